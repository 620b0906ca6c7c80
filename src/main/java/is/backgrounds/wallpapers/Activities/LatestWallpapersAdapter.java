/*
 * Backs the latest-wallpapers list. Each row shows the wallpaper's image through the activity's
 * image loader, with five action buttons tagged with the row position. All clicks arrive at this
 * adapter's onClick, which reads the tag and copies the chosen wallpaper's link or thumbnail link
 * into fields on LatestWallpapersActivity. It then opens the matching dialog on the activity, or
 * toggles the favorite in QuoteDatabase. The adapter keeps no list state of its own: the
 * constructor stores the host, the array, the static inflater and a new image loader on the
 * activity, and both getView and onClick read them back from there.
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
import is.backgrounds.wallpapers.database.QuoteDatabase;
import is.backgrounds.wallpapers.data.WallpaperInfo;

public final class LatestWallpapersAdapter extends BaseAdapter implements View.OnClickListener
{
	final LatestWallpapersActivity activity;
	
	/**
	 * The constructor must run before the first getView, because getView uses the inflater and
	 * image loader that are assigned here.
	 */
	public LatestWallpapersAdapter(LatestWallpapersActivity latestActivity, Activity hostActivity, WallpaperInfo[] infos) {
    	super();
    	this.activity=latestActivity;
    	
    	latestActivity.activity = hostActivity;
    	latestActivity.wallpaperInfos = infos;
    	// The inflater is a static field on the activity class, so each new adapter replaces it
    	// for every reader.
    	LatestWallpapersActivity.inflater = (LayoutInflater)latestActivity.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	latestActivity.imageLoader = new ImageLoader(latestActivity.activity.getApplicationContext());
    }

    @Override
    public final int getCount() {
        // The count comes straight from the activity's array, so the list mirrors whatever array
        // the constructor last stored there.
        return activity.wallpaperInfos.length;
    }

    @Override
    public final Object getItem(int arg) {
        // Returns the boxed position, not the WallpaperInfo; code that needs the item indexes
        // wallpaperInfos by position.
        return arg;
    }

    @Override
    public final long getItemId(int arg) {
        return arg;
    }

    @Override
    public final View getView(int arg, View view, ViewGroup viewGroup) {
    	View row = view;
    	try{
    		// Only a null convertView is inflated; a recycled row is reused, and everything below
    		// is rebound, so the previous position's tags and icons are overwritten.
    		if (view==null){
    			row = LatestWallpapersActivity.inflater.inflate(R.layout.latestwallpapersrow, null);
    		}
    		final ImageView imageView = (ImageView)row.findViewById(R.id.image);
    		final ImageButton shareButton = (ImageButton)row.findViewById(R.id.btn_share_picture);
    		final ImageButton saveButton = (ImageButton)row.findViewById(R.id.btn_copy_picture);
    		final ImageButton setWallpaperButton = (ImageButton)row.findViewById(R.id.btn_set_wallpaper);
    		final ImageButton setContactButton = (ImageButton)row.findViewById(R.id.btn_set_contact);
    		final ImageButton favoriteButton = (ImageButton)row.findViewById(R.id.btn_favorite);
    	
			shareButton.setOnClickListener(this);
			// The tag carries the row position, so the single shared onClick can tell which
			// wallpaper was pressed. All five buttons get the same tag.
			shareButton.setTag(Integer.valueOf(arg));
			
			saveButton.setOnClickListener(this);
			saveButton.setTag(Integer.valueOf(arg));
			
			setWallpaperButton.setOnClickListener(this);
			setWallpaperButton.setTag(Integer.valueOf(arg));
			
			setContactButton.setOnClickListener(this);
			setContactButton.setTag(Integer.valueOf(arg));
			
			favoriteButton.setOnClickListener(this);
			favoriteButton.setTag(Integer.valueOf(arg));
			// The row image is loaded from the full-size link, not the thumbnail link.
			activity.imageLoader.displayImage(activity.wallpaperInfos[arg].getLink(), imageView);
			// Both branches set the favorite icon explicitly, because a recycled row may still
			// show the other state.
			if(activity.wallpaperInfos[arg].isFavorite()){
				favoriteButton.setImageResource(activity.getResources().getIdentifier("@drawable/ico_fav_msg", null, activity.getPackageName()));
				return row;
			}
			favoriteButton.setImageResource(activity.getResources().getIdentifier("@drawable/ico_unfav_msg", null, activity.getPackageName()));
			activity.favoriteStore = null;
			return row;
    	}catch(Exception ex){
    		Utility.reportException("LazyAdapter - updateHeader\n"+ex.getLocalizedMessage(), 	
    				activity.context, ex, "LatestWallpapersActivity");
    	}
    	return row;
    }

	@Override
	public final void onClick(View view) {
			int pos;
			try{
				// Unboxes the Integer tag set in getView. A view without such a tag throws and
				// ends up in the outer catch.
				pos = (Integer)view.getTag();
				switch(view.getId()){
				// The link is what SharePictureTask later opens as a URL. pendingSave=false
				// picks its share branch.
				case R.id.btn_share_picture:
				try{
					// The break sits inside the if, so when there is no network the code falls
					// through to the toast, opens no dialog, and then leaves at the break after
					// the catch.
					if(Utility.isNetworkAvailable(activity.context)){
					activity.link = activity.wallpaperInfos[pos].getLink();
					activity.pendingSave=false;
					activity.showShareDialog();	
					break;
					}
					Utility.showShortToast(activity.context, FacebookMessages.noInternetMessage);
					}catch(Exception e){
					e.printStackTrace();
					Utility.reportException("LazyAdapter - onClick - btn_share\n"+e.getLocalizedMessage(), 	
						activity.context, e, "PictureQuoteActivity");
					}
				break;
				
				case R.id.btn_copy_picture:
					try{
						if(Utility.isNetworkAvailable(activity.context)){
						activity.link = activity.wallpaperInfos[pos].getLink();
						// pendingSave set to true makes SharePictureTask keep a timestamped copy
						// instead of building a share intent.
						activity.pendingSave=true;
						activity.showSaveDialog();
						break;
						}
						Utility.showShortToast(activity.context, FacebookMessages.noInternetMessage);
						}catch(Exception e){
						e.printStackTrace();
						Utility.reportException("LazyAdapter - onClick - btn_copy_picture\n"+e.getLocalizedMessage(), 	
							activity.context, e, "PictureQuoteActivity");
						}
					break;
					case R.id.btn_set_wallpaper:
						try{
							if(Utility.isNetworkAvailable(activity.context)){
							// SetWallpaperTask reads link as the download URL.
							activity.link = activity.wallpaperInfos[pos].getLink();
							activity.loading=true;
							activity.showSetWallpaperDialog();
							break;
							}
							Utility.showShortToast(activity.context, FacebookMessages.noInternetMessage);
							}catch(Exception e){
							Utility.reportException("LazyAdapter - onClick - btn_copy_picture\n"+e.getLocalizedMessage(), 	
							activity.context, e, "WallPaperActivity");
							}
						
						break;
						case R.id.btn_set_contact:
							try{
								if(Utility.isNetworkAvailable(activity.context)){
								// Each press flips the activity's contact spinner between shown
								// and hidden. Any state other than INVISIBLE, including GONE,
								// becomes INVISIBLE.
								if(activity.contactSpinner.getVisibility()==View.INVISIBLE){
									
									activity.contactSpinner.setVisibility(View.VISIBLE);
								}else{
									activity.contactSpinner.setVisibility(View.INVISIBLE);
								}
								// The contact action stores the thumbnail link in thumbLink,
								// unlike the other actions, which set link.
								activity.thumbLink=activity.wallpaperInfos[pos].getThumbLink();
								activity.showContactDialog();
								break;
								}
								Utility.showShortToast(activity.context, FacebookMessages.noInternetMessage);
								}catch(Exception e){
								Utility.reportException("LazyAdapter - onClick - btn_copy_picture\n"+e.getLocalizedMessage(), 	
								activity.context, e, "WallPaperActivity");
								}
							
							break;	
					case R.id.btn_favorite:
					
						// A new database helper is created for each toggle, and the reference is
						// cleared afterwards, so favoriteStore holds a value only during this
						// click.
						activity.favoriteStore = new QuoteDatabase(activity.context);
						// The clicked view is the favorite button itself, and findViewById matches
						// a view's own id, so the icon change applies to the pressed button.
						final ImageButton button = (ImageButton)view.findViewById(R.id.btn_favorite);
						if(activity.wallpaperInfos[pos].isFavorite()){
							//change image to unfav
							button.setImageResource(activity.getResources().getIdentifier("@drawable/ico_unfav_msg", null, activity.getPackageName()));
							try{
								//calls unmark favorite
								activity.favoriteStore.unmarkFavorite(activity.wallpaperInfos[pos].getWallpaperId());
							}catch(Exception e){
								Utility.reportException("onClick\n"+e.getLocalizedMessage(), 
										activity.context, e, activity.getLocalClassName());
							}
							// The in-memory flag flips whether or not the database call succeeded.
							// getView later picks the icon from this flag.
							activity.wallpaperInfos[pos].setFavorite(false);
							activity.favoriteStore=null;
							Utility.showShortToast(activity.context,"UnFavorite!!!!!");
						}else{
							//change image to fav
							button.setImageResource(activity.getResources().getIdentifier("@drawable/ico_fav_msg", null, activity.getPackageName()));
							try{
								//store data
								activity.favoriteStore.markFavorite(activity.wallpaperInfos[pos].getWallpaperId());
							}catch(Exception e){
								Utility.reportException("onClick\n"+e.getLocalizedMessage(), 
										activity.context, e, activity.getLocalClassName());
							}
							activity.wallpaperInfos[pos].setFavorite(true);
							activity.favoriteStore=null;
							Utility.showShortToast(activity.context,"Favorite!!!!!");
						}	
						break;
						}
		}catch(Exception ex1){
			// Catches failures outside the per-case handlers, such as a missing or non-Integer
			// tag, or an out-of-range position in the favorite case.
			Utility.reportException("PictureAdapter - onclick\n"+ex1.getLocalizedMessage(), 	
					activity.context, ex1, "LatestWallpapersActivity");
		}
		
	}
}
