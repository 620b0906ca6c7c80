/*
 * Sends the feedback form of FeedBackActivity to the server off the main thread, then returns the
 * user to WallPaperCollection. onPreExecute shows the activity's progress dialog. doInBackground
 * builds a FeedbackReport from system info, the form's message and email fields, a fixed client
 * string and the device's android_id, and stores the send result in activity.sent. onPostExecute
 * dismisses the dialog, shows a toast chosen by that flag and starts WallPaperCollection whether
 * or not sending succeeded.
 */
package is.backgrounds.wallpapers.Activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;

import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.network.ApiClient;
import is.backgrounds.wallpapers.data.FeedbackReport;

final class SendFeedbackTask extends AsyncTask {
    final FeedBackActivity activity;

    @Override
    protected final Object doInBackground(Object aobj[]) {
        try {
            FeedbackReport feedbackreport = new FeedbackReport();
            feedbackreport.setInfo(Utility.getSystemInfo(activity.context));
            // Reads the EditText contents from the background thread, after the user has finished
            // typing.
            feedbackreport.setMessage(activity.messageEdit.getText().toString());
            feedbackreport.setMobile("Android 1.0.0 - 1");
            feedbackreport.setUuid(Settings.System.getString(activity.context.getContentResolver(), "android_id"));
            feedbackreport.setEmail(activity.emailEdit.getText().toString());
            ApiClient apiclient = new ApiClient();
            // If building or sending throws, activity.sent keeps whatever value it had before, and
            // the toast reflects that older value.
            activity.sent = apiclient.sendFeedback(feedbackreport);
        } catch (Exception ex) {
            Utility.reportException("SendFeedBack - doInBackgorud\n" + ex.getLocalizedMessage(), activity.context, ex, "FeedBackActivity");
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        try {
            activity.progressDialog.dismiss();
            if (activity.sent) {
                Utility.showLongToast(activity.context, "Thank your for your feedback!");
            } else {
                Utility.showLongToast(activity.context, "Sorry! Could not send feedback! Please try again");
            }
            super.onPostExecute(obj);
            // The navigation happens on both the success and the failure path.
            Intent intent = new Intent(activity.getApplicationContext(), is.backgrounds.wallpapers.Activities.WallPaperCollection.class);
            // An existing WallPaperCollection is brought forward, and the activities above it are
            // finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception ex) {
            Utility.reportException("SendFeedBack - onPostExecute\n" + ex.getLocalizedMessage(), activity.context, ex, "FeedBackActivity");
        }
    }

    @Override
    protected final void onPreExecute() {
        try {
            activity.progressDialog.show();
            super.onPreExecute();
            return;
        } catch (Exception ex) {
            Utility.reportException("SendFeedBack - onPreExecute\n" + ex.getLocalizedMessage(), activity.context, ex, "FeedBackActivity");
        }
    }

    SendFeedbackTask(FeedBackActivity activity) {
        super();
        this.activity = activity;
    }
}
