/*
 * Dialog button listener tied to a LatestWallpapersActivity; its onClick takes no action, so the
 * button adds no behaviour of its own.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class CancelClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final LatestWallpapersActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }

    CancelClickListener(LatestWallpapersActivity activity)
    {
        super();
        this.activity = activity;
    }
}
