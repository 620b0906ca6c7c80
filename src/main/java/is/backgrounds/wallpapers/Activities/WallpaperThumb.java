/*
 * Activity that lists a category's wallpaper thumbnails in a grid and sends the user on to other
 * screens. onCreate sets up the screen in order: layout, banner and interstitial ads, screen size
 * into Constants, a progress dialog, category extras, a one-time info dialog, and finally
 * WallpaperThumbLoadTask. The options menu and the two header buttons start other activities,
 * checking the network first for favorites, latest and sharing. Nearly every method wraps its body
 * in a try block that hands exceptions to Utility.reportException instead of letting them escape.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.AdManager;
import is.backgrounds.wallpapers.Utilities.Constants;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.ImageLoader;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;
import is.backgrounds.wallpapers.data.WallpaperInfo;

public class WallpaperThumb extends Activity implements View.OnClickListener {

	GridView										gridView;
	Cursor										cursor;
	String											categoryName;
	/**
	 * Stays 0 unless the intent supplies PCatId; updateHeader writes the header only for values
	 * above 0.
	 */
	long											categoryId		= 0;
	WallpaperInfo[]										items			= null;
	ImageButton									homeButton;
	TextView										headerText;
	/**
	 * Printed in parentheses after the category name by updateHeader.
	 */
	String											pictureCount;
	Activity										activity;
	public ImageLoader							loader;
	WallpaperThumbAdapter							imageAdapter;
	ProgressDialog								progressDialog;
	QuoteDatabase									dataSource;
	/**
	 * Created along with the activity; onDestroy sets it to null after destroying its ad view.
	 */
	AdManager										adManager		= new AdManager();
	Context										context;
	boolean										loaded			= false;
	boolean										dialogShown		= false;
	/**
	 * Static, so every instance of this activity shares it.
	 */
	static LayoutInflater							inflater		= null;
	int											position;
	String										text			= "";
	ImageButton									facebookButton;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Called outside the try, so a failure to set the layout is not reported here and
		// propagates.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picturequotes);
		try {
			// The application's base context is used for preferences, toasts and reports, while
			// dialogs are built with the activity itself.
			this.context = this.getApplication().getBaseContext();

			final LinearLayout adPics = (LinearLayout) this
					.findViewById(R.id.ad_pics);
			this.adManager.addBannerAd(adPics, this);

			// Kept in its own try so that an interstitial failure does not skip the rest of
			// onCreate.
			try {
				this.adManager.showInterstitialAd(this);
			} catch (final Exception e) {
				// Nothing Can be done
			}

			// The screen size is stored in static Constants fields and read again from the default
			// display each time this activity is created.
			Constants.width = this.getWindowManager().getDefaultDisplay()
					.getWidth();

			Constants.height = this.getWindowManager().getDefaultDisplay()
					.getHeight();

			this.progressDialog = new ProgressDialog(this);
			this.progressDialog.setIndeterminate(true);
			this.progressDialog.setIcon(R.drawable.icon);
			this.progressDialog.setTitle("Please Wait");
			this.progressDialog.setMessage("Loading...");
			// Not cancelable, so back presses cannot dismiss it while it is shown.
			this.progressDialog.setCancelable(false);
			final SharedPreferences settings = PreferenceManager
					.getDefaultSharedPreferences(this);
			// A missing key reads as "1". The first run shows the configuring message and stores
			// "2", so later runs show Loading.
			final String firsttime = settings.getString("firsttime", "1");

			if (firsttime.equals("1")) {
				this.progressDialog.setMessage("Configuring for first time...");
				settings.edit().putString("firsttime", "2").commit();
			} else {
				this.progressDialog.setMessage("Loading...");
			}
			this.homeButton = (ImageButton) this
					.findViewById(R.id.btn_home_quotes);
			this.homeButton.setOnClickListener(this);
			this.facebookButton = (ImageButton) this
					.findViewById(R.id.btn_fashreapp_pic);
			this.facebookButton.setOnClickListener(this);
			final Intent intent = this.getIntent();
			final Bundle extras = intent.getExtras();

			// Absent keys give 0 or null. If the intent carries no extras at all, getExtras gives
			// null, this line throws, and the catch skips the rest of setup, including the load
			// task.
			this.categoryId = extras.getLong("PCatId");
			this.categoryName = extras.getString("PCatName");
			// The position arrives as a long and is narrowed to int.
			this.position = (int) extras.getLong("position");
			// False until the info dialog has been shown once. The write after dialog.show() sets
			// it to true, so the dialog appears only on the first visit.
			final boolean check = PreferenceManager.getDefaultSharedPreferences(
					this.context).getBoolean("picturequote", false);
			if (!check) {
				final TextView msgTxt = new TextView(this);
				msgTxt.setAutoLinkMask(Linkify.WEB_URLS);
				msgTxt.setText("Internet is required to get wallpapers. " +
						"\n\nImage Size: Real size of image is \n\n" +
						"Width: 320" + "\n"
						+ "Height: 480" + "\n\n"
						+ "Real size of image will be displayed while saving and sharing." + "\n\n" +
						"Save Image" + ":" + "\n\n"
						+ "Use save button to save image in your device." + "\n");
				msgTxt.setPadding(10, 0, 10, 0);
				// Capped at 17 visible lines, with scrolling so longer text stays readable inside
				// the dialog.
				msgTxt.setMaxLines(17);
				msgTxt.setMovementMethod(new ScrollingMovementMethod());
				msgTxt.setTextSize(17);
				msgTxt.setTextColor(ColorStateList.valueOf(Color
						.parseColor("#4372AA")));
				msgTxt.setBackgroundColor(Color.WHITE);
				final AlertDialog dialog = new AlertDialog.Builder(this).create();
				dialog.setButton("OK", new WallpaperThumbCancelClickListener(this));

				dialog.setIcon(R.drawable.icon);
				dialog.setTitle("Wall Papers");
				dialog.setView(msgTxt);
				dialog.show();
				PreferenceManager.getDefaultSharedPreferences(this.context)
						.edit().putBoolean("picturequote", true).commit();
			}

			this.headerText = (TextView) this.findViewById(R.id.txt_piccatheader);
			this.gridView = (GridView) this.findViewById(R.id.grid_view);
			// Started last, after headerText and gridView are looked up; the Void cast passes a
			// single null argument.
			new WallpaperThumbLoadTask(this).execute((Void) null);

		} catch (final Exception e) {
			final String stackTrace = "WallPaperThumb - onCreate"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.context, e,
					"WallPaperThumb");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		try {
			// Inflate the menu; this adds items to the action bar if it is
			// present.
			this.getMenuInflater().inflate(R.menu.menu_pictures, menu);
		} catch (final Exception e) {
			final String stackTrace = "WallPaperThumb - onCreateOptionsMenu \n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.context, e,
					"WallPaperThumb");
		}
		// Always true, so the menu is reported as ready even when inflation failed and was
		// reported.
		return true;
	}

	@Override
	protected void onDestroy() {
		try {
			// The ad view is destroyed only when one exists, and adManager is set to null only in
			// that case.
			if (this.adManager.getAdView() != null) {
				this.adManager.getAdView().destroy();
				this.adManager = null;
			}
			super.onDestroy();
		} catch (final Exception e) {
			final String stackTrace = "WallPaperThumb - onDestroy \n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.context, e,
					"WallPaperThumb");
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back finishes this activity and consumes the key. Other keys, or a finish that throws,
		// fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				this.finish();
				return true;
			} catch (final Exception e) {
				final String stackTrace = "WallPaperThumb - onKeyDown \n"
						+ e.getLocalizedMessage();

				Utility.reportException(stackTrace, this.context, e,
						"WallPaperThumb");

			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		try {
			// Most items start activities by intent action string. Favorites uses an explicit
			// class and passes the same PCatId and PCatName keys this activity reads in onCreate.
			switch (item.getItemId()) {

				case R.id.itm_settings:
					this.startActivity(new Intent(
							"is.backgrounds.wallpapers.Activities.SettingsActivity"));
					break;
				case R.id.itm_moreapps:
					this.startActivity(new Intent(
							"is.backgrounds.wallpapers.Activities.MoreAppsActivity"));
					break;
				case R.id.itm_feedback:
					this.startActivity(new Intent(
							"is.backgrounds.wallpapers.Activities.FeedBackActivity"));
					break;
				case R.id.itm_favorite:
					// Favorites and latest both need a network connection; without one, only the
					// no-internet toast is shown.
					if (!Utility
							.isNetworkAvailable(this.context)) {
						Utility
								.showShortToast(
										this.context,
										FacebookMessages.noInternetMessage);
					} else {
						final Bundle extras = new Bundle();
						final Intent favorite = new Intent(this,
								FavoriteWallpapesActivity.class);

						extras.putLong("PCatId", this.categoryId);
						extras.putString("PCatName", this.categoryName);
						favorite.putExtras(extras);
						this.startActivity(favorite);
					}

					break;
				case R.id.itm_latest:
					if (!Utility
							.isNetworkAvailable(this.context)) {
						Utility
								.showShortToast(
										this.context,
										FacebookMessages.noInternetMessage);
					} else {
						this.startActivity(new Intent(
								"is.backgrounds.wallpapers.Activities.LATESTWALLPAPERSACTIVITY"));
					}
					break;
				case R.id.itm_categories:
					this.startActivity(new Intent(
							"is.backgrounds.wallpapers.Activities.WALLPAPERCOLLECTION"));
					break;
				default:
					break;
			}
		} catch (final Exception e) {
			final String stackTrace = "WallPaperThumb - onOptionsItemSelected \n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.context, e,
					"WallPaperThumb");
		}
		// Returns true for every item, unknown ids included, so the selection always counts as
		// handled.
		return true;
	}

	@Override
	protected void onStart() {
		try {
			// The analytics session starts after super.onStart here and ends after super.onStop in
			// onStop.
			super.onStart();
			// Send Session Start To Flurry
			FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		} catch (final Exception e) {

			final String stackTrace = "WallPaperThumb - onStart"
					+ e.getLocalizedMessage();
			Utility.reportException(stackTrace, this.context, e,
					"WallPaperThumb");
		}
	}

	@Override
	protected void onStop() {
		try {
			super.onStop();
			// Send Session End To Flurry
			FlurryAgent.onEndSession(this);
		} catch (final Exception e) {

			final String stackTrace = "WallPaperThumb - onStop\n"
					+ e.getLocalizedMessage();
			Utility.reportException(stackTrace, this.context, e,
					"WallPaperThumb");
		}
	}

	/**
	 * Shows "name (pictureCount)" only when categoryId > 0. For example, "Nature" and "12" give
	 * "Nature (12)". A null pictureCount prints as "(null)".
	 */
	final void updateHeader() {
		try {
			if (this.categoryId > 0) {
				this.headerText.setText(this.categoryName + " (" + this.pictureCount
						+ ")");
			}
		} catch (final Exception e) {
			final String stackTrace = "WallPaperThumb - updateHeader\n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.context, e,
					"WallPaperThumb");
		}

	}

	@Override
	public void onClick(final View v) {
		try {
			// Ids other than the two buttons match no case and do nothing.
			switch (v.getId()) {
				case R.id.btn_fashreapp_pic:
					if (!Utility
							.isNetworkAvailable(this.context)) {
						Utility
								.showShortToast(
										this.context,
										FacebookMessages.noInternetMessage);
					} else {
						final String shareAppPrompt = FacebookMessages.shareAppPrompt;
						final String shareAppText = FacebookMessages.shareAppText;
						// Share hands shareAppText to WallpaperThumbActionClickListener, and
						// Cancel uses WallpaperThumbNoOpClickListener.
						final AlertDialog.Builder alert = new AlertDialog.Builder(
								this);
						alert.setTitle("Share on Facebook");
						alert.setMessage(shareAppPrompt);
						alert.setPositiveButton("Share",
								new WallpaperThumbActionClickListener(this,
										shareAppText));
						alert.setNegativeButton("Cancel",
								new WallpaperThumbNoOpClickListener(this));
						alert.show();
					}

					break;
				case R.id.btn_home_quotes:
					final Intent goHome = new Intent(this.getApplicationContext(),
							MainActivity.class);

					// With CLEAR_TOP, if MainActivity is already in the task, the activities above
					// it, this one included, are finished.
					goHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					this.startActivity(goHome);
					break;

			}
		} catch (final Exception e) {
			final String stackTrace = "WallPaperThumb - onclick\n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.context, e,
					"WallPaperThumb");
		}

	}

}
