package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The security service bean, deployed in the simulated container and called through its home,
 * over a customer service database that answers with given rows.
 */
public class SecurityServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(SecurityServiceHome.class, SecurityService.class,
				SecurityServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("jdbc/customerService", database.dataSource);
		context.rebind("applicationId", "psw");
		ContainerState.forgetCaches();
	}

	@AfterClass
	public static void forget() throws Exception {
		ContainerState.forgetCaches();
	}

	@Test
	public void theUserPreferencesAreReadByType() throws Exception {
		database.answer("PSW100.USER_PREFERENCE", 1, "REPORT_VIEW", 2, "SUMMARY");

		UserPreferences preferences = ((SecurityServiceHome) new InitialContext().lookup(
				SecurityServiceHome.class.getName())).create().getUserPreferences(7L);

		assertEquals("SUMMARY", preferences.get("REPORT_VIEW", null));
		assertEquals("none", preferences.get("CONTRACT_VIEW", "none"));
	}
}
