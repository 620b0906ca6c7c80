package is.backgrounds.wallpapers.Utilities;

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
	 */
	public static void copyStream(InputStream pInput, OutputStream pOutput)
	{
		int read = -1;
		try
		{
			//create a buffer of 1 kb
			byte[] buffer = new byte[1024];
			do
			{
				read = pInput.read(buffer,0,buffer.length);
				
				if(read == -1)
					return;
				
				pOutput.write(buffer,0,read);
			}
			while(true);
		}
		catch(Exception e)
		{
			
		}
	}
}
