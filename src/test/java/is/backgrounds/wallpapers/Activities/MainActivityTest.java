/*
 * Robolectric tests for the main menu: what each button starts, the Facebook share dialog, the
 * dialogs shown on first start, and what happens without a network. The click helper turns a
 * button press into one string that can be compared. It returns null when nothing started, the
 * data string for an ACTION_VIEW intent, and otherwise the activity class the manifest resolves
 * the intent to. Every test launches the app anew through AppRunner.launch.
 */
package is.backgrounds.wallpapers.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import is.backgrounds.wallpapers.AppRunner;
import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.MarketLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Clicks the button and answers the screen it starts, resolved through the manifest. */
	private String click(MainActivity menu, int button) {
		menu.findViewById(button).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		// Null means the press started nothing, as happens when a button only shows a toast.
		if (started == null) return null;
		// Store pages are ACTION_VIEW intents, so their link string is the value compared.
		if (Intent.ACTION_VIEW.equals(started.getAction())) return started.getDataString();
		// Other intents may carry only an action, so resolving them through the package manager
		// gives a class name in either case.
		return app.getPackageManager().resolveActivity(started, 0).activityInfo.name;
	}

	@Test
	public void eachButtonStartsWhatItsCodeSays() {
		MainActivity menu = (MainActivity) AppRunner.launch();
		// Each menu button must resolve to the activity class named in the assertion.
		assertEquals(LatestWallpapersActivity.class.getName(), click(menu, R.id.btn_Latest));
		assertEquals(WallPaperCollection.class.getName(), click(menu, R.id.btn_Categories));
		assertEquals(FavoriteWallpapesActivity.class.getName(), click(menu, R.id.btn_Favorites));
		assertEquals(MoreAppsActivity.class.getName(), click(menu, R.id.btn_moreapps));
		assertEquals(SettingsActivity.class.getName(), click(menu, R.id.btn_Settings));
		assertEquals(MarketLinks.wallpapersAppLink, click(menu, R.id.btn_rateus));
		// The companion apps are not installed, so their store pages open.
		assertEquals(MarketLinks.sayingsAppLink, click(menu, R.id.btn_quotes));
		assertEquals(MarketLinks.poemsAppLink, click(menu, R.id.btn_ghost));
		assertEquals(MarketLinks.smsPunchAppLink, click(menu, R.id.btn_smscollection));
	}

	@Test
	public void shareOnFacebookPostsTheAppText() {
		MainActivity menu = (MainActivity) AppRunner.launch();
		menu.findViewById(R.id.btn_fashreapp_main).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Share on Facebook", shadowOf(dialog).getTitle().toString());
		// Pressing the positive button posts the text, and settle runs the queued work so that the
		// success toast is the latest one.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRunner.settle();
		assertEquals(FacebookMessages.postSuccessMessage, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void whatsNewAndInstructionsShowOnlyOnTheFirstStart() {
		AppRunner.launch();
		// The first launch shows exactly two dialogs, in this order.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		assertEquals("Whats New !!!", shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getTitle().toString());
		assertEquals("Instructions", shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(1)).getTitle().toString());

		// Clears the recorded dialogs so that the second launch is judged on its own; the
		// first-start state has to persist between launches.
		ShadowDialog.reset();
		AppRunner.launch();
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}

	@Test
	public void withoutNetworkLatestAndFavoritesOnlyToast() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the app sees no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity menu = (MainActivity) AppRunner.launch();
		for (int button : new int[] { R.id.btn_Latest, R.id.btn_Favorites, R.id.btn_fashreapp_main }) {
			// Reset for each button, so the toast checked comes from that button's press.
			ShadowToast.reset();
			assertNull(click(menu, button));
			assertEquals(FacebookMessages.noInternetMessage, ShadowToast.getTextOfLatestToast());
		}
		// Categories opens without a network.
		assertEquals(WallPaperCollection.class.getName(), click(menu, R.id.btn_Categories));
	}
}
