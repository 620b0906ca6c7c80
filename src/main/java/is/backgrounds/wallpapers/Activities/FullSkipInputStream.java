/*
 * Makes skip keep calling the wrapped stream's skip until the requested count is reached. The two
 * download tasks decode bitmaps through this wrapper, so the decoder's skips are not cut short by
 * a network stream that skips less per call.
 */
package is.backgrounds.wallpapers.Activities;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Keeps skipping until the requested count is reached or the stream stops advancing
public final class FullSkipInputStream extends FilterInputStream
{
    final LatestWallpapersActivity activity;

    public FullSkipInputStream(LatestWallpapersActivity activity, InputStream inputstream)
    {
        super(inputstream);
        this.activity = activity;
    }

    @Override
    public final long skip(long byteCount)
        throws IOException
    {
        long skippedTotal;
        long skipped;
        for(skippedTotal = 0L; skippedTotal < byteCount; skippedTotal += skipped)
        {
            skipped = in.skip(byteCount - skippedTotal);
            // A zero return ends the loop and the partial total is returned. For example, asking
            // for 100 bytes when the inner stream skips 60 and then 0 yields 60.
            if(skipped == 0L)
                break;
        }

        return skippedTotal;
    }
}
