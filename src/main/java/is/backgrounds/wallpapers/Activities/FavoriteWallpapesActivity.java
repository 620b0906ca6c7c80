/*
 * Shows the favourites screen and wires its buttons, ads and dialogs; the list itself is loaded by
 * FavoriteLoadTask. onCreate sets the layout, attaches a banner ad and tries an interstitial, and
 * records the screen size in Constants. It then prepares a progress dialog, binds the home and
 * share buttons and the spinner, and shows a one-time notice controlled by a shared-preference
 * flag. Only after that does it start FavoriteLoadTask with this activity. The four show*Dialog
 * methods build confirm/cancel dialogs whose listeners are constructed with this activity. onStart
 * and onStop open and close an analytics session, and most handlers send exceptions to
 * Utility.reportException instead of letting them propagate.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.SpinnerAdapter;
import is.backgrounds.wallpapers.Utilities.AdManager;
import is.backgrounds.wallpapers.Utilities.Constants;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.ImageLoader;
import is.backgrounds.wallpapers.Utilities.PoemMessages;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;
import is.backgrounds.wallpapers.data.Preferences;
import is.backgrounds.wallpapers.data.WallpaperInfo;

/**
 * Shows the saved favourite wallpapers as a list, with a home button, a share-app button, a banner
 * ad and an interstitial ad. The list itself is filled by FavoriteLoadTask.
 */
public class FavoriteWallpapesActivity extends ListActivity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {

	Context context;
	ListView listView;
	String thumbLink = "";
	SpinnerAdapter contactAdapter;
	Activity activity;
	int position;
	ImageButton homeButton;
	String phoneNumber = null;
	int mode = 0;
	int index = 0;

	WallpaperInfo[] infos = null;

	static LayoutInflater layoutInflater = null;

	public ImageLoader imageLoader;
	FavoriteWallpaperAdapter imageAdapter;
	 ProgressDialog progressDialog;
	 ImageButton facebookButton;
	 Spinner contactSpinner;

	AdManager adManager = new AdManager();
	int pageIndex = 0;

	boolean initialized = false;
	QuoteDatabase dbHelper;
	int count;
	Cursor cursor;
	long contactId = 0;
	String pictureCount;
	Preferences contact;
	Preferences[] contacts;
	long savedId = 0;
	 boolean pendingSave = false;
	long wallpaperId = 0;
	 Object pendingData = null;
	 String link = "";

	 Uri wallpaperUri = null;
	 Uri imageUri;
	String contactName = null;

	/**
	 * Builds and shows a two-button dialog whose listeners are both constructed with this
	 * activity; the dialog is shown at once and not kept in a field.
	 */
	final void showContactDialog ()
	{
		AlertDialog.Builder adb = new AlertDialog.Builder(this);

		adb.setTitle("Assign Image to Contact");

		adb.setPositiveButton("Set to Contact", new FavoriteClearClickListener(this));
		adb.setNegativeButton("Cancel", new FavoriteCancelListenerD(this));

		adb.show();
	}

	/**
	 * Same pattern as showContactDialog, with its own pair of listeners.
	 */
	final void showWallpaperDialog ()
	{
		AlertDialog.Builder adb = new AlertDialog.Builder(this);

		adb.setTitle("Set Image as Wallpaper");

		adb.setPositiveButton("Set WallPaper", new FavoriteDeleteConfirmListener(this));
		adb.setNegativeButton("Cancel", new FavoriteCancelListenerF(this));

		adb.show();
	}

	/**
	 * Same pattern as showContactDialog, with its own pair of listeners.
	 */
	final void showSaveDialog ()
	{
		AlertDialog.Builder adb = new AlertDialog.Builder(this);

		adb.setTitle("Save Wallpaper");

		adb.setPositiveButton("Save", new FavoriteRemoveConfirmListener(this));
		adb.setNegativeButton("Cancel", new FavoriteCancelListenerH(this));

		adb.show();
	}

	/**
	 * Same pattern as showContactDialog, with its own pair of listeners.
	 */
	final void showShareDialog ()
	{
		AlertDialog.Builder adb = new AlertDialog.Builder(this);

		adb.setTitle("Share Wallpaper");

		adb.setPositiveButton("Share", new FavoriteRemoveConfirmListenerI(this));
		adb.setNegativeButton("Cancel", new FavoriteCancelListenerJ(this));

		adb.show();
	}

	@Override
	public void onClick(View v) {

		try{
			// Dispatches on the clicked view's id; ids that match no case do nothing.
			switch (v.getId()) {
			case R.id.btn_home_quotes: {
				Intent iHome = new Intent(getApplicationContext(),
						MainActivity.class);
				// With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought
				// forward and activities above it are finished, rather than a new copy being
				// stacked on top.
				iHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(iHome);
				break;
			}
			case R.id.btn_fashreapp_pic: {
	
				// The network check comes before any dialog, so the share prompt is offered only
				// when online; otherwise a short toast appears and nothing else happens.
				if (Utility.isNetworkAvailable(context)) {
	
					String message = FacebookMessages.shareAppPrompt;
					String postMessage = FacebookMessages.shareAppText;
	
					AlertDialog.Builder adb = new AlertDialog.Builder(this);
	
					adb.setTitle("Share on Facebook");
					adb.setMessage(message);
	
					// The post text goes to the confirm listener, while message is only displayed
					// in the dialog body.
					adb.setPositiveButton("Share",
							new ContactSetConfirmListener(this, postMessage));
					adb.setNegativeButton("Cancel", new CancelFavoriteListener(this));
	
					adb.show();
					break;
				} else {
					Utility.showShortToast(context,
							FacebookMessages.noInternetMessage);
				}
				break;
			}
	
			}
		}catch(Exception ex){
			// Catches any exception from either branch and reports it, so a failing click leaves
			// the screen running.
			Utility.reportException("FavoriteWallpapesActivity - onclick\n"+ ex.getLocalizedMessage(), context, ex, "FavoriteWallpapesActivity");
			
		}
	}

