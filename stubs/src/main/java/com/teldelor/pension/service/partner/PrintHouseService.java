/*
 * Stand-in for the print house service (TPH), another program, which the action plan print
 * programs (TransferPDFs, UpdatePrintStatus of 003) call over SOAP through TPHOrderProxy and
 * TPHStatusProxy. It holds nothing of its own: a batch is a folder, an order its PDF and order
 * fields there, and an order's status the text of its status file, which the print house sets.
 */
package com.teldelor.pension.service.partner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Calendar;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.DatatypeConverter;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The print house's order and status services at {@code /tph/order} and {@code /tph/status}
 * (the proxies' {@code OrderSecureStringURL} and {@code StatusSecureStringURL}), one SOAP
 * operation a request, named by the body's element; it answers in the namespace of the request:
 * <ul>
 * <li>GenerateNewBatch: the folder {@code tph/<BatchID>}; the batch's number (the count of
 * batches), or -1 where the batch exists;</li>
 * <li>AddOrderRecord: the PDF {@code <FileID>.pdf} (from FileBin), its order fields
 * {@code <FileID>.properties} and its status {@code <FileID>.status} (RECEIVED) in the batch's
 * folder; the record's number in the batch, or -1 where the batch does not exist;</li>
 * <li>CompleteTransaction: the file {@code complete} in the batch's folder; 0, or -1 where the
 * batch does not exist;</li>
 * <li>GetStatusUpdates: an OrderItem for each order of the batch, its status point the text of its
 * status file (the print house writes PRINTSHIP there when it has printed and shipped the order),
 * its time that of the file.</li>
 * </ul>
 * The account's user name and password are not checked.
 */
public class PrintHouseService extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private final File folder;

	PrintHouseService(File folder) {
		this.folder = new File(folder, "tph");
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document envelope = factory.newDocumentBuilder().parse(request.getInputStream());
			Element body = firstChild(envelope.getDocumentElement(), "Body");
			Element operation = body == null ? null : firstChild(body, null);
			if (operation == null) {
				response.sendError(400);
				return;
			}
			String name = operation.getLocalName();
			Document answer = factory.newDocumentBuilder().newDocument();
			String soap = "http://schemas.xmlsoap.org/soap/envelope/";
			Element root = (Element) answer.appendChild(answer.createElementNS(soap, "SOAP-ENV:Envelope"));
			Element answerBody = (Element) root.appendChild(answer.createElementNS(soap, "SOAP-ENV:Body"));
			String uri = operation.getNamespaceURI();
			Element result = (Element) answerBody.appendChild(answer.createElementNS(uri, name + "Response"))
					.appendChild(answer.createElementNS(uri, name + "Result"));
			File batch = batch(text(operation, "BatchID"));
			if ("GetStatusUpdates".equals(name)) {
				File[] orders = batch == null ? null : batch.listFiles((dir, file) -> file.endsWith(".status"));
				for (int i = 0; orders != null && i < orders.length; i++) {
					Element item = (Element) result.appendChild(answer.createElementNS(uri, "OrderItem"));
					String fileId = orders[i].getName().substring(0, orders[i].getName().length() - ".status".length());
					item.appendChild(answer.createElementNS(uri, "FileID")).setTextContent(fileId);
					item.appendChild(answer.createElementNS(uri, "StatusPoint")).setTextContent(
							new String(Files.readAllBytes(orders[i].toPath()), StandardCharsets.UTF_8).trim());
					Calendar time = Calendar.getInstance();
					time.setTimeInMillis(orders[i].lastModified());
					item.appendChild(answer.createElementNS(uri, "TimeStamp")).setTextContent(
							DatatypeConverter.printDateTime(time));
				}
			} else {
				result.setTextContent(String.valueOf(order(name, operation, batch)));
			}
			response.setStatus(200);
			response.setContentType("text/xml; charset=utf-8");
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(answer),
					new StreamResult(response.getOutputStream()));
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/** The result of an order operation: see the class's comment. */
	private synchronized int order(String name, Element operation, File batch) throws IOException {
		if (batch == null) {
			return -1;
		}
		if ("GenerateNewBatch".equals(name)) {
			if (batch.exists()) {
				return -1;
			}
			Files.createDirectories(batch.toPath());
			return folder.list().length;
		}
		if (!batch.isDirectory()) {
			return -1;
		}
		if ("CompleteTransaction".equals(name)) {
			new File(batch, "complete").createNewFile();
			return 0;
		}
		if ("AddOrderRecord".equals(name)) {
			String fileId = text(operation, "FileID");
			if (!plain(fileId)) {
				return -1;
			}
			String content = text(operation, "FileBin");
			Files.write(new File(batch, fileId + ".pdf").toPath(),
					Base64.getMimeDecoder().decode(content == null ? "" : content));
			Properties fields = new Properties();
			for (Node node = operation.getFirstChild(); node != null; node = node.getNextSibling()) {
				String field = node.getLocalName();
				if (node instanceof Element && !"FileBin".equals(field) && !"Password".equals(field)) {
					fields.setProperty(field, node.getTextContent());
				}
			}
			try (java.io.OutputStream out = Files.newOutputStream(new File(batch, fileId + ".properties").toPath())) {
				fields.store(out, "order " + fileId);
			}
			Files.write(new File(batch, fileId + ".status").toPath(), "RECEIVED".getBytes(StandardCharsets.UTF_8));
			return batch.list((dir, file) -> file.endsWith(".status")).length;
		}
		return -1;
	}

	/** The batch's folder, or null for a name that is no plain file name. */
	private File batch(String batchId) {
		return plain(batchId) ? new File(folder, batchId) : null;
	}

	private static boolean plain(String name) {
		return name != null && name.matches("[A-Za-z0-9_.-]+") && !name.matches("\\.+");
	}

	private static String text(Element parent, String localName) {
		Element child = firstChild(parent, localName);
		return child == null ? null : child.getTextContent().trim();
	}

	/** The first child element of that local name (any, where null). */
	private static Element firstChild(Element parent, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (localName == null || localName.equals(node.getLocalName()))) {
				return (Element) node;
			}
		}
		return null;
	}
}
