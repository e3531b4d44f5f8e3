/*
 * Checks what the contract service delegate and the report service return against rows that each
 * test inserts into the deployed data sources. The values checked are the contract summary, loan
 * repayment and outstanding loan statements of a period, a user's contract list with alert counts,
 * a block-of-business contract search and the contract snapshot. Each test writes its rows through
 * execute, calls the service, and joins the values it checks into one space-separated string so
 * that one assertEquals compares them all. Every test deletes its rows in a finally block, so a
 * later test that reuses a contract number or profile starts without them.
 */
package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.valueobject.ContractAssetGrowthAndContributionsWithdrawalsVO;
import com.teldelor.pension.service.contract.valueobject.ContractAssetsByRiskAndParticipantStatusVO;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.ContractVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.LoanRepaymentReportItem;
import com.teldelor.pension.service.contract.valueobject.OutstandingLoanReportItem;
import com.teldelor.pension.service.contract.valueobject.ParticipantVO;
import com.teldelor.pension.service.contract.report.valueobject.SelectContract;
import com.teldelor.pension.service.contract.report.valueobject.SelectContractReportData;
import com.teldelor.pension.service.report.ReportServiceHome;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The contract service's contract summary as the start deploys it, over the stored procedures of EZK100 and
 * PERAEXTERNAL (their stand-ins) on rows that the test inserts (contract 77198) in the customerService and PERA
 * databases (Derby): the plan assets with the cash account and the outstanding loans, the last payroll allocation,
 * the participants and the employees that an external user sees, and the PERA balances; the loan repayments and the
 * outstanding loans of a period (APOLLO).
 */
