/*
 * Runs as an AsyncTask whose three steps share state through the LatestWallpapersActivity it
 * holds. onPreExecute, on the UI thread, shows the progress dialog and copies the chosen contact's
 * id into activity.contactId. doInBackground reads that id and activity.thumbLink, re-encodes the
 * downloaded picture and writes it to the contacts provider. onPostExecute resets
 * activity.selectedCount, dismisses the dialog and picks the toast from the failed flag, so the id
 * copy has to happen before the background step starts.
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
 * Downloads the image at activity.thumbLink and stores it as the photo of raw contact activity.contactId.
 * Any existing photo row is replaced.
 */
final class AssignImageContactsTask 
extends
AsyncTask {

	/**
	 * Holds all the state this task reads and writes: contactId, thumbLink, contact,
	 * progressDialog, selectedCount and context.
	 */
	final LatestWallpapersActivity	activity;

	/** Set when any step of doInBackground fails; onPostExecute then shows no success. */
	boolean failed;

	AssignImageContactsTask(final LatestWallpapersActivity activity) {

		super();

		this.activity = activity;

	}

	/**
	 * Returns null in every path, so the outcome reaches onPostExecute only through failed. The
	 * inner catch handles download, decode and provider errors, and the outer one covers the reads
	 * made before the inner block.
	 */
	@Override
	protected final Object doInBackground(final Object... params) {

		try {

			// Get Contact to Whom Image is to be saved
			final long rawContactID = this.activity.contactId;
			final String imageURL = this.activity.thumbLink;

			// Declared outside the inner try so the finally block can close them. They stay null
			// when URL parsing or connecting fails, and the null checks then skip closing.
			BufferedInputStream buf = null;
			InputStream is = null;
			try {

				final URLConnection connection = new URL(
						imageURL)
				.openConnection();
				connection.connect();
				is = connection.getInputStream();
				buf = new BufferedInputStream(is, 8192);
				final FullSkipInputStream inputStream = new FullSkipInputStream(
						this.activity, buf);
				// decodeStream gives null for undecodable data. compress() then throws, the catch
				// reports it, no contact row is written and the user is told so.
				final Bitmap bitmap = BitmapFactory
						.decodeStream(inputStream);
				final ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// Whatever format was downloaded, the stored bytes are JPEG at quality 90.
				// compress writes into the in-memory stream, whose bytes become the PHOTO value.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
				final byte[] photo = stream.toByteArray();
				final ContentValues values = new ContentValues();
				// Matches only this raw contact's photo rows. For raw contact 42 the filter reads
				// RAW_CONTACT_ID == 42 AND MIMETYPE equal to the quoted photo item type, with the
				// column names taken from the ContactsContract constants.
				final String where = ContactsContract.Data.RAW_CONTACT_ID
						+ " == "
						+ rawContactID
						+ " AND "
						+ ContactsContract.Data.MIMETYPE
						+ "=='"
						+ ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
						+ "'";
				final Cursor cursor = this.activity.getContentResolver().query(
						ContactsContract.Data.CONTENT_URI, null,
						where, null, null);
				final int idIdx = cursor
						.getColumnIndexOrThrow(ContactsContract.Data._ID);

				// Only the first matching row's _ID is taken. -1 stands for no photo row and makes
				// the write below insert instead of update.
				final int id = (cursor.moveToFirst() ? cursor
						.getInt(idIdx) : -1);
				cursor.close();

				values.put(ContactsContract.Data.RAW_CONTACT_ID,
						Long.valueOf(rawContactID));
				// A super-primary value of 1 makes this photo the default one for the aggregated
				// contact.
				values.put(
						ContactsContract.Data.IS_SUPER_PRIMARY,
						Integer.valueOf(1));
				values.put(
						ContactsContract.CommonDataKinds.Photo.PHOTO,
						photo);
				values.put(
						ContactsContract.Data.MIMETYPE,
						ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
				// Replace the existing photo row if there is one
				if (id >= 0) {
					this.activity.context.getContentResolver().update(
							ContactsContract.Data.CONTENT_URI, values,
							ContactsContract.Data._ID + " = " + id, null);
				} else {
					this.activity.context.getContentResolver().insert(
							ContactsContract.Data.CONTENT_URI, values);
				}

			} catch (final Exception e) {

				this.failed = true;

				final String stackTrace = "setImage\n"
						+ e.getLocalizedMessage();

				Utility
				.reportException(
						stackTrace,
						this.activity.context,
						e,
						"LatestWallpapersActivity");

			} finally {

				// The buffered stream is closed before the raw one. IOExceptions from either close
				// are dropped, so a close problem never sets failed.
				if (buf != null) {

					try {

						buf.close();

					} catch (final IOException ignored) {

					}

				}

				if (is != null) {

					try {

						is.close();

					} catch (final IOException ignored) {

					}

				}

			}

		} catch (final Exception e) {

			this.failed = true;

			final String stackTrace = "AsyncAssigmImageContacts - doInBackground \n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.activity.context, e,
					"LatestWallpapersActivity");

		}

		return null;

	}

	@Override
	protected final void onPostExecute(final Object params) {

		try {

			// Reset to 0 so ContactSelectionListener again ignores the next spinnerSelection
			// selection events before it starts another assignment.
			this.activity.selectedCount = 0;

			this.activity.progressDialog.dismiss();

			Toast.makeText(this.activity.context, this.failed ? "Sorry! Could not add image! Please try again" : "Image Added Succseefully",
					Toast.LENGTH_SHORT)
					.show();

			super.onPostExecute(params);

		} catch (final Exception e) {

			final String stackTrace = "AsyncAssigmImageContacts - onPostExecute \n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.activity.context, e,
					"LatestWallpapersActivity");

		}

	}

	@Override
	protected final void onPreExecute() {

		try {

			this.activity.progressDialog.setMessage(
					"Adding Image");

			this.activity.progressDialog.show();

			// Must run before doInBackground, which reads contactId. The chosen entry holds the raw
			// contact id in its contactId field.
			this.activity.contactId = this.activity.contact
					.getContactId();

			super.onPreExecute();

		} catch (final Exception e) {

			final String stackTrace = "AsyncAssigmImageContacts - onPreExecute \n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.activity.context, e,
					"LatestWallpapersActivity");

		}

	}

}
