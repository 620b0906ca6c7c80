/*
 * Holds an id, a title and an icon for one list row, read back through getters; the flagged field
 * starts false and clearFlagged resets it to false.
 */
package is.backgrounds.wallpapers.Utilities;

import android.graphics.drawable.Drawable;

public final class ListItem {

	private String title = null;

	private Drawable icon = null;

	private int id = -1;

	private boolean flagged;

	public ListItem() {
		// The no-argument form gives id -1 with a null title and icon.
		this(-1, null, null);
	}

	public ListItem(int _id, String _title, Drawable _icon) {
		title = _title;
		icon = _icon;
		id = _id;
	}

	public final String getTitle() {
		return title;
	}

	public final Drawable getIcon() {
		return icon;
	}

	public final int getId() {
		return id;
	}

	public final void clearFlagged() {
		flagged = false;
	}

	public final boolean isFlagged() {
		return flagged;
	}
}
