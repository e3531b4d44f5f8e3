/*
 * Exercises the periodic process bean through its delegate against rows that each test writes over
 * JDBC, reading results back through the delegate or with a direct query. The start is deployed
 * once, before any test, and only then is the delegate handed to ContainerState.forgetHome. One
 * test turns process and schedule rows into one value object, one asks for an id without a row,
 * and one logs both ends of a run and checks the resulting log row.
 */
package com.teldelor.pension.service.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.delegate.PeriodicProcessServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessScheduleVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.TreeMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process bean as the start deploys it, called through its delegate, over the
 * EZK100.periodic_process, periodic_process_schedule and periodic_process_run_log rows of the
 * customerService database (Derby); the process ids 932xx are this class's own.
 */
public class PeriodicProcessServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Built once at class load for the "psw" name and shared by every test; it is the tests' only
	 * path to the bean.
	 */
	private static final PeriodicProcessServiceDelegate delegate = PeriodicProcessServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// Runs after the deploy, so it works on the delegate once the container holds the deployed
		// bean.
		ContainerState.forgetHome(delegate);
	}

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	@Test
	public void theScheduleRowsOfAProcessMakeOneProcessWithItsPropertiesParsed() throws Exception {
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			// The properties text has spaces around separators and ends in two empty entries; the
			// test expects only label and time, values trimmed, with the second colon of 10:30
			// kept in the value.
			statement.executeUpdate("INSERT INTO EZK100.PERIODIC_PROCESS (PERIODIC_PROCESS_ID, NAME, CLASS_NAME, "
					+ "PROPERTIES) VALUES (93207, 'Reminder', 'com.teldelor.Reminder93207', "
					+ "'label: stored ; time:10:30;;')");
			statement.executeUpdate("INSERT INTO EZK100.PERIODIC_PROCESS_SCHEDULE (PERIODIC_PROCESS_ID, "
					+ "HOST_CLONE_NAME, SCHEDULE_TYPE_CODE, SCHEDULE_EXPRESSION, ACTIVE_IND) VALUES "
					+ "(93207, 'host1', 'I', '60000', 'Y'), (93207, 'host2', 'C', '0 0 2 * * ?', 'y'), "
					+ "(93207, 'host3', 'X', '60000', 'Y')");
		} finally {
			connection.close();
		}

		PeriodicProcessVO process = delegate.getPeriodicProcessByClassName("com.teldelor.Reminder93207");

		assertEquals(Integer.valueOf(93207), process.getPeriodicProcessId());
		// Copying into a TreeMap sorts the keys, so the compared string does not depend on the map
		// the value object returns.
		assertEquals("{label=stored, time=10:30}", new TreeMap<String, String>(process.getProperties()).toString());
		TreeMap<String, String> schedules = new TreeMap<String, String>();
		for (PeriodicProcessScheduleVO schedule : process.getSchedules()) {
			schedules.put(schedule.getHostCloneName(), schedule.getScheduleType() + " " + schedule.isActive());
		}
		assertEquals("{host1=timeinterval true, host2=cron false, host3=null true}", schedules.toString());
	}

	@Test
	public void anUnknownProcessIsNull() throws Exception {
		assertNull(delegate.getPeriodicProcess(Integer.valueOf(93299)));
	}

	@Test
	public void aRunIsLoggedAtItsBeginAndItsEndUpdatesTheSameRow() throws Exception {
		PeriodicProcessRunLogVO run = new PeriodicProcessRunLogVO();
		run.setPeriodicProcessId(93208);
		run.setHostCloneName("host1");
		run.setStartTs(Timestamp.valueOf("2026-03-02 02:00:00"));
		run.setStatus(PeriodicProcessRunLogVO.Status.Running);
		// The begin call writes the row; the same value object, changed, goes to the end call,
		// which must update that row rather than add one.
		delegate.logBeginPeriodicProcess(run);
		run.setEndTs(Timestamp.valueOf("2026-03-02 02:05:00"));
		run.setStatus(PeriodicProcessRunLogVO.Status.Failed);
		run.setDetail("no rows");
		delegate.logEndPeriodicProcess(run);

		Connection connection = connection();
		try {
			ResultSet rows = connection.createStatement().executeQuery("SELECT END_TS, STATUS_CODE, DETAIL "
					+ "FROM EZK100.PERIODIC_PROCESS_RUN_LOG WHERE PERIODIC_PROCESS_ID = 93208");
			// Only the first row is read, so the end time, status code F for Failed and the detail
			// must all be in it.
			rows.next();
			assertEquals("2026-03-02 02:05:00.0 F no rows", rows.getString(1) + " " + rows.getString(2) + " "
					+ rows.getString(3));
		} finally {
			connection.close();
		}
	}
}
