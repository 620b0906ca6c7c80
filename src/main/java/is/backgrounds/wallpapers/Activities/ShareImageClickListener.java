/*
 * Runs a ShareImageTask on each press, as the save listener does; the activity's loaded flag, set
 * before the dialog opens, picks saving or sharing.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class ShareImageClickListener
    implements DialogInterface.OnClickListener
{
    final MessageActivity activity;

    ShareImageClickListener(MessageActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        new ShareImageTask(activity).execute(activity.lastResult);
    }
}
