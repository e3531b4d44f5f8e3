/*
 * Deploys the application once, seeds the customerService Derby database with one participant's
 * balances and one contract's funds, then calls the account service through its delegates and
 * compares the answers against expected text. The seeded rows are read by most tests. Tests that
 * need more rows insert them and delete them again in finally blocks, so a failed assertion leaves
 * nothing behind for the next test. The class rule restores the container's state after the class,
 * and deleteFunds removes the fund rows. Other test classes reuse execute, which is public and
 * static.
 */
package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.delegate.IKitServiceDelegate;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityKey;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.AccountBalanceFund;
import com.teldelor.pension.service.account.valueobject.AccountBalanceMoneyType;
import com.teldelor.pension.service.account.valueobject.Contribution;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Deferral;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.TaxRate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The account service as the start deploys it, called through its delegates, over the rows of the
 * customerService database (Derby); contracts 7460x and profiles 5460x are this class's own.
 */
public class AccountServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// The application is deployed before any seeding, because both seeding methods go through
		// execute and its JNDI lookup of jdbc/customerService.
		ApplicationStart.deploy();
		// The participant's rows must exist before the fund rows. Together they are the fixture
		// that the balance, report, chart, loan and contribution tests all read.
		aParticipantWithBalances();
		aContractWithFunds();
	}

	/** Runs the statements on the customerService database. */
	public static void execute(String... sql) throws Exception {
		// Each call opens its own connection and closes it in the finally below, so callers never
		// hold one open between calls.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			// The statements run in the order given, on one Statement. If one throws an
			// SQLException, the ones after it are not run. executeUpdate only accepts statements
			// that change data; a SELECT here throws.
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			// The connection is closed even when a statement fails, so a broken seed does not leak
			// a connection into later tests.
			connection.close();
		}
	}

	@Test
	public void anActiveParticipantOrACompletedWebEnrollmentIsFullyEnrolled() throws Exception {
		AccountServiceDelegate delegate = AccountServiceDelegate.getInstance();
		// No row exists yet for contract 74600, so the answer must be false.
		assertFalse("no rows", delegate.isEmployeeFullyEnrolled(74600, new BigDecimal(54600)));

		// Inserts profile 54600 with status NT and profile 54601 with status AC. Both belong to
		// contract 74600.
		execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, "
				+ "PARTICIPANT_STATUS_CODE) VALUES (54600, 74600, 846000, 'NT'), (54601, 74600, 846001, 'AC')");
		// A participant with status NT and no enrollment row is not fully enrolled.
		assertFalse("a terminated participant", delegate.isEmployeeFullyEnrolled(74600, new BigDecimal(54600)));
		// The progress code is written as 'C ' with a trailing space, the padded form it has in
		// the column. This row turns 54600's answer to true even though its participant status is
		// still NT.
		execute("INSERT INTO EZK100.ENROLLMENT (PROFILE_ID, CONTRACT_ID, WEB_ENROLLED_PROGRESS_CODE) "
				+ "VALUES (54600, 74600, 'C ')");
		assertTrue("the web enrollment is complete", delegate.isEmployeeFullyEnrolled(74600, new BigDecimal(54600)));
		// Profile 54601 has no enrollment row. Its AC status alone must make this second delegate
		// answer true.
		assertTrue("an active participant",
				IKitServiceDelegate.getInstance().isEmployeeFullyEnrolled(74600, new BigDecimal(54601)));
	}

	@Test
	public void theBusinessParametersAreReadThroughTheirTransactionBeanTrimmed() throws Exception {
		// The name and the value are stored with padding ('H20_MAX_LOANS ' and ' 2'). The lookup
		// below uses the bare key and expects the bare value, so both must come back trimmed.
		execute("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) "
				+ "VALUES ('H20_MAX_LOANS ', ' 2')");

		Map<String, String> parameters = AccountServiceDelegate.getInstance().getBusinessParmMap();

		assertEquals("2", parameters.get("H20_MAX_LOANS"));
	}

	/** Participant 846010 of contract 74610 (profile 54610): employee and employer money in two funds, on 2026-01-30. */
	private static void aParticipantWithBalances() throws Exception {
		// The single CS/RUNDATE row (2026-01-30) is the date that the balance tests expect as the
		// as-of date. H31RT is an EE money type and H31ER an ER type. The balances add up to 600 +
		// 150 = 750 in H31A and 250 in H31B, 1000 in total.
		execute("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2026-01-30')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO) VALUES (54610, 74610, '123456789')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE, "
						+ "LAST_CONTRIB_APPLIC_DATE) VALUES (54610, 74610, 846010, 'AC', '2026-01-15')",
				"INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_LONG_NAME, MONEY_TYPE_CATEGORY_CODE, "
						+ "ROTH_MONEY_TYPE_IND) VALUES ('H31RT', 'Roth deferral', 'EE', 'Y'), ('H31ER', 'Match', 'ER', 'N')",
				"INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, INVESTMENT_OPTION_ID, "
						+ "MONEY_TYPE_ID, TOTAL_BALANCE_AMT, NUMBER_OF_UNITS) VALUES (54610, 74610, 846010, 'H31A', 'H31RT', 600.00, 60), "
						+ "(54610, 74610, 846010, 'H31A', 'H31ER', 150.00, 15), (54610, 74610, 846010, 'H31B', 'H31RT', 250.00, 5)");
	}

	/**
	 * Contract 74610's funds H31A (growth, large cap) and H31B (bond, fixed income) in class H31X, their
	 * returns, charges, benchmarks and expense ratios as of 2025-12-31 and unit values of 2026-01-30.
	 */
	private static void aContractWithFunds() throws Exception {
		// The RF_RUNDATE_CS rows of cycle H31 give each business unit (ROR, AIC, BM, UV, FER) its
		// date. The report's unit value date comes from the UV row. ORDER is quoted because it is
		// an SQL keyword. H31B's ORDER 1 and H31A's ORDER 3 match the INVESTMENTGROUP keys for
		// Conservative and Growth, which is how the tests expect the funds to be grouped. H31A
		// gets unit values on two dates and H31B on one.
		execute("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (74610, 'AC')",
				"INSERT INTO PSW100.CONTRACT (CONTRACTNUMBER, PRODUCT_PRODUCTID) VALUES (74610, 'PRD01')",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('ROR', 'H31', '2025-12-31'), ('AIC', 'H31', '2025-12-31'), "
						+ "('BM', 'H31', '2025-12-31'), ('UV', 'H31', '2026-01-30'), ('FER', 'H31', '2025-12-31')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, FUNDTYPE, FUNDCATEGORY, COMPANY_ID, \"ORDER\", "
						+ "SORTNUMBER, ASSETCLS, SUB_ACCOUNT_INCEPTION_DATE) VALUES "
						+ "('H31A', 'H3A', 'Growth', 'UF', 'E', '019', 3, 1, 'H31L', '2000-01-03'), "
						+ "('H31B', 'H3B', 'Bond', 'UF', 'F', '019', 1, 2, 'H31F', '2000-01-03')",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, LIFECYCLE_FUND_IND, ORIG_UNDERLYING_FUND_INCEPTION_DATE) "
						+ "VALUES ('H3A', 'N', '1990-01-02'), ('H3B', 'N', '1990-01-02')",
				"INSERT INTO PSW100.POOLEDFUND VALUES ('H31A', '3101'), ('H31B', '3101')",
				"INSERT INTO PSW100.INVESTMENTMANAGER VALUES ('3101', 'H31 Advisers')",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, RATETYPE) VALUES "
						+ "(74610, 'H31A', 'Y', 'H31X'), (74610, 'H31B', 'Y', 'H31X')",
				"INSERT INTO PSW100.CLASS_TYPE (CLASS_ID, SALES_SERVICE_FEE_PCT, CLASS_INCEPTION_DATE) VALUES "
						+ "('H31X', 0.25, '2000-01-03')",
				"INSERT INTO PSW100.POOLEDPERFORM (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, ROR1YR) VALUES "
						+ "('H31A', 'H31X', '2025-12-31', 8.5), ('H31B', 'H31X', '2025-12-31', 3.25)",
				"INSERT INTO PSW100.AIC VALUES ('H31A', 'H31X', '2025-12-31', 1.5), ('H31B', 'H31X', '2025-12-31', 1.0)",
				"INSERT INTO PSW100.BENCHMARK VALUES ('H31A', '2025-12-31', 'MORNINGSTAR Large Growth', 1), "
						+ "('H31B', '2025-12-31', 'Bonds', 1)",
				"INSERT INTO PSW100.UNITVALUE (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, UNITVALUE) VALUES "
						+ "('H31A', 'H31X', '2026-01-30', 10.5), ('H31B', 'H31X', '2026-01-30', 50), "
						+ "('H31A', 'H31X', '2025-12-31', 10.25)",
				"INSERT INTO PSW100.FUND_EXPENSE_RATIO VALUES ('H3A', '2025-12-31', 0.6), ('H3B', '2025-12-31', 0.4)",
				"INSERT INTO PSW100.ASSETCLSGROUP (ASSETCLS, ASSETCLS_DESC, \"ORDER\") VALUES ('H31L', 'Large cap', 1), "
						+ "('H31F', 'Fixed income', 2)",
				"INSERT INTO PSW100.INVESTMENTGROUP VALUES (1, 'white', 'blue', 'Conservative'), "
						+ "(3, 'white', 'red', 'Growth'), (99, 'white', 'grey', 'Indexes')");
	}

	@AfterClass
	public static void deleteFunds() throws Exception {
		// Deletes by the same keys and prefixes the seeding used (H31%, H3A/H3B, 74610, manager
		// 3101). It also deletes loans of contract 74610, which the balance test inserts without
		// removing them.
		execute("DELETE FROM PSW100.RF_RUNDATE_CS WHERE CYCLE_ID = 'H31'",
				"DELETE FROM PSW100.FUND WHERE INVESTMENTID LIKE 'H31%'",
				"DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD IN ('H3A', 'H3B')",
				"DELETE FROM PSW100.POOLEDFUND WHERE FUND_INVESTMENTID LIKE 'H31%'",
				"DELETE FROM PSW100.INVESTMENTMANAGER WHERE INVMANAGERID = '3101'",
				"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 74610",
				"DELETE FROM PSW100.CLASS_TYPE WHERE CLASS_ID = 'H31X'",
				"DELETE FROM PSW100.POOLEDPERFORM WHERE FUND_INVESTMENTID LIKE 'H31%'",
				"DELETE FROM PSW100.AIC WHERE FUND_INVESTMENTID LIKE 'H31%'",
				"DELETE FROM PSW100.BENCHMARK WHERE FUND_INVESTMENTID LIKE 'H31%'",
				"DELETE FROM PSW100.UNITVALUE WHERE FUND_INVESTMENTID LIKE 'H31%'",
				"DELETE FROM PSW100.FUND_EXPENSE_RATIO WHERE FUND_CD IN ('H3A', 'H3B')",
				"DELETE FROM PSW100.ASSETCLSGROUP WHERE ASSETCLS LIKE 'H31%'",
				"DELETE FROM PSW100.INVESTMENTGROUP WHERE \"ORDER\" IN (1, 3, 99)",
				"DELETE FROM EZK100.PARTICIPANT_LOAN WHERE CONTRACT_ID = 74610");
	}

	/** The participant itself, whose access the service checks against its employee-contract entity. */
	private static CustomerServicePrincipal participant() {
		// The principal's name is the profile id as text. The same id is passed separately to each
		// service call.
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		principal.setName("54610");
		principal.setRoles(new String[] { "Participant" });
		return principal;
	}

	/** Each fund group with its funds (id balance [money type balance ...]). */
	private static String describe(FundGroup[] groups) {
		// Renders groups as "Name: id balance [type balance ]; ". For example, H31B in
		// Conservative renders as "Conservative: H31B 250.00 [H31RT 250.00 ]; ". The trailing
		// spaces and separators are part of every expected string, so changing this format breaks
		// the assertions.
		StringBuilder text = new StringBuilder();
		for (FundGroup group : groups) {
			text.append(group.getGroupName()).append(':');
			for (Fund fund : group.getFunds()) {
				text.append(' ').append(fund.getId());
				// Only AccountBalanceFund instances carry balances and money types. Funds of an
				// investment report therefore render as their id alone.
				if (fund instanceof AccountBalanceFund) {
					text.append(' ').append(((AccountBalanceFund) fund).getBalance()).append(" [");
					for (AccountBalanceMoneyType moneyType : ((AccountBalanceFund) fund).getMoneyTypes()) {
						text.append(moneyType.getId()).append(' ').append(moneyType.getBalance()).append(' ');
					}
					text.append(']');
				}
			}
			text.append("; ");
		}
		return text.toString();
	}

	/** The balance groups the participant's money by the risk category of its funds; the loans owed count apart. */
	@Test
	public void theParticipantsBalanceIsGroupedByTheRiskCategoryOfItsFunds() throws Exception {
		// Adds a loan of 400.00 principal with zero interest for participant 846010. It must show
		// up in the loans total without reducing the fund balances.
		execute("INSERT INTO EZK100.PARTICIPANT_LOAN (CONTRACT_ID, PARTICIPANT_ID, LOAN_ID, PROFILE_ID, "
				+ "OUTSTANDING_PRINCIPAL_AMT, OUTSTANDING_INTEREST_AMT, LOAN_INTEREST_RATE_PCT, EFFECTIVE_DATE) "
				+ "VALUES (74610, 846010, 1, 54610, 400.00, 0, 0, '2025-06-01')");
		AccountBalance balance = AccountServiceDelegate.getInstance().getViewAccountBalance(participant(), "54610", "74610");

		// H31B (ORDER 1) falls in Conservative and H31A (ORDER 3) in Growth. H31A's 750.00 is
		// 600.00 of H31RT plus 150.00 of H31ER, and the money types are listed with H31ER before
		// H31RT.
		assertEquals("Conservative: H31B 250.00 [H31RT 250.00 ]; Growth: H31A 750.00 [H31ER 150.00 H31RT 600.00 ]; ",
				describe(balance.getFundGroups()));
		// Total 1000.00 = 750 + 250. The employee figure of 850.00 is H31RT's 600 + 250, and the
		// employer figure of 150.00 is H31ER. The loans total is printed with three decimals
		// (400.000), unlike the balances.
		assertEquals("1000.00 850.00 150.00 400.000", balance.getBalanceTotal() + " " + balance.getEmployeeBalance()
				+ " " + balance.getEmployerBalance() + " " + balance.getLoansTotal());
		// The as-of date is the CS/RUNDATE row's 2026-01-30, not either fund date.
		assertEquals("2026-01-30", new SimpleDateFormat("yyyy-MM-dd").format(balance.getBalanceAsOfDate()));
		// the balance for an update is the same balance
		assertEquals(describe(balance.getFundGroups()), describe(AccountServiceDelegate.getInstance()
				.getViewAccountBalanceForUpdateTransaction(participant(), "54610", "74610").getFundGroups()));
	}

	/** The contract's funds by asset class, with their unit values; the risk categories of all the products' funds. */
	@Test
	public void theContractsFundsAreListedByAssetClassAndTheGroupsByRiskCategory() throws Exception {
		// The groups follow the ASSETCLSGROUP order: Large cap (1), then Fixed income (2).
		// "Indexes:" is a group that comes back with no funds from this contract.
		InvestmentReport report = AccountServiceDelegate.getInstance().getFunds(participant(), "54610", "74610", 1, false);
		assertEquals("Large cap: H31A; Fixed income: H31B; Indexes:; ", describe(report.getFundGroups()));
		// The unit value date is the UV row of cycle H31, 2026-01-30. H31A's older unit value of
		// 2025-12-31 is not used here.
		assertEquals("2026-01-30", new SimpleDateFormat("yyyy-MM-dd").format(report.getUnitValueEffectiveDate()));

		StringBuilder groups = new StringBuilder();
		// All groups are expected in their ORDER sequence 1, 3, 99, whichever funds the contract
		// has.
		for (FundGroup group : AccountServiceDelegate.getInstance().getAllFundGroups()) {
			groups.append(group.getGroupName()).append(' ');
		}
		assertEquals("Conservative Growth Indexes ", groups.toString());
		StringBuilder risks = new StringBuilder();
		// Each grouping's key is the INVESTMENTGROUP ORDER value, paired with its description.
		for (FundGrouping grouping : AccountServiceDelegate.getInstance().executeFundGroupsOnlyByRiskCategoryTransaction("74610")) {
			risks.append(grouping.getKey()).append(' ').append(grouping.getDescription()).append(' ');
		}
		assertEquals("1 Conservative 3 Growth 99 Indexes ", risks.toString());
	}

	/**
	 * The participant starts a loan request in a contract whose loans are kept (feature LRK01); the
	 * contract's TPA lists and starts approving the participant's pending request, with the
	 * name it registered.
	 */
	@Test
	public void aParticipantStartsALoanRequestAndTheTpaStartsApprovingTheRequestItFinds() throws Exception {
		// LRK01's date range covers the run date. The PSW100.CONTRACT_CS row makes 4610 the
		// contract's TPA, and the EMPLOYEE row gives the names the TPA listing shows. Request 7 is
		// pending with an expiry of 2999-12-31. Request 6 has the same status but expired on
		// 2025-02-06, before the run date.
		execute("INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, "
				+ "END_DATE) VALUES (74610, 'LRK01', '2000-01-01', '9999-12-31')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID) VALUES (74610, 4610)",
				"INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, REGISTRATION_FIRST_NAME, REGISTRATION_LAST_NAME) "
						+ "VALUES (54610, 'Ann', 'Lee')",
				"INSERT INTO EZK100.LOAN_REQUEST (LQ_FIN_INST_ID, LQ_CTRCT_ID, LQ_ID, LQ_REQUEST_STATUS_CODE, "
						+ "LQ_REQ_STATUS_DATE, LQ_REQ_STATUS_EXPIRY_DATE) VALUES (54610, 74610, 7, 'RE', '2026-01-06', "
						+ "'2999-12-31'), (54610, 74610, 6, 'RE', '2025-01-06', '2025-02-06')");
		// the participant's access as another test left it cached was without the loans feature
		Cache.dirtyCache(AccessControlInformation.class.getName());
		// The finally deletes the rows inserted above and clears the access cache again. Later
		// tests then do not see access that was computed while the loan feature existed.
		try {
			LoanRequestTransactionStartUpData start = AccountServiceDelegate.getInstance().startLoanRequestTransaction(
					participant(), "54610", "74610");
			// Starting the transaction hands out an id, which is needed to continue it.
			assertTrue(start.getTransactionId() != null);
			// The minimum loan amount of 1000.00 is expected as is. The profile and contract come
			// back as the ids passed in.
			assertEquals("54610 74610 1000.00", start.getLoanRequestData().getProfileId() + " "
					+ start.getLoanRequestData().getContractNumber() + " " + start.getLoanRequestData().getMinLoanAmt());

			LoanRequestData[] forTpa = AccountServiceDelegate.getInstance().getLoanRequestsForTPA("4610");
			// Only request 7 is listed. Request 6 has the same status but its status expired
			// before the run date.
			assertEquals(1, forTpa.length);
			// The names are trimmed before comparison because they may come back padded.
			assertEquals("7 RE Ann Lee", forTpa[0].getLoanRequestId() + " " + forTpa[0].getRequestStatusCode() + " "
					+ forTpa[0].getParticipantFirstName().trim() + " " + forTpa[0].getParticipantLastName().trim());
			LoanRequestData approving = AccountServiceDelegate.getInstance().startLoanRequestTPAApprovalTransaction(
					"4610", "54610", "74610", "7").getLoanRequestData();
			// The participant balance total of 1000.00 matches the seeded balances of participant
			// 846010: 600 + 150 + 250.
			assertEquals("7 1000.00", approving.getLoanRequestId() + " " + approving.getParticipantBalanceTotal());
		} finally {
			execute("DELETE FROM EZK100.LOAN_REQUEST WHERE LQ_CTRCT_ID = 74610",
					"DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID = 54610",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 74610",
					"DELETE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 74610");
			Cache.dirtyCache(AccessControlInformation.class.getName());
		}
	}

	/**
	 * The participant's investment instructions as the APOLLO host answers them (none held there), in the
	 * groups of the contract's funds; the host and the market open all day.
	 */
	@Test
	public void theInvestmentInstructionInquiryAsksTheHostForTheParticipantsInstructions() throws Exception {
		// The schedules live in the separate jdbc/mrl database. The statements are created on this
		// connection and closed with it in the finally.
		Connection mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		try {
			// Rows for days 1 to 7, running from 00:00:00 to 23:59:59, mark the APOLLO host and
			// NYSE as open on any weekday the test runs.
			for (int day = 1; day <= 7; day++) {
				mrl.createStatement().executeUpdate("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY, STARTTIME, "
						+ "ENDTIME) VALUES ('APOLLO', " + day + ", '00:00:00', '23:59:59'), ('NYSE', " + day
						+ ", '00:00:00', '23:59:59')");
			}
			InvestmentInstructions instructions = AccountServiceDelegate.getInstance().getInvestmentInstructions(
					participant(), "54610", "74610");
			// With no instructions held, the answer has zero fund groups rather than the
			// contract's two funds.
			assertEquals(0, instructions.getFundGroups().length);
			assertEquals("N", instructions.getARTransactionPendingIndicator());
		} finally {
			// Both systems' schedule rows are removed even when an assertion fails.
			// AccountUpdateTransactionTest inserts the same names and would collide with
			// leftovers.
			mrl.createStatement().executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME IN ('APOLLO', 'NYSE')");
			mrl.close();
		}
	}

	/** The funds whose unit values the performance chart can show, with the dates that it holds them for. */
	@Test
	public void theFundsOfThePerformanceChartComeWithTheirUnitValueDates() throws Exception {
		StringBuilder funds = new StringBuilder();
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		// This call takes the contract id before the profile id, the reverse of the other delegate
		// calls in this class.
		for (FundUnitValueHistorySummary fund : AccountServiceDelegate.getInstance().getFundsForPerformanceChart(
				participant(), "74610", "54610", false)) {
			funds.append(fund.getId()).append(' ').append(day.format(fund.getEarliestUnitValueHistoryDate())).append(' ')
					.append(day.format(fund.getLatestUnitValueHistoryDate())).append(' ')
					.append(fund.getNumberOfUnitValueHistoryRecords()).append("; ");
		}
		// H31A spans its two unit values, 2025-12-31 to 2026-01-30, so it reports 2 records. H31B
		// has only the 2026-01-30 value and reports 1.
		assertEquals("H31A 2025-12-31 2026-01-30 2; H31B 2026-01-30 2026-01-30 1; ", funds.toString());
	}

	/** A state's tax brackets in force the day after the run date (2026-01-31), by their basis. */
	@Test
	public void theTaxRatesAreTheStatesBracketsInForceTheDayAfterTheRunDate() throws Exception {
		// Columns by position: state, effective date, basis, rate percent, flat amount. The run
		// date 2026-01-30 plus one day is 2026-01-31. The rows dated 2025-01-01 (rate 9) and
		// 2026-02-01 (rate 7) must be left out, and so must NV.
		execute("INSERT INTO EZK100.COMBINED_TAX VALUES ('NJ', '2026-01-31', 10000, 5, 400), ('NJ', '2026-01-31', 0, 4, 0), "
				+ "('NJ', '2025-01-01', 0, 9, 0), ('NJ', '2026-02-01', 0, 7, 0), ('NV', '2026-01-31', 0, 0, 0)");
		try {
			StringBuilder rates = new StringBuilder();
			// The result's elements are read as Object and cast to TaxRate.
			for (Object each : AccountServiceDelegate.getInstance().getTaxRatesForState(participant(), "NJ")) {
				TaxRate rate = (TaxRate) each;
				rates.append(rate.getBasisAmount()).append(' ').append(rate.getRatePercent()).append(' ')
						.append(rate.getFlatAmount()).append("; ");
			}
			// The two brackets of 2026-01-31 come back ordered by basis, 0 before 10000. Amounts
			// print with two decimals and rates with six.
			assertEquals("0.00 4.000000 0.00; 10000.00 5.000000 400.00; ", rates.toString());
		} finally {
			execute("DELETE FROM EZK100.COMBINED_TAX WHERE STATE_CODE IN ('NJ', 'NV')");
		}
	}

	@Test
	public void theBalanceIsAsOfTheCustomerServiceRunDate() throws Exception {
		// This is the CS/RUNDATE row's date, read without a principal.
		Date asOf = AccountServiceDelegate.getInstance().getAccountBalanceAsOfDate("54610", "74610");

		assertEquals("2026-01-30", new SimpleDateFormat("yyyy-MM-dd").format(asOf));
	}

	/** Each deferral (money type, amount, percent, status, source, effective date), sorted. */
	private static String describe(Deferral[] deferrals) {
		// A null effective date prints as "null" instead of failing the format. The same applies
		// to a null amount or percentage.
		String[] each = new String[deferrals.length];
		for (int i = 0; i < deferrals.length; i++) {
			Deferral deferral = deferrals[i];
			each[i] = deferral.getMoneyType() + " " + deferral.getDeferralAmount() + " " + deferral.getDeferralPercentage() + " "
					+ deferral.getProcessedStatusCode() + " " + deferral.getContributionInstructSrcCode() + " "
					+ (deferral.getEffectiveDate() == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(deferral.getEffectiveDate()));
		}
		// Sorting makes the result independent of the order the service returns. EEROT entries
		// therefore sort before TRAD entries.
		Arrays.sort(each);
		return String.join("; ", each);
	}

	/**
	 * The ongoing contributions are the newest account management instruction of each money type (TRAD,
	 * also stored as no money type, and EEROT) that is pending, approved or declined; a cancelled newest
	 * instruction hides the older one, other money types are left out.
	 */
	@Test
	public void theOngoingContributionsAreTheNewestInstructionOfEachMoneyTypeStillInForce() throws Exception {
		// For TRAD, the NULL row (AP, 2026-01-05) and the '' row (PA, 2026-01-10) both count as
		// TRAD; the newer PA row wins with 5.000 and 2026-02-01. For EEROT, the DC row of
		// 2026-01-04 is newer than the CN row (01-02) and the AP row (01-01), so it wins with
		// 2.000. H31RT is a different money type and is not returned.
		execute("INSERT INTO EZK100.PARTICIPANT_CONTRB_INSTRUCTION (PROFILE_ID, CONTRACT_ID, CREATED_TS, MONEY_SOURCE_CATEGORY_CODE, "
				+ "MONEY_TYPE_CATEGORY_CODE, CONTRIBUTION_INSTRUCT_SRC_CODE, MONEY_TYPE_CODE, CONTRIBUTION_AMT, CONTRIBUTION_PCT, "
				+ "PROCESSED_STATUS_CODE, INSTRUCTION_NO, EFFECTIVE_DATE) VALUES "
				+ "(54610, 74610, '2026-01-05 10:00:00', 'RG', 'EE', 'AC', NULL, 100.00, NULL, 'AP', 0, '2026-01-15'), "
				+ "(54610, 74610, '2026-01-10 10:00:00', 'RG', 'EE', 'AC', '', NULL, 5.000, 'PA', 0, '2026-02-01'), "
				+ "(54610, 74610, '2026-01-04 10:00:00', 'RG', 'EE', 'AC', 'EEROT', NULL, 2.000, 'DC', 1, NULL), "
				+ "(54610, 74610, '2026-01-05 10:00:00', 'RG', 'EE', 'AC', 'H31RT', 50.00, NULL, 'AP', 1, NULL), "
				+ "(54610, 74610, '2026-01-02 10:00:00', 'RG', 'EE', 'IE', 'EEROT', NULL, 3.000, 'CN', 0, NULL), "
				+ "(54610, 74610, '2026-01-01 10:00:00', 'RG', 'EE', 'IE', 'EEROT', NULL, 1.000, 'AP', 0, NULL)");
		try {
			Deferral[] ongoing = AccountServiceDelegate.getInstance().getOngoingContribution(participant(), "54610", "74610");

			// Expects only two deferrals, one per kept money type. Both carry source code AC, and
			// EEROT has no effective date.
			assertEquals("EEROT null 2.000 DC AC null; TRAD null 5.000 PA AC 2026-02-01", describe(ongoing));
		} finally {
			execute("DELETE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = 74610");
		}
	}

	/**
	 * The participant's new deferrals are stored as account management instructions pending approval, in
	 * their order, TRAD as no money type, and come back as the ongoing contributions.
	 */
	@Test
	public void theParticipantsNewDeferralsAreStoredPendingApprovalAndReadBack() throws Exception {
		// The constructor takes the percentage first and the amount second. This deferral has only
		// an amount, 150.00, and its money type is TRAD.
		Deferral traditional = new Deferral(null, new BigDecimal("150.00"), null, "TRAD");
		traditional.setEffectiveDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-03-01"));
		// "MO" is passed here but not for TRAD. Both stored rows nevertheless get frequency MO.
		Deferral roth = new Deferral(new BigDecimal("4.000"), null, "MO", "EEROT");
		try {
			Contribution stored = AccountServiceDelegate.getInstance().updateOngoingContribution(participant(), "54610",
					"74610", new Contribution(new Deferral[] { traditional, roth }));

			// A successful update leaves the error codes null, not an empty array.
			assertEquals(null, stored.getErrorCodes());
			// Both deferrals come back pending approval (PA) with source AC. Only TRAD keeps the
			// effective date that was set on it.
			assertEquals("EEROT null 4.000 PA AC null; TRAD 150.00 null PA AC 2026-03-01", describe(stored.getDeferral()));
			Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
			try {
				// The rows are read back directly, ordered by INSTRUCTION_NO, to check what was
				// stored.
				java.sql.ResultSet rows = connection.createStatement().executeQuery("SELECT INSTRUCTION_NO, MONEY_TYPE_CODE, "
						+ "CONTRIBUTION_FREQUENCY_CODE, CREATED_USER_ID, CREATED_USER_ID_TYPE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION "
						+ "WHERE CONTRACT_ID = 74610 ORDER BY INSTRUCTION_NO");
				StringBuilder text = new StringBuilder();
				while (rows.next()) {
					text.append(rows.getInt(1)).append(' ').append(rows.getString(2)).append(' ').append(rows.getString(3))
							.append(' ').append(rows.getString(4)).append(' ').append(rows.getString(5)).append("; ");
				}
				// Instruction numbers follow the array order: TRAD is 0 and EEROT is 1. TRAD is
				// stored with a NULL money type, and both rows record user 54610 with user type
				// PAR.
				assertEquals("0 null MO 54610 PAR; 1 EEROT MO 54610 PAR; ", text.toString());
			} finally {
				connection.close();
			}
		} finally {
			// This delete keeps the rows from affecting the ongoing-contribution test, which reads
			// the same contract.
			execute("DELETE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = 74610");
		}
	}

	/**
	 * A system's availability schedule stores its emergency shutdown only when one is set: reading
	 * the schedule leaves a shutdown stored meanwhile (MRL_EZK.SA_UNEXPECTSYSSCH) in place.
	 */
	@Test
	public void theScheduleStoresTheEmergencyShutdownOnlyWhenOneIsSet() throws Exception {
		Connection mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		try {
			// Inserts the H6SYS base schedule before the entity is looked up by that system name.
			mrl.createStatement().executeUpdate("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY, STARTTIME, "
					+ "ENDTIME) VALUES ('H6SYS', 1, '00:00:00', '23:59:59')");
			AvailabilityScheduleEntity schedule = ((AvailabilityScheduleEntityHome) new InitialContext().lookup(
					AvailabilityScheduleEntityHome.class.getName())).findByPrimaryKey(new AvailabilityScheduleEntityKey("H6SYS"));
			// No shutdown row exists yet, so the time reads as null.
			assertEquals(null, schedule.getEmergencyShutdownTime());
			// A shutdown row is written directly to the table after the entity was read, outside
			// the entity.
			mrl.createStatement().executeUpdate("INSERT INTO MRL_EZK.SA_UNEXPECTSYSSCH (SYSTEMNAME, DOWNTIME) "
					+ "VALUES ('H6SYS', '2026-03-02 14:30:00')");

			// Reading the time again must leave that row in place. The query below checks that it
			// is still there.
			schedule.getEmergencyShutdownTime();
			java.sql.ResultSet stored = mrl.createStatement().executeQuery(
					"SELECT DOWNTIME FROM MRL_EZK.SA_UNEXPECTSYSSCH WHERE SYSTEMNAME = 'H6SYS'");
			assertTrue("the shutdown stored meanwhile is kept", stored.next());

			Date shutdown = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-03-03 09:15");
			// Setting a time stores a row. Its timestamp must equal the set Date to the
			// millisecond.
			schedule.setEmergencyShutdownTime(shutdown);
			stored = mrl.createStatement().executeQuery(
					"SELECT DOWNTIME FROM MRL_EZK.SA_UNEXPECTSYSSCH WHERE SYSTEMNAME = 'H6SYS'");
			assertTrue(stored.next());
			assertEquals(shutdown.getTime(), stored.getTimestamp(1).getTime());
		} finally {
			// The shutdown row is deleted before the schedule row. The connection is closed last,
			// even when an assertion fails.
			mrl.createStatement().executeUpdate("DELETE FROM MRL_EZK.SA_UNEXPECTSYSSCH WHERE SYSTEMNAME = 'H6SYS'");
			mrl.createStatement().executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME = 'H6SYS'");
			mrl.close();
		}
	}
}
