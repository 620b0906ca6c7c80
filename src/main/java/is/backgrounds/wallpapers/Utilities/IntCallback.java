/*
 * Callback contract that passes one int result to whoever implements it.
 */
package is.backgrounds.wallpapers.Utilities;

public abstract interface IntCallback {
	public abstract void onResult(final int result);
}
