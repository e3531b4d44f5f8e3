package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction;
import com.teldelor.pension.service.security.transaction.CARSecurityServiceTransactionBean;
import com.teldelor.pension.service.security.transaction.CARSecurityServiceTransactionHome;
import com.teldelor.pension.service.security.entity.CARUserActivityHistoryResult;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.List;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CAR security service bean and the transaction bean it hands its calls to
 * (CARSecurityServiceTransactionBean), both deployed in the simulated container, over a customer
 * service database that answers with given rows.
 */
public class CARSecurityServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(CARSecurityServiceHome.class, CARSecurityService.class,
				CARSecurityServiceBean.class);
		MockContainerEnvironment.registerMockService(CARSecurityServiceTransactionHome.class,
				CARSecurityServiceTransaction.class, CARSecurityServiceTransactionBean.class);
		new InitialContext().rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@AfterClass
	public static void forget() throws Exception {
		ContainerState.forgetCaches();
	}

	@Test
	public void theActivityHistoryLeavesOutTheExcludedActivities() throws Exception {
		database.answer("SECURITY_ACTIVITY A", "ACTIVITY", "Password changed", "ACTIVITYCODE", "10");
		database.answer("SECURITY_ACTIVITY A", "ACTIVITY", "Passcode sent", "ACTIVITYCODE", "15");

		List<CARUserActivityHistoryResult> history = ((CARSecurityServiceHome) new InitialContext().lookup(
				CARSecurityServiceHome.class.getName())).create().getUserActivityHistory("7", "70100");

		assertEquals(1, history.size());
		assertEquals("Password changed", history.get(0).getActivity());
	}
}
