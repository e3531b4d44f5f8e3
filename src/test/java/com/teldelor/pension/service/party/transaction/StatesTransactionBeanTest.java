package com.teldelor.pension.service.party.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.TreeMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The session bean that lists the states, deployed in the simulated container and called through
 * its home, over a customerService database that answers the state query.
 */
public class StatesTransactionBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** Rows of EZK100.STATE as the query returns them: code, name; null fails the query. */
	private static String[][] rows;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(StatesTransactionHome.class,
				StatesTransaction.class, StatesTransactionBean.class);
		new InitialContext().rebind("jdbc/customerService",
				proxy(DataSource.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws SQLException {
						if (!m.getName().equals("getConnection")) {
							return m.getName().equals("toString") ? "customerService" : null;
						}
						if (rows == null) {
							throw new SQLException("database down");
						}
						return connection();
					}
				}));
		ContainerState.forgetCaches();
	}

	private static Connection connection() {
		return (Connection) proxy(Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (!m.getName().equals("prepareStatement")) {
					return null;
				}
				assertTrue((String) a[0], ((String) a[0]).contains(".state order by state_name"));
				return proxy(java.sql.PreparedStatement.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("executeQuery") ? resultSet() : null;
					}
				});
			}
		});
	}

	private static ResultSet resultSet() {
		return (ResultSet) proxy(ResultSet.class, new InvocationHandler() {
			private int row = -1;

			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("next")) {
					return ++row < rows.length;
				}
				if (m.getName().equals("getMetaData")) {
					return proxy(ResultSetMetaData.class, new InvocationHandler() {
						public Object invoke(Object p, Method m, Object[] a) {
							return m.getName().equals("getColumnCount") ? 2 : null;
						}
					});
				}
				return m.getName().equals("getString") ? rows[row][(Integer) a[0] - 1] : null;
			}
		});
	}

	/** A JDBC object answering through handler; what it leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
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

	private static StatesTransaction bean() throws Exception {
		return ((StatesTransactionHome) new InitialContext().lookup(
				StatesTransactionHome.class.getName())).create();
	}

	@Test
	public void mapsEachStateNameToItsCode() throws Exception {
		rows = new String[][] {{"ME", "Maine"}, {"MA", "Massachusetts"}, {"ME", "Maine"}};

		TreeMap states = bean().getStatesRecords();

		assertEquals(2, states.size());
		assertEquals("ME", states.get("Maine"));
		assertEquals("MA", states.get("Massachusetts"));
	}

	@Test
	public void aDatabaseFailureReachesTheCaller() throws Exception {
		rows = null;
		try {
			bean().getStatesRecords();
			fail("the failure was swallowed");
		} catch (Exception expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains("database down")
					|| String.valueOf(expected.getCause()).contains("database down"));
		}
	}
}
