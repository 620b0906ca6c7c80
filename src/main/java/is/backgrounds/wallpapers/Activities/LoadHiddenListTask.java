/*
 * Loads the hidden picture categories off the main thread, then shows them in
 * HiddenPictureCategoriesActivity's list. doInBackground opens a QuoteDatabase, keeps its cursor
 * on the activity, builds one alternating background colour per row, and picks an icon size from
 * the screen density. onPostExecute then wraps that cursor in a HiddenCategoriesAdapter, sets the
 * empty view, enables the context menu and dismisses the activity's progress dialog. Results pass
 * through fields of the activity, never through the task's return value, which is null on every
 * path. If the background step fails, the error is reported and onPostExecute still runs with
 * whichever fields were set.
 */
package is.backgrounds.wallpapers.Activities;

import android.os.AsyncTask;
import android.view.View;
import android.widget.RelativeLayout;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;

final class LoadHiddenListTask extends AsyncTask {
    final HiddenPictureCategoriesActivity activity;

    @Override
    protected final Object doInBackground(Object aobj[]) {
        try {
            activity.hiddenStore = new QuoteDatabase(activity.context);
            activity.cursor = activity.hiddenStore.getHiddenCategories();
            // One colour per cursor row, so HiddenCategoriesAdapter can index this array by row
            // position.
            activity.categoryNames = new String[activity.cursor.getCount()];
            int i = 0;
            // alternate the row background colours
            while (i < activity.cursor.getCount())  {
                // activity.ready flips on every row and keeps its value between loads. For
                // example, if it starts false with 3 rows, the colours are #00CCCC, #D5F0EF,
                // #00CCCC, and it ends true.
                if (activity.ready) {
                    activity.categoryNames[i] = "#D5F0EF";
                    activity.ready = false;
                } else {
                    activity.categoryNames[i] = "#00CCCC";
                    activity.ready = true;
                }
                i++;
            }
            activity.startManagingCursor(activity.cursor);
            // Icon side in pixels grows with density: 36, 48, 72 or 96 for 120, 160, 240 or 320
            // dpi, which is 48 scaled by dpi/160; other densities fall back to 48.
            switch (activity.metrics.densityDpi) {
            case 120:
                activity.layoutParams = new RelativeLayout.LayoutParams(36, 36);
                break;

            case 160:
                activity.layoutParams = new RelativeLayout.LayoutParams(48, 48);
                break;

            case 240:
                activity.layoutParams = new RelativeLayout.LayoutParams(72, 72);
                break;

            case 320:
                activity.layoutParams = new RelativeLayout.LayoutParams(96, 96);
                break;

            default:
                activity.layoutParams = new RelativeLayout.LayoutParams(48, 48);
                break;
            }
            // Left margin of 13 pixels, with no density scaling.
            activity.layoutParams.setMargins(13, 0, 0, 0);
            activity.layoutParams.addRule(9);
            return null;
        } catch (Exception ex) {
            Utility.reportException("AsyncLoadHiddenList - doInBackGround \n" + ex.getLocalizedMessage(), activity.context, ex, "HiddenPictureCategoriesActivity ");
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        try {
            activity.adapter = new HiddenCategoriesAdapter(activity, activity.context, activity.cursor, new String[] {
                "PCatId", "PCatName", "Count", "Image"
            }, new int[] {
                R.id.txt_pcatid, R.id.txt_pcatname, R.id.txt_count, R.id.img_catrow
            });
            activity.setListAdapter(activity.adapter);
            View view = activity.findViewById(R.id.empty_hide);
            // The list shows this view only while it has no rows.
            view.setVisibility(View.VISIBLE);
            activity.getListView().setEmptyView(view);
            // Only the reference is dropped; the cursor obtained from the store stays in use by
            // the adapter.
            activity.hiddenStore = null;
            activity.registerForContextMenu(activity.getListView());
            // The dialog is expected to be already showing, because this task's onPreExecute never
            // shows it.
            activity.progressDialog.dismiss();
            super.onPostExecute(obj);
            return;
        } catch (Exception ex) {
            Utility.reportException("AsyncLoadHiddenList - onPostExecute \n" + ex.getLocalizedMessage(), activity.context, ex, "HiddenPictureCategoriesActivity ");
        }
    }

    @Override
    protected final void onPreExecute() {
        try {
            super.onPreExecute();
        } catch (Exception ex) {
            Utility.reportException("AsyncLoadHiddenList - onPreExecute \n" + ex.getLocalizedMessage(), activity.context, ex, "HiddenPictureCategoriesActivity ");
        }
    }

    LoadHiddenListTask(HiddenPictureCategoriesActivity activity) {
        super();
        this.activity = activity;
    }
}
