/*
 * Static helpers used across the app: a one-time notification dialog driven by preferences,
 * toasts, a device-information text, crash logging into the local QuoteDatabase, and connectivity
 * checks. reportException and getSystemInfo depend on each other: a report's debug text comes from
 * getSystemInfo, and getSystemInfo sends its own failures through reportException. The
 * connectivity checks also pass their failures to reportException and then answer false.
 */
package is.backgrounds.wallpapers.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.data.CrashReport;
import is.backgrounds.wallpapers.database.QuoteDatabase;

/**
 * The Class Utility.
 * Provides Utility methods for other classes
 */
public final class Utility 
{
	/**
	 * Show notification.
	 *
	 * @param context the context
	 * @param mainActivity the main activity
	 */
	public static void showNotification(Context context, Activity mainActivity)
	{
		// The flag is cleared before the dialog is built, so each stored notification is shown at
		// most once, even if building the dialog then throws.
		if(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isnotification", false))
		{
			PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isnotification", false).commit();
			AlertDialog.Builder builder;
			LayoutInflater inflater = LayoutInflater.from(mainActivity);
			View layout = inflater.inflate(R.layout.notificationlayout, null);
			TextView textView = (TextView)layout.findViewById(R.id.txt_notify);
			// Falls back to "Good news" when no "note" is stored.
			String notification = PreferenceManager.getDefaultSharedPreferences(context).getString("note", "Good news");
			textView.setText(notification);
			ImageView imageView = (ImageView)layout.findViewById(R.id.img_notify);
			String iconLink = PreferenceManager.getDefaultSharedPreferences(context).getString("icon_link", "aa");
			
			// Unless the icon link is "...", the image comes from a fixed file under external
			// storage, and a thrown exception falls back to the app icon.
			if(!iconLink.equals("..."))
			{
				try
				{
					imageView.setImageURI(Uri.parse(Environment.getExternalStorageDirectory().toString()+"/saved_wallpapers/Image888.png"));
				}
				catch(Exception e)
				{
					imageView.setImageResource(R.drawable.icon);
				}
			}
			String buttonText = "OK";
			String link = PreferenceManager.getDefaultSharedPreferences(context).getString("link", "aa");
			
			// A real link turns the positive button into "Get it!"; NotificationLinkListener opens
			// the same stored link when that button is pressed.
			if(!link.equals("..."))
			{
				buttonText = "Get it!";
			}
			builder = new AlertDialog.Builder(mainActivity);
			builder.setIcon(R.drawable.icon);
			builder.setTitle(Constants.appName);
			builder.setView(layout);
			builder.setPositiveButton(buttonText, new NotificationLinkListener(context, mainActivity));
			builder.setNegativeButton("Cancel", new DismissClickListener());
			builder.create();
			builder.show();
		}
	}
	
	/**
	 * Show long toast.
	 *
	 * @param context the context
	 * @param message the message
	 */
	public static void showLongToast(Context context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Gets the system info.
	 *
	 * @param context the context
	 * @return the system info
	 */
	public static String getSystemInfo(Context context)
	{
		// Returned unchanged if anything below throws, so callers receive a string either way.
		String info ="Error getSystemInfo";
		
		try
		{
			String country = "";            
    	        
			// A failure here leaves country empty, just like an empty SIM value, and both cases
			// fall through to the locale's display country.
			try 
			{
				country = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
			} 
   	        catch (Exception e1) 
   	        {
			}
			if(country.equals(""))
			{
				country =context.getResources().getConfiguration().locale.getDisplayCountry();
			}
			info ="Debug-infos:";
			info += "\n OS Version: " + System.getProperty("os.version") + "("+Build.VERSION.INCREMENTAL+")";
			info += "\n OS API Level: " + Build.VERSION.SDK;
			info += "\n Device: " + Build.DEVICE;
			info += "\n Country: " + country;
			info += "\n Model (and Product): " + Build.MODEL + " ("+ Build.PRODUCT + ")";
		}
		catch(Exception e)
		{
			Utility.reportException("getSystemInfo"+ e.getLocalizedMessage(), context, e, "Utility");
		}
		return info;
	}
	/**
	 * This method will log an exception to the database.
	 *
	 * @param description   the message written before the stack trace
	 * @param context       the context
	 * @param exception     the exception
	 * @param className     the name stored as the reporting class
	 */
	 public static void reportException(String description, Context context, Exception exception, String className) 
	 {
		 // Reports are stored only once "firsttime" equals "2"; under the default "1", nothing is
		 // logged.
		 if(PreferenceManager.getDefaultSharedPreferences(context).getString("firsttime", "1").equals("2"))
		 {
		 	QuoteDatabase qtDb = new QuoteDatabase(context);
		 	try
		 	{
			 	String country = context.getResources().getConfiguration().locale.getDisplayCountry();
			 	CrashReport report = new CrashReport();
				report.setAppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
				report.setDebugInfo(Utility.getSystemInfo(context));
				report.setJavaClass(className);
				
				String message = description;
				// Keeps only the first half of the stack trace: 10 frames give 5 lines, and a
				// single frame gives none because 1/2 is 0.
				int logCount = exception.getStackTrace().length/2;
				
				for(int i=0;i < logCount; i++)
				{
					message = message + "\n" + exception.getStackTrace()[i].toString();
				}
			
				// Capped at 3900 characters, so a 5000-character message keeps its first 3900.
				report.setMessage(message.length()>3900?message.substring(0, 3900): message);
				report.setUuid(Settings.System.getString(context
					    .getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
				report.setCountry(country);
				// Failures inside this try, including the insert, are swallowed and not passed on
				// to the caller.
				qtDb.insertException(report);
			}
		 	catch(Exception e)
			{
				
			}
		 }
	 }
	 
	 /**
 	 * Checks if is wifi connected.
 	 *
 	 * @param context the context
 	 * @return true, if is wifi connected
 	 */
 	public static boolean isWifiConnected(Context context)
	    {
	        try
	        {
	            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	            NetworkInfo networkInfo = null;
	            
	            // A missing connectivity service and absent Wi-Fi network info both end as false.
	            if(connectivityManager != null)
	            {
	            	networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	            }
	            if (networkInfo == null)
	            {
	            	return false;
	            }
	            return networkInfo.isConnected();
	        }
	        catch(Exception e)
	        {
	        	Utility.reportException("UtilityManager - isWifiConnected\n"+e.getLocalizedMessage(), context, e, "UtilityManager");
	        	return false;
	        }
	        
	    }
 
	 
	 /**
 	 * Show short toast.
 	 *
 	 * @param context the context
 	 * @param message the controls message
 	 */
 	public static void showShortToast(Context context, String message)
	 {
		 Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	 }
	  
	    /**
    	 * Checks if is network available.
    	 *
    	 * @param context the context
    	 * @return true, if successful
    	 */
    	public static boolean isNetworkAvailable(Context context) 
		{
			try
			{
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				// Only checks that an active network exists; its connection state is not examined.
				return cm.getActiveNetworkInfo() != null;
			}
			catch(Exception e)
			{
				// A null service reaches here as a NullPointerException and is answered with false
				// after reporting.
				Utility.reportException("UtilityManager - isNetworkAvailable\n"+e.getLocalizedMessage(), context, e, "UtilityManager");
				return false;
			}
			
		}
}
