/*
 * Shows banner ads and, on every seventh call made while a network is available, creates an
 * interstitial. showInterstitialAd keeps a call counter in default shared preferences under
 * "inads" and registers this object as the interstitial's listener, so the callback a(a_2) later
 * receives it. addBannerAd builds a view into the given layout and stores it, and getAdView
 * returns that stored view.
 */
package is.backgrounds.wallpapers.Utilities;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.google.ads.c_2;

/**
 * The Class AdManager.
 * Manages AdManager for display ads in different activities
 */
public final class AdManager implements c_2 
{
	/**
	 * Set only by addBannerAd; null before that call.
	 */
	AdView adView = null;
	/**
	 * Holds the interstitial from the latest qualifying showInterstitialAd call; each new one
	 * replaces the previous reference.
	 */
	com.google.ads.i interstitial = null;
	
	public final void showInterstitialAd(Activity mainActivity)
	{
		if(Utility.isNetworkAvailable(mainActivity))
		{
			// The counter starts at 0 when missing; calls made while offline leave it untouched.
			int interactions = PreferenceManager.getDefaultSharedPreferences(mainActivity).getInt("inads", 0);
			// Trace: online calls one to six raise the count from 0 to 6, and the seventh sees 6 >
			// 5, resets it to 0 and builds the interstitial, so one call in seven creates one.
			if(interactions > 5)
			{
				PreferenceManager.getDefaultSharedPreferences(mainActivity).edit().putInt("inads", 0).commit();
				interstitial = new com.google.ads.i(mainActivity, "YOUR_AD_UNIT_ID");
				com.google.ads.d adRequest = new com.google.ads.d();
				interstitial.a(adRequest);
				// Registering this object as listener is what routes the later callback to a(a_2)
				// below.
				interstitial.a(this);
			}
			else
			{
				PreferenceManager.getDefaultSharedPreferences(mainActivity).edit().putInt("inads", ++interactions).commit();
			}
		}
	}
	/**
	 * Adds the banner ad.
	 *
	 * @param adViewLayout the layout
	 * @param mainActivity the main activity
	 */
	public final void addBannerAd(LinearLayout adViewLayout, Activity mainActivity)
	{
		com.google.ads.d adRequest = new com.google.ads.d();
		adView = new AdView(mainActivity, com.google.ads.g.a, "YOUR_AD_UNIT_ID");
		adViewLayout.addView(adView);
		adView.a(adRequest);
	}
	
	@Override
	public final void a(com.google.ads.a_2 ad)
	{
		// Compared by identity, so only the interstitial held in the field reacts and any other
		// object passed in is ignored.
		if(ad == interstitial)
		{
			interstitial.a();
		}
	}
	
	/**
	 * The remaining listener callbacks need no action here.
	 */
	@Override
	public final void a() 
	{
		
	}
	
	@Override
	public final void b() 
	{
		
	}
	@Override
	public final void c() 
	{
		
	}
	@Override
	public final void d() 
	{
		
	}

	/**
	 * Gets the ad view.
	 *
	 * @return the ad view
	 */
	public final AdView getAdView() 
	{
		return adView;
	}
}
