/*
 * Test scaffolding shared by the test classes. freshProcess resets the app's statics, and deliver
 * runs a broadcast through new receiver instances. stdoutOf captures printed log lines, and trace
 * samples the camera as main-looper tasks run. TorchCamera becomes the camera shadow through a
 * test's Config and records every camera the app opens in a static list. Tests read that list to
 * reach the service's camera, and freshProcess must clear it before each test so counts start at
 * zero.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

/** The device's part that Robolectric leaves to a test: a fresh process, a new receiver per broadcast, the torch. */
final class Device {
	private Device() {
	}

	/** The app's statics as a new process has them; Robolectric keeps them from one test to the next. */
	static void freshProcess() {
		GetterNSetter settings = GetterNSetter.getInstance();
		settings.setFlashing(false);
		settings.setIncommingCallFlashing(false);
		settings.setIncommingSMSFlashing(false);
		settings.setFlashesPerMessage(0);
		settings.setFlashInterval(0);
		settings.setFlashSpeed(0);
		PhoneCallReceiver.isRinging = false;
		ShowInterstitial.destroyAd();
		// Without this, cameras from an earlier test stay listed, and an unreleased one would make
		// the next open throw.
		TorchCamera.opened.clear();
	}

	/** Hands the broadcast to a new instance of each receiver that the manifest registers for it. */
	static void deliver(Intent broadcast) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		for (BroadcastReceiver registered : shadowOf(app).getReceiversForIntent(broadcast)) {
			// A new instance per broadcast means no receiver field survives between deliveries,
			// only statics. The receiver class needs an accessible no-argument constructor, or
			// reflection throws and deliver passes the exception on.
			registered.getClass().getDeclaredConstructor().newInstance().onReceive(app, broadcast);
		}
	}

	/**
	 * Swaps System.out for an auto-flushing buffer while the action runs and restores it in
	 * finally, so a throwing action still leaves the console in place.
	 */
	static String stdoutOf(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	/** The camera after each of the next tasks on the main looper: its flash mode, or "released", @ ms since the first. */
	static String trace(Camera camera, int tasks) {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		ShadowCamera shadow = Shadow.extract(camera);
		List<String> seen = new ArrayList<>();
		long start = 0;
		for (int i = 0; i < tasks; i++) {
			looper.runOneTask();
			if (i == 0) {
				// The clock is read only after the first task, so that task's entry is always @0.
				// With tasks spaced 50 ms apart, the later entries read @50, @100 and so on.
				start = SystemClock.uptimeMillis();
			}
			String state = shadow.isReleased() ? "released" : camera.getParameters().getFlashMode();
			seen.add(state + "@" + (SystemClock.uptimeMillis() - start));
		}
		return String.join(" ", seen);
	}

	/** Robolectric's camera, keeping each camera that the app opens; as on a device, a held camera can't be opened. */
	@Implements(Camera.class)
	public static class TorchCamera extends ShadowCamera {
		static final List<Camera> opened = new ArrayList<>();

		@Implementation
		protected static Camera open() {
			// Any earlier camera not yet released blocks the open, as on a device.
			for (Camera held : opened) {
				if (!((ShadowCamera) Shadow.extract(held)).isReleased()) {
					throw new RuntimeException("Fail to connect to camera service");
				}
			}
			Camera camera = ShadowCamera.open();
			opened.add(camera);
			return camera;
		}
	}
}
