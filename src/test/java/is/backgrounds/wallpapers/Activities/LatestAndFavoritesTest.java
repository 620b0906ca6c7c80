/*
 * Robolectric tests for the Latest and Favorites list screens, run on pictures served by
 * WebServiceStandIn. Before each test PicturesTest.serveNewPictures starts that server and stores
 * its new pictures, and after each test the server is stopped, so every test gets a fresh one. A
 * test opens a list through its intent action and builds rows straight from the adapter. It then
 * drives the four row buttons: rowActionsWork expects every action to complete, and rowActionsFail
 * expects each action to show an error toast and change nothing. Favourite state is checked both
 * by the row icon's resource and by the links QuoteDatabase stores.
 */
package is.backgrounds.wallpapers.Activities;

import static is.backgrounds.wallpapers.Activities.PicturesTest.confirm;
import static is.backgrounds.wallpapers.Activities.PicturesTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import is.backgrounds.wallpapers.AppRunner;
import is.backgrounds.wallpapers.ContactsProvider;
import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.database.QuoteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Callable;

import standin.webservice.WebServiceStandIn;

/** Latest and Favorites with the stand-in's pictures (ids 251 to 258, the newest). */
@RunWith(RobolectricTestRunner.class)
public class LatestAndFavoritesTest {

	/**
	 * The Robolectric application, used to open QuoteDatabase and to reach the WallpaperManager.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private WebServiceStandIn server;

	@Before
	public void newPicturesFromTheWebService() throws Exception {
		server = PicturesTest.serveNewPictures();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Starts the list screen the action resolves to and returns the view it holds under
	 * android.R.id.list.
	 */
	private static ListView open(String action) {
		Activity screen = AppRunner.startList(new Intent(action));
		return (ListView) screen.findViewById(android.R.id.list);
	}

	private static ListView latest() {
		return open("is.backgrounds.wallpapers.Activities.LATESTWALLPAPERSACTIVITY");
	}

	private static ListView favorites() {
		return open("is.backgrounds.wallpapers.Activities.FAVORITEWALLPAPESACTIVITY");
	}

