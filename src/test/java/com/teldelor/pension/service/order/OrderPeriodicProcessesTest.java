/*
 * Runs the order part's periodic processes by calling each one's execute directly, then checks the
 * rows, files, mails and events they leave behind. Each test inserts its own rows through
 * OrderServiceBeanTest.execute, keyed by ids in the 834xx range so deleteRows can remove them
 * after the class, and reads results back through OrderServiceBeanTest.rows, whose output the
 * assertions expect as each row's columns joined by spaces and ended by a bar. Tests that need
 * vendor folders make them under a fixed temp root, skip when that root already exists, and delete
 * what they made in finally blocks. An appender added to the root logger before each test and
 * removed after it collects log lines for assertions; mails reads a mailbox and bindEventTopic
 * captures published events.
 */
package com.teldelor.pension.service.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.acknowledgement.EkitAcknowledgementPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.FeeDisclosureAcknowledgementPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.FeeDisclosureAnalyticsReportingPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.FeeDisclosureGapPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.FeeDisclosureOutstandingReportPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.InforceDisclosureReviewReportPeriodicProcess;
import com.teldelor.pension.service.order.outstandingreport.EkitOutstandingReportPeriodicProcess;
import com.teldelor.pension.service.order.qdia.anr.AnnualNoticeReminderPeriodicProcess;
import com.teldelor.pension.service.order.qdia.feedback.VendorFeedbackPeriodicProcess;
import com.teldelor.pension.service.order.qdia.overduemailing.OverdueMailingPeriodicProcess;
import com.teldelor.pension.service.order.util.EkitEmailHandler;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.jms.MapMessage;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;
import javax.naming.InitialContext;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The order part's periodic processes, run as the scheduler runs them (execute), over the order
 * bean as the start deploys it, the rows of the customerService database (Derby) that each test
 * inserts (batches and contracts 834xx), and the vendor folders that their settings name.
 */
