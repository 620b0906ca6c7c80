/*
 * Holds application-wide static settings: screen dimensions, database name and version, the
 * package names of related apps, notification ids, update frequency and share text. The fields are
 * mutable, so other classes may read or change them at run time.
 */
package is.backgrounds.wallpapers.Utilities;

/**
 * The Class Constants.
 * Provides constants values used by this application
 */
public final class Constants 
{
	public static int screenSize = 0;
	public static int width = 720;
	public static int height = 480;
	public static String databaseName = "wallpapers-Encrypted.db";
	public static int databaseVersion = 1;
	public static String packageName = "is.backgrounds.wallpapers";
	public static String quotesPackageName = "best.quotes.sayings.free";
	public static String poemsPackageName = "best.poems.quotes.free";
	public static String smsPackageName = "com.sms.punch.collection";
	public static String appName = "Wall";
	/**
	 * UpdateTask divides 24 by this value to get the hours until the next update, so 1 gives 24
	 * hours and 2 gives 12; zero would make that division throw.
	 */
	public static int updateFrequency = 1;
	public static String dbPassword = "YOUR_DB_PASSWORD";
	public static int appId = 1012;
	public static int pictureNotificationId = 6082;
	public static int thirdCode = 6088;
	public static int serverNotificationId = 6089;
	/**
	 * Facebook application id
	 */
	public static String facebookAppId = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Must stay declared above shareMessage, because static fields initialise in textual order and
	 * shareMessage concatenates this value and packageName.
	 */
	public static String facebookPageUrl = "http://apps.example/canvasapp/";
	/**
	 * share message
	 */
	public static String shareMessage = "Hi Friends,\nThis is very good WallPapers app for Android users, Please click and download it.\n\nhttps://play.google.com/store/apps/details?id=" + Constants.packageName +"\n\nLike FB Pages Also\n" + Constants.facebookPageUrl + "\nhttp://social.example/apppage";
	
}
