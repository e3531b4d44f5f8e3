package com.teldelor.pension.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.info.CloneName;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class MrlLoggerBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** One executed insert: its SQL and its parameters by index. */
	static class Insert {
		String sql;
		Map<Integer, Object> parameters = new TreeMap<Integer, Object>();
	}

	static final List<Insert> INSERTS = new ArrayList<Insert>();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(MrlLoggerHome.class, MrlLogger.class,
				MrlLoggerBean.class);
		InitialContext context = new InitialContext();
		context.rebind("jdbc/mrlTest", recordingDataSource());
		try {
			context.lookup("javax.transaction.UserTransaction");
		} catch (NamingException notBound) {
			// the container runs each bean call in a transaction of the bound UserTransaction
			context.rebind("javax.transaction.UserTransaction", userTransaction());
		}
	}

	@Before
	public void clear() {
		INSERTS.clear();
	}

	@Test
	public void appenderWritesAServiceRecordThroughTheBean() throws Exception {
		ServiceLogRecord record = new ServiceLogRecord("AccountService");
		record.setMethodName("getAccount");
		record.setPrincipalName("p1");
		record.setUserIdentity("u1");
		record.setData("it's");
		record.setCode(7);
		appender().append(event(Level.ERROR, record));

		Insert insert = INSERTS.get(0);
		assertEquals(1, INSERTS.size());
		assertTrue(insert.sql, insert.sql.startsWith("INSERT INTO MRL_T.EL_TRANSACTION("));
		assertEquals("u1", insert.parameters.get(3));
		assertEquals(CloneName.getCloneName() + "/p1", insert.parameters.get(4));
		assertEquals("EZk", insert.parameters.get(5));
		assertEquals(7, insert.parameters.get(6));
		assertEquals("AccountService", insert.parameters.get(7));
		assertEquals("it''s", insert.parameters.get(9));
		assertEquals("getAccount", insert.parameters.get(10));
	}

	@Test
	public void errorAndTraceRecordsAreReadBackFromTheirText() throws Exception {
		ErrorLogRecord error = new ErrorLogRecord();
		error.setSessionId("s1");
		error.setTxnId(42);
		error.setExceptionName("x.BadThing");
		error.setClassName("x.Caller");
		error.setMethodName("run");
		error.setErrorText("went wrong");
		error.setDump(repeat('d', 2000));
		TraceLogRecord trace = new TraceLogRecord();
		trace.setLevelx(5);
		trace.setThreadName("worker-1");
		trace.setContent("tracing");
		MrlDbAppender appender = appender();
		appender.append(event(Level.ERROR, error));
		appender.append(event(Level.ERROR, trace));

		Map<Integer, Object> errorRow = INSERTS.get(0).parameters;
		assertTrue(INSERTS.get(0).sql.startsWith("INSERT INTO MRL_T.EL_ERROR("));
		assertEquals(CloneName.getCloneName() + "/s1", errorRow.get(4));
		assertEquals(42, errorRow.get(6));
		assertEquals("x.BadThing", errorRow.get(7));
		assertEquals("x.Caller", errorRow.get(8));
		assertEquals("went wrong", errorRow.get(10));
		assertEquals(1024, ((String) errorRow.get(11)).length());
		Map<Integer, Object> traceRow = INSERTS.get(1).parameters;
		assertTrue(INSERTS.get(1).sql.startsWith("INSERT INTO MRL_T.EL_TRACE("));
		assertEquals(5, traceRow.get(3));
		assertEquals("worker-1", traceRow.get(6));
		assertEquals("tracing", traceRow.get(9));
	}

	@Test
	public void plainTextIsATraceAtTheEventsLevelCutToTheContentSize() throws Exception {
		appender().append(event(Level.WARN, repeat('m', 5000)));
		appender().append(event(Level.DEBUG, "short"));

		assertTrue(INSERTS.get(0).sql.startsWith("INSERT INTO MRL_T.EL_TRACE("));
		assertEquals(3, INSERTS.get(0).parameters.get(3));
		assertEquals(4000, ((String) INSERTS.get(0).parameters.get(9)).length());
		assertEquals(5, INSERTS.get(1).parameters.get(3));
		assertEquals("short", INSERTS.get(1).parameters.get(9));
	}

	@Test
	public void unknownDataSourceFailsTheCallAndNullMessagesWriteNothing() throws Exception {
		MrlLogger logger = ((MrlLoggerHome) new InitialContext().lookup(MrlLoggerHome.class.getName()))
				.create();
		logger.logRecord(event(Level.ERROR, null), "jdbc/notBound", "MRL_T", "c1", "EZk");
		try {
			logger.logRecord(event(Level.ERROR, "text"), "jdbc/notBound", "MRL_T", "c1", "EZk");
			fail("logged without a data source");
		} catch (NamingException expected) {
		}
		assertEquals(0, INSERTS.size());
	}

	private static MrlDbAppender appender() {
		MrlDbAppender appender = new MrlDbAppender();
		appender.setDatasourceJndiName("jdbc/mrlTest");
		appender.setDatabaseSchemaName("MRL_T");
		return appender;
	}

	private static LoggingEvent event(Level level, Object message) {
		return new LoggingEvent(MrlLoggerBeanTest.class.getName(), Logger.getLogger(MrlLoggerBeanTest.class),
				level, message, null);
	}

	private static String repeat(char c, int count) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < count; i++) {
			text.append(c);
		}
		return text.toString();
	}

	private static UserTransaction userTransaction() {
		final int[] status = {Status.STATUS_NO_TRANSACTION};
		return (UserTransaction) Proxy.newProxyInstance(MrlLoggerBeanTest.class.getClassLoader(),
				new Class[] {UserTransaction.class}, (proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("getStatus")) {
						return status[0];
					}
					status[0] = name.equals("begin") ? Status.STATUS_ACTIVE
							: name.equals("setRollbackOnly") ? Status.STATUS_MARKED_ROLLBACK
							: Status.STATUS_NO_TRANSACTION;
					return null;
				});
	}

	private static DataSource recordingDataSource() {
		final ClassLoader loader = MrlLoggerBeanTest.class.getClassLoader();
		final Connection connection = (Connection) Proxy.newProxyInstance(loader, new Class[] {Connection.class},
				(proxy, method, args) -> {
					if (!method.getName().equals("prepareStatement")) {
						return null;
					}
					final Insert insert = new Insert();
					insert.sql = (String) args[0];
					return Proxy.newProxyInstance(loader, new Class[] {PreparedStatement.class},
							(statement, call, values) -> {
								if (call.getName().startsWith("set")) {
									insert.parameters.put((Integer) values[0], values[1]);
								} else if (call.getName().equals("executeUpdate")) {
									INSERTS.add(insert);
									return 1;
								}
								return null;
							});
				});
		return (DataSource) Proxy.newProxyInstance(loader, new Class[] {DataSource.class},
				(proxy, method, args) -> method.getName().equals("getConnection") ? connection : null);
	}
}
