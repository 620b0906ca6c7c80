/*
 * A one-shot task in which the service runs checkAndNotify on a worker thread and is then stopped.
 */
package is.backgrounds.wallpapers.Utilities;

import android.os.AsyncTask;

/**
 * Runs the service's notification check off the main thread, then stops the service.
 */
final class NotificationUpdateTask extends AsyncTask<Object, Object, Object> {

	final NotificationService service;

	NotificationUpdateTask(NotificationService service)
	{
		this.service = service;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		try
		{
			service.checkAndNotify();
		}
		finally
		{
			// stopSelf runs even when checkAndNotify throws; the exception still leaves
			// doInBackground afterwards.
			service.stopSelf();
		}
		return null;
	}
}
