/*
 * Handles taps on the picture grid that WallpaperThumbLoadTask fills. With a network, it starts
 * MessageActivity with the tapped item's link, the category id and name, the picture count and the
 * position. Without one, it shows a long toast.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.Utility;

/**
 * Opens the clicked picture in MessageActivity, or warns when no network is available
 * 
 *
 */
final class ThumbItemClickListener implements AdapterView.OnItemClickListener {
	final WallpaperThumbLoadTask loader;

	
	ThumbItemClickListener(WallpaperThumbLoadTask loader) {
		this.loader = loader;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if (Utility.isNetworkAvailable(loader.thumb.context)) {
			Bundle b = new Bundle();
			Intent i = new Intent(loader.thumb, MessageActivity.class);  
			b.putString("link", loader.thumb.items[position].getLink());
			b.putLong("PCatId", loader.thumb.categoryId);  
			b.putString("count", loader.thumb.pictureCount);
			b.putString("PCatName", loader.thumb.categoryName);
			// The position goes in as a long, so the receiver must read it with getLong.
			b.putLong("position", position);
			i.putExtras(b);
			loader.thumb.startActivity(i);
		} else {
			Utility.showLongToast(loader.thumb.context,FacebookMessages.noInternetMessage);

		}
	}
	
}
