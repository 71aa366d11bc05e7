/*
 * Drives the settings screen through its views. It checks the defaults shown on first open and
 * that every switch or slider change lands both in the flashNotificationSharedPrefs file and in
 * the GetterNSetter singleton. It also checks the back-key path of showing an interstitial and
 * asking before exit. Preferences are read straight from the file, with defaults chosen so that a
 * missing key fails the assertion.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1 and 5: the settings screen and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private SharedPreferences prefs;

	@Before
	public void freshProcess() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("flashNotificationSharedPrefs", Context.MODE_PRIVATE);
		Device.freshProcess();
	}

	private MainActivity open() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String text(MainActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void showsDefaultsAndSavesEveryChange() {
		MainActivity screen = open();
		CheckBox master = screen.findViewById(R.id.flashAlertCheckBox);
		CheckBox call = screen.findViewById(R.id.incomingPhoneCheckBox);
		CheckBox sms = screen.findViewById(R.id.incomingMessageCheckBox);
		// Defaults with nothing saved: all three switches on, the notification switch not
		// clickable, labels 3, 5 and 50, and the first slider capped at 10.
		assertTrue(master.isChecked() && call.isChecked() && sms.isChecked());
		assertFalse(screen.findViewById(R.id.incomingNotificationCheckBox).isClickable());
		assertEquals("3", text(screen, R.id.textView1));
		assertEquals(10, ((SeekBar) screen.findViewById(R.id.seekBar1)).getMax());
		assertEquals("5", text(screen, R.id.textView2));
		assertEquals("50", text(screen, R.id.textView3));

		((SeekBar) screen.findViewById(R.id.seekBar1)).setProgress(7);
		((SeekBar) screen.findViewById(R.id.seekBar2)).setProgress(9);
		((SeekBar) screen.findViewById(R.id.seekBar3)).setProgress(87);
		// Each setProgress above triggers the save with no other action; it is read back with -1
		// so an unsaved key fails.
		assertEquals(7, prefs.getInt("FLASHES_PER_MESSAGE", -1));
		assertEquals(9, prefs.getInt("FLASHES_PER_INTERVAL", -1));
		// Speed is stored rounded down to a step of ten, as 87 becoming 80 in the file, the label
		// and the singleton shows.
		assertEquals(80, prefs.getInt("FLASHING_SPEED", -1));
		assertEquals("80", text(screen, R.id.textView3));
		GetterNSetter settings = GetterNSetter.getInstance();
		assertEquals(7, settings.getFlashesPerMessage());
		assertEquals(9, settings.getFlashInterval());
		assertEquals(80, settings.getFlashSpeed());

		// Master off unchecks and locks both sub-switches and writes false to all three keys;
		// getBoolean defaults to true so an unwritten key fails.
		master.performClick();
		assertFalse(call.isChecked() || sms.isChecked() || call.isClickable() || sms.isClickable());
		assertFalse(prefs.getBoolean("flashAlertPrefs", true) || prefs.getBoolean("incomingPhonePrefs", true)
				|| prefs.getBoolean("incomingSMSPrefs", true));
		assertFalse(settings.getFlashing() || settings.getIncommingCallFlashing() || settings.getIncommingSMSFlashing());

		// Master back on re-checks and unlocks both sub-switches, not just the master.
		master.performClick();
		assertTrue(call.isChecked() && sms.isChecked() && call.isClickable() && sms.isClickable());
		assertTrue(settings.getFlashing() && settings.getIncommingCallFlashing() && settings.getIncommingSMSFlashing());

		// A sub-switch on its own changes only its own key and flag.
		sms.performClick();
		assertFalse(prefs.getBoolean("incomingSMSPrefs", true) || settings.getIncommingSMSFlashing());
		assertTrue(settings.getIncommingCallFlashing());
	}

	@Test
	public void reopenedScreenShowsSavedValuesAndLocksSwitchesWhenMasterIsOff() {
		// Saved before the screen opens, so opening it must load them; commit writes at once.
		prefs.edit().putBoolean("flashAlertPrefs", false).putInt("FLASHES_PER_MESSAGE", 6)
				.putInt("FLASHING_SPEED", 30).commit();
		MainActivity screen = open();
		CheckBox call = screen.findViewById(R.id.incomingPhoneCheckBox);
		CheckBox sms = screen.findViewById(R.id.incomingMessageCheckBox);
		assertFalse(call.isChecked() || sms.isChecked() || call.isClickable() || sms.isClickable());
		assertEquals("6", text(screen, R.id.textView1));
		// Opening the screen loads saved values into the singleton as well as into the views.
		assertEquals(6, GetterNSetter.getInstance().getFlashesPerMessage());
		assertEquals(30, GetterNSetter.getInstance().getFlashSpeed());
	}

	@Test
	public void backShowsInterstitialAndAsksBeforeExit() {
		MainActivity screen = open();
		// A back key-down goes through dispatchKeyEvent, and the interstitial shows before the
		// exit dialog, as the captured log shows.
		String log = Device.stdoutOf(() -> screen.dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(log.contains("I am in showAd"));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you really want to exit?", shadowOf(dialog).getMessage().toString());

		// Negative dismisses the dialog and keeps the screen; idle runs work posted to the main
		// looper before isShowing is checked.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing() || screen.isFinishing());

		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}
}
