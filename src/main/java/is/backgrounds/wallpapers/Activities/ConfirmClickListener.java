package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class ConfirmClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final LatestWallpapersActivity activity;

    /**
     * Starts a new SharePictureTask on each click, because a task instance can run only once.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        (new SharePictureTask(activity)).execute(activity.task);
    }

    ConfirmClickListener(LatestWallpapersActivity activity)
    {
        super();
        this.activity = activity;
    }
}
