package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

/**
 * Does nothing. The dialog's own dismissal is the only effect.
 */
final class LatestIgnoreClickListener
  implements DialogInterface.OnClickListener
{
  final LatestWallpapersActivity activity;

  LatestIgnoreClickListener(LatestWallpapersActivity paramLatestWallpapersActivity)
  {
    this.activity = paramLatestWallpapersActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
