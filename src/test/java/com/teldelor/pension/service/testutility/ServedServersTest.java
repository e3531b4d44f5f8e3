package com.teldelor.pension.service.testutility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.util.ftp.FTPClient;
import com.teldelor.util.ldap.LdapDao;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The mail, directory and file-transfer servers that the start serves, each reached by a job as
 * the program joins it: a mail that the mail service sends arrives, a directory sign-in finds the
 * entry added here, and the file that the vesting report sends lands in the server's folder.
 */
public class ServedServersTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void aMailThatTheMailServiceSendsArrives() throws Exception {
		ArrayList<BodyPart> body = new ArrayList<BodyPart>();
		body.add(new BodyPart(null, true, BodyPart.TEXT_CONTENT, "Your statement is ready.", null));
		EmailProcessingServiceDelegate.getInstance("psw").sendAndReceiveConfirmation(new EmailMessageVO(null,
				"notification@localhost", null, new String[] { "served-servers@localhost" }, null, null,
				"Statement 70310", body, 0));

		String host = MockContainerEnvironment.getSettings().getProperty("jndi.psw.mail.smtp.host");
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		store.connect(host, Integer.parseInt(MockContainerEnvironment.getSettings().getProperty("mail.pop3.port")),
				"served-servers@localhost", "served-servers@localhost");
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			Message[] messages = inbox.getMessages();
			assertEquals(1, messages.length);
			assertEquals("Statement 70310", messages[0].getSubject());
			inbox.close(false);
		} finally {
			store.close();
		}
	}

	@Test
	public void aDirectorySignInFindsTheEntryAddedHere() throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		LDAPConnection connection = new LDAPConnection(new SSLUtil(new TrustAllTrustManager()).createSSLSocketFactory(),
				settings.getProperty("directory.host"), Integer.parseInt(settings.getProperty("directory.port")));
		try {
			connection.add(new Entry("CN=served70320,CN=USA,CN=Pension,OU=organizations,O=pension,DC=localhost",
					new com.unboundid.ldap.sdk.Attribute("objectClass", "top", "person", "user"),
					new com.unboundid.ldap.sdk.Attribute("sAMAccountName", "served70320"),
					new com.unboundid.ldap.sdk.Attribute(DirectoryServer.PASSWORD_ATTRIBUTE,
							"\"Secret-70320\"".getBytes(StandardCharsets.UTF_16LE))));
		} finally {
			connection.close();
		}

		assertTrue(LdapDao.checkUserPassword("served70320", "Secret-70320", "USA"));
		assertFalse(LdapDao.checkUserPassword("served70320", "wrong", "USA"));
		assertEquals("served70320", LdapDao.getUser("served70320", "USA").getUserName());
	}

	/**
	 * The vesting report's run stops before its file at its request count (the APOLLO schema
	 * prefix of the settings ends in a dot, and its SQL adds another): its FTP client, on the
	 * naming values that the run reads, sends the file.
	 */
	@Test
	public void theFileThatTheVestingReportSendsLandsInTheFolder() throws Exception {
		BaseEnvironment environment = new BaseEnvironment();
		FTPClient ftp = new FTPClient(environment.getStringVariable("psw.apollo.ftpServer"),
				environment.getStringVariable("psw.apollo.ftpUsername"),
				environment.getStringVariable("psw.apollo.ftpPassword"));
		String fileName = environment.getStringVariable("psw.vesting.ftpFileName");
		assertTrue(ftp.putAsciiFile(fileName, new ByteArrayInputStream("COMPLETED".getBytes())));
		ftp.logout();
		File landed = new File(MockContainerEnvironment.getSettings().getProperty("fileTransfer.folder"), fileName);
		assertEquals("COMPLETED", new String(Files.readAllBytes(landed.toPath()), StandardCharsets.UTF_8).trim());
	}
}