public class OrderPeriodicProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * The trailing dot makes startsWith checks on captured "logger: message" strings match only
	 * loggers inside the order package; the logger calls strip it with substring to name the
	 * package logger itself.
	 */
	private static final String PACKAGE = "com.teldelor.pension.service.order.";

	/**
	 * Gives each test a new folder that JUnit deletes afterwards; only the fee-disclosure monitor
	 * test uses it, as the periodic process log directory.
	 */
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Messages at ERROR or above, as "logger: message"; JUnit makes a new instance for each test,
	 * so this list starts empty in every test.
	 */
	private final List<String> errors = new ArrayList<String>();

	/**
	 * Every captured event regardless of level, in the same format, searched by the
	 * outstanding-report test.
	 */
	private final List<String> lines = new ArrayList<String>();

	/**
	 * Hung on the root logger, so it sees the events that reach the root logger; append runs for
	 * each such event and fills both lists.
	 */
	private final AppenderSkeleton capture = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			lines.add(event.getLoggerName() + ": " + event.getMessage());
			// isGreaterOrEqual makes FATAL count as an error too.
			if (event.getLevel().isGreaterOrEqual(Level.ERROR)) {
				errors.add(event.getLoggerName() + ": " + event.getMessage());
			}
		}

		// No layout is needed because the text comes from the event's logger name and message
		// directly.
		public boolean requiresLayout() {
			return false;
		}

		public void close() {
		}
	};

	/**
	 * The package logger's own level before the test; log4j returns null when none was set, and
	 * setting null back in stopCapture restores inheritance from the parent.
	 */
	private Level level;

	@BeforeClass
	public static void deploy() throws Exception {
		// Deploys once for the whole class; every test uses the same deployment and database.
		ApplicationStart.deploy();
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		// Removes the batches that the tests insert, all of whose ids lie in this range.
		OrderServiceBeanTest.deleteBatches(83400, 83499);
		// The employee contract row that the e-kit acknowledgement test inserts.
		OrderServiceBeanTest.execute("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 83421");
		// The contract rows of the QDIA feedback tests and of the overdue-mailing test, whose
		// contract ids have six digits.
		OrderServiceBeanTest.execute("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID IN (83481, 83482, 83491, 83492)",
				"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 834311 AND 834314");
	}

	@Before
	public void startCapture() {
		// Saved before it is changed, so stopCapture can put it back.
		level = Logger.getLogger(PACKAGE.substring(0, PACKAGE.length() - 1)).getLevel();
		// Lowers the package logger to INFO so the processors' info lines, such as the outstanding
		// count, are captured whatever the configured level is.
		Logger.getLogger(PACKAGE.substring(0, PACKAGE.length() - 1)).setLevel(Level.INFO);
		Logger.getRootLogger().addAppender(capture);
	}

	@After
	public void stopCapture() {
		// The appender is removed before the level is restored, so no later event of another test
		// reaches these lists.
		Logger.getRootLogger().removeAppender(capture);
		Logger.getLogger(PACKAGE.substring(0, PACKAGE.length() - 1)).setLevel(level);
	}

	@Test
	public void feeDisclosureOutstandingReportCountsTheShippedAndUnacknowledgedMailings() throws Exception {
		// One prepared full fee-disclosure batch whose single contract is shipped and not yet
		// acknowledged, so the report has at least one outstanding mailing.
		OrderServiceBeanTest.execute("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, "
				+ "BATCH_STATUS_CODE) VALUES (83401, '2021-06-30', 'FDISC_FULL', 'PRP')",
				"INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES (83401, 1, 'SHP')",
				"INSERT INTO EZK100.FEE_DISCLOSURE_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID) VALUES (83401, 83401)",
				"INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT (BATCH_ID, CONTRACT_ID, SHIPMENT_ID, "
						+ "CONTRACT_SHIPMENT_STATUS_CODE) VALUES (83401, 83401, 1, 'SHP')");
		new FeeDisclosureOutstandingReportPeriodicProcess().execute();
		for (String line : lines) {
			// The count only has to be positive, because other shipped rows already in the shared
			// database can raise it above one.
			if (line.matches(".*FeeDisclosureOutstandingReportProcessor: [1-9][0-9]* fee disclosure mailings outstanding.*")) {
				return;
			}
		}
		// The captured lines go into the failure message so the actual log can be read.
		fail("no mailing outstanding in " + lines);
	}

	@Test
	public void inforceDisclosureReviewOfAnInitiatedBatchWithNoContractsMarksItPrepared() throws Exception {
		// An initiated in-force list batch that has no contract rows at all.
		OrderServiceBeanTest.execute("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, "
				+ "BATCH_STATUS_CODE) VALUES (83411, '2021-01-31', 'FDLIST', 'INI')");
		new InforceDisclosureReviewReportPeriodicProcess().execute();
		// A single row whose status must now be PRP, traced as "PRP|".
		assertEquals("PRP|", OrderServiceBeanTest.rows("SELECT BATCH_STATUS_CODE FROM EZK100.ORDER_BATCH "
				+ "WHERE BATCH_ID = 83411"));
	}

	@Test
	public void ekitAcknowledgementRecordsTheMailedDatesOfAMailedFileAndSetsAsideItsInvalidRows() throws Exception {
		// A shipped e-kit batch with one employee order, serial A834211, whose shipment item is
		// still PRP, plus the employee contract row that receives the mailed date.
		OrderServiceBeanTest.execute("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, "
				+ "BATCH_STATUS_CODE) VALUES (83421, '2021-05-01', 'DMEKIT', 'SHP')",
				"INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES (83421, 1, 'SHP')",
				"INSERT INTO EZK100.DM_EKIT_EMPLOYEE_ORDER (BATCH_ID, CONTRACT_ID, PROFILE_ID, DM_SERIAL_NO) VALUES "
						+ "(83421, 83421, 834211, 'A834211')",
				"INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, PROFILE_ID, "
						+ "SHIPMENT_ITEM_STATUS_CODE) VALUES (83421, 1, 83421, 834211, 'PRP')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID) VALUES (834211, 83421)");
		// The process takes its folders from its settings, so the test must use this same root; it
		// cannot use the temporary folder.
		File root = new File("/tmp/pension/ekit");
		// Skips instead of failing when the root exists, so folders that another run is using are
		// never deleted by the finally block.
		Assume.assumeFalse(root + " is in use", root.exists());
		try {
			File pending = new File(root, "pending");
			assertTrue(pending.mkdirs());
			assertTrue(new File(root, "complete").mkdirs());
			assertTrue(new File(root, "errors").mkdirs());
			// Two lines of contract, serial and mailed date: the first serial matches the order,
			// the second is one character short and matches none.
			FileUtils.writeStringToFile(new File(pending, "MAILED"), "83421,A834211,2021-05-20\n83421,A83421,2021-05-20\n");
			new EkitAcknowledgementPeriodicProcess().execute();
			// The rejected line is copied to errors/ under the file name prefixed ERROR_, with the
			// reason appended after the line.
			assertTrue("the row of a short serial number is set aside", FileUtils.readFileToString(new File(root,
					"errors/ERROR_MAILED")).contains("83421,A83421,2021-05-20 < Invalid Direment Mail Serial Number >"));
		} finally {
			FileUtils.deleteDirectory(root);
			// File.delete only removes an empty folder and returns false otherwise, so the shared
			// parent stays when other tests' folders are in it.
			root.getParentFile().delete(); // when nothing else is in it
		}
		// The valid line marks the shipment item ACK with its mailed date.
		assertEquals("2021-05-20 ACK|", OrderServiceBeanTest.rows("SELECT DM_EKIT_MAILED_DATE, "
				+ "SHIPMENT_ITEM_STATUS_CODE FROM EZK100.DM_EKIT_SHIPMENT_EMPLOYEE WHERE BATCH_ID = 83421"));
		// The same mailed date is copied onto the employee's contract row.
		assertEquals("2021-05-20|", OrderServiceBeanTest.rows("SELECT DM_EKIT_MAILED_DATE FROM EZK100.EMPLOYEE_CONTRACT "
				+ "WHERE CONTRACT_ID = 83421"));
	}

	@Test
	public void ekitAcknowledgementOfAnInterruptedMailedFileResumesAtTheLineSavedInTheProgressLog() throws Exception {
		// Two employee orders in one shipped batch, both items still PRP.
		OrderServiceBeanTest.execute("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, "
				+ "BATCH_STATUS_CODE) VALUES (83422, '2021-05-01', 'DMEKIT', 'SHP')",
				"INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES (83422, 1, 'SHP')",
				"INSERT INTO EZK100.DM_EKIT_EMPLOYEE_ORDER (BATCH_ID, CONTRACT_ID, PROFILE_ID, DM_SERIAL_NO) VALUES "
						+ "(83422, 83422, 834221, 'A834221'), (83422, 83422, 834222, 'A834222')",
				"INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, PROFILE_ID, "
						+ "SHIPMENT_ITEM_STATUS_CODE) VALUES (83422, 1, 83422, 834221, 'PRP'), (83422, 1, 83422, 834222, 'PRP')");
		File root = new File("/tmp/pension/ekit");
		Assume.assumeFalse(root + " is in use", root.exists());
		try {
			File pending = new File(root, "pending");
			assertTrue(pending.mkdirs());
			assertTrue(new File(root, "complete").mkdirs());
			assertTrue(new File(root, "errors").mkdirs());
			// an earlier run sent line 1 and had read line 2 for its next batch when it stopped
			FileUtils.writeStringToFile(new File(pending, "IN_PROGRESS_MAILED"),
					"83422,A834221,2021-05-20\n83422,A834222,2021-05-21\n");
			// Progress log saved by an interrupted run: the line to resume at and the batch being
			// processed.
			FileUtils.writeStringToFile(new File(root, "tempProgressLog.txt"), "2\n83422\n");
			new EkitAcknowledgementPeriodicProcess().execute();
			// When the file is done it lands in complete/ under its name without the IN_PROGRESS_
			// prefix.
			assertTrue(new File(root, "complete/MAILED").exists());
		} finally {
			FileUtils.deleteDirectory(root);
			root.getParentFile().delete(); // when nothing else is in it
		}
		// Ordered by profile: 834221 keeps no date and PRP, 834222 gets the second line's date and
		// ACK.
		assertEquals("834221 null PRP|834222 2021-05-21 ACK|", OrderServiceBeanTest.rows("SELECT PROFILE_ID, "
				+ "DM_EKIT_MAILED_DATE, SHIPMENT_ITEM_STATUS_CODE FROM EZK100.DM_EKIT_SHIPMENT_EMPLOYEE WHERE BATCH_ID = 83422 "
				+ "ORDER BY PROFILE_ID"));
	}

	@Test
	public void feeDisclosureAcknowledgementWithNoPendingFilesRecordsItsRunInTheMonitorFile() throws Exception {
		// Points the process's log directory at this test's temporary folder so the monitor file
		// can be found and is removed afterwards.
		new InitialContext().rebind("psw.periodicProcessLogDir", folder.getRoot().getPath());
		new FeeDisclosureAcknowledgementPeriodicProcess().execute();
		File monitor = new File(folder.getRoot(), "Monitor_FDAPP.log");
		assertTrue(monitor.exists());
		// A run with nothing pending still writes exactly one line to the monitor file.
		assertEquals(1, FileUtils.readLines(monitor).size());
		// Errors from loggers outside the order package are tolerated; none may come from inside
		// it.
		for (String error : errors) {
			assertFalse(error, error.startsWith(PACKAGE));
		}
	}

	@Test
	public void qdiaOrderConfirmationMatchingTheShippedCountsConfirmsTheBatch() throws Exception {
		// One shipped shipment whose two completed contracts were shipped with 3 and 2 employees.
		OrderServiceBeanTest.execute("INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES "
				+ "(83441, 1, 'SHP')",
				"INSERT INTO EZK100.QDIA_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID, PROCESS_STATUS_CODE) VALUES "
						+ "(83441, 83441, 'CMP'), (83441, 83442, 'CMP')",
				"INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, EMPLOYEE_COUNT, "
						+ "CONTRACT_SHIPMENT_STATUS_CODE) VALUES (83441, 1, 83441, 3, 'SHP'), (83441, 1, 83442, 2, 'SHP')");
		File root = new File("/tmp/pension/qdia");
		Assume.assumeFalse(root + " is in use", root.exists());
		try {
			File pending = new File(root, "pending");
			assertTrue(pending.mkdirs());
			assertTrue(new File(root, "complete").mkdirs());
			assertTrue(new File(root, "errors").mkdirs());
			// Header, then one row naming the batch with 2 contracts and 5 participants, which
			// matches the two contract rows and 3 + 2 employees, so the batch is confirmed.
			FileUtils.writeStringToFile(new File(pending, "QDIA_ORDERCONF_83441.txt"),
					"RECEIVED,BATCH,CONTRACTS,PARTICIPANTS\n2021-07-01,83441,2,5\n");
			new VendorFeedbackPeriodicProcess().execute();
			// The processed file has left pending/ and exactly one file is in complete/.
			assertEquals(0, pending.list().length);
			assertEquals(1, new File(root, "complete").list().length);
		} finally {
			FileUtils.deleteDirectory(root);
			root.getParentFile().delete(); // when nothing else is in it
		}
		// The shipment and both its contract rows become OCF.
		assertEquals("OCF|", OrderServiceBeanTest.rows("SELECT SHIPMENT_STATUS_CODE FROM EZK100.SHIPMENT "
				+ "WHERE BATCH_ID = 83441"));
		assertEquals("OCF|OCF|", OrderServiceBeanTest.rows("SELECT CONTRACT_SHIPMENT_STATUS_CODE FROM "
				+ "EZK100.QDIA_SHIPMENT_CONTRACT WHERE BATCH_ID = 83441"));
	}

	@Test
	public void qdiaMailedAndCancelConfirmationsMarkTheirContractsMailedAndCancelled() throws Exception {
		// Two order-confirmed contracts, each with a proposal number in the contract table.
		OrderServiceBeanTest.execute("INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, "
				+ "EMPLOYEE_COUNT, CONTRACT_SHIPMENT_STATUS_CODE) VALUES (83481, 1, 83481, 3, 'OCF'), (83481, 1, 83482, 2, 'OCF')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO) VALUES (83481, 834810), (83482, 834820)");
		File root = new File("/tmp/pension/qdia");
		Assume.assumeFalse(root + " is in use", root.exists());
		try {
			File pending = new File(root, "pending");
			assertTrue(pending.mkdirs());
			assertTrue(new File(root, "complete").mkdirs());
			assertTrue(new File(root, "errors").mkdirs());
			// A mailed confirmation for contract 83481, carrying its mailed date.
			FileUtils.writeStringToFile(new File(pending, "QDIA_MAILED_83481.txt"),
					"RECEIVED,BATCH,CONTRACT,MAILED\n2021-07-01,83481,83481,2021-07-05\n");
			// A cancel acknowledgement for contract 83482, with no mailed date.
			FileUtils.writeStringToFile(new File(pending, "QDIA_CANCELACK_83481.txt"),
					"RECEIVED,BATCH,CONTRACT\n2021-07-02,83481,83482\n");
			new VendorFeedbackPeriodicProcess().execute();
			// Both files are processed and moved to complete/.
			assertEquals(2, new File(root, "complete").list().length);
		} finally {
			FileUtils.deleteDirectory(root);
			root.getParentFile().delete(); // when nothing else is in it
		}
		// Ordered by contract: 83481 becomes MCF with the mailed date, 83482 becomes CAK with
		// none.
		assertEquals("MCF 2021-07-05|CAK null|", OrderServiceBeanTest.rows("SELECT CONTRACT_SHIPMENT_STATUS_CODE, "
				+ "QDIA_MAILED_DATE FROM EZK100.QDIA_SHIPMENT_CONTRACT WHERE BATCH_ID = 83481 ORDER BY CONTRACT_ID"));
	}

	@Test
	public void qdiaCancelConfirmationResumedAfterItsSavedProgressCancelsTheFirstRowNotYetProcessed() throws Exception {
		OrderServiceBeanTest.execute("INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, "
				+ "EMPLOYEE_COUNT, CONTRACT_SHIPMENT_STATUS_CODE) VALUES (83491, 1, 83491, 3, 'OCF'), (83491, 1, 83492, 2, 'OCF')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO) VALUES (83491, 834910), (83492, 834920)");
		File root = new File("/tmp/pension/qdia");
		Assume.assumeFalse(root + " is in use", root.exists());
		try {
			File pending = new File(root, "pending");
			assertTrue(pending.mkdirs());
			assertTrue(new File(root, "complete").mkdirs());
			assertTrue(new File(root, "errors").mkdirs());
			// an earlier run processed the row of line 2 and saved line 3 as the next one
			FileUtils.writeStringToFile(new File(pending, "IN_PROGRESS_QDIA_CANCELACK_83491.txt"),
					"RECEIVED,BATCH,CONTRACT\n2021-07-02,83491,83491\n2021-07-02,83491,83492\n");
			FileUtils.writeStringToFile(new File(root, "tempProgressLog.txt"), "3\ncancelled,"
					+ java.sql.Date.valueOf("2021-07-02").getTime() + ",83491,83491\n");
			new VendorFeedbackPeriodicProcess().execute();
			// The resumed file ends in complete/ as the only file there.
			assertEquals(1, new File(root, "complete").list().length);
		} finally {
			FileUtils.deleteDirectory(root);
			root.getParentFile().delete(); // when nothing else is in it
		}
		assertEquals("CAK|CAK|", OrderServiceBeanTest.rows("SELECT CONTRACT_SHIPMENT_STATUS_CODE FROM "
				+ "EZK100.QDIA_SHIPMENT_CONTRACT WHERE BATCH_ID = 83491 ORDER BY CONTRACT_ID"));
	}

	@Test
	public void feeDisclosureAnalyticsReportCountsTheRequestedAndGeneratedDisclosuresByRunDate() throws Exception {
		// A prepared annual batch with two contracts, one generated and one only prepared, so its
		// run date should show 2 requested and 1 generated.
		OrderServiceBeanTest.execute("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, "
				+ "BATCH_STATUS_CODE) VALUES (83451, '1983-04-05', 'FDANNUAL', 'PRP')",
				"INSERT INTO EZK100.FEE_DISCLOSURE_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID, PROCESS_STATUS_CODE) VALUES "
						+ "(83451, 83451, 'GEN'), (83451, 83452, 'PRP')");
		File root = new File("/tmp/pension/feedisclosure/reports/analytics");
		Assume.assumeFalse(root + " is in use", root.exists());
		String report;
		try {
			assertTrue(root.mkdirs());
			new FeeDisclosureAnalyticsReportingPeriodicProcess().execute();
			// The report file is named with today's date as MMddyyyy.
			report = FileUtils.readFileToString(new File(root, "FeeDisclosureAnalytics_"
					+ new SimpleDateFormat("MMddyyyy").format(new Date()) + ".csv"));
		} finally {
			FileUtils.deleteDirectory(root);
			deleteEmptyParents(root);
		}
		// Each count is checked only inside its own section, the text between one quoted header
		// and the next, since both sections list the same run date.
		String requested = report.substring(report.indexOf("\"PDF Requested Date\""),
				report.indexOf("\"PDF Generated Date\""));
		String generated = report.substring(report.indexOf("\"PDF Generated Date\""),
				report.indexOf("\"To-Date PDF Sent to Vendor\""));
		assertTrue(requested, requested.contains("\"04/05/1983\",\"2\","));
		assertTrue(generated, generated.contains("\"04/05/1983\",\"1\","));
	}

	@Test
	public void feeDisclosureAcknowledgementFileMarksTheContractMailedAndMovesTheFileToComplete() throws Exception {
		// One shipped contract of a fee-disclosure batch, waiting for its acknowledgement.
		OrderServiceBeanTest.execute("INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT (BATCH_ID, CONTRACT_ID, "
				+ "SHIPMENT_ID, CONTRACT_SHIPMENT_STATUS_CODE) VALUES (83461, 83461, 1, 'SHP')");
		File root = new File("/tmp/pension/feedisclosure/acknowledgement");
		Assume.assumeFalse(root + " is in use", root.exists());
		try {
			File pending = new File(root, "pending");
			assertTrue(pending.mkdirs());
			assertTrue(new File(root, "complete").mkdirs());
			// This process uses error/ and unknown/, not the errors/ and unknowntype/ names of the
			// e-kit and QDIA processes.
			assertTrue(new File(root, "error").mkdirs());
			assertTrue(new File(root, "unknown").mkdirs());
			// A valid row of batch, contract, shipment and mailed date, then a line that is not a
			// row.
			FileUtils.writeStringToFile(new File(pending, "FD_83461_ACK.txt"), "83461,83461,1,2021-08-02\nnot,a,row\n");
			new FeeDisclosureAcknowledgementPeriodicProcess().execute();
			assertTrue(new File(root, "complete/FD_83461_ACK.txt").exists());
			// Only the invalid line is written to error/ under the original file name.
			assertEquals("not,a,row", FileUtils.readFileToString(new File(root, "error/FD_83461_ACK.txt")).trim());
		} finally {
			FileUtils.deleteDirectory(root);
			deleteEmptyParents(root);
		}
		// The contract becomes ACK with the mailed date of the valid row.
		assertEquals("ACK 2021-08-02|", OrderServiceBeanTest.rows("SELECT CONTRACT_SHIPMENT_STATUS_CODE, "
				+ "FEE_DISCLOSURE_MAILED_DATE FROM EZK100.FEE_DISCLOSURE_SHIP_CONTRACT WHERE BATCH_ID = 83461"));
	}

	@Test
	public void ekitOutstandingReportMailsTheUnmailedKitsOfABatchRunTwentyDaysAgo() throws Exception {
		// 20L * 24 * 60 * 60 * 1000 is 1,728,000,000 ms; the long keeps larger day counts from
		// overflowing int, and java.sql.Date.toString gives the yyyy-mm-dd text the insert needs.
		String runDate = new java.sql.Date(System.currentTimeMillis() - 20L * 24 * 60 * 60 * 1000).toString();
		OrderServiceBeanTest.execute("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, "
				+ "BATCH_STATUS_CODE) VALUES (83471, '" + runDate + "', 'DMEKIT', 'SHP')",
				"INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES (83471, 1, 'SHP')",
				"INSERT INTO EZK100.DM_EKIT_EMPLOYEE_ORDER (BATCH_ID, CONTRACT_ID, PROFILE_ID, DM_SERIAL_NO, FIRST_NAME, "
						+ "LAST_NAME) VALUES (83471, 83471, 834711, 'A834711', 'Dee', 'Okafor')",
				"INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, PROFILE_ID) VALUES "
						+ "(83471, 1, 83471, 834711)");
		// The item row has no mailed date, so the kit counts as unmailed and its serial must
		// appear in the mailed report.
		new EkitOutstandingReportPeriodicProcess().execute();

		String reports = mails("ekit-support@localhost", "DM Ekit outstanding requests report");
		assertTrue(reports, reports.contains("A834711"));
	}

	@Test
	public void ekitEmailWithCcRecipientsReachesTheCcRecipients() throws Exception {
		// The copy recipient's mailbox must receive the text, which shows the second recipient
		// array is delivered.
		new EkitEmailHandler("ekit-sender@localhost", new String[] { "ekit-support@localhost" },
				new String[] { "ekit-copy@localhost" }, null, "DM Ekit processing problem copy", "Batch 83441 failed")
				.sendMessage();

		String copies = mails("ekit-copy@localhost", "DM Ekit processing problem copy");
		assertTrue(copies, copies.contains("Batch 83441 failed"));
	}

	@Test
	public void feeDisclosureGapReportCountsTheProposalsOfItsBusinessParametersDatesAndListsTheCatchUps() throws Exception {
		// proposals printed in March 1981 (the business parameters' dates), the full disclosures run after April
		OrderServiceBeanTest.execute("INSERT INTO EZK100.CLIENT (CLIENT_ID, GROUP_FIELD_OFFICE_NO) VALUES (83491, '10000')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO, CONTRACT_NAME, CONTRACT_STATUS_CODE, CLIENT_ID, "
						+ "PROPOSAL_PRINT_DATE, DISTRIBUTION_CHANNEL) VALUES (83491, 834910, 'Lapsed', 'PS', 83491, "
						+ "'1981-03-10', 'BD'), (83492, 834920, 'Active', 'AC', 83491, '1981-03-20', 'BD'), "
						+ "(83493, 834930, 'Other', 'OT', 83491, '1981-03-25', 'BD'), "
						+ "(83494, 834940, 'Through MTA', 'PS', 83491, '1981-03-15', 'MTA')",
				"INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, BATCH_STATUS_CODE) VALUES "
						+ "(83491, '1981-05-15', 'FDISC_FULL', 'PRP')",
				"INSERT INTO EZK100.FEE_DISCLOSURE_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID, PROCESS_STATUS_CODE) VALUES "
						+ "(83491, 83491, 'GEN')");
		// The three business parameters are replaced with these values for the run and put back
		// afterwards.
		String[][] parameters = { { "FD_EARLIEST_PROPOSAL_CREATE_DATE", "1981-03-01" },
				{ "FEE_DISCLOSURE_APP_RPA_EFF_DATE", "1981-03-31" }, { "LAST_INFORCE_DISCLOSURE_RUN_DATE", "1981-04-30" } };
		// Grows only as each parameter is replaced, so the finally block restores exactly those it
		// touched, even after a failure partway.
		List<String> kept = new ArrayList<String>();
		File root = new File("/tmp/pension/feedisclosure/reports/gap");
		Assume.assumeFalse(root + " is in use", root.exists());
		String report;
		try {
			for (String[] parameter : parameters) {
				// rows gives "" when the parameter is absent and otherwise its value followed by a
				// bar.
				kept.add(OrderServiceBeanTest.rows("SELECT BUSINESS_PARAMETER_VALUE FROM EZK100.BUSINESS_PARM WHERE "
						+ "BUSINESS_PARAMETER_NAME = '" + parameter[0] + "'"));
				OrderServiceBeanTest.execute("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = '"
						+ parameter[0] + "'", "INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, "
						+ "BUSINESS_PARAMETER_VALUE) VALUES ('" + parameter[0] + "', '" + parameter[1] + "')");
			}
			assertTrue(root.mkdirs());
			new FeeDisclosureGapPeriodicProcess().execute();
			report = FileUtils.readFileToString(new File(root, "FeeDisclosureGap_"
					+ new SimpleDateFormat("MMddyyyy").format(new Date()) + ".csv"));
		} finally {
			for (int i = 0; i < kept.size(); i++) {
				OrderServiceBeanTest.execute("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = '"
						+ parameters[i][0] + "'");
				// An empty saved value means the parameter did not exist, so after the delete
				// nothing is inserted.
				if (!kept.get(i).isEmpty()) {
					OrderServiceBeanTest.execute("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, "
							+ "BUSINESS_PARAMETER_VALUE) VALUES ('" + parameters[i][0] + "', '"
							+ kept.get(i).substring(0, kept.get(i).length() - 1) + "')");
				}
			}
			// This test's contracts and client are removed here rather than in deleteRows.
			OrderServiceBeanTest.execute("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 83491 AND 83494",
					"DELETE FROM EZK100.CLIENT WHERE CLIENT_ID = 83491");
			FileUtils.deleteDirectory(root);
			deleteEmptyParents(root);
		}
		assertFalse(errors.toString(), errors.toString().contains(PACKAGE));
		// Three BD proposals are counted and the MTA one is not; two are counted voided, one
		// active, and 83491 alone as a catch-up.
		assertTrue(report, report.contains("\"Upcoming proposals with PPDT prior full disclosure\",\"3\""));
		assertTrue(report, report.contains("\"Proposals voided since PPDT\",\"2\""));
		assertTrue(report, report.contains("\"Proposals now Active\",\"1\""));
		assertTrue(report, report.contains("\"Proposals received Catch-up\",\"1\""));
		// Both voided proposals are listed in contract order; only 83491 has Y in the catch-up
		// column, and the fifth column may hold any number.
		assertTrue(report, report.matches("(?s).*\"834910\",\"83491\",\"Lapsed\",\"03/10/1981\",\"[0-9]+\",\"Y\",\"PS\"\\s+"
				+ "\"834930\",\"83493\",\"Other\",\"03/25/1981\",\"[0-9]+\",\"\",\"OT\"\\s*"));
	}

	@Test
	public void overdueMailingReportsTheConfirmedContractsNotMailedWithinTheHoursAndRaisesAnEventForEach() throws Exception {
		// 3L * 24 * 60 * 60 * 1000 is 259,200,000 ms; Timestamp.toString gives the text the insert
		// uses.
		String threeDaysAgo = new java.sql.Timestamp(System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000).toString();
		// Completed three days ago and SHP, completed three days ago and OCF, completed just now,
		// and still pending: only the first two should be overdue.
		OrderServiceBeanTest.execute("INSERT INTO EZK100.QDIA_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID, PROCESS_STATUS_CODE, "
				+ "LAST_UPDATED_TS) VALUES (83431, 834311, 'CMP', '" + threeDaysAgo + "'), (83431, 834312, 'CMP', '"
				+ threeDaysAgo + "'), (83431, 834313, 'CMP', CURRENT TIMESTAMP), (83431, 834314, 'PND', '" + threeDaysAgo + "')",
				"INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, CONTRACT_SHIPMENT_STATUS_CODE) "
						+ "VALUES (83431, 1, 834311, 'SHP'), (83431, 1, 834312, 'OCF'), (83431, 1, 834313, 'SHP'), "
						+ "(83431, 1, 834314, 'SHP')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO) VALUES (834311, 8343110), (834312, 8343120), "
						+ "(834313, 8343130), (834314, 8343140)");
		// True when the table is empty; only then does the test add its own row and delete it
		// afterwards.
		boolean secureId = OrderServiceBeanTest.rows("SELECT 1 FROM SF100.SF_UG_CSDB_XML_PSW").isEmpty();
		if (secureId) {
			OrderServiceBeanTest.execute("INSERT INTO SF100.SF_UG_CSDB_XML_PSW VALUES ('X83431')");
		}
		// Bound before the run so the process publishes to the captured topic.
		MockTopic topic = bindEventTopic();
		try {
			new OverdueMailingPeriodicProcess().execute();
		} finally {
			if (secureId) {
				OrderServiceBeanTest.execute("DELETE FROM SF100.SF_UG_CSDB_XML_PSW");
			}
		}

		String report = mails("qdia-support@localhost", "QDIA notification - Outstanding mail date report");
		// The bracket classes accept the two overdue contracts in either order; the recent and
		// pending ones must be absent.
		assertTrue(report, report.matches("(?s).*List of Contracts in Batch 83431\\s+83431[12]\\s+83431[12]\\s.*"));
		assertFalse(report, report.contains("834313") || report.contains("834314"));
		// One event per overdue contract.
		assertEquals(2, topic.size());
		String details = "";
		for (int i = 0; i < topic.size(); i++) {
			MapMessage event = (MapMessage) topic.getMessageAt(i);
			assertEquals("mailedOverDue", event.getString("Operation"));
			// The details are joined so both proposal numbers can be found whichever event carries
			// them.
			details += event.getString("MessageDetail");
		}
		assertTrue(details, details.contains("<UG_SECURE_XML_ID>X83431</UG_SECURE_XML_ID>")
				&& details.contains("<UG_PROPOSAL_ID>8343110</UG_PROPOSAL_ID>") && details.contains("8343120"));
	}

	@Test
	public void annualNoticeReminderRaisesAnEventForEachQdiaPlanWhoseYearEndsWithinSixtyDaysAndIsNotReminded()
			throws Exception {
		// Plan year ends are stored as month and day, so 30, 10 and 100 days ahead are formatted
		// as MMdd.
		SimpleDateFormat monthDay = new SimpleDateFormat("MMdd");
		long day = 24L * 60 * 60 * 1000;
		String in30Days = monthDay.format(new Date(System.currentTimeMillis() + 30 * day));
		String in10Days = monthDay.format(new Date(System.currentTimeMillis() + 10 * day));
		String in100Days = monthDay.format(new Date(System.currentTimeMillis() + 100 * day));
		// The date of the year end 10 days ahead, stored as progress detail to mark contract 83435
		// as already reminded.
		String reminded = new java.sql.Date(System.currentTimeMillis() + 10 * day).toString();
		// 83432 and 83433 are active DQ plans ending in 30 and 10 days; 83434 ends past sixty
		// days, 83436 is not active and 83437 is not DQ, so only the first two should raise
		// events.
		OrderServiceBeanTest.execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONVERSION_OPTION_CODE, "
				+ "CONTRACT_STATUS_CODE) VALUES (83432, 'DQ', 'AC'), (83433, 'DQ', 'AC'), (83434, 'DQ', 'AC'), "
				+ "(83435, 'DQ', 'AC'), (83436, 'DQ', 'DI'), (83437, 'XX', 'AC')",
				"INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_YEAR_END) VALUES (83432, '" + in30Days + "'), (83433, '" + in10Days
						+ "'), (83434, '" + in100Days + "'), (83435, '" + in10Days + "'), (83436, '" + in10Days + "'), "
						+ "(83437, '" + in10Days + "')",
				// 83435 has had its reminder for this year end
				"INSERT INTO PSW100.PROCESS_PROGRESS_STATUS (PROCESS_ID, KEY_VALUE_1, PROGRESS_DETAIL, CREATED_TS, "
						+ "LAST_UPDATED_TS) VALUES ('QDIAAnnualReminder', '83435', '" + reminded + "', CURRENT TIMESTAMP, "
						+ "CURRENT TIMESTAMP)");
		MockTopic topic = bindEventTopic();
		try {
			new AnnualNoticeReminderPeriodicProcess().execute();
		} finally {
			OrderServiceBeanTest.execute("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 83432 AND 83437",
					"DELETE FROM PSW100.PLAN WHERE PLAN_ID BETWEEN 83432 AND 83437",
					"DELETE FROM PSW100.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = 'QDIAAnnualReminder' AND KEY_VALUE_1 = '83435'");
		}

		List<Integer> contracts = new ArrayList<Integer>();
		for (int i = 0; i < topic.size(); i++) {
			contracts.add(((MapMessage) topic.getMessageAt(i)).getInt("ContractId"));
		}
		// Sorted because the order in which events are published is not asserted.
		Collections.sort(contracts);
		assertEquals(Arrays.asList(83432, 83433), contracts);
	}

	/** The event topic of the start, replaced by one that keeps what is published on it. */
	private static MockTopic bindEventTopic() throws Exception {
		// Keeps each published message so the tests can count and read them.
		MockTopic topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		// Both names are rebound so the processes publish to this topic rather than the one bound
		// at deployment.
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
		return topic;
	}

	/** The texts (the last part of each) of the mails of that subject in the recipient's mailbox. */
	public static String mails(String recipient, String subject) throws Exception {
		// The settings give the mail server's host and POP3 port; the mailbox logs in with the
		// recipient's address as both user and password.
		Properties settings = MockContainerEnvironment.getSettings();
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
				"mail.pop3.port")), recipient, recipient);
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			StringBuilder texts = new StringBuilder();
			for (Message message : inbox.getMessages()) {
				// Only exact subject matches are read; other mails in the same mailbox are
				// ignored.
				if (subject.equals(message.getSubject())) {
					Object content = message.getContent();
					if (content instanceof Multipart) {
						// For multipart mails only the last body part's content is taken.
						content = ((Multipart) content).getBodyPart(((Multipart) content).getCount() - 1).getContent();
					}
					texts.append(content);
				}
			}
			// false leaves the mailbox unexpunged, so reading never removes mail another test may
			// look for.
			inbox.close(false);
			return texts.toString();
		} finally {
			store.close();
		}
	}

	/** Removes the folders above a test's folder up to /tmp/pension, each when nothing else is in it. */
	private static void deleteEmptyParents(File folder) {
		// Climbs while the path lies under /tmp/pension and delete succeeds; a non-empty parent
		// makes delete return false and ends the loop, and /tmp itself fails the prefix check.
		for (File parent = folder.getParentFile(); parent != null && parent.getPath().startsWith("/tmp/pension")
				&& parent.delete(); parent = parent.getParentFile()) {
		}
	}

	@Test
	public void ekitAcknowledgementMovesAFileOfUnknownTypeAside() throws Exception {
		// The e-kit process's stray file must end up in unknowntype/.
		assertUnknownFileMovedAside(new File("/tmp/pension/ekit"), new EkitAcknowledgementPeriodicProcess());
	}

	@Test
	public void qdiaVendorFeedbackMovesAFileOfUnknownTypeAside() throws Exception {
		// The QDIA feedback process's stray file must end up in unknowntype/.
		assertUnknownFileMovedAside(new File("/tmp/pension/qdia"), new VendorFeedbackPeriodicProcess());
	}

	/**
	 * Runs the process over the vendor folders its settings name (pending/, unknowntype/ under
	 * root), which the test makes and removes: it leaves alone folders that are there already.
	 */
	private static void assertUnknownFileMovedAside(File root, PeriodicProcess process) throws Exception {
		Assume.assumeFalse(root + " is in use", root.exists());
		// Checked before mkdirs creates it, so the parent is deleted afterwards only when this
		// test made it.
		boolean newParent = !root.getParentFile().exists();
		try {
			assertTrue(new File(root, "unknowntype").mkdirs());
			File pending = new File(root, "pending");
			assertTrue(pending.mkdirs());
			FileUtils.writeStringToFile(new File(pending, "stray.txt"), "not a vendor file");
			process.execute();
			// The stray file must be gone from pending/ and arrive in unknowntype/ with its
			// content unchanged.
			assertEquals(0, pending.list().length);
			assertEquals("not a vendor file",
					FileUtils.readFileToString(new File(root, "unknowntype/stray.txt")));
		} finally {
			FileUtils.deleteDirectory(root);
			if (newParent) {
				root.getParentFile().delete(); // when nothing else is in it
			}
		}
	}
}
