/*
 * Seeds one contract row in the customerService database and runs the ContractECNotification
 * program with a log4j setup that shows the handler's INFO lines. The program's output then shows
 * whether the contract was read and whether both passes succeeded. The seeded row is deleted in
 * finally, whatever the run's result. The INSERT, the run and its assertions, and the DELETE must
 * stay in that order on the one statement.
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
 * ContractECNotification runs the eligibility service's initial and, two minutes later, change
 * notification passes over the contracts of the eligibility change view: a contract whose next
 * plan entry date is beyond the notification period is read and left for a later day. Contract
 * 72310 is this class's own.
 */
public class ContractECNotificationRunTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void aContractOutsideTheNotificationPeriodIsReadByBothPasses() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("ejbServiceProviderURL", "iiop://localhost:1");
		Properties log = new Properties();
		// The root logger stays at WARN so other output stays quiet, and only the handler's logger
		// is raised to INFO; the "processing contract" line asserted below is written at that
		// level.
		log.setProperty("log4j.rootLogger", "WARN, out");
		log.setProperty("log4j.logger.com.teldelor.pension.service.contract.util.ContractECNotificationHandler", "INFO");
		log.setProperty("log4j.appender.out", "org.apache.log4j.ConsoleAppender");
		log.setProperty("log4j.appender.out.layout", "org.apache.log4j.SimpleLayout");
		// The logging setup is stored in a temporary file and handed to the program as a file URI
		// through the log4j.configuration system property.
		File logSettings = folder.newFile("log4j.properties");
		try (OutputStream out = new FileOutputStream(logSettings)) {
			log.store(out, null);
		}
		DataSource customerService = (DataSource) new InitialContext().lookup("jdbc/customerService");
		try (Connection connection = customerService.getConnection(); Statement statement = connection.createStatement()) {
			// Both plan entry dates, 2099-01-01 and 2099-07-01, lie beyond the notification period
			// from any current date. The contract is therefore read but left for a later day,
			// which is the case this test covers.
			statement.executeUpdate("INSERT INTO PSW100.EC_CONTRACT_VIEW (CONTRACT_ID, MONEY_TYPE, NEXT_PLAN_ENTRY_DATE_1, "
					+ "NEXT_PLAN_ENTRY_DATE_2, INITIAL_ENROLLMENT_DATE, EC_IND) VALUES (72310, 'EEDEF', '2099-01-01', "
					+ "'2099-07-01', '2020-01-01', 'Y')");
			// The delete runs in finally so a failed assertion or run still removes contract 72310
			// before the next run.
			try {
				BatchProgramRun run = BatchProgramRun.of(ContractECNotification.class)
						.withResource("ECNotification.properties", settings)
						.withSystemProperty("log4j.configuration", logSettings.toURI().toString()).run();
				assertEquals(run.toString(), 0, run.exitCode());
				assertTrue(run.toString(), run.output().contains("handleUpcomingPlanEntryDate processing contract=72310"));
				assertTrue(run.toString(), run.output().contains("Initial notification successful"));
				assertTrue(run.toString(), run.output().contains("Change notification successful"));
			} finally {
				statement.executeUpdate("DELETE FROM PSW100.EC_CONTRACT_VIEW WHERE CONTRACT_ID = 72310");
			}
		}
	}
}
