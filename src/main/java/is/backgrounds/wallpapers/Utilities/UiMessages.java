package is.backgrounds.wallpapers.Utilities;

/**
 * The Class UiMessages.
 * Stores user messages displayed about wallpaper updates
 */
public final class UiMessages {
	/** Shown when a manual update brought no new wallpapers. */
	public static String wallpaperUpdatedMessage = "Your wallpapers are up to date";
	/** Follows the count of new wallpapers in the update notification. */
	public static String newWallpapersMessage = " new wallpapers added";
	/** Shown when a manual update is asked for. */
	public static String wallpaperRequestMessage = "Checking for new wallpapers. You will be notified when they arrive.";
}
