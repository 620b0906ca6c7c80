/*
 * Builds the app's settings screen from a preference XML resource, sends clicks on most
 * preferences to one shared handler, and keeps the summaries of the two auto-update checkboxes and
 * the Facebook login entry up to date. onCreate has to run first, because it looks up each
 * preference into the fields that onPreferenceClick reads later. It also builds the progress
 * dialog and starts a CountWallpapersTask on every launch. onPreferenceClick picks its action by
 * the clicked preference's key. Every lifecycle and click method reports exceptions through
 * Utility.reportException instead of letting them propagate, and onStart and onStop open and close
 * an analytics session.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.Constants;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.FacebookPoster;
import is.backgrounds.wallpapers.Utilities.PictureService;
import is.backgrounds.wallpapers.Utilities.PrefKeys;
import is.backgrounds.wallpapers.Utilities.UiMessages;
import is.backgrounds.wallpapers.Utilities.Utility;

/**
 * The activity is its own click listener, so every registered preference ends up in
 * onPreferenceClick, and only the preference key tells them apart.
 */
public class SettingsActivity extends PreferenceActivity implements OnPreferenceClickListener {

	CheckBoxPreference 	autoUpdatePref;
	CheckBoxPreference	autoUpdateAppPref;
	CheckBoxPreference  networkPref;
	EditTextPreference	totalWallpapersPref;
	Preference			contactUsPref;
	Preference			ratePref;
	Preference			logoutPref;
	Preference			aboutPref;
	Preference			whatsNewPref;
	Preference			instructionsPref;
	Preference			manualWallpaperPref;
	Preference			moreAppsPref;
	Preference			feedbackPref;
	/**
	 * Application-wide context, which lives longer than this activity; it is used for toasts,
	 * network checks and FacebookPoster.
	 */
	Context				appContext;
	/**
	 * Indeterminate and not cancelable by the user. Its message is set in onCreate before the
	 * count task starts.
	 */
	ProgressDialog 		progressDialog;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			appContext = getApplication().getApplicationContext();
			addPreferencesFromResource(R.xml.prefernces);
			// A wrong preference type in the XML throws ClassCastException, and a missing key
			// returns null, so the next listener call throws. Either one jumps to the catch and
			// leaves the remaining preferences without listeners.
			autoUpdatePref = (CheckBoxPreference)findPreference(PrefKeys.autoUpdatePref);
			autoUpdatePref.setOnPreferenceClickListener(this);
			autoUpdateAppPref = (CheckBoxPreference)findPreference(PrefKeys.autoUpdateAppPref);
			autoUpdateAppPref.setOnPreferenceClickListener(this);
			networkPref = (CheckBoxPreference)findPreference(PrefKeys.networkPref);
			networkPref.setOnPreferenceClickListener(this);
			totalWallpapersPref = (EditTextPreference)findPreference(PrefKeys.totalWallpapersPref);
			contactUsPref = findPreference(PrefKeys.contactPref);
			contactUsPref.setOnPreferenceClickListener(this);
			ratePref = findPreference(PrefKeys.ratePref);
			ratePref.setOnPreferenceClickListener(this);
			logoutPref = findPreference(PrefKeys.logoutPref);
			logoutPref.setOnPreferenceClickListener(this);
			aboutPref = findPreference(PrefKeys.aboutPref);
			aboutPref.setOnPreferenceClickListener(this);
			whatsNewPref = findPreference(PrefKeys.whatsNewPref);
			whatsNewPref.setOnPreferenceClickListener(this);
			feedbackPref = findPreference(PrefKeys.feedbackPref);
			feedbackPref.setOnPreferenceClickListener(this);
			instructionsPref = findPreference(PrefKeys.instructionsPref);
			instructionsPref.setOnPreferenceClickListener(this);
			moreAppsPref = findPreference(PrefKeys.moreAppsPref);
			moreAppsPref.setOnPreferenceClickListener(this);
			manualWallpaperPref = findPreference(PrefKeys.manualWallpaperPref);
			manualWallpaperPref.setOnPreferenceClickListener(this);
			progressDialog = new ProgressDialog(SettingsActivity.this);
			progressDialog.setIndeterminate(true);
			progressDialog.setIcon(R.drawable.icon);
			progressDialog.setTitle("Please Wait");
			progressDialog.setCancelable(false);
			
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			// The default "First" means no update time has been stored yet, and the summary then
			// leaves out the time line.
			String nextUpdateTime = sharedPrefs.getString("updatetime", "First");
			// Update Time Summary
			if(autoUpdatePref.isChecked()){
				if(nextUpdateTime.equals("First"))
					autoUpdatePref.setSummary(PrefKeys.disableAutoUpdateHint);
				else
					autoUpdatePref.setSummary(PrefKeys.disableAutoUpdateHint + "\nNext update time: " + nextUpdateTime);
			}
			else
				autoUpdatePref.setSummary(PrefKeys.enableAutoUpdateHint);
			
