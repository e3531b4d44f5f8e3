package com.teldelor.pension.event.periodicprocess;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.eligibility.EligibilityPEDCalculationPeriodicProcess;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The progress of a periodic process as EventPeriodicProcessDAO keeps it in PSW100.PROCESS_PROGRESS_STATUS
 * (Derby), through a job that uses it: the PED calculation periodic process of the eligibility part, run
 * by its execute after a completed run (which calculates no employee again: the employees of a new run are
 * read from PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY, a table of the eligibility part not in the schema yet).
 * Its row (process PEDCalcProcess, blank keys) is this class's.
 */
public class EventPeriodicProcessProgressTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final String ROW = "FROM PSW100.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = 'PEDCalcProcess'";

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@After
	public void deleteTheRow() throws Exception {
		query("DELETE " + ROW);
	}

	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			if (!statement.execute(sql)) {
				return null;
			}
			StringBuilder rows = new StringBuilder();
			ResultSet rs = statement.getResultSet();
			while (rs.next()) {
				rows.append(rs.getString(1)).append('|').append(rs.getString(2)).append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	@Test
	public void aRunAfterACompletedOneMarksItsRowInProgressThenCompletedAgain() throws Exception {
		query("INSERT INTO PSW100.PROCESS_PROGRESS_STATUS (PROCESS_ID, KEY_VALUE_1, KEY_VALUE_2, ENTITY_NAME, "
				+ "STATUS_CODE, PROGRESS_DETAIL, CREATED_TS, LAST_UPDATED_TS) VALUES ('PEDCalcProcess', '', '', '', "
				+ "'CP', '3033101', '2021-03-15 10:00:00', '2021-03-15 10:00:00')");

		new EligibilityPEDCalculationPeriodicProcess().execute();

		assertEquals("CP|;", query("SELECT STATUS_CODE, PROGRESS_DETAIL " + ROW));
		assertEquals("2021-03-15 10:00:00.0|true;", query("SELECT CREATED_TS, "
				+ "CASE WHEN LAST_UPDATED_TS > CREATED_TS THEN 'true' ELSE 'false' END " + ROW));
	}
}
