/*
 * Checks the three propagation periodic processes end to end against real tables. Each test seeds
 * event, command or recovery rows, runs one or more processes with no arguments, and compares text
 * renderings of the target table, the REPLSYS rows and the control row with expected strings. The
 * PROPTEST source, view and target are created once for the class. Every test begins from the
 * state that rows() resets, so no test sees another's events or the control ids another moved. All
 * database work goes through execute for statements and rows for queries, each opening and closing
 * its own connection on jdbc/customerService.
 */
package com.teldelor.pension.service.environment;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The three propagation periodic processes, run as the periodic-process runner runs them, over the
 * environment bean as the start deploys it and the REPLSYS control, event and mapping rows that each
 * test inserts into the customerService database (Derby). The events are propagated by
 * REPLICA.PROPAGATE_TARGET_MAIN from the view PROPTEST.SOURCE_VIEW to the table PROPTEST.TARGET.
 */
public class PropagationPeriodicProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Column list shared by every event and command insert. It is left unclosed so that event()
	 * can append the closing parenthesis, and its eleven names line up one to one with the eleven
	 * values that event() writes.
	 */
	private static final String COLUMNS = "(PROPAGATION_EVENT_ID, CREATED_TS, SOURCE_SCHEMA_NAME, SOURCE_TABLE_NAME, "
			+ "TARGET_SCHEMA_NAME, TARGET_TABLE_NAME, ACTION_CODE, TARGET_PRIMARY_KEY_VALUE, EVENT_STATUS_CODE, "
			+ "RETRY_COUNT, EVENT_TYPE";

	@BeforeClass
	public static void deploy() throws Exception {
		// Comes before the table creation below, which reaches the database through an
		// InitialContext lookup.
		ApplicationStart.deploy();
		ContainerState.forgetHome(EnvironmentServiceDelegate.getInstance("psw"));
		// The tables and view are created only here, once per class; the per-test reset only
		// empties PROPTEST.SOURCE and PROPTEST.TARGET. The view selects both source columns
		// unchanged.
		execute("CREATE TABLE PROPTEST.SOURCE (ID INTEGER NOT NULL PRIMARY KEY, NAME VARCHAR(20))",
				"CREATE VIEW PROPTEST.SOURCE_VIEW AS SELECT ID, NAME FROM PROPTEST.SOURCE",
				"CREATE TABLE PROPTEST.TARGET (ID INTEGER NOT NULL PRIMARY KEY, NAME VARCHAR(20))");
	}

	/** The REPLSYS rows are this class's own; each test starts with none, and an active control. */
	@Before
	public void rows() throws Exception {
		// The deletes come before the inserts, so the control row and the mapping row each exist
		// exactly once. The control starts with last event id 100 and last command id 200, its
		// third and fourth values, and every assertion on REPLICATION_CONTROL measures against
		// them. The mapping routes PROPTEST.SOURCE events to PROPTEST.TARGET through SOURCE_VIEW,
		// keyed on ID.
		execute("DELETE FROM REPLSYS.PROPAGATION_EVENT", "DELETE FROM REPLSYS.PROPAGATION_EVENT_COMMAND",
				"DELETE FROM REPLSYS.PROPAGATION_EVENT_RECOVERY", "DELETE FROM REPLSYS.PROPAGATION_TABLE_MAPPING",
				"DELETE FROM REPLSYS.REPLICATION_CONTROL", "DELETE FROM PROPTEST.SOURCE",
				"DELETE FROM PROPTEST.TARGET",
				"INSERT INTO REPLSYS.REPLICATION_CONTROL VALUES ('PR', 'AC', 100, 200)",
				"INSERT INTO REPLSYS.PROPAGATION_TABLE_MAPPING (SOURCE_SCHEMA_NAME, SOURCE_TABLE_NAME, "
						+ "TARGET_SCHEMA_NAME, TARGET_TABLE_NAME, PROPAGATION_VIEW_SCHEMA, PROPAGATION_VIEW_NAME, "
						+ "TARGET_PRIMARY_KEY_LIST, TARGET_PRIMARY_KEY_PARTIAL_IND, TARGET_COMMIT_SIZE, "
						+ "PROPAGATION_RECOVERY_STATUS_CODE, CONTINUE_IF_FAILED_IND) VALUES ('PROPTEST', 'SOURCE', "
						+ "'PROPTEST', 'TARGET', 'PROPTEST', 'SOURCE_VIEW', 'ID', 'N', 0, 'AC', 'N')");
	}

	/**
	 * Runs the statements in order on one connection and one statement. If one fails, the rest are
	 * not run and the exception propagates, but the finally block still closes the connection.
	 */
	private static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/** The rows of a query, one "a b c" line each. */
	private static String rows(String sql) throws SQLException, Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (result.next()) {
				for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
					// Columns are separated by one space, with none before the first, and an empty
					// result gives the empty string. A null column value is appended as the text
					// "null" (StringBuilder's handling of a null String), which is why expected
					// strings such as "101 CM null" contain it.
					rows.append(i == 1 ? "" : " ").append(result.getString(i));
				}
				rows.append('\n');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	/**
	 * Builds one INSERT for PROPAGATION_EVENT or PROPAGATION_EVENT_COMMAND, with the table name
	 * spliced in. Every row gets the current timestamp, the PROPTEST SOURCE-to-TARGET names that
	 * match the mapping row, and retry count 0. For example, event("PROPAGATION_EVENT", 101, "I",
	 * "1", "PN", "EVT") ends in VALUES (101, CURRENT TIMESTAMP, 'PROPTEST', 'SOURCE', 'PROPTEST',
	 * 'TARGET', 'I', '1', 'PN', 0, 'EVT').
	 */
	private static String event(String table, int id, String action, String key, String status, String type) {
		return "INSERT INTO REPLSYS." + table + " " + COLUMNS + ") VALUES (" + id + ", CURRENT TIMESTAMP, 'PROPTEST', "
				+ "'SOURCE', 'PROPTEST', 'TARGET', '" + action + "', '" + key + "', '" + status + "', 0, '" + type + "')";
	}

	@Test
	public void eventsArePropagatedInOrderAndTheControlMovesToTheFirstOneHandled() throws Exception {
		// The source holds rows 1 and 3, and the target already holds row 4. The four events are
		// an insert at PN, an insert already at CM, a delete of key 9 (which the target lacks) and
		// a delete at FL.
		execute("INSERT INTO PROPTEST.SOURCE VALUES (1, 'one'), (3, 'three')",
				"INSERT INTO PROPTEST.TARGET VALUES (4, 'old four')",
				event("PROPAGATION_EVENT", 101, "I", "1", "PN", "EVT"),
				event("PROPAGATION_EVENT", 102, "I", "3", "CM", "EVT"),
				event("PROPAGATION_EVENT", 103, "D", "9", "PN", "EVT"),
				event("PROPAGATION_EVENT", 104, "D", "4", "FL", "EVT"));

		// Only the event process runs here; commands and recoveries are left alone.
		new PropagationPeriodicProcess().execute();

		// Only row 1 is left. Event 101 copied it in, event 102, already at CM, did not bring row
		// 3 over, and event 104 removed row 4 even though it started at FL.
		assertEquals("1 one\n", rows("SELECT ID, NAME FROM PROPTEST.TARGET"));
		// NULLIF turns an empty EXCEPTION_TEXT into null, so an empty and a missing text both
		// print as "null". Only event 103, whose delete found no key 9, gets CX and a text.
		assertEquals("101 CM null\n102 CM null\n103 CX Processed successfully without action.\n104 CM null\n",
				rows("SELECT PROPAGATION_EVENT_ID, EVENT_STATUS_CODE, NULLIF(EXCEPTION_TEXT, '') FROM "
						+ "REPLSYS.PROPAGATION_EVENT ORDER BY 1"));
		// The last event id becomes 101, not 104. The command id stays at its starting 200 because
		// only events ran.
		assertEquals("101 200\n", rows("SELECT LAST_EVENT_PROCESSED_ID, LAST_COMMAND_PROCESSED_ID "
				+ "FROM REPLSYS.REPLICATION_CONTROL"));
	}

	@Test
	public void anInactiveControlPropagatesNothing() throws Exception {
		// With the control's status changed from AC to IN, the test seeds both an event and a
		// command that would each copy row 1.
		execute("UPDATE REPLSYS.REPLICATION_CONTROL SET REPLICATION_STATUS_CODE = 'IN'",
				"INSERT INTO PROPTEST.SOURCE VALUES (1, 'one')", event("PROPAGATION_EVENT", 101, "I", "1", "PN", "EVT"),
				event("PROPAGATION_EVENT_COMMAND", 201, "I", "1", "PN", "CMD"));

		new PropagationPeriodicProcess().execute();
		new PropagationCommandPeriodicProcess().execute();

		// Neither process touched the target or moved either control id from the starting 100 and
		// 200.
		assertEquals("", rows("SELECT ID FROM PROPTEST.TARGET"));
		assertEquals("100 200\n", rows("SELECT LAST_EVENT_PROCESSED_ID, LAST_COMMAND_PROCESSED_ID "
				+ "FROM REPLSYS.REPLICATION_CONTROL"));
	}

	@Test
	public void commandsAreHandledUntilNoneIsLeftAndOneWithNothingToDoIsMarkedSo() throws Exception {
		// Row 5 is in the target. Command 201 deletes it, and command 202 deletes key 6, which the
		// target never had.
		execute("INSERT INTO PROPTEST.TARGET VALUES (5, 'five')",
				event("PROPAGATION_EVENT_COMMAND", 201, "D", "5", "PN", "CMD"),
				event("PROPAGATION_EVENT_COMMAND", 202, "D", "6", "PN", "CMD"));

		new PropagationCommandPeriodicProcess().execute();

		assertEquals("", rows("SELECT ID FROM PROPTEST.TARGET"));
		// The command that did its work ends at PI rather than the CM that events end at. The one
		// with nothing to delete gets CX with the same text as event 103 in the first test.
		assertEquals("201 PI null\n202 CX Processed successfully without action.\n", rows("SELECT "
				+ "PROPAGATION_EVENT_ID, EVENT_STATUS_CODE, NULLIF(EXCEPTION_TEXT, '') FROM "
				+ "REPLSYS.PROPAGATION_EVENT_COMMAND ORDER BY 1"));
		// Only the command id moves, from 200 to 201, not to 202; the event id stays 100.
		assertEquals("100 201\n", rows("SELECT LAST_EVENT_PROCESSED_ID, LAST_COMMAND_PROCESSED_ID "
				+ "FROM REPLSYS.REPLICATION_CONTROL"));
	}

	@Test
	public void aDueRecoveryBecomesANewEventAndOneRetriedTooOftenIsSkipped() throws Exception {
		// The recovery insert is split into a column prefix and a shared middle of values, so each
		// row differs only in its id, status, original event id and effective timestamp. Every row
		// updates key 7.
		String columns = "INSERT INTO REPLSYS.PROPAGATION_EVENT_RECOVERY (PROPAGATION_EVENT_ID, CREATED_TS, "
				+ "SOURCE_SCHEMA_NAME, SOURCE_TABLE_NAME, TARGET_SCHEMA_NAME, TARGET_TABLE_NAME, ACTION_CODE, "
				+ "TARGET_PRIMARY_KEY_VALUE, EVENT_STATUS_CODE, RETRY_COUNT, ORIGINAL_PROPAGATION_EVENT_ID, "
				+ "RECOVERY_EFFECTIVE_TS, EVENT_TYPE) VALUES (";
		String values = ", CURRENT TIMESTAMP, 'PROPTEST', 'SOURCE', 'PROPTEST', 'TARGET', 'U', '7', ";
		// Rows 302 to 305 all carry original event id 302, so that original has four recovery
		// rows, while 301 and 306 stand alone. Row 306 only becomes effective one day after now,
		// through the JDBC escape TIMESTAMPADD.
		execute(columns + "301" + values + "'PN', 0, 301, NULL, 'EVT')",
				columns + "302" + values + "'PN', 0, 302, NULL, 'EVT')",
				columns + "303" + values + "'XX', 0, 302, NULL, 'EVT')",
				columns + "304" + values + "'XX', 0, 302, NULL, 'EVT')",
				columns + "305" + values + "'XX', 0, 302, NULL, 'EVT')",
				columns + "306" + values + "'PN', 0, 306, {fn TIMESTAMPADD(SQL_TSI_DAY, 1, CURRENT TIMESTAMP)}, 'EVT')");
		PropagationRecoveryPeriodicProcess process = new PropagationRecoveryPeriodicProcess();
		process.setCheckApolloBusDateInd("N");

		process.execute();

		// Row 301 becomes RC. Row 302, though at PN like 301, ends at XX alongside the three other
		// rows that share its original id. Row 306 stays PN because it is not yet effective.
		assertEquals("301 RC\n302 XX\n303 XX\n304 XX\n305 XX\n306 PN\n", rows("SELECT PROPAGATION_EVENT_ID, "
				+ "EVENT_STATUS_CODE FROM REPLSYS.PROPAGATION_EVENT_RECOVERY ORDER BY 1"));
		// The comma join is limited only by r.PROPAGATION_EVENT_ID = 301, so it yields one line
		// per PROPAGATION_EVENT row, and a single expected line also proves that exactly one new
		// event was written. That event copies action U and key 7, starts at PN, has 301 as both
		// previous and original event id, and its id is the one recorded on recovery row 301.
		assertEquals("U 7 PN 301 301 EVT true\n", rows("SELECT e.ACTION_CODE, e.TARGET_PRIMARY_KEY_VALUE, "
				+ "e.EVENT_STATUS_CODE, e.PREVIOUS_PROPAGATION_EVENT_ID, e.ORIGINAL_PROPAGATION_EVENT_ID, e.EVENT_TYPE, "
				+ "CASE WHEN e.PROPAGATION_EVENT_ID = r.RECOVERY_PROPAGATION_EVENT_ID THEN 'true' END FROM "
				+ "REPLSYS.PROPAGATION_EVENT e, REPLSYS.PROPAGATION_EVENT_RECOVERY r WHERE r.PROPAGATION_EVENT_ID = 301"));
	}

	@Test
	public void aSecondRunOfTheSameProcessRecoversWhatBecameDueSinceTheFirst() throws Exception {
		// The first run on this instance finds no recovery rows. The row inserted afterwards is
		// picked up by the second run of the same object, so a run reads the recovery table afresh
		// rather than reusing what the first run found.
		PropagationRecoveryPeriodicProcess process = new PropagationRecoveryPeriodicProcess();
		process.setCheckApolloBusDateInd("N");
		process.execute();
		execute("INSERT INTO REPLSYS.PROPAGATION_EVENT_RECOVERY (PROPAGATION_EVENT_ID, CREATED_TS, SOURCE_SCHEMA_NAME, "
				+ "SOURCE_TABLE_NAME, TARGET_SCHEMA_NAME, TARGET_TABLE_NAME, ACTION_CODE, TARGET_PRIMARY_KEY_VALUE, "
				+ "EVENT_STATUS_CODE, RETRY_COUNT, ORIGINAL_PROPAGATION_EVENT_ID, RECOVERY_EFFECTIVE_TS, EVENT_TYPE) VALUES "
				+ "(311, CURRENT TIMESTAMP, 'PROPTEST', 'SOURCE', 'PROPTEST', 'TARGET', 'U', '7', 'PN', 0, 311, NULL, 'EVT')");

		process.execute();

		assertEquals("311 RC\n", rows("SELECT PROPAGATION_EVENT_ID, EVENT_STATUS_CODE FROM REPLSYS.PROPAGATION_EVENT_RECOVERY"));
	}
}
