/*
 * checkUpdate waits 10 seconds, then calls fetchAndStorePictures when "autoupdatesms" is on and
 * either "network" is false with any network available, or "network" is true with wifi connected.
 * fetchAndStorePictures reads the highest stored picture id, sends it with device details to the
 * server, inserts returned pictures into the local database and posts a message through
 * showNotification. checkUpdate assigns the shared context field that the other two methods read,
 * so it has to run first. onCreate starts a PictureUpdateTask with this service.
 */
package is.backgrounds.wallpapers.Utilities;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.database.QuoteDatabase;
import is.backgrounds.wallpapers.data.SyncRecord;
import is.backgrounds.wallpapers.data.WallpaperInfo;
import is.backgrounds.wallpapers.network.ApiClient;

/**
 * Fetches wallpapers from the server, stores any returned ones and shows a notification
 * afterwards, unless the server could not be asked.
 */
public class PictureService extends Service {
	Context context;
	SharedPreferences preferences;
	NotificationManager notificationManager;
	Notification notification;
	PendingIntent contentIntent;
	QuoteDatabase localDatabase = null;
	ApiClient webService = null;

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
		new PictureUpdateTask(this).execute(new Object[]{null});
	}

	private void showNotification(String msg, String title) {
		// Tapping opens whatever activity handles this action string.
		Intent intent = new Intent("is.backgrounds.wallpapers.Activities.WallPaperCollection");

		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		contentIntent = PendingIntent.getActivity(getApplication().getApplicationContext(),
				0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

		// The fixed Constants.pictureNotificationId makes each new message replace the previous
		// one.
		notification =  new Notification(R.drawable.icon, msg,
						System.currentTimeMillis());

		notification.setLatestEventInfo(context, title, msg,
				contentIntent);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(Constants.pictureNotificationId, notification);

	}

	/**
	 * Sends the highest locally stored picture id with the request. A null result shows the
	 * "updated" message. Any non-null result, even an empty one, shows the count and sends a
	 * broadcast. A failed request is reported and shows nothing.
	 */
	private void fetchAndStorePictures() {

		localDatabase = new QuoteDatabase(context);
		long maxId = localDatabase.getMaxPicId();
		// The database object is released right after the read; a new one is made only when there
		// is something to insert.
		localDatabase = null;
		
		SyncRecord syncInfo = new SyncRecord();
		syncInfo.setInfo(Utility.getSystemInfo(context));
		syncInfo.setMaxId(maxId);
		syncInfo.setMobile("Android 1.0.0 - 1");
		try {
			syncInfo.setUuid(Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		} catch (Exception e) {

			syncInfo.setUuid("Exception UUID");
		}

		webService = new ApiClient();
		WallpaperInfo[] morePictures = null;
		try {
			morePictures = webService.fetchWallpapers(syncInfo);
		} catch (Exception ex) {
			Utility.reportException("PictureService - called webservice for wallpapers\n" + ex.getLocalizedMessage(),
					getApplication().getApplicationContext(), ex, "PictureService");
			// Returning here skips both the notification and the broadcast.
			return;
		}

		if (morePictures != null) {

			if (morePictures.length > 0) {
				localDatabase = new QuoteDatabase(context);

				localDatabase.insertPictures(morePictures);

				localDatabase = null;
			}

		}
		if (morePictures == null) {
			showNotification(UiMessages.wallpaperUpdatedMessage, Constants.appName);

		} else {
			// E.g. 3 returned pictures give "Update!! 3" followed by newWallpapersMessage; an
			// empty array gives "Update!! 0".
			showNotification("Update!! " + morePictures.length + UiMessages.newWallpapersMessage, Constants.appName);
			Intent intent = new Intent();
			// Other components learn of the result through this action in the default category.
			intent.setAction("com.wallpaper.collection.Activities.WALLPAPERCOLLECTION");
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			sendBroadcast(intent);

		}

	}

	public final void checkUpdate() {
		context = getApplication().getApplicationContext();
		try {
			
			// The 10-second sleep blocks the calling thread before any preference is read.
			Thread.sleep(10 * 1000);
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			// An unset "autoupdatesms" counts as on.
			if (preferences.getBoolean("autoupdatesms", true)) {

				if (!preferences.getBoolean("network", false)) {

					if (Utility.isNetworkAvailable(getApplication().getApplicationContext())) {

						fetchAndStorePictures();
					}
				} else {
					if (Utility.isWifiConnected(context)) {

						fetchAndStorePictures();
					}
				}
			}
		} catch (Exception ex) {
			// Catches an interrupted sleep and any exception from fetchAndStorePictures other than
			// the request itself, which that method handles.
			Utility.reportException("PictureService - GetDataFromWeb\n" + ex.getLocalizedMessage(),
					getApplication().getApplicationContext(), ex, "PictureService");
		} finally {
			// Both helpers are cleared whatever the outcome.
			localDatabase = null;
			webService = null;

		}
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		return Service.START_NOT_STICKY;
	}

}
