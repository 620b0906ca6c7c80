/*
 * Stand-in for the ad SDK's banner view (the ad service can't be had here): a plain empty view
 * that serves no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements a_2 {

	public AdView(Activity activity, g size, String adUnitId) {
		super(activity);
	}

	/** Loads an ad: none is served. */
	public void a(d request) {
	}

	/** Stops loading. */
	public void a() {
	}

	public void destroy() {
	}

	/** No ad is served, so the banner takes no room. */
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(0, 0);
	}
}
