package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

/**
 * Every click starts a fresh SetWallpaperTask with the activity's current task value.
 */
final class LatestSetImageClickListener
  implements DialogInterface.OnClickListener
{
  final LatestWallpapersActivity activity;

  LatestSetImageClickListener(LatestWallpapersActivity paramLatestWallpapersActivity)
  {
    this.activity = paramLatestWallpapersActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    new SetWallpaperTask(this.activity).execute(this.activity.task);
  }
}
