package com.teldelor.pension.service.testutility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.naming.Context;
import javax.jms.JMSException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.Servlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * The program's start outside the application server. It starts the simulated EJB container,
 * binds the data sources and environment entries that the code looks up, deploys the session beans,
 * serves the servlets, and runs until stopped. Everything comes from the settings file of
 * MockContainerEnvironment:
 * <ul>
 * <li>{@code datasource.<jndi name>=<database>}: a pooled DB2 data source on the customerService
 * database server;</li>
 * <li>{@code env.<name>=<value>}: an environment entry, bound as java:comp/env/&lt;name&gt;;</li>
 * <li>{@code service.<home interface>=<remote or local interface> <bean class>}: a session bean,
 * its home bound under the home's class name;</li>
 * <li>{@code ejb-ref.<name>=<home interface>}: a reference java:comp/env/&lt;name&gt; to a
 * deployed home;</li>
 * <li>{@code servlet.<path>=<servlet class>} and {@code servlet-param.<path>.<name>=<value>}:
 * a servlet served under http.port.</li>
 * </ul>
 */
public class ApplicationStart {

	private static final List<String> deployed = new ArrayList<String>();
	private static final List<String> skipped = new ArrayList<String>();
	private static boolean done;

	public static void main(String[] args) throws Exception {
		deploy();
		serve(MockContainerEnvironment.getSettings());
	}

	/**
	 * Starts the simulated container and deploys into it, once, what the settings name: data
	 * sources, environment entries, session beans and references to them.
	 */
	public static synchronized void deploy() throws NamingException, JMSException {
		if (done) {
			return;
		}
		done = true;
		MockContainerEnvironment.initialize();
		Properties settings = MockContainerEnvironment.getSettings();
		Context context = new InitialContext();
		for (Map.Entry<String, String> e : section(settings, "datasource.").entrySet()) {
			context.rebind(e.getKey(), new PooledDataSource(e.getValue(),
					MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_USERNAME,
					MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_PASSWORD,
					Integer.parseInt(MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_PORT),
					MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_PRIMARY_HOSTNAME));
			deployed.add("data source " + e.getKey());
		}
		for (Map.Entry<String, String> e : section(settings, "env.").entrySet()) {
			context.rebind("java:comp/env/" + e.getKey(), e.getValue());
		}
		for (Map.Entry<String, String> e : section(settings, "service.").entrySet()) {
			String[] classes = e.getValue().trim().split("\\s+");
			try {
				MockContainerEnvironment.registerMockService(Class.forName(e.getKey()),
						Class.forName(classes[0]), Class.forName(classes[1]));
				deployed.add("service " + classes[1]);
			} catch (ClassNotFoundException notBuilt) {
				skipped.add("service " + e.getKey() + ": " + notBuilt.getMessage() + " is not in the build");
			} catch (LinkageError notBuilt) {
				skipped.add("service " + e.getKey() + ": " + notBuilt + " (a class it needs is not in the build)");
			} catch (RuntimeException failed) {
				skipped.add("service " + e.getKey() + ": " + failed);
			}
		}
		for (Map.Entry<String, String> e : section(settings, "ejb-ref.").entrySet()) {
			try {
				context.rebind("java:comp/env/" + e.getKey(), context.lookup(e.getValue()));
			} catch (javax.naming.NamingException notDeployed) {
				skipped.add("reference " + e.getKey() + ": " + e.getValue() + " is not deployed");
			}
		}
	}

	private static void serve(Properties settings) throws Exception {
		Server server = new Server(Integer.parseInt(settings.getProperty("http.port", "8080")));
		ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
		handler.setContextPath("/");
		for (Map.Entry<String, String> e : section(settings, "servlet.").entrySet()) {
			try {
				ServletHolder holder = new ServletHolder(
						Class.forName(e.getValue()).asSubclass(Servlet.class));
				holder.setInitOrder(0);
				holder.setInitParameters(section(settings, "servlet-param." + e.getKey() + "."));
				handler.addServlet(holder, e.getKey());
				deployed.add("servlet " + e.getValue() + " at " + e.getKey());
			} catch (ClassNotFoundException notBuilt) {
				skipped.add("servlet " + e.getKey() + ": " + e.getValue() + " is not in the build");
			}
		}
		server.setHandler(handler);
		server.start();

		for (String line : deployed) {
			System.out.println("deployed " + line);
		}
		for (String line : skipped) {
			System.out.println("skipped " + line);
		}
		System.out.println("started on port " + settings.getProperty("http.port", "8080")
				+ "; stop with Ctrl-C");
		server.join();
	}

	private static Map<String, String> section(Properties settings, String prefix) {
		Map<String, String> entries = new TreeMap<String, String>();
		for (String key : settings.stringPropertyNames()) {
			if (key.startsWith(prefix)) {
				entries.put(key.substring(prefix.length()), settings.getProperty(key));
			}
		}
		return entries;
	}
}
