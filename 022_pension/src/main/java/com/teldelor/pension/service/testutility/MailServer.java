package com.teldelor.pension.service.testutility;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.Properties;

import com.icegreen.greenmail.Managers;
import com.icegreen.greenmail.server.AbstractServer;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The mail server that the jobs send their mails to: GreenMail's SMTP server, started with the
 * container ({@code server.mail=} in container.properties). It listens on the host that the code's
 * naming value {@code mail.smtp.host} names ({@code jndi.psw.mail.smtp.host}), on SMTP's port 25,
 * since the code's mail sessions name no port. It keeps the mails it receives; a user reads them
 * over POP3 on the same host, port {@code mail.pop3.port}, signing in with the recipient's address
 * as user name and password. Once per JVM; where a server answers on the SMTP port already (another
 * JVM serves it) it does nothing. Its threads are daemons: it does not keep a JVM alive.
 */
public final class MailServer {

	static final int SMTP_PORT = ServerSetup.PORT_SMTP;

	private static boolean started;

	private MailServer() {
	}

	public static synchronized void start(Properties settings) throws Exception {
		if (started) {
			return;
		}
		started = true;
		String host = settings.getProperty("jndi.psw.mail.smtp.host");
		int pop3Port = Integer.parseInt(settings.getProperty("mail.pop3.port"));
		if (answers(host, SMTP_PORT)) {
			System.out.println("mail server: using the one that answers on " + host + ":" + SMTP_PORT);
			return;
		}
		GreenMail server = new GreenMail(new ServerSetup[] { new ServerSetup(SMTP_PORT, host, ServerSetup.PROTOCOL_SMTP),
				new ServerSetup(pop3Port, host, ServerSetup.PROTOCOL_POP3) }) {
			@Override
			protected Map<String, AbstractServer> createServices(ServerSetup[] config, Managers mgr) {
				Map<String, AbstractServer> services = super.createServices(config, mgr);
				for (AbstractServer service : services.values()) {
					service.setDaemon(true);
				}
				return services;
			}
		};
		server.start();
		System.out.println("mail server: SMTP on " + host + ":" + SMTP_PORT + ", the mails received on POP3 " + host
				+ ":" + pop3Port + " (user and password: the recipient's address)");
	}

	static boolean answers(String host, int port) {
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
