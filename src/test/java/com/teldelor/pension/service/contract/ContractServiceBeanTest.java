/*
 * Integration tests of the contract service called through its delegate on the customerService
 * data source, with the application deployed once for the class. Each test inserts the rows a call
 * needs, invokes one or more delegate methods, and compares the result to totals, codes or names
 * derived from those rows. Most tests delete what they inserted in a finally block. The first test
 * reads the details and then runs its partial cleanup before asserting, so a failed assertion
 * still leaves the run-date row removed. Writes go through this file's execute; reads of table
 * contents go through ContractPeriodicProcessesTest.rows.
 */
package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.util.ContractPeriodicProcessesTest;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang3.exception.ExceptionUtils;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The contract service bean as the start deploys it, called through its delegate over the
 * customerService database (Derby) with rows the test inserts (contract 77171, pre-active): the contract's
 * details come from the stored procedure EZK100.GET_CONTRACT_SERVICE_DTL (its stand-in), with the contract
 * dates, withdrawal methods, issued state, systematic withdrawal feature, the service features and their
 * attributes (EZK100.GET_CONTRACT_SERVICE_FEATURE(_ATTRIBUTE)), the expected assets of its proposal and its
 * client account representative (EZK100.GET_CONTACTS_DTL); an active contract's assets are its participants'
 * balances. Also: the withdrawal and loan features' check recipients (EZK100.GET_CHECK_MAILED_TO_CODE,
 * ..._FOR_LOANS), the contract usage codes, and the plan data of a contract.
 */
