/*
 * Stand-in for the SOAP client library (not served by any registry): a reply element that holds
 * only text.
 */
package a.a.a;

public class h {
	private final String text;

	h(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
