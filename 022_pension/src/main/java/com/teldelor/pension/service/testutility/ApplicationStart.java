package com.teldelor.pension.service.testutility;

import com.ibm.ejs.container.EJSContainer;
import com.ibm.ejs.container.EJSHome;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.ejb.EJBLocalHome;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.Servlet;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.jsp.JettyJspServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.mockejb.MDBDescriptor;

/**
 * The program's start outside the application server. It starts the simulated EJB container,
 * binds the data sources and environment entries that the code looks up, deploys the session beans,
 * serves the servlets, and runs until stopped. Everything comes from the settings file of
 * MockContainerEnvironment:
 * <ul>
 * <li>{@code system.<name>=<value>}: a system property the code reads, unless set already;</li>
 * <li>{@code datasource.<jndi name>=<database>}: a pooled data source on the customerService
 * database server (DatabaseServer: Derby served here, or DB2);</li>
 * <li>{@code env.<name>=<value>}: an environment entry, bound as java:comp/env/&lt;name&gt;;
 * {@code jndi.<name>=<value>}: a value bound under a plain name;</li>
 * <li>{@code service.<home interface>=<remote or local interface> <bean class> [bean-managed]}: a
 * session bean, its home bound under the home's class name ("bean-managed": it demarcates its own
 * transactions);</li>
 * <li>{@code jms-queue-factory.<jndi name>=<broker URL>}, {@code jms-queue.<jndi name>=<queue>} and
 * {@code jms-topic.<jndi name>=<topic>}: a connection factory of a JMS broker (vm:// runs one in
 * this JVM; it serves queues and topics) and its queues and topics;</li>
 * <li>{@code entity.<home interface>=<generated home bean class> <bean class>}: an entity bean
 * (bean-managed persistence) in the container stand-in, its home bound under the home's class
 * name;</li>
 * <li>{@code mdb.<bean class>=<queue connection factory> <queue>}: a message-driven bean listening
 * on a queue, both bound under those names;</li>
 * <li>{@code ejb-ref.<name>=<home interface>}: a reference java:comp/env/&lt;name&gt; to a
 * deployed home;</li>
 * <li>{@code servlet.<path>=<servlet class>}, {@code servlet-param.<path>.<name>=<value>} and
 * {@code servlet-order.<path>=<n>} (started with the server, in that order; else on first use):
 * a servlet served under http.port;</li>
 * <li>{@code jsp.pages=<folder>}: JSP pages served from that folder, with the content tag
 * library.</li>
 * </ul>
 */
public class ApplicationStart {

