package is.backgrounds.wallpapers.Activities;

import android.os.AsyncTask;

import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;

/**
 * Loads the pictures of the selected category from the database and fills the grid
 */
final class WallpaperThumbLoadTask extends AsyncTask<Void, Integer, Void> {

	/**
	 * The task reads and writes this activity's fields directly; results are handed over through
	 * them, not through the AsyncTask result.
	 */
	final WallpaperThumb thumb;

	WallpaperThumbLoadTask(WallpaperThumb thumb) {
		this.thumb = thumb;
	}

	@Override
	protected final void onPreExecute() {
		try {
		super.onPreExecute();
		thumb.progressDialog.show();

		} catch (Exception e) {
		Utility.reportException("PicturesAsync - onpreexecute\n"+e.getLocalizedMessage(), thumb.context,e,"WallPaperThumb");
		}
	}

	@Override
	protected final Void doInBackground(Void... params) {
		try{
		// Runs on a background thread; the UI is only touched again in onPostExecute.
		thumb.dataSource = new QuoteDatabase(thumb.context);  
		thumb.items = thumb.dataSource.getPicturesByCategory(thumb.categoryId);
		thumb.cursor = thumb.dataSource.getCategoryPictureCursor(thumb.categoryId);
		// pictureCount is the cursor's row count as text, e.g. "12".
		thumb.pictureCount = String.valueOf(thumb.cursor.getCount());
		// Only the helper is dropped; the cursor stays on thumb.
		thumb.dataSource = null;
		} catch(Exception e) {
			Utility.reportException("PicturesAsync - doinbackground\n"+e.getLocalizedMessage(), thumb.context,e,"WallPaperThumb");
		}
		return null;	
	}

	@Override
	protected final void onPostExecute(Void unused) {
		super.onPostExecute(unused);
		try {	
		thumb.imageAdapter = new WallpaperThumbAdapter(thumb,thumb, thumb.items);
		thumb.gridView.setAdapter(thumb.imageAdapter);
		thumb.gridView.setOnItemClickListener(new ThumbItemClickListener(this));
		thumb.updateHeader();
		thumb.progressDialog.dismiss();
		Utility.showNotification(thumb.context, thumb);
		} catch (Exception e) {
		// A failed load leaves items null and the grid empty; the dialog still goes.
		thumb.progressDialog.dismiss();
		Utility.reportException("PicturesAsync - onpostexecute\n"+e.getLocalizedMessage(), thumb.context,e,"WallPaperThumb");
		}
		
	}


}
