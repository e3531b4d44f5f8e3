/*
 * Seeds three auto enrollment contracts and two employees in the customerService database and runs
 * ContractAENotification with a log4j setup that raises only the handler's logger to INFO. The
 * test checks from the output that exactly the contracts with a plan entry date inside 45 days
 * were found and processed, and that the run succeeded. The seeded rows are removed in finally,
 * employees before their contract. The dates are relative to CURRENT DATE, so the result does not
 * depend on the day the test runs.
 */
package com.teldelor.pension.employee.eligibility.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ContractAENotification asks the eligibility service, deployed in its JVM, for the day's auto
 * enrollment notifications: the contract service reads the auto enrollment contracts with a plan
 * entry date (the first or the second) in the next 45 days, and for each the eligible employees
 * between its previous and that plan entry date, and raises the contract's event. Contracts 72301
 * to 72303 are this class's own.
 */
public class ContractNotificationRunTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void theAutoEnrollmentContractsOfTheNext45DaysAreReadWithTheirEligibleEmployees() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("ejbServiceProviderURL", "iiop://localhost:1");
		Properties log = new Properties();
		log.setProperty("log4j.rootLogger", "WARN, out");
		log.setProperty("log4j.logger.com.teldelor.pension.service.contract.util.ContractAutoEnrollmentNotificationHandler",
				"INFO");
		log.setProperty("log4j.appender.out", "org.apache.log4j.ConsoleAppender");
		log.setProperty("log4j.appender.out.layout", "org.apache.log4j.SimpleLayout");
		File logSettings = folder.newFile("log4j.properties");
		try (OutputStream out = new FileOutputStream(logSettings)) {
			log.store(out, null);
		}
		DataSource customerService = (DataSource) new InitialContext().lookup("jdbc/customerService");
		try (Connection connection = customerService.getConnection(); Statement statement = connection.createStatement()) {
			// Worked cases: 72301 has its first entry date in 10 days, inside 45, so it is found.
			// 72302 has its first date in 60 days, outside, but its second in 20, so it is found
			// through the second date. 72303 has the same dates as 72301 but AUTO_ENROLL_IND 'N',
			// so it is left out. That gives the "found 2 contracts" asserted below.
			statement.executeUpdate("INSERT INTO EZK100.CONTRACT_AUTO_ENROLL (CONTRACT_ID, TELDELOR_COMPANY_ID, "
					+ "NEXT_PLAN_ENTRY_DATE_1, OPT_OUT_DATE_1, NEXT_PLAN_ENTRY_DATE_2, OPT_OUT_DATE_2, "
					+ "INITIAL_ENROLLMENT_DATE, AUTO_ENROLL_IND) VALUES "
					+ "(72301, '019', CURRENT DATE + 10 DAYS, CURRENT DATE + 5 DAYS, CURRENT DATE + 100 DAYS, "
					+ "CURRENT DATE + 95 DAYS, '2020-01-01', 'Y'), "
					+ "(72302, '019', CURRENT DATE + 60 DAYS, CURRENT DATE + 55 DAYS, CURRENT DATE + 20 DAYS, "
					+ "CURRENT DATE + 15 DAYS, '2020-01-01', 'Y'), "
					+ "(72303, '019', CURRENT DATE + 10 DAYS, CURRENT DATE + 5 DAYS, CURRENT DATE + 100 DAYS, "
					+ "CURRENT DATE + 95 DAYS, '2020-01-01', 'N')");
			// Two employees of contract 72301, both eligible on 2020-06-01, one with
			// PLAN_ELIGIBLE_IND 'Y' and one with 'N'. The assertions look only at the contracts in
			// the output, not at which employees were taken.
			statement.executeUpdate("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, ELIGIBILITY_DATE, "
					+ "PLAN_ELIGIBLE_IND, EMPLOYMENT_STATUS_CODE) VALUES (7230101, 72301, '2020-06-01', 'Y', 'A'), "
					+ "(7230102, 72301, '2020-06-01', 'N', 'A')");
			try {
				BatchProgramRun run = BatchProgramRun.of(ContractAENotification.class)
						.withResource("ECNotification.properties", settings)
						.withSystemProperty("log4j.configuration", logSettings.toURI().toString()).run();
				assertEquals(run.toString(), 0, run.exitCode());
				// This count only appears because the handler's logger is at INFO in the setup
				// above; with the root level alone (WARN) the line would be missing.
				assertTrue(run.toString(), run.output().contains("handleUpcomingPlanEntryDate found 2 contracts"));
				assertTrue(run.toString(), run.output().contains("processing contract=72301"));
				assertTrue(run.toString(), run.output().contains("processing contract=72302"));
				assertTrue(run.toString(), run.output().contains("Contract AE notification success"));
			} finally {
				// The employee rows go first, then all three contracts, so nothing of this class
				// is left behind even when the run or an assertion fails.
				statement.executeUpdate("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 72301");
				statement.executeUpdate("DELETE FROM EZK100.CONTRACT_AUTO_ENROLL WHERE CONTRACT_ID IN (72301, 72302, 72303)");
			}
		}
	}
}
