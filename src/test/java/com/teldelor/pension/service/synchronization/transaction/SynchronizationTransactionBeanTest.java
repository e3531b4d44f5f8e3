package com.teldelor.pension.service.synchronization.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.synchronization.CallsDatabase;
import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The transaction bean of the synchronization steps, deployed in the simulated container and called
 * through its delegate, over a customer service database whose access row and request procedures
 * answer as given here.
 */
public class SynchronizationTransactionBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final CallsDatabase customerService = new CallsDatabase();

	private static final SynchronizationTransactionDelegate delegate = SynchronizationTransactionDelegate
			.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		// the bean's interface names the request handler, whose class cannot load without the
		// settings file of the synchronization notices: once it failed, it fails for the whole JVM
		assumeTrue("synchronization.properties is not on the classpath", SynchronizationTransactionBeanTest.class
				.getClassLoader().getResource("./synchronization.properties") != null);
		MockContainerEnvironment.registerMockService(SynchronizationTransactionHome.class,
				SynchronizationTransaction.class, SynchronizationTransactionBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", customerService.dataSource);
		forget();
	}

	/** The data source is cached by name and the home by the delegate: let both be looked up again. */
	@AfterClass
	public static void forget() throws Exception {
		ContainerState.forgetCaches();
		ContainerState.forgetHome(delegate);
	}

	@Before
	public void noRows() {
		customerService.reset();
	}

	@Test
	public void theProcessTakesTheAccessRowAndThenReadsItsRequests() throws Exception {
		customerService.updates("UPDATE EZK100.SYNCHRONIZATION_ACCESS", 1);
		// result code 0 at position 8: the rows are read
		customerService.out("GET_SYNCHRONIZATION_REQUESTS", null, null, null, null, null, null, null, 0, null);
		customerService.row("GET_SYNCHRONIZATION_REQUESTS", 4711, new Timestamp(0), "101", "70300", 2);

		List<String> requests = new ArrayList<String>();
		for (Object o : delegate.getSynchronizationRequests("CENSUS", 4, 10, 100, 5, 30, "host/clone1")) {
			SynchronizationRequestVO vo = (SynchronizationRequestVO) o;
			requests.add(vo.getSynchronizationId() + " " + vo.getKeyValue1() + "/" + vo.getKeyValue2() + " retry "
					+ vo.getReTryCount());
		}

		assertEquals("[4711 101/70300 retry 2]", requests.toString());
		assertEquals(2, customerService.run.size());
		assertTrue(customerService.run.get(0), customerService.run.get(0).endsWith("{1=host/clone1, 2=CENSUS}"));
		// the stale minutes are bound before the retries
		assertTrue(customerService.run.get(1),
				customerService.run.get(1).endsWith("{1=CENSUS, 2=4, 3=10, 4=100, 5=30, 6=5, 7=host/clone1}"));
	}

	@Test
	public void withoutItsAccessRowNoRequestIsRead() throws Exception {
		customerService.updates("UPDATE EZK100.SYNCHRONIZATION_ACCESS", 0);
		try {
			delegate.getSynchronizationRequests("NO_SUCH_TYPE", 4, 10, 100, 5, 30, "host/clone1");
			fail("requests were read without the access row");
		} catch (SystemException expected) {
		}
		assertEquals(1, customerService.run.size());
	}

	@Test
	public void aRequestsStatusIsWrittenAndTheRowsCountedReturned() throws Exception {
		customerService.out("UPDATE_SYNCHRONIZATION_REQUEST", null, null, null, 1, null);

		assertEquals(1, delegate.updateSynchronizationRequest(4711, "99", "host/clone1"));
		assertEquals("call EZK100.UPDATE_SYNCHRONIZATION_REQUEST(?,?,?,?,?) {1=4711, 2=99, 3=host/clone1}",
				customerService.run.get(0));
	}

	@Test
	public void aHandlerThatFailsGivesAFailedResultInsteadOfAnError() throws Exception {
		final IllegalStateException failure = new IllegalStateException("Apollo refused the change");
		SynchronizationHandler handler = new SynchronizationHandler() {
			public Object getSynchronizedData() {
				return null;
			}

			public SynchronizationResult synchronizeRequest(SynchronizationRequestVO vo, String applicationId) {
				throw failure;
			}
		};

		SynchronizationResult result = delegate.synchronizeRequest(handler, new SynchronizationRequestVO(),
				"host/clone1");

		assertEquals(SynchronizationResult.ReturnCode.FAILED, result.getReturnCode());
		assertSame(failure, result.getCause());
	}
}
