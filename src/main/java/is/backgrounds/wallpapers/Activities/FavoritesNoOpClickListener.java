/*
 * Dialog click handler with an empty onClick, so its button does nothing beyond the dialog's own
 * default handling.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class FavoritesNoOpClickListener implements DialogInterface.OnClickListener {

	final FavoriteWallpapesActivity activity;
	
	FavoritesNoOpClickListener(final FavoriteWallpapesActivity allActivity){
		this.activity = allActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
	
}
