package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class DismissClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final LatestWallpapersActivity activity;

    /**
     * Empty handler. The dialog's own dismissal on the button press is the whole effect.
     */
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }

    DismissClickListener(LatestWallpapersActivity latestwallpapersactivity)
    {
        super();
        activity = latestwallpapersactivity;
    }
}
