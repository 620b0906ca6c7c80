/*
 * Fills MoreAppsActivity.apps with a fixed list of seven AppItem entries, each a title, a drawable
 * name and a package name. Then, on the UI thread, it builds a MoreAppsAdapter over that array and
 * hides the progress dialog. The adapter is created only in onPostExecute because its constructor
 * and getView read apps, which doInBackground must have filled first.
 */
package is.backgrounds.wallpapers.Activities;

import android.os.AsyncTask;

import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.data.AppItem;

final class LoadMoreAppsTask extends AsyncTask<Object, Object, Object> {

	final MoreAppsActivity activity;

	LoadMoreAppsTask(final MoreAppsActivity allActivity){
		this.activity = allActivity;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {

		try {
			// The array size must match the number of entries set below, since an unset slot stays
			// null and fails in MoreAppsAdapter.getView.
			activity.apps = new AppItem[7];
			activity.apps[0] = new AppItem("Best Quotes & Sayings", "ico_ezeequotes","best.quotes.sayings.free");
			activity.apps[1] = new AppItem("Ezee SMS Collection", "ico_ezeesms","com.sms.punch.collection");
			activity.apps[2] = new AppItem("Valentine Day Wallpaper Wishes", "ico_valentineapp","is.valentines.wallpapers.wishes");
			activity.apps[3] = new AppItem("Valentine's Day Live Wallpaper Free", "ico_valenwallpaper","is.valentinelivewallpaper.free");
			activity.apps[4] = new AppItem("Ghost In Cam(Free)", "ico_ghostfree","is.ghostcameraphoto.free");
			activity.apps[5] = new AppItem("Best Poems and Quotes", "ico_bestpoem","best.poems.quotes.free");
			activity.apps[6] = new AppItem("SMSPunch", "ico_smspunch","is.smspunch.freesms");
		} catch (Exception ex) {
			Utility.reportException("AsyncLoadList - DoInBackGround \n"
					+ ex.getLocalizedMessage(), activity.context, ex, "MoreAppsActivity");
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		try {
			super.onPostExecute(result);
			activity.adapter = new MoreAppsAdapter(activity);
			activity.setListAdapter(activity.adapter);
			activity.progressDialog.dismiss();
		} catch (Exception ex) {
			Utility.reportException("AsyncLoadList - onPostExecute \n"
					+ ex.getLocalizedMessage(), activity.context, ex, "MoreAppsActivity");
		}
	}

	@Override
	protected final void onPreExecute() {
		try {
			super.onPreExecute();
			// Shown before the background step starts and dismissed after the adapter is set.
			activity.progressDialog.show();
		} catch (Exception ex) {
			Utility.reportException("AsyncLoadList - onPreExecute \n"
					+ ex.getLocalizedMessage(), activity.context, ex, "MoreAppsActivity");
		}
	}
}
