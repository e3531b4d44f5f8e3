package com.teldelor.pension.service.awd.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.awd.AwdServicesTest;
import com.teldelor.pension.service.awd.util.AwdConstants;
import com.teldelor.pension.service.pif.util.PIFConstants;
import com.teldelor.pension.service.pif.util.PIFDataMarshaller;
import com.teldelor.pension.service.pif.valueobject.PlanInfoVO;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The AWD periodic processes, run the way the periodic-process runner runs them, with the AWD
 * service bean deployed over the customerService database (Derby). Workflow submission O85014-01
 * is this class's own.
 */
public class AwdPeriodicProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		AwdServicesTest.deploy();
	}

	/** Runs the process with a single attempt and tells whether it paged support. */
	private static boolean pages(AbstractAwdPeriodicProcess process) {
		process.setMaxRetry(1);
		process.getAwdPagingTracker().resetLastPageTimestamp();
		process.execute();
		return process.getAwdPagingTracker().getLastEcommPageTimestamp() != null;
	}

	@Test
	public void theImportHandsASubmissionsFilesToTheRipServerAndArchivesThem() throws Exception {
		File incoming = folders.newFolder("import");
		File text = new File(incoming, "O85014-01.txt");
		File xml = new File(incoming, "O85014-01_rip.xml");
		assertTrue(text.createNewFile() && xml.createNewFile());
		File rip = folders.newFolder("rip");
		new File(rip, "doc").mkdir();
		new File(rip, "xml").mkdir();
		File archive = folders.newFolder("archive");
		String[] folderSettings = {AwdConstants.AWD_RIP_SERVER_FOLDER, AwdConstants.AWD_RIP_SERVER_DOC_FOLDER_NAME,
				AwdConstants.AWD_RIP_SERVER_XML_FOLDER_NAME, AwdConstants.AWD_IMPORT_ARCHIVE_FOLDER};
		AwdConstants.AWD_RIP_SERVER_FOLDER = rip.getPath();
		AwdConstants.AWD_RIP_SERVER_DOC_FOLDER_NAME = "doc";
		AwdConstants.AWD_RIP_SERVER_XML_FOLDER_NAME = "xml";
		AwdConstants.AWD_IMPORT_ARCHIVE_FOLDER = archive.getPath();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			PreparedStatement insert = connection.prepareStatement("INSERT INTO STP100.WORKFLOW_SUBMISSION "
					+ "VALUES ('O85014-01', 'IM', CURRENT TIMESTAMP, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP)");
			insert.setString(1, text.getPath());
			insert.executeUpdate();

			assertFalse("paged", pages(new AwdImportPeriodicProcess()));

			ResultSet rs = connection.createStatement().executeQuery("SELECT WORKFLOW_SUBMISSION_STATUS_CD "
					+ "FROM STP100.WORKFLOW_SUBMISSION WHERE WORKFLOW_SUBMISSION_ID = 'O85014-01'");
			assertTrue(rs.next());
			assertEquals("AR", rs.getString(1));
			assertTrue(new File(rip, "doc/O85014-01.txt").exists());
			assertTrue(new File(rip, "xml/O85014-01_rip.xml").exists());
			assertTrue(new File(archive, "O85014-01_rip.xml").exists());
			assertFalse(text.exists());
		} finally {
			connection.close();
			AwdConstants.AWD_RIP_SERVER_FOLDER = folderSettings[0];
			AwdConstants.AWD_RIP_SERVER_DOC_FOLDER_NAME = folderSettings[1];
			AwdConstants.AWD_RIP_SERVER_XML_FOLDER_NAME = folderSettings[2];
			AwdConstants.AWD_IMPORT_ARCHIVE_FOLDER = folderSettings[3];
		}
	}

	/** Runs the generator on a week of NYSE trading hours (the market calendar that dates the files). */
	private static void generate(AbstractAwdFileGeneratorPeriodicProcess process) throws Exception {
		Statement mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection().createStatement();
		try {
			for (int day = 1; day <= 7; day++) {
				mrl.executeUpdate("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY, STARTTIME, ENDTIME) "
						+ "VALUES ('NYSE', " + day + ", '09:30:00', '16:00:00')");
			}
			pages(process);
		} finally {
			mrl.executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME = 'NYSE'");
			mrl.getConnection().close();
		}
	}

	/** The error reports paged to the e-commerce pager (the mail server's inbox) that name the given id. */
	private static String pagedErrorsOf(String id) throws Exception {
		return mailedReportsOf(AwdConstants.EMAIL_ECOM_PRIMARY_ADDRESS, id);
	}

	/** The error reports mailed to the address (the mail server's inbox) that name the given id. */
	private static String mailedReportsOf(String address, String id) throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
				"mail.pop3.port")), address, address);
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			StringBuilder reports = new StringBuilder();
			for (Message message : inbox.getMessages()) {
				// other jobs page the same address with plain-text mails
				Object content = message.getContent();
				String report = content instanceof Multipart ? String.valueOf(((Multipart) content).getBodyPart(
						((Multipart) content).getCount() - 1).getContent()) : String.valueOf(content);
				if (report.contains(id)) {
					reports.append(report);
				}
			}
			inbox.close(false);
			return reports.toString();
		} finally {
			store.close();
		}
	}

	/**
	 * The contract's funds (FundDAO), its account rep and business status (ContractDAO) and its plan
	 * sponsor contacts (SearchDAO.searchContacts, none) are read; the run stops in the enrollment text
	 * (EnrollmentTextDataDetailsDocument), which reads the enrollment's elect-to-contribute flag that
	 * EnrollmentDAO.selectEnrollmentsForAwdProcess never sets, and pages the container's error.
	 */
	@Test
	public void theIKitGeneratorGivesAVerifiedEnrollmentAWorkflowSubmission() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement st = connection.createStatement();
			st.executeUpdate("INSERT INTO EZK100.EMPLOYEE VALUES (85014001, '850140001', '1980-02-03')");
			st.executeUpdate("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PRODUCT_ID) VALUES (85014, 'ARABD')");
			st.executeUpdate("INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID) VALUES ('CAR85014')");
			st.executeUpdate("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CLIENT_ACCOUNT_REP_ID, BUSINESS_STATUS_CD) "
					+ "VALUES (85014, 'CAR85014', 'N')");
			st.executeUpdate("INSERT INTO EZK100.ENROLLMENT (PROFILE_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME, "
					+ "WEB_ENROLLMENT_TS, ENROLLMENT_REPORT_STATUS_CODE, ENROLLMENT_METHOD_CODE) "
					+ "VALUES (85014001, 85014, 'Ann', 'Lee', CURRENT TIMESTAMP, 'VE', 'I')");

			generate(new IKitFileGeneratorPeriodicProcess());

			ResultSet rs = st.executeQuery("SELECT ENROLLMENT_REPORT_STATUS_CODE, WORKFLOW_SUBMISSION_ID "
					+ "FROM EZK100.ENROLLMENT WHERE PROFILE_ID = 85014001");
			assertTrue(rs.next());
			assertEquals("GF", rs.getString(1));
			assertTrue(rs.getString(2), rs.getString(2).startsWith("O"));
			String errors = pagedErrorsOf("85014001,85014," + rs.getString(2));
			assertTrue(errors, errors.contains("\"Exception thrown by container\""));
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 85014");
			connection.createStatement().executeUpdate(
					"DELETE FROM PSW100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = 'CAR85014'");
			connection.createStatement().executeUpdate("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 85014");
			connection.createStatement().executeUpdate("DELETE FROM EZK100.ENROLLMENT WHERE PROFILE_ID = 85014001");
			connection.createStatement().executeUpdate("DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID = 85014001");
			connection.close();
		}
	}

	/**
	 * The contract's account rep and business status are read (ContractDAO); the run stops at
	 * getPIFTextDetails and pages the error: the plan information data is read back, and the text is
	 * made with the stylesheet at the fixed Windows path AwdConstants.PLAN_INFORMATION_XSLT_FILE.
	 */
	@Test
	public void thePifGeneratorGivesASubmittedPlanAWorkflowSubmission() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement st = connection.createStatement();
			st.executeUpdate("INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID) VALUES ('CAR85015')");
			st.executeUpdate("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CLIENT_ACCOUNT_REP_ID, BUSINESS_STATUS_CD) "
					+ "VALUES (85014, 'CAR85015', 'N')");
			st.executeUpdate("INSERT INTO STP100.SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, SUBMISSION_CASE_TYPE_CODE, "
					+ "PROCESS_STATUS_CODE, CREATED_TS, CREATED_USER_ID) VALUES (85014, 85014, 'I', '"
					+ PIFConstants.ProcessStatus.SUBMITTED.getCode() + "', CURRENT TIMESTAMP, '85014002')");
			PreparedStatement plan = connection.prepareStatement("INSERT INTO STP100.SUBMISSION_PLAN (SUBMISSION_ID, "
					+ "CONTRACT_ID, SUBMISSION_CASE_TYPE_CODE, LAST_SUBMITTED_USER_PROFILE_ID, LAST_SUBMITTED_TS, "
					+ "INITIAL_PIF_DATA, UPDATED_PIF_DATA) VALUES (85014, 85014, 'I', 85014002, CURRENT TIMESTAMP, ?, ?)");
			String emptyPlan = PIFDataMarshaller.convertPIFDataToXMLData(new PlanInfoVO());
			plan.setString(1, emptyPlan);
			plan.setString(2, emptyPlan);
			plan.executeUpdate();

			generate(new PIFFileGeneratorPeriodicProcess());

			ResultSet rs = st.executeQuery("SELECT sc.PROCESS_STATUS_CODE, sp.WORKFLOW_SUBMISSION_ID FROM "
					+ "STP100.SUBMISSION_CASE sc, STP100.SUBMISSION_PLAN sp WHERE sc.SUBMISSION_ID = 85014 "
					+ "AND sp.SUBMISSION_ID = 85014");
			assertTrue(rs.next());
			assertTrue(rs.getString(2), rs.getString(2).startsWith("P"));
			String errors = pagedErrorsOf(",85014," + rs.getString(2));
			assertTrue(errors, errors.contains("SystemException occurred during call to getPIFTextDetails()"));
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 85014");
			connection.createStatement().executeUpdate(
					"DELETE FROM PSW100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = 'CAR85015'");
			connection.createStatement().executeUpdate("DELETE FROM STP100.SUBMISSION_PLAN WHERE SUBMISSION_ID = 85014");
			connection.createStatement().executeUpdate("DELETE FROM STP100.SUBMISSION_CASE WHERE SUBMISSION_ID = 85014");
			connection.close();
		}
	}

	/**
	 * The summary counts the web enrollments of new business contracts since the last run logged OK
	 * (process 93) by contract; it stops at its RIP command templates (AwdRipCmdTemplateOnlineEnrollment
	 * Summary...xml on the classpath), which the first commit lacks, and fails to the runner.
	 */
	@Test
	public void theSummaryReadsTheEnrollmentsSinceTheLastRunAndStopsAtItsMissingTemplates() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement st = connection.createStatement();
			st.executeUpdate("INSERT INTO EZK100.PERIODIC_PROCESS_RUN_LOG (PERIODIC_PROCESS_ID, HOST_CLONE_NAME, START_TS, "
					+ "STATUS_CODE) VALUES (93, 'awd-85016', {fn TIMESTAMPADD(SQL_TSI_HOUR, -1, CURRENT TIMESTAMP)}, 'OK')");
			st.executeUpdate("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, BUSINESS_STATUS_CD) VALUES (85016, 'N')");
			st.executeUpdate("INSERT INTO EZK100.ENROLLMENT (PROFILE_ID, CONTRACT_ID, WEB_ENROLLMENT_TS) VALUES "
					+ "(85016001, 85016, {fn TIMESTAMPADD(SQL_TSI_MINUTE, -10, CURRENT TIMESTAMP)})");
			AwdSummaryPeriodicProcess process = new AwdSummaryPeriodicProcess();
			process.setSkipProcessOnHolidays("N");
			try {
				process.execute();
				fail("summarized without its templates");
			} catch (RuntimeException expected) {
				assertTrue(ExceptionUtils.getFullStackTrace(expected), ExceptionUtils.getFullStackTrace(expected)
						.contains("Error getting template [ AwdRipCmdTemplateOnlineEnrollmentSummaryNewBusiness"));
			}
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM EZK100.ENROLLMENT WHERE PROFILE_ID = 85016001");
			connection.createStatement().executeUpdate("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 85016");
			connection.createStatement().executeUpdate(
					"DELETE FROM EZK100.PERIODIC_PROCESS_RUN_LOG WHERE HOST_CLONE_NAME = 'awd-85016'");
			connection.close();
		}
	}

	/**
	 * A BI report (CSV, the submission id in its 32nd column) completes the submissions it names
	 * that await reconciliation and is archived; the submissions still outstanding before its time
	 * are mailed to the reconciliation recipients.
	 */
	@Test
	public void theReconciliationCompletesTheReportedSubmissionsAndReportsTheOutstandingOnes() throws Exception {
		File archive = folders.newFolder("bi-archive");
		String archiveSetting = AwdConstants.AWD_BI_REPORT_ARCHIVE_FOLDER;
		AwdConstants.AWD_BI_REPORT_ARCHIVE_FOLDER = archive.getPath();
		File report = new File(AwdServicesTest.BI_REPORT_FOLDER, "bi-85017.csv");
		String[] columns = new String[32];
		java.util.Arrays.fill(columns, "");
		columns[0] = "12/01/2026";
		columns[2] = "10:00:00 AM";
		columns[31] = "O85017-01";
		org.apache.commons.io.FileUtils.writeStringToFile(report, String.join(",", columns) + "\n");
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO STP100.WORKFLOW_SUBMISSION VALUES "
					+ "('O85017-01', 'AR', '2026-11-30 09:00:00', 'a.txt', CURRENT TIMESTAMP, CURRENT TIMESTAMP), "
					+ "('O85017-02', 'IM', '2026-11-30 09:00:00', 'b.txt', CURRENT TIMESTAMP, CURRENT TIMESTAMP)");
			AwdReconciliationPeriodicProcess process = new AwdReconciliationPeriodicProcess();
			process.setTimeIntervalToProcessFile(0);
			pages(process);

			ResultSet rs = connection.createStatement().executeQuery("SELECT WORKFLOW_SUBMISSION_STATUS_CD FROM "
					+ "STP100.WORKFLOW_SUBMISSION WHERE WORKFLOW_SUBMISSION_ID LIKE 'O85017-%' ORDER BY 1");
			assertTrue(rs.next() && "CM".equals(rs.getString(1)) && rs.next() && "IM".equals(rs.getString(1)));
			assertFalse(report.exists());
			assertEquals(1, archive.list().length);
			assertTrue(mailedReportsOf(AwdConstants.AWD_RECON_REPORT_EMAIL_ADDRESS, "O85017-02").contains(
					"Not yet sent to AWD RIP server"));
		} finally {
			report.delete();
			AwdConstants.AWD_BI_REPORT_ARCHIVE_FOLDER = archiveSetting;
			connection.createStatement().executeUpdate(
					"DELETE FROM STP100.WORKFLOW_SUBMISSION WHERE WORKFLOW_SUBMISSION_ID LIKE 'O85017-%'");
			connection.close();
		}
	}

	@Test
	public void theReconciliationWithoutBiReportsPagesNoOne() {
		AwdReconciliationPeriodicProcess process = new AwdReconciliationPeriodicProcess();
		process.setTimeIntervalToProcessFile(0);
		assertNull(pages(process) ? "paged" : null);
	}
}
