package com.teldelor.pension.service.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.dao.AdhocRORDAO;
import com.teldelor.pension.service.account.dao.InterAccountTransferPendingDAO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * APOLLO transactions through the messaging service as the start deploys it, on the broker of the
 * settings, answered by the APOLLO host that starts with the container: one of each reply layout,
 * and a request that no host answers.
 */
public class ApolloHostTransactionsTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
	}

	@Test
	public void theAdhocRateOfReturnReplyIsParsed() throws Exception {
		BigDecimal rate = new AdhocRORDAO().requestAdhocROR(new Date(0), new Date(), "70300", "123", "1234",
				"401K", "PRD01", "55");
		assertEquals(0, BigDecimal.ZERO.compareTo(rate));
	}

	@Test
	public void theInterAccountTransferPendingReplyIsParsed() throws Exception {
		assertFalse(new InterAccountTransferPendingDAO().isInterAccountTransferPending("70300", "123456789",
				"1234", "O"));
	}

	@Test
	public void aRequestThatNoHostAnswersEndsAtTheTimeout() throws Exception {
		try {
			MessagingServiceLookup.getInstance().getMessagingService().sendRequestAndWaitForReply("LP  inquiry 1");
			fail("an unknown request was answered");
		} catch (MessagingException e) {
			assertTrue(e.toString(), e.toString().contains("did not respond within the timeout period"));
		}
	}
}
