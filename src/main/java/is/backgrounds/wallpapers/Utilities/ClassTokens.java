/*
 * Both fields are set once, when the class loads, to the same value a.a.a.f.b, yet stay public and
 * reassignable.
 */
package is.backgrounds.wallpapers.Utilities;

/**
 * The Class ClassTokens.
 * Stores the SOAP type tokens of the web service's string properties
 */
public final class ClassTokens {
	public static Object stringClass = a.a.a.f.b;
	public static Object stringClassAlt = a.a.a.f.b;
}
