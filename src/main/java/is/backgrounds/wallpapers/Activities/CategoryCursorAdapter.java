/*
 * Binds each row of the category list to a cursor row. It paints the row with a colour from the
 * owning WallPaperCollection's labels array and sizes its icon with that activity's shared
 * layoutParams. Columns are read by index, so the query behind the cursor must keep id, name,
 * count and image name at columns 1 to 4.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.Utility;

final class CategoryCursorAdapter extends SimpleCursorAdapter{

	final WallPaperCollection collection;
	
	public CategoryCursorAdapter(final WallPaperCollection allActivity, 
			final Context context, final Cursor cursor, final String[] from, final int[] to) {
		super(context, R.layout.picturecategoriesrow, cursor, from, to);
		this.collection = allActivity;
	}
	@Override
	public final View getView(int position, View convertView, ViewGroup parent){
		View view = convertView;
		
		try {
			// The cursor is shared with the adapter's default binding, so it is moved to this row
			// before any column is read.
			getCursor().moveToPosition(position);
			
			if (view == null){
				view = collection.getLayoutInflater().inflate(R.layout.picturecategoriesrow, parent, false);
			}
			
			// labels is indexed by list position, so it must have at least as many entries as the
			// cursor has rows.
			view.setBackgroundColor(Color.parseColor(collection.labels[position]));
			((TextView) view.findViewById(R.id.txt_pcatid)).setText(String.valueOf(getCursor().getLong(1)));
			((TextView) view.findViewById(R.id.txt_pcatname)).setText(getCursor().getString(2));			
			((TextView) view.findViewById(R.id.txt_count)).setText(getCursor().getString(3));					
			ImageView img = ((ImageView) view.findViewById(R.id.img_catrow));
			img.setImageResource(collection.getResources().getIdentifier(
					"@drawable/" + getCursor().getString(4), null, collection.getPackageName()));
			img.setLayoutParams(collection.layoutParams);
			return view;
		} catch (Exception ex) {
			Utility.reportException("PictureCategoriesAdapter - getView \n"
					+ ex.getLocalizedMessage(), collection.appContext, ex, "WallPaperCollection");
			return view;
		}
	}
}
