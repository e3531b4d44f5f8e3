package com.teldelor.pension.service.security.tpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.rmi.RemoteException;
import java.util.Arrays;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The TPA firm service bean, deployed in the simulated container and called through its home, over
 * a customer service database that answers with given rows or is down.
 */
public class TPAServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(TPAServiceHome.class, TPAService.class, TPAServiceBean.class);
		new InitialContext().rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@AfterClass
	public static void forget() throws Exception {
		ContainerState.forgetCaches();
	}

	@Before
	public void reset() {
		database.reset();
	}

	private static TPAService bean() throws Exception {
		return ((TPAServiceHome) new InitialContext().lookup(TPAServiceHome.class.getName())).create();
	}

	@Test
	public void theFirmIdsOfEveryThirdPartyAdministratorAreListed() throws Exception {
		database.answer("THIRD_PARTY_ADMINISTRATOR T", 1, 101);
		database.answer("THIRD_PARTY_ADMINISTRATOR T", 1, 102);

		assertEquals(Arrays.asList(101, 102), bean().getTpaFirmIds());
	}

	@Test
	public void theFirmInfoFailsWhileTheDatabaseIsDown() throws Exception {
		database.down(true);
		try {
			bean().getFirmInfo(101);
			fail("firm info was read from a database that is down");
		} catch (RemoteException expected) {
		}
	}
}
