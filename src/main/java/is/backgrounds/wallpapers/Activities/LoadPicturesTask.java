/*
 * Reads the recent pictures from QuoteDatabase on a background thread and builds the activity's
 * wallpaperInfos array. On the UI thread it then creates the adapter, attaches it to the list and
 * dismisses the progress dialog shown in onPreExecute. Results travel through activity fields
 * (cursor, itemId, wallpaperInfos) rather than through the return value, which is always null.
 */
package is.backgrounds.wallpapers.Activities;

import android.os.AsyncTask;

import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;
import is.backgrounds.wallpapers.data.WallpaperInfo;

final class LoadPicturesTask extends AsyncTask{

	final LatestWallpapersActivity activity;
	LoadPicturesTask(LatestWallpapersActivity activity) {
		this.activity=activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try{
			activity.favoriteStore = new QuoteDatabase(activity.context);
			activity.cursor = activity.favoriteStore.getRecentPictures();
			activity.itemId = activity.cursor.getCount();
			// The array is sized to the row count. An empty result gives an empty array and a
			// false moveToFirst, so the list shows no rows.
			activity.wallpaperInfos = new WallpaperInfo[activity.cursor.getCount()];
			
			if(activity.cursor.moveToFirst())
				for(int i=0;i<activity.cursor.getCount();i++){
					activity.wallpaperInfos[i] = new WallpaperInfo();
					// Column layout relied on: 1 is the id, 2 the link, 3 the thumbnail link and 4
					// the favorite flag (1 means favorite).
					if(activity.cursor.getInt(4)==1){
						activity.wallpaperInfos[i].setFavorite(true);
					}else{
						activity.wallpaperInfos[i].setFavorite(false);
					}
					activity.wallpaperInfos[i].setLink(activity.cursor.getString(2));
					activity.wallpaperInfos[i].setThumbLink(activity.cursor.getString(3));
					activity.wallpaperInfos[i].setWallpaperId(activity.cursor.getLong(1));
					// The loop is bounded by the count, so moving past the last row on the final
					// pass is never read.
					activity.cursor.moveToNext();
				}
		}catch(Exception ex){
			// A failure is only reported; onPostExecute still runs with whatever array was built.
			Utility.reportException("PicturesAsync - doinbackground\n"
					+ex.getLocalizedMessage(), activity.context, ex, "LatestWallpapersActivity");
		}
		return null;
	}
	
    @Override
    protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		try{
		// The activity is passed twice because it is both the state holder and the host used to
		// obtain the inflater and the image loader.
		activity.adapter = new LatestWallpapersAdapter(activity, activity, activity.wallpaperInfos);
		activity.listView.setAdapter(activity.adapter);
		activity.progressDialog.dismiss();
		Utility.showNotification(activity.context, activity);
		}catch(Exception ex){
			Utility.reportException("PicturesAsync - onpostexecute\n"+ex.getLocalizedMessage(), activity.context,ex, "LatestWallpapersActivity");
		}
	}
    @Override
    protected final void onPreExecute() {
		try{
			super.onPreExecute();
			activity.progressDialog.setMessage("Loading...");
			activity.progressDialog.show();
			
		}catch(Exception ex){
			Utility.reportException("PicturesAsync - onpreexecute\n"+ex.getLocalizedMessage(), activity.context,ex, "LatestWallpapersActivity");
		}
	}
}
