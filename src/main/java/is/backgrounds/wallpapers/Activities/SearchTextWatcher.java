/*
 * Re-runs the category query on every change to the search field's text and swaps the result into
 * the list adapter.
 */
package is.backgrounds.wallpapers.Activities;

import android.text.Editable;
import android.text.TextWatcher;

import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;

final class SearchTextWatcher implements TextWatcher{
	final LoadCollectionTask task;
	
	SearchTextWatcher(final LoadCollectionTask allTask){
		this.task = allTask;
	}	
	
	@Override
	public final void afterTextChanged(Editable s) {}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		try {
			task.collection.hiddenStore = new QuoteDatabase(task.collection.appContext);
			// collection.cursor is replaced too, so handlers that read it work on the filtered
			// rows.
			task.collection.cursor = task.collection.hiddenStore.searchCategories(s.toString());
			task.collection.hiddenStore = null;
			// changeCursor closes the previous cursor. Typing before LoadCollectionTask sets
			// categoryAdapter throws here and is reported.
			task.collection.categoryAdapter.changeCursor(task.collection.cursor);
			task.collection.categoryAdapter.notifyDataSetChanged();

		} catch (Exception ex) {
			Utility.reportException("AsyncLoadList - OnTextChanged \n" + ex.getLocalizedMessage(), 
					task.collection.appContext, ex, "WallPaperCollection");
		}
	}
}
