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

  public final void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Ignore selection events until the counter reaches its threshold
    if (task.activity.phase < task.activity.initialized)
    {
      // Each ignored event, such as the spinner's first automatic selection, raises phase by one.
      task.activity.phase = (1 + task.activity.phase);
    }
    else
    {
      // Once past the threshold, a selection stores the chosen contact and starts writing its
      // photo.
      task.activity.contact = task.activity.contactAdapter.getEntry(paramInt);
      new AddContactPhotoTask(task.activity).execute(task.activity.lastResult);
    }
  }

  public final void onNothingSelected(AdapterView paramAdapterView)
  {
  }
}
