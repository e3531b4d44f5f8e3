/*
 * Loads the fixtures all tests share once, and deleteRows removes them after the class. On
 * customerService these are deferral and annual increase change events and the link from profile
 * 5430101 to participant 5430199. On APOLLO they are an allocation, a contribution adjustment and
 * a benefit base history. Tests that need more rows, the two completed withdrawals and the
 * transaction history, insert them at their start and remove them in a finally, so each test sees
 * only its own extra rows. Every report comes from a new bean from the JNDI home; the criteria
 * helpers differ in the filter keys and value types each report expects. The code lookup cache is
 * reset around the tests that insert lookup rows.
 */
package com.teldelor.pension.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.service.account.valueobject.FundGroup;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.report.participant.transaction.valueobject.EmployeeChangeHistoryACISettingsItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.CompletedWithdrawalDetailsReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.LoanRepaymentTransactionsHistory;
import com.teldelor.pension.service.report.participant.transaction.valueobject.LoanRepaymentTransactionReport;
import com.teldelor.pension.service.report.participant.transaction.valueobject.AllocationsTransactionsHistory;
import com.teldelor.pension.service.report.participant.transaction.valueobject.AllocationTransactionReport;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalAfterTaxInfoVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalDetailsReportItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalGeneralInfoVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalPayeePaymentVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseInformationDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseInformationReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsContribAdjReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsContributionReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.EmployeeChangeHistoryDeferralValueItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsACIReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsDeferralReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryDownloadItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.math.BigDecimal;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The transaction details reports of the report bean as the start deploys it, over rows that the
 * test inserts into the customerService and APOLLO databases (Derby); contract 54301 (participant
 * 5430199, proposal 54301) is this class's own.
 */
