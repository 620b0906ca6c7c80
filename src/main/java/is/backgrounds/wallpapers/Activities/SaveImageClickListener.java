/*
 * Dialog button listener that runs a ShareImageTask on each press; the activity's loaded flag
 * decides whether that task saves or shares.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class SaveImageClickListener
    implements DialogInterface.OnClickListener
{
    final MessageActivity activity;

    SaveImageClickListener(MessageActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        new ShareImageTask(activity).execute(activity.lastResult);
    }
}
