/*
 * Acts on a quick-menu pick by the id of the chosen action item: 1 opens the save dialog, 2 the
 * share dialog and 3 the assign-to-contact dialog. Each action first checks the network and shows
 * the no-internet toast when there is none. Otherwise it copies a link of the current item into
 * the activity for the task that dialog will start. Exceptions in any case are reported and not
 * rethrown.
 */
package is.backgrounds.wallpapers.Activities;

import android.view.View;

import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.Utility;

final class MessageOptionClickListener implements is.backgrounds.wallpapers.Utilities.IntCallback
{
    final MessageActivity activity;
    
    MessageOptionClickListener(MessageActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(int position)
    {
        // Dispatching on the item id rather than the position ties each action to its item
        // whatever the menu order; unknown ids do nothing.
        switch (activity.quickMenu.getActionItem(position).getId())
        {
        case 1:
        	try
        	{
        		if (Utility.isNetworkAvailable(activity.context))
        		{
        			activity.wallpaperUrl = activity.items[activity.position].getLink();
        			// loaded true later makes ShareImageTask save a timestamped copy instead of
        			// sharing.
        			activity.loaded = true;
        			activity.showSaveDialog();
        			return;
        		}
        		Utility.showShortToast(activity.context, FacebookMessages.noInternetMessage);
        		return;
        	}
        	catch (Exception exception)
        	{
        		Utility.reportException("MessageActivity - onItemclick - Send SMS\n" + exception.getLocalizedMessage(), activity.context, exception, "PoemActivity");
        		return;
        	}
        case 2:
        	try
        	{
        		if (Utility.isNetworkAvailable(activity.context))
        		{
        			activity.wallpaperUrl = activity.items[activity.position].getLink();
        			// loaded false makes ShareImageTask write the temporary file and open the
        			// share chooser.
        			activity.loaded = false;
        			activity.showShareDialog();
        			return;
        		}
        		Utility.showShortToast(activity.context, FacebookMessages.noInternetMessage);
        		return;
        	}
        	catch (Exception exception1)
        	{
        		Utility.reportException("MessageActivity - onItemclick - ShareVia\n" + exception1.getLocalizedMessage(), activity.context, exception1, "PoemActivity");
        		return;
        	}
        case 3:
        	try
        	{
        		if (Utility.isNetworkAvailable(activity.context))
        		{
        			// Each pick toggles the contact spinner.
        			if (activity.contactSpinner.getVisibility() == View.INVISIBLE)
        			{
        				activity.contactSpinner.setVisibility(View.VISIBLE);
        			} else
        			{
        				activity.contactSpinner.setVisibility(View.INVISIBLE);
        			}
        			// The thumbnail link, not the full picture link, is what AddContactPhotoTask
        			// downloads for the contact photo.
        			activity.thumbLink = activity.items[activity.position].getThumbLink();
        			activity.showAssignDialog();
        			return;
        		}
        		Utility.showShortToast(activity.context, FacebookMessages.noInternetMessage);
        		return;
        	}
        	catch (Exception exception2)
        	{
        		Utility.reportException("MessageActivity - onItemclick - Copy text\n" + exception2.getLocalizedMessage(), activity.context, exception2, "PoemActivity");
        		return;
        	}
        default:
        	return;
        }
    }
}
