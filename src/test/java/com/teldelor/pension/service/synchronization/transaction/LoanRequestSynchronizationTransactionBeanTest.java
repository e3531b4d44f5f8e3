package com.teldelor.pension.service.synchronization.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.synchronization.CallsDatabase;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The transaction bean of the loan synchronization, deployed in the simulated container and called
 * through its delegate, over an Apollo database whose number generators answer with the control
 * block and the number given here.
 */
public class LoanRequestSynchronizationTransactionBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final CallsDatabase apollo = new CallsDatabase();

	private static final LoanRequestSynchronizationTransactionDelegate delegate =
			LoanRequestSynchronizationTransactionDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(LoanRequestSynchronizationTransactionHome.class,
				LoanRequestSynchronizationTransaction.class, LoanRequestSynchronizationTransactionBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/apollo", apollo.dataSource);
		forget();
	}

	/** The data source is cached by name and the home by the delegate: let both be looked up again. */
	@AfterClass
	public static void forget() throws Exception {
		ContainerState.forgetCaches();
		ContainerState.forgetHome(delegate);
	}

	@Before
	public void noRows() {
		apollo.reset();
	}

	@Test
	public void theNextTransactionNumberIsTakenOnceTheControlBlockIsOk() throws Exception {
		// status, return code, error module, no message
		apollo.out("LP_TN_GEN", "OK00000        ", "0004711");

		assertEquals("0004711", delegate.getNextApolloTransactionNumber());
		assertTrue(apollo.run.toString(), apollo.run.get(0).contains("LP_TN_GEN(?,?)"));
	}

	@Test
	public void aFailedControlBlockIsADatabaseOrAnApplicationError() throws Exception {
		apollo.out("LP_PI_GEN", "D2-0911LPPIGEN Deadlock", "P01");
		try {
			delegate.getNextApolloPayeeId();
			fail("a payee id was taken from a failed call");
		} catch (ApolloStoredProcDatabaseException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("error message:Deadlock"));
		}
		apollo.out("LP_PI_GEN", "AP00100LPPIGEN No payee range", "P01");
		try {
			delegate.getNextApolloPayeeId();
			fail("a payee id was taken from a failed call");
		} catch (ApolloStoredProcApplicationException expected) {
		}
	}

	@Test
	public void withApolloDownNoNumberIsGiven() throws Exception {
		apollo.down(true);
		try {
			delegate.getNextApolloTransactionNumber();
			fail("a number was given without the database");
		} catch (SystemException expected) {
		}
	}
}
