package com.teldelor.pension.service.testutility;

import com.teldelor.pension.service.testutility.ejbcontainer.CustomerServiceDatabaseProfile;
import com.teldelor.pension.service.testutility.ejbcontainer.MockContainerManager;
import com.teldelor.pension.service.testutility.ejbcontainer.MockServiceProfile;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;
import javax.transaction.xa.XAException;

import org.apache.geronimo.transaction.GeronimoUserTransaction;
import org.apache.geronimo.transaction.manager.TransactionManagerImpl;
import org.mockejb.TransactionManager;
import org.mockejb.jndi.MockContextFactory;

/**
 * The simulated EJB container that the services run in outside the application server. It binds
 * the customerService data source and deploys the session beans that are registered with it.
 * <p>
 * The database settings come from the properties file {@value #SETTINGS_FILE} on the classpath, or
 * from the file that the system property of that name points at; a system property of the same
 * name as a setting wins. On start it starts the servers that the settings name,
 * {@code server.<name>=<class>}, each through the class's {@code static void start(Properties)}.
 */
public class MockContainerEnvironment {

	public static final String SETTINGS_FILE = "container.properties";

	private static final Properties SETTINGS = loadSettings();

	public static final String CUSTOMER_SERVICE_DATABASE_PRIMARY_HOSTNAME =
		SETTINGS.getProperty("customerService.database.host");
	public static final String CUSTOMER_SERVICE_DATABASE_PORT =
		SETTINGS.getProperty("customerService.database.port");
	public static final String CUSTOMER_SERVICE_DATABASE_NAME =
		SETTINGS.getProperty("customerService.database.name");
	public static final String CUSTOMER_SERVICE_DATABASE_USERNAME =
		SETTINGS.getProperty("customerService.database.username");
	public static final String CUSTOMER_SERVICE_DATABASE_PASSWORD =
		SETTINGS.getProperty("customerService.database.password");

	private static MockContainerManager manager;

	private MockContainerEnvironment() {
	}

	/**
	 * Sets the system properties of the settings that are not set, and starts the simulated
	 * container, once: later calls until destroy do nothing more.
	 */
	public static synchronized void initialize() throws NamingException, JMSException {
		// the system properties that the code reads: system.<name>=<value>, unless set already
		for (String key : SETTINGS.stringPropertyNames()) {
			if (key.startsWith("system.") && System.getProperty(key.substring("system.".length())) == null) {
				System.setProperty(key.substring("system.".length()), SETTINGS.getProperty(key));
			}
		}
		if (manager == null) {
			startServers();
			manager = new MockContainerManager();
			manager.applyFunctionalProfile(new CustomerServiceDatabaseProfile());
			bindUserTransaction();
		}
	}

	private static void startServers() throws NamingException {
		for (String key : new java.util.TreeSet<String>(SETTINGS.stringPropertyNames())) {
			if (key.startsWith("server.")) {
				try {
					Class.forName(SETTINGS.getProperty(key).trim()).getMethod("start", Properties.class)
							.invoke(null, SETTINGS);
				} catch (Exception e) {
					Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
					NamingException ne = new NamingException("Cannot start " + key + ": " + cause);
					ne.setRootCause(cause);
					throw ne;
				}
			}
		}
	}

	/**
	 * Binds the transaction manager that the container's REQUIRED policy and the beans demarcate
	 * transactions with, under the names that MockEJB and the beans look it up by.
	 */
	private static void bindUserTransaction() throws NamingException {
		UserTransaction userTransaction;
		try {
			userTransaction = new GeronimoUserTransaction(new TransactionManagerImpl());
		} catch (XAException e) {
			NamingException ne = new NamingException("Cannot create the transaction manager");
			ne.setRootCause(e);
			throw ne;
		}
		Context context = new InitialContext();
		context.rebind(TransactionManager.USER_TRANSACTION_JNDI, userTransaction);
		context.rebind("java:comp/UserTransaction", userTransaction);
	}

	/**
	 * Stops using the simulated container as the initial naming context. The bindings stay in the
	 * shared context, for the next initialize.
	 */
	public static synchronized void destroy() {
		if (manager != null) {
			manager = null;
			MockContextFactory.revertSetAsInitial();
		}
	}

	/**
	 * Deploys a session bean, its home bound under the home's class name.
	 */
	public static void registerMockService(Class serviceHomeClass, Class serviceClass,
			Class serviceBeanClass) throws NamingException {
		registerMockService(serviceHomeClass, serviceClass, serviceBeanClass, false);
	}

	/**
	 * Deploys a session bean, its home bound under the home's class name; a bean with bean-managed
	 * transactions gets no container transaction around its calls.
	 */
	public static synchronized void registerMockService(Class serviceHomeClass, Class serviceClass,
			Class serviceBeanClass, boolean beanManaged) throws NamingException {
		try {
			initialize();
			manager.applyFunctionalProfile(new MockServiceProfile(serviceHomeClass, serviceClass,
					serviceBeanClass, beanManaged));
		} catch (JMSException e) {
			NamingException ne = new NamingException("Cannot deploy " + serviceBeanClass.getName());
			ne.setRootCause(e);
			throw ne;
		}
	}

	/**
	 * The simulated container, for what the profiles do not deploy (a message-driven bean).
	 */
	public static synchronized org.mockejb.MockContainer getContainer() throws NamingException, JMSException {
		initialize();
		return manager.getMockContainer();
	}

	/**
	 * Whether no thread but the served servers' own would keep this JVM running, as when a program
	 * has returned from its main: the servers then stop, so that the program ends. Their threads are
	 * RMI's, the JMS broker's and those of the file-transfer server's thread group.
	 */
	public static boolean onlyServersRun() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			String name = thread.getName();
			ThreadGroup group = thread.getThreadGroup();
			if (thread.isAlive() && !thread.isDaemon() && !name.equals("DestroyJavaVM") && !name.startsWith("RMI ")
					&& !name.startsWith("ActiveMQ") && (group == null || !group.getName().equals("file-transfer server"))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The settings of the simulated container and of the start.
	 */
	public static Properties getSettings() {
		return SETTINGS;
	}

	private static Properties loadSettings() {
		Properties settings = new Properties();
		String file = System.getProperty(SETTINGS_FILE);
		try {
			InputStream in = file != null ? new java.io.FileInputStream(file)
					: MockContainerEnvironment.class.getClassLoader().getResourceAsStream(SETTINGS_FILE);
			if (in == null) {
				throw new IllegalStateException(SETTINGS_FILE + " is not on the classpath");
			}
			try {
				settings.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + SETTINGS_FILE, e);
		}
		for (String key : settings.stringPropertyNames()) {
			if (System.getProperty(key) != null) {
				settings.setProperty(key, System.getProperty(key));
			}
		}
		return settings;
	}
}
