/*
 * A dialog button listener that, when pressed, posts the message given at construction through a
 * new FacebookPoster. The poster is built from the activity's context and the activity; the button
 * index is ignored.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

import is.backgrounds.wallpapers.Utilities.FacebookPoster;

final class MainStringClickListener implements
DialogInterface.OnClickListener
{

MainStringClickListener(MainActivity activity, String s)
{
	this.activity=activity;
	message = s;
}

@Override
public final void onClick(DialogInterface dialog, int which)
{
    FacebookPoster facebookposter = new FacebookPoster(activity.context, activity);
    facebookposter.sharePost(message);
}
private final String message;
final MainActivity activity;
}
