package com.teldelor.pension.service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.sql.DataSource;

/**
 * A database for the DAOs under test: a query whose SQL holds a given part answers
 * with the rows given for it (columns by name, in any case, or by index from 1); every other
 * statement is recorded with the values bound to it.
 */
public final class RecordingDatabase {

	/** A statement that changed the database: its SQL and the values bound, by position. */
	public static final class Change {
		public final String sql;
		public final Map<Integer, Object> values = new TreeMap<Integer, Object>();

		Change(String sql) {
			this.sql = sql;
		}

		public Object value(int position) {
			return values.get(position);
		}
	}

	private final Map<String, List<Map<String, Object>>> answers = new LinkedHashMap<String, List<Map<String, Object>>>();

	/** Inserts and updates in the order they ran. */
	public final List<Change> changes = new ArrayList<Change>();

	private int nextSequence = 1;

	public final DataSource dataSource = (DataSource) proxy(DataSource.class, new InvocationHandler() {
		public Object invoke(Object p, Method m, Object[] a) {
			return m.getName().equals("getConnection") ? connection() : null;
		}
	});

	/** Forgets the rows and changes of an earlier test. */
	public void reset() {
		answers.clear();
		changes.clear();
	}

	/** One more row for queries whose SQL holds sqlPart: column, value, column, value... */
	public void answer(String sqlPart, Object... columnsAndValues) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			row.put(String.valueOf(columnsAndValues[i]).toUpperCase(), columnsAndValues[i + 1]);
		}
		if (!answers.containsKey(sqlPart)) {
			answers.put(sqlPart, new ArrayList<Map<String, Object>>());
		}
		answers.get(sqlPart).add(row);
	}

	/** The changes whose SQL holds sqlPart. */
	public List<Change> changes(String sqlPart) {
		List<Change> found = new ArrayList<Change>();
		for (Change change : changes) {
			if (change.sql.contains(sqlPart)) {
				found.add(change);
			}
		}
		return found;
	}

	private Connection connection() {
		return (Connection) proxy(Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				return m.getName().equals("prepareStatement") ? statement((String) a[0]) : null;
			}
		});
	}

	private PreparedStatement statement(final String sql) {
		final boolean query = sql.trim().toUpperCase().matches("^\\(?\\s*(SELECT|WITH|VALUES)[\\s\\S]*");
		final Change change = new Change(sql);
		return (PreparedStatement) proxy(PreparedStatement.class, new InvocationHandler() {
			private ResultSet resultSet;

			public Object invoke(Object p, Method m, Object[] a) {
				String name = m.getName();
				if (name.startsWith("set") && a != null && a.length >= 2 && a[0] instanceof Integer) {
					change.values.put((Integer) a[0], a[1]);
				} else if (name.equals("executeQuery") || (name.equals("execute") && query)) {
					resultSet = resultSet(sql);
					return name.equals("execute") ? Boolean.TRUE : resultSet;
				} else if (name.equals("getResultSet")) {
					return resultSet;
				} else if (name.startsWith("execute")) {
					changes.add(change);
					return name.equals("execute") ? Boolean.FALSE : 1;
				}
				return null;
			}
		});
	}

	private ResultSet resultSet(String sql) {
		final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map.Entry<String, List<Map<String, Object>>> answer : answers.entrySet()) {
			if (sql.contains(answer.getKey())) {
				rows.addAll(answer.getValue());
			}
		}
		if (rows.isEmpty() && sql.toUpperCase().contains("NEXTVAL FOR")) {
			rows.add(new LinkedHashMap<String, Object>());
			rows.get(0).put("1", nextSequence++);
		}
		return (ResultSet) proxy(ResultSet.class, new InvocationHandler() {
			private int row = -1;
			private boolean wasNull;

			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("next")) {
					return ++row < rows.size();
				}
				if (m.getName().equals("wasNull")) {
					return wasNull;
				}
				if (!m.getName().startsWith("get") || a == null || a.length != 1) {
					return null;
				}
				Object value = rows.get(row).get(String.valueOf(a[0]).toUpperCase());
				wasNull = value == null;
				if (value instanceof Number && m.getReturnType() == int.class) {
					return ((Number) value).intValue();
				}
				if (value instanceof Number && m.getReturnType() == long.class) {
					return ((Number) value).longValue();
				}
				if (value != null && m.getReturnType() == String.class) {
					return String.valueOf(value);
				}
				return value;
			}
		});
	}

	/** A JDBC object answering through handler; what it leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(RecordingDatabase.class.getClassLoader(), new Class<?>[] {type},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Throwable {
						Object result = handler.invoke(p, m, a);
						if (result == null && m.getReturnType() == boolean.class) {
							return false;
						}
						if (result == null && m.getReturnType() == long.class) {
							return 0L;
						}
						return result == null && m.getReturnType() == int.class ? 0 : result;
					}
				});
	}
}
