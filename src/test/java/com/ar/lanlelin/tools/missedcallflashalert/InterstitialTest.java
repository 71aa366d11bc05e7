/*
 * Counts ringing calls in the showAds preference and checks when an interstitial host activity
 * opens and how long it waits before showing. It also checks that both hosts clear their static
 * instance on destroy. The counter is seeded with commit before broadcasts so receivers read it.
 * Ad calls are seen only through their printed log lines, captured with Device.stdoutOf while the
 * main looper is advanced.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 4 and 6: the interstitial hosts. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
	private Application app;
	private SharedPreferences prefs;

	@Before
	public void freshProcess() {
		Device.freshProcess();
		app = RuntimeEnvironment.getApplication();
		prefs = app.getSharedPreferences("flashNotificationSharedPrefs", Context.MODE_PRIVATE);
	}

	/**
	 * One ringing-then-idle cycle adds one to showAds, as 18 becoming 19 below shows.
	 */
	private void ringThenIdle() throws Exception {
		Device.deliver(FlashAlertTest.phoneState(TelephonyManager.EXTRA_STATE_RINGING));
		Device.deliver(FlashAlertTest.phoneState(TelephonyManager.EXTRA_STATE_IDLE));
	}

	@Test
	public void twentiethRingingCallOpensInterstitialThatShowsAfter2500Ms() throws Exception {
		// 19 plus this call makes 20, a multiple of 20, so idle opens the host.
		prefs.edit().putInt("showAds", 19).commit();
		ringThenIdle();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(ActivityForInterstitial.class.getName(), opened.getComponent().getClassName());
		// The start comes from a receiver, not an activity, so Android requires
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		ActivityController<ActivityForInterstitial> host =
				Robolectric.buildActivity(ActivityForInterstitial.class, opened).create();
		Looper looper = Looper.getMainLooper();
		// Nothing shows at 2499 ms after create, and the ad shows at 2500, pinning the delay to
		// exactly 2500 ms.
		assertFalse(Device.stdoutOf(() -> shadowOf(looper).idleFor(Duration.ofMillis(2499))).contains("showAd"));
		assertTrue(Device.stdoutOf(() -> shadowOf(looper).idleFor(Duration.ofMillis(1))).contains("I am in showAd"));
		assertTrue(Device.stdoutOf(host::destroy).contains("I am in destroyAd"));
		assertNull(ActivityForInterstitial.instance());
	}

	@Test
	public void onlyIdleAfterARingingCallWhoseCountIsAMultipleOf20OpensInterstitial() throws Exception {
		prefs.edit().putInt("showAds", 18).commit();
		ringThenIdle();
		assertEquals(19, prefs.getInt("showAds", 0));
		assertNull(shadowOf(app).getNextStartedActivity());

		// An outgoing call ends in idle without ringing.
		prefs.edit().putInt("showAds", 20).commit();
		// isRinging is false after freshProcess, so this idle opens no host although showAds
		// already holds 20.
		Device.deliver(FlashAlertTest.phoneState(TelephonyManager.EXTRA_STATE_IDLE));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void showActivityShowsInterstitialAndFinishes() {
		ActivityController<ActivityForInterstitialShow> controller =
				Robolectric.buildActivity(ActivityForInterstitialShow.class).setup();
		ActivityForInterstitialShow shown = controller.get();
		assertSame(shown, ActivityForInterstitialShow.instance());
		// Showing the ad also finishes the activity, and destroying it afterwards clears the
		// static instance.
		assertTrue(Device.stdoutOf(shown::showInterstitialAd).contains("I am in showAd"));
		assertTrue(shown.isFinishing());
		controller.destroy();
		assertNull(ActivityForInterstitialShow.instance());
	}
}
