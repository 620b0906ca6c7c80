/*
 * start finds the activity class from the intent's component or from the manifest, builds it
 * through its full lifecycle and then settles the main looper; launch and startList build on it.
 * waitUntil idles the main looper until a condition holds or a deadline passes, and both startList
 * and runStartedServices wait through it. runStartedServices drains the queue of started services,
 * so it must run after whatever started them. describe prints a view tree as indented lines.
 */
package is.backgrounds.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/**
 * Runs the app under Robolectric as the device does: activities started the way the launcher or
 * another screen starts them, services that the app started created and run to their end.
 */
public final class AppRunner {

	private AppRunner() {
	}

	/** Starts the launcher activity with the launcher's intent. */
	public static Activity launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return start(intent);
	}

	/** Starts the activity the intent resolves to, through the manifest, and lets it settle. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) {
		Application app = RuntimeEnvironment.getApplication();
		try {
			// An implicit intent that matches no activity gives null from resolveActivity, and
			// this line then throws a NullPointerException.
			String name = intent.getComponent() != null ? intent.getComponent().getClassName()
					: app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
			Class<T> type = (Class<T>) Class.forName(name);
			// setup runs create, start, postCreate, resume and visible, so the screen is showing
			// before settle runs what it posted.
			ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
			settle();
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts the screen the intent resolves to and waits until its list (android.R.id.list) is filled. */
	public static <T extends Activity> T startList(Intent intent) {
		final T screen = start(intent);
		final ListView list = (ListView) screen.findViewById(android.R.id.list);
		// A set adapter counts as filled, so an empty adapter passes at once. The wait gives up
		// after 10 seconds.
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null;
			}
		}, 10000);
		return screen;
	}

	/** Creates each service the app has asked to start and waits until it has stopped itself. */
	public static int runStartedServices() {
		Application app = RuntimeEnvironment.getApplication();
		int count = 0;
		Intent intent;
		// Each call takes the intent off the queue, so a service started by a running one is
		// picked up, run and counted in a later pass.
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			try {
				Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
				final Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
				// A service that never calls stopSelf fails the test after 60 seconds.
				waitUntil(new Callable<Boolean>() {
					public Boolean call() {
						return shadowOf(service).isStoppedBySelf();
					}
				}, 60000);
				count++;
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
		}
		return count;
	}

	/** Runs what is due on the main thread, then gives background work a moment and runs it again. */
	public static void settle() {
		// Five rounds of idling and a 50 ms sleep, about 250 ms in all, let results a background
		// thread posts reach the main looper. The last idle runs what the final sleep let in.
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main thread until the condition holds. */
	public static void waitUntil(Callable<Boolean> condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		try {
			while (!condition.call()) {
				if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
				shadowOf(Looper.getMainLooper()).idle();
				sleep(20);
			}
		} catch (RuntimeException | AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The view tree, one view a line, with ids and texts. */
	public static String describe(View view) {
		StringBuilder out = new StringBuilder();
		describe(view, "", out);
		return out.toString();
	}

	private static void describe(View view, String indent, StringBuilder out) {
		// A GONE view is left out with its whole subtree, while an INVISIBLE one is still listed.
		if (view.getVisibility() == View.GONE) return;
		out.append(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			try {
				// An id with no resource entry makes this lookup throw, so the bare number is
				// printed instead.
				out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
			} catch (RuntimeException e) {
				out.append(" #").append(view.getId());
			}
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
		}
		out.append('\n');
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), indent + "  ", out);
		}
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
