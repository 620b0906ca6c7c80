/*
 * Dialog click handler that, on any button, creates a FacebookPoster from the WallpaperThumb's
 * context and the thumb itself and shares the path given at construction.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

import is.backgrounds.wallpapers.Utilities.FacebookPoster;

final class WallpaperThumbActionClickListener implements DialogInterface.OnClickListener {

	final WallpaperThumb thumb;
	private final String path;

	WallpaperThumbActionClickListener(final WallpaperThumb allActivity, final String allPath){
		this.thumb = allActivity;
		this.path = allPath;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final FacebookPoster fb = new FacebookPoster(thumb.context, thumb);
		fb.sharePost(path);
	}
}
