/*
 * Empty dialog button handler bound to a WallPaperCollection, so the press has only the dialog's
 * default effect, with no further work.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class WallPaperCollectionIgnoreClickListener implements DialogInterface.OnClickListener{

	final WallPaperCollection collection;
	
	WallPaperCollectionIgnoreClickListener(final WallPaperCollection allActivity){
		this.collection = allActivity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
