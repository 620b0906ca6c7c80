/*
 * Loads the favorite entries on a background thread. onPreExecute shows the progress dialog, and
 * doInBackground fills the activity's infos and pictureCount from QuoteDatabase. onPostExecute
 * then binds a FavoriteWallpaperAdapter over infos to the list and dismisses the dialog. All
 * results pass through fields of the activity, not through the task's return value.
 */
package is.backgrounds.wallpapers.Activities;

import android.os.AsyncTask;

import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;

/**
 * Loads the favorite pictures from the database into the list
 */
final class FavoriteLoadTask extends AsyncTask<Void, Integer, Void> {
	
	final FavoriteWallpapesActivity activity;

	FavoriteLoadTask(FavoriteWallpapesActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		try {
		super.onPreExecute();
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.show();
		} catch (Exception e) {
		Utility.reportException("PicturesAsync - onpreexecute\n"+e.getLocalizedMessage(), activity.context,e,"FavoriteWallpapesActivity");
		}
	}

	@Override
	protected final Void doInBackground(Void... params) {
		try{
		activity.dbHelper = new QuoteDatabase(activity.context);
		activity.infos = activity.dbHelper.getFavoriteLinks();
		activity.cursor = activity.dbHelper.getFavoritePictures();
		// pictureCount is the cursor's row count as text, e.g. "7".
		activity.pictureCount = String.valueOf(activity.cursor.getCount());
		// The cursor is only counted, so it and the helper's connection are closed at once.
		activity.cursor.close();
		activity.dbHelper.close();
		activity.dbHelper = null;

		} catch(Exception e) {
			Utility.reportException("PicturesAsync - doinbackground\n"+e.getLocalizedMessage(), activity.context,e,"FavoriteWallpapesActivity");
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Void unused) {
		super.onPostExecute(unused);	
		
		// Runs on the UI thread, so the list can be touched here; the adapter constructor also
		// replaces the activity's infos, layoutInflater and imageLoader.
		activity.imageAdapter = new FavoriteWallpaperAdapter(activity,activity, activity.infos);
		activity.listView .setAdapter(activity.imageAdapter);
		
		activity.progressDialog.dismiss();
		try {
			// Has its own try, so a failure here is reported without undoing the list set up
			// above.
			Utility.showNotification(activity.context, activity);
			} catch (Exception e) {
			Utility.reportException("PicturesAsync - onpostexecute\n"+e.getLocalizedMessage(), activity.context,e,"FavoriteWallpapesActivity");
			}

	}


}
