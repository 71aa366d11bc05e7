/*
 * Blinks the flash a set number of times for an incoming message. onReceive opens the camera when
 * the device has a flash and both the master and SMS flags are on. A main-thread Runnable then
 * reposts itself, switching the torch on and off, and releases the camera once the count is
 * reached.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Handler;

public class PhoneSMSReceiver extends BroadcastReceiver {
	private Camera cam;
	private Parameters parameters;
	private Handler mHander = new Handler();
	private boolean mActive = false;
	private boolean mSwap = true;
	/**
	 * Speed and count are read when the receiver object is built, from whatever GetterNSetter
	 * holds at that moment.
	 */
	private int fFrequency = GetterNSetter.getInstance().getFlashSpeed();
	private int fCount = GetterNSetter.getInstance().getFlashesPerMessage();

	int blinkCount = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("I am in SMS Receiver");

		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
			if (GetterNSetter.getInstance().getFlashing()
					&& GetterNSetter.getInstance().getIncommingSMSFlashing()) {

				try {
					cam = Camera.open();
				} catch (RuntimeException e) {
					// another message's blink or the call flash holds the camera
					return;
				}
				parameters = cam.getParameters();
				startFlashBlink();

			}
		}

	}

	private final Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			// blinkCount rises only on torch-on phases. With a count of 3 and speed 50, the torch
			// comes on three times and the camera is released at about 300 ms, after the third off
			// phase.
			if (mActive && blinkCount < fCount) {
				System.out.println("I am in SMS fCount");
				if (mSwap) {
					System.out.println("I am in FLASH_MODE_TORCH");
					parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
					cam.setParameters(parameters);
					cam.startPreview();
					mSwap = false;
					mHander.postDelayed(this, fFrequency);
					blinkCount++;
				} else {
					System.out.println("I am in FLASH_MODE_OFF");
					parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
					cam.setParameters(parameters);
					cam.stopPreview();
					mSwap = true;
					mHander.postDelayed(this, fFrequency);
				}
			} else {
				stopFlashBlink();
			}
		}
	};

	public void startFlashBlink() {
		mActive = true;
		mHander.post(mRunnable);
	}

	public void stopFlashBlink() {
		System.out.println("I am in SMS stopFlashBlink");
		mHander.removeCallbacks(mRunnable);
		cam.release();
		cam = null;

	}
}
