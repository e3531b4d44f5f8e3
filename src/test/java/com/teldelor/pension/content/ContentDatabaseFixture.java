package com.teldelor.pension.content;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The content database of the content management tests. The DAOs read the data source name and
 * the schema from the deployed environment once, and keep the data source they looked up, so one
 * data source stands for the database in every test: each test sets the rows it answers with.
 */
public final class ContentDatabaseFixture {

	/** The schema the deployed environment names. */
	public static final String SCHEMA = "CMA";

	private static final DataSource DATA_SOURCE = (DataSource) proxy(DataSource.class,
			new InvocationHandler() {
				public Object invoke(Object p, Method m, Object[] a) throws SQLException {
					if (!m.getName().equals("getConnection")) {
						return null;
					}
					if (down) {
						throw new SQLException("database down");
					}
					return connection();
				}
			});

	/** Rows answered, with their column names, to a statement whose SQL holds the key. */
	private static final Map<String, Object[][]> answers = new LinkedHashMap<String, Object[][]>();
	private static final Map<String, List<String>> columns = new LinkedHashMap<String, List<String>>();

	private static final List<String> statements = new ArrayList<String>();
	private static final List<Object> bound = new ArrayList<Object>();
	private static boolean down;

	private ContentDatabaseFixture() {
	}

	/**
	 * Binds the deployed environment of the content services (application psw) and the data
	 * source, and forgets the answers, statements and failure of an earlier test.
	 */
	public static void bind() throws NamingException {
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("psw.dataSource", "jdbc/content");
		context.rebind("psw.schemaName", SCHEMA);
		context.rebind("jdbc/content", DATA_SOURCE);
		answers.clear();
		columns.clear();
		statements.clear();
		bound.clear();
		down = false;
	}

	/** Statements whose SQL holds sqlPart answer with rows of the named columns. */
	public static void answer(String sqlPart, String[] columnNames, Object[]... rows) {
		answers.put(sqlPart, rows);
		columns.put(sqlPart, Arrays.asList(columnNames));
	}

	/** Connections fail while the database is down. */
	public static void down(boolean isDown) {
		down = isDown;
	}

	/** SQL of the statements run, in order. */
	public static List<String> statements() {
		return statements;
	}

	/** Values bound to the statements, in order. */
	public static List<Object> bound() {
		return bound;
	}

	private static Connection connection() {
		return (Connection) proxy(Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("prepareStatement") || m.getName().equals("prepareCall")) {
					statements.add((String) a[0]);
					return statement((String) a[0]);
				}
				return m.getName().equals("createStatement") ? statement(null) : null;
			}
		});
	}

	private static Object statement(final String prepared) {
		return proxy(java.sql.CallableStatement.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				String name = m.getName();
				if (name.startsWith("set") && a != null && a.length == 2) {
					bound.add(a[1]);
				}
				if (name.equals("executeUpdate")) {
					return 1;
				}
				if (!name.equals("executeQuery")) {
					return null;
				}
				String sql = prepared;
				if (sql == null) {
					sql = (String) a[0];
					statements.add(sql);
				}
				for (Map.Entry<String, Object[][]> answer : answers.entrySet()) {
					if (sql.contains(answer.getKey())) {
						return resultSet(columns.get(answer.getKey()), answer.getValue());
					}
				}
				return resultSet(new ArrayList<String>(), new Object[0][]);
			}
		});
	}

	private static ResultSet resultSet(final List<String> names, final Object[][] rows) {
		return (ResultSet) proxy(ResultSet.class, new InvocationHandler() {
			private int row = -1;

			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("next")) {
					return ++row < rows.length;
				}
				if (m.getName().equals("getMetaData")) {
					return proxy(ResultSetMetaData.class, new InvocationHandler() {
						public Object invoke(Object p, Method m, Object[] a) {
							return m.getName().equals("getColumnCount") ? names.size() : null;
						}
					});
				}
				if (m.getName().equals("getString") || m.getName().equals("getInt")) {
					int column = a[0] instanceof Integer ? (Integer) a[0] - 1 : names.indexOf(a[0]);
					return rows[row][column];
				}
				return null;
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
}
