/*
 * Click listener with an empty handler, used for the notification dialog's Cancel button, so
 * pressing it only closes the dialog.
 */
package is.backgrounds.wallpapers.Utilities;

import android.content.DialogInterface;

/**
 * Click listener that does nothing; the dialog simply closes.
 */

final class DismissClickListener implements DialogInterface.OnClickListener {
	
	
	DismissClickListener()
	{
	
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
