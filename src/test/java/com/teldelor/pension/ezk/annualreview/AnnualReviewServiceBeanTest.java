package com.teldelor.pension.ezk.annualreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;
import com.teldelor.pension.ezk.annualreview.services.AnnualReviewService;
import com.teldelor.pension.ezk.annualreview.services.AnnualReviewServiceBean;
import com.teldelor.pension.ezk.annualreview.services.AnnualReviewServiceHome;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The annual review bean, deployed in the simulated container and called through its home, over a
 * customerService database whose stored procedures are recorded: each call with the values bound
 * to it, answering the row count it is given.
 */
public class AnnualReviewServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The procedure calls in the order they ran: SQL, then the values bound by position. */
	private static final List<Object[]> calls = new ArrayList<Object[]>();

	/** The row count that every procedure reports. */
	private static int rowCount;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(AnnualReviewServiceHome.class,
				AnnualReviewService.class, AnnualReviewServiceBean.class);
		new InitialContext().rebind("jdbc/customerService", proxy(DataSource.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				return m.getName().equals("getConnection") ? connection() : null;
			}
		}));
		forgetDataSource();
	}

	@AfterClass
	public static void undeploy() throws Exception {
		forgetDataSource();
	}

	private static void forgetDataSource() throws Exception {
		ContainerState.forgetCaches();
	}

	@Before
	public void noCalls() {
		calls.clear();
		rowCount = 1;
	}

	private static Connection connection() {
		return (Connection) proxy(Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				return m.getName().equals("prepareCall") ? call((String) a[0]) : null;
			}
		});
	}

	private static CallableStatement call(final String sql) {
		final Map<Integer, Object> bound = new TreeMap<Integer, Object>();
		calls.add(new Object[] {sql, bound});
		return (CallableStatement) proxy(CallableStatement.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().startsWith("set") && a.length >= 2) {
					bound.put((Integer) a[0], a[1]);
				}
				return m.getName().equals("getInt") ? rowCount : null;
			}
		});
	}

	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) throws Throwable {
				Object result = handler.invoke(p, m, a);
				return result == null && m.getReturnType() == boolean.class ? Boolean.FALSE : result;
			}
		});
	}

	private static AnnualReviewService bean() throws Exception {
		return ((AnnualReviewServiceHome) new InitialContext().lookup(AnnualReviewServiceHome.class.getName()))
				.create();
	}

	private static AnnualReviewData review(int contract, double participant) {
		AnnualReviewData data = new AnnualReviewData();
		data.setContractId(contract);
		data.setParticipantId(participant);
		data.setAsOfDate(new Date());
		return data;
	}

	@SuppressWarnings("unchecked")
	private static Map<Integer, Object> bound(int call) {
		return (Map<Integer, Object>) calls.get(call)[1];
	}

	@Test
	public void eachReviewIsInsertedByTheProcedure() throws Exception {
		assertTrue(bean().saveParticipantAnnualReview(new AnnualReviewData[] {review(70300, 12345),
				review(70300, 67890)}));

		assertEquals(2, calls.size());
		assertTrue((String) calls.get(0)[0], ((String) calls.get(0)[0]).startsWith("CALL EZK100.INSERT_ANNUAL_REVIEW("));
		assertEquals(46, bound(0).size());
		assertEquals(70300, bound(0).get(1));
		assertEquals(new BigDecimal(67890), bound(1).get(2));
		assertEquals("no loan outstanding by default", "N", bound(1).get(25));
	}

	@Test
	public void aReviewThatIsNotInsertedStopsTheSaveAndReachesTheCaller() throws Exception {
		rowCount = 0;
		try {
			bean().saveParticipantAnnualReview(new AnnualReviewData[] {review(70300, 1), review(70300, 2)});
			fail("a review was lost silently");
		} catch (AnnualReviewException expected) {
			assertEquals("Inserting into EMPLOYEE table failed.", expected.getMessage());
		}
		assertEquals("the second review is not tried", 1, calls.size());
	}

	@Test
	public void deletingTheReviewsAlsoDeletesTheirRejects() throws Exception {
		assertTrue(bean().deleteParticipantAnnualReview());

		assertEquals(2, calls.size());
		assertEquals("CALL EZK100.DELETE_ALL_ANNUAL_REVIEW(?)", calls.get(0)[0]);
		assertTrue((String) calls.get(1)[0], ((String) calls.get(1)[0]).contains("DELETE_ALL_ANNUAL_REVIEW_REJECTS"));
	}
}
