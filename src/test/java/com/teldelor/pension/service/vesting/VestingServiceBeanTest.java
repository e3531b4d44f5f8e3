package com.teldelor.pension.service.vesting;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.VestingServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The vesting service, deployed in the simulated container and called through its delegate: whether
 * the apollo database holds vesting report requests, or is down.
 */
public class VestingServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(VestingServiceHome.class, VestingService.class,
				VestingServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("jdbc/apollo", database.dataSource);
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	/** The delegate keeps the home it found: let it look up the one deployed here, and later others. */
	@Before
	@After
	public void forgetTheHome() throws Exception {
		database.reset();
		ContainerState.forgetHome(VestingServiceDelegate.getInstance("psw"));
	}

	@Test
	public void countsTheVestingRequestsOfTheRequestTable() throws Exception {
		database.answer(".VLP1153 WHERE MODULE = ?", 1, 2);

		assertTrue(VestingServiceDelegate.getInstance("psw").hasVestingReportRequest());
	}

	@Test
	public void aDatabaseFailureReachesTheCaller() throws Exception {
		database.down(true);
		try {
			VestingServiceDelegate.getInstance("psw").hasVestingReportRequest();
			fail("no failure without a database");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected.getCause()).contains("database down"));
		}
	}
}
