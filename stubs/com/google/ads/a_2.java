/* Stand-in for the ad SDK's ad type (the ad service can't be had here). */
package com.google.ads;

public interface a_2 {
}
