/*
 * Robolectric tests of the daily tip and of the tip screen Class. A broadcast to AlertReceiver
 * must post one notification with a tip from the gmal array, and tapping it opens Class showing
 * that tip. The share button must send the tip with the store link through a chooser. Back must
 * show the interstitial only when it is loaded, and it always finishes the screen. The helpers
 * open Class with a "randomStr" extra through setup(), which runs create, start and resume.
 */
package com.velnonix.nsa27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyTipTest {

	@Test
	public void broadcastPostsATipWhoseTapOpensTheTipScreen() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(app, AlertReceiver.class));
		// The broadcast is queued on the main looper, so it must be drained before the
		// notifications are read.
		shadowOf(Looper.getMainLooper()).idle();

		List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		String tip = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
		assertEquals("نصيحة اليوم لجمالك", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.gmal)).contains(tip));

		// getSavedIntent exposes the Intent inside the PendingIntent, so it can be checked and
		// relaunched without firing.
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Class.class.getName(), tap.getComponent().getClassName());
		assertEquals(tip, shownTip(open(tap)));
		// Opened with an empty tip, the screen falls back to the last alert's tip.
		assertEquals(tip, shownTip(open(withTip(""))));
	}

	@Test
	public void shareSendsTheTipAndTheStoreLinkThroughAChooser() {
		Class screen = open(withTip("tip"));

		screen.findViewById(R.id.btn1).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("tip\n\nhttps://play.google.com/store/apps/details?id=com.velnonix.nsa27 - نصائح للجمال بيقولك",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backShowsALoadedInterstitialAndClosesTheScreen() {
		// A destroyed screen leaves no 12-hour update pending.
		Robolectric.buildActivity(Class.class, withTip("tip")).setup().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		// Duration.ZERO means nothing is queued, so any delayed task the screen left after destroy
		// fails this.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

		// Expects true because the screen loaded its ad during setup, and the stub's show() closes
		// the ad at once.
		assertTrue(pressBack(open(withTip("tip"))));

		Class notLoaded = open(withTip("tip"));
		// A fresh stub ad that loadAd never touched reports isLoaded false, so back must skip
		// show() and still finish.
		notLoaded.mInterstitialAd = new InterstitialAd(notLoaded);
		assertFalse(pressBack(notLoaded));
	}

	/** Presses back and says whether an ad was shown; the screen closes either way. */
	private boolean pressBack(Class screen) {
		// A one-element array lets the anonymous listener write a result despite capturing only
		// final locals.
		final boolean[] shown = {false};
		// The stub keeps a single listener, so this replaces whatever listener the screen set.
		screen.mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				shown[0] = true;
			}
		});
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		// The stub's show() calls onAdClosed synchronously, so the flag is settled by the time
		// onBackPressed returns.
		return shown[0];
	}

	private Intent withTip(String tip) {
		return new Intent(RuntimeEnvironment.getApplication(), Class.class).putExtra("randomStr", tip);
	}

	private Class open(Intent intent) {
		return Robolectric.buildActivity(Class.class, intent).setup().get();
	}

	private String shownTip(Class screen) {
		return ((TextView) screen.findViewById(R.id.textView2)).getText().toString();
	}
}
