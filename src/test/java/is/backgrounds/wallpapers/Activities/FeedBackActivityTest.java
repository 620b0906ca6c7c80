/*
 * Robolectric tests of the feedback form, with WebServiceStandIn acting as HTTP proxy and
 * recording each feedBack request. Each test fills the email and message fields, clicks send or
 * clear, and checks the latest toast, the recorded request fields and the next started activity.
 */
package is.backgrounds.wallpapers.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import is.backgrounds.wallpapers.AppRunner;
import is.backgrounds.wallpapers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.webservice.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private WebServiceStandIn server;
	private FeedBackActivity feedback;

	@Before
	public void open() throws Exception {
		// The server starts before the activity so that every request the form sends goes through
		// it and is recorded.
		server = WebServiceStandIn.start().useAsHttpProxy();
		feedback = AppRunner.start(new Intent("is.backgrounds.wallpapers.Activities.FeedBackActivity"));
	}

	@After
	public void stopServer() {
		// Stopped after each test so that the next test starts a fresh server.
		server.stop();
	}

	private void fill(String email, String message) {
		((EditText) feedback.findViewById(R.id.edt_feedbck_email)).setText(email);
		((EditText) feedback.findViewById(R.id.edt_feedbck)).setText(message);
	}

	private String send() {
		// Reset first so that the wait ends only on a toast raised by this click.
		ShadowToast.reset();
		feedback.findViewById(R.id.btn_feedback_send).performClick();
		// The reply may come after performClick returns, so the test waits up to 20000 ms for the
		// toast.
		AppRunner.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.getLatestToast() != null;
			}
		}, 20000);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void filledFormIsSentThankedAndLeadsToCategories() {
		fill("reader@mail.example", "More flowers, please");
		assertEquals("Thank your for your feedback!", send());
		// Exactly one feedBack request arrives, carrying the email and message fields as typed.
		List<Map<String, String>> received = server.received("feedBack");
		assertEquals(1, received.size());
		assertEquals("reader@mail.example", received.get(0).get("email"));
		assertEquals("More flowers, please", received.get(0).get("message"));
		assertEquals(WallPaperCollection.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void checksRunInOrderEmailMessageNetwork() {
		// Checks run email first, then message, then network, so an empty email wins even when the
		// message is empty too.
		fill("", "");
		assertEquals("Enter Valid Email", send());
		fill("", "a message");
		assertEquals("Enter Valid Email", send());
		fill("reader@mail.example", "");
		assertEquals("Enter Message", send());
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		fill("reader@mail.example", "a message");
		// None of the failed sends reaches the server or opens another screen.
		assertEquals("No network available", send());
		assertEquals(0, server.received("feedBack").size());
		assertNull(shadowOf(feedback).getNextStartedActivity());
	}

	@Test
	public void clearEmptiesOnlyTheMessage() {
		fill("reader@mail.example", "a message");
		// Clear empties the message field and keeps the email.
		feedback.findViewById(R.id.btn_feedback_clear).performClick();
		assertEquals("", ((EditText) feedback.findViewById(R.id.edt_feedbck)).getText().toString());
		assertEquals("reader@mail.example", ((EditText) feedback.findViewById(R.id.edt_feedbck_email)).getText().toString());
	}
}
