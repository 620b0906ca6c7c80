/*
 * Handles selections in the contact spinner that LoadContactsTask fills. The first
 * activity.spinnerSelection events only raise activity.selectedCount. Each later selection stores
 * the adapter entry at that position in activity.contact and starts a new AssignImageContactsTask,
 * whose onPostExecute sets selectedCount back to 0 so the skipping starts over.
 */
package is.backgrounds.wallpapers.Activities;

import android.view.View;
import android.widget.AdapterView;

final class ContactSelectionListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final LoadContactsTask	parentTask;

	ContactSelectionListener(final LoadContactsTask parentTask) {

		super();

		this.parentTask = parentTask;

	}

	@Override
	public final void onItemSelected(final AdapterView<?> parent,
			final View view, final int position, final long id) {

		// Skip the initial selection events fired while the spinner is set up
		if (this.parentTask.activity.selectedCount < this.parentTask.activity.spinnerSelection) {

			this.parentTask.activity.selectedCount++;

		} else {

			this.parentTask.activity.contact =
					this.parentTask.activity.contactAdapter.getEntry(position);

			final AssignImageContactsTask task = new AssignImageContactsTask(
					this.parentTask.activity);

			task.execute(this.parentTask.activity.task);
		}
		return;
	}

	@Override
	public final void onNothingSelected(final AdapterView<?> parent) {

		return;

	}

}
