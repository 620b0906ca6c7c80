/*
 * Both sizes are read from the system display metrics on every call, so they follow the display
 * the test configures, and no launcher suggestion ever changes them. All other WallpaperManager
 * calls go to ShadowWallpaperManager.
 */
package is.backgrounds.wallpapers;

import android.app.WallpaperManager;
import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Gives the host's wallpaper manager the desired wallpaper size a device has (the screen's, until
 * a launcher suggests another); Robolectric's answers 0, which no picture can be scaled to.
 * Otherwise the host's own wallpaper shadow; registered in robolectric.properties.
 */
@Implements(value = WallpaperManager.class, isInAndroidSdk = false)
public class DeviceWallpaperShadow extends ShadowWallpaperManager {

	@Implementation
	protected int getDesiredMinimumWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	@Implementation
	protected int getDesiredMinimumHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}
}
