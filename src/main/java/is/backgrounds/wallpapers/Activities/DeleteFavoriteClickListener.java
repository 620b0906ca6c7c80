/*
 * Dialog button handler that deactivates the category on the shared collection cursor's current
 * row, then requeries so the list drops it.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;

final class DeleteFavoriteClickListener implements DialogInterface.OnClickListener {

	final WallPaperCollection collection;
	DeleteFavoriteClickListener(final WallPaperCollection allActivity){
		this.collection = allActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		collection.hiddenStore = new QuoteDatabase(collection.appContext);
		try {
			// Column 1 holds the category id, and the cursor must already sit on the chosen row
			// when the dialog is clicked.
			collection.hiddenStore.deactivateCategory(collection.cursor.getLong(1)); 
		} catch (Exception ex) {
			Utility.reportException(
					"WallPaperCollection - onContextItemSelected - OClick\n"
							+ ex.getLocalizedMessage(), collection.appContext, ex, "WallPaperCollection");
		}
		collection.hiddenStore = null;
		// Runs even when deactivation failed, so the list is redrawn either way.
		collection.cursor.requery();
		collection.categoryAdapter.notifyDataSetChanged();
	}
}
