/*
 * Drives the manifest's receivers with phone-state and SMS broadcasts. It then checks which
 * FlashNotificationService start or stop requests the shadow application recorded, and how the
 * torch blinks once the service is created. Each test starts from Device.freshProcess on a device
 * that reports a camera flash, and TorchCamera exposes the opened camera for Device.trace.
 * Robolectric only records service starts and stops, so the tests create and destroy the service
 * themselves from the recorded intent.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

/** Jobs 2 and 3: the torch on a ringing call and on an SMS, and the switches they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.TorchCamera.class)
public class FlashAlertTest {
	private Application app;

	@Before
	public void phoneWithFlash() {
		Device.freshProcess();
		app = RuntimeEnvironment.getApplication();
		// Set for every test; deviceWithoutFlashOpensNoCamera turns it off again after this runs.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
	}

	/**
	 * Package-visible so InterstitialTest builds the same broadcasts.
	 */
	static Intent phoneState(String state) {
		return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, state);
	}

	private static Intent sms() {
		return new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
	}

	private MainActivity openSettings() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Consumes one recorded start per call and returns null when none is left.
	 */
	private Intent nextStarted() {
		return shadowOf(app).getNextStartedService();
	}

	@Test
	public void ringingCallBlinksTorchUntilAnsweredOrIdle() throws Exception {
		openSettings();
		Device.deliver(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
		Intent started = nextStarted();
		assertEquals(FlashNotificationService.class.getName(), started.getComponent().getClassName());

		// The host creates the service; onCreate is called here without idling the looper, so that
		// a blink with no delay fails the trace instead of spinning for ever.
		ServiceController<FlashNotificationService> service =
				Robolectric.buildService(FlashNotificationService.class, started);
		service.get().onCreate();
		assertEquals(1, Device.TorchCamera.opened.size());
		Camera camera = Device.TorchCamera.opened.get(0);
		// Each sample is the flash mode after one main-looper task, so the torch alternates every
		// 50 ms and is still lit at 200 while the phone rings.
		assertEquals("torch@0 off@50 torch@100 off@150 torch@200", Device.trace(camera, 5));

		Device.deliver(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK));
		assertEquals(FlashNotificationService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// The stop request is only recorded, so the service is destroyed here to check that
		// destroying it releases the camera.
		service.destroy();
		assertTrue(((ShadowCamera) Shadow.extract(camera)).isReleased());

		// Idle sends a further stop even though off-hook already stopped the service.
		Device.deliver(phoneState(TelephonyManager.EXTRA_STATE_IDLE));
		assertEquals(FlashNotificationService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void smsBlinksTorchFlashesPerMessageTimesThenReleasesCamera() throws Exception {
		openSettings();
		Device.deliver(sms());
		// A second message, or a ringing call, while the torch still blinks finds the camera held.
		Device.deliver(sms());
		Robolectric.buildService(FlashNotificationService.class).get().onCreate();
		assertEquals(1, Device.TorchCamera.opened.size());
		// Five toggles 50 ms apart, then the sixth task releases the camera at 250 ms. The SMS
		// blink ends on its own, without a stop request.
		assertEquals("torch@0 off@50 torch@100 off@150 torch@200 released@250",
				Device.trace(Device.TorchCamera.opened.get(0), 6));
	}

	@Test
	public void switchedOffAlertsOpenNoCamera() throws Exception {
		MainActivity settings = openSettings();
		CheckBox master = settings.findViewById(R.id.flashAlertCheckBox);
		// Master off: neither a ringing call nor an SMS may request the service.
		master.performClick();
		Device.deliver(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
		Device.deliver(sms());
		assertNull(nextStarted());

		// Turning the master back on re-checks both sub-switches, so the next two clicks switch
		// each one off on its own.
		master.performClick();
		settings.findViewById(R.id.incomingPhoneCheckBox).performClick();
		settings.findViewById(R.id.incomingMessageCheckBox).performClick();
		Device.deliver(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
		Device.deliver(sms());
		assertNull(nextStarted());
		assertTrue(Device.TorchCamera.opened.isEmpty());
	}

	@Test
	public void deviceWithoutFlashOpensNoCamera() throws Exception {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
		openSettings();
		Device.deliver(sms());
		Device.deliver(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
		// Creating and destroying the service from the recorded start must not touch the camera
		// when the flash feature is absent.
		Robolectric.buildService(FlashNotificationService.class, nextStarted()).create().destroy();
		assertTrue(Device.TorchCamera.opened.isEmpty());
	}

	@Test
	public void freshProcessWithNothingSavedStartsFlashOnCall() throws Exception {
		// No settings screen is opened, so the statics stay as freshProcess set them, with all
		// switches false, and preferences hold nothing; a ringing call must still start the
		// service.
		Device.deliver(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
		assertEquals(FlashNotificationService.class.getName(), nextStarted().getComponent().getClassName());
	}
}