	private static final String CONTENT_TLD = "/META-INF/content.tld";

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
		Properties settings = MockContainerEnvironment.getSettings();
		MockContainerEnvironment.initialize();
		Context context = new InitialContext();
		for (Map.Entry<String, String> e : section(settings, "datasource.").entrySet()) {
			context.rebind(e.getKey(), DatabaseServer.dataSource(settings, e.getValue().trim()));
			deployed.add("data source " + e.getKey());
		}
		for (Map.Entry<String, String> e : section(settings, "env.").entrySet()) {
			context.rebind("java:comp/env/" + e.getKey(), e.getValue());
		}
		for (Map.Entry<String, String> e : section(settings, "jndi.").entrySet()) {
			context.rebind(e.getKey(), e.getValue());
		}
		for (Map.Entry<String, String> e : section(settings, "service.").entrySet()) {
			String[] classes = e.getValue().trim().split("\\s+");
			try {
				MockContainerEnvironment.registerMockService(Class.forName(e.getKey()),
						Class.forName(classes[0]), Class.forName(classes[1]),
						classes.length > 2 && classes[2].equals("bean-managed"));
				deployed.add("service " + classes[1]);
			} catch (ClassNotFoundException notBuilt) {
				skipped.add("service " + e.getKey() + ": " + notBuilt.getMessage() + " is not in the build");
			} catch (LinkageError notBuilt) {
				skipped.add("service " + e.getKey() + ": " + notBuilt
						+ (notBuilt.getCause() != null ? " caused by " + notBuilt.getCause() : ""));
			} catch (RuntimeException failed) {
				skipped.add("service " + e.getKey() + ": " + failed);
			}
		}
		for (Map.Entry<String, String> e : section(settings, "jms-queue-factory.").entrySet()) {
			context.rebind(e.getKey(), new ActiveMQConnectionFactory(e.getValue()));
			deployed.add("queue connection factory " + e.getKey() + " on " + e.getValue());
		}
		for (Map.Entry<String, String> e : section(settings, "jms-queue.").entrySet()) {
			context.rebind(e.getKey(), new ActiveMQQueue(e.getValue()));
		}
		for (Map.Entry<String, String> e : section(settings, "jms-topic.").entrySet()) {
			context.rebind(e.getKey(), new ActiveMQTopic(e.getValue()));
		}
		for (Map.Entry<String, String> e : section(settings, "entity.").entrySet()) {
			String[] classes = e.getValue().trim().split("\\s+");
			try {
				EJSHome home = EJSContainer.getDefaultContainer().deploy(classes[0], classes[1]);
				context.rebind(e.getKey(), EJBLocalHome.class.isAssignableFrom(Class.forName(e.getKey()))
						? home.getEJBLocalHome() : home.getHomeHandle().getEJBHome());
				deployed.add("entity bean " + classes[1]);
			} catch (ClassNotFoundException notBuilt) {
				skipped.add("entity bean " + e.getKey() + ": " + notBuilt.getMessage() + " is not in the build");
			} catch (RemoteException failed) {
				skipped.add("entity bean " + e.getKey() + ": " + failed);
			} catch (LinkageError notBuilt) {
				skipped.add("entity bean " + e.getKey() + ": " + notBuilt);
			}
		}
		for (Map.Entry<String, String> e : section(settings, "mdb.").entrySet()) {
			String[] names = e.getValue().trim().split("\\s+");
			try {
				MockContainerEnvironment.getContainer().deploy(new MDBDescriptor(names[0], names[1],
						Class.forName(e.getKey()).newInstance()));
				deployed.add("message-driven bean " + e.getKey() + " on queue " + names[1]);
			} catch (ReflectiveOperationException notBuilt) {
				skipped.add("message-driven bean " + e.getKey() + ": " + notBuilt);
			} catch (LinkageError notBuilt) {
				skipped.add("message-driven bean " + e.getKey() + ": " + notBuilt);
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
				String order = settings.getProperty("servlet-order." + e.getKey());
				if (order != null) {
					holder.setInitOrder(Integer.parseInt(order));
				}
				holder.setInitParameters(section(settings, "servlet-param." + e.getKey() + "."));
				handler.addServlet(holder, e.getKey());
				deployed.add("servlet " + e.getValue() + " at " + e.getKey());
			} catch (ClassNotFoundException notBuilt) {
				skipped.add("servlet " + e.getKey() + ": " + e.getValue() + " is not in the build");
			}
		}
		String pages = settings.getProperty("jsp.pages");
		if (pages != null) {
			serveJsp(handler, pages);
			deployed.add("JSP pages of " + pages + " with the tag library " + CONTENT_TLD);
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

	/**
	 * Serves the JSP pages of a folder, with the program's tag library descriptors on the classpath.
	 */
	private static void serveJsp(final ServletContextHandler handler, String pages) throws Exception {
		handler.setResourceBase(pages);
		handler.setAttribute("javax.servlet.context.tempdir",
				Files.createTempDirectory("jsp").toFile());
		handler.setClassLoader(new URLClassLoader(new URL[0], ApplicationStart.class.getClassLoader()));
		handler.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		handler.setAttribute("org.eclipse.jetty.tlds",
				Collections.singletonList(ApplicationStart.class.getResource(CONTENT_TLD)));
		handler.addBean(new JspInitializer(handler));
		ServletHolder jsp = new ServletHolder("jsp", JettyJspServlet.class);
		jsp.setInitOrder(0);
		jsp.setInitParameter("compilerSourceVM", "1.8");
		jsp.setInitParameter("compilerTargetVM", "1.8");
		handler.addServlet(jsp, "*.jsp");
	}

	/**
	 * Starts the JSP engine when the web context starts.
	 */
	private static class JspInitializer extends AbstractLifeCycle
			implements ServletContextHandler.ServletContainerInitializerCaller {
		private final ServletContextHandler handler;

		JspInitializer(ServletContextHandler handler) {
			this.handler = handler;
		}

		protected void doStart() throws Exception {
			ClassLoader old = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(handler.getClassLoader());
			try {
				new JettyJasperInitializer().onStartup(null, handler.getServletContext());
			} finally {
				Thread.currentThread().setContextClassLoader(old);
			}
		}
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
