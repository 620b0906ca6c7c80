/*
 * Robolectric tests for the category thumbnail grid and the one-picture screen, together with
 * helpers that LatestAndFavoritesTest reuses. Before each test, serveNewPictures starts
 * WebServiceStandIn as the HTTP proxy and stores its pictures through ApiClient and QuoteDatabase;
 * the @After method stops the server. The waiting helpers poll through AppRunner.waitUntil because
 * downloads, saves and contact lookups finish in the background. The picture helper opens category
 * 20 and clicks the first thumbnail. It then starts the screen that click requested and returns
 * once the full image is shown, so tests begin on the newest Nature picture.
 */
package is.backgrounds.wallpapers.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import is.backgrounds.wallpapers.AppRunner;
import is.backgrounds.wallpapers.ContactsProvider;
import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.data.SyncRecord;
import is.backgrounds.wallpapers.database.QuoteDatabase;
import is.backgrounds.wallpapers.network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

import standin.webservice.WebServiceStandIn;

/** The thumbnails and the one-picture screen, on categories with the stand-in's new pictures. */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

	/**
	 * The link of the newest Nature picture, id 256, which the favourite test expects to find
	 * stored after marking it.
	 */
	static final String DUSK = "http://api-one.example/images/dusk.png";

	private final Application app = RuntimeEnvironment.getApplication();
	private WebServiceStandIn server;

	@Before
	public void newPicturesFromTheWebService() throws Exception {
		server = serveNewPictures();
	}

	/**
	 * Starts the web service stand-in and stores its new pictures (ids 251 to 258) as the update
	 * service does; readies the DCIM folder a device has (the app saves into DCIM/Wallpapers).
	 */
	static WebServiceStandIn serveNewPictures() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Serving as the HTTP proxy lets this server answer the pictures' http links.
		WebServiceStandIn server = WebServiceStandIn.start().useAsHttpProxy();
		SyncRecord sync = new SyncRecord();
		// The request carries the highest stored picture id, so the server answers with the
		// pictures after it.
		sync.setMaxId(new QuoteDatabase(app).getMaxPicId());
		sync.setMobile("Android 1.0.0 - 1");
		sync.setUuid("test");
		sync.setInfo("test");
		// The fetch returns before the insert, so the pictures are in the database before any
		// screen opens.
		new QuoteDatabase(app).insertPictures(new ApiClient().fetchWallpapers(sync));
		// Only DCIM is created here; the save test then checks for its file inside
		// DCIM/Wallpapers.
		new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
		return server;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Waits until the view shows a downloaded picture of that size. */
	static void waitForPicture(final ImageView view, final int size) {
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				Drawable shown = view.getDrawable();
				// Only a BitmapDrawable of the given width ends the wait, so a placeholder of
				// another type or size keeps it polling. The full picture is awaited at 240 and a
				// thumbnail at 80.
				return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == size;
			}
		}, 20000);
	}

	static void waitForToast(final String text) {
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// Only the latest toast is compared, so a matching toast from an earlier step
				// still ends the wait unless another toast came after it.
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		}, 20000);
	}

	static void confirm(String title) {
		// The title is asserted before the press, so confirming the wrong dialog fails with both
		// titles shown; settle then runs whatever the positive button queued.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRunner.settle();
	}

	private static WallpaperThumb thumbnails(long category, String name) {
		Intent open = new Intent(RuntimeEnvironment.getApplication(), WallpaperThumb.class);
		// The category id and name are passed as the PCatId and PCatName extras, which the grid
		// click passes on to the picture screen.
		open.putExtra("PCatId", category).putExtra("PCatName", name);
		final WallpaperThumb thumbs = AppRunner.start(open);
		// The grid gets its adapter only after loading, so callers must wait for it before
		// touching the grid.
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return ((GridView) thumbs.findViewById(R.id.grid_view)).getAdapter() != null;
			}
		}, 10000);
		return thumbs;
	}

	/** Opens the newest Nature picture from its thumbnail, as the user does. */
	static MessageActivity picture() {
		WallpaperThumb thumbs = thumbnails(20L, "Nature");
		GridView grid = (GridView) thumbs.findViewById(R.id.grid_view);
		// Clicking position 0 opens the newest picture. The picture screen is started from the
		// intent the grid recorded, because Robolectric does not start it by itself.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		final MessageActivity picture = AppRunner.start(shadowOf(thumbs).getNextStartedActivity());
		waitForPicture((ImageView) picture.findViewById(R.id.image), 240);
		return picture;
	}

	private static String header(MessageActivity picture) {
		return ((TextView) picture.findViewById(R.id.txt_txt_msgheader)).getText().toString();
	}

	private void pickFromPopup(MessageActivity picture, String item) {
		picture.findViewById(R.id.btn_share_wallpaper).performClick();
		// The share button shows a popup whose tracks group holds one row per action, each
		// identified by its tv_title text.
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ViewGroup tracks = (ViewGroup) popup.getContentView().findViewById(R.id.tracks);
		for (int i = 0; i < tracks.getChildCount(); i++) {
			View action = tracks.getChildAt(i);
			// Every row whose title matches is clicked; if the name matches nothing, the popup
			// stays open and the assertFalse below fails.
			if (((TextView) action.findViewById(R.id.tv_title)).getText().toString().equals(item)) action.performClick();
		}
		assertFalse(popup.isShowing());
	}

	@Test
	public void thumbnailsShowTheCategoryAndOpenAPicture() {
		WallpaperThumb thumbs = thumbnails(12L, "Flowers");
		// The header combines the name with the count passed in; category 12 holds 12 pictures.
		assertEquals("Flowers (12)", ((TextView) thumbs.findViewById(R.id.txt_piccatheader)).getText().toString());
		GridView grid = (GridView) thumbs.findViewById(R.id.grid_view);
		assertEquals(12, grid.getAdapter().getCount());
		View newest = grid.getChildAt(0);
		// The layout check waits until the newest cell shows its thumbnail and the layout has
		// settled.
		waitForPicture((ImageView) newest.findViewById(R.id.image), 80);
		AppRunner.settle();
		int firstRowBottom = 0;
		// The first row's bottom is the lowest bottom among its numColumns cells. The cell at
		// index numColumns opens the second row and must start at or below that bottom, so rows do
		// not overlap.
		for (int i = 0; i < grid.getNumColumns(); i++) firstRowBottom = Math.max(firstRowBottom, grid.getChildAt(i).getBottom());
		assertTrue("second row starts below the first", grid.getChildAt(grid.getNumColumns()).getTop() >= firstRowBottom);

		// The started intent must carry the link, the category id, the count as a string and
		// position 0 as a long.
		grid.performItemClick(newest, 0, 0);
		Intent open = shadowOf(thumbs).getNextStartedActivity();
		assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("http://api-one.example/images/sunset.png", open.getStringExtra("link"));
		assertEquals(12L, open.getLongExtra("PCatId", 0));
		assertEquals("12", open.getStringExtra("count"));
		assertEquals("Flowers", open.getStringExtra("PCatName"));
		assertEquals(0L, open.getLongExtra("position", -1));
	}

	@Test
	public void previousAndNextWrapAround() {
		MessageActivity picture = picture();
		// The header has the form name (position/count). From 1, Previous wraps to 13, and from
		// 13, Next wraps back to 1.
		assertEquals("Nature (1/13)", header(picture));
		picture.findViewById(R.id.btn_previous).performClick();
		assertEquals("Nature (13/13)", header(picture));
		picture.findViewById(R.id.btn_next).performClick();
		assertEquals("Nature (1/13)", header(picture));
		picture.findViewById(R.id.btn_next).performClick();
		assertEquals("Nature (2/13)", header(picture));
	}

	@Test
	public void favouriteButtonMarksAndUnmarksThePicture() {
		MessageActivity picture = picture();
		ImageView favourite = (ImageView) picture.findViewById(R.id.btn_favorite);
		assertEquals(R.drawable.ico_unfav_msg, shadowOf(favourite.getDrawable()).getCreatedFromResId());

		favourite.performClick();
		assertEquals(R.drawable.ico_fav_msg, shadowOf(favourite.getDrawable()).getCreatedFromResId());
		// The only stored favourite is this picture's link.
		assertEquals(DUSK, new QuoteDatabase(app).getFavoriteLinks()[0].getLink());

		favourite.performClick();
		assertEquals(R.drawable.ico_unfav_msg, shadowOf(favourite.getDrawable()).getCreatedFromResId());
		assertEquals(0, new QuoteDatabase(app).getFavoriteLinks().length);
	}

	@Test
	public void setWallpaperSetsTheDownloadedPicture() {
		MessageActivity picture = picture();
		picture.findViewById(R.id.btn_set_wallpaper).performClick();
		confirm("Set Image as Wallpaper");
		waitForToast("Wallpaper Set");
		// The stored system bitmap must be exactly as wide as the manager's desired minimum width.
		assertEquals(WallpaperManager.getInstance(app).getDesiredMinimumWidth(),
				shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
	}

	@Test
	public void popupSavesSharesAndSetsAContactPhoto() {
		ContactsProvider contacts = ContactsProvider.install("Ann", "03001234567", "Bob", "03007654321");
		MessageActivity picture = picture();

		pickFromPopup(picture, "Save Wallpaper");
		confirm("Save Wallpaper");
		waitForToast("Image saved at //SDCARD/DCIM/WallpaperCollection/");
		File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Wallpapers").listFiles();
		// Exactly one non-empty .jpg file must be in DCIM/Wallpapers.
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);

		pickFromPopup(picture, "Share Wallpaper");
		confirm("Share Wallpaper");
		// The chooser appears only after the download, so the test polls. The inner intent must be
		// ACTION_SEND, with the saved file as its stream.
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(picture).peekNextStartedActivityForResult() != null;
			}
		}, 20000);
		Intent chooser = shadowOf(picture).getNextStartedActivityForResult().intent;
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.parse("file:///sdcard/saved_wallpapers/Image999.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "saved_wallpapers/Image999.jpg").length() > 0);

		pickFromPopup(picture, "Set as Contact");
		chooseSecondContact(picture, contacts);
	}

	@Test
	public void aPictureThatCannotBeDownloadedIsReportedNotDone() {
		ContactsProvider contacts = ContactsProvider.install("Ann", "03001234567", "Bob", "03007654321");
		MessageActivity picture = picture();
		// The oldest Nature picture is from the seed data, whose https link the stand-in refuses.
		picture.findViewById(R.id.btn_previous).performClick();

		picture.findViewById(R.id.btn_set_wallpaper).performClick();
		confirm("Set Image as Wallpaper");
		// A failed download must leave no system wallpaper set.
		waitForToast("Sorry! Could not set wallpaper! Please try again");
		assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

		pickFromPopup(picture, "Set as Contact");
		// pickSecondContact is used here in place of chooseSecondContact because no photo ever
		// arrives; the failure toast is awaited instead.
		pickSecondContact(picture);
		waitForToast("Sorry! Could not add image! Please try again");
		assertNull(contacts.photo(102));
	}

	/**
	 * Picks the second contact, as pickSecondContact does; answers when that contact has the
	 * picture as its photo.
	 */
	static void chooseSecondContact(android.app.Activity screen, final ContactsProvider contacts) {
		pickSecondContact(screen);
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// Polls until ContactsProvider reports a photo for contact 102.
				return contacts.photo(102) != null;
			}
		}, 20000);
	}

	/**
	 * The contact spinner, just toggled visible: confirms the dialog, waits for the two contacts
	 * and picks the second.
	 */
	static void pickSecondContact(android.app.Activity screen) {
		final Spinner spinner = (Spinner) screen.findViewById(R.id.drpcontacts);
		// The contact action must have made the spinner visible before its dialog is confirmed.
		assertEquals(View.VISIBLE, spinner.getVisibility());
		confirm("Assign Image to Contact");
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// The wait ends only when the adapter holds exactly the two installed contacts.
				return spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2;
			}
		}, 20000);
		// Position 1 is the second of the two contacts.
		spinner.setSelection(1);
	}
}
