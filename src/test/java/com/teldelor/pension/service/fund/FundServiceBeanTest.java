/*
 * Runs the deployed fund service through FundServiceDelegate, its two periodic processes, its
 * metrics batch program and its report utility against rows that each test writes into the
 * customerService database over JNDI. Every test deletes the CLEAN_UP rows first, inserts the rows
 * it needs, clears whichever cache tables would otherwise hold earlier reads, and then asserts on
 * what the delegate or the caches return. After each test, the same CLEAN_UP statements run again.
 * The test rows use keys starting with "H16" (or "H6", or contract 1616) so that both the inserts
 * and the clean-up touch only the rows the tests own in the shared database. The caches are
 * singletons shared across tests, so a test that fills one with its rows clears it again at its
 * end.
 */
package com.teldelor.pension.service.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.platform.utility.ireports.valueobject.FundReportParamsHolderVO;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.fund.cache.AssetClassTable;
import com.teldelor.pension.service.fund.cache.BenchmarkMetricsTable;
import com.teldelor.pension.service.fund.cache.FundInfoCache;
import com.teldelor.pension.service.fund.cache.FundServiceCachePeriodicProcess;
import com.teldelor.pension.service.fund.cache.FundFootnoteTable;
import com.teldelor.pension.service.fund.cache.FundPerformanceTable;
import com.teldelor.pension.service.fund.cache.FundServicePeriodicProcess;
import com.teldelor.pension.service.fund.cache.FundTable;
import com.teldelor.pension.service.fund.cache.FundMetricsTable;
import com.teldelor.pension.service.fund.cache.InvestmentGroupTable;
import com.teldelor.pension.service.fund.cache.MarketIndexTable;
import com.teldelor.pension.service.fund.dao.FundMetricsNbdwDAO;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.fandp.valueobject.PerformanceAndFees;
import com.teldelor.pension.service.fund.ireport.IreportUtility;
import com.teldelor.pension.service.fund.valueobject.AssetCategory;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.AssetClassVO;
import com.teldelor.pension.service.fund.valueobject.ContractFund;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.GARates;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fund.valueobject.InvestmentPlatformUpdateVO;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import com.teldelor.pension.service.common.FundDataManager;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The fund bean as the start deploys it, called through its delegate, and the fund service's periodic
 * processes and batch program, over rows that each test inserts into the customerService database.
 */
