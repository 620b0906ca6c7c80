/*
 * Counts stored wallpapers off the UI thread and shows the total as the summary of a
 * SettingsActivity preference. That activity's progress dialog stays up while the count runs.
 */
package is.backgrounds.wallpapers.Activities;

import android.os.AsyncTask;

import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;

final class CountWallpapersTask  extends AsyncTask<Object, Object, Object>{
	
	final SettingsActivity settings;
	
	CountWallpapersTask(final SettingsActivity allSettings){
		this.settings = allSettings;		
	}

	/**
	 * Stays 0 when the count query throws, so the summary then reads a total of zero.
	 */
	long wallpaperCount = 0;

	@Override
	protected final Object doInBackground(Object... params) {
			final QuoteDatabase store = new QuoteDatabase(settings.appContext);
			try{
				wallpaperCount = store.getPictureCount();	
			}catch (Exception ex) {
				Utility.reportException("FirstTimeAPP - doInBackground\n" 
						+ ex.getLocalizedMessage(), settings.appContext, ex, "SettingsActivity");
			} 
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		try{
			settings.contactUsPref.setSummary("Total WallPapers: " + String.valueOf(wallpaperCount));
			settings.progressDialog.dismiss();
			super.onPostExecute(result);
		}catch (Exception ex) {
			Utility.reportException("FirstTimeAPP - OnPostExecute\n"
					+ ex.getLocalizedMessage(), settings.appContext, ex, "SettingsActivity");
		}
	}

	@Override
	protected final void onPreExecute() {
		// Shown here and dismissed in onPostExecute, which runs only after doInBackground returns.
		settings.progressDialog.show();
		super.onPreExecute();
	}
}
