/*
 * Stand-in for the document and e-mail web services, other programs that 013_pension's SOAP gateways
 * reach (no registry serves them): the RIA and plan review document services over SOAP/HTTP and the
 * ESB document and e-mail services over SOAP/JMS. It holds no documents of its own: it lists and
 * returns the documents of a folder, records print and publish requests there, and hands e-mails on
 * to the mail server.
 */
package com.teldelor.esb.document;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.jms.BytesMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Started with the container ({@code server.documentService=} in container.properties), once per
 * JVM:
 * <ul>
 * <li>SOAP/HTTP: the RIA and plan review document services at the URLs of the naming values
 * {@code psw.RiaDocumentServiceService.url} and {@code psw.PlanReviewDocumentServiceService.url}
 * (settings {@code jndi.psw....}), unless a server answers on that port already;</li>
 * <li>SOAP/JMS: listeners on the queues {@code DOCUMENT.REQUEST} and {@code EMAIL.REQUEST} of the
 * brokers of {@code jms/DocumentServiceQCF} and {@code jms/EMailServiceQCF} (the {@code jms-queue.}
 * and {@code jms-queue-factory.} settings), answering on each request's reply-to queue.</li>
 * </ul>
 * The documents are in the folder {@code documentService.folder}: a document is a file there and a
 * properties file {@code <document id>.properties} that describes it: {@code file} (the content's
 * file name in the folder), {@code contentType}, {@code title}, {@code documentType},
 * {@code documentFormat}, {@code documentStatus}, {@code documentState}, {@code division},
 * {@code businessUnit}, {@code productType}, {@code productSubType}, {@code pages},
 * {@code revisionId}, the dates {@code revisionDate}, {@code postingDate}, {@code publicationDate},
 * {@code documentStartDate}, {@code documentEndDate} (yyyy-MM-dd), the parties it belongs to
 * {@code party.<identifier type>=<value>[,<value>...]}, its identifiers
 * {@code identifier.<type>=<value>} and metadata {@code metadata.<type>=<value>}. A list holds the
 * documents that meet the request's criteria: the values the request and the document both name are
 * equal, the posting date is in the request's range, and every party type the document names is
 * among the request's identifiers with one of its values. A print request is recorded as
 * {@code <document id>-<reference number>.print}; a published document becomes a document of the
 * folder, and the publication is answered as accepted (status code 202). The threads are daemons;
 * the listeners close once no other thread would keep the JVM running.
 */
public class DocumentServer implements MessageListener, HttpHandler {

	private static final String[] HTTP_SERVICES = { "RiaDocumentService", "PlanReviewDocumentService" };
	private static final String[][] JMS_SERVICES = { { "jms/DocumentServiceQCF", "DOCUMENT.REQUEST" },
			{ "jms/EMailServiceQCF", "EMAIL.REQUEST" } };

	private static boolean started;
	private static final List<QueueConnection> connections = new ArrayList<QueueConnection>();

	private final File folder;
	private final String mailHost;
	private QueueSession session;

	DocumentServer(File folder, String mailHost) {
		this.folder = folder;
		this.mailHost = mailHost;
	}

	public static synchronized void start(Properties settings) throws Exception {
		if (started) {
			return;
		}
		started = true;
		File folder = new File(settings.getProperty("documentService.folder", "documents").trim());
		folder.mkdirs();
		String mailHost = settings.getProperty("jndi.psw.mail.smtp.host", "localhost").trim();
		Map<String, HttpServer> servers = new HashMap<String, HttpServer>();
		for (String service : HTTP_SERVICES) {
			String url = settings.getProperty("jndi.psw." + service + "Service.url");
			if (url == null) {
				continue;
			}
			URI uri = new URI(url.trim());
			int port = uri.getPort() < 0 ? 80 : uri.getPort();
			String key = uri.getHost() + ":" + port;
			if (!servers.containsKey(key)) {
				if (answers(uri.getHost(), port)) {
					System.out.println("document service: using the one that answers on " + key);
					servers.put(key, null);
				} else {
					servers.put(key, serve(uri.getHost(), port));
				}
			}
			if (servers.get(key) != null) {
				servers.get(key).createContext(uri.getPath(), new DocumentServer(folder, mailHost));
				System.out.println("document service: " + service + " at " + url.trim() + ", documents in " + folder);
			}
		}
		for (String[] names : JMS_SERVICES) {
			String broker = settings.getProperty("jms-queue-factory." + names[0]);
			String queue = settings.getProperty("jms-queue." + names[1]);
			if (broker == null || queue == null) {
				continue;
			}
			QueueConnection connection = new ActiveMQConnectionFactory(broker.trim()).createQueueConnection();
			DocumentServer listener = new DocumentServer(folder, mailHost);
			listener.session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			listener.session.createReceiver(listener.session.createQueue(queue.trim())).setMessageListener(listener);
			connection.start();
			connections.add(connection);
			System.out.println("document service: answering on queue " + queue.trim() + " of " + broker.trim());
		}
		Thread watch = new Thread("document service watch") {
			public void run() {
				closeWhenOnlyTheBrokerRuns();
			}
		};
		watch.setDaemon(true);
		watch.start();
	}

