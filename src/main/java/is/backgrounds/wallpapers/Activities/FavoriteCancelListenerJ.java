package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

/**
 * Does nothing; the dialog closes by itself
 */
final class FavoriteCancelListenerJ implements DialogInterface.OnClickListener {
    
/**
 * Empty on purpose: an alert dialog dismisses itself after any button click.
 */
public final void onClick(DialogInterface dialog, int which) {
// Do nothing.
    }

final FavoriteWallpapesActivity activity;

FavoriteCancelListenerJ(FavoriteWallpapesActivity activity) {
  this.activity = activity;  
}
}
