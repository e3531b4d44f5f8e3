/*
 * Runs the fee disclosure batch programs through BatchProgramRun and checks three things: their
 * exit codes, their printed output and the rows they leave in the customerService database. The
 * services they need come from SERVICES in the simulated container. Each test that needs data
 * inserts it with OrderServiceBeanTest.execute and removes it in a finally block, so the contracts
 * 8455x and 8456x and their batches are gone even when an assertion fails. Every run built by
 * settings reads the shipped fee PDF properties, with the monitor log folder moved into the test's
 * temporary folder.
 */
package com.teldelor.pension.feedisclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.ContractServiceBean;
import com.teldelor.pension.service.fee.FeeServiceBean;
import com.teldelor.pension.service.order.OrderServiceBean;
import com.teldelor.pension.service.order.OrderServiceBeanTest;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The fee disclosure batch programs: FeeBatchProcess runs the one process named as its argument,
 * InforceDisclosureBatchProcess the monthly report; both work through their services (over the
 * rows of the customerService database that a test inserts: contracts 8455x, 8456x) and end with
 * status 1 when the work fails.
 */
public class FeeDisclosureProgramsTest {

	/** The services the programs look up, deployed in their JVM by the simulated container. */
	static final Class<?>[] SERVICES = { ContractServiceBean.class, FeeServiceBean.class,
			OrderServiceBean.class };

	/**
	 * A class rule, so JUnit applies it once around all the tests of the class rather than around
	 * each test.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * JUnit makes a new folder before each test and deletes it afterwards; the monitor log and the
	 * log4j settings of a run are written there.
	 */
	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/** A run with the shipped fee PDF settings (the monitor file in a folder of the test). */
	private BatchProgramRun run(Class<?> program, String... args) throws Exception {
		// The args are passed on as the program's arguments; a run with none, as for
		// InforceDisclosureBatchProcess, passes an empty array.
		return settings(program).run(args);
	}

	/**
	 * Builds the run without starting it, so a caller can add more, as the annual test adds a
	 * system property, before calling run.
	 */
	private BatchProgramRun settings(Class<?> program) throws Exception {
		Properties settings = new Properties();
		// getResourceAsStream gives null when the file is not on the test classpath, and
		// Properties.load then throws a NullPointerException.
		try (InputStream shipped = getClass().getResourceAsStream("/FeePdfProperties.properties")) {
			settings.load(shipped);
		}
		// The trailing slash makes the value a folder path with its separator.
		settings.setProperty("monitorLogDir", folders.getRoot().getPath() + "/");
		// The program gets both of its resources from the run: batch.properties from
		// unreachableBatchSettings and FeePdfProperties.properties as edited above.
		return BatchProgramRun.of(program).withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("FeePdfProperties.properties", settings);
	}

