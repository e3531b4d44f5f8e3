package com.teldelor.pension.service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * A database for the DAOs under test: each statement whose SQL holds a given part answers with the
 * rows given for it, a row's columns named by index (from 1) or by name. While down, connections
 * fail.
 */
public final class RowsDataSource {

	private final Map<String, List<Map<Object, Object>>> answers = new LinkedHashMap<String, List<Map<Object, Object>>>();

	private boolean down;

	/** The data source the DAOs connect through; while down, only its connections fail. */
	public final DataSource dataSource = (DataSource) proxy(DataSource.class,
			new InvocationHandler() {
				public Object invoke(Object p, Method m, Object[] a) throws SQLException {
					if (m.getName().equals("toString")) {
						return "RowsDataSource";
					}
					if (m.getName().equals("hashCode")) {
						return System.identityHashCode(p);
					}
					if (m.getName().equals("equals")) {
						return p == a[0];
					}
					if (down) {
						throw new SQLException("database down");
					}
					return m.getName().equals("getConnection") ? connection() : null;
				}
			});

	/** Forgets the rows and the failure of an earlier test. */
	public void reset() {
		answers.clear();
		down = false;
	}

	/** Connections fail while the database is down. */
	public void down(boolean isDown) {
		down = isDown;
	}

	/** One more row for statements whose SQL holds sqlPart: column, value, column, value... */
	public void answer(String sqlPart, Object... columnsAndValues) {
		Map<Object, Object> row = new LinkedHashMap<Object, Object>();
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			row.put(columnsAndValues[i], columnsAndValues[i + 1]);
		}
		if (!answers.containsKey(sqlPart)) {
			answers.put(sqlPart, new ArrayList<Map<Object, Object>>());
		}
		answers.get(sqlPart).add(row);
	}

	/** An object answering through handler; what it leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(RowsDataSource.class.getClassLoader(), new Class<?>[] {type},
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

	private Object connection() {
		return proxy(java.sql.Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (!m.getName().equals("prepareStatement")) {
					return null;
				}
				final String sql = (String) a[0];
				return proxy(java.sql.PreparedStatement.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("executeQuery") ? resultSet(sql) : null;
					}
				});
			}
		});
	}

	private Object resultSet(String sql) {
		final List<Map<Object, Object>> rows = new ArrayList<Map<Object, Object>>();
		for (Map.Entry<String, List<Map<Object, Object>>> answer : answers.entrySet()) {
			if (sql.contains(answer.getKey())) {
				rows.addAll(answer.getValue());
			}
		}
		return proxy(java.sql.ResultSet.class, new InvocationHandler() {
			private int row = -1;

			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("next")) {
					return ++row < rows.size();
				}
				if (!m.getName().startsWith("get") || a == null || a.length != 1) {
					return null;
				}
				Object value = rows.get(row).get(a[0]);
				if (m.getReturnType() == int.class) {
					return value == null ? 0 : ((Number) value).intValue();
				}
				return value;
			}
		});
	}
}
