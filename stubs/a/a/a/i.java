/*
 * Stand-in for the SOAP client library (not served by any registry): the SOAP envelope. It writes
 * the request object as XML and reads a reply into g objects (elements with children) and h
 * objects (text).
 */
package a.a.a;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class i {
	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

	/** Whether the service is .NET's, which takes no type attributes. */
	public boolean p;
	/** The reply's response element. */
	public Object a_3;
	private Object out;
	private final Map<Class, String[]> mappings = new HashMap<Class, String[]>();

	/** Sets the request object. */
	public void a(Object request) {
		out = request;
	}

	/** Maps a class to the type name it is written under. */
	public void a(String namespace, String name, Class type) {
		mappings.put(type, new String[] { namespace, name });
	}

	/** The first child of the response element, or null. */
	public Object a() {
		g body = (g) a_3;
		return body == null || body.i() == 0 ? null : body.b(0);
	}

	/** The envelope of the request, as sent. */
	public String toXml() {
		g request = (g) out;
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		xml.append("<soap:Envelope xmlns:soap=\"").append(SOAP_NS).append("\" xmlns:xsi=\"").append(XSI_NS).append("\">");
		xml.append("<soap:Body>");
		writeElement(xml, request.name, request);
		xml.append("</soap:Body></soap:Envelope>");
		return xml.toString();
	}

	private void writeElement(StringBuilder xml, String name, Object value) {
		xml.append('<').append(name);
		if (value == null) {
			xml.append(" xsi:nil=\"true\"/>");
			return;
		}
		if (value instanceof g) {
			xml.append(" xmlns=\"").append(escape(((g) value).namespace)).append("\">");
			for (f property : ((g) value).properties) writeElement(xml, property.h, property.value);
		} else if (value instanceof d) {
			String[] type = mappings.get(value.getClass());
			if (!p && type != null) {
				xml.append(" xmlns:n0=\"").append(escape(type[0])).append("\" xsi:type=\"n0:").append(type[1]).append('"');
			}
			xml.append('>');
			d object = (d) value;
			for (int index = 0; index < object.i(); index++) {
				f info = new f();
				object.a(index, info);
				writeElement(xml, info.h, object.b(index));
			}
		} else {
			xml.append('>').append(escape(String.valueOf(value)));
		}
		xml.append("</").append(name).append('>');
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** Reads the reply; a SOAP fault is thrown as an exception. */
	public void fromXml(InputStream reply) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element envelope = factory.newDocumentBuilder().parse(reply).getDocumentElement();
		Element body = firstChild(envelope, "Body");
		Element response = body == null ? null : firstChild(body, null);
		if (response == null) throw new IllegalStateException("SOAP reply has no body");
		if ("Fault".equals(response.getLocalName())) {
			Element reason = firstChild(response, "faultstring");
			throw new IllegalStateException("SOAP fault: " + (reason == null ? "" : reason.getTextContent()));
		}
		g result = new g(response.getNamespaceURI(), response.getLocalName());
		readChildren(response, result);
		a_3 = result;
	}

	private static void readChildren(Element element, g into) {
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (!(child instanceof Element)) continue;
			Element childElement = (Element) child;
			String name = childElement.getLocalName();
			if (firstChild(childElement, null) == null) {
				into.a(name, new h(childElement.getTextContent()));
			} else {
				g nested = new g(childElement.getNamespaceURI(), name);
				readChildren(childElement, nested);
				into.a(name, nested);
			}
		}
	}

	private static Element firstChild(Element parent, String localName) {
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element && (localName == null || localName.equals(child.getLocalName()))) {
				return (Element) child;
			}
		}
		return null;
	}
}
