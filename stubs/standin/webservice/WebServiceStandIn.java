/*
 * Stand-in for the app's two SOAP web services (http://api-one.example/WebService.asmx and
 * http://api-two.example/WebService.asmx), which can't be had here. A small HTTP server on
 * 127.0.0.1 at a free port answers both hosts: getLinks and getNotifications from the catalogue
 * beside this file, feedBack, userInfo and syncException by keeping what they send. It serves
 * the catalogue's images too. The app reaches it through the JVM's http proxy properties
 * (useAsHttpProxy), its URLs unchanged.
 */
package standin.webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class WebServiceStandIn implements HttpHandler {

	private static final String SERVICE_ONE = "api-one.example";
	private static final String SERVICE_TWO = "api-two.example";

	private final HttpServer server;
	private final File folder;
	private final List<String[]> pictures = new ArrayList<String[]>();
	private final List<String[]> notifications = new ArrayList<String[]>();
	/** What each method received, in order: one map of field names to values per record. */
	private final Map<String, List<Map<String, String>>> received = new LinkedHashMap<String, List<Map<String, String>>>();

	private WebServiceStandIn(File folder) throws IOException {
		this.folder = folder;
		for (String line : Files.readAllLines(new File(folder, "catalogue.tsv").toPath(), StandardCharsets.UTF_8)) {
			if (line.startsWith("#") || line.trim().isEmpty()) continue;
			String[] row = line.split("\t");
			(row[0].equals("picture") ? pictures : notifications).add(row);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/** Starts the server on the catalogue in the folder (stubs/standin/webservice by default). */
	public static WebServiceStandIn start(File folder) throws IOException {
		return new WebServiceStandIn(folder);
	}

	public static WebServiceStandIn start() throws IOException {
		return start(new File("stubs/standin/webservice"));
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/**
	 * Points this JVM's connections, the app's fixed URLs among them, at this server. The https
	 * picture links of the app's seed data reach it too, and are refused, as they can't be had here.
	 */
	public WebServiceStandIn useAsHttpProxy() {
		for (String scheme : new String[] { "http", "https" }) {
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
		}
		System.setProperty("http.nonProxyHosts", "");
		return this;
	}

	public void stop() {
		for (String property : new String[] { "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort", "http.nonProxyHosts" }) {
			System.clearProperty(property);
		}
		server.stop(0);
	}

	/** The records the method has received so far. */
	public synchronized List<Map<String, String>> received(String method) {
		List<Map<String, String>> records = received.get(method);
		return records == null ? Collections.<Map<String, String>>emptyList() : new ArrayList<Map<String, String>>(records);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			if ("CONNECT".equals(exchange.getRequestMethod())) {
				send(exchange, 403, "text/plain", "no https here".getBytes(StandardCharsets.UTF_8));
				return;
			}
			String path = exchange.getRequestURI().getPath();
			if (path.startsWith("/images/")) {
				File image = new File(new File(folder, "images"), new File(path).getName());
				if (image.isFile()) send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
				else send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
				return;
			}
			String host = exchange.getRequestHeaders().getFirst("Host");
			host = host == null ? "" : host.replaceFirst(":.*", "");
			if (!"POST".equals(exchange.getRequestMethod()) || !path.equals("/WebService.asmx")) {
				send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
				return;
			}
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
			Element request = child(child(envelope, "Body"), null);
			String method = request.getLocalName();
			String namespace = request.getNamespaceURI();
			String result = answer(host, method, request);
			if (result == null) {
				fault(exchange, "no method " + method + " at " + host);
				return;
			}
			String reply = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
					+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
					+ "<" + method + "Response xmlns=\"" + namespace + "\">" + result + "</" + method + "Response>"
					+ "</soap:Body></soap:Envelope>";
			send(exchange, 200, "text/xml; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			fault(exchange, String.valueOf(e.getMessage()));
		}
	}

	/** The content of the method's response element, or null when the host has no such method. */
	private synchronized String answer(String host, String method, Element request) {
		if (host.equals(SERVICE_TWO) && method.equals("getNotifications")) {
			long lastId = Long.parseLong(text(child(request, "notificationparams"), "notificationId"));
			String[] newest = null;
			for (String[] row : notifications) {
				if (Long.parseLong(row[1]) > lastId && (newest == null || Long.parseLong(row[1]) > Long.parseLong(newest[1]))) newest = row;
			}
			log(method, newest == null ? "after " + lastId + ": none" : "after " + lastId + ": " + newest[1]);
			if (newest == null) return "";
			return "<getNotificationsResult><NotificationBO>" + element("NotificationId", newest[1])
					+ element("Notification", newest[2]) + element("Link", newest[3])
					+ element("IconLink", newest[4].equals("...") ? "..." : imageUrl(host, newest[4]))
					+ "</NotificationBO></getNotificationsResult>";
		}
		if (!host.equals(SERVICE_ONE)) return null;
		if (method.equals("getLinks")) {
			long maxId = Long.parseLong(text(child(request, "update"), "maxId"));
			StringBuilder links = new StringBuilder();
			int count = 0;
			for (String[] row : pictures) {
				if (Long.parseLong(row[1]) <= maxId) continue;
				links.append("<PictureBO>").append(element("PicId", row[1])).append(element("Link", imageUrl(host, row[3])))
						.append(element("ThumbLink", imageUrl(host, row[4]))).append(element("PicCategoryId", row[2]))
						.append("</PictureBO>");
				count++;
			}
			log(method, "above " + maxId + ": " + count + " pictures");
			return count == 0 ? "" : "<getLinksResult>" + links + "</getLinksResult>";
		}
		if (method.equals("feedBack")) return keep(method, fields(child(request, "feed")));
		if (method.equals("userInfo")) return keep(method, fields(request));
		if (method.equals("syncException")) {
			Element reports = child(request, "exp");
			boolean kept = reports != null;
			for (Node node = reports == null ? null : reports.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node instanceof Element) keep(method, fields((Element) node));
			}
			return element(method + "Result", String.valueOf(kept));
		}
		return null;
	}

	/** Stores the record; answers true when there was one to store. */
	private String keep(String method, Map<String, String> record) {
		if (record != null) {
			List<Map<String, String>> records = received.get(method);
			if (records == null) received.put(method, records = new ArrayList<Map<String, String>>());
			records.add(record);
			log(method, record.toString());
		}
		return element(method + "Result", String.valueOf(record != null));
	}

	private static void log(String method, String what) {
		System.out.println("[web service] " + method + " " + what);
	}

	/** The element's plain children, credentials left out. */
	private static Map<String, String> fields(Element element) {
		if (element == null) return null;
		Map<String, String> record = new LinkedHashMap<String, String>();
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && child((Element) node, null) == null && !node.getLocalName().startsWith("auth")) {
				record.put(node.getLocalName(), node.getTextContent());
			}
		}
		return record;
	}

	private static String imageUrl(String host, String file) {
		return "http://" + host + "/images/" + file;
	}

	private static String text(Element parent, String name) {
		Element element = child(parent, name);
		if (element == null) throw new IllegalArgumentException("missing " + name);
		return element.getTextContent().trim();
	}

	private static Element child(Element parent, String localName) {
		for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (localName == null || localName.equals(node.getLocalName()))) return (Element) node;
		}
		return null;
	}

	private static String element(String name, String value) {
		return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + name + ">";
	}

	private static void fault(HttpExchange exchange, String reason) throws IOException {
		String reply = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
				+ "<faultcode>soap:Client</faultcode>" + element("faultstring", reason)
				+ "</soap:Fault></soap:Body></soap:Envelope>";
		send(exchange, 500, "text/xml; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
