package com.teldelor.pension.service.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.SalesServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.sales.valueobject.AdvisorVO;
import com.teldelor.pension.service.sales.valueobject.ContractSalesRepDetailsVO;
import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.ProductionDepositVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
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
 * keys 75xxx, the codes 'H7..' and the event names 'H7 ...' are this class's own.
 */
public class SalesServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	private static SalesServiceDelegate delegate() {
		return SalesServiceDelegate.getInstance("psw");
	}

	private static void execute(String... sql) throws Exception {
		executeOn("jdbc/customerService", sql);
	}

	private static void executeOn(String dataSource, String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/** The first column of the first row, as a string. */
	private static String value(String sql) throws Exception {
		return valueOn("jdbc/customerService", sql);
	}

	private static String valueOn(String dataSource, String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			return result.next() ? result.getString(1) : null;
		} finally {
			connection.close();
		}
	}

	@Test
	public void anOfficeIsReadWithItsRegionAndDivision() throws Exception {
		execute("INSERT INTO SRS100.SRS_NATIONAL_SALES_ACCOUNT (REGIONAL_GROUP_OFFICE_CODE, REGIONAL_GROUP_OFFICE_NAME,"
				+ " NATIONAL_SALES_ACCOUNT_CODE, NATIONAL_SALES_ACCOUNT_NAME) VALUES ('H7NE', 'North East', 'E', 'East')",
				"INSERT INTO SRS100.GROUP_FIELD_OFFICE (GROUP_FIELD_OFFICE_NO, GROUP_FIELD_OFFICE_NAME,"
				+ " GROUP_FIELD_OFFICE_STATUS_CODE, REGIONAL_GROUP_OFFICE_CODE) VALUES ('75042 ', 'Boston ', 'A', 'H7NE')");

		GroupFieldOfficeVO office = delegate().getGroupFieldOfficeDetails("75042 ");

		assertEquals("75042", office.getGfoCode());
		assertEquals("Boston", office.getGfoName());
		assertEquals("North East", office.getRegionName());
		assertEquals("East", office.getDivisionName());
		assertEquals("a missing value reads as empty", "", office.getLockBoxIdNY());
		assertNull("an unknown office", delegate().getGroupFieldOfficeDetails("75043").getGfoCode());
	}

	@Test
	public void aNewOfficeIsStoredUnderItsNumberWithoutLeadingZerosAsNoMainOfficeAndThenUpdated() throws Exception {
		GroupFieldOfficeVO office = new GroupFieldOfficeVO();
		office.setGfoCode("075044");
		office.setGfoName("Boston");
		office.setRegionCode("H7NE");

		delegate().addGroupFieldOfficeDetails(office);

		assertEquals("Boston", value("SELECT GROUP_FIELD_OFFICE_NAME FROM SRS100.GROUP_FIELD_OFFICE"
				+ " WHERE GROUP_FIELD_OFFICE_NO = '75044' AND REGIONAL_GROUP_OFFICE_CODE = 'H7NE'"));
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
		assertEquals("2021-01-01", rep.getRelationshipStartDate());
		assertNull("the open end date", rep.getRelationshipEndDate());
		assertEquals("without an office, the mid-market region", "MID", rep.getRegionCode());
		assertEquals("2021-01-01", rep.getRvpLastStartDate());
		assertEquals(Collections.singletonList("H7A"), rep.getSalesRepCodeList());
		assertEquals(Collections.singletonList("H7B"), delegate().checkForInactiveSalesRepCode(Arrays.asList("H7A", "H7B")));
	}

	@Test
	public void aFeedEventIsSetAndReadAndABatchIsDoneWhenItsNextRunHasNotPassed() throws Exception {
		execute("INSERT INTO SRS100.SYSTEM_EVENT (EVENT_NAME, EVENT_STATUS_CD) VALUES ('H7 feed', 'N')",
				"INSERT INTO SRS100.BATCH_PROGRAM_STATUS (PGM_NAME, PGM_RESTART_DATA_1) VALUES ('SRSFEEDS', '2999-01-01 x|y')");

		try {
			delegate().updateFeedRequestedEvent("Y", "H7 feed");

			assertEquals("Y", delegate().getFeedRequestedEventStatus("H7 feed"));
			assertEquals("", delegate().getFeedRequestedEventStatus("H7 none"));
			assertTrue(delegate().isSrsApolloBatchInProgress("SRSFEEDS"));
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

		List<Object> history = delegate().getPlanProductionDepositHistory("75100", "APOLLO");

		PlanVO plan = (PlanVO) history.get(0);
		assertEquals("Acme Plan", plan.getPlanName());
		assertEquals(new BigDecimal("900.00"), plan.getTransferProductionDepositVO().getRecievedAmount());
		assertEquals("the last day of the month before", "2024-02-29",
				String.valueOf(plan.getTransferProductionDepositVO().getDepositsRecievedAsofDate()));
		List<?> transactions = (List<?>) history.get(1);
		assertEquals("only the confirmed one", 1, transactions.size());
		TransactionVO transaction = (TransactionVO) transactions.get(0);
		assertEquals("H7 transfer", transaction.getSrsTrxType());
		ContractSalesRepDetailsVO rep = transaction.getPlanVO().getCurrentSalesRepDetails().get(0);
		assertEquals("Gauss", rep.getSalesRepLastName());
		assertEquals("Gotha", rep.getGfoName());
		assertEquals(0, new BigDecimal("500").compareTo(rep.getDepositsReleasedAmt()));
	}

	@Test
	public void aTransactionIsDeclinedWithItsReasonOrUpdatedWhileAwaitingApproval() throws Exception {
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

		delegate().updateTransactionDetails(declined, new BigDecimal(7));
		delegate().updateTransactionDetails(updated, new BigDecimal(7));

		assertEquals("DC duplicate 7", value("SELECT TRANSACTION_STATUS_CODE || ' ' || DECLINED_COMMENT || ' '"
				+ " || CAST(CAST(LAST_UPDATED_USER_ID AS INTEGER) AS CHAR(5)) FROM SRS100.SRS_TRANSACTION WHERE SRS_TRANSACTION_NO = 75201").trim());
		assertEquals("1250.50", value("SELECT TRANSACTION_PREMIUM_AMT FROM SRS100.SRS_TRANSACTION WHERE SRS_TRANSACTION_NO = 75202"));
		assertEquals("corrected", value("SELECT GENERAL_COMMENT FROM SRS100.SRS_TRANSACTION WHERE SRS_TRANSACTION_NO = 75202"));
	}

	@Test
	public void plansAndRepsAreLookedUpByNumberNameAndCode() throws Exception {
		execute("INSERT INTO SRS100.PROPOSAL_CONTRACT (CONTRACT_ID, PROPOSAL_NO, CONTRACT_NAME) VALUES (75300, 75300, 'H7 ALPHA')",
				"INSERT INTO SRS100.PROPOSAL (PROPOSAL_NO, PROPOSAL_STATUS_CODE) VALUES (75300, 'AC')",
				"INSERT INTO SRS100.OA_PROPOSAL_CONTRACT (PLAN_ID, PLAN_NAME) VALUES (75301, 'H7 Beta')",
				"INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, FIRST_NAME, LAST_NAME) VALUES (75300, 'Emmy ', 'Noether')",
				"INSERT INTO SRS100.SRS_SALES_REP_CODE_DETAIL (SALES_REP_CODE, SALES_EMPLOYEE_ID, RELATIONSHIP_END_DATE,"
				+ " SALES_REP_STATUS_CODE, GROUP_FIELD_OFFICE_NO) VALUES ('H7D', 75300, '9999-12-31', 'A', '75300')");

		assertEquals("AC", delegate().getPlanStatus("75300").get("planStatusCode"));
		assertEquals("APOLLO", delegate().getPlanStatus("75300").get("planSourceSystem"));
		assertEquals(Arrays.asList("75300", "75301"),
				delegate().getExistingValidPlans(new String[] {"75300", " 075301", "75399"}));
		assertEquals("Emmy,Noether:75300", String.valueOf(delegate().findSalesRepDetails("H7D")));
		assertNull(delegate().findSalesRepDetails("H7X"));
		assertEquals("[75300, 75301]", delegate().getAutoSuggestPlanNames("h7").keySet().toString());
	}

	@Test
	public void theTpaSummaryTotalsTheRangesConfirmedTransactionsAndClearsItsRequest() throws Exception {
		execute("INSERT INTO SRS100.SRS_TRANSACTION (SRS_TRANSACTION_NO, CONTRACT_ID, TRANSACTION_STATUS_CODE,"
				+ " TRANSACTION_REASON_CODE, TRANSACTION_TYPE_CODE, TRANSACTION_CREATE_DATE, TRANSACTION_PREMIUM_AMT) VALUES"
				+ " (75401, 75400, 'CF', 'NW', 'RP', '1990-05-02', 100.00), (75402, 75400, 'CF', 'NW', 'RP', '1990-05-03', 50.00),"
				+ " (75403, 75401, 'CF', 'BP', 'RP', '1990-05-03', 7.00), (75404, 75402, 'WA', 'NW', 'RP', '1990-05-03', 9.00),"
				+ " (75405, 75403, 'CF', 'NW', 'SP', '1990-05-03', 3.00)",
				"INSERT INTO SRS100.SYSTEM_EVENT (EVENT_NAME, EVENT_STATUS_CD) VALUES ('SRS_TPA_COMP_FEED_REQUESTED', 'Y')");

		Map<String, String> summary = delegate().getTpaCompensationSummayData("1990-05-01", "1990-05-31");

		assertEquals("1", summary.get("contractCount"));
		assertEquals("150.00", summary.get("recurringTotal"));
		assertEquals("N", delegate().getFeedRequestedEventStatus("SRS_TPA_COMP_FEED_REQUESTED"));
	}

	private static AdvisorVO advisor(String code) {
		AdvisorVO advisor = new AdvisorVO();
		advisor.setAdvisorCode(code);
		advisor.setShareStartDate(java.sql.Date.valueOf("2018-01-01"));
		advisor.setParentCode(BigDecimal.ONE);
		return advisor;
	}

	@Test
	public void advisorsAreValidatedAgainstTheirApolloAgreementsInForceAtTheTransactionDate() throws Exception {
		executeOn("jdbc/apollo", "INSERT INTO APL100.LP_PRODUCER_AGREEMENT (PRODUCER_CODE, COMPANY_ID, AGREEMENT_START_DATE,"
				+ " AGREEMENT_END_DATE, AGENCY_PARENT_CODE) VALUES (75001, '001', '2019-01-01', NULL, 75900),"
				+ " (75002, '001', '2019-01-01', '2019-12-31', 75900), (75003, '002', '2019-01-01', NULL, 75900)");
		try {
			List<AdvisorVO> advisors = delegate().validateAdvisors(new ArrayList<AdvisorVO>(Arrays.asList(advisor("75001"),
					advisor("75002"), advisor("75003"))), "1", "h7", "2020-06-01", "GA");

			assertNull(advisors.get(0).getValidationErrorCode());
			assertEquals(BigDecimal.ONE, advisors.get(0).getParentCode());
			assertEquals("no agreement in force at the date", "0002", advisors.get(1).getValidationErrorCode());
			assertNull(advisors.get(1).getParentCode());
			assertEquals("no agreement with the company", "0001", advisors.get(2).getValidationErrorCode());
			assertEquals("without a transaction date, the share start date", "0002", delegate().validateAdvisors(
					new ArrayList<AdvisorVO>(Arrays.asList(advisor("75001"))), "1", "h7", null, "GA").get(0).getValidationErrorCode());
			assertNull("OA advisors are not validated", delegate().validateAdvisors(
					new ArrayList<AdvisorVO>(Arrays.asList(advisor("75001"))), "1", "h7", null, "OA"));
		} finally {
			executeOn("jdbc/apollo", "DELETE FROM APL100.LP_PRODUCER_AGREEMENT WHERE AGENCY_PARENT_CODE = 75900");
		}
	}

	@Test
	public void repsAreSuggestedByNameAndAPlanWithoutAnActiveRepIsFound() throws Exception {
		execute("INSERT INTO SRS100.SALES_EMPLOYEE (SALES_EMPLOYEE_ID, FIRST_NAME, LAST_NAME) VALUES (75500, 'H7zelda ', 'Fitz'),"
				+ " (75501, 'H7zora', 'Neale')",
				"INSERT INTO SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP (SALES_REP_CODE, SALES_EMPLOYEE_ID, SALES_REP_STATUS_CODE)"
				+ " VALUES ('H7E', 75500, 'A'), ('H7F', 75501, 'A')");

		assertEquals("{H7E=H7zelda Fitz, H7F=H7zora Neale}", delegate().getAutoSuggestSalesRepNames("h7z", null).toString());
		assertEquals("{H7F=H7zora Neale}", delegate().getAutoSuggestSalesRepNames("H7Z", "ne").toString());
		assertTrue("no rep at all", delegate().isInactiveOrNoSalesRepExist(75599, "APOLLO"));
	}

	@Test
	public void anOaPlansApprovedChangesGoToApolloBeforeTheStagingCleanUpThatDerbyCannotParse() throws Exception {
		executeOn("jdbc/apollo", "INSERT INTO APL100.T6014 (PLAN_ID, PLAN_STATUS_CODE) VALUES (75600, 'AC')");
		PlanVO plan = new PlanVO();
		plan.setPlanId(75600);
		plan.setProposalNumber(new BigDecimal(75600));
		plan.setPlanSourceSystem("OA");
		plan.setTransferProductionDepositVO(new ProductionDepositVO());
		plan.setRecurringProductionDepositVO(new ProductionDepositVO());
		plan.getRecurringProductionDepositVO().setProposedChangeAmount(new BigDecimal("1200.00"));
		plan.setProposedGeneralComments("H7 approved");
		plan.setFirstReleaseDateforSP(java.sql.Date.valueOf("2024-01-01"));
		try {
			delegate().approvePlanChanges(plan, new BigDecimal(7));
		} catch (Exception expected) {
			// the staging clean-up's DELETE without FROM: listed in the README
		} finally {
			String row = valueOn("jdbc/apollo", "SELECT CAST(REVISED_ANNUAL_RECURRING_DEP_AMT AS CHAR(10)) || GENERAL_COMMENT || ' '"
					+ " || LAST_UPDATED_USER_ID || PLAN_STATUS_CODE FROM APL100.T6014 WHERE PLAN_ID = 75600");
			executeOn("jdbc/apollo", "DELETE FROM APL100.T6014 WHERE PLAN_ID = 75600");
			assertEquals("1200.00   H7 approved 7AC", row);
		}
	}
}
