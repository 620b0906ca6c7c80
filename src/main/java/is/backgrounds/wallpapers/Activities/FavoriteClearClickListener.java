/*
 * Dialog button listener that creates and runs a new ImportContactsTask for the
 * FavoriteWallpapesActivity on each press, passing the activity's pendingData cast to Void. A
 * fresh task is needed each time because an AsyncTask instance runs only once.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.DialogInterface;

final class FavoriteClearClickListener 	implements 
android.content.DialogInterface.OnClickListener 	{

	final FavoriteWallpapesActivity	activity;

	FavoriteClearClickListener(		final FavoriteWallpapesActivity activity) 	{

		super();

		this.activity = activity;

	}

	@Override
	public final void onClick(		final DialogInterface dialog, 			final int which) {

		final ImportContactsTask importTask = new ImportContactsTask(this.activity);

		importTask.execute((Void) this.activity.pendingData);

	}

}
