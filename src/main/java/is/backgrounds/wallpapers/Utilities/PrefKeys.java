/*
 * Public, reassignable static strings: the preference keys come first, then four summary hints.
 */
package is.backgrounds.wallpapers.Utilities;

/**
 * The Class PrefKeys.
 * Stores the keys of the preferences and the hints shown in their summaries
 */
public final class PrefKeys {
	/** Read by the update services under this literal. */
	public static String autoUpdatePref = "autoupdatesms";
	/**
	 * A key distinct from autoUpdatePref, so the two settings are stored separately.
	 */
	public static String autoUpdateAppPref = "autoupdateapp";
	/** Read by the services under this literal. */
	public static String networkPref = "network";
	public static String totalWallpapersPref = "totalwallpapers";
	public static String contactPref = "contactus";
	public static String ratePref = "rate";
	public static String logoutPref = "facebooklogin";
	public static String aboutPref = "about";
	public static String whatsNewPref = "whatsnew";
	public static String feedbackPref = "feedback";
	public static String instructionsPref = "instructions";
	public static String moreAppsPref = "moreapps";
	public static String manualWallpaperPref = "manualwallpaper";
	/** Holds "ins" once the instructions have been shown. */
	public static String instPref = "instructionsshown";
	/** Read by the user-log service under this literal. */
	public static String userLogPref = "userlog";
	/** Read by the notification service under this literal. */
	public static String notifyTimePref = "notifytime";

	/**
	 * The first pair describes automatic wallpaper downloads and the second the app's own update
	 * check; in each pair, the disable text fits the checked state and the enable text the
	 * unchecked state.
	 */
	public static String disableAutoUpdateHint = "New wallpapers are downloaded automatically. Uncheck to stop it.";
	public static String enableAutoUpdateHint = "Check to download new wallpapers automatically.";
	public static String disableAppCheckHint = "The app checks for its own updates. Uncheck to stop it.";
	public static String enableAppCheckHint = "Check to let the app check for its own updates.";
}
