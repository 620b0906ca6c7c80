/*
 * Positive-button listener for the dialog built by Utility.showNotification. On click it reads the
 * "link" preference and, unless that value is "...", opens it as a URI with an ACTION_VIEW intent
 * started from the held activity.
 */
package is.backgrounds.wallpapers.Utilities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

/**
 * Opens the stored notification link when the dialog's positive button is clicked.
 */
final class NotificationLinkListener implements DialogInterface.OnClickListener {
	
	/**
	 * Used only to reach default shared preferences; the activity field is what starts the intent.
	 */
	private final Context context;
	private final Activity activity;

	NotificationLinkListener(Context context, Activity activity)
	{
		this.context = context;
		this.activity = activity;
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		String link = PreferenceManager.getDefaultSharedPreferences(this.context).getString("link", "aa");
		// "..." means there is no link, the same value that makes showNotification keep the button
		// text "OK".
		if(!link.equals("..."))
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(PreferenceManager.getDefaultSharedPreferences(this.context).getString("link", "aa")));
			this.activity.startActivity(intent);
		}
		
	}
}
