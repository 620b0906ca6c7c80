package is.backgrounds.wallpapers.Activities;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream so that one skip() call may issue several skips on the underlying stream.
 */
public final class FullySkippingInputStream extends FilterInputStream
{
    final MessageActivity activity;

    public FullySkippingInputStream(MessageActivity paramMessageActivity, InputStream paramInputStream)
    {
        super(paramInputStream);
        activity = paramMessageActivity;
    }

    // Keeps skipping until the requested count is reached or nothing more can be skipped
    public final long skip(long paramLong)
        throws IOException
    {
        long l = 0L;
        do
        {
            // A request of zero or less returns 0 without touching the underlying stream.
            if (l >= paramLong)
                break;
            long l1 = in.skip(paramLong - l);
            // A skip of zero ends the loop, so at end of stream the returned total can be less
            // than requested.
            if (l1 == 0L)
                break;
            l += l1;
        } while (true);
        return l;
    }
}
