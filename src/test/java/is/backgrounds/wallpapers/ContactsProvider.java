/*
 * Serves ContactsContract's authority in tests from one in-memory SQLite table named data. install
 * registers the provider, whose onCreate makes the table, and then adds phone rows. Every query,
 * insert, update and delete goes to that one table whatever the URI, and photo reads back the
 * photo blob the app wrote.
 */
package is.backgrounds.wallpapers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * The device's contacts provider, which under Robolectric is the host's part: its data table in
 * memory, with phone rows to pick from and the photo rows the app writes.
 */
public final class ContactsProvider extends ContentProvider {

	private SQLiteDatabase data;

	/** Registers the provider for ContactsContract's authority with the given phone contacts. */
	public static ContactsProvider install(String... namesAndNumbers) {
		ContactsProvider provider = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		// Arguments come in name, number pairs, and raw contact ids run 100, 102, 104 as i steps
		// by two. An odd count throws on the last name.
		for (int i = 0; i < namesAndNumbers.length; i += 2) {
			ContentValues phone = new ContentValues();
			phone.put("raw_contact_id", 100 + i);
			phone.put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
			phone.put("display_name", namesAndNumbers[i]);
			phone.put("data1", namesAndNumbers[i + 1]);
			provider.data.insert("data", null, phone);
		}
		return provider;
	}

	/** The photo stored for the raw contact, or null. */
	public byte[] photo(long rawContactId) {
		Cursor cursor = data.rawQuery("select data15 from data where mimetype = ? and raw_contact_id = ?",
				new String[] { ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, String.valueOf(rawContactId) });
		try {
			return cursor.moveToFirst() ? cursor.getBlob(0) : null;
		} finally {
			cursor.close();
		}
	}

	@Override
	public boolean onCreate() {
		// A null path gives a database held only in memory, which is gone with the provider.
		data = SQLiteDatabase.create(null);
		data.execSQL("create table data (_id integer primary key autoincrement, raw_contact_id integer, mimetype text,"
				+ " display_name text, data1 text, data15 blob, is_super_primary integer)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
			// For the phone URI the caller's selection is replaced, so only phone rows come back.
			selection = "mimetype = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
		}
		return data.query("data", projection, selection, args, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The new row id is appended to the caller's URI, whatever that URI was.
		return ContentUris.withAppendedId(uri, data.insert("data", null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return data.update("data", values, selection, args);
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return data.delete("data", selection, args);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
