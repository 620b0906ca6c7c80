/*
 * Stand-in for the SOAP client library (not served by any registry): an object that writes itself
 * into a request as a list of named properties.
 */
package a.a.a;

public interface d {
	/** Describes the name and type of the property at the index. */
	void a(int index, f info);

	/** The number of properties. */
	int i();

	/** Sets the property at the index. */
	void a(int index, Object value);

	/** The value of the property at the index. */
	Object b(int index);
}
