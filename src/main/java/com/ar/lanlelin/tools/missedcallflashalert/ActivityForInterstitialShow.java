/*
 * Keeps a static reference to its live instance so other code can call showInterstitialAd, which
 * sets up ShowInterstitial with this activity, shows the ad and finishes. onDestroy clears the
 * reference and destroys the ad.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import android.app.Activity;
import android.os.Bundle;

public class ActivityForInterstitialShow extends Activity {
	/**
	 * Null once the activity is destroyed, so callers of instance() must check it.
	 */
	private static ActivityForInterstitialShow mInst;

	public ActivityForInterstitialShow() {
		System.out.println("**********I am in ActivityForInterstitialShow Constructor");
		mInst = this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("**********I am in ActivityForInterstitialShow ActivityForInterstitialShow");
		mInst=this;
	}

	public static ActivityForInterstitialShow instance() {
		return mInst;
	}
	
	public void showInterstitialAd() {
		ShowInterstitial.getInstance(this ,this );
		ShowInterstitial.showAd();
		finish();
		
	}
	
	@Override
	protected void onDestroy() {
		mInst = null;
		ShowInterstitial.destroyAd();
		super.onDestroy();
		
	}
}
