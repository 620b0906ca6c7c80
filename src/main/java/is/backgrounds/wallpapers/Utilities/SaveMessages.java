package is.backgrounds.wallpapers.Utilities;

/**
 * The Class SaveMessages.
 * Stores user messages displayed during picture saving
 */
public final class SaveMessages 
{
	/**
	 * saved image message.
	 */
	public static String savedImageMessage = "Image saved at //SDCARD/DCIM/Wall/";
}
