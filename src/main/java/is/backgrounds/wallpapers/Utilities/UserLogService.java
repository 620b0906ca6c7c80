/*
 * Sends one install record to the server from the UserLogTask that onCreate starts. sendUserLog
 * waits one second and, only when a network is available, gathers the device id, a country, the OS
 * version, API level, device name and current time, then posts them with sendInstallData; a true
 * reply writes "userlog" as false. Any exception outside the per-field guards ends the method
 * silently, with nothing sent or stored.
 */
package is.backgrounds.wallpapers.Utilities;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import is.backgrounds.wallpapers.network.ApiClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UserLogService extends Service {
	Context context;
	ApiClient webService = null;

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
		new UserLogTask(this).execute(new Object[]{null});

	}

	public final void sendUserLog() {
		SharedPreferences preferences;
		context = getApplication().getApplicationContext();
		// Each field starts as a single space, so a value that cannot be read still goes out as "
		// ".
		String userId = " ", country = " ", osVersion = " ", apiLevel = " ", device = " ", installTime = " ";
		try {
			Thread.sleep(1 * 1000);
			preferences = PreferenceManager.getDefaultSharedPreferences(this);

			if (Utility.isNetworkAvailable(getApplication().getApplicationContext())) {

				webService = new ApiClient();

				Calendar date = Calendar.getInstance();

				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

				String incrementalVersion = Build.VERSION.INCREMENTAL;
				String kernelVersion = System.getProperty("os.version");

				try {
					String tempId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

					// A null id is sent as " ".
					userId = tempId == null ? " " : tempId;
				} catch (Exception ex) {
					userId = " ";
				}

				try {

					TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

					// The SIM's ISO country code is tried first; the exception path stores " ",
					// which does not equal "" and so skips the locale fallback below.
					country = tm.getSimCountryIso();

				} catch (Exception ex) {
					country = " ";
				}

				// without a SIM country the locale's country is used
				if (country.equals("")) {
					try {
						country = context.getResources().getConfiguration().locale.getDisplayCountry();
						// This fallback gives the locale's display name for the country rather
						// than an ISO code.
						country = country == null ? " " : country;
					} catch (Exception ex) {
						country = "";
					}
				}

				try {
					// E.g. kernel "3.4.0" and build "1234" give "3.4.0(1234)".
					osVersion = kernelVersion + "(" + incrementalVersion + ")";
					osVersion = osVersion == null ? " " : osVersion;
				} catch (Exception ex) {
					osVersion = " ";
				}

				try {
					apiLevel = Build.VERSION.SDK;
					apiLevel = apiLevel == null ? " " : apiLevel;

				} catch (Exception ex) {
					apiLevel = " ";
				}

				try {
					device = Build.DEVICE;
					device = device == null ? " " : device;

				} catch (Exception ex) {
					device = " ";

				}

				try {
					installTime = dateFormat.format(date.getTime());
					installTime = installTime == null ? " " : installTime;

				} catch (Exception ex) {
					installTime = " ";
				}

				// once the log is sent it is not sent again
				if (webService.sendInstallData(userId, country, osVersion, apiLevel, device, installTime, "Android 1.0.0 - 1")) {
					preferences.edit().putBoolean("userlog", false).commit();
				}

			}
		} catch (Exception ex) {

			// Failures end the method without being reported.
			return;
		}
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		return Service.START_NOT_STICKY;
	}
}
