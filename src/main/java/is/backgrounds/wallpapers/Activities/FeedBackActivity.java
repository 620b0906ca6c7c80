/*
 * Collects user feedback consisting of an email and a message, and sends it in the background. The
 * send button checks in order that the email is non-empty, the message is non-empty and a network
 * is available. It shows a toast for the first check that fails; otherwise it starts
 * SendFeedbackTask with this activity. Clear empties only the message, and home returns to
 * MainActivity. onCreate also prepares a non-cancelable "Sending..." progress dialog, and
 * onStart/onStop open and close an analytics session.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.Utility;

public class FeedBackActivity extends Activity implements View.OnClickListener {
	EditText messageEdit;
	ImageButton homeButton;
	Button sendButton;
	Button clearButton;
	EditText emailEdit;
	boolean sent = false;

	ProgressDialog progressDialog;
	Context context;

	@Override
	public void onClick(View v) {
		try{

		// Ids that match no case do nothing.
		switch (v.getId()) {

		// Home
		case R.id.btn_home_feed: {
			Intent iHome = new Intent(getApplicationContext(),
					MainActivity.class);
			// CLEAR_TOP brings an existing MainActivity forward and finishes activities above it
			// instead of stacking a new one.
			iHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(iHome);
			break;
		}

		//Send Feedback
		case R.id.btn_feedback_send: {

			// Any non-empty text passes this email check. Each failed check shows one long toast
			// and stops, so at most one message appears per click.
			if (emailEdit.getText().toString().length()>0) {
				if (!messageEdit.getText().toString().equals("")) {

					if (Utility.isNetworkAvailable(getBaseContext())) {

						// The task receives this activity and a single null argument; starting it
						// is the only effect of a valid click.
						new SendFeedbackTask(this).execute((Object) null);

					} else {
						Utility.showLongToast(getApplication()
								.getApplicationContext(), "No network available");
					}
				} else {
					Utility.showLongToast(getApplication()
							.getApplicationContext(), "Enter Message");
				}
			} else {
				Utility.showLongToast(getApplication()
						.getApplicationContext(), "Enter Valid Email");
			}

			break;
		}

		case R.id.btn_feedback_clear: {
			// Only the message is cleared; the email text is kept for the next send.
			messageEdit.setText("");
			break;
		}

		}
		}
		catch(Exception ex){
			// Reports use the application context rather than the activity.
			Utility.reportException("FeedBackActivity - OnClick\n"+ex.getLocalizedMessage(), getApplication().getApplicationContext(), ex, "FeedBackActivity");
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);

		context = getApplication().getApplicationContext();

		// Non-cancelable, so while it is showing the user cannot dismiss it with back.
		progressDialog = new ProgressDialog(this);
		progressDialog.setIndeterminate(true);
		progressDialog.setIcon(R.drawable.icon);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Sending...");
		progressDialog.setCancelable(false);

		// Home
		homeButton = (ImageButton) findViewById(R.id.btn_home_feed);
		homeButton.setOnClickListener(this);

		//SendFeedback
		sendButton = (Button) findViewById(R.id.btn_feedback_send);
		sendButton.setOnClickListener(this);

		//Clear Feedback
		clearButton = (Button) findViewById(R.id.btn_feedback_clear);
		clearButton.setOnClickListener(this);

		messageEdit = (EditText) findViewById(R.id.edt_feedbck);
		emailEdit = (EditText) findViewById(R.id.edt_feedbck_email);
		
		// Focus starts on the email field, the first one validated on send.
		emailEdit.requestFocus();
		
		}
		catch(Exception ex){
			Utility.reportException("FeedBackActivity - OnCreate \n"+ex.getLocalizedMessage(), getApplication().getApplicationContext(), ex, "FeedBackActivity");
			
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity and consumes the event; other keys fall through to default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try{

			finish();
			return true;
			}
			catch(Exception ex){
				Utility.reportException("FeedBackActivity - onKeyDown\n"+ex.getLocalizedMessage(), getApplication().getApplicationContext(), ex, "FeedBackActivity");
				
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		try{

		super.onStart();
		// The analytics session opened here is closed in onStop.
		com.flurry.android.FlurryAgent.onStartSession(this,
				"YOUR_FLURRY_API_KEY");
		}
		catch(Exception ex){
			Utility.reportException("FeedBackActivity - onStart\n"+ex.getLocalizedMessage(), getApplication().getApplicationContext(), ex, "FeedBackActivity");
			
		}
	}

	@Override
	protected void onStop() {
		try{

		super.onStop();
		com.flurry.android.FlurryAgent.onEndSession(this);
		}
		catch(Exception ex){
			Utility.reportException("FeedBackActivity - onStop\n"+ex.getLocalizedMessage(), getApplication().getApplicationContext(), ex, "FeedBackActivity");
			
		}
	}

}
