/* Stand-in for the ad SDK's extra request parameters (the ad service can't be had here). */
package com.google.ads.extras;

public interface AdExtras {
}
