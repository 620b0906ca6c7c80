/*
 * Binds the activity's WallpaperInfo array to list rows, each with a thumbnail and four buttons,
 * and is the click listener for every button. The adapter keeps no state of its own, since the
 * data, the inflater and the ImageLoader live on the activity. Each button carries its row
 * position as a tag. onClick reads that tag, checks for a network, copies the row's link or thumb
 * link into the activity and opens the matching activity dialog.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.ImageLoader;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.data.WallpaperInfo;

/**
 * Adapter for binding and retrieval of the data 
 * 
 *
 */
public final class FavoriteWallpaperAdapter extends BaseAdapter implements View.OnClickListener {
    
    final FavoriteWallpapesActivity activity;
    
    

    /**
     * Writes a, data, the inflater and a new ImageLoader into the activity, so a new adapter
     * replaces whatever an earlier one set up there.
     */
    public FavoriteWallpaperAdapter(FavoriteWallpapesActivity activity, Activity a, WallpaperInfo[] data) {
    	this.activity = activity;
    	this.activity.activity = a;
    	this.activity.infos = data;
        // layoutInflater is a static field of the activity, shared by every instance.
        FavoriteWallpapesActivity.layoutInflater = (LayoutInflater)this.activity.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity.imageLoader = new ImageLoader(this.activity.activity.getApplicationContext());
    }
    

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    public final int getCount() {
        // Read on each call, so the count follows the activity's current infos array.
        return this.activity.infos.length;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    public final Object getItem(int position) {
        // getItem and getItemId both return the position itself, so callers get an index into
        // infos, not a WallpaperInfo.
        return position;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    public final long getItemId(int position) {
        return position;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        try {
        // A recycled row keeps its views; the listeners, tags and image are refreshed below, so no
        // stale position survives reuse.
        if (convertView == null) {
        view = FavoriteWallpapesActivity.layoutInflater.inflate(R.layout.favoritewallpaperrow, null);
        }

        ImageView image = (ImageView) view.findViewById(R.id.image);
        ImageButton btnShare = (ImageButton) view.findViewById(R.id.btn_share_picture);
        ImageButton btnCopy = (ImageButton) view.findViewById(R.id.btn_copy_picture);
        ImageButton btnSetWallpaper = (ImageButton) view.findViewById(R.id.btn_set_wallpaper);
        ImageButton btnSetContact = (ImageButton) view.findViewById(R.id.btn_set_contact);
       
        btnShare.setOnClickListener(this);
        // The tag is the boxed position that onClick casts back to Integer to find the row.
        btnShare.setTag(position);
		btnCopy.setOnClickListener(this);
		btnCopy.setTag(position);
		btnSetWallpaper.setOnClickListener(this);
		btnSetWallpaper.setTag(position);
		btnSetContact.setOnClickListener(this);
		btnSetContact.setTag(position);
		 
        // The link is what gets loaded as the thumbnail; the contact button uses getThumbLink
        // instead.
        this.activity.imageLoader.displayImage(this.activity.infos[position].getLink(), image);
        } catch (Exception e) {
        Utility.reportException("LazyAdapter - updateHeader\n"+e.getLocalizedMessage(), this.activity.context,e,"FavoriteWallpapesActivity");
        }
        
        return view;
    }

  
	public final void onClick(View v) {
		try {
		// A view without an Integer tag makes this cast fail, and the outer catch reports it.
		int position = (Integer) v.getTag();
		switch(v.getId()) {

		case R.id.btn_share_picture:
		
		try {
			
			// Every branch checks the network before touching state, so with no connection nothing
			// on the activity changes and only a toast is shown.
			if (Utility.isNetworkAvailable(this.activity.context)) {
				this.activity.link = this.activity.infos[position].getLink();
				// Share and copy differ only in pendingSave (false and true) and in the dialog
				// they open.
				this.activity.pendingSave = false;
				this.activity.showShareDialog();
				} else {
				Utility.showShortToast(this.activity.context,FacebookMessages.noInternetMessage);
				}
			} catch (Exception e) {
			e.printStackTrace();
			Utility.reportException("LazyAdapter - onClick - btn_share\n"+e.getLocalizedMessage(), this.activity.context,e,"FavoriteWallpapersActivity");
			}

			break;
		case R.id.btn_copy_picture:
		
			try{
				if (Utility.isNetworkAvailable(this.activity.context)) {
				this.activity.link = this.activity.infos[position].getLink();
				this.activity.pendingSave = true;
				
				this.activity.showSaveDialog();
				} else {
				Utility.showShortToast(this.activity.context,FacebookMessages.noInternetMessage);
				}
				} catch (Exception e) {
				e.printStackTrace();
				Utility.reportException("LazyAdapter - onClick - btn_copy_picture\n"+e.getLocalizedMessage(), this.activity.context,e,"FavoriteWallpapersActivity");
				}

			break;
		case R.id.btn_set_wallpaper:
			try {
			if (Utility.isNetworkAvailable(this.activity.context)) {
			this.activity.link = this.activity.infos[position].getLink();
			// This branch sets loaded, not pendingSave, before opening its dialog.
			this.activity.loaded = true;
			this.activity.showWallpaperDialog();
			} else {
			Utility.showShortToast(this.activity.context,"No internet connection available");
			}
			} catch (Exception e) {
			Utility.reportException("LazyAdapter - onClick - btn_copy_picture\n"+e.getLocalizedMessage(), this.activity.context,e,"FavoriteWallpapersActivity");

			}
			break;
		case R.id.btn_set_contact:
			try {
			if (Utility.isNetworkAvailable(this.activity.context)) {
			// Each press toggles the spinner between visible and invisible; any other visibility,
			// such as GONE, turns it invisible.
			if(this.activity.contactSpinner.getVisibility() == View.INVISIBLE) {
			this.activity.contactSpinner.setVisibility(View.VISIBLE);
			} else {
			this.activity.contactSpinner.setVisibility(View.INVISIBLE);
			}
			// Stores the thumb link for SetContactImageTask, which downloads from thumbLink once a
			// contact is chosen.
			this.activity.thumbLink = this.activity.infos[position].getThumbLink();
			this.activity.showContactDialog();	
			} else {
			Utility.showShortToast(this.activity.context,"No internet connection available");
			}
			} catch (Exception e) {
			Utility.reportException("LazyAdapter - onClick - btn_copy_picture\n"+e.getLocalizedMessage(), this.activity.context,e,"FavoriteWallpapersActivity");

			}
			break;
		}	

		} catch (Exception e) {
		Utility.reportException("PictureAdapter - onclick\n"+e.getLocalizedMessage(), this.activity.context, e,"FavoriteWallpapesActivity");
		}


  }

   
}
