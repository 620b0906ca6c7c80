/*
 * Dialog button listener for the favorites screen whose onClick is empty, so pressing the button
 * triggers no action of its own.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class CancelFavoriteListener
    implements DialogInterface.OnClickListener
{
    final FavoriteWallpapesActivity activity;

    CancelFavoriteListener(FavoriteWallpapesActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
