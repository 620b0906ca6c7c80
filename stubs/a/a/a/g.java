/*
 * Stand-in for the SOAP client library (not served by any registry): an element with named
 * children, written into a request or read from a reply.
 */
package a.a.a;

import java.util.ArrayList;
import java.util.List;

public class g {
	final String namespace;
	final String name;
	final List<f> properties = new ArrayList<f>();

	public g(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public g a(f property) {
		properties.add(property);
		return this;
	}

	public g a(String name, Object value) {
		f property = new f();
		property.h = name;
		property.value = value;
		return a(property);
	}

	/** The first child of that name, or null. */
	public Object a(String name) {
		for (f property : properties) {
			if (property.h.equals(name)) return property.value;
		}
		return null;
	}

	public Object b(int index) {
		return properties.get(index).value;
	}

	public int i() {
		return properties.size();
	}
}
