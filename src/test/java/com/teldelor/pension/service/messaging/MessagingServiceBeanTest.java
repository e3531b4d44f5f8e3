package com.teldelor.pension.service.messaging;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The messaging service as the start deploys it, on the broker of the settings where the APOLLO
 * host's stand-in answers: a request that no host answers ends at the timeout of
 * messagingservice.properties. The replies: ApolloHostTransactionsTest.
 */
public class MessagingServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
	}

	@Test
	public void noReplyWithinTheTimeoutIsAMessagingException() throws Exception {
		try {
			MessagingServiceLookup.getInstance().getMessagingService().sendRequestAndWaitForReply("LP  inquiry 1");
			fail("a request of no known layout was answered");
		} catch (MessagingException e) {
			assertTrue(e.toString(), e.toString().contains("did not respond within the timeout period"));
		}
	}
}
