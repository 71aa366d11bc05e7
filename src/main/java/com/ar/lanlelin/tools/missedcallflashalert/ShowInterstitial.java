// Stand-in for the interstitial ad service, which is not rebuilt here: it logs instead of showing an ad.
package com.ar.lanlelin.tools.missedcallflashalert;

import android.app.Activity;
import android.content.Context;

public class ShowInterstitial {
	private static ShowInterstitial showInterstitial = null;
	private Activity activity;
	private Context context;
	private static boolean mdestroying = false;

    /**
     * After the first call, the arguments are ignored and the same instance is returned; a new
     * context and activity are only used after destroyAd.
     */
    public static ShowInterstitial getInstance(Context context, Activity activity) {
    	if(showInterstitial == null) {
    		System.out.println("**********I am in new getInstance");
    		showInterstitial = new ShowInterstitial(context, activity);
    	} else {
    		System.out.println("**********I am in old getInstance");
    	}
        return showInterstitial;
    }

    /** The ad unit and the other options are for the ad service; this stand-in does not use them. */
    public static ShowInterstitial getInstance(Context context, Activity activity, String adUnitId,
    		Object adListener, boolean forHostActivity) {
    	return getInstance(context, activity);
    }

    public ShowInterstitial(Context context, Activity activity) {
    	this.context = context;
    	this.activity = activity;
    	initializeAd();
    }
    
    private void initializeAd() {
    	System.out.println("**********I am in initializeAd");
    }
    
    private void loadAd() {
    	
    }
    
    public static void showAd() {
    	System.out.println("**********I am in showAd");
    }
    
    public static void destroyAd() {
    	System.out.println("**********I am in destroyAd");
    	// Clearing this makes the next getInstance build a fresh instance.
    	showInterstitial = null;
    }   
}
