/*
 * Stand-in for the SOAP client library (not served by any registry): a reply element that holds
 * only text.
 */
package a.a.a;

public class h {
	final String name;
	private final String text;

	h(String name, String text) {
		this.name = name;
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