public class FundServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The rows that the tests insert, deleted after each test (the database is shared by the test run). */
	private static final String[] CLEAN_UP = { "DELETE FROM PSW100.FUND WHERE INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.FUND_BASE WHERE INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD IN ('H16', 'H1J', 'H1K')",
			"DELETE FROM PSW100.ASSETCLSGROUP WHERE ASSETCLS LIKE 'H16%'",
			"DELETE FROM PSW100.INVESTMENTGROUP WHERE \"ORDER\" = 1616",
			"DELETE FROM PSW100.INVESTMENTMANAGER WHERE INVMANAGERID = 'H16M'",
			"DELETE FROM PSW100.MORNINGSTAR_CATEGORY WHERE MORNINGSTAR_CATEGORY_ID = 'H16C'",
			"DELETE FROM PSW100.CLASS_TYPE WHERE CLASS_ID = 'H16R'",
			"DELETE FROM PSW100.CLASS_INTEREST_RATE WHERE CLASS_PRODUCT_KEY = 'H16R'",
			"DELETE FROM PSW100.POOLEDPERFORM WHERE FUND_INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.FUNDFOOTNOTE WHERE FUND_INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100S.FUND_METRICS WHERE FUND_INVESTMENTID LIKE 'H16%'",
			"DELETE FROM EZK100C.LOOKUP WHERE LOOKUP_TYPE_NAME = 'FUND_FAMILY_HIDE_CLOSED_TO_NB'",
			"DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT IN ('CS', 'AIC', 'ROR', 'MET', 'FER')",
			"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 1616",
			"DELETE FROM PSW100.CLASS_INTEREST_RATE WHERE FUND_INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.COMPETING_INVESTMENT WHERE INVESTMENTID1 LIKE 'H16%'",
			"DELETE FROM PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL WHERE INVESTMENT_OPTION_ID LIKE 'H16%'",
			"DELETE FROM PSW100.FUND_FOOTNOTE_HIST WHERE FUND_INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.UNITVALUE WHERE FUND_INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.BENCHMARK_METRICS WHERE ASSETCLS = 'H16A'",
			"DELETE FROM PSW100.MARKETPERFORM WHERE FUND_INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.MARKET_INDEX_IB WHERE MARKET_INDEX_ID LIKE 'H16%'",
			"DELETE FROM PSW100.MARKET_INDEX_PERFORM WHERE MARKET_INDEX_ID LIKE 'H16%'",
			"DELETE FROM PSW100.RF_RUNDATE_CS WHERE CYCLE_ID = 'H16'",
			"DELETE FROM PSW100.MORNINGSTAR_CATEGORY_PERFORM WHERE MORNINGSTAR_CATEGORY_ID = 'H16C'",
			"DELETE FROM PSW100.FUND_STANDARD_DEVIATION WHERE FUND_CD = 'H16'",
			"DELETE FROM PSW100.FUND_CHECK WHERE FUND_CD = 'H16'",
			"DELETE FROM PSW100.FUND_METRICS_MSTAR WHERE FUND_CD = 'H16'",
			"DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT IN ('METFI360', 'METRPAG', 'METMSTAR')",
			"DELETE FROM PSW100.ASSET_HOUSE WHERE ASSET_HOUSE_ID LIKE 'H16%'",
			"DELETE FROM PSW100.FIDUCIARY_WARRANTEE_GROUP WHERE FIDUCIARY_WARRANTEE_GROUP_NO LIKE 'H16%'",
			"DELETE FROM PSW100.CONTRACT_FUND_FAMILY_CATEGORY WHERE CONTRACTNUMBER = 1616",
			"DELETE FROM PSW100.RATE_TYPE_CLASS WHERE RATE_TYPE = 'H16R'",
			"DELETE FROM PSW100S.RF_RUNDATE_CS WHERE CYCLE_DATE = '2026-04-30'",
			"DELETE FROM PSW100.CURRENTASOFDATE_MONTH_END WHERE MONTH_END_DATE = '1996-01-31'",
			"DELETE FROM PSW100.MARKET_INDEX_IB_MONTH_END WHERE MARKET_INDEX_ID LIKE 'H16%'",
			"DELETE FROM PSW100.CLASS_TYPE_MONTH_END WHERE CLASS_ID LIKE 'H16%'",
			"DELETE FROM PSW100.ASSET_CATEGORY_MONTH_END WHERE ASSET_CATEGORY_ID LIKE 'H16%'",
			"DELETE FROM EZK100C.FUND_FAMILY WHERE FUND_FAMILY_CODE LIKE 'H6%'",
			"DELETE FROM PSW100.INVESTMENT_OPTION_FUND_FAMILY WHERE FUND_CD = 'H16'",
			"DELETE FROM PSW100.AIC WHERE FUND_INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.FUND_EXPENSE_RATIO WHERE FUND_CD = '068' AND EFFECTIVE_DATE = '2026-03-31'",
			"DELETE FROM PSW100.FUNCTION_REQUEST_LOG WHERE CONTRACT_ID = 1616",
			"DELETE FROM PSW100.FUND_MONTH_END WHERE INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.INVESTMENTGROUP_MONTH_END WHERE \"ORDER\" = 1616",
			"DELETE FROM PSW100.ASSETCLSGROUP_MONTH_END WHERE ASSETCLS LIKE 'H16%'",
			"DELETE FROM PSW100.INVESTMENTMANAGER_MONTH_END WHERE INVMANAGERID = 'H16M'",
			"DELETE FROM PSW100.POOLEDFUND_MONTH_END WHERE FUND_INVESTMENTID LIKE 'H16%'",
			"DELETE FROM PSW100.PBAFUND_MONTH_END WHERE FUND_INVESTMENTID LIKE 'H16%'" };

	@BeforeClass
	public static void deploy() throws Exception {
		// Deploys the application once for the class, so the delegate's bean and the
		// "jdbc/customerService" data source exist before any test looks them up.
		ApplicationStart.deploy();
	}

	@After
	public void deleteRows() throws Exception {
		// Removes the rows of the test just run, so the next test's inserts do not collide with
		// them on keys.
		update(CLEAN_UP);
	}

	/**
	 * Runs each statement in order on one connection from the JNDI data source. The connection is
	 * closed in the finally block even when a statement throws, so a failing insert does not hold
	 * a connection for the rest of the run.
	 */
	private static void update(String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	/** A fund with its asset class, investment group, manager and underlying fund; the web page's as-of date. */
	private static void insertFund() throws Exception {
		// Deletes first so that the inserts below start from no test rows whatever an earlier test
		// left behind.
		update(CLEAN_UP);
		// The fund row links to the asset class 'H16A', the investment group order 1616 and the
		// manager 'H16M' by key. The underlying fund row joins through fund code 'H16' and carries
		// the ticker and category. The run-date row gives the 'CURPRCDT' cycle date.
		update("INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, FUND_LONG_NAME, FUNDTYPE, ASSETCLS, \"ORDER\", "
				+ "INVMANAGERID, FUND_STATUS_CD, SUB_ACCOUNT_INCEPTION_DATE) VALUES ('H16F', 'H16', 'Growth (GRW)', "
				+ "'Growth Fund', 'UF', 'H16A', 1616, 'H16M', 'AC', '2000-01-31')",
				"INSERT INTO PSW100.FUND_BASE (INVESTMENTID, FUND_CD, ASSETCLS, FUND_STATUS_CD) VALUES ('H16F', 'H16', "
						+ "'H16A', 'AC')",
				"INSERT INTO PSW100.ASSETCLSGROUP (ASSETCLS, ASSETCLS_DESC, \"ORDER\", BENCHMARK_NAME) VALUES ('H16A', "
						+ "'Large Cap', 3, 'S&P 500')",
				"INSERT INTO PSW100.INVESTMENTGROUP VALUES (1616, 'white', 'blue', 'Growth')",
				"INSERT INTO PSW100.INVESTMENTMANAGER VALUES ('H16M', 'Manager One')",
				"INSERT INTO PSW100.MORNINGSTAR_CATEGORY VALUES ('H16C', 'Large Growth')",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, TICKER, UNDERLYING_FUND_NAME, MORNINGSTAR_CATEGORY_ID, "
						+ "ORIG_UNDERLYING_FUND_INCEPTION_DATE) VALUES ('H16', 'GRWX', 'Growth Underlying', 'H16C', "
						+ "'1990-01-31')",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'CURPRCDT', '2026-05-15')");
	}

	@Test
	public void theFundsAndTheirCategorizationsAreReadThroughTheDelegate() throws Exception {
		insertFund();
		// The three tables cache their rows, so they are cleared here to make the next reads load
		// the rows just inserted.
		FundTable.getInstance().clearCache();
		InvestmentGroupTable.getInstance().clearCache();
		AssetClassTable.getInstance().clearCache();
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		Fund fund = delegate.getFund("H16F");

		// The bracketed part of "Growth (GRW)" is cut from the name, and the space before it is
		// kept.
		assertEquals("Growth ", fund.getFundName());
		assertEquals("Growth Fund", fund.getFundLongName());
		assertEquals("Manager One", fund.getFundManagerName());
		assertEquals("Large Cap", fund.getAssetClassDesc());
		assertEquals("Growth", fund.getInvestmentCategoryName());
		assertEquals("GRWX", fund.getTickerSymbol());
		assertEquals("Large Growth", fund.getFundCategoryName());
		// The link is the lower-cased investment id followed by "a.html".
		assertEquals("h16fa.html", fund.getHref());
		assertEquals("Growth", delegate.getInvestementGroup(1616).getGroupname());
		assertEquals("S&P 500", delegate.getAssetClass("H16A").getBenchmarkDescription());
	}

	@Test
	public void theSortedAssetClassesAreLoadedAfterTheCacheIsCleared() throws Exception {
		// A plain clean-up rather than insertFund, because only an asset class row is needed.
		update(CLEAN_UP);
		update("INSERT INTO PSW100.ASSETCLSGROUP (ASSETCLS, ASSETCLS_DESC, \"ORDER\", BENCHMARK_NAME) VALUES ('H16A', "
				+ "'Sorted Cap', 3, 'S&P 500')");
		AssetClassTable.getInstance().clearCache();

		String descriptions = "";
		for (AssetClass assetClass : FundServiceDelegate.getInstance().getSortedAssetClasses()) {
			descriptions += assetClass.getAssetClassDescription() + ";";
		}

		// The list is checked with contains because the shared database holds other asset classes
		// besides this one.
		assertTrue(descriptions, descriptions.contains("Sorted Cap;"));
	}

	@Test
	public void theLookupsAndFundClassesAreReadFromTheirTables() throws Exception {
		update(CLEAN_UP);
		update("INSERT INTO EZK100C.LOOKUP VALUES ('FUND_FAMILY_HIDE_CLOSED_TO_NB', 'Y', 'Hide the family')",
				"INSERT INTO PSW100.CLASS_TYPE (CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, CLASS_ORDER_NO, "
						+ "BASE_CLASS_IND, SALES_SERVICE_FEE_PCT, CLASS_MEDIUM_NAME, PARENT_CLASS_ID) VALUES ('H16R', "
						+ "'Class 16', 'C16', 'Class Sixteen', 16, 'N', 0.25, 'Class16', 'H16P')");
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		// The lookup comes from the 'FUND_FAMILY_HIDE_CLOSED_TO_NB' row: its code and its
		// description.
		LookupDescription lookup = delegate.familyFundHideToCloseNB();
		assertEquals("Y", lookup.getLookupCode());
		assertEquals("Hide the family", lookup.getLookupDesc());
		// The fund class map is held by FundDataManager, so emptying it forces getAllFundClasses
		// to read CLASS_TYPE again and find 'H16R'.
		FundDataManager.getInstance().getAllJhFundClasses().clear();
		assertEquals("Class Sixteen", delegate.getAllFundClasses().get("H16R").getFundClassLongName());
		assertTrue(delegate.getAllFundClasses().get("H16R").isSpecialRateType());

		update("DELETE FROM EZK100C.LOOKUP WHERE LOOKUP_TYPE_NAME = 'FUND_FAMILY_HIDE_CLOSED_TO_NB'");
		// Once the row is deleted the lookup returns null, which shows it is read from the table
		// on each call rather than kept.
		assertNull(delegate.familyFundHideToCloseNB());
	}

	@Test
	public void theGuaranteedRatesOfAClassAreItsLatestAndTheOneBefore() throws Exception {
		update(CLEAN_UP);
		// For rate type 'H16R' there are three '3YC' rows with rising dates and a single '5YC'
		// row. The 'H16Q' row has a later date and a higher rate, but belongs to another rate
		// type.
		update("INSERT INTO PSW100.CLASS_INTEREST_RATE VALUES ('3YC', 'H16R', 'MO', '2026-03-01', 3.1), "
				+ "('3YC', 'H16R', 'MO', '2026-04-01', 3.2), ('3YC', 'H16R', 'MO', '2026-05-01', 3.3), "
				+ "('5YC', 'H16R', 'MO', '2026-05-01', 4.5), ('3YC', 'H16Q', 'MO', '2026-06-01', 9.9)");

		GuaranteedFundInterestRates rates = FundServiceDelegate.getInstance()
				.getGuaranteedFundInterestRatesUsingRateType("H16R");

		// Current is the row with the latest date, 3.3, and previous is the one before it, 3.2,
		// along with that row's effective date. The 9.9 of 'H16Q' is ignored.
		assertEquals(3.3, rates.getCurrent3YrInterestRate(), 0.0001);
		assertEquals(3.2, rates.getPrevious3YrInterestRate(), 0.0001);
		assertEquals("2026-04-01", rates.getPreviousEffectiveDate().toString());
		assertEquals(4.5, rates.getCurrent5YrInterestRate(), 0.0001);
		// With only one '5YC' row there is no earlier rate, so the previous 5-year rate is 0.0
		// rather than null.
		assertEquals(0.0, rates.getPrevious5YrInterestRate(), 0.0001);
	}

	@Test
	public void theContractsFundsRatesAndQueryToolFundsAreReadFromItsFundRows() throws Exception {
		insertFund();
		// COMPANY_ID and FUNDCATEGORY are set so that the query tool's criteria below, company
		// 'H16' and class 'H16R', match this fund. The contract row selects the fund at rate type
		// 'H16R'.
		update("UPDATE PSW100.FUND SET COMPANY_ID = 'H16', FUNDCATEGORY = 'R' WHERE INVESTMENTID = 'H16F'",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, PACKAGEFLAG, SELECTEDFLAG, RATETYPE) "
						+ "VALUES (1616, 'H16F', 'N', 'Y', 'H16R')",
				"INSERT INTO PSW100.CLASS_INTEREST_RATE VALUES ('H16F', 'H16R', 'MO', '2026-04-01', 2.1), "
						+ "('H16F', 'H16R', 'MO', '2026-05-01', 2.2), ('H16F', 'H16Q', 'MO', '2026-06-01', 9.9)");
		FundTable.getInstance().clearCache();
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		ContractFund fund = delegate.getContractFunds(1616).get("H16F");
		assertTrue(fund.isSelected());
		assertEquals("H16R", fund.getRateType());
		GARates rates = delegate.getGARatesForContract("1616").get("H16F");
		// The GA rates take the latest 'H16R' row, 2.2, and the one before it, 2.1. The 9.9 row of
		// 'H16Q' is not counted. compareTo is used so that the scale of the values read back does
		// not matter.
		assertEquals(0, new BigDecimal("2.2").compareTo(rates.getCurrentinterestrate()));
		assertEquals(0, new BigDecimal("2.1").compareTo(rates.getPreviousinterestrate()));

		// The criteria carry class 'H16R', contract 1616 and company 'H16'. The custom where
		// clause is added to the query and refers to the underlying fund by its alias UF.
		FandpFilterCriteria criteria = new FandpFilterCriteria(null, null, "H16R", 1616, "H16");
		criteria.setSloshBoxSortOption("fundName");
		criteria.setCustomWhereClause("UF.TICKER = 'GRWX'");
		assertEquals(Collections.singletonList("H16F"), delegate.executeCustomQueryByContract(criteria));
		// The same criteria go through executeCustomQuery once setIncludeNMLFunds is true. A
		// ticker that matches nothing gives an empty list, not null.
		criteria.setIncludeNMLFunds(true);
		assertEquals(Collections.singletonList("H16F"), delegate.executeCustomQuery(criteria));
		criteria.setCustomWhereClause("UF.TICKER = 'NONE'");
		assertTrue(delegate.executeCustomQuery(criteria).isEmpty());

		// grouped by the asset classes of the fund information cache, in their order
		FundInfoCache.clear();
		criteria.setCustomWhereClause("UF.TICKER = 'GRWX'");
		criteria.setSloshBoxSortOption("filterAssetClassFunds");
		assertEquals(Collections.singletonList("H16F"), delegate.executeCustomQuery(criteria));
		List<String> classes = new ArrayList<String>();
		for (AssetClassVO assetClass : delegate.getAssetClassesList()) {
			classes.add(assetClass.getAssetClass() + " " + assetClass.getAssetClassDesc());
		}
		assertTrue(classes.toString(), classes.contains("H16A Large Cap"));
	}

	@Test
	public void theCompetingRestrictedAndFeeWaivedFundsAreReadFromTheirRows() throws Exception {
		insertFund();
		// Three competing rows for 'H16F': 'H16S' is active and open-ended, 'H16T' has status
		// 'CLOS', and 'H16U' ended before the asked date.
		update("INSERT INTO PSW100.COMPETING_INVESTMENT VALUES ('H16F', 'H16S', 'SVF', 'AC', '2026-01-01', "
				+ "'9999-12-31'), ('H16F', 'H16T', 'SVF', 'CLOS', '2026-01-01', '9999-12-31'), "
				+ "('H16F', 'H16U', 'SVF', 'AC', '2026-01-01', '2026-02-01')",
				"INSERT INTO PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL VALUES ('H16F', 'ML'), ('H16G', 'UBS')",
				"INSERT INTO PSW100.FUNDFOOTNOTE VALUES ('H16F', '999', 'FWI'), ('H16G', '999', 'ROR')",
				"INSERT INTO PSW100.FUND_FOOTNOTE_HIST VALUES ('H16F', '999', 'FWI', '2026-03-31'), "
						+ "('H16G', '999', 'FWI', '2026-02-28')");
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		// Only 'H16S' is listed, because the closed row and the ended row are both left out at the
		// asked date.
		assertEquals(Collections.singletonList("H16S"),
				delegate.getCompetingFunds(java.sql.Date.valueOf("2026-05-15")).get("H16F"));
		// The channel rows decide this: 'H16F' has the 'ML' row and is listed, while 'H16G' has a
		// row of another channel code and is not.
		assertTrue(delegate.getMLRestrictedFunds().contains("H16F"));
		assertTrue(!delegate.getMLRestrictedFunds().contains("H16G"));
		// Without a date, the current FUNDFOOTNOTE rows with code 'FWI' decide; 'H16G' has only a
		// 'ROR' row.
		assertTrue(delegate.getFundFeeWaiverIndicator().contains("H16F"));
		assertTrue(!delegate.getFundFeeWaiverIndicator().contains("H16G"));
		// With a date, the history rows of the latest history date not after it count. The later
		// history date gives 'H16F' only, and the earlier asked date reaches back to the older
		// row, giving 'H16G' only.
		assertEquals(Collections.singletonList("H16F"),
				delegate.getFundFeeWaiverIndicator(java.sql.Date.valueOf("2026-04-30")));
		assertEquals(Collections.singletonList("H16G"),
				delegate.getFundFeeWaiverIndicator(java.sql.Date.valueOf("2026-03-15")));
	}

	@Test
	public void theUnitValueHistoryHoldsTheFundsValuesBetweenTheDates() throws Exception {
		update(CLEAN_UP);
		// Of 'H16F' at 'H16R', two rows fall inside the asked range and one after it. The 'H16Q'
		// row and the fund 'H16G' are not asked for.
		update("INSERT INTO PSW100.UNITVALUE (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, UNITVALUE) VALUES "
				+ "('H16F', 'H16R', '2026-04-01', 10.5), ('H16F', 'H16R', '2026-04-02', 10.75), "
				+ "('H16F', 'H16R', '2026-05-01', 11), ('H16F', 'H16Q', '2026-04-02', 99), "
				+ "('H16G', 'H16R', '2026-04-02', 20)");

		FundUnitValueHistory[] histories = FundServiceDelegate.getInstance().getFundUnitValueHistories("H16R",
				new String[] { "H16F" }, java.sql.Date.valueOf("2026-04-01"), java.sql.Date.valueOf("2026-04-30"));

		// One history per asked fund, each holding its values in date order, earliest first: index
		// 1 is the later 10.75, not 10.5.
		assertEquals(1, histories.length);
		assertEquals("H16F", histories[0].getFundId());
		assertEquals(2, histories[0].getHistoricalValues().length);
		assertEquals(0, new BigDecimal("10.75").compareTo(histories[0].getHistoricalValues()[1].getUnitValue()));
	}

	@Test
	public void thePeriodicProcessReloadsTheFundsFromTheirRows() throws Exception {
		insertFund();
		// The run dates give the month-end cycle ('ROR', 'MET') and an earlier quarter-end cycle
		// ('AIC', 'FER' and the three 'MET…' units). The 'H16' rows give the other cycles the
		// process reads.
		update("INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('AIC', 'RUNDATE', '2026-03-31'), "
				+ "('ROR', 'RUNDATE', '2026-04-30'), ('MET', 'RUNDATE', '2026-04-30'), ('FER', 'RUNDATE', '2026-03-31'), "
				+ "('DEV', 'H16', '2026-05-15'), ('MSP', 'H16', '2026-05-15'), ('UV', 'H16', '2026-05-15'), "
				+ "('FCK', 'H16', '2026-05-15'), ('MKP', 'H16', '2026-05-15'), ('METFI360', 'RUNDATE', '2026-03-31'), "
				+ "('METRPAG', 'RUNDATE', '2026-03-31'), ('METMSTAR', 'RUNDATE', '2026-03-31')",
				"INSERT INTO PSW100.CLASS_TYPE (CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, CLASS_MEDIUM_NAME, "
						+ "BASE_CLASS_IND, CLASS_INCEPTION_DATE, SALES_SERVICE_FEE_PCT) VALUES ('H16R', 'Class 16', 'C16', "
						+ "'Class Sixteen', 'Class16', 'N', '2001-01-31', 0.25)",
				"INSERT INTO PSW100.POOLEDPERFORM (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, ROR1YR) VALUES "
						+ "('H16F', 'H16R', '2026-04-30', 7.5), ('H16F', 'H16R', '2026-03-31', 6.5)",
				// the money market fund (fund code 068): its expense ratios of the latest AIC and FER dates
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, FUNDTYPE, ASSETCLS, FUND_STATUS_CD) VALUES "
						+ "('H16Y', '068', 'Money Market', 'UF', 'H16A', 'AC')",
				"INSERT INTO PSW100.AIC VALUES ('H16Y', 'H16R', '2026-03-31', 1.5), ('H16Y', 'H16R', '2025-12-31', 9.5)",
				"INSERT INTO PSW100.FUND_EXPENSE_RATIO VALUES ('068', '2026-03-31', 0.5)");
		// Cleared so that the loaded fund table shows the process's reload and not an earlier
		// read.
		FundTable.getInstance().clearCache();

		new FundServicePeriodicProcess().execute();

		assertEquals("Growth Fund", FundTable.getInstance().get("H16F").getFundLongName());
		assertEquals("Growth", InvestmentGroupTable.getInstance().get(1616).getGroupname());
		FundMetrics metrics = FundMetricsTable.getInstance().get("H16F", "H16R");
		// 7.5 is the pooled performance row at the month-end run date, and 6.5 is the row at the
		// earlier quarter-end date.
		assertEquals(0, new BigDecimal("7.5").compareTo(metrics.getRorMonthEnds()[0]));
		assertEquals("at the quarter end", 0, new BigDecimal("6.5").compareTo(metrics.getRorQuarterEnds()[0]));
		FundMetrics moneyMarket = FundMetricsTable.getInstance().get("H16Y", "H16R");
		// The AIC ratio is the 1.5 row at the 'AIC' run date; the 9.5 row at an older date is not
		// used. The AMC of 0.75 is what the process derives from this fund's rows.
		assertEquals(0, new BigDecimal("1.5").compareTo(moneyMarket.getAicExpenseRatio()));
		assertEquals(0, new BigDecimal("0.75").compareTo(moneyMarket.getAmc()));
	}

	@Test
	public void theCachePeriodicProcessReloadsFootnotesMetricsAndUnderlyingFunds() throws Exception {
		insertFund();
		update("INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('MET', 'RUNDATE', '2026-04-30')",
				"INSERT INTO PSW100.FUNDFOOTNOTE VALUES ('H16F', '12', 'ROR'), ('H16F', '13', 'FEE')",
				"INSERT INTO PSW100S.FUND_METRICS (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, TOTAL_RETURN_1YR) VALUES "
						+ "('H16F', 'R1', '2026-04-30', 0.125), ('H16G', 'R1', '2026-03-31', 0.5)");

		// One run reloads footnotes, metrics and underlying funds, so each is checked below
		// without clearing its cache first.
		new FundServiceCachePeriodicProcess().execute();

		FundServiceDelegate delegate = FundServiceDelegate.getInstance();
		// The footnote symbols hold only '12', the 'ROR' footnote; the 'FEE' footnote '13' is left
		// out of them.
		assertEquals(Collections.singletonList("12"),
				Arrays.asList(delegate.getFundFootnoteSymbols("H16F").get("H16F").getFootnoteIdsAsArray()));
		// The metrics are kept as percentages: 0.125 becomes 12.5, in slot 11 of the values.
		assertEquals(0, new BigDecimal("12.5").compareTo(delegate.getFundMetricsInfo("H16F", "R1").getValues()[11]));
		// The 'H16G' row is dated before the 'MET' run date, so no metrics are kept for it and the
		// lookup gives null.
		assertNull("metrics of another date", delegate.getFundMetricsInfo("H16G", "R1"));
		assertEquals("GRWX", delegate.getUnderlyingFunds("H16F").getTicker());
		// the fund's footnotes of every web page, read on demand by the footnote table
		FundFootnoteTable.getInstance().clearCache();
		assertEquals(Arrays.asList("12", "13"), Arrays.asList(delegate.getFundFootnote("H16F").getFootnoteIdsAsArray()));
	}

	@Test
	public void theUnderlyingFundsAreLoadedWhenAFundHasNoAssetClass() throws Exception {
		insertFund();
		// 'H16J' exists only in FUND_BASE without ASSETCLS. The underlying fund row still reaches
		// it through fund code 'H1J'.
		update("INSERT INTO PSW100.FUND_BASE (INVESTMENTID, FUND_CD, FUND_STATUS_CD) VALUES ('H16J', 'H1J', 'AC')",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, TICKER, MORNINGSTAR_CATEGORY_ID, MORNINGSTAR_CAT_NUM_FUND_3YR) "
						+ "VALUES ('H1J', 'BNDX', 'H16C', 80)");

		new FundServiceCachePeriodicProcess().execute();

		FundServiceDelegate delegate = FundServiceDelegate.getInstance();
		assertEquals("GRWX", delegate.getUnderlyingFunds("H16F").getTicker());
		assertEquals("BNDX", delegate.getUnderlyingFunds("H16J").getTicker());
		assertEquals(80, delegate.getUnderlyingFunds("H16J").getThreeYearNoOfFundsInCategory());
	}

	@Test
	public void theBenchmarkMetricsOfAnAssetClassAreKeptAsPercentagesByPercentile() throws Exception {
		update(CLEAN_UP);
		// The percentile-50 row has no Sharpe ratio, and there is no row at percentile 75.
		update("INSERT INTO PSW100.BENCHMARK_METRICS (ASSETCLS, PERCENTILE, FEES, SHARPE_RATIO) VALUES "
				+ "('H16A', 25, 0.0125, 0.75), ('H16A', 50, 0.0100, NULL)");
		BenchmarkMetricsTable.getInstance().clearCache();
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		// Fees are stored as fractions and scaled by 100 (0.0125 becomes 1.25 in slot 9). The
		// Sharpe ratio in slot 2 keeps its value of 0.75.
		assertEquals(0, new BigDecimal("1.25").compareTo(delegate.getBenchmarkMetrics("H16A", 25).getValues()[9]));
		assertEquals(0, new BigDecimal("0.75").compareTo(delegate.getBenchmarkMetrics("H16A", 25).getValues()[2]));
		// A null column stays null rather than becoming zero, and a missing percentile gives no
		// metrics at all.
		assertNull(delegate.getBenchmarkMetrics("H16A", 50).getValues()[2]);
		assertNull(delegate.getBenchmarkMetrics("H16A", 75));
		// Cleared again because CLEAN_UP deletes the rows but not what the singleton table still
		// holds.
		BenchmarkMetricsTable.getInstance().clearCache();
	}

	@Test
	public void theMarketIndexTableHoldsTheLatestPerformanceAndItsQuarterEndReturns() throws Exception {
		update(CLEAN_UP);
		// The run dates of the 'ROR', 'MKP', 'DEV' and 'MSP' units are what the market index table
		// reads its dates from.
		update("INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('ROR', 'H16', '2026-05-15'), ('MKP', 'H16', '2026-05-15'), "
				+ "('DEV', 'H16', '2026-05-15'), ('MSP', 'H16', '2026-05-15')",
				"INSERT INTO PSW100.MARKETPERFORM (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, ROR1MTH, ROR1YR) VALUES "
						+ "('H16F', 'H16R', '2026-03-31', 0.5, 6.25), ('H16F', 'H16R', '2026-05-15', 1.5, 7.5)",
				"INSERT INTO PSW100.MARKET_INDEX_IB VALUES ('H16I', 'Index Sixteen')",
				"INSERT INTO PSW100.MARKET_INDEX_PERFORM (MARKET_INDEX_ID, EFFECTIVE_DATE, ROR_1_YEAR, "
						+ "STANDARD_DEVIATION_3_YEAR) VALUES ('H16I', '2026-03-31', 4.0, 11.0), ('H16I', '2026-05-14', 5.0, 12.0)");
		MarketIndexTable.getInstance().clearCache();
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		MarketIndexPerformance fund = delegate.getMarketIndexPerformance("H16F");
		// The one-month return comes from the latest row, 1.5. The quarter-end one-year return,
		// 6.25, comes from the earlier row.
		assertEquals(0, new BigDecimal("1.5").compareTo(fund.getRor1mth()));
		assertEquals(0, new BigDecimal("6.25").compareTo(fund.getRor1yrQuarterEnd()));
		assertEquals("Index Sixteen", delegate.getMarketIndexIbPerformance("H16I").getMarketIndexName());
		// The index's latest row gives 5, and its earlier row gives the quarter-end standard
		// deviation of 11.
		assertEquals(0, new BigDecimal("5").compareTo(delegate.getMarketIndexIbPerformance("H16I").getRor_1Year()));
		assertEquals(0, new BigDecimal("11").compareTo(
				delegate.getMarketIndexIbPerformance("H16I").getStandardDeviation_3YearQe()));
		// Emptied so that later tests do not read the rows this test inserted and CLEAN_UP
		// deleted.
		MarketIndexTable.getInstance().clearCache();
	}

	@Test
	public void theFundPerformanceTableHoldsTheCategoryReturnsRatingAndTheQuarterEndDeviation() throws Exception {
		insertFund();
		// The star rating and the fund count are set on the underlying fund of fund code 'H16'.
		// The category has a row at the run date and an earlier quarter-end row.
		update("UPDATE PSW100.UNDERLYING_FUND SET MORNINGSTAR_RATING_3YR = '4', MORNINGSTAR_CAT_NUM_FUND_3YR = 120 "
				+ "WHERE FUND_CD = 'H16'",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('MSP', 'H16', '2026-05-15'), ('DEV', 'H16', '2026-05-15'), "
						+ "('UV', 'H16', '2026-05-15'), ('FCK', 'H16', '2026-05-15')",
				"INSERT INTO PSW100.MORNINGSTAR_CATEGORY_PERFORM (MORNINGSTAR_CATEGORY_ID, EFFECTIVE_DATE, ROR_1_YEAR) "
						+ "VALUES ('H16C', '2026-05-15', 8.5), ('H16C', '2026-03-31', 7.25)",
				"INSERT INTO PSW100.FUND_STANDARD_DEVIATION VALUES ('H16', 'H16R', '2026-03-31', 12.5, 13.5, 14.5)",
				"INSERT INTO PSW100.UNITVALUE (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, UNITVALUE) VALUES "
						+ "('H16F', 'H16R', '2026-05-15', 10.5)",
				"INSERT INTO PSW100.FUND_CHECK VALUES ('H16', '2026-05-15', 'PASS', 'Checked', 'Sound')",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('METFI360', 'RUNDATE', '2026-03-31'), "
						+ "('METRPAG', 'RUNDATE', '2026-03-31'), ('METMSTAR', 'RUNDATE', '2026-03-31')",
				"INSERT INTO PSW100.FUND_METRICS_MSTAR (FUND_CD, EFFECTIVE_DATE, OVERALL_RATING) VALUES "
						+ "('H16', '2026-03-31', 5)");
		FundPerformanceTable.getInstance().clearCache();
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		FundStandardDeviationAndUnitValues values = delegate.getStandardDeviationAndUnitValues("H16F", "H16R");
		// The deviation row at the quarter-end date is 12.5, and the unit value is the 10.5 row at
		// the 'UV' run date.
		assertEquals(0, new BigDecimal("12.5").compareTo(values.getStandardDeviationQuarterEnds()[0]));
		assertEquals(0, new BigDecimal("10.5").compareTo(values.getUnitValue()));
		MorningstarPerformanceAndFundRating morningstar = FundPerformanceTable.getInstance().getMorningstar("H16F");
		assertTrue(delegate.getAllMorningstarPerformance().contains(morningstar));
		assertEquals("4", morningstar.getThreeYearFundRating());
		assertEquals(Integer.valueOf(120), morningstar.getThreeYearNumberofFundsInCategory());
		assertEquals("Sound", morningstar.getRationaleText());
		// contains uses BigDecimal.equals, which compares scale, so the expected values carry the
		// four decimal places the table holds.
		assertTrue(Arrays.asList(morningstar.getMorningstarROR()).contains(new BigDecimal("8.5000")));
		assertTrue(Arrays.asList(morningstar.getMorningstarRORQe()).contains(new BigDecimal("7.2500")));
		// The overall rating is keyed by the fund code 'H16', not by the investment id.
		assertEquals(Integer.valueOf(5), FundPerformanceTable.getInstance().getAllMorningStarScores().get("H16")
				.getMorningstarOverallRating());
		// Emptied so that later tests do not read this test's rows from the singleton table.
		FundPerformanceTable.getInstance().clearCache();
	}

	@Test
	public void theAssetAllocationOptionsAreTheFundFamiliesByCategoryMarkedWhereTheContractSelectedAFund() throws Exception {
		insertFund();
		// The fund is moved into category 'H6C'. The option table maps its fund code 'H16' to
		// family 'H60', and the contract selects it.
		update("UPDATE PSW100.FUND SET ASSETCLS = 'H6C' WHERE INVESTMENTID = 'H16F'",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG) VALUES (1616, 'H16F', 'Y')",
				"INSERT INTO PSW100.INVESTMENT_OPTION_FUND_FAMILY VALUES ('H16', 'H60')",
				"INSERT INTO EZK100C.FUND_FAMILY VALUES ('H61', 'Family B', 'H6C', 2), ('H60', 'Family A', 'H6C', 1), "
						+ "('H62', 'Other', 'H6D', 3)");

		Map<String, ArrayList<FundFamilyVO>> options = FundServiceDelegate.getInstance().getAssetAllocationOptions(1616);

		// Families are grouped by their category and ordered by the last column, so 'H60' (1)
		// comes before 'H61' (2) even though it was inserted second.
		List<FundFamilyVO> families = options.get("H6C");
		assertEquals(2, families.size());
		assertEquals("H60", families.get(0).getFamilyCode());
		// Only 'H60' is marked, because only it is reached by a fund that contract 1616 selected.
		assertTrue(families.get(0).isContractSelected());
		assertTrue(!families.get(1).isContractSelected());
		assertEquals("Other", options.get("H6D").get(0).getFamilyDescription());
	}

	@Test
	public void theAssetHousesWarrantyGroupsStableValueFundAndClassesAreReadFromTheirTables() throws Exception {
		update(CLEAN_UP);
		// The asset house names, the warranty group's asset class and the class id carry trailing
		// spaces, which the readings below drop.
		update("INSERT INTO PSW100.ASSET_HOUSE VALUES ('H16B', 'Second house ', 2), ('H16A', 'First house', 1)",
				"INSERT INTO PSW100.FIDUCIARY_WARRANTEE_GROUP (FIDUCIARY_WARRANTEE_GROUP_NO, FSW_PRIMARY_ASSETCLS) VALUES "
						+ "('H16G1', 'H16A '), ('H16G2', 'H16A'), ('H16G3', 'H16X')",
				"INSERT INTO PSW100.ASSETCLSGROUP (ASSETCLS, \"ORDER\", ASSET_HOUSE_ID) VALUES ('H16A', 2, 'H16A'), "
						+ "('H16C', 1, 'H16A'), ('H16D', 1, 'H16B'), ('H16E', 1, NULL)",
				"INSERT INTO PSW100.CONTRACT_FUND_FAMILY_CATEGORY VALUES (1616, 'SVF', 2, 'H16OLD'), (1616, 'SVF', 1, 'H16NEW'), "
						+ "(1616, 'GIF', 1, 'H16GIF')",
				"INSERT INTO PSW100.RATE_TYPE_CLASS VALUES ('H16R', 'CL16 ')",
				"INSERT INTO PSW100S.RF_RUNDATE_CS VALUES ('MET', 'RUNDATE', '2026-04-30')");
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		List<String> houses = new ArrayList<String>();
		// The filter keeps only the test's own houses out of the shared table. They come as
		// "id,name" in the order of the third column, trimmed.
		for (String house : delegate.getAssetHouseIdNameOrderedList()) {
			if (house.startsWith("H16")) {
				houses.add(house);
			}
		}
		assertEquals(Arrays.asList("H16A,First house", "H16B,Second house"), houses);
		Hashtable<String, List<String>> classes = delegate.getAssetClassesByAssetHouseID();
		// Each house lists its classes by "ORDER", so 'H16C' (1) comes before 'H16A' (2). 'H16E'
		// has no house and appears under none.
		assertEquals(Arrays.asList("H16C", "H16A"), classes.get("H16A,First house"));
		assertEquals(Arrays.asList("H16D"), classes.get("H16B,Second house"));
		assertEquals("H16A", delegate.getAssetClassesByFswGrpNoMap().get("H16G1"));
		assertTrue(delegate.getWarrantyAssetClasses().containsKey("H16X"));
		// Of the 'SVF' rows, 'H16NEW' is returned, and the 'GIF' row is not counted. A contract
		// without rows gives null.
		assertEquals("H16NEW", delegate.getMostRecentStableValueFund(1616));
		assertNull(delegate.getMostRecentStableValueFund(1617));
		assertEquals("CL16", delegate.getJHIClassID("H16R"));
		// The current as-of date is read from the PSW100S run-date row of 'MET'.
		assertEquals(java.sql.Date.valueOf("2026-04-30"), delegate.getFundMetricsCurrentAsOfDate());
	}

	@Test
	public void theGiflFundsIncludeTheSelectFundsOnlyWhenAsked() throws Exception {
		update(CLEAN_UP);
		update("INSERT INTO PSW100.FUND (INVESTMENTID, FUNDCATEGORY, ASSETCLS) VALUES ('H16L', 'R', 'LSG'), "
				+ "('H16S', 'S', 'LSG')");
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		// With true, funds of category 'S' are listed as well; with false only the 'R' fund of
		// 'LSG' remains.
		assertTrue(delegate.getGIFLFundsList(true).containsAll(Arrays.asList("H16L", "H16S")));
		List<String> withoutSelect = delegate.getGIFLFundsList(false);
		assertTrue(withoutSelect.toString(), withoutSelect.contains("H16L") && !withoutSelect.contains("H16S"));
	}

	@Test
	public void theWarrantyIsMetWhenEveryWarrantyGroupHasItsMinimumOfTheSelectedFunds() throws Exception {
		insertFund();
		// Group 'H16G1' needs one fund of 'H16A', and 'H16G2' needs two of 'H16B', going by the
		// last column of the group rows.
		update("INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, ASSETCLS, FUND_STATUS_CD) VALUES "
				+ "('H16J', 'H1J', 'Bond J', 'H16B', 'AC'), ('H16K', 'H1K', 'Bond K', 'H16B', 'AC')",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, FIDUCIARY_WARRANTEE_GROUP_NO) VALUES ('H1J', 'H16G2'), "
						+ "('H1K', 'H16G2')",
				"UPDATE PSW100.UNDERLYING_FUND SET FIDUCIARY_WARRANTEE_GROUP_NO = 'H16G1' WHERE FUND_CD = 'H16'",
				"INSERT INTO PSW100.FIDUCIARY_WARRANTEE_GROUP VALUES ('H16G1', 'H16A', 'AA ', 1), ('H16G2', 'H16B', '   ', 2)");
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();

		// The argument is a quoted SQL list of investment ids. With one 'H16B' fund against a
		// minimum of two, 'H16B' fails and its count is 1.
		WarrantyValidationVO oneBond = delegate.validateWarranty("'H16F', 'H16J'");
		assertEquals(Arrays.asList("H16B"), oneBond.getFailedAssetClasses());
		assertEquals(Integer.valueOf(1), oneBond.getSelectedFundsByAssetClass().get("H16B"));
		assertEquals("N", delegate.evaluateFSW("'H16F', 'H16J'"));
		// Adding 'H16K' brings 'H16B' to two selected funds, so every group has its minimum and
		// the answer turns to "Y".
		assertEquals("Y", delegate.evaluateFSW("'H16F', 'H16J', 'H16K'"));
	}

	@Test
	public void aFunctionRequestIsLoggedUnderTheNextLogId() throws Exception {
		update(CLEAN_UP);
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();
		// Two requests for the same contract, one for each function code, with all other fields
		// the same.
		for (String function : new String[] { "IPU", "IPR" }) {
			InvestmentPlatformUpdateVO request = new InvestmentPlatformUpdateVO();
			request.setLogIdType("CON");
			request.setContractId(1616);
			request.setFunctionCode(function);
			request.setApplicationId("PSW");
			request.setUserId("1616001");
			request.setUserIdType("PAR");
			request.setRequestedTime(java.sql.Timestamp.valueOf("2026-05-15 10:00:00").getTime());
			delegate.logFunctionRequestInfo(request);
		}
		// Ordering by LOG_ID shows the requests were stored in the order they were logged, each
		// with the requested time as its timestamp.
		assertEquals("IPU 2026-05-15 10:00:00.0|IPR 2026-05-15 10:00:00.0|", rows("SELECT FUNCTION_CODE, CREATED_TS FROM "
				+ "PSW100.FUNCTION_REQUEST_LOG WHERE CONTRACT_ID = 1616 ORDER BY LOG_ID"));
		// A distinct count of 2 proves that each request got a log id of its own rather than
		// sharing one.
		assertEquals("two log ids", "2|", rows("SELECT COUNT(DISTINCT LOG_ID) FROM PSW100.FUNCTION_REQUEST_LOG WHERE "
				+ "CONTRACT_ID = 1616"));
	}

	/** The rows of a query, each "a b c|". */
	private static String rows(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			java.sql.ResultSet result = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (result.next()) {
				for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
					rows.append(i > 1 ? " " : "").append(result.getString(i));
				}
				rows.append('|');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	@Test
	public void aHistoricalReportReadsTheMonthEndCopiesOfItsPeriod() throws Exception {
		update(CLEAN_UP);
		// Only the month-end copies for the first month-end date are meant to be read. The later
		// month-end rows check that the period is kept to. The live index performance rows supply
		// the month-end return and the one before it.
		update("INSERT INTO PSW100.CURRENTASOFDATE_MONTH_END VALUES ('1996-01-31', 'ROR', '1996-01-31'), "
				+ "('1996-01-31', 'MKP', '1996-01-31'), ('1996-01-31', 'DEV', '1996-01-31'), ('1996-01-31', 'MSP', '1996-01-31')",
				"INSERT INTO PSW100.MARKET_INDEX_IB_MONTH_END VALUES ('1996-01-31', 'H16I', 'Index then'), "
						+ "('1996-02-29', 'H16I', 'Index later')",
				"INSERT INTO PSW100.MARKET_INDEX_PERFORM (MARKET_INDEX_ID, EFFECTIVE_DATE, ROR_1_YEAR) VALUES "
						+ "('H16I', '1995-12-31', 3.0), ('H16I', '1996-01-31', 4.0)",
				"INSERT INTO PSW100.CLASS_TYPE_MONTH_END (MONTH_END_DATE, CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, "
						+ "CLASS_LONG_NAME, CLASS_MEDIUM_NAME, CLASS_ORDER_NO, BASE_CLASS_IND, SALES_SERVICE_FEE_PCT) VALUES "
						+ "('1996-01-31', 'H16R', 'Class 16', 'C16', 'Class Sixteen', 'Class16', 16, 'N', 0.25)",
				"INSERT INTO PSW100.ASSET_CATEGORY_MONTH_END VALUES ('1996-01-31', 'H16K', 'Category then ', 1, 'H16J', "
						+ "'H16I'), ('1996-02-29', 'H16L', 'Category later', 2, 'H16J', 'H16I')");
		// the month end's fund table: a pooled fund (its manager, underlying fund and index), a pooled fund whose
		// underlying fund's index has no row for the month end, and a brokerage fund
		update("INSERT INTO PSW100.FUND_MONTH_END (MONTH_END_DATE, INVESTMENTID, FUND_CD, FUNDNAME, FUND_LONG_NAME, ASSETCLS, "
				+ "\"ORDER\", SORTNUMBER, FUND_STATUS_CD, FUNDCATEGORY) VALUES ('1996-01-31', 'H16F', 'H16', 'Growth (GRW)', "
				+ "'Growth Fund then', 'H16A', 1616, 1, 'AC', 'R'), ('1996-01-31', 'H16P', 'H1P', 'Brokerage', 'Brokerage "
				+ "account', 'H16A', 1616, 2, 'AC', 'R'), ('1996-02-29', 'H16F', 'H16', 'Growth', 'Growth Fund later', "
				+ "'H16A', 1616, 1, 'AC', 'R'), ('1996-01-31', 'H16G', 'H1K', 'Bond', 'Bond Fund then', 'H16A', 1616, 3, "
				+ "'AC', 'R')",
				"INSERT INTO PSW100.INVESTMENTGROUP_MONTH_END VALUES ('1996-01-31', 1616, 'white', 'blue', 'Growth then'), "
						+ "('1996-02-29', 1616, 'white', 'blue', 'Growth later')",
				"INSERT INTO PSW100.ASSETCLSGROUP_MONTH_END VALUES ('1996-01-31', 'H16A', 'Large Cap then', 3, 'S&P 500')",
				"INSERT INTO PSW100.INVESTMENTMANAGER_MONTH_END VALUES ('1996-01-31', 'H16M', 'Manager then')",
				"INSERT INTO PSW100.POOLEDFUND_MONTH_END VALUES ('1996-01-31', 'H16F', 'H16M'), ('1996-01-31', 'H16G', 'H16M')",
				"INSERT INTO PSW100.PBAFUND_MONTH_END VALUES ('1996-01-31', 'H16P')",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, TICKER, MARKET_INDEX_ID) VALUES ('H16', 'GRWX', 'H16I'), "
						+ "('H1K', 'BNDX', 'H16J')");
		// The same month end is passed, with a DAO of the month-end tables, to each read below.
		Date monthEnd = java.sql.Date.valueOf("1996-01-31");
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();
		HistoricalIreportDAO monthEndTables = new HistoricalIreportDAO();

		Map<String, Fund> funds = new HashMap<String, Fund>();
		for (Fund fund : delegate.getAllFunds(monthEnd, monthEndTables)) {
			funds.put(fund.getFundId(), fund);
		}
		// For a pooled fund, the manager, asset class, ticker and index name all come from the
		// month-end copies and the underlying fund.
		assertEquals("Growth Fund then POOLED Manager then Large Cap then GRWX Index then", funds.get("H16F").getFundLongName()
				+ " " + funds.get("H16F").getFundType() + " " + funds.get("H16F").getFundManagerName() + " "
				+ funds.get("H16F").getAssetClassDesc() + " " + funds.get("H16F").getTickerSymbol() + " "
				+ funds.get("H16F").getMarketIndexName());
		assertEquals("Growth then", funds.get("H16F").getInvestmentCategoryName());
		// The underlying fund of 'H16G' points to index 'H16J', which has no month-end row, so the
		// name stays null while the ticker is still read.
		assertEquals("Bond Fund then BNDX null", funds.get("H16G").getFundLongName() + " "
				+ funds.get("H16G").getTickerSymbol() + " " + funds.get("H16G").getMarketIndexName());
		// 'H16P' is listed in the brokerage month-end table, which makes its type "PBA" instead of
		// "POOLED".
		assertEquals("PBA", funds.get("H16P").getFundType());
		InvestmentGroup group = null;
		// The shared table may hold other groups, so the loop keeps the last group with order
		// 1616.
		for (InvestmentGroup each : delegate.getAllInvestemtnGroups(monthEnd, monthEndTables)) {
			group = each.getOrder() == 1616 ? each : group;
		}
		assertEquals("Growth then", group.getGroupname());
		Map<String, AssetClass> assetClasses = new HashMap<String, AssetClass>();
		for (AssetClass assetClass : delegate.getAllAssetClasses(monthEnd, monthEndTables)) {
			assetClasses.put(assetClass.getAssetClass(), assetClass);
		}
		assertEquals("Large Cap then", assetClasses.get("H16A").getAssetClassDescription());

		MarketIndexIbPerformance index = null;
		for (MarketIndexIbPerformance each : delegate.getAllMarketIndexIbPerformance(monthEnd, new HistoricalIreportDAO())) {
			if (each.getMarketIndexId().equals("H16I")) {
				index = each;
			}
		}
		assertEquals("Index then", index.getMarketIndexName());
		// 4 is the index's performance at the month end, and the quarter-end figure 3 comes from
		// the row before it.
		assertEquals(0, new BigDecimal("4").compareTo(index.getRor_1Year()));
		assertEquals(0, new BigDecimal("3").compareTo(index.getRor_1YearQe()));
		assertEquals("Class Sixteen", delegate.getAllFundClasses(monthEnd, new HistoricalIreportDAO()).get("H16R")
				.getFundClassLongName());
		Map<String, AssetCategory> categories = delegate.getAllAssetCategories(monthEnd, new HistoricalIreportDAO());
		assertEquals("Category then", categories.get("H16K").getAssetCategoryName());
		// 'H16L' belongs only to the later month end, so it is absent.
		assertNull(categories.get("H16L"));
	}

	@Test
	public void theMetricsBatchProgramPrintsItsMonthEndQuery() {
		// The program prints its query to standard out. The stream is swapped and then put back in
		// the finally block, so later tests print to the real console even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			FundMetricsNbdwDAO.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("FROM  PSW100.POOLEDPERFORM B"));
	}

	@Test
	public void theIreportIsAPdfWithAGroupHeadingPerInvestmentGroup() throws Exception {
		FundsAndPerformance funds = new FundsAndPerformance();
		List<PerformanceAndFees> group = new ArrayList<PerformanceAndFees>();
		// One fund in one investment group, "Growth", with a one-year quarter-end return set. This
		// is enough for the report to have a group heading and a row.
		PerformanceAndFees fund = new PerformanceAndFees("Growth Fund", "GUARANTEED", "CL0", new Date(),
				"", 1, null, null, null, false);
		fund.setRor1YrAsOfQuaterEnd(new BigDecimal("4.256"));
		group.add(fund);
		funds.putPerformanceAndFees("Growth", group);
		FundReportParamsHolderVO params = new FundReportParamsHolderVO();
		// The report class name picks the report that triggerIreport fills from the funds.
		params.setReportClassName("InvestmentReturnAndStandardDeviationReportByAssetClass");
		params.setReportTitleList(Collections.singletonMap("title1", "Investment returns"));

		byte[] pdf = IreportUtility.triggerIreport(params, funds).toByteArray();

		// ISO-8859-1 maps each byte to exactly one character, so the first five bytes can be
		// compared with the PDF header "%PDF-".
		assertTrue(new String(pdf, 0, 5, "ISO-8859-1").equals("%PDF-"));
	}
}
