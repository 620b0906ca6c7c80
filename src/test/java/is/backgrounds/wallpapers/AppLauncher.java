/*
 * A start command written as a Robolectric test. It starts WebServiceStandIn as the HTTP proxy,
 * launches the app, runs the services the launch started, and prints the main menu's view tree and
 * every dialog still showing. NATIVE graphics mode makes drawing produce real pixels, so the decor
 * view drawn into a bitmap can be written out as a PNG. The server is stopped last, after the
 * screenshot is saved.
 */
package is.backgrounds.wallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.webservice.WebServiceStandIn;

/**
 * The start command (not a test; `mvn -q test -Dtest=AppLauncher`): launches the app as the
 * launcher does, with the web service stand-in as its server, runs the services it starts, prints the main menu's views and any dialogs it shows, and writes a screenshot
 * to target/main-menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		WebServiceStandIn webService = WebServiceStandIn.start().useAsHttpProxy();
		System.out.println("web service stand-in on 127.0.0.1:" + webService.port());
		Activity menu = AppRunner.launch();
		System.out.println("services run: " + AppRunner.runStartedServices());
		System.out.println("== " + menu.getClass().getSimpleName());
		View screen = menu.getWindow().getDecorView();
		System.out.print(AppRunner.describe(screen));
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Dismissed dialogs stay in the shown list, so only those still showing are printed.
			if (!dialog.isShowing()) continue;
			System.out.println("== dialog");
			System.out.print(AppRunner.describe(dialog.getWindow().getDecorView()));
		}
		// The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
		// is zero.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File file = new File("target/main-menu.png");
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality value of 100 has no effect.
		shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + file.getAbsolutePath());
		webService.stop();
	}
}
