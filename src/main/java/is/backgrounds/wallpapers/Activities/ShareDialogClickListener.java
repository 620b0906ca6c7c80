package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

import is.backgrounds.wallpapers.Utilities.Constants;
import is.backgrounds.wallpapers.Utilities.FacebookPoster;

final class ShareDialogClickListener
  implements DialogInterface.OnClickListener
{
  final MessageActivity activity;

  ShareDialogClickListener(MessageActivity paramMessageActivity)
  {
    activity = paramMessageActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Each click creates a new FacebookPoster and shares Constants.shareMessage. The selected item
    // plays no part.
    new FacebookPoster(activity.context, activity).sharePost(Constants.shareMessage);
  }
}
