/*
 * Runs the co-fiduciary plan review request batch program in its own JVM through BatchProgramRun
 * and checks its exit status, output, files and database rows. The database tests write their rows
 * through the test JVM's jdbc/customerService data source before the run and delete them in a
 * finally block, because the program is expected to read the same rows. Each such run gets the
 * shipped CoFidQPRGen.properties with only COFID_BASE_DIRECTORY_PATH moved to a temporary folder,
 * plus the batch.properties from unreachableBatchSettings. The full run seeds one provider, two
 * contracts and their funds, then reads back the CSV, its control file, the new batch and the
 * recorded quarter.
 */
package com.teldelor.pension.contract.cofid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.contract.ContractServiceBean;
import com.teldelor.pension.service.order.OrderServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import com.teldelor.pension.service.ContainerState;

import java.io.File;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The co-fiduciary plan review request batch program takes the service provider code as its
 * argument (status 2 without it) and reads the last quarter reported (PSW100.RF_RUNDATE_CS) through
 * the contract service; the next quarter runs only once it has ended. A failure empties the
 * provider's outbound folder and ends the run with status 1.
 */
public class CoFidPlanReviewRequestGeneratorTest {

	/**
	 * Puts back the container's bindings, system properties and caches after the class.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = ContractServiceBean.class;

	/** The order service that records the batch, deployed the same way. */
	static final Class<?> ORDER_SERVICE = OrderServiceBean.class;

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@Test
	public void withoutAProviderCodeTheRunEndsWith2() throws Exception {
		// No argument is given, so the run stops with status 2 before it reads any settings or
		// rows.
		BatchProgramRun run = BatchProgramRun.of(CoFidPlanReviewRequestGenerator.class).run();
		assertEquals(run.toString(), 2, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Service Provider code is a required parameter."));
	}

	@Test
	public void aQuarterThatHasNotEndedIsNotRun() throws Exception {
		Properties settings = new Properties();
		// The shipped settings are kept and only the base directory is moved to the temporary
		// folder, so no output is written outside it.
		try (InputStream shipped = getClass().getResourceAsStream("/CoFidQPRGen.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("COFID_BASE_DIRECTORY_PATH", folders.getRoot().getPath());
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// A last quarter reported of 2099-12-31 makes the next quarter end in the future, so
			// the run refuses with status 1.
			connection.createStatement().executeUpdate("INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID,"
					+ " CYCLE_DATE) VALUES ('COFID', 'QPR_DATE', '2099-12-31')");
			BatchProgramRun run = BatchProgramRun.of(CoFidPlanReviewRequestGenerator.class)
					.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
					.withResource("CoFidQPRGen.properties", settings).run("WILSHIRE");
			assertEquals(run.toString(), 1, run.exitCode());
			assertTrue(run.toString(), run.output().contains("can only be processed when the quarter end date is reached."));
		} finally {
			// The COFID row is removed whatever the outcome, so later runs do not see a last
			// quarter left behind by this one.
			connection.createStatement().executeUpdate("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'COFID'");
			connection.close();
		}
	}

	/**
	 * After the quarter ending 2024-06-30, the run for Wilshire reports the third quarter: one row a
	 * selected fund of its two co-fiduciary contracts (3(21) and 3(38)), the files in the provider's
	 * outbound and archive folders, a new CFD batch with the two contracts, and the quarter end
	 * recorded as the last one reported.
	 */
	@Test
	public void anEndedQuarterIsWrittenAndRecordedAsANewBatch() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/CoFidQPRGen.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("COFID_BASE_DIRECTORY_PATH", folders.getRoot().getPath());
		// Party 77 serves WILSHIRE with the sub types 321 and 338. Contract 71001 (321) has F1 and
		// F2 selected and F3 not selected, and contract 71002 (338) has F1 selected. That gives
		// three fund rows. Only F1's fund code ABC has an underlying fund, with ticker GRWTX. Auto
		// execute is Y for 71001 and N for 71002, and only 71001 has a summary, holding "First
		// Firm;Second Firm". The last quarter reported is 2024-06-30, so the expected quarter is
		// 2024 Q3.
		String[] rows = {
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('COFID', 'QPR_DATE', '2024-06-30')",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('COFID', 'QPR_DATE', '2024-06-30')",
				"INSERT INTO PSW100.COFIDUCIARY_SERVICE_PROVIDER VALUES ('WILSHIRE', 77, '2020-01-01', '9999-12-31', 'CFD', '321'),"
						+ " ('WILSHIRE', 77, '2020-01-01', '9999-12-31', 'CFD', '338')",
				"INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, PROPOSAL_NO, CONTRACT_LONG_NAME1,"
						+ " CONTRACT_LONG_NAME2) VALUES (71001, 'AC', 81001, 'Acme Tools ', 'Plan'), (71002, 'CF', 81002, 'Baker, Inc', '401k')",
				"INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE_HIST (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, PRODUCT_FEATURE_END_DATE,"
						+ " PROPOSAL_NO, PRODUCT_SUB_FEATURE_TYPE_CODE, PRODUCT_FEATURE_START_DATE) VALUES"
						+ " (71001, 'CFD', '9999-12-31', 81001, '321', '2020-01-01'), (71002, 'CFD', '9999-12-31', 81002, '338', '2020-01-01')",
				"INSERT INTO PSW100.COFIDUCIARY_FEATURE_HISTORY (PROPOSAL_NO, PRODUCT_FEATURE_TYPE_CODE, PRODUCT_SUB_FEATURE_TYPE_CODE,"
						+ " PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE, PARTY_ID, COFIDUCIARY_MENU_ID, AUTO_EXECUTE_IND) VALUES"
						+ " (81001, 'CFD', '321', '2020-01-01', '9999-12-31', 77, '321-FEE', 'Y'),"
						+ " (81002, 'CFD', '338', '2020-01-01', '9999-12-31', 77, 'W338-ADV', 'N')",
				"INSERT INTO PSW100.CONTRACT_FUND_HISTORY (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, START_DATE, END_DATE) VALUES"
						+ " (71001, 'F1', 'Y', '2020-01-01', '9999-12-31'), (71001, 'F2', 'Y', '2020-01-01', '9999-12-31'),"
						+ " (71001, 'F3', 'N', '2020-01-01', '9999-12-31'), (71002, 'F1', 'Y', '2020-01-01', '9999-12-31')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, CUSIPNO) VALUES ('F1', 'ABC', 'Growth Fund', '123456789'),"
						+ " ('F2', '000', 'Stable Value', NULL), ('F3', 'DEF', 'Bond Fund', NULL)",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, TICKER) VALUES ('ABC', 'GRWTX')",
				"INSERT INTO PSW100.CONTRACT_INVEST_ALLOC_ME_SUM VALUES (71001, 'F1', '2024-09-30', 100.00, 50.00)",
				"INSERT INTO PSW100.CONTRACT_SUMMARY VALUES (71001, 'First Firm;Second Firm')" };
		// Besides the seeded rows, this also removes the batch and batch contracts the run is
		// expected to create. It runs in the finally block so that a failed assertion leaves no
		// CFD batch behind; deleting rows that were never written changes nothing.
		String[] cleanUp = { "DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'COFID'",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'COFID'",
				"DELETE FROM PSW100.COFIDUCIARY_SERVICE_PROVIDER WHERE PARTY_ID = 77", "DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID IN (71001, 71002)",
				"DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE CONTRACT_ID IN (71001, 71002)",
				"DELETE FROM PSW100.COFIDUCIARY_FEATURE_HISTORY WHERE PROPOSAL_NO IN (81001, 81002)",
				"DELETE FROM PSW100.CONTRACT_FUND_HISTORY WHERE CONTRACTNUMBER IN (71001, 71002)",
				"DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('F1', 'F2', 'F3')", "DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD = 'ABC'",
				"DELETE FROM PSW100.CONTRACT_INVEST_ALLOC_ME_SUM WHERE CONTRACT_ID = 71001",
				"DELETE FROM PSW100.CONTRACT_SUMMARY WHERE CONTRACT_ID = 71001",
				"DELETE FROM PSW100.ORDER_BATCH_CONTRACT WHERE CONTRACT_ID IN (71001, 71002)",
				"DELETE FROM EZK100.ORDER_BATCH WHERE BATCH_TYPE_CODE = 'CFD'" };
		// A single connection reaches the PSW100, EZK100 and PROP100 schemas alike, as the
		// statements below assume.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String row : rows) {
				statement.executeUpdate(row);
			}
			BatchProgramRun run = BatchProgramRun.of(CoFidPlanReviewRequestGenerator.class)
					.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
					.withResource("CoFidQPRGen.properties", settings).run("wilshire");
			assertEquals(run.toString(), 0, run.exitCode());
			assertTrue(run.toString(), run.output().contains("File created for: 2024 Q3"));
			assertTrue(run.toString(), run.output().contains("Total number of fiduciary contracts with Auto Execute: 1"));

