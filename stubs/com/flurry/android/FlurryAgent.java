/*
 * Stand-in for the Flurry analytics SDK, which can't be had here: sessions are opened and closed
 * on the app's calls and nothing is sent anywhere.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}
}
