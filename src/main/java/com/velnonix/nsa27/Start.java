/*
 * Menu screen: each of three buttons starts its own tip activity. Every creation also schedules a
 * broadcast to AlertReceiver that fires at once, then once a day, and wakes the device.
 */
package com.velnonix.nsa27;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opens the three tip screens and schedules the daily tip.
 */
public class Start extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		open(R.id.beauty, Main.class);
		open(R.id.hair, Main2.class);
		open(R.id.masks, Main3.class);

		// Request code 0 and an equal Intent yield the same PendingIntent each time, so
		// setRepeating replaces the earlier alarm instead of adding another daily one.
		PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlertReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, pIntent);
	}

	// java.lang is named, as Class in this package is the tip screen.
	private void open(int id, final java.lang.Class<?> screen) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Start.this, screen));
			}
		});
	}
}
