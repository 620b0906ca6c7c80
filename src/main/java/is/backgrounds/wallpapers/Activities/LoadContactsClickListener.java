package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class LoadContactsClickListener
  implements DialogInterface.OnClickListener
{
  final MessageActivity activity;

  LoadContactsClickListener(MessageActivity paramMessageActivity)
  {
    activity = paramMessageActivity;
  }

  /**
   * Loads phone contacts in the background; the result fills the activity's contact spinner.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    new LoadContactsTask2(activity).execute(activity.lastResult);
  }
}
