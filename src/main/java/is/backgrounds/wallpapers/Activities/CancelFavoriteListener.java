package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class CancelFavoriteListener
    implements DialogInterface.OnClickListener
{
    final FavoriteWallpapesActivity activity;

    CancelFavoriteListener(FavoriteWallpapesActivity paramFavoriteWallpapesActivity)
    {
        activity = paramFavoriteWallpapesActivity;
    }

    /**
     * Empty handler for the favorites screen: this button runs no action of its own.
     */
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
    }
}
