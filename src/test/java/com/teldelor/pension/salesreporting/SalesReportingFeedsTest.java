/*
 * Runs the feed programs as batch runs whose batch endpoints cannot be reached, and checks their
 * exit codes, output and written files. Tests set the process date override row and any feed rows
 * directly in the customerService database, then remove the override and the control rows in
 * finally blocks. One test shows a bad override failing both feeds, one shows an unknown BI feed
 * name running nothing, and one drives a requested field compensation feed through to a file in a
 * temporary folder and reads back a value by its header column.
 */
package com.teldelor.pension.salesreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.environment.EnvironmentServiceBean;
import com.teldelor.pension.service.sales.SalesServiceBean;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The sales reporting feeds (field compensation, BI) look up the sales service, then read the
 * business parameter that may override their process date through the environment service; a
 * value that is not a yyyy-mm-dd date ends the run with status 1. The BI feed runs the
 * feed named as its argument. A requested field compensation feed writes each row's values under
 * the columns of its header line.
 */
public class SalesReportingFeedsTest {

	/**
	 * Starts the container before the class and restores its bindings and system properties
	 * afterward; the data source lookups below depend on it.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The services the programs look up, deployed in their JVM by the simulated container. */
	static final Class<?>[] SERVICES = { EnvironmentServiceBean.class, SalesServiceBean.class };

