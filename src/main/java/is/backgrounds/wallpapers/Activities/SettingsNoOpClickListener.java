/*
 * Empty dialog click handler tied to a SettingsActivity, so pressing its button triggers no work
 * of its own.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class SettingsNoOpClickListener implements DialogInterface.OnClickListener{

	final SettingsActivity activity;
	
	SettingsNoOpClickListener(final SettingsActivity allActivity){
		this.activity = allActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
