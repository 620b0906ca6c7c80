/*
 * Both fields are public and not final, so any code can replace the credentials at run time.
 */
package is.backgrounds.wallpapers.Utilities;

/**
 * The Class SecretStrings.
 * Stores the web service's credentials (placeholders)
 */
public final class SecretStrings {
	public static String authUser = "YOUR_AUTH_USER";
	public static String authPassword = "YOUR_AUTH_PASSWORD";
}
