package com.teldelor.pension.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/**
 * An event raised inside the database (by a stored procedure) is written straight into the
 * EVENT_RECOVERY table, to be sent later by the recovery.
 */
public class EventStoredProcUtilityTest {

	/** The values bound to the insert, by parameter index; NULL columns hold their SQL type. */
	private final Map<Integer, Object> row = new TreeMap<Integer, Object>();

	private Connection connection() {
		return (Connection) proxy(Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				final String sql = (String) a[0];
				return proxy(PreparedStatement.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						if (m.getName().equals("executeQuery")) {
							assertTrue(sql, sql.startsWith("VALUES NEXTVAL FOR EZK100.RECOVERY_ID"));
							return proxy(ResultSet.class, new InvocationHandler() {
								private boolean read;

								public Object invoke(Object p, Method m, Object[] a) {
									if (m.getName().equals("next")) {
										return read ? false : (read = true);
									}
									return m.getName().equals("getInt") ? 5120 : null;
								}
							});
						}
						if (m.getName().startsWith("set")) {
							assertTrue(sql, sql.startsWith("INSERT INTO PSW100.EVENT_RECOVERY"));
							row.put((Integer) a[0], m.getName().equals("setNull") ? "NULL" : a[1]);
						}
						return m.getName().equals("executeUpdate") ? 1 : null;
					}
				});
			}
		});
	}

	private static Object proxy(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
	}

	@Test
	public void writesTheEventAsARecoverableRowCreatedAtTheStoredProcedure() throws Exception {
		StoredProcEvent event = new StoredProcEvent(StoredProcEvent.EMPLOYEE_ADDED_EVENT_ID,
				"EMPLOYEE_TRIGGER", "employeeAdded");
		long later = System.currentTimeMillis() + 60000;
		event.addLongValue(StoredProcEvent.CREATED_TIME_IN_MILLS_ATTRIBUTE, later);

		assertEquals(5120, EventStoredProcUtility.createEventRecord(connection(), event));

		assertEquals(5120, row.get(1));
		assertEquals(79, row.get(2));
		assertTrue(((String) row.get(3)).startsWith("<com.teldelor.pension.event.EmployeeAddedEvent>"));
		assertEquals("evt", row.get(4));
		assertEquals("EMPLOYEE_TRIGGER", row.get(5));
		assertEquals("NULL", row.get(7));
		assertEquals("ST", row.get(11));
		assertEquals("CR", row.get(12));
		assertEquals("Y", row.get(13));
		assertEquals(0, row.get(14));
		assertEquals(row.get(15), row.get(16));
		// Created in the future: it takes effect only then.
		assertEquals(new Timestamp(later), row.get(17));
	}

	@Test
	public void anEventOfNowTakesEffectAtOnce() throws Exception {
		EventStoredProcUtility.createEventRecord(connection(),
				new StoredProcEvent(StoredProcEvent.EMPLOYEE_ADDED_EVENT_ID, "T", "m"));

		assertEquals("NULL", row.get(17));
	}
}
