/*
 * Loads the pictures of activity.categoryId from the favorite store into activity.items in the
 * background, then shows the picture at activity.position and sets the favorite icon to match.
 * onPreExecute shows the progress dialog and refreshes the header, doInBackground reads the cursor
 * between initCache and releaseCache, and onPostExecute closes that cursor, starts the image load
 * and dismisses the dialog. The cursor lives on the activity, so it stays open from the background
 * step until onPostExecute.
 */
package is.backgrounds.wallpapers.Activities;

import android.os.AsyncTask;

import is.backgrounds.wallpapers.Utilities.ImageLoader;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.data.WallpaperInfo;

final class LoadMessageTask extends AsyncTask
{
    final MessageActivity activity;

    LoadMessageTask(MessageActivity messageActivity)
    {
        activity = messageActivity;
    }

    protected final Object doInBackground(Object[] aobj)
    {
        try
        {
            activity.initCache();
            // The cursor is kept on the activity because onPostExecute, not this method, closes
            // it.
            activity.cursor = activity.favoriteStore.getCategoryPictureCursor(activity.categoryId);
            // With no rows, moveToFirst returns false and items keeps whatever value it held
            // before.
            if (activity.cursor.moveToFirst())
            {
                int numResults = activity.cursor.getCount();
                activity.items = new WallpaperInfo[numResults];
                for (int i = 0; i < activity.cursor.getCount(); i++)
                {
                	activity.items[i] = new WallpaperInfo();
                    // Columns are read by position: 1 is the id, 2 the thumbnail link, 3 the picture
                    // link and 6 the favorite flag (1 means true).
                    activity.items[i].setWallpaperId(activity.cursor.getLong(1));
                    activity.items[i].setLink(activity.cursor.getString(3));
                    activity.items[i].setThumbLink(activity.cursor.getString(2));

                    // Any flag value other than 1, including 0, marks the item as not a favorite.
                    if (activity.cursor.getInt(6) == 1)
                        activity.items[i].setFavorite(true);
                    else
                    	activity.items[i].setFavorite(false);
                    // Moving after the reads keeps row i paired with items[i]; getCount bounds the
                    // loop, so the final move past the last row is harmless.
                    activity.cursor.moveToNext();
                }

            }
            activity.releaseCache();
        }
        catch(Exception e)
        {
        	Utility.reportException(
        			"AsyncLoadSingleMessage - doinbackground\n" + e.getLocalizedMessage(), 
        			activity.context, 
        			e, 
        			"MessageActivity");
        }
        return null;
    }

    protected final void onPostExecute(Object aobj)
    {
        try
        {
        	activity.cursor.close();
            // Each run creates its own ImageLoader and replaces the one the activity held.
            activity.imageLoader = new ImageLoader(activity.context);
            // As in the save and share actions, the item's link is used as the image address.
            activity.imageLoader.displayImage(activity.items[activity.position].getLink(), activity.imageView);

            // getIdentifier looks up the drawable by name at run time; the fav or unfav icon
            // follows the item's stored favorite flag.
            if (activity.items[activity.position].isFavorite())
                activity.favoriteButton.setImageResource(activity.getResources().getIdentifier("@drawable/ico_fav_msg", null, activity.getPackageName()));
            else
            	activity.favoriteButton.setImageResource(activity.getResources().getIdentifier("@drawable/ico_unfav_msg", null, activity.getPackageName()));
            activity.progressDialog.dismiss();
            super.onPostExecute(aobj);
        }
        catch(Exception e)
        {
        	Utility.reportException(
        			"AsyncLoadSingleMessage - onPostExecute\n" + e.getLocalizedMessage(), 
        			activity.context, 
        			e, 
        			"MessageActivity");
        }
    }

    protected final void onPreExecute()
    {
        try
        {
        	activity.progressDialog.show();
        	activity.updateHeader();
            super.onPreExecute();
        }
        catch(Exception e)
        {
        	Utility.reportException(
        			"AsyncLoadSingleMessage - onPreExecute\n" + e.getLocalizedMessage(), 
        			activity.context, 
        			e, 
        			"MessageActivity");
        }
    }
}
