/*
 * Dialog button listener that shares the text fixed at construction. Each press builds a new
 * FacebookPoster from the activity's context and the activity itself, then passes that text to
 * sharePost.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

import is.backgrounds.wallpapers.Utilities.FacebookPoster;

final class LatestSendClickListener implements
		android.content.DialogInterface.OnClickListener {

	final LatestWallpapersActivity	activity;
	private final String			text;

	LatestSendClickListener(
			final LatestWallpapersActivity latestWallpapersActivity,
			final String text) {
		super();
		this.activity = latestWallpapersActivity;
		this.text = text;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {

		final FacebookPoster facebookPoster = new FacebookPoster(
				this.activity.context, this.activity);

		facebookPoster.sharePost(this.text);

	}

}
