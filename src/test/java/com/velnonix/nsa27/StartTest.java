/*
 * Builds Start and checks both of its effects: one daily alarm aimed at AlertReceiver, and three
 * buttons that each start Main, Main2 or Main3.
 */
package com.velnonix.nsa27;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startSchedulesTheDailyTipAndOpensEachScreen() {
		Start start = Robolectric.buildActivity(Start.class).setup().get();

		// Start sets only one alarm, so the earliest pending alarm is the daily one.
		ScheduledAlarm alarm = shadowOf((AlarmManager) start.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertEquals(AlertReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		assertOpens(start, R.id.beauty, Main.class);
		assertOpens(start, R.id.hair, Main2.class);
		assertOpens(start, R.id.masks, Main3.class);
	}

	private void assertOpens(Start start, int button, java.lang.Class<?> screen) {
		start.findViewById(button).performClick();
		// Each call takes the next started Intent off the queue, so every check sees only the
		// intent its own click produced.
		Intent opened = shadowOf(start).getNextStartedActivity();
		assertEquals(screen.getName(), opened.getComponent().getClassName());
	}
}