	/**
	 * Asks the adapter for a new row with no view to recycle, so the row exists even when the list
	 * has not laid it out.
	 */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Returns the drawable resource id the favourite button's image was created from; this tells
	 * ico_fav_msg from ico_unfav_msg.
	 */
	private static int favouriteIcon(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.btn_favorite)).getDrawable()).getCreatedFromResId();
	}

	/** Share, save, set as wallpaper and set as a contact's photo, from the row's buttons. */
	private void rowActionsWork(ListView list, View row) {
		// The list's context is its screen, so the activities that the row actions start are read
		// from that screen's shadow.
		final Activity screen = (Activity) list.getContext();
		// Two contacts are installed before the set-as-contact step, because pickSecondContact
		// waits for a spinner with exactly two entries.
		ContactsProvider contacts = ContactsProvider.install("Ann", "03001234567", "Bob", "03007654321");

		row.findViewById(R.id.btn_share_picture).performClick();
		confirm("Share Wallpaper");
		// Sharing downloads the picture in the background before starting a chooser for result, so
		// the test polls with the limit of 20000 that it passes to waitUntil.
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(screen).peekNextStartedActivityForResult() != null;
			}
		}, 20000);
		// The chooser wraps the share intent in EXTRA_INTENT, and the stream Uri is read from that
		// inner intent.
		Intent share = shadowOf(screen).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.parse("file:///sdcard/saved_wallpapers/Image999.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
		// A non-empty file shows that the download was written to disk, not only named in the
		// intent.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "saved_wallpapers/Image999.jpg").length() > 0);

		row.findViewById(R.id.btn_copy_picture).performClick();
		confirm("Save Wallpaper");
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// Saving counts as done only when DCIM/Wallpapers holds exactly one file and that
				// file is non-empty; a null listing means the folder is not there yet.
				File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Wallpapers").listFiles();
				return saved != null && saved.length == 1 && saved[0].length() > 0;
			}
		}, 20000);

		row.findViewById(R.id.btn_set_wallpaper).performClick();
		confirm("Set Image as Wallpaper");
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// Setting the wallpaper counts as done once the shadow WallpaperManager holds a
				// system bitmap.
				return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_SYSTEM) != null;
			}
		}, 20000);

		row.findViewById(R.id.btn_set_contact).performClick();
		// Selects the second contact and waits until contacts.photo(102) is set.
		PicturesTest.chooseSecondContact(screen, contacts);
	}

	/** The same four actions on a row whose picture cannot be downloaded: each says so and does nothing. */
	private void rowActionsFail(ListView list, View row) {
		Activity screen = (Activity) list.getContext();
		ContactsProvider contacts = ContactsProvider.install("Ann", "03001234567", "Bob", "03007654321");

		// Clears earlier starts, so the assertNull below sees only what this share started.
		shadowOf(screen).clearNextStartedActivities();
		row.findViewById(R.id.btn_share_picture).performClick();
		confirm("Share Wallpaper");
		waitForToast("Sorry! Could not share image! Please try again");
		// A share whose download failed must start no chooser.
		assertNull(shadowOf(screen).getNextStartedActivityForResult());

		row.findViewById(R.id.btn_copy_picture).performClick();
		confirm("Save Wallpaper");
		waitForToast("Sorry! Could not save image! Please try again");

		row.findViewById(R.id.btn_set_wallpaper).performClick();
		confirm("Set Image as Wallpaper");
		waitForToast("Sorry! Could not set wallpaper! Please try again");
		assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

		row.findViewById(R.id.btn_set_contact).performClick();
		PicturesTest.pickSecondContact(screen);
		waitForToast("Sorry! Could not add image! Please try again");
		// The failed contact action must leave contacts.photo(102) unset.
		assertNull(contacts.photo(102));
	}

	@Test
	public void latestListsTheTenNewestAndEachRowActs() {
		ListView list = latest();
		// Latest shows ten rows, and row 0 is the newest of the pictures fetched in @Before.
		assertEquals(10, list.getAdapter().getCount());
		rowActionsWork(list, row(list, 0));
	}

	@Test
	public void latestRowWhosePictureCannotBeDownloadedSaysSo() {
		// The oldest of the ten is from the seed data, whose https link the stand-in refuses.
		ListView list = latest();
		rowActionsFail(list, row(list, 9));
	}

	@Test
	public void latestFavouriteToggleWorksBothWays() {
		ListView list = latest();
		View newest = row(list, 0);
		// The newest row starts unmarked. Each click flips the icon and adds or removes the one
		// stored favourite link, so the count goes from 1 back to 0.
		assertEquals(R.drawable.ico_unfav_msg, favouriteIcon(newest));
		newest.findViewById(R.id.btn_favorite).performClick();
		assertEquals(R.drawable.ico_fav_msg, favouriteIcon(newest));
		assertEquals(1, new QuoteDatabase(app).getFavoriteLinks().length);
		newest.findViewById(R.id.btn_favorite).performClick();
		assertEquals(R.drawable.ico_unfav_msg, favouriteIcon(newest));
		assertEquals(0, new QuoteDatabase(app).getFavoriteLinks().length);
	}

	@Test
	public void favoritesListsTheMarkedNewestFirstAndEachRowActs() throws Exception {
		new QuoteDatabase(app).markFavorite(251);
		// Waits just over a second between the two marks, so the later mark, 256, can be the one
		// expected first below.
		Thread.sleep(1100);
		new QuoteDatabase(app).markFavorite(256);
		ListView list = favorites();
		assertEquals(2, list.getAdapter().getCount());
		// The links are read through the adapter's activity: index 0 is picture 256, marked last,
		// and index 1 is picture 251.
		assertEquals(((FavoriteWallpaperAdapter) list.getAdapter()).activity.infos[0].getLink(), "http://api-one.example/images/dusk.png");
		assertEquals(((FavoriteWallpaperAdapter) list.getAdapter()).activity.infos[1].getLink(), "http://api-one.example/images/sunset.png");
		rowActionsWork(list, row(list, 0));
	}

	@Test
	public void favoriteWhosePictureCannotBeDownloadedSaysSo() {
		// Picture 1 is from the seed data, whose https link the stand-in refuses.
		new QuoteDatabase(app).markFavorite(1);
		ListView list = favorites();
		rowActionsFail(list, row(list, 0));
	}

	@Test
	public void favouriteMarkedOnThePictureScreenShowsInLatestAndUnmarkingThereLeavesFavorites() {
		// The newest Nature picture, id 256, third in Latest.
		PicturesTest.picture().findViewById(R.id.btn_favorite).performClick();
		// The mark made on the picture screen is stored, so a freshly opened Latest list shows row
		// 2 as a favourite, and Favorites has one row.
		ListView list = latest();
		View marked = row(list, 2);
		assertEquals(R.drawable.ico_fav_msg, favouriteIcon(marked));
		assertEquals(1, favorites().getAdapter().getCount());

		marked.findViewById(R.id.btn_favorite).performClick();
		// Unmarking from the Latest row removes the picture from a freshly opened Favorites list.
		assertEquals(0, favorites().getAdapter().getCount());
	}
}
