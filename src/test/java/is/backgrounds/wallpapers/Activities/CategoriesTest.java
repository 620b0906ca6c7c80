/*
 * Robolectric tests of the category list screen, WallPaperCollection, and of the hidden-category
 * screen, both opened by intent action through AppRunner. Helpers build each row afresh from the
 * list adapter, read its name text, simulate a context-menu choice and click an options item to
 * see which activity it starts. The tests cover the seeded list, prefix search, opening
 * thumbnails, hiding, unhiding, deleting and refreshing on broadcast. Each test begins from the 25
 * seeded categories, and changes made within a test carry over between screens through
 * QuoteDatabase.
 */
package is.backgrounds.wallpapers.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import is.backgrounds.wallpapers.AppRunner;
import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.database.QuoteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The return type is inferred from the caller, so a screen of the wrong class fails with a
	 * ClassCastException at the assignment.
	 */
	private static <T extends ListActivity> T open(String action) {
		return AppRunner.startList(new Intent(action));
	}

	private static WallPaperCollection categories() {
		return open("is.backgrounds.wallpapers.Activities.WALLPAPERCOLLECTION");
	}

	private static View row(ListActivity screen, int position) {
		// A null convertView makes the adapter inflate a new row each time, so no recycled view is
		// checked.
		return screen.getListAdapter().getView(position, null, screen.getListView());
	}

	private static List<String> names(ListActivity screen) {
		List<String> names = new ArrayList<String>();
		ListAdapter adapter = screen.getListAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((TextView) row(screen, i).findViewById(R.id.txt_pcatname)).getText().toString());
		}
		return names;
	}

	/** Long-press on the row, then the context menu item of that title. */
	private static boolean longPress(ListActivity screen, int position, String title) {
		// The menu info carries the row, its position and its id, the way the platform supplies
		// them after a long press.
		final ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(row(screen, position), position,
				screen.getListAdapter().getItemId(position));
		// RoboMenuItem is subclassed so that getMenuInfo returns that info for the screen's
		// context-menu handler.
		RoboMenuItem item = new RoboMenuItem() {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return info;
			}
		};
		item.setTitle(title);
		boolean handled = screen.onContextItemSelected(item);
		AppRunner.settle();
		return handled;
	}

	private String menuTarget(ListActivity screen, int item) {
		// The options menu is built first so that clickMenuItem can find the item by id.
		screen.onCreateOptionsMenu(new RoboMenu(screen));
		shadowOf(screen).clickMenuItem(item);
		Intent started = shadowOf(screen).getNextStartedActivity();
		// Returns the class name the package manager resolves for the started activity, or null
		// when the click started nothing.
		return started == null ? null : app.getPackageManager().resolveActivity(started, 0).activityInfo.name;
	}

	@Test
	public void listShowsTheSeededCategoriesByNameWithIconsInAlternatingColours() {
		WallPaperCollection screen = categories();
		// The list has room on the screen, under the (empty) banner and the search bar.
		assertTrue(screen.getListView().getHeight() > 100);
		List<String> names = names(screen);
		// Twenty-five seeded names in alphabetical order, with Abstract first and Waterfall last;
		// a copy sorted with Collections.sort must equal the list.
		assertEquals(25, names.size());
		assertEquals("Abstract", names.get(0));
		assertEquals("Waterfall", names.get(24));
		List<String> sorted = new ArrayList<String>(names);
		java.util.Collections.sort(sorted);
		assertEquals(sorted, names);
		View first = row(screen, 0);
		assertEquals("1", ((TextView) first.findViewById(R.id.txt_pcatid)).getText().toString());
		assertNotNull(((ImageView) first.findViewById(R.id.img_catrow)).getDrawable());
		// Backgrounds alternate: rows 0 and 1 differ, while rows 0 and 2 match.
		assertNotEquals(((ColorDrawable) first.getBackground()).getColor(), ((ColorDrawable) row(screen, 1).getBackground()).getColor());
		assertEquals(((ColorDrawable) first.getBackground()).getColor(), ((ColorDrawable) row(screen, 2).getBackground()).getColor());
	}

	@Test
	public void searchNarrowsToNamesStartingWithTheTextInAnyCase() {
		WallPaperCollection screen = categories();
		EditText search = (EditText) screen.findViewById(R.id.edt_search);
		search.setText("VAL");
		// Search matches prefixes regardless of case: "VAL" finds Valentine, "c" finds the three C
		// names, and "ine" finds nothing even though Valentine contains it.
		assertEquals(java.util.Arrays.asList("Valentine"), names(screen));
		search.setText("c");
		assertEquals(java.util.Arrays.asList("Cartoons", "Celebrity", "Christmas"), names(screen));
		search.setText("ine");
		assertTrue(names(screen).isEmpty());
		search.setText("");
		// Clearing the text brings back all 25.
		assertEquals(25, names(screen).size());
	}

	@Test
	public void tappingACategoryOpensItsThumbnails() {
		WallPaperCollection screen = categories();
		// Row 1 is Animal with id 2, and these become the PCatId and PCatName extras.
		screen.getListView().performItemClick(row(screen, 1), 1, screen.getListAdapter().getItemId(1));
		Intent thumbs = shadowOf(screen).getNextStartedActivity();
		assertEquals(WallpaperThumb.class.getName(), thumbs.getComponent().getClassName());
		assertEquals(2L, thumbs.getLongExtra("PCatId", 0));
		assertEquals("Animal", thumbs.getStringExtra("PCatName"));

		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the tap starts nothing and shows noInternetMessage.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		screen.getListView().performItemClick(row(screen, 1), 1, screen.getListAdapter().getItemId(1));
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals(FacebookMessages.noInternetMessage, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void hiddenCategoryMovesToTheHiddenScreenAndBack() {
		// Before any hide, the hidden list is empty and its empty view is shown.
		HiddenPictureCategoriesActivity hidden = open("is.backgrounds.wallpapers.Activities.HiddenPictureCategoriesActivity");
		assertEquals(0, hidden.getListAdapter().getCount());
		assertEquals(View.VISIBLE, hidden.findViewById(R.id.empty_hide).getVisibility());

		WallPaperCollection screen = categories();
		// Hiding row 0 removes Abstract and leaves 24.
		assertTrue(longPress(screen, 0, "Hide"));
		assertEquals(24, names(screen).size());
		assertFalse(names(screen).contains("Abstract"));

		// This action differs from the one above only in case, and both must open the hidden
		// screen.
		hidden = open("is.backgrounds.wallpapers.Activities.HIDDENPICTURECATEGORIESACTIVITY");
		assertEquals(java.util.Arrays.asList("Abstract"), names(hidden));
		// UnHide empties the hidden list, and a fresh category screen shows all 25 again.
		assertTrue(longPress(hidden, 0, "UnHide"));
		assertEquals(0, hidden.getListAdapter().getCount());
		assertEquals(25, names(categories()).size());
	}

	@Test
	public void deletedCategoryIsDeactivatedAndLeavesBothLists() {
		WallPaperCollection screen = categories();
		assertTrue(longPress(screen, 1, "Delete"));
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete Selected Category", shadowOf(confirm).getTitle().toString());
		// Confirming deletes row 1, Animal, from the list.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRunner.settle();
		assertEquals(24, names(screen).size());
		assertFalse(names(screen).contains("Animal"));
		// Deactivated, not hidden: the hidden screen does not offer it back.
		assertEquals(0, new QuoteDatabase(app).getHiddenCategories().getCount());
	}

	@Test
	public void optionsMenusOpenTheirScreensAndBroadcastsRefreshTheList() {
		WallPaperCollection screen = categories();
		// Each options item is checked by the class it resolves to.
		assertEquals(HiddenPictureCategoriesActivity.class.getName(), menuTarget(screen, R.id.itm_hide));
		assertEquals(LatestWallpapersActivity.class.getName(), menuTarget(screen, R.id.itm_latest));
		assertEquals(FavoriteWallpapesActivity.class.getName(), menuTarget(screen, R.id.itm_favorite));
		assertEquals(FeedBackActivity.class.getName(), menuTarget(screen, R.id.itm_feedback));
		assertEquals(MoreAppsActivity.class.getName(), menuTarget(screen, R.id.itm_moreapps));
		assertEquals(SettingsActivity.class.getName(), menuTarget(screen, R.id.itm_settings));

		HiddenPictureCategoriesActivity hidden = open("is.backgrounds.wallpapers.Activities.HiddenPictureCategoriesActivity");
		assertEquals(HiddenPictureCategoriesActivity.class.getName(), menuTarget(hidden, R.id.itm_hide));
		assertEquals(SettingsActivity.class.getName(), menuTarget(hidden, R.id.itm_settings));
		assertEquals(MoreAppsActivity.class.getName(), menuTarget(hidden, R.id.itm_moreapps));

		// An update service stored changes and announces them under either of its actions.
		new QuoteDatabase(app).hideCategory(3);
		// Hiding id 3 and announcing under the first action takes the list from 25 to 24; hiding
		// id 4 under the second takes it to 23, so the same screen answers both actions.
		app.sendBroadcast(new Intent("is.backgrounds.wallpapers.Activities.WallPaperCollection").addCategory(Intent.CATEGORY_DEFAULT));
		AppRunner.settle();
		assertEquals(24, names(screen).size());
		new QuoteDatabase(app).hideCategory(4);
		app.sendBroadcast(new Intent("com.wallpaper.collection.Activities.WALLPAPERCOLLECTION").addCategory(Intent.CATEGORY_DEFAULT));
		AppRunner.settle();
		assertEquals(23, names(screen).size());
	}
}
