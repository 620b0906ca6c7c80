package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

import is.backgrounds.wallpapers.Utilities.Constants;
import is.backgrounds.wallpapers.Utilities.FacebookPoster;

final class ShareDialogClickListener
  implements DialogInterface.OnClickListener
{
  final MessageActivity activity;

  ShareDialogClickListener(MessageActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // Each click creates a new FacebookPoster and shares Constants.shareMessage. The selected item
    // plays no part.
    new FacebookPoster(activity.context, activity).sharePost(Constants.shareMessage);
  }
}
