/*
 * Tests the app's background jobs end to end against a local server that the JVM's HTTP proxy
 * setting routes to. The server starts before and stops after every test. Each test prepares
 * preferences or the database and starts a service or the launcher. It then runs the queued
 * services to their end with AppRunner. Last, it checks what the server received, the database,
 * the notifications and broadcasts, and the next due times stored in preferences.
 */
package is.backgrounds.wallpapers.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import is.backgrounds.wallpapers.AppRunner;
import is.backgrounds.wallpapers.Activities.MainActivity;
import is.backgrounds.wallpapers.data.CrashReport;
import is.backgrounds.wallpapers.data.WallpaperInfo;
import is.backgrounds.wallpapers.database.QuoteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.webservice.WebServiceStandIn;

/** The background jobs against the web service stand-in, run as the app runs them. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceJobsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	private WebServiceStandIn server;

	@Before
	public void startServer() throws Exception {
		server = WebServiceStandIn.start().useAsHttpProxy();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private void secondStart() {
		// With firsttime set to "2", the tests below get crash reports kept and the rate dialog
		// shown; on a first start neither happens.
		prefs.edit().putString("firsttime", "2").commit();
	}

	/** Hours from now to the time stored under the key. */
	private long hoursAhead(String key) throws Exception {
		// A missing key makes parse throw a ParseException, which fails the test.
		long due = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(prefs.getString(key, "")).getTime();
		// Rounding to whole hours absorbs the seconds the service took. For example, a time 23 h
		// 59 m 50 s ahead gives 23.997, which rounds to 24.
		return Math.round((due - System.currentTimeMillis()) / 3600000.0);
	}

	private List<String> startedServices() {
		List<String> names = new ArrayList<String>();
		Intent intent;
		// Peeking first and then removing lists every queued service in start order and leaves the
		// queue empty. The short class name is relative to the package, such as
		// .Utilities.WishesAndPictureService.
		while ((intent = shadowOf(app).peekNextStartedService()) != null) {
			names.add(intent.getComponent().getShortClassName());
			shadowOf(app).getNextStartedService();
		}
		return names;
	}

	private Notification notification(int id) {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
	}

	private void runUpdateService() {
		// Clearing services queued earlier means the check that exactly one ran covers only this
		// start.
		shadowOf(app).clearStartedServices();
		app.startService(new Intent(app, WishesAndPictureService.class));
		assertEquals(1, AppRunner.runStartedServices());
	}

	@Test
	public void userLogIsSentOnceThenTurnedOff() {
		AppRunner.launch();
		// The launch queues exactly one service, which sends the user info. The second launch
		// queues none because userlog is now false.
		assertEquals(1, AppRunner.runStartedServices());
		List<Map<String, String>> logs = server.received("userInfo");
		assertEquals(1, logs.size());
		assertEquals("Android 1.0.0 - 1", logs.get(0).get("mobile"));
		assertFalse(prefs.getBoolean("userlog", true));

		AppRunner.launch();
		assertEquals(0, AppRunner.runStartedServices());
	}

	@Test
	public void updateStoresNewPicturesNotifiesAndComesBackNextDay() throws Exception {
		assertEquals(250, new QuoteDatabase(app).getMaxPicId());
		runUpdateService();
		assertEquals(258, new QuoteDatabase(app).getMaxPicId());
		// Index 0 must be the newest picture, so this holds only while getPicturesByCategory
		// returns newest first.
		WallpaperInfo newest = new QuoteDatabase(app).getPicturesByCategory(20)[0];
		assertEquals("http://api-one.example/images/dusk.png", newest.getLink());
		assertEquals("http://api-one.example/images/dusk-thumb.png", newest.getThumbLink());
		assertEquals("Update!! 8" + UiMessages.newWallpapersMessage, notification(Constants.pictureNotificationId).tickerText.toString());
		assertEquals("is.backgrounds.wallpapers.Activities.WallPaperCollection",
				shadowOf(app).getBroadcastIntents().get(0).getAction());
		// After a successful update the next run is due a day later, against the two-hour retry
		// when nothing new comes or the call fails.
		assertEquals(24, hoursAhead("updatetime"));
	}

	@Test
	public void manualUpdateFromSettingsStoresAndNotifiesToo() {
		shadowOf(app).clearStartedServices();
		app.startService(new Intent(app, PictureService.class));
		assertEquals(1, AppRunner.runStartedServices());
		assertEquals(258, new QuoteDatabase(app).getMaxPicId());
		assertEquals("Update!! 8" + UiMessages.newWallpapersMessage, notification(Constants.pictureNotificationId).tickerText.toString());
		assertEquals("com.wallpaper.collection.Activities.WALLPAPERCOLLECTION", shadowOf(app).getBroadcastIntents().get(0).getAction());
	}

	@Test
	public void nothingNewInsertsNothingAndRetriesInTwoHours() throws Exception {
		// Seeding id 258 gives the database the same highest id an update reaches, so the update
		// finds nothing to add.
		WallpaperInfo latest = new WallpaperInfo(258, "http://api-one.example/images/sunset.png", "http://api-one.example/images/sunset-thumb.png", 12);
		new QuoteDatabase(app).insertPictures(new WallpaperInfo[] { latest });
		long before = new QuoteDatabase(app).getPictureCount();
		runUpdateService();
		assertEquals(before, new QuoteDatabase(app).getPictureCount());
		assertNull(notification(Constants.pictureNotificationId));
		assertEquals(2, hoursAhead("updatetime"));
	}

	@Test
	public void failedCallIsReportedAndRetriedInTwoHours() throws Exception {
		// secondStart is needed for the failure to be kept as a crash report.
		secondStart();
		// The server is down: the proxy setting points at a closed port.
		System.setProperty("http.proxyPort", String.valueOf(closedPort()));
		runUpdateService();
		assertEquals(250, new QuoteDatabase(app).getMaxPicId());
		assertEquals(2, hoursAhead("updatetime"));
		CrashReport[] reports = new QuoteDatabase(app).fetchPendingExceptions();
		assertTrue(reports[0].getMessage().startsWith("WishesAndPictureService - called webservice for wishes"));
	}

	private static int closedPort() throws Exception {
		// Port 0 lets the system pick a free port. Closing it leaves a port nothing listens on, so
		// connections through it are refused.
		java.net.ServerSocket socket = new java.net.ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	@Test
	public void crashReportsAreKeptFromTheSecondStartAndUploaded() {
		// On a first start the report is not kept at all: fetchPendingExceptions gives null, not
		// an empty array.
		Utility.reportException("first start", app, new IllegalStateException(), "Test");
		assertNull(new QuoteDatabase(app).fetchPendingExceptions());
		secondStart();
		Utility.reportException("broken button", app, new IllegalStateException(), "MainActivity");

		runUpdateService();
		List<Map<String, String>> uploaded = server.received("syncException");
		assertEquals(1, uploaded.size());
		assertTrue(uploaded.get(0).get("message").startsWith("broken button"));
		assertEquals("MainActivity", uploaded.get(0).get("javaClass"));
		// Accepted reports leave the device.
		assertNull(new QuoteDatabase(app).fetchPendingExceptions());
	}

	@Test
	public void serverNotificationIsPostedAndShownOnTheNextStart() throws Exception {
		shadowOf(app).clearStartedServices();
		app.startService(new Intent(app, NotificationService.class));
		assertEquals(1, AppRunner.runStartedServices());
		assertEquals("Try our quotes app: thousands of sayings offline.", notification(Constants.serverNotificationId).tickerText.toString());
		assertEquals(2, prefs.getLong("notificationid", 0));
		assertEquals(24, hoursAhead("notifytime"));
		// The notification's picture is saved to external storage under saved_wallpapers before
		// the service stops.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "saved_wallpapers/Image888.png").length() > 0);

		MainActivity menu = (MainActivity) AppRunner.launch();
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Get it!", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// settle runs what the click posted to the main looper before the started activity is
		// read.
		AppRunner.settle();
		assertEquals("market://details?id=best.quotes.sayings.free", shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void fromTheSecondStartDueServicesRunAndTheRateDialogShowsOnce() {
		secondStart();
		// A past updatetime makes the update due. A far-off notifytime keeps the notification job
		// from being due, and userlog false keeps the user log job from starting, so only
		// WishesAndPictureService is queued.
		prefs.edit().putString("updatetime", "2000-01-01 00:00:00").putString("notifytime", "2999-01-01 00:00:00")
				.putBoolean("userlog", false).commit();
		MainActivity menu = (MainActivity) AppRunner.launch();
		assertEquals(java.util.Arrays.asList(".Utilities.WishesAndPictureService"), startedServices());
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Please Rate Us", shadowOf(dialog).getTitle().toString());
		dialog.findViewById(is.backgrounds.wallpapers.R.id.btn_rate_dialog).performClick();
		assertEquals(MarketLinks.wallpapersAppLink, shadowOf(menu).getNextStartedActivity().getDataString());
		assertFalse(dialog.isShowing());

		// A stored value of First makes both jobs due on this launch, and they queue with the
		// update first.
		prefs.edit().putString("updatetime", "First").putString("notifytime", "First").commit();
		// After the reset, a null dialog below means none was shown on this launch, not only that
		// the earlier one is gone.
		ShadowDialog.reset();
		AppRunner.launch();
		assertEquals(java.util.Arrays.asList(".Utilities.WishesAndPictureService", ".Utilities.NotificationService"), startedServices());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