public class TransactionDetailsReportsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Deploy binds both data sources and the report home, and every insert after it relies on
	 * those bindings.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		changes();
		// Ties profile 5430101, used by the criteria, to participant 5430199, the key of the
		// APOLLO rows.
		execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID,"
				+ " PARTICIPANT_STATUS_CODE) VALUES (5430101, 54301, 5430199, 'AC')");
		apollo();
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		// Also removes the event and detail rows of the representative test, whose finally deletes
		// only the representative row.
		execute("DELETE FROM PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL WHERE CONTRACT_ID = 54301",
				"DELETE FROM PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT WHERE CONTRACT_ID = 54301",
				"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 54301");
		// Deletes by contract, proposal, fund prefix, participant and transaction range. The LIKE
		// covers fund '54301F', and the range covers the link row of withdrawal 5430104.
		executeOn("jdbc/apollo", "DELETE FROM APL100V.VLP1015 WHERE CNNO = 54301",
				"DELETE FROM APL100V.VLP1031 WHERE PROPNO = 54301",
				"DELETE FROM APL100V.VLP1055 WHERE IVACFAID LIKE '5430%'",
				"DELETE FROM APL100V.VLP1070 WHERE PRTID = 5430199",
				"DELETE FROM APL100V.VLP1077 WHERE PRTID = 5430199",
				"DELETE FROM APL100V.VLP1143 WHERE TRANNO1 BETWEEN 5430100 AND 5430199",
				"DELETE FROM APL100V.VLP1350 WHERE PRTID = 5430199");
	}

	/**
	 * Shortcut for executeOn with the customerService data source.
	 */
	private static void execute(String... sql) throws Exception {
		executeOn("jdbc/customerService", sql);
	}

	/**
	 * Looks up the named data source and runs each statement in order on one Statement. The
	 * finally closes the connection even when a statement fails.
	 */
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

	/**
	 * Asks a new bean from the home on every call.
	 */
	private static ReportData report(ReportCriteria criteria) throws Exception {
		return ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create()
				.getReportData(criteria);
	}

	/** The changes of two days; on the first, annual increase columns and a deferral column. */
	private static void changes() throws Exception {
		// Inserts two events a day apart, and the detail rows carry the same profile, contract and
		// CREATED_TS as their events. The first day holds DEFER_INC_PCT 1 to 2, DEFER_INC_AMT null
		// to null and BEFORE_TAX_DEFER_PCT 3 to 4. The deferral test expects one item with 4, and
		// the ACI test one item with 1 and 2.
		execute("INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT (PROFILE_ID, CONTRACT_ID, CREATED_TS,"
				+ " SOURCE_CHANNEL_CODE, CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES"
				+ " (5430101, 54301, '2009-05-04 10:00:00', 'PA', '5430101', 'PAR'),"
				+ " (5430101, 54301, '2009-05-05 10:00:00', 'PA', '5430101', 'PAR')",
				"INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL (PROFILE_ID, CONTRACT_ID, CREATED_TS, TABLE_NAME,"
						+ " COLUMN_NAME, BEFORE_VALUE, AFTER_VALUE) VALUES"
						+ " (5430101, 54301, '2009-05-04 10:00:00', 'EMPLOYEE_CONTRACT', 'DEFER_INC_PCT', '1', '2'),"
						+ " (5430101, 54301, '2009-05-04 10:00:00', 'EMPLOYEE_CONTRACT', 'DEFER_INC_AMT', NULL, NULL),"
						+ " (5430101, 54301, '2009-05-04 10:00:00', 'EMPLOYEE_CONTRACT', 'BEFORE_TAX_DEFER_PCT', '3', '4'),"
						+ " (5430101, 54301, '2009-05-05 10:00:00', 'EMPLOYEE_CONTRACT', 'DEFER_INC_PCT', '2', '3')");
	}

	/**
	 * On APOLLO: an allocation (5430101) of employee and employer money into one fund, a
	 * contribution adjustment (5430102), and the benefit base history of the participant, in which a
	 * negative election withdrawal (5430104) is linked to its allocation (5430105).
	 */
	private static void apollo() throws Exception {
		// VLP1015 is filled by position, so the values follow the table's column order.
		// Transaction 5430101 totals 150.00, and its third date is what the contribution report
		// shows as payroll end; 5430102 totals -20.00. VLP1031 gives EEDEF category EE and ERMAT
		// category ER. VLP1077 splits 5430101 into 100.00 and 50.00 from source 'PR'. VLP1070
		// holds the fund lines, including a 70.00 'XX' line the contribution test does not count.
		// VLP1143 links withdrawal 5430104 to 5430105. VLP1350 holds four benefit base rows in
		// seqNo order.
		executeOn("jdbc/apollo", "INSERT INTO APL100V.VLP1015 VALUES"
				+ " (5430101, 54301, 54301, 5430199, 'AL', NULL, NULL, '2009-05-04', '2009-05-04', '2009-04-30', 'CM', 'F',"
				+ " 150.00, NULL), (5430102, 54301, 54301, 5430199, 'AD', NULL, NULL, '2009-06-01', '2009-06-01', NULL,"
				+ " 'CM', 'F', -20.00, NULL)",
				"INSERT INTO APL100V.VLP1031 (PROPNO, MLIMT, STARTDTE, ENDDTE, MLIMTCAT, CNMMLONG) VALUES (54301, 'EEDEF', '2000-01-01', '9999-12-31', 'EE', 'Employee deferral'),"
						+ " (54301, 'ERMAT', '2000-01-01', '9999-12-31', 'ER', 'Employer match')",
				"INSERT INTO APL100V.VLP1055 VALUES ('54301F', 3, 1)",
				"INSERT INTO APL100V.VLP1077 VALUES (5430101, 5430199, 'EEDEF', 'PR', 100.00, 'OK'),"
						+ " (5430101, 5430199, 'ERMAT', 'PR', 50.00, 'OK')",
				"INSERT INTO APL100V.VLP1070 VALUES (5430101, 5430199, 'EEDEF', '54301F', 'GC', 100.00, 10, 10),"
						+ " (5430101, 5430199, 'ERMAT', '54301F', 'NE', 50.00, 5, 10),"
						+ " (5430101, 5430199, 'ERMAT', '54301F', 'XX', 70.00, 7, 10),"
						+ " (5430102, 5430199, 'EEDEF', '54301F', 'GC', -20.00, -2, 10)",
				"INSERT INTO APL100V.VLP1143 VALUES (5430104, 5430105, 'WD', 'AL', 'NEGAL')",
				"INSERT INTO APL100V.VLP1350 (PROPNO, PRTID, TRANNO, SEQNO, RTEFDT, TRTYP, TRRSNCD, RPTRTYP,"
						+ " CHGAMT, BBBAL) VALUES"
						+ " (54301, 5430199, 5430103, 1, '2009-07-01 10:00:00', 'GB', 'AD', NULL, 0, 1000.00),"
						+ " (54301, 5430199, 5430104, 2, '2009-07-02 10:00:00', 'WD', 'IP', 'AL', -100.00, 900.00),"
						+ " (54301, 5430199, 5430106, 3, '2009-07-03 10:00:00', 'IT', NULL, NULL, 0, 900.00),"
						+ " (54301, 5430199, 5430107, 4, '2009-09-01 10:00:00', 'GB', 'AD', NULL, 0, 950.00)");
	}

	/**
	 * Builds criteria for the change history reports: contract as an Integer, profile as a string,
	 * application 'ezk'. Each test adds its own date filter.
	 */
	private static ReportCriteria criteria(String reportId) {
		ReportCriteria criteria = new ReportCriteria(reportId);
		criteria.addFilter("contractId", new Integer(54301));
		criteria.addFilter("profileId", "5430101");
		criteria.addFilter("applicationId", "ezk");
		return criteria;
	}

	@Test
	public void theDeferralDetailsShowTheDeferralChangesOfTheDay() throws Exception {
		ReportCriteria criteria = criteria(TransactionDetailsDeferralReportData.REPORT_ID);
		// The deferral report takes fromDate. Only the day's deferral column is expected, not its
		// annual increase columns.
		criteria.addFilter("fromDate", "2009-05-04");

		ReportData report = report(criteria);

		assertTrue(report instanceof TransactionDetailsDeferralReportData);
		assertEquals(1, report.getTotalCount());
		EmployeeChangeHistoryDeferralValueItem change =
				(EmployeeChangeHistoryDeferralValueItem) report.getDetails().iterator().next();
		// The "4" is the after value of BEFORE_TAX_DEFER_PCT on that day.
		assertTrue(change.getValueUpdated(), change.getValueUpdated().startsWith("4"));
	}

	@Test
	public void theAciDetailsShowTheAnnualIncreaseChangesOfTheDayPairingPercentAndAmount() throws Exception {
		ReportCriteria criteria = criteria(TransactionDetailsACIReportData.REPORT_ID);
		// The ACI report takes targetDate instead. The percent and amount rows of one event are
		// expected as a single item, which is why the count is 1 despite two ACI columns.
		criteria.addFilter("targetDate", "2009-05-04");

		ReportData report = report(criteria);

		assertTrue(report instanceof TransactionDetailsACIReportData);
		assertEquals(1, report.getTotalCount());
		Iterator details = report.getDetails().iterator();
		EmployeeChangeHistoryACISettingsItem change = (EmployeeChangeHistoryACISettingsItem) details.next();
		assertEquals("Your annual increase rate", change.getItemChanged());
		// Creator type 'PAR' is expected as "Participant".
		assertEquals("Participant", change.getChangedBy());
		assertTrue(change.getValueBefore() + " " + change.getValueAfter(),
				change.getValueBefore().startsWith("1") && change.getValueAfter().startsWith("2"));
	}

	@Test
	public void theAciDetailsShowAChangeByARepresentativeOfOneWordName() throws Exception {
		// A representative with a one-word name makes an ACI setting change through channel 'PS'
		// with creator type 'CAR'. It is on a third day so the other ACI test's day is untouched.
		execute("INSERT INTO EZK100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID, CLIENT_ACCOUNT_REP_NAME) VALUES"
				+ " ('5430177', 'Smith')",
				"INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT (PROFILE_ID, CONTRACT_ID, CREATED_TS,"
						+ " SOURCE_CHANNEL_CODE, CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES"
						+ " (5430101, 54301, '2009-05-06 10:00:00', 'PS', '5430177', 'CAR')",
				"INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL (PROFILE_ID, CONTRACT_ID, CREATED_TS, TABLE_NAME,"
						+ " COLUMN_NAME, BEFORE_VALUE, AFTER_VALUE) VALUES"
						+ " (5430101, 54301, '2009-05-06 10:00:00', 'EMPLOYEE_CONTRACT', 'ACI_SETTING_IND', 'N', 'Y')");
		try {
			ReportCriteria criteria = criteria(TransactionDetailsACIReportData.REPORT_ID);
			criteria.addFilter("targetDate", "2009-05-06");

			ReportData report = report(criteria);

			assertEquals(1, report.getTotalCount());
			EmployeeChangeHistoryACISettingsItem change =
					(EmployeeChangeHistoryACISettingsItem) report.getDetails().iterator().next();
			assertEquals("John Hancock representative", change.getChangedBy());
		} finally {
			// Only the representative row is deleted here; the event and detail rows stay until
			// deleteRows, and their day is not one any other test asks for.
			execute("DELETE FROM EZK100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = '5430177'");
		}
	}

	/**
	 * Builds criteria for one transaction's details: a string contract number plus the transaction
	 * number.
	 */
	private static ReportCriteria transaction(String reportId, String transactionNumber) {
		ReportCriteria criteria = new ReportCriteria(reportId);
		criteria.addFilter("profileId", "5430101");
		criteria.addFilter("contractNumber", "54301");
		criteria.addFilter("transactionNumber", transactionNumber);
		criteria.addFilter("applicationId", "ezk");
		return criteria;
	}

	@Test
	public void theContributionDetailsSplitTheAllocationIntoEmployeeAndEmployerMoneyAndGroupTheFundLines()
			throws Exception {
		TransactionDetailsContributionReportData report = (TransactionDetailsContributionReportData) report(
				transaction(TransactionDetailsContributionReportData.REPORT_ID, "5430101"));

		// The 100.00 from EEDEF and the 50.00 from ERMAT add up to the 150.00 total.
		assertEquals(new BigDecimal("100.00"), report.getContributionEEAmount());
		assertEquals(new BigDecimal("50.00"), report.getContributionERAmount());
		assertEquals(new BigDecimal("150.00"), report.getTotalContribution());
		assertEquals("PR 2009-04-30", report.getMoneySource() + " " + report.getPayrollEndDate());
		// The first fund group is expected to hold two funds: the GC line of EEDEF and the NE line
		// of ERMAT. The 70.00 'XX' line is left out.
		List groups = (List) report.getDetails();
		assertEquals("the GC and NE lines, each money type apart", 2,
				((FundGroup) groups.get(0)).getFunds().length);
	}

	@Test
	public void theContributionAdjustmentDetailsTotalTheAdjustedFundLines() throws Exception {
		TransactionDetailsContribAdjReportData report = (TransactionDetailsContribAdjReportData) report(
				transaction(TransactionDetailsContribAdjReportData.REPORT_ID, "5430102"));

		// The single fund line of 5430102 gives the -20.00 total.
		assertEquals(new BigDecimal("-20.00"), report.getTotalAmount());
		assertEquals("2009-06-01", String.valueOf(report.getTransactionDate()));
		assertEquals(1, ((FundGroup) ((List) report.getDetails()).get(0)).getFunds().length);
	}

	@Test
	public void theBenefitBaseHistoryShowsTheChangesInTheDatesAndALinkedWithdrawalUnderItsAllocation()
			throws Exception {
		ReportCriteria criteria = new ReportCriteria(ParticipantBenefitBaseInformationReportData.REPORT_ID);
		// Sets up the benefit base criteria: user type TRUE, proposal and participant as strings,
		// dates as java.sql.Date. NOLIMIT_PAGE_SIZE puts all rows on one page, sorted by seqNo.
		criteria.addFilter("userType", Boolean.TRUE);
		criteria.addFilter("profileId", "5430101");
		criteria.addFilter("contractNumber", "54301");
		criteria.addFilter("participantId", "5430199");
		criteria.addFilter("proposal", "54301");
		criteria.addFilter("fromDate", java.sql.Date.valueOf("2009-01-01"));
		criteria.addFilter("toDate", java.sql.Date.valueOf("2009-07-31"));
		criteria.addFilter("giflSelectionDate", java.sql.Date.valueOf("2009-06-15"));
		criteria.setPageNumber(1);
		criteria.setPageSize(ReportCriteria.NOLIMIT_PAGE_SIZE);
		criteria.insertSort("seqNo", "asc");

		ReportData report = report(criteria);

		assertEquals("the benefit base adjustment and the withdrawal, not the investment change", 2,
				report.getTotalCount());
		Iterator details = report.getDetails().iterator();
		assertEquals("Benefit Base Adjustment",
				((ParticipantBenefitBaseInformationDataItem) details.next()).getTransactionType());
		// Withdrawal 5430104 is reported under 5430105, the allocation that VLP1143 links it to.
		assertEquals(new BigDecimal("5430105"),
				((ParticipantBenefitBaseInformationDataItem) details.next()).getTransactionNumber());

		// Reuses the same criteria with the ezk report id. Item 1 is the same withdrawal, here
		// shown with its own number 5430104 and described as a contribution adjustment.
		criteria.setReportId(ParticipantBenefitBaseInformationReportData.REPORT_ID_EZK);
		ParticipantBenefitBaseDataItem withdrawal = (ParticipantBenefitBaseDataItem) ((List) report(criteria)
				.getDetails()).get(1);
		assertEquals("Contribution adjustment 5430104",
				withdrawal.getTransactionType() + " " + withdrawal.getTransactionNumber());
	}

	/**
	 * A completed withdrawal (5430108) through APOLLO's LP_WD_INQ: two payees (the participant by
	 * direct deposit, a financial institution), one money type; the payee, account and withdrawal
	 * types in words from the environment service's lookup codes.
	 */
	@Test
	public void theCompletedWithdrawalDetailsShowThePayeesAndMoneyTypesWithTheirTypesInWords() throws Exception {
		// Resets the cache so the lookup rows inserted below are read from the table rather than
		// from a cache filled earlier.
		CodeLookupCache.getInstance().reset();
		// VLP1074 supplies the participant's name and SSN. LP_WD_TRANSACTION holds a 1000.00 total
		// with 150.00 federal and 50.00 state tax and display version 2. The two payees are paid
		// 600.00 and 200.00. The integer routing number 11000015 is expected back padded to nine
		// digits, as '011000015'.
		executeOn("jdbc/apollo", "INSERT INTO APL100V.VLP1014 VALUES (54301, 54301)",
				"INSERT INTO APL100V.VLP1015 (TRANNO, CNNO, PROPNO, PRTID, TRTYP, TRRSNCD, RTEFDT) VALUES"
						+ " (5430108, 54301, 54301, 5430199, 'WD', 'RT', '2009-08-03')",
				"INSERT INTO APL100V.VLP1074 VALUES (5430199, 'Mace', 'Ruth', '543019999')",
				"INSERT INTO APL100.LP_WD_TRANSACTION (TRANNO, TXN_CORR_IND, WD_OF_UM_ONLY_IND, WEB_DISP_VERSION,"
						+ " TOT_WD_AMT, FED_TAX, STATE_TAX, ROTH_ST_YR) VALUES (5430108, 'N', 'N', 2, 1000.00, 150.00, 50.00, 0)",
				"INSERT INTO APL100.LP_WD_PAYEE (TRANNO, PAYEE_ID, PAYMENT_AMOUNT, PAYEE_TYPE, PAYMENT_METHOD,"
						+ " ACCOUNT_TYPE, PAYEE_FIRST_NAME, PAYEE_LAST_NAME, ROUTING_NUMBER, ACCOUNT_NUMBER) VALUES"
						+ " (5430108, '543010801', 600.00, 'PA', 'DIRECT DEPOSIT', 'C', 'Ruth', 'Mace', 11000015, '54301-1'),"
						+ " (5430108, '543010802', 200.00, 'FI', 'CHECK', NULL, 'Acme Trust Company', NULL, NULL, NULL)",
				"INSERT INTO APL100.LP_WD_MONEY_TYPE VALUES (5430108, 1, 'EE', 'Employee deferral', 1000.00, 1000.00,"
						+ " 100.000, 1000.00)");
		// These lookups in customerService supply the words: PAYEE_TYPE for PA and FI,
		// BANK_ACCOUNT for C, WITHDRAWAL_TYPE for RT.
		execute("INSERT INTO EZK100.LOOKUP (LOOKUP_CODE, LOOKUP_DESC, LOOKUP_TYPE_NAME) VALUES"
				+ " ('PA', 'Participant', 'PAYEE_TYPE'), ('FI', 'Financial institution', 'PAYEE_TYPE'),"
				+ " ('C', 'Checking', 'BANK_ACCOUNT'), ('RT', 'Retirement', 'WITHDRAWAL_TYPE')");
		try {
			ReportCriteria criteria = new ReportCriteria(CompletedWithdrawalDetailsReportData.REPORT_ID);
			criteria.addFilter("contractNumber", "54301");
			criteria.addFilter("participantId", "5430199");
			criteria.addFilter("transactionNumber", "5430108");
			criteria.addFilter("isDBContract", Boolean.FALSE);

			CompletedWithdrawalDetailsReportData report = (CompletedWithdrawalDetailsReportData) report(criteria);

			WithdrawalDetailsReportItem item = (WithdrawalDetailsReportItem) ((List) report.getDetails()).get(0);
			WithdrawalGeneralInfoVO general = item.getWithdrawalGeneralInfoVO();
			assertEquals("Withdrawal Retirement Mace, Ruth 543019999", general.getTransactionType() + " "
					+ general.getTransactionTypeDescription() + " " + general.getName() + " " + general.getSsn());
			// Both amounts are expected to be 800.00, the 600.00 plus 200.00 of the payees. That
			// is also 1000.00 less 150.00 and 50.00.
			assertEquals(new BigDecimal("800.00"), general.getPaymentAmount());
			assertEquals(new BigDecimal("800.00"), report.getWithdrawalCalculatedInfoVO().getTotalPaymentAmount());
			// WEB_DISP_VERSION 2 is expected as "V2".
			assertEquals("V2", report.getWebDisplayVersion());
			List<WithdrawalPayeePaymentVO> payees = item.getWithdrawalPayeePaymentVO();
			assertEquals(2, payees.size());
			WithdrawalPayeePaymentVO participant = payees.get(0);
			// The first payee is the participant paid by direct deposit. The line shows first then
			// last name, payee type and account type in words, the padded routing number and the
			// amount.
			assertEquals("Ruth Mace Participant Checking 011000015 600.00", participant.getPayeeName() + " "
					+ participant.getPaymentTo() + " " + participant.getAccountType() + " "
					+ participant.getRoutingABAnumber() + " " + participant.getPaymentAmount());
			assertEquals("Acme Trust Company Financial institution", payees.get(1).getPayeeName() + " "
					+ payees.get(1).getPaymentTo());
			assertEquals("Employee deferral", item.getWithdrawalMoneyTypeVO().get(0).getMoneyType());
		} finally {
			// The lookups are removed before the APOLLO rows of the withdrawal, each by its
			// transaction, participant or contract key.
			execute("DELETE FROM EZK100.LOOKUP WHERE LOOKUP_CODE IN ('PA', 'FI', 'C', 'RT')");
			executeOn("jdbc/apollo", "DELETE FROM APL100.LP_WD_MONEY_TYPE WHERE TRANNO = 5430108",
					"DELETE FROM APL100.LP_WD_PAYEE WHERE TRANNO = 5430108",
					"DELETE FROM APL100.LP_WD_TRANSACTION WHERE TRANNO = 5430108",
					"DELETE FROM APL100V.VLP1074 WHERE PRTID = 5430199",
					"DELETE FROM APL100V.VLP1015 WHERE TRANNO = 5430108",
					"DELETE FROM APL100V.VLP1014 WHERE CNNO = 54301");
			// Resetting again keeps later tests from reading the deleted lookup descriptions out
			// of the cache.
			CodeLookupCache.getInstance().reset();
		}
	}

	/**
	 * A completed withdrawal (5430109) paid to a financial institution with after-tax money of two
	 * money types: the payee carries both after-tax entries, by money type name.
	 */
	@Test
	public void theCompletedWithdrawalDetailsShowThePayeesAfterTaxMoney() throws Exception {
		CodeLookupCache.getInstance().reset();
		// One financial institution payee receives 500.00. Each LP_WD_PAYEE_AFTER_TAX row holds
		// two amounts and their sum: 200.00 + 50.00 = 250.00 and 100.00 + 25.00 = 125.00. Those
		// sums are what the test expects per money type name.
		executeOn("jdbc/apollo", "INSERT INTO APL100V.VLP1014 VALUES (54301, 54301)",
				"INSERT INTO APL100V.VLP1015 (TRANNO, CNNO, PROPNO, PRTID, TRTYP, TRRSNCD, RTEFDT) VALUES"
						+ " (5430109, 54301, 54301, 5430199, 'WD', 'RT', '2009-08-04')",
				"INSERT INTO APL100V.VLP1074 VALUES (5430199, 'Mace', 'Ruth', '543019999')",
				"INSERT INTO APL100.LP_WD_TRANSACTION (TRANNO, TXN_CORR_IND, WD_OF_UM_ONLY_IND, WEB_DISP_VERSION,"
						+ " TOT_WD_AMT, ROTH_ST_YR) VALUES (5430109, 'N', 'N', 2, 500.00, 0)",
				"INSERT INTO APL100.LP_WD_PAYEE (TRANNO, PAYEE_ID, PAYMENT_AMOUNT, PAYEE_TYPE, PAYMENT_METHOD,"
						+ " PAYEE_FIRST_NAME) VALUES (5430109, '543010901', 500.00, 'FI', 'CHECK', 'Acme Trust Company')",
				"INSERT INTO APL100.LP_WD_PAYEE_AFTER_TAX VALUES (5430109, '543010901', 'EEAT', 'Employee after-tax',"
						+ " 200.00, 50.00, 250.00), (5430109, '543010901', 'ROTH', 'Roth deferral', 100.00, 25.00, 125.00)");
		// Only the two lookups this withdrawal uses, its payee type and withdrawal type.
		execute("INSERT INTO EZK100.LOOKUP (LOOKUP_CODE, LOOKUP_DESC, LOOKUP_TYPE_NAME) VALUES"
				+ " ('FI', 'Financial institution', 'PAYEE_TYPE'), ('RT', 'Retirement', 'WITHDRAWAL_TYPE')");
		try {
			ReportCriteria criteria = new ReportCriteria(CompletedWithdrawalDetailsReportData.REPORT_ID);
			criteria.addFilter("contractNumber", "54301");
			criteria.addFilter("participantId", "5430199");
			criteria.addFilter("transactionNumber", "5430109");
			criteria.addFilter("isDBContract", Boolean.FALSE);

			CompletedWithdrawalDetailsReportData report = (CompletedWithdrawalDetailsReportData) report(criteria);

			WithdrawalDetailsReportItem item = (WithdrawalDetailsReportItem) ((List) report.getDetails()).get(0);
			WithdrawalPayeePaymentVO payee = item.getWithdrawalPayeePaymentVO().get(0);
			StringBuilder afterTax = new StringBuilder();
			for (WithdrawalAfterTaxInfoVO each : payee.getAfterTaxVO()) {
				afterTax.append(each.getMoneyTypeInfo()).append(" ").append(each.getAfterTaxWDAmt()).append("; ");
			}
			// The entries come in the rows' order, each followed by "; ".
			assertEquals("Employee after-tax 250.00; Roth deferral 125.00; ", afterTax.toString());
		} finally {
			execute("DELETE FROM EZK100.LOOKUP WHERE LOOKUP_CODE IN ('FI', 'RT')");
			executeOn("jdbc/apollo", "DELETE FROM APL100.LP_WD_PAYEE_AFTER_TAX WHERE TRANNO = 5430109",
					"DELETE FROM APL100.LP_WD_PAYEE WHERE TRANNO = 5430109",
					"DELETE FROM APL100.LP_WD_TRANSACTION WHERE TRANNO = 5430109",
					"DELETE FROM APL100V.VLP1074 WHERE PRTID = 5430199",
					"DELETE FROM APL100V.VLP1015 WHERE TRANNO = 5430109",
					"DELETE FROM APL100V.VLP1014 WHERE CNNO = 54301");
			CodeLookupCache.getInstance().reset();
		}
	}

	/**
	 * The history rows of the period beside the class's allocation and adjustment: a withdrawal
	 * (5430110) paid by cheque, a loan issue (5430111) and two of its repayments (5430113, 5430114), a
	 * transfer (5430112), an investment instruction change and an address change.
	 */
	private static void history() throws Exception {
		// Adds detail rows for the history transactions. VLP1047 holds the 300.00 withdrawn, and
		// VLP1080 holds the 270.00 reported as the cheque amount. VLP1155 issues loan 1 for
		// -1000.00, and VLP1158 holds the two repayments of loan 1. VLP1159 holds loan 1 of the
		// participant. The VLP7118A row is the change the history expects with type CE.
		executeOn("jdbc/apollo", "INSERT INTO APL100V.VLP1015 (TRANNO, CNNO, PROPNO, PRTID, TRTYP, TRRSNCD, RTEFDT, TRSTATCD,"
				+ " TRANMODE, TXAMT, XFERPRIN) VALUES (5430110, 54301, 54301, 5430199, 'WD', 'HA', '2009-07-10', 'CM', 'F',"
				+ " 300.00, NULL), (5430111, 54301, 54301, 5430199, 'LI', NULL, '2009-08-05', 'CM', 'F', 1000.00, NULL),"
				+ " (5430112, 54301, 54301, 5430199, 'IT', 'XX', '2009-09-01', 'CM', 'F', 0, 'R'),"
				+ " (5430113, 54301, 54301, 5430199, 'LR', NULL, '2009-09-15', 'CM', 'F', 125.00, NULL),"
				+ " (5430114, 54301, 54301, 5430199, 'LR', NULL, '2009-10-15', 'CM', 'F', 130.00, NULL)",
				"INSERT INTO APL100V.VLP1158 VALUES (5430113, 5430199, 1, 125.00), (5430114, 5430199, 1, 130.00)",
				"INSERT INTO APL100V.VLP1047 (TRANNO, WDAMT) VALUES (5430110, 300.00)",
				"INSERT INTO APL100V.VLP1080 VALUES (5430110, 270.00)",
				"INSERT INTO APL100V.VLP1155 VALUES (5430111, 5430199, 1, 'ISS', -1000.00)",
				"INSERT INTO APL100V.VLP1159 (PROPNO, PRTID, LOANNO, LOANSTAT) VALUES (54301, 5430199, 1, ' ')",
				"INSERT INTO APL100V.VLP7118A VALUES (5430199, 54301, 'CE', 'II', '2009-10-01', 'H54USER')");
		// The open-ended address history row is expected as the AC row of the history.
		execute("INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS,"
				+ " EMPLOYEE_ADDR_END_TS) VALUES (5430101, 54301, '2009-11-02 10:00:00', NULL)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID) VALUES (5430101, 54301)",
				// the as-of date of the balances, where no other test has set it
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'RUNDATE',"
						+ " DATE('2009-12-31') FROM SYSIBM.SYSDUMMY1 WHERE NOT EXISTS (SELECT 1 FROM EZK100.RF_RUNDATE_CS"
						+ " WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE')");
	}

	/**
	 * Removes the history rows by the same keys. The rundate delete matches only its own cycle
	 * date, so a rundate row with another date stays.
	 */
	private static void deleteHistory() throws Exception {
		executeOn("jdbc/apollo", "DELETE FROM APL100V.VLP1015 WHERE TRANNO BETWEEN 5430110 AND 5430114",
				"DELETE FROM APL100V.VLP1158 WHERE PRTID = 5430199",
				"DELETE FROM APL100V.VLP1047 WHERE TRANNO = 5430110", "DELETE FROM APL100V.VLP1080 WHERE TRANNO = 5430110",
				"DELETE FROM APL100V.VLP1155 WHERE TRANNO = 5430111", "DELETE FROM APL100V.VLP1159 WHERE PRTID = 5430199",
				"DELETE FROM APL100V.VLP7118A WHERE PRTID = 5430199");
		execute("DELETE FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE CONTRACT_ID = 54301",
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 54301",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_DATE = '2009-12-31'");
	}

	/**
	 * Builds the transaction history criteria: the given type codes, the whole year as
	 * java.sql.Date values, 20 per page, ascending effective date.
	 */
	private static ReportCriteria history(String... types) {
		ReportCriteria criteria = new ReportCriteria(TransactionHistoryReportData.REPORT_ID);
		criteria.addFilter("profileId", "5430101");
		criteria.addFilter("contractNumber", "54301");
		criteria.addFilter("fromDate", java.sql.Date.valueOf("2009-01-01"));
		criteria.addFilter("toDate", java.sql.Date.valueOf("2009-12-31"));
		criteria.addFilter("type", new ArrayList<String>(Arrays.asList(types)));
		criteria.setPageNumber(1);
		criteria.setPageSize(20);
		criteria.insertSort("effectiveDate", "asc");
		return criteria;
	}

	@Test
	public void theTransactionHistoryListsTheParticipantsTransactionsOfEachTypeInThePeriod() throws Exception {
		// The history rows exist only for the duration of this test, because each history test
		// inserts them and deletes them in its finally.
		history();
		try {
			// Six type codes give ten rows in effective date order. They are the allocation split
			// into 50.00 and 100.00, the adjustment, the withdrawal as -300.00, the loan issue,
			// the transfer at 0.00, the two repayments, the CE row and the address change.
			ReportData report = report(history("RAI", "RAL", "RIT", "RLA", "RWD", "RAC"));

			List<String> rows = new ArrayList<String>();
			for (Object each : report.getDetails()) {
				TransactionHistoryItem item = (TransactionHistoryItem) each;
				rows.add(item.getTransactionDate() + " " + item.getType() + " " + item.getAmount());
			}
			assertEquals(rows.toString(), 10, report.getTotalCount());
			assertEquals("[2009-05-04 AL 50.00, 2009-05-04 AL 100.00, 2009-06-01 AD -20.00, 2009-07-10 WD -300.00, "
					+ "2009-08-05 LI 1000.00, 2009-09-01 IT 0.00, 2009-09-15 LR 125.00, 2009-10-01 CE 0.00, "
					+ "2009-10-15 LR 130.00, 2009-11-02 AC 0.00]", rows.toString());
			// Index 3 is the withdrawal and index 4 the loan issue. The cheque amount is VLP1080's
			// 270.00 shown as negative, and "#1" is loan number 1.
			TransactionHistoryItem withdrawal = (TransactionHistoryItem) ((List) report.getDetails()).get(3);
			TransactionHistoryItem loan = (TransactionHistoryItem) ((List) report.getDetails()).get(4);
			assertEquals("-270.00 Withdrawal - Hardship / Loan issue - Loan #1", withdrawal.getChequeAmount() + " "
					+ withdrawal.getTypeDescription1() + " / " + loan.getTypeDescription1());
			assertTrue(((TransactionHistoryReportData) report).getHasWithdrawlDistribution());
		} finally {
			deleteHistory();
		}
	}

	@Test
	public void theTransactionHistoryOfTheAddressChangeAndManagedAccountTypesListsTheAddressChange() throws Exception {
		history();
		try {
			// Of these two types, only the address change has a row.
			ReportData report = report(history("RAC", "RMA"));

			List<String> rows = new ArrayList<String>();
			for (Object each : report.getDetails()) {
				TransactionHistoryItem item = (TransactionHistoryItem) each;
				rows.add(item.getTransactionDate() + " " + item.getType() + " " + item.getAmount());
			}
			assertEquals("[2009-11-02 AC 0.00]", rows.toString());
		} finally {
			deleteHistory();
		}
	}

	@Test
	public void theTransactionHistoryDownloadHasARowForEachTransactionOfTheDownloadTypes() throws Exception {
		history();
		try {
			ReportCriteria criteria = history("RAL", "RIT", "RLA", "RWD");
			// The download task returns TransactionHistoryDownloadItem rows. The expected eight
			// rows list the withdrawal twice and contain no transfer row.
			criteria.addFilter("task", "download");

			ReportData report = report(criteria);

			List<String> rows = new ArrayList<String>();
			for (Object each : report.getDetails()) {
				TransactionHistoryDownloadItem item = (TransactionHistoryDownloadItem) each;
				rows.add(item.getTransactionDate() + " " + item.getTypeDescription1() + " " + item.getAmount());
			}
			assertEquals("download", ((TransactionHistoryReportData) report).getReportDataType());
			assertEquals("the cheque paid and the amount withdrawn apart", "[2009-05-04 Contribution - Employer 50.00, "
					+ "2009-05-04 Contribution - Employee 100.00, 2009-06-01 Contribution adjustment -20.00, 2009-07-10 "
					+ "Withdrawal - Hardship -300.00, 2009-07-10 Withdrawal - Hardship -270.00, 2009-08-05 Loan issue - Loan #1 "
					+ "1000.00, 2009-09-15 Loan repayment - Loan #1 125.00, 2009-10-15 Loan repayment - Loan #1 130.00]",
					rows.toString());
		} finally {
			deleteHistory();
		}
	}

	@Test
	public void theAllocationAndLoanRepaymentReportsListTheParticipantsTransactionsInThePeriod() throws Exception {
		history();
		try {
			// The allocation report filters by participant id rather than profile and caps the
			// result at 10. The two rows are the employer's 50.00 and then the employee's 100.00,
			// each with the payroll date.
			ReportCriteria criteria = new ReportCriteria(AllocationTransactionReport.REPORT_ID);
			criteria.addFilter("contractNumber", "54301");
			criteria.addFilter("participantId", "5430199");
			criteria.addFilter("fromDate", java.sql.Date.valueOf("2009-01-01"));
			criteria.addFilter("toDate", java.sql.Date.valueOf("2009-12-31"));
			criteria.addFilter("resultCount", Integer.valueOf(10));
			AllocationTransactionReport[] allocations = ((AllocationsTransactionsHistory) report(criteria))
					.getAllocationTransactions();
			List<String> rows = new ArrayList<String>();
			for (AllocationTransactionReport allocation : allocations) {
				rows.add(allocation.getAllocationDate() + " " + allocation.getPayrollDate() + " " + allocation.getAmount());
			}
			assertEquals("the employer's and the employee's money", "[2009-05-04 2009-04-30 50.00, 2009-05-04 2009-04-30 "
					+ "100.00]", rows.toString());

			// Reuses the criteria with the loan repayment report id; rows are cleared so the list
			// holds only repayments.
			criteria.setReportId(LoanRepaymentTransactionReport.REPORT_ID);
			rows.clear();
			for (LoanRepaymentTransactionReport repayment : ((LoanRepaymentTransactionsHistory) report(criteria))
					.getLoanRepaymentTransactions()) {
				rows.add(repayment.getRepaymentDate() + " " + repayment.getLoanId() + " " + repayment.getAmount());
			}
			assertEquals("newest first", "[2009-10-15 1 130.00, 2009-09-15 1 125.00]", rows.toString());
		} finally {
			deleteHistory();
		}
	}
}
