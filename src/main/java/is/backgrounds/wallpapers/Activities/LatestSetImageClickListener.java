/*
 * Dialog button listener that starts a new SetWallpaperTask for the activity on each press,
 * passing activity.task as the execute argument.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class LatestSetImageClickListener
  implements DialogInterface.OnClickListener
{
  final LatestWallpapersActivity activity;

  LatestSetImageClickListener(LatestWallpapersActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    new SetWallpaperTask(this.activity).execute(this.activity.task);
  }
}
