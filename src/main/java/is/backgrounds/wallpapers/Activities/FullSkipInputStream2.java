package is.backgrounds.wallpapers.Activities;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A FilterInputStream whose skip repeats until n bytes are skipped or the wrapped stream skips
 * nothing.
 */
public final class FullSkipInputStream2 extends FilterInputStream {
	
	final FavoriteWallpapesActivity activity;

	public FullSkipInputStream2(FavoriteWallpapesActivity activity, InputStream in) {
		super(in);
		this.activity = activity;
	}

	@Override
	public final long skip(long n) throws IOException {
		long m = 0L;
		while (m < n) {
		long _m = in.skip(n - m);
		// A zero result ends the loop so it cannot spin at the end of the stream; the returned
		// count may then be below n.
		if (_m == 0L) {
		break;
		}
		m += _m;
		}
		return m;
		}

}
