/*
 * Spinner listener that discards selection events while the activity's phase counter is below
 * initialized, then on each later selection stores the chosen contact and starts an
 * AddContactPhotoTask.
 */
package is.backgrounds.wallpapers.Activities;

import android.view.View;
import android.widget.AdapterView;

final class ContactSelectionListener2
  implements AdapterView.OnItemSelectedListener
{
  final LoadContactsTask2 task;

  ContactSelectionListener2(LoadContactsTask2 task)
  {
    this.task = task;
  }

  public final void onItemSelected(AdapterView parent, View view, int position, long id)
  {
    // Ignore selection events until the counter reaches its threshold
    if (task.activity.phase < task.activity.initialized)
    {
      // Example: with phase 0 and initialized 1, the first event only raises phase to 1 and the
      // next one assigns the photo.
      task.activity.phase = task.activity.phase + 1;
    }
    else
    {
      // The chosen entry becomes activity.contact, which AddContactPhotoTask reads in
      // onPreExecute.
      task.activity.contact = task.activity.contactAdapter.getEntry(position);
      new AddContactPhotoTask(task.activity).execute(task.activity.lastResult);
    }
  }

  public final void onNothingSelected(AdapterView parent)
  {
  }
}
