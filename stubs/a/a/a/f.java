/*
 * Stand-in for the SOAP client library (not served by any registry): one named, typed property of
 * a request.
 */
package a.a.a;

public class f {
	public static final Object b = String.class;
	public static final Object c = Integer.class;
	public static final Object d = Long.class;
	public static final Object e = Boolean.class;

	/** The name. */
	public String h;
	/** The type. */
	public Object l = b;
	Object value;

	public void a(String name) {
		h = name;
	}

	public void b(Object value) {
		this.value = value;
	}

	public void a(Object type) {
		l = type;
	}
}
