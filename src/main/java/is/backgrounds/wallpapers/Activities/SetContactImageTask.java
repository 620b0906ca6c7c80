/*
 * Downloads the image at the activity's thumbLink, re-encodes it as JPEG and writes it as the
 * photo of the chosen contact in the contacts provider. onPreExecute copies the selected entry's
 * id into the activity, and doInBackground reads it back. It then updates the contact's existing
 * photo data row or inserts a new one. onPostExecute reports success or failure from the failed
 * flag and resets the activity's index, so the next spinner round starts over.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import is.backgrounds.wallpapers.Utilities.Utility;

/**
 * Asynctask to set image to the contact selected for thw picture
 * 
 *
 */
final class SetContactImageTask extends AsyncTask<Void, Integer, Void> {
	
	final FavoriteWallpapesActivity activity;
	/** Set when any step of doInBackground fails; onPostExecute then shows no success. */
	boolean failed;
    
	SetContactImageTask(FavoriteWallpapesActivity activity) {
		this.activity = activity;

	}
	
	@Override
	protected final void onPreExecute() {
		try {
		activity.progressDialog.setMessage("Adding Image");
		activity.progressDialog.show();
		// The entry's contactId is the raw contact id stored by ImportContactsTask; doInBackground reads
		// it back as contactId.
		activity.contactId = activity.contact.getContactId();
		super.onPreExecute();
		
		} catch (Exception e) {
		Utility.reportException("AsyncAssigmImageContacts - onPreExecute \n"+e.getLocalizedMessage(), activity.context, e,"FavoriteWallpapersActivity");
		}

	}

	@Override
	protected final Void doInBackground(Void... params) {
		try {
		long contactId = activity.contactId;
		// thumbLink holds the image URL set by the adapter's set-contact button.
		String urlString = activity.thumbLink;
		URL url;
		final URLConnection conn;
		InputStream is = null;
		BufferedInputStream bufferStream = null;
		
		try {
			url = new URL(urlString);
			conn = url.openConnection();
			conn.connect();
			is = conn.getInputStream();
			// 8192 is the buffer size in bytes for the wrapper around the connection stream.
			bufferStream = new BufferedInputStream(is, 8192);
            
			// The full-skip wrapper makes skips during decoding advance the whole requested count
			// where the stream allows it.
			InputStream ins = new FullSkipInputStream2(activity,bufferStream);
			// decodeStream returns null for undecodable data; compress then throws, the inner
			// catch reports it, no contact row is written and the user is told so.
			Bitmap  bitmap = BitmapFactory.decodeStream(ins);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// Quality is 90 of 100, and the resulting JPEG bytes become the photo blob.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
			byte[] image = bos.toByteArray();

			ContentValues values = new ContentValues();
			// Selects the photo data row of this raw contact; for raw contact 42 it filters on id
			// 42 and the photo MIME type.
			String selection = ContactsContract.Data.RAW_CONTACT_ID + " == "
					+ contactId + " AND " + ContactsContract.Data.MIMETYPE + "=='" +
					ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'"; 

			int rawContactId;
			Cursor cursor = activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,selection, null, null);
			int idIdx = cursor.getColumnIndexOrThrow(ContactsContract.Data._ID);

			if (cursor.moveToFirst()) {
				rawContactId = cursor.getInt(idIdx);
			} else {
				// -1 marks that no photo row exists, which selects the insert below.
				rawContactId = -1;
			}
			cursor.close();

			values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
			// IS_SUPER_PRIMARY 1 marks this photo as the contact's default.
			values.put(ContactsContract.Data.IS_SUPER_PRIMARY, 1);
			values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, image);
			values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);

			// An existing row is updated in place by its _ID, so the contact keeps one photo row;
			// otherwise a new row is inserted.
			if (rawContactId >= 0) {
				activity.context.getContentResolver().update(ContactsContract.Data.CONTENT_URI, values,
						ContactsContract.Data._ID + " = " + rawContactId, null);
			} else {
				activity.context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI,values);
			}
		} catch (final Exception ex) {
		failed = true;
		Utility.reportException("setImage\n"+ex.getLocalizedMessage(), activity.context,ex,"FavoriteWallPaperActivity");
		} finally {
			// Both closes swallow IOException, so cleanup cannot change the outcome already
			// recorded in failed.
			if (bufferStream != null) {
				try {
					bufferStream.close();
				} catch (final IOException e) {
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (final IOException e) {
				}
			}
		}
		} catch (Exception e) {
		failed = true;
		Utility.reportException("AsyncAssigmImageContacts - doInBackground \n"+e.getLocalizedMessage(), activity.context, e,"FavoriteWallpapersActivity");
		}
		return null;

	}
	@Override
	protected final void onPostExecute(Void result) {
		try {
		// Resetting index makes ContactSelectionListener3 skip selections again until index
		// reaches mode.
		activity.index = 0;
		activity.progressDialog.dismiss();
		Toast.makeText(activity.context, failed ? "Sorry! Could not add image! Please try again" : "Image Added Successfully", Toast.LENGTH_SHORT).show();
		super.onPostExecute(result);
		
		} catch (Exception e) {
		Utility.reportException("AsyncAssigmImageContacts - onPostExecute \n"+e.getLocalizedMessage(), activity.context, e,"FavoriteWallpapersActivity");
		}
	}

}
