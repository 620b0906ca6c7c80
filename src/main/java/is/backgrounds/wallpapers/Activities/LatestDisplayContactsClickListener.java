/*
 * Dialog button listener that starts a new LoadContactsTask for the activity on each press; that
 * task loads phone contacts and then opens the contact spinner.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class LatestDisplayContactsClickListener implements DialogInterface.OnClickListener
{
  final LatestWallpapersActivity activity;

  LatestDisplayContactsClickListener(LatestWallpapersActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    new LoadContactsTask(this.activity).execute(this.activity.task);
  }
}