	static boolean answers(String host, int port) {
		try {
			new Socket(host, port).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * An HTTP server whose threads are daemons (its dispatcher is made by a daemon thread).
	 */
	private static HttpServer serve(String host, int port) throws Exception {
		final HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
		server.setExecutor(Executors.newCachedThreadPool(runnable -> {
			Thread thread = new Thread(runnable, "document service");
			thread.setDaemon(true);
			return thread;
		}));
		Thread starter = new Thread(server::start);
		starter.setDaemon(true);
		starter.start();
		starter.join();
		return server;
	}

	private static void closeWhenOnlyTheBrokerRuns() {
		try {
			while (!com.teldelor.pension.service.testutility.MockContainerEnvironment.onlyServersRun()) {
				Thread.sleep(500);
			}
			for (QueueConnection connection : connections) {
				connection.close();
			}
		} catch (Exception e) {
			// the JVM ends
		}
	}

	public void handle(HttpExchange exchange) throws IOException {
		try {
			byte[] reply = answer(readAll(exchange.getRequestBody()),
					exchange.getRequestHeaders().getFirst("Content-Type"));
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
		} catch (Exception e) {
			System.out.println("document service: cannot answer: " + e);
			// A failure is answered with HTTP status 500 and an empty body. A SOAP service reports
			// such errors as a SOAP Fault inside the 500 response, so a caller here gets a
			// transport error with no fault to read. The same happens for an operation that answer
			// does not know.
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	public void onMessage(Message message) {
		try {
			BytesMessage request = (BytesMessage) message;
			byte[] body = new byte[(int) request.getBodyLength()];
			request.readBytes(body);
			BytesMessage response = session.createBytesMessage();
			response.writeBytes(answer(body, request.getStringProperty("SOAPJMS_contentType")));
			response.setStringProperty("SOAPJMS_contentType", "text/xml; charset=utf-8");
			response.setJMSCorrelationID(request.getJMSMessageID());
			session.createSender((Queue) request.getJMSReplyTo()).send(response);
		} catch (Exception e) {
			// When a request fails, nothing is sent to its reply-to queue, so the requester gets
			// no reply at all, not a SOAP fault message.
			System.out.println("document service: cannot answer: " + e);
		}
	}

	/**
	 * The SOAP reply to a SOAP request: the operation by the request element's name.
	 */
	byte[] answer(byte[] soap, String contentType) throws Exception {
		MimeHeaders headers = new MimeHeaders();
		headers.addHeader("Content-Type", contentType == null ? "text/xml; charset=utf-8" : contentType);
		SOAPMessage in = javax.xml.soap.MessageFactory.newInstance().createMessage(headers,
				new ByteArrayInputStream(soap));
		Element request = firstElement(in.getSOAPBody());
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().newDocument();
		String operation = request.getLocalName();
		if (operation.equals("GetDocumentListRequest")) {
			document.appendChild(documentList(document, request));
		} else if (operation.equals("GetDocumentRequest")) {
			document.appendChild(document(document, request));
		} else if (operation.equals("PrintDocumentRequest")) {
			document.appendChild(print(document, request));
		} else if (operation.equals("PublishDocumentRequest")) {
			document.appendChild(publish(document, request));
		} else if (operation.equals("SendEMailRequest")) {
			document.appendChild(sendEMail(document, request));
		} else {
			throw new IllegalArgumentException("no operation takes " + operation);
		}
		SOAPMessage out = javax.xml.soap.MessageFactory.newInstance().createMessage();
		out.getSOAPBody().addDocument(document);
		out.saveChanges();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.writeTo(bytes);
		return bytes.toByteArray();
	}

	private Element documentList(Document reply, Element request) throws IOException {
		Element documents = reply.createElementNS(null, "documents");
		add(documents, "sessionIdentifier", UUID.randomUUID().toString());
		int found = 0;
		for (Element criteria : children(request, "criteria")) {
			Element partyDocuments = add(documents, "partyDocuments", null);
			Element partyIdentifier = child(criteria, "partyIdentifier");
			if (partyIdentifier != null) {
				Element party = add(partyDocuments, "party", null);
				Element copy = (Element) reply.importNode(partyIdentifier, true);
				party.appendChild(copy);
			}
			for (Map.Entry<String, Properties> held : held().entrySet()) {
				if (meets(held.getValue(), criteria)) {
					partyDocuments.appendChild(listed(reply, held.getKey(), held.getValue()));
					found++;
				}
			}
		}
		Element root = reply.createElementNS(null, "GetDocumentListReply");
		root.appendChild(status(reply, found > 0 ? 0 : 1, found + " documents found"));
		root.appendChild(documents);
		return root;
	}

	private Element document(Document reply, Element request) throws IOException {
		String id = text(request, "documentId");
		Properties held = id == null ? null : held().get(id);
		Element root = reply.createElementNS(null, "GetDocumentReply");
		if (held == null) {
			root.appendChild(status(reply, 1, "No document " + id));
			return root;
		}
		root.appendChild(status(reply, 0, "Document " + id));
		Element type = add(root, "documentType", null);
		add(type, "documentId", id);
		for (String name : new String[] { "title", "documentType", "documentFormat", "documentState", "pages" }) {
			add(type, name, held.getProperty(name));
		}
		add(type, "size", String.valueOf(content(held).length()));
		for (String name : new String[] { "revisionId", "revisionDate", "postingDate", "publicationDate" }) {
			add(type, name, held.getProperty(name));
		}
		add(root, "document", Base64.getEncoder().encodeToString(Files.readAllBytes(content(held).toPath())));
		return root;
	}

	private Element print(Document reply, Element request) throws IOException {
		String id = text(request, "documentId");
		Element root = reply.createElementNS(null, "PrintDocumentReply");
		if (id == null || !held().containsKey(id)) {
			root.appendChild(status(reply, 1, "No document " + id));
			return root;
		}
		Properties record = new Properties();
		for (Element value : children(request, null)) {
			record.setProperty(value.getLocalName(), value.getTextContent());
		}
		File file = new File(folder, id + "-" + record.getProperty("referenceNumber", String.valueOf(System.currentTimeMillis())) + ".print");
		store(record, file, "print request");
		root.appendChild(status(reply, 0, "Print request recorded as " + file.getName()));
		return root;
	}

	private Element publish(Document reply, Element request) throws IOException {
		List<String> published = new ArrayList<String>();
		for (Element criteria : children(request, "criteria")) {
			Element documentCriteria = child(criteria, "documentCriteria");
			Properties document = new Properties();
			for (String name : new String[] { "division", "businessUnit", "productType", "productSubType" }) {
				set(document, name, text(criteria, name));
			}
			if (documentCriteria != null) {
				set(document, "title", text(documentCriteria, "documentName"));
				set(document, "documentFormat", text(documentCriteria, "documentFormat"));
				set(document, "documentType", text(documentCriteria, "documentType"));
				set(document, "documentStatus", text(documentCriteria, "documentStatus"));
				Element range = child(documentCriteria, "dateTimeRange");
				if (range != null) {
					set(document, "documentStartDate", date(text(range, "fromDateTime")));
					set(document, "documentEndDate", date(text(range, "toDateTime")));
					set(document, "publicationDate", date(text(range, "documentPublicationDateTime")));
				}
				Element identifiers = child(documentCriteria, "documentIdentifiers");
				for (Element identifier : identifiers == null ? new ArrayList<Element>() : children(identifiers, "identifier")) {
					set(document, "identifier." + text(identifier, "type"), text(identifier, "value"));
				}
			}
			for (Element party : children(criteria, "partyIdentifier")) {
				for (Element identifier : children(party, "identifier")) {
					String key = "party." + text(identifier, "type");
					String values = document.getProperty(key);
					set(document, key, values == null ? text(identifier, "value") : values + "," + text(identifier, "value"));
				}
			}
			String id = "published-" + System.currentTimeMillis() + "-" + published.size();
			String format = document.getProperty("documentFormat", "bin").toLowerCase();
			document.setProperty("file", id + "." + format);
			document.setProperty("postingDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			String content = text(criteria, "document");
			Files.write(new File(folder, id + "." + format).toPath(),
					content == null ? new byte[0] : Base64.getMimeDecoder().decode(content));
			store(document, new File(folder, id + ".properties"), "published document");
			published.add(id);
		}
		Element root = reply.createElementNS(null, "PublishDocumentReply");
		root.appendChild(status(reply, published.isEmpty() ? 1 : 202, "Published " + published));
		return root;
	}

	private Element sendEMail(Document reply, Element request) {
		Element root = reply.createElementNS(null, "SendEMailReply");
		Element status = add(root, "status", null);
		Element recipient = child(request, "recipient");
		Element sender = child(request, "sender");
		Element message = child(request, "message");
		try {
			Properties properties = new Properties();
			properties.setProperty("mail.smtp.host", mailHost);
			MimeMessage mail = new MimeMessage(javax.mail.Session.getInstance(properties));
			mail.setFrom(new InternetAddress(text(sender, "from")));
			if (text(sender, "replyTo") != null) {
				mail.setReplyTo(InternetAddress.parse(text(sender, "replyTo")));
			}
			mail.setRecipients(javax.mail.Message.RecipientType.TO, InternetAddress.parse(text(recipient, "to")));
			mail.setSubject(text(message, "subject"));
			mail.setText(text(message, "body") == null ? "" : text(message, "body"));
			Transport.send(mail);
			add(status, "code", "0");
			add(status, "message", "Sent " + text(message, "messageId"));
		} catch (Exception e) {
			add(status, "code", "1");
			add(status, "message", "Not sent: " + e);
		}
		return root;
	}

	/**
	 * The documents of the folder, by id.
	 */
	private Map<String, Properties> held() throws IOException {
		Map<String, Properties> documents = new TreeMap<String, Properties>();
		File[] files = folder.listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.getName().endsWith(".properties")) {
				Properties document = new Properties();
				InputStream in = new FileInputStream(file);
				try {
					document.load(in);
				} finally {
					in.close();
				}
				String name = file.getName();
				documents.put(document.getProperty("documentId", name.substring(0, name.length() - ".properties".length())), document);
			}
		}
		return documents;
	}

	private File content(Properties document) {
		return new File(folder, document.getProperty("file", ""));
	}

	private boolean meets(Properties document, Element criteria) {
		for (String name : new String[] { "division", "businessUnit", "productType", "productSubType" }) {
			if (!same(document.getProperty(name), text(criteria, name))) {
				return false;
			}
		}
		Element documentCriteria = child(criteria, "documentCriteria");
		if (documentCriteria != null) {
			for (String name : new String[] { "documentFormat", "documentType", "documentStatus" }) {
				if (!same(document.getProperty(name), text(documentCriteria, name))) {
					return false;
				}
			}
			Element range = child(documentCriteria, "dateTimeRange");
			String posted = document.getProperty("postingDate");
			if (range != null && posted != null) {
				String from = date(text(range, "fromDateTime"));
				String to = date(text(range, "toDateTime"));
				if ((from != null && posted.compareTo(from) < 0) || (to != null && posted.compareTo(to) > 0)) {
					return false;
				}
			}
			Element identifiers = child(documentCriteria, "documentIdentifiers");
			for (Element identifier : identifiers == null ? new ArrayList<Element>() : children(identifiers, "identifier")) {
				if (!String.valueOf(text(identifier, "value")).equals(document.getProperty("identifier." + text(identifier, "type")))) {
					return false;
				}
			}
		}
		Map<String, List<String>> asked = new HashMap<String, List<String>>();
		for (Element party : children(criteria, "partyIdentifier")) {
			for (Element identifier : children(party, "identifier")) {
				String type = String.valueOf(text(identifier, "type")).toLowerCase();
				if (!asked.containsKey(type)) {
					asked.put(type, new ArrayList<String>());
				}
				asked.get(type).add(text(identifier, "value"));
			}
		}
		boolean named = false;
		for (String key : document.stringPropertyNames()) {
			if (key.startsWith("party.")) {
				named = true;
				List<String> values = asked.get(key.substring("party.".length()).toLowerCase());
				boolean any = false;
				for (String value : document.getProperty(key).split(",")) {
					any |= values != null && values.contains(value.trim());
				}
				if (!any) {
					return false;
				}
			}
		}
		return named;
	}

	private Element listed(Document reply, String id, Properties held) {
		Element document = reply.createElementNS(null, "document");
		add(document, "documentId", id);
		for (String name : new String[] { "title", "documentType", "documentFormat", "documentState", "pages" }) {
			add(document, name, held.getProperty(name));
		}
		add(document, "size", String.valueOf(content(held).length()));
		for (String name : new String[] { "revisionId", "revisionDate", "postingDate", "publicationDate",
				"documentStartDate", "documentEndDate" }) {
			add(document, name, held.getProperty(name));
		}
		Element identifiers = add(document, "documentIdentifiers", null);
		Element metadata = add(document, "documentMetadata", null);
		for (String key : new java.util.TreeSet<String>(held.stringPropertyNames())) {
			if (key.startsWith("identifier.")) {
				Element identifier = add(identifiers, "identifier", null);
				add(identifier, "type", key.substring("identifier.".length()));
				add(identifier, "value", held.getProperty(key));
			} else if (key.startsWith("metadata.")) {
				Element entry = add(metadata, "metadata", null);
				add(entry, "type", key.substring("metadata.".length()));
				add(entry, "value", held.getProperty(key));
			}
		}
		return document;
	}

	private static Element status(Document reply, int code, String message) {
		Element status = reply.createElementNS(null, "status");
		add(status, "statusCode", String.valueOf(code));
		add(status, "statusMessage", message);
		return status;
	}

	private static boolean same(String held, String asked) {
		return held == null || asked == null || held.trim().equalsIgnoreCase(asked.trim());
	}

	/** The date part (yyyy-MM-dd) of an XML date or date-time. */
	private static String date(String xmlDate) {
		return xmlDate == null || xmlDate.length() < 10 ? xmlDate : xmlDate.substring(0, 10);
	}

	private static void set(Properties properties, String key, String value) {
		if (value != null) {
			properties.setProperty(key, value);
		}
	}

	private static void store(Properties properties, File file, String comment) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			properties.store(out, comment);
		} finally {
			out.close();
		}
	}

	private static Element add(Element parent, String name, String value) {
		Element element = parent.getOwnerDocument().createElementNS(null, name);
		if (value != null) {
			element.setTextContent(value);
		}
		parent.appendChild(element);
		return element;
	}

	private static Element firstElement(Node parent) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				return (Element) node;
			}
		}
		throw new IllegalArgumentException("an empty SOAP body");
	}

	/** The child elements of that local name (any case; the ESB names its elements capitalized), or all. */
	private static List<Element> children(Element parent, String name) {
		List<Element> children = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (name == null || name.equalsIgnoreCase(localName(node)))) {
				children.add((Element) node);
			}
		}
		return children;
	}

	private static String localName(Node node) {
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	private static Element child(Element parent, String name) {
		List<Element> children = parent == null ? new ArrayList<Element>() : children(parent, name);
		return children.isEmpty() ? null : children.get(0);
	}

	private static String text(Element parent, String name) {
		Element child = child(parent, name);
		return child == null ? null : child.getTextContent().trim();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int read; (read = in.read(buffer)) != -1;) {
			bytes.write(buffer, 0, read);
		}
		return bytes.toByteArray();
	}
}
