/*
 * Stand-in for the SOAP client library (not served by any registry): the HTTP transport. It POSTs
 * the envelope to the URL with the SOAPAction header and reads the reply into the envelope. Its
 * failures are unchecked, as its callers declare none.
 */
package a.a.b;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
	private final String url;

	public a_2(String url) {
		this.url = url;
	}

	public void a(String soapAction, a.a.a.i envelope) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(20000);
			connection.setReadTimeout(20000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			connection.setRequestProperty("SOAPAction", soapAction);
			OutputStream out = connection.getOutputStream();
			out.write(envelope.toXml().getBytes("UTF-8"));
			out.close();
			int status = connection.getResponseCode();
			InputStream reply = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			if (reply == null) throw new IllegalStateException("HTTP " + status + " from " + url);
			try {
				envelope.fromXml(reply);
			} finally {
				reply.close();
				connection.disconnect();
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
