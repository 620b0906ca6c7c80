/* Stand-in for the ad SDK's ad listener (the ad service can't be had here). */
package com.google.ads;

public interface c_2 {
	/** An ad was received. */
	void a(a_2 ad);

	void a();

	void b();

	void c();

	void d();
}
