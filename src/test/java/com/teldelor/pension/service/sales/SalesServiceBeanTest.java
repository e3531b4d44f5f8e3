/*
 * Integration tests for the sales service. The application is deployed once, then each test
 * inserts rows over JDBC into the SRS100 tables, and for some tests into the APL100 tables of the
 * apollo data source. It then calls one or more operations through the delegate and checks either
 * the returned value objects or the rows the call left, read back with SQL. The execute helpers
 * write and the value helpers read; each opens and closes its own connection from a JNDI lookup,
 * so no connection outlives one helper call. Nothing clears the customerService rows between
 * tests, so every test relies on its keys and codes not meeting another test's. Rows in the apollo
 * source, and status rows a batch could see, are removed in finally blocks.
 */
package com.teldelor.pension.service.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.SalesServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.sales.valueobject.AdvisorVO;
import com.teldelor.pension.service.sales.valueobject.BusinessIntelligenceFeedVO;
import com.teldelor.pension.service.sales.valueobject.FieldCompensationFeedVO;
import com.teldelor.pension.service.sales.valueobject.ContractSalesRepDetailsVO;
import com.teldelor.pension.service.sales.valueobject.FinanceFeedVO;
import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.ProductionDepositVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.TpaCompensationFeedVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The sales bean as the start deploys it, called through its delegate, over the rows that each test
 * inserts into the sales reporting tables (SRS100) of the customerService database (Derby). The
 * keys 75xxx, the codes 'H7..', the names 'Q7 ...' and the event names 'H7 ...' are this class's own.
 */
