package com.teldelor.pension.service.testutility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.planReview.periodicprocess.PlanReviewActivityMonitoringPeriodicProcess;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A program started from its main, in a JVM of its own, reads the naming values of the server
 * with a plain new InitialContext(): it gets the simulated container's naming (jndi.properties),
 * with the values and services of the start.
 */
public class ProgramNamingTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void aPeriodicProcessRunFromItsMainReadsTheStartsNamingValues() throws Exception {
		// a step of an activity type of this test's own, so that the monitor has its steps
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO PLR100.ACTIVITY_EVENT_SEQUENCE "
					+ "(SEQUENCE_ID, ACTIVITY_TYPE_CODE, EVENT_NAME, SLA_TIME_UNIT_COUNT, EVENT_STATE_CODE) "
					+ "VALUES (1, 'H94', 'NamingEnd', '0', 'EXIT')");
		} finally {
			connection.close();
		}
		BatchProgramRun run = BatchProgramRun.of(PlanReviewActivityMonitoringPeriodicProcess.class)
				.withSystemProperty("jndi.psw.periodicProcessLogDir", folder.getRoot().getPath()).run();

		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue("the run is recorded in the log folder of the naming values:\n" + run,
				new File(folder.getRoot(), "PlanReviewActivityMonitor.log").isFile());
	}
}
