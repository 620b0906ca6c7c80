/*
 * Reads every row of the phone provider into an array of Preferences on a background thread,
 * rewriting each number into a +92 form, then hands the array to the contact spinner. onPreExecute
 * shows the progress dialog, doInBackground fills activity.contacts, and onPostExecute builds the
 * adapter, attaches ContactSelectionListener2, opens the spinner and dismisses the dialog. The
 * activity fields contactName, contactId and phoneNumber are scratch space for each row, so after
 * the loop they hold the last contact read.
 */
package is.backgrounds.wallpapers.Activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import is.backgrounds.wallpapers.Utilities.SpinnerAdapter;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.data.Preferences;

/**
 * Reads every phone row from the contacts provider into activity.contacts, then fills and opens
 * the contact spinner.
 */
final class LoadContactsTask2 extends AsyncTask
{
  final MessageActivity activity;

  LoadContactsTask2(MessageActivity activity)
  {
    this.activity = activity;
  }

  protected final Object doInBackground(Object[] params)
  {
    try
    {
      // A null projection, selection and sort order return every column of every phone row, in the
      // provider's default order.
      Cursor cursor = activity.getContentResolver().query(
    		  ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 
    		  null, 
    		  null, 
    		  null, 
    		  null);
      // The array is sized to the row count; if a row throws, the catch ends the loop and later
      // entries stay null.
      activity.contacts = new Preferences[cursor.getCount()];
      for (int i = 0; i < cursor.getCount(); i++)
      {
        // The cursor starts before the first row, so moving first makes pass i read row i.
        cursor.moveToNext();
        activity.contactName = cursor.getString(cursor.getColumnIndex("display_name"));
        activity.contactId = cursor.getLong(cursor.getColumnIndex("raw_contact_id"));
        activity.phoneNumber = cursor.getString(cursor.getColumnIndex("data1"));

        // Keep the last ten digits and prefix them with the +92 country code
        int start = Math.max(0, activity.phoneNumber.length() - 10);
        // Example: "03001234567" gives start = 1 and "+923001234567". Shorter numbers keep every
        // character. Spaces or dashes count toward the ten.
        String number = "+92" + activity.phoneNumber.substring(start);

        activity.contacts[i] = new Preferences();
        activity.contacts[i].setContactName(activity.contactName);
        activity.contacts[i].setPhoneNumber(number);
        activity.contacts[i].setContactId(activity.contactId);
      }
      cursor.close();
    }
    catch (Exception ex)
    {
      Utility.reportException("MessageActivity - doInBackground \n" + ex.getLocalizedMessage(), activity.context, ex, "Contacts");
    }
    return null;
  }

  protected final void onPostExecute(Object result)
  {
    try
    {
      activity.contactAdapter = new SpinnerAdapter(activity, 
    		  activity.contacts);
      activity.contactSpinner.setAdapter(activity.contactAdapter);
      activity.contactSpinner.setOnItemSelectedListener(
    		  new ContactSelectionListener2(this));
      // performClick opens the spinner's drop-down so the user can pick a contact right away.
      activity.contactSpinner.performClick();
      activity.progressDialog.dismiss();

      super.onPostExecute(result);
    }
    catch (Exception e)
    {
      Utility.reportException(
    		  "MessageActivity - onPostExecute \n" + e.getLocalizedMessage(), 
    		  activity.context, 
    		  e, 
    		  "Contacts");
    }
  }

  protected final void onPreExecute()
  {
    try
    {
      activity.progressDialog.setMessage("Displaying Contacts");
      activity.progressDialog.show();

      super.onPreExecute();
    }
    catch (Exception e)
    {
      Utility.reportException(
    		  "MessageActivity - onPreExecute \n" + e.getLocalizedMessage(), 
    				  activity.context, 
    				  e, 
    				  "Contacts");
    }
  }
}
