package com.teldelor.pension.service.notification;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.NotificationServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notification bean, deployed in the simulated container and called through its delegate:
 * each notification goes to the handler registered for its name.
 */
public class NotificationServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(NotificationServiceHome.class,
				NotificationService.class, NotificationServiceBean.class);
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
}
