/*
 * Dialog button listener for LatestWallpapersActivity whose onClick body is empty, so the press
 * runs no code of its own.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class LatestNeutralClickListener
  implements DialogInterface.OnClickListener
{
  final LatestWallpapersActivity activity;

  LatestNeutralClickListener(LatestWallpapersActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
