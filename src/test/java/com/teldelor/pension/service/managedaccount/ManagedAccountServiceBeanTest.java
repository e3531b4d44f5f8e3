package com.teldelor.pension.service.managedaccount;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ManagedAccountParticipantServiceDelegate;
import com.teldelor.pension.delegate.ServiceLocator;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The managed account bean as the start deploys it under its local home, called through its delegate,
 * over the ongoing investment instructions of the customerService database (Derby); contracts 7461x
 * are this class's own.
 */
public class ManagedAccountServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		forgetHome();
		ApplicationStart.deploy();
	}

	/** The service locator keeps the local home it found: the next test finds its own. */
	@AfterClass
	public static void forgetHome() throws Exception {
		Field homes = ServiceLocator.class.getDeclaredField("ejbLocalHomes");
		homes.setAccessible(true);
		((Map<?, ?>) homes.get(null)).remove("ManagedAccountServiceLocalHome");
	}

	@Test
	public void onlyAnEmployeeRegularInstructionMeansTheParticipantHasInstructions() throws Exception {
		ManagedAccountParticipantServiceDelegate delegate = ManagedAccountParticipantServiceDelegate.getInstance();
		AccountServiceBeanTest.execute("INSERT INTO PSW100.PART_ONGOING_INVEST_INSTRUCTION (CONTRACT_ID, "
				+ "PARTICIPANT_ID, MONEY_SOURCE_CATEGORY_CODE, MONEY_TYPE_CATEGORY_CODE, INVESTMENT_OPTION_ID) "
				+ "VALUES (74610, 5501, 'RG', 'ER', 'FUND1'), (74611, 5501, 'RG', 'EE', 'FUND1')");

		assertFalse("an employer instruction", delegate.doesParticipantHaveInvestmentInstructions(74610, 5501L));
		assertTrue(delegate.doesParticipantHaveInvestmentInstructions(74611, 5501L));
	}
}
