/*
 * On click, starts a new SharePictureTask2 for the activity with its pendingData as it is at click
 * time; the button index is ignored, so every button it serves does the same.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

/**
 * Starts the pending task once the dialog is confirmed
 * 
 *
 */
final class FavoriteRemoveConfirmListenerI implements DialogInterface.OnClickListener {
	
	final FavoriteWallpapesActivity activity;
	
	FavoriteRemoveConfirmListenerI(FavoriteWallpapesActivity activity) {
		this.activity = activity;

	}
	

	public final void onClick(DialogInterface dialog, int which) {
		new SharePictureTask2(activity).execute(activity.pendingData);
		
	}
}
