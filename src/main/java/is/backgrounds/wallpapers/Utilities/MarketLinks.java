/*
 * Each store link joins the same market details prefix to a package name from Constants and is
 * computed once when the class loads; every field is a public, reassignable static.
 */
package is.backgrounds.wallpapers.Utilities;

/**
 * The Class MarketLinks.
 * Stores the store links of this app and its companion apps, and the shared picture's URI
 */
public final class MarketLinks {
	public static String wallpapersAppLink = "market://details?id=" + Constants.packageName;
	public static String sayingsAppLink = "market://details?id=" + Constants.quotesPackageName;
	public static String poemsAppLink = "market://details?id=" + Constants.poemsPackageName;
	public static String smsPunchAppLink = "market://details?id=" + Constants.smsPackageName;
	/** The picture that the share tasks write before sharing it. */
	public static String sampleImageUri = "file:///sdcard/saved_wallpapers/Image999.jpg";
}
