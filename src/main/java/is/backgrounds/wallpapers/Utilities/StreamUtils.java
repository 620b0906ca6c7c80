/*
 * Copies every byte from an input stream to an output stream in 1024-byte chunks until the end of
 * the stream. It neither flushes nor closes either stream, so the caller owns both.
 */
package is.backgrounds.wallpapers.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The Class StreamUtils.
 */
public final class StreamUtils 
{

	/**
	 * Copy stream.
	 *
	 * @param pInput the input stream
	 * @param pOutput the output stream
	 * @throws IOException when a read or a write fails, so a cut-off copy is not taken as whole
	 */
	public static void copyStream(InputStream pInput, OutputStream pOutput) throws IOException
	{
		int read = -1;
		try
		{
			//create a buffer of 1 kb
			byte[] buffer = new byte[1024];
			do
			{
				// read may return fewer bytes than the buffer holds, so only that count is
				// written; -1 marks the end of the stream.
				read = pInput.read(buffer,0,buffer.length);
				
				if(read == -1)
					return;
				
				pOutput.write(buffer,0,read);
			}
			while(true);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
}
