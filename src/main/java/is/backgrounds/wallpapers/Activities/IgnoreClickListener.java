package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class IgnoreClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final LatestWallpapersActivity activity;

    /**
     * Intentionally empty. Pressing the button only lets the dialog close itself.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }

    IgnoreClickListener(LatestWallpapersActivity activity)
    {
        super();
        this.activity = activity;
    }
}
