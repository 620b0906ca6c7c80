/* Stand-in for the ad SDK's ad request (the ad service can't be had here). */
package com.google.ads;

public class d {
}
