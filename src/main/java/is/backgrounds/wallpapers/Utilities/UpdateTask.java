/*
 * Background task that runs the service's checkUpdate, stores the next update time in the
 * service's preferences, syncs exceptions and stops the service in a finally block.
 */
package is.backgrounds.wallpapers.Utilities;

import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Runs the service's update, stores the next update time and stops the service.
 */
final class UpdateTask extends AsyncTask<Object, Object, Object> {
	final WishesAndPictureService service;
	
	UpdateTask(WishesAndPictureService service)
	{
		this.service = service;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
        try
        {
        	service.checkUpdate();
        	try
			{
				Calendar calendar = Calendar.getInstance() ;
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// Read after checkUpdate returns: an update schedules the next run
				// 24/updateFrequency hours ahead (24 with frequency 1), and otherwise the next try
				// is in 2 hours.
				if(service.picturesUpdated)
				{
					calendar.add(Calendar.HOUR, (24/Constants.updateFrequency));
					// Stored as "yyyy-MM-dd HH:mm:ss" text under "updatetime".
					service.preferences.edit().putString("updatetime",df.format(calendar.getTime())).commit();
				}
				else
				{
					calendar.add(Calendar.HOUR, 2);
					service.preferences.edit().putString("updatetime",df.format(calendar.getTime())).commit();
				}
			}
			catch(Exception e1)
			{
				
			}
			// Still runs when storing the time failed, because that failure is caught separately
			// above.
			service.syncExceptions();
        }
        catch(Exception e)
        {
        	
        }
        finally
        {
        	// In finally, so the service stops whether checkUpdate or syncExceptions returns or
        	// throws.
        	this.service.stopSelf();
        }
		
		return null;
		
	}
	
	
}
