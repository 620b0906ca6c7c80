package is.backgrounds.wallpapers.Activities;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A FilterInputStream whose skip repeats until byteCount bytes are skipped or the wrapped stream
 * skips nothing.
 */
public final class FullSkipInputStream2 extends FilterInputStream {
	
	final FavoriteWallpapesActivity activity;

	public FullSkipInputStream2(FavoriteWallpapesActivity activity, InputStream in) {
		super(in);
		this.activity = activity;
	}

	@Override
	public final long skip(long byteCount) throws IOException {
		long skippedTotal = 0L;
		while (skippedTotal < byteCount) {
		long skipped = in.skip(byteCount - skippedTotal);
		// A zero result ends the loop so it cannot spin at the end of the stream; the returned
		// count may then be below byteCount.
		if (skipped == 0L) {
		break;
		}
		skippedTotal += skipped;
		}
		return skippedTotal;
		}

}
