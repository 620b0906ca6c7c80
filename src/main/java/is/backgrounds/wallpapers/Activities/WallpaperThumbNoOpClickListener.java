/*
 * Empty dialog click handler for WallpaperThumb, so a press runs no code beyond what the dialog
 * does itself.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class WallpaperThumbNoOpClickListener implements DialogInterface.OnClickListener{

	final WallpaperThumb thumb;
	
	WallpaperThumbNoOpClickListener(final WallpaperThumb allActivity){
		this.thumb = allActivity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
