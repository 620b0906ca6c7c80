/*
 * Dialog click handler that builds a FacebookPoster from the activity and its context, then shares
 * a post with the phone number given at construction; the button index is ignored.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

import is.backgrounds.wallpapers.Utilities.FacebookPoster;

final class ContactSetConfirmListener implements DialogInterface.OnClickListener {
	
	private final String phoneNumber;
	final FavoriteWallpapesActivity activity;

	ContactSetConfirmListener(FavoriteWallpapesActivity activity, String phoneNumber) {
		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}
	

	public final void onClick(DialogInterface dialog, int which) {
		
		FacebookPoster poster = new FacebookPoster(activity.context, activity);
		poster.sharePost(phoneNumber);
		
	}
}
