/*
 * Dialog button listener with an empty onClick, so choosing this button shares nothing and runs no
 * other action.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class CancelShareListener
  implements DialogInterface.OnClickListener
{
  final MessageActivity activity;

  CancelShareListener(MessageActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
