package com.teldelor.pension.service.eligibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.eligibility.dao.EligibilityAssessmentRequestDAO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The eligibility bean, deployed in the simulated container and called through its delegate: the
 * eligibility assessment requests of the customer service database.
 */
public class EligibilityServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(EligibilityServiceHome.class,
				EligibilityService.class, EligibilityServiceBean.class);
		new InitialContext().rebind("applicationId", "psw");
		forgetTheHome();
	}

	/** The delegate keeps the home it found: let it look up the one deployed here, and later others. */
	@AfterClass
	public static void forgetTheHome() throws Exception {
		ContainerState.forgetHome(EligibilityServiceDelegate.getInstance());
		EligibilityAssessmentRequestDAO.setLocalDatasource(null);
	}

	@Before
	public void emptyDatabase() {
		database.reset();
		EligibilityAssessmentRequestDAO.setLocalDatasource(database.dataSource);
	}

	@Test
	public void readsTheRequestsOfAStatus() throws Exception {
		database.answer("where REQUEST_STATUS_CODE = ?", "ELIGIBILITY_ASSESSMENT_REQ_ID", 7,
				"REQUEST_TYPE_CODE", "EA", "REQUEST_STATUS_CODE", "NW", "CONTRACT_ID", 70300,
				"PROFILE_ID", new BigDecimal(4001L), "MONEY_TYPE_ID", "EEDEF", "TRANSACTION_ID", 55L);

		List<EligibilityAssessmentRequestVO> requests = EligibilityServiceDelegate.getInstance()
				.getEligibilityAssessmentRequests("NW");

		assertEquals(1, requests.size());
		EligibilityAssessmentRequestVO request = requests.get(0);
		assertEquals(7, request.getRequestId());
		assertEquals(70300, request.getContractId());
		assertEquals(new BigDecimal(4001L), request.getProfileId());
		assertEquals("EEDEF", request.getMoneyTypeId());
		assertEquals(55L, request.getTransactionId());
	}

	@Test
	public void aTransactionIdIsAvailableOnlyOnceStored() throws Exception {
		assertFalse(EligibilityServiceDelegate.getInstance().isTransactionIdAvailable(55L));

		database.answer("count(TRANSACTION_ID)", 1, 1);
		assertTrue(EligibilityServiceDelegate.getInstance().isTransactionIdAvailable(55L));
	}

	@Test
	public void aStatusChangeKeepsTheTimeGivenOrTakesTheCurrentOne() throws Exception {
		Timestamp given = Timestamp.valueOf("2021-03-15 10:00:00");
		EligibilityServiceDelegate.getInstance().updateEligibilityAssessmentRequestStatus(7, "CP", given);
		EligibilityServiceDelegate.getInstance().updateEligibilityAssessmentRequestStatus(8, "FL", null);

		List<RecordingDatabase.Change> updates = database.changes("set REQUEST_STATUS_CODE = ?");
		assertEquals(2, updates.size());
		assertEquals("CP", updates.get(0).value(1));
		assertEquals(given, updates.get(0).value(2));
		assertEquals(7, updates.get(0).value(3));
		assertEquals("FL", updates.get(1).value(1));
		assertTrue(updates.get(1).value(2) instanceof Timestamp);
		assertEquals(8, updates.get(1).value(3));
	}

	@Test
	public void aDatabaseFailureReachesTheCallerAsASystemException() throws Exception {
		EligibilityAssessmentRequestDAO.setLocalDatasource((DataSource) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {DataSource.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws SQLException {
						throw new SQLException("database down");
					}
				}));
		try {
			EligibilityServiceDelegate.getInstance().getEligibilityAssessmentRequests("NW");
			fail("no failure without a database");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected.getMessage()), String.valueOf(expected.getMessage())
					.contains("ELIGIBILITY_ASSESSMENT_REQUEST"));
		}
	}
}
