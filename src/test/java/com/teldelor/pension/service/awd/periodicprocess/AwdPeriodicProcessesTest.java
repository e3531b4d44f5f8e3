/*
 * Runs the import, IKit and PIF file generators, the summary job and the reconciliation job
 * against the simulated container's Derby databases and mail server, then checks the rows, files
 * and mails they leave. Each test inserts rows under its own ids (85014, 85016, 85017) and swaps
 * the static AwdConstants folder settings for temporary folders. Both are undone in finally
 * blocks, since the database and the constants outlive the test. pages() runs a job once and tells
 * whether it paged, and generate() wraps it with a week of trading hours. submissionIn and filesOf
 * find a job's workflow submission and read the two files it names, and mailedReportsOf reads a
 * mailbox over POP3.
 */
package com.teldelor.pension.service.awd.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.awd.AwdServicesTest;
import com.teldelor.pension.service.awd.util.AwdConstants;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;
import com.teldelor.pension.service.pif.util.PIFConstants;
import com.teldelor.pension.service.pif.util.PIFDataMarshaller;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoVO;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.PlanMoneyTypeEmployerContribution;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;

import javax.naming.InitialContext;
import javax.sql.DataSource;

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

	/**
	 * Gives each test a fresh temporary folder tree, removed afterwards; the import and generator
	 * tests point the folder settings into it.
	 */
	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@BeforeClass
	public static void deploy() throws Exception {
		// ApplicationStart deploys first; AwdServicesTest.deploy then rebinds the workflow
		// settings, so its closed port, BI report folder and mail addresses are the values in
		// force.
		ApplicationStart.deploy();
		AwdServicesTest.deploy();
	}

	/** Runs the process with a single attempt and tells whether it paged support. */
	private static boolean pages(AbstractAwdPeriodicProcess process) {
		// A single attempt, so a failing step pages at once instead of retrying.
		process.setMaxRetry(1);
		// Cleared first, so the check after execute sees only a page sent during this run.
		process.getAwdPagingTracker().resetLastPageTimestamp();
		process.execute();
		return process.getAwdPagingTracker().getLastEcommPageTimestamp() != null;
	}

	@Test
	public void theImportHandsASubmissionsFilesToTheRipServerAndArchivesThem() throws Exception {
		// The submission's text file and its _rip.xml command, both named after the submission id.
		File incoming = folders.newFolder("import");
		File text = new File(incoming, "O85014-01.txt");
		File xml = new File(incoming, "O85014-01_rip.xml");
		// Both files must be new; && stops at the first false.
		assertTrue(text.createNewFile() && xml.createNewFile());
		File rip = folders.newFolder("rip");
		// The RIP server folder needs doc and xml subfolders, matching the names set below.
		new File(rip, "doc").mkdir();
		new File(rip, "xml").mkdir();
		File archive = folders.newFolder("archive");
		// The four static settings are saved first and put back in finally, because AwdConstants
		// is shared by every later test in the JVM.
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

			// The import must finish without paging.
			assertFalse("paged", pages(new AwdImportPeriodicProcess()));

			ResultSet rs = connection.createStatement().executeQuery("SELECT WORKFLOW_SUBMISSION_STATUS_CD "
					+ "FROM STP100.WORKFLOW_SUBMISSION WHERE WORKFLOW_SUBMISSION_ID = 'O85014-01'");
			assertTrue(rs.next());
			// AR is the status after the hand-over; the reconciliation test later completes a
			// submission from AR to CM.
			assertEquals("AR", rs.getString(1));
			// The text file ends up in doc and the command in xml, a copy of the command stays in
			// the archive, and the text file is gone from the import folder.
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

	/** The workflow submission that names its text file in the folder: its id, status and the text file. */
	private static String[] submissionIn(Connection connection, File folder) throws Exception {
		PreparedStatement select = connection.prepareStatement("SELECT WORKFLOW_SUBMISSION_ID, "
				+ "WORKFLOW_SUBMISSION_STATUS_CD, IMPORT_FILE_NAME FROM STP100.WORKFLOW_SUBMISSION WHERE IMPORT_FILE_NAME LIKE ?");
		select.setString(1, folder.getPath() + "%");
		ResultSet rs = select.executeQuery();
		assertTrue("no workflow submission for " + folder, rs.next());
		// Returned as id, status and import file name, the order the callers index.
		return new String[] {rs.getString(1), rs.getString(2), rs.getString(3)};
	}

	/** The text file that the submission names, and its RIP command beside it, as the import reads them. */
	private static String[] filesOf(String textFileName) throws Exception {
		return new String[] {org.apache.commons.io.FileUtils.readFileToString(new File(textFileName)),
				org.apache.commons.io.FileUtils.readFileToString(new File(textFileName.replaceAll(".txt", "_rip.xml")))};
	}

	/** Runs the generator on a week of NYSE trading hours (the market calendar that dates the files): paged? */
	private static boolean generate(AbstractAwdFileGeneratorPeriodicProcess process) throws Exception {
		Statement mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection().createStatement();
		try {
			// Seven rows, one for each day number 1 to 7, all from 09:30 to 16:00, so every day of
			// the week has hours.
			for (int day = 1; day <= 7; day++) {
				mrl.executeUpdate("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY, STARTTIME, ENDTIME) "
						+ "VALUES ('NYSE', " + day + ", '09:30:00', '16:00:00')");
			}
			return pages(process);
		} finally {
			// Removed in finally, so later tests see the calendar as it was even when the job
			// throws.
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
		// The mock mail server is reached over POP3 on the settings' host and port, with the
		// address as both user and password.
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
				"mail.pop3.port")), address, address);
		try {
			Folder inbox = store.getFolder("INBOX");
			// Opened READ_ONLY and closed with false, so no message is deleted and later reads see
			// the same mails.
			inbox.open(Folder.READ_ONLY);
			StringBuilder reports = new StringBuilder();
			for (Message message : inbox.getMessages()) {
				// other jobs page the same address with plain-text mails
				Object content = message.getContent();
				// For a multipart mail the last body part is taken as the report; a plain mail is
				// used whole. For example, a two-part mail gives getBodyPart(1).
				String report = content instanceof Multipart ? String.valueOf(((Multipart) content).getBodyPart(
						((Multipart) content).getCount() - 1).getContent()) : String.valueOf(content);
				// Only mails that name the id count, and their reports are joined together; an
				// empty string means none matched.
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
			// Adds an employee, both contract rows, an account rep and a verified (VE) web
			// enrollment, all under 85014 ids so finally can remove them.
			st.executeUpdate("INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, SOCIAL_SECURITY_NO, BIRTH_DATE) VALUES (85014001, '850140001', '1980-02-03')");
			st.executeUpdate("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PRODUCT_ID) VALUES (85014, 'ARABD')");
			st.executeUpdate("INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID) VALUES ('CAR85014')");
			st.executeUpdate("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CLIENT_ACCOUNT_REP_ID, BUSINESS_STATUS_CD) "
					+ "VALUES (85014, 'CAR85014', 'N')");
			st.executeUpdate("INSERT INTO EZK100.ENROLLMENT (PROFILE_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME, "
					+ "WEB_ENROLLMENT_TS, ENROLLMENT_REPORT_STATUS_CODE, ENROLLMENT_METHOD_CODE) "
					+ "VALUES (85014001, 85014, 'Ann', 'Lee', CURRENT TIMESTAMP, 'VE', 'I')");

			// A page is expected here, so generate's result is not checked; the mail read below
			// shows it.
			generate(new IKitFileGeneratorPeriodicProcess());

			ResultSet rs = st.executeQuery("SELECT ENROLLMENT_REPORT_STATUS_CODE, WORKFLOW_SUBMISSION_ID "
					+ "FROM EZK100.ENROLLMENT WHERE PROFILE_ID = 85014001");
			assertTrue(rs.next());
			// The enrollment moves to GF and gets a workflow submission id starting with O, even
			// though the run pages afterwards.
			assertEquals("GF", rs.getString(1));
			assertTrue(rs.getString(2), rs.getString(2).startsWith("O"));
			// Error reports name the record as profile,contract,submission id, that is
			// 85014001,85014 followed by the O-prefixed id read above.
			String errors = pagedErrorsOf("85014001,85014," + rs.getString(2));
			assertTrue(errors, errors.contains("\"Exception thrown by container\""));
		} finally {
			// The contract row that names the account rep is deleted before the rep itself.
			connection.createStatement().executeUpdate("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 85014");
			connection.createStatement().executeUpdate(
					"DELETE FROM PSW100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = 'CAR85014'");
			connection.createStatement().executeUpdate("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 85014");
			connection.createStatement().executeUpdate("DELETE FROM EZK100.ENROLLMENT WHERE PROFILE_ID = 85014001");
			connection.createStatement().executeUpdate("DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID = 85014001");
			connection.close();
		}
	}

	/** A plan information form of contract 85014 (TPA firm 8501) with every section, as the site submits it. */
	private static PlanInfoVO aPlanInformationForm() {
		PlanInfoVO form = new PlanInfoVO();
		form.getGeneralInformations().setContractNumber(85014);
		form.getGeneralInformations().setTpaFirmId(8501);
		for (PIFConstants.MoneyGroup group : PIFConstants.MoneyGroup.values()) {
			// Each money group gets an empty list, and the contribution, vesting and withdrawal
			// parts get empty objects or lists, so every section of the form is present.
			form.getPifMoneyType().getMoneyType().put(group.getGroup(), new ArrayList<PIFMoneyType>());
		}
		PlanEmployeeDeferralElection election = new PlanEmployeeDeferralElection();
		election.setEmployeeDeferralElectionSelectedMonths(new ArrayList<String>());
		form.getContributions().setPlanEmployeeDeferralElection(election);
		form.getContributions().setPlanDeferralLimits(new PlanDeferralLimits());
		form.getContributions().setPlanAutoContributionIncrease(new PlanAutoContributionIncrease());
		form.getContributions().setPlanContributionRules(new ArrayList<PlanContributionRule>());
		form.getContributions().setPlanMoneyTypeEmployerContributions(new ArrayList<PlanMoneyTypeEmployerContribution>());
		form.getVesting().setWithdrawalReasonsList(new ArrayList<WithdrawalReason>());
		form.getVesting().setVestingSchedules(new ArrayList<VestingSchedule>());
		// An empty default option; the draft test sets null here to compare against this.
		form.getForfeitures().setDefaultOption("");
		form.getWithdrawals().setWithdrawalDistributionMethod(new WithdrawalDistributionMethod());
		return form;
	}

	/**
	 * The contract's account rep and business status are read (ContractDAO); the plan information is
	 * compared (PIFDataMarshaller) and made a text file with the stylesheet xslstylesheet/pic/pif.xsl,
	 * its RIP command from the plan new business template (the contract is not in force); both are
	 * written to the AWD import folder and handed on as a workflow submission to import.
	 */
	@Test
	public void thePifGeneratorWritesAPlanSubmissionsFilesAndHandsThemOn() throws Exception {
		File folder = folders.newFolder("pif-import");
		String importFolder = AwdConstants.AWD_IMPORT_FOLDER;
		// The generator writes into AWD_IMPORT_FOLDER, so that setting is pointed at the temporary
		// folder and restored in finally.
		AwdConstants.AWD_IMPORT_FOLDER = folder.getPath();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement st = connection.createStatement();
			st.executeUpdate("INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID) VALUES ('CAR85015')");
			st.executeUpdate("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CLIENT_ACCOUNT_REP_ID, BUSINESS_STATUS_CD) "
					+ "VALUES (85014, 'CAR85015', 'N')");
			// A submission case in SUBMITTED status; the run is expected to move it to COMPLETED.
			st.executeUpdate("INSERT INTO STP100.SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, SUBMISSION_CASE_TYPE_CODE, "
					+ "PROCESS_STATUS_CODE, CREATED_TS, CREATED_USER_ID) VALUES (85014, 85014, 'I', '"
					+ PIFConstants.ProcessStatus.SUBMITTED.getCode() + "', CURRENT TIMESTAMP, '85014002')");
			PreparedStatement plan = connection.prepareStatement("INSERT INTO STP100.SUBMISSION_PLAN (SUBMISSION_ID, "
					+ "CONTRACT_ID, SUBMISSION_CASE_TYPE_CODE, LAST_SUBMITTED_USER_PROFILE_ID, LAST_SUBMITTED_TS, "
					+ "INITIAL_PIF_DATA, UPDATED_PIF_DATA) VALUES (85014, 85014, 'I', 85014002, CURRENT TIMESTAMP, ?, ?)");
			PlanInfoVO planInfo = aPlanInformationForm();
			// The initial data is the bare form and the updated data adds a plan name, so the
			// comparison has one changed field to report.
			plan.setString(1, PIFDataMarshaller.convertPIFDataToXMLData(planInfo));
			planInfo.getGeneralInformations().setPlanName("Lee 401(k) Plan");
			plan.setString(2, PIFDataMarshaller.convertPIFDataToXMLData(planInfo));
			plan.executeUpdate();

			// The run must not page.
			assertFalse("paged", generate(new PIFFileGeneratorPeriodicProcess()));

			ResultSet rs = st.executeQuery("SELECT sc.PROCESS_STATUS_CODE, sp.WORKFLOW_SUBMISSION_ID FROM "
					+ "STP100.SUBMISSION_CASE sc, STP100.SUBMISSION_PLAN sp WHERE sc.SUBMISSION_ID = 85014 "
					+ "AND sp.SUBMISSION_ID = 85014");
			assertTrue(rs.next());
			// The case ends COMPLETED, and the plan row gets the id of the workflow submission
			// written to the folder.
			assertEquals(PIFConstants.ProcessStatus.COMPLETED.getCode(), rs.getString(1));
			String[] submission = submissionIn(connection, folder);
			assertEquals(rs.getString(2), submission[0]);
			assertEquals("IM", submission[1]);
			// The text file is named after the submission id plus _OnlinePlanInfo.txt, inside the
			// import folder.
			assertEquals(new File(folder, submission[0] + "_OnlinePlanInfo.txt").getPath(), submission[2]);
			String[] files = filesOf(submission[2]);
			assertTrue(files[0], files[0].startsWith("Plan Information Form"));
			// The changed plan name is printed with (changed) after it.
			assertTrue(files[0], files[0].contains("    planName: Lee 401(k) Plan (changed)\n"));
			// The command carries contract 85014 as CNNO, TPA firm 8501 as PTID, the submission id
			// as SUBI and the text file's name as its path.
			assertTrue(files[1], files[1].contains("<field name=\"CNNO\" value=\"85014\"/>")
					&& files[1].contains("<field name=\"PTID\" value=\"8501\"/>")
					&& files[1].contains("<field name=\"SUBI\" value=\"" + submission[0] + "\"/>")
					&& files[1].contains("<path name=\"" + submission[0] + "_OnlinePlanInfo.txt\"/>"));
		} finally {
			AwdConstants.AWD_IMPORT_FOLDER = importFolder;
			// This delete finds the workflow submission through a subquery on SUBMISSION_PLAN, so
			// it must run before that table's row is deleted.
			connection.createStatement().executeUpdate("DELETE FROM STP100.WORKFLOW_SUBMISSION WHERE "
					+ "WORKFLOW_SUBMISSION_ID IN (SELECT WORKFLOW_SUBMISSION_ID FROM STP100.SUBMISSION_PLAN WHERE SUBMISSION_ID = 85014)");
			connection.createStatement().executeUpdate("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 85014");
			connection.createStatement().executeUpdate(
					"DELETE FROM PSW100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = 'CAR85015'");
			connection.createStatement().executeUpdate("DELETE FROM STP100.SUBMISSION_PLAN WHERE SUBMISSION_ID = 85014");
			connection.createStatement().executeUpdate("DELETE FROM STP100.SUBMISSION_CASE WHERE SUBMISSION_ID = 85014");
			connection.close();
		}
	}

	/** A draft without a default forfeiture option yet is compared with the submitted form. */
	@Test
	public void aDraftWithoutAForfeitureOptionIsComparedWithTheSubmittedForm() throws Exception {
		PlanInfoVO draft = aPlanInformationForm();
		// Null here, against the empty string in the submitted form.
		draft.getForfeitures().setDefaultOption(null);
		PlanInfoSubmissionHistoryVO submission = new PlanInfoSubmissionHistoryVO();
		submission.setContractNumber(85014);
		submission.setSubmissionId(85017);
		submission.setLastSubmittedTS(new Timestamp(System.currentTimeMillis()));
		submission.setDraftPIFData(PIFDataMarshaller.convertPIFDataToXMLData(draft));
		submission.setFinalPIFData(PIFDataMarshaller.convertPIFDataToXMLData(aPlanInformationForm()));

		String xml = PIFDataMarshaller.comparePIFDataAndCreateXMLData(submission);

		// The comparison must complete, and its XML must carry an empty initialValue attribute.
		assertTrue(xml, xml.contains("initialValue=\"\""));
	}

	/**
	 * The summary counts the web enrollments of new business contracts since the last run logged OK
	 * (process 93) by contract; a contract without plan assets goes into the report without assets,
	 * which is written to the AWD import folder with its RIP command (AwdRipCmdTemplateOnlineEnrollment
	 * SummaryNewBusiness.xml) and handed on as a workflow submission to import.
	 */
	@Test
	public void theSummaryReportsTheEnrollmentsSinceTheLastRunAndHandsTheReportOn() throws Exception {
		File folder = folders.newFolder("summary-import");
		String importFolder = AwdConstants.AWD_IMPORT_FOLDER;
		AwdConstants.AWD_IMPORT_FOLDER = folder.getPath();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement st = connection.createStatement();
			// A successful run of process 93 an hour ago marks where counting starts; the host
			// clone name is there only to find the row again in finally.
			st.executeUpdate("INSERT INTO EZK100.PERIODIC_PROCESS_RUN_LOG (PERIODIC_PROCESS_ID, HOST_CLONE_NAME, START_TS, "
					+ "STATUS_CODE) VALUES (93, 'awd-85016', {fn TIMESTAMPADD(SQL_TSI_HOUR, -1, CURRENT TIMESTAMP)}, 'OK')");
			st.executeUpdate("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, BUSINESS_STATUS_CD) VALUES (85016, 'N')");
			// Enrolled ten minutes ago, after that run, so contract 85016 counts one enrollment:
			// 85016=1.
			st.executeUpdate("INSERT INTO EZK100.ENROLLMENT (PROFILE_ID, CONTRACT_ID, WEB_ENROLLMENT_TS) VALUES "
					+ "(85016001, 85016, {fn TIMESTAMPADD(SQL_TSI_MINUTE, -10, CURRENT TIMESTAMP)})");
			AwdSummaryPeriodicProcess process = new AwdSummaryPeriodicProcess();
			// N lets the job run on any day, so this test needs no trading calendar, unlike the
			// generator tests.
			process.setSkipProcessOnHolidays("N");
			// execute is called directly, and this test does not check for pages.
			process.execute();

			String[] submission = submissionIn(connection, folder);
			assertEquals("IM", submission[1]);
			assertEquals(new File(folder, submission[0] + "_WebEnrollmentSummaryDetails.txt").getPath(), submission[2]);
			String[] files = filesOf(submission[2]);
			assertTrue(files[0], files[0].contains("CONTRACT=ENROLLMENTS RECEIVED") && files[0].contains("85016=1"));
			assertTrue(files[1], files[1].contains("<field name=\"SUBI\" value=\"" + submission[0] + "\"/>"));
		} finally {
			AwdConstants.AWD_IMPORT_FOLDER = importFolder;
			PreparedStatement delete = connection.prepareStatement(
					"DELETE FROM STP100.WORKFLOW_SUBMISSION WHERE IMPORT_FILE_NAME LIKE ?");
			delete.setString(1, folder.getPath() + "%");
			delete.executeUpdate();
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
		// 32 empty columns joined by commas, with the date in column 0, the time in column 2 and
		// the submission id in the last one (index 31).
		String[] columns = new String[32];
		java.util.Arrays.fill(columns, "");
		columns[0] = "12/01/2026";
		columns[2] = "10:00:00 AM";
		columns[31] = "O85017-01";
		// Written to the shared BI report folder that AwdServicesTest binds.
		org.apache.commons.io.FileUtils.writeStringToFile(report, String.join(",", columns) + "\n");
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// O85017-01 waits in AR, the status reconciliation works on; O85017-02 is still IM, so
			// it has not been handed over.
			connection.createStatement().executeUpdate("INSERT INTO STP100.WORKFLOW_SUBMISSION VALUES "
					+ "('O85017-01', 'AR', '2026-11-30 09:00:00', 'a.txt', CURRENT TIMESTAMP, CURRENT TIMESTAMP), "
					+ "('O85017-02', 'IM', '2026-11-30 09:00:00', 'b.txt', CURRENT TIMESTAMP, CURRENT TIMESTAMP)");
			AwdReconciliationPeriodicProcess process = new AwdReconciliationPeriodicProcess();
			// 0 lets the report just written be processed at once.
			process.setTimeIntervalToProcessFile(0);
			// Whether the job pages is not checked; the results are read below.
			pages(process);

			ResultSet rs = connection.createStatement().executeQuery("SELECT WORKFLOW_SUBMISSION_STATUS_CD FROM "
					+ "STP100.WORKFLOW_SUBMISSION WHERE WORKFLOW_SUBMISSION_ID LIKE 'O85017-%' ORDER BY 1");
			// ORDER BY 1 sorts by status, CM before IM, so the check holds only if the reported
			// submission became CM and the other one stayed IM.
			assertTrue(rs.next() && "CM".equals(rs.getString(1)) && rs.next() && "IM".equals(rs.getString(1)));
			// The report is gone from the BI folder, and the archive holds exactly one file.
			assertFalse(report.exists());
			assertEquals(1, archive.list().length);
			// The outstanding submission is mailed to the reconciliation recipients with the
			// not-yet-sent remark.
			assertTrue(mailedReportsOf(AwdConstants.AWD_RECON_REPORT_EMAIL_ADDRESS, "O85017-02").contains(
					"Not yet sent to AWD RIP server"));
		} finally {
			// Deleted again in case the run left it, so the no-reports test finds the folder
			// empty.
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
		// assertNull receives "paged" when the job paged, so the failure message says why it
		// failed.
		assertNull(pages(process) ? "paged" : null);
	}
}
