package com.teldelor.pension.service.testutility;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.derby.drda.NetworkServerControl;

import db2.Front;

/**
 * The database server that the jobs run on. With {@code database.server=derby} (shipped) it is
 * Apache Derby's network server in place of the DB2 server: served in this JVM on the host and port
 * of the customerService settings, unless a server answers there already (the start's, when a batch
 * program or a test runs beside it). Its files lie in the folder {@code database.folder}; each
 * database that the settings name ({@code customerService.database.name}, the {@code datasource.}
 * values and {@code database.<NAME>.schemas}) is created on first start with the DB2 function
 * stand-ins ({@value #FUNCTIONS}) and then its schema files {@code database/<NAME>/<SCHEMA>.sql},
 * in the order that {@code database.<NAME>.schemas} lists them. Its data sources pass through the
 * DB2 front (stubs {@code db2.Front}), which gives Derby DB2's forms of the jobs' SQL.
 * <p>
 * With {@code database.server=db2} the data sources are PooledDataSource on the DB2 server.
 */
public final class DatabaseServer {

	static final String FUNCTIONS = "database/functions.sql";

	private static boolean started;

	private DatabaseServer() {
	}

	/**
	 * Serves the databases, once per JVM, unless another JVM serves them on that port already.
	 */
	public static synchronized void start(Properties settings) throws Exception {
		if (started || !isDerby(settings)) {
			return;
		}
		started = true;
		String host = settings.getProperty("customerService.database.host");
		int port = Integer.parseInt(settings.getProperty("customerService.database.port"));
		if (answers(host, port)) {
			System.out.println("database server: using the one that answers on " + host + ":" + port);
			return;
		}
		File folder = new File(settings.getProperty("database.folder", "databases")).getAbsoluteFile();
		folder.mkdirs();
		System.setProperty("derby.system.home", folder.getPath());
		System.setProperty("derby.stream.error.file", new File(folder, "derby.log").getPath());
		NetworkServerControl server = new NetworkServerControl(InetAddress.getByName(host), port);
		server.start(new PrintWriter(new java.io.StringWriter()));
		for (int tries = 0; !answers(host, port); tries++) {
			if (tries == 100) {
				throw new IllegalStateException("Derby's network server does not start on " + host + ":" + port);
			}
			Thread.sleep(100);
		}
		String user = settings.getProperty("customerService.database.username");
		for (String name : databaseNames(settings)) {
			if (!new File(folder, name).exists()) {
				create(name, user, settings);
			}
			System.out.println("database server: serving " + name + " at " + url(settings, name)
					+ " (files in " + new File(folder, name) + ")");
		}
	}

	/**
	 * A pooled data source on a database of the server that the settings choose.
	 */
	public static DataSource dataSource(Properties settings, String databaseName) {
		String user = settings.getProperty("customerService.database.username");
		String password = settings.getProperty("customerService.database.password");
		if (!isDerby(settings)) {
			return new PooledDataSource(databaseName, user, password,
					Integer.parseInt(settings.getProperty("customerService.database.port")),
					settings.getProperty("customerService.database.host"));
		}
		BasicDataSource ds = new BasicDataSource();
		ds.setDriverClassName("org.apache.derby.jdbc.ClientDriver");
		ds.setUrl(url(settings, databaseName));
		ds.setUsername(user);
		ds.setPassword(password);
		ds.setValidationQuery("select 1 from sysibm.sysdummy1");
		ds.setTestOnBorrow(true);
		return Front.dataSource(ds);
	}

	/**
	 * The client URL of a database on the server.
	 */
	public static String url(Properties settings, String databaseName) {
		return "jdbc:derby://" + settings.getProperty("customerService.database.host") + ":"
				+ settings.getProperty("customerService.database.port") + "/" + databaseName;
	}

	private static boolean isDerby(Properties settings) {
		return !"db2".equalsIgnoreCase(settings.getProperty("database.server", "derby"));
	}

	private static Set<String> databaseNames(Properties settings) {
		Set<String> names = new TreeSet<String>();
		names.add(settings.getProperty("customerService.database.name"));
		for (String key : settings.stringPropertyNames()) {
			if (key.startsWith("datasource.")) {
				names.add(settings.getProperty(key).trim());
			} else if (key.startsWith("database.") && key.endsWith(".schemas")) {
				names.add(key.substring("database.".length(), key.length() - ".schemas".length()));
			}
		}
		return names;
	}

	private static void create(String name, String user, Properties settings) throws IOException, SQLException {
		Connection connection = DriverManager.getConnection("jdbc:derby:" + name + ";create=true", user, "");
		try {
			run(connection, FUNCTIONS);
			String schemas = settings.getProperty("database." + name + ".schemas", "").trim();
			for (String schema : schemas.isEmpty() ? new String[0] : schemas.split("[\\s,]+")) {
				run(connection, "database/" + name + "/" + schema + ".sql");
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Runs the statements of a script on the classpath: each ends with a semicolon at the end of
	 * a line; lines that start with -- are comments.
	 */
	static void run(Connection connection, String script) throws IOException, SQLException {
		InputStream in = DatabaseServer.class.getClassLoader().getResourceAsStream(script);
		if (in == null) {
			throw new IOException(script + " is not on the classpath");
		}
		List<String> statements = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		try {
			StringBuilder statement = new StringBuilder();
			for (String line; (line = reader.readLine()) != null;) {
				String trimmed = line.trim();
				if (trimmed.startsWith("--") || trimmed.isEmpty()) {
					continue;
				}
				statement.append(line).append('\n');
				if (trimmed.endsWith(";")) {
					statements.add(statement.substring(0, statement.lastIndexOf(";")));
					statement.setLength(0);
				}
			}
		} finally {
			reader.close();
		}
		Statement st = connection.createStatement();
		try {
			for (String sql : statements) {
				try {
					st.execute(sql);
				} catch (SQLException e) {
					throw new SQLException(script + ": " + e.getMessage() + "\n" + sql, e.getSQLState(), e);
				}
			}
		} finally {
			st.close();
		}
	}

	private static boolean answers(String host, int port) {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host, port), 500);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			try {
				socket.close();
			} catch (IOException ignored) {
				// nothing to close
			}
		}
	}
}
