/*
 * Downloads one image on a worker thread and either stages it for sharing or saves a copy, driven
 * by fields of FavoriteWallpapesActivity. onPreExecute shows progressDialog with a message chosen
 * by pendingSave. doInBackground reads link, writes a JPEG at quality 100 to external storage and
 * sets failed on any error. onPostExecute then shows the error toast, opens the share chooser or
 * confirms the save, and dismisses the dialog. All three steps read pendingSave separately, so it
 * must not change while a task runs.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.Utilities.MarketLinks;
import is.backgrounds.wallpapers.Utilities.SaveMessages;

/**
 * Downloads the image at activity.link and then acts on activity.pendingSave. When it is false,
 * the image is staged for sharing. When it is true, a permanent copy is saved. An AsyncTask
 * instance runs only once, so each request needs a new task.
 */
final class SharePictureTask2 extends AsyncTask {
    /**
     * Built only in the share branch of doInBackground and read by onPostExecute on the main
     * thread; it stays null after a save, where onPostExecute never reads it.
     */
    Intent shareIntent;
    /**
     * The task reads the activity's fields from both its worker thread and the main thread.
     */
    final FavoriteWallpapesActivity activity;
    /**
     * Set when the download or the file write fails; onPostExecute then neither shares nor
     * reports a save.
     */
    boolean failed;