	boolean loaded;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		try{
		super.onCreate(icicle);

		setContentView(R.layout.favoritewallpapers);

		// This is the application's base context, not the activity; it is used for the network
		// check, preferences and error reports.
		context = getApplication().getBaseContext();

		LinearLayout adPicsContainer = (LinearLayout) findViewById(R.id.ad_pics);

		adManager.addBannerAd(adPicsContainer, this);
		
		// Interstitial failures are swallowed here so they cannot skip the rest of setup in the
		// outer try.
		try {

			adManager.showInterstitialAd(this);

		} catch (Exception ex) {
		}

		// Screen size goes into static fields on Constants and is overwritten each time this
		// activity is created.
		Constants.width = getWindowManager().getDefaultDisplay().getWidth();
		Constants.height = getWindowManager().getDefaultDisplay().getHeight();


		// The dialog is only configured here, not shown; setCancelable(true) lets the back key
		// dismiss it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setIndeterminate(true);
		progressDialog.setIcon(R.drawable.icon);
		progressDialog.setTitle("Please Wait");
		progressDialog.setCancelable(true);
		progressDialog.setMessage("Loading..");

		homeButton = (ImageButton) findViewById(R.id.btn_home_quotes);
		homeButton.setOnClickListener(this);

		facebookButton = (ImageButton) findViewById(R.id.btn_fashreapp_pic);
		facebookButton.setOnClickListener(this);

		contactSpinner = (Spinner) findViewById(R.id.drpcontacts);
		contactSpinner.setOnItemSelectedListener(this);

		mode = 1;

		Bundle extras = getIntent().getExtras();

		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(context);

		// The notice appears only while the "picturequote" flag is missing or false; because the
		// flag is set to true right after showing, later launches skip it.
		if (!settings.getBoolean("picturequote", false)) {
			String title = PoemMessages.appTitle;
			String message = PoemMessages.internetRequiredMessage;

			TextView internetText = new TextView(this);
			internetText.setAutoLinkMask(Linkify.WEB_URLS);
			internetText.setText(message);
			internetText.setPadding(10, 0, 10, 0);
			// Capping the text at 17 lines and adding scrolling movement makes longer text scroll
			// inside the dialog instead of growing it.
			internetText.setMaxLines(17);
			internetText.setMovementMethod(new ScrollingMovementMethod());
			internetText.setTextSize(17);
			internetText.setTextColor(ColorStateList.valueOf(Color
					.parseColor("#4372AA")));
			internetText.setBackgroundColor(Color.WHITE);

			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setButton("OK", new FavoritesNoOpClickListener(this));
			alertDialog.setIcon(R.drawable.icon);
			alertDialog.setTitle(title);
			alertDialog.setView(internetText);
			alertDialog.show();

			// commit() writes synchronously and runs whether or not the user presses OK.
			settings.edit().putBoolean("picturequote", true).commit();
		}


		// android.R.id.list is the id ListActivity expects for its list view in the layout.
		listView = (ListView) findViewById(android.R.id.list);

		
		// Loading starts last, after all views are bound, with a single null Void argument.
		new FavoriteLoadTask(this).execute((Void) null);
		
		}
		catch(Exception ex){
			// An exception anywhere above stops the rest of setup; it is reported and the activity
			// stays open with whatever was already set up.
			Utility.reportException("FavoriteWallpapesActivity - onCreate" + ex.getLocalizedMessage(), context, ex, "FavoriteWallpapesActivity");
			
		}
	}

	/**
	 * Called before the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		try{

		// The ad view is destroyed, and adManager cleared, only when an ad view exists; otherwise
		// the field keeps its value.
		if (adManager.getAdView() != null) {
			adManager.getAdView().destroy();

			adManager = null;
		}
		super.onDestroy();
		}
		catch(Exception ex){
			Utility.reportException("FavoriteWallpapesActivity - onDestroy \n"+ex.getLocalizedMessage(), context, ex, "FavoriteWallpapesActivity");
			
		}
	}

	/**
	 * Spinner selections are received but ignored.
	 */
	@Override
	public void onItemSelected(AdapterView parent, View v, int position,
			long id) {
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
		// Do nothing.
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity and returns true to consume the event; other keys get default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try{

			finish();
			return true;
			}
			catch(Exception ex){
				Utility.reportException("MoreAppsActivity - onKeyDown \n"+ex.getLocalizedMessage(), context, ex, "FavoriteWallpapersActivity");
				
			}
		}
		// Reached for non-back keys, or when finish() throws inside the back branch.
		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onStart() {
		try{
		super.onStart();
		// The analytics session opened here is ended in onStop, pairing one session with each
		// visible period.
		com.flurry.android.FlurryAgent.onStartSession(this,
				"YOUR_FLURRY_API_KEY");
		}
		catch(Exception ex){
			Utility.reportException("FavoriteWallpapesActivity - onStart"+ex.getLocalizedMessage(), context, ex, "FavoriteWallpapesActivity");
			
		}
	}

	@Override
	protected void onStop() {
		try{
		super.onStop();
		com.flurry.android.FlurryAgent.onEndSession(this);
		}
		catch(Exception ex){
			Utility.reportException("FavoriteWallpapesActivity - onStop\n"+ex.getLocalizedMessage(), context, ex, "FavoriteWallpapesActivity");
			
		}
	}
}
