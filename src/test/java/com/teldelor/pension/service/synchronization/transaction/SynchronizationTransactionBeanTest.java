package com.teldelor.pension.service.synchronization.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.synchronization.SynchronizationServiceBeanTest;
import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The transaction bean of the synchronization steps, deployed in the simulated container and called through its
 * delegate, over the access rows and the requests of the customerService database (Derby), which it
 * reads and writes through the stored procedure stand-ins; keys 7054x are this class's own.
 */
public class SynchronizationTransactionBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final SynchronizationTransactionDelegate delegate = SynchronizationTransactionDelegate
			.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		// the bean's interface names the request handler, whose class cannot load without the
		// settings file of the synchronization notices: once it failed, it fails for the whole JVM
		assumeTrue("synchronization.properties is not on the classpath", SynchronizationTransactionBeanTest.class
				.getClassLoader().getResource("./synchronization.properties") != null);
		// deployed as the start deploys it, but alone: beside all the start's beans, the simulated
		// container runs this bean's calls in no transaction, and its setRollbackOnly fails
		MockContainerEnvironment.registerMockService(SynchronizationTransactionHome.class,
				SynchronizationTransaction.class, SynchronizationTransactionBean.class);
		ContainerState.forgetHome(delegate);
	}

	private static String request(String key, String status, int retries, String process, String lastUpdated) {
		return "('LOAN', '2026-12-01 08:00:0" + key.charAt(4) + "', '" + key + "', '70540', '" + status + "', "
				+ retries + ", " + (process == null ? "NULL" : "'" + process + "'") + ", "
				+ (lastUpdated == null ? "NULL" : "'" + lastUpdated + "'") + ")";
	}

	@After
	public void deleteTheRows() throws Exception {
		SynchronizationServiceBeanTest.execute("jdbc/customerService",
				"DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 = '70540'",
				"DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE = 'LOAN'");
	}

	@Test
	public void theProcessTakesTheAccessRowAndClaimsItsShareOfTheDueRequestsOldestFirst() throws Exception {
		String recently = new Timestamp(System.currentTimeMillis() - 60000).toString();
		SynchronizationServiceBeanTest.execute("jdbc/customerService",
				"INSERT INTO EZK100.SYNCHRONIZATION_ACCESS (SYNCHRONIZATION_TYPE_CODE) VALUES ('LOAN')",
				"INSERT INTO EZK100.SYNCHRONIZATION_REQUEST (SYNCHRONIZATION_TYPE_CODE, SYNCHRONIZATION_TS, "
						+ "KEY_VALUE1, KEY_VALUE2, STATUS_CODE, RETRY_COUNT, PROCESS_NAME, LAST_UPDATED_TS) VALUES "
						+ request("key-1", "99", 0, null, null) + ", " + request("key-2", "02", 5, null, null) + ", "
						+ request("key-3", "01", 0, "host/clone2", recently) + ", "
						+ request("key-4", "02", 1, null, null) + ", "
						+ request("key-5", "01", 0, "host/clone2", "2026-12-01 09:00:00") + ", "
						+ request("key-6", "00", 0, null, null) + ", " + request("key-7", "00", 0, null, null));

		// due: 4 (failed once), 5 (stale), 6 and 7; two clones share them
		List<String> requests = new ArrayList<String>();
		for (Object o : delegate.getSynchronizationRequests("LOAN", 2, 1, 100, 5, 30, "host/clone1")) {
			SynchronizationRequestVO vo = (SynchronizationRequestVO) o;
			requests.add(vo.getKeyValue1() + "/" + vo.getKeyValue2() + " retry " + vo.getReTryCount());
		}

		assertEquals("[key-4/70540 retry 2, key-5/70540 retry 0]", requests.toString());
		assertEquals("host/clone1", SynchronizationServiceBeanTest.execute("jdbc/customerService",
				"SELECT PROCESS_NAME FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE = 'LOAN'"));
		assertEquals("00", SynchronizationServiceBeanTest.execute("jdbc/customerService",
				"SELECT STATUS_CODE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 = 'key-6'"));
	}

	@Test
	public void withoutItsAccessRowNoRequestIsRead() throws Exception {
		try {
			delegate.getSynchronizationRequests("NO_SUCH_TYPE", 4, 10, 100, 5, 30, "host/clone1");
			fail("requests were read without the access row");
		} catch (SystemException expected) {
		}
	}

	@Test
	public void aRequestsStatusIsWrittenOnlyByTheProcessThatHoldsIt() throws Exception {
		SynchronizationServiceBeanTest.execute("jdbc/customerService",
				"INSERT INTO EZK100.SYNCHRONIZATION_REQUEST (SYNCHRONIZATION_TYPE_CODE, SYNCHRONIZATION_TS, "
						+ "KEY_VALUE1, KEY_VALUE2, STATUS_CODE, RETRY_COUNT, PROCESS_NAME, LAST_UPDATED_TS) VALUES "
						+ request("key-8", "01", 0, "host/clone1", "2026-12-01 09:00:00"));
		int id = Integer.parseInt(SynchronizationServiceBeanTest.execute("jdbc/customerService",
				"SELECT SYNCHRONIZATION_ID FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 = 'key-8'"));

		assertEquals(0, delegate.updateSynchronizationRequest(id, "99", "host/clone2"));
		assertEquals(1, delegate.updateSynchronizationRequest(id, "99", "host/clone1"));
		assertEquals("99", SynchronizationServiceBeanTest.execute("jdbc/customerService",
				"SELECT STATUS_CODE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 = 'key-8'"));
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
