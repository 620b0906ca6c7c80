/*
 * Loads the wallpaper category list for a WallPaperCollection. doInBackground wires the search box
 * to a SearchTextWatcher, queries visible categories and builds row colours and icon layout
 * params. onPostExecute then wraps the cursor in a CategoryCursorAdapter and shows it. State lives
 * on the activity's fields, which CategoryCursorAdapter, SearchTextWatcher and the click listeners
 * later read, so onPostExecute must have run before any of them use categoryAdapter.
 */
package is.backgrounds.wallpapers.Activities;

import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;

final class LoadCollectionTask extends AsyncTask<Object, Object, Object> {

	final WallPaperCollection collection;

	LoadCollectionTask(final WallPaperCollection allActivity) {
		this.collection = allActivity;
	}

	@Override
	protected final Object doInBackground(Object... params) {

		try {
			collection.searchWatcher = new SearchTextWatcher(this);
			collection.searchField = (EditText) collection.findViewById(R.id.edt_search);
			collection.searchField.addTextChangedListener(collection.searchWatcher);
			collection.hiddenStore = new QuoteDatabase(collection.appContext);
			collection.cursor = collection.hiddenStore.getVisibleCategories();
			// One colour per row, sized to the full visible list.
			collection.labels = new String[collection.cursor.getCount()];

			// firstRun flips on every row, so colours alternate. With firstRun true and three rows
			// the labels are #00CCCC, #D5F0EF, #00CCCC, and the flag keeps its last value for the
			// next load.
			for (int x = 0; x < collection.cursor.getCount(); x++) {
				if (collection.firstRun) {
					collection.labels[x] = "#00CCCC";
					collection.firstRun = false;
				} else {
					collection.labels[x] = "#D5F0EF";
					collection.firstRun = true;
				}
			}

			collection.startManagingCursor(collection.cursor);

			// Each size is 48 scaled by the density's ratio to medium (1.5, 1, 0.75, 2), and
			// unlisted densities fall back to 48.
			switch (collection.metrics.densityDpi) {
				case DisplayMetrics.DENSITY_HIGH:
					collection.layoutParams = new LayoutParams(72, 72);
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					collection.layoutParams = new LayoutParams(48, 48);
					break;
				case DisplayMetrics.DENSITY_LOW:
					collection.layoutParams = new LayoutParams(36, 36);
					break;
				case DisplayMetrics.DENSITY_XHIGH:
					collection.layoutParams = new LayoutParams(96, 96);
					break;
				default:
					collection.layoutParams = new LayoutParams(48, 48);
					break;
			}

			collection.layoutParams.setMargins(13, 0, 0, 0);
			collection.layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		} catch (Exception ex) {
			Utility.reportException("AsyncLoadList - DoInBackGround \n" + ex.getLocalizedMessage(), collection.appContext, ex,
					"PictureQuotesCategoriesActivity");
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		try {
			super.onPostExecute(result);

			collection.categoryAdapter = new CategoryCursorAdapter(collection, collection.appContext,
					collection.cursor, new String[] { "PCatId", "PCatName", "Count", "Image" }, new int[] { R.id.txt_pcatid,
					R.id.txt_pcatname, R.id.txt_count, R.id.img_catrow });
			collection.setListAdapter(collection.categoryAdapter);
			collection.getListView().requestFocus();
			// The initial query is done, so the store reference is dropped once the adapter holds
			// the cursor.
			collection.hiddenStore = null;
			collection.registerForContextMenu(collection.getListView());
			collection.progressDialog.dismiss();
			collection.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		} catch (Exception ex) {
			Utility.reportException("AsyncLoadList - onPostExecute \n" + ex.getLocalizedMessage(), collection.appContext, ex,
					"WallPaperCollection");
			return;
		}

		// Notification failures are swallowed so they cannot affect the loaded list.
		try {
			Utility.showNotification(collection.appContext, collection);
		}
		catch (Exception ex) {}
	}

	@Override
	protected final void onPreExecute() {

		try {
			super.onPreExecute();
			collection.progressDialog.show();
		} catch (Exception ex) {
			Utility.reportException("AsyncLoadList - onPreExecute \n" + ex.getLocalizedMessage(), collection.appContext, ex,
					"WallPaperCollection");
		}

	}
}
