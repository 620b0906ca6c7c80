package is.backgrounds.wallpapers.Utilities;

/**
 * The Class SecretStrings.
 * Stores the web service's credentials (placeholders)
 */
public final class SecretStrings {
	public static String primaryKey = "YOUR_AUTH_USER";
	public static String secondaryKey = "YOUR_AUTH_PASSWORD";
}
