/*
 * Lists the hidden picture categories and lets the user long-press a row and choose UnHide, which
 * calls QuoteDatabase.showCategory with that row's id, then requeries the cursor and refreshes the
 * adapter. onCreate sets up the layout, a banner and an interstitial ad, a blocking progress
 * dialog and the home button, then starts LoadHiddenListTask. onStart and onStop open and close an
 * analytics session. Pressing back closes the cursor before finishing. Most handlers catch every
 * exception and pass it to Utility.reportException rather than letting it escape.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.AdManager;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;

public class HiddenPictureCategoriesActivity extends ListActivity implements View.OnClickListener {

	/**
	 * Stays null if onCreate throws before it is assigned, and the error reports made then receive
	 * null.
	 */
	Context context;
	BroadcastReceiver receiver;
	ProgressDialog progressDialog;
	String[] categoryNames;
	RelativeLayout.LayoutParams layoutParams;
	AdManager adManager = new AdManager();
	ImageButton homeButton;
	DisplayMetrics metrics = new DisplayMetrics();


	/**
	 * cursor and adapter start null and are read by onContextItemSelected, so a menu action taken
	 * before they are assigned ends in that method's catch block.
	 */
	HiddenCategoriesAdapter adapter = null;
	Cursor cursor = null;
	QuoteDatabase hiddenStore = null;
	/**
	 * Reset to false just before the load task starts.
	 */
	boolean loading = false;
	boolean ready = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		try
		{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.hiddenpicturecategories);

		// The application context outlives this activity and is the context handed to the error
		// reporter.
		context = getApplication().getApplicationContext();

		// Fills metrics with the default display's size and density.
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

    	LinearLayout adMobLayout = (LinearLayout) findViewById(R.id.ad_hiddenpiccat);
    	adManager.addBannerAd(adMobLayout,this);

    	// A failed interstitial is swallowed so that the progress dialog and the list load still
    	// run.
    	try {
		adManager.showInterstitialAd(this);

    	} catch (Exception exception) {

    	}

    	progressDialog = new ProgressDialog(this);

		progressDialog.setIndeterminate(true);


		progressDialog.setIcon(R.drawable.icon);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Loading...");
		// With cancelable off, back cannot dismiss the dialog while the list is loading.
		progressDialog.setCancelable(false);
		progressDialog.show();

        homeButton = (ImageButton) findViewById(R.id.btn_home_hidden);
        homeButton.setOnClickListener(this);

		loading = false;

		// The task receives this activity, and the single Void null is its only, empty argument.
		new LoadHiddenListTask(this).execute((Void) null);

		}
		catch(Exception exception)
		{

			Utility.reportException("HiddenPictureCategoriesActivity  - onCreate \n" + exception.getLocalizedMessage(),context,exception,"HiddenPictureCategoriesActivity ");

		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

		try
		{

		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle("Category Options");

		// The item id reuses the pressed view's id, but onContextItemSelected matches on the title
		// instead.
		menu.add(0, v.getId(), 0, "UnHide");

		}
		catch(Exception exception)
		{
			Utility.reportException("HiddenPictureCategoriesActivity  - onCreateContextMenu \n" + exception.getLocalizedMessage(),context,exception,"HiddenPictureCategoriesActivity ");
		}

}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		try
		{
		AdapterView.AdapterContextMenuInfo info;
		try {
			// The cast fails when the menu came from a view that is not backed by an adapter. That
			// failure is reported and false is returned so that other handlers may take the item.
			info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		} catch (ClassCastException e) {
			Utility.reportException("HiddenPictureCategoriesActivity  - onContextItemSelected \n" + e.getLocalizedMessage(),context,e,"HiddenPictureCategoriesActivity ");
			return false;
		}
		// Moves the shared cursor to the long-pressed row, so column 1 reads that row's category
		// id.
		this.cursor.moveToPosition(info.position);

		if (item.getTitle() == "UnHide") {

				// A new QuoteDatabase is made for each action and dropped right after it. The
				// requery then reloads the rows and notifyDataSetChanged redraws the list.
				this.hiddenStore = new QuoteDatabase(context);
				this.hiddenStore.showCategory(this.cursor.getLong(1));
				this.hiddenStore = null;
				this.cursor.requery();
				adapter.notifyDataSetChanged();
		} else {
			return false;
		}

		}
		catch(Exception exception)
		{
			Utility.reportException("HiddenPictureCategoriesActivity  - onContextItemSelected \n" + exception.getLocalizedMessage(),context,exception,"HiddenPictureCategoriesActivity ");
		}
		// True is returned even after a caught exception, so the selection counts as handled.
		return true;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try
		{
		// True is returned even if inflation threw, so the menu is still allowed to show.
		getMenuInflater().inflate(R.menu.menu_pictures, menu);


		}
		catch(Exception exception)
		{

			Utility.reportException("HiddenPictureCategoriesActivity  - onCreateOptionsMenu \n" + exception.getLocalizedMessage(),context,exception,"HiddenPictureCategoriesActivity ");

		}

		return true;
	}

	@Override
	protected void onDestroy() {
		try
		{

		// adManager is set to null only when a banner view existed, and that view is destroyed
		// first.
		if (this.adManager.getAdView() != null) {

			this.adManager.getAdView().destroy();
			this.adManager = null;
		}


		super.onDestroy();

		}
		catch(Exception exception)
		{
			Utility.reportException("HiddenPictureCategoriesActivity  - onDestroy \n" + exception.getLocalizedMessage(),context,exception,"HiddenPictureCategoriesActivity ");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try
			{
			// The cursor is closed only if it was assigned and is still open, so a second back
			// press cannot close it twice.
			if (this.cursor != null) {
				if (!this.cursor.isClosed())
					this.cursor.close();
			}
			finish();
			// Returning true consumes the back key. If closing throws, the report runs and control
			// falls through to super.onKeyDown.
			return true;

			}
			catch(Exception exception)
			{

				Utility.reportException("HiddenPictureCategoriesActivity  - onKeyDown \n" + exception.getLocalizedMessage(),this.context,exception,"HiddenPictureCategoriesActivity ");

			}

		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try
		{
		switch (item.getItemId()) {
		// Each item starts an activity by an implicit action string, and itm_hide opens this same
		// screen again on top.
		case R.id.itm_hide:
			Intent picQuotesIntent = new Intent(
					"is.backgrounds.wallpapers.Activities.HiddenPictureCategoriesActivity");
			startActivity(picQuotesIntent);
			break;
		case R.id.itm_settings:
			Intent settingsIntent = new Intent(
					"is.backgrounds.wallpapers.Activities.SettingsActivity");
			startActivity(settingsIntent);
			break;
		case R.id.itm_moreapps:
			Intent moreappintent=new Intent("is.backgrounds.wallpapers.Activities.MoreAppsActivity");
			startActivity(moreappintent);
			break;
	}
		}
		catch(Exception exception)
		{

			Utility.reportException("PicturePoemsCategoriesActivity - onOptionsItemSelected \n" + exception.getLocalizedMessage(),context,exception,"PicturePoemsCategoriesActivity ");

		}
		return true;
	}

	@Override
	protected void onPause() {

		try
		{
		this.receiver = null;
		super.onPause();

		}
		catch(Exception exception)
		{

			Utility.reportException("HiddenPictureCategoriesActivity  - onPause \n" + exception.getLocalizedMessage(),context,exception,"HiddenPictureCategoriesActivity ");

		}

	}

	@Override
	protected void onResume() {
		try
		{
		super.onResume();

		}
		catch(Exception exception)
		{
			Utility.reportException("HiddenPictureCategoriesActivity  - onResume \n" + exception.getLocalizedMessage(),context,exception,"HiddenPictureCategoriesActivity ");
		}


	}

	@Override
	protected void onStart() {
		try
		{
		super.onStart();
		// The session opened here is ended in onStop, so each visible period of the screen is one
		// analytics session.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		}
		catch(Exception exception)
		{

			Utility.reportException("HiddenPictureCategoriesActivity  - onStart \n" + exception.getLocalizedMessage(),context,exception,"HiddenPictureCategoriesActivity ");

		}
	}

	@Override
	protected void onStop() {
		try
		{
		super.onStop();
		FlurryAgent.onEndSession(this);
		}
		catch(Exception exception)
		{
			Utility.reportException("HiddenPictureCategoriesActivity  - onStop \n" + exception.getLocalizedMessage(),context,exception,"HiddenPictureCategoriesActivity ");
		}
	}



	@Override
	public void onClick(View v) {
		try {

			switch (v.getId()) {

			case R.id.btn_home_hidden:
				  Intent reCreateIntent = new Intent(getApplicationContext(), MainActivity.class);
				    // CLEAR_TOP reuses an existing MainActivity in the task and finishes every
				    // activity above it, this one included.
				    reCreateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(reCreateIntent);

				break;

			}
		} catch (Exception e) {
			Utility.reportException("HiddenPictureCategoriesActivity  - onClick \n" + e.getLocalizedMessage(),context,e,"HiddenPictureCategoriesActivity");
		}
	}

}
