/*
 * List adapter over MoreAppsActivity.apps that shows each app's icon, looked up as a drawable by
 * name, and its title in a moreappsrow view, reusing recycled views where given.
 */
package is.backgrounds.wallpapers.Activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.Utility;

final class MoreAppsAdapter extends ArrayAdapter<Object>{
	
	final MoreAppsActivity activity;
	
	public MoreAppsAdapter(MoreAppsActivity allActivity){
		// apps must be filled before construction, since ArrayAdapter takes its item count from
		// this array.
		super(allActivity.context, R.layout.moreappsrow, allActivity.apps);	
		this.activity = allActivity;
	}
		
	@Override
	public final View getView(int position, View convertView, ViewGroup parent){
		View view = convertView;
		try {
			if (view == null) {
				view = activity.getLayoutInflater().inflate(R.layout.moreappsrow, parent, false);
			}
	
			((ImageView) view.findViewById(R.id.imgview_moresapps))
					.setImageResource(activity.getResources()
							.getIdentifier("@drawable/" + activity.apps[position].iconName, null, activity.getPackageName()));
			((TextView) view.findViewById(R.id.txt_moreapps)).setText(activity.apps[position].title);
			return view;
		} catch (Exception ex) {
			// On failure the view is returned as far as it was filled, or null when inflation
			// itself failed.
			Utility.reportException("MoreAppsAdapter - getView \n"+ ex.getLocalizedMessage(), activity.context, ex, "MoreAppsActivity");
			return view;
		} 
	}
}
