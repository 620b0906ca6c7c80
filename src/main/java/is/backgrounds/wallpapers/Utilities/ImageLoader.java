/*
 * displayImage shows a bitmap from memory at once; otherwise it sets the placeholder and queues a
 * download on a shared pool. The worker reads the file under the app's cache directory, or
 * downloads into it first, then decodes it, stores the bitmap in memory and posts it to the main
 * thread. The requests map keeps the latest URL per view, so a late result for an earlier URL is
 * dropped. A failed load leaves the placeholder in place.
 */
package is.backgrounds.wallpapers.Utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import is.backgrounds.wallpapers.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Class ImageLoader.
 * Shows pictures from the web in image views: a placeholder first, then the picture once it has
 * been downloaded off the main thread. Pictures are kept in memory and in a file cache.
 */
public final class ImageLoader
{
	/**
	 * Static, so all ImageLoader instances share three download threads and extra requests wait in
	 * the queue.
	 */
	private static final ExecutorService downloads = Executors.newFixedThreadPool(3);

	private final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/** The address each view was last asked to show, so a reused row never gets an older picture. */
	private final Map<ImageView, String> requests = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final File cacheDirectory;
	private final Handler mainThread = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context)
	{
		cacheDirectory = new File(context.getCacheDir(), "images");
		cacheDirectory.mkdirs();
	}

	public void displayImage(final String url, final ImageView imageView)
	{
		// Recorded before the cache check, so even a view served from memory supersedes its
		// pending download.
		requests.put(imageView, url);
		Bitmap cached = memoryCache.get(url);
		if (cached != null)
		{
			imageView.setImageBitmap(cached);
			return;
		}
		imageView.setImageResource(R.drawable.icon);
		downloads.execute(new Runnable() {
			@Override
			public void run()
			{
				final Bitmap bitmap = loadBitmap(url);
				if (bitmap == null)
					return;
				memoryCache.put(url, bitmap);
				mainThread.post(new Runnable() {
					@Override
					public void run()
					{
						// A view reused for another URL meanwhile no longer maps to this one, so
						// its picture is left alone.
						if (url.equals(requests.get(imageView)))
							imageView.setImageBitmap(bitmap);
					}
				});
			}
		});
	}

	/** The picture from the file cache, else downloaded into it; null when it can't be had. */
	private Bitmap loadBitmap(String url)
	{
		// The file name is the URL's hash code in decimal, so the same URL always reaches the same
		// file.
		File file = new File(cacheDirectory, String.valueOf(url.hashCode()));
		try
		{
			if (!file.exists())
			{
				InputStream in = new URL(url).openStream();
				OutputStream out = new FileOutputStream(file);
				try
				{
					StreamUtils.copyStream(in, out);
				}
				finally
				{
					in.close();
					out.close();
				}
			}
			Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
			// An undecodable file is deleted so the next request downloads it again instead of
			// failing from the cache.
			if (bitmap == null)
				file.delete();
			return bitmap;
		}
		catch (Exception e)
		{
			file.delete();
			return null;
		}
	}
}
