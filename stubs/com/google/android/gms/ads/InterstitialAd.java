// Stand-in for the ad SDK's full-screen ad, which no registry here serves: it is loaded once
// loadAd was called, and show() closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Unlike the SDK, shows nothing and calls onAdClosed immediately.
	 */
	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
