package com.teldelor.pension.service.sil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SILServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The service inquiry log bean, deployed in the simulated container and called through its
 * delegate: a log and its comments stored through the procedures of the customer service database.
 */
public class SILServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The procedures called, each with the values bound to it by position. */
	private static final List<String> calls = new ArrayList<String>();

	private static boolean databaseDown;

	private static Object customerService;

	@BeforeClass
	public static void deploy() throws Exception {
		// the Apollo schema the DAO is set up with (a JVM setting of the server)
		if (System.getProperty("apollo.schema.name") == null) {
			System.setProperty("apollo.schema.name", "APL100.");
		}
		MockContainerEnvironment.registerMockService(SILServiceHome.class, SILService.class,
				SILServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		try {
			customerService = context.lookup("jdbc/customerService");
		} catch (NamingException none) {
			customerService = null;
		}
		context.rebind("jdbc/customerService", proxy(DataSource.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) throws SQLException {
				if (databaseDown) {
					throw new SQLException("database down");
				}
				return m.getName().equals("getConnection") ? connection() : null;
			}
		}));
		forgetTheHomeAndTheDataSource();
	}

	@AfterClass
	public static void release() throws Exception {
		InitialContext context = new InitialContext();
		if (customerService != null) {
			context.rebind("jdbc/customerService", customerService);
		} else {
			context.unbind("jdbc/customerService");
		}
		forgetTheHomeAndTheDataSource();
	}

	@Before
	public void databaseUp() {
		calls.clear();
		databaseDown = false;
	}

	@Test
	public void storesTheLogThenItsCommentInSegmentsUnderTheNewRequestNumber() throws Exception {
		ServiceInquiryLog sil = new ServiceInquiryLog();
		sil.setContractId(70300);
		sil.setSilStatusCode("00");
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			text.append("0123456789");
		}
		sil.addComment("CSR42", text.toString());

		Integer requestNumber = SILServiceDelegate.getInstance("psw").createServiceInquiryLogWithComments(sil);

		assertEquals(Integer.valueOf(9001), requestNumber);
		assertEquals(3, calls.size());
		assertTrue(calls.get(0), calls.get(0).startsWith("CALL EZK100.INSERT_SERVICE_INQUIRY_LOG (?"));
		assertTrue(calls.get(0), calls.get(0).contains("4=70300") && calls.get(0).contains("10=00"));
		assertEquals("CALL EZK100.INSERT_SERVICE_INQUIRY_LOG_COMMENT (?,?,?,?) {1=9001, 2=1, 3=CSR42, 4="
				+ padded(text.substring(0, 75)) + "}", calls.get(1));
		assertEquals("CALL EZK100.INSERT_SERVICE_INQUIRY_LOG_COMMENT (?,?,?,?) {1=9001, 2=2, 3=CSR42, 4="
				+ padded(text.substring(75)) + "}", calls.get(2));
	}

	@Test
	public void aDatabaseFailureReachesTheCallerAsASystemException() throws Exception {
		databaseDown = true;
		try {
			SILServiceDelegate.getInstance("psw").createServiceInquiryLog(new ServiceInquiryLog());
			fail("no failure without a database");
		} catch (SystemException expected) {
			assertTrue(calls.isEmpty());
		}
	}

	/** A comment's text as stored: padded with spaces to the column's 1500 characters. */
	private static String padded(String text) {
		return String.format("%-1500s", text);
	}

	private static void forgetTheHomeAndTheDataSource() throws Exception {
		ContainerState.forgetHome(SILServiceDelegate.getInstance("psw"));
		ContainerState.forgetCaches();
	}

	/** Each procedure call is kept with its values; the new request number comes back as 9001. */
	private static Object connection() {
		return proxy(java.sql.Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (!m.getName().equals("prepareCall")) {
					return null;
				}
				final String sql = (String) a[0];
				final Map<Integer, Object> values = new TreeMap<Integer, Object>();
				return proxy(java.sql.CallableStatement.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						if (m.getName().startsWith("set") && a.length >= 2 && a[0] instanceof Integer) {
							values.put((Integer) a[0], m.getName().equals("setNull") ? null : a[1]);
						} else if (m.getName().equals("execute")) {
							calls.add(sql + " " + values);
						} else if (m.getName().equals("getInt")) {
							return 9001;
						}
						return null;
					}
				});
			}
		});
	}

	/** An object answering through handler; what it leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(SILServiceBeanTest.class.getClassLoader(), new Class<?>[] {type},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Throwable {
						Object result = handler.invoke(p, m, a);
						if (result == null && m.getReturnType() == boolean.class) {
							return false;
						}
						return result == null && m.getReturnType() == int.class ? 0 : result;
					}
				});
	}
}