	@Test
	public void feeBatchProcessTakesExactlyOneProcessName() throws Exception {
		// No resources and no arguments: the test expects the run to stop at the argument count
		// check with status 1.
		BatchProgramRun run = BatchProgramRun.of(FeeBatchProcess.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Number of  parameter not matching"));
	}

	@Test
	public void anUnknownProcessNameEndsWith2() throws Exception {
		// A name that is not one of the known processes is expected to end with status 2, apart
		// from the status 1 of a failed process.
		BatchProgramRun run = run(FeeBatchProcess.class, "SIXTY_DAY");
		assertEquals(run.toString(), 2, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Fee Batch Process failed to start, process name should be:"));
	}

	@Test
	public void bothProgramsFailWithoutFeeData() throws Exception {
		// The fund fee history holds no rows: its latest effective date is null.
		BatchProgramRun fee = run(FeeBatchProcess.class, "FeeSixtyDayTrigger");
		assertEquals(fee.toString(), 1, fee.exitCode());
		assertTrue(fee.toString(), fee.output().contains("Error thrown in Fee60DayTrigger#Fee60DayTrigger"));
		assertTrue(fee.toString(), fee.output().contains("Fee Batch Process failed, process name: FeeSixtyDayTrigger"));

		// Runs with no arguments, against the same empty fee history as the run above.
		BatchProgramRun inforce = run(InforceDisclosureBatchProcess.class);
		assertEquals(inforce.toString(), 1, inforce.exitCode());
		assertTrue(inforce.toString(), inforce.output().contains("Required Fee data is not available to the contracts for generating the report"));
	}

	@Test
	public void theFullLevelTriggerOrdersTheFullyDisclosedContractsMonthEndsOfTheLatestFeeMonth() throws Exception {
		// the latest fee date, 2098-03-31: month ends from it to the end of the next month (excluded)
		OrderServiceBeanTest.execute("INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE) VALUES ('H45F', 'X', '2098-03-31')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE) VALUES ('H45', '2098-03-31')",
				"INSERT INTO EZK100.CLIENT (CLIENT_ID, GROUP_FIELD_OFFICE_NO) VALUES (84551, '10000')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, CLIENT_ID, DISTRIBUTION_CHANNEL) VALUES "
						+ "(84551, 'AC', 84551, 'BD'), (84552, 'IA', 84551, 'BD'), (84553, 'AC', 84551, 'BD'), "
						+ "(84554, 'AC', 84551, 'MTA')",
				// all four had their full disclosure; 84553 its level disclosure too
				"INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_TYPE_CODE, BATCH_STATUS_CODE) VALUES "
						+ "(84551, 'FDISC_FULL', 'PRP'), (84552, 'FDLEVEL', 'PRP')",
				"INSERT INTO EZK100.FEE_DISCLOSURE_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID, PROCESS_STATUS_CODE) VALUES "
						+ "(84551, 84551, 'GEN'), (84551, 84552, 'GEN'), (84551, 84553, 'GEN'), (84551, 84554, 'GEN'), "
						+ "(84552, 84553, 'GEN')",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE VALUES (84551, '2098-03-31', 'Q'), (84551, '2098-04-30', 'Q'), "
						+ "(84552, '2098-04-15', 'Y'), (84552, '2098-03-31', 'X'), (84553, '2098-03-31', 'S'), "
						+ "(84554, '2098-03-31', 'Q')");
		// Whatever the outcome, the finally block deletes the rows inserted above and any batch
		// the run made for these contracts.
		try {
			BatchProgramRun run = run(FeeBatchProcess.class, "AllocatedFullLevelTrigger");
			assertEquals(run.toString(), 0, run.exitCode());
			// rows joins a row's columns with spaces and ends each row with a bar. Exactly two
			// rows are expected. 84551 is ordered only for 2098-03-31, though 2098-04-30 is also a
			// month end. For 84552 the 'Y' row of 2098-04-15 is ordered, not its 'X' row. No row
			// is expected for 84553, which already has a level batch, or for 84554 of the MTA
			// channel. Batch 84552, inserted by the test, is left out, so only batches made by the
			// run are counted.
			assertEquals("84551 2098-03-31 PND INI|84552 2098-04-15 PND INI|", OrderServiceBeanTest.rows("SELECT FDBC.CONTRACT_ID, "
					+ "FDBC.EFFECTIVE_DATE, FDBC.PROCESS_STATUS_CODE, OB.BATCH_STATUS_CODE FROM EZK100.ORDER_BATCH OB, "
					+ "EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC WHERE OB.BATCH_ID = FDBC.BATCH_ID AND OB.BATCH_TYPE_CODE = "
					+ "'FDLEVEL' AND OB.BATCH_ID <> 84552 ORDER BY 1"));
		} finally {
			// The new FDLEVEL batch has no fixed id; deleteFeeRows finds it through its contract
			// rows.
			deleteFeeRows();
		}
	}

	@Test
	public void theAnnualInforceTriggerOpensABatchAndRaisesAnEventForEachYearEndContractWithAContactAndAnAddress()
			throws Exception {
		// Saves the current run date so it can be put back afterwards; the empty result means the
		// parameter was absent, and then nothing is put back.
		String runDate = OrderServiceBeanTest.rows("SELECT BUSINESS_PARAMETER_VALUE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = "
				+ "'ANNUAL_INFORCE_DISCLOSURE_RUNDATE'");
		// The parameter is deleted before the insert so that exactly one value, 2098-01-31, is in
		// force for the run.
		OrderServiceBeanTest.execute("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'ANNUAL_INFORCE_DISCLOSURE_RUNDATE'",
				"INSERT INTO PSW100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
						+ "('ANNUAL_INFORCE_DISCLOSURE_RUNDATE', '2098-01-31')",
				"INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE) VALUES ('H45F', 'X', '2098-03-31')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE) VALUES ('H45', '2098-03-31')",
				"INSERT INTO PSW100.CLIENT (CLIENT_ID, GROUP_FIELD_OFFICE_NO, ORGANIZATION_TYPE_CODE, INDUSTRY_TYPE_CODE) "
						+ "VALUES (84561, '10000', 'CO', 'MF')",
				"INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_TYPE_CODE) VALUES (84561, '401'), (84562, '401'), (84563, '457')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, CLIENT_ID, PLAN_ID, PRODUCT_ID, "
						+ "DISTRIBUTION_CHANNEL) VALUES (84561, 'AC', 84561, 84561, 'ARA06', 'BD'), "
						+ "(84562, 'CF', 84561, 84562, 'ARA06', 'BD'), (84563, 'AC', 84561, 84563, 'ARA06', 'BD')",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE VALUES (84561, '2098-03-31', 'Y'), (84562, '2098-03-31', 'Y'), "
						+ "(84563, '2098-03-31', 'Y')",
				// the address and the primary contact, with a work phone, of 84561; 84562 has neither
				"INSERT INTO EZK100.CLIENT (CLIENT_ID) VALUES (84561)",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (84561, 84561)",
				"INSERT INTO EZK100.CLIENT_ADDRESS (CLIENT_ID, ADDRESS_TYPE_CODE, ADDR_LINE1, CITY_NAME, STATE_CODE, ZIP_CODE) "
						+ "VALUES (84561, 'M', '1 Main St', 'Boston', 'MA', '02101')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (8456101, 'Ann', 'Lee')",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID) VALUES (8456101, 84561)",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, "
						+ "USER_CONTRACT_USER_PROFILE_ID) VALUES (8456101, 84561, 8456101)",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (8456101, 8456101)",
				"INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (8456101, 'PRIM')",
				"INSERT INTO PSW100.CONTACT_METHOD (CONTACT_ID, SEQUENCE_NO, CONTACT_METHOD_TYPE_CODE, "
						+ "CONTACT_METHOD_PURPOSE_CODE) VALUES (8456101, 1, 'PH', 'WO')",
				"INSERT INTO PSW100.CONTACT_PHONE (CONTACT_ID, SEQUENCE_NO, AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX, "
						+ "DEVICE_TYPE_CODE) VALUES (8456101, 1, '617', '555', '0101', 'PH')");
		try {
			// Root logger at WARN and the fee disclosure package at INFO, both to the console, so
			// the program's INFO messages reach the captured output that the assertions below
			// read.
			Properties log = new Properties();
			log.setProperty("log4j.rootLogger", "WARN, out");
			log.setProperty("log4j.logger.com.teldelor.pension.feedisclosure", "INFO");
			log.setProperty("log4j.appender.out", "org.apache.log4j.ConsoleAppender");
			log.setProperty("log4j.appender.out.layout", "org.apache.log4j.PatternLayout");
			File logSettings = folders.newFile("log4j.properties");
			try (OutputStream out = new FileOutputStream(logSettings)) {
				log.store(out, null);
			}
			// log4j 1.x takes its configuration from the URL in the log4j.configuration system
			// property, so the settings must be passed as a file URI.
			BatchProgramRun run = settings(FeeBatchProcess.class)
					.withSystemProperty("log4j.configuration", logSettings.toURI().toString()).run("AnnualInforceTrigger");
			assertEquals(run.toString(), 0, run.exitCode());
			// The text is matched as the program prints it, with no space before the contract id.
			assertTrue(run.toString(), run.output().contains("Trigged the event for contract84561"));
			// Of the three year-end contracts only 84561, the one with an address and a primary
			// contact, is expected to be processed.
			assertTrue(run.toString(), run.output().contains("Number of contracts processed : 1"));
			// The batch the run opened is found by its type and today's run date, and by having no
			// contract rows; this keeps older FDANNUAL batches that do have contract rows out of
			// the match.
			assertEquals("FDANNUAL INI|", OrderServiceBeanTest.rows("SELECT BATCH_TYPE_CODE, BATCH_STATUS_CODE FROM EZK100.ORDER_BATCH WHERE "
					+ "BATCH_TYPE_CODE = 'FDANNUAL' AND BATCH_RUNDATE = CURRENT DATE AND BATCH_ID NOT IN (SELECT BATCH_ID "
					+ "FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT)"));
		} finally {
			// Status history rows are deleted before their batches, because their delete reads
			// ORDER_BATCH to select the batch ids.
			OrderServiceBeanTest.execute("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'ANNUAL_INFORCE_DISCLOSURE_RUNDATE'",
					"DELETE FROM PSW100.CLIENT WHERE CLIENT_ID = 84561", "DELETE FROM PSW100.PLAN WHERE PLAN_ID BETWEEN 84561 AND 84563",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 84561 AND 84563",
					"DELETE FROM EZK100.CLIENT_ADDRESS WHERE CLIENT_ID = 84561",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 8456101",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 84561",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 8456101",
					"DELETE FROM PSW100.CONTACT WHERE CONTACT_ID = 8456101",
					"DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID = 8456101",
					"DELETE FROM PSW100.CONTACT_METHOD WHERE CONTACT_ID = 8456101",
					"DELETE FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID = 8456101",
					"DELETE FROM EZK100.BATCH_STATUS_HISTORY WHERE BATCH_ID IN (SELECT BATCH_ID FROM EZK100.ORDER_BATCH "
							+ "WHERE BATCH_TYPE_CODE = 'FDANNUAL' AND BATCH_RUNDATE = CURRENT DATE)",
					"DELETE FROM EZK100.ORDER_BATCH WHERE BATCH_TYPE_CODE = 'FDANNUAL' AND BATCH_RUNDATE = CURRENT DATE "
							+ "AND BATCH_ID NOT IN (SELECT BATCH_ID FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT)");
			// A saved value v comes back from rows as v followed by a bar; the last character is
			// cut off before the value is inserted again.
			if (!runDate.isEmpty()) {
				OrderServiceBeanTest.execute("INSERT INTO PSW100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
						+ "('ANNUAL_INFORCE_DISCLOSURE_RUNDATE', '" + runDate.substring(0, runDate.length() - 1) + "')");
			}
			// Also removes the fee date rows and the EZK100 client and contract 84561 inserted
			// above.
			deleteFeeRows();
		}
	}

	/** Deletes the fee date, the contracts 8455x and 8456x and the level disclosure batches of those contracts. */
	private static void deleteFeeRows() throws Exception {
		// A subquery over the contract rows; the contract rows must still exist when it runs, so
		// both deletes that use it come before their own delete.
		String levelBatches = "SELECT BATCH_ID FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT WHERE CONTRACT_ID BETWEEN 84551 AND 84554";
		OrderServiceBeanTest.execute("DELETE FROM EZK100.BATCH_STATUS_HISTORY WHERE BATCH_ID IN (" + levelBatches + ")",
				"DELETE FROM EZK100.ORDER_BATCH WHERE BATCH_ID IN (" + levelBatches + ")",
				"DELETE FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT WHERE CONTRACT_ID BETWEEN 84551 AND 84554",
				"DELETE FROM PSW100.AIC WHERE FUND_INVESTMENTID = 'H45F'", "DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD = 'H45'",
				"DELETE FROM EZK100.CLIENT WHERE CLIENT_ID IN (84551, 84561)",
				"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 84551 AND 84561",
				"DELETE FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID BETWEEN 84551 AND 84563");
	}
}