public class SalesServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once, before any test; every delegate call and data source lookup below assumes the
	 * bean and its data sources are reachable after this call.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Tests call this each time instead of holding a delegate in a field; whatever getInstance
	 * returns for the argument "psw" is used as it comes.
	 */
	private static SalesServiceDelegate delegate() {
		return SalesServiceDelegate.getInstance("psw");
	}

	/**
	 * Every test that seeds rows goes through here; the bean must later see these rows through its
	 * own connections.
	 */
	private static void execute(String... sql) throws Exception {
		executeOn("jdbc/customerService", sql);
	}

	/**
	 * Looks the data source up by JNDI name on every call and opens a new connection. The strings
	 * run in the order given, and the first that fails throws: the earlier ones of the same call
	 * stay applied and the later ones never run.
	 */
	private static void executeOn(String dataSource, String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			// One Statement is reused for all the SQL strings of the call.
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			// Closed in finally, so a failing insert does not keep a connection open into the next
			// test.
			connection.close();
		}
	}

	/** The first column of the first row, as a string. */
	private static String value(String sql) throws Exception {
		return valueOn("jdbc/customerService", sql);
	}

	/**
	 * Returns null when the query yields no row, so an assertEquals against an expected string
	 * fails with a message instead of throwing. Rows after the first are ignored. getString gives
	 * the driver's text form of the column, which is why the tests cast numbers and dates in their
	 * SQL to fix the exact text they compare.
	 */
	private static String valueOn(String dataSource, String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			return result.next() ? result.getString(1) : null;
		} finally {
			connection.close();
		}
	}

	/** The first column of each row, joined by "; ". */
	private static String values(String sql) throws Exception {
		// Gives an empty string when there are no rows. The order is the query's own, so callers
		// add ORDER BY wherever more than one row is compared. For example, rows 75611 and 75612
		// give "75611; 75612".
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (result.next()) {
				// The separator is put only before the second and later values. A SQL NULL in the
				// column is appended as the text null by StringBuilder.
				rows.append(rows.length() == 0 ? "" : "; ").append(result.getString(1));
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	/** A sales rep of the code, its employee and, when the office is given, its open office relation. */
	private static void rep(String code, int employee, String lastName, String office) throws Exception {
		// Seeds a minimal active rep for the OA tests: the employee with first name Q7 and the
		// relationship with status A, both in one call.
		execute("INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, FIRST_NAME, LAST_NAME) VALUES (" + employee
				+ ", 'Q7', '" + lastName + "')", "INSERT INTO SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP (SALES_REP_CODE, "
				+ "SALES_EMPLOYEE_ID, SALES_REP_STATUS_CODE) VALUES ('" + code + "', " + employee + ", 'A')");
		// With a null office no office relation row is written. The OA plan test relies on this
		// and expects a null office code for those reps.
		if (office != null) {
			execute("INSERT INTO SRS100.GFO_SALES_REP_RELATIONSHIP (GROUP_FIELD_OFFICE_NO, SALES_REP_CODE, "
					+ "RELATIONSHIP_START_DATE, RELATIONSHIP_END_DATE) VALUES ('" + office + "', '" + code
					+ "', '2019-01-01', '9999-12-31')");
		}
	}

	/**
	 * Builds a rep share the way the plan operations take it. The percent becomes a whole
	 * BigDecimal, so 70 is stored and later read back as 70.000. A null start leaves the share
	 * start date null. In the staging test, the stored start date then comes out as the plan's
	 * proposed rep effective date.
	 */
	private static ContractSalesRepDetailsVO share(String code, int percent, String start) {
		ContractSalesRepDetailsVO rep = new ContractSalesRepDetailsVO();
		rep.setSalesRepCode(code);
		rep.setShare(new BigDecimal(percent));
		// A non-null start must be in yyyy-mm-dd form, or Date.valueOf throws
		// IllegalArgumentException.
		rep.setShareStartDate(start == null ? null : java.sql.Date.valueOf(start));
		return rep;
	}

	@Test
	public void anOfficeIsReadWithItsRegionAndDivision() throws Exception {
		// The office number and name are stored with trailing spaces, and the assertions expect
		// them back trimmed. The region and division names are reached through the office's
		// regional code H7NE.
		execute("INSERT INTO SRS100.SRS_NATIONAL_SALES_ACCOUNT (REGIONAL_GROUP_OFFICE_CODE, REGIONAL_GROUP_OFFICE_NAME,"
				+ " NATIONAL_SALES_ACCOUNT_CODE, NATIONAL_SALES_ACCOUNT_NAME) VALUES ('H7NE', 'North East', 'E', 'East')",
				"INSERT INTO SRS100.GROUP_FIELD_OFFICE (GROUP_FIELD_OFFICE_NO, GROUP_FIELD_OFFICE_NAME,"
				+ " GROUP_FIELD_OFFICE_STATUS_CODE, REGIONAL_GROUP_OFFICE_CODE) VALUES ('75042 ', 'Boston ', 'A', 'H7NE')");

		// Queried with the same padded number as stored, so the lookup matches the stored value
		// exactly.
		GroupFieldOfficeVO office = delegate().getGroupFieldOfficeDetails("75042 ");

		assertEquals("75042", office.getGfoCode());
		assertEquals("Boston", office.getGfoName());
		assertEquals("North East", office.getRegionName());
		assertEquals("East", office.getDivisionName());
		assertEquals("a missing value reads as empty", "", office.getLockBoxIdNY());
		// An unknown office still yields an object, only with a null code, so callers test the
		// code and not the object for null.
		assertNull("an unknown office", delegate().getGroupFieldOfficeDetails("75043").getGfoCode());
	}

	@Test
	public void aNewOfficeIsStoredUnderItsNumberWithoutLeadingZerosAsNoMainOfficeAndThenUpdated() throws Exception {
		GroupFieldOfficeVO office = new GroupFieldOfficeVO();
		// Given with a leading zero, yet the row is expected under 75044. The update below uses
		// the form without the zero to reach the same row.
		office.setGfoCode("075044");
		office.setGfoName("Boston");
		office.setRegionCode("H7NE");

		delegate().addGroupFieldOfficeDetails(office);

		assertEquals("Boston", value("SELECT GROUP_FIELD_OFFICE_NAME FROM SRS100.GROUP_FIELD_OFFICE"
				+ " WHERE GROUP_FIELD_OFFICE_NO = '75044' AND REGIONAL_GROUP_OFFICE_CODE = 'H7NE'"));
		// The main office indicator is expected as N, although the value object never sets one.
		assertEquals("N", value("SELECT MAIN_GFO_IND FROM SRS100.GROUP_FIELD_OFFICE WHERE GROUP_FIELD_OFFICE_NO = '75044'"));

		office.setGfoCode("75044");
		office.setGfoName("Cambridge");
		delegate().updateGroupFieldOfficeDetails(office);
		assertEquals("Cambridge", value("SELECT GROUP_FIELD_OFFICE_NAME FROM SRS100.GROUP_FIELD_OFFICE"
				+ " WHERE GROUP_FIELD_OFFICE_NO = '75044'"));
	}

	@Test
	public void aSalesRepIsReadWithItsEmployeeItsActiveCodesAndItsLatestPeriod() throws Exception {
		execute("INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, SALES_EMPLOYEE_NUMBER, FIRST_NAME, LAST_NAME)"
				+ " VALUES (75001, 4711, 'Ada ', 'Byron ')",
				"INSERT INTO SRS100.SRS_SALES_REP_CODE_DETAIL (SALES_REP_CODE, SALES_EMPLOYEE_ID, RELATIONSHIP_START_DATE,"
				+ " RELATIONSHIP_END_DATE, GROUP_FIELD_OFFICE_NO, REGIONAL_GROUP_OFFICE_CODE, MID_MARKET_REGION_CODE,"
				+ " SALES_REP_STATUS_CODE) VALUES ('H7A', 75001, '2019-01-01', '2020-12-31', '', '', 'OLD', 'I'),"
				+ " ('H7A', 75001, '2021-01-01', '9999-12-31', '', '', 'MID', 'A')",
				"INSERT INTO SRS100.EMPLOYEE_SALES_REP_HISTORY (SALES_EMPLOYEE_ID, SALES_REP_START_DATE, SALES_REP_END_DATE)"
				+ " VALUES (75001, '2019-01-01', '2020-12-31'), (75001, '2021-01-01', '9999-12-31')",
				"INSERT INTO SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP (SALES_REP_CODE, SALES_EMPLOYEE_ID, SALES_REP_STATUS_CODE)"
				+ " VALUES ('H7A', 75001, 'A'), ('H7B', 75001, 'I')");

		SalesRepVO rep = delegate().getSalesRepDetails("H7A");

		assertEquals(Integer.valueOf(75001), rep.getEmployeeUniqueId());
		assertEquals(Integer.valueOf(4711), rep.getEmployeeId());
		assertEquals("Byron", rep.getSalesRepLastName());
		// The start of the latest period. The open end date is expected back as null, not as a
		// date.
		assertEquals("2021-01-01", rep.getRelationshipStartDate());
		assertNull("the open end date", rep.getRelationshipEndDate());
		assertEquals("without an office, the mid-market region", "MID", rep.getRegionCode());
		assertEquals("2021-01-01", rep.getRvpLastStartDate());
		// H7B belongs to the same employee but has status I, so only H7A is among the rep's codes.
		// checkForInactiveSalesRepCode returns just the codes of the given list that are inactive.
		assertEquals(Collections.singletonList("H7A"), rep.getSalesRepCodeList());
		assertEquals(Collections.singletonList("H7B"), delegate().checkForInactiveSalesRepCode(Arrays.asList("H7A", "H7B")));
	}

	@Test
	public void aFeedEventIsSetAndReadAndABatchIsDoneWhenItsNextRunHasNotPassed() throws Exception {
		// The event starts at N. The restart data for SRSFEEDS begins with a far-future date, and
		// the test expects that batch to count as in progress.
		execute("INSERT INTO SRS100.SYSTEM_EVENT (EVENT_NAME, EVENT_STATUS_CD) VALUES ('H7 feed', 'N')",
				"INSERT INTO SRS100.BATCH_PROGRAM_STATUS (PGM_NAME, PGM_RESTART_DATA_1) VALUES ('SRSFEEDS', '2999-01-01 x|y')");

		// The rows are inserted before the try, so a failed insert leaves nothing for the finally
		// to remove.
		try {
			delegate().updateFeedRequestedEvent("Y", "H7 feed");

			assertEquals("Y", delegate().getFeedRequestedEventStatus("H7 feed"));
			// An event that has no row reads as an empty string, not as null.
			assertEquals("", delegate().getFeedRequestedEventStatus("H7 none"));
			assertTrue(delegate().isSrsApolloBatchInProgress("SRSFEEDS"));
			// With no status row, SRSBATCH and LLP16GG give opposite answers, so the result for a
			// missing row depends on the program name.
			assertTrue("no status row", delegate().isSrsApolloBatchInProgress("SRSBATCH"));
			assertFalse("no status row", delegate().isSrsApolloBatchInProgress("LLP16GG"));
		} finally {
			// the sales-reporting feeds wait while a batch is in progress: leave none for them
			execute("DELETE FROM SRS100.SYSTEM_EVENT WHERE EVENT_NAME = 'H7 feed'",
					"DELETE FROM SRS100.BATCH_PROGRAM_STATUS WHERE PGM_NAME = 'SRSFEEDS'");
		}
	}

	@Test
	public void thePlansDepositHistoryListsItsConfirmedTransactionsWithEachRepsReleasedShare() throws Exception {
		// Plan 75100 has two transactions of type H7: 75101 with status CF and 75102 with status
		// WA. Rep H7C's snapshot share is 25 on the first and 100 on the second. The monthly total
		// supplies the received transfer amount and the timestamp the as-of date is taken from.
		execute("INSERT INTO SRS100.PROPOSAL_CONTRACT (CONTRACT_ID, PROPOSAL_NO, CLIENT_ID, CONTRACT_NAME,"
				+ " CONTRACT_EFFECTIVE_DATE) VALUES (75100, 75100, 75100, 'Acme Plan ', '2020-01-01')",
				"INSERT INTO SRS100.PROPOSAL (PROPOSAL_NO, PROPOSAL_STATUS_CODE, TRANSFER_CONTRACT_ID, TRANSFER_RELEASED_TO_DATE,"
				+ " RECURRING_RELEASED_TO_DATE, ROLLIN_RELEASED_TO_DATE) VALUES (75100, 'AC', 0, 100, 50, 0)",
				"INSERT INTO SRS100.CLIENT_FIRM (CLIENT_ID, TELDELOR_COMPANY_ID) VALUES (75100, '01')",
				"INSERT INTO SRS100.CONTRACT_ALL_VW (CONTRACT_ID, LIVES_COUNT) VALUES (75100, 12)",
				"INSERT INTO SRS100.TRANSACTION_MONTHLY_TOTAL (CONTRACT_ID, ACTUAL_TRANSFER_DEP_AMT,"
				+ " ACTUAL_RECURRING_DEP_TO_DATE_AMT, LAST_UPDATED_TS) VALUES (75100, 900.00, 40.00, '2024-03-15 10:00:00')",
				"INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE,"
				+ " TRANSACTION_TYPE_CODE, TRANSACTION_EFFECTIVE_DATE, TRANSACTION_PREMIUM_AMT) VALUES"
				+ " (75101, 75100, 'CF', 'H7', '2024-02-01', 2000.00), (75102, 75100, 'WA', 'H7', '2024-02-02', 5.00)",
				"INSERT INTO SRS100.SRS_TRANSACTION_RVP_SNAPSHOT (SRS_TRANSACTION_NO, SALES_REP_CODE, SALES_REP_SHARE_PCT,"
				+ " GROUP_FIELD_OFFICE_NO) VALUES (75101, 'H7C', 25, '75100'), (75102, 'H7C', 100, '75100')",
				"INSERT INTO SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP (SALES_REP_CODE, SALES_EMPLOYEE_ID, SALES_REP_STATUS_CODE)"
				+ " VALUES ('H7C', 75100, 'A')",
				"INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, FIRST_NAME, LAST_NAME) VALUES (75100, 'Carl', 'Gauss')",
				"INSERT INTO SRS100.GROUP_FIELD_OFFICE (GROUP_FIELD_OFFICE_NO, GROUP_FIELD_OFFICE_NAME) VALUES ('75100', 'Gotha')",
				"INSERT INTO SRS100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC) VALUES ('SRS_TRANSACTION_TYPE', 'H7',"
				+ " 'H7 transfer')");

		// The history is a mixed list: index 0 holds the plan and index 1 the list of
		// transactions, both read back through casts.
		List<Object> history = delegate().getPlanProductionDepositHistory("75100", "APOLLO");

		PlanVO plan = (PlanVO) history.get(0);
		assertEquals("Acme Plan", plan.getPlanName());
		// The received amount is the monthly total's 900.00, not a sum of the transactions.
		assertEquals(new BigDecimal("900.00"), plan.getTransferProductionDepositVO().getRecievedAmount());
		// The total's timestamp falls in March of a leap year, so the expected day is the last of
		// a 29-day February.
		assertEquals("the last day of the month before", "2024-02-29",
				String.valueOf(plan.getTransferProductionDepositVO().getDepositsRecievedAsofDate()));
		List<?> transactions = (List<?>) history.get(1);
		// Only the CF transaction is listed, so its snapshot share of 25 is the one used, not the
		// 100 of the WA row.
		assertEquals("only the confirmed one", 1, transactions.size());
		TransactionVO transaction = (TransactionVO) transactions.get(0);
		assertEquals("H7 transfer", transaction.getSrsTrxType());
		ContractSalesRepDetailsVO rep = transaction.getPlanVO().getCurrentSalesRepDetails().get(0);
		assertEquals("Gauss", rep.getSalesRepLastName());
		assertEquals("Gotha", rep.getGfoName());
		// compareTo ignores scale. 500 is the premium 2000.00 times the snapshot share 25 over
		// 100.
		assertEquals(0, new BigDecimal("500").compareTo(rep.getDepositsReleasedAmt()));
	}

	@Test
	public void aTransactionIsDeclinedWithItsReasonOrUpdatedWhileAwaitingApproval() throws Exception {
		// Both rows start at WA: one is declined with a reason, and the other stays WA with a new
		// amount and comment.
		execute("INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE,"
				+ " TRANSACTION_PREMIUM_AMT) VALUES (75201, 75200, 'WA', 10.00), (75202, 75200, 'WA', 10.00)");
		TransactionVO declined = new TransactionVO();
		declined.setTransactionId(75201);
		declined.setSrsTrxStatus("DC");
		declined.setDeclineReason("duplicate");
		TransactionVO updated = new TransactionVO();
		updated.setTransactionId(75202);
		updated.setSrsTrxStatus("WA");
		updated.setTransactionAmount("1250.50");
		updated.setComments("corrected");

		// The BigDecimal 7 is the user id; it is expected in LAST_UPDATED_USER_ID of the declined
		// row.
		delegate().updateTransactionDetails(declined, new BigDecimal(7));
		delegate().updateTransactionDetails(updated, new BigDecimal(7));

		// The user id is cast to INTEGER and then to CHAR(5), so it compares as text; trim removes
		// the padding of the fixed-width CHAR.
		assertEquals("DC duplicate 7", value("SELECT TRANSACTION_STATUS_CODE || ' ' || DECLINED_COMMENT || ' '"
				+ " || CAST(CAST(LAST_UPDATED_USER_ID AS INTEGER) AS CHAR(5)) FROM SRS100.SRS_TRANSACTION WHERE SRS_TRANSACTION_NO = 75201").trim());
		// The amount, passed as the string 1250.50, is expected to be stored with two decimals.
		assertEquals("1250.50", value("SELECT TRANSACTION_PREMIUM_AMT FROM SRS100.SRS_TRANSACTION WHERE SRS_TRANSACTION_NO = 75202"));
		assertEquals("corrected", value("SELECT GENERAL_COMMENT FROM SRS100.SRS_TRANSACTION WHERE SRS_TRANSACTION_NO = 75202"));
	}

	@Test
	public void plansAndRepsAreLookedUpByNumberNameAndCode() throws Exception {
		// An APOLLO plan sits in PROPOSAL_CONTRACT and an OA plan in OA_PROPOSAL_CONTRACT, with
		// names starting with H7 in different case. Rep H7D has an open period and office 75300.
		execute("INSERT INTO SRS100.PROPOSAL_CONTRACT (CONTRACT_ID, PROPOSAL_NO, CONTRACT_NAME) VALUES (75300, 75300, 'H7 ALPHA')",
				"INSERT INTO SRS100.PROPOSAL (PROPOSAL_NO, PROPOSAL_STATUS_CODE) VALUES (75300, 'AC')",
				"INSERT INTO SRS100.OA_PROPOSAL_CONTRACT (PLAN_ID, PLAN_NAME) VALUES (75301, 'H7 Beta')",
				"INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, FIRST_NAME, LAST_NAME) VALUES (75300, 'Emmy ', 'Noether')",
				"INSERT INTO SRS100.SRS_SALES_REP_CODE_DETAIL (SALES_REP_CODE, SALES_EMPLOYEE_ID, RELATIONSHIP_END_DATE,"
				+ " SALES_REP_STATUS_CODE, GROUP_FIELD_OFFICE_NO) VALUES ('H7D', 75300, '9999-12-31', 'A', '75300')");

		// getPlanStatus returns a map. A plan found in PROPOSAL_CONTRACT is expected to report
		// APOLLO as its source system.
		assertEquals("AC", delegate().getPlanStatus("75300").get("planStatusCode"));
		assertEquals("APOLLO", delegate().getPlanStatus("75300").get("planSourceSystem"));
		// One input carries a leading space and zero, and 75399 has no plan. The result keeps the
		// known plans in plain form, in input order, and drops the unknown one.
		assertEquals(Arrays.asList("75300", "75301"),
				delegate().getExistingValidPlans(new String[] {"75300", " 075301", "75399"}));
		// The string form is expected as first name, comma, last name, colon, employee id. The
		// trailing space of the stored first name is gone.
		assertEquals("Emmy,Noether:75300", String.valueOf(delegate().findSalesRepDetails("H7D")));
		// An unknown rep code gives null here, unlike the office lookup, which returns an empty
		// object.
		assertNull(delegate().findSalesRepDetails("H7X"));
		// Lower-case h7 finds both H7 ALPHA and H7 Beta across the two plan tables, so the match
		// ignores case. The keys are plan numbers.
		assertEquals("[75300, 75301]", delegate().getAutoSuggestPlanNames("h7").keySet().toString());
	}

	@Test
	public void theTpaSummaryTotalsTheRangesConfirmedTransactionsAndClearsItsRequest() throws Exception {
		// Only contract 75400 has CF rows with reason NW and type RP in the range: 100.00 + 50.00
		// = 150.00 and a contract count of 1. 75401 differs by reason BP, 75402 by status WA and
		// 75403 by type SP.
		execute("INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE,"
				+ " TRANSACTION_REASON_CODE, TRANSACTION_TYPE_CODE, TRANSACTION_CREATE_DATE, TRANSACTION_PREMIUM_AMT) VALUES"
				+ " (75401, 75400, 'CF', 'NW', 'RP', '1990-05-02', 100.00), (75402, 75400, 'CF', 'NW', 'RP', '1990-05-03', 50.00),"
				+ " (75403, 75401, 'CF', 'BP', 'RP', '1990-05-03', 7.00), (75404, 75402, 'WA', 'NW', 'RP', '1990-05-03', 9.00),"
				+ " (75405, 75403, 'CF', 'NW', 'SP', '1990-05-03', 3.00)",
				"INSERT INTO SRS100.SYSTEM_EVENT (EVENT_NAME, EVENT_STATUS_CD) VALUES ('SRS_TPA_COMP_FEED_REQUESTED', 'Y')");

		Map<String, String> summary = delegate().getTpaCompensationSummayData("1990-05-01", "1990-05-31");

		assertEquals("1", summary.get("contractCount"));
		assertEquals("150.00", summary.get("recurringTotal"));
		// The request event was Y before the call and is expected to read N after it, so fetching
		// this summary also clears the request.
		assertEquals("N", delegate().getFeedRequestedEventStatus("SRS_TPA_COMP_FEED_REQUESTED"));
	}

	/**
	 * Every advisor starts with parent code 1 and the same share start date. The validation test
	 * then checks whether the parent is kept or cleared.
	 */
	private static AdvisorVO advisor(String code) {
		AdvisorVO advisor = new AdvisorVO();
		advisor.setAdvisorCode(code);
		advisor.setShareStartDate(java.sql.Date.valueOf("2018-01-01"));
		advisor.setParentCode(BigDecimal.ONE);
		return advisor;
	}

	@Test
	public void advisorsAreValidatedAgainstTheirApolloAgreementsInForceAtTheTransactionDate() throws Exception {
		// Three agreements on the apollo source: 75001 open-ended with company 001, 75002 with 001
		// but ended before the transaction date, and 75003 only with 002. The shared agency parent
		// 75900 serves only to find these rows again for deletion.
		executeOn("jdbc/apollo", "INSERT INTO APL100.LP_PRODUCER_AGREEMENT (PRODUCER_CODE, COMPANY_ID, AGREEMENT_START_DATE,"
				+ " AGREEMENT_END_DATE, AGENCY_PARENT_CODE) VALUES (75001, '001', '2019-01-01', NULL, 75900),"
				+ " (75002, '001', '2019-01-01', '2019-12-31', 75900), (75003, '002', '2019-01-01', NULL, 75900)");
		try {
			// The company is passed as 1 while the rows hold 001 and 002. The results expect 75001
			// to match and 75003 not to.
			List<AdvisorVO> advisors = delegate().validateAdvisors(new ArrayList<AdvisorVO>(Arrays.asList(advisor("75001"),
					advisor("75002"), advisor("75003"))), "1", "h7", "2020-06-01", "GA");

			assertNull(advisors.get(0).getValidationErrorCode());
			// A valid advisor keeps the parent code it came with; it is not replaced by the
			// agreement's parent 75900.
			assertEquals(BigDecimal.ONE, advisors.get(0).getParentCode());
			assertEquals("no agreement in force at the date", "0002", advisors.get(1).getValidationErrorCode());
			// An invalid advisor has its parent cleared.
			assertNull(advisors.get(1).getParentCode());
			assertEquals("no agreement with the company", "0001", advisors.get(2).getValidationErrorCode());
			// The share start date lies before every agreement's start, so even 75001 fails with
			// 0002 here.
			assertEquals("without a transaction date, the share start date", "0002", delegate().validateAdvisors(
					new ArrayList<AdvisorVO>(Arrays.asList(advisor("75001"))), "1", "h7", null, "GA").get(0).getValidationErrorCode());
			// For source OA the call returns null, not the list.
			assertNull("OA advisors are not validated", delegate().validateAdvisors(
					new ArrayList<AdvisorVO>(Arrays.asList(advisor("75001"))), "1", "h7", null, "OA"));
		} finally {
			executeOn("jdbc/apollo", "DELETE FROM APL100.LP_PRODUCER_AGREEMENT WHERE AGENCY_PARENT_CODE = 75900");
		}
	}

	@Test
	public void repsAreSuggestedByNameAndAPlanWithoutAnActiveRepIsFound() throws Exception {
		// Two active reps whose first names start with H7z. The first one's stored first name has
		// a trailing space.
		execute("INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, FIRST_NAME, LAST_NAME) VALUES (75500, 'H7zelda ', 'Fitz'),"
				+ " (75501, 'H7zora', 'Neale')",
				"INSERT INTO SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP (SALES_REP_CODE, SALES_EMPLOYEE_ID, SALES_REP_STATUS_CODE)"
				+ " VALUES ('H7E', 75500, 'A'), ('H7F', 75501, 'A')");

		// The lower-case search matches the first names regardless of case. Values are first and
		// last name with the trailing space dropped, keyed by rep code.
		assertEquals("{H7E=H7zelda Fitz, H7F=H7zora Neale}", delegate().getAutoSuggestSalesRepNames("h7z", null).toString());
		// The second argument narrows the result by last name: ne keeps only H7F, whose last name
		// contains it.
		assertEquals("{H7F=H7zora Neale}", delegate().getAutoSuggestSalesRepNames("H7Z", "ne").toString());
		// Plan 75599 has no rows at all, which is expected to count as inactive or having no rep.
		assertTrue("no rep at all", delegate().isInactiveOrNoSalesRepExist(75599, "APOLLO"));
	}

	@Test
	public void aPlansProposedChangesAndRepsAreStagedAndADeclineMarksTheStagedRow() throws Exception {
		PlanVO plan = new PlanVO();
		plan.setPlanId(75740);
		plan.setApprovalStatus("WA");
		plan.setTransferProductionDepositVO(new ProductionDepositVO());
		plan.setRecurringProductionDepositVO(new ProductionDepositVO());
		plan.getRecurringProductionDepositVO().setProposedChangeAmount(new BigDecimal("900.00"));
		plan.setProposedGeneralComments("H7 proposed");
		plan.setProposedSalesRepEffectiveDate(java.sql.Date.valueOf("2024-07-01"));
		// The third share has a blank code and zero percent, and the stored reps are expected
		// without it. None of the shares has a start date.
		plan.setProposedSalesRepDetails(Arrays.asList(share("H7V", 70, null), share("H7W", 30, null), share(" ", 0, null)));
		// The user id is 7. At status WA, the staged row keeps WA.
		delegate().updatePlanDetails(plan, new BigDecimal(7));
		// staged again: the reps staged before are replaced
		delegate().updatePlanDetails(plan, new BigDecimal(7));

		// CHAR(7) fits 900.00 exactly, so the expected text runs straight into the comment with no
		// space.
		assertEquals("900.00 H7 proposed WA", value("SELECT CAST(REV_EXPECTED_RECURRING_DEPOSIT AS CHAR(7)) || GENERAL_COMMENT"
				+ " || ' ' || APPROVAL_STATUS_CODE FROM SRS100.SRS_PLAN_STAGING WHERE CONTRACT_ID = 75740"));
		// TRIM(CHAR(...)) shows the percent with the column's three decimals, so 70 reads 70.000.
		// The start date is the plan's proposed rep effective date.
		assertEquals("H7V 70.000 2024-07-01; H7W 30.000 2024-07-01", values("SELECT RVP_CODE || ' ' || TRIM(CHAR(RVP_SHARE_PERCENT)) "
				+ "|| ' ' || CHAR(RVP_SHARE_START_DATE) FROM SRS100.SRS_PLAN_RVP_STAGING WHERE CONTRACT_ID = 75740 ORDER BY 1"));

		// Declining the same plan updates the staged row in place: status DC, the decline comment
		// and approver id 7.
		plan.setApprovalStatus("DC");
		plan.setDeclineComments("H7 no");
		delegate().updatePlanDetails(plan, new BigDecimal(7));
		assertEquals("DC H7 no 7", value("SELECT APPROVAL_STATUS_CODE || ' ' || DECLINE_COMMENT || ' '"
				+ " || CAST(CAST(APPROVAL_USER_ID AS INTEGER) AS CHAR(5)) FROM SRS100.SRS_PLAN_STAGING WHERE CONTRACT_ID = 75740").trim());
	}

	@Test
	public void anOaPlansApprovedChangesGoToApolloAndItsStagedRepsReplaceTheCurrentOnesAndTheStagingIsCleared()
			throws Exception {
		// A plan row on the apollo source; the finally below deletes it, because nothing else
		// clears that source.
		executeOn("jdbc/apollo", "INSERT INTO APL100.T6014 (PLAN_ID, PLAN_STATUS_CODE) VALUES (75600, 'AC')");
		// H7P holds the current open-ended share of 100. A staged plan row and two staged reps,
		// H7Q at 60 and H7R at 40, begin later.
		execute("INSERT INTO SRS100.OA_PLAN_SALES_REP_SHARE (CONTRACT_ID, SALES_REP_CODE, SALES_REP_SHARE_PCT, "
				+ "SALES_REP_SHARE_START_DATE, SALES_REP_SHARE_END_DATE) VALUES (75600, 'H7P', 100, '2020-01-01', '9999-12-31')",
				"INSERT INTO SRS100.SRS_PLAN_STAGING (CONTRACT_ID, APPROVAL_STATUS_CODE) VALUES (75600, 'WA')",
				"INSERT INTO SRS100.SRS_PLAN_RVP_STAGING (CONTRACT_ID, RVP_CODE, RVP_SHARE_PERCENT, RVP_SHARE_START_DATE, "
						+ "RVP_SHARE_END_DATE) VALUES (75600, 'H7Q', 60, '2024-01-01', '9999-12-31'), "
						+ "(75600, 'H7R', 40, '2024-01-01', '9999-12-31')");
		PlanVO plan = new PlanVO();
		plan.setPlanId(75600);
		plan.setProposalNumber(new BigDecimal(75600));
		plan.setPlanSourceSystem("OA");
		plan.setTransferProductionDepositVO(new ProductionDepositVO());
		plan.setRecurringProductionDepositVO(new ProductionDepositVO());
		// Recurring moves from the revised expected 900.00 to the proposed 1200.00, while transfer
		// stays zero on both sides. The recurring amount is the change the audit row is expected
		// to hold.
		plan.getRecurringProductionDepositVO().setProposedChangeAmount(new BigDecimal("1200.00"));
		plan.getRecurringProductionDepositVO().setRevisedExpectedAmount(new BigDecimal("900.00"));
		plan.getTransferProductionDepositVO().setProposedChangeAmount(BigDecimal.ZERO);
		plan.getTransferProductionDepositVO().setRevisedExpectedAmount(BigDecimal.ZERO);
		plan.setProposedGeneralComments("H7 approved");
		plan.setFirstReleaseDateforSP(java.sql.Date.valueOf("2024-01-01"));
		plan.setCurrentSalesRepDetails(Collections.singletonList(share("H7P", 100, "2020-01-01")));
		plan.setProposedSalesRepDetails(Arrays.asList(share("H7Q", 60, "2024-01-01"), share("H7R", 40, "2024-01-01")));
		try {
			// One call writes the apollo T6014 row and the customerService share, staging and
			// history tables.
			delegate().approvePlanChanges(plan, new BigDecimal(7));
		} finally {
			// The apollo row is read before it is deleted and asserted only after, so the row goes
			// even if the values differ. CHAR(10) pads 1200.00 to ten characters, giving the three
			// spaces before the comment, and user id 7 runs straight into status AC.
			String row = valueOn("jdbc/apollo", "SELECT CAST(REVISED_ANNUAL_RECURRING_DEP_AMT AS CHAR(10)) || GENERAL_COMMENT || ' '"
					+ " || LAST_UPDATED_USER_ID || PLAN_STATUS_CODE FROM APL100.T6014 WHERE PLAN_ID = 75600");
			executeOn("jdbc/apollo", "DELETE FROM APL100.T6014 WHERE PLAN_ID = 75600");
			assertEquals("1200.00   H7 approved 7AC", row);
		}
		// the current rep's share ends where the staged ones begin
		assertEquals("H7P 2024-01-01; H7Q 9999-12-31; H7R 9999-12-31", values("SELECT SALES_REP_CODE || ' ' || "
				+ "CHAR(SALES_REP_SHARE_END_DATE) FROM SRS100.OA_PLAN_SALES_REP_SHARE WHERE CONTRACT_ID = 75600 ORDER BY 1"));
		// Both staging tables are expected to be empty for the plan afterwards.
		assertEquals("0", value("SELECT COUNT(*) FROM SRS100.SRS_PLAN_RVP_STAGING WHERE CONTRACT_ID = 75600"));
		assertEquals("0", value("SELECT COUNT(*) FROM SRS100.SRS_PLAN_STAGING WHERE CONTRACT_ID = 75600"));
		// the audit of the change
		assertEquals("1200.00", value("SELECT COLUMN_NEW_VALUE FROM SRS100.SRS_PLAN_CHANGE_HISTORY_DETAIL "
				+ "WHERE CONTRACT_ID = 75600 AND COLUMN_NAME = 'REVISED_ANNUAL_RECURRING_DEP_AMT'"));
	}

	@Test
	public void discardedChangesLeaveNoStagedRowsOfThePlan() throws Exception {
		// Two plans are staged, and only 75610 is discarded.
		execute("INSERT INTO SRS100.SRS_PLAN_STAGING (CONTRACT_ID, APPROVAL_STATUS_CODE) VALUES (75610, 'WA'), (75611, 'WA')",
				"INSERT INTO SRS100.SRS_PLAN_RVP_STAGING (CONTRACT_ID, RVP_CODE) VALUES (75610, 'H7Q'), (75610, 'H7R'), "
						+ "(75611, 'H7Q')");

		delegate().discardPlanChanges("75610");

		// The rows of 75611 must survive in both staging tables, so the discard is limited to the
		// one contract.
		assertEquals("75611", values("SELECT CONTRACT_ID FROM SRS100.SRS_PLAN_STAGING WHERE CONTRACT_ID IN (75610, 75611)"));
		assertEquals("75611", values("SELECT CONTRACT_ID FROM SRS100.SRS_PLAN_RVP_STAGING WHERE CONTRACT_ID IN (75610, 75611)"));
	}

	@Test
	public void anOaPlanIsReadWithItsOriginalCurrentAndProposedReps() throws Exception {
		// Only H7T gets an office relation, so the other two are expected with a null office code.
		rep("H7S", 75810, "Noether", null);
		rep("H7T", 75811, "Hilbert", "75811");
		rep("H7U", 75812, "Klein", null);
		// H7S's share ends where H7T's and H7U's begin, which makes H7S the original rep and H7T
		// and H7U the current ones. The staged H7U is the proposed rep.
		execute("INSERT INTO SRS100.OA_PROPOSAL_CONTRACT (PLAN_ID, PLAN_NAME, PROPOSAL_STATUS_CODE) VALUES (75810, 'Q7 Plan', 'AC')",
				"INSERT INTO SRS100.OA_PLAN_SALES_REP_SHARE (CONTRACT_ID, SALES_REP_CODE, SALES_REP_SHARE_PCT, "
						+ "SALES_REP_SHARE_START_DATE, SALES_REP_SHARE_END_DATE) VALUES (75810, 'H7S', 100, '2019-01-01', "
						+ "'2021-01-01'), (75810, 'H7T', 60, '2021-01-01', '9999-12-31'), (75810, 'H7U', 40, '2021-01-01', "
						+ "'9999-12-31')",
				"INSERT INTO SRS100.SRS_PLAN_STAGING (CONTRACT_ID, APPROVAL_STATUS_CODE) VALUES (75810, 'WA')",
				"INSERT INTO SRS100.SRS_PLAN_RVP_STAGING (CONTRACT_ID, RVP_CODE, RVP_SHARE_PERCENT, RVP_SHARE_START_DATE, "
						+ "RVP_SHARE_END_DATE) VALUES (75810, 'H7U', 100, '2025-01-01', '9999-12-31')");

		// The third argument is a user name; its effect is not checked here.
		PlanVO plan = delegate().getPlanDetails("75810", "OA", "q7user");

		// The approval status comes from the staging row, not from the plan's proposal status AC.
		assertEquals("Q7 Plan WA", plan.getPlanName() + " " + plan.getApprovalStatus());
		assertEquals("[H7S Noether null]", reps(plan.getOriginalSalesRep()));
		assertEquals("[H7T Hilbert 75811, H7U Klein null]", reps(plan.getCurrentSalesRepDetails()));
		assertEquals("[H7U Klein null]", reps(plan.getProposedSalesRepDetails()));
	}

	/**
	 * Sorted so the comparison does not depend on the order in which the bean returns reps. A null
	 * office code prints as null.
	 */
	private static String reps(List<ContractSalesRepDetailsVO> reps) {
		List<String> described = new ArrayList<String>();
		for (ContractSalesRepDetailsVO rep : reps) {
			described.add(rep.getSalesRepCode() + " " + rep.getSalesRepLastName() + " " + rep.getGfoCode());
		}
		Collections.sort(described);
		return described.toString();
	}

	@Test
	public void theOfficeListShowsTheActiveOfficesUnderTheirNumbersWithoutLeadingZerosAndMapsEveryOfficeToItsRegion()
			throws Exception {
		// The numbers are stored with leading zeros. The active office is expected in the first
		// map under its number without zeros, as number, dash, name; the inactive one is absent.
		// The second map holds the region of every office.
		execute("INSERT INTO SRS100.GROUP_FIELD_OFFICE (GROUP_FIELD_OFFICE_NO, GROUP_FIELD_OFFICE_NAME, "
				+ "GROUP_FIELD_OFFICE_STATUS_CODE, REGIONAL_GROUP_OFFICE_CODE) VALUES ('0075821', 'Q7 Gotha', 'A', 'H7NE'), "
				+ "('075822', 'Q7 Erfurt', 'I', 'H7SW')");

		// The result is two maps: the display list first, the region map second. The effect of the
		// argument false is not checked.
		List<Map<String, String>> lists = delegate().getGFOList(false);

		assertEquals("Q7 Gotha", "75821 - Q7 Gotha", lists.get(0).get("75821"));
		assertFalse("inactive", lists.get(0).containsKey("75822"));
		assertEquals("H7NE H7SW", lists.get(1).get("75821") + " " + lists.get(1).get("75822"));
	}

	@Test
	public void theMonthlyFieldCompensationFeedSplitsEachConfirmedTransactionByItsRepsShares() throws Exception {
		rep("H7X", 75830, "Cantor", null);
		rep("H7Y", 75831, "Dedekind", null);
		// Transaction 75830 (CF, type SP, reason RN) has premium 1000.00 and GPC 800.00, split 60
		// and 40 between H7X and H7Y. 75831 is WA and is expected to be absent.
		execute("INSERT INTO SRS100.GROUP_FIELD_OFFICE (GROUP_FIELD_OFFICE_NO, GROUP_FIELD_OFFICE_NAME) VALUES ('75830', 'Q7 Halle')",
				"INSERT INTO SRS100.OA_PROPOSAL_CONTRACT (PLAN_ID, PLAN_NAME, PROPOSAL_NO, PROPOSAL_STATUS_CODE) "
						+ "VALUES (75830, 'Q7 Halle Plan', 758300, 'AC')",
				"INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE, "
						+ "TRANSACTION_TYPE_CODE, TRANSACTION_REASON_CODE, TRANSACTION_EFFECTIVE_DATE, TRANSACTION_PREMIUM_AMT, "
						+ "GPC_TOTAL_AMT) VALUES (75830, 75830, 'CF', 'SP', 'RN', '1992-02-10', 1000.00, 800.00), "
						+ "(75831, 75830, 'WA', 'SP', 'NW', '1992-02-11', 5000.00, 0)",
				"INSERT INTO SRS100.SRS_TRANSACTION_RVP_SNAPSHOT (SRS_TRANSACTION_NO, SALES_REP_CODE, SALES_REP_SHARE_PCT, "
						+ "GROUP_FIELD_OFFICE_NO) VALUES (75830, 'H7X', 60, '75830'), (75830, 'H7Y', 40, '75830'), "
						+ "(75831, 'H7X', 100, '75830')");

		List<String> feed = new ArrayList<String>();
		// H7X gets 1000.00 × 60% = 600.00 and 800.00 × 60% = 480.00; H7Y gets 400.00 and 320.00.
		// Sequence numbers count from 1. setScale(2) without a rounding mode throws
		// ArithmeticException if a split needs rounding, so the splits must come out exact.
		for (FieldCompensationFeedVO row : delegate().getMonthlyFieldCompFeedsData("1992-02-01", "1992-02-29")) {
			feed.add(row.getSequenceNumber() + " " + row.getSalesRepCode() + " " + row.getTransactionType() + " "
					+ row.getS148() + " " + row.getPremiumSplit().setScale(2) + " " + row.getGpcAmountSplit().setScale(2)
					+ " " + row.getGfoName() + " " + row.getProposalNumber());
		}

		// a renewal of a single premium is a transfer (TS)
		assertEquals("[1 H7X TS XTFR 600.00 480.00 Q7 Halle 758300, 2 H7Y TS XTFR 400.00 320.00 Q7 Halle 758300]",
				feed.toString());
	}

	@Test
	public void aNewEmployeesRepGetsTheNextCodeAndTheEmployeeTheNextIdWithItsOfficeRelation() throws Exception {
		// Both calls come before either rep is stored, yet the second is expected to return the
		// next code. The code therefore advances with each call, not with each stored rep.
		SalesRepVO first = delegate().getEmployeeDetail("4840");
		SalesRepVO second = delegate().getEmployeeDetail("4841");
		assertEquals(Integer.parseInt(first.getSalesRepCode()) + 1, Integer.parseInt(second.getSalesRepCode()));

		// Both reps are added with office 75840 and region override None. The empty SalesRepVO
		// stands for the prior state of a new rep.
		for (SalesRepVO rep : new SalesRepVO[] {first, second}) {
			rep.setEmployeeId(rep == first ? 4840 : 4841);
			rep.setSalesRepFirstName("Q7");
			rep.setSalesRepLastName(rep == first ? "Gauss" : "Euler");
			rep.setRvpLastStartDate("2024-01-01");
			rep.setStatusCode("A");
			rep.setGfoCode("75840");
			rep.setRegionOverideCode("None");
			rep.setRelationshipStartDate("2024-01-01");
			delegate().addSalesRepDetails(rep, new SalesRepVO(), new BigDecimal(7));
		}

		// The join expects each employee number to have its own rep code and office relation, in
		// employee-number order.
		assertEquals("Gauss " + first.getSalesRepCode() + " 75840; Euler " + second.getSalesRepCode() + " 75840",
				values("SELECT E.LAST_NAME || ' ' || R.SALES_REP_CODE || ' ' || G.GROUP_FIELD_OFFICE_NO FROM SRS100.SALES_EMPLOYEE E, "
						+ "SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP R, SRS100.GFO_SALES_REP_RELATIONSHIP G WHERE "
						+ "R.SALES_EMPLOYEE_ID = E.SALES_EMPLOYEE_ID AND G.SALES_REP_CODE = R.SALES_REP_CODE AND "
						+ "E.SALES_EMPLOYEE_NUMBER IN (4840, 4841) ORDER BY E.SALES_EMPLOYEE_NUMBER"));
		// Employee ids are assigned by the bean and expected to be consecutive.
		assertEquals("one employee id after the other", "1", value("SELECT MAX(SALES_EMPLOYEE_ID) - MIN(SALES_EMPLOYEE_ID) "
				+ "FROM SRS100.SALES_EMPLOYEE WHERE SALES_EMPLOYEE_NUMBER IN (4840, 4841)"));
	}

	@Test
	public void transactionsAreAddedUnderTheNextNumbersAndAReversalKeepsThePlansRepsAsItsSnapshot() throws Exception {
		PlanVO plan = new PlanVO();
		plan.setPlanId(75850);
		// The plan's current shares, 60 and 40, are what a transaction snapshot is expected to
		// copy.
		plan.setCurrentSalesRepDetails(Arrays.asList(share("H7X", 60, "2020-01-01"), share("H7Y", 40, "2020-01-01")));
		// An RP of 100 and an RV of -100 go to the same plan; the boolean tells the bean which one
		// is the reversal.
		for (boolean reversal : new boolean[] {false, true}) {
			TransactionVO transaction = new TransactionVO();
			transaction.setPlanVO(plan);
			transaction.setSrsTrxStatus("WA");
			transaction.setSrsTrxType(reversal ? "RV" : "RP");
			transaction.setTransactionAmount(reversal ? "-100" : "100");
			transaction.setEffectiveDate(java.sql.Date.valueOf("2024-03-01"));
			delegate().addTransactionDetails(transaction, reversal, new BigDecimal(7));
		}

		assertEquals("RP 100.00; RV -100.00", values("SELECT TRANSACTION_TYPE_CODE || ' ' || TRIM(CHAR(TRANSACTION_PREMIUM_AMT)) "
				+ "FROM SRS100.SRS_TRANSACTION WHERE CONTRACT_ID = 75850 ORDER BY SRS_TRANSACTION_NO"));
		// No transaction number is given; the bean numbers the two transactions, one after the
		// other.
		assertEquals("1", value("SELECT MAX(SRS_TRANSACTION_NO) - MIN(SRS_TRANSACTION_NO) FROM SRS100.SRS_TRANSACTION "
				+ "WHERE CONTRACT_ID = 75850"));
		// Only two snapshot rows are expected over both transactions of the plan, so the reps are
		// copied for just one of them.
		assertEquals("H7X 60.000; H7Y 40.000", values("SELECT S.SALES_REP_CODE || ' ' || TRIM(CHAR(S.SALES_REP_SHARE_PCT)) FROM "
				+ "SRS100.SRS_TRANSACTION_RVP_SNAPSHOT S, SRS100.SRS_TRANSACTION T WHERE S.SRS_TRANSACTION_NO = "
				+ "T.SRS_TRANSACTION_NO AND T.CONTRACT_ID = 75850 ORDER BY 1"));
	}

	@Test
	public void aSalesRepsNamesStatusAndTheDatesOfItsOfficeRelationAreUpdated() throws Exception {
		execute("INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, SALES_EMPLOYEE_NUMBER, FIRST_NAME, LAST_NAME)"
				+ " VALUES (75730, 4730, 'Ada', 'Byron')",
				"INSERT INTO SRS100.EMPLOYEE_SALES_REP_HISTORY (SALES_EMPLOYEE_ID, SALES_REP_START_DATE, SALES_REP_END_DATE)"
				+ " VALUES (75730, '2019-01-01', '9999-12-31')",
				"INSERT INTO SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP (SALES_REP_CODE, SALES_EMPLOYEE_ID, SALES_REP_STATUS_CODE)"
				+ " VALUES ('H7J', 75730, 'A')",
				"INSERT INTO SRS100.GFO_SALES_REP_RELATIONSHIP (GROUP_FIELD_OFFICE_NO, SALES_REP_CODE, RELATIONSHIP_START_DATE,"
				+ " RELATIONSHIP_END_DATE) VALUES ('75730', 'H7J', '2020-01-01', '9999-12-31')");
		// existing describes the office relation as stored; updated keeps the same office with a
		// later start date.
		SalesRepVO existing = new SalesRepVO();
		existing.setSalesRepCode("H7J");
		existing.setGfoCode("75730");
		existing.setRegionOverideCode("");
		existing.setRelationshipStartDate("2020-01-01");
		existing.setRelationshipEndDate("9999-12-31");
		SalesRepVO updated = new SalesRepVO();
		updated.setSalesRepCode("H7J");
		updated.setEmployeeUniqueId(75730);
		updated.setEmployeeId(4731);
		updated.setSalesRepFirstName("Augusta");
		updated.setSalesRepLastName("King");
		updated.setRvpLastStartDate("2019-01-01");
		updated.setStatusCode("I");
		updated.setComments("H7 leave");
		updated.setGfoCode("75730");
		updated.setRegionOverideCode("");
		updated.setRelationshipStartDate("2021-01-01");

		// The updated value comes first and the stored one second, then the user id.
		delegate().updateSalesRepDetails(updated, existing, new BigDecimal(7));

		assertEquals("Augusta King", value("SELECT FIRST_NAME || ' ' || LAST_NAME FROM SRS100.SALES_EMPLOYEE WHERE SALES_EMPLOYEE_ID = 75730"));
		assertEquals("I H7 leave", value("SELECT SALES_REP_STATUS_CODE || ' ' || COMMENT FROM SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP"
				+ " WHERE SALES_REP_CODE = 'H7J'"));
		// The open relation is expected to carry the new start date.
		assertEquals("2021-01-01", value("SELECT RELATIONSHIP_START_DATE FROM SRS100.GFO_SALES_REP_RELATIONSHIP"
				+ " WHERE SALES_REP_CODE = 'H7J' AND RELATIONSHIP_END_DATE = '9999-12-31'"));
	}

	@Test
	public void anApprovedTransactionGetsItsGpcAmountItsRepAndAdvisorSnapshotsAndAddsToThePlansReleasedDeposits() throws Exception {
		// The transaction is WA, and its proposal has 50 released so far on recurring.
		execute("INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE) VALUES (75720, 75720, 'WA')",
				"INSERT INTO SRS100.PROPOSAL (PROPOSAL_NO, RECURRING_RELEASED_TO_DATE, TRANSFER_RELEASED_TO_DATE,"
				+ " ROLLIN_RELEASED_TO_DATE) VALUES (75720, 50, 0, 0)");
		TransactionVO transaction = new TransactionVO();
		transaction.setTransactionId(75720);
		transaction.setSrsTrxStatus("CF");
		transaction.setTransactionMode("F");
		transaction.setSrsTrxType("RP");
		transaction.setTransactionAmount("100");
		transaction.setGpcSnapshotInd("N");
		transaction.setEffectiveDate(java.sql.Date.valueOf("2024-03-01"));
		PlanVO plan = new PlanVO();
		plan.setProposalNumber(new BigDecimal(75720));
		ContractSalesRepDetailsVO rep = new ContractSalesRepDetailsVO();
		rep.setSalesRepCode("H7H");
		rep.setShare(new BigDecimal(100));
		rep.setGfoCode("75720");
		plan.setCurrentSalesRepDetails(Collections.singletonList(rep));
		// An advisor marked invalid with no parent; its snapshot is expected to hold a default
		// parent code, not null.
		AdvisorVO invalid = advisor("75721");
		invalid.setParentCode(null);
		invalid.setValidationErrorCode("0002");
		plan.setCurrentAdvisorDetail(Collections.singletonList(invalid));
		transaction.setPlanVO(plan);

		// One call sets the status, the GPC amount, the rep and advisor snapshots and the proposal
		// totals.
		delegate().approveTransaction(transaction, new BigDecimal(7), "APOLLO");

		// CHAR(6) pads 75.00, which the trim removes. 75.00 is 75% of the premium 100.
		assertEquals("RP is a flat 75%", "CF 75.00", value("SELECT TRANSACTION_STATUS_CODE || ' ' || CAST(GPC_TOTAL_AMT AS CHAR(6))"
				+ " FROM SRS100.SRS_TRANSACTION WHERE SRS_TRANSACTION_NO = 75720").trim());
		assertEquals("H7H", value("SELECT SALES_REP_CODE FROM SRS100.SRS_TRANSACTION_RVP_SNAPSHOT WHERE SRS_TRANSACTION_NO = 75720"));
		assertEquals("an invalid advisor's default parent", "9999999", value("SELECT CAST(CAST(PRODUCER_PARENT_CODE AS INTEGER)"
				+ " AS CHAR(7)) FROM SRS100.SRS_TRANSACTION_PRODUCER_SNAPSHOT WHERE SRS_TRANSACTION_NO = 75720"));
		// Recurring released rises from 50 to 150 by the premium 100. The first release date is
		// taken from the effective date, as the proposal had none.
		assertEquals("2024-03-01 150", value("SELECT CAST(FIRST_RELEASE_DATE AS CHAR(10)) || ' '"
				+ " || CAST(CAST(RECURRING_RELEASED_TO_DATE AS INTEGER) AS CHAR(5)) FROM SRS100.PROPOSAL WHERE PROPOSAL_NO = 75720").trim());
	}

	@Test
	public void aSinglePremiumWithNothingReleasedYetGetsExactlyFifteenPercent() throws Exception {
		execute("INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE) VALUES (75722, 75722, 'WA')",
				"INSERT INTO SRS100.PROPOSAL (PROPOSAL_NO, RECURRING_RELEASED_TO_DATE, TRANSFER_RELEASED_TO_DATE,"
				+ " ROLLIN_RELEASED_TO_DATE) VALUES (75722, 0, 0, 0)");
		TransactionVO transaction = new TransactionVO();
		transaction.setTransactionId(75722);
		transaction.setSrsTrxStatus("CF");
		transaction.setTransactionMode("F");
		transaction.setSrsTrxType("SP");
		transaction.setTransactionAmount("100");
		transaction.setEffectiveDate(java.sql.Date.valueOf("2024-03-01"));
		PlanVO plan = new PlanVO();
		plan.setProposalNumber(new BigDecimal(75722));
		transaction.setPlanVO(plan);

		delegate().approveTransaction(transaction, new BigDecimal(7), "APOLLO");

		// 15.00 is 15% of the premium 100, with all three released totals at zero.
		assertEquals("15.00", value("SELECT GPC_TOTAL_AMT FROM SRS100.SRS_TRANSACTION WHERE SRS_TRANSACTION_NO = 75722"));
	}

	@Test
	public void aTransactionWithoutAnEffectiveDateIsApprovedOnAPlanNotReleasedBefore() throws Exception {
		// Same as the RP case but without an effective date.
		execute("INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE) VALUES (75724, 75724, 'WA')",
				"INSERT INTO SRS100.PROPOSAL (PROPOSAL_NO, RECURRING_RELEASED_TO_DATE, TRANSFER_RELEASED_TO_DATE,"
				+ " ROLLIN_RELEASED_TO_DATE) VALUES (75724, 50, 0, 0)");
		TransactionVO transaction = new TransactionVO();
		transaction.setTransactionId(75724);
		transaction.setSrsTrxStatus("CF");
		transaction.setTransactionMode("F");
		transaction.setSrsTrxType("RP");
		transaction.setTransactionAmount("100");
		PlanVO plan = new PlanVO();
		plan.setProposalNumber(new BigDecimal(75724));
		transaction.setPlanVO(plan);

		delegate().approveTransaction(transaction, new BigDecimal(7), "APOLLO");

		// Released still rises from 50 to 150. The IS NULL filter makes value return null, failing
		// the assertion, if a first release date was set.
		assertEquals("150", value("SELECT CAST(CAST(RECURRING_RELEASED_TO_DATE AS INTEGER) AS CHAR(5))"
				+ " FROM SRS100.PROPOSAL WHERE PROPOSAL_NO = 75724 AND FIRST_RELEASE_DATE IS NULL").trim());
	}

	@Test
	public void aTransactionIsReadWithThePlansRepsAndAdvisorsAtItsDateOrWithItsSnapshots() throws Exception {
		// 75710 is an APOLLO WA transaction on plan 75710. 75711 and 75712 are IV transactions of
		// OA plan 75711, and only 75711 has a rep snapshot. H7G has an open later share of 100 and
		// a closed earlier one of 40.
		execute("INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE, TRANSACTION_TYPE_CODE,"
				+ " TRANSACTION_EFFECTIVE_DATE, TRANSACTION_PREMIUM_AMT) VALUES (75710, 75710, 'WA', 'RP', '2024-03-01', 10.00),"
				+ " (75711, 75711, 'IV', 'SP', '2024-03-01', 20.00), (75712, 75711, 'IV', 'SP', '2024-03-01', 20.00)",
				"INSERT INTO SRS100.PROPOSAL_CONTRACT (CONTRACT_ID, PROPOSAL_NO, CLIENT_ID, CONTRACT_NAME) VALUES (75710, 75710, 75710, 'Q7 GA')",
				"INSERT INTO SRS100.PROPOSAL (PROPOSAL_NO, TRANSFER_RELEASED_TO_DATE, ROLLIN_RELEASED_TO_DATE) VALUES (75710, 30, 12)",
				"INSERT INTO SRS100.CLIENT_FIRM (CLIENT_ID, TELDELOR_COMPANY_ID) VALUES (75710, '01')",
				"INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, FIRST_NAME, LAST_NAME) VALUES (75710, 'Emil', 'Artin')",
				"INSERT INTO SRS100.SRS_SALES_REP_CODE_DETAIL (SALES_REP_CODE, SALES_EMPLOYEE_ID, RELATIONSHIP_START_DATE,"
				+ " RELATIONSHIP_END_DATE, GROUP_FIELD_OFFICE_NO, REGIONAL_GROUP_OFFICE_CODE, GFO_REGION_CODE_OVERRIDE)"
				+ " VALUES ('H7G', 75710, '2020-01-01', '9999-12-31', '75710', 'H7NE', 'H7SW')",
				"INSERT INTO SRS100.SRS_PLAN_SALES_REP_HISTORY (CONTRACT_ID, SALES_REP_CODE, SALES_REP_SHARE_PCT, SALES_REP_SHARE_START_DATE,"
				+ " SALES_REP_SHARE_END_DATE) VALUES (75710, 'H7G', 100, '2023-01-01', '9999-12-31'),"
				+ " (75710, 'H7G', 40, '2020-01-01', '2023-01-01')",
				"INSERT INTO SRS100.CONTRACT_PRODUCER_SHARE_HISTORY (PROPOSAL_NO, PRODUCER_CODE, PRODUCER_SHARE_PCT,"
				+ " PRODUCER_SHARE_START_DATE, PRODUCER_SHARE_END_DATE, COMMISSION_TYPE_CODE, MONEY_SOURCE_CATEGORY_CODE,"
				+ " DEPOSIT_TYPE_CODE) VALUES (75710, 75711, 60, '2023-01-01', '9999-12-31', 'C', 'M', 'D')",
				"INSERT INTO SRS100.PRODUCER_AGREEMENT (PRODUCER_CODE, AGENCY_PARENT_CODE, AGENCY_TOP_CODE, BROKER_ID)"
				+ " VALUES (75711, 75712, 75713, 75710)",
				"INSERT INTO SRS100.BROKER (BROKER_ID, FIRST_NAME, LAST_NAME) VALUES (75710, 'Olga ', 'Taussky')",
				"INSERT INTO SRS100.OA_PROPOSAL_CONTRACT (PLAN_ID, PLAN_NAME, PROPOSAL_STATUS_CODE) VALUES (75711, 'Q7 OA', 'AC')",
				"INSERT INTO SRS100.SRS_TRANSACTION_RVP_SNAPSHOT (SRS_TRANSACTION_NO, SALES_REP_CODE, SALES_REP_SHARE_PCT,"
				+ " GROUP_FIELD_OFFICE_NO) VALUES (75711, 'H7G', 100, '75711')",
				"INSERT INTO SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP (SALES_REP_CODE, SALES_EMPLOYEE_ID, SALES_REP_STATUS_CODE)"
				+ " VALUES ('H7G', 75710, 'A')");

		TransactionVO apollo = delegate().getTransactionDetails("75710", 75710, "APOLLO");

		assertEquals("Q7 GA", apollo.getPlanVO().getPlanName());
		// Transfer released 30 plus rollin released 12 gives the expected released amount 42.
		assertEquals(0, new BigDecimal(42).compareTo(apollo.getPlanVO().getTransferProductionDepositVO().getReleasedAmount()));
		ContractSalesRepDetailsVO rep = apollo.getPlanVO().getCurrentSalesRepDetails().get(0);
		assertEquals("the share in force at the transaction's date", 0, new BigDecimal(100).compareTo(rep.getShare()));
		assertEquals("the office's region override", "H7SW", rep.getRegionCode());
		// Only the share in force at the transaction date is returned, so the closed share of 40
		// adds no second rep.
		assertEquals(1, apollo.getPlanVO().getCurrentSalesRepDetails().size());
		AdvisorVO advisor = apollo.getPlanVO().getCurrentAdvisorDetail().get(0);
		// The advisor's name comes from BROKER through the agreement's broker id; the parent comes
		// from AGENCY_PARENT_CODE.
		assertEquals("75711 Taussky 75712", advisor.getAdvisorCode() + " " + advisor.getLastName() + " " + advisor.getParentCode());

		// For OA with a snapshot row the indicator is Y, and the rep is read from the snapshot.
		TransactionVO oa = delegate().getTransactionDetails("75711", 75711, "OA");

		assertEquals("Q7 OA", oa.getPlanVO().getPlanName());
		assertEquals("Y", oa.getGpcSnapshotInd());
		assertEquals("Artin", oa.getPlanVO().getCurrentSalesRepDetails().get(0).getSalesRepLastName());
		assertFalse("a snapshot rep", delegate().checkDummyRvpDetailsForIVTransction("75711", "2024-03-01"));
		assertTrue("neither a snapshot nor a rep of the OA plan", delegate().checkDummyRvpDetailsForIVTransction("75712", "2024-03-01"));
		// At the transaction date only the open share of 100 is in force; at the earlier date the
		// closed share of 40 is.
		assertEquals(1, delegate().getPlanSalesRepsByEffectiveDate(java.sql.Date.valueOf("2024-03-01"), "75710", "APOLLO").size());
		assertEquals("before the rep's share", 0, new BigDecimal(40).compareTo(delegate().getPlanSalesRepsByEffectiveDate(
				java.sql.Date.valueOf("2022-03-01"), "75710", "APOLLO").get(0).getShare()));
		// The advisor's share starts after the date asked, so none is found.
		assertTrue(delegate().getPlanAdvisorsByEffectiveDate(java.sql.Date.valueOf("2022-03-01"), "75710", "APOLLO").isEmpty());
	}

	/** One confirmed recurring deposit of the plan 75900 at the date, half its rep's, with office 75900. */
	private static void insertConfirmedOaTransaction(int number, String date) throws Exception {
		// With share 50, premium 1000.00 gives the rep 500 and CASE_COUNT 2 gives 1. GPC is
		// 750.00. Rows are keyed by the given number, so two tests can each add one to plan 75900.
		execute("INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE, TRANSACTION_TYPE_CODE,"
				+ " TRANSACTION_REASON_CODE, TRANSACTION_EFFECTIVE_DATE, TRANSACTION_PREMIUM_AMT, CASE_COUNT, GPC_TOTAL_AMT) VALUES (" + number
				+ ", 75900, 'CF', 'RP', 'NW', '" + date + "', 1000.00, 2, 750.00)",
				"INSERT INTO SRS100.SRS_TRANSACTION_RVP_SNAPSHOT (SRS_TRANSACTION_NO, SALES_REP_CODE, SALES_REP_SHARE_PCT,"
				+ " GROUP_FIELD_OFFICE_NO) VALUES (" + number + ", 'H7K', 50, '75900')");
	}

	@Test
	public void theBiAndFieldCompensationSummariesWeighTheRangesConfirmedDepositsByTheRepsShare() throws Exception {
		// The date lies in a month that only this test queries, so the summaries see this one
		// transaction.
		insertConfirmedOaTransaction(75901, "1991-07-15");

		Map<String, String> bi = delegate().getBusinessIntelligenceSummayData("1991-07-01", "1991-07-31");
		Map<String, String> field = delegate().getFieldCompensationSummayData("1991-07-01", "1991-07-31");

		// 500 = 1000.00 × 50 / 100 and case count 1 = 2 × 50 / 100; compareTo ignores scale.
		assertEquals(0, new BigDecimal(500).compareTo(new BigDecimal(bi.get("totalPremiumAmount"))));
		assertEquals(0, BigDecimal.ONE.compareTo(new BigDecimal(bi.get("caseCount"))));
		assertEquals(0, new BigDecimal(500).compareTo(new BigDecimal(field.get("monthlyRecurring"))));
		assertEquals("1", field.get("monthlyRecurringCount"));
		// An RP transaction is counted as recurring and not as transfer.
		assertEquals("0", field.get("monthlyTransferCount"));
	}

	@Test
	public void theTpaFinanceAndBiFeedsListTheirContractsAndTransactions() throws Exception {
		// The transaction falls in another month than the summary test's, so each test's range
		// sees only its own.
		insertConfirmedOaTransaction(75902, "1991-09-15");
		execute("INSERT INTO SRS100.OA_PROPOSAL_CONTRACT (PLAN_ID, PLAN_NAME, TELDELOR_COMPANY_ID) VALUES (75900, 'Q7 Feed Plan', '001')",
				"INSERT INTO SRS100.GROUP_FIELD_OFFICE (GROUP_FIELD_OFFICE_NO, GROUP_FIELD_OFFICE_NAME) VALUES ('75900', 'Gotha')",
				"INSERT INTO SRS100.TRANSACTION_MONTHLY_TOTAL (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, CONTRACT_EFFECTIVE_DATE)"
				+ " VALUES (75900, 'Q7 Feed Plan', 'AC', '1991-01-01'), (75901, 'Q7 Closed', '03', '1991-01-01')");

		// The TPA feed takes a single date, while the other two take a range.
		List<TpaCompensationFeedVO> tpa = delegate().getTpaCompensationFeedData("1991-10-15");
		List<FinanceFeedVO> finance = delegate().getSrsFinanceFeedData("1991-09-01", "1991-09-30");
		List<BusinessIntelligenceFeedVO> bi = delegate().getBusinessInteligenceFeedData("1991-09-01", "1991-09-30");

		List<String> contracts = new ArrayList<String>();
		for (TpaCompensationFeedVO each : tpa) {
			contracts.add(each.getContractNumber() + " " + each.getContractName());
		}
		// contains rather than size, since other contracts with monthly totals may appear in the
		// TPA feed.
		assertTrue(contracts.contains("75900 Q7 Feed Plan"));
		assertFalse("closed in another year", contracts.contains("75901 Q7 Closed"));
		// Over the month, the finance and BI feeds are expected to hold only this one transaction.
		assertEquals(1, finance.size());
		assertEquals(Integer.valueOf(75900), finance.get(0).getContractNumber());
		// The OA plan is reported with product chassis OA.
		assertEquals("OA", finance.get(0).getProductChassis());
		assertEquals(1, bi.size());
		assertEquals("Q7 Feed Plan", bi.get(0).getContractName());
		assertEquals("Gotha", bi.get(0).getGfoName());
	}
}
