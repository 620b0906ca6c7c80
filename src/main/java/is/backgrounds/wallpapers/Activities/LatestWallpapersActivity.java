/*
 * Shows the latest wallpapers list with a banner ad, an interstitial, a home button, a Facebook
 * share prompt and a contacts spinner. onCreate restores the saved spinner position, records the
 * screen size in Constants, shows a one-time introduction dialog guarded by the "picturequote"
 * preference, and then starts LoadPicturesTask. Four confirmation dialogs (save, share, set as
 * wallpaper, assign to contact) each pair a positive listener and a negative listener, both built
 * with this activity. onStart and onStop bracket an analytics session, and exceptions are caught
 * and passed to Utility.reportException.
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

import com.flurry.android.FlurryAgent;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.AdManager;
import is.backgrounds.wallpapers.Utilities.Constants;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.ImageLoader;
import is.backgrounds.wallpapers.Utilities.PoemMessages;
import is.backgrounds.wallpapers.Utilities.SpinnerAdapter;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;
import is.backgrounds.wallpapers.data.Preferences;
import is.backgrounds.wallpapers.data.WallpaperInfo;

public class LatestWallpapersActivity extends Activity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {
	
	ImageButton homeButton;
	ImageButton facebookButton;

	LatestWallpapersAdapter adapter;
	Context context;
	/**
	 * Static, so one inflater reference is shared by every instance of this activity. It is null
	 * until assigned.
	 */
	static LayoutInflater inflater = null;
	Uri imageUri;
	Activity activity;
	ListView listView;
	Preferences[] contacts;
	WallpaperInfo[] wallpaperInfos = null;
	long id = 0;
	Uri shareUri = null;
	long contactId = 0;
	String contactName = null;
	int page = 0;
	public ImageLoader imageLoader;
	QuoteDatabase favoriteStore;


	String thumbLink = null;

	Cursor cursor;
	long itemId;

	String phoneNumber = null;

	AdManager adManager = new AdManager();
	boolean adLoaded = false;
	ProgressDialog progressDialog;

	long timestamp = 0;
	boolean pendingSave = false;
	String link = "";

	Object task = null;

	Spinner contactSpinner;
	SpinnerAdapter contactAdapter;
	

	Preferences contact;

	int wallpaperHeight;
	/**
	 * Restored from the "posSpinner" saved-state key, and it stays 0 on a fresh start.
	 */
	int spinnerPosition;
	int wallpaperWidth;
	int spinnerSelection=0;
	boolean loading;
	int selectedCount=0;
	/**
	 * True unless a nonzero spinner position was restored. spinnerReady is reset to false on every
	 * creation.
	 */
	boolean firstSpinnerSelection;
	boolean spinnerReady;
	

	/**
	 * Save Wallpaper
	 */
	final void showSaveDialog() {

		// Each of these dialogs has only a title and two buttons. The listener classes receive
		// this activity and so can reach its fields when a button is pressed.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Save Wallpaper");

		builder.setPositiveButton("Save", new ConfirmClickListener(this));
		builder.setNegativeButton("Cancel", new DismissClickListener(this));
		builder.show();

	}

	/**
	 * Share Wallpaper
	 */

	final void showShareDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Share Wallpaper");

		builder.setPositiveButton("Share", new LatestRetryClickListener(this));
		builder.setNegativeButton("Cancel", new LatestNeutralClickListener(this));

		builder.show();
	}

	/**
	 * Show Set wallpaper Dialog
	 */

	final void showSetWallpaperDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Set Image as Wallpaper");

		builder.setPositiveButton("Set WallPaper", new LatestSetImageClickListener(this));
		builder.setNegativeButton("Cancel", new LatestIgnoreClickListener(this));
		builder.show();

	}

	/**
	 * Assign wallpaper to contact
	 */

	final void showContactDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Assign Image to Contact");

		builder.setPositiveButton("Set to Contact", new LatestDisplayContactsClickListener(this));
		builder.setNegativeButton("Cancel", new CancelClickListener(this));
		builder.show();
	}

	@Override
	public void onClick(View v) {
		try {

			switch (v.getId()) {
			// CLEAR_TOP reuses an existing MainActivity and finishes the activities above it, this
			// one included.
			case R.id.btn_home_quotes:
				  Intent reCreateIntent = new Intent(getApplicationContext(), MainActivity.class);
				    reCreateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(reCreateIntent);

				break;
						
			case R.id.btn_fashreapp_pic:
							// The share prompt needs a network connection; without one only a
							// toast is shown. The prompt text becomes the dialog message, and the
							// share text goes to the send listener.
							if (Utility.isNetworkAvailable(this.context)) {
								String title = FacebookMessages.shareAppPrompt;
								String body = FacebookMessages.shareAppText;
					
								AlertDialog.Builder builder = new AlertDialog.Builder(this);
					
								builder.setTitle("Share on Facebook");
								builder.setMessage(title);
								builder.setPositiveButton("Share", new LatestSendClickListener(this, body));
								builder.setNegativeButton("Cancel", new LatestCloseClickListener(this));
								builder.show();
					
							} else {
								Utility.showShortToast(context, FacebookMessages.noInternetMessage);
							}
						break;
			

			}

		} catch (Exception e) {

			Utility.reportException(
					"LatestWallpapersActivity - onclick\n"
							+ e.getLocalizedMessage(), this.context, e,
					"LatestWallpapersActivity");

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {

			super.onCreate(savedInstanceState);
			
			spinnerReady=false;
			firstSpinnerSelection=true;
			
			// savedInstanceState is null on first creation. With a saved posSpinner of 3,
			// spinnerPosition becomes 3 and firstSpinnerSelection becomes false; with a saved 0 it
			// stays true.
			if (savedInstanceState != null) {
				spinnerPosition = savedInstanceState.getInt("posSpinner");	
				
				if(spinnerPosition!=0)
				{
					firstSpinnerSelection=false;
				}
			}
			
			setContentView(R.layout.latestwallpapers);


			// Used for the preferences lookup and for error reports, and it is null if an
			// exception occurs before this line.
			context = this.getApplication().getBaseContext();

			LinearLayout adMobLayout = (LinearLayout) findViewById(R.id.ad_pics);
			adManager.addBannerAd(adMobLayout, this);

			// A failed interstitial is ignored so that the rest of setup still runs.
			try {

				adManager.showInterstitialAd(this);

			} catch (Exception exception) {

			}

			// These are static fields, so they are overwritten on every creation and any class
			// reading Constants sees the latest size in pixels.
			Constants.width = getWindowManager().getDefaultDisplay().getWidth();
			Constants.height = getWindowManager().getDefaultDisplay()
					.getHeight();

			progressDialog = new ProgressDialog(this);

			progressDialog.setIndeterminate(true);

			progressDialog.setIcon(R.drawable.icon);
			progressDialog.setTitle("Please Wait");
			// Cancelable, so the user can dismiss this dialog with back.
			progressDialog.setCancelable(true);
			progressDialog.setMessage("Loading..");

			homeButton = (ImageButton) findViewById(R.id.btn_home_quotes);
			homeButton.setOnClickListener(this);

			facebookButton=(ImageButton)findViewById(R.id.btn_fashreapp_pic);
			facebookButton.setOnClickListener(this);
			
			contactSpinner = (Spinner) findViewById(R.id.drpcontacts);
			contactSpinner.setOnItemSelectedListener(this);

			// Set to 1 before the spinner reports any selection.
			spinnerSelection = 1;

			Intent intent = this.getIntent();
			Bundle bundle = intent.getExtras();
			
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);

			// Defaults to false, so the introduction dialog appears whenever the key has never
			// been written.
			boolean quoteStatus = preferences.getBoolean("picturequote", false);

			// Show the introduction dialog only on the first launch
			if (!quoteStatus) {

				String Title = PoemMessages.appTitle;
				String message = PoemMessages.internetRequiredMessage;
				AlertDialog alert;
				TextView msg = new TextView(this);
				// Web URLs in the message become tappable links, and the scrolling movement method
				// lets text beyond 17 lines scroll.
				msg.setAutoLinkMask(Linkify.WEB_URLS);

				msg.setText(message);
				msg.setPadding(10, 0, 10, 0);
				msg.setMaxLines(17);
				msg.setMovementMethod(new ScrollingMovementMethod());
				msg.setTextSize(17f);
				ColorStateList colorStateList = ColorStateList
						.valueOf(Color.parseColor("#4372AA"));
				msg.setTextColor(colorStateList);
				msg.setBackgroundColor(android.graphics.Color.WHITE);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);

				alert = builder.create();

				// The OK button only dismisses the dialog through IgnoreClickListener.
				alert.setButton("OK", new IgnoreClickListener(this));
				alert.setIcon(R.drawable.icon);
				alert.setTitle(Title);
				alert.setView(msg);
				alert.show();

				SharedPreferences.Editor editor = preferences.edit();

				// The flag is written right after the dialog is shown, so the introduction appears
				// once even if OK is never tapped. commit writes it synchronously.
				editor.putBoolean("picturequote", true).commit();

			}

			// listView is looked up before the load task starts.
			listView = (ListView) findViewById(android.R.id.list);
			LoadPicturesTask loadPicturesTask = new LoadPicturesTask(this);

			loadPicturesTask.execute((Void) null);

		} catch (Exception e) {

			Utility.reportException(
					"LatestWallpapersActivity - onCreate"
							+ e.getLocalizedMessage(), this.context, e,
					"LatestWallpapersActivity");

		}

	}

	@Override
	protected void onDestroy() {
		try {
			// adManager is set to null only when a banner view existed, after that view is
			// destroyed.
			if (adManager.getAdView() != null) {

				adManager.getAdView().destroy();
				adManager = null;
			}

			super.onDestroy();
		} catch (Exception e) {

			Utility.reportException(
					"LatestWallpapersActivity - onDestroy \n"
							+ e.getLocalizedMessage(), this.context, e,
					"LatestWallpapersActivity");

		}
	}

	/**
	 * The spinner listener is registered in onCreate, but a selection has no effect in this
	 * method.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

	}
	


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				

				// Back finishes the screen and returns true to consume the key. If that throws,
				// control falls through to super.onKeyDown.
				finish();

				return true;
			} catch (Exception e) {

				Utility.reportException(
						"LatestWallpapersActivity - onKeyDown \n"
								+ e.getLocalizedMessage(), this.context, e,
						"LatestWallpapersActivity");
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
	
	@Override
	protected void onStart() {
		try {
			super.onStart();
			// The analytics session opened here is ended in onStop.
			FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		} catch (Exception e) {
			Utility.reportException(
					"LatestWallpapersActivity - onStart"
							+ e.getLocalizedMessage(), this.context, e,
					"LatestWallpapersActivity");
		}
	}

	@Override
	protected void onStop() {
		try {
			super.onStop();
			FlurryAgent.onEndSession(this);
		} catch (Exception e) {
			Utility.reportException(
					"LatestWallpapersActivity - onStop\n"
							+ e.getLocalizedMessage(), this.context, e,
					"LatestWallpapersActivity");
		}
	}
}
