/*
 * checkUpdate waits 10 seconds, then calls fetchPictures when "autoupdatesms" is on and either
 * "network" is false with any network available, or "network" is true with wifi connected.
 * fetchPictures sends the highest stored picture id with device details, inserts any returned
 * pictures and, for a non-null result, posts a notification and a broadcast. syncExceptions
 * uploads pending crash reports from the local database and updates their status by outcome. Both
 * read the context field, which only checkUpdate assigns, so checkUpdate has to run first.
 * onCreate starts an UpdateTask with this service.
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
import is.backgrounds.wallpapers.data.CrashReport;
import is.backgrounds.wallpapers.data.SyncRecord;
import is.backgrounds.wallpapers.data.WallpaperInfo;
import is.backgrounds.wallpapers.network.ApiClient;

/**
 * Fetches new wallpapers and uploads stored crash reports. picturesUpdated becomes true once any
 * non-null fetch result arrives.
 */
public class WishesAndPictureService extends Service {
	Context context;
	SharedPreferences preferences;
	NotificationManager notificationManager;
	Notification notification;
	PendingIntent contentIntent;
	QuoteDatabase localDatabase = null;
	ApiClient webService = null;
	boolean picturesUpdated = false;

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();

		new UpdateTask(this).execute(new Object[]{null});

	}

	private void fetchPictures() {
		localDatabase = new QuoteDatabase(context);
		long maxId = localDatabase.getMaxPicId();
		// Only the max id is needed here, so the database object is released at once.
		localDatabase = null;
		SyncRecord syncInfo = new SyncRecord();
		syncInfo.setInfo(Utility.getSystemInfo(context));
		syncInfo.setMaxId(maxId);
		syncInfo.setMobile("Android 1.0.0 - 1");
		try {
			syncInfo.setUuid(Settings.System.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID));
		} catch (Exception e) {

			syncInfo.setUuid("Exception UUID");
		}

		webService = new ApiClient();
		WallpaperInfo[] morePictures = null;
		try {
			morePictures = webService.fetchWallpapers(syncInfo);
		} catch (Exception ex) {
			// Unlike PictureService, a failed request is only reported; morePictures stays null
			// and the method goes on, posting nothing.
			Utility.reportException("WishesAndPictureService - called webservice for wishes\n" + ex.getLocalizedMessage(),
					getApplication().getApplicationContext(), ex, "WishesAndPictureService");
		}
		if (morePictures != null) {

			if (morePictures.length > 0) {
				
				localDatabase = new QuoteDatabase(context);
				
					localDatabase.insertPictures(morePictures);
					
					localDatabase = null;
			}

		}
		if (morePictures != null) {
			// Set even for an empty array, since only null counts as no update.
			picturesUpdated = true;
			// E.g. 2 pictures give "Update!! 2" followed by newWallpapersMessage.
			String noteText = "Update!! " + morePictures.length + UiMessages.newWallpapersMessage;

			Intent intent = new Intent("is.backgrounds.wallpapers.Activities.WallPaperCollection");

			notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			contentIntent = PendingIntent.getActivity(
					getApplication().getApplicationContext(), 0, intent,
					PendingIntent.FLAG_CANCEL_CURRENT);

			notification =  new Notification(R.drawable.icon, noteText,
							System.currentTimeMillis());

			notification.setLatestEventInfo(context, Constants.appName, noteText,
					contentIntent);
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			// The fixed Constants.pictureNotificationId makes this replace any earlier picture
			// notification.
			notificationManager.notify(Constants.pictureNotificationId, notification);

			Intent broadcast = new Intent(); 
			// The broadcast carries the same action string as the activity intent above, in the
			// default category.
			broadcast.setAction("is.backgrounds.wallpapers.Activities.WallPaperCollection");
			broadcast.addCategory(Intent.CATEGORY_DEFAULT);
			sendBroadcast(broadcast);
		}

	}

	public final void checkUpdate() {
		context = getApplication().getApplicationContext();
		try {
			// Blocks the calling thread for 10 seconds before preferences are read.
			Thread.sleep(10 * 1000);
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			if (preferences.getBoolean("autoupdatesms", true)) {

				if (!preferences.getBoolean("network", false)) {

					if (Utility.isNetworkAvailable(getApplication().getApplicationContext())) {
						try {
							// Failures inside fetchPictures are caught here with a
							// "getPictureLinks" label, so the outer catch mostly sees an
							// interrupted sleep or preference errors.
							fetchPictures();
						} catch (Exception ex) {
							Utility.reportException("WishesAndPictureService - getPictureLinks\n" + ex.getLocalizedMessage(),
									getApplication().getApplicationContext(), ex, "WishesAndPictureService");
						}

					}
				} else {
					if (Utility.isWifiConnected(context)) {
						try {
							fetchPictures();
						} catch (Exception ex) {
							Utility.reportException("WishesAndPictureService - getPictureLinks\n"
									+ ex.getLocalizedMessage(), getApplication().getApplicationContext(), ex,
									"WishesAndPictureService");
						}

					}
				}
			}
		} catch (Exception ex) {

			Utility.reportException("WishesAndPictureService - GetDataFromWeb\n" + ex.getLocalizedMessage(),
					getApplication().getApplicationContext(), ex, "WishesAndPictureService");
		} finally {
			// Both helpers are cleared whatever the outcome.
			localDatabase = null;
			webService = null;

		}
	}

	/**
	 * Does nothing without a network; it opens the database with the context field, so checkUpdate
	 * must already have set it.
	 */
	final void syncExceptions() {
		
		try {
			if (Utility.isNetworkAvailable(getApplication().getApplicationContext())) {

			localDatabase = new QuoteDatabase(context);
			webService = new ApiClient();

			CrashReport[] crashReports = localDatabase.fetchPendingExceptions();
			boolean isCrashreportSent = false;

			// A null result sends nothing and leaves every status unchanged.
			if (crashReports != null) {
				isCrashreportSent = webService.sendCrashReports(crashReports);

				// A successful upload calls updateExceptionStatus(1, true); a refused one calls
				// updateExceptionStatus(3, false).
				if (isCrashreportSent) {

					localDatabase.updateExceptionStatus(1, true);

					localDatabase = null;
					webService = null;
				} else {

					localDatabase.updateExceptionStatus(3, false);
					localDatabase = null;
					webService = null;
				}

			}
			}
		} catch (Exception ex) {

			// Any failure is reported and the reports are then marked with
			// updateExceptionStatus(3, false), as for a refused upload.
			Utility.reportException("WishesAndPictureService - syncEceptions\n" + ex.getLocalizedMessage(),
					getApplication().getApplicationContext(), ex, "PoemsAndPicturesService");

			try {
				// The inner try keeps a second failure, such as localDatabase still being null,
				// from escaping; it is reported as well.
				localDatabase.updateExceptionStatus(3, false);

			} catch (Exception exx) {
				Utility.reportException("WishesAndPictureService - syncEceptions\n" + exx.getLocalizedMessage(),
						getApplication().getApplicationContext(), exx, "PoemsAndPicturesService");
			}

			localDatabase = null;
			webService = null;

		}
	}

}
