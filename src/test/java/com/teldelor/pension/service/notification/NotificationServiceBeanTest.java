package com.teldelor.pension.service.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.NotificationServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;
import javax.naming.InitialContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notification bean as the start deploys it, called through its delegate:
 * each notification goes to the handler registered for its name, a page to the mail server served
 * with the container.
 */
public class NotificationServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("psw.notificationFromEmail", "notifications@example.com");
		// only the Ecomm primary has pagers here
		context.rebind("psw.ecommPrimaryEmailPagers", "ecomm.pager@example.com");
		ContainerState.unbind("psw.dbaPrimaryEmailPagers");
	}

	@Test
	public void aNotificationWithoutHandlerDoesNothing() throws Exception {
		NotificationServiceDelegate.getInstance("psw").handlerNofications("NoSuchNotification",
				new EmailInfoVO());
	}

	@Test
	public void theDbaPageGoesToTheDbaPagersOnly() throws Exception {
		EmailInfoVO info = new EmailInfoVO();
		info.setSubject("Replication failed");
		info.setBody("details");
		try {
			NotificationServiceDelegate.getInstance("psw").handlerNofications(
					NotificationService.DBA_PRIMARY_PAGER_EMAIL_NOTIFICATION, info);
			fail("the DBA was paged without DBA pagers");
		} catch (Exception expected) {
			String trace = ExceptionUtils.getFullStackTrace(expected);
			assertTrue(trace, trace.contains("One or more recipients are required"));
		}
	}

	@Test
	public void theEcommPageArrivesAtTheEcommPagers() throws Exception {
		EmailInfoVO info = new EmailInfoVO();
		info.setSubject("Site down 85012");
		info.setBody("details");
		NotificationServiceDelegate.getInstance("psw").handlerNofications(
				NotificationService.ECOMM_PRIMARY_PAGER_EMAIL_NOTIFICATION, info);

		Properties settings = MockContainerEnvironment.getSettings();
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
				"mail.pop3.port")), "ecomm.pager@example.com", "ecomm.pager@example.com");
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			// other jobs page the same address: this page is the one whose subject it names
			int pages = 0;
			for (Message message : inbox.getMessages()) {
				// the handler adds the host and process that paged
				pages += message.getSubject().startsWith("Site down 85012 [") ? 1 : 0;
			}
			assertEquals(1, pages);
			inbox.close(false);
		} finally {
			store.close();
		}
	}
}
