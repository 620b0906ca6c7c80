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

  LoadContactsTask2(MessageActivity paramMessageActivity)
  {
    activity = paramMessageActivity;
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    try
    {
      Cursor localCursor = activity.getContentResolver().query(
    		  ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 
    		  null, 
    		  null, 
    		  null, 
    		  null);
      // There is one entry per phone row, so a contact with two numbers appears twice.
      activity.contacts = new Preferences[localCursor.getCount()];
      for (int i = 0; i < localCursor.getCount(); i++)
      {
        localCursor.moveToNext();
        activity.contactName = localCursor.getString(localCursor.getColumnIndex("display_name"));
        activity.contactId = localCursor.getLong(localCursor.getColumnIndex("raw_contact_id"));
        activity.phoneNumber = localCursor.getString(localCursor.getColumnIndex("data1"));

        // Keep the last ten digits and prefix them with the +92 country code
        int j = Math.max(0, activity.phoneNumber.length() - 10);
        // Example: "03001234567" gives j = 1 and "+923001234567". Shorter numbers keep every
        // character. Spaces or dashes count toward the ten.
        String str = "+92" + activity.phoneNumber.substring(j);

        activity.contacts[i] = new Preferences();
        activity.contacts[i].setContactName(activity.contactName.toString());
        activity.contacts[i].setPhoneNumber(str);
        activity.contacts[i].setContactId(activity.contactId);
      }
      localCursor.close();
    }
    catch (Exception ex)
    {
      Utility.reportException(new StringBuilder("MessageActivity - doInBackground \n").append(ex.getLocalizedMessage()).toString(), activity.context, ex, "Contacts");
    }
    return null;
  }

  protected final void onPostExecute(Object paramObject)
  {
    try
    {
      activity.contactAdapter = new SpinnerAdapter(activity, 
    		  activity.contacts);
      activity.contactSpinner.setAdapter(activity.contactAdapter);
      activity.contactSpinner.setOnItemSelectedListener(
    		  new ContactSelectionListener2(this));
      // Opens the dropdown as soon as loading ends, before the progress dialog is dismissed.
      activity.contactSpinner.performClick();
      activity.progressDialog.dismiss();

      super.onPostExecute(paramObject);
    }
    catch (Exception localException)
    {
      Utility.reportException(
    		  new StringBuilder("MessageActivity - onPostExecute \n").append(
    				  localException.getLocalizedMessage()).toString(), 
    		  activity.context, 
    		  localException, 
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
    catch (Exception localException)
    {
      Utility.reportException(
    		  new StringBuilder("MessageActivity - onPreExecute \n").append(
    				  localException.getLocalizedMessage()).toString(), 
    				  activity.context, 
    				  localException, 
    				  "Contacts");
    }
  }
}
