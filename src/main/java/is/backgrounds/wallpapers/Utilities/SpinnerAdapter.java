/*
 * Backs a spinner with a Preferences array: count, items and ids come straight from the array
 * index, and both the closed view and each dropdown row are new TextViews made on every call, with
 * converView never reused.
 */
package is.backgrounds.wallpapers.Utilities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.data.Preferences;

/**
 * Shows each Preferences entry's contact name as black text at size 20. Count and items come
 * straight from the constructor array.
 */
public final class SpinnerAdapter extends ArrayAdapter {

	private Context context;

	private Preferences[] entries;

	public SpinnerAdapter(Context cont, Preferences[] contents) {
		// ArrayAdapter also receives the spinnertext layout, but the overridden view methods below
		// do not inflate it.
		super(cont, R.layout.spinnertext, contents);
		this.context = cont;
		this.entries = contents;
	}

	public final int getCount() {
		return entries.length;
	}

	public final Object getItem(int pos) {
		return entries[pos];
	}

	public final long getItemId(int pos) {
		// The id is simply the position.
		return pos;
	}

	public final View getDropDownView(int pos, View converView, ViewGroup parent) {
		TextView text = new TextView(context);
		text.setTextColor(Color.BLACK);
		text.setTextSize(20.0F);
		// A pos outside the array throws ArrayIndexOutOfBoundsException; setTextSize(float) treats
		// 20 as scaled pixels.
		text.setText(entries[pos].getContactName());
		return text;
	}

	public final View getView(int pos, View converView, ViewGroup parent) {
		TextView text = new TextView(context);
		text.setTextColor(Color.BLACK);
		text.setText(entries[pos].getContactName());
		text.setTextSize(20.0F);
		return text;
	}

	public final Preferences getEntry(int position) {
		return entries[position];
	}
}
