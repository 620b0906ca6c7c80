/*
 * Asks the server for a pending notification and, when one comes back, saves its details,
 * downloads its icon and posts a system notification that opens the app. checkAndNotify sets the
 * shared context and preferences fields that showNotification reads, so it must run first, and it
 * calls showNotification only while the "network" preference is false. showNotification sends an
 * InstallReport of device details and the last shown notification id, then writes the next check
 * time to "notifytime": 24 hours ahead after a notification, 2 hours ahead when the result is null
 * or the request failed. onCreate starts a NotificationUpdateTask with this service.
 */
package is.backgrounds.wallpapers.Utilities;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.data.InstallReport;
import is.backgrounds.wallpapers.data.NotificationData;
import is.backgrounds.wallpapers.network.ApiClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NotificationService extends Service {
	Context context;
	SharedPreferences preferences;
	NotificationManager notificationManager;
	Notification notification;
	PendingIntent contentIntent;
	ApiClient webService = null;

	String noteText = " ",linkText=" ",iconLink=" ", appTitle = " ", userId = " ", deviceInfo = " ", tag = " ";

	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Opens the URL, decodes the response through an 8 KB buffer and returns the bitmap; any
	 * exception is printed and null is returned, and both streams are closed in every case.
	 */
	private static Bitmap loadBitmap(String url) {
		Bitmap bm = null;
		InputStream inputStream = null;
		BufferedInputStream buffer = null;
		try {
			URLConnection urlConn = new URL(url).openConnection();
			urlConn.connect();
			inputStream = urlConn.getInputStream();
			buffer = new BufferedInputStream(inputStream, 1024 * 8);
			bm = BitmapFactory.decodeStream(buffer);
		} catch (Exception e) {
			
			e.printStackTrace();
		} finally {
			if (buffer != null) {
				try {
					buffer.close();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}
		}
		return bm;
	}

	private void showNotification() {
		InstallReport installReport = new InstallReport();
		String incrementalVersion = Build.VERSION.INCREMENTAL;
		String kernelVersion = System.getProperty("os.version");
		String apiLevel = Build.VERSION.SDK;
		installReport.setInfo(Utility.getSystemInfo(context));
		installReport.resetMaxId();
		installReport.setMobile("Android 1.0.0 - 1");
		installReport.setDevice(Build.DEVICE);
		installReport.setCountry(context.getResources().getConfiguration().locale.getDisplayCountry());
		// Joins kernel and build numbers, e.g. "3.4.0" and "1234" give "3.4.0(1234)".
		installReport.setOsVersion(kernelVersion+"("+incrementalVersion+")");
		installReport.setApiLevel(apiLevel);
		Calendar date = Calendar.getInstance();

		SimpleDateFormat installDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		installReport.setInstallDate(installDateFormat.format(date.getTime()));
		try {
			installReport.setUuid(Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		} catch (Exception e) {

			// A failure reading the device id leaves this placeholder as the uuid instead of
			// aborting the report.
			installReport.setUuid("Exception UUID");
		}
		installReport.setAppId(Constants.appId);
		
		// Id of the last notification shown, stored after a successful post below; 0 while none
		// has been stored.
		long notifyId=PreferenceManager.getDefaultSharedPreferences(context).getLong("notificationid", 0);
		installReport.setNotificationId(notifyId);
		webService = new ApiClient();
		NotificationData notificationData = null;
		try {
			notificationData = webService.fetchNotification(installReport);
		} catch (Exception ex) {
			// A failed request is reported and leaves notificationData null, which falls through
			// to the 2-hour retry branch.
			Utility.reportException("NotificationService - called webservice for Notification\n" + ex.getLocalizedMessage(),
					getApplication().getApplicationContext(), ex, "NotificationService");
		}

		Calendar nextCheck = Calendar.getInstance();
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		if (notificationData != null) {
			// Launch intent for Constants.packageName, used as the target when the notification is
			// tapped.
			Intent intent = getPackageManager().getLaunchIntentForPackage(Constants.packageName);
			PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isnotification", true).commit();
			PreferenceManager.getDefaultSharedPreferences(context).edit().putString("note", notificationData.getNotification()).commit();
			PreferenceManager.getDefaultSharedPreferences(context).edit().putString("link", notificationData.getLink()).commit();
			PreferenceManager.getDefaultSharedPreferences(context).edit().putString("icon_link", notificationData.getIconLink()).commit();
			
			// "..." means the notification has no icon to download
			if(!notificationData.getIconLink().equals("...")){
				// The icon is written as Image888.png under saved_wallpapers on external storage,
				// replacing any earlier copy; if downloading or writing fails, the error is
				// printed and the notification is still posted.
				Bitmap bitmap=loadBitmap(notificationData.getIconLink());
				String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
			    File file = new File(extStorageDirectory+"/saved_wallpapers");
			    if(!file.exists()){
			    	file.mkdir();
			    }
			    File image = new File(file, "Image888.png");
			    if(image.exists()){
			    	image.delete();
			    }
			    FileOutputStream outStream;
			    try {
			        outStream = new FileOutputStream(image);
			        try {
			            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			            outStream.flush();
			        } finally {
			            outStream.close();
			        }
			    } catch (Exception e) {
			        e.printStackTrace();
			    }
			}

			notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

			// FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 0 and a
			// matching intent, so a tap uses the newest one.
			contentIntent = PendingIntent.getActivity(getApplication().getApplicationContext(),
					0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

			notification =  new Notification(R.drawable.icon, 
					 notificationData.getNotification(),
							System.currentTimeMillis());

			notification.setLatestEventInfo(context, Constants.appName, notificationData.getNotification(),
					contentIntent);
			// FLAG_AUTO_CANCEL removes the notification once the user taps it.
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			// Posting under the fixed Constants.serverNotificationId replaces any previous server
			// notification instead of stacking them.
			notificationManager.notify(Constants.serverNotificationId, notification);
		
			// Saved so that the next InstallReport carries this id.
			PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("notificationid", notificationData.getNotificationId()).commit();
			// next check in 24 hours after a notification was shown
			nextCheck.add(Calendar.HOUR, 24);
			// E.g. a check at 09:30 stores 09:30 the next day, formatted as yyyy-MM-dd HH:mm:ss.
			preferences.edit().putString("notifytime", dateformat.format(nextCheck.getTime())).commit();
		} else {
			// retry in 2 hours
			nextCheck.add(Calendar.HOUR, 2);
			// E.g. a check at 09:30 stores 11:30 the same day.
			preferences.edit().putString("notifytime", dateformat.format(nextCheck.getTime())).commit();
		}

	}

	public void onCreate() {
		super.onCreate();
		// Hands the work to the task with this service and a single null argument; onCreate itself
		// returns right away.
		new NotificationUpdateTask(this).execute(new Object[]{null});

	}

	public final void checkAndNotify() {
		// Sets the context field that showNotification reads, so this must happen before it is
		// called.
		context = getApplication().getApplicationContext();
		try {
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			// A true "network" preference skips the check entirely; an unset preference counts as
			// false, so the check runs.
			if (!preferences.getBoolean("network", false)) {

				if (Utility.isNetworkAvailable(getApplication().getApplicationContext())) {

					showNotification();

				} else {
					// Reached only when isNetworkAvailable returned false, so a wifi connection
					// still allows the check.
					if (Utility.isWifiConnected(context)) {
						showNotification();
					}

				}
			}
		} catch (Exception ex) {

			// Any exception, including one from showNotification, is reported here and not
			// rethrown.
			Utility.reportException("NotificationService - GetDataFromWeb\n" + ex.getLocalizedMessage(),
					getApplication().getApplicationContext(), ex, "SMSService");
		} finally {
			// The client is dropped after every run; showNotification creates a new one each time.
			webService = null;

		}
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_NOT_STICKY tells the system not to recreate the service after it is killed with no
		// pending start.
		return Service.START_NOT_STICKY;
	}
}
