/*
 * Dialog button listener with an empty onClick, so choosing this button starts no task and changes
 * no activity state.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class LatestIgnoreClickListener
  implements DialogInterface.OnClickListener
{
  final LatestWallpapersActivity activity;

  LatestIgnoreClickListener(LatestWallpapersActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
