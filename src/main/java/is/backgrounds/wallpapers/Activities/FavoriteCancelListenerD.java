package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

/**
 * Does nothing; the dialog closes by itself
 */
final class FavoriteCancelListenerD implements DialogInterface.OnClickListener {
    
/**
 * Empty on purpose: an alert dialog dismisses itself after any button click.
 */
public final void onClick(DialogInterface dialog, int which) {
// Do nothing.
    }

final FavoriteWallpapesActivity activity;

FavoriteCancelListenerD(FavoriteWallpapesActivity activity) {
  this.activity = activity;  
}
}
