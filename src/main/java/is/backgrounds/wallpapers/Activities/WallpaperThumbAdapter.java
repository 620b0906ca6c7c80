/*
 * Adapter that shows thumbnails for WallpaperThumb.items, loading each image through an
 * ImageLoader. Its constructor writes the activity, the items, the static inflater and a new
 * loader into the shared WallpaperThumb, so building a second adapter replaces the first one's
 * state.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.ImageLoader;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.data.WallpaperInfo;

public final class WallpaperThumbAdapter extends BaseAdapter implements View.OnClickListener {

    final WallpaperThumb thumb;

    public WallpaperThumbAdapter(final WallpaperThumb allThumb, final Activity already, final WallpaperInfo[] itemsAlready) {

        this.thumb = allThumb;

        thumb.activity = already;
        thumb.items = itemsAlready;

        // inflater is static, so it is shared by every WallpaperThumb.
        WallpaperThumb.inflater = (LayoutInflater) thumb.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        thumb.loader = new ImageLoader(thumb.activity.getApplicationContext());

    }

    @Override
    public final int getCount() {
        return this.thumb.items.length;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, boxed, rather than the item.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, final ViewGroup parent) {
        View vi = convertView;
        try {

            // A new row is inflated only when no recycled view is passed in.
            if (convertView == null)
                vi = WallpaperThumb.inflater.inflate(R.layout.picturequotesrow, null);

            final ImageView image = (ImageView) vi.findViewById(R.id.image);

            // The thumbnail link of the item at this position is handed to the loader along with
            // the target image view.
            thumb.loader.displayImage(this.thumb.items[position].getThumbLink(), image);
            return vi;
        } catch (Exception ex) {
            Utility.reportException("LazyAdapter - updateHeader\n" + ex.getLocalizedMessage(), this.thumb.context, ex, "WallPaperThumb");
            return vi;
        }
    }

    @Override
    public final void onClick(View view) {
        // Reads the tag as an Integer and the view id; a null or non-Integer tag throws and is
        // reported.
        try {
            ((Integer) view.getTag()).intValue();
            view.getId();
        } catch (Exception ex) {
            Utility.reportException("PictureAdapter - onclick\n" + ex.getLocalizedMessage(), this.thumb.context, ex, "WallPaperThumb");
        }
    }
}
