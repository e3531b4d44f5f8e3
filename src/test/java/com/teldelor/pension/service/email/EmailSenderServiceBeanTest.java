package com.teldelor.pension.service.email;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The email sender bean, deployed in the simulated container and called through its home. A
 * message that cannot be built is refused before any mail server is contacted.
 */
public class EmailSenderServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(EmailSenderServiceHome.class,
				EmailSenderService.class, EmailSenderServiceBean.class);
		// the bean reads its mail server from naming variables of the application
		new InitialContext().rebind("applicationId", "psw");
	}

	private static EmailSenderService bean() throws Exception {
		return ((EmailSenderServiceHome) new InitialContext().lookup(
				EmailSenderServiceHome.class.getName())).create();
	}

	@Test
	public void aMessageWithoutRecipientsIsRefused() throws Exception {
		try {
			bean().send("sender@example.com", new String[0], null, "Subject", "Body", null);
			fail("a message without recipients was sent");
		} catch (EmailException expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains("recipients are required"));
		}
	}

	@Test
	public void aMessageWithoutSenderIsRefused() throws Exception {
		try {
			bean().send(null, new String[] {"someone@example.com"}, null, "Subject", "Body", "text/plain");
			fail("a message without sender was sent");
		} catch (EmailException expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains("Sender is required"));
		}
	}
}
