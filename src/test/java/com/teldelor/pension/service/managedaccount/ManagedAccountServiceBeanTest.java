package com.teldelor.pension.service.managedaccount;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.ManagedAccountParticipantServiceDelegate;
import com.teldelor.pension.delegate.ServiceLocator;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The managed account bean, deployed in the simulated container under its local home and called
 * through its delegate, over a customerService database holding the ongoing investment
 * instructions.
 */
public class ManagedAccountServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(ManagedAccountServiceLocalHome.class,
				ManagedAccountService.class, ManagedAccountServiceBean.class);
		new InitialContext().rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
		forgetHome();
	}

	/** The service locator keeps the local home it found: the next test finds its own. */
	@AfterClass
	public static void forgetHome() throws Exception {
		Field homes = ServiceLocator.class.getDeclaredField("ejbLocalHomes");
		homes.setAccessible(true);
		((Map<?, ?>) homes.get(null)).remove("ManagedAccountServiceLocalHome");
	}

	@Before
	public void noRows() {
		database.reset();
	}

	@Test
	public void anEmployeeInstructionRowMeansTheParticipantHasInstructions() throws Exception {
		ManagedAccountParticipantServiceDelegate delegate = ManagedAccountParticipantServiceDelegate.getInstance();
		assertFalse(delegate.doesParticipantHaveInvestmentInstructions(70300, 5501L));

		database.answer("PART_ONGOING_INVEST_INSTRUCTION", 1, "1");

		assertTrue(delegate.doesParticipantHaveInvestmentInstructions(70300, 5501L));
	}

	@Test
	public void aDatabaseFailureReachesTheCaller() throws Exception {
		database.down(true);
		try {
			ManagedAccountParticipantServiceDelegate.getInstance().doesParticipantHaveInvestmentInstructions(70300,
					5501L);
			fail("the failure was swallowed");
		} catch (Exception expected) {
			String text = String.valueOf(expected) + expected.getCause();
			assertTrue(text, text.contains("database down") || text.contains("DAO"));
		}
	}
}
