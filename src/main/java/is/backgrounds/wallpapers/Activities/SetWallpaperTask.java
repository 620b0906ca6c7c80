/*
 * Downloads the image at the activity's link, scales it to the wallpaper manager's desired minimum
 * size, and sets it as the system wallpaper on a background thread. onPreExecute shows the
 * activity's shared progress dialog. doInBackground records any failure in failed, and
 * onPostExecute picks the success or failure toast from that flag and dismisses the dialog. The
 * link must be set before execute, as the adapter's set-wallpaper button does.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import is.backgrounds.wallpapers.Utilities.Utility;

final class SetWallpaperTask extends AsyncTask{
	
	SetWallpaperTask(LatestWallpapersActivity activity) {
		this.activity=activity;
	}
	final LatestWallpapersActivity activity;
	/** Set when any step of doInBackground fails; onPostExecute then shows no success. */
	boolean failed;


@Override
protected final Object doInBackground(Object... params) {
	try{
		String url = activity.link;
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(activity.context);
        // The desired size is stored on the activity. If the manager asks for 1440 by 1280, the
        // bitmap is stretched to exactly that, whatever the source aspect ratio.
        activity.wallpaperWidth = myWallpaperManager.getDesiredMinimumWidth();
        activity.wallpaperHeight = myWallpaperManager.getDesiredMinimumHeight();
        InputStream in = null;
        BufferedInputStream out = null;
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.connect();
            in = connection.getInputStream();
            out = new BufferedInputStream(in, 8192);
            // If the data cannot be decoded, decodeStream yields null, createScaledBitmap then
            // throws, and the catch below sets failed.
            Bitmap newdrawable = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(new FullSkipInputStream(activity, out)), activity.wallpaperWidth, activity.wallpaperHeight, true);
            myWallpaperManager.setBitmap(newdrawable);
        } catch (Exception e) {
            failed = true;
            Utility.reportException("loadBitmap\n"+e.getLocalizedMessage(), activity.context, e, "LatestWallpapersActivity");
        } finally {
            // Each stream is closed separately and its IOException is ignored, so a failed close
            // never marks the task failed. The second close covers the case where the buffered
            // wrapper was never created.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (final IOException e) {}
            try {
                if (in != null) {
                    in.close();
                }
            } catch (final IOException e) {}
        }
	}catch(Exception ex){
		// This outer catch covers failures before the download, such as obtaining the
		// WallpaperManager or its size.
		failed = true;
		Utility.reportException("setwallpaperAsync doinbackground\n"+ex.getLocalizedMessage(), activity.context, ex, "LatestWallpapersActivity");
	}
	return null;
}
@Override
protected final void onPostExecute(Object result) {
	try{
		Utility.showShortToast(activity.context, failed ? "Sorry! Could not set wallpaper! Please try again" : "Wallpaper Set");
		activity.progressDialog.dismiss();
		super.onPostExecute(result);
	}catch(Exception ex){
		Utility.reportException("setwallpaperAsync on post execute\n"+ex.getLocalizedMessage(), activity.context, ex, "LatestWallpapersActivity");
	}
}
	 @Override
	    protected final void onPreExecute() {
	    	super.onPreExecute();
	    	try{
	    		activity.progressDialog.setMessage("Setting WallPaper....");
	    		activity.progressDialog.show();
	    		
	    	}catch(Exception ex){
				Utility.reportException("setwallpaperAsync - onpostexecute\n"+ex.getLocalizedMessage(), activity.context,ex, "LatestWallpapersActivity");
			}
		

	    }
	
	

}
