/*
 * Deploys the lock bean in the mock container and runs it through its delegate, with the
 * customerService data source replaced by JDK proxies that play the lock table out of the static
 * map. A call goes from the delegate to the bean and DAO, then to the proxied DataSource and its
 * connection(). Each prepared statement collects its bound values and hands them to update() or
 * resultSet(), which read and write the shared map. The map is emptied before each test, and
 * cached data sources are dropped after the rebind and again after the class.
 */
package com.teldelor.pension.service.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.LockServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.lock.dao.LockDAO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The lock service, deployed in the simulated container and called through its delegate, over a
 * customerService database whose COMPONENT_LOCK_EVENT table is held in memory.
 */
public class LockServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Holder profile ids; the tests read them back from the map as their string form, "101" for
	 * ANN.
	 */
	private static final BigDecimal ANN = new BigDecimal(101);
	private static final BigDecimal BOB = new BigDecimal(202);

	/** Rows of COMPONENT_LOCK_EVENT: "name/key" to the holder's profile id, as bound. */
	private static final Map<String, String> locks = new LinkedHashMap<String, String>();

	@BeforeClass
	public static void deploy() throws Exception {
		// Registers the bean under its home so that LockServiceDelegate.getInstance() reaches it
		// in the container.
		MockContainerEnvironment.registerMockService(LockServiceHome.class, LockService.class,
				LockServiceBean.class);
		// rebind replaces whatever customerService binding an earlier class left; any method other
		// than getConnection is answered by the proxy wrapper's defaults.
		new InitialContext().rebind("jdbc/customerService", proxy(DataSource.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				return m.getName().equals("getConnection") ? connection() : null;
			}
		}));
		// Must come after the rebind: a data source cached from an earlier lookup would otherwise
		// bypass the map.
		forgetDataSource();
	}

	/** The other tests bind their own customerService database. */
	@AfterClass
	public static void undeploy() throws Exception {
		forgetDataSource();
	}

	/** The data source is cached by name, and by the DAO: let both look it up again. */
	private static void forgetDataSource() throws Exception {
		ContainerState.forgetCaches();
		Field dao = LockDAO.class.getDeclaredField("csdbDs");
		dao.setAccessible(true);
		// csdbDs is static, so setting it on a null instance clears it and the DAO's next call
		// looks the source up again.
		dao.set(null, null);
	}

	@Before
	public void emptyTable() {
		// The map is static and shared by all tests, so each test starts with an empty table.
		locks.clear();
	}

	private static Connection connection() {
		return (Connection) proxy(Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				// Each prepareStatement call builds a new statement with its own bound list;
				// close, commit and the rest fall through to null, false or 0.
				return m.getName().equals("prepareStatement") ? statement((String) a[0]) : null;
			}
		});
	}

	/** Runs the lock table statements of LockDAO against the map. */
	private static PreparedStatement statement(final String sql) {
		// Values are kept in the order setObject is called, and its index argument is ignored. The
		// tests expect "PLAN/1234" after lock("PLAN", "1234", ANN), so the second value bound is
		// the name and the first is the key.
		final List<Object> bound = new ArrayList<Object>();
		return (PreparedStatement) proxy(PreparedStatement.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("setObject")) {
					bound.add(a[1]);
				} else if (m.getName().equals("executeQuery")) {
					String key = bound.get(1) + "/" + bound.get(0);
					return resultSet(key, locks.get(key));
				} else if (m.getName().equals("executeUpdate")) {
					return update(sql, bound);
				}
				return null;
			}
		});
	}

	private static int update(String sql, List<Object> bound) {
		if (sql.contains("INSERT")) {
			locks.put(bound.get(1) + "/" + bound.get(0), (String) bound.get(2));
			return 1;
		}
		// Changes no row: it reports 1 only when the third bound value equals the current holder,
		// and 0 otherwise, which covers both a holder relocking and a lock held by someone else.
		if (sql.contains("UPDATE")) {
			String key = bound.get(1) + "/" + bound.get(0);
			return bound.get(2).equals(locks.get(key)) ? 1 : 0;
		}
		// Reached only by statements that are neither INSERT nor UPDATE. It removes every row held
		// by the first bound value and returns how many rows went.
		if (sql.contains("LOCK_USER_PROFILE_ID = ?")) {
			int count = 0;
			for (Iterator<String> it = locks.values().iterator(); it.hasNext();) {
				if (it.next().equals(bound.get(0))) {
					it.remove();
					count++;
				}
			}
			return count;
		}
		// Any other statement deletes the single name/key row, returning 0 when the row is absent.
		return locks.remove(bound.get(1) + "/" + bound.get(0)) == null ? 0 : 1;
	}

	private static ResultSet resultSet(final String key, final String holder) {
		return (ResultSet) proxy(ResultSet.class, new InvocationHandler() {
			// The read flag lets next() give true at most once, so a held lock is one row and a
			// free one is an empty result.
			private boolean read;

			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("next")) {
					boolean hasRow = holder != null && !read;
					read = true;
					return hasRow;
				}
				// a is null for getters that take no arguments. Columns are read by label and
				// split at the first '/': "PLAN/1234" gives key "1234" and name "PLAN".
				if ("COMPONENT_KEY".equals(a == null ? null : a[0])) {
					return key.substring(key.indexOf('/') + 1);
				}
				if ("COMPONENT_NAME".equals(a == null ? null : a[0])) {
					return key.substring(0, key.indexOf('/'));
				}
				if (m.getName().equals("getTimestamp")) {
					return new Timestamp(0);
				}
				// The holder string is parsed back, so "101" comes back as 101.
				return m.getName().equals("getBigDecimal") ? new BigDecimal(holder) : null;
			}
		});
	}

	/** A JDBC object answering through handler; what it leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Throwable {
						Object result = handler.invoke(p, m, a);
						// A proxy whose handler returns null for a primitive return type throws
						// NullPointerException, so boolean and int get false and 0 instead.
						if (result == null && m.getReturnType() == boolean.class) {
							return false;
						}
						return result == null && m.getReturnType() == int.class ? 0 : result;
					}
				});
	}

	@Test
	public void aFreeRecordIsLockedForTheUserAndRefusedToAnother() throws Exception {
		LockServiceDelegate delegate = LockServiceDelegate.getInstance();

		assertTrue(delegate.lock("PLAN", "1234", ANN));
		assertEquals("101", locks.get("PLAN/1234"));
		assertTrue("the holder locks again", delegate.lock("PLAN", "1234", ANN));
		assertFalse("another user is refused", delegate.lock("PLAN", "1234", BOB));
		assertEquals("101", locks.get("PLAN/1234"));
		assertTrue("another record is free", delegate.lock("PLAN", "5678", BOB));
	}

	@Test
	public void aReleasedRecordCanBeLockedByAnotherUser() throws Exception {
		LockServiceDelegate delegate = LockServiceDelegate.getInstance();
		delegate.lock("PLAN", "1234", ANN);
		delegate.lock("LOAN", "77", ANN);
		delegate.lock("PLAN", "9", BOB);

		// Before this release the map holds PLAN/1234 and LOAN/77 for ANN and PLAN/9 for BOB;
		// after the release and BOB's relock, BOB holds two rows.
		delegate.releaseLock("PLAN", "1234");
		assertTrue(delegate.lock("PLAN", "1234", BOB));

		// Removes BOB's two rows, PLAN/1234 and PLAN/9, and leaves ANN's LOAN/77 as the single
		// row.
		delegate.releaseAllLocksForUser(BOB);
		assertEquals("only the other user's lock is left", 1, locks.size());
		assertEquals("101", locks.get("LOAN/77"));
	}
}
