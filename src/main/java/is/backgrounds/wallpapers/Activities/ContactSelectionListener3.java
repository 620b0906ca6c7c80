/*
 * Reacts to selections on the contact spinner. While the activity's index is below mode, a
 * selection only raises index. After that, the selected entry becomes the activity's contact and
 * SetContactImageTask starts for it.
 */
package is.backgrounds.wallpapers.Activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener to select the particular contact
 * 
 *
 */
final class ContactSelectionListener3 implements AdapterView.OnItemSelectedListener {
	
	final ImportContactsTask importTask;
	

	ContactSelectionListener3(ImportContactsTask importTask) {
		this.importTask = importTask;  
	}
	
	

	public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		// With mode 1 and index 0, the first selection only raises index to 1, and the next
		// selection assigns the image.
		if (importTask.activity.index < importTask.activity.mode) {
			importTask.activity.index++;
		} else {
			importTask.activity.contact = importTask.activity.contactAdapter.getEntry(position);
			new SetContactImageTask(importTask.activity).execute((Void) null);
		}
		
	}

	public final void onNothingSelected(AdapterView<?> parent) {
		
		
	}
	
}
