/*
 * Integration tests for read methods of the contract service. Each test writes its fixture rows
 * with plain SQL into the customerService or apollo data source, then calls one or more reads
 * through ContractServiceDelegate.getInstance(). One read is called on the bean got from its home
 * instead. Each test flattens the returned objects into one string and compares it with an
 * expected string. The helpers execute, customerService and day are the only code the tests share,
 * and each execute call looks up its data source again by JNDI name. Every test runs its DELETE
 * statements in a finally block, so they run even when an assertion fails.
 */
package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanContactRequest;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanReviewRequest;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;
import com.teldelor.pension.service.contract.valueobject.ContributionHistoryReportItem;
import com.teldelor.pension.service.contract.valueobject.CrdQbadTransactions;
import com.teldelor.pension.service.contract.valueobject.FundReplacementRecommendationVO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeGroup;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeMoneySource;
import com.teldelor.pension.service.contract.valueobject.MoneySourceVO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.StatementPairVO;
import com.teldelor.pension.service.contract.valueobject.TPAMissedLoanRepaymentBobDetails;
import com.teldelor.pension.service.contract.valueobject.TPAMissedLoanRepaymentContractDetails;
import com.teldelor.pension.service.contract.valueobject.VestingScheduleOption;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;
import com.teldelor.pension.service.contract.managedaccount.valueobject.FundSecurity;
import com.teldelor.pension.service.contract.managedaccount.valueobject.PlanDetails;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Statement;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Reads of the contract service bean (through its delegate, as the start deploys it) whose given SQL takes DB2's
 * forms, on rows that each test inserts (contracts 7764x-7766x) in the customerService and APOLLO databases
 * (Derby): a contract's contacts, the co-fiduciary feeds, the contribution history, the TPA firms' missed loan
 * repayments, the QBAD transactions, the statement dates, the Apollo service features and the money types.
 */
