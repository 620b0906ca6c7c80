/*
 * Dialog button listener that starts a SetWallpaperTask2 for the activity, passing its lastResult,
 * each time the button is pressed.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class SendMessageClickListener
    implements DialogInterface.OnClickListener
{
    final MessageActivity activity;

    SendMessageClickListener(MessageActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        new SetWallpaperTask2(activity).execute(activity.lastResult);
    }
}
