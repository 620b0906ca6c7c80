/*
 * On click, starts a new SetWallpaperTask3 for the activity with its pendingData as it is at click
 * time; the button index is ignored, so every button it serves does the same.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

/**
 * Starts the pending task once the dialog is confirmed
 * 
 *
 */
final class FavoriteDeleteConfirmListener implements DialogInterface.OnClickListener {
	
	final FavoriteWallpapesActivity activity;
	
	FavoriteDeleteConfirmListener(FavoriteWallpapesActivity activity) {
		this.activity = activity;

	}
	

	public final void onClick(DialogInterface dialog, int which) {
		new SetWallpaperTask3(activity).execute(activity.pendingData);
		
	}
}
