/*
 * Reads every phone row from the contacts provider in the background. Each row becomes a
 * Preferences entry with the name, a normalized number and the raw contact id, stored in the
 * activity's contacts array. The spinner is then filled with these entries and opened with a
 * ContactSelectionListener3 that picks the contact for the image.
 */
package is.backgrounds.wallpapers.Activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import is.backgrounds.wallpapers.Utilities.SpinnerAdapter;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.data.Preferences;

/**
 * Asynctask to read user contacts from the local database
 * 
 *
 */
final class ImportContactsTask extends AsyncTask<Void, Integer, Void> {
	
	final FavoriteWallpapesActivity activity;
    
	ImportContactsTask(FavoriteWallpapesActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	protected final void onPreExecute() {
		try {
		activity.progressDialog.setMessage("Displaying Contacts");
		activity.progressDialog.show();
		super.onPreExecute();
		
		} catch (Exception e) {
		Utility.reportException("AsyncImportContacts - onPreExecute \n"+e.getLocalizedMessage(), activity.context, e,"FavoriteWallpapersActivity");
		}

	}

	@Override
	protected final Void doInBackground(Void... output) {
		try{
		// Asks for all columns with no selection and no sort order, so the array follows the
		// provider's default order.
		Cursor cursor = activity.getContentResolver().query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				null,
				null,
				null, 
				null); 
		// Sized to the row count, so index i matches the cursor row; an empty result gives an
		// empty array.
		activity.contacts = new Preferences[cursor.getCount()];
		int i = 0;  
		while (i < cursor.getCount()) {
			cursor.moveToNext();
			activity.contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
			activity.contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
			activity.phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			// Keeps at most the last ten characters. A 12-character number "001234567890" gives
			// pos 2 and "+921234567890"; a 7-character number is kept whole.
			int pos = Math.max(0, activity.phoneNumber.length() - 10);
			
			/**
			 * the last ten digits of the number get a fixed +92 country code
			 */
			String phone = "+92" + activity.phoneNumber.substring(pos);
			activity.contacts[i] = new Preferences();
			activity.contacts[i].setContactName(activity.contactName.toString());
			activity.contacts[i].setPhoneNumber(phone.toString());
			activity.contacts[i].setContactId(activity.contactId);
			i++;
			
			
		}


		cursor.close();
		
		} catch(Exception e){
			Utility.reportException("AsyncImportContacts - doInBackground \n"+e.getLocalizedMessage(), activity.context, e,"FavoriteWallpapersActivity");
		}

		return null;
	}
	@Override
	protected final void onPostExecute(Void result) {
		try {
		activity.contactAdapter = new SpinnerAdapter(activity, activity.contacts);
		activity.contactSpinner.setAdapter(activity.contactAdapter);
		// The listener gets this task so it can reach the activity through it.
		activity.contactSpinner.setOnItemSelectedListener(new ContactSelectionListener3(this));
		// performClick opens the spinner's list at once so the user can pick a contact.
		activity.contactSpinner.performClick();
		activity.progressDialog.dismiss();
		super.onPostExecute(result);
		
		} catch (Exception e) {
		Utility.reportException("AsyncImportContacts - onPostExecute \n"+e.getLocalizedMessage(), activity.context, e,"FavoriteWallpapersActivity");
		}
	}

}