	/**
	 * Each test gets a new folder for the feed files, so a run never writes into a shared path.
	 */
	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/**
	 * Runs each statement over one connection and closes it even when one of them fails.
	 */
	private static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (String each : sql) {
				connection.createStatement().executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/** Sets (or, with null, deletes) the feeds' process date override in EZK100.BUSINESS_PARM. */
	static void overrideProcessDate(String value) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Deleting first leaves at most one override row, whether the value is being set or
			// cleared.
			connection.createStatement().executeUpdate("DELETE FROM EZK100.BUSINESS_PARM"
					+ " WHERE BUSINESS_PARAMETER_NAME = 'SRS_FEED_PROCESS_DATE_OVERRIDE'");
			if (value != null) {
				// The value is passed as a bind parameter, so text such as "end of month" is
				// stored as given.
				PreparedStatement insert = connection.prepareStatement("INSERT INTO EZK100.BUSINESS_PARM"
						+ " (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES ('SRS_FEED_PROCESS_DATE_OVERRIDE', ?)");
				insert.setString(1, value);
				insert.executeUpdate();
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Every run gets batch.properties with unreachable batch settings, and the arguments are
	 * passed on to the program.
	 */
	private static BatchProgramRun run(Class<?> feed, String... args) throws Exception {
		return BatchProgramRun.of(feed).withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.run(args);
	}

	@Test
	public void everyFeedFailsOnAProcessDateOverrideThatIsNoDate() throws Exception {
		overrideProcessDate("end of month");
		try {
			// Both feeds must stop with status 1 on the same bad override; the BI feed is given
			// BIDailyFeed as the feed to run.
			BatchProgramRun[] runs = { run(FieldCompensationFeedProcess.class), run(SrsBIFeedProcess.class, "BIDailyFeed") };
			for (BatchProgramRun run : runs) {
				assertEquals(run.toString(), 1, run.exitCode());
				assertTrue(run.toString(), run.output().contains("java.lang.IllegalArgumentException"));
			}
		} finally {
			overrideProcessDate(null);
		}
	}

	@Test
	public void theBIFeedRunsNoFeedForAnUnknownName() throws Exception {
		// BI_DAILY_FEED differs from BIDailyFeed, so no feed runs, yet the program still ends with
		// status 0.
		BatchProgramRun run = run(SrsBIFeedProcess.class, "BI_DAILY_FEED");
		assertEquals(run.toString(), 0, run.exitCode());
		assertFalse(run.toString(), run.output().contains("IllegalArgumentException"));
	}

	@Test
	public void theFieldCompensationFeedWritesEachValueUnderItsHeader() throws Exception {
		// The rows are tied together by the id 76830 and the rep code H6X: employee, rep
		// relationship, field office, plan, a transaction and its rep snapshot at a 100% share;
		// the system event row marks the feed as requested.
		execute("INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, FIRST_NAME, LAST_NAME) VALUES (76830, 'Q7', 'Noether')",
				"INSERT INTO SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP (SALES_REP_CODE, SALES_EMPLOYEE_ID, SALES_REP_STATUS_CODE)"
						+ " VALUES ('H6X', 76830, 'A')",
				"INSERT INTO SRS100.GROUP_FIELD_OFFICE (GROUP_FIELD_OFFICE_NO, GROUP_FIELD_OFFICE_NAME) VALUES ('76830', 'Q7 Erlangen')",
				"INSERT INTO SRS100.OA_PROPOSAL_CONTRACT (PLAN_ID, PLAN_NAME, PROPOSAL_NO, PROPOSAL_STATUS_CODE)"
						+ " VALUES (76830, 'Q7 Erlangen Plan', 768300, 'AC')",
				"INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE, TRANSACTION_TYPE_CODE,"
						+ " TRANSACTION_REASON_CODE, TRANSACTION_EFFECTIVE_DATE, TRANSACTION_PREMIUM_AMT, GPC_TOTAL_AMT)"
						+ " VALUES (76830, 76830, 'CF', 'SP', 'RN', '1993-02-10', 1000.00, 800.00)",
				"INSERT INTO SRS100.SRS_TRANSACTION_RVP_SNAPSHOT (SRS_TRANSACTION_NO, SALES_REP_CODE, SALES_REP_SHARE_PCT,"
						+ " GROUP_FIELD_OFFICE_NO) VALUES (76830, 'H6X', 100, '76830')",
				"INSERT INTO SRS100.SYSTEM_EVENT (EVENT_NAME, EVENT_STATUS_CD) VALUES ('SRS_FIELD_COMP_FEED_REQUESTED', 'Y')",
				"INSERT INTO SRS100.BATCH_PROGRAM_STATUS (PGM_NAME, PGM_RESTART_DATA_1) VALUES ('SRSFEEDS', '2999-01-01 x|y')");
		// The override sets the process date about a month after the transaction's effective date
		// of 1993-02-10.
		overrideProcessDate("1993-03-15");
		try {
			Properties settings = new Properties();
			// Starts from the shipped settings and changes only the output paths, which move into
			// the temporary folder, and the stop time, set to 23:59 so the feed's polling window
			// has not closed when the test runs.
			try (InputStream shipped = getClass().getResourceAsStream("/SalesReportingBatchProperties.properties")) {
				settings.load(shipped);
			}
			File feed = new File(folders.getRoot(), "FieldCompFeed.txt");
			settings.setProperty("fieldCompFeedFilePath", feed.getPath());
			settings.setProperty("busCaseTPACompFilePath", new File(folders.getRoot(), "BusCase.txt").getPath());
			settings.setProperty("fieldCompFeedScheduleStopTime", "23:59");
			Properties batch = BatchProgramRun.unreachableBatchSettings();
			// The report service URL points at the RMI report server named in the simulated
			// container's settings.
			batch.setProperty("MF.reportServiceProviderUrl", "rmi://"
					+ MockContainerEnvironment.getSettings().getProperty("jndi.psw.RMIReportServer") + "/ReportService");
			BatchProgramRun run = BatchProgramRun.of(FieldCompensationFeedProcess.class).withResource("batch.properties", batch)
					.withResource("SalesReportingBatchProperties.properties", settings).run();
			assertEquals(run.toString(), 0, run.exitCode());

			List<String> lines = Files.readAllLines(feed.toPath());
			// The header names the columns, so the rep code is found by its column's position
			// rather than a fixed index; both the header and the values keep their quotes.
			List<String> header = Arrays.asList(lines.get(0).split(","));
			String[] row = lines.get(1).split(",");
			assertEquals(lines.get(1), "\"H6X\"", row[header.indexOf("\"Sales Rep Code\"")]);
		} finally {
			// Clears the override and the event and status rows, so a later run of the field
			// compensation feed finds no pending request.
			overrideProcessDate(null);
			execute("DELETE FROM SRS100.SYSTEM_EVENT WHERE EVENT_NAME = 'SRS_FIELD_COMP_FEED_REQUESTED'",
					"DELETE FROM SRS100.BATCH_PROGRAM_STATUS WHERE PGM_NAME = 'SRSFEEDS'");
		}
	}
}