			// The argument was "wilshire", and the provider's folders are expected under that
			// lower-case name, while the batch records "WILSHIRE".
			File outbound = new File(folders.getRoot(), "wilshire/outbound");
			String csv = FileUtils.readFileToString(new File(outbound, "JH_Cofid_Plan_Review_Requests_2024_Q3.csv"), "utf-8");
			String[] lines = csv.split("\n");
			// Four lines are expected: a header and one line for each selected fund (F1 and F2 of
			// 71001, F1 of 71002); F3 is left out because it is not selected.
			assertEquals(csv, 4, lines.length);
			assertTrue(lines[1], lines[1].startsWith("3(21),71001,\"Acme Tools Plan\",GRWTX,123456789,F1,\"Growth Fund\",2024_Q3,1_Fee Sensitive,"));
			assertTrue(lines[1], lines[1].endsWith(",True,\"First Firm|Second Firm\""));
			// F2 has no underlying fund, so the expected ticker is JHF2 and the CUSIP field is
			// empty.
			assertTrue(lines[2], lines[2].startsWith("3(21),71001,\"Acme Tools Plan\",JHF2,,F2,\"Stable Value\",2024_Q3,"));
			assertTrue(lines[3], lines[3].startsWith("3(38),71002,\"Baker, Inc 401k\",GRWTX,123456789,F1,\"Growth Fund\",2024_Q3,4_Advanced,"));
			assertTrue(lines[3], lines[3].endsWith(",False,"));
			// The control file names the CSV, gives its length in UTF-8 bytes and gives its line
			// count, which includes the header (4).
			assertEquals("JH_Cofid_Plan_Review_Requests_2024_Q3.csv, " + csv.getBytes("utf-8").length + ", 4",
					FileUtils.readFileToString(new File(outbound, "JH_Cofid_Plan_Review_Requests_2024_Q3.ctl"), "utf-8"));
			assertEquals(2, new File(folders.getRoot(), "wilshire/archive").list().length);