public class ContractServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Deployment binds jdbc/customerService and the delegate's service. Every test needs both.
		ApplicationStart.deploy();
	}

	/**
	 * Runs every statement with executeUpdate on one connection, which is closed in finally even
	 * when a statement fails. Nothing is returned, so checks of table contents use the other
	 * helper.
	 */
	private static void execute(String... statements) throws Exception {
		DataSource dataSource = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = dataSource.getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void aPreActiveContractsDetailsAreReadWithItsServiceFeaturesAndContacts() throws Exception {
		// Contract 77171 has status PS. The test name treats that as pre-active, which is the case
		// whose total assets come from the proposal amounts inserted below, not from participant
		// balances.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, PRODUCT_CATEGORY_CODE, CONTRACT_STATUS_CODE, "
				+ "CONTRACT_STATUS_EFFECTIVE_DATE, EFFECTIVE_DATE, PRODUCT_ID, TELDELOR_COMPANY_ID, DISTRIBUTION_CHANNEL, "
				+ "CLIENT_ACCOUNT_REP_ID) VALUES (77171, 'Acme 401k', 'A', 'PS', '2019-01-01', '2019-01-01', 'ARA06 ', "
				+ "'019', 'MTA', 'H47CAR')",
				"INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID, CLIENT_ACCOUNT_REP_NAME) "
						+ "VALUES ('H47CAR', 'Carla Rep')",
				"INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_CATEGORY_CODE, ROTH_MONEY_TYPE_IND) "
						+ "VALUES ('H37EE', 'EE', 'N'), ('H37RT', 'EE', 'Y')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE (CONTRACT_ID, MONEY_TYPE_ID) VALUES (77171, 'H37EE'), (77171, 'H37RT')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7717101, 'Ann', 'Lee'), "
						+ "(7717102, 'Bob', 'Ray')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, "
						+ "USER_CONTRACT_USER_PROFILE_ID) VALUES (7717101, 77171, 7717101), (7717102, 77171, 7717102)",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (7717101, 7717101), (7717102, 7717102)",
				"INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (7717101, 'PRIM'), "
						+ "(7717102, 'CLMR')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) "
						+ "VALUES (77171, 'H7A', 'Y')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE_ATTR (CONTRACT_ID, SERVICE_FEATURE_CODE, "
						+ "SERVICE_FEATURE_ATTR_CODE, SERVICE_FEATURE_ATTR_VALUE) VALUES (77171, 'H7A', 'DLY', '30')",
				"INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE, SERVICE_FEATURE_NAME, HANDLER_CLASS) "
						+ "VALUES ('H7A', 'Auto delay', 'h47.Handler')",
				"INSERT INTO PSW100.SERVICE_FEATURE_ATTRIBUTE (SERVICE_FEATURE_CODE, SERVICE_FEATURE_ATTR_CODE, "
						+ "SERVICE_FEATURE_ATTR_DESC) VALUES ('H7A', 'DLY', 'Delay days')",
				"INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO) VALUES (77171, 7717100)",
				"INSERT INTO PSW100.PROPOSAL (PROPOSAL_NO, EXPECTED_ANNUAL_RECURRING_DEP_AMT, "
						+ "EXPECTED_TRANSFER_DEPOSIT_AMT, EXPECTED_INT_TRANSFER_DEP_AMT) VALUES (7717100, 100000, 50000, 25000)");

		// Any existing CS RUNDATE row is deleted first, so the insert cannot collide with one left
		// behind and exactly one run date is in place while the details are read.
		execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_ISSUED_STATE_CODE) VALUES (77171, 'NY')",
				"INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE_HIST (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE, PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE) "
						+ "VALUES (77171, 'SYW', 'SYW', '2020-01-01', '9999-12-31')",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2020-03-31')",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (77171, '2020-02-29')");
		Contract contract;
		try {
			contract = ContractServiceDelegate.getInstance().getContractDetails(77171, 30);
		} finally {
			// The run-date and feature master rows go right after the call. The assertions then
			// work on the already-returned object.
			execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
					"DELETE FROM PSW100.SERVICE_FEATURE_ATTRIBUTE WHERE SERVICE_FEATURE_CODE = 'H7A'",
					"DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE = 'H7A'");
		}

		assertEquals(77171, contract.getContractNumber());
		assertEquals("PS", contract.getStatus());
		assertEquals("NY", contract.getContractIssuedStateCode());
		assertEquals("SYW", contract.getProductFeatureTypeCode());
		// 175000.00 = 100000 + 50000 + 25000, the three expected deposit amounts of proposal
		// 7717100, reached through PROP100.CONTRACT_CS. BigDecimal.equals also compares scale, so
		// the value must carry two decimals.
		assertEquals(new BigDecimal("175000.00"), contract.getTotalAssets());
		assertEquals("Carla Rep", contract.getContractCarName());
		// The PRIM option marks the primary contact and CLMR the mail recipient. Their names come
		// from USER_PROFILE through CONTACT and PERMISSION_HOLDER.
		assertEquals("Ann", contract.getPrimaryContact().getFirstName());
		assertEquals("Bob", contract.getMailRecipient().getFirstName());
		ContractServiceFeature feature = contract.getServiceFeatureMap().get("H7A");
		// The value comes from CONTRACT_SERVICE_FEATURE, and the name and handler from
		// SERVICE_FEATURE. The attribute value and its description come from the two attribute
		// tables, joined on code DLY.
		assertEquals("Y Auto delay h47.Handler 30 Delay days", feature.getValue() + " " + feature.getDescription()
				+ " " + feature.getHandlerClassName() + " " + feature.getAttributeValue("DLY") + " "
				+ feature.getAttributeDescription("DLY"));
	}

	@Test
	public void anActiveContractsTotalAssetsAreItsParticipantsBalancesButTheBrokerageAccounts() throws Exception {
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_ID, "
				+ "TELDELOR_COMPANY_ID, CLIENT_ACCOUNT_REP_ID) VALUES (77172, 'Bolt 401k', 'AC', 'ARA06', '019', 'H72CAR')",
				"INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID, CLIENT_ACCOUNT_REP_NAME) VALUES ('H72CAR', 'Cy')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUNDTYPE) VALUES ('H72F', 'MF'), ('H72P', 'PB')",
				"INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE_TBL (CONTRACT_ID, PARTICIPANT_ID, INVESTMENT_OPTION_ID, "
						+ "TOTAL_BALANCE_AMT) VALUES (77172, 7717201, 'H72F', 1000), (77172, 7717202, 'H72F', 250.50), "
						+ "(77172, 7717201, 'H72P', 500), (77172, 7717202, 'LSA72', 200)",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2020-03-31')");
		try {
			Contract contract = ContractServiceDelegate.getInstance().getContractDetails(77172, 30);

			// 1450.50 = 1000 + 250.50 + 200. The 500 held in H72P, whose FUNDTYPE is PB, is left
			// out. LSA72, which has no FUND row, still counts.
			assertEquals("AC 1450.50", contract.getStatus() + " " + contract.getTotalAssets());
		} finally {
			execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
					"DELETE FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL WHERE CONTRACT_ID = 77172",
					"DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('H72F', 'H72P')",
					"DELETE FROM PSW100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = 'H72CAR'",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77172");
		}
	}

	@Test
	public void theWithdrawalAndLoanFeaturesCarryToWhomTheirChecksAreMailed() throws Exception {
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CHECK_MAILED_TO_CODE, LOAN_CHECK_MAILED_TO_CODE) "
				+ "VALUES (77191, 'PS', 'PT')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) "
						+ "VALUES (77191, 'WDW', 'Y'), (77191, 'UOL', 'N')",
				"INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE, SERVICE_FEATURE_NAME) VALUES "
						+ "('WDW', 'iWithdrawals'), ('UOL', 'Loans online')");
		Map features;
		try {
			// Only the asked-for codes are read, and the map returned is keyed by feature code.
			features = ContractServiceDelegate.getInstance().getContractServiceFeatures(77191,
					Arrays.asList("WDW", "UOL"));
		} finally {
			execute("DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE IN ('WDW', 'UOL')",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 77191",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77191");
		}

		ContractServiceFeature withdrawals = (ContractServiceFeature) features.get("WDW");
		ContractServiceFeature loans = (ContractServiceFeature) features.get("UOL");
		// The contract's two check-mailed-to codes show up as attributes: WCM on the withdrawal
		// feature and LCM on the loan feature, whatever each feature's own value.
		assertEquals("Y PS N PT", withdrawals.getValue() + " " + withdrawals.getAttributeValue("WCM") + " "
				+ loans.getValue() + " " + loans.getAttributeValue("LCM"));
	}

	@Test
	public void theDeferralInstructionIndicatorIsTheContractsUsageRAndAFeatureCountsWhileInForce() throws Exception {
		ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
		execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES (7719201, 77192, 1)",
				"INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE) "
						+ "VALUES (77192, 'GIF', '2001-01-01', '9999-12-31'), (77192, 'OLD', '2001-01-01', '2002-01-01')");
		try {
			// Calling twice with true must still leave a single R usage row, as the next assertion
			// checks.
			delegate.updateDeferralReportingInd(77192, true);
			delegate.updateDeferralReportingInd(77192, true);
			assertEquals("R|", ContractPeriodicProcessesTest.rows("SELECT CONTRACT_USAGE_CODE FROM EZK100.CONTRACT_USAGE "
					+ "WHERE CONTRACT_ID = 77192"));
			// false removes the R row, so no usage rows remain and the helper returns "".
			delegate.updateDeferralReportingInd(77192, false);
			assertEquals("", ContractPeriodicProcessesTest.rows("SELECT CONTRACT_USAGE_CODE FROM EZK100.CONTRACT_USAGE "
					+ "WHERE CONTRACT_ID = 77192"));
			// Only profile 7719201 has a PARTICIPANT_CONTRACT row for 77192, so the second profile
			// gives false.
			assertEquals("true false", delegate.existsParticipantForContract(77192, 7719201) + " "
					+ delegate.existsParticipantForContract(77192, 7719202));
			// GIF's end date is still ahead and counts; OLD's end date has passed, so it does not.
			assertEquals("true false", delegate.hasContractWithContractProductFeature(77192, "GIF") + " "
					+ delegate.hasContractWithContractProductFeature(77192, "OLD"));
		} finally {
			execute("DELETE FROM EZK100.CONTRACT_USAGE WHERE CONTRACT_ID = 77192",
					"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 77192",
					"DELETE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 77192");
		}
	}

	@Test
	public void thePlanDataIsReadWithItsClientLoansAndUnvestedMoneyOptions() throws Exception {
		// Each of the five service features is given a contract row with value N before the plan
		// data is read.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (77193, 'AC')",
				"INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE) VALUES ('ACI'), ('MD'), ('AE'), ('EC'), ('VP')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) VALUES "
						+ "(77193, 'ACI', 'N'), (77193, 'MD', 'N'), (77193, 'AE', 'N'), (77193, 'EC', 'N'), (77193, 'VP', 'N')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PLAN_ID, CLIENT_ID, PRODUCT_ID, CONTRACT_ISSUED_STATE_CODE) VALUES "
						+ "(77193, 77193, 7719300, 'ARA06', 'MA')",
				"INSERT INTO EZK100.CLIENT (CLIENT_ID, CLIENT_NAME, INDUSTRY_TYPE_CODE, EMPLOYER_TAX_ID_NUMBER) VALUES "
						+ "(7719300, 'Acme Corp', 'H93', '123456789')",
				"INSERT INTO EZK100.INDUSTRY_TYPE (INDUSTRY_TYPE_CODE, INDUSTRY_TYPE_DESCRIPTION) VALUES ('H93', 'Tools')",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_LEGAL_NAME, PLAN_NUMBER, PLAN_YEAR_END, PAYROLL_FREQUENCY_IND, "
						+ "LOANS_ALLOWED_IND) VALUES (77193, 'Acme 401(k) Plan', '001', '1231', 'B', 'Y')",
				"INSERT INTO EZK100.PLAN_LOAN (PLAN_ID, LOAN_TYPE_CODE, MAX_AMORTIZATION_YEARS) VALUES (77193, 'GP', 5), "
						+ "(77193, 'PR', 15)",
				"INSERT INTO EZK100.PLAN_UNVESTED_MONEY_OPTION (PLAN_ID, UNVESTED_MONEY_OPTION_CODE, DEFAULT_OPTION_IND) VALUES "
						+ "(77193, 'DI', 'N'), (77193, 'TR', 'Y')");
		try {
			PlanData plan = ContractServiceDelegate.getInstance().readPlanData(77193);

			// The plan year end '1231' is rendered as 12/31. Loan type GP gives the
			// general-purpose period 5, and PR gives the primary-residence period 15. No hardship
			// loan row exists, so that period is null.
			assertEquals("Acme 401(k) Plan 001 12/31 Acme Corp Tools 123456789 MA B Y 5 null 15", plan.getPlanName() + " "
					+ plan.getPlanNumber() + " " + plan.getPlanYearEnd() + " " + plan.getCompanyName() + " "
					+ plan.getIndustryType() + " " + plan.getEmployerTaxIdentificationNumber() + " "
					+ plan.getContractIssuedStateCode() + " " + plan.getPayrollFrequency() + " " + plan.getLoansAllowed()
					+ " " + plan.getMaximumAmortizationPeriodGeneralPurpose() + " "
					+ plan.getMaximumAmortizationPeriodHardship() + " " + plan.getMaximumAmortizationPeriodPrimaryResidence());
			// Every unvested money option is listed, and the default is the one flagged 'Y'.
			assertEquals("[DI, TR] TR", plan.getUnvestedMoneyOptions() + " " + plan.getDefaultUnvestedMoneyOption());
		} finally {
			execute("DELETE FROM EZK100.PLAN_UNVESTED_MONEY_OPTION WHERE PLAN_ID = 77193",
					"DELETE FROM EZK100.PLAN_LOAN WHERE PLAN_ID = 77193", "DELETE FROM EZK100.PLAN WHERE PLAN_ID = 77193",
					"DELETE FROM EZK100.INDUSTRY_TYPE WHERE INDUSTRY_TYPE_CODE = 'H93'",
					"DELETE FROM EZK100.CLIENT WHERE CLIENT_ID = 7719300",
					"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 77193",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 77193",
					"DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE IN ('ACI', 'MD', 'AE', 'EC', 'VP')",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77193");
		}
	}
	@Test
	public void thePlanDataLightShowsTheUnvestedEmployerMoneyAndTheAciSignUpMethodFollowsIt() throws Exception {
		// ACI and MD are both on, and MD carries attribute CDO = Y; these rows feed both the plan
		// data and the sign-up method checked at the end.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (77194, 'AC')",
				"INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE) VALUES ('ACI'), ('MD')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) VALUES "
						+ "(77194, 'ACI', 'Y'), (77194, 'MD', 'Y')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE_ATTR (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_ATTR_CODE, "
						+ "SERVICE_FEATURE_ATTR_VALUE) VALUES (77194, 'MD', 'CDO', 'Y')",
				"INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_LEGAL_NAME, PLAN_YEAR_END, PLAN_ACI_ALLOWED_IND) VALUES "
						+ "(77194, 'Dune 401(k) Plan', '0630', 'Y')",
				"INSERT INTO PSW100.PLAN_DEFERRAL_LIMIT (PLAN_ID, DEFERRAL_MAX_PCT) VALUES (77194, 50)",
				"INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_GROUP) VALUES ('H94E', 'EE'), ('H94M', 'ER'), "
						+ "('H94P', 'ER')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE (CONTRACT_ID, MONEY_TYPE_ID, CONTRACT_MONEY_TYPE_SHORT_NAME) VALUES "
						+ "(77194, 'H94E', 'EEDEF'), (77194, 'H94M', 'ERMAT'), (77194, 'H94P', 'ERPS')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE_HISTORY (CONTRACT_ID, MONEY_TYPE_ID, START_EFFECTIVE_DATE, END_EFFECTIVE_DATE, "
						+ "FULLY_VESTED_IND) VALUES (77194, 'H94E', '2019-01-01', '9999-12-31', 'Y'), "
						+ "(77194, 'H94M', '2019-01-01', '9999-12-31', 'N'), (77194, 'H94P', '2019-01-01', '9999-12-31', 'Y')",
				"INSERT INTO EZK100.STANDARD_VESTING_SCHEDULE (STD_VESTING_SCHEDULE_CODE, YEARS_OF_SERVICE, PERCENT_VESTED) VALUES "
						+ "('H94', 0, 0), ('H94', 6, 100)",
				"INSERT INTO EZK100.SERVICE_FEATURE_ATTRIBUTE (SERVICE_FEATURE_CODE, SERVICE_FEATURE_ATTR_CODE) VALUES "
						+ "('EC', 'H94E')",
				"INSERT INTO EZK100.IRS_LIMIT (\"YEAR\", DEFERRAL_MAX_AMT, CATCH_UP_CONTRIBUTION_AMT) VALUES (2003, 12000, 2000)");
		try {
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			PlanDataLite plan = delegate.getPlanDataLight(77194);
			// '0630' renders as 06/30, and the 50 percent limit comes back at scale four. H94M is
			// ER money with FULLY_VESTED_IND 'N', so both ER checks are true, and H94E gives an
			// available deferral type. The IRS year is the single IRS_LIMIT row. Two vesting
			// schedule rows are inserted for code H94, and two schedules are expected.
			assertEquals("Dune 401(k) Plan 06/30 Y 50.0000 true true true 2003 2", plan.getPlanLegalName() + " "
					+ plan.getPlanYearEnd() + " " + plan.getAciAllowed() + " "
					+ plan.getDeferralMaxPercent() + " " + plan.isVestingMissedForAnyERMoneyType() + " "
					+ plan.isAnyERMoneyTypeNotFullyVested() + " " + plan.isAnyDeferralsMoneyTypesAvailable() + " "
					+ plan.getIrsAnnualMaximums().getIrsContributionYear() + " " + plan.getVestingSchedules().size());
			// The sign-up method is expected to be A for this contract, with ACI and MD on and
			// MD's CDO attribute set to Y.
			assertEquals("A", delegate.determineSignUpMethod(77194));
		} finally {
			// Rows are removed roughly in reverse of their insertion, with the shared IRS_LIMIT
			// year and vesting schedule code first.
			execute("DELETE FROM EZK100.IRS_LIMIT WHERE \"YEAR\" = 2003",
					"DELETE FROM EZK100.SERVICE_FEATURE_ATTRIBUTE WHERE SERVICE_FEATURE_ATTR_CODE = 'H94E'",
					"DELETE FROM EZK100.STANDARD_VESTING_SCHEDULE WHERE STD_VESTING_SCHEDULE_CODE = 'H94'",
					"DELETE FROM EZK100.CONTRACT_MONEY_TYPE_HISTORY WHERE CONTRACT_ID = 77194",
					"DELETE FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = 77194",
					"DELETE FROM EZK100.MONEY_TYPE WHERE MONEY_TYPE_CODE IN ('H94E', 'H94M', 'H94P')",
					"DELETE FROM PSW100.PLAN_DEFERRAL_LIMIT WHERE PLAN_ID = 77194", "DELETE FROM PSW100.PLAN WHERE PLAN_ID = 77194",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR WHERE CONTRACT_ID = 77194",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 77194",
					"DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE IN ('ACI', 'MD')",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77194");
		}
	}
}
