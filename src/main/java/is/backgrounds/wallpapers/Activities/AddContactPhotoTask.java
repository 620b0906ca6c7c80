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
 * Downloads the image at thumbLink and stores it as the photo of the contact chosen in the
 * spinner. If the contact already has a photo row, that row is replaced.
 */
final class AddContactPhotoTask extends AsyncTask
{
  final MessageActivity activity;
  /** Set when any step of doInBackground fails; onPostExecute then shows no success. */
  boolean failed;

  AddContactPhotoTask(MessageActivity activity)
  {
    this.activity = activity;
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    try
    {
      // contactId holds the raw contact id, copied from the selected Contact in onPreExecute on
      // the UI thread.
      long id = activity.contactId;
      String url = activity.thumbLink;
      InputStream inputStream = null;
      BufferedInputStream bufferedInputStream = null;
      try
      {
        URLConnection connection = new URL(url).openConnection();
        connection.connect();

        inputStream = connection.getInputStream();
        bufferedInputStream = new BufferedInputStream(inputStream, 8192);
        // The wrapper makes skip() repeat until the full amount is skipped, so a partial skip from
        // the buffered stream is not taken as the end.
        final FullySkippingInputStream fullySkippingInputStream = new FullySkippingInputStream(activity, bufferedInputStream);
        Bitmap bitmap = BitmapFactory.decodeStream(fullySkippingInputStream);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Re-encodes the image as JPEG at quality 90 for the data15 photo column. If the stream
        // does not decode, bitmap is null; the catch below reports the error, nothing is written
        // and the user is told so.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        byte[] bytes = stream.toByteArray();

        ContentValues values = new ContentValues();
        // Example selection: raw_contact_id == 42 AND mimetype=='vnd.android.cursor.item/photo'.
        String selection = "raw_contact_id == " + id + " AND " + "mimetype" + "==" + "'" + "vnd.android.cursor.item/photo" + "'";
        // -1 means no photo row exists yet, so the code inserts a row instead of updating one.
        int photoRow = -1;
        Cursor cursor = activity.getContentResolver().query(
        		ContactsContract.Data.CONTENT_URI, null, selection, null, null);
        int idIdx = cursor.getColumnIndexOrThrow("_id");
        // Only the first matching row is updated; any further photo rows are left as they are.
        if (cursor.moveToFirst())
        {
          photoRow = cursor.getInt(idIdx);
        }
        cursor.close();
        values.put("raw_contact_id", id);
        // is_super_primary marks this photo as the default for the aggregated contact.
        values.put("is_super_primary", 1);
        values.put("data15", bytes);
        values.put("mimetype", "vnd.android.cursor.item/photo");
        // Replace the existing photo row if the contact already has one
        if (photoRow >= 0)
        {
          activity.context.getContentResolver().update(
        		  ContactsContract.Data.CONTENT_URI, values, "_id = " + photoRow, null);
        }
        else
        {
          activity.context.getContentResolver().insert(
        		  ContactsContract.Data.CONTENT_URI, values);
        }
      }
      catch (Exception e)
      {
        failed = true;
        Utility.reportException(
        		"loadBitmap\n" + e.getLocalizedMessage(), 
        		activity.context, 
        		e, 
        		"MessageActivity");
      }
      finally
      {
        // Both streams are closed separately, so the raw stream is still released if the buffered
        // wrapper was never created.
        if (bufferedInputStream != null)
        {
          try
          {
            bufferedInputStream.close();
          }
          catch (IOException e)
          {
          }
        }
        if (inputStream != null)
        {
          try
          {
            inputStream.close();
          }
          catch (IOException e)
          {
          }
        }
      }
    }
    catch (Exception e)
    {
      failed = true;
      Utility.reportException(
      	"MessageActivity - doInBackground \n" + e.getLocalizedMessage(), 
      	activity.context, 
      	e, 
      	"MessageActivity");
    }
    return null;
  }

  protected final void onPostExecute(Object paramObject)
  {
    try
    {
      // Runs after every doInBackground, including one that ended in a reported exception.
      activity.progressDialog.dismiss();
      Toast.makeText(activity.context, failed ? "Sorry! Could not add image! Please try again" : "Image Added Successsfully", Toast.LENGTH_SHORT).show();
      super.onPostExecute(paramObject);
    }
    catch (Exception localException)
    {
      Utility.reportException("MessageActivity - onPostExecute \n" + localException.getLocalizedMessage(), activity.context, localException, "MessageActivity");
    }
  }

  protected final void onPreExecute()
  {
    try
    {
      activity.progressDialog.setMessage("Adding Image");
      activity.progressDialog.show();
      // The selected contact's id is copied here, before the background thread reads it.
      activity.contactId = activity.contact.getContactId();

      super.onPreExecute();
    }
    catch (Exception ex)
    {
      Utility.reportException("MessageActivity - onPreExecute \n" + ex.getLocalizedMessage(), activity.context, ex, "Contacts");
    }
  }
}
