/*
 * Dialog click handler for WallPaperCollection that ignores which button was pressed and does
 * nothing in onClick.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class WallPaperCollectionNoOpClickListener implements DialogInterface.OnClickListener{

	final WallPaperCollection collection;
	
	WallPaperCollectionNoOpClickListener(final WallPaperCollection allActivity){
		this.collection = allActivity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
