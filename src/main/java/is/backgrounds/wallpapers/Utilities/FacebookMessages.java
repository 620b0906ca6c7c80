package is.backgrounds.wallpapers.Utilities;

/**
 * The Class FacebookMessages.
 * Stores Facebook related user message displayed during different operations
 */
public final class FacebookMessages {
	
	/** The no internet message. */
	public static String noInternetMessage = "No internet connection available";
	/** The logout success message. */
	public static String logoutSuccessMessage = "Successfully logged out from your facebook account";
	/** The logout prompt message. */
	public static String logoutPromptMessage = "Click to logout from facebook";
	/** The login prompt message. */
	public static String loginPromptMessage = "Click to login to facebook account";
	/** The share picture prompt. */
	public static String shareWallPrompt = "Do you want to share this on your Facebook wall?";
	/** The set wallpaper prompt. */
	public static String setWallpaperPrompt = "Do you want to set this Image as wallpaper?";
	/** The share app prompt. */
	public static String shareAppPrompt = "Do you want to share this application on your Facebook wall?";
	/** The share app message. */
	public static String shareAppText = "Hi Friends,\nThis is very good Wallpaper app for Android users, Please click and download it.\n\nhttps://play.google.com/store/apps/details?id=" + Constants.packageName +"\n\nLike FB Pages Also\n" + Constants.facebookPageUrl + "\nhttp://social.example/apppage";
	/** The release notes. */
	public static String releaseNotes = "\nVersion 1.0.0\n\n- Initial Release\n\n- Please rate our application in market\n";
	/** The post success message. */
	public static String postSuccessMessage = "Message posted to your facebook wall!";
	/** The post failure message. */
	public static String postFailureMessage = "Falied to post message on FB";
}
