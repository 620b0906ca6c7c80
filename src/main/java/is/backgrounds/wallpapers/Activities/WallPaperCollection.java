/*
 * Shows the wallpaper categories as a list and opens the thumbnail screen for the tapped one, with
 * a long-press menu to hide or delete a category. The rows come from the cursor and
 * categoryAdapter fields, which LoadCollectionTask is started to fill. onCreate runs one-time
 * dialogs gated by shared-preference flags (release notes, instructions, rate prompt), starts
 * background services when the network is up and their stored timestamps have passed, adds ads,
 * and registers a receiver for refresh broadcasts that onDestroy unregisters. Most callbacks catch
 * their own exceptions and pass them to Utility.reportException instead of letting them propagate.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.AdManager;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.MarketLinks;
import is.backgrounds.wallpapers.Utilities.NotificationService;
import is.backgrounds.wallpapers.Utilities.PrefKeys;
import is.backgrounds.wallpapers.Utilities.UserLogService;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.Utilities.WishesAndPictureService;
import is.backgrounds.wallpapers.database.QuoteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WallPaperCollection extends ListActivity implements
		OnClickListener {
	ImageButton facebookButton;
	ImageButton homeButton;
	/**
	 * Filled from the default display in onCreate; holds zeros until then.
	 */
	DisplayMetrics metrics = new DisplayMetrics();
	AdManager adHelper = new AdManager();

	/**
	 * Neither this nor cursor is assigned here; onContextItemSelected needs both set, and that
	 * method uses the cursor's row order to match list positions.
	 */
	CategoryCursorAdapter categoryAdapter = null;
	Cursor cursor = null;
	/**
	 * Created fresh for each hide and set back to null right after, so no database object outlives
	 * the action.
	 */
	QuoteDatabase hiddenStore = null;
	/**
	 * Built and set non-cancelable in onCreate; its message depends on whether this is the first
	 * configuration run.
	 */
	ProgressDialog progressDialog;
	EditText searchField;
	TextWatcher searchWatcher;
	boolean loading = false;
	boolean firstRun = true;
	String[] labels;
	/**
	 * Registered at the end of onCreate and unregistered in onDestroy, so it only gets broadcasts
	 * while the activity exists.
	 */
	BroadcastReceiver refreshReceiver = new CursorRefreshReceiver(this);
	/**
	 * Only created when the rate prompt is shown; both of its buttons route to onClick, which
	 * cancels it.
	 */
	Dialog rateDialog;
	/**
	 * Application context rather than the activity, used for toasts, network checks and error
	 * reports; null until onCreate assigns it.
	 */
	Context appContext;

	RelativeLayout.LayoutParams layoutParams;

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
			case R.id.btn_rate_dialog:
				// Opens the store page through a generic VIEW intent, then closes the prompt so it
				// does not stay behind when the user returns.
				startActivity(new Intent("android.intent.action.VIEW", Uri
						.parse(MarketLinks.wallpapersAppLink)));
				rateDialog.cancel();
				break;
			case R.id.btn_home:
				Intent intent = new Intent(getApplicationContext(),
						MainActivity.class);
				// CLEAR_TOP reuses a MainActivity already in the stack and finishes the activities
				// above it, so Home does not pile up new screens.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			case R.id.btn_nothanks_dialog:
				rateDialog.cancel();
				break;
			case R.id.btn_fashreapp_piccat:
				// Sharing needs the network; without it only a short toast is shown and no dialog
				// opens.
				if (Utility.isNetworkAvailable(appContext)) {

					String message = FacebookMessages.shareAppPrompt;
					String link = FacebookMessages.shareAppText;
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("Share on Facebook");
					builder.setMessage(message);
					builder.setPositiveButton(
							"Share",
							new WallPaperCollectionActionClickListener(this,
									link));
					builder.setNegativeButton("Cancel",
							new WallPaperCollectionIgnoreClickListener(this));
					builder.show();
				} else {
					Utility.showShortToast(appContext,
							FacebookMessages.noInternetMessage);
				}

			default:
				break;
			}
		} catch (Exception e) {
			Utility.reportException("WallPaperCollection - onClick \n"
					+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		try {
			// The context menu was opened on a list row, so its position can index the cursor
			// directly.
			AdapterContextMenuInfo info = (AdapterContextMenuInfo) item
					.getMenuInfo();
			getListAdapter().getItemId(info.position);

			// Moves the cursor to the pressed row so column 1 is read from that row as the
			// category id.
			cursor.moveToPosition(info.position);
			if (item.getTitle() == "Hide") {
				hiddenStore = new QuoteDatabase(appContext);
				// A failed hide is reported but still falls through to the refresh, so the list
				// redraws either way.
				try {
					hiddenStore.hideCategory(cursor.getLong(1));
				} catch (Exception e) {
					Utility.reportException("onContextItemSelected\n"
							+ e.getLocalizedMessage(), appContext, e,
							"WallPaperCollection");
				}
				hiddenStore = null;
				// Refresh the list
				cursor.requery();
				categoryAdapter.notifyDataSetChanged();
			} else if (item.getTitle() == "Delete") {
				// delete functionality
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Delete Selected Category");
				builder.setMessage("Confirm Delete?");
				// Nothing is deleted here; the work is left to the Confirm listener, and Cancel
				// leaves the list untouched.
				builder.setPositiveButton("Confirm",
						new DeleteFavoriteClickListener(this));
				builder.setNegativeButton("Cancel",
						new WallPaperCollectionNoOpClickListener(this));
				builder.show();

			} else {
				// Returning false for any other title lets the framework keep dispatching the
				// selection.
				return false;
			}
			return true;
		} catch (Exception e) {
			Utility.reportException("WallPaperCollection - onContextItemSelected \n"
					+ e.getLocalizedMessage(), appContext, e,
					"CategoriesActivity");
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.categories);
			appContext = getApplication().getApplicationContext();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			LinearLayout layLayout = (LinearLayout) findViewById(R.id.ad_piccat);
			SharedPreferences appPrefs = PreferenceManager
					.getDefaultSharedPreferences(this);

			// The stored value defaults to "1", so a first install never matches "1.0.0" and the
			// notes show; writing "1.0.0" first keeps them from showing again.
			if (!"1.0.0".equals(appPrefs.getString("whatnew", "1"))) {
				// Record the current version so we only do for the first time.
				appPrefs.edit().putString("whatnew", "1.0.0").commit();

				// Show whats new
				String message = FacebookMessages.releaseNotes;

				// This is used to show links in text view
				TextView textAbout = new TextView(this);
				textAbout.setAutoLinkMask(Linkify.WEB_URLS);
				textAbout.setText(message);
				textAbout.setPadding(10, 0, 10, 0);
				textAbout.setTextSize(17f);
				textAbout.setTextColor(ColorStateList.valueOf(Color
						.parseColor("#4372AA")));
				textAbout.setBackgroundColor(Color.WHITE);
				AlertDialog builder = new AlertDialog.Builder(this).create();
				builder.setButton("OK",
						new WallPaperCollectionCancelClickListener(this));
				builder.setIcon(R.drawable.icon);
				builder.setTitle("Whats New !!!");
				builder.setView(textAbout);
				builder.show();
			}

			// Same one-shot pattern: any value other than "ins" shows the instructions and the
			// flag is saved before the dialog appears.
			if (!appPrefs.getString(PrefKeys.instPref, "1").equals("ins")) {
				appPrefs.edit().putString(PrefKeys.instPref, "ins").commit();
				LayoutInflater factory = LayoutInflater.from(this);

				final View instructionsView = factory.inflate(
						R.layout.instruction, null);
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				alertDialog.setIcon(R.drawable.icon);
				alertDialog.setTitle("Instructions");
				alertDialog.setView(instructionsView);
				alertDialog.setNegativeButton("OK Got it!",
						new WallPaperCollectionDismissClickListener(this));
				alertDialog.create();
				alertDialog.show();
			}
			// Notification errors are swallowed so they cannot stop the rest of setup.
			try {
				Utility.showNotification(appContext, this);
			} catch (Exception e) {

			}

			if (Utility.isNetworkAvailable(appContext)) {
				if (appPrefs.getBoolean(PrefKeys.userLogPref, true)) {
					Intent userDetailsService = new Intent(this,
							UserLogService.class);
					startService(userDetailsService);
				}

				// "firsttime" only becomes "2" further down in this same method, so the first
				// launch skips these services and later launches run them.
				if (appPrefs.getString("firsttime", "1").equals("2")) {

					String lastUpdated = appPrefs.getString("updatetime",
							"First");
					Intent service;
					// "First" is the default for a missing timestamp, meaning the service has
					// never run, so it starts right away.
					if (lastUpdated.equals("First")) {
						service = new Intent(this,
								WishesAndPictureService.class);
						startService(service);
					} else {

						Calendar calender = Calendar.getInstance();
						// A stored time of one hour ago is before now and the service starts; a
						// stored time still in the future skips it. Text that does not fit the
						// pattern throws and jumps to the outer catch, skipping the rest of
						// onCreate.
						Date dateLast = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss").parse(lastUpdated);
						if (dateLast.getTime() < calender.getTimeInMillis()) {
							service = new Intent(this,
									WishesAndPictureService.class);
							startService(service);
						}
					}

					// Notification service for updates
					String lastNotificationTime = appPrefs.getString(
							PrefKeys.notifyTimePref, "First");
					if (lastNotificationTime.equals("First")) {
						Intent notifyService = new Intent(this,
								NotificationService.class);
						startService(notifyService);
					} else {
						Calendar calender = Calendar.getInstance();
						Date dateLast = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss")
								.parse(lastNotificationTime);
						if (dateLast.getTime() < calender.getTimeInMillis()) {
							Intent notifyService = new Intent(this,
									NotificationService.class);
							startService(notifyService);
						}
					}

					// Prompt user to rate the application
					if (!appPrefs.getBoolean(PrefKeys.ratePref, false)) {
						// The flag is saved before the dialog is shown, so the prompt appears at
						// most once whatever the user taps.
						appPrefs.edit().putBoolean(PrefKeys.ratePref, true)
								.commit();
						rateDialog = new Dialog(this);
						rateDialog.setContentView(R.layout.ratedialog);
						rateDialog.setTitle("Please Rate Us");
						Button rateButton = (Button) rateDialog
								.findViewById(R.id.btn_rate_dialog);
						// This activity is the click listener for both dialog buttons; onClick
						// tells them apart by view id.
						rateButton.setOnClickListener(this);
						Button noThanksButton = (Button) rateDialog
								.findViewById(R.id.btn_nothanks_dialog);
						noThanksButton.setOnClickListener(this);
						rateDialog.show();

					}
				}
			}
			adHelper.addBannerAd(layLayout, this);
			// A failed interstitial is ignored so the banner, the buttons and the list load still
			// go ahead.
			try {
				adHelper.showInterstitialAd(this);
			} catch (Exception e) {
			}

			progressDialog = new ProgressDialog(this);
			progressDialog.setIndeterminate(true);
			progressDialog.setIcon(R.drawable.icon);
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			// The first run shows the longer message and moves "firsttime" from "1" to "2", which
			// is what turns on the service block above on later launches.
			if (prefs.getString("firsttime", "1").equals("1")) {
				progressDialog.setMessage("Configuring for first time...");
				prefs.edit().putString("firsttime", "2").commit();
			} else {
				progressDialog.setMessage("Loading...");
			}
			progressDialog.setCancelable(false);
			loading = false;
			facebookButton = (ImageButton) findViewById(R.id.btn_fashreapp_piccat);
			facebookButton.setOnClickListener(this);
			homeButton = (ImageButton) findViewById(R.id.btn_home);
			homeButton.setOnClickListener(this);
			LoadCollectionTask collectionTask = new LoadCollectionTask(this);
			// Starts the background load with a single null argument; the list fills when the task
			// finishes, not during onCreate.
			collectionTask.execute(new Object[] { null });
			// The update services announce new wallpapers under these two actions.
			IntentFilter refreshFilter = new IntentFilter("is.backgrounds.wallpapers.Activities.WallPaperCollection");
			refreshFilter.addAction("com.wallpaper.collection.Activities.WALLPAPERCOLLECTION");
			refreshFilter.addCategory(Intent.CATEGORY_DEFAULT);
			registerReceiver(refreshReceiver, refreshFilter);
		} catch (Exception e) {
			Utility.reportException(
					"WallPaperCollection - onCreate \n"
							+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		try {
			super.onCreateContextMenu(menu, v, menuInfo);
			menu.setHeaderTitle("Category Options");
			// Both items share the row view's id, so onContextItemSelected tells them apart only
			// by their titles.
			menu.add(0, v.getId(), 0, "Hide");
			menu.add(0, v.getId(), 0, "Delete");
		} catch (Exception e) {
			Utility.reportException(
					" WallPaperCollection - onCreateContextMenu \n"
							+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.menu_categories, menu);

		} catch (Exception e) {
			Utility.reportException("WallPaperCollection - onCreateOptionsMenu \n"
					+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		try {
			// The banner view is destroyed only if one was created; the helper is then dropped.
			if (adHelper.getAdView() != null) {
				adHelper.getAdView().destroy();
				adHelper = null;
			}
			// The cursor is closed only if it exists and is still open, since closing twice or
			// closing null would fail.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			unregisterReceiver(refreshReceiver);
			searchField.removeTextChangedListener(searchWatcher);
			super.onDestroy();
		} catch (Exception e) {
			Utility.reportException(
					"WallPaperCollection - onDestroy \n"
							+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {

				// Back always finishes this screen and consumes the key; any other key goes to the
				// default handling.
				finish();
				return true;
			} catch (Exception e) {
				Utility.reportException(
						"WallPaperCollection - onKeyDown \n"
								+ e.getLocalizedMessage(), appContext, e,
						"WallPaperCollection");
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		try {

			// Each row carries its category id and name in its own text views, so the click reads
			// them from the view rather than the cursor.
			TextView textPCatId = (TextView) v.findViewById(R.id.txt_pcatid);
			TextView textPCatName = (TextView) v.findViewById(R.id.txt_pcatname);

			if (Utility.isNetworkAvailable(appContext)) {
				Bundle dataHolder = new Bundle();
				Intent pictureCategoryIntent = new Intent(this,
						WallpaperThumb.class);
				// The id text must parse as a long; a non-numeric value throws
				// NumberFormatException, which is caught and reported, and nothing opens.
				dataHolder.putLong("PCatId",
						Long.parseLong((String) textPCatId.getText()));
				dataHolder.putString("PCatName",
						(String) textPCatName.getText());
				pictureCategoryIntent.putExtras(dataHolder);
				startActivity(pictureCategoryIntent);
			} else {
				Utility.showLongToast(appContext,
						FacebookMessages.noInternetMessage);
			}

		} catch (Exception e) {
			Utility.reportException("WallPaperCollection - onListItemClick\n"
					+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			switch (item.getItemId()) {
			// Screens are started by action string; only the latest and favorite screens check the
			// network first and show a toast otherwise.
			case R.id.itm_hide:
				Intent hiddenCategoryActivity = new Intent(
						"is.backgrounds.wallpapers.Activities.HIDDENPICTURECATEGORIESACTIVITY");
				startActivity(hiddenCategoryActivity);
				break;
			case R.id.itm_latest:
				if (Utility.isNetworkAvailable(appContext)) {
					Intent latestWallpapersIntent = new Intent(
							"is.backgrounds.wallpapers.Activities.LATESTWALLPAPERSACTIVITY");
					startActivity(latestWallpapersIntent);
				} else {
					Utility.showShortToast(appContext,
							FacebookMessages.noInternetMessage);
				}
				break;
			case R.id.itm_favorite:
				// go to favorite wallpapers activity
				if (Utility.isNetworkAvailable(appContext)) {
					Intent favoriteWallpapersActivity = new Intent(
							"is.backgrounds.wallpapers.Activities.FAVORITEWALLPAPESACTIVITY");
					startActivity(favoriteWallpapersActivity);
				} else {
					Utility.showShortToast(appContext,
							FacebookMessages.noInternetMessage);
				}
				break;
			case R.id.itm_feedback:
				Intent feedBackActivity = new Intent(
						"is.backgrounds.wallpapers.Activities.FeedBackActivity");
				startActivity(feedBackActivity);
				break;
			case R.id.itm_moreapps:
				Intent moreAppsActivity = new Intent(
						"is.backgrounds.wallpapers.Activities.MoreAppsActivity");
				startActivity(moreAppsActivity);
				break;
			case R.id.itm_settings:
				Intent settingsActivity = new Intent(
						"is.backgrounds.wallpapers.Activities.SettingsActivity");
				startActivity(settingsActivity);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			Utility.reportException("WallPaperColection - onOptionsItemSelected \n"
					+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}
		// Returns true even for unknown item ids, so every selection is reported as handled.
		return true;
	}

	@Override
	protected void onResume() {
		try {
			super.onResume();
		} catch (Exception e) {
			Utility.reportException("WallPaperCollection - onResume \n"
					+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}
	}

	@Override
	protected void onStart() {
		try {
			super.onStart();
			// Starts the analytics session paired with onEndSession in onStop, so each visible
			// period of the activity counts as one session.
			FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		} catch (Exception e) {
			Utility.reportException("WallPaperCollection - onStart"
					+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}

	}

	@Override
	protected void onStop() {
		try {
			super.onStop();
			FlurryAgent.onEndSession(this);
		} catch (Exception e) {
			Utility.reportException("WallPaperCollection - onStop\n"
					+ e.getLocalizedMessage(), appContext, e,
					"WallPaperCollection");
		}
	}

}
