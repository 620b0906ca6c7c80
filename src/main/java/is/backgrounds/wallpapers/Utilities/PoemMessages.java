/*
 * Holds user-facing strings for help text, release notes, listening instructions, pro-version and
 * limit prompts, and a prompt for installing a related app. Three of the strings embed
 * Constants.appName when the class initialises.
 */
package is.backgrounds.wallpapers.Utilities;

/**
 * The Class PoemMessages.
 * Stores user messages used for displaying messages specific to poems
 */
public final class PoemMessages {
	
	/** The more info. */
	public static String internetRequiredMessage = "Internet is required to get wallpapers. \n\n" +
			"Image Size: Real size of image is \n\n" +
			"Width: 320\n" +
			"Height: 480\n\n" +
			"Real size of image will be displayed while saving and sharing.\n\n" +
			"Save Image:\n\n" +
			"Use save button to save image in your device.\n\n You can use other option of sharing as well.\n";
	
	/** The release notes. */
	public static String releaseNotes = "\nVersion 1.0.0\n\n- Initial Release\n\n- Please rate our application in market\n";
	
	public static String appTitle = "Picture Poems";

	/**
	 * Multi-line help text; double newlines put blank lines between the two numbered modes and the
	 * settings part.
	 */
	public static String listeningModesHelp = "Modes:\n\n" +
			"1-You can listen poem using google Text to Speech online service (Internet Required)\n\n" +
			"Support more languages, but need Internet connection , slow and no guarantee Service.\n\n" +
			"2-You can listen poems using text to speech service of your device (Text Data Required).\n\n" +
			"Settings:\n\n" +
			"You can change language and other settings by using Settings screen.\n";
	
	public static String listeningInstructionsTitle = "Listening Instructions";

	public static String listenPoemsTitle = "Listen Poems";
	
	/**
	 * Concatenated once when this class initialises, so a later change to Constants.appName does
	 * not show here.
	 */
	public static String proFeatureMessage = "This feature is only available in pro application (" + Constants.appName +"). Please buy pro app to use all features of "	+ Constants.appName;
	
	/**
	 * Follows the same rule as proFeatureMessage: appName is fixed when the class initialises.
	 */
	public static String limitReachedMessage = "Limit to listen free poems is reached, Please buy pro version (" + Constants.appName +") to use all features of "	+ Constants.appName;

	public static String installQuotesTitle = "Install Best Quotes and Sayings";

	public static String installQuotesMessage = " Install Best Quotes and Sayings, the largest offline quotes collection.";

}
