/*
 * Click handler for a SettingsActivity dialog button; onClick does nothing, leaving only the
 * dialog's default handling of the press.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class SettingsDismissClickListener implements DialogInterface.OnClickListener{

	final SettingsActivity activity;
	
	SettingsDismissClickListener(final SettingsActivity allActivity){
		this.activity = allActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
