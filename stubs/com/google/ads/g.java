/* Stand-in for the ad SDK's ad size (the ad service can't be had here). */
package com.google.ads;

public class g {
	/** The banner size. */
	public static final g a = new g();
}
