/*
 * Runs UserLogService.sendUserLog off the main thread, then stops the service in finally, whether
 * or not it threw.
 */
package is.backgrounds.wallpapers.Utilities;

import android.os.AsyncTask;

final class UserLogTask extends AsyncTask {
	final UserLogService service;

	UserLogTask(UserLogService service) {
		super();
		this.service = service;
	}

	protected final Object doInBackground(Object obj[]) {
		try {
			service.sendUserLog();
		} catch (Exception ex) {

			return null;

		} finally {
			service.stopSelf();
		}
		return null;
	}
}
