/*
 * Dialog click handler tied to a WallpaperThumb whose onClick is empty, so its button only has the
 * dialog's default effect.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class WallpaperThumbCancelClickListener implements DialogInterface.OnClickListener{

	final WallpaperThumb thumb;
	
	WallpaperThumbCancelClickListener(final WallpaperThumb allActivity){
		this.thumb = allActivity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
