package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

/**
 * Starts LoadContactsTask, which fills the contact spinner and opens it.
 */
final class LatestDisplayContactsClickListener implements DialogInterface.OnClickListener
{
  final LatestWallpapersActivity activity;

  LatestDisplayContactsClickListener(LatestWallpapersActivity paramLatestWallpapersActivity)
  {
    this.activity = paramLatestWallpapersActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    new LoadContactsTask(this.activity).execute(this.activity.task);
  }
}
