/*
 * Blinks the camera flash without stopping while a call rings. PhoneCallReceiver starts and stops
 * this service. onCreate opens the camera only when the device has a flash, then starts a
 * main-thread Runnable that reposts itself and switches the torch on and off. onDestroy removes
 * the Runnable and releases the camera.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Handler;
import android.os.IBinder;

public class FlashNotificationService extends Service {
	private Camera cam;
	private Parameters parameters;
	private Handler mHander = new Handler();
	private boolean mActive = false;
	private boolean mSwap = true;
	/**
	 * Read once when the service object is built, so a changed speed applies from the next service
	 * start. With the default 50, each on or off phase lasts 50 ms and one full blink takes 100
	 * ms.
	 */
	private int fFrequency = GetterNSetter.getInstance().getFlashSpeed();

	public FlashNotificationService() {
		System.out.println("I am in Service Constructor");
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// getting camera and parameters
		if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
			try {
				cam = Camera.open();
			} catch (RuntimeException e) {
				// an SMS blink holds the camera; onDestroy finds no camera to release
				return;
			}
			parameters = cam.getParameters();
			startFlashBlink();
		}
	}

	private final Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			// Only startFlashBlink sets mActive and nothing here clears it, so the loop ends only
			// through removeCallbacks in onDestroy.
			if (mActive) {
				if (mSwap) {
					parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
					cam.setParameters(parameters);
					cam.startPreview();
					mSwap = false;
					mHander.postDelayed(this, fFrequency);
				} else {
					parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
					cam.setParameters(parameters);
					cam.stopPreview();
					mSwap = true;
					mHander.postDelayed(this, fFrequency);
				}
			}
		}
	};

	public void startFlashBlink() {
		mActive = true;
		mHander.post(mRunnable);
	}

	public void stopFlashBlink() {
		mHander.removeCallbacksAndMessages(mRunnable);
		cam.release();
		cam = null;
	}

	@Override
	public IBinder onBind(Intent intent) {

		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("I am in Service onDestroy");
		mHander.removeCallbacks(mRunnable);
		// no camera is opened on devices without a flash
		if (cam != null) {
			cam.release();
			cam = null;
		}
	}

}
