/*
 * Downloads the picture at activity.wallpaperUrl and writes it as a JPEG to external storage in
 * one of two modes chosen by activity.loaded. When loaded is false the image goes to a fixed
 * temporary file under saved_wallpapers and onPostExecute opens a share chooser. When it is true
 * the image goes to a new timestamped file under DCIM/Wallpapers and a saved toast follows. A
 * failure in either write sets failed, which makes onPostExecute show an error toast instead.
 * onPreExecute and onPostExecute show and dismiss the activity's progress dialog around the
 * background work.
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

final class ShareImageTask extends AsyncTask
{
    /**
     * Built in doInBackground only in share mode and started by onPostExecute.
     */
    Intent shareIntent;
    final MessageActivity activity;
    /**
     * Set when the download or the file write fails; onPostExecute then neither shares nor
     * reports a save.
     */
    boolean failed;

    ShareImageTask(MessageActivity messageActivity)
    {
        activity = messageActivity;
    }

    /**
     * Opens a connection to url and decodes the response into a Bitmap. When the connection or the
     * decoding fails it returns null; errors are reported rather than thrown, so callers see only
     * the null result.
     */
    private Bitmap loadBitmap(String url)
    {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try
        {
            final URLConnection connection = new URL(url).openConnection();
            connection.connect();

            inputStream = connection.getInputStream();
            bufferedInputStream = new BufferedInputStream(inputStream, 8192);
            // The decoder reads through FullySkippingInputStream, so any skip it asks for is
            // carried out in full over the 8 KB buffer.
            final FullySkippingInputStream fullySkippingInputStream = new FullySkippingInputStream(activity, bufferedInputStream);
            // decodeStream returns null without throwing when the bytes are not an image it can
            // decode.
            bitmap = BitmapFactory.decodeStream(fullySkippingInputStream);
        } catch (Exception e)
        {
            Utility.reportException(
            		"loadBitmap\n" + e.getLocalizedMessage(), 
            		activity.context, 
            		e, 
            		"MessageActivity");
        } finally
        {
            // Both streams are closed even after a failure; close errors are ignored because the
            // bitmap, if any, is already decoded.
            if (bufferedInputStream != null)
            {
                try
                {
                    bufferedInputStream.close();
                } catch (IOException e)
                {
                }
            }
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                } catch (IOException e)
                {
                }
            }
        }
        return bitmap;
    }

    @Override
	protected final Object doInBackground(Object[] aobj)
    {
        try
        {
            // loaded false means share: write the temporary file and build a share intent. true
            // means save a lasting copy to the gallery folder.
            if (!activity.loaded)
            {
                Bitmap bitmap = loadBitmap(activity.wallpaperUrl);
                File file = null;
                try
                {
                    String storagePath = Environment.getExternalStorageDirectory().toString();
                    File directory = new File(storagePath + "/saved_wallpapers");
                    // mkdir creates only the final folder level; if the folder is still missing,
                    // opening the FileOutputStream throws and failed is set.
                    if (!directory.exists())
                        directory.mkdir();
                    // The fixed name means each share overwrites the last temporary file; deleting
                    // first clears any older copy.
                    file = new File(directory, "Image999.jpg");
                    if (file.exists())
                        file.delete();

                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // If loadBitmap returned null, compress throws and the error is reported. The
                    // share intent below is still built, but not started.
                    try
                    {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally
                    {
                        // Closing in finally releases the file even when compress throws, before
                        // the outer catch sets failed.
                        fileOutputStream.close();
                    }
                } catch (Exception e)
                {
                    failed = true;
                    Utility.reportException(
                    		"saveimage\n" + e.getLocalizedMessage(), 
                    		activity.context, 
                    		e, 
                    		"MessageActivity");
                }
                // The shared URI comes from MarketLinks.sampleImageUri, and this block runs
                // whether or not the write above succeeded.
                activity.imageUri = Uri.parse(is.backgrounds.wallpapers.Utilities.MarketLinks.sampleImageUri);
                shareIntent = new Intent(Intent.ACTION_SEND);
                // The image/jpeg type limits the chooser to apps that accept JPEG images through
                // ACTION_SEND.
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, activity.imageUri);
            } else
            {
                Bitmap bitmap = loadBitmap(activity.wallpaperUrl);
                File parMyDir = null;
                File file = null;
                try
                {
                    String storagePath = Environment.getExternalStorageDirectory().toString();
                    File directory = new File(storagePath + "/DCIM/Wallpapers");
                    // Naming by System.currentTimeMillis gives each save its own file, so earlier
                    // saves are kept; for example a clock value of 12345 yields 12345.jpg.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    parMyDir = directory;
                    if (!parMyDir.exists())
                        parMyDir.mkdir();
                    file = new File(parMyDir, fileName);
                    // The delete matters only if two saves land in the same millisecond.
                    if (file.exists())
                        file.delete();

                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try
                    {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally
                    {
                        fileOutputStream.close();
                    }
                } catch (Exception e)
                {
                    // Save mode builds no intent, so failed alone decides between the error toast
                    // and the saved toast.
                    failed = true;
                    Utility.reportException(
                    		"saveparmanentimage\n" + e.getLocalizedMessage(), 
                    		activity.context, 
                    		e, 
                    		"MessageActivity");
                }
            }
        } catch (Exception e)
        {
            // Catches failures outside the inner try blocks, such as building the share intent,
            // and marks the run as failed too.
            failed = true;
            Utility.reportException(
            		"picturesharesync doinbackground\n" + e.getLocalizedMessage(), 
            		activity.context, 
            		e, 
            		"MessageActivity");
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object aobj)
    {
        super.onPostExecute(aobj);
        try
        {
            // failed is checked first, so an error toast replaces both the chooser and the saved
            // message; its wording follows the same loaded flag as the background branch.
            if (failed)
            {
            	Utility.showShortToast(activity.context, activity.loaded
            			? "Sorry! Could not save image! Please try again" : "Sorry! Could not share image! Please try again");
            } else if (!activity.loaded)
            {
            	// The chooser lets the user pick the receiving app; request code 999 is passed
            	// back to the activity's onActivityResult.
            	activity.startActivityForResult(Intent.createChooser(shareIntent, "Share Image"), 999);
            }else
            {
            	Utility.showShortToast(
            			activity.context, 
            			"Image saved at //SDCARD/DCIM/WallpaperCollection/");
            }
            // Dismissed after the result is shown, on each of the three paths.
            activity.progressDialog.dismiss();
        } catch (Exception e)
        {
            Utility.reportException(
            		"picturesharesync on post excutee\n" + e.getLocalizedMessage(), 
            		activity.context, 
            		e, 
            		"MessageActivity");
        }
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
        try
        {
            // The dialog text follows the same loaded flag that picks the background branch.
            if (activity.loaded)
                activity.progressDialog.setMessage("Saving...");
            else
            	activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.show();
        } catch (Exception e)
        {
            Utility.reportException(
            		"PicturesShareAsync - onpostexecute\n" + e.getLocalizedMessage(), 
            		activity.context, 
            		e, 
            		"MessageActivity");
        }
    }
}
