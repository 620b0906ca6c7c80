/*
 * Runs the wallpaper download-and-set as a one-shot background task for FavoriteWallpapesActivity.
 * onPreExecute sets a message on the activity's progress dialog and shows it. doInBackground does
 * the network and WallpaperManager work, and onPostExecute picks a toast from the failed flag and
 * dismisses the dialog. The task reads activity.link and overwrites activity.position and
 * activity.count with the desired wallpaper width and height, so after it runs those fields hold
 * pixel sizes rather than their other meanings.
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

/**
 * Downloads the image at activity.link and sets it as the device wallpaper, scaled to the size
 * WallpaperManager asks for.
 */
final class SetWallpaperTask3 extends AsyncTask {
    /**
     * Supplies the context, the image URL, the progress dialog, and the two fields reused to hold
     * the target width and height.
     */
    final FavoriteWallpapesActivity activity;
    /** Set when any step of doInBackground fails; onPostExecute then shows no success. */
    boolean failed;

    @Override
    protected final Object doInBackground(Object params[]) {
        try {
            WallpaperManager wallpapermanager = WallpaperManager.getInstance(activity.context);
            activity.position = wallpapermanager.getDesiredMinimumWidth();
            activity.count = wallpapermanager.getDesiredMinimumHeight();
            // Both streams start null so the finally block closes only what was actually opened.
            BufferedInputStream bufferedinputstream = null;
            InputStream inputstream = null;
            try {
                URLConnection urlconnection = (new URL(activity.link)).openConnection();
                urlconnection.connect();
                inputstream = urlconnection.getInputStream();
                // If decodeStream cannot decode the data it returns null, createScaledBitmap then
                // throws, and the inner catch marks the task failed.
                bufferedinputstream = new BufferedInputStream(inputstream, 8192);
                // scale the downloaded image to the size the wallpaper manager asks for
                wallpapermanager.setBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeStream(new FullSkipInputStream2(activity, bufferedinputstream)), activity.position, activity.count, true));
            } catch (Exception exception1) {
                // Download, decode and setBitmap failures are caught here, so the outer catch only
                // sees failures in getting the WallpaperManager or its sizes.
                failed = true;
                Utility.reportException("loadBitmap\n" + exception1.getLocalizedMessage(), activity.context, exception1, "FavoriteWallpapersActivity");
            } finally {
                // Close errors are ignored so that a failed close cannot turn a successful
                // wallpaper set into a failure.
                if (bufferedinputstream != null) {
                    try {
                        bufferedinputstream.close();
                    } catch (IOException ioexception1) { }
                }
                if (inputstream != null) {
                    try {
                        inputstream.close();
                    } catch (IOException ioexception2) { }
                }
            }
        } catch (Exception ex) {
            failed = true;
            Utility.reportException("setwallpaperAsync doinbackground\n" + ex.getLocalizedMessage(), activity.context, ex, "FavoriteWallpapersActivity");
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        try {
            // The message depends only on failed, which both catch blocks set; no other result is
            // passed from doInBackground.
            Utility.showShortToast(activity.context, failed ? "Sorry! Could not set wallpaper! Please try again" : "Wallpaper Set");
            activity.progressDialog.dismiss();
            super.onPostExecute(obj);
            return;
        } catch (Exception ex) {
            Utility.reportException("setwallpaperAsync on post execute\n" + ex.getLocalizedMessage(), activity.context, ex, "FavoriteWallpapersActivity");
        }
    }

    @Override
    protected final void onPreExecute() {
        // Called outside the try, so an exception from the superclass call would not be reported
        // here.
        super.onPreExecute();
        try {
            activity.progressDialog.setMessage("Setting WallPaper....");
            activity.progressDialog.show();
            return;
        } catch (Exception ex) {
            Utility.reportException("setwallpaperAsync - onpostexecute\n" + ex.getLocalizedMessage(), activity.context, ex, "FavoriteWallpapersActivity");
        }
    }

    SetWallpaperTask3(FavoriteWallpapesActivity activity) {
        super();
        this.activity = activity;
    }
}
