package com.teldelor.pension.service.eligibility.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The periodic process that turns new eligibility calculation requests into events, run as the
 * runner runs it, on the requests of PSW100.ELIGIBILITY_CALC_REQUEST (contract 70326): each is marked
 * in process by the batch user, and a pass that read the requests is marked in the monitor log folder.
 */
public class EligibilityRequestPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private boolean databaseDown;

	private File monitorFolder;

	private Object customerService;

	/** The topic of the events (the start binds none: here the simulated container's). */
	private MockTopic topic;

	@Before
	public void bindTheDatabaseAndTheMonitorFolder() throws Exception {
		MockContainerEnvironment.initialize();
		monitorFolder = Files.createTempDirectory("monitor").toFile();
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("psw.periodicProcessLogDir", monitorFolder.getPath());
		topic = new MockTopic("EventTopic");
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
		customerService = context.lookup("jdbc/customerService");
		// while the database is down, every connection fails
		context.rebind("jdbc/customerService", proxy(DataSource.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) throws Throwable {
				if (databaseDown) {
					throw new SQLException("database down");
				}
				try {
					return m.invoke(customerService, a);
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}));
		forgetTheDataSource();
	}

	@After
	public void release() throws Exception {
		InitialContext context = new InitialContext();
		context.rebind("jdbc/customerService", customerService);
		query("DELETE FROM PSW100.ELIGIBILITY_CALC_REQUEST WHERE CONTRACT_ID = 70326");
		context.unbind("psw.periodicProcessLogDir");
		forgetTheDataSource();
		for (File file : monitorFolder.listFiles()) {
			file.delete();
		}
		monitorFolder.delete();
	}

	@Test
	public void aPassThatReadTheRequestsIsMarkedInTheMonitorFolder() throws Exception {
		query("INSERT INTO PSW100.ELIGIBILITY_CALC_REQUEST (REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, "
				+ "REQUEST_CAUSE_TYPE_CODE, CONTRACT_ID, PROFILE_ID, MONEY_TYPE_ID, SOURCE_CHANNEL_CODE, "
				+ "SOURCE_FUNCTION_CODE, LAST_UPDATED_USER_ID_TYPE, LAST_UPDATED_USER_ID, LAST_UPDATED_TS) VALUES "
				+ "('ECR', 'IN', 'EEU', 70326, 4001, 'EEDEF', 'LP', 'STP', 'SYS', '7', CURRENT TIMESTAMP), "
				+ "('PER', 'CP', 'PND', 70326, NULL, NULL, 'PS', 'PLN', 'SYS', '7', CURRENT TIMESTAMP)");

		new EligibilityRequestPeriodicProcess().execute();

		// the new request is taken by the batch user (8) and handed on as an event; the completed one is left
		assertEquals(1, topic.size());
		assertEquals("ECR IP SYS 8;PER CP SYS 7;", query("SELECT REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, "
				+ "LAST_UPDATED_USER_ID_TYPE, LAST_UPDATED_USER_ID FROM PSW100.ELIGIBILITY_CALC_REQUEST "
				+ "WHERE CONTRACT_ID = 70326 ORDER BY REQUEST_ID"));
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

	/** Runs the statement; a query's rows come back as their values, blank separated, each ending in ';'. */
	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			java.sql.Statement statement = connection.createStatement();
			if (!statement.execute(sql)) {
				return null;
			}
			StringBuilder rows = new StringBuilder();
			ResultSet rs = statement.getResultSet();
			while (rs.next()) {
				for (int column = 1; column <= rs.getMetaData().getColumnCount(); column++) {
					rows.append(column > 1 ? " " : "").append(rs.getString(column));
				}
				rows.append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	/** An object answering through handler; what it leaves unanswered is false, 0 or null. */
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
