package com.teldelor.pension.service.synchronization.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The transaction bean of the loan synchronization as the start deploys it, called through its
 * delegate: Apollo's number generators (the stored procedure stand-ins of the apollo database, Derby)
 * give each caller the next number, once their control block is OK.
 */
public class LoanRequestSynchronizationTransactionBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final LoanRequestSynchronizationTransactionDelegate delegate =
			LoanRequestSynchronizationTransactionDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
	}

	@Test
	public void eachCallTakesTheNextTransactionNumberAndPayeeId() throws Exception {
		String transaction = delegate.getNextApolloTransactionNumber();
		String payee = delegate.getNextApolloPayeeId();

		assertTrue(transaction, transaction.matches("\\d{7}"));
		assertEquals(Long.parseLong(transaction) + 1, Long.parseLong(delegate.getNextApolloTransactionNumber()));
		assertTrue(payee, payee.matches("\\d{9}"));
		assertEquals(Long.parseLong(payee) + 1, Long.parseLong(delegate.getNextApolloPayeeId()));
	}
}
