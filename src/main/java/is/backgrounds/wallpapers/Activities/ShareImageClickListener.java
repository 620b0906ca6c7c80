package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class ShareImageClickListener
    implements DialogInterface.OnClickListener
{
    final MessageActivity activity;

    ShareImageClickListener(MessageActivity paramMessageActivity)
    {
        activity = paramMessageActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // Same task as the save button; activity.loaded, set before the dialog opens, picks
        // sharing or saving.
        new ShareImageTask(activity).execute(activity.lastResult);
    }
}
