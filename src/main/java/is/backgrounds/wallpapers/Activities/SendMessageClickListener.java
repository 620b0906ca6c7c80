package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class SendMessageClickListener
    implements DialogInterface.OnClickListener
{
    final MessageActivity activity;

    SendMessageClickListener(MessageActivity paramMessageActivity)
    {
        activity = paramMessageActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // Starts SetWallpaperTask2 in the background, passing the activity's last result as its
        // argument.
        new SetWallpaperTask2(activity).execute(activity.lastResult);
    }
}
