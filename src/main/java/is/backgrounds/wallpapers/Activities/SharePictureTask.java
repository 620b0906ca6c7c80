/*
 * Downloads the image at the activity's link. Depending on activity.pendingSave, which must be set
 * before execute, it either writes the image to one fixed file for sharing or saves a timestamped
 * permanent copy. The share branch builds an ACTION_SEND intent for a URI taken from MarketLinks,
 * and onPostExecute opens a chooser for it. The save branch only reports success with a toast. Any
 * failure sets failed, which suppresses both outcomes in favour of a toast naming the attempted
 * action. The progress dialog opened in onPreExecute is dismissed in onPostExecute.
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

import is.backgrounds.wallpapers.Utilities.MarketLinks;
import is.backgrounds.wallpapers.Utilities.SaveMessages;
import is.backgrounds.wallpapers.Utilities.Utility;

final class SharePictureTask extends AsyncTask{
	
	SharePictureTask(LatestWallpapersActivity activity) {
		this.activity=activity;
	}
	final LatestWallpapersActivity activity;
	Intent shareIntent;
	/** Set when the download or the file write fails; onPostExecute then neither shares nor reports a save. */
	boolean failed;

@Override
protected final Object doInBackground(Object... params) {
	try{
	// The adapter's share button sets pendingSave to false and its save button sets it to true.
	if(!activity.pendingSave){
			String imageInSD;
		Bitmap image = downloadBitmap(activity.link);
		try{
		imageInSD = Environment.getExternalStorageDirectory().toString();
		File dir = new File(imageInSD+"/saved_wallpapers");
		if(!dir.exists()){
			// mkdir creates only the last directory level. If the parent is missing, the
			// FileOutputStream below throws and the catch sets failed.
			dir.mkdir();
		}
		// The share copy always uses the same name, so each share overwrites the previous file.
		File file = new File(dir, "Image999.jpg");
		if(file.exists()){
			file.delete();
		}
		FileOutputStream fos = new FileOutputStream(file);
				try{
					// Quality 100 is the maximum JPEG quality. Closing in finally releases the
					// file even when compress throws, for example on a null bitmap.
					image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.flush();
				}finally{
					fos.close();
				}
			}catch(Exception ex){
				failed = true;
				Utility.reportException("saveimage\n"+ex.getLocalizedMessage(), activity.context, ex, "LatestWallpapersActivity");
			}
		// The shared URI comes from MarketLinks rather than from file, so the intent is built even
		// after a failed write; failed then keeps onPostExecute from launching it.
		activity.imageUri=Uri.parse(MarketLinks.sampleImageUri);
		shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/jpeg");
		shareIntent.putExtra(Intent.EXTRA_STREAM, activity.imageUri);
		}else{
			Bitmap image = downloadBitmap(activity.link);
			String imageInSD;
			try{
				imageInSD = Environment.getExternalStorageDirectory().toString();
				File dir = new File(imageInSD+"/DCIM/Wallpapers");
				// The name is made from the current time in milliseconds, so separate saves do not
				// overwrite one another unless two fall in the same millisecond.
				String ImageName = String.valueOf(System.currentTimeMillis())+".jpg";
				if(!dir.exists()){
					dir.mkdir();
				}
				File file = new File(dir, ImageName);
				if(file.exists()){
					file.delete();
				}
				FileOutputStream fos = new FileOutputStream(file);
				try{
					image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.flush();
				}finally{
					fos.close();
				}
			}catch(Exception ex){
				failed = true;
				Utility.reportException("saveparmanentimage\n"+ex.getLocalizedMessage(), activity.context, ex, "LatestWallpapersActivity");
			}
		}
	}catch(Exception ex){
		failed = true;
		Utility.reportException("picturesharesync doinbackground\n"+ex.getLocalizedMessage(), activity.context, ex, "LatestWallpapersActivity");
	}
	return null;
}
/**
 * Returns null on any connection or decode failure. A null bitmap then fails at compress, is
 * reported by the caller's catch and marks the task failed.
 */
private Bitmap downloadBitmap(String url) {      
    
    final int IO_BUFFER_SIZE = 8192;
    Bitmap bitmap=null; 
    InputStream in = null;
    BufferedInputStream out = null;
    try {
        URLConnection connection = new URL(url).openConnection();
        connection.connect();
        in = connection.getInputStream();
        out = new BufferedInputStream(in, IO_BUFFER_SIZE);
        
    	// Decoding reads through FullSkipInputStream so that skips requested by the decoder are
    	// carried out in full on the network stream.
    	bitmap = BitmapFactory.decodeStream(new FullSkipInputStream(activity, out));
        
    } catch (Exception e) {
        Utility.reportException("loadBitmap\n"+e.getLocalizedMessage(), activity.context, e, "LatestWallpapersActivity");
    }  finally {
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
       
        return bitmap;    
	}
@Override
protected final void onPostExecute(Object result) {
	super.onPostExecute(result);
	try{
	// failed is checked first, so the chooser is only launched when the download and write both
	// succeeded.
	if(failed){
		Utility.showShortToast(activity.context, activity.pendingSave
				? "Sorry! Could not save image! Please try again" : "Sorry! Could not share image! Please try again");
	}else if(!activity.pendingSave){
		// Request code 999 is the value the activity receives with the chooser's result.
		activity.startActivityForResult(Intent.createChooser(shareIntent, "Share Image"), 999);
	}else{
		Utility.showShortToast(activity.context, SaveMessages.savedImageMessage);
	}
	activity.progressDialog.dismiss();
	}catch(Exception ex){
		Utility.reportException("picturesharesync on post execute\n"+ex.getLocalizedMessage(), activity.context, ex, "LatestWallpapersActivity");
	}
}
	 @Override
	    protected final void onPreExecute() {
	    	super.onPreExecute();
	    	try{
	    		
	    		// The dialog text follows the same pendingSave choice that doInBackground will
	    		// make.
	    		if(activity.pendingSave)
	    			activity.progressDialog.setMessage("Saving...");
	    		else
	    			activity.progressDialog.setMessage("Loading...");
	    		activity.progressDialog.show();
	    		
	    	}catch(Exception ex){
				Utility.reportException("PicturesShareAsync - onpostexecute\n"+ex.getLocalizedMessage(), activity.context,ex, "LatestWallpapersActivity");
			}
		

	    }
}