			// App update check summary
			if(autoUpdateAppPref.isChecked())
				autoUpdateAppPref.setSummary(PrefKeys.disableAppCheckHint);
			else
				autoUpdateAppPref.setSummary(PrefKeys.enableAppCheckHint);
			
			// This is for first time
			String key = "firsttime";
			// The first-run flag is stored as a string. It defaults to "1" and is written as "2"
			// with commit(), so later launches take the else branch. Both branches start the same
			// task, and only the dialog message differs.
			String firstTime = sharedPrefs.getString(key, "1");
			if(firstTime.equals("1")){
				progressDialog.setMessage("Configuring for first time...");
				sharedPrefs.edit().putString(key, "2").commit();
				new CountWallpapersTask(this).execute(new Object[]{null});
			}
			else
			{
				progressDialog.setMessage("Loading...");
				new CountWallpapersTask(this).execute(new Object[]{null});
			}
			
			// Now set Facebook text for login/logout
			FacebookPoster poster = new FacebookPoster(appContext, SettingsActivity.this);
			// loadSession must run before isLoggedIn so the check sees the saved session. One
			// preference serves as both login and logout, and its title shows which action a click
			// will take.
			poster.loadSession();
			if(poster.isLoggedIn()){
				logoutPref.setSummary(FacebookMessages.logoutPromptMessage);
				logoutPref.setTitle("Logout (Facebook)");
			}
			else{
				logoutPref.setSummary(FacebookMessages.loginPromptMessage);
				logoutPref.setTitle("Login (Facebook)");
			}
			
			
		}
		catch(Exception e){
			Utility.reportException("SettingsActivity - onCreate\n"+e.getLocalizedMessage(), getApplication().getApplicationContext(), e, "SettingsActivity");
		}
    }
	
	
	@Override
	public boolean onKeyDown (int keyCode,KeyEvent event){
		try{
			// Returning true consumes the back key after finishing. Any other key goes to the
			// default handling.
			if(keyCode == KeyEvent.KEYCODE_BACK){
	                //Close this activity to get back to parent.
	        		finish();    
	                return true;
	        }
		}
		catch(Exception e){
			Utility.reportException("SettingsActivity - onKeyDown\n"+e.getLocalizedMessage(), getApplication().getApplicationContext(), e, "SettingsActivity");
		}
		return super.onKeyDown(keyCode, event);
    }
	
	/**
	 * The framework calls this after a CheckBoxPreference has already flipped its checked state,
	 * so isChecked here returns the new value. Every path returns true, which marks the click as
	 * handled.
	 */
	@Override
	public boolean onPreferenceClick(Preference preference){
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			String nextUpdateTime = sharedPrefs.getString("updatetime", "First");
			// Only the rate branch uses this intent.
			final Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
			// A preference without a key makes getKey() return null, and the equals call then
			// throws NullPointerException, which the catch below reports.
			if(preference.getKey().equals(PrefKeys.autoUpdatePref)){
				// Update Time Summary
				if(autoUpdatePref.isChecked()){
					if(nextUpdateTime.equals("First"))
						autoUpdatePref.setSummary(PrefKeys.disableAutoUpdateHint);
					else
						autoUpdatePref.setSummary(PrefKeys.disableAutoUpdateHint + "\nNext update time: " + nextUpdateTime);
				}
				else
					autoUpdatePref.setSummary(PrefKeys.enableAutoUpdateHint);
			}
			else if(preference.getKey().equals(PrefKeys.autoUpdateAppPref)){
				// App update check summary
				if(autoUpdateAppPref.isChecked()){
					autoUpdateAppPref.setSummary(PrefKeys.disableAppCheckHint);
				}
				else
					autoUpdateAppPref.setSummary(PrefKeys.enableAppCheckHint);
			}
			else if(preference.getKey().equals(PrefKeys.contactPref)){
				// ACTION_SEND wrapped in a chooser lets the user pick a mail app. The subject is
				// the app name, and the body type is plain text.
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"info@wallpapers.example"});
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, Constants.appName);    
				i.setType("text/plain");
				startActivity(Intent.createChooser(i, "Send Email..."));
			}
			else if(preference.getKey().equals(PrefKeys.ratePref)){
				// A market: URI opens the store listing for this package. If no app can handle it,
				// startActivity throws ActivityNotFoundException, which the catch reports.
				intent.setData(Uri.parse("market://details?id=" + Constants.packageName)); 
				startActivity(intent);
			}
			else if(preference.getKey().equals(PrefKeys.logoutPref)){
				// Login and logout both need the network. When offline, only a toast is shown and
				// the session is not touched.
				if(Utility.isNetworkAvailable(appContext))
				{
					FacebookPoster poster = new FacebookPoster(appContext, SettingsActivity.this);
					poster.loadSession();
					if(poster.isLoggedIn()){
						// The success toast appears right after logout is called, without checking
						// any result.
						poster.logout(logoutPref);
						Utility.showLongToast(appContext, FacebookMessages.logoutSuccessMessage);
					}
					else
						poster.login(logoutPref);
				}
				else
					Utility.showLongToast(appContext, FacebookMessages.noInternetMessage);
			}
			else if(preference.getKey().equals(PrefKeys.aboutPref)){
				LayoutInflater factory = LayoutInflater.from(this);
		        final View textEntryView = factory.inflate(R.layout.aboutus, null);
		        AlertDialog.Builder alert = new AlertDialog.Builder(this);
		        alert.setIcon(R.drawable.icon)
		             .setTitle("About Us")
		             .setView(textEntryView)
		             .setNegativeButton("OK", new SettingsDismissClickListener(this));
		        alert.create();
		        alert.show();
			}
			else if(preference.getKey().equals(PrefKeys.feedbackPref)){
				// The target activity is named by an action string and resolved through intent
				// filters, not by its class.
				startActivity(new Intent("is.backgrounds.wallpapers.Activities.FeedBackActivity"));
			}
			else if(preference.getKey().equals(PrefKeys.moreAppsPref)){
				startActivity(new Intent("is.backgrounds.wallpapers.Activities.MoreAppsActivity"));
			}
			else if(preference.getKey().equals(PrefKeys.whatsNewPref)){
				String message = FacebookMessages.releaseNotes;
				TextView m = new TextView(this);
				 // WEB_URLS turns web addresses in the release notes into tappable links.
				 m.setAutoLinkMask(Linkify.WEB_URLS);
				 m.setText(message);
				 m.setPadding(10, 0, 10, 0);
				 m.setTextSize(17);
				 m.setTextColor(ColorStateList.valueOf(Color.parseColor("#4372AA")));
				 m.setBackgroundColor(Color.WHITE);

				 AlertDialog alertDialog = new AlertDialog.Builder(this).create();
				 alertDialog.setButton("OK", new SettingsCancelClickListener(this));
				 alertDialog.setIcon(R.drawable.icon);
				 alertDialog.setTitle("Whats New !!!");
				 alertDialog.setView(m);
				 alertDialog.show();
			}
			else if(preference.getKey().equals(PrefKeys.manualWallpaperPref)){
				if(Utility.isNetworkAvailable(appContext))
				{
					// The wallpaper request goes to PictureService, and the activity closes only
					// when the network is available. When offline, the screen stays open and a
					// short toast is shown.
					startService(new Intent(this, PictureService.class));
					Utility.showLongToast(appContext, UiMessages.wallpaperRequestMessage);
					finish();
				}
				else
					Utility.showShortToast(appContext, FacebookMessages.noInternetMessage);
				
			}
			else if(preference.getKey().equals(PrefKeys.instructionsPref)){
				LayoutInflater factory = LayoutInflater.from(this);
		        final View textEntryView = factory.inflate(R.layout.instruction, null);
		        AlertDialog.Builder alert = new AlertDialog.Builder(this);
		        alert.setIcon(R.drawable.icon)
		             .setTitle("Instructions")
		             .setView(textEntryView)
		             .setNegativeButton("OK Got it!", new SettingsNoOpClickListener(this));
		        alert.create();
		        alert.show();
			}
		}
		catch(Exception e){
			Utility.reportException("SettingsActivity - onPreferenceClick\n"+e.getLocalizedMessage(), getApplication().getApplicationContext(), e, "SettingsActivity");
		}
		return true;
	}
	@Override
	protected void onStart() {
		try
		{
			super.onStart();
		// This starts the analytics session that onStop closes with onEndSession. The two calls
		// must stay paired.
		com.flurry.android.FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		}
		catch(Exception e){
			Utility.reportException("SettingsActivity - onStart\n"+e.getLocalizedMessage(), getApplication().getApplicationContext(), e, "SettingsActivity");
		}
	}
	@Override
	protected void onStop() {
		try
		{
			super.onStop();
		// The session is ended after super.onStop(). If that call throws, the session is not
		// ended, because the catch only reports the exception.
		com.flurry.android.FlurryAgent.onEndSession(this);
		}
		catch(Exception e){
			Utility.reportException("SettingsActivity - onStop\n"+e.getLocalizedMessage(), getApplication().getApplicationContext(), e, "SettingsActivity");
		}
	}
    
}
