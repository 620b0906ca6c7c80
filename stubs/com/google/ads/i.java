/*
 * Stand-in for the ad SDK's interstitial ad (the ad service can't be had here): no ad is ever
 * received, so its listener is never called and nothing shows.
 */
package com.google.ads;

import android.app.Activity;

public class i implements a_2 {

	public i(Activity activity, String adUnitId) {
	}

	/** Loads an ad: none is served. */
	public void a(d request) {
	}

	public void a(c_2 listener) {
	}

	/** Shows the ad: there is none. */
	public void a() {
	}
}
