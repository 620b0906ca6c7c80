/*
 * Runs in three AsyncTask steps on the LatestWallpapersActivity it holds. onPreExecute shows the
 * progress dialog, doInBackground builds activity.contacts from the phone provider, and
 * onPostExecute binds that array to the spinner through a SpinnerAdapter, attaches a
 * ContactSelectionListener and opens the list. Because the query runs over phone rows, a person
 * with two numbers appears twice. The activity's contactName, contactId and phoneNumber fields
 * serve as per-row scratch space and keep the values of the last row read.
 */
package is.backgrounds.wallpapers.Activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import is.backgrounds.wallpapers.Utilities.SpinnerAdapter;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.data.Preferences;

/**
 * Reads every phone row into activity.contacts as Contact entries, then opens the spinner with
 * them.
 */
final class LoadContactsTask 
extends
AsyncTask {

	final LatestWallpapersActivity	activity;

	LoadContactsTask(final LatestWallpapersActivity activity) {

		super();

		this.activity = activity;

	}

	@Override
	protected final Object doInBackground(final Object... params) {

		try {

			final Cursor c = this.activity.getContentResolver().query(
					Phone.CONTENT_URI, null, null,
					null, null);

			final int count = c.getCount();

			// Sized to the row count so index i matches the i-th row. Zero rows give an empty
			// array and an empty spinner.
			this.activity.contacts = new 
					Preferences[count];

			for (int i = 0; i < count; i++) {

				// The cursor starts before the first row, so the first call moves to row 0.
				c.moveToNext();

				this.activity.contactName = c.getString(c
						.getColumnIndex(Phone.DISPLAY_NAME));

				// The raw contact id is kept in the entry's contactId. AssignImageContactsTask reads it
				// back from there.
				this.activity.contactId = c
						.getLong(c
								.getColumnIndex(ContactsContract.Contacts.Entity.RAW_CONTACT_ID));

				this.activity.phoneNumber = c.getString(c
						.getColumnIndex(Phone.NUMBER));

				String number = this.activity.phoneNumber;

				// The trimming below counts characters, not digits. 03001234567 (11 characters)
				// keeps 3001234567 and becomes +923001234567, while a 5-character number is kept
				// whole because Math.max clamps the start to 0.
				final int length = number.length();

				// Keep the last ten digits and prefix the country code
				number = number.substring(Math.max(0, length - 10));

				number = "+92" + number;

				this.activity.contacts[i] = new 
						Preferences();

				this.activity.contacts[i].setContactName(this.activity.contactName
						.toString());

				this.activity.contacts[i].setPhoneNumber(number);

				this.activity.contacts[i].setContactId(this.activity.contactId);

			}

			c.close();

		} catch (final Exception e) {

			final String stackTrace = "Contacts - doInBackground \n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.activity.context, e,
					"Contacts");

		}

		return null;

	}

	@Override
	protected final void onPostExecute(final Object params) {

		try {

			this.activity.contactAdapter = new SpinnerAdapter(
					this.activity,
					this.activity.contacts);

			this.activity.contactSpinner.setAdapter(this.activity.contactAdapter);

			this.activity.contactSpinner
					.setOnItemSelectedListener(new ContactSelectionListener(
							this));

			// Opens the spinner's list right away so the user can pick a contact without another
			// tap.
			this.activity.contactSpinner.performClick();

			this.activity.progressDialog.dismiss();

			super.onPostExecute(params);

		} catch (final Exception e) {

			final String stackTrace = "Contacts - onPostExecute \n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.activity.context, e,
					"LatestWallpapersActivity");

		}

	}

	@Override
	protected final void onPreExecute() {

		try {

			this.activity.progressDialog.setMessage(
					"Displaying Contacts");

			this.activity.progressDialog.show();

			super.onPreExecute();

		} catch (final Exception e) {

			final String stackTrace = "Contacts - onPreExecute \n"
					+ e.getLocalizedMessage();

			Utility.reportException(stackTrace, this.activity.context, e,
					"LatestWallpapersActivity");

		}

	}

}
