/*
 * Dialog button listener that starts a LoadContactsTask2 with the activity's lastResult each time
 * the button is pressed, loading contacts into the spinner.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class LoadContactsClickListener
  implements DialogInterface.OnClickListener
{
  final MessageActivity activity;

  LoadContactsClickListener(MessageActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    new LoadContactsTask2(activity).execute(activity.lastResult);
  }
}
