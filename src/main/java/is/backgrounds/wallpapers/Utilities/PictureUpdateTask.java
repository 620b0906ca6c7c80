/*
 * A one-shot task in which the service runs checkUpdate on a worker thread and is then stopped.
 */
package is.backgrounds.wallpapers.Utilities;

import android.os.AsyncTask;

/**
 * Runs the service's wallpaper update off the main thread, then stops the service.
 */
final class PictureUpdateTask extends AsyncTask<Object, Object, Object> {

	final PictureService service;

	PictureUpdateTask(PictureService service)
	{
		this.service = service;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		try
		{
			service.checkUpdate();
		}
		finally
		{
			// stopSelf runs even when checkUpdate throws; the exception still leaves
			// doInBackground afterwards.
			service.stopSelf();
		}
		return null;
	}
}
