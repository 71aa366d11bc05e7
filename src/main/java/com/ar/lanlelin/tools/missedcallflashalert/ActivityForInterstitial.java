/*
 * Hosts an interstitial ad shown after calls. onCreate hands this activity and the ad string
 * resource to ShowInterstitial, then calls showAd 2.5 seconds later through a Handler. onDestroy
 * cancels that pending call before destroying the ad, and a static field exposes the live
 * instance.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class ActivityForInterstitial extends Activity {
	private static ActivityForInterstitial mInst;
	private Handler handler;

	public ActivityForInterstitial() {
		System.out.println("**********I am in ActivityForInterstitial Constructor");
		mInst = this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("**********I am in ActivityForInterstitial onCreate");
		
		ShowInterstitial.getInstance(this, this, getResources().getString(R.string.interstitial), null, true);

		handler = new Handler();

		Runnable showAdRunnable = new Runnable() {
			public void run() {
				ShowInterstitial.showAd();
			}
		};

		// Runs on the main thread; onDestroy removes it if the activity ends before the delay
		// passes.
		handler.postDelayed(showAdRunnable, 2500);
		
		mInst=this;
	}

	public static ActivityForInterstitial instance() {
		return mInst;
	}

	@Override
	protected void onDestroy() {
		mInst = null;
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
		ShowInterstitial.destroyAd();
	}
}
