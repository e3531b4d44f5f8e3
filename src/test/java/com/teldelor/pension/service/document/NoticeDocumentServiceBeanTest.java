/*
 * Exercises the notice service bean through its delegate against the customerService database,
 * seeding rows with plain SQL and then checking the service's answers or reading the rows back the
 * same way. The listing and date tests leave their rows in place until the class ends, when one
 * delete over the order range clears them. The annual notice test instead seeds one contract
 * across several schemas and the content and fee databases, starts the generation in a separate
 * JVM through NoticeRun, and removes everything it added in a finally block. Each helper looks its
 * data source up by JNDI name and opens and closes one connection per call.
 */
package com.teldelor.pension.service.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.NoticeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.document.util.NoticeDocumentUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice document bean as the start deploys it, called through its delegate on the rows of
 * PSW100.NOTICE_DISTRIB_PROCESS_DETAILS in the replacement database (orders 33201-33299); an annual notice's generation
 * in a JVM of its own (NoticeRun), with its 404a5 chart's content in the content database.
 */
public class NoticeDocumentServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Deploys once for the whole class, before any test calls the bean through its delegate.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/** The notices to generate are everyone's: the notice programs' tests must not find these. */
	@AfterClass
	public static void deleteTheNotices() throws Exception {
		// The range covers the rows that the listing and date tests insert (33201 to 33205) and
		// leave behind; order 33210 also falls inside it, though the annual notice test already
		// deletes that row itself.
		update("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO BETWEEN 33201 AND 33299");
	}

	@Test
	public void listsTheNoticesToGenerateInOrderWithinTheRetryLimit() throws Exception {
		// The rows go in out of order, 33202 first, so the order asserted below must come from the
		// service rather than from insertion; they cover a 'UN' notice, two 'GN' ones with resend
		// counts 0 and 4, and a 'CM' one.
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, RESEND_COUNT) VALUES (33202, 70311, 'CHANGE', 'UN', 1),"
				+ " (33201, 70310, 'ANNUAL', 'GN', 0), (33203, 70312, 'ANNUAL', 'GN', 4),"
				+ " (33204, 70313, 'ANNUAL', 'CM', 0)");

		// The service returns every pending notice in the database, so only this class's rows are
		// kept before the assertions.
		List<NoticeRequest> notices = new ArrayList<NoticeRequest>();
		for (NoticeRequest notice : NoticeServiceDelegate.getInstance().getNoticeGenerationList()) {
			// Integer division keeps orders 33200 to 33299: 33203 / 100 is 332, while an order
			// such as 33301 gives 333 and is dropped.
			if (notice.getOrderNo() / 100 == 332) {
				notices.add(notice);
			}
		}

		// the third has been retried beyond the limit (3), the fourth is completed
		assertEquals(2, notices.size());
		// Order 33201 comes first although it was inserted after 33202.
		assertEquals(70310, notices.get(0).getContractId());
		// The second entry is order 33202, read back with its own status and resend count.
		assertEquals("UN", notices.get(1).getNoticeStatus());
		assertEquals(1, notices.get(1).getReSendCount());
	}

	@Test
	public void updatesTheEffectiveDateOfAnOrder() throws Exception {
		// The order starts with an effective date of 2026-03-01, so the update below has a
		// different value to replace.
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE) VALUES (33205, 70314, 'CHANGE', 'PN', '2026-03-01')");

		// Date.valueOf parses the yyyy-mm-dd form, and the order number picks the single row
		// seeded above.
		NoticeServiceDelegate.getInstance().updateNoticeEffectiveDate(java.sql.Date.valueOf("2026-04-15"), 33205);

		// The row is read straight from the database rather than through the service, so the check
		// does not depend on any service-side read.
		Connection connection = dataSource().getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(
					"SELECT NOTICE_EFFECTIVE_DATE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 33205");
			assertTrue(rs.next());
			// A java.sql.Date prints as yyyy-mm-dd, so the string compares directly with the date
			// passed in.
			assertEquals("2026-04-15", rs.getDate(1).toString());
			// Exactly one row must exist for the order, so the update must not have added a
			// second.
			assertFalse(rs.next());
		} finally {
			connection.close();
		}
	}

	@Test
	public void anAnnualNoticeIsSavedWithItsPrintOrderAndAddressList() throws Exception {
		// Contract 70330 is seeded in the PSW100, PROP100 and EZK100 schemas alike, with its
		// client and plan ids set to the same number, so lookups by contract, client or plan id
		// all use one value.
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_ID, "
				+ "TELDELOR_COMPANY_ID, CLIENT_ID, PLAN_ID) VALUES (70330, 'Acme 401k', 'AC', 'ARA06', '019', 70330, 70330)");
		update("INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_LEGAL_NAME, LOANS_ALLOWED_IND) VALUES (70330, 'Acme 401k Plan', 'N')");
		// The contract carries two service features, 'NG' set to 'Y' and 'AE' set to 'N', and both
		// codes are given names in PSW100.SERVICE_FEATURE.
		update("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) "
				+ "VALUES (70330, 'NG', 'Y')");
		update("INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE, SERVICE_FEATURE_NAME) VALUES ('NG', 'Notices'), "
				+ "('AE', 'Auto enrollment')");
		update("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) "
				+ "VALUES (70330, 'AE', 'N')");
		update("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, PRODUCT_ID, TELDELOR_COMPANY_ID, "
				+ "FUND_PACKAGE_SERIES, CLIENT_ID, DISTRIBUTION_CHANNEL, PERSONAL_BROKERAGE_ACCOUNT_IND) VALUES (70330, 'AC', "
				+ "'ARA06', '019', 'GA', 70330, 'BD', 'N')");
		update("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, PLAN_ID, CLIENT_ID) "
				+ "VALUES (70330, 'AC', 70330, 70330)");
		// 051's 404a5 access: a client outside MTA and government plans, its mailing address, the primary
		// contact with a work phone, and the fund data sets' current dates
		update("INSERT INTO PSW100.CLIENT (CLIENT_ID, GROUP_FIELD_OFFICE_NO, ORGANIZATION_TYPE_CODE) VALUES (70330, '10100', 'CO')");
		// The client has both an 'L' and an 'M' address in EZK100, with different street lines and
		// zip codes.
		update("INSERT INTO EZK100.CLIENT_ADDRESS (CLIENT_ID, ADDRESS_TYPE_CODE, ADDR_LINE1, CITY_NAME, STATE_CODE, ZIP_CODE) "
				+ "VALUES (70330, 'L', '1 Main St', 'Boston', 'MA', '02110'), (70330, 'M', 'PO Box 7', 'Boston', 'MA', '02111')");
		// User profile, user contract, permission holder and contact all reuse the id 703301,
		// which chains the user through the contract to a single contact.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (703301, 'Ann', 'Lee')");
		update("INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (703301, 70330, 'PSU')");
		update("INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, "
				+ "USER_CONTRACT_USER_PROFILE_ID) VALUES (703301, 70330, 703301)");
		update("INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (703301, 703301)");
		// The 'PRIM' option marks this contact as the primary one.
		update("INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (703301, 'PRIM')");
		// The contact method and the phone row share sequence number 1, which ties the phone row
		// to the 'PH' method with purpose 'WO'.
		update("INSERT INTO PSW100.CONTACT_METHOD (CONTACT_ID, SEQUENCE_NO, CONTACT_METHOD_TYPE_CODE, "
				+ "CONTACT_METHOD_PURPOSE_CODE) VALUES (703301, 1, 'PH', 'WO')");
		update("INSERT INTO PSW100.CONTACT_PHONE (CONTACT_ID, SEQUENCE_NO, DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, "
				+ "PHONE_NO_SUFFIX) VALUES (703301, 1, 'PH', '617', '555', '0101')");
		// Four business units get a cycle 'H033' date of 2025-12-31; the cleanup deletes these
		// rows by that cycle id.
		update("INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('ROR', 'H033', '2025-12-31'), ('MKP', 'H033', '2025-12-31'), "
				+ "('MIP', 'H033', '2025-12-31'), ('AIC', 'H033', '2025-12-31')");
		update("INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_YEAR_END, PLAN_EFFECTIVE_DATE) VALUES (70330, '1231', '2001-01-01')");
		// the print order's return address (the client's mailing address) and the address list's employee
		update("INSERT INTO PSW100.CLIENT_ADDRESS (CLIENT_ID, ADDRESS_TYPE_CODE, ADDR_LINE1, CITY_NAME, STATE_CODE, ZIP_CODE, "
				+ "COUNTRY_NAME) VALUES (70330, 'M', 'PO Box 7', 'Boston', 'MA', '02111', 'USA')");
		// The employee is confirmed ('Y') with status 'A', and the address history row runs from
		// 2020-01-01 to 9999-12-31, so it is open at any current date; its street and city are
		// what the mailing list checks below expect.
		update("INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, FIRST_NAME, LAST_NAME, CONFIRMED_IND, "
				+ "EMPLOYMENT_STATUS_CODE) VALUES (70330, 703302, 'Bo', 'Chan', 'Y', 'A')");
		update("INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, EMPLOYEE_ADDR_END_TS, "
				+ "ADDR_LINE1, CITY_NAME, STATE_CODE, ZIP_CODE, COUNTRY_NAME) VALUES (703302, 70330, '2020-01-01 00:00:00', "
				+ "'9999-12-31 00:00:00', '2 Elm St', 'Quincy', 'MA', '02169', 'USA')");
		// Order 33210 is the number handed to the separate JVM, where NoticeRun fetches the notice
		// by it before generating.
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE, RESEND_COUNT) VALUES (33210, 70330, 'ANNUAL', 'GN', '2026-01-01', 0)");
		// Deleting first leaves the inserted 2025-12-31 row as the only CS/RUNDATE row in EZK100;
		// the cleanup deletes it again afterwards.
		update("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
		update("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2025-12-31')");
		// The contract's month end date, 2025-11-30, sits one month before the 2025-12-31 run
		// dates seeded here.
		update("INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (70330, '2025-11-30')");
		// Categories 70331 to 70333 and content types 70331 to 70335 go into the content database,
		// each type naming a view class; the content calls below use type 70331 for the chart and
		// 70335 for the plan information.
		execute("jdbc/content", "INSERT INTO CMA100.CATEGORY VALUES (70331, 'Lifestage', 1, 'Lifestage'), (70332, 'Topic', 2, 'Topic'), "
				+ "(70333, 'PageId', 3, 'PageId')",
				"INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, CLASS_NAME) VALUES "
						+ "(70331, 'InvestmentComparativeChart', 'com.teldelor.pension.content.view.MutableInvestmentComparativeChart'), "
						+ "(70332, 'PageFootnote', 'com.teldelor.pension.content.view.MutablePageFootnote'), "
						+ "(70333, 'Disclaimer', 'com.teldelor.pension.content.view.MutableDisclaimer'), "
						+ "(70334, 'Footnote', 'com.teldelor.pension.content.view.MutableFootnote'), "
						+ "(70335, 'PlanAndInvestmentNotice', 'com.teldelor.pension.content.view.MutablePlanAndInvestmentNotice')");
		// the chart's content: each key that its model reads, its text the key
		content(70331, 703301, 65816, 78756, 78847, 78848, 78849, 78850, 78851, 78858, 78859, 78860, 78861, 78862,
				78864, 78865, 78866, 78877, 79155, 79198, 79215, 79252, 79253, 79254, 79256, 79597, 79598, 79599, 79600,
				79605, 79606, 79607, 79608, 79609, 79610, 79611, 79612, 79613, 79616, 79617, 79960, 80084, 81160, 83809,
				83810, 84367, 89792, 89793, 92466, 98042, 98043);
		// the fee data of the plan information's administrative expenses (and its advisor fees' contract year),
		// and its content (each key that its model reads, its text the key)
		update("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
				+ "('TPA_FORUM_COMPENSATION', '0.05'), ('ALIGNMENT_EFFECTIVE_DATE', '2015-01-01'), "
				+ "('CLASS_ZERO_PHASE2_RELEASE_DATE', '2015-01-01'), ('AA_FUND_FACTOR', '0.5')");
		// The proposal contract's reporting year ends 2025-12-31, the same date as the run dates
		// seeded in this test.
		update("INSERT INTO PSW100.PROPOSAL_CONTRACT (CONTRACT_ID, DISCONTINUED_YEAR_IND, CONTRACT_EFFECTIVE_DATE, "
				+ "PLAN_REPORTING_YEAR_END_DATE) VALUES (70330, 'A', '2001-01-01', '2025-12-31')");
		// The fee summary and its one detail row both run from 2020-01-01 to 9999-12-31, giving
		// contract assets of 1,000,000.00, 25 participants and a 'BASE ASSET CHARGE' of 0.5000
		// with amount type 'P'.
		execute("jdbc/apollo", "INSERT INTO APL100.LP_CONT_FEE (CONTRACT_ID, START_DATE, END_DATE, CONTRACT_ASSETS, "
				+ "CONTRACT_STATUS, NUMBER_OF_PARTICIPANTS) VALUES (70330, '2020-01-01', '9999-12-31', 1000000.00, 'AC', 25)",
				"INSERT INTO APL100.LP_CONT_FEE_DTL (CONTRACT_ID, FEE_CODE, PAYMENT_TYPE, AMOUNT_TYPE, AMOUNT, START_DATE, "
						+ "END_DATE) VALUES (70330, 'BASE ASSET CHARGE', 'DD', 'P', 0.5000, '2020-01-01', '9999-12-31')");
		// These 110 keys take content ids 703401 to 703510, one per key, while the chart's 49 keys
		// took 703301 to 703349, so the two ranges never meet and the cleanup's 703301 to 703999
		// range removes both.
		content(70335, 703401, 79150, 79151, 79152, 79153, 79154, 79156, 79157, 79158, 79159, 79164, 79165, 79166,
				79190, 79261, 79262, 79344, 79345, 79346, 79347, 79938, 80405, 80499, 82942, 82943, 82944, 82945,
				82946, 82947, 82948, 82949, 82951, 82952, 82953, 82954, 82955, 82956, 82957, 82958, 82959, 82960,
				82961, 82962, 82963, 82964, 82965, 82966, 83075, 83523, 83525, 83526, 83534, 83577, 83626, 83847,
				83848, 83849, 83850, 83851, 83852, 83853, 83854, 84871, 84873, 84875, 84877, 84879, 84881, 84887,
				84889, 84891, 84893, 84940, 84942, 84944, 85233, 85234, 85235, 85243, 85246, 85609, 91673, 91674,
				91675, 91676, 91677, 91678, 91679, 91680, 91681, 91683, 91684, 91708, 92034, 92035, 92036, 92037,
				92038, 92039, 92040, 92041, 92100, 92101, 92102, 92428, 98241, 98242, 98243, 98244, 98245, 98246);
		// Selecting from a seven-row VALUES table inserts, in one statement, one RUNDATE row per
		// business unit, each dated 2025-12-31 and stamped with the current timestamp.
		update("INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE, DATA_UPDATED_TS) SELECT BU, 'RUNDATE', "
				+ "'2025-12-31', CURRENT TIMESTAMP FROM (VALUES 'ROR', 'MKP', 'MIP', 'AIC', 'FNH', '7DY', 'YTD') AS T (BU)");
		try {
			// The argument is the order number that NoticeRun parses; the generation runs in a
			// fresh JVM, and its printed output comes back as one string.
			BatchProgramRun run = BatchProgramRun.of(NoticeRun.class).run("33210");
			String output = run.output();
			// the contract, its plan data and service features, its DIO funds and participants are read, 051 grants
			// the contract its 404a5 access, the 404a5 notice's model reads its chart's and plan information's
			// content and data, the notice's PDF is made and its pages counted; the print order's XML and the
			// address list (XML and CSV) are validated against their schemas and saved, then the PDF, and the
			// distribution's event is announced
			assertEquals(output, 0, run.exitCode());
			// NoticeRun prints the generation's return code and the mock topic's size, so "return
			// code 0" and "events 1" mean the generation returned 0 and one event reached the
			// topic; the output also serves as each failing assertion's message.
			assertTrue(output, output.contains("return code 0") && output.contains("events 1")
					&& !output.contains("Exception occured in generateAndSaveEachNotice"));
			// Documents are fetched by file name and contract id, with names built from
			// NOTICE_Signature_Annual_ and the order number, as the print order's MailingListFile
			// element also shows.
			String printOrder = new String(NoticeDocumentUtil.getDocument("NOTICE_Signature_Annual_33210_PrintOrder.xml", 70330),
					"UTF-8");
			assertTrue(printOrder, printOrder.contains("<PlanName>Acme 401k Plan</PlanName>")
					&& printOrder.contains("<MailingListFile>NOTICE_Signature_Annual_33210_MailingList.xml</MailingListFile>")
					&& printOrder.contains("<AddressLine1>PO Box 7</AddressLine1>"));
			// With (?s) the dots also match line breaks, so the whole document is replaced by the
			// element's text; the greedy leading .* picks the last such element if there is more
			// than one.
			String pdfName = printOrder.replaceAll("(?s).*<PrintFileName>(.*)</PrintFileName>.*", "$1");
			String pages = printOrder.replaceAll("(?s).*<TotalFilePages>(.*)</TotalFilePages>.*", "$1");
			// The page count stated in the print order must equal the pages counted in the saved
			// PDF.
			assertEquals(Integer.parseInt(pages), NoticeDocumentUtil.getPageCount(NoticeDocumentUtil.getDocument(pdfName, 70330)));
			String mailingList = new String(NoticeDocumentUtil.getDocument("NOTICE_Signature_Annual_33210_MailingList.xml", 70330),
					"UTF-8");
			// The mailing list must show the seeded employee's first name and the street from the
			// open-ended address history row.
			assertTrue(mailingList, mailingList.contains("<FirstName>Bo</FirstName>")
					&& mailingList.contains("<AddressLine1>2 Elm St</AddressLine1>"));
			// The CSV line lists first and last name, street, an empty field, then city, state,
			// zip and country, matching the seeded address history row.
			assertTrue(new String(NoticeDocumentUtil.getDocument("NOTICE_Signature_Annual_33210_MailingList.csv", 70330), "UTF-8")
					.contains("Bo,Chan,2 Elm St,,Quincy,MA,02169,USA"));
		} finally {
			// The finally block removes every row this test added, whether or not the assertions
			// passed, so none of them remain for other tests.
			update("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 70330");
			update("DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 70330");
			update("DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE IN ('NG', 'AE')");
			update("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 70330");
			update("DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID = 70330");
			update("DELETE FROM EZK100.PLAN WHERE PLAN_ID = 70330");
			update("DELETE FROM PSW100.PLAN WHERE PLAN_ID = 70330");
			update("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
			update("DELETE FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID = 70330");
			update("DELETE FROM PSW100.CLIENT WHERE CLIENT_ID = 70330");
			update("DELETE FROM EZK100.CLIENT_ADDRESS WHERE CLIENT_ID = 70330");
			update("DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 703301");
			update("DELETE FROM PSW100.USER_CONTRACT WHERE USER_PROFILE_ID = 703301");
			update("DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 703301");
			update("DELETE FROM PSW100.CONTACT WHERE CONTACT_ID = 703301");
			update("DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID = 703301");
			update("DELETE FROM PSW100.CONTACT_METHOD WHERE CONTACT_ID = 703301");
			update("DELETE FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID = 703301");
			update("DELETE FROM PSW100.RF_RUNDATE_CS WHERE CYCLE_ID = 'H033' OR CYCLE_ID = 'RUNDATE' AND BUSINESS_UNIT IN "
					+ "('ROR', 'MKP', 'MIP', 'AIC', 'FNH', '7DY', 'YTD')");
			update("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 33210");
			update("DELETE FROM PSW100.CLIENT_ADDRESS WHERE CLIENT_ID = 70330");
			update("DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 70330");
			update("DELETE FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE CONTRACT_ID = 70330");
			update("DELETE FROM PSW100.PROPOSAL_CONTRACT WHERE CONTRACT_ID = 70330");
			update("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME IN ('TPA_FORUM_COMPENSATION', "
					+ "'ALIGNMENT_EFFECTIVE_DATE', 'CLASS_ZERO_PHASE2_RELEASE_DATE', 'AA_FUND_FACTOR')");
			// The fee and content databases are cleaned through execute on their own connections,
			// as they were seeded.
			execute("jdbc/apollo", "DELETE FROM APL100.LP_CONT_FEE WHERE CONTRACT_ID = 70330",
					"DELETE FROM APL100.LP_CONT_FEE_DTL WHERE CONTRACT_ID = 70330");
			// Text rows go first, then content rows, and content types and categories last, the
			// reverse of the order they were added in.
			execute("jdbc/content", "DELETE FROM CMA100.CONTENT_TEXT_SMALL WHERE ID BETWEEN 703301 AND 703999",
					"DELETE FROM CMA100.CONTENT WHERE ID BETWEEN 703301 AND 703999",
					"DELETE FROM CMA100.CONTENT_TYPE WHERE ID BETWEEN 70331 AND 70335",
					"DELETE FROM CMA100.CATEGORY WHERE ID BETWEEN 70331 AND 70333");
		}
	}

	/** The content of the given type (id) under each key, its text the key. */
	private static void content(int type, int id, int... keys) throws Exception {
		// The content database is looked up by its own name here, because dataSource() always
		// returns customerService.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			// Every content row is written with IS_LIVE 'N' and IS_ENABLED 'Y'.
			PreparedStatement content = connection.prepareStatement("INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, "
					+ "IS_LIVE, IS_ENABLED) VALUES (?, ?, ?, 'N', 'Y')");
			PreparedStatement text = connection.prepareStatement("INSERT INTO CMA100.CONTENT_TEXT_SMALL (ID, CONTEXT, "
					+ "LOCATION, TEXT) VALUES (?, 'TEXT', 'USA', ?)");
			// Each key writes a CONTENT row and a CONTENT_TEXT_SMALL row under the same id:
			// content(70331, 703301, 65816, 78756) writes id 703301 with key 65816 and text
			// "T65816", then id 703302 with key 78756 and text "T78756".
			for (int key : keys) {
				content.setInt(1, id);
				content.setInt(2, key);
				content.setInt(3, type);
				content.executeUpdate();
				// The post-increment gives the text row the same id as its content row, then
				// advances the id for the next key.
				text.setInt(1, id++);
				text.setString(2, "T" + key);
				text.executeUpdate();
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Runs the statements in order on one connection to the named data source, ignoring update
	 * counts; if one fails, the rest are not run and the connection still closes.
	 */
	private static void execute(String dataSource, String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			for (String sql : statements) {
				connection.createStatement().executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	private static int count(String sql) throws Exception {
		Connection connection = dataSource().getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			rs.next();
			return rs.getInt(1);
		} finally {
			connection.close();
		}
	}

	/**
	 * Each call opens and closes its own customerService connection, so every statement runs on a
	 * connection of its own.
	 */
	private static void update(String sql) throws Exception {
		Connection connection = dataSource().getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	/**
	 * A fresh InitialContext is built on each call.
	 */
	private static DataSource dataSource() throws Exception {
		return (DataSource) new InitialContext().lookup("jdbc/customerService");
	}
}
