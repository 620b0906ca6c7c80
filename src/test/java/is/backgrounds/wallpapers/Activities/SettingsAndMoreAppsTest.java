/*
 * Robolectric tests for the Settings preference screen and the More Apps list. The settings helper
 * starts the screen through its intent action and waits until the contact preference's summary
 * shows the wallpaper total, which appears only after background loading. The click helper
 * performs a preference's click against the preference screen, settles the queued work and returns
 * the next started activity, if any. The tests read summaries, titles, dialogs, toasts, stored
 * preferences and started services. Preference keys and expected texts come from PrefKeys,
 * FacebookMessages and UiMessages rather than being spelled out.
 */
package is.backgrounds.wallpapers.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import is.backgrounds.wallpapers.AppRunner;
import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.PictureService;
import is.backgrounds.wallpapers.Utilities.PrefKeys;
import is.backgrounds.wallpapers.Utilities.UiMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndMoreAppsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private static SettingsActivity settings() {
		final SettingsActivity settings = AppRunner.start(new Intent("is.backgrounds.wallpapers.Activities.SettingsActivity"));
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// The total is written into the contact preference's summary, so its prefix
				// signals that loading has finished.
				CharSequence total = settings.findPreference(PrefKeys.contactPref).getSummary();
				return total != null && total.toString().startsWith("Total WallPapers: ");
			}
		}, 10000);
		return settings;
	}

	/** Clicks the preference as its list row does, and answers what it started, if anything. */
	private static Intent click(SettingsActivity settings, String key) {
		Preference preference = settings.findPreference(key);
		// Passing the preference screen makes the click act like a tap on the preference's row.
		preference.performClick(settings.getPreferenceScreen());
		AppRunner.settle();
		// Returns null when the click started nothing, as for dialogs and toggles.
		return shadowOf(settings).getNextStartedActivity();
	}

	private static String summary(SettingsActivity settings, String key) {
		return settings.findPreference(key).getSummary().toString();
	}

	private static String latestDialogTitle() {
		// The title of the most recent alert dialog; each click below opens a new dialog.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void togglesShowTheirSummariesAndSwitchOnAClick() {
		SettingsActivity settings = settings();
		// No server runs in this class, so only the 250 pictures already stored are counted.
		assertEquals("Total WallPapers: 250", summary(settings, PrefKeys.contactPref));
		assertEquals(PrefKeys.disableAutoUpdateHint, summary(settings, PrefKeys.autoUpdatePref));
		assertEquals(PrefKeys.enableAppCheckHint, summary(settings, PrefKeys.autoUpdateAppPref));

		// Auto update starts checked, and one click unchecks it and switches its summary to the
		// enable hint. The app-check toggle moves the opposite way.
		click(settings, PrefKeys.autoUpdatePref);
		assertEquals(false, ((CheckBoxPreference) settings.findPreference(PrefKeys.autoUpdatePref)).isChecked());
		assertEquals(PrefKeys.enableAutoUpdateHint, summary(settings, PrefKeys.autoUpdatePref));
		click(settings, PrefKeys.autoUpdateAppPref);
		assertEquals(PrefKeys.disableAppCheckHint, summary(settings, PrefKeys.autoUpdateAppPref));
		click(settings, PrefKeys.networkPref);
		// One click from the unset state stores true under the key network.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("network", false));
	}

	@Test
	public void autoUpdateSummaryNamesTheStoredNextUpdateTime() {
		// Stored before the screen opens, so the summary built at start reads it; commit writes
		// the value synchronously.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("updatetime", "2026-12-17 09:30:00").commit();
		SettingsActivity settings = settings();
		// The stored time is appended to the disable hint on a new line, after the Next update
		// time label.
		assertEquals(PrefKeys.disableAutoUpdateHint + "\nNext update time: 2026-12-17 09:30:00", summary(settings, PrefKeys.autoUpdatePref));
	}

	@Test
	public void eachPlainPreferenceDoesWhatItsCodeSays() {
		SettingsActivity settings = settings();
		// The contact preference opens a chooser that wraps an ACTION_SEND intent.
		Intent mail = click(settings, PrefKeys.contactPref);
		assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		assertEquals("market://details?id=is.backgrounds.wallpapers", click(settings, PrefKeys.ratePref).getDataString());
		// The feedback and more-apps preferences start intents that the manifest resolves to their
		// activity classes.
		assertEquals(FeedBackActivity.class.getName(),
				app.getPackageManager().resolveActivity(click(settings, PrefKeys.feedbackPref), 0).activityInfo.name);
		assertEquals(MoreAppsActivity.class.getName(),
				app.getPackageManager().resolveActivity(click(settings, PrefKeys.moreAppsPref), 0).activityInfo.name);
		click(settings, PrefKeys.aboutPref);
		assertEquals("About Us", latestDialogTitle());
		click(settings, PrefKeys.whatsNewPref);
		assertEquals("Whats New !!!", latestDialogTitle());
		click(settings, PrefKeys.instructionsPref);
		assertEquals("Instructions", latestDialogTitle());
	}

	@Test
	public void loginAndLogoutSwitchTheFacebookPreference() {
		SettingsActivity settings = settings();
		// The same Preference object is read again after each click, so its title and summary must
		// change in place.
		Preference facebook = settings.findPreference(PrefKeys.logoutPref);
		assertEquals("Login (Facebook)", facebook.getTitle().toString());
		click(settings, PrefKeys.logoutPref);
		assertEquals("Logout (Facebook)", facebook.getTitle().toString());
		assertEquals(FacebookMessages.logoutPromptMessage, facebook.getSummary().toString());
		// The session is kept: a new Settings screen offers to log out.
		assertEquals("Logout (Facebook)", settings().findPreference(PrefKeys.logoutPref).getTitle().toString());

		click(settings, PrefKeys.logoutPref);
		assertEquals("Login (Facebook)", facebook.getTitle().toString());
		assertEquals(FacebookMessages.loginPromptMessage, facebook.getSummary().toString());
		// Logging out also shows the success toast.
		assertEquals(FacebookMessages.logoutSuccessMessage, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void manualUpdateStartsTheServiceAndClosesOnlyWithANetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept so that the network can be restored for the second half of the test.
		android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SettingsActivity settings = settings();
		click(settings, PrefKeys.manualWallpaperPref);
		assertEquals(FacebookMessages.noInternetMessage, ShadowToast.getTextOfLatestToast());
		// Without a network, the screen stays open and no service starts.
		assertTrue(!settings.isFinishing());
		assertEquals(null, shadowOf(app).getNextStartedService());

		shadowOf(connectivity).setActiveNetworkInfo(network);
		click(settings, PrefKeys.manualWallpaperPref);
		// Once the network is back, PictureService is started, the request toast is shown and the
		// screen finishes.
		assertEquals(PictureService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(UiMessages.wallpaperRequestMessage, ShadowToast.getTextOfLatestToast());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void moreAppsListsTheSevenAppsAndOpensTheirStorePages() {
		MoreAppsActivity moreApps = AppRunner.startList(new Intent("is.backgrounds.wallpapers.Activities.MoreAppsActivity"));
		ListView list = moreApps.getListView();
		// Seven entries; row 0 shows its title and icon resource.
		assertEquals(7, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Best Quotes & Sayings", ((TextView) first.findViewById(R.id.txt_moreapps)).getText().toString());
		assertEquals(R.drawable.ico_ezeequotes,
				shadowOf(((ImageView) first.findViewById(R.id.imgview_moresapps)).getDrawable()).getCreatedFromResId());
		// Clicking position 6, the last entry, opens that app's store page.
		list.performItemClick(list.getAdapter().getView(6, null, list), 6, 6);
		assertEquals("market://details?id=is.smspunch.freesms", shadowOf(moreApps).getNextStartedActivity().getDataString());
	}
}
