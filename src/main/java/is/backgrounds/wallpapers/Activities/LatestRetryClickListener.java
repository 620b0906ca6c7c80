/*
 * Dialog button listener that starts a fresh SharePictureTask for the activity on each press,
 * passing activity.task as the execute argument.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class LatestRetryClickListener implements DialogInterface.OnClickListener 
{
  final LatestWallpapersActivity activity;
  
  LatestRetryClickListener(LatestWallpapersActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    new SharePictureTask(this.activity).execute(this.activity.task);
  }
}
