package com.teldelor.pension.service.synchronization;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.sql.DataSource;

/**
 * A database for the DAOs that call stored procedures (prepareCall) or run updates: a statement
 * whose SQL holds a given part answers with the out values and the rows given for it (columns by
 * index from 1) and with the update count given for it. Every statement run is recorded with the
 * values bound to it. While down, connections fail.
 */
public final class CallsDatabase {

	private final Map<String, Object[]> outs = new LinkedHashMap<String, Object[]>();
	private final Map<String, List<Object[]>> rows = new LinkedHashMap<String, List<Object[]>>();
	private final Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
	private boolean down;

	/** The statements run, in order: their SQL and the values bound, by position. */
	public final List<String> run = new ArrayList<String>();

	public final DataSource dataSource = (DataSource) proxy(DataSource.class, new InvocationHandler() {
		public Object invoke(Object p, Method m, Object[] a) throws SQLException {
			if (!m.getName().equals("getConnection")) {
				return m.getName().equals("toString") ? "CallsDatabase" : null;
			}
			if (down) {
				throw new SQLException("database down");
			}
			return proxy(java.sql.Connection.class, new InvocationHandler() {
				public Object invoke(Object p, Method m, Object[] a) {
					return m.getName().startsWith("prepare") ? statement((String) a[0]) : null;
				}
			});
		}
	});

	/** Forgets the answers, the statements run and the failure of an earlier test. */
	public void reset() {
		outs.clear();
		rows.clear();
		counts.clear();
		run.clear();
		down = false;
	}

	public void down(boolean isDown) {
		down = isDown;
	}

	/** The out parameters of statements whose SQL holds sqlPart, from position 1. */
	public void out(String sqlPart, Object... values) {
		outs.put(sqlPart, values);
	}

	/** One more row, columns from 1, for statements whose SQL holds sqlPart. */
	public void row(String sqlPart, Object... columns) {
		if (!rows.containsKey(sqlPart)) {
			rows.put(sqlPart, new ArrayList<Object[]>());
		}
		rows.get(sqlPart).add(columns);
	}

	/** The rows that updates whose SQL holds sqlPart change. */
	public void updates(String sqlPart, int count) {
		counts.put(sqlPart, count);
	}

	private Object statement(final String sql) {
		final Map<Integer, Object> bound = new TreeMap<Integer, Object>();
		return proxy(java.sql.CallableStatement.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				String name = m.getName();
				if (name.startsWith("set") && a != null && a.length == 2 && a[0] instanceof Integer) {
					bound.put((Integer) a[0], a[1]);
				} else if (name.startsWith("execute")) {
					run.add(sql + " " + bound);
					if (name.equals("executeQuery")) {
						return resultSet(sql);
					}
					return name.equals("executeUpdate") ? find(counts, sql) : null;
				} else if (name.equals("getResultSet")) {
					return resultSet(sql);
				} else if (name.startsWith("get") && a != null && a.length == 1 && a[0] instanceof Integer) {
					Object[] values = find(outs, sql);
					return values == null ? null : values[(Integer) a[0] - 1];
				}
				return null;
			}
		});
	}

	private Object resultSet(String sql) {
		final List<Object[]> found = find(rows, sql);
		if (found == null) {
			return null;
		}
		return proxy(java.sql.ResultSet.class, new InvocationHandler() {
			private int row = -1;

			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("next")) {
					return ++row < found.size();
				}
				return m.getName().startsWith("get") && a != null && a.length == 1 && a[0] instanceof Integer
						? found.get(row)[(Integer) a[0] - 1] : null;
			}
		});
	}

	private static <T> T find(Map<String, T> answers, String sql) {
		for (Map.Entry<String, T> answer : answers.entrySet()) {
			if (sql.contains(answer.getKey())) {
				return answer.getValue();
			}
		}
		return null;
	}

	/** A JDBC object answering through handler; what it leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(CallsDatabase.class.getClassLoader(), new Class<?>[] {type},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Throwable {
						Object result = handler.invoke(p, m, a);
						if (result == null && m.getReturnType() == boolean.class) {
							return false;
						}
						if (result instanceof Number && m.getReturnType() == int.class) {
							return ((Number) result).intValue();
						}
						return result == null && m.getReturnType() == int.class ? 0 : result;
					}
				});
	}
}
