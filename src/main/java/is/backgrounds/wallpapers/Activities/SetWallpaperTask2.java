/*
 * Downloads the image at MessageActivity.wallpaperUrl, scales it to the wallpaper manager's
 * desired minimum size and sets it as the system wallpaper, showing the activity's progress dialog
 * meanwhile. doInBackground records any failure in failed, and onPostExecute turns that flag into
 * a success or error toast. The desired size is also stored in the activity's mode and state
 * fields.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import is.backgrounds.wallpapers.Utilities.Utility;

final class SetWallpaperTask2 extends AsyncTask<Object, Object, Object> {

	final MessageActivity activity;
	/** Set when any step of doInBackground fails; onPostExecute then shows no success. */
	boolean failed;

	SetWallpaperTask2(final MessageActivity allActivity){
		this.activity = allActivity;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		try{
			final String wallpaper_path = activity.wallpaperUrl;
			final WallpaperManager wm = WallpaperManager.getInstance(activity.context);
			activity.mode=wm.getDesiredMinimumWidth();
			activity.state=wm.getDesiredMinimumHeight();
			
			InputStream iStream = null;
			BufferedInputStream bis = null;
			
			try{
				URL imgUrl = new URL(wallpaper_path);
				HttpURLConnection cont = (HttpURLConnection) imgUrl.openConnection();
				cont.setDoInput(true);
				cont.connect();
				iStream = cont.getInputStream();
				// 8 KB buffer between the network stream and the decoder.
				bis =  new BufferedInputStream(iStream, 8 * 1024);
				Bitmap bmp = BitmapFactory.decodeStream(new FullySkippingInputStream(activity, bis));
				// Scales to exactly the desired width and height without keeping aspect ratio.
				// decodeStream returns null for undecodable data, and a null bitmap or a zero size
				// makes this call throw, which marks the task failed.
				bmp = Bitmap.createScaledBitmap(bmp, 
						activity.mode, activity.state, true);
				wm.setBitmap(bmp);
				
			}catch(Exception e){
				failed = true;
				Utility.reportException("loadBitmap\n" +
						e.getLocalizedMessage(), activity.context, e, "MessageActivity");
			}finally{
				// Each close is attempted separately so one failing close does not skip the other.
				if(bis != null) try { bis.close(); } catch (IOException e) {}
				if(iStream != null) try { iStream.close(); } catch (IOException e) {}
			}
		}catch(Exception e){
			failed = true;
			Utility.reportException("setwallpaperAsync doinbackground\n" +
					e.getLocalizedMessage(), activity.context, e, "MessageActivity");			
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		try{
			Utility.showShortToast(activity.context, failed ? "Sorry! Could not set wallpaper! Please try again" : "Wallpaper Set");
			activity.progressDialog.dismiss();
		}catch(Exception ex){
			Utility.reportException("setwallpaperAsync on post execute\n" +
					ex.getLocalizedMessage(), activity.context, ex, "MessageActivity");			

		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		try{
			// The message is set before show so the dialog opens with it.
			activity.progressDialog.setMessage("Setting WallPaper....");
			activity.progressDialog.show();
		}catch(Exception ex){
			Utility.reportException("setwallpaperAsync - onpostexecute\n" +
					ex.getLocalizedMessage(), activity.context, ex, "MessageActivity");			
		}
	}
}
