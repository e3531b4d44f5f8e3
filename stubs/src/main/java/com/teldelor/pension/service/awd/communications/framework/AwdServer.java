/*
 * Stand-in for the AWD workflow server, another program that AwdConnection reaches over a raw
 * socket (no registry serves it). It speaks AwdConnection's framing: three ints (request type, XML
 * length, data length) and the XML, both ways. It holds no work items: each request is answered
 * with the objects the request names, as the request gives them (an object to create gets an
 * AWD id of its create time), and a job return of code 0.
 */
package com.teldelor.pension.service.awd.communications.framework;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Started with the container ({@code server.awd=} in container.properties): a server on the host
 * and port of the naming values {@code psw.awd.domain} and {@code psw.awd.port} (the settings
 * {@code jndi.psw.awd.domain} and {@code jndi.psw.awd.port}, which AwdConfiguration reads), once per
 * JVM, unless a server answers there already. Its threads are daemons, so it keeps no JVM running.
 */
public class AwdServer {

	private static final String[] OBJECT_TYPES = { "transaction", "folder", "case", "group" };

	private static boolean started;
	private static int created;

	/**
	 * Serves AWD requests, once per JVM, unless another server answers on that port already.
	 */
	public static synchronized void start(Properties settings) throws IOException {
		if (started) {
			return;
		}
		started = true;
		String host = settings.getProperty("jndi.psw.awd.domain", "localhost").trim();
		int port = Integer.parseInt(settings.getProperty("jndi.psw.awd.port").trim());
		if (answers(host, port)) {
			System.out.println("AWD server: using the one that answers on " + host + ":" + port);
			return;
		}
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName(host));
		Thread accept = new Thread("AWD server " + port) {
			public void run() {
				while (true) {
					try {
						serve(server.accept());
					} catch (IOException e) {
						return;
					}
				}
			}
		};
		accept.setDaemon(true);
		accept.start();
		System.out.println("AWD server: serving " + host + ":" + port);
	}

	/** Answers the requests of one connection, in turn, until the client closes it. */
	private static void serve(final Socket socket) {
		Thread connection = new Thread("AWD server connection " + socket.getPort()) {
			public void run() {
				try {
					DataInputStream in = new DataInputStream(socket.getInputStream());
					DataOutputStream out = new DataOutputStream(socket.getOutputStream());
					while (true) {
						int requestType;
						try {
							requestType = in.readInt();
						} catch (EOFException closed) {
							return;
						}
						byte[] xml = new byte[in.readInt()];
						byte[] data = new byte[in.readInt()];
						in.readFully(xml);
						in.readFully(data);
						byte[] reply = answer(new String(xml)).getBytes();
						out.writeInt(requestType);
						out.writeInt(reply.length);
						out.writeInt(0);
						out.write(reply);
						out.flush();
					}
				} catch (IOException e) {
					// the client went away
				} finally {
					try {
						socket.close();
					} catch (IOException ignored) {
						// closed already
					}
				}
			}
		};
		connection.setDaemon(true);
		connection.start();
	}

	/**
	 * The reply to a request: {@code <DST><AWD>} with the objects of the request's AWD element (its
	 * other elements, as they are, without the user's credentials), then {@code <jobReturn>} of
	 * code 0 and the job's name.
	 */
	static String answer(String requestXml) {
		Element dst = new Element("DST");
		Element awd = new Element("AWD");
		Element jobReturn = new Element("jobReturn");
		dst.addContent(awd);
		dst.addContent(jobReturn);
		try {
			SAXBuilder builder = new SAXBuilder();
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Element request = builder.build(new StringReader(requestXml)).getRootElement();
			String job = request.getChildTextTrim("jobName");
			Element requestAwd = request.getChild("AWD");
			List<Element> children = new ArrayList<Element>(requestAwd == null ? new ArrayList<Element>()
					: requestAwd.getChildren());
			for (Element child : children) {
				if (!child.getName().equals("userID") && !child.getName().equals("password")) {
					Element echoed = (Element) child.clone();
					if ("SRVObjectCreate".equals(job) && isObject(echoed) && echoed.getAttribute("id") == null) {
						echoed.setAttribute("id", newId(echoed.getName()));
					}
					awd.addContent(echoed);
				}
			}
			jobReturn.addContent(new Element("code").setText("0"));
			jobReturn.addContent(new Element("description").setText(job == null ? "" : job + " done"));
		} catch (Exception e) {
			jobReturn.addContent(new Element("code").setText("99"));
			jobReturn.addContent(new Element("description").setText("Request not readable: " + e.getMessage()));
		}
		return new XMLOutputter().outputString(new Document(dst));
	}

	private static boolean isObject(Element element) {
		for (String type : OBJECT_TYPES) {
			if (type.equals(element.getName())) {
				return true;
			}
		}
		return false;
	}

	/** An AWD id: the create time, the object's type letter and a number, as 2024-07-01-10.00.00.000000T01. */
	private static synchronized String newId(String type) {
		created = created % 99 + 1;
		return new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSS").format(new Date()) + "000"
				+ Character.toUpperCase(type.charAt(0)) + String.format("%02d", created);
	}

	private static boolean answers(String host, int port) {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host, port), 500);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			try {
				socket.close();
			} catch (IOException ignored) {
				// nothing to close
			}
		}
	}
}
