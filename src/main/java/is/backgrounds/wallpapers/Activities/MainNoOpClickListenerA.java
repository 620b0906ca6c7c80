/*
 * A dialog button listener whose onClick does nothing, so pressing the button only lets the dialog
 * close.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class MainNoOpClickListenerA implements
DialogInterface.OnClickListener
{

MainNoOpClickListenerA(MainActivity activity)
{
this.activity=activity;
}

@Override
public final void onClick(DialogInterface dialog, int which)
{
}
final MainActivity activity;
}
