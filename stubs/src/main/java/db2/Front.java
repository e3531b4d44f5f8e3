/*
 * Part of the stand-in for the DB2 server: its front. The jobs' given SQL is DB2's, and the database
 * that serves it here is Apache Derby, which rejects some of DB2's forms; so every connection to the
 * replacement database passes through this front (the data sources of the start, the batch programs and
 * the tests, and, as a JDBC driver for URLs jdbc:db2front://host:port/NAME, the connections that settings
 * name by driver and URL). It hands Derby each statement (prepareStatement, prepareCall, and the
 * Statement forms execute, executeQuery, executeUpdate, addBatch) with DB2's forms given as Derby's (Sql),
 * binds each marker where the statement put it, takes a date string bound to a timestamp as DB2 does,
 * reads a procedure's parameters by name and registers the out parameters that the caller does not read;
 * everything else goes to Derby as it is.
 */
package db2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import javax.sql.DataSource;

public final class Front implements Driver {

	/** The URLs of the front: jdbc:db2front://host:port/NAME reaches Derby's jdbc:derby://host:port/NAME. */
	public static final String PREFIX = "jdbc:db2front:";

	static {
		try {
			DriverManager.registerDriver(new Front());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** A data source whose connections pass through the front. */
	public static DataSource dataSource(final DataSource dataSource) {
		return (DataSource) Proxy.newProxyInstance(Front.class.getClassLoader(), new Class<?>[] {DataSource.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						Object result = call(dataSource, method, args);
						return result instanceof Connection ? connection((Connection) result) : result;
					}
				});
	}

	/** A connection whose statements pass through the front. */
	public static Connection connection(Connection connection) throws SQLException {
		return (Connection) wrap(Connection.class, new Handler(connection, Catalog.of(connection), null, null));
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		return connection(DriverManager.getConnection("jdbc:derby:" + url.substring(PREFIX.length()), info));
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

	private static Object wrap(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(Front.class.getClassLoader(), new Class<?>[] {type}, handler);
	}

	private static Object call(Object target, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** A connection, statement, prepared or callable statement of the front. */
	private static final class Handler implements InvocationHandler {
		private final Object target;
		private final Catalog catalog;
		private final Object connection;
		/** Of a prepared statement: the given marker of each of Derby's, or null where none moved. */
		private final int[] params;
		private String sql;
		private int[] types;
		/** Of a callable statement: Derby's markers that the caller registered as out parameters. */
		private final Set<Integer> registered = new HashSet<Integer>();

		Handler(Object target, Catalog catalog, Object connection, int[] params) {
			this.target = target;
			this.catalog = catalog;
			this.connection = connection;
			this.params = params;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			Class<?>[] types = method.getParameterTypes();
			if (name.equals("equals") && types.length == 1) {
				return proxy == args[0];
			}
			if (name.equals("hashCode") && types.length == 0) {
				return System.identityHashCode(proxy);
			}
			if (name.equals("getConnection") && connection != null) {
				return connection;
			}
			if (target instanceof Connection) {
				return connectionCall(proxy, method, args);
			}
			if (types.length > 0 && types[0] == String.class && args[0] != null
					&& (name.startsWith("execute") || name.equals("addBatch"))) {
				args = args.clone();
				Sql.Translation translation = catalog.translate((String) args[0]);
				if (translation != null) {
					args[0] = translation.sql;
				}
				return call(target, method, args);
			}
			if (target instanceof CallableStatement && types.length == 0 && name.startsWith("execute")) {
				registerOutParameters();
			}
			if (target instanceof PreparedStatement && types.length > 0 && args[0] != null) {
				if (types[0] == String.class && target instanceof CallableStatement
						&& (name.startsWith("get") || name.startsWith("set") || name.startsWith("register"))) {
					// a parameter named: the marker of the procedure's parameter of that name
					types = types.clone();
					types[0] = int.class;
					args = args.clone();
					args[0] = parameter((String) args[0]);
					method = CallableStatement.class.getMethod(name, types);
				}
				if (types[0] == int.class && (name.startsWith("set") || name.startsWith("get")
						|| name.startsWith("register"))) {
					return bind(method, args);
				}
			}
			return call(target, method, args);
		}

		private Object connectionCall(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			if (args == null || args.length == 0 || !(args[0] instanceof String)
					|| !(name.equals("prepareStatement") || name.equals("prepareCall") || name.equals("nativeSQL"))) {
				Object result = call(target, method, args);
				if (result instanceof Statement) {
					return wrap(Statement.class, new Handler(result, catalog, proxy, null));
				}
				return result;
			}
			String given = (String) args[0];
			Sql.Translation translation = catalog.translate(given);
			args = args.clone();
			if (translation != null) {
				args[0] = translation.sql;
			}
			Object result = call(target, method, args);
			if (name.equals("nativeSQL")) {
				return result;
			}
			Handler handler = new Handler(result, catalog, proxy, translation == null ? null : translation.params);
			handler.sql = given;
			return wrap(name.equals("prepareCall") ? CallableStatement.class : PreparedStatement.class, handler);
		}

		/** A marker set, registered or read: at each of Derby's markers that stand for it. */
		private Object bind(Method method, Object[] args) throws Throwable {
			int given = (Integer) args[0];
			if (method.getName().equals("setString") && args[1] instanceof String
					&& (((String) args[1]).matches("\\d{4}-\\d{2}-\\d{2}") || Sql.usaDate((String) args[1]) != null)
					&& type(given) == Types.TIMESTAMP) {
				// DB2 takes a date (ISO or USA, mm/dd/yyyy) where a timestamp is compared or stored: its midnight
				args = args.clone();
				String date = Sql.usaDate((String) args[1]);
				args[1] = (date == null ? args[1] : date) + " 00:00:00";
			}
			if (method.getName().equals("setLong") && ((Long) args[1] > Integer.MAX_VALUE || (Long) args[1] < Integer.MIN_VALUE)
					&& type(given) == Types.INTEGER) {
				// DB2 compares a BIGINT value with an INTEGER column as it is given; Derby gives the marker the
				// column's type: a value past INTEGER's range at its bound, past every value of the column as well
				args = args.clone();
				args[1] = (Long) args[1] > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
				method = PreparedStatement.class.getMethod("setInt", int.class, int.class);
			}
			boolean register = method.getName().startsWith("register");
			if (params == null) {
				if (register) {
					registered.add(given);
				}
				return call(target, method, args);
			}
			Object result = null;
			boolean found = false;
			for (int i = 0; i < params.length; i++) {
				if (params[i] == given) {
					Object[] at = args.clone();
					at[0] = i + 1;
					result = call(target, method, at);
					found = true;
					if (register) {
						registered.add(i + 1);
					}
					if (!method.getName().startsWith("set")) {
						break;
					}
				}
			}
			if (!found && register) {
				registered.add(given);
			}
			return found ? result : call(target, method, args);
		}

		/**
		 * DB2's driver describes a call, and an out parameter needs registering only to be read: those of
		 * the procedure that the caller has not registered, registered with their declared types.
		 */
		private void registerOutParameters() throws SQLException {
			java.sql.ParameterMetaData metaData = ((PreparedStatement) target).getParameterMetaData();
			for (int i = 1; i <= metaData.getParameterCount(); i++) {
				if (metaData.getParameterMode(i) == java.sql.ParameterMetaData.parameterModeOut && registered.add(i)) {
					((CallableStatement) target).registerOutParameter(i, metaData.getParameterType(i));
				}
			}
		}

		/** The type of Derby's marker that stands for a given one. */
		private int type(int given) throws SQLException {
			if (types == null) {
				java.sql.ParameterMetaData metaData = ((PreparedStatement) target).getParameterMetaData();
				types = new int[metaData.getParameterCount()];
				for (int i = 0; i < types.length; i++) {
					types[i] = metaData.getParameterType(i + 1);
				}
			}
			int at = given;
			if (params != null) {
				for (int i = 0; i < params.length; i++) {
					if (params[i] == given) {
						at = i + 1;
						break;
					}
				}
			}
			return at >= 1 && at <= types.length ? types[at - 1] : Types.OTHER;
		}

		/** The given marker of the CALL's argument that is the procedure's parameter of that name. */
		private int parameter(String parameter) throws SQLException {
			List<Sql.Node> call = Sql.parse(sql);
			if (call != null && call.size() == 1 && call.get(0).kind == Sql.GROUP) {
				call = call.get(0).children;
			}
			int at = 0;
			while (call != null && at < call.size() && !"CALL".equals(call.get(at).upper())) {
				at++;
			}
			if (call == null || at + 1 >= call.size()) {
				throw new SQLException("Not a call: " + sql);
			}
			Connection connection = ((Statement) target).getConnection();
			String schema = null;
			String procedure = call.get(at + 1).text;
			int next = at + 2;
			if (next + 1 < call.size() && ".".equals(call.get(next).text)) {
				schema = procedure;
				procedure = call.get(next + 1).text;
				next += 2;
			} else {
				// the connection's own schema (a pool's connection of JDBC 3 has no getSchema: its user's)
				try {
					schema = connection.getSchema();
				} catch (AbstractMethodError e) {
					schema = connection.getMetaData().getUserName();
				}
			}
			List<String> names = catalog.parameters(connection,
					schema.toUpperCase(Locale.ROOT), procedure.toUpperCase(Locale.ROOT));
			int index = names.indexOf(parameter.toUpperCase(Locale.ROOT));
			List<List<Sql.Node>> arguments = next < call.size() && call.get(next).kind == Sql.GROUP
					? Sql.split(call.get(next).children) : null;
			if (index < 0 || arguments == null || index >= arguments.size() || arguments.get(index).size() != 1
					|| arguments.get(index).get(0).kind != Sql.PARAM) {
				throw new SQLException("No marker for the parameter " + parameter + " of " + sql);
			}
			return arguments.get(index).get(0).param;
		}
	}
}
