package com.teldelor.pension.service.managedaccount;

import static com.teldelor.pension.service.account.AccountServiceBeanTest.execute;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ManagedAccountParticipantServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The managed account bean as the start deploys it, called through its delegate: a participant has a trade
 * restricted fund in a proposal while a restriction of PSW100.TRADE_RESTRICT_INV_FUND (customerService, Derby)
 * is in force. Participant 7086100 is this class's own.
 */
public class TradeRestrictedFundTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ManagedAccountServiceBeanTest.forgetHome();
		ApplicationStart.deploy();
	}

	@AfterClass
	public static void forgetHome() throws Exception {
		ManagedAccountServiceBeanTest.forgetHome();
	}

	@Test
	public void onlyARestrictionInForceCounts() throws Exception {
		ManagedAccountParticipantServiceDelegate delegate = ManagedAccountParticipantServiceDelegate.getInstance();
		execute("INSERT INTO PSW100.TRADE_RESTRICT_INV_FUND (PARTICIPANT_ID, PROPOSAL_NO, EFFECTIVE_DT, END_DT) VALUES "
				+ "(7086100, 70861, '2020-01-01 00:00:00', '9999-12-31 00:00:00'), "
				+ "(7086100, 70862, '2020-01-01 00:00:00', '2021-01-01 00:00:00')");
		try {
			assertTrue(delegate.doesParticipantHaveTradeRestrictedFund(7086100L, 70861));
			assertFalse("an ended restriction", delegate.doesParticipantHaveTradeRestrictedFund(7086100L, 70862));
		} finally {
			execute("DELETE FROM PSW100.TRADE_RESTRICT_INV_FUND WHERE PARTICIPANT_ID = 7086100");
		}
	}
}
