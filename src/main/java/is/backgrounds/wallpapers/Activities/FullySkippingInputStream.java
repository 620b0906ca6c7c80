/*
 * Wraps a stream so that skip keeps calling the inner stream's skip until the requested count is
 * reached. The image download tasks pass this stream to BitmapFactory.decodeStream.
 */
package is.backgrounds.wallpapers.Activities;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FullySkippingInputStream extends FilterInputStream
{
    final MessageActivity activity;

    public FullySkippingInputStream(MessageActivity activity, InputStream in)
    {
        super(in);
        this.activity = activity;
    }

    // Keeps skipping until the requested count is reached or nothing more can be skipped
    public final long skip(long byteCount)
        throws IOException
    {
        long skippedTotal = 0L;
        do
        {
            if (skippedTotal >= byteCount)
                break;
            // Example: asking for 100 when the inner stream skips 60 and then 40 returns 100.
            long skipped = in.skip(byteCount - skippedTotal);
            // A zero return ends the loop, so the result can be below byteCount at end of stream;
            // a byteCount of zero or less returns 0 without calling in.skip.
            if (skipped == 0L)
                break;
            skippedTotal += skipped;
        } while (true);
        return skippedTotal;
    }
}
