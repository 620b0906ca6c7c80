/*
 * Broadcast receiver that, on any intent it is registered for, requeries the category list's
 * cursor and tells its adapter to redraw, so rows reflect database changes made elsewhere.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import is.backgrounds.wallpapers.Utilities.Utility;

final class CursorRefreshReceiver extends BroadcastReceiver{
	
	final WallPaperCollection collection;
	
	CursorRefreshReceiver(final WallPaperCollection allActivity){
		this.collection = allActivity;
	}	
	
	@Override
	public final void onReceive(Context arg0, Intent arg1) {
		try {
			collection.categoryAdapter.getCursor().requery();
			collection.categoryAdapter.notifyDataSetChanged();
				
		} catch (Exception e) {
			Utility.reportException("WallPaperCollection  OnReceive \n "
					+ e.getLocalizedMessage(), collection.appContext, e, "WallPaperCollection");	
		}
	}
}
