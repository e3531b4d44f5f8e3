package com.teldelor.pension.service.testutility;

import java.io.File;
import java.util.Collections;
import java.util.Properties;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * The FTP server that the jobs send their files to: Apache FtpServer, started with the container
 * ({@code server.fileTransfer=} in container.properties), on {@code fileTransfer.host} /
 * {@code fileTransfer.port}. One account, {@code fileTransfer.user} / {@code fileTransfer.password},
 * whose home is the folder {@code fileTransfer.folder}: a file sent lands there, under the remote
 * directory and name the job gives. Once per JVM; where a server answers on the port already
 * (another JVM serves it) it does nothing.
 * <p>
 * Its threads (which its network library makes non-daemon) run in a thread group of their own; a
 * daemon watcher stops the server when no other thread would keep the JVM alive.
 */
public final class FileTransferServer {

	private static boolean started;

	private FileTransferServer() {
	}

	public static synchronized void start(Properties settings) throws Exception {
		if (started) {
			return;
		}
		started = true;
		String host = settings.getProperty("fileTransfer.host");
		int port = Integer.parseInt(settings.getProperty("fileTransfer.port"));
		if (MailServer.answers(host, port)) {
			System.out.println("file-transfer server: using the one that answers on " + host + ":" + port);
			return;
		}
		File folder = new File(settings.getProperty("fileTransfer.folder", "transfers")).getAbsoluteFile();
		folder.mkdirs();

		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress(host);
		listener.setPort(port);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName(settings.getProperty("fileTransfer.user"));
		user.setPassword(settings.getProperty("fileTransfer.password"));
		user.setHomeDirectory(folder.getPath());
		user.setAuthorities(Collections.<Authority> singletonList(new WritePermission()));
		factory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
		factory.getUserManager().save(user);
		final FtpServer server = factory.createServer();

		final ThreadGroup group = new ThreadGroup("file-transfer server");
		final Exception[] failure = new Exception[1];
		Thread starter = new Thread(group, "file-transfer server start") {
			@Override
			public void run() {
				try {
					server.start();
				} catch (Exception e) {
					failure[0] = e;
				}
			}
		};
		starter.start();
		starter.join();
		if (failure[0] != null) {
			throw failure[0];
		}
		Thread watcher = new Thread("file-transfer server watcher") {
			@Override
			public void run() {
				try {
					while (!MockContainerEnvironment.onlyServersRun()) {
						Thread.sleep(500);
					}
				} catch (InterruptedException e) {
					// stop now
				}
				server.stop();
			}
		};
		watcher.setDaemon(true);
		watcher.start();
		System.out.println("file-transfer server: FTP on " + host + ":" + port + ", user " + user.getName()
				+ ", files in " + folder);
	}
}
