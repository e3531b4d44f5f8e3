/*
 * Drives the MRL logger bean end to end: each test builds log4j events carrying a
 * ServiceLogRecord, ErrorLogRecord, TraceLogRecord, plain text or null, and hands them to
 * MrlDbAppender or to the bean created through its home. The rows are then read back over
 * jdbc/mrl. Each row is found by a value beginning with mrl- that the test itself set, so no query
 * picks up another test's row, and deleteRows removes them all after the class.
 * ApplicationStart.deploy runs once before the tests, because the tests look up the bean home and
 * the data source.
 */
package com.teldelor.pension.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.info.CloneName;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The MRL logger bean as the start deploys it, reached by the log4j appender, writing its log
 * records into the MRL database (Derby, schema MRL_EZK); each test reads back the rows it wrote by
 * a value of its own.
 */
public class MrlLoggerBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void appenderWritesAServiceRecordThroughTheBean() throws Exception {
		ServiceLogRecord record = new ServiceLogRecord("AccountService");
		record.setMethodName("getAccount");
		record.setPrincipalName("p1");
		record.setUserIdentity("mrl-service");
		record.setData("it's");
		record.setCode(7);
		// The service record's own fields, not the event level, fill the EL_TRANSACTION row, as
		// the asserts below show.
		new MrlDbAppender().append(event(Level.ERROR, record));

