/*
 * Binds the hidden-category cursor rows to picturecategoryrow views for
 * HiddenPictureCategoriesActivity. For each row, getView moves the shared cursor to that position
 * and fills three text fields. It then looks up a drawable by the name stored in the cursor, sizes
 * it with the activity's layoutParams, and paints the row with the colour string at the same index
 * in activity.categoryNames. Both of those activity fields must be set before the list is drawn;
 * LoadHiddenListTask fills them in its background step and creates this adapter only afterwards.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.Utility;

final class HiddenCategoriesAdapter extends SimpleCursorAdapter
    implements Filterable
{
    /**
     * Source of the inflater, resources, icon layout parameters and per-row colours used when
     * building each row.
     */
    final HiddenPictureCategoriesActivity activity;

    @Override
    public final int getCount()
    {
        return super.getCount();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        View rowView = view;
        try
        {
            // The cursor is shared by all rows, so it must be repositioned before each row's
            // columns are read.
            getCursor().moveToPosition(i);
            // A recycled row view is refilled in place; a new one is inflated only when the list
            // has none to reuse.
            if (view == null)
            {
                rowView = activity.getLayoutInflater().inflate(R.layout.picturecategoryrow, viewgroup, false);
            }
            ((TextView)rowView.findViewById(R.id.txt_pcatid)).setText(String.valueOf(getCursor().getLong(1)));
            ((TextView)rowView.findViewById(R.id.txt_pcatname)).setText(getCursor().getString(2));
            ((TextView)rowView.findViewById(R.id.txt_count)).setText(getCursor().getString(3));
            ImageView imageview = (ImageView)rowView.findViewById(R.id.img_catrow);
            // Cursor columns 1 to 4 are read by position rather than by name, so the query's
            // column order must match these indexes.
            imageview.setImageResource(activity.getResources().getIdentifier("@drawable/" + getCursor().getString(4), null, activity.getPackageName()));
            imageview.setLayoutParams(activity.layoutParams);
            // Index i must be below categoryNames.length, which equals the cursor's row count when
            // the array is built.
            rowView.setBackgroundColor(Color.parseColor(activity.categoryNames[i]));
            return rowView;
        }
        catch (Exception ex)
        {
            // On failure the error is reported, and the row is returned as far as it was filled,
            // or null if no view existed yet.
            Utility.reportException("HiddenPictureCategoriesAdapter - getView \n" + ex.getLocalizedMessage(), activity.context, ex, "HiddenPictureCategoriesActivity");
        }
        return rowView;
    }

    @Override
    public final void setViewImage(ImageView imageview, String s)
    {
        try
        {
            // The string is treated as a drawable resource name, not a file path, and is resolved
            // in this app's package.
            imageview.setImageResource(activity.getResources().getIdentifier("@drawable/" + s, null, activity.getPackageName()));
            return;
        }
        catch (Exception ex)
        {
            Utility.reportException("HiddenPictureCategoriesAdapter - setViewImage \n" + ex.getLocalizedMessage(), activity.context, ex, "HiddenPictureCategoriesActivity");
        }
    }

    public HiddenCategoriesAdapter(HiddenPictureCategoriesActivity activity, Context context, Cursor cursor, String as[], int ai[])
    {
        super(context, R.layout.picturecategoryrow, cursor, as, ai);
        this.activity = activity;
    }
}
