/*
 * Dialog button listener that does nothing when clicked: pressing its button starts no work in the
 * app and leaves any outcome to the dialog itself.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class LatestCloseClickListener 	implements 
android.content.DialogInterface.OnClickListener 	{

	final LatestWallpapersActivity	activity;

	LatestCloseClickListener(		final LatestWallpapersActivity activity) {

		super();

		this.activity = activity;

	}

	@Override
	public final void onClick(		final DialogInterface dialog, 			final int which) {

		return;

	}

}
