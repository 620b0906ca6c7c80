package is.backgrounds.wallpapers.Activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import is.backgrounds.wallpapers.Utilities.SpinnerAdapter;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.data.Preferences;

/**
 * Reads every phone row into activity.wallpapers as Contact entries, then opens the spinner with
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

			// There is one entry per phone-number row, so a contact with two numbers appears
			// twice.
			final int count = c.getCount();

			this.activity.wallpapers = new 
					Preferences[count];

			for (int i = 0; i < count; i++) {

				c.moveToNext();

				this.activity.currentName = c.getString(c
						.getColumnIndex(Phone.DISPLAY_NAME));

				// The raw contact id is kept in the entry's contactId. AssignImageContactsTask reads it
				// back from there.
				this.activity.lastId = c
						.getLong(c
								.getColumnIndex(ContactsContract.Contacts.Entity.RAW_CONTACT_ID));

				this.activity.text = c.getString(c
						.getColumnIndex(Phone.NUMBER));

				String number = this.activity.text;

				final int length = number.length();

				// Keep the last ten digits and prefix the country code
				number = number.substring(Math.max(0, length - 10));

				number = "+92" + number;

				this.activity.wallpapers[i] = new 
						Preferences();

				this.activity.wallpapers[i].setContactName(this.activity.currentName
						.toString());

				this.activity.wallpapers[i].setPhoneNumber(number);

				this.activity.wallpapers[i].setContactId(this.activity.lastId);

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

			this.activity.dataHelper = new SpinnerAdapter(
					this.activity,
					this.activity.wallpapers);

			this.activity.contactSpinner.setAdapter(this.activity.dataHelper);

			// The listener is attached after the adapter, so the first selection events reach it
			// and are counted.
			this.activity.contactSpinner
					.setOnItemSelectedListener(new ContactSelectionListener(
							this));

			// Opens the list at once so the user can pick a contact.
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
