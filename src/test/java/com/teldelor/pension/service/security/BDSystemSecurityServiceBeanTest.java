package com.teldelor.pension.service.security;

import static org.junit.Assert.fail;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The BD system security bean, deployed in the simulated container and called through its home
 * over a customer service database that is down: the failure goes back to the caller through the
 * handling of its base, BDBaseSecurityServiceBean.
 */
public class BDSystemSecurityServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(BDSystemSecurityServiceHome.class,
				BDSystemSecurityService.class, BDSystemSecurityServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("jdbc/customerService", database.dataSource);
		// the failure is logged under the application id, read from the naming service
		context.rebind("applicationId", "psw");
		ContainerState.forgetCaches();
	}

	@AfterClass
	public static void forget() throws Exception {
		ContainerState.forgetCaches();
	}

	@Test
	public void theRegisteredBrokersCannotBeListedWhileTheDatabaseIsDown() throws Exception {
		database.down(true);
		try {
			((BDSystemSecurityServiceHome) new InitialContext().lookup(BDSystemSecurityServiceHome.class.getName()))
					.create().getRegisteredBasicBrokerProfileIds();
			fail("the brokers were listed from a database that is down");
		} catch (SystemException expected) {
		}
	}
}
