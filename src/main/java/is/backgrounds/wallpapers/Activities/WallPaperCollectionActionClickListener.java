/*
 * Dialog click handler that, whichever button was pressed, shares the path given at construction
 * through a new FacebookPoster. The poster is built from the WallPaperCollection's app context and
 * the activity itself.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

import is.backgrounds.wallpapers.Utilities.FacebookPoster;

final class WallPaperCollectionActionClickListener implements DialogInterface.OnClickListener{

	final WallPaperCollection collection;
	private final String path;

	WallPaperCollectionActionClickListener(final WallPaperCollection allActivity, final String allPath){
		this.collection = allActivity;
		this.path = allPath;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which){
		final FacebookPoster fb = new FacebookPoster(collection.appContext, collection);
		fb.sharePost(path);
	}

}
