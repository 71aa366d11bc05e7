/*
 * Reacts to phone state broadcasts while the master and call flags are both on. A ringing state
 * counts the call in preferences and starts FlashNotificationService, and answering or going idle
 * stops it. On idle after a ring, every twentieth counted call opens ActivityForInterstitial in a
 * new task. The static isRinging flag links a ring to the idle state that follows it.
 */
package com.ar.lanlelin.tools.missedcallflashalert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.telephony.TelephonyManager;

public class PhoneCallReceiver extends BroadcastReceiver {
	static boolean isRinging;
	static ActivityForInterstitial activityForInterstitial;
	int showAdsCount;
	SharedPreferences spFlashNotification;

	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("**********I am============>  "
				+ GetterNSetter.getInstance().getFlashing()
				+ "  ==  "
				+ GetterNSetter.getInstance().getIncommingCallFlashing());

		spFlashNotification = context.getSharedPreferences(
				"flashNotificationSharedPrefs", Context.MODE_PRIVATE);
		// Only when both flags are false, which includes a fresh process, the values are reloaded
		// from preferences with MainActivity's defaults, true.
		if (!GetterNSetter.getInstance().getFlashing()
				&& !GetterNSetter.getInstance().getIncommingCallFlashing()) {
			// Updating from sharepreferences
			GetterNSetter.getInstance().setFlashing(
					spFlashNotification.getBoolean("flashAlertPrefs", true));
			GetterNSetter.getInstance().setIncommingCallFlashing(
					spFlashNotification.getBoolean("incomingPhonePrefs", true));
			GetterNSetter.getInstance().setIncommingSMSFlashing(
					spFlashNotification.getBoolean("incomingSMSPrefs", true));
		}

		if (GetterNSetter.getInstance().getFlashing()
				&& GetterNSetter.getInstance().getIncommingCallFlashing()) {

			if (intent.getStringExtra("state").equals(
					TelephonyManager.EXTRA_STATE_RINGING)) {

				// Every ringing broadcast is counted, so a call that is answered still advances
				// the count; the 20th ring leaves showAds at 20.
				showAdsCount = spFlashNotification.getInt("showAds", 0) + 1;
				Editor editor = spFlashNotification.edit();
				editor.putInt("showAds", showAdsCount);
				editor.commit();

				isRinging = true;

				System.out
						.println("**********I am in EXTRA_STATE_RINGING State = "
								+ spFlashNotification.getInt("showAds", 0));

				context.startService(new Intent(context,
						FlashNotificationService.class));
			}

			if (intent.getStringExtra("state").equals(
					TelephonyManager.EXTRA_STATE_OFFHOOK)) {
				System.out
						.println("**********I am in EXTRA_STATE_OFFHOOK State");
				// Answering stops the flashing but leaves isRinging true, so the idle state after
				// the call can still open the ad.
				context.stopService(new Intent(context,
						FlashNotificationService.class));
			}
			if (intent.getStringExtra("state").equals(
					TelephonyManager.EXTRA_STATE_IDLE)) {
				System.out.println("**********I am in EXTRA_STATE_IDLE State = "
						+ spFlashNotification.getInt("showAds", 1));


				// An idle state with no earlier ring, such as the end of an outgoing call, skips
				// the ad check.
				if (isRinging) {

					// show an interstitial after every 20th ringing call
					if ((spFlashNotification.getInt("showAds", 1) % 20) == 0) {
						Intent intentR = new Intent(context,
								ActivityForInterstitial.class);
						intentR.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intentR);
					}

					isRinging = false;
				}

				context.stopService(new Intent(context,
						FlashNotificationService.class));
			}
		}

	}
}
