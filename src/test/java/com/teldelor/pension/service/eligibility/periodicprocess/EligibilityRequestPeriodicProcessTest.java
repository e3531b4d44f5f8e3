package com.teldelor.pension.service.eligibility.periodicprocess;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that turns new eligibility calculation requests into events, run as the
 * runner runs it: a pass that read the requests is marked in the monitor log folder.
 */
public class EligibilityRequestPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private boolean databaseDown;

	private File monitorFolder;

	private Object customerService;

	@Before
	public void bindTheDatabaseAndTheMonitorFolder() throws Exception {
		MockContainerEnvironment.initialize();
		monitorFolder = Files.createTempDirectory("monitor").toFile();
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("psw.periodicProcessLogDir", monitorFolder.getPath());
		try {
			customerService = context.lookup("jdbc/customerService");
		} catch (NamingException none) {
			customerService = null;
		}
		// no new requests: a query answers no rows
		context.rebind("jdbc/customerService", proxy(DataSource.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) throws SQLException {
				if (databaseDown) {
					throw new SQLException("database down");
				}
				return m.getName().equals("getConnection") ? proxy(java.sql.Connection.class, this) : m
						.getName().equals("prepareStatement") ? proxy(java.sql.PreparedStatement.class, this) : m
						.getName().equals("executeQuery") ? proxy(java.sql.ResultSet.class, this) : m
						.getName().equals("getMetaData") ? proxy(java.sql.ResultSetMetaData.class, this) : null;
			}
		}));
		forgetTheDataSource();
	}

	@After
	public void release() throws Exception {
		InitialContext context = new InitialContext();
		if (customerService != null) {
			context.rebind("jdbc/customerService", customerService);
		} else {
			context.unbind("jdbc/customerService");
		}
		context.unbind("psw.periodicProcessLogDir");
		forgetTheDataSource();
		for (File file : monitorFolder.listFiles()) {
			file.delete();
		}
		monitorFolder.delete();
	}

	@Test
	public void aPassThatReadTheRequestsIsMarkedInTheMonitorFolder() throws Exception {
		new EligibilityRequestPeriodicProcess().execute();

		File mark = new File(monitorFolder, "Monitor_ECPP.log");
		assertTrue(mark.isFile());
		assertTrue(new String(Files.readAllBytes(mark.toPath())).matches("\\w{3} \\w{3} \\d{1,2} [\\d:]{8} .+ \\d{4}\n"));
	}

	@Test
	public void aPassThatCouldNotReadTheRequestsLeavesNoMark() {
		databaseDown = true;

		new EligibilityRequestPeriodicProcess().execute();

		assertFalse(new File(monitorFolder, "Monitor_ECPP.log").exists());
	}

	private static void forgetTheDataSource() throws Exception {
		ContainerState.forgetCaches();
	}

	/** A JDBC object answering through handler; what it leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(EligibilityRequestPeriodicProcessTest.class.getClassLoader(),
				new Class<?>[] {type}, new InvocationHandler() {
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
