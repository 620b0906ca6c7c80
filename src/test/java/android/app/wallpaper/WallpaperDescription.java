/*
 * A final class with only a private constructor, so it can be resolved by name but never
 * instantiated.
 */
package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class,
 * which android-all 35 lacks.
 */
public final class WallpaperDescription {
	private WallpaperDescription() {
	}
}
