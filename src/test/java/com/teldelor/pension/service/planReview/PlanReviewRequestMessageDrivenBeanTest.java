/*
 * Drives the whole request path: a request is built, sent through PlanReviewRequestMDBUtility, and
 * the events recorded for its activity, plus the package written to the document service's folder,
 * are read back and checked. Rows come from the BeforeClass method, split between tables written
 * through PlanReviewServiceBeanTest.update and the month-end tables of jdbc/acrdm, and the
 * AfterClass method removes them. The list of deletes is shared state: it starts with every row
 * the class always inserts, and insertIfAbsent appends a delete only for a shared row it actually
 * added. Some tests add their own activity and package rows or change month-end data for one run
 * and put it back in a finally block.
 */
package com.teldelor.pension.service.planReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequestMDBBaseUtility.PRRequestDeliveryStatus;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequestMDBUtility;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequset;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.io.IOUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan review request bean as the start deploys it, the listener of the queue that the sender
 * of plan review requests (PlanReviewRequestMDBUtility) sends to, over the plan review tables of
 * the customerService database and the month-end data of jdbc/acrdm. The sender records its event
 * and sends; the bean reads the publish activity and its package, collects the document data of
 * the contract's month end, writes it as XML, zips it with the cover page images and publishes the
 * package through the document service (its stand-in's folder), recording each step as an event.
 */
public class PlanReviewRequestMessageDrivenBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Passed as the first argument of the update overload whenever a statement targets the
	 * month-end tables.
	 */
	private static final String ACR = "jdbc/acrdm";

	/** The deletes of the rows that this class inserted. */
	private static final List<String> inserted = new ArrayList<String>(Arrays.asList(
			"DELETE FROM PLR100.PLAN_REVIEW_REQUEST WHERE REQUEST_ID = 80841",
			"DELETE FROM PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE ACTIVITY_ID IN (80842, 80846, 80847)",
			"DELETE FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID IN (80842, 80846, 80847, 80849)",
			"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 80805",
			"DELETE FROM PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE WHERE ACTIVITY_ID IN (80842, 80846, 80847)",
			"DELETE FROM PSW100.FUND_MONTH_END WHERE INVESTMENTID IN ('H8A', 'H8B')",
			"DELETE FROM PSW100.CONTRACT_FUND_HISTORY WHERE CONTRACTNUMBER = 80805",
			"DELETE FROM PSW100.PARTICIPANT_ROR_HISTORY WHERE CONTRACT_ID = 80805",
			"DELETE FROM PSW100.COFIDUCIARY_FEATURE_HISTORY WHERE PROPOSAL_NO = 880805",
			"DELETE FROM PSW100.CONTRACT_FEE_DISCLOSURE_HIST WHERE CONTRACT_ID = 80805",
			"DELETE FROM PSW100.CONTRACT_FEE_DISCLOSURE_FEE_HIST WHERE CONTRACT_ID = 80805",
			"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID IN (80843, 80844)",
			"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 80805",
			"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID IN (80843, 80844)",
			"DELETE FROM PSW100.CONTACT WHERE CONTACT_ID IN (80843, 80844)",
			"DELETE FROM PSW100.SECURITY_ROLE WHERE SECURITY_ROLE_CODE = 'H8T'"));

	/** The month-end tables of jdbc/acrdm that this class fills for contract 80805. */
	private static final String[][] ACR_TABLES = {{"ACR.CONTRACT", "CNNO"}, {"ACR.CONTRACTFUND", "CNNO"},
			{"ACR.CONTPARTICIPANT", "CNNO"}, {"ACR.CONTPARTASSETS", "CNNO"},
			{"ACR.CONTRACT_SUMMARY_MONTH_END", "CONTRACT_ID"}, {"ACR.CONTRACT_FUND_SUMMARY_MONTH_END", "CONTRACT_ID"},
			{"ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END", "CONTRACT_ID"}};

	@BeforeClass
	public static void deploy() throws Exception {
		// Deploys before any row exists, then inserts request 80841, its pending activity 80842,
		// contract 80805 and the publish package of 80842.
		ApplicationStart.deploy();
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_REQUEST (REQUEST_ID, REQUEST_TYPE_CODE, "
				+ "REQUEST_STATUS_CODE, BROKER_SELLER_ID, CREATED_TS) VALUES (80841, 'PUDOC', 1, '8877', CURRENT TIMESTAMP)");
		// The status is bound as a parameter, the code of ActivitySatusCode.PENDING, not written
		// as a literal.
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, "
				+ "CONTRACT_ID, ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES "
				+ "(80842, 80841, 80805, 'PUDOC', ?, CURRENT TIMESTAMP)", ActivitySatusCode.PENDING.getCode());
		// PROPOSAL_NO 880805 is the key the co-fiduciary history rows in documentData are stored
		// under.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, PLAN_REPORTING_YEAR_END_DATE, "
				+ "PROPOSAL_NO) VALUES (80805, '2026-12-31', 880805)");
		// Only the content manager's cover page is selected (CMA indicator 'Y', user logo and
		// cover 'N'), matching the first test's expectation that the package carries the high
		// resolution image of the request; the presented-by name is also checked in the XML.
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE (ACTIVITY_ID, "
				+ "PERIOD_ENDING_DATE, USER_SELECTED_LOGO_IMAGE_IND, USER_SELECTED_COVER_PAGE_IMAGE_IND, "
				+ "CMA_SELECTED_COVER_PAGE_IMAGE_IND, SELECTED_IREPORT_IND, COVER_PAGE_FR_NAME, FIRM_NAME, CREATED_TS) "
				+ "VALUES (80842, '2026-06-30', 'N', 'N', 'Y', 'N', 'Dana Broker', 'Harbor Advisors', CURRENT TIMESTAMP)");
		// Run dates, the trend date and the INC role may already exist from other tests;
		// insertIfAbsent leaves an existing row alone and records no delete for it.
		insertIfAbsent("PSW100.RF_RUNDATE_CS", "BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
				"(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'CURPRCDT', '2026-07-15'");
		insertIfAbsent("EZK100.RF_RUNDATE_CS", "BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'RUNDATE', '2026-07-15'");
		insertIfAbsent("PSW100.BUSINESS_PARM", "BUSINESS_PARAMETER_NAME = 'PLAN_REVIEW_TREND_DATE'",
				"(BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) SELECT 'PLAN_REVIEW_TREND_DATE', '2020-01-01'");
		insertIfAbsent("PSW100.SECURITY_ROLE", "SECURITY_ROLE_CODE = 'INC'",
				"(SECURITY_ROLE_CODE, DESCRIPTION, TYPE_CODE) SELECT 'INC', 'Intermediary', 'EU'");
		// Runs after the INC role is ensured, since documentData gives contact 80844 that role.
		documentData();
	}

	/**
	 * The contract's month end (2026-06-30): two selected funds, their assets and the totals, two
	 * participants (one under 50, one over) and the investment benchmarks by age, the participants'
	 * rates of return, the co-fiduciary menu, the estimated cost of record keeping and two plan
	 * sponsor contacts.
	 */
	private static void documentData() throws Exception {
		// The ORDER column puts Bay Bond (1) ahead of Harbor Growth (2), the order the first test
		// expects in the XML.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.FUND_MONTH_END (INVESTMENTID, FUNDNAME, FUND_CD, ASSETCLS, "
				+ "RISK_CATEGORY_CD, \"ORDER\", MONTH_END_DATE) VALUES ('H8A', 'Harbor Growth', 'H8A', 'LCG', 'GR', 2, "
				+ "'2026-06-30'), ('H8B', 'Bay Bond', 'H8B', 'FI', 'IN', 1, '2026-06-30')");
		// Both funds are selected over an open-ended range that covers the month end.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.CONTRACT_FUND_HISTORY (CONTRACTNUMBER, FUND_INVESTMENTID, "
				+ "SELECTEDFLAG, START_DATE, END_DATE) VALUES (80805, 'H8A', 'Y', '2020-01-01', '9999-12-31'), "
				+ "(80805, 'H8B', 'Y', '2020-01-01', '9999-12-31')");
		PlanReviewServiceBeanTest.update(ACR, "INSERT INTO ACR.CONTRACT (CNNO, CNEFDT) VALUES (80805, '2020-01-01')");
		// Per-fund counts and assets plus a TOTAL_OVERALL row: 400.00 and 500.00 add up to the
		// 900.00 total.
		PlanReviewServiceBeanTest.update(ACR, "INSERT INTO ACR.CONTRACT_FUND_SUMMARY_MONTH_END (CONTRACT_ID, "
				+ "MONTH_END_DATE, INVESTMENT_ID, INVESTED_PARTICIPANT_CNT, ASSETS_AMT) VALUES (80805, '2026-06-30', 'H8A', 1, "
				+ "400.00), (80805, '2026-06-30', 'H8B', 2, 500.00), (80805, '2026-06-30', 'TOTAL_OVERALL', 2, 900.00)");
		PlanReviewServiceBeanTest.update(ACR, "INSERT INTO ACR.CONTRACT_SUMMARY_MONTH_END (CONTRACT_ID, MONTH_END_DATE, "
				+ "PARTICIPANT_INVESTED_CNT, COFID_SERVICE_CODE, IPSM_IND, DEFINED_BENEFIT_CONTRACT_IND, FSW_IND) VALUES "
				+ "(80805, '2026-06-30', 2, '321', 'N', 'N', 'Y')");
		// Called right after the insert, so the summary row of 80805 exists for the update to
		// reach.
		zeroFigures("ACR.CONTRACT_SUMMARY_MONTH_END");
		PlanReviewServiceBeanTest.update(ACR, "INSERT INTO ACR.CONTRACTFUND (CNNO, UFUNDID, IVACFAID, IVOPTSDT, ENDDTE) "
				+ "VALUES (80805, 1, 'H8A', '2020-01-01', '9999-12-31'), (80805, 2, 'H8B', '2020-01-01', '9999-12-31')");
		// The birth dates put participant 1 under 50 and participant 2 over 50 at the month end.
		PlanReviewServiceBeanTest.update(ACR, "INSERT INTO ACR.CONTPARTICIPANT (CNNO, PRTID, PRTDOB) VALUES "
				+ "(80805, 1, '1990-05-01'), (80805, 2, '1960-03-01')");
		// Participant 1 holds funds 1 and 2, participant 2 only fund 2; UFUNDID ties each balance
		// to the CONTRACTFUND rows above.
		PlanReviewServiceBeanTest.update(ACR, "INSERT INTO ACR.CONTPARTASSETS (CNNO, PRTID, UFUNDID, BALAMT, UNDEBAS, "
				+ "PROCMEDT) VALUES (80805, 1, 1, 500.00, 100.00, '2026-06-30'), (80805, 1, 2, 200.00, 0, '2026-06-30'), "
				+ "(80805, 2, 2, 300.00, 0, '2026-06-30')");
		PlanReviewServiceBeanTest.update(ACR, "INSERT INTO ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END (CONTRACT_ID, "
				+ "MONTH_END_DATE, CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE, AGE_UNDER_30_VALUE, AGE_OF_30S_VALUE, "
				+ "AGE_OF_40S_VALUE, AGE_OF_50S_VALUE, AGE_OF_60PLUS_VALUE) VALUES (80805, '2026-06-30', "
				+ "'INVESTMENT_BENCHMARK', 'EQUITY_FUNDS', 0, 450.00, 0, 100.00, 50.00), (80805, '2026-06-30', "
				+ "'INVESTMENT_BENCHMARK', 'BOND_FUNDS', 0, 150.00, 0, 150.00, 0)");
		// For the month end the rates are 8.00, 9.00 and -999.99; the first test expects 8.5, the
		// mean of the first two, so both -999.99 and the earlier month's 1.00 are left out.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.PARTICIPANT_ROR_HISTORY (CONTRACT_ID, PARTICIPANT_ID, "
				+ "REPORT_PERIOD_END_DATE, ROR_ROLLING_12_MONTHS_PCT) VALUES (80805, 1, '2026-06-30', 8.00), "
				+ "(80805, 2, '2026-06-30', 9.00), (80805, 3, '2026-06-30', -999.99), (80805, 1, '2026-05-31', 1.00)");
		// 321-BAL is open-ended and in force while 321-DEF ended earlier; the first test expects
		// the Balanced profile.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.COFIDUCIARY_FEATURE_HISTORY (PROPOSAL_NO, "
				+ "PRODUCT_FEATURE_TYPE_CODE, PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE, COFIDUCIARY_MENU_ID) "
				+ "VALUES (880805, 'COF', '2020-01-01', '9999-12-31', '321-BAL'), (880805, 'COF', '2010-01-01', "
				+ "'2020-01-01', '321-DEF')");
		// One fee disclosure, version 2, matched by the version of the two fee rows below.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.CONTRACT_FEE_DISCLOSURE_HIST (CONTRACT_ID, EFFECTIVE_DATE, "
				+ "LAST_VERSION_NO, CREATED_TS, LAST_UPDATED_TS) VALUES (80805, '2026-06-30', 2, CURRENT TIMESTAMP, "
				+ "CURRENT TIMESTAMP)");
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.CONTRACT_FEE_DISCLOSURE_FEE_HIST (CONTRACT_ID, "
				+ "EFFECTIVE_DATE, VERSION_NO, FEE_DISCLOSURE_FEE_TYPE_CODE, FEE_DISCLOSURE_FEE_PCT) VALUES "
				+ "(80805, '2026-06-30', 2, 'CONCST', 0.4500), (80805, '2026-06-30', 2, 'INVCST', 0.2500)");
		// H8T is this class's own role and is in the delete list, unlike the shared INC role.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.SECURITY_ROLE (SECURITY_ROLE_CODE, DESCRIPTION, TYPE_CODE) "
				+ "VALUES ('H8T', 'Trustee', 'EU')");
		// The far END_TS keeps both profiles current.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, "
				+ "PSW_DIRECTORY_ROLE_CODE, END_TS) VALUES (80843, 'Ann', 'Lee', 'PS', '9999-12-31 00:00:00'), "
				+ "(80844, 'Bob', 'Ray', 'PS', '9999-12-31 00:00:00')");
		// Contact 80843 gets role H8T and no intermediary type; 80844 gets INC with type BRK,
		// expected to show as an intermediary broker contact.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, "
				+ "SECURITY_ROLE_CODE, INTERMEDIARY_CONTACT_TYPE_CODE) VALUES (80843, 80805, 'H8T', NULL), "
				+ "(80844, 80805, 'INC', 'BRK')");
		// Each user gets a permission holder and a contact of the same id, chaining profile,
		// contract and contact.
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, "
				+ "USER_CONTRACT_USER_PROFILE_ID, USER_CONTRACT_CONTRACT_ID) VALUES (80843, 80843, 80805), "
				+ "(80844, 80844, 80805)");
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES "
				+ "(80843, 80843), (80844, 80844)");
	}

	/** A month-end summary holds a figure in each of its numbers: those that the test names not, zero. */
	private static void zeroFigures(String table) throws Exception {
		// Opens its own connection on jdbc/acrdm, closed in the finally block.
		Connection connection = ((DataSource) new InitialContext().lookup(ACR)).getConnection();
		try {
			// The query runs only for its metadata, which gives every column's name and SQL type.
			ResultSetMetaData meta = connection.createStatement().executeQuery("SELECT * FROM " + table).getMetaData();
			StringBuilder set = new StringBuilder();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				// Only DECIMAL and INTEGER columns are touched; columns of other types keep what
				// the insert left.
				if (meta.getColumnType(i) == Types.DECIMAL || meta.getColumnType(i) == Types.INTEGER) {
					// Each column gets COL = COALESCE(COL, 0), joined by ", " after the first:
					// PARTICIPANT_INVESTED_CNT keeps its 2, while a numeric column the insert did
					// not name goes from null to 0.
					set.append(set.length() == 0 ? "" : ", ").append(meta.getColumnName(i)).append(" = COALESCE(")
							.append(meta.getColumnName(i)).append(", 0)");
				}
			}
			// Limited to contract 80805, so other contracts' rows in the table are untouched.
			connection.createStatement().executeUpdate("UPDATE " + table + " SET " + set + " WHERE CONTRACT_ID = 80805");
		} finally {
			connection.close();
		}
	}

	/** Inserts a row that other tests may also need (run dates, parameters), if none is there yet. */
	private static void insertIfAbsent(String table, String key, String insert) throws Exception {
		// INSERT from a SELECT over SYSIBM.SYSDUMMY1 yields one row when no row matches the key
		// and none otherwise, and the update count tells which: if the CURPRCDT run date is
		// already there the count is 0, no delete is recorded and the row outlives the class.
		if (PlanReviewServiceBeanTest.update("INSERT INTO " + table + " " + insert + " FROM SYSIBM.SYSDUMMY1 "
				+ "WHERE NOT EXISTS (SELECT 1 FROM " + table + " WHERE " + key + ")") > 0) {
			// The delete reuses the key, so it removes just the row that key guarded.
			inserted.add("DELETE FROM " + table + " WHERE " + key);
		}
	}

	/** The shared rows: only those that this class inserted are deleted. */
	@AfterClass
	public static void deleteRows() throws Exception {
		// Runs in list order: the fixed deletes first, then any added by insertIfAbsent.
		for (String delete : inserted) {
			PlanReviewServiceBeanTest.update(delete);
		}
		// Cleared so a second call in the same JVM does not repeat the deletes.
		inserted.clear();
		for (String[] table : ACR_TABLES) {
			// Each month-end table is cleared through its own contract column, CNNO or
			// CONTRACT_ID, for 80805.
			PlanReviewServiceBeanTest.update(ACR, "DELETE FROM " + table[0] + " WHERE " + table[1] + " = 80805");
		}
	}

	/** A request of the activity, with the cover page images that the content manager holds. */
	private static PlanReviewRequset request(String activityId) throws Exception {
		// The image files hold the bytes of the words high and low, so a package entry can be
		// matched to the image chosen.
		File images = new File("/tmp/pension/planreview/cma/");
		images.mkdirs();
		Files.write(new File(images, "cover-high.jpg").toPath(), "high".getBytes());
		Files.write(new File(images, "cover-low.jpg").toPath(), "low".getBytes());
		// Creates the xml and zip folders beside cma before any request is sent.
		for (String folder : new String[] {"xml", "zip"}) {
			new File("/tmp/pension/planreview/" + folder).mkdirs();
		}
		PlanReviewRequset request = new PlanReviewRequset();
		// Request id 80841 and broker seller 8877 match the request row inserted in deploy.
		request.setRequestID("80841");
		request.setActivityID(activityId);
		request.setInitiator("4001");
		request.setBrokerSellerId("8877");
		request.setConsumerName("PlanReviewRequestMessageDrivenBean");
		// Each folder path gets a trailing slash, while the image path is a bare file name.
		request.setHighResolutionCoverImageUncPath(images.getPath() + "/");
		request.setHighResolutionCmaCoverImagePath("cover-high.jpg");
		request.setLowResolutionCoverImageUncPath(images.getPath() + "/");
		request.setLowResolutionCmaCoverImagePath("cover-low.jpg");
		return request;
	}

	/** The events of the activity: code, status and message, in the order recorded. */
	private static List<String> events(int activityId) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Ordering by ACTIVITY_EVENT_ID gives the events in the order they were recorded.
			ResultSet rs = connection.createStatement().executeQuery("SELECT ACTIVITY_EVENT_CODE, "
					+ "ACTIVITY_EVENT_STATUS_IND, STATUS_MESSAGE FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID = "
					+ activityId + " ORDER BY ACTIVITY_EVENT_ID");
			List<String> events = new ArrayList<String>();
			while (rs.next()) {
				// An indicator of 0 becomes "ok"; any other value appends the status message, as
				// in "4 failed: " followed by the text.
				events.add(rs.getInt(1) + (rs.getInt(2) == 0 ? " ok" : " failed: " + rs.getString(3)));
			}
			return events;
		} finally {
			connection.close();
		}
	}

	/** The package that the document service published for the activity: its entries by name. */
	private static Properties publishedPackage(String activityId) throws Exception {
		// The folder comes from the documentService.folder setting of MockContainerEnvironment.
		File folder = new File(MockContainerEnvironment.getSettings().getProperty("documentService.folder"));
		for (File file : folder.listFiles()) {
			Properties document = new Properties();
			// Only files named published-*.properties are read; each describes one published
			// document.
			if (file.getName().startsWith("published-") && file.getName().endsWith(".properties")) {
				FileInputStream in = new FileInputStream(file);
				try {
					document.load(in);
				} finally {
					in.close();
				}
				// A document matches when its party.ReferenceNumber equals the activity id; a
				// missing property reads as the empty string and matches no id.
				if (document.getProperty("party.ReferenceNumber", "").equals(activityId)) {
					Properties entries = new Properties();
					entries.setProperty("contract", document.getProperty("party.ContractNumber"));
					// The "file" property names the zip inside the same folder.
					ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(folder, document.getProperty("file"))));
					try {
						for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
							// Each entry is read to its end and decoded as UTF-8 under its own
							// name, so the XML and the images come back as strings.
							entries.setProperty(entry.getName(), new String(IOUtils.toByteArray(zip), "UTF-8"));
						}
					} finally {
						zip.close();
					}
					return entries;
				}
			}
		}
		// Null when no published document carries the activity id.
		return null;
	}

	@Test
	public void aSentRequestIsPublishedWithTheDocumentDataOfTheContractsMonthEnd() throws Exception {
		// The send itself must report SUCCESSFULY_SENT; the rest checks what the bean made of the
		// message.
		assertEquals(PRRequestDeliveryStatus.SUCCESSFULY_SENT,
				PlanReviewRequestMDBUtility.getInstance("psw").prepareAndSendJMSMessage(request("80842")));

		// Nine events, all ok; the first argument is only the failure message.
		assertEquals("queued, started, collected, iReport, zipped, published, ended",
				"[2 ok, 3 ok, 4 ok, 5 ok, 6 ok, 7 ok, 10 ok, 11 ok, 8 ok]", events(80842).toString());
		Properties published = publishedPackage("80842");
		assertEquals("80805", published.getProperty("contract"));
		// The high resolution cover must come back with the content "high" written by request.
		assertEquals("high", published.getProperty("HighResCoverPageImage.jpg"));
		String xml = published.getProperty("PlanReview_80842.xml");
		// Whitespace is stripped first, so the element matches however the XML is indented.
		assertTrue("the investment options in their order", xml.replaceAll("\\s+", "").contains(
				"<InvestmentOption>BayBond</InvestmentOption>"));
		// Compares where the two fund names first appear in the raw XML.
		assertTrue(xml.indexOf("Bay Bond") < xml.indexOf("Harbor Growth"));
		assertTrue("the average rate of return leaves out -999.99", xml.contains(
				"<AverageParticipantWeightedOneYearRateOfReturn>8.5</AverageParticipantWeightedOneYearRateOfReturn>"));
		assertTrue("the co-fiduciary menu in force", xml.contains("<Profile>Balanced</Profile>"));
		assertTrue("the participants' investments under 50 against the benchmark",
				xml.replaceAll("\\s+", "").contains("<PercentageEquity>75</PercentageEquity><PercentageBond>25</PercentageBond>"));
		assertTrue("the cover page", xml.contains("<PresentedByName>Dana Broker</PresentedByName>"));
		assertTrue("the contacts", xml.contains("<Name>Ann Lee</Name>") && xml.contains("Intermediary Contact (Broker)"));
	}

	@Test
	public void aDefaultInvestmentOptionOfOneUnknownFundCodeStillGetsPublished() throws Exception {
		// A second activity under request 80841 with its own package row, so the test does not
		// depend on 80842.
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, "
				+ "CONTRACT_ID, ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES "
				+ "(80846, 80841, 80805, 'PUDOC', ?, CURRENT TIMESTAMP)", ActivitySatusCode.PENDING.getCode());
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE (ACTIVITY_ID, "
				+ "PERIOD_ENDING_DATE, USER_SELECTED_LOGO_IMAGE_IND, USER_SELECTED_COVER_PAGE_IMAGE_IND, "
				+ "CMA_SELECTED_COVER_PAGE_IMAGE_IND, SELECTED_IREPORT_IND, COVER_PAGE_FR_NAME, FIRM_NAME, CREATED_TS) "
				+ "VALUES (80846, '2026-06-30', 'N', 'N', 'Y', 'N', 'Dana Broker', 'Harbor Advisors', CURRENT TIMESTAMP)");
		// H8Z matches no fund code in the month's data.
		PlanReviewServiceBeanTest.update(ACR, "UPDATE ACR.CONTRACT_SUMMARY_MONTH_END SET DEFAULT_INVESTMENT_OPTION_NAME "
				+ "= 'H8Z' WHERE CONTRACT_ID = 80805");
		try {
			PlanReviewRequestMDBUtility.getInstance("psw").prepareAndSendJMSMessage(request("80846"));
		} finally {
			// Reset in finally, so the other tests see no default option whatever happens.
			PlanReviewServiceBeanTest.update(ACR, "UPDATE ACR.CONTRACT_SUMMARY_MONTH_END SET "
					+ "DEFAULT_INVESTMENT_OPTION_NAME = NULL WHERE CONTRACT_ID = 80805");
		}

		// The same nine ok events as the main path: the unknown code must not stop publication.
		assertEquals("[2 ok, 3 ok, 4 ok, 5 ok, 6 ok, 7 ok, 10 ok, 11 ok, 8 ok]", events(80846).toString());
	}

	@Test
	public void aParticipantFundMissingFromTheMonthsFundListStillGetsPublished() throws Exception {
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, "
				+ "CONTRACT_ID, ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES "
				+ "(80847, 80841, 80805, 'PUDOC', ?, CURRENT TIMESTAMP)", ActivitySatusCode.PENDING.getCode());
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE (ACTIVITY_ID, "
				+ "PERIOD_ENDING_DATE, USER_SELECTED_LOGO_IMAGE_IND, USER_SELECTED_COVER_PAGE_IMAGE_IND, "
				+ "CMA_SELECTED_COVER_PAGE_IMAGE_IND, SELECTED_IREPORT_IND, COVER_PAGE_FR_NAME, FIRM_NAME, CREATED_TS) "
				+ "VALUES (80847, '2026-06-30', 'N', 'N', 'Y', 'N', 'Dana Broker', 'Harbor Advisors', CURRENT TIMESTAMP)");
		// Fund 3 (H8C) joins the contract's funds but has no FUND_MONTH_END or fund summary row
		// for the month.
		PlanReviewServiceBeanTest.update(ACR, "INSERT INTO ACR.CONTRACTFUND (CNNO, UFUNDID, IVACFAID, IVOPTSDT, ENDDTE) "
				+ "VALUES (80805, 3, 'H8C', '2020-01-01', '9999-12-31')");
		// Participant 2 gets a balance in that fund.
		PlanReviewServiceBeanTest.update(ACR, "INSERT INTO ACR.CONTPARTASSETS (CNNO, PRTID, UFUNDID, BALAMT, UNDEBAS, "
				+ "PROCMEDT) VALUES (80805, 2, 3, 50.00, 0, '2026-06-30')");
		try {
			PlanReviewRequestMDBUtility.getInstance("psw").prepareAndSendJMSMessage(request("80847"));
		} finally {
			// The balance row goes before the fund row it points to.
			PlanReviewServiceBeanTest.update(ACR, "DELETE FROM ACR.CONTPARTASSETS WHERE CNNO = 80805 AND UFUNDID = 3");
			PlanReviewServiceBeanTest.update(ACR, "DELETE FROM ACR.CONTRACTFUND WHERE CNNO = 80805 AND UFUNDID = 3");
		}

		assertEquals("[2 ok, 3 ok, 4 ok, 5 ok, 6 ok, 7 ok, 10 ok, 11 ok, 8 ok]", events(80847).toString());
	}

	@Test
	public void theQueueOfTheBeanAndAConnectionToItAreFound() throws Exception {
		// The connection comes from the util and is closed in the finally block.
		QueueConnection connection = PlanReviewRequestMessageDrivenUtil.getQueueConnection();
		try {
			QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
			// The sender's queue must equal the object bound under PlanReviewRequestQueueRef.
			assertEquals(new InitialContext().lookup("PlanReviewRequestQueueRef"),
					session.createSender(PlanReviewRequestMessageDrivenUtil.getQueue()).getQueue());
		} finally {
			connection.close();
		}
	}

	@Test
	public void anActivityWithoutItsRowsStopsBeforeTheDocumentData() throws Exception {
		// 80849 has no activity or package row; only its events appear in the delete list.
		PlanReviewRequestMDBUtility.getInstance("psw").prepareAndSendJMSMessage(request("80849"));

		List<String> events = events(80849);
		// Exactly three events: two ok, then code 4 failed, so nothing past that step is recorded.
		assertEquals(events.toString(), 3, events.size());
		assertEquals("2 ok", events.get(0));
		assertEquals("3 ok", events.get(1));
		assertTrue(events.get(2), events.get(2).startsWith("4 failed"));
	}
}