    /**
     * Returns null when the connection or the decode fails. The error is logged, not thrown.
     */
    private Bitmap downloadBitmap(String url) {
        // The streams start as null so the finally block closes only those opened before a
        // failure.
        BufferedInputStream bufferedinputstream = null;
        InputStream inputstream = null;
        Bitmap bitmap = null;
        try {
            // Any failure here, from a malformed URL to a refused connection, goes to the catch
            // and leaves bitmap null.
            URLConnection urlconnection = (new URL(url)).openConnection();
            urlconnection.connect();
            inputstream = urlconnection.getInputStream();
            bufferedinputstream = new BufferedInputStream(inputstream, 8192);
            // decodeStream returns null rather than throwing when the bytes are not an image, so a
            // null result can also follow a finished download.
            bitmap = BitmapFactory.decodeStream(new FullSkipInputStream2(activity, bufferedinputstream));
        } catch (Exception ex) {
            Utility.reportException("loadBitmap\n" + ex.getLocalizedMessage(), activity.context, ex, "FavoriteWallpapesActivity");
        } finally {
            // Closing the buffered stream also closes the stream it wraps, so closing the second
            // stream again does no harm.
            if (bufferedinputstream != null) {
                try {
                    bufferedinputstream.close();
                } catch (IOException ex2) { }
            }
            if (inputstream != null) {
                try {
                    inputstream.close();
                } catch (IOException ioexception) { }
            }
        }
        return bitmap;
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        Bitmap bitmap;
        try {
            // When false, the image goes to one fixed file, and each share overwrites it. Only the
            // latest shared image is kept.
            if (!activity.pendingSave) {
                // On a failed download, the old Image999.jpg is still deleted and an empty file is
                // opened before compress throws.
                bitmap = downloadBitmap(activity.link);
                try {
                    String storagePath = Environment.getExternalStorageDirectory().toString();
                    File directory = new File(storagePath + "/saved_wallpapers");
                    if (!directory.exists()) {
                        // If mkdir cannot create the folder, opening the FileOutputStream below
                        // throws and the catch sets failed.
                        directory.mkdir();
                    }
                    File file = new File(directory, "Image999.jpg");
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream fileoutputstream = new FileOutputStream(file);
                    // A failed download leaves bitmap null, so this line throws and the catch
                    // below logs it. The share intent is still built afterwards, but not started.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream);
                        fileoutputstream.flush();
                    } finally {
                        // Closing in finally releases the file even when compress throws, before
                        // the catch below runs.
                        fileoutputstream.close();
                    }
                } catch (Exception ex) {
                    // Setting failed makes onPostExecute show the share error instead of opening
                    // the chooser.
                    failed = true;
                    Utility.reportException("saveimage\n" + ex.getLocalizedMessage(), activity.context, ex, "FavoriteWallpapesActivity");
                }
                // The URI comes from MarketLinks.sampleImageUri and not from file, so both must
                // name the same file.
                activity.imageUri = Uri.parse(MarketLinks.sampleImageUri);
                // These literals are the platform's ACTION_SEND and EXTRA_STREAM, so the chosen
                // target receives the JPEG type and the file URI.
                shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra("android.intent.extra.STREAM", activity.imageUri);
            } else {
                bitmap = downloadBitmap(activity.link);
                try {
                    String storagePath = Environment.getExternalStorageDirectory().toString();
                    // The save folder differs from the share folder, so saved copies never collide
                    // with Image999.jpg.
                    File directory = new File(storagePath + "/DCIM/Wallpapers");
                    // The file is named by the current milliseconds, as "<millis>.jpg", so each
                    // save adds a new file instead of replacing an earlier one.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    if (!directory.exists()) {
                        // mkdir creates only the last folder, so DCIM must already exist on
                        // external storage.
                        directory.mkdir();
                    }
                    File file = new File(directory, fileName);
                    // With a millisecond name, a clash happens only when two saves start in the
                    // same millisecond, and the older file is then replaced.
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream fileoutputstream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream);
                        fileoutputstream.flush();
                    } finally {
                        fileoutputstream.close();
                    }
                } catch (Exception ex1) {
                    // failed switches onPostExecute to the save error toast.
                    failed = true;
                    Utility.reportException("saveparmanentimage\n" + ex1.getLocalizedMessage(), activity.context, ex1, "FavoriteWallpapesActivity");
                }
            }
        } catch (Exception ex2) {
            // This outer catch covers the steps outside the inner tries, such as building the
            // share intent.
            failed = true;
            Utility.reportException("picturesharesync doinbackground\n" + ex2.getLocalizedMessage(), activity.context, ex2, "FavoriteWallpapesActivity");
        }
        // The result is unused: onPostExecute decides from the failed field and pendingSave.
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        try {
            // failed is checked first, so neither the chooser nor the saved message appears after
            // an error; the error text still depends on pendingSave.
            if (failed) {
                Utility.showShortToast(activity.context, activity.pendingSave
                        ? "Sorry! Could not save image! Please try again" : "Sorry! Could not share image! Please try again");
            } else if (!activity.pendingSave) {
                // Request code 999 identifies this chooser's result when it returns to the
                // activity.
                activity.startActivityForResult(Intent.createChooser(shareIntent, "Share Image"), 999);
            } else {
                Utility.showShortToast(activity.context, SaveMessages.savedImageMessage);
            }
            // The dialog is dismissed only if the branch above completes. An exception there skips
            // the dismissal.
            activity.progressDialog.dismiss();
            return;
        } catch (Exception ex) {
            Utility.reportException("picturesharesync on post execute\n" + ex.getLocalizedMessage(), activity.context, ex, "FavoriteWallpapesActivity");
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        try {
            // This is the same pendingSave check as in doInBackground and onPostExecute, so the
            // dialog text matches the action taken.
            if (activity.pendingSave) {
                activity.progressDialog.setMessage("Saving...");
            } else {
                activity.progressDialog.setMessage("Loading...");
            }
            activity.progressDialog.show();
            return;
        } catch (Exception ex) {
            Utility.reportException("PicturesShareAsync - onpostexecute\n" + ex.getLocalizedMessage(), activity.context, ex, "FavoriteWallpapesActivity");
        }
    }

    /**
     * The task holds the activity for its whole run; create one task per share or save request.
     */
    SharePictureTask2(FavoriteWallpapesActivity activity) {
        super();
        this.activity = activity;
    }
}
