/*
 * Settings screen for the flash alerts. It loads the master, call and SMS switches and three
 * slider values from the shared preferences file and copies them into the GetterNSetter singleton,
 * which the receivers and the flash service read. Each control is wired so that a change is
 * committed to preferences and copied into the singleton at once. The master switch drives the two
 * alert switches. Back asks for confirmation before finishing, and ShowInterstitial is set up on
 * create and again on each window focus change.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

public class MainActivity extends Activity {
	CheckBox cbFlashAlert;
	CheckBox cbIncomingPhone;
	CheckBox cbIncomingSMS;
	CheckBox cbNotifications;
	SeekBar skFlashesPerMessage;
	SeekBar skInterval;
	SeekBar skSpeed;
	public Typeface boldFont;
	TextView tvFlashesPerMessage;
	TextView tvInterval;
	TextView tvSpeed;
	SharedPreferences spFlashNotification;
	/**
	 * Slider values as loaded from preferences; after loading, the listeners work from progress
	 * directly.
	 */
	int iFlashesPerMessage, iInterval, iSpeed;
	PhoneCallReceiver phoneCallReceiver;
	PhoneSMSReceiver phoneSMSReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The same setup call is repeated in onWindowFocusChanged.
		ShowInterstitial.getInstance(this, this, getResources().getString(R.string.interstitial), null, false);

		// PhoneCallReceiver opens the same file and keys by name, so renaming any of them here
		// breaks it.
		spFlashNotification = getSharedPreferences("flashNotificationSharedPrefs", MODE_PRIVATE);

		cbFlashAlert = findViewById(R.id.flashAlertCheckBox);
		cbIncomingPhone = findViewById(R.id.incomingPhoneCheckBox);
		cbIncomingSMS = findViewById(R.id.incomingMessageCheckBox);
		cbNotifications = findViewById(R.id.incomingNotificationCheckBox);

		// The notifications box only shows state; nothing here makes it clickable or attaches a
		// listener.
		cbNotifications.setClickable(false);

		// Setting the values for variables from sharedpreferences
		GetterNSetter.getInstance().setFlashing(
				spFlashNotification.getBoolean("flashAlertPrefs", true));
		// The defaults here are true; PhoneCallReceiver reloads the same keys with the same defaults.
		GetterNSetter.getInstance().setIncommingCallFlashing(
				spFlashNotification.getBoolean("incomingPhonePrefs", true));
		GetterNSetter.getInstance().setIncommingSMSFlashing(
				spFlashNotification.getBoolean("incomingSMSPrefs", true));

		// Updating the checkboxes from sharepreferences
		cbFlashAlert.setChecked(spFlashNotification.getBoolean(
				"flashAlertPrefs", true));
		cbIncomingPhone.setChecked(spFlashNotification.getBoolean(
				"incomingPhonePrefs", true));
		cbIncomingSMS.setChecked(spFlashNotification.getBoolean(
				"incomingSMSPrefs", true));

		// With the master switch off, the two alert boxes are shown unchecked and locked, whatever
		// their stored values. This runs before the listeners are attached, so the stored
		// preferences are left as they are.
		if (!cbFlashAlert.isChecked()) {
			cbIncomingPhone.setClickable(false);
			cbIncomingSMS.setClickable(false);
			cbIncomingPhone.setChecked(false);
			cbIncomingSMS.setChecked(false);
		}

		// Master switch: toggles both call and SMS alerts
		cbFlashAlert
				.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						// Turning the master on sets both alerts to true and unlocks them,
						// dropping earlier individual choices. The setChecked calls here also fire
						// the two child listeners, which commit the same keys again.
						if (isChecked) {
							// True
							cbIncomingPhone.setChecked(true);
							cbIncomingSMS.setChecked(true);
							cbIncomingPhone.setClickable(true);
							cbIncomingSMS.setClickable(true);
							Editor editor = spFlashNotification.edit();
							/* Setting Preferences */
							editor.putBoolean("flashAlertPrefs", true);
							editor.putBoolean("incomingPhonePrefs", true);
							editor.putBoolean("incomingSMSPrefs", true);
							editor.commit();
							
							GetterNSetter.getInstance().setFlashing(true);
							GetterNSetter.getInstance().setIncommingCallFlashing(true);
							GetterNSetter.getInstance().setIncommingSMSFlashing(true);

						} else {
							// False
							cbIncomingPhone.setChecked(false);
							cbIncomingSMS.setChecked(false);
							// Once the children are locked, only the master switch can turn them
							// back on.
							cbIncomingPhone.setClickable(false);
							cbIncomingSMS.setClickable(false);
							Editor editor = spFlashNotification.edit();
							/* Setting Preferences */
							editor.putBoolean("flashAlertPrefs", false);
							editor.putBoolean("incomingPhonePrefs", false);
							editor.putBoolean("incomingSMSPrefs", false);
							editor.commit();
							
							GetterNSetter.getInstance().setFlashing(false);
							GetterNSetter.getInstance().setIncommingCallFlashing(false);
							GetterNSetter.getInstance().setIncommingSMSFlashing(false);
						}
					}
				});

		cbIncomingPhone
				.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Only the call flag changes; the master flag stays as it is, and
						// PhoneCallReceiver requires both to be true.
						if (isChecked) {
							// True
							Editor editor = spFlashNotification.edit();
							/* Setting Preferences */
							editor.putBoolean("incomingPhonePrefs", true);
							editor.commit();
							
							GetterNSetter.getInstance().setIncommingCallFlashing(true);
							
						} else {
							// False
							cbIncomingPhone.setChecked(false);
							// The setChecked(false) above matches the box's current state, so
							// CompoundButton fires no second callback.
							Editor editor = spFlashNotification.edit();
							/* Setting Preferences */
							editor.putBoolean("incomingPhonePrefs", false);
							editor.commit();
							
							GetterNSetter.getInstance().setIncommingCallFlashing(false);
						}
					}
				});

		cbIncomingSMS
				.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Works like the call box but for the SMS flag, which PhoneSMSReceiver
						// checks together with the master flag.
						if (isChecked) {
							// True
							Editor editor = spFlashNotification.edit();
							/* Setting Preferences */
							editor.putBoolean("incomingSMSPrefs", true);
							editor.commit();
							
							GetterNSetter.getInstance().setIncommingSMSFlashing(true);
							
						} else {
							// False
							cbIncomingSMS.setChecked(false);
							Editor editor = spFlashNotification.edit();
							/* Setting Preferences */
							editor.putBoolean("incomingSMSPrefs", false);
							editor.commit();
							
							GetterNSetter.getInstance().setIncommingSMSFlashing(false);
							
						}
					}
				});

		// The font file must be present in assets; createFromAsset throws if it is not.
		boldFont = Typeface.createFromAsset(this.getAssets(),
				"fonts/SHRUTIB.TTF");
		// 1st SeekBar Handling
		skFlashesPerMessage = findViewById(R.id.seekBar1);
		tvFlashesPerMessage = findViewById(R.id.textView1);
		tvFlashesPerMessage.setTypeface(boldFont);
		tvFlashesPerMessage.setTextColor(Color.parseColor("#00b4bf"));
		tvFlashesPerMessage.setTextSize(15);

		// The range is 0 to 10 flashes. A value of 0 gives no torch-on phase at all, because
		// PhoneSMSReceiver stops as soon as its count reaches this value.
		skFlashesPerMessage.setMax(10);

		iFlashesPerMessage = spFlashNotification.getInt("FLASHES_PER_MESSAGE",
				3);

		// Set before the listener is attached, so the loaded value is handed to GetterNSetter here.
		GetterNSetter.getInstance().setFlashesPerMessage(iFlashesPerMessage);
		skFlashesPerMessage.setProgress(iFlashesPerMessage);
		tvFlashesPerMessage.setText("" + iFlashesPerMessage);
		skFlashesPerMessage
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekbar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekbar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekbar,
							int progress, boolean fromUser) {
						// Every progress step commits to disk synchronously. The earlier
						// setProgress call ran before this listener was attached, so loading did
						// not write anything.
						Editor editor = spFlashNotification.edit();
						/* Setting Preferences */
						editor.putInt("FLASHES_PER_MESSAGE",
								progress);
						editor.commit();
						
						GetterNSetter.getInstance().setFlashesPerMessage(progress);
						
						tvFlashesPerMessage.setText("" + progress);
					}
				});

		// 2nd SeekBar Handling
		skInterval = findViewById(R.id.seekBar2);
		tvInterval = findViewById(R.id.textView2);
		tvInterval.setTypeface(boldFont);
		tvInterval.setTextColor(Color.parseColor("#00b4bf"));
		tvInterval.setTextSize(15);
		iInterval = spFlashNotification.getInt("FLASHES_PER_INTERVAL", 5);
		GetterNSetter.getInstance().setFlashInterval(iInterval);
		skInterval.setProgress(iInterval);
		tvInterval.setText("" + iInterval);
		skInterval
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekbar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekbar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekbar,
							int progress, boolean fromUser) {
						// Stored under FLASHES_PER_INTERVAL, the key read above with a default of
						// 5.
						Editor editor = spFlashNotification.edit();
						/* Setting Preferences */
						editor.putInt("FLASHES_PER_INTERVAL", progress);
						editor.commit();
						
						GetterNSetter.getInstance().setFlashInterval(progress);

						tvInterval.setText("" + progress);
					}
				});

		// 3rd SeekBar Handling
		skSpeed = findViewById(R.id.seekBar3);
		tvSpeed = findViewById(R.id.textView3);
		tvSpeed.setTypeface(boldFont);
		tvSpeed.setTextColor(Color.parseColor("#00b4bf"));
		tvSpeed.setTextSize(15);

		// The default is 50 ms per phase. As with the other bars, the loaded value goes to
		// GetterNSetter here, and each move of the bar updates it.
		iSpeed = spFlashNotification.getInt("FLASHING_SPEED", 50);
		GetterNSetter.getInstance().setFlashSpeed(iSpeed);

		// incrementProgressBy only moves the current progress by 10, and setProgress overwrites
		// that on the next line. It does not make the bar move in steps of ten; instead the
		// listener rounds the stored value.
		skSpeed.incrementProgressBy(10);
		skSpeed.setProgress(iSpeed);
		tvSpeed.setText("" + iSpeed);
		skSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekbar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekbar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekbar, int progress,
					boolean fromUser) {
				// Rounds down to a multiple of 10 before storing. Progress 57 gives 50 and
				// progress 9 gives 0, and the flash service and SMS receiver use this value as the
				// delay between phases.
				int iiSpeed = (progress / 10) * 10;
				Editor editor = spFlashNotification.edit();
				/* Setting Preferences */
				editor.putInt("FLASHING_SPEED", iiSpeed);
				editor.commit();
				
				GetterNSetter.getInstance().setFlashSpeed(iiSpeed);
				
				tvSpeed.setText("" + iiSpeed);
			}
		});

	}

	// Pressing the back button
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent e) {

		// Back is consumed here: showAd is called first, then a confirm dialog opens. Only Yes
		// destroys the ad and finishes; No just closes the dialog and the activity stays open.
		if (keyCode == KeyEvent.KEYCODE_BACK) {	
			ShowInterstitial.showAd();
			final AlertDialog alertDialog = new AlertDialog.Builder(
					MainActivity.this).create();
			alertDialog.setTitle("Call Alert: Flash Notification");
			alertDialog.setIcon(R.drawable.ic_launcher);
			alertDialog.setMessage("Do you really want to exit?");
			// setButton and setButton2 are the older AlertDialog methods for the positive and
			// negative buttons.
			alertDialog.setButton("Yes",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(final DialogInterface dialog,
								final int which) {
							ShowInterstitial.destroyAd();
							MainActivity.this.finish();
						}

					});
			alertDialog.setButton2("No",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(final DialogInterface dialog,
								final int which) {
							dialog.cancel();
						}
					});
			alertDialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, e);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs each time focus is gained or lost, including when the exit dialog opens and closes,
		// and repeats the setup from onCreate each time.
		ShowInterstitial.getInstance(this, this, getResources().getString(R.string.interstitial), null, false);
		super.onWindowFocusChanged(hasFocus);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