public class ContractServiceReadsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once, before the first test of the class. Every test then obtains the service through
	 * the delegate or a JNDI lookup of the home.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Looks up the named DataSource through a new InitialContext, opens one connection and one
	 * Statement, and runs the given SQL with executeUpdate. Try-with-resources closes both,
	 * whether or not a statement fails. The first SQLException skips the statements after it and
	 * propagates to the caller. Each test's setup call sits before its try block, so if setup
	 * fails, that test's finally cleanup is not reached.
	 */
	private static void execute(String dataSource, String... statements) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
				Statement statement = connection.createStatement()) {
			// Statements run in the order passed. A multi-row VALUES list is a single statement,
			// so the order of the strings is the order of the inserts and deletes.
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		}
	}

	/**
	 * Renders a date as its day by copying its millisecond value into a java.sql.Date, whose
	 * toString prints yyyy-mm-dd in the JVM's default time zone. For example, a date at midnight
	 * of 2020-03-13 prints as 2020-03-13. A null date throws NullPointerException from getTime.
	 */
	private static String day(java.util.Date date) {
		return new Date(date.getTime()).toString();
	}

	/**
	 * Shortcut for execute on jdbc/customerService, the source through which these tests write the
	 * PSW100, PROP100, EZK100, EZK100C, MQT100 and BDW100 tables.
	 */
	private static void customerService(String... statements) throws Exception {
		execute("jdbc/customerService", statements);
	}

	/**
	 * Contract 77641 gets two user profiles, each with a permission holder and a contact. The
	 * first contact holds options PRIM and CLMR and two work contact methods, whose phone rows
	 * have device PH (with extension 12) and FA. The second contact holds STMR. The expected
	 * strings show the phone and the fax both read from the first contact's phone rows, and each
	 * option code landing under one ContactOptionType key.
	 */
	@Test
	public void aContractsContactsAreReadByOptionWithTheirWorkPhoneAndFax() throws Exception {
		customerService("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7764101, 'Ann', 'Lee'), "
				+ "(7764102, 'Bob', 'Ray')",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (7764101, 77641, 'AUS'), "
						+ "(7764102, 77641, 'TRS')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, USER_CONTRACT_USER_PROFILE_ID) "
						+ "VALUES (7764101, 77641, 7764101), (7764102, 77641, 7764102)",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID, CONTACT_LEVEL_TYPE_CODE) VALUES (7764101, 7764101, "
						+ "'PH'), (7764102, 7764102, 'PH')",
				"INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (7764101, 'PRIM'), (7764101, 'CLMR'), "
						+ "(7764102, 'STMR')",
				"INSERT INTO PSW100.CONTACT_METHOD (CONTACT_ID, SEQUENCE_NO, CONTACT_METHOD_TYPE_CODE, CONTACT_METHOD_PURPOSE_CODE) "
						+ "VALUES (7764101, 1, 'PH', 'WO'), (7764101, 2, 'PH', 'WO')",
				"INSERT INTO PSW100.CONTACT_PHONE (CONTACT_ID, SEQUENCE_NO, DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, "
						+ "PHONE_NO_SUFFIX, EXTENSION_NO) VALUES (7764101, 1, 'PH', '617', '555', '0101', '12'), "
						+ "(7764101, 2, 'FA', '617', '555', '0199', NULL)");
		try {
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			// Only the two requested option types come back, so the size is 2 even though the
			// first contact also holds PRIM. The CLIENT_MAIL_RECIPIENT entry is the first profile
			// and the STATEMENT_RECIPIENT entry is the second.
			Map<ContactOptionType, ClientContact> contacts = delegate.getContractContacts(77641,
					EnumSet.of(ContactOptionType.CLIENT_MAIL_RECIPIENT, ContactOptionType.STATEMENT_RECIPIENT));
			ClientContact mail = contacts.get(ContactOptionType.CLIENT_MAIL_RECIPIENT);
			// Area code 617, prefix 555, suffix 0101 and extension 12 all come from the sequence-1
			// row with device PH. The fax suffix 0199 comes from the sequence-2 row with device
			// FA.
			assertEquals("2 Ann 617 555 0101 12 0199 Bob", contacts.size() + " " + mail.getFirstName() + " "
					+ mail.getPhone().getAreaCode() + " " + mail.getPhone().getPhonePrefix() + " " + mail.getPhone().getPhoneSuffix()
					+ " " + mail.getExtension() + " " + mail.getFax().getFaxSuffix() + " "
					+ contacts.get(ContactOptionType.STATEMENT_RECIPIENT).getFirstName());
			// With no option filter, every option held on the contract comes back. PRIM and CLMR
			// both name the first profile and STMR names the second, giving three keys.
			Map<ContactOptionType, ContractContact> options = delegate.getContractContactOptions(77641);
			assertEquals("3 Ann Ann Bob", options.size() + " " + options.get(ContactOptionType.PRIMARY_CONTACT).getFirstName()
					+ " " + options.get(ContactOptionType.CLIENT_MAIL_RECIPIENT).getFirstName() + " "
					+ options.get(ContactOptionType.STATEMENT_RECIPIENT).getFirstName());
		} finally {
			// Deletes run from the phone rows up to the profiles, the reverse of the insert order,
			// and each WHERE clause names only this test's ids or contract.
			customerService("DELETE FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID = 7764101",
					"DELETE FROM PSW100.CONTACT_METHOD WHERE CONTACT_ID = 7764101",
					"DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (7764101, 7764102)",
					"DELETE FROM PSW100.CONTACT WHERE CONTACT_ID IN (7764101, 7764102)",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 77641",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 77641",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID IN (7764101, 7764102)");
		}
	}

	/**
	 * Contracts 77651 and 77652 each carry a co-fiduciary feature whose history points at party
	 * 7765 or 7766, and those parties are providers H65W and H65X. Only 77651 has funds: H65A and
	 * H65B are selected ('Y') and H65C is not ('N'). H65A has month-end balance rows for February
	 * and March 2020.
	 */
	@Test
	public void theCoFiduciaryFeedListsTheSelectedFundsOfTheProvidersContractsWithTheirMonthEndBalance() throws Exception {
		customerService("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO, CONTRACT_STATUS_CODE, CONTRACT_LONG_NAME1, "
				+ "CONTRACT_LONG_NAME2) VALUES (77651, 7765100, 'AC', ' Acme ', ' Plan '), (77652, 7765200, 'AC', 'Bolt', 'Plan')",
				"INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE_HIST (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, PROPOSAL_NO, "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE, PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE) VALUES "
						+ "(77651, 'CFD', 7765100, '338', '2019-01-01', '9999-12-31'), "
						+ "(77652, 'CFD', 7765200, '338', '2019-01-01', '9999-12-31')",
				"INSERT INTO PSW100.COFIDUCIARY_FEATURE_HISTORY (PROPOSAL_NO, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE, PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE, PARTY_ID, "
						+ "COFIDUCIARY_MENU_ID, AUTO_EXECUTE_IND) VALUES "
						+ "(7765100, 'CFD', '338', '2019-01-01', '9999-12-31', 7765, 'M1 ', 'Y'), "
						+ "(7765200, 'CFD', '338', '2019-01-01', '9999-12-31', 7766, 'M1 ', 'N')",
				"INSERT INTO PSW100.COFIDUCIARY_SERVICE_PROVIDER (SERVICE_PROVIDER_CODE, PARTY_ID, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE) VALUES "
						+ "('H65W', 7765, 'CFD', '338', '2019-01-01', '9999-12-31'), ('H65X', 7766, 'CFD', '338', '2019-01-01', "
						+ "'9999-12-31')",
				"INSERT INTO PSW100.CONTRACT_FUND_HISTORY (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, START_DATE, END_DATE) "
						+ "VALUES (77651, 'H65A', 'Y', '2019-01-01', '9999-12-31'), (77651, 'H65B', 'Y', '2019-01-01', '9999-12-31'), "
						+ "(77651, 'H65C', 'N', '2019-01-01', '9999-12-31')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, CUSIPNO) VALUES ('H65A', 'H6A', 'Acme Bond', '111111111'), "
						+ "('H65B', 'H6B', 'Acme Stock', '222222222'), ('H65C', 'H6C', 'Acme Cash', '333333333')",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, TICKER) VALUES ('H6A', 'ABND '), ('H6B', 'ASTK ')",
				"INSERT INTO PSW100.CONTRACT_INVEST_ALLOC_ME_SUM (CONTRACT_ID, INVESTMENT_OPTION_ID, CONTRACT_MONTH_END_DATE, "
						+ "EMPLOYEE_BALANCE_AMT, EMPLOYER_BALANCE_AMT) VALUES (77651, 'H65A', '2020-03-31', 100, 50), "
						+ "(77651, 'H65A', '2020-02-29', 90, 40)",
				"INSERT INTO PSW100.CONTRACT_SUMMARY (CONTRACT_ID, BROKER_DEALER_FIRM_NAME_LIST) VALUES (77651, 'Firm A, Firm B')");
		try {
			StringBuilder feed = new StringBuilder();
			// The arguments are the period 2020-01-01 to 2020-03-31, provider H65W and contract
			// range 77600-77699. Contract 77652 lies in the range, but its party 7766 belongs to
			// H65X, and the expected string has no row for it.
			for (CoFidPlanReviewRequest row : ContractServiceDelegate.getInstance().getCofidOutgoingFeed(
					Date.valueOf("2020-01-01"), Date.valueOf("2020-03-31"), "H65W", 77600, 77699)) {
				feed.append(row.getContractId()).append(' ').append(row.getCofiduciaryMenuId()).append(' ')
						.append(row.getFundInvestmentId()).append(' ').append(row.getFundName()).append(' ').append(row.getTicker())
						.append(' ').append(row.getCustomIpNo()).append(' ').append(row.getAutoExecuteIndicator()).append(' ')
						.append(row.getFiduciaryType()).append(' ').append(row.getBdFirmNameList()).append(' ')
						.append(row.getTotal()).append('|');
			}
			// H65A's total 150.00 is the 2020-03-31 row's employee 100 plus employer 50; the
			// February row (90 + 40 = 130) is not counted. H65B has no balance row, so its total
			// is null, and the unselected H65C has no row at all. The menu id 'M1 ' and the
			// tickers 'ABND ' and 'ASTK ' print without their trailing blanks. The broker-dealer
			// list prints inside double quotes.
			assertEquals("77651 M1 H65A Acme Bond ABND 111111111 Y 338 \"Firm A, Firm B\" 150.00|"
					+ "77651 M1 H65B Acme Stock ASTK 222222222 Y 338 \"Firm A, Firm B\" null|", feed.toString());
		} finally {
			// Provider rows are removed by code, feature history by proposal number and both
			// CONTRACT_CS rows by id, in reverse of the inserts.
			customerService("DELETE FROM PSW100.CONTRACT_SUMMARY WHERE CONTRACT_ID = 77651",
					"DELETE FROM PSW100.CONTRACT_INVEST_ALLOC_ME_SUM WHERE CONTRACT_ID = 77651",
					"DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD IN ('H6A', 'H6B')",
					"DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('H65A', 'H65B', 'H65C')",
					"DELETE FROM PSW100.CONTRACT_FUND_HISTORY WHERE CONTRACTNUMBER = 77651",
					"DELETE FROM PSW100.COFIDUCIARY_SERVICE_PROVIDER WHERE SERVICE_PROVIDER_CODE IN ('H65W', 'H65X')",
					"DELETE FROM PSW100.COFIDUCIARY_FEATURE_HISTORY WHERE PROPOSAL_NO IN (7765100, 7765200)",
					"DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE CONTRACT_ID IN (77651, 77652)",
					"DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID IN (77651, 77652)");
		}
	}

	/**
	 * Contract 77656 holds funds H66A and H66B. Menu H6M maps H66A to H66R and, as of 2020-06-30,
	 * lists fund codes H1N and H1R, which belong to H66N and H66R. That day is also written to the
	 * PS and COFID run-date rows. H66M is the fund under the DEFAULT_CAPITAL_PRESERVE_FUNDS_US
	 * lookup.
	 */
	@Test
	public void theFundReplacementRecommendationsMapTheContractsFundsToTheMenusThenAddItsOtherFundsAndTheDefault()
			throws Exception {
		// The run-date DELETE comes first so the inserts do not meet rows already held under those
		// keys. ORDER is quoted in the FUND column list because it is an SQL reserved word.
		customerService("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT IN ('PS', 'COFID') AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('PS', 'RUNDATE', '2020-06-30'), "
						+ "('COFID', 'RUNDATE', '2020-06-30')",
				"INSERT INTO PSW100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC) VALUES "
						+ "('DEFAULT_CAPITAL_PRESERVE_FUNDS_US', 'H66M', 'Acme Money Market')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, FUNDCATEGORY, ASSETCLS, \"ORDER\", SORTNUMBER, COMPANY_ID, "
						+ "FUND_STATUS_CD) VALUES ('H66A', 'H1A', 'Acme Growth', 'E', 'LC', 1, 1, '019', 'ACT'), "
						+ "('H66B', 'H1B', 'Bolt Value', 'E', 'LC', 1, 2, '019', 'ACT'), "
						+ "('H66R', 'H1R', 'Cask Growth', 'E', 'LC', 1, 3, '019', 'ACT'), "
						+ "('H66N', 'H1N', 'Dune Index', 'E', 'SC', 2, 1, '019', 'ACT'), "
						+ "('H66M', 'H1M', 'Acme Money Market', 'M', 'MM', 3, 1, '019', 'ACT')",
				"INSERT INTO PSW100.CONTRACT_FUND_HISTORY (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, START_DATE, END_DATE) "
						+ "VALUES (77656, 'H66A', 'Y', '2019-01-01', '9999-12-31'), (77656, 'H66B', 'Y', '2019-01-01', '9999-12-31')",
				"INSERT INTO PSW100.COFIDUCIARY_MENU_FUND_MAPPING (COFIDUCIARY_MENU_ID, TELDELOR_COMPANY_ID, SERVICE_PROVIDER_CODE, "
						+ "FROM_FUND_INVESTMENTID, TO_FUND_INVESTMENTID) VALUES ('H6M', '019', 'WILSHIRE', 'H66A', 'H66R')",
				"INSERT INTO PSW100.COFIDUCIARY_MENU_FUND (COFIDUCIARY_MENU_ID, SERVICE_PROVIDER_CODE, EFFECTIVE_DATE, FUND_CD) "
						+ "VALUES ('H6M', 'WILSHIRE', '2020-06-30', 'H1N'), ('H6M', 'WILSHIRE', '2020-06-30', 'H1R')");
		try {
			StringBuilder recommendations = new StringBuilder();
			// Contract 77656, menu H6M and company id '019' are passed; the funds and the menu
			// mapping carry the same company id.
			for (FundReplacementRecommendationVO recommendation : ContractServiceDelegate.getInstance()
					.getContractFundReplacementRecommendations(77656, "H6M", "019")) {
				recommendations.append(recommendation.getCurrentfundCode()).append(' ')
						.append(recommendation.getCurrentFundName()).append(" > ").append(recommendation.getReplacementFundCode())
						.append(' ').append(recommendation.getReplacementFundName()).append('|');
			}
			// Four entries are expected, in this order. First is menu fund H66N with an empty
			// current fund. Next is the mapped pair H66A to H66R, then the held but unmapped H66B
			// with an empty replacement, and last the default H66M with an empty current fund.
			// Empty sides print as empty strings rather than null, hence the double blanks. H66R,
			// reached through the mapping, gets no entry of its own.
			assertEquals("  > H66N Dune Index|H66A Acme Growth > H66R Cask Growth|H66B Bolt Value >  |"
					+ "  > H66M Acme Money Market|",
					recommendations.toString());
		} finally {
			// Deletes run from the menu funds back to the run-date rows, the reverse of the
			// inserts.
			customerService("DELETE FROM PSW100.COFIDUCIARY_MENU_FUND WHERE COFIDUCIARY_MENU_ID = 'H6M'",
					"DELETE FROM PSW100.COFIDUCIARY_MENU_FUND_MAPPING WHERE COFIDUCIARY_MENU_ID = 'H6M'",
					"DELETE FROM PSW100.CONTRACT_FUND_HISTORY WHERE CONTRACTNUMBER = 77656",
					"DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('H66A', 'H66B', 'H66R', 'H66N', 'H66M')",
					"DELETE FROM PSW100.LOOKUP WHERE LOOKUP_TYPE_NAME = 'DEFAULT_CAPITAL_PRESERVE_FUNDS_US'",
					"DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT IN ('PS', 'COFID') AND CYCLE_ID = 'RUNDATE'");
		}
	}

	/**
	 * Batch 7765 holds contracts 77653 and 77654, and batch 7766 holds 77655. Broker H65BR1 has a
	 * full mailing address. Broker H65BR2 has empty mailing fields, a null fax and a filled home
	 * address. Only 77653 has a broker-dealer summary and a small-plan option.
	 */
	@Test
	public void theCoFiduciaryContactFeedListsTheBrokersOfTheBatchsContracts() throws Exception {
		customerService("INSERT INTO PSW100.ORDER_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID) VALUES (7765, 77653), (7765, 77654), "
				+ "(7766, 77655)",
				"INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CONTRACT_LONG_NAME1, CONTRACT_LONG_NAME2) VALUES "
						+ "(77653, 'Acme', 'Plan'), (77654, 'Bolt', 'Plan'), (77655, 'Cask', 'Plan')",
				"INSERT INTO MQT100.PARTY_BROKER_CONTRACT_HIST (CONTRACT_ID, CONTRACT_STATUS_END_DATE, BROKER_ID, BROKER_FIRST_NAME, "
						+ "BROKER_LAST_NAME) VALUES (77653, '9999-12-31', 'H65BR1', 'Ann', 'Lee'), "
						+ "(77654, '9999-12-31', 'H65BR2', 'Bob', 'Ray')",
				"INSERT INTO BDW100.BROKER (BROKER_ID, PHONE_NO, FAX_NO, EMAIL_ADDR1, MAILING_ADDR_LINE1, MAILING_ADDR_LINE2, "
						+ "MAILING_CITY_NAME, MAILING_STATE_CODE, MAILING_ZIP_CODE, HOME_ADDR_LINE1, HOME_CITY_NAME, HOME_STATE_CODE, "
						+ "HOME_ZIP_CODE) VALUES ('H65BR1', '6175550101', '6175550199', 'ann@firm.com', '1 Main St', '', 'Boston', "
						+ "'MA', '02110', '9 Elm St', 'Salem', 'MA', '01970'), "
						+ "('H65BR2', '2125550101', NULL, 'bob@firm.com', '', '', '', '', '', '5 Oak St', 'Troy', 'NY', '12180')",
				"INSERT INTO PSW100.CONTRACT_SUMMARY (CONTRACT_ID, BROKER_DEALER_FIRM_NAME_LIST) VALUES (77653, 'Firm A')",
				"INSERT INTO PSW100.CONTRACT_SMALL_PLANS_FEATURE (CONTRACT_ID, SMALL_PLAN_OPTION_CODE, START_DATE, END_DATE) VALUES "
						+ "(77653, 'SP1', '2019-01-01', '9999-12-31')");
		try {
			StringBuilder feed = new StringBuilder();
			// The feed is read for batch 7765 only, so 77655 must not appear.
			for (CoFidPlanContactRequest row : ContractServiceDelegate.getInstance().getCofidContactFeedFileData(7765)) {
				feed.append(row.getContractNumber()).append(' ').append(row.getContractName()).append(' ')
						.append(row.getContractType()).append(' ').append(row.getFirstName()).append(' ').append(row.getLastName())
						.append(' ').append(row.getPhoneNumber()).append(' ').append(row.getCompanyName()).append(' ')
						.append(row.getCityName()).append(' ').append(row.getStateCode()).append(' ').append(row.getZipCode())
						.append(' ').append(row.getEmail()).append(' ').append(row.getSmallPlan()).append('|');
			}
			// The first row takes mailing city Boston. The second row's mailing fields are empty
			// strings, so it takes the home city Troy, state NY and zip 12180. Only the first
			// long-name part is printed, and the type is ADVISOR for both rows. Contract 77654,
			// with no summary or small-plan row, prints null for both; the company 'Firm A' prints
			// inside double quotes.
			assertEquals("77653 Acme ADVISOR Ann Lee 6175550101 \"Firm A\" Boston MA 02110 ann@firm.com SP1|"
					+ "77654 Bolt ADVISOR Bob Ray 2125550101 null Troy NY 12180 bob@firm.com null|", feed.toString());
		} finally {
			// Rows go in reverse of the inserts, ending with both batches by id.
			customerService("DELETE FROM PSW100.CONTRACT_SMALL_PLANS_FEATURE WHERE CONTRACT_ID = 77653",
					"DELETE FROM PSW100.CONTRACT_SUMMARY WHERE CONTRACT_ID = 77653",
					"DELETE FROM BDW100.BROKER WHERE BROKER_ID IN ('H65BR1', 'H65BR2')",
					"DELETE FROM MQT100.PARTY_BROKER_CONTRACT_HIST WHERE CONTRACT_ID IN (77653, 77654)",
					"DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID IN (77653, 77654, 77655)",
					"DELETE FROM PSW100.ORDER_BATCH_CONTRACT WHERE BATCH_ID IN (7765, 7766)");
		}
	}

	/**
	 * Contracts 77661 and 77662 map to proposals 7766100 and 7766200, and only 7766100 has a
	 * BIGCON_LST row in TLPW008. 7766100's transactions are written to VLP7070 and 7766200's to
	 * VLP7070B, so the expected output needs both views read. Money type EEDEF has a different
	 * contract name under each proposal.
	 */
	@Test
	public void theContributionHistoryOfAPeriodComesFromTheContractsReportViewByParticipantAndMoneyType() throws Exception {
		// These rows go to jdbc/apollo, the second data source, through execute directly.
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1014 (CNNO, PROPNO) VALUES (77661, 7766100), (77662, 7766200)",
				"INSERT INTO APL100.TLPW008 (PROPNO, USGTYPE) VALUES (7766100, 'BIGCON_LST')",
				"INSERT INTO APL100V.VLP0209 (PROPNO, PRTID, PRTLSTNM, PRTFSTNM, ALSRTCAT, PRTSTAT) VALUES "
						+ "(7766100, 7766101, 'LEE', 'ANN', 'DIV A', 'AC'), (7766200, 7766201, 'RAY', 'BOB', 'DIV B', 'AC')",
				"INSERT INTO APL100V.VLP1031 (PROPNO, MLIMT, STARTDTE, ENDDTE, CNMT) VALUES "
						+ "(7766100, 'EEDEF', '2019-01-01', '9999-12-31', 'Deferral'), (7766200, 'EEDEF', '2019-01-01', "
						+ "'9999-12-31', 'Salary deferral')",
				"INSERT INTO APL100V.VLP7070 (TRANNO, PROPNO, PRTID, TRTYP, TRSUBTYP, MLIMS, MLIMT, CTRIBADT, RTEFDT, ACCTPRDT, FIAMT) "
						+ "VALUES (7766111, 7766100, 7766101, 'AL', 'GC', 'EE', 'EEDEF', '2020-03-13', '2020-03-16', '2020-03-16', 100), "
						+ "(7766111, 7766100, 7766101, 'AL', 'GC', 'EE', 'EEDEF', '2020-03-13', '2020-03-16', '2020-03-16', 25.5), "
						+ "(7766112, 7766100, 7766101, 'AL', 'GC', 'EE', 'EEDEF', '2020-01-10', '2020-01-13', '2020-01-13', 99), "
						+ "(7766113, 7766100, 7766101, 'AL', 'TA', 'EE', 'EEDEF', '2020-03-13', '2020-03-16', '2020-03-16', 7)",
				"INSERT INTO APL100V.VLP7070B (TRANNO, PROPNO, PRTID, TRTYP, TRSUBTYP, MLIMS, MLIMT, CTRIBADT, RTEFDT, ACCTPRDT, FIAMT) "
						+ "VALUES (7766211, 7766200, 7766201, 'AL', 'NE', 'EE', 'EEDEF', '2020-03-13', '2020-03-16', '2020-03-16', 40)");
		try {
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			StringBuilder history = new StringBuilder();
			// Both contracts are read with the same two dates, which bound March 2020, and 77661's
			// items are appended before 77662's.
			for (int contract : new int[] {77661, 77662}) {
				for (ContributionHistoryReportItem item : delegate.retrieveContributionHisoryStatements(contract,
						Date.valueOf("2020-03-31"), Date.valueOf("2020-03-01"))) {
					history.append(item.getParticipantLastName()).append(' ').append(item.getTransactionNumber()).append(' ')
							.append(day(item.getPayrollDate())).append(' ').append(item.getTransClientDefinedMoneyType()).append(' ')
							.append(item.getTransactionAmount()).append('|');
				}
			}
			// Transaction 7766111's two rows merge into one item: 100 + 25.5 = 125.50, printed
			// with two decimals. 7766112, contributed on 2020-01-10, lies outside March and is
			// absent; 7766113, with subtype TA, is absent too. The payroll date is the
			// contribution date 2020-03-13, not the 2020-03-16 in the other date columns.
			assertEquals("LEE 7766111 2020-03-13 Deferral 125.50|RAY 7766211 2020-03-13 Salary deferral 40.00|",
					history.toString());
		} finally {
			// Deletes run from the transaction views back to VLP1014, the reverse of the inserts.
			execute("jdbc/apollo", "DELETE FROM APL100V.VLP7070B WHERE PROPNO = 7766200",
					"DELETE FROM APL100V.VLP7070 WHERE PROPNO = 7766100",
					"DELETE FROM APL100V.VLP1031 WHERE PROPNO IN (7766100, 7766200)",
					"DELETE FROM APL100V.VLP0209 WHERE PROPNO IN (7766100, 7766200)",
					"DELETE FROM APL100.TLPW008 WHERE PROPNO = 7766100",
					"DELETE FROM APL100V.VLP1014 WHERE CNNO IN (77661, 77662)");
		}
	}

	/**
	 * User 7767001 belongs to TPA firm 77670, which administers contracts 77671 (status H7,
	 * category AC) and 77672 (status H8, category TR). The run date is 2020-06-30. On 77671, one
	 * participant last repaid on 2020-04-01 and the other on 2020-06-01; 77672's one participant
	 * last repaid on 2020-04-01.
	 */
	@Test
	public void aTpaUsersFirmsListTheParticipantsWhoseLoanRepaymentIs45DaysLate() throws Exception {
		// The PS run-date row is cleared before the insert so the key is free.
		customerService("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'PS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('PS', 'RUNDATE', '2020-06-30')",
				"INSERT INTO PSW100.EXTERNAL_USER_TPA_FIRM (USER_PROFILE_ID, TPA_FIRM_ID) VALUES (7767001, 77670)",
				"INSERT INTO PSW100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME) VALUES "
						+ "(77670, 'Acme, TPA')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, THIRD_PARTY_ADMIN_ID, TELDELOR_COMPANY_ID) VALUES "
						+ "(77671, 'Bolt Plan', 77670, '019'), (77672, 'Cask Plan', 77670, '019')",
				"INSERT INTO EZK100C.CONTRACT_STATUS_HIST (CONTRACT_ID, CONTRACT_STATUS_CODE, CONTRACT_STATUS_EFF_DATE, "
						+ "CONTRACT_STATUS_END_DATE) VALUES (77671, 'H7', '2000-01-01', '9999-12-31'), "
						+ "(77672, 'H8', '2000-01-01', '9999-12-31')",
				"INSERT INTO EZK100C.CONTRACT_STATUS_CATEGORY (CONTRACT_STATUS_CODE, CONTRACT_STATUS_CATEGORY_CODE) VALUES "
						+ "('H7', 'AC'), ('H8', 'TR')",
				"INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, FIRST_NAME, LAST_NAME, SOCIAL_SECURITY_NO) VALUES "
						+ "(77671, 7767101, 'Ann', 'Lee', '776710101'), (77671, 7767102, 'Bob', 'Ray', '776710102'), "
						+ "(77672, 7767201, 'Cy', 'Cox', '776720101')",
				"INSERT INTO PSW100.PARTICIPANT_LOAN (CONTRACT_ID, PROFILE_ID, LOAN_ID, LOAN_PRINCIPAL_AMT, OUTSTANDING_PRINCIPAL_AMT, "
						+ "OUTSTANDING_INTEREST_AMT, LOAN_INTEREST_RATE_PCT, EFFECTIVE_DATE, MATURITY_DATE, LOAN_CREATE_DATE, "
						+ "LAST_REPAYMENT_DATE, LAST_REPAYMENT_AMT) VALUES "
						+ "(77671, 7767101, 1, 5000, 1000, 0, 0, '2020-01-01', '2025-01-01', '2020-01-01', '2020-04-01', 100), "
						+ "(77671, 7767102, 1, 5000, 1000, 0, 0, '2020-01-01', '2025-01-01', '2020-01-01', '2020-06-01', 100), "
						+ "(77672, 7767201, 1, 5000, 1000, 0, 0, '2020-01-01', '2025-01-01', '2020-01-01', '2020-04-01', 100)");
		try {
			StringBuilder late = new StringBuilder();
			// The result maps firms to their details; only the values are walked, and here there
			// is one firm.
			for (TPAMissedLoanRepaymentBobDetails firm : ContractServiceDelegate.getInstance()
					.getTpaMissedLoanRepaymentBoBDetails(7767001, "019").values()) {
				late.append(firm.getTpaFirmId()).append(' ').append(firm.getTpaFirmName());
				// The contract details are read through a Map<?, ?> cast, and each value is cast
				// to TPAMissedLoanRepaymentContractDetails. A value of another type fails here
				// with ClassCastException.
				for (Object contract : ((Map<?, ?>) firm.getContractDetails()).values()) {
					TPAMissedLoanRepaymentContractDetails details = (TPAMissedLoanRepaymentContractDetails) contract;
					late.append(' ').append(details.getContractId()).append(' ').append(details.getContractName()).append(' ')
							.append(details.getParticipantDetails());
				}
			}
			// Only the participant on the category-AC contract who last repaid on 2020-04-01
			// appears. From April 1 to June 30 is 30 + 31 + 29 = 90 days. The 2020-06-01 repayment
			// is 29 days old and is absent, and contract 77672, in category TR, has no entry.
			// Amounts print with a dollar sign and two decimals, dates as MM/dd/yyyy, and names
			// and the firm name inside double quotes. The balance is the 1000 outstanding
			// principal.
			assertEquals("77670 \"Acme, TPA\" 77671 Bolt Plan [{PARTICIPANT_LAST_NAME=\"Lee\", PARTICIPANT_FIRST_NAME=\"Ann\", "
					+ "PARTICIPANT_MIDDLE_NAME=, PARTICIPANT_SSN=776710101, LOAN_NUMBER=1, LOAN_PRINCIPAL=$5000.00, "
					+ "LOAN_INTEREST=$0.00, LOAN_BALANCE=$1000.00, LOAN_MATURITY_DATE=01/01/2025, DAYS_SINCE_LAST_REPAYMENT=90, "
					+ "LAST_REPAYMENT_DATE=04/01/2020, LAST_REPAYMENT_AMOUNT=$100.00}]", late.toString());
		} finally {
			// Loans and employees go first, and the run-date row last.
			customerService("DELETE FROM PSW100.PARTICIPANT_LOAN WHERE CONTRACT_ID IN (77671, 77672)",
					"DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID IN (77671, 77672)",
					"DELETE FROM EZK100C.CONTRACT_STATUS_CATEGORY WHERE CONTRACT_STATUS_CODE IN ('H7', 'H8')",
					"DELETE FROM EZK100C.CONTRACT_STATUS_HIST WHERE CONTRACT_ID IN (77671, 77672)",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (77671, 77672)",
					"DELETE FROM PSW100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = 77670",
					"DELETE FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE USER_PROFILE_ID = 7767001",
					"DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'PS' AND CYCLE_ID = 'RUNDATE'");
		}
	}

	/**
	 * Contract 77681 maps to proposal 7768100. Withdrawal 7768111 (VLP1015, type WD) is tagged QB
	 * in VLP1047, and QB is also listed under WDIDRPT in VLP1046. The withdrawal has two negative
	 * amount rows and a child row in VLP1555. Transaction 7768112 (VLP7222) is tagged QB in
	 * VLP1129 and has one positive amount row.
	 */
	@Test
	public void theQbadWithdrawalsAndRepaymentsOfTheLastTwoYearsAreListedByContract() throws Exception {
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1014 (CNNO, PROPNO) VALUES (77681, 7768100)",
				"INSERT INTO APL100V.VLP1074 (PRTID, PRTLSTNM, PRTFSTNM, PRTSSN) VALUES (7768101, 'LEE', 'ANN', '776810101')",
				"INSERT INTO APL100V.VLP1031 (PROPNO, MLIMT, STARTDTE, ENDDTE, CNMT) VALUES "
						+ "(7768100, 'EEDEF', '2019-01-01', '9999-12-31', 'Deferral')",
				"INSERT INTO APL100V.VLP1046 (CODETBL, CODECD) VALUES ('WDIDRPT', 'QB')",
				"INSERT INTO APL100V.VLP1015 (TRANNO, CNNO, PROPNO, PRTID, TRTYP, RTEFDT, TRSTATCD, TRANMODE) VALUES "
						+ "(7768111, 77681, 7768100, 7768101, 'WD', '2020-03-16', 'CM', 'F')",
				"INSERT INTO APL100V.VLP1047 (TRANNO, WDIDCD) VALUES (7768111, 'QB')",
				"INSERT INTO APL100V.VLP1070 (TRANNO, PRTID, MLIMT, IVACFAID, TRSUBTYP, FIAMT) VALUES "
						+ "(7768111, 7768101, 'EEDEF', 'H8F1', 'WD', -2000), (7768111, 7768101, 'EEDEF', 'H8F2', 'WD', -500), "
						+ "(7768112, 7768101, 'EEDEF', 'H8F1', 'GC', 700)",
				"INSERT INTO APL100V.VLP1555 (TRANNO, PROPNO, PRTID, CHDFSTNM, CHDDOB) VALUES (7768111, 7768100, 7768101, 'KAY', "
						+ "'2020-01-05')",
				"INSERT INTO APL100V.VLP7222 (TRANNO, CNNO, TRTYP, TRRSNCD, TRSTATCD, TRANMODE, RTEFDT) VALUES "
						+ "(7768112, 77681, 'AL', 'OK', 'CM', 'F', '2020-05-15')",
				"INSERT INTO APL100V.VLP1129 (TRANNO, WDIDCD) VALUES (7768112, 'QB')");
		try {
			StringBuilder transactions = new StringBuilder();
			// Contracts 77681 and 77682 are asked for as of 2020-06-30, and the result maps each
			// contract id to its list of transactions.
			Map<Integer, List<CrdQbadTransactions>> byContract = ContractServiceDelegate.getInstance()
					.getCrdQbdTransactions(Date.valueOf("2020-06-30"), java.util.Arrays.asList(77681, 77682));
			for (Map.Entry<Integer, List<CrdQbadTransactions>> contract : byContract.entrySet()) {
				transactions.append(contract.getKey());
				for (CrdQbadTransactions transaction : contract.getValue()) {
					transactions.append(' ').append(transaction.getTransactionNumber()).append(' ').append(transaction.getType())
							.append(' ').append(transaction.getAmount()).append(' ').append(transaction.getMoneyType()).append(' ')
							.append(transaction.getLastName()).append(' ').append(transaction.getChildFirstName());
				}
			}
			// The withdrawal amount 2500.0 is the rows -2000 and -500 added together and printed
			// as a positive value; the repayment amount is 700.0. The withdrawal carries the
			// child's first name from VLP1555, while the repayment, with no such row, prints null.
			// Contract 77682 has no rows and no key, so nothing follows the 77681 entry.
			assertEquals("77681 7768111 WITHDRAWAL 2500.0 Deferral LEE KAY 7768112 REPAYMENT 700.0 Deferral LEE null",
					transactions.toString());
		} finally {
			// Each apollo row is removed by transaction, contract, proposal or participant, in
			// reverse of the inserts.
			execute("jdbc/apollo", "DELETE FROM APL100V.VLP1129 WHERE TRANNO = 7768112",
					"DELETE FROM APL100V.VLP7222 WHERE CNNO = 77681", "DELETE FROM APL100V.VLP1555 WHERE TRANNO = 7768111",
					"DELETE FROM APL100V.VLP1070 WHERE TRANNO IN (7768111, 7768112)",
					"DELETE FROM APL100V.VLP1047 WHERE TRANNO = 7768111", "DELETE FROM APL100V.VLP1015 WHERE TRANNO = 7768111",
					"DELETE FROM APL100V.VLP1046 WHERE CODETBL = 'WDIDRPT'", "DELETE FROM APL100V.VLP1031 WHERE PROPNO = 7768100",
					"DELETE FROM APL100V.VLP1074 WHERE PRTID = 7768101", "DELETE FROM APL100V.VLP1014 WHERE CNNO = 77681");
		}
	}

	/**
	 * Contract 77691 gets one feature-history row and two service features. It also gets two money
	 * types: H9EE fully vested, with contract-level flag 'Y', and H9ER not vested, with flag 'N'.
	 * H9ER has two open investment instructions, RG and TR; H9EE has one RG instruction that ended
	 * on 2020-01-01. Everything is read as of 2020-06-30.
	 */
	@Test
	public void theApolloServiceFeaturesMoneyTypesAndTrusteeDirectedSourcesOfADateAreRead() throws Exception {
		customerService("INSERT INTO PSW100.CONTRACT_APOLLO_SERVICE_FEATURE_HIST (CONTRACT_ID, PARTICIPANT_WEB_STATUS_CODE, "
				+ "PARTICIPANT_WEB_STATUS_EFF_DATE, PARTICIPANT_IVR_STATUS_CODE, PARTICIPANT_IVR_STATUS_EFF_DATE, "
				+ "PARTICIPANT_IVR_STATUS_END_DATE) VALUES (77691, 'AC', '2019-01-01', 'AC', '2019-01-01', '2020-01-01')",
				"INSERT INTO PSW100.CONTRACT_APOLLO_SERVICE_FEATURE (CONTRACT_ID, CONTRACT_SERVICE_FEATURE_CODE, EFFECTIVE_DATE, "
						+ "END_DATE) VALUES (77691, 'WIQ', '2019-01-01', '9999-12-31'), (77691, 'IIQ', '2019-01-01', '2020-03-31')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE (CONTRACT_ID, MONEY_TYPE_ID, CONTRACT_MONEY_TYPE_SHORT_NAME, "
						+ "CONTRACT_MONEY_TYPE_MED_NAME, CONTRACT_MONEY_TYPE_LONG_NAME, MONEY_TYPE_ALIAS_ID, CONTRACT_LEVEL_INVEST_IND) "
						+ "VALUES (77691, 'H9EE', 'Deferral', 'Employee deferral', 'Employee salary deferral', 'EE1', 'Y'), "
						+ "(77691, 'H9ER', 'Match', 'Employer match', 'Employer matching', 'ER1', 'N')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE_HISTORY (CONTRACT_ID, MONEY_TYPE_ID, START_EFFECTIVE_DATE, "
						+ "END_EFFECTIVE_DATE, FULLY_VESTED_IND) VALUES (77691, 'H9EE', '2019-01-01', '9999-12-31', 'Y'), "
						+ "(77691, 'H9ER', '2019-01-01', '9999-12-31', 'N')",
				"INSERT INTO PSW100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_GROUP, TPA_MONEY_TYPE_CODE, ROLLOVER_IND) VALUES "
						+ "('H9EE', 'EE', 'D', 'N'), ('H9ER', 'ER', 'M', 'N')",
				"INSERT INTO PSW100.CONTRACT_INVESTMENT_INSTRUCTION (CONTRACT_ID, MONEY_TYPE_ID, MONEY_SOURCE_CATEGORY_CODE, "
						+ "CONTRACT_INV_INSTR_START_DATE, CONTRACT_INV_INSTR_END_DATE) VALUES "
						+ "(77691, 'H9ER', 'RG', '2019-01-01', '9999-12-31'), (77691, 'H9ER', 'TR', '2019-01-01', '9999-12-31'), "
						+ "(77691, 'H9EE', 'RG', '2019-01-01', '2020-01-01')");
		try {
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			Date day = Date.valueOf("2020-06-30");
			// On 2020-06-30, the web status (with no end date) and feature WIQ (ending 9999-12-31)
			// are on. The IVR status ended on 2020-01-01 and feature IIQ on 2020-03-31. Together
			// these give the expected true, false, true, false.
			Map<ContractApolloServiceFeature, Boolean> features = delegate.getContractApolloServiceFeature(77691, day,
					EnumSet.allOf(ContractApolloServiceFeature.class));
			assertEquals("true false true false", features.get(ContractApolloServiceFeature.PARTICIPANT_WEBSITE_ACCESS) + " "
					+ features.get(ContractApolloServiceFeature.IVR_ACCESS) + " "
					+ features.get(ContractApolloServiceFeature.PARTICIPANT_WEB_INQUIRY) + " "
					+ features.get(ContractApolloServiceFeature.IVR_INQUIRY));
			StringBuilder types = new StringBuilder();
			// Every MoneyTypeGroup is requested. H9EE prints group EE, TPA code D and fully vested
			// Y; H9ER prints ER, M and N.
			for (MoneyTypeVO type : delegate.getMoneyTypesByGroup(77691, day, EnumSet.allOf(MoneyTypeGroup.class))) {
				types.append(type.getId()).append(' ').append(type.getContractShortName()).append(' ').append(type.getMoneyGroup())
						.append(' ').append(type.getTedCode()).append(' ').append(type.getFullyVested()).append('|');
			}
			// H9ER's open RG and TR rows come back as REGULAR and ROLLOVER with H9ER's medium
			// name. H9EE, whose only row has ended, does not appear.
			for (MoneyTypeMoneySource source : delegate.getTrusteeDirectMoneyTypeMoneySource(77691, day)) {
				types.append(source.getTypeId()).append(' ').append(source.getMediumCustomName()).append(' ')
						.append(source.getSourceCategory()).append('|');
			}
			assertEquals("H9EE Deferral EE D Y|H9ER Match ER M N|H9ER Employer match REGULAR|H9ER Employer match ROLLOVER|",
					types.toString());
		} finally {
			// Instruction and money-type rows go before the feature rows, in reverse of the
			// inserts.
			customerService("DELETE FROM PSW100.CONTRACT_INVESTMENT_INSTRUCTION WHERE CONTRACT_ID = 77691",
					"DELETE FROM PSW100.MONEY_TYPE WHERE MONEY_TYPE_CODE IN ('H9EE', 'H9ER')",
					"DELETE FROM EZK100.CONTRACT_MONEY_TYPE_HISTORY WHERE CONTRACT_ID = 77691",
					"DELETE FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = 77691",
					"DELETE FROM PSW100.CONTRACT_APOLLO_SERVICE_FEATURE WHERE CONTRACT_ID = 77691",
					"DELETE FROM PSW100.CONTRACT_APOLLO_SERVICE_FEATURE_HIST WHERE CONTRACT_ID = 77691");
		}
	}
	/**
	 * Contract 77692's last statement period ended on 2020-03-31. Its proposal 7769200 has three
	 * ST schedule rows; the 2020-06-30 row has LSD 9999-12-31 and PEALIND Y. Contract 77693's only
	 * row has PEALIND N.
	 */
	@Test
	public void theStatementDatesNextStatementAndItsTriggerComeFromApollosScheduledReports() throws Exception {
		customerService("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, PLAN_REPORTING_YEAR_END_DATE, "
				+ "LAST_STMT_PERIOD_START_DATE, LAST_STMT_PERIOD_END_DATE, LAST_STMT_PRODUCTION_DATE) VALUES "
				+ "(77692, 'AC', '2020-12-31', '2020-01-01', '2020-03-31', '2020-04-10')",
				"INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE) VALUES (77692, 'RBQ'), "
						+ "(77692, 'SFQ')");
		// The customerService rows are written first, then the apollo rows through the second
		// source.
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1014 (CNNO, PROPNO) VALUES (77692, 7769200), (77693, 7769300)",
				"INSERT INTO APL100V.VLP1108 (PROPNO, RPTCD, SCHDT, LSD, PEALIND) VALUES "
						+ "(7769200, 'ST', '2019-12-31', '2020-01-10', 'N'), (7769200, 'ST', '2020-03-31', '2020-04-10', 'N'), "
						+ "(7769200, 'ST', '2020-06-30', '9999-12-31', 'Y'), (7769300, 'ST', '2020-06-30', '9999-12-31', 'N')");
		try {
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			ContractStatementInfoVO info = delegate.getContractStatementInfo(77692);
			// RBQ and SFQ are the two product features inserted. The last end date, 2020-03-31,
			// matches both CONTRACT_CS and the earlier schedule row. The next end date,
			// 2020-06-30, is the schedule row whose LSD is 9999-12-31.
			assertEquals("RBQ SFQ 2020-03-31 2020-06-30", info.getReportBasisCode() + " " + info.getReportFrequency() + " "
					+ day(info.getLastStatementEndDate()) + " " + day(info.getNextStatementEndDate()));
			StringBuilder dates = new StringBuilder();
			// The pairs come back as plain Objects and are cast to StatementPairVO.
			for (Object pair : delegate.getStatementDates(77692)) {
				dates.append(day(((StatementPairVO) pair).getStartDate())).append(' ')
						.append(day(((StatementPairVO) pair).getEndDate())).append('|');
			}
			// One pair is expected: from 2020-04-01, the day after the last end, through
			// 2020-06-30, the next end.
			assertEquals("2020-04-01 2020-06-30|", dates.toString());
			// isStatementTriggered is called on the bean itself, got by looking up its home under
			// the home interface's class name and calling create.
			ContractService service = ((ContractServiceHome) new InitialContext().lookup(ContractServiceHome.class.getName()))
					.create();
			// 77692's open row carries PEALIND Y and gives true; 77693's row carries N and gives
			// false.
			assertEquals("true false", service.isStatementTriggered(77692) + " " + service.isStatementTriggered(77693));
		} finally {
			// The apollo rows are removed before the customerService rows, the reverse of the
			// setup.
			execute("jdbc/apollo", "DELETE FROM APL100V.VLP1108 WHERE PROPNO IN (7769200, 7769300)",
					"DELETE FROM APL100V.VLP1014 WHERE CNNO IN (77692, 77693)");
			customerService("DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 77692",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77692");
		}
	}
	/**
	 * Feature H39A ended on 2020-01-31 and H39B runs to 9999-12-31, so on 2020-06-30 only H39B is
	 * available.
	 */
	@Test
	public void aFeatureThatEndedBeforeTheDateIsNotAvailableOnIt() throws Exception {
		customerService("INSERT INTO PSW100.PRODUCT_FEATURE_TYPE (PRODUCT_FEATURE_TYPE_CODE, PRODUCT_FEATURE_TYPE_DESC) VALUES "
				+ "('H39A', 'Ended'), ('H39B', 'Open')",
				"INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE) "
						+ "VALUES (77689, 'H39A', '2019-01-01', '2020-01-31'), (77689, 'H39B', '2019-01-01', '9999-12-31')");
		try {
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			Date asOf = Date.valueOf("2020-06-30");
			assertEquals("false true", delegate.isContractServiceFeatureAvailable(77689, "H39A", asOf) + " "
					+ delegate.isContractServiceFeatureAvailable(77689, "H39B", asOf));
		} finally {
			customerService("DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 77689",
					"DELETE FROM PSW100.PRODUCT_FEATURE_TYPE WHERE PRODUCT_FEATURE_TYPE_CODE IN ('H39A', 'H39B')");
		}
	}
	/**
	 * Contracts 77694 (AC), 77695 (DI) and 77696 (AC) carry the IPM feature, which is a member of
	 * group MA. 77696's IPM feature ended on 2020-01-01. Plan, deferral limit, address, money
	 * type, contribution rule and two funds of class CL5 are filled in for 77694 only.
	 */
	@Test
	public void theManagedAccountPlansAreTheActiveContractsWithAManagedAccountFeatureAndTheirPlanData() throws Exception {
		customerService("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, CONTRACT_LONG_NAME1, CONTRACT_LONG_NAME2, "
				+ "PERSONAL_BROKERAGE_ACCOUNT_IND, CLIENT_ID) VALUES (77694, 'AC', 'Acme ', 'Plan', 'Y', 7769400), "
				+ "(77695, 'DI', 'Bolt', 'Plan', 'N', 7769500), (77696, 'AC', 'Cask', 'Plan', 'N', 7769600)",
				"INSERT INTO PSW100.PRODUCT_FEATURE_GROUP_MEMBER (FEATURE_GROUP_CODE, FEATURE_CODE) VALUES ('MA', 'IPM')",
				"INSERT INTO PSW100.LOOKUP_APOLLO (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC) VALUES ('H69', 'IPM', 'In-plan advice')",
				"INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE_X (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE) "
						+ "VALUES (77694, 'IPM', '2019-01-01', '9999-12-31'), (77695, 'IPM', '2019-01-01', '9999-12-31'), "
						+ "(77696, 'IPM', '2019-01-01', '2020-01-01'), (77694, 'LRK01', '2019-01-01', '9999-12-31')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE_ATTR (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_ATTR_CODE, "
						+ "SERVICE_FEATURE_ATTR_VALUE) VALUES (77694, 'MA', 'SAD', '2020-02-01')",
				"INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_TYPE_CODE, CATCH_UP_CONT_ALLOWED_IND) VALUES (77694, '401', 'Y')",
				"INSERT INTO PSW100.PLAN_DEFERRAL_LIMIT (PLAN_ID, DEFERRAL_MAX_PCT, DEFERRAL_MAX_AMT) VALUES (77694, 75, 20000)",
				"INSERT INTO PSW100.CLIENT_ADDRESS (CLIENT_ID, ADDRESS_TYPE_CODE, ADDR_LINE1, CITY_NAME, STATE_CODE, ZIP_CODE) VALUES "
						+ "(7769400, 'M', '1 Main St', 'Boston', 'MA', '02110 ')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE (CONTRACT_ID, MONEY_TYPE_ID) VALUES (77694, 'H94R')",
				"INSERT INTO PSW100.MONEY_TYPE (MONEY_TYPE_CODE, ROTH_MONEY_TYPE_IND) VALUES ('H94R', 'Y')",
				"INSERT INTO EZK100.PLAN_CONTRIBUTION_RULE (PLAN_ID, RULE_SET_NUMBER, RULE_SET_CODE, ER_MATCH_FIRST_CONT_PCT, "
						+ "ER_MATCH_FIRST_EE_DEF_PCT) VALUES (77694, 1, 'F', 100, 3)",
				"INSERT INTO PSW100.FUND (INVESTMENTID, CUSIPNO, ASSETCLS, FUNDTYPE, FUND_STATUS_CD) VALUES "
						+ "('H94A', '111111111', 'LC', 'MF', 'ACT'), ('H94B', '222222222', 'LC', 'MF', 'ACT')",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, RATETYPE) VALUES "
						+ "(77694, 'H94A', 'Y', 'CL5'), (77694, 'H94B', 'Y', 'CL5')",
				"INSERT INTO PSW100.INVESTMENT_OPTION_CLASS (FUND_INVESTMENTID, CLASS_ID, MORNINGSTAR_SECURITY_ID) VALUES "
						+ "('H94A', 'CL5', 'VAUSA0001'), ('H94B', 'CL5', 'F0001')");
		try {
			StringBuilder plans = new StringBuilder();
			for (PlanDetails plan : ContractServiceDelegate.getInstance().getAdviceManagedAccountPlanDetails()) {
				// The read returns plans for every qualifying contract in the database, so only
				// ids 77694 to 77696 are kept, which makes the string independent of other rows.
				if (plan.getPlanID() >= 77694 && plan.getPlanID() <= 77696) {
					plans.append(plan.getPlanID()).append(' ').append(plan.getPlanName()).append(' ').append(plan.getType())
							.append(' ').append(plan.getCombLimit()).append(' ').append(plan.getManagedAccountPlanFeatureDesc())
							.append(' ').append(plan.getServiceAvailabilityDate()).append(' ').append(plan.getServiceOption());
					for (FundSecurity security : plan.getSecList()) {
						plans.append(' ').append(security.getTransactionID());
					}
					plans.append('|');
				}
			}
			// Only 77694 is expected. The name joins the two long-name parts with a single blank
			// despite the first part's trailing blank. The limit is DEFERRAL_MAX_PCT 75 with four
			// decimals, and the availability date is the SAD attribute. H94A's transaction ID is
			// its security id VAUSA0001. H94B's is its CUSIP 222222222 behind the prefix JH, not
			// its security id F0001.
			assertEquals("77694 Acme Plan 401 75.0000 In-plan advice 2020-02-01 [OnlineCallCenter, QualMRP] VAUSA0001 JH222222222|",
					plans.toString());
		} finally {
			// Rows are removed in reverse of the inserts, with the CONTRACT_CS rows last.
			customerService("DELETE FROM PSW100.INVESTMENT_OPTION_CLASS WHERE FUND_INVESTMENTID IN ('H94A', 'H94B')",
					"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 77694",
					"DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('H94A', 'H94B')",
					"DELETE FROM EZK100.PLAN_CONTRIBUTION_RULE WHERE PLAN_ID = 77694",
					"DELETE FROM PSW100.MONEY_TYPE WHERE MONEY_TYPE_CODE = 'H94R'",
					"DELETE FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = 77694",
					"DELETE FROM PSW100.CLIENT_ADDRESS WHERE CLIENT_ID = 7769400",
					"DELETE FROM PSW100.PLAN_DEFERRAL_LIMIT WHERE PLAN_ID = 77694", "DELETE FROM PSW100.PLAN WHERE PLAN_ID = 77694",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR WHERE CONTRACT_ID = 77694",
					"DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE_X WHERE CONTRACT_ID IN (77694, 77695, 77696)",
					"DELETE FROM PSW100.LOOKUP_APOLLO WHERE LOOKUP_TYPE_NAME = 'H69'",
					"DELETE FROM PSW100.PRODUCT_FEATURE_GROUP_MEMBER WHERE FEATURE_GROUP_CODE = 'MA'",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (77694, 77695, 77696)");
		}
	}
	/**
	 * Contract 77697 has an open feature H97W, under which its product lists reason HA, and a
	 * feature H97X, ended in 2001, under which it lists PD. Its GIA history has HSW 'BV' open and
	 * LRK 'LS' ending on 2020-01-01. The settings maps are copied into TreeMaps so their keys
	 * print in sorted order whatever map type the service returns.
	 */
	@Test
	public void aContractsWithdrawalRulesComeFromItsPlanItsProductsWithdrawalReasonsAndItsFeatures() throws Exception {
		// The WITHDRAWAL_REASON insert selects only the codes not already in the table, so it
		// works whether or not HA and PD exist.
		customerService("INSERT INTO PSW100.PLAN (PLAN_ID, LOANS_ALLOWED_IND, INVOL_WITHDRAWALS_ALLOWED_IND, "
				+ "PLAN_AE_EFFECTIVE_DATE, NINETY_DAY_WTD_ELECTION_IND) VALUES (77697, 'Y', 'N', '2010-01-01', 'Y ')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PLAN_ID, PRODUCT_ID) VALUES (77697, 77697, 'H97P')",
				"INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE) "
						+ "VALUES (77697, 'H97W', '2000-01-01', '9999-12-31'), (77697, 'H97X', '2000-01-01', '2001-01-01')",
				"INSERT INTO EZK100.PRODUCT_WITHDRAWAL_REASON (PRODUCT_ID, PRODUCT_FEATURE_TYPE_CODE, WITHDRAWAL_REASON_CODE) VALUES "
						+ "('H97P', 'H97W', 'HA'), ('H97P', 'H97X', 'PD')",
				"INSERT INTO EZK100.WITHDRAWAL_REASON (WITHDRAWAL_REASON_CODE) SELECT CODE FROM (VALUES 'HA', 'PD') AS R (CODE) "
						+ "WHERE NOT EXISTS (SELECT 1 FROM EZK100.WITHDRAWAL_REASON WHERE WITHDRAWAL_REASON_CODE = R.CODE)",
				"INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO) VALUES (77697, 7769700), (77698, 7769800)",
				"INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE_HIST (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, PROPOSAL_NO, "
						+ "PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE, TRANSACTION_VALUE_OPTION_CODE) VALUES "
						+ "(77697, 'HSW', 7769700, '2019-01-01', '9999-12-31', 'BV'), "
						+ "(77697, 'LRK', 7769700, '2019-01-01', '2020-01-01', 'LS')",
				"INSERT INTO PSW100.COFIDUCIARY_FEATURE_HISTORY (PROPOSAL_NO, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE, PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE) VALUES "
						+ "(7769700, 'CFD', '338', '2019-01-01', '9999-12-31'), (7769800, 'CFD', '338', '2001-01-01', '2002-01-01')");
		try {
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			Map<ContractValidationDetail, Boolean> rules = delegate.getContractValidationDetail(77697,
					EnumSet.allOf(ContractValidationDetail.class));
			// LOANS, AUTOMATIC_CONTRIBUTIONS and HARDSHIP are true, and the other three are false.
			// The plan sets LOANS_ALLOWED_IND 'Y' and INVOL_WITHDRAWALS_ALLOWED_IND 'N'. HARDSHIP
			// is true through HA under the still-open H97W.
			assertEquals("true true true false false false", rules.get(ContractValidationDetail.LOANS) + " "
					+ rules.get(ContractValidationDetail.AUTOMATIC_CONTRIBUTIONS) + " " + rules.get(ContractValidationDetail.HARDSHIP)
					+ " " + rules.get(ContractValidationDetail.MANDATORY_DISTRIBUTION) + " "
					+ rules.get(ContractValidationDetail.PRE_RETIREMENT) + " "
					+ rules.get(ContractValidationDetail.VOLUNTARY_CONTRIBUTIONS));
			// the loan's setting ended with 2019
			assertEquals("{HARDSHIP=BOOK, LOAN=LESSER_MARKET_BOOK} {HARDSHIP=BOOK}",
					new TreeMap<Object, Object>(delegate.getGiaWithdrawalValueAtSettings(77697,
							Date.valueOf("2019-06-30"))) + " "
							+ new TreeMap<Object, Object>(delegate.getGiaWithdrawalValueAtSettings(77697,
									Date.valueOf("2020-06-30"))));
			// 77697's proposal 7769700 has an open CFD row, and 77698's proposal 7769800 has one
			// that ended on 2002-01-01, giving true and false.
			assertEquals("true false", delegate.checkCoFidContractIndicator(77697) + " "
					+ delegate.checkCoFidContractIndicator(77698));
		} finally {
			// The WITHDRAWAL_REASON table is not among the deletes.
			customerService("DELETE FROM PSW100.COFIDUCIARY_FEATURE_HISTORY WHERE PROPOSAL_NO IN (7769700, 7769800)",
					"DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE CONTRACT_ID = 77697",
					"DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID IN (77697, 77698)",
					"DELETE FROM EZK100.PRODUCT_WITHDRAWAL_REASON WHERE PRODUCT_ID = 'H97P'",
					"DELETE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 77697",
					"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 77697",
					"DELETE FROM PSW100.PLAN WHERE PLAN_ID = 77697");
		}
	}
	/**
	 * Contract 77699 gets four money types: H99EE (group EE, vested), H99ER (ER), H99UM (UM) and
	 * H99OL (ER, ended 2001). It also gets money sources ROLL and XFORF, reasons HA and MT under
	 * feature H99W, and a vesting schedule H99G with five rows.
	 */
	@Test
	public void aContractsLookupDataHoldsItsMoneyTypesBySideItsSourcesWithdrawalReasonsAndTheVestingSchedules() throws Exception {
		customerService("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PLAN_ID, PRODUCT_ID, PLAN_REPORTING_YEAR_END_DATE) VALUES "
				+ "(77699, 77699, 'H99P', '9999-12-31')",
				"INSERT INTO EZK100.PLAN (PLAN_ID, INVOL_WITHDRAWALS_ALLOWED_IND) VALUES (77699, 'N')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE (CONTRACT_ID, MONEY_TYPE_ID, CONTRACT_MONEY_TYPE_SHORT_NAME) VALUES "
						+ "(77699, 'H99EE', 'Deferral'), (77699, 'H99ER', 'Match'), (77699, 'H99UM', 'Unvested'), "
						+ "(77699, 'H99OL', 'Ended')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE_HISTORY (CONTRACT_ID, MONEY_TYPE_ID, START_EFFECTIVE_DATE, "
						+ "END_EFFECTIVE_DATE, FULLY_VESTED_IND) VALUES (77699, 'H99EE', '2000-01-01', '9999-12-31', 'Y'), "
						+ "(77699, 'H99ER', '2000-01-01', '9999-12-31', 'N'), (77699, 'H99UM', '2000-01-01', '9999-12-31', 'N'), "
						+ "(77699, 'H99OL', '2000-01-01', '2001-01-01', 'N')",
				"INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_GROUP) VALUES ('H99EE', 'EE'), ('H99ER', 'ER'), "
						+ "('H99UM', 'UM'), ('H99OL', 'ER')",
				"INSERT INTO EZK100.CONTRACT_MONEY_SOURCE (CONTRACT_ID, MONEY_SOURCE_ID, CONTRACT_MONEY_SRC_SHORT_NAME) VALUES "
						+ "(77699, 'ROLL', 'Rollover'), (77699, 'XFORF', 'Forfeitures')",
				"INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE) "
						+ "VALUES (77699, 'H99W', '2000-01-01', '9999-12-31')",
				"INSERT INTO EZK100.PRODUCT_WITHDRAWAL_REASON (PRODUCT_ID, PRODUCT_FEATURE_TYPE_CODE, WITHDRAWAL_REASON_CODE) VALUES "
						+ "('H99P', 'H99W', 'HA'), ('H99P', 'H99W', 'MT')",
				"INSERT INTO EZK100.WITHDRAWAL_REASON (WITHDRAWAL_REASON_CODE) SELECT CODE FROM (VALUES 'HA', 'MT') AS R (CODE) "
						+ "WHERE NOT EXISTS (SELECT 1 FROM EZK100.WITHDRAWAL_REASON WHERE WITHDRAWAL_REASON_CODE = R.CODE)",
				"INSERT INTO EZK100.STANDARD_VESTING_SCHEDULE (STD_VESTING_SCHEDULE_CODE, STD_VESTING_SCHEDULE_DESC, "
						+ "YEARS_OF_SERVICE, PERCENT_VESTED) VALUES ('H99G', 'Graded', 0, 0), ('H99G', 'Graded', 2, 20), "
						+ "('H99G', 'Graded', 4, 60.5), ('H99G', 'Graded', 6, 90), ('H99G', 'Graded', 7, 100)");
		try {
			// The lookup data is a map keyed by names; each value is cast to the list or
			// collection type read below.
			Map<?, ?> lookup = ContractServiceDelegate.getInstance().getLookupData(77699);

			StringBuilder found = new StringBuilder();
			// The three money type lists print in this order, each list closed by '|'.
			for (String key : new String[] {"MONEY_TYPES_BY_CONTRACT", "EMPLOYEE_MONEY_TYPES_BY_CONTRACT", "EMPLOYER_MONEY_TYPES"}) {
				for (Object type : (List<?>) lookup.get(key)) {
					found.append(((MoneyTypeVO) type).getId()).append(' ');
				}
				found.append('|');
			}
			for (Object source : (List<?>) lookup.get("MONEY_SOURCES_BY_CONTRACT")) {
				found.append(((MoneySourceVO) source).getId()).append(' ');
			}
			found.append('|');
			// The reason table can hold other codes from other rows, so only HA and MT are
			// printed.
			for (Object reason : (Collection<?>) lookup.get("PLAN_WITHDRAWAL_REASONS")) {
				String code = ((WithdrawalReason) reason).getWithdrawalReasonCode();
				if ("HA".equals(code) || "MT".equals(code)) {
					found.append(code).append(' ');
				}
			}
			found.append('|');
			// Only schedule H99G, inserted above, is printed, since others can exist.
			for (Object schedule : (Collection<?>) lookup.get("VESTING_SCHEDULES")) {
				if ("H99G".equals(((VestingScheduleOption) schedule).getCode())) {
					found.append(((VestingScheduleOption) schedule).getPercentages());
				}
			}
			// the unvested money and an ended money type are left out; the mandatory distribution
			// reason needs the plan's involuntary withdrawals; six years of service are fully vested
			assertEquals("H99EE H99ER |H99EE |H99ER |XFORF ROLL |HA |[0.000, 20.000, 60.500, 100.000]", found.toString());
			// ALLOW_FORFEITURE_REALLOCATIONS prints 'Y' and SHOW_DEFAULT_PLAN_YEAR_END_TEXT prints
			// true for this contract, whose sources are ROLL and XFORF and whose year-end date is
			// 9999-12-31.
			assertEquals("Y true", lookup.get("ALLOW_FORFEITURE_REALLOCATIONS") + " " + lookup.get("SHOW_DEFAULT_PLAN_YEAR_END_TEXT"));
		} finally {
			// Rows are removed in reverse of the inserts, except that the WITHDRAWAL_REASON codes
			// stay.
			customerService("DELETE FROM EZK100.STANDARD_VESTING_SCHEDULE WHERE STD_VESTING_SCHEDULE_CODE = 'H99G'",
					"DELETE FROM EZK100.PRODUCT_WITHDRAWAL_REASON WHERE PRODUCT_ID = 'H99P'",
					"DELETE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 77699",
					"DELETE FROM EZK100.CONTRACT_MONEY_SOURCE WHERE CONTRACT_ID = 77699",
					"DELETE FROM EZK100.MONEY_TYPE WHERE MONEY_TYPE_CODE IN ('H99EE', 'H99ER', 'H99UM', 'H99OL')",
					"DELETE FROM EZK100.CONTRACT_MONEY_TYPE_HISTORY WHERE CONTRACT_ID = 77699",
					"DELETE FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = 77699",
					"DELETE FROM EZK100.PLAN WHERE PLAN_ID = 77699",
					"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 77699");
		}
	}

	/**
	 * Contract 77688 has a plan with year end '1231', rows in both CONTRACT_CS tables and a CS run
	 * date of 2020-06-30, but no statement rows.
	 */
	@Test
	public void theProfileOfAContractWithNoStatementPrintedYetHasNoLastPrintDate() throws Exception {
		customerService("INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_YEAR_END) VALUES (77688, '1231')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_ACCESS_CODE, PLAN_ID, TELDELOR_COMPANY_ID) "
						+ "VALUES (77688, 'Acme Plan', 'AC', 77688, '094')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (77688, 'Acme Plan')",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2020-06-30')");
		try {
			// The profile is read for contract 77688 with the argument "usa".
			ContractProfileVO profile = ContractServiceDelegate.getInstance().getContractProfileDetails(77688, "usa");
			// The name comes from the contract rows, and the statement info exists but its last
			// print date is null.
			assertEquals("Acme Plan null", profile.getContractName() + " " + profile.getStatementInfo().getLastPrintDate());
		} finally {
			// The run-date row goes first, then the contract rows and the plan.
			customerService("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77688",
					"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 77688",
					"DELETE FROM EZK100.PLAN WHERE PLAN_ID = 77688");
		}
	}
}
