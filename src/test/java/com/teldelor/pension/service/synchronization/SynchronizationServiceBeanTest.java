package com.teldelor.pension.service.synchronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SynchronizationServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.HashMap;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The synchronization service, deployed in the simulated container and called through its delegate,
 * over an Apollo database that tells whether its batch runs and a customer service database that
 * records what is read from it while the batch runs or Apollo is down.
 */
public class SynchronizationServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final CallsDatabase apollo = new CallsDatabase();
	private static final CallsDatabase customerService = new CallsDatabase();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(SynchronizationServiceHome.class,
				SynchronizationService.class, SynchronizationServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/apollo", apollo.dataSource);
		context.rebind("jdbc/customerService", customerService.dataSource);
		forget();
	}

	/** The data sources are cached by name and the home by the delegate: let all be looked up again. */
	@AfterClass
	public static void forget() throws Exception {
		ContainerState.forgetCaches();
		ContainerState.forgetHome(SynchronizationServiceDelegate.getInstance("psw"));
	}

	@Before
	public void noRows() {
		apollo.reset();
		customerService.reset();
	}

	@Test
	public void whileTheApolloBatchRunsNoRequestIsTouched() throws Exception {
		apollo.row("VLP1153  WHERE MODULE = 'BATCHIND'", "Y");
		SynchronizationServiceDelegate delegate = SynchronizationServiceDelegate.getInstance("psw");

		assertTrue(delegate.isApolloBatchRunning());
		delegate.synchronize("CENSUS", new HashMap<String, Integer>());

		assertEquals("[]", customerService.run.toString());
	}

	@Test
	public void withApolloDownNoRequestIsRead() throws Exception {
		apollo.down(true);
		SynchronizationServiceDelegate delegate = SynchronizationServiceDelegate.getInstance("psw");
		try {
			delegate.isApolloBatchRunning();
			fail("the batch state was answered without the database");
		} catch (SystemException expected) {
		}
		try {
			delegate.synchronize("CENSUS", new HashMap<String, Integer>());
			fail("the failure was swallowed");
		} catch (SystemException expected) {
		}

		assertEquals("[]", customerService.run.toString());
	}

	@Test
	public void anUnknownTypeIsAnError() throws Exception {
		try {
			SynchronizationServiceDelegate.getInstance("psw").synchronize("NO_SUCH_TYPE",
					new HashMap<String, Integer>());
			fail("an unknown type was synchronized");
		} catch (SystemException expected) {
		}
		assertEquals("[]", customerService.run.toString());
	}
}