		ResultSet row = row("SELECT SESSION_ID, APPLICATION_NAME, TRANSACTION_ID, TRANSACTION_NAME, "
				+ "TRANSACTION_DATA, LOGGING_POINT, TS_DATE FROM MRL_EZK.EL_TRANSACTION WHERE USER_IDENTITY = ?",
				"mrl-service");
		// SESSION_ID joins the clone name, a slash and the principal name, so principal p1 is
		// stored as the clone name followed by /p1.
		assertEquals(CloneName.getCloneName() + "/p1", row.getString(1));
		assertEquals("EZk", row.getString(2));
		// TRANSACTION_ID holds the record's code, 7.
		assertEquals(7, row.getLong(3));
		assertEquals("AccountService", row.getString(4));
		// The data it's is stored as it''s, with its single quote doubled, so a quote in
		// TRANSACTION_DATA is read back twice.
		assertEquals("it''s", row.getString(5));
		assertEquals("getAccount", row.getString(6));
		assertTrue(row.getTimestamp(7) != null);
	}

	@Test
	public void errorAndTraceRecordsAreReadBackFromTheirText() throws Exception {
		ErrorLogRecord error = new ErrorLogRecord();
		error.setUserIdentity("mrl-error");
		error.setSessionId("s1");
		error.setTxnId(42);
		error.setExceptionName("x.BadThing");
		error.setClassName("x.Caller");
		error.setMethodName("run");
		error.setErrorText("went wrong");
		// A dump of 2000 characters, which the assert below expects cut to 1024.
		error.setDump(repeat('d', 2000));
		TraceLogRecord trace = new TraceLogRecord();
		trace.setLevelx(5);
		trace.setThreadName("mrl-worker-1");
		trace.setContent("tracing");
		MrlDbAppender appender = new MrlDbAppender();
		appender.append(event(Level.ERROR, error));
		appender.append(event(Level.ERROR, trace));

		ResultSet errorRow = row("SELECT SESSION_ID, TRANSACTION_ID, EXCEPTION_NAME, CLASS_NAME, ERROR_TEXT, DUMP"
				+ " FROM MRL_EZK.EL_ERROR WHERE USER_IDENTITY = ?", "mrl-error");
		// The error record's session id s1 gets the same clone-name prefix as the service record's
		// principal.
		assertEquals(CloneName.getCloneName() + "/s1", errorRow.getString(1));
		assertEquals(42, errorRow.getInt(2));
		assertEquals("x.BadThing", errorRow.getString(3));
		assertEquals("x.Caller", errorRow.getString(4));
		assertEquals("went wrong", errorRow.getString(5));
		assertEquals("cut to the DUMP column's size", 1024, errorRow.getString(6).length());
		ResultSet traceRow = row("SELECT LEVELX, CONTENT FROM MRL_EZK.EL_TRACE WHERE THREAD_NAME = ?",
				"mrl-worker-1");
		assertEquals(5, traceRow.getInt(1));
		assertEquals("tracing", traceRow.getString(2));
	}

	@Test
	public void plainTextIsATraceAtTheEventsLevelCutToTheContentSize() throws Exception {
		// The WARN text is 8 + 5000 = 5008 characters long and is expected back as 4000. Going by
		// the asserts, WARN is stored as LEVELX 3 and DEBUG as 5.
		new MrlDbAppender().append(event(Level.WARN, "mrl-long" + repeat('m', 5000)));
		new MrlDbAppender().append(event(Level.DEBUG, "mrl-short"));

		ResultSet longRow = row("SELECT LEVELX, CONTENT FROM MRL_EZK.EL_TRACE WHERE CONTENT LIKE ?", "mrl-long%");
		assertEquals(3, longRow.getInt(1));
		assertEquals(4000, longRow.getString(2).length());
		assertEquals(5, row("SELECT LEVELX FROM MRL_EZK.EL_TRACE WHERE CONTENT = ?", "mrl-short").getInt(1));
	}

	@Test
	public void unknownDataSourceFailsTheCallAndNullMessagesWriteNothing() throws Exception {
		// The bean is taken straight from its home, looked up by the home interface's class name,
		// so the data source name can be chosen here; jdbc/notBound is one that nothing binds.
		MrlLogger logger = ((MrlLoggerHome) new InitialContext().lookup(MrlLoggerHome.class.getName()))
				.create();
		// A null message is expected to write nothing and not to throw, even though the data
		// source name cannot be resolved.
		logger.logRecord(event(Level.ERROR, null), "jdbc/notBound", "MRL_EZK", "c1", "EZk");
		try {
			logger.logRecord(event(Level.ERROR, "mrl-unbound"), "jdbc/notBound", "MRL_EZK", "c1", "EZk");
			fail("logged without a data source");
		} catch (NamingException expected) {
		}
		// The count shows that the call which failed on the lookup left no trace row behind.
		try (Connection connection = mrl()) {
			PreparedStatement statement = connection.prepareStatement(
					"SELECT COUNT(*) FROM MRL_EZK.EL_TRACE WHERE CONTENT = 'mrl-unbound'");
			ResultSet rs = statement.executeQuery();
			rs.next();
			assertEquals(0, rs.getInt(1));
		}
	}

	/** Deletes the records that the tests wrote, each marked by a value starting with mrl-. */
	@AfterClass
	public static void deleteRows() throws Exception {
		try (Connection connection = mrl()) {
			connection.createStatement().executeUpdate("DELETE FROM MRL_EZK.EL_TRANSACTION WHERE USER_IDENTITY LIKE 'mrl-%'");
			connection.createStatement().executeUpdate("DELETE FROM MRL_EZK.EL_ERROR WHERE USER_IDENTITY LIKE 'mrl-%'");
			// Trace rows are marked either by thread name (trace records) or by content (plain
			// text), so both columns are matched.
			connection.createStatement().executeUpdate("DELETE FROM MRL_EZK.EL_TRACE WHERE THREAD_NAME LIKE 'mrl-%' "
					+ "OR CONTENT LIKE 'mrl-%'");
		}
	}

	/**
	 * Each call opens a new connection; the callers in try blocks close it, but row leaves its
	 * connection open.
	 */
	private static Connection mrl() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
	}

	/** The one row that the query finds for the value (the connection stays open for the result). */
	private static ResultSet row(String sql, String value) throws Exception {
		// Neither the statement nor the connection is closed here, because closing them would
		// close the ResultSet the caller goes on to read.
		Connection connection = mrl();
		PreparedStatement statement = connection.prepareStatement(sql);
		statement.setString(1, value);
		ResultSet rs = statement.executeQuery();
		// next moves onto the first row; if there is none, the failure message names the value
		// that was looked for.
		assertTrue("no row for " + value, rs.next());
		return rs;
	}

	private static LoggingEvent event(Level level, Object message) {
		// The logger and its class name are this test's own, and the event carries no throwable.
		return new LoggingEvent(MrlLoggerBeanTest.class.getName(), Logger.getLogger(MrlLoggerBeanTest.class),
				level, message, null);
	}

	private static String repeat(char c, int count) {
		// A count of 0 or less yields the empty string.
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < count; i++) {
			text.append(c);
		}
		return text.toString();
	}
}