public class ContractSummaryTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once for the class, before any test, so every test works against the same deployment;
	 * the ClassRule restores the container state after the last test.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Looks up the named data source through JNDI on each call, runs the statements in the order
	 * given on one connection, and closes that connection even when a statement fails.
	 */
	private static void execute(String dataSource, String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			Statement statement = connection.createStatement();
			// A failing statement throws out of the loop, so the statements after it are not run;
			// callers list parent rows before the rows that name them, and delete in the reverse
			// order.
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void theSummaryAddsUpTheAssetsAndListsWhatAnExternalUserSees() throws Exception {
		// Contract 77198 gets client 7719800, which links it to the cash account balance row; one
		// loan has 500 outstanding and a second has 0, and there are two allocations a month
		// apart.
		execute("jdbc/customerService", "INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (77198, 7719800)",
				"INSERT INTO PSW100.CONTRACT_CURR_BALANCE (CONTRACT_ID, GTD_FUND_BALANCE_AMT, POOLED_FUND_BALANCE_AMT, "
						+ "LSA_BALANCE_AMT, PBA_BALANCE_AMT, UNINVESTED_AMT) VALUES (77198, 1000, 2000, 300, 50, 25)",
				"INSERT INTO PSW100.CLIENT_CASH_ACCT_CURR_BALANCE (BALANCE_AMT, CLIENT_ID) VALUES (100, 7719800)",
				"INSERT INTO EZK100.PARTICIPANT_LOAN (CONTRACT_ID, PARTICIPANT_ID, LOAN_ID, OUTSTANDING_PRINCIPAL_AMT) "
						+ "VALUES (77198, 7719801, 1, 500), (77198, 7719801, 2, 0)",
				"INSERT INTO EZK100.CONTRACT_ALLOCATION (CONTRACT_ID, TRANSACTION_NO, ALLOCATION_AMT, PAYROLL_ENDING_DATE, "
						+ "RECEIVED_DATE) VALUES (77198, 7719898, 99, '2020-02-15', '2020-02-20'), "
						+ "(77198, 7719899, 1234.56, '2020-03-15', '2020-03-20')",
				"INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, FIRST_NAME, LAST_NAME, EMPLOYMENT_STATUS_CODE) "
						+ "VALUES (77198, 7719801, 'Ann', 'Lee', 'A'), (77198, 7719802, 'Bob', 'Ray', NULL), "
						+ "(77198, 7719803, 'Cy', 'Cox', 'C')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES (7719801, 77198, 7719801)",
				"INSERT INTO PSW100.CONTRACT_ALL_VW (CONTRACT_ID, FSW_COFID_CODE) VALUES (77198, 'C')",
				"INSERT INTO PSW100.PROPOSAL_CONTRACT (CONTRACT_ID, FSW_IND) VALUES (77198, 'N')");
		// The PERA row goes to a separate data source, so it needs its own execute call and its
		// own delete.
		execute("jdbc/pera", "INSERT INTO PERAEXTERNAL.CONTRACT_INFO (CONTRACT_ID, CONTRACT_IS_PERA, AVAILABLE_BALANCE_PY, "
				+ "AVAILABLE_BALANCE_CY) VALUES (77198, 'true', 10, 20)");
		// The finally block deletes the rows even when an assertion fails, so a failed run leaves
		// nothing behind for the next test.
		try {
			ContractSummaryVO summary = ContractServiceDelegate.getInstance().getContractSummary(77198, true);

			// The total is 1000 + 2000 + 300 + 50 + 25 from the contract balance, plus the 100
			// cash account balance, plus the 500 loan, which gives 3975.0; the loan with 0
			// outstanding is left out of the count, which is 1.
			assertEquals("3975.0 100.0 1 500.0", summary.getTotalContractAssets() + " "
					+ summary.getCashAccountBalanace() + " " + summary.getOutstandingLoansCount() + " "
					+ summary.getOutstandingLoans());
			// Of the two allocations, the one with the later payroll ending date (2020-03-15,
			// transaction 7719899) is taken, not the earlier 99 allocation.
			assertEquals("1234.56 2020-03-15 2020-03-20 7719899", summary.getLastAllocationAmount() + " "
					+ summary.getLastPayrollDate() + " " + summary.getLastSubmissionDate() + " "
					+ summary.getLastAllocationTransactionNumber());
			// Only profile 7719801 has a PARTICIPANT_CONTRACT row, so it is the single
			// participant, and its whole name reads last name, comma, first name.
			ParticipantVO participant = summary.getParticipants().getParticipants().iterator().next();
			assertEquals("1 7719801 Lee, Ann", summary.getParticipants().getTotalCount() + " "
					+ participant.getProfileId() + " " + participant.getWholeName());
			StringBuilder employees = new StringBuilder();
			for (Object each : summary.getEmployees().getEmployees()) {
				employees.append(((EmployeeVO) each).getWholeName()).append('|');
			}
			// Three employees are inserted but two are expected: Cy Cox, with status code 'C', is
			// left out, while Bob Ray, with a NULL status, is kept; the joined string also fixes
			// their order.
			assertEquals("2 1 Lee, Ann|Ray, Bob|", summary.getEmployees().getTotalEmployeeCount() + " "
					+ summary.getEmployees().getTotalParticipantCount() + " " + employees);
			// The available PERA balance is the previous-year 10 plus the current-year 20, shown
			// with two decimals as 30.00.
			assertEquals("true 30.00", summary.getContractPeraDetailsVO().isContractIsPera() + " "
					+ summary.getContractPeraDetailsVO().getAvailablePeraBalance());
		} finally {
			// Clean-up mirrors the inserts: the PERA row first, then the customerService rows in
			// the reverse order of their insertion.
			execute("jdbc/pera", "DELETE FROM PERAEXTERNAL.CONTRACT_INFO WHERE CONTRACT_ID = 77198");
			execute("jdbc/customerService", "DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 77198",
					"DELETE FROM PSW100.CONTRACT_ALL_VW WHERE CONTRACT_ID = 77198",
					"DELETE FROM PSW100.PROPOSAL_CONTRACT WHERE CONTRACT_ID = 77198",
					"DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77198",
					"DELETE FROM EZK100.CONTRACT_ALLOCATION WHERE CONTRACT_ID = 77198",
					"DELETE FROM EZK100.PARTICIPANT_LOAN WHERE CONTRACT_ID = 77198",
					"DELETE FROM PSW100.CLIENT_CASH_ACCT_CURR_BALANCE WHERE CLIENT_ID = 7719800",
					"DELETE FROM PSW100.CONTRACT_CURR_BALANCE WHERE CONTRACT_ID = 77198",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77198");
		}
	}

	@Test
	public void theLoanRepaymentsOfAPeriodComeWithTheirPrincipalAndInterestAndTheOutstandingLoansWithTheirBalance() throws Exception {
		// One loan for participant 7719901 under proposal 7719900 of contract 77199, with balances
		// at two as-of dates and two repayment transactions in March and in May.
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1014 (CNNO, PROPNO) VALUES (77199, 7719900)",
				"INSERT INTO APL100V.VLP1074 (PRTID, PRTLSTNM, PRTFSTNM, PRTSSN) VALUES (7719901, 'LEE', 'ANN', '771990101')",
				"INSERT INTO APL100V.VLP1069 (PROPNO, PRTID, ALSRTCAT) VALUES (7719900, 7719901, 'DIV A')",
				"INSERT INTO APL100V.VLP1159 (PROPNO, PRTID, LOANNO, LOANSTAT, LOANEFDT, ORIGAMT, LOINTRT, LOMATDT) VALUES "
						+ "(7719900, 7719901, 1, 'AC', '2019-01-15', 1000, 4.25, '2024-01-15')",
				"INSERT INTO APL100V.VLP1154 (PROPNO, PRTID, LOANNO, ASOFDT, LOANPRIN, LOANINT) VALUES "
						+ "(7719900, 7719901, 1, '2020-03-31', 500, 10.25), (7719900, 7719901, 1, '2020-03-31', 300, 2.10), "
						+ "(7719900, 7719901, 1, '2020-02-29', 900, 9)",
				"INSERT INTO APL100V.VLP1066 (TRANNO, PROPNO, RTEFDT, ACCTPRDT, TRTYP, TRSTATCD) VALUES "
						+ "(7719911, 7719900, '2020-03-10', '2020-03-10', 'LR', 'CM'), "
						+ "(7719912, 7719900, '2020-05-10', '2020-05-10', 'LR', 'CM')",
				"INSERT INTO APL100V.VLP1158 (TRANNO, PRTID, LOANNO, LOREPAMT) VALUES (7719911, 7719901, 1, 150), "
						+ "(7719912, 7719901, 1, 150)",
				"INSERT INTO APL100V.VLP1155 (TRANNO, PRTID, LOANNO, TRSUBTYP, LOMOVAMT) VALUES "
						+ "(7719911, 7719901, 1, 'PRI', 120), (7719911, 7719901, 1, 'INT', 30)");
		try {
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			// The period end date comes before the start date, so this asks for March 2020 only;
			// the May transaction 7719912 falls outside it and only one item comes back.
			List<LoanRepaymentReportItem> repayments = service.retrieveLoanRepaymentStatements(77199,
					java.sql.Date.valueOf("2020-03-31"), java.sql.Date.valueOf("2020-03-01"));
			assertEquals(1, repayments.size());
			LoanRepaymentReportItem item = repayments.get(0);
			// The repayment of 150.00 is split into 120.00 principal and 30.00 interest from the
			// two VLP1155 rows of transaction 7719911; wrapping the returned date in java.sql.Date
			// makes it print as yyyy-mm-dd.
			assertEquals("LEE ANN DIV A 1 2020-03-10 150.00 7719911 120.00 30.00", item.getParticipantLastName() + " "
					+ item.getParticipantFirstName() + " " + item.getParticipantDivision() + " " + item.getLoanNumber()
					+ " " + new java.sql.Date(item.getIntereseDateEffectiveDate().getTime()) + " " + item.getLoanRepaymentAmount() + " "
					+ item.getTransactionNumber() + " " + item.getLoanPriciple() + " " + item.getLoanInterest());
			// Outstanding loans are read at a single as-of date, here the end of March.
			List<OutstandingLoanReportItem> loans = service.retrieveOutstandingLoanStatements(77199,
					java.sql.Date.valueOf("2020-03-31"));
			assertEquals(1, loans.size());
			OutstandingLoanReportItem loan = loans.get(0);
			// The two rows as of 2020-03-31 add up to 500 + 300 = 800.00 principal and 10.25 +
			// 2.10 = 12.35 interest; the 2020-02-29 row is left out, and the rate 4.25 comes back
			// with four decimals.
			assertEquals("LEE ANN DIV A 1 2019-01-15 1000.00 4.2500 2024-01-15 800.00 12.35 2020-03-31",
					loan.getParticipantLastName() + " " + loan.getParticipantFirstName() + " "
							+ loan.getParticipantDivision() + " " + loan.getLoanNumber() + " "
							+ new java.sql.Date(loan.getLoanIssueEffectiveDate().getTime()) + " " + loan.getLoanIssueAmount()
							+ " " + loan.getLoanInterestRate() + " " + new java.sql.Date(loan.getMaturityDate().getTime())
							+ " " + loan.getLoanPrincipleAmount() + " " + loan.getLoanInterestAmount() + " "
							+ new java.sql.Date(loan.getBalanceAsOf().getTime()));
		} finally {
			// Child transaction rows are removed before the VLP1066 transactions and the
			// participant and contract rows they refer to.
			execute("jdbc/apollo", "DELETE FROM APL100V.VLP1155 WHERE TRANNO IN (7719911, 7719912)",
					"DELETE FROM APL100V.VLP1158 WHERE TRANNO IN (7719911, 7719912)",
					"DELETE FROM APL100V.VLP1066 WHERE TRANNO IN (7719911, 7719912)",
					"DELETE FROM APL100V.VLP1159 WHERE PROPNO = 7719900",
					"DELETE FROM APL100V.VLP1154 WHERE PROPNO = 7719900",
					"DELETE FROM APL100V.VLP1069 WHERE PROPNO = 7719900",
					"DELETE FROM APL100V.VLP1074 WHERE PRTID = 7719901",
					"DELETE FROM APL100V.VLP1014 WHERE CNNO = 77199");
		}
	}

	@Test
	public void aUsersContractsAreListedWithTheirLastAllocationAndTheirPendingDeferralsCounted() throws Exception {
		// Three contracts share user profile 7718800: 77188 with status 'AC', 77189 with status
		// 'DI' and an effective date, and 77187 with company id '019' instead of '001'.
		execute("jdbc/customerService", "INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, TELDELOR_COMPANY_ID, "
				+ "CONTRACT_STATUS_CODE, CONTRACT_STATUS_EFFECTIVE_DATE) VALUES (77188, 'Acme Ten', '001', 'AC', NULL), "
				+ "(77189, 'Bolt Ten', '001', 'DI', '2001-01-01'), (77187, 'Cask Ten', '019', 'AC', NULL)",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, "
						+ "USER_CONTRACT_USER_PROFILE_ID) VALUES (7718801, 77188, 7718800), (7718901, 77189, 7718800), "
						+ "(7718701, 77187, 7718800)",
				"INSERT INTO EZK100.CONTRACT_ALLOCATION (CONTRACT_ID, TRANSACTION_NO, ALLOCATION_AMT, PAYROLL_ENDING_DATE, "
						+ "RECEIVED_DATE, INVESTED_DATE) VALUES (77188, 7718811, 250, '2020-03-15', '2020-03-20', '2020-03-21')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) "
						+ "VALUES (7718801, 77188, 7718801, 'AC'), (7718802, 77188, 7718802, 'TT')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRB_INSTRUCTION (PROFILE_ID, CONTRACT_ID, CREATED_TS, PROCESSED_STATUS_CODE, "
						+ "CONTRIBUTION_INSTRUCT_SRC_CODE) VALUES (7718801, 77188, '2020-01-01 00:00:00', 'PA', 'AC'), "
						+ "(7718801, 77188, '2020-01-02 00:00:00', 'PA', 'CI'), (7718801, 77188, '2020-01-03 00:00:00', 'CM', 'JH'), "
						+ "(7718802, 77188, '2020-01-01 00:00:00', 'PA', 'AC')");
		try {
			// The report is chosen by the SelectContractReportData id, and its filters are plain
			// strings; the clientId filter carries the user profile id.
			ReportCriteria criteria = new ReportCriteria(SelectContractReportData.REPORT_ID);
			criteria.addFilter("clientId", "7718800");
			criteria.addFilter("siteLocation", "us");
			criteria.setPageNumber(1);
			criteria.setPageSize(10);
			// The report service is reached through its JNDI home, and create returns the bean
			// whose getReportData runs the report.
			ReportData report = ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create()
					.getReportData(criteria);
			SelectContract contract = (SelectContract) ((List) report.getDetails()).get(0);
			// Only 77188 comes back, so the total count is 1: the other two contracts differ in
			// status and company id and are both filtered out. The listed allocation has amount
			// 250.00, payroll ending date 2020-03-15 and invested date 2020-03-21.
			assertEquals("1 Acme Ten 77188 250.00 2020-03-15 2020-03-21", report.getTotalCount() + " "
					+ contract.getContractName() + " " + contract.getContractNumber() + " "
					+ contract.getLastPayrollAllocation() + " " + contract.getForPayrollEndingDate() + " "
					+ contract.getInvestedDate());
			// For contract 77188 the alert counts print as the list "[1, 1]".
			assertEquals("[1, 1]", ContractServiceDelegate.getInstance().getAlertCountByContract(77188, true).toString());
		} finally {
			execute("jdbc/customerService", "DELETE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = 77188",
					"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 77188",
					"DELETE FROM EZK100.CONTRACT_ALLOCATION WHERE CONTRACT_ID = 77188",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_USER_PROFILE_ID = 7718800",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (77187, 77188, 77189)");
		}
	}

	@Test
	public void aUsersBlockOfBusinessListsItsActiveContractsOfTheName() throws Exception {
		// Profile 7718400 holds three contracts under one producer code: two named ACME, one of
		// them with status 'DI', and one named BOLT.
		execute("jdbc/customerService", "INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, "
				+ "PRODUCT_ID) VALUES (77184, 'ACME TEN', 'AC', 'ARA06'), (77185, 'ACME OLD', 'DI', 'ARA06'), "
				+ "(77186, 'BOLT TEN', 'AC', 'ARA06')",
				"INSERT INTO BDW100.USER_BROKER_CONTRACT_HIST (USER_PROFILE_ID, PRODUCER_CODE, CONTRACT_ID) VALUES "
						+ "(7718400, 'H10P', 77184), (7718400, 'H10P', 77185), (7718400, 'H10P', 77186)");
		try {
			java.util.Map<String, Object> filters = new java.util.HashMap<String, Object>();
			filters.put("userProfileID", Long.valueOf(7718400));
			filters.put("userRole", "BRK");
			filters.put("contractStatusCodes", "AC");
			// The name filter is lower case yet matches 'ACME TEN', so the match ignores case; the
			// status filter 'AC' then drops 'ACME OLD'.
			filters.put("contractName", "acme");
			java.util.Map<String, Object> result = ContractServiceDelegate.getInstance().getBOBContractList(filters);
			StringBuilder contracts = new StringBuilder();
			for (Object each : (List) result.get("contractData")) {
				ContractVO contract = (ContractVO) each;
				contracts.append(contract.getContractNumber()).append(' ').append(contract.getContractName()).append(' ')
						.append(contract.getContractStatusCode()).append(' ').append(contract.getProductId()).append('|');
			}
			// Only the active ACME contract is listed, with its number, name, status and product
			// in that order.
			assertEquals("77184 ACME TEN AC ARA06|", contracts.toString());
			// Besides contractData the result map carries a dbSessionID, which must be present.
			assertTrue(result.get("dbSessionID") != null);
		} finally {
			execute("jdbc/customerService", "DELETE FROM BDW100.USER_BROKER_CONTRACT_HIST WHERE USER_PROFILE_ID = 7718400",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (77184, 77185, 77186)");
		}
	}

	@Test
	public void aUsersBlockOfBusinessSearchedByNameAndNumberListsTheContractMatchingBoth() throws Exception {
		// Both contracts are active and their names both contain TEN, so the name filter alone
		// would match both.
		execute("jdbc/customerService", "INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, "
				+ "PRODUCT_ID) VALUES (77184, 'ACME TEN', 'AC', 'ARA06'), (77186, 'BOLT TEN', 'AC', 'ARA06')",
				"INSERT INTO BDW100.USER_BROKER_CONTRACT_HIST (USER_PROFILE_ID, PRODUCER_CODE, CONTRACT_ID) VALUES "
						+ "(7718400, 'H10P', 77184), (7718400, 'H10P', 77186)");
		try {
			java.util.Map<String, Object> filters = new java.util.HashMap<String, Object>();
			filters.put("userProfileID", Long.valueOf(7718400));
			filters.put("userRole", "BRK");
			filters.put("contractStatusCodes", "AC");
			filters.put("contractName", "ten");
			// Adding the contract number narrows the match to the contract that meets both the
			// name and the number filter.
			filters.put("contractNumber", "77186");
			java.util.Map<String, Object> result = ContractServiceDelegate.getInstance().getBOBContractList(filters);
			StringBuilder contracts = new StringBuilder();
			for (Object each : (List) result.get("contractData")) {
				ContractVO contract = (ContractVO) each;
				contracts.append(contract.getContractNumber()).append(' ').append(contract.getContractName()).append('|');
			}
			assertEquals("77186 BOLT TEN|", contracts.toString());
		} finally {
			execute("jdbc/customerService", "DELETE FROM BDW100.USER_BROKER_CONTRACT_HIST WHERE USER_PROFILE_ID = 7718400",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (77184, 77186)");
		}
	}

	@Test
	public void theSnapshotCountsTheParticipantsByStatusAndAgeAndShowsTheGrowthAndTheMonthlyActivity() throws Exception {
		// Four participants of contract 77183: three with status 'AC', one of them with a last
		// contribution date and one opted out, and one with status 'TT'. Two have a NULL birth
		// date, and balances exist only for 7718301 (money type EEDEF) and 7718303 (money type
		// UMX).
		execute("jdbc/customerService", "INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, "
				+ "PARTICIPANT_STATUS_CODE, LAST_CONTRIB_APPLIC_DATE) VALUES (7718301, 77183, 7718301, 'AC', '2020-05-01'), "
				+ "(7718302, 77183, 7718302, 'AC', NULL), (7718303, 77183, 7718303, 'TT', NULL), "
				+ "(7718304, 77183, 7718304, 'AC', NULL)",
				"INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, BIRTH_DATE, AUTO_ENROLL_OPT_OUT_IND) VALUES "
						+ "(77183, 7718301, NULL, 'N'), (77183, 7718302, '1980-01-01', 'N'), (77183, 7718303, NULL, 'N'), "
						+ "(77183, 7718304, '1950-01-01', 'Y')",
				"INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, INVESTMENT_OPTION_ID, "
						+ "MONEY_TYPE_ID, TOTAL_BALANCE_AMT) VALUES (7718301, 77183, 7718301, 'LSA1', 'EEDEF', 100), "
						+ "(7718303, 77183, 7718303, 'LSA1', 'UMX', 50)",
				"INSERT INTO PSW100.PARTICIPANT_MONTH_END_BALANCE (CONTRACT_ID, PARTICIPANT_ID, INVESTMENT_OPTION_ID, "
						+ "CONTRACT_MONTH_END_DATE, EMPLOYEE_BALANCE_AMT, EMPLOYER_BALANCE_AMT) VALUES "
						+ "(77183, 7718301, 'LSA1', '2020-03-31', 80, 10), (77183, 7718303, 'LSA1', '2020-03-31', 40, 5), "
						+ "(77183, 7718301, 'LSA1', '2020-04-30', 90, 10)",
				"INSERT INTO EZK100.CONTRACT_MONTHLY_ACTIVITY (CONTRACT_ID, CONTRACT_MONTH_END_DATE, EMPLOYEE_CONTRIBUTION_AMT, "
						+ "EMPLOYER_CONTRIBUTION_AMT, WITHDRAWAL_AMT) VALUES (77183, '2020-04-30', 20, 5, 1)");
		try {
			// The snapshot is taken as of 2020-06-30, after all the inserted month-end dates.
			ContractSnapshotVO snapshot = ContractServiceDelegate.getInstance().getContractSnapshot(77183,
					java.sql.Date.valueOf("2020-06-30"));
			ContractAssetsByRiskAndParticipantStatusVO byStatus = snapshot.getContractAssetsByRisk();
			// The ten counts are checked in the order of the getters; for example the opted-out
			// profile 7718304 has no balance row and is counted as opted out with zero balance.
			assertEquals("2 1 1 0 0 1 1 1 0 1", byStatus.getActiveParticipantsNumber() + " "
					+ byStatus.getActiveNoBalanceParticipantsNumber() + " " + byStatus.getActiveContributingParticipantsNumber()
					+ " " + byStatus.getActiveNotContributingParticipantsNumber() + " "
					+ byStatus.getInactiveWithBalanceParticipantsNumber() + " " + byStatus.getInactiveWithUMParticipantsNumber()
					+ " " + byStatus.getInactiveParticipantsNumber() + " " + byStatus.getActiveOptedOutParticipantsNumber()
					+ " " + byStatus.getOptedOutNotVestedParticipantsNumber() + " "
					+ byStatus.getOptedOutZeroBalanceParticipantsNumber());
			// One participant is counted with a default birth date, although two rows have a NULL
			// birth date.
			assertEquals(1, byStatus.getNumberOfDefaultBirthDateParticipants());
			ContractAssetGrowthAndContributionsWithdrawalsVO growth = snapshot.getContractAssetGrowth();
			ContractAssetGrowthAndContributionsWithdrawalsVO.AssetGrowth quarter =
					(ContractAssetGrowthAndContributionsWithdrawalsVO.AssetGrowth) growth.getAssetGrowth().iterator().next();
			// A single quarter, Q1 2020, is built from the 2020-03-31 month-end rows: employee 80
			// + 40 = 120.0 and employer 10 + 5 = 15.0; the 2020-04-30 row adds no second entry.
			assertEquals("1 1 2020 120.0 15.0", growth.getAssetGrowth().size() + " " + quarter.getQuarter() + " "
					+ quarter.getYear() + " " + quarter.getEmployeeBalance() + " " + quarter.getEmployerBalance());
			// The one CONTRACT_MONTHLY_ACTIVITY row for April 2020 gives one contributions and
			// withdrawals entry.
			assertEquals(1, growth.getContributionsWithdrawals().size());
		} finally {
			// Clean-up deletes the activity and balance rows before the employee and participant
			// rows they were inserted after.
			execute("jdbc/customerService", "DELETE FROM EZK100.CONTRACT_MONTHLY_ACTIVITY WHERE CONTRACT_ID = 77183",
					"DELETE FROM PSW100.PARTICIPANT_MONTH_END_BALANCE WHERE CONTRACT_ID = 77183",
					"DELETE FROM PSW100.PARTICIPANT_CURRENT_BALANCE WHERE CONTRACT_ID = 77183",
					"DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77183",
					"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 77183");
		}
	}
}
