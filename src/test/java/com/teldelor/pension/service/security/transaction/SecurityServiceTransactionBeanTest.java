package com.teldelor.pension.service.security.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.rmi.RemoteException;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The participant security transaction bean, deployed in the simulated container and called through
 * its home, over a customer service database that is down.
 */
public class SecurityServiceTransactionBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(SecurityServiceTransactionHome.class,
				SecurityServiceTransaction.class, SecurityServiceTransactionBean.class);
		new InitialContext().rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@AfterClass
	public static void forget() throws Exception {
		ContainerState.forgetCaches();
	}

	private static SecurityServiceTransaction bean() throws Exception {
		return ((SecurityServiceTransactionHome) new InitialContext().lookup(
				SecurityServiceTransactionHome.class.getName())).create();
	}

	@Test
	public void onlyTheIssuedStepupPasscodeIsAccepted() throws Exception {
		PasscodeVO issued = bean().getStepupPasscode();
		String passcode = issued.getPasscode();
		issued.clearPasscode();

		assertEquals(6, passcode.length());
		assertTrue(bean().verifyStepupPasscode(passcode, issued));
		assertFalse(bean().verifyStepupPasscode(passcode.equals("000000") ? "000001" : "000000", issued));
		assertFalse(bean().verifyStepupPasscode(null, issued));
	}

	@Test
	public void challengeQuestionsFailWhileTheDatabaseIsDown() throws Exception {
		database.down(true);
		try {
			bean().getAllChallengeQuestionsText();
			fail("the challenge questions were read from a database that is down");
		} catch (RemoteException expected) {
		} finally {
			database.down(false);
		}
	}
}