			ResultSet batch = statement.executeQuery("SELECT BATCH_ID, BATCH_STATUS_CODE, EFFECTIVE_DATE, SERVICE_PROVIDER_CODE"
					+ " FROM EZK100.ORDER_BATCH WHERE BATCH_TYPE_CODE = 'CFD'");
			assertTrue(batch.next());
			int batchId = batch.getInt(1);
			// Exactly one CFD batch is expected, with status GEN, effective on the quarter end
			// 2024-09-30, for the provider in upper case.
			assertEquals("GEN 2024-09-30 WILSHIRE", batch.getString(2) + " " + batch.getDate(3) + " " + batch.getString(4));
			assertFalse(batch.next());
			assertTrue(run.output().contains("New Batch ID created: " + batchId));
			// Ordering by contract id fixes which row is checked first: 71001 with sub type 321,
			// then 71002 with 338.
			ResultSet contracts = statement.executeQuery("SELECT CONTRACT_ID, BATCH_SUB_TYPE_CODE, PROCESS_STATUS_CODE FROM"
					+ " PSW100.ORDER_BATCH_CONTRACT WHERE BATCH_ID = " + batchId + " ORDER BY CONTRACT_ID");
			assertTrue(contracts.next());
			assertEquals("71001 321 GEN", contracts.getInt(1) + " " + contracts.getString(2) + " " + contracts.getString(3));
			assertTrue(contracts.next());
			assertEquals("71002 338 GEN", contracts.getInt(1) + " " + contracts.getString(2) + " " + contracts.getString(3));
			assertFalse(contracts.next());
			// The last quarter reported in EZK100 is expected to move on from 2024-06-30 to
			// 2024-09-30, so a second run would target the fourth quarter.
			ResultSet quarter = statement.executeQuery("SELECT CYCLE_DATE FROM EZK100.RF_RUNDATE_CS"
					+ " WHERE BUSINESS_UNIT = 'COFID' AND CYCLE_ID = 'QPR_DATE'");
			assertTrue(quarter.next());
			assertEquals("2024-09-30", quarter.getDate(1).toString());
		} finally {
			// A new statement is made for each delete, so cleanup does not reuse the statement
			// whose result sets were read above.
			for (String statement : cleanUp) {
				connection.createStatement().executeUpdate(statement);
			}
			connection.close();
		}
	}
}
