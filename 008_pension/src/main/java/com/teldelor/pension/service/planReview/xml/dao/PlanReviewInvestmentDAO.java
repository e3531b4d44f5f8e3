package com.teldelor.pension.service.planReview.xml.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.databuilder.ContributionSummaryDetailDataBuilder;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLUtil;
import com.teldelor.pension.service.planReview.xml.vo.ActiveParticipantsVO;
import com.teldelor.pension.service.planReview.xml.vo.AgeSummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageBalanceLineVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageBalancesTableVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageContributionsAgesChartDataVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralForActiveParticipantsHistogramVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralRatesByAgeRangeLineVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralRatesByAgeRangeListVO;
import com.teldelor.pension.service.planReview.xml.vo.CallOutVO;
import com.teldelor.pension.service.planReview.xml.vo.ChannelUsageAgesDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ChannelUsageStatsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.CofiduciaryServiceSelectedVO;
import com.teldelor.pension.service.planReview.xml.vo.ContentControlVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionSummaryDetailDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionsByYearTableVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionsRowTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.CoverPageVO;
import com.teldelor.pension.service.planReview.xml.vo.EnrollmentSummaryDataVO;
import com.teldelor.pension.service.planReview.xml.vo.FiduciaryStandardsWarrantyStatusTypes;
import com.teldelor.pension.service.planReview.xml.vo.Fund;
import com.teldelor.pension.service.planReview.xml.vo.FundList;
import com.teldelor.pension.service.planReview.xml.vo.FundProfile;
import com.teldelor.pension.service.planReview.xml.vo.GenerationVO;
import com.teldelor.pension.service.planReview.xml.vo.InactiveParticipantsVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentAllocationBenchmarksVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionAssetsData;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsAssetClassAndStyleDataVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsByAssetsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOverviewDatacollectionVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentsVO;
import com.teldelor.pension.service.planReview.xml.vo.LifeStyleBreakDownVO;
import com.teldelor.pension.service.planReview.xml.vo.LoanSummaryDataVO;
import com.teldelor.pension.service.planReview.xml.vo.LoanSummaryQuickStatsVO;
import com.teldelor.pension.service.planReview.xml.vo.NonAssetAllocationBreakDownVO;
import com.teldelor.pension.service.planReview.xml.vo.OverallPlanBreakdownVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantCountsVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantEngagementVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantInvestmentProfile;
import com.teldelor.pension.service.planReview.xml.vo.ParticipationRateDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipationRateHistogramVO;
import com.teldelor.pension.service.planReview.xml.vo.PercentAssetsByParticipantStatusVO;
import com.teldelor.pension.service.planReview.xml.vo.PersonalGoalSetByAgeVO;
import com.teldelor.pension.service.planReview.xml.vo.PieChartDataTypeDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PieChartDataTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanActivityDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanCostReductionsVo;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.PptInteractionsQuickStatsVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementIncomeGoalDataVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementProfileBreakdownVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementReadinessTrendsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.TargetDateBreakDownDataVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalAssetsVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalContractAssetsVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawalTableDataVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawlSummaryQuickStatsVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawlsAmountsVO;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import org.apache.commons.lang.StringUtils;

// Static query methods that read loan balances, participant investments, fund
// details, contract status, cover page details and participation rates from the
// database.
/**
 * Holds the SQL used to read plan review investment and participant figures, mostly keyed by
 * contract id and month-end date.
 *
 * Data access for plan review investment data. These SQL queries read contract summary,
 * participant, fund and retirement data.
 *
 * Static read-only lookups of month-end plan review data. Each call opens its own connection and
 * releases it in a finally block, so no state is kept between calls.
 *
 * Static read methods that load a contract's fund and age-band figures for the plan review. Each
 * call opens its own connection and closes the statement and connection in finally.
 *
 * Static data access for plan review investment figures, read from the ACR month-end summary
 * tables through the jdbc/acrdm data source.
 *
 * Static read helpers over ACR.CONTRACT_SUMMARY_MONTH_END for the plan review XML. Each query runs
 * on a read-uncommitted connection to jdbc/acrdm, so it can see rows that are not yet committed.
 *
 * Database reads for the plan review investment data: the contribution summary pie chart,
 * the target date breakdown, and the investment option asset data.
 *
 * Static read-only lookups for the plan review. Each method fills fields on the VO it is given and
 * returns that same object. When no row matches, the VO comes back unchanged.
 *
 * Static DAO. Each method opens its own connection to the named data source, fills the caller's VO
 * and returns that same instance. Failures are logged with the SQL and rethrown as
 * SystemException.
 *
 * Static read-only lookups against ACR.CONTRACT_SUMMARY_MONTH_END through the "jdbc/acrdm" data
 * source. Each method opens its own connection and wraps every failure in SystemException.
 *
 * Static helpers that read one contract's month-end withdrawal figures from
 * ACR.CONTRACT_SUMMARY_MONTH_END. The formatters and the label field are static, so every caller
 * shares them.
 *
 * Reads plan review withdrawal and loan figures for one contract and one month end from the ACR
 * month-end summary tables. Every method matches MONTH_END_DATE by equality, so the date passed in
 * must equal the stored month-end date or no row is found.
 *
 * Static data access for the plan review: month-end participant counts and asset splits from
 * ACR.CONTRACT_SUMMARY_MONTH_END, read through an uncommitted-read connection on jdbc/acrdm.
 *
 * Static read-only queries that fill plan review XML value objects. The private methods run on the
 * caller's connection, while the public ones open and close their own through
 * ReportServiceBaseDAO.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {
	
    /**
     * Logger should be in usual form: private static Logger logger = Logger.getLogger(xxxx.class);
     * and this logger will be used by all class members.
     */
    private static Logger logger = Logger.getLogger (PlanReviewInvestmentDAO.class);
    
    //Name of PlanReviewInvestmentDAO Class
    /**
     * The name of the class
     *
     * Passed to getReadUncommittedConnection to identify the caller.
     *
     * Used with error log messages.
     */
    public static final String className = PlanReviewInvestmentDAO.class.getName ();
    
    /**
     * The trailing dot lets a table name be appended directly.
     */
    public static final String PSW_SCHEMA_NAME = "PSW100.";
    
    /**
     * FastDateFormat instances are immutable and can be shared across threads.
     *
     * FastDateFormat is thread-safe, so one shared static instance can serve all callers.
     */
    private static FastDateFormat fastDateFormat_YYYY= FastDateFormat.getInstance("yyyy");
    
    // fastDateFormat to hold the FastDateFormat pattern
    /**
     * FastDateFormat is thread-safe, so one shared static instance can serve concurrent calls.
     *
     * FastDateFormat is thread-safe, so one shared instance serves every call.
     */
    private static  FastDateFormat fastDateFormat= FastDateFormat.getInstance("yyyy-MM-dd");
    // String to hold the MonthEndLabel
    /**
     * This static field holds the last label formatted in getAverageBalanceLineData and is shared
     * by all calls.
     */
    private static String monthEndLabel = "";
    // Rounds percentages to one decimal place
    // Variable to hold the formatter
    /**
     * One decimal place, e.g. 12.36 formats as "12.4".
     *
     * Shared one-decimal pattern for every percentage in this class; it rounds half-even, so 12.35
     * becomes "12.4" and 12.25 becomes "12.2" before the text is parsed back into a BigDecimal.
     *
     * Rounds to one decimal place with DecimalFormat's default HALF_EVEN mode, so 12.35 becomes
     * 12.4 and 12.25 becomes 12.2. The text is parsed back into BigDecimal, so it is printed
     * with a dot as the decimal separator whatever the default locale.
     *
     * Formats to exactly one decimal place using DecimalFormat's default HALF_EVEN rounding. A
     * BigDecimal is formatted exactly, so 45.25 gives "45.2" and 45.35 gives "45.4". Wrapping the
     * result in new BigDecimal yields a value of scale 1.
     *
     * Shared one-decimal pattern for percentages. DecimalFormat rounds HALF_EVEN by default:
     * 45.678 becomes "45.7", 2.25 becomes "2.2" and 7 becomes "7.0". The string is then parsed
     * back into a BigDecimal with scale 1.
     *
     * The "0.0" pattern keeps one decimal place, so a percentage of 12.34 becomes "12.3" and then
     * the BigDecimal 12.3.
     */
    private static DecimalFormat formatter = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT));
    
    /**
     * Parameters are contract id, month end and category type code. One row comes back per subtype
     * in that category.
     */
    final private static String SELECT_CONTRACT_SUMMARY_BY_AGE_MONTH_END = 
    	"SELECT CATEGORY_TYPE_CODE," + 
    	"CATEGORY_SUBTYPE_CODE," + 
    	"AGE_UNDER_30_VALUE,  " + 
    	"\tAGE_OF_30S_VALUE,  " + 
    	"\tAGE_OF_40S_VALUE,  " + 
    	"\tAGE_OF_50S_VALUE,  " + 
    	"\tAGE_OF_60PLUS_VALUE,  " + 
    	"\tALL_AGES_VALUE " + 
    	" FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE " + 
    	"\t\tCONTRACT_ID =? AND  " + 
    	"\tMONTH_END_DATE =? AND  " + 
    	"\tCATEGORY_TYPE_CODE =? ";
    
    final private static String SELECT_INVESTMENT_OVERVIEW_GRID_DAT =
    	"SELECT TOTAL_CONTRACT_INVESTMENT_OPTION_CNT," + 
    	"     CONTRACT_ASSETS_INVESTMENT_OPTION_CNT," + 
    	"     AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT, " + 
    	"     OFFERED_ASSETS_ALLOCATION_OPTION_CODE, " + 
    	"     DEFAULT_INVESTMENT_OPTION_NAME " + 
    	" FROM  ACR.CONTRACT_SUMMARY_MONTH_END WHERE " + 
    	"     CONTRACT_ID =? AND " + 
    	"     MONTH_END_DATE =? ";
    
    /**
     * Only these aggregate investment ids are fetched, one row each at most.
     */
    final private static String SELECT_OVERAL_BREAKDOWN_DATA = 
        "SELECT INVESTMENT_ID, ASSETS_AMT " +
        " FROM ACR.CONTRACT_FUND_SUMMARY_MONTH_END " +
        " WHERE CONTRACT_ID =? AND " +
        " MONTH_END_DATE =? AND " +
        " INVESTMENT_ID IN ('TOTAL_LCF','TOTAL_LSF','TOTAL_PBA','TOTAL_LSG','TOTAL_NON_AA','TOTAL_OVERALL' )";

    
    
    final private static String SELECT_ASSET_CLASS_BREAK_DOWN_CHART_DATA =
        "select LARGE_CAP_PLAN_ASSETS_AMT " +
        ", MID_CAP_PLAN_ASSETS_AMT " +
        " , SMALL_CAP_PLAN_ASSETS_AMT " +
        ", MULTI_CAP_PLAN_ASSETS_AMT " +
        ", INTERNATIONAL_PLAN_ASSETS_AMT " +
        ", BALANCED_PLAN_ASSETS_AMT " +
        ", FIXED_INCOME_PLAN_ASSETS_AMT " +
        " , OTHER_PLAN_ASSETS_AMT " +
        " , GUARANTEED_PLAN_ASSETS_AMT " +
        " FROM ACR.CONTRACT_SUMMARY_MONTH_END where CONTRACT_ID =? and MONTH_END_DATE =?";
    
    /**
     * COALESCE covers a NULL amount only. With no row for the contract and month, the result set
     * is empty.
     */
    final private static String SELECT_CURRENT_TOTAL_ASSETS_AMT = 
    	" SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT FROM ACR.CONTRACT_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ? " +
    	"AND  MONTH_END_DATE = ? ";
	
    final private static String SELECT_CALL_OUT_DATA = " select FSW_IND , COFID_SERVICE_PROVIDER_CODE , COFID_SERVICE_CODE , IPSM_IND, DEFINED_BENEFIT_CONTRACT_IND" +
    " from ACR.CONTRACT_SUMMARY_MONTH_END where CONTRACT_ID=? and MONTH_END_DATE = ? ";	
    
	/**
	 * Parameters are contract id, date, date. A history row matches when start <= date < end, so a
	 * feature ending on the date is excluded. Menu ids not listed in the CASE yield a NULL name,
	 * and overlapping history rows would return more than one row.
	 */
	private final static String SELECT_COFID_MENU_NAME =
		"WITH proposalno      AS (SELECT proposal_no AS PROPOSAL_NUMBER          " +
		"FROM   psw100.contract_cs          " +
		"WHERE  contract_id = ?) " +
		"SELECT CASE cofiduciary_menu_id          " +
		"WHEN '321-ADV' THEN ( 'Advanced' )          " +
		"WHEN '321-BAL' THEN ( 'Balanced' )          " +
		"WHEN '321-CUS' THEN ( 'Custom' )          " +
		"WHEN '321-DEF' THEN ( 'Defensive' )          " +
		"WHEN '321-FEE' THEN ( 'Fee Sensitive' )          " +
		"WHEN 'W338-ADV' THEN ( 'Advanced' )          " +
		"WHEN 'W338-BAL' THEN ( 'Balanced' )          " +
		"WHEN 'W338-DEF' THEN ( 'Defensive' )          " +
		"WHEN 'W338-FEE' THEN ( 'Fee Sensitive' )        END \"COFIDUCIARY_MENU_NAME\" FROM   psw100.cofiduciary_feature_history,        " +
		"proposalno P WHERE  proposal_no = P.proposal_number        " +
		"AND product_feature_start_date <= ?        " +
		"AND product_feature_end_date > ?";
	
	private final static String SELECT_GIFL_PBA_IND =
    	"SELECT GIFL_SELECTED_IND , PBA_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ? ";
    // Investment benchmark values split into below-50 and 50-and-above age groups
	private final static String SELECT_INVESTMENT_ALLOCATION_BENCKMARK = 
		"SELECT category_subtype_code,        " +
		"( age_under_30_value + age_of_30s_value          + age_of_40s_value )                     AS BENCHMARK_BELOW_50,        " +
		"( age_of_50s_value + age_of_60plus_value ) AS BENCHMARK_50_AND_ABOVE FROM   acr.contract_summary_by_age_month_end WHERE  category_type_code = 'INVESTMENT_BENCHMARK'        " +
		"AND contract_id = ?        AND month_end_date = ?";
	
	
	/**
	 * Only TOTAL_ASSETS_AMT is defaulted to 0.0. The loan balance may come back NULL.
	 * TOTAL_ACCOUNT_HOLDERS is active plus inactive, e.g. 120 + 30 = 150, and is NULL if either
	 * count is NULL.
	 */
	private final static String SELECT_TOTAL_ASSETS_AND_OUTSTANDING_LOAN_DATA = 
		"SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT, " +
		"  OUTSTANDING_LOAN_BALANCE_AMT, " +
		"  DEFINED_BENEFIT_CONTRACT_IND,  " +
		"LOAN_RECORDKEEPING_IND," +
		"  ACTIVE_PARTICIPANT_CNT,   " +
		"( ACTIVE_PARTICIPANT_CNT " +
		"    + INACTIVE_PARTICIPANT_CNT ) AS  " +
		" TOTAL_ACCOUNT_HOLDERS FROM  " +
		" ACR.CONTRACT_SUMMARY_MONTH_END WHERE  CONTRACT_ID = ? "+
		" AND MONTH_END_DATE = ?" ;
	
	/**
	 * Takes no parameters. It reads the current processing cycle date.
	 */
	private static final String SELECT_RF_RUN_DATE = "Select CYCLE_DATE from PSW100.RF_RUNDATE_CS  " +
			"where BUSINESS_UNIT='CS' and CYCLE_ID='CURPRCDT'";
	
	/**
	 * Current balance, with no date parameter. It joins through the contract's client, so there is
	 * one row per matching cash account.
	 */
	private static final String SELECT_CASE1_CASH_ACCOUNT_BALANCE ="SELECT " + 
		"          BALANCE_AMT AS CASH_ACCOUNT_AMOUNT" + 
		"      FROM " + 
		"          PSW100.CLIENT_CASH_ACCT_CURR_BALANCE CCA, " +   
		"          PSW100.CONTRACT_CS C" + 
		"      WHERE " + 
		"          C.CONTRACT_ID = ? " + 
		"      AND C.CLIENT_ID = CCA.CLIENT_ID";  
	/**
	 * Month-end balance. The second parameter is the contract month-end date.
	 */
	private static final String SELECT_CASE2_CASH_ACCOUNT_BALANCE ="SELECT " + 
		"          BALANCE_AMT AS CASH_ACCOUNT_AMOUNT" + 
		"      FROM " + 
		"          PSW100.CLIENT_CASH_AC_CONT_MO_END_BAL CCA, " +   
		"          PSW100.CONTRACT_CS C" + 
		"      WHERE " + 
		"          C.CONTRACT_ID = ? " +
		"      AND CCA.CONTRACT_MONTH_END_DATE = ? " +
		"      AND C.CLIENT_ID = CCA.CLIENT_ID ";  
	
	private static final String SELECT_MEDIAN_PRT_BALANCE = "SELECT ALL_AGES_VALUE FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END " +
		"WHERE CONTRACT_ID=? AND MONTH_END_DATE = ? AND  CATEGORY_TYPE_CODE = 'MEDIAN_PRT_BALANCE' ";
				
	private static final String SELECT_AVG_PRT_BALANCE = "SELECT ALL_AGES_VALUE FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END " +
		"WHERE CONTRACT_ID=? AND MONTH_END_DATE = ? AND  CATEGORY_TYPE_CODE = 'AVG_PRT_BALANCE' ";
	
	/**
	 * COUNT(PARTICIPANT_ID) counts non-null rows, not distinct participants. A participant with
	 * several loan rows is counted once per row.
	 */
	private static final String	SELECT_NO_OF_LOAN_PARTICIPANTS =
		"select count (PARTICIPANT_ID) AS COUNT from " +
		"PSW100.PARTICIPANT_MTH_END_LOAN_BALANCE WHERE " +
		"CONTRACT_ID = ? AND CONTRACT_MONTH_END_DATE = ?";
	
	private static final String	SELECT_PRT_ENGAGEMENT_DATA = 
		"SELECT " +
		"AVERAGE_DEFERRAL_PCT," +	//0
		"PARTICIPATION_RATE," +
		"ELECTRONIC_ENROLLMENT_PARTICPANT_CNT," +
		"REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT," +
		"AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT," + //4
		"PAPER_ENROLLMENT_PARTICIPANT_CNT," +
		"TOTAL_LOAN_REQUEST_PARTICIPANT_CNT," +
		"PARTICIPANT_INVESTED_CNT, " +
		"GOAL_SET_PARTICIPANT_PCT, " +
		"ON_TRACK_PARTICIPANT_PCT " +
		" FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID=? AND MONTH_END_DATE = ?";
	
	private static final String	SELECT_INVESTMENT_CSME_DATA =
		"SELECT " +
		"CONTRACT_ASSETS_INVESTMENT_OPTION_CNT," +	//0
		"TOTAL_CONTRACT_INVESTMENT_OPTION_CNT," +
		"AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT " +
		" FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID=? AND MONTH_END_DATE = ?";
	
	/**
	 * Returns a count and a sum, not an average. An average is SELECTED_PRTS_ROR /
	 * NO_OF_PARTICIPANTS, e.g. a sum of 20.0 over 4 participants gives 5.0. With no matching rows
	 * the count is 0 and the sum is NULL, so any division needs a zero check. The contract id is
	 * bound twice, then the cutoff date. Only the latest report period on or before that date is
	 * used, and rows holding '-999.99' are left out of both the count and the sum.
	 */
	private static final String	SELECT_AVERAGE_ROR =
		"SELECT COUNT(DISTINCT participant_id) AS NO_OF_PARTICIPANTS,        "+
		"Sum(ror_rolling_12_months_pct) AS SELECTED_PRTS_ROR FROM   "+
		"PSW100.participant_ror_history WHERE  contract_id = ?        "+
		"AND ror_rolling_12_months_pct <> '-999.99'        "+
		"AND report_period_end_date = (SELECT Max(report_period_end_date)                                      "+
		"FROM PSW100.participant_ror_history                                      "+
		"WHERE  contract_id = ?                                             "+
		"AND report_period_end_date <=? ) FOR READ only";
	
	/**
	 * Only these three subtypes are read, in ascending code order.
	 */
	private static final String	SELECT_INVESTMENT_CSBAME_DATA =
		"SELECT CATEGORY_SUBTYPE_CODE,        "+	//0
		"ALL_AGES_VALUE FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE  "+
		"CONTRACT_ID = ?        "+
		"AND MONTH_END_DATE = ?        "+
		"AND CATEGORY_SUBTYPE_CODE IN( '1_AA_FUND', '1_NON_AA_FUND',                                      "+
		"'2_NON_AA_FUNDS' ) ORDER  BY CATEGORY_SUBTYPE_CODE";
	
	
	/**
	 * Unlike the other queries, the month-end date is bound first and the contract number second.
	 */
	private final static String SQL_CURRENT_CONTRACT_TOTAL_ASSETS =
        "SELECT A.BALAMT, A.UNDEBAS " +
        " FROM ACR. " +
        "        CONTRACTASSETS A " +
        " WHERE " +
        "         (A.PROCMEDT= ?) " +
        "          AND (A.CNNO= ?) "+
        "           FOR READ ONLY ";
	
	/**
	 * Subtypes are returned in descending order, so callers reading rows in sequence depend on
	 * this ORDER BY.
	 */
	private static final String SELECT_TRGET_DATE_BREAKDOWN_DATA =
		"SELECT CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE,"+
		" AGE_UNDER_30_VALUE,  "+
		"AGE_OF_30S_VALUE ,"+
		"AGE_OF_40S_VALUE, "+
		"AGE_OF_50S_VALUE, "+
		"AGE_OF_60PLUS_VALUE, "+
		"ALL_AGES_VALUE"+
		" FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
		" WHERE "+
		" CONTRACT_ID =? and MONTH_END_DATE=? and "+
		" CATEGORY_TYPE_CODE =?  order by CATEGORY_SUBTYPE_CODE desc";
	
	
	private static final String SELECT_TRGET_DATE_RETIREMENT_IND = "SELECT SHOW_IN_RETIREMENT_LEGEND,"+
		" SHOW_AND_IN_RETIREMENT_LEGEND "+
		" FROM ACR.CONTRACT_SUMMARY_MONTH_END "+
		"WHERE CONTRACT_ID =? AND MONTH_END_DATE=?";
	
	
	final private static String SELECT_INVESTMENT_OPTIONS_ASST_DATA = "SELECT INVESTMENT_ID," +
			" INVESTED_PARTICIPANT_CNT, " +
			"ASSETS_AMT " +
			" FROM ACR.CONTRACT_FUND_SUMMARY_MONTH_END " +
			" WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";
	
	/**
	 * Parameters are date, date, contract number, month-end date. A fund counts when START_DATE <=
	 * date < END_DATE.
	 */
	final private static String SELECT_INVESTMENT_OPTIONS_DATA = 
    	"SELECT A.CONTRACTNUMBER, " +
    	" B.INVESTMENTID, " +
    	" B.FUNDNAME,B.RISK_CATEGORY_CD, " +
    	"  B.ASSETCLS, " +
    	" B.ORDER FROM PSW100.CONTRACT_FUND_HISTORY A " +
    	" INNER JOIN PSW100.FUND_MONTH_END B " +
    	" ON ( A.FUND_INVESTMENTID = B.INVESTMENTID AND " +
    	" A.START_DATE <= ? " +
    	" AND  A.END_DATE > ? ) " +
    	"    WHERE A.CONTRACTNUMBER = ? AND " +
    	"     B.MONTH_END_DATE = ? AND " +
    	"     SELECTEDFLAG = 'Y' " +
    	" ORDER BY B.ASSETCLS ";
	
	/**
	 * Only the percentages are defaulted to 0.00. The counts may still be NULL.
	 */
	private final static String SELECT_CONTRACT_ENROLLMENT_SUMMARY = 
	         "SELECT COALESCE(ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT,0.00) AS ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT," +
	               "                ELECTRONIC_ENROLLMENT_PARTICPANT_CNT ," +
	               "                COALESCE(PAPER_ENROLLMENT_PARTICIPANT_PCT,0.00) AS PAPER_ENROLLMENT_PARTICIPANT_PCT ," +
	               "                PAPER_ENROLLMENT_PARTICIPANT_CNT ," +
	               "                REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT," +
	               "                DEFAULT_ENROLLMENT_PARTICIPANT_CNT," +
	               "                UNKNOWN_DOB_PARTICIPANT_CNT," +
	               "                COALESCE(AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT,0.00) AS AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT ," +
	               "                COALESCE(OPTED_OUT_PARTICIPANT_PCT,0.00) AS OPTED_OUT_PARTICIPANT_PCT," +
	               "                COALESCE(ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT,0.00) AS ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT ," +
	               "                COALESCE(PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT,0.00) AS PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT," +
	               "                ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT," +
	               "                PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT" +
	                "          FROM  ACR." +
	                "               CONTRACT_SUMMARY_MONTH_END" +
	                "          WHERE CONTRACT_ID= ? AND" +
	                "    MONTH_END_DATE = ? ";
	
	/**
	 * Parameters are contract id, month end, contract id, month end. MAX with no GROUP BY always
	 * gives the CTE one row, with a NULL count when no GOAL_COUNT row exists. The cross join still
	 * returns nothing if the month-end summary row is missing.
	 */
	private final static String SELECT_RETIREMENT_PLANNER_TREND =	"WITH CONTRACT_GOAL_COUNT as "+
	      " ( SELECT  Max(case when CATEGORY_SUBTYPE_CODE = 'GOAL_COUNT' then ALL_AGES_VALUE else 0 end) "+
	         "as TOTAL_GOAL_COUNT FROM  ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END a WHERE "+
	         "a.CONTRACT_ID = ? "+
	         " AND  a.MONTH_END_DATE = ? "+
	         " AND a.CATEGORY_TYPE_CODE = 'RETIREMENT_PLANNER' "+
	         " AND a.CATEGORY_SUBTYPE_CODE in ('GOAL_COUNT') ) "+
	         "SELECT  a.TOTAL_GOAL_COUNT, ON_TRACK_PARTICIPANT_PCT as OVERALL_ON_TRACK_PCT "+
	         "FROM "+
	        " CONTRACT_GOAL_COUNT a, ACR.CONTRACT_SUMMARY_MONTH_END b WHERE b.CONTRACT_ID = ? "+
	        "AND b.MONTH_END_DATE = ? for read only";
	         
	/**
	 * The six profile counts are added in SQL. A NULL in any one makes the total NULL.
	 */
	private final static String SELECT_RETIREMENT_READINESS_TRENDS =" SELECT PARTICIPATION_RATE AS PPTN_RATE,"+
	       "        AVERAGE_DEFERRAL_PCT AS AVG_DEF_PCT,"+
	       "        ONLINE_REGISTRATION_PARTICIPANT_PCT AS ONLINE_REG_PPT_PCT ,"+
	       "        ELECTRONIC_STATEMENT_PARTICIPANT_PCT AS ELECT_STMT_PPT_PCT,"+
	       "        PROFILE_17500_GOAL_PARTICIPANT_CNT +"+
	       "        PROFILE_32000_GOAL_PARTICIPANT_CNT +"+
	       "        PROFILE_45000_GOAL_PARTICIPANT_CNT +"+
	       "        PROFILE_62000_GOAL_PARTICIPANT_CNT +"+
	       "        PROFILE_90000_GOAL_PARTICIPANT_CNT +"+
	       "        PROFILE_120000_GOAL_PARTICIPANT_CNT"+
	       " AS TOTAL_PROFILE_GOAL_PARTICIPANT_CNT ,"+
	      "       ON_TRACK_PARTICIPANT_PCT AS ON_TRACK_PPT_PCT,"+
	       "        REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT AS REPORTED_PERIOD_ENROLL_PPT_CNT,"+
	       "        ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT AS ELECT_ENROLL_PPT_PCT "+
	       " FROM  ACR.CONTRACT_SUMMARY_MONTH_END "+ 
	       " WHERE  CONTRACT_ID = ? AND   MONTH_END_DATE = ? ";
	
	/**
	 * BETWEEN includes both end dates, so this sums every month-end row in the range. If any
	 * addend in a row is NULL, that row's term is NULL and SUM skips it.
	 */
	private final static String SELECT_PLAN_ACTIVITY_DATA_PART_I = " SELECT"+
            "        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +"+
            "            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT,"+
            "        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +"+
            "            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +"+
            "            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT,"+
            "        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT "+
            " FROM   ACR.CONTRACT_SUMMARY_MONTH_END "+
            " WHERE  CONTRACT_ID = ? AND"+
            "        MONTH_END_DATE BETWEEN ? AND ? ";
	
	/**
	 * Reads a single month-end snapshot, unlike part I, which spans a range.
	 */
	private final static String SELECT_PLAN_ACTIVITY_DATA_PART_II = " SELECT (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT,"+
            "        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT,"+
            "        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT,"+
            "        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT,"+
            "        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT "+
            " FROM   ACR.CONTRACT_SUMMARY_MONTH_END "+
            " WHERE  CONTRACT_ID = ? AND"+
             "        MONTH_END_DATE = ? ";
	
	private final static String SELECT_TOTAL_WITHDRAWLS_AMT = "SELECT TOTAL_WITHDRAWAL_AMT " +
		" FROM ACR.CONTRACT_SUMMARY_MONTH_END " +
		" WHERE CONTRACT_ID = ?" +
		" AND  MONTH_END_DATE = ?";
	
	private final static String SELECT_WITHDRAWLS_DATA =
		"SELECT WEB_WITHDRAWAL_PCT, "+
		"       PAPER_WITHDRAWAL_PCT, "+
		"       TOTAL_WITHDRAWAL_CNT, "+
		"       TOTAL_WITHDRAWAL_AMT, "+
		"       TERMINATION_WITHDRAWAL_CNT, "+
		"       TERMINATION_WITHDRAWAL_AMT, "+
		"       HARDSHIP_WITHDRAWAL_CNT, "+
		"       HARDSHIP_WITHDRAWAL_AMT, "+
		"       RETIREMENT_WITHDRAWAL_CNT, "+
		"       RETIREMENT_WITHDRAWAL_AMT, "+
		"       EXCESS_CONTRIBUTION_WITHDRAWAL_CNT, "+
		"       EXCESS_CONTRIBUTION_WITHDRAWAL_AMT, "+
		"       OTHER_WITHDRAWAL_CNT, "+
		"       OTHER_WITHDRAWAL_AMT, "+
		"       SYW_TERMINATION_WITHDRAWAL_CNT, "+
		"       SYW_TERMINATION_WITHDRAWAL_AMT, "+
		"       SYW_RETIREMENT_WITHDRAWAL_CNT, "+
		"       SYW_RETIREMENT_WITHDRAWAL_AMT, "+
		"       SYW_PRE_RETIREMENT_WITHDRAWAL_CNT, "+
		"       SYW_PRE_RETIREMENT_WITHDRAWAL_AMT, "+
		"       SYW_RMD_WITHDRAWAL_CNT, "+
		"       SYW_RMD_WITHDRAWAL_AMT "+                            
		"                             FROM ACR.CONTRACT_SUMMARY_MONTH_END "+
		"                             WHERE CONTRACT_ID = ? AND "+
		"                    MONTH_END_DATE = ?";
	
	/**
	 * Filters on the subtype code, not the type code, so every category with a LOANS subtype is
	 * returned.
	 */
	private final static String SELECT_LOAN_SUMMARY_BY_AGE_MONTH_END = 
    	"SELECT CATEGORY_TYPE_CODE,AGE_UNDER_30_VALUE, " +
    	"     AGE_OF_30S_VALUE, " +
    	"     AGE_OF_40S_VALUE, " +
    	"     AGE_OF_50S_VALUE, " +
    	"     AGE_OF_60PLUS_VALUE, " +
    	"     ALL_AGES_VALUE " +
    	" FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END " + 
    	" WHERE " +
    	"     CONTRACT_ID =? AND " +
    	"     MONTH_END_DATE =? AND " +
    	"    CATEGORY_SUBTYPE_CODE='LOANS'";


    /**
     * Binds the contract id first, then the month end date, as do the other month end summary
     * queries.
     */
    private static final String SELECT_LOAN_REQUEST_PARTICIPANT_PCT ="SELECT WEB_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_LOAN_PCT, " +
    		" WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_AND_TPA_PCT, "+
    		" PAPER_LOAN_REQUEST_PARTICIPANT_PCT AS PAPER_LOAN_PCT " +
    		" FROM ACR.CONTRACT_SUMMARY_MONTH_END  " +
    		" WHERE      CONTRACT_ID =? AND" +
    		"      MONTH_END_DATE =?";

    
    /**
     * Reads the all ages value of the single LOANS row within the PRT_PCNT category.
     */
    private static final String SELECT_LOAN_PARTICIPANT_PCT ="SELECT ALL_AGES_VALUE AS PCNT_OF_PRTS_WITH_LOANS"+
			" FROM  ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"+
			" WHERE  CONTRACT_ID = ?       "+
			" AND MONTH_END_DATE = ?  "+
			" AND   CATEGORY_SUBTYPE_CODE='LOANS'      "+
			" AND CATEGORY_TYPE_CODE ='PRT_PCNT'";
    
    private static final String SELECT_OUTSTANDING_LOAN_BALANCES = "SELECT OUTSTANDING_LOAN_BALANCE_AMT AS BAL_AMT," +
    		"     TOTAL_ASSETS_AMT "+
    		" FROM ACR.CONTRACT_SUMMARY_MONTH_END "+
    		" WHERE      CONTRACT_ID=? AND"+
    		"      MONTH_END_DATE=?";

    /**
     * Returns one row per participant and IVACFAID, with PRTDOB carried through the grouping.
     * NETBAL is summed balance minus summed UNDEBAS: balances of 100 and 50 with UNDEBAS of 20 and
     * 0 give 130. If every UNDEBAS in a group is null, the subtraction makes NETBAL null. Binds
     * the contract number, then three dates. A fund counts when it started on or before the second
     * value and ends strictly after the third. The outer ORDER BY fixes the row order by PRTID.
     */
    private static final String SQL_PARTICIPANTS_FUNDS = " WITH BASE AS " +
    		" (SELECT " +
    		"\t\tB.PRTID,"+
    		"\t\tA.IVACFAID, "+
    		" \t\t(SUM(B.BALAMT) - SUM(B.UNDEBAS)) AS NETBAL, "+
    		"\t\tC.PRTDOB                   "+
    		"\tFROM                           "+
    		"ACR.\t\tCONTRACTFUND A,            "+
    		"ACR.\t\tCONTPARTASSETS B,          "+
    		"ACR.\t\tCONTPARTICIPANT C          "+
    		"\tWHERE                          "+
    		"\t\tB.CNNO = ?  "+
    		"\t\tAND A.CNNO = B.CNNO        "+
    		"\t\tAND B.CNNO = C.CNNO        "+
    		"\t\tAND B.PRTID = C.PRTID      "+
    		"\t\tAND A.UFUNDID = B.UFUNDID  "+
    		"\t\tAND A.IVOPTSDT <= ?         "+
    		"\t\tAND A.ENDDTE > ?         "+
    		"\t\tAND B.PROCMEDT = ?         "+
    		"\tGROUP BY                       "+
    		"\t\tC.PRTDOB,                  "+
    		"\t\tB.PRTID,                   "+
    		"\t\tA.IVACFAID                  "+
    		"\tORDER BY                       "+
    		"\t\tB.PRTID )                   "+
    		"SELECT * FROM BASE ORDER BY BASE.PRTID FOR READ ONLY ";
    		

    private static final String SELECT_PARTICIPATION_RATE =	"SELECT PARTICIPATION_RATE " +
    	" FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID =? AND MONTH_END_DATE =?";

    /**
     * Null counts read as 0. A contract with no row for the month end still returns no row at all.
     */
    private static final String SELECT_PARTICIPANT_COUNTS = "SELECT COALESCE(BALANCE_ACTIVE_PARTICIPANT_CNT,0) AS ACTIVE_BAL,              "+
			"\t\t\t        COALESCE(NON_CONTRIBUTING_ACTIVE_PARTICIPANT_CNT,0) AS ACTIVE_NON_CONTRIBUTING,              "+
			"\t\t\t        COALESCE(NO_BALANCE_ACTIVE_PARTICIPANT_CNT,0) AS ACTIVE_NO_BALANCE,              "+
			"\t\t\t        COALESCE(ACTIVE_PARTICIPANT_CNT,0) AS TOTAL_ACTIVE_PRT,              "+
			"\t\t\t        COALESCE(BALANCE_INACTIVE_PARTICIPANT_CNT,0) AS INACTIVE_WITH_BALANCE,              "+
			"\t\t\t        COALESCE(NON_VESTED_INACTIVE_PARTICIPANT_CNT,0) AS INACTIVE_NON_VESTED,              "+
			"\t\t\t        COALESCE(INACTIVE_PARTICIPANT_CNT,0) AS TOTAL_INACTIVE_PRT              "+
        	"\t FROM ACR.             "+
            "CONTRACT_SUMMARY_MONTH_END              "+
			"\t\t\t  WHERE      CONTRACT_ID = ? AND              "+
			"\t\t\t            MONTH_END_DATE = ? ";

    private static final String SELECT_PCT_AMT_BY_PARTICIPANT_STATUS =" SELECT BALANCE_ACTIVE_PARTICIPANT_ASSETS_PCT ACTIVE_WITH_BAL_PCT, "+
            "       BALANCE_ACTIVE_PARTICIPANT_ASSETS_AMT AS ACTIVE_WITH_BAL_AMT, "+
            "       NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_PCT AS ACTIVE_NONCONT_PCT, "+
            "       NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_AMT AS ACTIVE_NONCONT_AMT, "+
            "       BALANCE_INACTIVE_PARTICIPANT_ASSETS_PCT AS INACTIVE_WITH_BAL_PCT, "+
            "       BALANCE_INACTIVE_PARTICIPANT_ASSETS_AMT INACTIVE_WITH_BAL_AMT, "+
            "       NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_PCT AS INACTIVE_NONVESTED_PCT, "+
            "       NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_AMT AS INACTIVE_NONVESTED_AMT "+
            " FROM  ACR.CONTRACT_SUMMARY_MONTH_END  WHERE CONTRACT_ID=? AND "+
			"\t  \t  MONTH_END_DATE =?";

	/**
	 * The outer joins keep every fund for the month even without an underlying or MACPAC row. In
	 * that case FUND_FAMILY_CD, NML_FUND_IND and MACPAC_CD are null. Both joins also match on
	 * month end date, so they only pick data from the same month.
	 */
	private static final String SQL_VIEW_FUNDS_DATA = "SELECT A.INVESTMENTID ,   "+
			"\t         A.FUNDNAME,                                              "+
			"\t         A.ORDER,                                                 "+
			"\t         A.RISK_CATEGORY_CD,                                      "+
			"\t         A.FUND_CD,                                               "+
			"\t         A.ASSETCLS,                                              "+
			"\t         B.FUND_FAMILY_CD,                                       "+
			"\t         B.NML_FUND_IND,                                          "+
			"\t         C.MACPAC_CD                                              "+
			"FROM                                                               PSW100. "+
			"\t         FUND_MONTH_END A                                              "+
				"LEFT OUTER JOIN                                               PSW100."+
				"\t        UNDERLYING_FUND_MONTH_END B                                    "+
				"ON   (A.FUND_CD = B.FUND_CD and  A.MONTH_END_DATE =  B.MONTH_END_DATE)          "+
				"LEFT OUTER JOIN                                               "+
				"PSW100.            MACPAC_FUND_MONTH_END C                                      "+
			"ON    (A.FUND_CD = C.FUND_CD and  A.MONTH_END_DATE =   C.MONTH_END_DATE)    "+
			"WHERE                                                                         A.MONTH_END_DATE=?                                                  "+
				"ORDER BY ORDER                                                      "+
			"FOR READ ONLY ";
	
	private static final String SQL_CONTRACT_STATUS = "select CONTRACT_STATUS_CODE from PSW100.CONTRACT_CS where CONTRACT_ID =?";
	
	/**
	 * ACTIVITY_ID is bound twice, once for the COVER_ID subquery and once for the outer query, and
	 * both must carry the same value. The comma join pairs each package row with each COVER_ID
	 * row, so no subquery row means no result. The numeric image id is cast to a character type so
	 * both CASE branches yield strings. Any indicator other than Y or N, including null, makes
	 * COVER_IMAGE_ID null.
	 */
	private static final String SQL_COVER_PAGE_DETAILS="WITH COVER_ID"+
	 "      AS (SELECT ( CAST(CAST(DEFAULT_CMA_COVER_PAGE_IMAGE_ID AS CHAR(10)) AS"+
     "                        VARCHAR(10))                 ) AS"+
     "                 DEFAUT_COVER_SELECTED,                 ( HIGH_RESOLUTION_COVER_PAGE_IMAGE_FILE_NAME )                    AS DEFAULT_COVER_NOT_SELECTED"+
     "          FROM   PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE"+
     "          WHERE  ACTIVITY_ID = ?)"+
   " SELECT COVER_PAGE_FR_NAME,"+
   "        USER_SELECTED_LOGO_IMAGE_IND,"+
   "       INDUSTRY_NAME,FIRM_NAME," +
   "        CASE CMA_SELECTED_COVER_PAGE_IMAGE_IND"+
     "          WHEN 'Y' THEN ( CD.DEFAUT_COVER_SELECTED )"+
     "          WHEN 'N' THEN ( CD.DEFAULT_COVER_NOT_SELECTED )"+
     "        END \"COVER_IMAGE_ID\","+
   "        USER_LOGO_IMAGE_FILE_NAME"+
   " FROM   PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE ,"+
   "        COVER_ID CD"+
   " WHERE  ACTIVITY_ID = ?";

	private static final String SQL_CONTRACT_LOCATION = "select TELDELOR_COMPANY_ID from PSW100.CONTRACT_CS where CONTRACT_ID =?";

	/**
	 * Takes the assets amount from the fund summary row whose investment id is TOTAL_OVERALL. If
	 * that row is missing for the month, no row is returned.
	 */
	private static final String SELECT_INVESTMENT_PCT_CNT_TOTAL_AMT = "SELECT PARTICIPANT_INVESTED_CNT,     B.ASSETS_AMT"+
	" FROM ACR.CONTRACT_SUMMARY_MONTH_END A, ACR.CONTRACT_FUND_SUMMARY_MONTH_END B"+
	" WHERE A.CONTRACT_ID = B.CONTRACT_ID"+
	" AND     A.MONTH_END_DATE =B.MONTH_END_DATE"+
	" AND     B.INVESTMENT_ID ='TOTAL_OVERALL'"+
	" AND     A.CONTRACT_ID =?"+
	" AND     A.MONTH_END_DATE =?";

	/**
	 * Binds two category type codes, giving up to one row per code with values for each age band
	 * and all ages.
	 */
	private static final String SELECT_AVG_MEDIAN_PRT_BAL = "SELECT\tCATEGORY_TYPE_CODE,"+
	" \tAGE_UNDER_30_VALUE,"+
	" \tAGE_OF_30S_VALUE,"+
	" \tAGE_OF_40S_VALUE,"+
	" \tAGE_OF_50S_VALUE,"+
	" \tAGE_OF_60PLUS_VALUE,"+
    "         ALL_AGES_VALUE"+
	" FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"+
	" WHERE     CONTRACT_ID = ?"+
	" AND     MONTH_END_DATE = ?"+
	" AND     CATEGORY_TYPE_CODE IN (?,?) ";

	/**
	 * Percentages fall back to 0.00, but the counts are not coalesced and can be null.
	 */
	private static final String SELECT_RETIREMENT_INCOME_GOAL_DATA = "SELECT COALESCE(GOAL_SET_PARTICIPANT_PCT,0.00) AS GOAL_SET_PCT," +
    "                      COALESCE(ON_TRACK_PARTICIPANT_PCT,0.00) AS ON_TRACK_PCT ," +
    "                      PROFILE_17500_GOAL_PARTICIPANT_CNT AS LEVEL_1_CNT," +
    "                      PROFILE_32000_GOAL_PARTICIPANT_CNT AS LEVEL_2_CNT," +
    "                      PROFILE_45000_GOAL_PARTICIPANT_CNT AS LEVEL_3_CNT," +
    "                      PROFILE_62000_GOAL_PARTICIPANT_CNT AS LEVEL_4_CNT," +
    "                      PROFILE_90000_GOAL_PARTICIPANT_CNT AS LEVEL_5_CNT," +
    "                      PROFILE_120000_GOAL_PARTICIPANT_CNT AS LEVEL_6_CNT," +
    "                      CUSTOM_PROFILE_GOAL_PARTICIPANT_CNT AS CUSTOM_PROFILE_CNT," +
    "                      COALESCE(PROFILE_17500_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_1_PCT," +
    "                      COALESCE(PROFILE_32000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_2_PCT,"+
    "                      COALESCE(PROFILE_45000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_3_PCT,"+
    "                      COALESCE(PROFILE_62000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_4_PCT,"+
    "                      COALESCE(PROFILE_90000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_5_PCT,"+
    "                      COALESCE(PROFILE_120000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_6_PCT,"+
    "                      COALESCE(CUSTOM_PROFILE_GOAL_PARTICIPANT_PCT,0.00) AS CUSTOM_PROFILE_PCT"+
    "    FROM  ACR.CONTRACT_SUMMARY_MONTH_END"+
    "  WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";
	
	/**
	 * Returns the earliest month end date, or no row when the table is empty.
	 */
	private static final String SELECT_RETIREMENT_PLANNER_MONTH_END = " SELECT RP.MONTH_END_DATE FROM PSW100. RETIREMENT_PLANNER_MONTH_END RP " +
			"ORDER BY RP.MONTH_END_DATE ASC FETCH FIRST 1 ROWS ONLY";
	
	private static final String SELECT_RETIREMENT_INCOME_DATA = "SELECT COALESCE(CSM.GOAL_SET_PARTICIPANT_PCT,0.00) AS GOAL_SET_PCT, " +
	" COALESCE(CSM.ON_TRACK_PARTICIPANT_PCT,0.00) AS ON_TRACK_PCT"+
	" FROM ACR.CONTRACT_SUMMARY_MONTH_END CSM"+
	" WHERE CSM.CONTRACT_ID = ?"+
	" AND CSM.MONTH_END_DATE = ?";


	/**
	 * Returns every subtype row of the bound category, with values for each age band and all ages.
	 */
	private static final String SELECT_RETIREMENT_AGE_GOAL_DATA=" SELECT CSA.CATEGORY_TYPE_CODE,"+
					"  CSA.CATEGORY_SUBTYPE_CODE,"+
					"   CSA.AGE_UNDER_30_VALUE,"+
					"   CSA.AGE_OF_30S_VALUE,"+
					"   CSA.AGE_OF_40S_VALUE,"+
					"   CSA.AGE_OF_50S_VALUE,"+
					"   CSA.AGE_OF_60PLUS_VALUE,"+
					"   CSA.ALL_AGES_VALUE "+
					" FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END CSA "+
					" WHERE CSA.CONTRACT_ID = ? AND CSA.MONTH_END_DATE = ? AND  CSA.CATEGORY_TYPE_CODE =? ";

	/**
	 * The category is fixed to GOAL_SET_PCNT, and only the age band values are read, without the
	 * all ages value.
	 */
	private static final String SELECT_PERSONAL_GOAL_DATA="SELECT AGE_UNDER_30_VALUE, "+ 
	    "    AGE_OF_30S_VALUE, "+ 
	    "    AGE_OF_40S_VALUE, "+ 
	    "    AGE_OF_50S_VALUE, "+ 
	    "    AGE_OF_60PLUS_VALUE "+ 
	  " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+ 
	    "    WHERE CONTRACT_ID = ? AND "+ 
	    "            MONTH_END_DATE = ? AND "+ 
	    "            CATEGORY_TYPE_CODE = 'GOAL_SET_PCNT'"; 
	
	/**
	 * Bind order is START_DATE bound, END_DATE bound, contract number, fund month end date. A fund
	 * history row matches when it started on or before the first date and ends strictly after the
	 * second.
	 */
	private static final String SELECT_CONTRACT_INVESTMENT_SQL  = "SELECT A.CONTRACTNUMBER,   A.FUND_INVESTMENTID," +
    "           B.INVESTMENTID," +
    "                B.FUNDNAME," +
    "                    B.ASSETCLS" +
    " FROM              PSW100.   CONTRACT_FUND_HISTORY A" +
    "      INNER JOIN                    PSW100.   FUND_MONTH_END B" +
    "               ON ( A.FUND_INVESTMENTID = B.INVESTMENTID AND A.START_DATE <= ?" +
    "             AND A.END_DATE > ? )" +
    "                            WHERE A.CONTRACTNUMBER = ?" +
    "                  AND B.MONTH_END_DATE = ?" +
    "               AND SELECTEDFLAG = 'Y'" +
    "             ORDER BY B.ASSETCLS";
	
	/**
	 * Only the average deferral percentage is coalesced; both counts can come back null.
	 */
	private static final String SELECT_AVG_DEFERRAL_ACTIVE_PARTICIPANTS=" SELECT COALESCE(AVERAGE_DEFERRAL_PCT,0.00) AS AVERAGE_DEFERRAL_PCT, "+
    "DEFERRAL_INFO_PARTICIPANT_CNT, ACTIVE_PARTICIPANT_CNT "+
      " FROM ACR.CONTRACT_SUMMARY_MONTH_END "+
     " WHERE CONTRACT_ID = ?        "+
           "AND        "+
           "MONTH_END_DATE = ? ";

	/**
	 * Returns one row per category type and subtype among the four listed codes. DATA_TYPE_CODE is
	 * included so rows that share a category can be told apart.
	 */
	private static final String SELECT_AVG_DEFERRAL_RATES_BY_AGE= " SELECT CATEGORY_TYPE_CODE,"+
	     "      CATEGORY_SUBTYPE_CODE,"+
	     "      DATA_TYPE_CODE,"+
	     "      AGE_UNDER_30_VALUE,"+
	     "      AGE_OF_30S_VALUE,"+
	     "      AGE_OF_40S_VALUE,"+
	     "      AGE_OF_50S_VALUE,"+
	     "      AGE_OF_60PLUS_VALUE,"+
	     "      ALL_AGES_VALUE "+
	  " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
 	" WHERE"+
 	"      CONTRACT_ID = ? AND"+
 	"      MONTH_END_DATE = ? AND" +
 	"      CATEGORY_TYPE_CODE IN ('PRT_CNT_PCNT','PRT_CNT_AMT','AVG_DEF_PCNT','AVG_DEF_AMT')";

	/**
	 * Only the PRT_CNT_PCNT category is read, so at most one row is expected per contract and
	 * month.
	 */
	private static final String SELECT_ALL_AGE_AVG_DEFERRAL_RATES= " SELECT"+
	      "       ALL_AGES_VALUE "+
	  " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
 	" WHERE"+
 	"      CONTRACT_ID = ? AND"+
 	"      MONTH_END_DATE = ? AND"+
 	"      CATEGORY_TYPE_CODE IN ('PRT_CNT_PCNT')";

	/**
	 * Binds one contract, two month end dates and two category codes, so up to four rows come
	 * back, one per date and code.
	 */
	private static final String SELECT_MEAN_MEDIAN_BAL_FOR_AVERAGE_BALANCE_TABLE="SELECT  CATEGORY_TYPE_CODE," +
    "         ALL_AGES_VALUE "+ 
 " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
 " WHERE     CONTRACT_ID=? AND"+
 "     MONTH_END_DATE in (?,?) AND"+
 "     CATEGORY_TYPE_CODE IN (?,?)";

	private static final String SELECT_PART_INTERACTIONS_DATA = "SELECT  COALESCE(ONLINE_REGISTRATION_PARTICIPANT_PCT,0.00) AS ONLINE_REGISTRATION_PARTICIPANT_PCT, "+
	"\tCOALESCE(ELECTRONIC_STATEMENT_PARTICIPANT_PCT,0.00) AS ELECTRONIC_STATEMENT_PARTICIPANT_PCT, "+
	"\tCOALESCE(PAPER_STATEMENT_PARTICIPANT_PCT,0.00) AS PAPER_STATEMENT_PARTICIPANT_PCT, "+
	"\tWEB_USAGE_PARTICIPANT_CNT, "+
	"\tCOALESCE(WEB_USAGE_PARTICIPANT_PCT,0.00) AS WEB_USAGE_PARTICIPANT_PCT, "+
	"\tWEB_TRANSACTION_CNT, "+
	"\tIVR_USAGE_PARTICIPANT_CNT, "+
	"\tCOALESCE(IVR_USAGE_PARTICIPANT_PCT,0.00) AS IVR_USAGE_PARTICIPANT_PCT, "+
	"\tIVR_TRANSACTION_CNT, "+
	"\tCALL_CENTER_USAGE_PARTICIPANT_CNT, "+
	"\tCOALESCE(CALL_CENTER_USAGE_PARTICIPANT_PCT,0.00) AS CALL_CENTER_USAGE_PARTICIPANT_PCT, "+
	"\tCALL_CENTER_TRANSACTION_CNT \t\t\t"+
	"              FROM  "+
	"ACR.CONTRACT_SUMMARY_MONTH_END  "+
	"\t\t\t              WHERE "+
	"  CONTRACT_ID = ? AND "+
	" MONTH_END_DATE = ?";
	
	/**
	 * BETWEEN includes both end dates, so the result has one row per month end in the range for
	 * each subtype of the bound category.
	 */
	private static final String SELECT_PART_INTERACTIONS_AGES_DATA ="SELECT  CATEGORY_TYPE_CODE,"+
	"         CATEGORY_SUBTYPE_CODE,"+
	"         AGE_UNDER_30_VALUE,"+
	"         AGE_OF_30S_VALUE,"+
	"         AGE_OF_40S_VALUE,"+
	"         AGE_OF_50S_VALUE,"+
	"         AGE_OF_60PLUS_VALUE"+
	" FROM    ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"+
	" WHERE   CONTRACT_ID = ? AND"+
	"         MONTH_END_DATE BETWEEN ? AND ? AND"+
	"         CATEGORY_TYPE_CODE = ? "; 
	
	private static final String SELECT_FUND_SELECTED_INDICATORS = "SELECT" +
			"       FSW_IND," +
			"      FSW_LARGE_CAP_VALUE_MANDATORY_IND," +
			"      FSW_LARGE_CAP_BLEND_MANDATORY_IND," +
			"      FSW_LARGE_CAP_GROWTH_MANDATORY_IND," +
			"      FSW_MID_CAP_VALUE_MANDATORY_IND," +
			"      FSW_MID_CAP_BLEND_MANDATORY_IND," +
			"      FSW_MID_CAP_GROWTH_MANDATORY_IND," +
			"      FSW_SMALL_CAP_VALUE_MANDATORY_IND," +
			"      FSW_SMALL_CAP_BLEND_MANDATORY_IND," +
			"      FSW_SMALL_CAP_GROWTH_MANDATORY_IND," +
			"      FSW_MULTI_CAP_BLEND_MANDATORY_IND," +
			"      FSW_INTER_GLOBAL_VALUE_MANDATORY_IND," +
			"      FSW_INTER_GLOBAL_BLEND_MANDATORY_IND," +
			"      FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND," +
			"      FSW_BALANCED_MANDATORY_IND," +
			"      FSW_INDEXED_MANDATORY_IND," +
			"      FSW_SECTOR_FUNDS_MANDATORY_IND," +
			"      FSW_ASSETS_ALLOCATION_MANDATORY_IND," +
			"      FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND," +
			"      FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND," +
			"      FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND," +
			"      FSW_MID_QUALITY_MID_TERM_MANDATORY_IND," +
			"      FSW_HIGH_YIELD_BOND_MANDATORY_IND," +
			"      FSW_GLOBAL_BONDS_MANDATORY_IND," +
			"      FSW_GUARANTEED_ACCOUNT_MANDATORY_IND," +
			"      EE_POST_TAX_SELECTED_IND," +
			"      ER_MONEY_TYPE_SELECTED_IND," +
			"      ER_MATCH_SELECTED_IND," +
			"      ER_PROFIT_SHARING_SELECTED_IND," +
			"      ER_OTHER_MONEY_TYPE_SELECTED_IND" +
			"              FROM ACR.CONTRACT_SUMMARY_MONTH_END" +
			"              WHERE CONTRACT_ID = ? AND" +
			"       MONTH_END_DATE = ?";

	/**
	 * CNNO is the contract number in this table.
	 */
	private static final String SELECT_CONTRACT_EFFECTIVE_DATE = "SELECT CNEFDT" +
	"  FROM ACR.CONTRACT WHERE CNNO =?";

	/**
	 * Binds four values in order: the exclusive lower and inclusive upper PROCMEDT bounds, then
	 * the contract id, then the month end date. With month ends 31 Jan and 28 Feb, allocations
	 * processed from 1 Feb to 28 Feb are counted. Because the WHERE clause tests
	 * C.MONEY_SOURCE_ID, rows with no matching REG or XTFR2 allocation are dropped, so only
	 * employees with such an allocation in the window appear.
	 */
	private static final String SELECT_DEFINED_BENEFIT_EMPLOYER_CONTRIBUTION = 
		"SELECT  A.CONTRACT_ID " +
		"\t, B.PARTICIPANT_ID " +
		"\t, C.MONEY_TYPE_ID " +
		"\t, C.MONEY_SOURCE_ID " +
		"\t, C.MTCAT " +
		"\t, C.ALOCAMT  FROM ACR. " +
		"\t\tEMPLOYEE_CONTRACT_MONTH_END A   LEFT OUTER JOIN ACR.  " +
		"\tPARTICIPANT_CONTRACT_MONTH_END B  ON (  " +
		"\t\tA.PROFILE_ID = B.PROFILE_ID  " +
		"\t\tAND A.CONTRACT_ID = B.CONTRACT_ID  " +
		"\t\tAND A.MONTH_END_DATE = B.MONTH_END_DATE)  " +
		"LEFT OUTER JOIN  ACR. " +
		"\t\tALLOCATIONS C   ON    " +
		"\t\t(A.CONTRACT_ID = C.CNNO AND B.PARTICIPANT_ID = C.PRTID " +
		"\t\tAND C.PROCMEDT > ? AND C.PROCMEDT  <= ? )  " +
		"WHERE   A.CONTRACT_ID = ?  " +
		"AND A.CONFIRMED_IND = 'Y'  " +
		"AND A.MONTH_END_DATE = ?  " +
		"AND C.MONEY_SOURCE_ID IN ('REG' , 'XTFR2') FOR READ ONLY ";
	
	/**
	 * PIE_CHART_AMT leaves out roll-ins, while TOTAL_CONTRIBUTION_AMT includes them. For example,
	 * pre-tax 100, post-tax 20, roll-in 50, match 30, profit sharing 0 and other 0 give a total of
	 * 200 and a pie chart amount of 150. In SQL, adding a NULL column makes the row's sum NULL, so
	 * that row drops out of every combined sum but still counts in the single-column sums. BETWEEN
	 * includes both end dates.
	 */
	private static final String SELECT_CONTRIBUTIONS_SUMMARY_TABLE = "SELECT SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT) AS PRE_TAX_AMT, " +
	      "       SUM(EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS POST_TAX_AMT, " +
	      "       SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS ROLL_IN_AMT, " +
	      "       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_POST_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS EMPLOYEE_CONTRIBUTION_AMT, " +
	      "       SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT) AS MATCH_CONTRIBUTION_AMT, " +
	      "       SUM(ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT) AS PROFIT_SHARING_CONTRIBUTION_AMT, " +
	      "       SUM(ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS OTHER_CONTRIBUTION_AMT, " +
	      "       SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS EMPLOYER_CONTRIBUTION_AMT, " +
	      "       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_POST_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_MATCH_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOTAL_CONTRIBUTION_AMT, " +
	      "       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_POST_TAX_DEFERRAL_AMT + " +
	      "           ER_TOTAL_MATCH_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS PIE_CHART_AMT " +
	      " FROM  ACR.CONTRACT_SUMMARY_MONTH_END " +
	      " WHERE CONTRACT_ID = ? AND " +
	      "       MONTH_END_DATE BETWEEN ? AND ?";
	
	/**
	 * Only the three average-amount categories (employee, employer, total) are returned, one row
	 * per category and subtype.
	 */
	private static final String SELECT_CONTRIBUTIONS_SUMMARY_CHART_DATA = "SELECT CATEGORY_TYPE_CODE, "+
       "       CATEGORY_SUBTYPE_CODE, "+
       "       AGE_UNDER_30_VALUE, "+
       "       AGE_OF_30S_VALUE , "+
       "       AGE_OF_40S_VALUE, "+
       "       AGE_OF_50S_VALUE, "+
       "       AGE_OF_60PLUS_VALUE, "+
       "       ALL_AGES_VALUE "+
       " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
       " WHERE CONTRACT_ID = ? AND "+
       "       MONTH_END_DATE= ? AND "+
       "       CATEGORY_TYPE_CODE IN ('AVG_EE_AMT','AVG_ER_AMT','AVG_TOTAL_AMT')";

    /**
     * The SQL to get the Plan Reporting year end Date for the Contract.
     */
    private static String
       SQL_GET_CONTRACTS_YEAR_END_DATES =
       " SELECT CONTRACT_ID, "+
       "        PLAN_REPORTING_YEAR_END_DATE"+
       " FROM   PSW100.CONTRACT_CS" +
       " WHERE  CONTRACT_ID = ? ";
    
    private static final String CHECK_DB_CONTRACT =  "SELECT DEFINED_BENEFIT_CONTRACT_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";

    /**
     * The inner join returns no row when ACR.CONTRACT has no entry whose CNNO equals the contract
     * id.
     */
    private static final String SELECT_CURRENT_INDICATORS = " SELECT CLNTNAM,ACTIVE_PARTICIPANT_CNT,CONTRACT_ID,MONTH_END_DATE,LOCATION_CODE,                DEFINED_BENEFIT_CONTRACT_IND,LOAN_RECORDKEEPING_IND,FSW_GUARANTEED_ACCOUNT_MANDATORY_IND,    FSW_IND,COFID_SERVICE_CODE,IPSM_IND,HARDSHIP_WITHDRAWAL_IND,TOTAL_ASSETS_AMT,GIFL_SELECTED_IND                   FROM ACR. CONTRACT_SUMMARY_MONTH_END                                                              inner join ACR. CONTRACT  on CNNO = CONTRACT_ID                                                     where CONTRACT_ID = ?  and MONTH_END_DATE = ?\t\t\t\t\t\t\t\t\t\t";
    
    /**
     * Both joins are inner joins, so an activity with no matching document activity or request row
     * yields no result.
     */
    private static String SQL_GET_BASIC_CONTRCT_INFO =
                                    " SELECT PRPDP.PERIOD_ENDING_DATE,PRDA.CONTRACT_ID ,PRR.BROKER_SELLER_ID,SELECTED_IREPORT_IND,\t  PRPDP.INDUSTRY_CODE,PRPDP.INDUSTRY_NAME                                    FROM PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE PRPDP                     INNER JOIN PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY PRDA                       ON PRDA.ACTIVITY_ID = PRPDP.ACTIVITY_ID                                    INNER JOIN PLR100.PLAN_REVIEW_REQUEST PRR                                  ON PRR.REQUEST_ID = PRDA.REQUEST_ID                                        WHERE PRPDP.ACTIVITY_ID = ?                                          ";
    
    private static String SELECT_FUND_NAMES =	"SELECT FUND_INVESTMENTID, FUNDNAME "+
                                                "FROM  PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = ?";
    
    /*
	 * This query retrieves the Plan Review Trend date business parameter.
	 */
	private static final String SELECT_PLAN_REVIEW_TREND_DATE = " SELECT BUSINESS_PARAMETER_VALUE "
																+ " FROM PSW100. BUSINESS_PARM "
																+ " WHERE BUSINESS_PARAMETER_NAME = 'PLAN_REVIEW_TREND_DATE' "
																+ "FOR READ ONLY ";
	
    
    private static final String SELECT_LIFESTYLE_SELECTED_IND = " select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";
    
    private static final String SELECT_TARGETDATE_SELECTED_IND = " select TARGET_DATE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";
    
    /**
     * The #CHARGE# token must be replaced with the program code list before this text is prepared;
     * as written it is not valid SQL. The processed-date window excludes the first date and
     * includes the second.
     */
    private static final String SELECT_PLAN_COST_REDUCTIONS =
                                         "SELECT A.ASST_BASED_REDUCTION_PCT, "+
                                         "			        A.PRT_FEE_REDUCTION_AMT, "+
                                         "			        A.PRT_FEE_WAVER_IND, "+
                                         "			        A.RECD_KEEP_FEE_WAVER_IND "+
                                         "			 FROM   PLR100.CONTRACT_PRICE_REVIEW_SUMMARY A , PSW100.CONTRACT_CS B "+
                                         "			 WHERE  A.PRICE_REVIEW_PROG_CD IN(#CHARGE#) "+
                                         "			        AND B.CONTRACT_ID = ? "+
                                         "			        AND A.PROPOSAL_NO = B.PROPOSAL_NO "+
                                         "			        AND A.PRICE_REVIEW_PROCESSED_DT > ? "+
                                         "			        AND A.PRICE_REVIEW_PROCESSED_DT <= ?";

	
                                         private static final String SELECT_FUND_FAMILY_DESC = "Select FUND_FAMILY_DESC from PSW100.FUND_FAMILY Where FUND_FAMILY_CODE = ?";


	/**
	 * Maps each trimmed fund investment id of the contract to its trimmed fund name. The map is
	 * empty when the contract has no fund rows.
	 */
	public static HashMap<String, String> getAllFundNames(int contractId) throws SystemException {
		Connection idmsConnection = null;
		PreparedStatement idmsStatement = null;
		ResultSet max_rs = null;
		HashMap<String, String> fundNames = new HashMap<String, String>();

		try {
			
			idmsConnection = getReadUncommittedConnection(className, "jdbc/customerService");
			
			idmsStatement = idmsConnection
					.prepareStatement(SELECT_FUND_NAMES);
			
			idmsStatement.setInt(1, contractId);
			
			max_rs = idmsStatement.executeQuery();
			
			if (max_rs != null) {
				while (max_rs.next()) {
					// Both columns are trimmed so that padded values match as keys. A NULL in
					// either column throws and fails the whole call. If two rows share an id after
					// trimming, the later row replaces the earlier one.
					fundNames.put(max_rs.getString("FUND_INVESTMENTID").trim(), max_rs.getString("FUNDNAME").trim());
				}
			}
		} catch (Exception se) {
			logger.error(
					"PlanReviewInvestmentDAO.getAllFundNames method Failed with sql: ."
							+ SELECT_FUND_NAMES, se);
			throw new SystemException(se,
					"Failed in PlanReviewInvestmentDAO.getAllFundNames with sql: "
							+ SELECT_FUND_NAMES);
		} finally {
			close(idmsStatement, idmsConnection);
		}
		return fundNames;
	}

	/**
	 * Fills two counts for one contract and month end from a single connection. The total
	 * participant count comes from ACTIVE_PARTICIPANT_CNT, and the census count comes from the
	 * all-ages PRT_CNT_PCNT value.
	 */
	public static AverageDeferralForActiveParticipantsHistogramVO getAverageDeferralForActiveParticipantsHistogram(
			int contractId, Date monthEndDate) throws SystemException {
		
		AverageDeferralForActiveParticipantsHistogramVO averageDeferralActiveParticipantsVO = new AverageDeferralForActiveParticipantsHistogramVO();

		Connection acrConnection = null;
		PreparedStatement acrStatement = null;
		ResultSet min_rs = null;
		String sqlGetMaxValues = " SELECT " +
						"COALESCE(AVERAGE_DEFERRAL_PCT,0.00) AS AVERAGE_DEFERRAL_PCT, " +
						"DEFERRAL_INFO_PARTICIPANT_CNT, " +
						"ACTIVE_PARTICIPANT_CNT " +
						" FROM ACR.CONTRACT_SUMMARY_MONTH_END " +
						" WHERE CONTRACT_ID = ? " +
						"       AND " +
						"       MONTH_END_DATE = ? ";

		try { 
			
			acrConnection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			 // The census count is read first, on the same connection, because the helper closes
			 // only its own statement and leaves the connection open for the query below.
			 // intValueExact throws ArithmeticException when ALL_AGES_VALUE has a fractional part
			 // or does not fit in an int; a SQL NULL there gives a null BigDecimal and a
			 // NullPointerException. Both are wrapped in SystemException by the catch below. When
			 // no row matches, the helper returns zero, so the census count becomes 0.
			 int allAgeDeferralCount = getAllAgeDeferralCount(contractId, monthEndDate,acrConnection).intValueExact();
			 
			acrStatement = acrConnection
					.prepareStatement(sqlGetMaxValues);
			acrStatement.setInt(1, contractId);
			acrStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			min_rs = acrStatement.executeQuery();
			
			 if (min_rs != null) {
					// The last row read sets the total participant count. When no row exists for
					// the contract and date, the count is left at whatever the value object starts
					// with.
					while (min_rs.next()) {
					 		averageDeferralActiveParticipantsVO.setTotalParticipantCount(min_rs.getBigDecimal("ACTIVE_PARTICIPANT_CNT"));
					}
				}
			 
			 averageDeferralActiveParticipantsVO.setCensusParticipantCount(BigInteger.valueOf(allAgeDeferralCount));
			 
			
		} catch (Exception se) {
			logger.error("PlanReviewInvestmentDAO.getAverageDeferralForActiveParticipantsHistogram method Failed with sql: ."+ sqlGetMaxValues, se);
			throw new SystemException(
					se,
					"Failed in PlanReviewInvestmentDAO.getAverageDeferralForActiveParticipantsHistogram with sql: "
							+ sqlGetMaxValues);
		} finally {
			close(acrStatement, acrConnection);
		}
		return averageDeferralActiveParticipantsVO;
	}
	
	/**
	 * Reads the all-ages value of the PRT_CNT_PCNT category for a contract at a month end date.
	 * The caller's connection is left open.
	 */
	private static BigDecimal getAllAgeDeferralCount(int contractId, Date monthEndDate,
			Connection acrdm_conn) throws SystemException,SQLException {
		
		BigDecimal allAgeAverageDeferralRate = BigDecimal.ZERO;
		PreparedStatement acrdm_stmt = null;
		ResultSet summaryByAgeResultSet = null;
		String sql = null;

		try {
			
			sql = " SELECT "+
	                   "      ALL_AGES_VALUE "+
                       " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
                       " WHERE "+
                       "     CONTRACT_ID = ? AND "+
                       "     MONTH_END_DATE = ? AND "+
                       "     CATEGORY_TYPE_CODE IN ('PRT_CNT_PCNT')";
			 
			acrdm_stmt = acrdm_conn.prepareStatement(sql);

			acrdm_stmt.setInt(1, contractId);
			acrdm_stmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));

	
			summaryByAgeResultSet = acrdm_stmt.executeQuery();
			if (summaryByAgeResultSet != null) {
				while (summaryByAgeResultSet.next()) {
					// Each row overwrites the previous one, so with several matching rows the last
					// one read wins. With none, the value stays BigDecimal.ZERO.
					allAgeAverageDeferralRate = summaryByAgeResultSet.getBigDecimal("ALL_AGES_VALUE");
				}
			}
		 } catch (Exception se) {
			logger.error(
					"PlanReviewInvestmentDAO.getAllAgeDeferralCount method Failed with sql: ."
							+ sql, se);
			throw new SystemException(
					se,
					"Failed in PlanReviewInvestmentDAO.getAllAgeDeferralCount with sql: "
							+ sql);
		} finally {
			// Only the statement is closed, because the connection belongs to the caller. A
			// failure while closing propagates as SQLException, which the method declares.
			if (acrdm_stmt != null) {
				acrdm_stmt.close();
			}
		}

		return allAgeAverageDeferralRate;
	}
	
	
	/**
	 * This method queries the Contract Summary By Age table ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END for the
	 * participant count and average deferral categories, per age range, of a contract at a Month End date.
	 * Percentage values are rounded.
	 * @param contractId
	 * @param monthEndDate
	 * @return the by-age rows that have a data type code
	 * @throws SystemException
	 */
	public static List<ContributionSummaryDetailDataVO> getAverageDeferralRatesByAgeRangeList(
			int contractId, Date monthEndDate)
			throws SystemException {
		ContributionSummaryDetailDataVO contributionSummaryDetailsDataVO = null;
		List<ContributionSummaryDetailDataVO> averageDeferralRatesList = new ArrayList<ContributionSummaryDetailDataVO>();
		Connection acrdm_conn = null;
		PreparedStatement acrdm_stmt = null;
		ResultSet summaryByAgeResultSet = null;
		// The four categories cover participant counts and average deferrals, each stored as
		// either a percentage or an amount, and DATA_TYPE_CODE below decides which one a row
		// holds.
		String sql = " SELECT CATEGORY_TYPE_CODE, "+
                  "     CATEGORY_SUBTYPE_CODE, "+
                  "     DATA_TYPE_CODE, "+
                  "     AGE_UNDER_30_VALUE, "+
                  "     AGE_OF_30S_VALUE, "+
                  "     AGE_OF_40S_VALUE, "+
                  "     AGE_OF_50S_VALUE, "+
                  "     AGE_OF_60PLUS_VALUE, "+
                  "     ALL_AGES_VALUE "+
                  " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
                  " WHERE "+
                  "     CONTRACT_ID = ? AND "+
                  "     MONTH_END_DATE = ? AND "+
                  "     CATEGORY_TYPE_CODE IN ('PRT_CNT_PCNT','PRT_CNT_AMT','AVG_DEF_PCNT','AVG_DEF_AMT')";
		try {
			
			acrdm_conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			 
			acrdm_stmt = acrdm_conn.prepareStatement(sql);

			acrdm_stmt.setInt(1, contractId);
			acrdm_stmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));

			summaryByAgeResultSet = acrdm_stmt.executeQuery();
			
			if (summaryByAgeResultSet != null) {

				while (summaryByAgeResultSet.next()) {
					// A new value object is created for each row, so rows added to the list never
					// share state.
					contributionSummaryDetailsDataVO = new ContributionSummaryDetailDataVO();
					contributionSummaryDetailsDataVO.setCategoryTypeCode(summaryByAgeResultSet
							.getString("CATEGORY_TYPE_CODE").trim());
					contributionSummaryDetailsDataVO.setCategorySubTypeCode(summaryByAgeResultSet
							.getString("CATEGORY_SUBTYPE_CODE").trim());
                    // A NULL DATA_TYPE_CODE fails here on trim, before the blank check below, and
                    // the whole call ends in SystemException.
                    contributionSummaryDetailsDataVO.setDataTypeCode(summaryByAgeResultSet
                            .getString("DATA_TYPE_CODE").trim());
                    
                    // Rows whose data type code is blank after trimming are dropped from the
                    // result. Only non-blank rows reach the list.
                    if (StringUtils.isNotBlank(summaryByAgeResultSet
    							.getString("DATA_TYPE_CODE").trim())) {
                        // Only rows of type PCT go through getpercentageRounded. Every other type
                        // keeps the raw column values.
                        if("PCT".equals(summaryByAgeResultSet
                                .getString("DATA_TYPE_CODE").trim())) {  
                            contributionSummaryDetailsDataVO.setAgeUnder30(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_UNDER_30_VALUE")));
                            contributionSummaryDetailsDataVO.setAgeOf30sValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_OF_30S_VALUE")));
                            contributionSummaryDetailsDataVO.setAgeOf40sValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_OF_40S_VALUE")));
                            contributionSummaryDetailsDataVO.setAgeOf50sValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_OF_50S_VALUE")));
                            contributionSummaryDetailsDataVO.setAgeOf60sValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_OF_60PLUS_VALUE")));
                            contributionSummaryDetailsDataVO.setAllAgesValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("ALL_AGES_VALUE")));
                        } else {
                            contributionSummaryDetailsDataVO.setAgeUnder30(summaryByAgeResultSet.getBigDecimal("AGE_UNDER_30_VALUE"));
                            contributionSummaryDetailsDataVO.setAgeOf30sValue(summaryByAgeResultSet.getBigDecimal("AGE_OF_30S_VALUE"));
                            contributionSummaryDetailsDataVO.setAgeOf40sValue(summaryByAgeResultSet.getBigDecimal("AGE_OF_40S_VALUE"));
                            contributionSummaryDetailsDataVO.setAgeOf50sValue(summaryByAgeResultSet.getBigDecimal("AGE_OF_50S_VALUE"));
                            contributionSummaryDetailsDataVO.setAgeOf60sValue(summaryByAgeResultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
                            contributionSummaryDetailsDataVO.setAllAgesValue(summaryByAgeResultSet.getBigDecimal("ALL_AGES_VALUE"));                              
                        }
                        averageDeferralRatesList.add(contributionSummaryDetailsDataVO);
                    }
				}
			}
			
		} catch (Exception se) {
			logger.error(
					"PlanReviewInvestmentDAO.getAverageDeferralRatesByAgeRangeList method Failed with sql: ."
							+ sql, se);
			throw new SystemException(
					se,
					"Failed in PlanReviewInvestmentDAO.getAverageDeferralRatesByAgeRangeList with sql: "
							+ sql);
		} finally {
			close(acrdm_stmt, acrdm_conn);
		}

		return averageDeferralRatesList;
	}
	
	/**
	 * This method gets the retirement number related to goals count 
	 * for the given plan
	 * @param contractId
	 * @param monthEndDate
	 * @return RetirementIncomeGoalDataVO 
	 * @throws SystemException
	 */
	public static RetirementIncomeGoalDataVO getRetirementIncomeGoalData(int contractId, java.sql.Date monthEndDate) throws SystemException {
	    Connection conn = null; 		
		PreparedStatement statement = null;
		ResultSet results = null;	
		RetirementIncomeGoalDataVO retirementIncomeData = new RetirementIncomeGoalDataVO();
		// Percentages are wrapped in COALESCE so the formatter never receives a null; the count
		// columns are not, and getInt turns a NULL count into 0.
		String sql = "SELECT COALESCE(GOAL_SET_PARTICIPANT_PCT,0.00) AS GOAL_SET_PCT," +
		             "                      COALESCE(ON_TRACK_PARTICIPANT_PCT,0.00) AS ON_TRACK_PCT ," +
		             "                      PROFILE_17500_GOAL_PARTICIPANT_CNT AS LEVEL_1_CNT," +
		             "                      PROFILE_32000_GOAL_PARTICIPANT_CNT AS LEVEL_2_CNT," +
		             "                      PROFILE_45000_GOAL_PARTICIPANT_CNT AS LEVEL_3_CNT," +
		             "                      PROFILE_62000_GOAL_PARTICIPANT_CNT AS LEVEL_4_CNT," +
		             "                      PROFILE_90000_GOAL_PARTICIPANT_CNT AS LEVEL_5_CNT," +
		             "                      PROFILE_120000_GOAL_PARTICIPANT_CNT AS LEVEL_6_CNT," +
		             "                      CUSTOM_PROFILE_GOAL_PARTICIPANT_CNT AS CUSTOM_PROFILE_CNT," +
		             "                      COALESCE(PROFILE_17500_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_1_PCT," +
		             "                      COALESCE(PROFILE_32000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_2_PCT," +
		             "                      COALESCE(PROFILE_45000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_3_PCT," +
		             "                      COALESCE(PROFILE_62000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_4_PCT," +
		             "                      COALESCE(PROFILE_90000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_5_PCT," +
		             "                      COALESCE(PROFILE_120000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_6_PCT," +
		             "                      COALESCE(CUSTOM_PROFILE_GOAL_PARTICIPANT_PCT,0.00) AS CUSTOM_PROFILE_PCT" +
		             "    FROM  ACR.CONTRACT_SUMMARY_MONTH_END " +
		             " WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";
		
			try{
			  conn = getReadUncommittedConnection(className,"jdbc/acrdm" );
			  statement = conn.prepareStatement(sql);
			  statement.setInt(1, contractId); 
			  statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));	
			  results = statement.executeQuery();
			  if (results != null) {
					// A contract has at most one summary per month end in the intended data; if
					// several rows came back, the last one's values would win. With no row the
					// value object is returned with nothing set.
					while (results.next()) {					
						// Formatting then re-parsing trims each percentage to one decimal place,
						// for example 33.333 becomes 33.3.
						retirementIncomeData.setPercentageParticipantsWhoHaveSetGoal(new BigDecimal(formatPercentage(results.getBigDecimal("GOAL_SET_PCT"))));
						retirementIncomeData.setPercentageParticipantsWhoAreOnTrackToMeetGoals(new BigDecimal(formatPercentage(results.getBigDecimal("ON_TRACK_PCT"))));
						// getInt returns 0 for a NULL column, so a missing count is reported as
						// zero rather than absent.
						retirementIncomeData.setGoalLevelOneCNT(BigInteger.valueOf(results.getInt("LEVEL_1_CNT")));
						retirementIncomeData.setGoalLevelTwoCNT(BigInteger.valueOf(results.getInt("LEVEL_2_CNT")));
						retirementIncomeData.setGoalLevelThreeCNT(BigInteger.valueOf(results.getInt("LEVEL_3_CNT")));
						retirementIncomeData.setGoalLevelFourCNT(BigInteger.valueOf(results.getInt("LEVEL_4_CNT")));
						retirementIncomeData.setGoalLevelFiveCNT(BigInteger.valueOf(results.getInt("LEVEL_5_CNT")));
						retirementIncomeData.setGoalLevelSixCNT(BigInteger.valueOf(results.getInt("LEVEL_6_CNT")));
						retirementIncomeData.setCustomParticipantsCNT(BigInteger.valueOf(results.getInt("CUSTOM_PROFILE_CNT")));
						retirementIncomeData.setGoalLevelOnePCT(new BigDecimal(formatPercentage(results.getBigDecimal("LEVEL_1_PCT"))));
						retirementIncomeData.setGoalLevelTwoPCT(new BigDecimal(formatPercentage(results.getBigDecimal("LEVEL_2_PCT"))));
						retirementIncomeData.setGoalLevelThreePCT(new BigDecimal(formatPercentage(results.getBigDecimal("LEVEL_3_PCT"))));
						retirementIncomeData.setGoalLevelFourPCT(new BigDecimal(formatPercentage(results.getBigDecimal("LEVEL_4_PCT"))));
						retirementIncomeData.setGoalLevelFivePCT(new BigDecimal(formatPercentage(results.getBigDecimal("LEVEL_5_PCT"))));
						retirementIncomeData.setGoalLevelSixPCT(new BigDecimal(formatPercentage(results.getBigDecimal("LEVEL_6_PCT"))));
						retirementIncomeData.setCustomParticipantsPCT(new BigDecimal(formatPercentage(results.getBigDecimal("CUSTOM_PROFILE_PCT"))));						
					}					
				}			  
			}catch(Exception e){
				// The SQL text is both logged and carried in the SystemException so the failing
				// query can be identified; the original exception is kept as the cause.
				logger.error("PlanReviewInvestmentDAO.getRetirementIncomeGoalData method Failed with sql: ." + sql , e);
				throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getRetirementIncomeGoalData with sql: " + sql);						
			} finally 
			{
				close(statement,conn);
			}
		
		return retirementIncomeData;
	}
	
	/**
	 * This method gets the percentage of participants has set a retirement
	 *income goal and of participants are on track for a specific contract       
	 * @param contractId
	 * @param monthEndDate
	 * @return RetirementIncomeGoalDataVO holding the goal-set and on-track percentages
	 * @throws SystemException
	 */
	public static RetirementIncomeGoalDataVO getRetirementIncomeData(int contractId, java.sql.Date monthEndDate) throws SystemException {				
		Connection conn = null; 
		PreparedStatement statement = null;
		ResultSet results = null;	
		RetirementIncomeGoalDataVO retirementIncomeData = new RetirementIncomeGoalDataVO();
		// This returns the same two percentages as getRetirementIncomeGoalData without the
		// per-level counts and percentages.
		String sql = "SELECT COALESCE(CSM.GOAL_SET_PARTICIPANT_PCT,0.00) AS GOAL_SET_PCT, " +
		             " COALESCE(CSM.ON_TRACK_PARTICIPANT_PCT,0.00) AS ON_TRACK_PCT" +
		             " FROM ACR.CONTRACT_SUMMARY_MONTH_END CSM" +
		             " WHERE CSM.CONTRACT_ID = ? AND CSM.MONTH_END_DATE = ?";
		try{
		  conn = getReadUncommittedConnection(className,"jdbc/acrdm" );
		  statement = conn.prepareStatement(sql);
	      statement.setInt(1, contractId);
		  statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));	
		  results = statement.executeQuery();
		  if (results != null) {
				// Same at-most-one-row expectation as above; no row leaves both percentages unset.
				while (results.next()) {					
					retirementIncomeData.setPercentageParticipantsWhoHaveSetGoal(new BigDecimal(formatPercentage(results.getBigDecimal("GOAL_SET_PCT"))));
					retirementIncomeData.setPercentageParticipantsWhoAreOnTrackToMeetGoals(new BigDecimal(formatPercentage(results.getBigDecimal("ON_TRACK_PCT"))));
				}					
		  }		  
		}catch(Exception e){
			logger.error("PlanReviewInvestmentDAO.getRetirementIncomeData method Failed with sql: ." + sql , e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getRetirementIncomeData with sql: " + sql);						
		} finally 
		{
			close(statement,conn);
		}
		return retirementIncomeData;			
	}
	
	/**
	 * This method gets the  number related to retirement goals count 
	 * for the given plan
	 * @param contractId
	 * @param monthEndDate
	 * @return list of RetirementProfileBreakdownVO, one per age category plus the total
	 * @throws SystemException
	 */
	public static List<RetirementProfileBreakdownVO> getRetirementIncomeGoalByAgeDataList(int contractId, Date monthEndDate) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		List<RetirementProfileBreakdownVO> retirementIncomeByAgeList = new ArrayList<RetirementProfileBreakdownVO>();
		String sql = " SELECT CSA.CATEGORY_TYPE_CODE," +
					 "  CSA.CATEGORY_SUBTYPE_CODE," +
					 "   CSA.AGE_UNDER_30_VALUE,"+
					 "   CSA.AGE_OF_30S_VALUE," +
					 "   CSA.AGE_OF_40S_VALUE," +
					 "   CSA.AGE_OF_50S_VALUE," +
					 "   CSA.AGE_OF_60PLUS_VALUE," +
					 "   CSA.ALL_AGES_VALUE" +
					 "  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END CSA" +
					 "  WHERE CSA.CONTRACT_ID = ? AND CSA.MONTH_END_DATE = ? AND " +
					 " CSA.CATEGORY_TYPE_CODE =? ";
		String categoryTypeCode = "";
		String categorySubTypeCode = "";
		// These defaults are overwritten by every fetched row; only the value objects below carry
		// results out of the loop.
		BigDecimal ageUnder30Value = BigDecimal.ZERO;
		BigDecimal ageOf30sValue = BigDecimal.ZERO;
		BigDecimal ageOf40sValue = BigDecimal.ZERO;
		BigDecimal ageOf50sValue = BigDecimal.ZERO;
		BigDecimal ageOf60sValue = BigDecimal.ZERO;
		BigDecimal allAgesValue = BigDecimal.ZERO;

		RetirementProfileBreakdownVO ageUnder30 = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO ageOf30s = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO ageOf40s = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO ageOf50s = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO ageOf60sPlus = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO allAgesTotal = new RetirementProfileBreakdownVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = conn.prepareStatement(sql);
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			// The type code is bound here and checked again in the loop, so both places must
			// change together.
			statement.setString(3, "RETIREMENT_PLANNER");

			results = statement.executeQuery();
			if (results != null) {
				while (results.next()) {
					// Codes are trimmed before comparison so trailing padding from the column does
					// not make the equals checks fail.
					categoryTypeCode = results.getString("CATEGORY_TYPE_CODE").trim();
					categorySubTypeCode = results.getString("CATEGORY_SUBTYPE_CODE").trim();
					ageUnder30Value = results.getBigDecimal("AGE_UNDER_30_VALUE");
					ageOf30sValue = results.getBigDecimal("AGE_OF_30S_VALUE");
					ageOf40sValue = results.getBigDecimal("AGE_OF_40S_VALUE");
					ageOf50sValue = results.getBigDecimal("AGE_OF_50S_VALUE");
					ageOf60sValue = results.getBigDecimal("AGE_OF_60PLUS_VALUE");
					allAgesValue = results.getBigDecimal("ALL_AGES_VALUE");
					// Each row carries one measure for all age bands; the subtype code decides
					// which setter the row feeds. A subtype matching none of the three branches is
					// ignored.
					if("RETIREMENT_PLANNER".equals(categoryTypeCode) && "GOAL_COUNT".equals(categorySubTypeCode)) {		
						// Counts go through formatGoalCount, so a null band shows "N/A" instead of
						// a number.
						ageUnder30.setNumberOfParticipantsWithGoal(formatGoalCount(ageUnder30Value));
						ageOf30s.setNumberOfParticipantsWithGoal(formatGoalCount(ageOf30sValue));
						ageOf40s.setNumberOfParticipantsWithGoal(formatGoalCount(ageOf40sValue));
						ageOf50s.setNumberOfParticipantsWithGoal(formatGoalCount(ageOf50sValue));
						ageOf60sPlus.setNumberOfParticipantsWithGoal(formatGoalCount(ageOf60sValue));
						allAgesTotal.setNumberOfParticipantsWithGoal(formatGoalCount(allAgesValue));
					}
					else if("RETIREMENT_PLANNER".equals(categoryTypeCode) && "GOAL_PCT".equals(categorySubTypeCode)) {					
						// A null percentage stays null here, unlike counts, which become "N/A".
						ageUnder30.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageUnder30Value));
						ageOf30s.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageOf30sValue));
						ageOf40s.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageOf40sValue));
						ageOf50s.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageOf50sValue));
						ageOf60sPlus.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageOf60sValue));
						allAgesTotal.setPercentageOfParticipantsWithGoal(formatGoalPercentage(allAgesValue));
					}
					else if ("RETIREMENT_PLANNER".equals(categoryTypeCode) && "TRACK_PCT".equals(categorySubTypeCode)) {
						ageUnder30.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageUnder30Value));
						ageOf30s.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageOf30sValue));
						ageOf40s.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageOf40sValue));
						ageOf50s.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageOf50sValue));
						ageOf60sPlus.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageOf60sValue));
						allAgesTotal.setPercentageOfParticipantsOnTrack(formatGoalPercentage(allAgesValue));
					}					
				}
				// Labels are set whether or not any row matched, so the bands always appear even
				// when their values are unset.
				ageUnder30.setAgeCategory("<30");
				ageOf30s.setAgeCategory("30s");
				ageOf40s.setAgeCategory("40s");
				ageOf50s.setAgeCategory("50s");
				ageOf60sPlus.setAgeCategory("60+");
				allAgesTotal.setAgeCategory("Total");

				// The order is fixed: four age bands from youngest to oldest, then 60+, then the
				// all-ages total last. Callers may rely on these positions.
				retirementIncomeByAgeList.add(ageUnder30);
				retirementIncomeByAgeList.add(ageOf30s);				
				retirementIncomeByAgeList.add(ageOf40s);
				retirementIncomeByAgeList.add(ageOf50s);
				retirementIncomeByAgeList.add(ageOf60sPlus);
				retirementIncomeByAgeList.add(allAgesTotal);
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getRetirementAgeGoalData method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getRetirementAgeGoalData with sql: " + sql);
		} finally {
			close(statement, conn);
		}
		return retirementIncomeByAgeList;
	}
	
	/**
	 * Drops the fraction without rounding, for example 12.9 becomes "12"; null becomes the text
	 * "N/A".
	 */
	private static String formatGoalCount(BigDecimal value) {
		return value != null ? value.toBigInteger().toString() : "N/A";
	}
	
	/**
	 * Rounds to one decimal with the shared formatter, for example 45.67 becomes 45.7; null is
	 * passed through unchanged.
	 */
	private static BigDecimal formatGoalPercentage(BigDecimal value) {
		return value != null ? new BigDecimal(formatPercentage(value)) : null;
	}

	/**
	 * Formats with the shared one-decimal formatter, one caller at a time.
	 */
	private static String formatPercentage(BigDecimal value) {
		synchronized (formatter) {
			return formatter.format(value);
		}
	}


    /**
     * Returns the first month-end date in the retirement planner table, or null when the table has
     * no rows.
     */
    public static Date getEarliestRetirementPlannerDataAvailableDate() throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getEarliestRetirementPlannerDataAvailableDate");
		Connection con = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Date rtrdPlnnrLaunchMonthEndDate = null;
		try {
			con = getReadUncommittedConnection(className,
					"jdbc/customerService");
			// Ascending order with FETCH FIRST 1 ROWS ONLY yields just the earliest date, so a
			// single rs.next() is enough.
			statement = con
					.prepareStatement(" SELECT RP.MONTH_END_DATE FROM PSW100. RETIREMENT_PLANNER_MONTH_END RP "
							+ "ORDER BY RP.MONTH_END_DATE ASC FETCH FIRST 1 ROWS ONLY");
			rs = statement.executeQuery();
			if (rs.next()) {
				rtrdPlnnrLaunchMonthEndDate = rs.getDate("MONTH_END_DATE");
			}

		} catch (SQLException e) {
			logger
					.error("Problem in accessing or executing the query in getEarliestRetirementPlannerDataAvailableDate method."
							+ e);
			throw new SystemException(e,
					"Problem occurred in getEarliestRetirementPlannerDataAvailableDate");
		} finally {
			// Runs on success and on failure, so the statement and connection are released either
			// way.
			close(statement, con);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit -> getEarliestRetirementPlannerDataAvailableDate");
		return rtrdPlnnrLaunchMonthEndDate;
	}

    /**
     * Loads the goal-set percentages per age band for one contract and month end. Each value is
     * rounded to one decimal place.
     */
    public static PersonalGoalSetByAgeVO getPersonalGoalSetByAgeData(int contractId, java.sql.Date receivedDate) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		StringBuffer query= new StringBuffer();
		query.append("SELECT AGE_UNDER_30_VALUE, ");
		query.append("    AGE_OF_30S_VALUE, ");
		query.append("    AGE_OF_40S_VALUE, "); 
		query.append("    AGE_OF_50S_VALUE, ");
		query.append("    AGE_OF_60PLUS_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "); 
		query.append("    WHERE CONTRACT_ID = ? AND ");
		query.append("            MONTH_END_DATE = ? AND ");
		query.append("            CATEGORY_TYPE_CODE = 'GOAL_SET_PCNT'");
		
		PersonalGoalSetByAgeVO pgsVOLst = new PersonalGoalSetByAgeVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			stmt = conn.prepareStatement(query.toString());
			stmt.setInt(1, contractId);
			stmt.setDate(2, SqlSupport.convertToSqlDate(receivedDate));

			rs = stmt.executeQuery();

			if (rs != null)
		
				while (rs.next()) {
					// This query has no COALESCE, so a NULL column reaches formatter.format, which
					// rejects null. That failure is caught below and the whole call fails with
					// SystemException.
					pgsVOLst.setUnder30Percent(new BigDecimal(formatPercentage(rs.getBigDecimal("AGE_UNDER_30_VALUE"))));
					pgsVOLst.setPercent30S(new BigDecimal(formatPercentage(rs.getBigDecimal("AGE_OF_30S_VALUE"))));
					pgsVOLst.setPercent40S(new BigDecimal(formatPercentage(rs.getBigDecimal("AGE_OF_40S_VALUE"))));
					pgsVOLst.setPercent50S(new BigDecimal(formatPercentage(rs.getBigDecimal("AGE_OF_50S_VALUE"))));
					pgsVOLst.setPercent60S(new BigDecimal(formatPercentage(rs.getBigDecimal("AGE_OF_60PLUS_VALUE"))));
				}
		} catch (Exception exe) {
			// Catching Exception also wraps runtime failures from formatting or BigDecimal
			// parsing, not only SQLException.
			logger.error("PlanReviewInvestmentDAO.getRetirementIncomeGoalData method Failed with sql: ."
									+ query.toString(), exe);
			throw new SystemException(
					exe,
					"Failed in PlanReviewInvestmentDAO.getRetirementIncomeGoalData with sql: "
							+ query.toString());
		} finally {
			close(stmt, conn);
		}
		return pgsVOLst;
	}

    /**
     * Of the columns selected, only the three statement and registration percentages are copied
     * into the VO.
     */
    public static PptInteractionsQuickStatsVO getPptInteractionsQuickStatsData(int contractId, Date receivedDate) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		StringBuffer query= new StringBuffer();
		// COALESCE turns NULL percentages into 0.00, so formatter.format always gets a value. For
		// example, a NULL becomes 0.0 in the VO.
		query.append("SELECT  COALESCE(ONLINE_REGISTRATION_PARTICIPANT_PCT,0.00) AS ONLINE_REGISTRATION_PARTICIPANT_PCT, ");
		query.append("\tCOALESCE(ELECTRONIC_STATEMENT_PARTICIPANT_PCT,0.00) AS ELECTRONIC_STATEMENT_PARTICIPANT_PCT, ");
		query.append("\tCOALESCE(PAPER_STATEMENT_PARTICIPANT_PCT,0.00) AS PAPER_STATEMENT_PARTICIPANT_PCT, ");
		query.append("\tWEB_USAGE_PARTICIPANT_CNT, ");
		query.append("\tCOALESCE(WEB_USAGE_PARTICIPANT_PCT,0.00) AS WEB_USAGE_PARTICIPANT_PCT, ");
		query.append("\tWEB_TRANSACTION_CNT, ");
		query.append("\tIVR_USAGE_PARTICIPANT_CNT, ");
		query.append("\tCOALESCE(IVR_USAGE_PARTICIPANT_PCT,0.00) AS IVR_USAGE_PARTICIPANT_PCT, ");
		query.append("\tIVR_TRANSACTION_CNT, ");
		query.append("\tCALL_CENTER_USAGE_PARTICIPANT_CNT, ");
		query.append("\tCOALESCE(CALL_CENTER_USAGE_PARTICIPANT_PCT,0.00) AS CALL_CENTER_USAGE_PARTICIPANT_PCT, ");
		query.append("\tCALL_CENTER_TRANSACTION_CNT ");
		query.append("\t\t\t              FROM  ACR.CONTRACT_SUMMARY_MONTH_END "); 
		query.append(" \t\t\t              WHERE   CONTRACT_ID = ? AND "); 
		query.append(" MONTH_END_DATE = ?");

		PptInteractionsQuickStatsVO pptVO = new PptInteractionsQuickStatsVO();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			stmt = conn.prepareStatement(query.toString());
			stmt.setInt(1, contractId);
			stmt.setDate(2, SqlSupport.convertToSqlDate(receivedDate));

			rs = stmt.executeQuery();
			
			if (rs != null)
				while (rs.next()) {
					
                                            pptVO.setPercentageOfParticipantsRegisteredOnline(new BigDecimal(formatPercentage(rs.getBigDecimal("ONLINE_REGISTRATION_PARTICIPANT_PCT"))));
                                            pptVO.setPercentageOfParticipantsOptingForEStatements(new BigDecimal(formatPercentage(rs.getBigDecimal("ELECTRONIC_STATEMENT_PARTICIPANT_PCT"))));
                                            pptVO.setPercentageOfParticipantsOptingForPaperStatements(new BigDecimal(formatPercentage(rs.getBigDecimal("PAPER_STATEMENT_PARTICIPANT_PCT"))));

					
				}
		} catch (Exception exe) {
			logger.error("PlanReviewInvestmentDAO.getPptInteractionsQuickStatsData method Failed with sql: ."
									+ query.toString(), exe);
			throw new SystemException(
					exe,
					"Failed in PlanReviewInvestmentDAO.getPptInteractionsQuickStatsData with sql: "
							+ query.toString());
		} finally {
			close(stmt, conn);
		}
		return pptVO;
	}

    /**
     * Loads web, IVR and call center usage for one contract and month end. Percentages are rounded
     * to one decimal place and counts are copied as they are.
     */
    public static ChannelUsageStatsDataVO getChannelUsageWebIvrAndCallData(int contractId, Date receivedDate) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		StringBuffer query= new StringBuffer();
    	query.append("SELECT  COALESCE(ONLINE_REGISTRATION_PARTICIPANT_PCT,0.00) AS ONLINE_REGISTRATION_PARTICIPANT_PCT, ");
		query.append("\tCOALESCE(ELECTRONIC_STATEMENT_PARTICIPANT_PCT,0.00) AS ELECTRONIC_STATEMENT_PARTICIPANT_PCT, ");
		query.append("\tCOALESCE(PAPER_STATEMENT_PARTICIPANT_PCT,0.00) AS PAPER_STATEMENT_PARTICIPANT_PCT, ");
		query.append("\tWEB_USAGE_PARTICIPANT_CNT, ");                                                      
		query.append("\tCOALESCE(WEB_USAGE_PARTICIPANT_PCT,0.00) AS WEB_USAGE_PARTICIPANT_PCT, ");
		query.append("\tWEB_TRANSACTION_CNT, ");                                                            
		query.append("\tIVR_USAGE_PARTICIPANT_CNT, ");                                                      
		query.append("\tCOALESCE(IVR_USAGE_PARTICIPANT_PCT,0.00) AS IVR_USAGE_PARTICIPANT_PCT, ");
		query.append("\tIVR_TRANSACTION_CNT, ");                                                            
		query.append("\tCALL_CENTER_USAGE_PARTICIPANT_CNT, ");                                              
		query.append("\tCOALESCE(CALL_CENTER_USAGE_PARTICIPANT_PCT,0.00) AS CALL_CENTER_USAGE_PARTICIPANT_PCT, ");
		query.append("\tCALL_CENTER_TRANSACTION_CNT ");
		query.append("\t\t\t              FROM  ACR.CONTRACT_SUMMARY_MONTH_END "); 
		query.append(" \t\t\t              WHERE   CONTRACT_ID = ? AND "); 
		query.append(" MONTH_END_DATE = ?");
			
    		ChannelUsageStatsDataVO channelUsageVO= new ChannelUsageStatsDataVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			stmt = conn.prepareStatement(query.toString());
			stmt.setInt(1, contractId);
			stmt.setDate(2, SqlSupport.convertToSqlDate(receivedDate));
			rs = stmt.executeQuery();
			
			if (rs != null)
				while (rs.next()) {
			    // The count columns are not wrapped in COALESCE. getInt returns 0 for SQL NULL, so
			    // a missing count and a real zero look the same.
			    channelUsageVO.setWebNumberOfParticipants(rs.getInt("WEB_USAGE_PARTICIPANT_CNT"));
			    channelUsageVO.setWebPercentageOfParticipants(new BigDecimal(formatPercentage(rs.getBigDecimal("WEB_USAGE_PARTICIPANT_PCT"))));
			    channelUsageVO.setWebNumberOfTransactions(rs.getInt("WEB_TRANSACTION_CNT"));
			    
			    channelUsageVO.setIvrNumberOfParticipants(rs.getInt("IVR_USAGE_PARTICIPANT_CNT"));
			    channelUsageVO.setIvrPercentageOfParticipants(new BigDecimal(formatPercentage(rs.getBigDecimal("IVR_USAGE_PARTICIPANT_PCT"))));
			    channelUsageVO.setIvrNumberOfTransactions(rs.getInt("IVR_TRANSACTION_CNT"));
			    
			    channelUsageVO.setCallNumberOfParticipants(rs.getInt("CALL_CENTER_USAGE_PARTICIPANT_CNT"));
			    channelUsageVO.setCallPercentageOfParticipants(new BigDecimal(formatPercentage(rs.getBigDecimal("CALL_CENTER_USAGE_PARTICIPANT_PCT"))));
			    channelUsageVO.setCallNumberOfTransactions(rs.getInt("CALL_CENTER_TRANSACTION_CNT"));
					
				}
		} catch (Exception exe) {
			logger.error("PlanReviewInvestmentDAO.getChannelUsageWebIvrAndCallData method Failed with sql: ."
							+ query.toString(), exe);
			throw new SystemException(
					exe,
					"Failed in PlanReviewInvestmentDAO.getChannelUsageWebIvrAndCallData with sql: "
							+ query.toString());
		} finally {
			close(stmt, conn);
		}
		return channelUsageVO;
	}

	/**
	 * Returns one entry per row of the by-age month-end summary for the contract, covering every
	 * month from the reporting period start through monthEndDate. The list is empty, never null,
	 * when no rows match. Rows come back in whatever order the database returns, since the query
	 * has no ORDER BY.
	 */
	public static List<ChannelUsageAgesDataVO> getChannelUsageAgesData(int contractId, Date monthEndDate)
			throws SystemException {

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		String sql = "SELECT  CATEGORY_TYPE_CODE,         CATEGORY_SUBTYPE_CODE,         AGE_UNDER_30_VALUE,         AGE_OF_30S_VALUE,"
				+ "         AGE_OF_40S_VALUE,         AGE_OF_50S_VALUE,         AGE_OF_60PLUS_VALUE FROM    ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE   CONTRACT_ID = ? AND         MONTH_END_DATE BETWEEN ? AND ? AND         CATEGORY_TYPE_CODE = ? ";
		List<ChannelUsageAgesDataVO> channelUsageAgesDataVOList = new ArrayList<ChannelUsageAgesDataVO>();
		// The lower bound of the BETWEEN range comes from this call. BETWEEN includes both ends,
		// so rows dated on this date and on monthEndDate itself are both returned.
		Date reportingPeriodDate = getReportingPeriodDate(monthEndDate);
		try {
			connection = getReadUncommittedConnection(className,"jdbc/acrdm");
			preparedStatement = connection.prepareStatement(sql);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(reportingPeriodDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
			// Only rows of this one category type are read, so every entry's category type code
			// holds this value once trimmed.
			preparedStatement.setString(4, "PRT_USAGE_CNT");
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					ChannelUsageAgesDataVO channelUsageAgesDataVO = new ChannelUsageAgesDataVO();
					// trim() throws on a null column value. That exception is caught below and
					// rethrown as a SystemException, so a single null code fails the whole call
					// rather than skipping the row.
					channelUsageAgesDataVO
							.setCategoryTypeCode(resultSet
									.getString("CATEGORY_TYPE_CODE").trim());
					channelUsageAgesDataVO
							.setCategorySubTypeCode(resultSet
									.getString("CATEGORY_SUBTYPE_CODE").trim());
					// getInt returns 0 for SQL NULL, so a missing age bucket becomes BigInteger
					// zero and cannot be told apart from a real count of zero.
					channelUsageAgesDataVO
							.setAgeUnder30(BigInteger.valueOf(resultSet.getInt("AGE_UNDER_30_VALUE")));
					channelUsageAgesDataVO
							.setAgeOf30Value(BigInteger.valueOf(resultSet.getInt("AGE_OF_30S_VALUE")));
					channelUsageAgesDataVO
							.setAgeOf40Value(BigInteger.valueOf(resultSet.getInt("AGE_OF_40S_VALUE")));
					channelUsageAgesDataVO
							.setAgeOf50Value(BigInteger.valueOf(resultSet.getInt("AGE_OF_50S_VALUE")));
					channelUsageAgesDataVO
							.setAgeOf60Value(BigInteger.valueOf(resultSet.getInt("AGE_OF_60PLUS_VALUE")));
					channelUsageAgesDataVOList.add(channelUsageAgesDataVO);
				}
			}
		} catch (Exception e) {
			// The SQL text is both logged and carried in the rethrown exception, so failures can
			// be traced without the bound parameter values.
			logger.error("PlanReviewInvestmentDAO.getChannelUsageAgesData method Failed with sql: ."
					+ sql, e);
			throw new SystemException(e,		"Failed in PlanReviewInvestmentDAO.getChannelUsageAgesData with sql: "
					+ sql);
		} finally {
			close(preparedStatement, connection);
		}
		return channelUsageAgesDataVOList;

	}

	/**
	 * Always returns a non-null value object. If no summary row matches, every indicator keeps the
	 * object's default value.
	 */
	public static InvestmentOptionsAssetClassAndStyleDataVO getInvestmentOptionsByAssetsClassAndStyle(
			int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		String sql = "SELECT       FSW_IND,      FSW_LARGE_CAP_VALUE_MANDATORY_IND,      FSW_LARGE_CAP_BLEND_MANDATORY_IND,      FSW_LARGE_CAP_GROWTH_MANDATORY_IND,      FSW_MID_CAP_VALUE_MANDATORY_IND,      FSW_MID_CAP_BLEND_MANDATORY_IND,      FSW_MID_CAP_GROWTH_MANDATORY_IND,      FSW_SMALL_CAP_VALUE_MANDATORY_IND,      FSW_SMALL_CAP_BLEND_MANDATORY_IND,      FSW_SMALL_CAP_GROWTH_MANDATORY_IND,      FSW_MULTI_CAP_BLEND_MANDATORY_IND,      FSW_INTER_GLOBAL_VALUE_MANDATORY_IND,      FSW_INTER_GLOBAL_BLEND_MANDATORY_IND,      FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND,      FSW_BALANCED_MANDATORY_IND,      FSW_INDEXED_MANDATORY_IND,      FSW_SECTOR_FUNDS_MANDATORY_IND,      FSW_ASSETS_ALLOCATION_MANDATORY_IND,      FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND,      FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND,      FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND,      FSW_MID_QUALITY_MID_TERM_MANDATORY_IND,      FSW_HIGH_YIELD_BOND_MANDATORY_IND,      FSW_GLOBAL_BONDS_MANDATORY_IND,      FSW_GUARANTEED_ACCOUNT_MANDATORY_IND,      EE_POST_TAX_SELECTED_IND,      ER_MONEY_TYPE_SELECTED_IND,      ER_MATCH_SELECTED_IND,      ER_PROFIT_SHARING_SELECTED_IND,      ER_OTHER_MONEY_TYPE_SELECTED_IND              FROM ACR.CONTRACT_SUMMARY_MONTH_END              WHERE CONTRACT_ID = ? AND       MONTH_END_DATE = ?";

		// The defined benefit status is looked up before the connection is opened. The asset class
		// and style indicators below are copied only when this status is exactly "N".
		String definedBenefitContractStatusValue = getDefinedBenefitContractStatus(contractId, monthEndDate);
		InvestmentOptionsAssetClassAndStyleDataVO investmentOptionsAssetClassAndStyleDataVO = new InvestmentOptionsAssetClassAndStyleDataVO();
		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			preparedStatement = connection.prepareStatement(sql);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				// The query matches one contract and one exact month-end date. If it still returns
				// several rows, each row overwrites the indicators set by the one before it, so
				// the last row wins.
				while (resultSet.next()) {
					// A null column leaves the matching field unset instead of failing on trim().
					// The same guard repeats for every indicator below.
					if (resultSet.getString("FSW_IND") != null)
						investmentOptionsAssetClassAndStyleDataVO
								.setFswInd(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString(
										"FSW_IND").trim()));
					// The comparison is case-sensitive, and a null status fails it. In either case
					// only the FSW indicator is populated, and all the mandatory-category
					// indicators stay at their defaults.
					if ("N".equals(definedBenefitContractStatusValue)) {

						// Each value is trimmed before fromValue, so padding stored with a
						// fixed-width value does not stop the match. Whatever fromValue does with
						// a value it does not recognise applies to every indicator here.
						if (resultSet.getString("FSW_LARGE_CAP_VALUE_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setLargeCapValInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_LARGE_CAP_VALUE_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_LARGE_CAP_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setLargeCapBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_LARGE_CAP_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_LARGE_CAP_GROWTH_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setLargeCapGrowthInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_LARGE_CAP_GROWTH_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MID_CAP_VALUE_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMidCapValInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_MID_CAP_VALUE_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MID_CAP_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMidCapBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_MID_CAP_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MID_CAP_GROWTH_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMidCapGrowthInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_MID_CAP_GROWTH_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_SMALL_CAP_VALUE_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setSmallCapValInd(PlanReviewXMLConstants.YesNo.fromValue(resultSet
											.getString("FSW_SMALL_CAP_VALUE_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_SMALL_CAP_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setSmallCapBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_SMALL_CAP_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_SMALL_CAP_GROWTH_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setSmallCapGrowthInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_SMALL_CAP_GROWTH_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MULTI_CAP_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMultiCapBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_MULTI_CAP_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_INTER_GLOBAL_VALUE_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setInterGlobalValInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_INTER_GLOBAL_VALUE_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_INTER_GLOBAL_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setInterGlobalBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_INTER_GLOBAL_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setInterGlobalGrowthInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_BALANCED_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setBalancedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_BALANCED_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_INDEXED_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setIndexedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_INDEXED_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_SECTOR_FUNDS_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setSectorFundsInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_SECTOR_FUNDS_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_ASSETS_ALLOCATION_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setAssetsAllocInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_ASSETS_ALLOCATION_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setHighQualityShortTermInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setHighQualityMidTermInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setHighQualityLongTermInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MID_QUALITY_MID_TERM_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMidQualityMidTermInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_MID_QUALITY_MID_TERM_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_HIGH_YIELD_BOND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setHighYieldBondInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_HIGH_YIELD_BOND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_GLOBAL_BONDS_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setGlobalBondsInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_GLOBAL_BONDS_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_GUARANTEED_ACCOUNT_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setGuaranteedAccountInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_GUARANTEED_ACCOUNT_MANDATORY_IND").trim()));
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including one raised by fromValue, is logged and wrapped the same way.
			// The caller never gets a partly filled object.
			logger.error("PlanReviewInvestmentDAO.getInvestmentOptionsByAssetsClassAndStyle method Failed with sql: ."
					+ sql, e);
			throw new SystemException(		e,		"Failed in PlanReviewInvestmentDAO.getInvestmentOptionsByAssetsClassAndStyle with sql: "
					+ sql);
		} finally {
			close(preparedStatement, connection);
		}

		return investmentOptionsAssetClassAndStyleDataVO;
	}

	// Counts the selected funds of the contract per asset class code.
	public static Hashtable<String, Integer> getInvestmentOptionsAssetClassData(int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		String assetClassCode = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		Hashtable<String, Integer> contractFunds = new Hashtable<String, Integer>();

		try {
			// Fund data is read from jdbc/customerService, while the age summaries below use
			// jdbc/acrdm.
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			// A fund counts only while START_DATE <= date < END_DATE. A fund whose END_DATE equals
			// the date is already excluded.
			statement = connection.prepareStatement("SELECT A.CONTRACTNUMBER,   A.FUND_INVESTMENTID,           B.INVESTMENTID,                B.FUNDNAME,                    B.ASSETCLS FROM              PSW100.   CONTRACT_FUND_HISTORY A      INNER JOIN                    PSW100.   FUND_MONTH_END B               ON ( A.FUND_INVESTMENTID = B.INVESTMENTID AND A.START_DATE <= ?             AND A.END_DATE > ? )                            WHERE A.CONTRACTNUMBER = ?                  AND B.MONTH_END_DATE = ?               AND SELECTEDFLAG = 'Y'             ORDER BY B.ASSETCLS");
			// The argument is cast, not converted, so callers must pass a java.sql.Date. A plain
			// java.util.Date fails with ClassCastException, which is rethrown below as
			// SystemException.
			statement.setDate(1, (java.sql.Date) monthEndDate);
			statement.setDate(2, (java.sql.Date) monthEndDate);
			statement.setInt(3, contractId);
			// The fund month-end date comes from GenerationVO's process month end, not from the
			// monthEndDate argument. The history window and the fund snapshot can therefore point
			// at different dates.
			statement.setDate(4,SqlSupport.convertToSqlDate(GenerationVO.getProcessMonthEndDate()));
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					// Trimming makes codes that differ only in padding share one count. A null
					// ASSETCLS throws here and aborts the whole result.
					assetClassCode = resultSet.getString("ASSETCLS").trim();
					// Tallies rows per trimmed code. Rows with codes "A", "A", "B " give {A=2,
					// B=1}.
					Integer chosenNo = contractFunds.get(assetClassCode);
					if (chosenNo == null) {
						chosenNo = new Integer(1);
					} else {
						int i = chosenNo.intValue();
						i++;
						chosenNo = new Integer(i);
					}
					contractFunds.put(assetClassCode, chosenNo);
				}
			}
		} catch (Exception exception) { 
			logger.error("PlanReviewInvestmentDAO.getInvestmentOptionsAssetClassData method Failed with sql: ."
					+ "SELECT A.CONTRACTNUMBER,   A.FUND_INVESTMENTID,           B.INVESTMENTID,                B.FUNDNAME,                    B.ASSETCLS FROM              PSW100.   CONTRACT_FUND_HISTORY A      INNER JOIN                    PSW100.   FUND_MONTH_END B               ON ( A.FUND_INVESTMENTID = B.INVESTMENTID AND A.START_DATE <= ?             AND A.END_DATE > ? )                            WHERE A.CONTRACTNUMBER = ?                  AND B.MONTH_END_DATE = ?               AND SELECTEDFLAG = 'Y'             ORDER BY B.ASSETCLS", exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getInvestmentOptionsAssetClassData with sql: "
					+ "SELECT A.CONTRACTNUMBER,   A.FUND_INVESTMENTID,           B.INVESTMENTID,                B.FUNDNAME,                    B.ASSETCLS FROM              PSW100.   CONTRACT_FUND_HISTORY A      INNER JOIN                    PSW100.   FUND_MONTH_END B               ON ( A.FUND_INVESTMENTID = B.INVESTMENTID AND A.START_DATE <= ?             AND A.END_DATE > ? )                            WHERE A.CONTRACTNUMBER = ?                  AND B.MONTH_END_DATE = ?               AND SELECTEDFLAG = 'Y'             ORDER BY B.ASSETCLS");
		} finally {
			close(statement, connection);
		}
		// Empty when the contract has no selected funds for the date. Hashtable keeps no order, so
		// the ORDER BY in the query does not carry through to callers.
		return contractFunds;
	}
	
	/**
	 * Returns one entry per DIVERSIFICATION_PCNT row of the contract's age summary for the month
	 * end, or an empty list when none exist.
	 */
	public static List<AgeSummaryVO> getDiversificationData(
			int contractId, Date monthEndDate) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String contractSummaryByAgeMontEndSql = "";
		List<AgeSummaryVO> diversificationVOList = new ArrayList<AgeSummaryVO>(); 

		
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = conn.prepareStatement("SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
			statement.setInt(1, contractId);
			// The date is converted here, so any java.util.Date works, unlike the cast in the fund
			// query.
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			// The four age-summary methods run the same query and differ only in this category
			// code.
			statement.setString(3, "DIVERSIFICATION_PCNT");
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					AgeSummaryVO ageSummary = new AgeSummaryVO();
					ageSummary.setCategorySubTypeCode(resultSet.getString("CATEGORY_SUBTYPE_CODE").trim());
					// Only the diversification figures are rounded to one decimal; the three
					// breakdown methods keep the database values as read. A null column makes
					// format throw, and that ends the whole call with SystemException.
					ageSummary.setAgeUnder30(new BigDecimal(formatPercentage(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"))));
					ageSummary.setAgeOf30Value(new BigDecimal(formatPercentage(resultSet.getBigDecimal("AGE_OF_30S_VALUE"))));
					ageSummary.setAgeOf40Value(new BigDecimal(formatPercentage(resultSet.getBigDecimal("AGE_OF_40S_VALUE"))));
					ageSummary.setAgeOf50Value(new BigDecimal(formatPercentage(resultSet.getBigDecimal("AGE_OF_50S_VALUE"))));
					ageSummary.setAgeOf60Value(new BigDecimal(formatPercentage(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"))));
					ageSummary.setAgeOfAllValue(new BigDecimal(formatPercentage(resultSet.getBigDecimal("ALL_AGES_VALUE"))));
					diversificationVOList.add(ageSummary);
				}
			}
		} catch (Exception exception) {
			// The logged and thrown message carries contractSummaryByAgeMontEndSql, which is still
			// the empty string here.
			logger.error("PlanReviewInvestmentDAO.getDiversificationData method Failed with sql: ." + contractSummaryByAgeMontEndSql, exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getDiversificationData with sql: "
							+ contractSummaryByAgeMontEndSql);
		} finally {
			close(statement, conn);
		}
		return diversificationVOList;
	}
	
	/**
	 * Returns the BREAKDOWN_LIFESTYLE rows for the contract and month end, with values unrounded.
	 * The list is empty when no rows match.
	 */
	public static List<LifeStyleBreakDownVO> getLifeStyleBreakDownData(
			int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<LifeStyleBreakDownVO> lifeStyleBreakDownVOList = new ArrayList<LifeStyleBreakDownVO>(); 

		
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement("SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setString(3, "BREAKDOWN_LIFESTYLE");
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					LifeStyleBreakDownVO lifeStyleBreakDownVO = new LifeStyleBreakDownVO();
					// A null type or subtype code throws on trim and turns the whole call into
					// SystemException.
					lifeStyleBreakDownVO.setCategoryTypeCode(resultSet.getString("CATEGORY_TYPE_CODE").trim());
					lifeStyleBreakDownVO.setCategorySubTypeCode(resultSet.getString("CATEGORY_SUBTYPE_CODE").trim());
					lifeStyleBreakDownVO.setAgeUnder30(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"));
					lifeStyleBreakDownVO.setAgeOf30Value(resultSet.getBigDecimal("AGE_OF_30S_VALUE"));
					lifeStyleBreakDownVO.setAgeOf40Value(resultSet.getBigDecimal("AGE_OF_40S_VALUE"));
					lifeStyleBreakDownVO.setAgeOf50Value(resultSet.getBigDecimal("AGE_OF_50S_VALUE"));
					lifeStyleBreakDownVO.setAgeOf60Value(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					lifeStyleBreakDownVO.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
					lifeStyleBreakDownVOList.add(lifeStyleBreakDownVO);
				}
			}
		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getLifeStyleBreakDownData method Failed with sql: ."
					+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ", exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getLifeStyleBreakDownData with sql: "
							+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
		} finally {
			close(statement, connection);
		}
		return lifeStyleBreakDownVOList;
	}
	
/**
 * Returns the BREAKDOWN_OTHER rows for the contract and month end, with values unrounded. The list
 * is empty when no rows match.
 */
public static List<NonAssetAllocationBreakDownVO> getNonAssetAllocationBreakDownData(int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<NonAssetAllocationBreakDownVO> nonAssetAllocationBreakDownVOList = new ArrayList<NonAssetAllocationBreakDownVO>(); 

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement("SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setString(3, "BREAKDOWN_OTHER");
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					NonAssetAllocationBreakDownVO nonAssetAllocationBreakDownVO = new NonAssetAllocationBreakDownVO();
					nonAssetAllocationBreakDownVO.setCategoryTypeCode(resultSet.getString("CATEGORY_TYPE_CODE").trim());
					nonAssetAllocationBreakDownVO.setCategorySubTypeCode(resultSet.getString("CATEGORY_SUBTYPE_CODE").trim());
					nonAssetAllocationBreakDownVO.setAgeUnder30(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOf30Value(resultSet.getBigDecimal("AGE_OF_30S_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOf40Value(resultSet.getBigDecimal("AGE_OF_40S_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOf50Value(resultSet.getBigDecimal("AGE_OF_50S_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOf60Value(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
					nonAssetAllocationBreakDownVOList.add(nonAssetAllocationBreakDownVO);
				}
			}
		} catch (Exception exception) {
			// The log and exception text name getBreakDownOtherData, so failures of this method
			// appear in logs under that name.
			logger.error("PlanReviewInvestmentDAO.getBreakDownOtherData method Failed with sql: ."
					+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ", exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getBreakDownOtherData with sql: "
							+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
		} finally {
			close(statement, connection);
		}
		return nonAssetAllocationBreakDownVOList;
	}

	/**
	 * Returns the BREAKDOWN_OVERALL rows for the contract and month end, with values unrounded.
	 * The list is empty when no rows match.
	 */
	public static List<OverallPlanBreakdownVO> getBreakDownOverallData(
			int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<OverallPlanBreakdownVO> breakDownOverallVOList = new ArrayList<OverallPlanBreakdownVO>(); 

		
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement("SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setString(3, "BREAKDOWN_OVERALL");
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					OverallPlanBreakdownVO breakDownOverallVO = new OverallPlanBreakdownVO();
					breakDownOverallVO.setCategoryTypeCode(resultSet.getString("CATEGORY_TYPE_CODE").trim());
					breakDownOverallVO.setCategorySubTypeCode(resultSet.getString("CATEGORY_SUBTYPE_CODE").trim());
					breakDownOverallVO.setAgeUnder30(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"));
					breakDownOverallVO.setAgeOf30Value(resultSet.getBigDecimal("AGE_OF_30S_VALUE"));
					breakDownOverallVO.setAgeOf40Value(resultSet.getBigDecimal("AGE_OF_40S_VALUE"));
					breakDownOverallVO.setAgeOf50Value(resultSet.getBigDecimal("AGE_OF_50S_VALUE"));
					breakDownOverallVO.setAgeOf60Value(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					breakDownOverallVO.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
					breakDownOverallVOList.add(breakDownOverallVO);
				}
			}
		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getBreakDownOverallData method Failed with sql: ."
					+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ", exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getBreakDownOverallData with sql: "
							+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
		} finally {
			close(statement, connection);
		}
		return breakDownOverallVOList;
	}

	/**
	 * Reads the option counts and default option for one contract at one month end. With no
	 * matching row the value object comes back without these fields set. If several rows match,
	 * the last one read wins.
	 */
	public static InvestmentOverviewDatacollectionVO getInvestmentOverViewGridData(int contractId, Date monthEndDate)
			throws SystemException {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		InvestmentOverviewDatacollectionVO investmentOverViewMonthEndVO = new InvestmentOverviewDatacollectionVO();
		String query = "SELECT TOTAL_CONTRACT_INVESTMENT_OPTION_CNT,"
				+ "     CONTRACT_ASSETS_INVESTMENT_OPTION_CNT," + "     AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT,"
				+ "      OFFERED_ASSETS_ALLOCATION_OPTION_CODE," + "      DEFAULT_INVESTMENT_OPTION_NAME "
				+ " FROM  ACR.CONTRACT_SUMMARY_MONTH_END WHERE " + "     CONTRACT_ID =? AND "
				+ "     MONTH_END_DATE =? ";

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = preparedStatement.executeQuery();

			if (null != resultSet) {
				while (resultSet.next()) {
					investmentOverViewMonthEndVO
							.setNumberOfInvestmentOptionsOffered(BigInteger.valueOf(resultSet.getInt("TOTAL_CONTRACT_INVESTMENT_OPTION_CNT")));
					investmentOverViewMonthEndVO
							.setNumberOfInvestmentOptionsWithAsseets(BigInteger.valueOf(resultSet.getInt("CONTRACT_ASSETS_INVESTMENT_OPTION_CNT")));
					investmentOverViewMonthEndVO
							.setAverageNumberOfInvestmentOptionsUsedByParticipants(BigInteger.valueOf(resultSet.getInt("AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT")));
					// Blank codes and names are not stored, so the field keeps its default. Values
					// that are stored are trimmed.
					if (StringUtils.isNotBlank(resultSet.getString("OFFERED_ASSETS_ALLOCATION_OPTION_CODE"))) {
						investmentOverViewMonthEndVO
								.setAssetAllocationOptionsOffered(resultSet.getString("OFFERED_ASSETS_ALLOCATION_OPTION_CODE").trim());
					}
					if (StringUtils.isNotBlank(resultSet.getString("DEFAULT_INVESTMENT_OPTION_NAME"))) {
						investmentOverViewMonthEndVO
								.setDefaultInvestmentOption(resultSet.getString("DEFAULT_INVESTMENT_OPTION_NAME").trim());
					}
				}
			}
		} catch (Exception exception) {
			// Any failure, including a bad query or a null column where a value is required, is
			// logged together with the SQL text and rethrown as SystemException.
			logger.error(
					"PlanReviewInvestmentDAO.getInvestmentOverViewGridData method Failed with sql: ." + query,
					exception);
			throw new SystemException(exception,
					"Failed in PlanReviewInvestmentDAO.getInvestmentOverViewGridData with sql: " + query);
		} finally {
			// Statement and connection are released on both the success and the failure path.
			close(preparedStatement, connection);
		}
		return investmentOverViewMonthEndVO;
	}

	/**
	 * Reads the month-end asset totals per allocation group (lifestyle, target date,
	 * non-asset-allocation, PBA, LSG and overall) for one contract.
	 */
	public static InvestmentOverviewDatacollectionVO getOveralBreakDownChartData(int contractId, Date monthEndDate)
			throws SystemException {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		InvestmentOverviewDatacollectionVO investmentOverViewMonthEndVO = new InvestmentOverviewDatacollectionVO();
		String query = "SELECT INVESTMENT_ID, ASSETS_AMT "
				+ " FROM ACR.CONTRACT_FUND_SUMMARY_MONTH_END " + " WHERE CONTRACT_ID =? AND  MONTH_END_DATE =? AND "
				+ " INVESTMENT_ID IN ('TOTAL_LCF','TOTAL_LSF','TOTAL_PBA','TOTAL_LSG','TOTAL_NON_AA','TOTAL_OVERALL' )";

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = preparedStatement.executeQuery();
			String invesmentId = null;
			BigDecimal invstAmt = null;

			if (null != resultSet) {
				// Each of the six requested IDs fills its own field. An ID with no row leaves its
				// field unset, and a SQL NULL amount is stored as null.
				while (resultSet.next()) {
					// INVESTMENT_ID is trimmed before matching, so trailing padding in the column
					// does not stop the equals checks below from matching.
					invesmentId = resultSet.getString("INVESTMENT_ID").trim();
					invstAmt = resultSet.getBigDecimal("ASSETS_AMT");
					if ("TOTAL_LSF".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setLifeStyleinvstAmnt(invstAmt);
					} else if ("TOTAL_LCF".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setTargetDateinvstAmnt(invstAmt);
					} else if ("TOTAL_NON_AA".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setNonAssetinvstAmnt(invstAmt);
					} else if ("TOTAL_LSG".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setGiflinvstAmnt(invstAmt);
					} else if ("TOTAL_PBA".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setPbainvstAmnt(invstAmt);
					} else if ("TOTAL_OVERALL".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setTotalinvstAmnt(invstAmt);
					}
				}
			}
		} catch (Exception exception) {
			logger.error(
					"PlanReviewInvestmentDAO.getOveralBreakDownChartData method Failed with sql: ." + query,
					exception);
			throw new SystemException(exception,
					"Failed in PlanReviewInvestmentDAO.getOveralBreakDownChartData with sql: " + query);
		} finally {
			close(preparedStatement, connection);
		}
		return investmentOverViewMonthEndVO;
	}

	/**
	 * Investment Overview : Data Extraction For Asset Allocation Chart
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return InvestmentOverviewDatacollectionVO
	 * @throws SystemException
	 */

	public static InvestmentOverviewDatacollectionVO getAssetClassBreakDownChartData(int contractId, Date monthEndDate)
			throws SystemException {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		InvestmentOverviewDatacollectionVO investmentOverViewMonthEndVO = new InvestmentOverviewDatacollectionVO();
		// Loads the overall breakdown first, so the asset class amounts below go onto the same
		// object and its lifestyle and target-date totals can be read afterwards.
		investmentOverViewMonthEndVO = getOveralBreakDownChartData(contractId, monthEndDate);
		BigDecimal totalLCFAMT = null;
		BigDecimal totalLSFAMt = null;
		String query = "select LARGE_CAP_PLAN_ASSETS_AMT , MID_CAP_PLAN_ASSETS_AMT "
				+ " , SMALL_CAP_PLAN_ASSETS_AMT , MULTI_CAP_PLAN_ASSETS_AMT , INTERNATIONAL_PLAN_ASSETS_AMT "
				+ ", BALANCED_PLAN_ASSETS_AMT , FIXED_INCOME_PLAN_ASSETS_AMT "
				+ " , OTHER_PLAN_ASSETS_AMT " + " , GUARANTEED_PLAN_ASSETS_AMT "
				+ " FROM ACR.CONTRACT_SUMMARY_MONTH_END where CONTRACT_ID =? " + "and MONTH_END_DATE =?";
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = preparedStatement.executeQuery();
			if (null != resultSet) {
				while (resultSet.next()) {
					// Each plan asset amount is copied as read, so a SQL NULL column leaves that
					// amount null on the value object.
					investmentOverViewMonthEndVO.setLargCapAMT(resultSet.getBigDecimal("LARGE_CAP_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setMidCapAMT(resultSet.getBigDecimal("MID_CAP_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setSmallCapAMT(resultSet.getBigDecimal("SMALL_CAP_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setMultiCapAMT(resultSet.getBigDecimal("MULTI_CAP_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO
							.setInterNationPlanAMT(resultSet.getBigDecimal("INTERNATIONAL_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setBalancedPlanAMT(resultSet.getBigDecimal("BALANCED_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setFixedIncomeAMT(resultSet.getBigDecimal("FIXED_INCOME_PLAN_ASSETS_AMT"));

					investmentOverViewMonthEndVO.setOtherPlanAMT(resultSet.getBigDecimal("OTHER_PLAN_ASSETS_AMT"));

					investmentOverViewMonthEndVO.setGuarantedAMT(resultSet.getBigDecimal("GUARANTEED_PLAN_ASSETS_AMT"));

				}
			}
			totalLCFAMT = investmentOverViewMonthEndVO.getTargetDateinvstAmnt();
			totalLSFAMt = investmentOverViewMonthEndVO.getLifeStyleinvstAmnt();
			// Asset allocation total is lifestyle plus target-date assets, e.g. 1200.00 + 800.50 =
			// 2000.50. Both TOTAL_LSF and TOTAL_LCF rows must exist; if either is absent its
			// amount is null, the add throws, and the catch rethrows it as SystemException.
			investmentOverViewMonthEndVO.setAssetAllocationAMT((totalLSFAMt.add(totalLCFAMT)));

		} catch (Exception exception) {
			logger.error(
					"PlanReviewInvestmentDAO.getAssetClassBreakDownChartData method Failed with sql: ." + query,
					exception);
			throw new SystemException(exception,
					"Failed in PlanReviewInvestmentDAO.getAssetClassBreakDownChartData with sql: " + query);
		} finally {
			close(preparedStatement, connection);
		}
		return investmentOverViewMonthEndVO;
	}
	
	/**
	 * Get the total contract amout details for Investment overview section
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return TotalContractAssetsVO Retrieves the value associated with TotalContractAssets
	 * @throws SystemException
	 * @throws ParseException
	 */

	public static TotalContractAssetsVO getTotalContractAssetsData(int contractId, Date monthEndDate)
			throws SystemException, ParseException {
		String currentAsstes = "current";
		String prior1Assets = "prior1";
		String prior2Assets = "prior2";
		String prior3Assets = "prior3";
		String prior4Assets = "prior4";
		String prior5Assets = "prior5";

		// Amounts start at zero, so a branch that is skipped leaves zero amounts rather than
		// nulls.
		BigDecimal currentAssetsAmount = BigDecimal.ZERO;
		BigDecimal prior1AssetsAmount = BigDecimal.ZERO;
		BigDecimal prior2AssetsAmount = BigDecimal.ZERO;
		BigDecimal prior3AssetsAmount = BigDecimal.ZERO;
		BigDecimal prior4AssetsAmount = BigDecimal.ZERO;
		BigDecimal prior5AssetsAmount = BigDecimal.ZERO;

		Date monthEndDateMinus1;
		Date monthEndDateMinus2;
		Date monthEndDateMinus3;
		Date monthEndDateMinus4;
		Date monthEndDateMinus5;

		TotalContractAssetsVO totalContractAssetsEntryVO = new TotalContractAssetsVO();

		// The list must hold at least five dates: index 0 is one month end back, index 4 is five
		// back.
		List<Date> totalContractAssetsPriorEndDate = PlanReviewInvestmentDAO.getPriorMonthEndDate(monthEndDate);
		monthEndDateMinus1 = totalContractAssetsPriorEndDate.get(0);
		monthEndDateMinus2 = totalContractAssetsPriorEndDate.get(1);
		monthEndDateMinus3 = totalContractAssetsPriorEndDate.get(2);
		monthEndDateMinus4 = totalContractAssetsPriorEndDate.get(3);
		monthEndDateMinus5 = totalContractAssetsPriorEndDate.get(4);

		/* Preceeding 3 Months */
		Date preceeding3MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(monthEndDate);
		Date preceeding6MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(preceeding3MonthsDate);
		Date preceeding9MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(preceeding6MonthsDate);
		Date preceeding12MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(preceeding9MonthsDate);
		Date preceeding15MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(preceeding12MonthsDate);

		// Get the Contract Effective date

		Date start_date = PlanReviewInvestmentDAO.getContractEffectiveDate(contractId);
		// Get calendar instance
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();

		// The contract effective date anchors the age check below. It is compared with
		// monthEndDate, not with today.
		calEffectiveDate.setTime(start_date);
		calMonthEndDate.setTime(monthEndDate);

		// Contracts in force for a year or more use prior month ends; younger ones step back by three months
		if (PlanReviewInvestmentDAO.daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) >= 365) {
			// Each amount is read for its own month end and labelled by the matching as-of date.
			// The label key passed in tells the helper which slot the value belongs to.
			currentAssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDate, totalContractAssetsEntryVO,
					currentAsstes);
			totalContractAssetsEntryVO
					.setCurrentAsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDate));
			prior1AssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDateMinus1, totalContractAssetsEntryVO,
					prior1Assets);
			totalContractAssetsEntryVO
					.setPrior1AsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDateMinus1));
			prior2AssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDateMinus2, totalContractAssetsEntryVO,
					prior2Assets);
			totalContractAssetsEntryVO
					.setPrior2AsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDateMinus2));
			prior3AssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDateMinus3, totalContractAssetsEntryVO,
					prior3Assets);
			totalContractAssetsEntryVO
					.setPrior3AsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDateMinus3));
			prior4AssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDateMinus4, totalContractAssetsEntryVO,
					prior4Assets);
			totalContractAssetsEntryVO
					.setPrior4AsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDateMinus4));
			prior5AssetsAmount =  getTotalContractAssetsAmount(contractId, monthEndDateMinus5, totalContractAssetsEntryVO,
					prior5Assets);
		} else if (PlanReviewInvestmentDAO.daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) < 365) {
			currentAssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDate, totalContractAssetsEntryVO,
					currentAsstes);
			// Younger contracts get yyyy-MM-dd labels taken directly from the stepped dates. The
			// older branch builds its labels with getAsOfDate instead.
			monthEndLabel = fastDateFormat.format(monthEndDate);
			totalContractAssetsEntryVO.setCurrentAsOfDate(monthEndLabel);
			prior1AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding3MonthsDate, totalContractAssetsEntryVO,
					prior1Assets);
			monthEndLabel = fastDateFormat.format(preceeding3MonthsDate);
			totalContractAssetsEntryVO.setPrior1AsOfDate(monthEndLabel);
			prior2AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding6MonthsDate, totalContractAssetsEntryVO,
					prior2Assets);
			monthEndLabel = fastDateFormat.format(preceeding6MonthsDate);
			totalContractAssetsEntryVO.setPrior2AsOfDate(monthEndLabel);
			prior3AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding9MonthsDate, totalContractAssetsEntryVO,
					prior3Assets);
			monthEndLabel = fastDateFormat.format(preceeding9MonthsDate);
			totalContractAssetsEntryVO.setPrior3AsOfDate(monthEndLabel);
			prior4AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding12MonthsDate, totalContractAssetsEntryVO,
					prior4Assets);
			monthEndLabel = fastDateFormat.format(preceeding12MonthsDate);
			totalContractAssetsEntryVO.setPrior4AsOfDate(monthEndLabel);
			prior5AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding15MonthsDate, totalContractAssetsEntryVO,
					prior5Assets);
		}

		totalContractAssetsEntryVO.setCurrentTotalContractAssets(currentAssetsAmount);
		totalContractAssetsEntryVO.setPrior1AssetsAmt(prior1AssetsAmount);
		totalContractAssetsEntryVO.setPrior2AssetsAmt(prior2AssetsAmount);
		totalContractAssetsEntryVO.setPrior3AssetsAmt(prior3AssetsAmount);
		totalContractAssetsEntryVO.setPrior4AssetsAmt(prior4AssetsAmount);
		totalContractAssetsEntryVO.setPrior5AssetsAmt(prior5AssetsAmount);
		return totalContractAssetsEntryVO;
	}

    /**
     * Returns TOTAL_ASSETS_AMT plus the cash account balance for one contract and month end. Only
     * the first matching row is read. When no row matches, it returns zero and sets the no-data
     * flag named by period on the given VO. Period should be "current" or "prior1" to "prior5";
     * any other value sets no flag and the zero goes back unmarked.
     */
    private static BigDecimal getTotalContractAssetsAmount(int contractId, Date monthEndDate,
                                                           TotalContractAssetsVO totalContractAssetsEntryVO, String period)
        throws ParseException, SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        // Starts at zero so that a missing row yields zero, not null.
        BigDecimal netTotalAsstAmt = BigDecimal.ZERO;
        TotalAssetsVO totalAssetsVO = new TotalAssetsVO();
        // This call sits outside the try, so its failures reach the caller unchanged instead of
        // being wrapped in the SystemException below.
        getCashAccountBalance(contractId, monthEndDate, totalAssetsVO);
        try {
            // COALESCE turns a null TOTAL_ASSETS_AMT into 0.0. A matching row therefore returns
            // the cash balance added to zero.
            String sql =
                " SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT FROM ACR.CONTRACT_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ";

            connection = getReadUncommittedConnection(className, "jdbc/acrdm");
            statement = connection.prepareStatement(sql);
            statement.setInt(1, contractId);
            statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
            resultSet = statement.executeQuery();
            if (resultSet != null) {
                if (resultSet.next()) {
                    if (resultSet.getBigDecimal("TOTAL_ASSETS_AMT") != null) {
                        netTotalAsstAmt =
                            resultSet.getBigDecimal("TOTAL_ASSETS_AMT").add(totalAssetsVO.getCashAccountBalance());
                    } else {
                        // This is the same period-to-flag mapping as the no-row branch below.
                        // Change both together if a period is added.
                        if ("current".equals(period)) {
                            totalContractAssetsEntryVO.setNoData(true);
                        }
                        if ("prior1".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior1(true);
                        }
                        if ("prior2".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior2(true);
                        }
                        if ("prior3".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior3(true);
                        }
                        if ("prior4".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior4(true);
                        }
                        if ("prior5".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior5(true);
                        }
                    }
                } else {
                    // No row for this contract and month end: the amount stays zero and only this
                    // period's flag is set.
                    if ("current".equals(period)) {
                        totalContractAssetsEntryVO.setNoData(true);
                    }
                    if ("prior1".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior1(true);
                    }
                    if ("prior2".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior2(true);
                    }
                    if ("prior3".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior3(true);
                    }
                    if ("prior4".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior4(true);
                    }
                    if ("prior5".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior5(true);
                    }
                }
            }

        } catch (Exception exception) {
            logger.error("PlanReviewInvestmentDAO.getTotalContractAssetsAmount method Failed with sql: ." +
                                 " SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT " +
                                 "FROM ACR.CONTRACT_SUMMARY_MONTH_END  " +
                                 "WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ", exception);
            // Any exception inside the try, including one from the add above, is logged and
            // rethrown as a SystemException that carries the SQL text.
            throw new SystemException(exception,
                                      "Failed in PlanReviewInvestmentDAO.getTotalContractAssetsAmount with sql: " +
                                          " SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT " +
                                          "FROM ACR.CONTRACT_SUMMARY_MONTH_END  " +
                                          "WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ");
        } finally {
            // Runs on every path, success or failure.
            close(statement, connection);
        }
        return netTotalAsstAmt;
    }

    /**
     * Reads the contribution indicators for one contract and month end. The query also selects the
     * FSW columns, but only the EE_ and ER_ indicator columns are used here. With no matching row,
     * the VO comes back with none of these indicators set.
     */
    public static ContributionsByYearTableVO getContributionSummaryIndicators(int contractId, Date monthEndDate)
        throws SystemException, ParseException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        // "Y" means the other-employer indicator is forced to NO below, whatever the table holds.
        String defineBenefit = getDefinedBenefitContractStatus(contractId, monthEndDate);
        ContributionsByYearTableVO contributionsByYearTableVO = new ContributionsByYearTableVO();
        try {
            String sql =
                "SELECT       FSW_IND," +
                    "      FSW_LARGE_CAP_VALUE_MANDATORY_IND," +
                    "      FSW_LARGE_CAP_BLEND_MANDATORY_IND," +
                    "      FSW_LARGE_CAP_GROWTH_MANDATORY_IND," +
                    "      FSW_MID_CAP_VALUE_MANDATORY_IND," +
                    "      FSW_MID_CAP_BLEND_MANDATORY_IND," +
                    "      FSW_MID_CAP_GROWTH_MANDATORY_IND," +
                    "      FSW_SMALL_CAP_VALUE_MANDATORY_IND," +
                    "      FSW_SMALL_CAP_BLEND_MANDATORY_IND," +
                    "      FSW_SMALL_CAP_GROWTH_MANDATORY_IND," +
                    "      FSW_MULTI_CAP_BLEND_MANDATORY_IND," +
                    "      FSW_INTER_GLOBAL_VALUE_MANDATORY_IND," +
                    "      FSW_INTER_GLOBAL_BLEND_MANDATORY_IND," +
                    "      FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND," +
                    "      FSW_BALANCED_MANDATORY_IND," +
                    "      FSW_INDEXED_MANDATORY_IND," +
                    "      FSW_SECTOR_FUNDS_MANDATORY_IND," +
                    "      FSW_ASSETS_ALLOCATION_MANDATORY_IND," +
                    "      FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND," +
                    "      FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND," +
                    "      FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND," +
                    "      FSW_MID_QUALITY_MID_TERM_MANDATORY_IND," +
                    "      FSW_HIGH_YIELD_BOND_MANDATORY_IND," +
                    "      FSW_GLOBAL_BONDS_MANDATORY_IND," +
                    "      FSW_GUARANTEED_ACCOUNT_MANDATORY_IND," +
                    "      EE_POST_TAX_SELECTED_IND," +
                    "      ER_MONEY_TYPE_SELECTED_IND," +
                    "      ER_MATCH_SELECTED_IND," +
                    "      ER_PROFIT_SHARING_SELECTED_IND," +
                    "      ER_OTHER_MONEY_TYPE_SELECTED_IND" +
                    "              FROM ACR.CONTRACT_SUMMARY_MONTH_END" +
                    "              WHERE CONTRACT_ID = ? AND       MONTH_END_DATE = ?";

            connection = getReadUncommittedConnection(className, "jdbc/acrdm");

            statement = connection.prepareStatement(sql);

            statement.setInt(1, contractId);
            statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
            resultSet = statement.executeQuery();

            if (resultSet != null) {
                // Every matching row is applied in turn. If more than one row matched, the later
                // row's non-null values overwrite the earlier ones.
                while (resultSet.next()) {

                    // A null column leaves the indicator unset. Values are trimmed before
                    // YesNo.fromValue so that space-padded codes still match.
                    if (resultSet.getString("EE_POST_TAX_SELECTED_IND") != null) {
                        contributionsByYearTableVO.setEmployeePostTaxIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("EE_POST_TAX_SELECTED_IND")
                                                                                                   .trim()));
                    }

                    if (resultSet.getString("ER_MONEY_TYPE_SELECTED_IND") != null) {
                        contributionsByYearTableVO.setEmployerContributionIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("ER_MONEY_TYPE_SELECTED_IND")
                                                                                                        .trim()));
                    }

                    if (resultSet.getString("ER_MATCH_SELECTED_IND") != null) {
                        contributionsByYearTableVO.setEmployerContributionMatchIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("ER_MATCH_SELECTED_IND")
                                                                                                             .trim()));
                    }

                    if (resultSet.getString("ER_PROFIT_SHARING_SELECTED_IND") != null) {
                        contributionsByYearTableVO.setEmployerContributionProfitSharingIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("ER_PROFIT_SHARING_SELECTED_IND")
                                                                                                                        .trim()));
                    }

                    // When defineBenefit is "Y", ER_OTHER_MONEY_TYPE_SELECTED_IND is never read.
                    if ("Y".equals(defineBenefit)) {
                        contributionsByYearTableVO.setEmployerContributionOtherIndicator(PlanReviewXMLConstants.YesNo.NO);
                    } else {
                        if (resultSet.getString("ER_OTHER_MONEY_TYPE_SELECTED_IND") != null) {
                            contributionsByYearTableVO.setEmployerContributionOtherIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("ER_OTHER_MONEY_TYPE_SELECTED_IND")
                                                                                                                   .trim()));
                        }
                    }
                }

            }

        } catch (Exception exception) {
            logger.error("PlanReviewInvestmentDAO.getContributionSummaryIndicators method Failed with sql: ." +
                                 "SELECT       FSW_IND," +
                                 "      FSW_LARGE_CAP_VALUE_MANDATORY_IND," +
                                 "      FSW_LARGE_CAP_BLEND_MANDATORY_IND," +
                                 "      FSW_LARGE_CAP_GROWTH_MANDATORY_IND," +
                                 "      FSW_MID_CAP_VALUE_MANDATORY_IND," +
                                 "      FSW_MID_CAP_BLEND_MANDATORY_IND," +
                                 "      FSW_MID_CAP_GROWTH_MANDATORY_IND," +
                                 "      FSW_SMALL_CAP_VALUE_MANDATORY_IND," +
                                 "      FSW_SMALL_CAP_BLEND_MANDATORY_IND," +
                                 "      FSW_SMALL_CAP_GROWTH_MANDATORY_IND," +
                                 "      FSW_MULTI_CAP_BLEND_MANDATORY_IND," +
                                 "      FSW_INTER_GLOBAL_VALUE_MANDATORY_IND," +
                                 "      FSW_INTER_GLOBAL_BLEND_MANDATORY_IND," +
                                 "      FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND," +
                                 "      FSW_BALANCED_MANDATORY_IND," +
                                 "      FSW_INDEXED_MANDATORY_IND," +
                                 "      FSW_SECTOR_FUNDS_MANDATORY_IND," +
                                 "      FSW_ASSETS_ALLOCATION_MANDATORY_IND," +
                                 "      FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND," +
                                 "      FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND," +
                                 "      FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND," +
                                 "      FSW_MID_QUALITY_MID_TERM_MANDATORY_IND," +
                                 "      FSW_HIGH_YIELD_BOND_MANDATORY_IND," +
                                 "      FSW_GLOBAL_BONDS_MANDATORY_IND," +
                                 "      FSW_GUARANTEED_ACCOUNT_MANDATORY_IND," +
                                 "      EE_POST_TAX_SELECTED_IND," +
                                 "      ER_MONEY_TYPE_SELECTED_IND," +
                                 "      ER_MATCH_SELECTED_IND," +
                                 "      ER_PROFIT_SHARING_SELECTED_IND," +
                                 "      ER_OTHER_MONEY_TYPE_SELECTED_IND" +
                                 "              FROM ACR.CONTRACT_SUMMARY_MONTH_END" +
                                 "              WHERE CONTRACT_ID = ? AND       MONTH_END_DATE = ?",
                             exception);
            throw new SystemException(exception,
                                      "Failed in PlanReviewInvestmentDAO.getContributionSummaryIndicators with sql: " +
                                          "SELECT       FSW_IND," +
                                          "      FSW_LARGE_CAP_VALUE_MANDATORY_IND," +
                                          "      FSW_LARGE_CAP_BLEND_MANDATORY_IND," +
                                          "      FSW_LARGE_CAP_GROWTH_MANDATORY_IND," +
                                          "      FSW_MID_CAP_VALUE_MANDATORY_IND," +
                                          "      FSW_MID_CAP_BLEND_MANDATORY_IND," +
                                          "      FSW_MID_CAP_GROWTH_MANDATORY_IND," +
                                          "      FSW_SMALL_CAP_VALUE_MANDATORY_IND," +
                                          "      FSW_SMALL_CAP_BLEND_MANDATORY_IND," +
                                          "      FSW_SMALL_CAP_GROWTH_MANDATORY_IND," +
                                          "      FSW_MULTI_CAP_BLEND_MANDATORY_IND," +
                                          "      FSW_INTER_GLOBAL_VALUE_MANDATORY_IND," +
                                          "      FSW_INTER_GLOBAL_BLEND_MANDATORY_IND," +
                                          "      FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND," +
                                          "      FSW_BALANCED_MANDATORY_IND," +
                                          "      FSW_INDEXED_MANDATORY_IND," +
                                          "      FSW_SECTOR_FUNDS_MANDATORY_IND," +
                                          "      FSW_ASSETS_ALLOCATION_MANDATORY_IND," +
                                          "      FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND," +
                                          "      FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND," +
                                          "      FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND," +
                                          "      FSW_MID_QUALITY_MID_TERM_MANDATORY_IND," +
                                          "      FSW_HIGH_YIELD_BOND_MANDATORY_IND," +
                                          "      FSW_GLOBAL_BONDS_MANDATORY_IND," +
                                          "      FSW_GUARANTEED_ACCOUNT_MANDATORY_IND," +
                                          "      EE_POST_TAX_SELECTED_IND," +
                                          "      ER_MONEY_TYPE_SELECTED_IND," +
                                          "      ER_MATCH_SELECTED_IND," +
                                          "      ER_PROFIT_SHARING_SELECTED_IND," +
                                          "      ER_OTHER_MONEY_TYPE_SELECTED_IND" +
                                          "              FROM ACR.CONTRACT_SUMMARY_MONTH_END" +
                                          "              WHERE CONTRACT_ID = ? AND       MONTH_END_DATE = ?");
        } finally {
            close(statement, connection);
        }

        return contributionsByYearTableVO;

    }

    /**
     * Builds up to five contribution rows for one contract: current, then prior1 to prior4.
     * Contracts at least 365 days past their effective date get rows ending at the
     * getPriorMonthEndDate results and pass false as the fifth argument. Younger contracts get
     * rows ending at the chained getPreceedingThreeMonthsDate results and pass true. Rows with a
     * blank as-of date are left out. For a defined benefit contract, the kept rows have all
     * amounts cleared.
     */
    public static List<ContributionsRowTypeVO> getContributionSummaryTablesData(int contractId, Date monthEndDate)
        throws SystemException, ParseException {
        ContributionsRowTypeVO currentContributionsRowTypeVO = null;
        ContributionsRowTypeVO prior1ContributionsRowTypeVO = null;
        ContributionsRowTypeVO prior2ContributionsRowTypeVO = null;
        ContributionsRowTypeVO prior3ContributionsRowTypeVO = null;
        ContributionsRowTypeVO prior4ContributionsRowTypeVO = null;

        List<ContributionsRowTypeVO> contributionsRowTypeVOList = new ArrayList<ContributionsRowTypeVO>();
        String defineBenefit = getDefinedBenefitContractStatus(contractId, monthEndDate);
        // The list must hold at least four dates, since indexes 0 to 3 are read.
        List<Date> priorMonthEndDateList = getPriorMonthEndDate(monthEndDate);

        Date prior1MonthEndDate = priorMonthEndDateList.get(0);
        Date prior2MonthEndDate = priorMonthEndDateList.get(1);
        Date prior3MonthEndDate = priorMonthEndDateList.get(2);
        Date prior4MonthEndDate = priorMonthEndDateList.get(3);

        // Each row's reporting period date is derived from the end date of the next newer row, so
        // the name's index runs one ahead of its row. prior1ReportingPeriodDate goes with the
        // current row, and prior5ReportingPeriodDate goes with the prior4 row.
        Date prior1ReportingPeriodDate = getReportingPeriodDate(monthEndDate);
        Date prior2ReportingPeriodDate = getReportingPeriodDate(prior1MonthEndDate);
        Date prior3ReportingPeriodDate = getReportingPeriodDate(prior2MonthEndDate);
        Date prior4ReportingPeriodDate = getReportingPeriodDate(prior3MonthEndDate);
        Date prior5ReportingPeriodDate = getReportingPeriodDate(prior4MonthEndDate);

        // Each date is derived from the one before it, so the four form a chain back from
        // monthEndDate. Reordering these lines would feed a null or wrong date into the next call.
        Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
        Date preceeding2ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding1ThreeMonthsDate);
        Date preceeding3ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding2ThreeMonthsDate);
        Date preceeding4ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding3ThreeMonthsDate);
        // The index runs one ahead here too. preceeding1ReportingPeriodDate comes from
        // monthEndDate and belongs to the current row. preceeding5ReportingPeriodDate comes from
        // preceeding4ThreeMonthsDate and belongs to the prior4 row.
        Date preceeding1ReportingPeriodDate = getPreceedingReportingPeriodDate(monthEndDate);
        Date preceeding2ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding1ThreeMonthsDate);
        Date preceeding3ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding2ThreeMonthsDate);
        Date preceeding4ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding3ThreeMonthsDate);
        Date preceeding5ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding4ThreeMonthsDate);
        // Used only for the age test below, which picks between the two row schemes.
        Date contractEffectiveDate = getContractEffectiveDate(contractId);

        Calendar calEffectiveDate = Calendar.getInstance();
        Calendar calMonthEndDate = Calendar.getInstance();
        calEffectiveDate.setTime(contractEffectiveDate);
        calMonthEndDate.setTime(monthEndDate);

        // A contract effective 365 days before monthEndDate takes this branch; one effective 364
        // days before takes the branch below. The second test is the exact complement of this one,
        // so one of the two branches always assigns all five rows.
        if (daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) >= 365) {
            currentContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior1ReportingPeriodDate, monthEndDate, monthEndDate,
                            false, defineBenefit);
            prior1ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior2ReportingPeriodDate, prior1MonthEndDate,
                            monthEndDate, false, defineBenefit);
            prior2ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior3ReportingPeriodDate, prior2MonthEndDate,
                            monthEndDate, false, defineBenefit);
            prior3ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior4ReportingPeriodDate, prior3MonthEndDate,
                            monthEndDate, false, defineBenefit);
            prior4ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior5ReportingPeriodDate, prior4MonthEndDate,
                            monthEndDate, false, defineBenefit);
        } else if (daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) < 365) {
            // Every row passes monthEndDate as its fourth argument, whichever period it covers.
            // The same is true in the branch above.
            currentContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding1ReportingPeriodDate, monthEndDate,
                            monthEndDate, true, defineBenefit);
            prior1ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding2ReportingPeriodDate,
                            preceeding1ThreeMonthsDate, monthEndDate, true, defineBenefit);
            prior2ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding3ReportingPeriodDate,
                            preceeding2ThreeMonthsDate, monthEndDate, true, defineBenefit);
            prior3ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding4ReportingPeriodDate,
                            preceeding3ThreeMonthsDate, monthEndDate, true, defineBenefit);
            prior4ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding5ReportingPeriodDate,
                            preceeding4ThreeMonthsDate, monthEndDate, true, defineBenefit);
        }

        // Rows are added from prior4 through current, so the list order is prior4, prior3, prior2,
        // prior1, current, with blank-dated rows skipped. Changing the order of these checks
        // changes the order of the output rows.
        if (StringUtils.isNotBlank(prior4ContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(prior4ContributionsRowTypeVO);
        }
        if (StringUtils.isNotBlank(prior3ContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(prior3ContributionsRowTypeVO);
        }
        if (StringUtils.isNotBlank(prior2ContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(prior2ContributionsRowTypeVO);
        }
        if (StringUtils.isNotBlank(prior1ContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(prior1ContributionsRowTypeVO);
        }
        if (StringUtils.isNotBlank(currentContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(currentContributionsRowTypeVO);
        }

        // Defined benefit rows keep their dates but lose every amount, so they still appear, only
        // without figures. This runs after the blank-date filter, so it never decides whether a
        // row is kept.
        for (ContributionsRowTypeVO contriVO : contributionsRowTypeVOList) {
            if ("Y".equals(defineBenefit)) {
                contriVO.setEmployeeTotal(null);
                contriVO.setMatch(null);
                contriVO.setPostTax(null);
                contriVO.setPreTax(null);
                contriVO.setRollin(null);
                contriVO.setProfitSharing(null);
                contriVO.setEmployerTotal(null);
                contriVO.setGrandTotal(null);
                contriVO.setOther(null);
            }
        }
        return contributionsRowTypeVOList;

    }

	/**
	 * Returns one VO per matching row, only for the three AVG_* category types; an empty list when
	 * the contract has no rows for that month end.
	 */
	public static List<AverageContributionsAgesChartDataVO> getContributionSummaryChartData(int contractId, Date monthEndDate) throws SystemException {

		String sql = "SELECT CATEGORY_TYPE_CODE," +
		"        CATEGORY_SUBTYPE_CODE," +
		"        AGE_UNDER_30_VALUE," +
		"        AGE_OF_30S_VALUE ," +
		"        AGE_OF_40S_VALUE," +
		"        AGE_OF_50S_VALUE," +
		"        AGE_OF_60PLUS_VALUE," +
		"        ALL_AGES_VALUE" +
		"  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END" +
		"  WHERE CONTRACT_ID = ? AND       MONTH_END_DATE= ? AND       CATEGORY_TYPE_CODE IN ('AVG_EE_AMT','AVG_ER_AMT','AVG_TOTAL_AMT')";

		List<AverageContributionsAgesChartDataVO> dataList = new ArrayList<AverageContributionsAgesChartDataVO>();
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		try {
			// Read-uncommitted isolation, so these reads may include rows that are not yet
			// committed.
			con = getReadUncommittedConnection(className, "jdbc/acrdm");
			pst = con.prepareStatement(sql);
			pst.setInt(1,contractId);
			pst.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = pst.executeQuery();

			if (rs != null) {
				while (rs .next()) {
					AverageContributionsAgesChartDataVO data = new AverageContributionsAgesChartDataVO();
					// A null code column makes trim() throw; the catch below turns that into a
					// SystemException for the whole call.
					data.setCategoryTypeCode(rs.getString("CATEGORY_TYPE_CODE").trim());
					data.setCategorySubTypeCode(rs.getString("CATEGORY_SUBTYPE_CODE").trim());
					data.setAgeUnder30(rs.getBigDecimal("AGE_UNDER_30_VALUE"));
					data.setAgeOf30Value(rs.getBigDecimal("AGE_OF_30S_VALUE"));
					data.setAgeOf40Value(rs.getBigDecimal("AGE_OF_40S_VALUE"));
					data.setAgeOf50Value(rs.getBigDecimal("AGE_OF_50S_VALUE"));
					data.setAgeOf60Value(rs.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					data.setAgeOfAllValue(rs.getBigDecimal("ALL_AGES_VALUE"));
					dataList.add(data);
				}
			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getContributionSummaryChartData method Failed with sql: ."+sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getContributionSummaryChartData with sql: "+sql);
		} finally {
			close(pst, con);
		}
		return dataList;
	}

	/**
	 * The amounts are summed over every month end from prior1ReportingPeriodDate through
	 * monthEndDate, inclusive at both ends. Fields stay at the VO defaults when nothing matches.
	 */
	public static ContributionsRowTypeVO getContributionSummaryTableData(int contractId, Date prior1ReportingPeriodDate, 
			Date monthEndDate,Date dbmonthEndDate, boolean currentYear,String definedBenefit) throws SystemException, ParseException {

		String sql = "SELECT SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT) AS PRE_TAX_AMT," +
		"        SUM(EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS POST_TAX_AMT," +
		"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS ROLL_IN_AMT," +
		"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_POST_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS EMPLOYEE_CONTRIBUTION_AMT," +
		"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT) AS MATCH_CONTRIBUTION_AMT," +
		"        SUM(ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT) AS PROFIT_SHARING_CONTRIBUTION_AMT," +
		"        SUM(ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS OTHER_CONTRIBUTION_AMT," +
		"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS EMPLOYER_CONTRIBUTION_AMT," +
		"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_POST_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOTAL_CONTRIBUTION_AMT," +
		"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_POST_TAX_DEFERRAL_AMT +" +
		"            ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS PIE_CHART_AMT" +
		"  FROM  ACR.CONTRACT_SUMMARY_MONTH_END" +
		"  WHERE CONTRACT_ID = ? AND       MONTH_END_DATE BETWEEN ? AND ?";

		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		ContributionsRowTypeVO data = new ContributionsRowTypeVO();

		try{
			/**
			 * Get defined benefit value first , and then set it to VO
			 */
			if("Y".equals(definedBenefit)){
				// This runs before this method opens its own connection, so if it fails, no
				// connection from this method is open yet when the catch wraps the error.
				BigDecimal definedBenfitContribution = getEmployerDefinedBenefitContribution(contractId, dbmonthEndDate, monthEndDate, prior1ReportingPeriodDate);
				data.setDefinedBenefit(definedBenfitContribution);
			}

			con = getReadUncommittedConnection(className, "jdbc/acrdm");
			pst = con.prepareStatement(sql);
			pst.setInt(1, contractId);
			// BETWEEN is inclusive, so rows dated exactly on either bound are counted.
			pst.setDate(2, SqlSupport.convertToSqlDate(prior1ReportingPeriodDate));
			pst.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
			rs = pst.executeQuery();

			if(rs!=null){
				// A SUM-only query returns exactly one row even when no rows match, with every
				// column null. The null checks below are what keep the VO defaults in that case.
				while(rs.next()){
					if(rs.getBigDecimal("PRE_TAX_AMT")!=null) data.setPreTax(rs.getBigDecimal("PRE_TAX_AMT"));
					if(rs.getBigDecimal("POST_TAX_AMT")!=null) data.setPostTax(rs.getBigDecimal("POST_TAX_AMT"));
					if(rs.getBigDecimal("ROLL_IN_AMT")!=null) data.setRollin(rs.getBigDecimal("ROLL_IN_AMT"));
					if(rs.getBigDecimal("EMPLOYEE_CONTRIBUTION_AMT")!=null) data.setEmployeeTotal(rs.getBigDecimal("EMPLOYEE_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("MATCH_CONTRIBUTION_AMT")!=null) data.setMatch(rs.getBigDecimal("MATCH_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("PROFIT_SHARING_CONTRIBUTION_AMT")!=null) data.setProfitSharing(rs.getBigDecimal("PROFIT_SHARING_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("OTHER_CONTRIBUTION_AMT")!=null) data.setOther(rs.getBigDecimal("OTHER_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("EMPLOYER_CONTRIBUTION_AMT")!=null) data.setEmployerTotal(rs.getBigDecimal("EMPLOYER_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("TOTAL_CONTRIBUTION_AMT")!=null) data.setGrandTotal(rs.getBigDecimal("TOTAL_CONTRIBUTION_AMT"));
					
					if("Y".equals(definedBenefit)){
						// With defined benefit on, the as-of date depends only on the defined
						// benefit value. It is set even when every sum is null.
						if(data.getDefinedBenefit()!=null){
							if(currentYear){
								// This writes a static field shared by all calls, then copies its
								// value into the VO. The label uses the yyyy-MM-dd form.
								monthEndLabel =  String.valueOf(fastDateFormat.format(monthEndDate));
								data.setAsOfDate(monthEndLabel);
							} else {
								data.setAsOfDate(getAsOfDate(monthEndDate));
							}
						}
					} else {
						// The as-of date is set only if at least one sum is non-null, meaning some
						// month-end rows existed in the range.
						if(rs.getBigDecimal("TOTAL_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("EMPLOYER_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("OTHER_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("PROFIT_SHARING_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("MATCH_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("EMPLOYEE_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("ROLL_IN_AMT")!=null ||
								rs.getBigDecimal("POST_TAX_AMT")!=null ||
								rs.getBigDecimal("PRE_TAX_AMT")!=null){
							if(currentYear){
								monthEndLabel =  String.valueOf(fastDateFormat.format(monthEndDate));
								data.setAsOfDate(monthEndLabel);
							} else {
								data.setAsOfDate(getAsOfDate(monthEndDate));
							}
						}
					}
					
				}
				
				// Only "N" clears the value. Any other value that is not "Y" leaves the VO default
				// in place. This step is reached only when a result set was returned.
				if("N".equals(definedBenefit)){
					data.setDefinedBenefit(null);
				}
				
			}

		}catch(Exception e){
			logger.error("PlanReviewInvestmentDAO.getContributionSummaryTableData method Failed with sql: ."+sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getContributionSummaryTableData with sql: "+sql);
		}finally{
			close(pst, con);
		}
		return data;
	}
	
	/**
	 * This method is used to get the Contribution Summary Pie Chart Data.
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @throws SystemException
	 * @return PieChartDataTypeDataVO
	 */
	public static PieChartDataTypeDataVO getContributionSummaryPieChartData(int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		PieChartDataTypeDataVO pieChartVo = new PieChartDataTypeDataVO();
	
		// This date starts the range, and BETWEEN includes both ends, so the sums cover every
		// month end from it through monthEndDate.
		Date prior1ReportingPeriodDate = getReportingPeriodDate(monthEndDate);

		StringBuilder sql = new StringBuilder();
		
			try {
			
				// A read-uncommitted connection does not wait on other transactions' locks, but it
				// can see rows they have not yet committed.
				connection = getReadUncommittedConnection(className, "jdbc/acrdm");
				
				sql.append("SELECT SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT) AS PRE_TAX_AMT, ");       
				sql.append("       SUM(EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS POST_TAX_AMT, ");      
				sql.append("       SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS ROLL_IN_AMT, ");      
				sql.append("       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_POST_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS EMPLOYEE_CONTRIBUTION_AMT, ");      
				sql.append("       SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT) AS MATCH_CONTRIBUTION_AMT, ");       
				sql.append("       SUM(ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT) AS PROFIT_SHARING_CONTRIBUTION_AMT, ");  
				sql.append("       SUM(ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS OTHER_CONTRIBUTION_AMT, ");    
				sql.append("       SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS EMPLOYER_CONTRIBUTION_AMT, ");      
				sql.append("       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_POST_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_MATCH_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOTAL_CONTRIBUTION_AMT, ");        
				sql.append("       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_POST_TAX_DEFERRAL_AMT + ");        
				sql.append("           ER_TOTAL_MATCH_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + ");        
				// PIE_CHART_AMT is TOTAL_CONTRIBUTION_AMT without the roll-in column, so
				// PIE_CHART_AMT plus ROLL_IN_AMT equals the total. With pre-tax 100, post-tax 50,
				// roll-in 20, match 30 and the rest 0, the pie amount is 180 and the total is 200.
				// In each combined sum, a row with any NULL operand adds nothing, while the
				// single-column sums still count that row's other values.
				sql.append("           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS PIE_CHART_AMT  ");
				sql.append("FROM  ");      
				sql.append("ACR.");   
				sql.append("CONTRACT_SUMMARY_MONTH_END  ");                             
		        sql.append("WHERE CONTRACT_ID = ? AND ");      
		        sql.append("      MONTH_END_DATE BETWEEN ? AND ?"); 
				
				statement = connection.prepareStatement(sql.toString());
				statement.setInt(1, contractId);
				statement.setDate(2, SqlSupport.convertToSqlDate(prior1ReportingPeriodDate));
				statement.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
		
				resultSet = statement.executeQuery();
				
				if (resultSet != null) {
					// An aggregate with no GROUP BY returns exactly one row. If no month ends
					// match, every SUM is NULL, and the VO gets null amounts rather than zeros.
					while (resultSet.next()) {
						pieChartVo.setPayrollAndPlanAmount(resultSet.getBigDecimal("PIE_CHART_AMT"));
						pieChartVo.setRollInAmount(resultSet.getBigDecimal("ROLL_IN_AMT"));				
						pieChartVo.setTotalContributionAmount(resultSet.getBigDecimal("TOTAL_CONTRIBUTION_AMT"));				
					}
				}
			}catch (Exception e) {
				logger.error("PlanReviewInvestmentDAO.getContributionSummaryPieChartData method Failed with sql: ." + sql.toString(), e);
				throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getContributionSummaryPieChartData with sql: "+sql.toString());
			} finally {
				close(statement, connection);
			}
			return pieChartVo;

	}
	
	/**
	 * This method is used to get all the data contained in target data break down data section. 
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @throws SystemException
	 * @return TargetDateBreakDownDataVO
	 */
	public static TargetDateBreakDownDataVO getTargetDateBreakDownData(int contractId, java.sql.Date monthEndDate) throws SystemException {


		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		AgeSummaryVO ageSummaryVO = null;
		String categrorySubTypeCode = null;	
		TargetDateBreakDownDataVO targetDateBreakDownVO = new TargetDateBreakDownDataVO();
		// A LinkedHashMap keeps the descending subtype order from the ORDER BY. If a subtype code
		// repeats after trimming, the later row replaces the value but keeps the first row's
		// position.
		HashMap<String,AgeSummaryVO> targetBreakDownMap = new LinkedHashMap<String,AgeSummaryVO>();
		// This runs first, on its own connection, and writes into the same VO. If it fails, its
		// SystemException is thrown before the breakdown query runs.
		getShowRetirmentIndicator(contractId, monthEndDate,targetDateBreakDownVO);
	
		
	
			try {
			
				connection = getReadUncommittedConnection(className, "jdbc/acrdm");
				
				StringBuilder sql = new StringBuilder();
				
				sql.append("SELECT CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE, AGE_UNDER_30_VALUE,  ");       
				sql.append("AGE_OF_30S_VALUE ,AGE_OF_40S_VALUE, AGE_OF_50S_VALUE, AGE_OF_60PLUS_VALUE, ALL_AGES_VALUE FROM ");      
				sql.append("ACR.");   
				sql.append("CONTRACT_SUMMARY_BY_AGE_MONTH_END  ");                             
		        sql.append("WHERE  CONTRACT_ID =? and MONTH_END_DATE=? and  CATEGORY_TYPE_CODE =? ");      
		        sql.append(" order by CATEGORY_SUBTYPE_CODE desc"); 
				
				statement = connection.prepareStatement(sql.toString());
				statement.setInt(1, contractId);
				statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
				// Only rows of this category type are read, so every entry in the map is a target
				// date breakdown row.
				statement.setString(3, "BREAKDOWN_TARGET_DT");

				
				resultSet = statement.executeQuery();
				
				if (resultSet != null) {
					while (resultSet.next()) {
						 ageSummaryVO = new AgeSummaryVO();
						 // A NULL type or subtype code makes trim() throw a NullPointerException,
						 // which the catch below wraps in a SystemException.
						 ageSummaryVO.setCategoryTypeCode(resultSet.getString("CATEGORY_TYPE_CODE").trim());
						 categrorySubTypeCode = resultSet.getString("CATEGORY_SUBTYPE_CODE").trim();
						 ageSummaryVO.setCategorySubTypeCode(categrorySubTypeCode);
						 ageSummaryVO.setAgeUnder30(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"));	
						 ageSummaryVO.setAgeOf30Value(resultSet.getBigDecimal("AGE_OF_30S_VALUE"));
						 ageSummaryVO.setAgeOf40Value(resultSet.getBigDecimal("AGE_OF_40S_VALUE"));
						 ageSummaryVO.setAgeOf50Value(resultSet.getBigDecimal("AGE_OF_50S_VALUE"));
						 ageSummaryVO.setAgeOf60Value(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
						 ageSummaryVO.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
						 targetBreakDownMap.put(categrorySubTypeCode,ageSummaryVO);
					}
				}
				
				// The map is set even when no rows match, so callers get an empty map rather than
				// none.
				targetDateBreakDownVO.setTargetDateBreakDownMap(targetBreakDownMap);
				
			}catch (Exception e) {
				logger.error("PlanReviewInvestmentDAO.getPrior4TotalContractAssetsAmount method Failed with sql: . SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT FROM ACR.CONTRACT_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ", e);
				throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getPrior4TotalContractAssetsAmount with sql:  SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT FROM ACR.CONTRACT_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ");
			} finally {
				close(statement, connection);
			}
			  
		   return targetDateBreakDownVO;	
 	}
	

	/**
	 * This method is used to set the retirement legend indicators on the target date break down data. 
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @param targetDateBreakDownDataVO
	 * @throws SystemException
	 * 
	 */
	private static void getShowRetirmentIndicator(int contractId, java.sql.Date monthEndDate,
			TargetDateBreakDownDataVO targetDateBreakDownDataVO) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		StringBuilder sql = new StringBuilder();
		
		try {
			
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			sql.append("SELECT SHOW_IN_RETIREMENT_LEGEND, SHOW_AND_IN_RETIREMENT_LEGEND "); 
			sql.append(" FROM "); 
			sql.append("ACR.");
			sql.append("CONTRACT_SUMMARY_MONTH_END " );
			sql.append("WHERE CONTRACT_ID =? AND MONTH_END_DATE=?");
				
			statement = connection.prepareStatement(sql.toString());
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			
			resultSet = statement.executeQuery();
			
			if (resultSet != null) {
				// If several rows match, the last non-null value of each indicator wins. A NULL
				// column leaves that indicator as it was, and no rows at all leaves both unset.
				while (resultSet.next()) {
					
					// The value is trimmed before lookup, so padding on the stored flag does not
					// affect the YesNo match.
					if( resultSet.getString("SHOW_IN_RETIREMENT_LEGEND") != null){
						targetDateBreakDownDataVO.setShowInRetirmentLegend(
								PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("SHOW_IN_RETIREMENT_LEGEND").trim()));
					}
					
					if( resultSet.getString("SHOW_AND_IN_RETIREMENT_LEGEND") != null){
						targetDateBreakDownDataVO.setShowAndInRetirementLegend(
								PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("SHOW_AND_IN_RETIREMENT_LEGEND").trim()));
					}
				
					
				}
			}
			
		
		}catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getShowRetirmentIndicator method Failed with sql: ." + sql.toString(), e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getShowRetirmentIndicator with sql: "+sql.toString());
		} finally {
			close(statement, connection);
		}

		
	}
	
		
	/**
	 * This method is used to get the investment option data by assets, keyed by investment id. 
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @throws SystemException
	 * @return map of InvestmentOptionsByAssetsDataVO keyed by investment id
	 */
	public static HashMap<String, InvestmentOptionsByAssetsDataVO> getInvestmentOptionByAssetsData(int contractId, java.sql.Date monthEndDate) throws SystemException {
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;			
		// Insertion order follows the order in which the database returns rows, and the query has
		// no ORDER BY to fix that order. Keys are trimmed, so IDs that differ only by padding
		// collapse into one entry, and the later row wins.
		HashMap<String, InvestmentOptionsByAssetsDataVO> finalinvestmentDataMap =  new LinkedHashMap<String, InvestmentOptionsByAssetsDataVO>();
		InvestmentOptionsByAssetsDataVO investmentOptionsByAssetsDataVO = null;
		StringBuilder sql = new StringBuilder();
		try {
		
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			sql.append("SELECT INVESTMENT_ID, INVESTED_PARTICIPANT_CNT, ASSETS_AMT  ");
			sql.append("FROM ");
			sql.append("ACR.");
			sql.append("CONTRACT_FUND_SUMMARY_MONTH_END  ");
			sql.append("WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
		
			statement = connection.prepareStatement(sql.toString());
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			
			resultSet = statement.executeQuery();
			
			if (resultSet != null) {
				while (resultSet.next()) {
					investmentOptionsByAssetsDataVO = new InvestmentOptionsByAssetsDataVO();	
					investmentOptionsByAssetsDataVO.setInvestmentID(resultSet.getString("INVESTMENT_ID").trim());
					// getInt returns 0 for SQL NULL, so a missing count becomes zero rather than
					// null.
					investmentOptionsByAssetsDataVO.setNumberOfParticipantsData(BigInteger.valueOf(resultSet.getInt("INVESTED_PARTICIPANT_CNT")));
					investmentOptionsByAssetsDataVO.setTotalAssetsData(resultSet.getBigDecimal("ASSETS_AMT"));
					// The map key and the VO's investment ID are the same trimmed value.
					finalinvestmentDataMap.put(resultSet.getString("INVESTMENT_ID").trim(), investmentOptionsByAssetsDataVO);
				}
			}
			
		}catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getInvestmentOptionByAssetsData method Failed with sql: ." + sql.toString(), e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getInvestmentOptionByAssetsData with sql: "+sql.toString());
		} finally {
			close(statement, connection);
		}		
		return finalinvestmentDataMap;
		
	}

	/**
	 * Returns the selected funds for the contract, keyed by trimmed investment id. An empty map
	 * means no matching rows.
	 */
	public static HashMap<String, InvestmentOptionAssetsData> getInvestmentOptionData(int contractId,
			java.sql.Date monthEnddate) throws SystemException {
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		InvestmentOptionAssetsData voArray = null;
		// A LinkedHashMap keeps the ASSETCLS order from the query for callers that iterate it. A
		// repeated INVESTMENTID replaces the earlier value but keeps the earlier position.
		HashMap<String, InvestmentOptionAssetsData> map = new LinkedHashMap<String, InvestmentOptionAssetsData>();

		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append("A.CONTRACTNUMBER,  "); 
		sql.append("B.INVESTMENTID,  "); 
		sql.append("B.FUNDNAME,");
		sql.append("B.RISK_CATEGORY_CD,   "); 
		sql.append("B.ASSETCLS,  ");
		sql.append("B.ORDER "); 
		sql.append("FROM ");
		sql.append("PSW100.CONTRACT_FUND_HISTORY A ");
		sql.append(" INNER JOIN ");
		sql.append("PSW100.FUND_MONTH_END B "); 
		sql.append(" ON");
		sql.append(" ( A.FUND_INVESTMENTID = B.INVESTMENTID");
		sql.append(" AND ");
		sql.append(" A.START_DATE <= ? ");
		sql.append(" AND ");
		sql.append(" A.END_DATE > ? )");
		sql.append(
				"     WHERE A.CONTRACTNUMBER = ? AND      B.MONTH_END_DATE = ? AND      SELECTEDFLAG = 'Y' "); 
		sql.append(" ORDER BY B.ASSETCLS ");

		try {
			con = getReadUncommittedConnection(className, "jdbc/customerService"); 
			pstmt = con.prepareStatement(sql.toString());
			// Both the first and second placeholders take monthEnddate, so only fund history rows
			// whose half-open range [START_DATE, END_DATE) contains that date are joined. A row
			// ending exactly on that date is excluded.
			pstmt.setDate(1, SqlSupport.convertToSqlDate(monthEnddate));
			pstmt.setDate(2, SqlSupport.convertToSqlDate(monthEnddate));
			pstmt.setInt(3, contractId);
			// The fund month-end row is chosen by the process month end from GenerationVO, not by
			// monthEnddate. The two dates can therefore differ.
			pstmt.setDate(4, SqlSupport.convertToSqlDate(GenerationVO.getProcessMonthEndDate()));
			rs = pstmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					voArray = new InvestmentOptionAssetsData();

					// trim() throws NullPointerException on a NULL column. That surfaces as the
					// SystemException below.
					voArray.setInvestmentID(rs.getString("INVESTMENTID").trim());
					voArray.setInvestmentOptionName(rs.getString("FUNDNAME").trim());
					
					voArray.setRiskCategoryData(rs.getString("RISK_CATEGORY_CD").trim());
					voArray.setAssetClass(rs.getString("ASSETCLS").trim());
					voArray.setOrder(rs.getInt("ORDER"));

					map.put(rs.getString("INVESTMENTID").trim(), voArray);
				}
			}
		} catch (Exception ex) {
			logger.error("PlanReviewInvestmentDAO.getInvestmentOptionData method Failed with sql: ."	+ sql.toString(), ex);
			throw new SystemException(ex, "Failed in PlanReviewInvestmentDAO.getInvestmentOptionData with sql: "	+ sql);
		} finally {
			// Only the statement and connection are closed. Under JDBC, closing the statement also
			// closes its ResultSet.
			close(pstmt, con);
		}
		return map;
	}

	/**
	 * Writes into the supplied VO instead of returning one. With no row the VO is left untouched.
	 * With several rows the last one wins.
	 */
	public static void getPctCntAndTotalAsstAmt(int contractId, java.sql.Date monthEnddate,
			InvestmentOptionsByAssetsDataVO investmentOptionsByAssetsDataVO) throws SystemException {
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append("PARTICIPANT_INVESTED_CNT, ");
		sql.append("    B.ASSETS_AMT");
		sql.append(" FROM ");
		sql.append("ACR.CONTRACT_SUMMARY_MONTH_END A, ACR.CONTRACT_FUND_SUMMARY_MONTH_END B");
		sql.append(" WHERE ");
		sql.append("A.CONTRACT_ID = B.CONTRACT_ID AND ");
		sql.append("    A.MONTH_END_DATE =B.MONTH_END_DATE AND ");
		// Reads only the contract-wide total row, not the per-fund rows.
		sql.append("    B.INVESTMENT_ID ='TOTAL_OVERALL' AND "); 
		sql.append("    A.CONTRACT_ID =? AND ");
		sql.append("    A.MONTH_END_DATE =?");

		try {
			con = getReadUncommittedConnection(className, "jdbc/acrdm"); 
			pstmt = con.prepareStatement(sql.toString());

			pstmt.setInt(1, contractId);
			pstmt.setDate(2, SqlSupport.convertToSqlDate(monthEnddate));

			rs = pstmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					investmentOptionsByAssetsDataVO
							.setParticipantInvestedCNT(BigDecimal.valueOf(rs.getInt("PARTICIPANT_INVESTED_CNT")));
					investmentOptionsByAssetsDataVO.setTotalOverAll(rs.getBigDecimal("ASSETS_AMT"));
				}
			}
		} catch (Exception ex) {
			logger.error("PlanReviewInvestmentDAO.getPctCntAndTotalAsstAmt method Failed with sql: ."	+ sql.toString(), ex);
			throw new SystemException(ex, "Failed in PlanReviewInvestmentDAO.getPctCntAndTotalAsstAmt with sql: " + sql);
		} finally {
			close(pstmt, con);
		}
	}

	/**
	 * Returns a VO that is never null. With no row for the contract and month, all of its fields
	 * stay unset.
	 */
	public static EnrollmentSummaryDataVO getEnrollmentSummarydata(final int contractId, final Date monthEndDate) throws SystemException {

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        
        final EnrollmentSummaryDataVO enrollmentSummaryVO = new EnrollmentSummaryDataVO(); 
        
        final StringBuffer sql = new StringBuffer();
        // The percentage columns are coalesced because formatter.format rejects a null argument.
        // Count columns are not coalesced and may come back null.
        sql.append("SELECT COALESCE(ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT,0.00) AS ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT, ");
        sql.append("               ELECTRONIC_ENROLLMENT_PARTICPANT_CNT , ");
        sql.append("               COALESCE(PAPER_ENROLLMENT_PARTICIPANT_PCT,0.00) AS PAPER_ENROLLMENT_PARTICIPANT_PCT , ");
        sql.append("               PAPER_ENROLLMENT_PARTICIPANT_CNT , ");
        sql.append("               REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT, ");
        sql.append("               DEFAULT_ENROLLMENT_PARTICIPANT_CNT, ");
        sql.append("               UNKNOWN_DOB_PARTICIPANT_CNT, ");
        sql.append("               COALESCE(AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT,0.00) AS AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT , ");
        sql.append("               COALESCE(OPTED_OUT_PARTICIPANT_PCT,0.00) AS OPTED_OUT_PARTICIPANT_PCT, ");
        sql.append("               COALESCE(ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT,0.00) AS ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT , ");
        sql.append("               COALESCE(PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT,0.00) AS PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT, ");
        sql.append("               ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT, ");
        sql.append("               PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT ");
        sql.append("         FROM  ACR. "); 
        sql.append("              CONTRACT_SUMMARY_MONTH_END ");
        sql.append("         WHERE CONTRACT_ID= ? AND ");
        sql.append("   MONTH_END_DATE = ? ");


   try {
           con = getReadUncommittedConnection(className, "jdbc/acrdm"); 
           pstmt = con.prepareStatement(sql.toString());

           pstmt.setInt(1, contractId);
           pstmt.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
           rs = pstmt.executeQuery();

           if(rs !=null){
               while(rs.next()){
                   // Percentages are rounded to one decimal through the "0.0" pattern.
                   // DecimalFormat rounds half-even, so 33.333 becomes 33.3 and 12.45 becomes
                   // 12.4.
                   enrollmentSummaryVO.setElectronicEnrollmentPercentage(new BigDecimal(formatPercentage(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setElectronicEnrollmentCount(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICPANT_CNT"));
                   
                   enrollmentSummaryVO.setPaperEnrollmentPercentage(new BigDecimal(formatPercentage(rs.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setPaperEnrollmentCount(rs.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_CNT"));
                   
                   enrollmentSummaryVO.setTotalParticipantsEnrolled(rs.getBigDecimal("REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT"));
                   enrollmentSummaryVO.setTotalDefaultedParticipants(rs.getBigDecimal("DEFAULT_ENROLLMENT_PARTICIPANT_CNT"));
                   enrollmentSummaryVO.setTotalParticipantsWithUnknownDateOfBirth(rs.getBigDecimal("UNKNOWN_DOB_PARTICIPANT_CNT"));
                   
                   // This is the same column as the electronic enrollment percentage above, stored
                   // under a second property.
                   enrollmentSummaryVO.setPecentageElectronicEnrollments(new BigDecimal(formatPercentage(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setPercentageAutoEnrolled(new BigDecimal(formatPercentage(rs.getBigDecimal("AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setPercentageOptedOut(new BigDecimal(formatPercentage(rs.getBigDecimal("OPTED_OUT_PARTICIPANT_PCT"))));
                   
                   enrollmentSummaryVO.setElectronicDeferralPercentage(new BigDecimal(formatPercentage(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setPaperDeferralPercentage(new BigDecimal(formatPercentage(rs.getBigDecimal("PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setElectronicDeferralPaticipantCount(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT"));
                   enrollmentSummaryVO.setPaperDeferralParticipantCount(rs.getBigDecimal("PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT"));
               } 
           }
   }catch (Exception ex)   {
       logger.error("PlanReviewInvestmentDAO.getBreakDownOverallData method Failed with sql: ." 
               + sql.toString(), ex);
       throw new SystemException(ex, "Failed in PlanReviewInvestmentDAO.getBreakDownOverallData with sql: " + sql);
   }
   finally {
       close(pstmt, con);
   }
        
        return enrollmentSummaryVO;
    }
	
	/**
	 * Copies values from the current result row into the trends VO.
	 *
	 * Callback that copies values from the current row of a result set into a retirement readiness
	 * trends VO.
	 */
	@FunctionalInterface
	private interface ResultSetHandler {
		/**
		 * Declares SQLException so handler lambdas can read columns without their own try block.
		 */
		void updateValue(ResultSet resultSet, RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO) throws SQLException;
	}

	/**
	 * Maps a co-fiduciary service code stored in the database to the label shown in the callout.
	 */
	private enum CofiduciaryService {
		_321("321", "3(21)"),
		_338("338", "3(38)");

		private final String code;
		private final String callout;

		private CofiduciaryService(final String code, final String callout) {
			this.code = code;
			this.callout = callout;
		}

		/**
		 * Returns null for an unknown code and for a null code, since equals(null) is false.
		 */
		static CofiduciaryService forCode(final String code) {
			for (final CofiduciaryService service : values()) {
				if (service.code.equals(code)) {
					return service;
				}
			}
			return null;
		}

		String getCallout() {
			return callout;
		}
	}

	/**
	 * Fills and returns the same calloutVO it was given. Fields whose source column is blank, or
	 * whose service code is unknown, keep their incoming values.
	 */
	public static CallOutVO getCalloutVOData(int contractId, Date date , CallOutVO calloutVO) throws SystemException
	{
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		StringBuffer sql_620_fsw_cofid_service_sb = new StringBuffer();

		sql_620_fsw_cofid_service_sb.append(" select ");
		sql_620_fsw_cofid_service_sb.append("FSW_IND , ");
		sql_620_fsw_cofid_service_sb.append("COFID_SERVICE_PROVIDER_CODE , ");
		sql_620_fsw_cofid_service_sb.append("COFID_SERVICE_CODE , ");
		sql_620_fsw_cofid_service_sb.append("IPSM_IND, ");
		sql_620_fsw_cofid_service_sb.append("DEFINED_BENEFIT_CONTRACT_IND ");
		sql_620_fsw_cofid_service_sb.append("from ");
		sql_620_fsw_cofid_service_sb.append("ACR.CONTRACT_SUMMARY_MONTH_END where CONTRACT_ID=? and MONTH_END_DATE = ? ");

		String sql_620_fsw_cofid_service = sql_620_fsw_cofid_service_sb.toString();

		try
		{
			con = getReadUncommittedConnection(className, "jdbc/acrdm"); 
			pstmt = con.prepareStatement(sql_620_fsw_cofid_service);

			pstmt.setInt(1, contractId);
			pstmt.setDate(2, SqlSupport.convertToSqlDate(date));
			rs = pstmt.executeQuery();
			
			if(rs !=null){
				while(rs.next()){
					if (StringUtils.isNotBlank(rs.getString("FSW_IND"))) {
						// Any non-blank value other than "Y" counts as not qualified.
						if ("Y".equals(rs.getString("FSW_IND")))
							calloutVO.setFiduciaryStandardsWarrantyStatusType(FiduciaryStandardsWarrantyStatusTypes.QUALIFIED);
						else
							calloutVO.setFiduciaryStandardsWarrantyStatusType(FiduciaryStandardsWarrantyStatusTypes.NOT_QUALIFIED);
					}
                    final CofiduciaryService cofiduciaryService = CofiduciaryService
                            .forCode(rs.getString("COFID_SERVICE_CODE"));
                    // A service selection is recorded only for the known 3(21) and 3(38) codes.
                    if (cofiduciaryService != null) {
                        CofiduciaryServiceSelectedVO cofiduciaryServiceSelectedVO = new CofiduciaryServiceSelectedVO();
                        cofiduciaryServiceSelectedVO
                                .setServiceProviderCode(rs.getString("COFID_SERVICE_PROVIDER_CODE"));
                        // The callout label is stored here rather than the raw code.
                        cofiduciaryServiceSelectedVO.setServiceCode(cofiduciaryService.getCallout());
                        calloutVO.setCofiduciaryServiceSelected(cofiduciaryServiceSelectedVO);
                    }
					if (StringUtils.isNotBlank(rs.getString("IPSM_IND"))) {
						calloutVO.setiPSMInd(rs.getString("IPSM_IND"));
					}
					if (StringUtils.isNotBlank(rs.getString("DEFINED_BENEFIT_CONTRACT_IND"))) {
						calloutVO.setDefinedBenefitInd(rs.getString("DEFINED_BENEFIT_CONTRACT_IND"));
					}
				}
			}
		}
		catch (Exception ex)
		{
			logger.error("PlanReviewInvestmentDAO.getCalloutVOData method Failed with sql: ." + sql_620_fsw_cofid_service_sb.toString(), ex);
			throw new SystemException(ex, "Failed in PlanReviewInvestmentDAO.getCalloutVOData with sql: " + sql_620_fsw_cofid_service_sb);
		}
	
		finally
		{
			close(pstmt, con);
		}
		return calloutVO;
	}
	
	public static CallOutVO getCofidMenyName(int contractId,Date monthEndDate,CallOutVO calloutVO)
			throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// The CTE looks up the contract's proposal number, and menu history is joined on it. The
		// start date is inclusive and the end date exclusive.
		final String sql = "WITH proposalno      AS (SELECT proposal_no AS PROPOSAL_NUMBER          FROM   psw100.contract_cs          WHERE  contract_id = ?) "
				+ "SELECT CASE cofiduciary_menu_id          WHEN '321-ADV' THEN ( 'Advanced' )          WHEN '321-BAL' THEN ( 'Balanced' )          WHEN '321-CUS' THEN ( 'Custom' )          WHEN '321-DEF' THEN ( 'Defensive' )          WHEN '321-FEE' THEN ( 'Fee Sensitive' )          WHEN 'W338-ADV' THEN ( 'Advanced' )          WHEN 'W338-BAL' THEN ( 'Balanced' )          WHEN 'W338-DEF' THEN ( 'Defensive' )          WHEN 'W338-FEE' THEN ( 'Fee Sensitive' )        END \"COFIDUCIARY_MENU_NAME\" FROM   psw100.cofiduciary_feature_history,        proposalno P WHERE  proposal_no = P.proposal_number        AND product_feature_start_date <= ?        AND product_feature_end_date > ?";
		try {
			// Read-uncommitted connections can see data that other transactions have not yet
			// committed.
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService"); 
 
		    ps = conn.prepareStatement(sql);
			ps.setInt(1,contractId);
			ps.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
			// The month-end date must lie within the feature's start and end dates
			ps.setDate(3,SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();			
			if(rs!= null){
				while (rs.next()) {
						// The CASE yields null for any menu id it does not list, and the blank
						// check drops those rows. The profile is set only when both indicators are
						// "N" and a selected-service object is present. If several rows match, the
						// last non-blank one wins.
						if(StringUtils.isNotBlank(rs.getString("COFIDUCIARY_MENU_NAME")) && "N".equals(calloutVO.getiPSMInd()) 
					               && calloutVO.getCofiduciaryServiceSelected()!= null && "N".equals(calloutVO.getDefinedBenefitInd())) {
							calloutVO.getCofiduciaryServiceSelected().setProfile(rs.getString("COFIDUCIARY_MENU_NAME"));
					}					 	
 
				}
				}
		}	 
		    catch (Exception e) {		
			logger.error("PlanReviewInvestmentDAO.getCofidMenyName method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getCofidMenyName with sql: " + sql);
		} finally {
			close(ps, conn);
		} 
		return calloutVO;
	}

	public static TotalAssetsVO getTotalAssetsAndOutstandingLoan(int contractId, Date monthEndDate,
			TotalAssetsVO totalassetsVO) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// COALESCE turns a missing total into 0.0 so the addition below never gets a null from
		// this column. The account-holder count is active plus inactive, for example 40 + 10 = 50.
		final String sql = "SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT,   OUTSTANDING_LOAN_BALANCE_AMT,   DEFINED_BENEFIT_CONTRACT_IND,  LOAN_RECORDKEEPING_IND,  ACTIVE_PARTICIPANT_CNT,   ( ACTIVE_PARTICIPANT_CNT     + INACTIVE_PARTICIPANT_CNT ) AS   TOTAL_ACCOUNT_HOLDERS FROM   ACR.CONTRACT_SUMMARY_MONTH_END WHERE  CONTRACT_ID = ?  AND MONTH_END_DATE = ?";
		try {
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/acrdm"); 
		 
				ps = conn.prepareStatement(sql);

			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// Total assets are the cash account balance plus the month-end total, so
					// getCashAccountBalance must run first to leave a non-null balance. For
					// example, 1,000.00 cash plus 250,000.00 gives 251,000.00.
					totalassetsVO.setTotalAssetAmount(totalassetsVO.getCashAccountBalance().add(rs.getBigDecimal("TOTAL_ASSETS_AMT")));
					totalassetsVO.setDefinedBeniftContract(rs.getString("DEFINED_BENEFIT_CONTRACT_IND"));
					totalassetsVO.setLoanInd(rs.getString("LOAN_RECORDKEEPING_IND"));
					// This amount has no COALESCE and can be null.
					totalassetsVO.setOutstandingLoanBalance(rs.getBigDecimal("OUTSTANDING_LOAN_BALANCE_AMT"));
					// getInt returns 0 for SQL NULL, so a missing count becomes 0 rather than
					// null.
					totalassetsVO.setNumberOfActiveParticipants(new BigDecimal(rs.getInt("ACTIVE_PARTICIPANT_CNT")));
					totalassetsVO.setNumberOfAccountHolders(new BigDecimal(rs.getInt("TOTAL_ACCOUNT_HOLDERS")));

				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan with sql: " + sql);
		} finally {
			close(ps, conn);
		}
		return totalassetsVO;
	}

	public static TotalAssetsVO getCashAccountBalance(int contractId, Date monthEndDate, TotalAssetsVO totalassetsVO)
			throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		final String currentBalanceSql = "SELECT           BALANCE_AMT AS CASH_ACCOUNT_AMOUNT      FROM           PSW100.CLIENT_CASH_ACCT_CURR_BALANCE CCA,           PSW100.CONTRACT_CS C      WHERE           C.CONTRACT_ID = ?       AND C.CLIENT_ID = CCA.CLIENT_ID";
		final String monthEndBalanceSql = "SELECT           BALANCE_AMT AS CASH_ACCOUNT_AMOUNT      FROM           PSW100.CLIENT_CASH_AC_CONT_MO_END_BAL CCA,           PSW100.CONTRACT_CS C      WHERE           C.CONTRACT_ID = ?       AND CCA.CONTRACT_MONTH_END_DATE = ?       AND C.CLIENT_ID = CCA.CLIENT_ID ";
		Date run_date = null;
		try {
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
			ps = conn.prepareStatement("Select CYCLE_DATE from PSW100.RF_RUNDATE_CS  where BUSINESS_UNIT='CS' and CYCLE_ID='CURPRCDT'");
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// If several cycle rows exist, the last one read wins.
					run_date = rs.getDate("CYCLE_DATE");
				}
			}
			// Current balance when the month end is the current processing date, month-end balance otherwise
			if (run_date.compareTo(monthEndDate) == 0) {
				ps = conn.prepareStatement(currentBalanceSql);
				ps.setInt(1, contractId);
				rs = ps.executeQuery();
				if (rs != null) {
					while (rs.next()) {
						// A null balance is skipped, so any balance already on the VO is kept.
						if (rs.getBigDecimal("CASH_ACCOUNT_AMOUNT") != null) {
							totalassetsVO.setCashAccountBalance(rs.getBigDecimal("CASH_ACCOUNT_AMOUNT"));

						}
					}
				}
			} else {
				ps = conn.prepareStatement(monthEndBalanceSql);
				ps.setInt(1, contractId);
				ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
				rs = ps.executeQuery();
				if (rs != null) {
					while (rs.next()) {
						if (rs.getBigDecimal("CASH_ACCOUNT_AMOUNT") != null) {
							totalassetsVO.setCashAccountBalance(rs.getBigDecimal("CASH_ACCOUNT_AMOUNT"));

						}
					}
				}

			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan method Failed with sql: ." + currentBalanceSql + " or " + monthEndBalanceSql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan with sql: " + currentBalanceSql + " or " + monthEndBalanceSql);
		} finally {
			close(ps, conn);
		}
		return totalassetsVO;
	}

	public static InvestmentAllocationBenchmarksVO getGiflandPBAindicator(int contractId, Date monthEndDate,
			InvestmentAllocationBenchmarksVO investmentAllocationBenchmarksVO) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// This reads the same month-end summary row as getTotalAssetsAndOutstandingLoan. Only the
		// two indicators are copied.
		final String sql = "SELECT GIFL_SELECTED_IND , PBA_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ? ";
		try {
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = conn.prepareStatement(sql);
			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					investmentAllocationBenchmarksVO.setGIFLind(rs.getString("GIFL_SELECTED_IND"));
					investmentAllocationBenchmarksVO.setPBAind(rs.getString("PBA_IND"));
				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getGiflandPBAindicator method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getGiflandPBAindicator with sql: " + sql);
		} finally {
			close(ps, conn);
		}
		return investmentAllocationBenchmarksVO;
	}
 
	public static InvestmentAllocationBenchmarksVO getInvestmentBenchmarkAllocation(int contractId,Date monthEndDate,
			InvestmentAllocationBenchmarksVO investmentAllocationBenchmarksVO, BigDecimal totalSelectedAssetsGreaterThanEqual50,
			BigDecimal totalSelectedAssetsLessThan50) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Under-30, 30s and 40s values are summed as the below-50 benchmark, and 50s and 60-plus
		// as the 50-and-above one. A null in any addend makes that sum null.
		final String sql = "SELECT category_subtype_code,        ( age_under_30_value + age_of_30s_value          + age_of_40s_value )                     AS BENCHMARK_BELOW_50,        ( age_of_50s_value + age_of_60plus_value ) AS BENCHMARK_50_AND_ABOVE FROM   acr.contract_summary_by_age_month_end WHERE  category_type_code = 'INVESTMENT_BENCHMARK'        AND contract_id = ?        AND month_end_date = ?";
		try {
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/acrdm");
 
				ps = conn.prepareStatement(sql);

			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// Each subtype fills one percentage field in both age bands. Subtypes not
					// listed here are ignored.
					if ("AA_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageTargetDateOrLifestyleAssetAllocationOptions(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageTargetDateOrLifestyleAssetAllocationOptions(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));
	
					}
					if ("EQUITY_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageEquity(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageEquity(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));

					}
					if ("BOND_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageBond(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageBond(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));
					}
					if ("GUARANTEED_ACCTS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageCapitalPreservationOrGuaranteedAccounts(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageCapitalPreservationOrGuaranteedAccounts(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));
					}
					if ("OTHER_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageOther(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageOther(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));
					}

				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getInvestmentBenchmarkAllocation method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getInvestmentBenchmarkAllocation with sql: " + sql);
		} finally {
			close(ps, conn);
		}
		return investmentAllocationBenchmarksVO;
}

    /**
     * This method will return the TotalAssetsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param totalAssetsVO
     * @return TotalAssetsVO
     * @throws SystemException
     */
    public static TotalAssetsVO getMedianAverageAccountBalance(
        int contractId, Date monthEndDate, TotalAssetsVO totalAssetsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql = "SELECT ALL_AGES_VALUE FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
               + " WHERE CONTRACT_ID=?"
               + " AND MONTH_END_DATE = ?"
               + " AND  CATEGORY_TYPE_CODE = 'MEDIAN_PRT_BALANCE' ";
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/acrdm");  
          
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId);
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          rs=ps.executeQuery();
          
          if(rs!=null){
              // If several rows match, the last one wins. If none match, the VO is returned
              // unchanged.
              while (rs.next()) { 
                // A NULL column stores null in the VO.
                totalAssetsVO.setMedianAverageAccountBalanceOfActiveParticipants(rs.getBigDecimal(1));                 
             }
          }
        }catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getMedianAverageAccountBalance method Failed with sql: ."+sql,ex);	                                
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getMedianAverageAccountBalance with sql: "+sql);                   
        } finally {                     
          close(ps, conn);             
        }
        return totalAssetsVO;
    }
    
    /**
     * This method will return the TotalAssetsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param totalAssetsVO
     * @return TotalAssetsVO
     * @throws SystemException
     */
    public static TotalAssetsVO getMeanAverageAccountBalance(
        int contractId, Date monthEndDate, TotalAssetsVO totalAssetsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql = "SELECT ALL_AGES_VALUE FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
               + " WHERE CONTRACT_ID=?"
               + " AND MONTH_END_DATE = ?"
               + " AND  CATEGORY_TYPE_CODE = 'AVG_PRT_BALANCE' ";
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/acrdm");  
          
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId);
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          rs=ps.executeQuery();
          
          if(rs!=null){
              while (rs.next()) { 
                totalAssetsVO.setMeanAverageAccountBalanceOfActiveParticipants(rs.getBigDecimal(1));                 
             }
          }
        }catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getMeanAverageAccountBalance method Failed with sql: ."+sql,ex);	                                
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getMeanAverageAccountBalance with sql: "+sql);                   
        } finally {                     
          close(ps, conn);             
        }
        return totalAssetsVO;
    }
    
    /**
     * Returns the number of participants with a loan balance at the given month end.
     * 
     * @param contractId
     * @param monthEndDate
     * @return number of participants with loans
     * @throws SystemException
     */
    public static int getNoOfParticipantsWithLoans(int contractId, Date monthEndDate) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql = "select count (PARTICIPANT_ID) AS COUNT from PSW100.PARTICIPANT_MTH_END_LOAN_BALANCE"
               + " WHERE CONTRACT_ID = ?"
               + " AND CONTRACT_MONTH_END_DATE = ?";
        // COUNT always returns one row, so this stays 0 only when no loan rows exist for that
        // month end.
        int count = 0;
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/customerService");  
         
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId);
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          rs=ps.executeQuery();
          
          if(rs!=null){
               while (rs.next()) { 
                 
                 count =  rs.getInt("COUNT");                   
              }
          }
        }catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getNoOfParticipantsWithLoans method Failed with sql: ."+sql,ex);      
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getNoOfParticipantsWithLoans with sql: "+sql);                   
        } finally {                     
          close(ps, conn);             
        }
        return count;
    }

    /**
     * This method will return the ParticipantEngagementVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param participantEngagementVO
     * @return ParticipantEngagementVO
     * @throws SystemException
     * 
     * Participation Rate
     * Participants Enrolled via Paper
     * Participants Enrolled Electronically
     * Participants Enrolled in Automatic Enrollment
     * 
     */
    public static ParticipantEngagementVO getParticipantEngagementData(int contractId, Date monthEndDate, 
        ParticipantEngagementVO participantEngagementVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;        
        ResultSet rs = null;
        // Zero defaults stand in for NULL counts when the percentages are computed.
        BigDecimal paperEnrolledPrts = BigDecimal.ZERO;
        BigDecimal reportingPeriodEnrolledPrts = BigDecimal.ZERO;
        BigDecimal elsectronictPrtCnt = BigDecimal.ZERO;
        String sql = "SELECT AVERAGE_DEFERRAL_PCT,PARTICIPATION_RATE,ELECTRONIC_ENROLLMENT_PARTICPANT_CNT,"
               + "REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT,AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT,"
               + "PAPER_ENROLLMENT_PARTICIPANT_CNT,TOTAL_LOAN_REQUEST_PARTICIPANT_CNT,PARTICIPANT_INVESTED_CNT, "
               + "GOAL_SET_PARTICIPANT_PCT, ON_TRACK_PARTICIPANT_PCT  "
               + "FROM ACR.CONTRACT_SUMMARY_MONTH_END "
               + "WHERE CONTRACT_ID=? "
               + "AND MONTH_END_DATE = ?";
        
        try {      

           conn = getReadUncommittedConnection(className, "jdbc/acrdm"); 
           // Runs on this same connection before the main query, so the finally block closes it
           // too.
           getPercentageOfParticipantsWithLoans(contractId, monthEndDate, participantEngagementVO, conn);
           
           ps = conn.prepareStatement(sql);
           ps.setInt(1, contractId);           
           ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 

           rs=ps.executeQuery();
          
           if(rs!=null){
               while (rs.next()) {
                 // When a column is NULL, the matching VO field keeps whatever value it already
                 // had.
                 if(rs.getBigDecimal("PARTICIPATION_RATE")!=null){
                   participantEngagementVO.setParticipationRateSnapshot(new BigDecimal(formatPercentage(rs.getBigDecimal("PARTICIPATION_RATE"))));
                 }
                 // Read before the electronic and paper columns because both percentages use it as
                 // the base. If it is NULL, the base stays zero.
                 if(rs.getBigDecimal("REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT")!=null){
                   reportingPeriodEnrolledPrts = rs.getBigDecimal("REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT");
                 }
                 if(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICPANT_CNT")!=null){
                   elsectronictPrtCnt = rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICPANT_CNT");
                   participantEngagementVO.setParticipantsEnrolledViaElectronic(PlanReviewRequestUtil.getPercentageValue(elsectronictPrtCnt, reportingPeriodEnrolledPrts));
                 }
                 if(rs.getBigDecimal("AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT")!=null){
                   // Stored as read, without the one-decimal formatting applied to the other
                   // percentages.
                   participantEngagementVO.setParticipantsEnrolledViaAutoEnroll(rs.getBigDecimal("AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT"));
                 }
                 if(rs.getBigDecimal("GOAL_SET_PARTICIPANT_PCT")!=null){
                   participantEngagementVO.setPercentageActiveParticipantsWhoHaveSetGoal(new BigDecimal(formatPercentage(rs.getBigDecimal("GOAL_SET_PARTICIPANT_PCT"))));
                 }     
                 if(rs.getBigDecimal("ON_TRACK_PARTICIPANT_PCT")!=null){
                   participantEngagementVO.setPercentageOfGoalSettersOnTrackToAchieveGoal(new BigDecimal(formatPercentage(rs.getBigDecimal("ON_TRACK_PARTICIPANT_PCT"))));
                 } else {
                   // The flag is only ever set to true here and is never cleared, so a caller that
                   // reuses the VO keeps it.
                   participantEngagementVO.setNoOnTrackData(true);                   
                 }
                 
                 if(rs.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_CNT")!=null){
                   paperEnrolledPrts = rs.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_CNT");
                   participantEngagementVO.setParticipantsEnrolledViaPaper(PlanReviewRequestUtil.getPercentageValue(paperEnrolledPrts, reportingPeriodEnrolledPrts));
                 }              
              }
          }
        }catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getParticipantEngagementData method Failed with sql: ."+sql,ex);	                                
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getParticipantEngagementData with sql: "+sql);                   
        } finally {      
               
            close(ps, conn);
            
        }
        return participantEngagementVO;
    }
    
    /**
     * This method will return the InvestmentsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param investmentsVO
     * @return InvestmentsVO
     * @throws SystemException
     * 
     * Number of Investment Options Offered
     * Number of Investment Options with Participants Assets
     */
    public static InvestmentsVO getInvestmentContractSummaryData(int contractId, Date monthEndDate, 
        InvestmentsVO investmentsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql =  "SELECT CONTRACT_ASSETS_INVESTMENT_OPTION_CNT,TOTAL_CONTRACT_INVESTMENT_OPTION_CNT,AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT "                                
                +" FROM ACR.CONTRACT_SUMMARY_MONTH_END"
                +" WHERE CONTRACT_ID=?"
                +" AND MONTH_END_DATE = ?";
        
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/acrdm");  
           
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId); 
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          rs=ps.executeQuery();
          
          if(rs!=null){
            while (rs.next()) { 
              // getInt returns 0 for SQL NULL, so a missing count is stored as zero rather than
              // null.
              investmentsVO.setNumberOfInvestmentOptionsWithAssets((BigInteger.valueOf(rs.getInt("CONTRACT_ASSETS_INVESTMENT_OPTION_CNT"))));
              investmentsVO.setNumberOfInvestmentOptionsOffered(BigInteger.valueOf(rs.getInt("TOTAL_CONTRACT_INVESTMENT_OPTION_CNT")));
              investmentsVO.setAverageNumberOfInvestmentOptionsUsedByParticipants(new BigDecimal(rs.getInt("AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT")));                
            }
          }
        } catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getInvestmentContractSummaryData method Failed with sql: ."+sql,ex);                        
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getInvestmentContractSummaryData with sql: "+sql);                   
        } finally {            
            close(ps, conn);
        }
        return investmentsVO;
    }
    
    /**
     * This method will return the InvestmentsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param investmentsVO
     * @return InvestmentsVO
     * @throws SystemException
     * 
     * Average Participant Weighted One Year Rate of Return
     */
    public static InvestmentsVO getAverageROR(int contractId, Date monthEndDate, 
        InvestmentsVO investmentsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql =  "SELECT COUNT(DISTINCT participant_id) AS NO_OF_PARTICIPANTS,"
                +"        Sum(ror_rolling_12_months_pct) AS SELECTED_PRTS_ROR"
                +" FROM   PSW100.participant_ror_history"
                +" WHERE  contract_id = ?"
                +"        AND ror_rolling_12_months_pct <> '-999.99'"
                +"        AND report_period_end_date = (SELECT Max(report_period_end_date)"
                +"                                      FROM PSW100.participant_ror_history"
                +"                                      WHERE  contract_id = ?"
                +"                                             AND report_period_end_date <=? )"
                +" FOR READ only";
        // The query aggregates without GROUP BY, so it always returns one row. When no rows match,
        // the count is 0 and the sum is NULL. Both are passed to getAverageValue unchanged.
        int participantCount = 0;
        BigDecimal averageRORpct = BigDecimal.ZERO;
        
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/customerService");  
           
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId); 
          // The second placeholder is the contract id used by the subquery. Both ids must match,
          // or the chosen period may belong to another contract.
          ps.setInt(2, contractId); 
          ps.setDate(3, SqlSupport.convertToSqlDate(monthEndDate)); 
          
          rs=ps.executeQuery();
          
          if(rs!=null){
            while (rs.next()) { 
              participantCount = rs.getInt("NO_OF_PARTICIPANTS");
              averageRORpct = rs.getBigDecimal("SELECTED_PRTS_ROR");              
              // setScale rounds HALF_UP to one decimal before the formatter runs, so the
              // formatter's own rounding never changes the value. For example, an average of 8.45
              // becomes 8.5.
              investmentsVO.setAverageParticipantWeightedOneYearRateOfReturn(new BigDecimal(formatPercentage(PlanReviewRequestUtil.getAverageValue(averageRORpct, new BigDecimal(participantCount)).setScale(1, RoundingMode.HALF_UP))));                
            }
          }
        } catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getAverageROR method Failed with sql: ."+sql,ex);                        
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getAverageROR with sql: "+sql);                   
        } finally {            
            close(ps, conn);
        }
        return investmentsVO;
    }
   
    /**
     * This method will return the InvestmentsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param investmentsVO
     * @return InvestmentsVO
     * @throws SystemException
     * 
     *Percentage in One Asset Allocation Only
     * 
     */
    public static InvestmentsVO getInvestmentContractSummaryByAgeData(int contractId, Date monthEndDate, 
        InvestmentsVO investmentsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        
        ResultSet rs = null;
        String sql =  "SELECT CATEGORY_SUBTYPE_CODE,"    
                +"        ALL_AGES_VALUE FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE  CONTRACT_ID = ?"
                +"        AND MONTH_END_DATE = ?" 
                +"        AND CATEGORY_SUBTYPE_CODE IN( '1_AA_FUND', '1_NON_AA_FUND',"
                +"                                      '2_NON_AA_FUNDS' ) ORDER  BY CATEGORY_SUBTYPE_CODE";
        
        // Zero defaults let a contract with only one of the two subtypes still produce a sum.
        BigDecimal ONE_NON_AA = BigDecimal.ZERO;
        BigDecimal TWO_NON_AA = BigDecimal.ZERO;
        
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/acrdm");  
          
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId); 
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          
          rs=ps.executeQuery();
          
          if(rs!=null){
            while (rs.next()) {               
              
              if("1_AA_FUND".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))){
                // A NULL value here makes formatter.format throw IllegalArgumentException, and the
                // call then fails as a SystemException.
                investmentsVO.setPercentageInOneAssetAllocationOnly(new BigDecimal(formatPercentage(rs.getBigDecimal("ALL_AGES_VALUE"))));                
              } else if("1_NON_AA_FUND".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))){ 
                // A NULL value makes the add below throw, which also fails the call as a
                // SystemException.
                ONE_NON_AA = rs.getBigDecimal("ALL_AGES_VALUE");              
              } else if("2_NON_AA_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))){
                TWO_NON_AA = rs.getBigDecimal("ALL_AGES_VALUE");
              }  
            }
            
            // Set after the loop, so subtypes with no row count as zero. With no rows at all this
            // is 0.0. For example, 12.34 + 5.00 formats to 17.3.
            investmentsVO.setPercentageInTwoOrFewerNonAssetAllocationsOnly(new BigDecimal(formatPercentage(ONE_NON_AA.add(TWO_NON_AA))));
      
          }
        } catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getInvestmentContractSummaryByAgeData method Failed with sql: ."+sql,ex);                        
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getInvestmentContractSummaryByAgeData with sql: "+sql);                   
        } finally {            
            close(ps, conn);
        }
        return investmentsVO;
    }
	
	/**
	 * Sums the contract's net assets (balance less undeducted asset charges) for the
	 * month-end date obtained by going 12 months back from the period end.
	 * 
	 * @param contractNo
	 * @param periodEnd
	 * @return total net assets
	 */
	public static BigDecimal getPriorContractTotalAsset(int contractNo, java.sql.Date periodEnd) throws SystemException {

		// Stays zero when no CONTRACTASSETS row matches, and every matching row is added in.
		BigDecimal totalNetBalance = BigDecimal.ZERO;
		Connection connection = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");

			prepStmt = connection.prepareStatement(
						"SELECT A.BALAMT, A.UNDEBAS " +
						" FROM ACR." +
						"         CONTRACTASSETS A " +
						" WHERE " +
						"         (A.PROCMEDT= ?) " +
						"          AND (A.CNNO= ?)  " +
						"          FOR READ ONLY ");

			// The date bound is derived from periodEnd through previousMonthEndDate(periodEnd,
			// 12), not periodEnd itself, so callers pass the current period end.
			prepStmt.setDate(1, SqlSupport.convertToSqlDate(PlanReviewRequestUtil.previousMonthEndDate(periodEnd, 12) ));
			prepStmt.setInt(2, contractNo);
			results = prepStmt.executeQuery();
			while (results.next()) {
				BigDecimal totalAssets = results.getBigDecimal(1);
				BigDecimal totalUndebAssetChg = results.getBigDecimal(2);
				// A NULL in either column makes subtract throw NullPointerException, which is not
				// caught by the SQLException handler below.
				BigDecimal netBalance = totalAssets.subtract(totalUndebAssetChg);
				totalNetBalance = totalNetBalance.add(netBalance);
			}

		} catch (SQLException e) {
			String msg = "PlanReviewInvestmentDAO.getCurrentContractTotalAsset "
					+ "Problem occurred during SQL_CURRENT_CONTRACT_TOTAL_ASSETS sql query.";
			logger.error(msg, e);
			throw new SystemException(e, msg);
		} finally {
			close(prepStmt, connection);
		}
		return totalNetBalance;
	}

	/**
	 * Fills current and previous trend figures for one contract, then overlays retirement planner
	 * figures when planner data exists before monthEndDate.
	 */
	public static RetirementReadinessTrendsDataVO getRetirementReadinessTrendsData(int contractId, Date monthEndDate)
			throws ParseException, SystemException {
		
		RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO = new RetirementReadinessTrendsDataVO();
		
		List<Date> monthEndList = getPriorMonthEndDate(monthEndDate);
		
		// getPriorMonthEndDate must return at least one date, or get(0) throws
		// IndexOutOfBoundsException.
		Date prior1MonthEndDate = monthEndList.get(0);
		Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		
		if(monthEndDate.compareTo(contractEffectiveDate) >= 0) {
			getCurrentRetirementReadinessTrendsData(contractId, monthEndDate, retirementReadinessTrendsDataVO);
		}else if (monthEndDate.compareTo(contractEffectiveDate) < 0) {
			getCurrentRetirementReadinessTrendsData(contractId, monthEndDate, retirementReadinessTrendsDataVO);
		}

		// When the prior month end falls before the contract effective date, the previous figures
		// come from the preceding-three-months date instead.
		if(prior1MonthEndDate.compareTo(contractEffectiveDate) >= 0) {
			getPreviousRetirementReadinessTrendsData(contractId, prior1MonthEndDate, retirementReadinessTrendsDataVO);
		}else if (prior1MonthEndDate.compareTo(contractEffectiveDate) < 0) {
			getPreviousRetirementReadinessTrendsData(contractId, preceeding1ThreeMonthsDate, retirementReadinessTrendsDataVO);
		}

		Date retirementPlannerDate = getEarliestRetirementPlannerDataAvailableDate();
		
		retirementReadinessTrendsDataVO.setRetirementPlannerDate(retirementPlannerDate);
		
		// With no earliest planner date, only the date is set and the planner figures keep
		// whatever the earlier queries put there.
		if (retirementPlannerDate != null) {
			int monthsSinceEarliestRPDate = getMonthsDiff(monthEndDate, retirementPlannerDate);
			retirementReadinessTrendsDataVO.setMonthsSinceEarliestRPDate(monthsSinceEarliestRPDate);

			if (monthsSinceEarliestRPDate > 0) {

				// Runs after getCurrentRetirementReadinessTrendsData, so its goal count and
				// on-track percentage replace the ones set there; swapping the order would change
				// the result.
				updateRetirementPlannerTrendData(contractId, monthEndDate, retirementReadinessTrendsDataVO,
						(rs, vo) -> {
							vo.setCurrentPercentageOfParticipantsWithGoals(rs.getBigDecimal("TOTAL_GOAL_COUNT"));
							vo.setCurrentPercentageOfGoalSettersOnTrackToAchieveGoal(
									rs.getBigDecimal("OVERALL_ON_TRACK_PCT"));
						});

				Date priorMonthEndDateRP = null;

				// Under 12 months of planner data the comparison uses
				// getPreviousMonthEndDate(monthEndDate, -1); otherwise it uses the same prior date
				// the previous-period figures used.
				if (monthsSinceEarliestRPDate < 12) {
					priorMonthEndDateRP = getPreviousMonthEndDate(monthEndDate, -1);
				} else if (prior1MonthEndDate.compareTo(contractEffectiveDate) >= 0) {
					priorMonthEndDateRP = prior1MonthEndDate;
				} else {
					priorMonthEndDateRP = preceeding1ThreeMonthsDate;
				}

				updateRetirementPlannerTrendData(contractId, priorMonthEndDateRP, retirementReadinessTrendsDataVO,
						(rs, vo) -> {
							vo.setPreviousPercentageOfParticipantsWithGoals(rs.getBigDecimal("TOTAL_GOAL_COUNT"));
							vo.setPreviousPercentageOfGoalSettersOnTrackToAchieveGoal(
									rs.getBigDecimal("OVERALL_ON_TRACK_PCT"));
						});
			}
		}
		
		return retirementReadinessTrendsDataVO;
	}

	private static void updateRetirementPlannerTrendData(int contractId, Date monthEndDate, RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO, ResultSetHandler handler) throws SystemException {
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// MAX without GROUP BY gives the CTE exactly one row, NULL when nothing matches, so a
		// result row exists only when CONTRACT_SUMMARY_MONTH_END has a row for the contract and
		// date.
		String certifiedDemographicSql = "WITH CONTRACT_GOAL_COUNT as " +
						" ( " +
						"SELECT  "+
						"Max(case when CATEGORY_SUBTYPE_CODE = 'GOAL_COUNT' then ALL_AGES_VALUE else 0 end) as TOTAL_GOAL_COUNT" +
						" FROM  ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END a" +
						" WHERE a.CONTRACT_ID = ? " +
						" AND  a.MONTH_END_DATE = ? " +
						" AND a.CATEGORY_TYPE_CODE = 'RETIREMENT_PLANNER' " +
						" AND a.CATEGORY_SUBTYPE_CODE in ('GOAL_COUNT')" +
						" ) " +
						"SELECT  "+
						"a.TOTAL_GOAL_COUNT, ON_TRACK_PARTICIPANT_PCT as OVERALL_ON_TRACK_PCT" + 
						" FROM  CONTRACT_GOAL_COUNT a, ACR.CONTRACT_SUMMARY_MONTH_END b"+
						" WHERE b.CONTRACT_ID = ? AND b.MONTH_END_DATE = ? for read only";

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			statement = connection.prepareStatement(certifiedDemographicSql);
			// Parameters 1 and 2 bind the CTE, 3 and 4 the outer query; both pairs take the same
			// contract and date.
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setInt(3, contractId);
			statement.setDate(4, SqlSupport.convertToSqlDate(monthEndDate));
			
			resultSet = statement.executeQuery();
			
			// Only the first row is passed to the handler; with no row the VO is left unchanged.
			if (resultSet != null && resultSet.next()) {
				handler.updateValue(resultSet, retirementReadinessTrendsDataVO);
			}
		}catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getRetirementPlannerTrendData method Failed with sql: ." + certifiedDemographicSql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getRetirementPlannerTrendData with sql: "
					+ certifiedDemographicSql);
		} finally {
			close(statement, connection);
		}
	}
	
	private static void getCurrentRetirementReadinessTrendsData(int contractId, Date monthEndDate, RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO)
			throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String sql = " SELECT PARTICIPATION_RATE AS PPTN_RATE, "
				   + "       AVERAGE_DEFERRAL_PCT AS AVG_DEF_PCT, "
				   + "       ONLINE_REGISTRATION_PARTICIPANT_PCT AS ONLINE_REG_PPT_PCT , "
				   + "       ELECTRONIC_STATEMENT_PARTICIPANT_PCT AS ELECT_STMT_PPT_PCT, "
				   + "       PROFILE_17500_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_32000_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_45000_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_62000_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_90000_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_120000_GOAL_PARTICIPANT_CNT AS TOTAL_PROFILE_GOAL_PARTICIPANT_CNT , "
				   + "      ON_TRACK_PARTICIPANT_PCT AS ON_TRACK_PPT_PCT, "
				   + "       REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT AS REPORTED_PERIOD_ENROLL_PPT_CNT, "
				   + "       ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT AS ELECT_ENROLL_PPT_PCT "
				   + " FROM  ACR.CONTRACT_SUMMARY_MONTH_END " + " WHERE  CONTRACT_ID = ? AND   MONTH_END_DATE = ? ";

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement(sql);
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			resultSet = statement.executeQuery();
			
				if (resultSet != null) {
					// If several rows match, the last one's values are the ones kept; with none
					// the current fields stay unset.
					while (resultSet.next()) {
						retirementReadinessTrendsDataVO.setCurrentParticipationRate(resultSet.getBigDecimal("PPTN_RATE"));
						retirementReadinessTrendsDataVO.setCurrentPercentageOfParticipantsRegisteredOnline(resultSet.getBigDecimal("ONLINE_REG_PPT_PCT"));
						retirementReadinessTrendsDataVO.setCurrentPercentageParticipantRegisteredForEStatments(resultSet.getBigDecimal("ELECT_STMT_PPT_PCT"));
						retirementReadinessTrendsDataVO.setCurrentParticipantsEnrolled(resultSet.getInt("REPORTED_PERIOD_ENROLL_PPT_CNT"));
						retirementReadinessTrendsDataVO.setCurrentPercentageOfGoalSettersOnTrackToAchieveGoal(resultSet.getBigDecimal("ON_TRACK_PPT_PCT"));
						retirementReadinessTrendsDataVO.setCurrentPercentageOfEnrollmentsProcessedElectronically(resultSet.getInt("ELECT_ENROLL_PPT_PCT"));
						retirementReadinessTrendsDataVO.setCurrentPercentageOfParticipantsWithGoals(resultSet.getBigDecimal("TOTAL_PROFILE_GOAL_PARTICIPANT_CNT"));
					}
				}
			
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getCurrentRetirementReadinessTrendsData method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getCurrentRetirementReadinessTrendsData with sql: " + sql);
		} finally {
			close(statement, connection);
		}
	}
	
	/**
	 * This method Fetches PreviousRetirementReadinessTrendsData data of the Plan Review Report
	 */
	private static void getPreviousRetirementReadinessTrendsData(int contractId, Date prior1MonthEndDate, RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO)
			throws SystemException {

		// Declared before the try so that the finally block can close whatever was opened.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;		

		try {
			// Read-uncommitted isolation lets these reads see rows that other transactions have
			// not yet committed.
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			statement = connection
					.prepareStatement(" SELECT PARTICIPATION_RATE AS PPTN_RATE," +
							"        AVERAGE_DEFERRAL_PCT AS AVG_DEF_PCT," +
							"        ONLINE_REGISTRATION_PARTICIPANT_PCT AS ONLINE_REG_PPT_PCT ," +
							"        ELECTRONIC_STATEMENT_PARTICIPANT_PCT AS ELECT_STMT_PPT_PCT," +
							"        PROFILE_17500_GOAL_PARTICIPANT_CNT +  " +
							"        PROFILE_32000_GOAL_PARTICIPANT_CNT +" +
							"        PROFILE_45000_GOAL_PARTICIPANT_CNT +" +
							"        PROFILE_62000_GOAL_PARTICIPANT_CNT +" +
							"        PROFILE_90000_GOAL_PARTICIPANT_CNT +" +
							"        PROFILE_120000_GOAL_PARTICIPANT_CNT AS TOTAL_PROFILE_GOAL_PARTICIPANT_CNT ," +
							"       ON_TRACK_PARTICIPANT_PCT AS ON_TRACK_PPT_PCT," +
							"        REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT AS REPORTED_PERIOD_ENROLL_PPT_CNT," +
							"        ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT AS ELECT_ENROLL_PPT_PCT " +
							" FROM " +
							" ACR.CONTRACT_SUMMARY_MONTH_END " +
							" WHERE " +
							" CONTRACT_ID = ? AND "+
					        "  MONTH_END_DATE = ? ");

			statement.setInt(1, contractId);
			// The month end is matched by equality, so the caller must pass the exact date stored
			// for that month.
			statement.setDate(2, SqlSupport.convertToSqlDate(prior1MonthEndDate));
			resultSet = statement.executeQuery();
			
			if (resultSet != null) {
				// If several rows match, the last one's values win. If none match, every previous
				// field set here keeps its earlier value.
				while (resultSet.next()) {
					retirementReadinessTrendsDataVO.setPreviousParticipationRate(resultSet.getBigDecimal("PPTN_RATE"));
					retirementReadinessTrendsDataVO.setPreviousPercentageOfParticipantsRegisteredOnline(resultSet.getBigDecimal("ONLINE_REG_PPT_PCT"));
					retirementReadinessTrendsDataVO.setPreviousPercentageParticipantRegisteredForEStatments(resultSet.getBigDecimal("ELECT_STMT_PPT_PCT"));
					retirementReadinessTrendsDataVO.setPreviousParticipantsEnrolled(resultSet.getInt("REPORTED_PERIOD_ENROLL_PPT_CNT"));
					retirementReadinessTrendsDataVO.setPreviousPercentageOfGoalSettersOnTrackToAchieveGoal(resultSet.getBigDecimal("ON_TRACK_PPT_PCT"));
					retirementReadinessTrendsDataVO.setPreviousPercentageOfEnrollmentsProcessedElectronically(resultSet.getInt("ELECT_ENROLL_PPT_PCT"));
					retirementReadinessTrendsDataVO.setPreviousPercentageOfParticipantsWithGoals(resultSet.getBigDecimal("TOTAL_PROFILE_GOAL_PARTICIPANT_CNT"));
				}
			}
			AverageDeferralRatesByAgeRangeListVO averageDeferralRatesByAgeRangeListVO = null;
			
			List<ContributionSummaryDetailDataVO> averageDeferralRatesList = getAverageDeferralRatesByAgeRangeList(contractId,prior1MonthEndDate);
			
			// A fresh, empty document is built only so the builder's age-range grouping can be
			// reused. Nothing written to it is kept.
			PlanReviewDocument planReviewDocument = new PlanReviewDocument();
			ContributionSummaryDetailDataBuilder contributionSummaryDetailDataBuilder = new ContributionSummaryDetailDataBuilder(planReviewDocument);
			
			averageDeferralRatesByAgeRangeListVO = contributionSummaryDetailDataBuilder.getAverageDeferralRatesByAge(averageDeferralRatesList);
			
			
			// Only the "All" age range feeds the previous average deferral. If no line carries it,
			// that field keeps whatever the VO already held. If several do, the last one wins.
			for (AverageDeferralRatesByAgeRangeLineVO values : averageDeferralRatesByAgeRangeListVO.getAverageDeferralRatesByAgeRangeList()) {
				if("All".equals(values.getAgeRange())){
					retirementReadinessTrendsDataVO.setPreviousAverageDeferralPercentage(values.getAverageTotalDeferralPercentage());
				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getPreviousRetirementReadinessTrendsData method Failed with sql: ."+ " SELECT PARTICIPATION_RATE AS PPTN_RATE," +
					"        AVERAGE_DEFERRAL_PCT AS AVG_DEF_PCT," +
					"        ONLINE_REGISTRATION_PARTICIPANT_PCT AS ONLINE_REG_PPT_PCT ," +
					"        ELECTRONIC_STATEMENT_PARTICIPANT_PCT AS ELECT_STMT_PPT_PCT," +
					"        PROFILE_17500_GOAL_PARTICIPANT_CNT +  " +
					"\t  PROFILE_17500_GOAL_PARTICIPANT_CNT +" +
					"        PROFILE_32000_GOAL_PARTICIPANT_CNT +" +
					"        PROFILE_45000_GOAL_PARTICIPANT_CNT +" +
					"        PROFILE_62000_GOAL_PARTICIPANT_CNT +" +
					"        PROFILE_90000_GOAL_PARTICIPANT_CNT +" +
					"        PROFILE_120000_GOAL_PARTICIPANT_CNT AS TOTAL_PROFILE_GOAL_PARTICIPANT_CNT ," +
					"       ON_TRACK_PARTICIPANT_PCT AS ON_TRACK_PPT_PCT," +
					"        REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT AS REPORTED_PERIOD_ENROLL_PPT_CNT," +
					"        ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT AS ELECT_ENROLL_PPT_PCT " +
					" FROM " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND "+
			        "  MONTH_END_DATE = ? ",e);
			throw new SystemException(
					e,
					"Failed in PlanReviewInvestmentDAO.getPreviousRetirementReadinessTrendsData with sql:  SELECT PARTICIPATION_RATE AS PPTN_RATE," +
							"        AVERAGE_DEFERRAL_PCT AS AVG_DEF_PCT," +
							"        ONLINE_REGISTRATION_PARTICIPANT_PCT AS ONLINE_REG_PPT_PCT ," +
							"        ELECTRONIC_STATEMENT_PARTICIPANT_PCT AS ELECT_STMT_PPT_PCT," +
							"        PROFILE_17500_GOAL_PARTICIPANT_CNT +  " +
							"\t  PROFILE_17500_GOAL_PARTICIPANT_CNT +" +
							"        PROFILE_32000_GOAL_PARTICIPANT_CNT +" +
							"        PROFILE_45000_GOAL_PARTICIPANT_CNT +" +
							"        PROFILE_62000_GOAL_PARTICIPANT_CNT +" +
							"        PROFILE_90000_GOAL_PARTICIPANT_CNT +" +
							"        PROFILE_120000_GOAL_PARTICIPANT_CNT AS TOTAL_PROFILE_GOAL_PARTICIPANT_CNT ," +
							"       ON_TRACK_PARTICIPANT_PCT AS ON_TRACK_PPT_PCT," +
							"        REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT AS REPORTED_PERIOD_ENROLL_PPT_CNT," +
							"        ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT AS ELECT_ENROLL_PPT_PCT " +
							" FROM " +
							" ACR.CONTRACT_SUMMARY_MONTH_END " +
							" WHERE " +
							" CONTRACT_ID = ? AND "+
					        "  MONTH_END_DATE = ? ");
		} finally {
			// Runs on success and on failure, so the connection is released even after the
			// exception is rethrown.
			close(statement, connection);
		}
	}
	
	/**
	 * This method Fetches PlanActivityData for all data 
	 */
	public static PlanActivityDataVO getPlanActivityData(int contractId, Date monthEndDate)
			throws ParseException,SystemException {
		
		PlanActivityDataVO planActivityDataVO = new PlanActivityDataVO();
		
		// The list must be non-empty, because only its first element is used as the prior month
		// end.
		List<Date> monthEndList = getPriorMonthEndDate(monthEndDate);		
		Date prior1MonthEndDate = monthEndList.get(0);				
		Date prior1ReportingPeriodDate = getReportingPeriodDate(monthEndDate);
		Date prior2ReportingPeriodDate = getReportingPeriodDate(prior1MonthEndDate);
		Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date preceeding1ReportingPeriodDate =getPreceedingReportingPeriodDate(monthEndDate);
		Date preceeding2ReportingPeriodDate =getPreceedingReportingPeriodDate(preceeding1ThreeMonthsDate);
		
		// A null effective date makes Calendar.setTime throw a NullPointerException before any
		// query runs.
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		// The calendars only wrap the two dates, and getTime() hands the same instants to
		// daysBetween.
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();
		calEffectiveDate.setTime(contractEffectiveDate);
		calMonthEndDate.setTime(monthEndDate);
		// Contracts at least 365 days old compare reporting-period windows, and younger ones
		// compare preceding three-month windows. For example, 400 days between effective date and
		// month end takes the first branch and 200 days takes the second. Exactly 365 takes the
		// first.
		if(daysBetween(calEffectiveDate.getTime(),calMonthEndDate.getTime())>=365){		
			// The current window ends at the report month end, and the previous window ends one
			// month end earlier.
			getCurrentPlanActivityDataPartI(contractId,prior1ReportingPeriodDate,monthEndDate,planActivityDataVO);
			getPreviousPlanActivityDataPartI(contractId,prior2ReportingPeriodDate,prior1MonthEndDate,planActivityDataVO);
		}else if(daysBetween(calEffectiveDate.getTime(),calMonthEndDate.getTime())<365){				
		   	// Both windows are derived from three-month offsets of the report month end instead of
		   	// reporting-period starts.
		   	getCurrentPlanActivityDataPartI(contractId,preceeding1ReportingPeriodDate,monthEndDate,planActivityDataVO);
		    getPreviousPlanActivityDataPartI(contractId,preceeding2ReportingPeriodDate,preceeding1ThreeMonthsDate,planActivityDataVO);
		  }
		return planActivityDataVO;
}
	
	
	/**
	 * This method Fetches CurrentPlanActivityData of the Plan Review Report
	 */
	private static void getCurrentPlanActivityDataPartI(int contractId, Date prior1ReportingPeriodDate, Date monthEndDate, PlanActivityDataVO planActivityDataVO)
			throws  SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;		

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			// The Part II fetch runs first and shares this connection, which is closed only in the
			// finally block after both queries.
			getCurrentPlanActivityDataForPartII(contractId, monthEndDate, planActivityDataVO, connection);
			
			statement = connection
					.prepareStatement(" SELECT" +
							"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
							"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
							"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
							"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
							"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
							"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
							" FROM  " +
							" ACR.CONTRACT_SUMMARY_MONTH_END " +
							" WHERE " +
							" CONTRACT_ID = ? AND" +
							"        MONTH_END_DATE BETWEEN ? AND ? ");
	
			

			statement.setInt(1, contractId);
			// BETWEEN includes both ends, so rows dated on either boundary month end are summed.
			statement.setDate(2, SqlSupport.convertToSqlDate(prior1ReportingPeriodDate));			
			statement.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = statement.executeQuery();
			

			if (resultSet != null) {
				while (resultSet.next()) {										
					planActivityDataVO.setCurrentEmployeeContributions(resultSet.getBigDecimal("TOT_EMPLOYEE_CONT"));
					planActivityDataVO.setCurrentEmployerContributions(resultSet.getBigDecimal("TOT_EMPLOYER_CONT"));
					planActivityDataVO.setCurrentRollinContributions(resultSet.getBigDecimal("TOT_ROLL_IN_CONT_AMT"));
				}
			}
			
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getCurrentPlanActivityData method Failed with sql: ."+ " SELECT" +
					"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
					"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
					"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
					"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
					" FROM  " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND" +
					"        MONTH_END_DATE BETWEEN ? AND ? ",e);
			
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getCurrentPlanActivityData with sql:  SELECT" +
					"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
					"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
					"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
					"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
					" FROM  " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND" +
					"        MONTH_END_DATE BETWEEN ? AND ? ");
		}
		finally {
			close(statement, connection);
		}
		
	}
	
	/**
	 * This method Fetches PreviousPlanActivityData of the Plan Review Report
	 */
	private static void getPreviousPlanActivityDataPartI(int contractId, Date prior2ReportingPeriodDate, Date prior1MonthEndDate, PlanActivityDataVO planActivityDataVO)
			throws  SystemException {
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;		

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			// The Part II fetch runs first and shares this connection, which is closed only in the
			// finally block after both queries.
			getPreviousPlanActivityDataForPartII(contractId, prior1MonthEndDate, planActivityDataVO, connection);			
			statement = connection
					.prepareStatement(" SELECT" +
							"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
							"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
							"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
							"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
							"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
							"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
							" FROM  " +
							" ACR.CONTRACT_SUMMARY_MONTH_END " +
							" WHERE " +
							" CONTRACT_ID = ? AND" +
							"        MONTH_END_DATE BETWEEN ? AND ? ");

			statement.setInt(1, contractId);
			// BETWEEN includes both ends, so rows dated on either boundary month end are summed.
			statement.setDate(2, SqlSupport.convertToSqlDate(prior2ReportingPeriodDate));			
			statement.setDate(3, SqlSupport.convertToSqlDate(prior1MonthEndDate));
			resultSet = statement.executeQuery();
			

			if (resultSet != null) {
				while (resultSet.next()) {																	
					planActivityDataVO.setPreviousEmployeeContributions(resultSet.getBigDecimal("TOT_EMPLOYEE_CONT"));
					planActivityDataVO.setPreviousEmployerContributions(resultSet.getBigDecimal("TOT_EMPLOYER_CONT"));
					planActivityDataVO.setPreviousRollinContributions(resultSet.getBigDecimal("TOT_ROLL_IN_CONT_AMT"));
				}
			}
			
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getPreviousPlanActivityData method Failed with sql: ."+ " SELECT" +
					"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
					"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
					"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
					"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
					" FROM  " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND" +
					"        MONTH_END_DATE BETWEEN ? AND ? ",e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getPreviousPlanActivityData with sql:  SELECT" +
					"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
					"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
					"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
					"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
					" FROM  " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND" +
					"        MONTH_END_DATE BETWEEN ? AND ? ");
		}
		finally {
			close(statement, connection);
		}
	}

	/**
	 * This method Fetches the DefinedBenefitContractInd of the Plan Review Report
	 */
	public static String getDefinedBenefitContractStatus(int contractId, Date monthEndDate)
    throws SystemException {
	
	Connection connection = null;
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	// Returned unchanged when no row matches or every matching indicator is blank.
	String definedBenefitContractInd = "";

	try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			statement = connection.prepareStatement("SELECT DEFINED_BENEFIT_CONTRACT_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ?" +
                    " AND MONTH_END_DATE = ?");
		
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = statement.executeQuery();
			
			if (resultSet != null) {
			while (resultSet.next()) {						
				// Only a non-blank indicator overwrites the default, and it is stored trimmed.
				// When several rows match, the last non-blank one is returned.
				if(org.apache.commons.lang.StringUtils.isNotBlank(StringUtils.trimToEmpty(resultSet.getString("DEFINED_BENEFIT_CONTRACT_IND"))))
					definedBenefitContractInd = StringUtils.trimToEmpty(resultSet.getString("DEFINED_BENEFIT_CONTRACT_IND"));				
			  }
			}
        }
		
        catch (Exception e) {
		logger.error("PlanReviewInvestmentDAO.getDefinedBenefitContractStatus method Failed with sql: ."+ "SELECT DEFINED_BENEFIT_CONTRACT_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ?" +
                " AND MONTH_END_DATE = ?",e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getDefinedBenefitContractStatus with sql: SELECT DEFINED_BENEFIT_CONTRACT_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ?" +
                    " AND MONTH_END_DATE = ?");
		}
        finally {
		close(statement, connection);
			}
        return definedBenefitContractInd;
    }

	// Function to get the Totalwithdrawls amount for the current as of date and
	// five prior periods
	public static WithdrawlsAmountsVO getTotalWithDrawlsAmount(int contractId,
			Date monthEndDate) throws SystemException, ParseException {
		BigDecimal currentWithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior1WithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior2WithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior3WithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior4WithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior5WithdrawlsAmount = BigDecimal.ZERO;
		String currentWithdrawls = "current";
		String prior1Withdrawls = "prior1";
		String prior2Withdrawls = "prior2";
		String prior3Withdrawls = "prior3";
		String prior4Withdrawls = "prior4";
		String prior5Withdrawls = "prior5";
		WithdrawlsAmountsVO withdrawlsAmountsVO = new WithdrawlsAmountsVO();
		// The list must hold at least five dates. get(0) to get(4) throw IndexOutOfBoundsException
		// on a shorter list.
		List<Date> priorMonthEndDateList = getPriorMonthEndDate(monthEndDate);
		Date prior1MonthEndDate = priorMonthEndDateList.get(0);
		Date prior2MonthEndDate = priorMonthEndDateList.get(1);
		Date prior3MonthEndDate = priorMonthEndDateList.get(2);
		Date prior4MonthEndDate = priorMonthEndDateList.get(3);
		Date prior5MonthEndDate = priorMonthEndDateList.get(4);
		// Each call steps back from the previous result, so the five dates form a chain that
		// starts at monthEndDate. All ten dates are worked out before either branch runs, even
		// though only one set is used.
		Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date preceeding2ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding1ThreeMonthsDate);
		Date preceeding3ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding2ThreeMonthsDate);
		Date preceeding4ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding3ThreeMonthsDate);
		Date preceeding5ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding4ThreeMonthsDate);
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();
		calEffectiveDate.setTime(contractEffectiveDate);
		calMonthEndDate.setTime(monthEndDate);

		// Contract effective for at least 365 days before the month end date:
		// use the prior month end dates
		if (daysBetween(calEffectiveDate.getTime(),
				calMonthEndDate.getTime()) >= 365) {
			// Each call both returns the amount and may set that period's no-data flag on
			// withdrawlsAmountsVO, so the same VO is passed to every call.
			currentWithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					monthEndDate, withdrawlsAmountsVO, currentWithdrawls);
			// Setting the current As Of Date
			withdrawlsAmountsVO.setCurrentAsOfDate(getAsOfDate(monthEndDate));
			prior1WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior1MonthEndDate, withdrawlsAmountsVO, prior1Withdrawls);
			// Setting the Prior1 As Of Date
			withdrawlsAmountsVO
					.setPrior1AsOfDate(getAsOfDate(prior1MonthEndDate));
			prior2WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior2MonthEndDate, withdrawlsAmountsVO, prior2Withdrawls);
			// Setting the Prior2 As Of Date
			withdrawlsAmountsVO
					.setPrior2AsOfDate(getAsOfDate(prior2MonthEndDate));
			prior3WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior3MonthEndDate, withdrawlsAmountsVO, prior3Withdrawls);
			// Setting the Prior3 As Of Date
			withdrawlsAmountsVO
					.setPrior3AsOfDate(getAsOfDate(prior3MonthEndDate));
			prior4WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior4MonthEndDate, withdrawlsAmountsVO, prior4Withdrawls);
			// Setting the Prior4 As Of Date
			withdrawlsAmountsVO
					.setPrior4AsOfDate(getAsOfDate(prior4MonthEndDate));
			prior5WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior5MonthEndDate, withdrawlsAmountsVO, prior5Withdrawls);
			// Contract effective for less than 365 days: use the preceding
			// three-month dates
		} else if (daysBetween(calEffectiveDate.getTime(),
				calMonthEndDate.getTime()) < 365) {
			currentWithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					monthEndDate, withdrawlsAmountsVO, currentWithdrawls);
			// In this branch the label is the date formatted as yyyy-MM-dd, not the text from
			// getAsOfDate. The same report can therefore show as-of dates in two styles depending
			// on contract age.
			monthEndLabel = fastDateFormat.format(monthEndDate);
			withdrawlsAmountsVO.setCurrentAsOfDate(monthEndLabel);
			prior1WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding1ThreeMonthsDate, withdrawlsAmountsVO,
					prior1Withdrawls);
			monthEndLabel = fastDateFormat.format(preceeding1ThreeMonthsDate);
			withdrawlsAmountsVO.setPrior1AsOfDate(monthEndLabel);
			prior2WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding2ThreeMonthsDate, withdrawlsAmountsVO,
					prior2Withdrawls);
			monthEndLabel = fastDateFormat.format(preceeding2ThreeMonthsDate);
			withdrawlsAmountsVO.setPrior2AsOfDate(monthEndLabel);
			prior3WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding3ThreeMonthsDate, withdrawlsAmountsVO,
					prior3Withdrawls);
			monthEndLabel = fastDateFormat.format(preceeding3ThreeMonthsDate);
			withdrawlsAmountsVO.setPrior3AsOfDate(monthEndLabel);
			prior4WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding4ThreeMonthsDate, withdrawlsAmountsVO,
					prior4Withdrawls);
			monthEndLabel = fastDateFormat.format(preceeding4ThreeMonthsDate);
			withdrawlsAmountsVO.setPrior4AsOfDate(monthEndLabel);
			prior5WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding5ThreeMonthsDate, withdrawlsAmountsVO,
					prior5Withdrawls);
		}
		// Amounts are set after the branch. A period with no row or a null column keeps
		// BigDecimal.ZERO.
		withdrawlsAmountsVO
				.setCurrentTotalWithDrawlsAmt(currentWithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior1TotalWithDrawlsAmt(prior1WithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior2TotalWithDrawlsAmt(prior2WithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior3TotalWithDrawlsAmt(prior3WithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior4TotalWithDrawlsAmt(prior4WithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior5TotalWithDrawlsAmt(prior5WithdrawlsAmount);

		return withdrawlsAmountsVO;
	}

	/**
	 * Method to get total withdrawl amt from Database
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @param withdrawlsAmountsVO
	 *            marked as having no data for the period when no row is found
	 * @param Period
	 *            "current" or "prior1" to "prior5"
	 * @return the total withdrawal amount, zero when none is found
	 * @throws SystemException
	 * @throws ParseException
	 * 
	 */
	public static BigDecimal getTotalWithDrawlsAmount(int contractId,
			Date monthEndDate, WithdrawlsAmountsVO withdrawlsAmountsVO,
			String Period) throws SystemException, ParseException {
		// Returns zero when no row matches or the column is null. Only the no-row case sets a
		// no-data flag, so a zero amount alone does not tell the two cases apart.
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		BigDecimal netWithdrawlsAmount = BigDecimal.ZERO;

		try {

			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = connection
					.prepareStatement("SELECT TOTAL_WITHDRAWAL_AMT "
							+ " FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ " WHERE CONTRACT_ID = ? AND "
							+ " MONTH_END_DATE = ?");
			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();

			if (rs != null) {
				// Only the first matching row is read. Any further rows for the same contract and
				// date are ignored.
				if (rs.next()) {
					// A null column leaves the amount at zero and sets no no-data flag.
					if (rs.getBigDecimal("TOTAL_WITHDRAWAL_AMT") != null) {
						netWithdrawlsAmount = rs
								.getBigDecimal("TOTAL_WITHDRAWAL_AMT");
					}
				} else {
					// Period is matched case-sensitively against these six exact strings. Any
					// other value sets no flag.
					if ("current".equals(Period)) {
						withdrawlsAmountsVO.setNoData(true);
					}
					if ("prior1".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior1(true);
					}
					if ("prior2".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior2(true);
					}
					if ("prior3".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior3(true);
					}
					if ("prior4".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior4(true);
					}
					if ("prior5".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior5(true);
					}
				}
			}
		} catch (Exception ex) {
			logger.error(
					"PlanReviewInvestmentDAO.getTotalWithDrawlsAmount method Failed with sql: ."
							+ "SELECT TOTAL_WITHDRAWAL_AMT "
							+ " FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ " WHERE CONTRACT_ID = ? AND "
							+ " MONTH_END_DATE = ?", ex);
			// Every failure is wrapped in SystemException, including errors from the date
			// conversion. The declared ParseException is therefore never thrown from here.
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getTotalWithDrawlsAmount with sql: "
							+ "SELECT TOTAL_WITHDRAWAL_AMT "
							+ " FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ " WHERE CONTRACT_ID = ? AND "
							+ " MONTH_END_DATE = ?");
		} finally {
			// This runs whether the query succeeds or throws.
			close(ps, connection);
		}

		return netWithdrawlsAmount;

	}

	/**
	 * Method to get WithDrawls QuickStats data: the percentage of withdrawals
	 * processed online (WEB_WITHDRAWAL_PCT) and by form (PAPER_WITHDRAWAL_PCT)
	 * from Data base
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return the quick stats with both percentages rounded to one decimal
	 * @throws SystemException
	 * @throws ParseException
	 */
	public static WithdrawlSummaryQuickStatsVO getWithDrawlsQuickStatsData(
			int contractId, Date monthEndDate) throws SystemException,
			ParseException {
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// If no row matches, this VO is returned with both percentages never set.
		WithdrawlSummaryQuickStatsVO withdrawlSummaryQuickStatsVO = new WithdrawlSummaryQuickStatsVO();
		try {

			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = connection
					.prepareStatement("SELECT WEB_WITHDRAWAL_PCT,"
							+ "        PAPER_WITHDRAWAL_PCT,"
							+ "        TOTAL_WITHDRAWAL_CNT,"
							+ "        TOTAL_WITHDRAWAL_AMT,"
							+ "        TERMINATION_WITHDRAWAL_CNT,"
							+ "        TERMINATION_WITHDRAWAL_AMT,"
							+ "        HARDSHIP_WITHDRAWAL_CNT,"
							+ "        HARDSHIP_WITHDRAWAL_AMT,"
							+ "        RETIREMENT_WITHDRAWAL_CNT,"
							+ "        RETIREMENT_WITHDRAWAL_AMT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,"
							+ "        OTHER_WITHDRAWAL_CNT,"
							+ "        OTHER_WITHDRAWAL_AMT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_CNT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_AMT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_RMD_WITHDRAWAL_CNT,"
							+ "        SYW_RMD_WITHDRAWAL_AMT "
							+ "                             FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ "                             WHERE CONTRACT_ID = ? AND "
							+ "                    MONTH_END_DATE = ?");
			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();

			if (rs != null) {

				// If several rows match, each one overwrites the last, so the final row's values
				// are the ones returned.
				while (rs.next()) {
					// The "0.0" pattern keeps one decimal place using DecimalFormat's default
					// HALF_EVEN rounding. For example, 12.35 becomes 12.4 and 12.25 becomes 12.2.
					// The text is parsed back with new BigDecimal, which needs a '.' separator, so
					// this depends on the default locale formatting decimals with a period. A null
					// column makes format throw IllegalArgumentException, which surfaces as
					// SystemException.
					withdrawlSummaryQuickStatsVO
							.setPercentageWithdrawalsProcessedOnline(new BigDecimal(
									formatPercentage(rs
											.getBigDecimal("WEB_WITHDRAWAL_PCT"))));
					withdrawlSummaryQuickStatsVO
							.setPercentageWithdrawalsProcessedByForm(new BigDecimal(
									formatPercentage(rs
											.getBigDecimal("PAPER_WITHDRAWAL_PCT"))));

				}

			}
		} catch (Exception ex) {
			// Only the two percentage columns are read. The other selected columns do not reach
			// the VO.
			logger.error(
					"PlanReviewInvestmentDAO.getWithDrawlsQuickStatsData method Failed with sql: ."
							+ "SELECT WEB_WITHDRAWAL_PCT,"
							+ "        PAPER_WITHDRAWAL_PCT,"
							+ "        TOTAL_WITHDRAWAL_CNT,"
							+ "        TOTAL_WITHDRAWAL_AMT,"
							+ "        TERMINATION_WITHDRAWAL_CNT,"
							+ "        TERMINATION_WITHDRAWAL_AMT,"
							+ "        HARDSHIP_WITHDRAWAL_CNT,"
							+ "        HARDSHIP_WITHDRAWAL_AMT,"
							+ "        RETIREMENT_WITHDRAWAL_CNT,"
							+ "        RETIREMENT_WITHDRAWAL_AMT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,"
							+ "        OTHER_WITHDRAWAL_CNT,"
							+ "        OTHER_WITHDRAWAL_AMT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_CNT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_AMT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_RMD_WITHDRAWAL_CNT,"
							+ "        SYW_RMD_WITHDRAWAL_AMT "
							+ "                             FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ "                             WHERE CONTRACT_ID = ? AND "
							+ "                    MONTH_END_DATE = ?", ex);
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getWithDrawlsQuickStatsData with sql: "
							+ "SELECT WEB_WITHDRAWAL_PCT,"
							+ "        PAPER_WITHDRAWAL_PCT,"
							+ "        TOTAL_WITHDRAWAL_CNT,"
							+ "        TOTAL_WITHDRAWAL_AMT,"
							+ "        TERMINATION_WITHDRAWAL_CNT,"
							+ "        TERMINATION_WITHDRAWAL_AMT,"
							+ "        HARDSHIP_WITHDRAWAL_CNT,"
							+ "        HARDSHIP_WITHDRAWAL_AMT,"
							+ "        RETIREMENT_WITHDRAWAL_CNT,"
							+ "        RETIREMENT_WITHDRAWAL_AMT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,"
							+ "        OTHER_WITHDRAWAL_CNT,"
							+ "        OTHER_WITHDRAWAL_AMT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_CNT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_AMT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_RMD_WITHDRAWAL_CNT,"
							+ "        SYW_RMD_WITHDRAWAL_AMT "
							+ "                             FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ "                             WHERE CONTRACT_ID = ? AND "
							+ "                    MONTH_END_DATE = ?");
		} finally {
			close(ps, connection);
		}

		return withdrawlSummaryQuickStatsVO;

	}

	/**
	 * Get Withdrawal Table Data VO object
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return WithdrawalTableDataVO
	 * @throws com.teldelor.pension.exception.SystemException
	 * @throws ParseException
	 */
	public static WithdrawalTableDataVO getWithdrawalTableData(int contractId,
			Date monthEndDate) throws SystemException, ParseException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		WithdrawalTableDataVO withdrawalTableDataVO = new WithdrawalTableDataVO();

		try {
			// The connection and statement are handed to close(ps, conn) in the finally block, so
			// they are released on both the success and the failure path.
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = conn
					.prepareStatement("SELECT WEB_WITHDRAWAL_PCT,"
							+ "        PAPER_WITHDRAWAL_PCT,"
							+ "        TOTAL_WITHDRAWAL_CNT,"
							+ "        TOTAL_WITHDRAWAL_AMT,"
							+ "        TERMINATION_WITHDRAWAL_CNT,"
							+ "        TERMINATION_WITHDRAWAL_AMT,"
							+ "        HARDSHIP_WITHDRAWAL_CNT,"
							+ "        HARDSHIP_WITHDRAWAL_AMT,"
							+ "        RETIREMENT_WITHDRAWAL_CNT,"
							+ "        RETIREMENT_WITHDRAWAL_AMT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,"
							+ "        OTHER_WITHDRAWAL_CNT,"
							+ "        OTHER_WITHDRAWAL_AMT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_CNT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_AMT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_RMD_WITHDRAWAL_CNT,"
							+ "        SYW_RMD_WITHDRAWAL_AMT"
							+ "                              FROM ACR.CONTRACT_SUMMARY_MONTH_END"
							+ "                              WHERE CONTRACT_ID = ? AND"
							+ "                     MONTH_END_DATE = ?");

			// Parameter order follows the placeholders: contract id first, then month-end date.
			ps.setInt(1, contractId);
			java.sql.Date sqlMonthEndDate = SqlSupport
					.convertToSqlDate(monthEndDate);
			ps.setDate(2, sqlMonthEndDate);

			rs = ps.executeQuery();
			if (rs != null) {
				// If more than one row matches, the last row's values are kept. With no rows, the
				// VO is returned as constructed.
				while (rs.next()) {
					// getInt returns 0 for a NULL column, so a missing count becomes
					// BigInteger.ZERO. The amount columns are read with getBigDecimal and stay
					// null. Counts pass through int before widening to BigInteger.
					withdrawalTableDataVO
							.setDefinedBenefitDistributionProcessedCount(BigInteger
									.valueOf(rs.getInt("TOTAL_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setDefinedBenefitDistributionWithdrawalTotal(rs
									.getBigDecimal("TOTAL_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setTerminationProcessedCount(BigInteger
									.valueOf(rs.getInt("TERMINATION_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setTerminationWithdrawalTotal(rs
									.getBigDecimal("TERMINATION_WITHDRAWAL_AMT"));
					withdrawalTableDataVO.setHardshipProcessedCount(BigInteger
							.valueOf(rs.getInt("HARDSHIP_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setHardshipWithdrawalTotal(rs
									.getBigDecimal("HARDSHIP_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setRetirementProcessedCount(BigInteger
									.valueOf(rs.getInt("RETIREMENT_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setRetirementWithdrawalTotal(rs
									.getBigDecimal("RETIREMENT_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setExcessWithdrawalsProcessedCount(BigInteger
									.valueOf(rs.getInt("EXCESS_CONTRIBUTION_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setExcessWithdrawalsWithdrawalTotal(rs
									.getBigDecimal("EXCESS_CONTRIBUTION_WITHDRAWAL_AMT"));
					withdrawalTableDataVO.setOtherProcessedCount(BigInteger
							.valueOf(rs.getInt("OTHER_WITHDRAWAL_CNT")));
					withdrawalTableDataVO.setOtherWithdrawalTotal(rs
							.getBigDecimal("OTHER_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setTeSystematicProcessedCount(BigInteger
									.valueOf(rs.getInt("SYW_TERMINATION_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setTeSystematicWithdrawalTotal(rs
									.getBigDecimal("SYW_TERMINATION_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setReSystematicProcessedCount(BigInteger
									.valueOf(rs.getInt("SYW_RETIREMENT_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setReSystematicWithdrawalTotal(rs
									.getBigDecimal("SYW_RETIREMENT_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setPdSystematicProcessedCount(BigInteger
									.valueOf(rs.getInt("SYW_PRE_RETIREMENT_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setPdSystematicWithdrawalTotal(rs
									.getBigDecimal("SYW_PRE_RETIREMENT_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setMdSystematicProcessedCount(BigInteger
									.valueOf(rs.getInt("SYW_RMD_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setMdSystematicWithdrawalTotal(rs
									.getBigDecimal("SYW_RMD_WITHDRAWAL_AMT"));
				}
			}

		} catch (Exception ex) {
			// This text repeats the prepared SQL. Keep it in step with the statement above and
			// with the SystemException message below. Parameter values are not included.
			String errorMessage = "PlanReviewInvestmentDAO.getWithdrawalTableData method Failed with sql: ."
					+ "SELECT WEB_WITHDRAWAL_PCT,"
					+ "        PAPER_WITHDRAWAL_PCT,"
					+ "        TOTAL_WITHDRAWAL_CNT,"
					+ "        TOTAL_WITHDRAWAL_AMT,"
					+ "        TERMINATION_WITHDRAWAL_CNT,"
					+ "        TERMINATION_WITHDRAWAL_AMT,"
					+ "        HARDSHIP_WITHDRAWAL_CNT,"
					+ "        HARDSHIP_WITHDRAWAL_AMT,"
					+ "        RETIREMENT_WITHDRAWAL_CNT,"
					+ "        RETIREMENT_WITHDRAWAL_AMT,"
					+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,"
					+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,"
					+ "        OTHER_WITHDRAWAL_CNT,"
					+ "        OTHER_WITHDRAWAL_AMT,"
					+ "        SYW_TERMINATION_WITHDRAWAL_CNT,"
					+ "        SYW_TERMINATION_WITHDRAWAL_AMT,"
					+ "        SYW_RETIREMENT_WITHDRAWAL_CNT,"
					+ "        SYW_RETIREMENT_WITHDRAWAL_AMT,"
					+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,"
					+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,"
					+ "        SYW_RMD_WITHDRAWAL_CNT,"
					+ "        SYW_RMD_WITHDRAWAL_AMT"
					+ "                              FROM ACR.CONTRACT_SUMMARY_MONTH_END"
					+ "                              WHERE CONTRACT_ID = ? AND"
					+ "                     MONTH_END_DATE = ?";
			logger.error(errorMessage, ex);
			// Any exception from the try block, runtime ones included, reaches callers only as a
			// SystemException.
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getWithdrawalTableData with sql: "
							+ "SELECT WEB_WITHDRAWAL_PCT,"
							+ "        PAPER_WITHDRAWAL_PCT,"
							+ "        TOTAL_WITHDRAWAL_CNT,"
							+ "        TOTAL_WITHDRAWAL_AMT,"
							+ "        TERMINATION_WITHDRAWAL_CNT,"
							+ "        TERMINATION_WITHDRAWAL_AMT,"
							+ "        HARDSHIP_WITHDRAWAL_CNT,"
							+ "        HARDSHIP_WITHDRAWAL_AMT,"
							+ "        RETIREMENT_WITHDRAWAL_CNT,"
							+ "        RETIREMENT_WITHDRAWAL_AMT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,"
							+ "        OTHER_WITHDRAWAL_CNT,"
							+ "        OTHER_WITHDRAWAL_AMT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_CNT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_AMT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_RMD_WITHDRAWAL_CNT,"
							+ "        SYW_RMD_WITHDRAWAL_AMT"
							+ "                              FROM ACR.CONTRACT_SUMMARY_MONTH_END"
							+ "                              WHERE CONTRACT_ID = ? AND"
							+ "                     MONTH_END_DATE = ?");

		} finally {
			close(ps, conn);
		}
		return withdrawalTableDataVO;

	}

	/**
	 * Get LoanSummaryData VO list
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return List<LoanSummaryDataVO>
	 * @throws SystemException
	 */
	public static List<LoanSummaryDataVO> getLoanSummaryTableData(
			int contractId, Date monthEndDate) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Holds one VO per LOANS row, in whatever order the database returns them, since the query
		// has no ORDER BY. An empty list means no rows matched.
		List<LoanSummaryDataVO> loanSummaryVOList = new ArrayList<LoanSummaryDataVO>();
		LoanSummaryDataVO tempLoanSummaryVO = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = conn
					.prepareStatement("SELECT CATEGORY_TYPE_CODE,"
							+ "AGE_UNDER_30_VALUE,"
							+ "      AGE_OF_30S_VALUE,"
							+ "      AGE_OF_40S_VALUE,"
							+ "      AGE_OF_50S_VALUE,"
							+ "      AGE_OF_60PLUS_VALUE,"
							+ "      ALL_AGES_VALUE"
							+ "  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
							+ "  WHERE"
							+ "      CONTRACT_ID =? AND"
							+ "      MONTH_END_DATE =? AND"
							+ "     CATEGORY_SUBTYPE_CODE='LOANS'");

			ps.setInt(1, contractId);
			java.sql.Date sqlMonthEndDate = SqlSupport
					.convertToSqlDate(monthEndDate);
			ps.setDate(2, sqlMonthEndDate);

			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					tempLoanSummaryVO = new LoanSummaryDataVO();
					// Blank category codes are not copied onto the VO.
					if (StringUtils.isNotBlank(rs
							.getString("CATEGORY_TYPE_CODE"))) {
						tempLoanSummaryVO.setCategoryTypeCode(rs.getString(
								"CATEGORY_TYPE_CODE"));
					}

					// PRT_PCNT and AVG_BAL_PCNT are percentages, rounded to one decimal
					if ("PRT_PCNT".equals(tempLoanSummaryVO
							.getCategoryTypeCode())
							|| "AVG_BAL_PCNT".equals(tempLoanSummaryVO
									.getCategoryTypeCode())) {

						// Only the two percentage categories are rounded to one decimal. Every
						// other category keeps the database scale unchanged.
						tempLoanSummaryVO.setAgeUnder30(new BigDecimal(
								formatPercentage(rs
										.getBigDecimal("AGE_UNDER_30_VALUE"))));
						tempLoanSummaryVO.setAgeOf30Value(new BigDecimal(
								formatPercentage(rs
										.getBigDecimal("AGE_OF_30S_VALUE"))));
						tempLoanSummaryVO.setAgeOf40Value(new BigDecimal(
								formatPercentage(rs
										.getBigDecimal("AGE_OF_40S_VALUE"))));
						tempLoanSummaryVO.setAgeOf50Value(new BigDecimal(
								formatPercentage(rs
										.getBigDecimal("AGE_OF_50S_VALUE"))));
						tempLoanSummaryVO.setAgeOf60Value(new BigDecimal(
								formatPercentage(rs
										.getBigDecimal("AGE_OF_60PLUS_VALUE"))));
						tempLoanSummaryVO.setAgeOfAllValue(new BigDecimal(
								formatPercentage(rs
										.getBigDecimal("ALL_AGES_VALUE"))));

					} else {

						tempLoanSummaryVO.setAgeUnder30(rs
								.getBigDecimal("AGE_UNDER_30_VALUE"));
						tempLoanSummaryVO.setAgeOf30Value(rs
								.getBigDecimal("AGE_OF_30S_VALUE"));
						tempLoanSummaryVO.setAgeOf40Value(rs
								.getBigDecimal("AGE_OF_40S_VALUE"));
						tempLoanSummaryVO.setAgeOf50Value(rs
								.getBigDecimal("AGE_OF_50S_VALUE"));
						tempLoanSummaryVO.setAgeOf60Value(rs
								.getBigDecimal("AGE_OF_60PLUS_VALUE"));
						tempLoanSummaryVO.setAgeOfAllValue(rs
								.getBigDecimal("ALL_AGES_VALUE"));

					}

					// The VO is added whether or not a category code was set.
					loanSummaryVOList.add(tempLoanSummaryVO);
				}
			}

		} catch (Exception ex) {
			// Keep this copy of the SQL in step with the prepared statement above.
			String errorMessage = "PlanReviewInvestmentDAO.getLoanSummaryTableData method Failed with sql: ."
					+ "SELECT CATEGORY_TYPE_CODE,"
					+ "AGE_UNDER_30_VALUE,"
					+ "      AGE_OF_30S_VALUE,"
					+ "      AGE_OF_40S_VALUE,"
					+ "      AGE_OF_50S_VALUE,"
					+ "      AGE_OF_60PLUS_VALUE,"
					+ "      ALL_AGES_VALUE"
					+ "  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
					+ "  WHERE"
					+ "      CONTRACT_ID =? AND"
					+ "      MONTH_END_DATE =? AND"
					+ "     CATEGORY_SUBTYPE_CODE='LOANS'";
			logger.error(errorMessage, ex);
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getLoanSummaryTableData with sql: "
							+ "SELECT CATEGORY_TYPE_CODE,"
							+ "AGE_UNDER_30_VALUE,"
							+ "      AGE_OF_30S_VALUE,"
							+ "      AGE_OF_40S_VALUE,"
							+ "      AGE_OF_50S_VALUE,"
							+ "      AGE_OF_60PLUS_VALUE,"
							+ "      ALL_AGES_VALUE"
							+ "  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
							+ "  WHERE"
							+ "      CONTRACT_ID =? AND"
							+ "      MONTH_END_DATE =? AND"
							+ "     CATEGORY_SUBTYPE_CODE='LOANS'");

		} finally {
			close(ps, conn);
		}
		return loanSummaryVOList;

	}

	/**
	 * Get LoanSummaryQuickStats VO Object
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return LoanSummaryQuickStatsVO
	 * @throws com.teldelor.pension.exception.SystemException
	 */
	public static LoanSummaryQuickStatsVO getLoanRequestPercentage(
			int contractId, Date monthEndDate) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		LoanSummaryQuickStatsVO tempLoanSummaryQuickStatsVO = new LoanSummaryQuickStatsVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			// The aliases are what the getBigDecimal calls below read. Renaming an alias means
			// changing the matching column name in the loop.
			ps = conn
					.prepareStatement("SELECT WEB_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_LOAN_PCT,"
							+ "  WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_AND_TPA_PCT,"
							+ "  PAPER_LOAN_REQUEST_PARTICIPANT_PCT AS PAPER_LOAN_PCT"
							+ "  FROM ACR.CONTRACT_SUMMARY_MONTH_END   WHERE"
							+ "      CONTRACT_ID =? AND"
							+ "      MONTH_END_DATE =?");

			ps.setInt(1, contractId);
			java.sql.Date sqlMonthEndDate = SqlSupport
					.convertToSqlDate(monthEndDate);
			ps.setDate(2, sqlMonthEndDate);

			rs = ps.executeQuery();
			if (rs != null) {
				// Each of the three percentages goes through the one-decimal formatter. For
				// example, 33.333 is stored as 33.3.
				while (rs.next()) {
					tempLoanSummaryQuickStatsVO
							.setPercentageParticipantInitiatedOnlineLoanRequests(new BigDecimal(
									formatPercentage(rs
											.getBigDecimal("WEB_LOAN_PCT"))));
					tempLoanSummaryQuickStatsVO
							.setPercentageSponsorOrTPAInitiatedOnlineLoanRequests(new BigDecimal(
									formatPercentage(rs
											.getBigDecimal("WEB_AND_TPA_PCT"))));
					tempLoanSummaryQuickStatsVO
							.setPercentageFormInitiatedOnlineLoanRequests(new BigDecimal(
									formatPercentage(rs
											.getBigDecimal("PAPER_LOAN_PCT"))));
				}
			}

		} catch (Exception ex) {
			// Keep this copy of the SQL in step with the prepared statement above.
			String errorMessage = "PlanReviewInvestmentDAO.getLoanRequestPercentage method Failed with sql: ."
					+ "SELECT WEB_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_LOAN_PCT,"
					+ "  WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_AND_TPA_PCT,"
					+ "  PAPER_LOAN_REQUEST_PARTICIPANT_PCT AS PAPER_LOAN_PCT"
					+ "  FROM ACR.CONTRACT_SUMMARY_MONTH_END   WHERE"
					+ "      CONTRACT_ID =? AND"
					+ "      MONTH_END_DATE =?";

			logger.error(errorMessage, ex);
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getLoanRequestPercentage with sql: "
							+ "SELECT WEB_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_LOAN_PCT,"
							+ "  WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_AND_TPA_PCT,"
							+ "  PAPER_LOAN_REQUEST_PARTICIPANT_PCT AS PAPER_LOAN_PCT"
							+ "  FROM ACR.CONTRACT_SUMMARY_MONTH_END   WHERE"
							+ "      CONTRACT_ID =? AND"
							+ "      MONTH_END_DATE =?");
		} finally {
			close(ps, conn);
		}
		return tempLoanSummaryQuickStatsVO;

	}

	/**
	 * Get PercentageOfParticipantsWithLoans
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @param participantEngagementVO
	 * @param connection
	 * @throws SystemException
	 * @throws SQLException
	 */
	public static void getPercentageOfParticipantsWithLoans(int contractId,
			Date monthEndDate, ParticipantEngagementVO participantEngagementVO,
			Connection connection) throws SystemException, SQLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			// Reads the ALL_AGES_VALUE of the LOANS/PRT_PCNT row. That is the same row
			// getLoanSummaryTableData returns for PRT_PCNT, and it gets the same one-decimal
			// rounding, so both figures agree.
			ps = connection
					.prepareStatement("SELECT ALL_AGES_VALUE AS PCNT_OF_PRTS_WITH_LOANS"
							+ " FROM "
							+ " ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
							+ " WHERE "
							+ " CONTRACT_ID = ?        AND MONTH_END_DATE = ?   AND   CATEGORY_SUBTYPE_CODE='LOANS'       AND CATEGORY_TYPE_CODE ='PRT_PCNT'");

			ps.setInt(1, contractId);
			java.sql.Date sqlMonthEndDate = SqlSupport
					.convertToSqlDate(monthEndDate);
			ps.setDate(2, sqlMonthEndDate);

			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// A NULL value, or no matching row, leaves the VO field as the caller had it.
					if (rs.getBigDecimal("PCNT_OF_PRTS_WITH_LOANS") != null) {
						participantEngagementVO
								.setPercentageParticipantsWithLoans(new BigDecimal(
										formatPercentage(rs
												.getBigDecimal("PCNT_OF_PRTS_WITH_LOANS"))));
					}
				}
			}

		} catch (Exception ex) {
			// Keep this copy of the SQL in step with the prepared statement above.
			String errorMessage = "PlanReviewInvestmentDAO.getPercentageOfParticipantsWithLoans method Failed with sql: ."
					+ "SELECT ALL_AGES_VALUE AS PCNT_OF_PRTS_WITH_LOANS"
					+ " FROM "
					+ " ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
					+ " WHERE "
					+ " CONTRACT_ID = ?        AND MONTH_END_DATE = ?   AND   CATEGORY_SUBTYPE_CODE='LOANS'       AND CATEGORY_TYPE_CODE ='PRT_PCNT'";
			logger.error(errorMessage, ex);
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getPercentageOfParticipantsWithLoans with sql: "
							+ "SELECT ALL_AGES_VALUE AS PCNT_OF_PRTS_WITH_LOANS"
							+ " FROM "
							+ " ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
							+ " WHERE "
							+ " CONTRACT_ID = ?        AND MONTH_END_DATE = ?   AND   CATEGORY_SUBTYPE_CODE='LOANS'       AND CATEGORY_TYPE_CODE ='PRT_PCNT'");

		} finally {
			// Only the statement is closed, because the connection is reused by the caller.
			if (ps != null) {
				ps.close();
			}
		}
	}

	/*
	 * Gives the outstanding loan balance and the total assets of the contract
	 * for the month end date.
	 */
	public static LoanSummaryDataVO getOutStandingLoanBalance(int contractId,
			Date monthEndDate) throws SystemException {
		Connection connection = null;

		PreparedStatement statement = null;

		ResultSet resultSet = null;

		// to get the loan details of the plan from DB at retrieval time
		LoanSummaryDataVO loanSummaryDataVO = new LoanSummaryDataVO();

		String sql = "SELECT OUTSTANDING_LOAN_BALANCE_AMT AS BAL_AMT,     TOTAL_ASSETS_AMT  FROM ACR"
				+ ".CONTRACT_SUMMARY_MONTH_END"
				+ "  WHERE      CONTRACT_ID=? AND      MONTH_END_DATE=?";

		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			statement = connection.prepareStatement(sql);

			statement.setInt(1, contractId);

			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			resultSet = statement.executeQuery();

			if (resultSet != null) {

				// If several rows come back, the last non-null value of each amount wins. If no
				// row comes back, the VO is returned with neither amount set.
				while (resultSet.next()) {
					if (resultSet.getBigDecimal("BAL_AMT") != null) {
						loanSummaryDataVO.setOutStandingLoanBalanceAmout(resultSet
								.getBigDecimal("BAL_AMT"));
					}
					if (resultSet.getBigDecimal("TOTAL_ASSETS_AMT") != null) {
						loanSummaryDataVO.setTotalAssetsAmout(resultSet
								.getBigDecimal("TOTAL_ASSETS_AMT"));
					}

				}
			}

		} catch (Exception exception) {
			logger
					.error(
							"PlanReviewInvestmentDAO.getOutStandingLoanBalance"
									+ " method Failed with sql: ." + sql,
							exception);
			throw new SystemException(
					exception,
					"Failed in PlanReviewInvestmentDAO.getOutStandingLoanBalance with sql: "
							+ sql);
		} finally {
			close(statement, connection);
		}
		return loanSummaryDataVO;
	}

	/*
	 * This method reads Participant level Data from database and returns Hash
	 * Map of VO'
	 */

	public static HashMap<Integer, ParticipantInvestmentProfile> getParticipantInvestmentsData(
			int contract, Date asOfDate) throws SystemException {

		// LinkedHashMap keeps participants in the PRTID order of the query.
		HashMap<Integer, ParticipantInvestmentProfile> participantInvestments = new LinkedHashMap<Integer, ParticipantInvestmentProfile>();

		ParticipantInvestmentProfile participantInvestmentProfile;

		BigDecimal totalNetBalance = BigDecimal.ZERO;

		FundProfile fp = new FundProfile();

		Connection conn = null;

		PreparedStatement prepStmt = null;

		ResultSet results = null;

		StringBuilder sql = new StringBuilder()
				.append(" WITH BASE AS  (SELECT ")
				.append("\t\tB.PRTID,")
				.append("\t\tA.IVACFAID,  ")
				.append("\t\t(SUM(B.BALAMT) - SUM(B.UNDEBAS)) AS NETBAL, ")
				.append("\t\tC.PRTDOB                   ")
				.append("\tFROM                           ACR.").append(
						"\t\tCONTRACTFUND A,            ACR.").append(
						"\t\tCONTPARTASSETS B,          ACR.").append(
						"\t\tCONTPARTICIPANT C          ")
				.append("\tWHERE                          ").append(
						"\t\tB.CNNO = ?  ").append("\t\tAND A.CNNO = B.CNNO        ")
				.append("\t\tAND B.CNNO = C.CNNO        ").append(
						"\t\tAND B.PRTID = C.PRTID      ").append(
						"\t\tAND A.UFUNDID = B.UFUNDID  ").append(
						"\t\tAND A.IVOPTSDT <= ?         ").append(
						"\t\tAND A.ENDDTE > ?         ").append(
						"\t\tAND B.PROCMEDT = ?         ").append(
						"\tGROUP BY                       ").append(
						"\t\tC.PRTDOB,                  ").append(
						"\t\tB.PRTID,                   ").append(
						"\t\tA.IVACFAID                  ").append(
						"\tORDER BY                       ").append(
						"\t\tB.PRTID )                   SELECT * FROM BASE ORDER BY BASE.PRTID FOR READ ONLY ");

		try {

			

			conn = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			// The result set is opened scrollable because the loop calls isLast() to store the
			// final participant, and JDBC drivers need not support isLast() on a forward-only
			// cursor.
			prepStmt = conn.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			// One as-of date is bound three times. The fund must start on or before it, end after
			// it, and the asset rows must be processed on exactly that date.
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
			prepStmt.setDate(3, SqlSupport.convertToSqlDate(asOfDate));
			prepStmt.setDate(4, SqlSupport.convertToSqlDate(asOfDate));
			results = prepStmt.executeQuery();

			// The first row seeds prevParticipantId, so it takes the same-participant branch
			// instead of storing a profile for id 0.
			boolean isFirstRecord = true;
			int prevParticipantId = 0;
			String prtDOB = "";

			HashMap<String, FundProfile> participantFunds = new LinkedHashMap<String, FundProfile>();

			// This builds one profile per participant from rows sorted by PRTID. A profile is
			// stored only when a row with a different id arrives, or at the last row. An empty
			// result set returns an empty map.
			while (results.next()) {
				int participantId = results.getInt("PRTID");

				// Get DOB for first record only (We are assuming that
				// first record holds the DOB for particular
				// participant.)
				if (isFirstRecord) {
					isFirstRecord = false;
					prevParticipantId = participantId;
					prtDOB = results.getString("PRTDOB");

				}
				// Net Balance
				BigDecimal netBalance = results.getBigDecimal("NETBAL");

				// DOB
				String prtDOB1 = results.getString("PRTDOB");

				if (prevParticipantId == participantId) {
					fp = new FundProfile();

					String ivacFaid = results.getString("IVACFAID");

					fp.setInvestmentId(ivacFaid);
					fp.setNetBalance(netBalance);

					// GROUP BY PRTID, IVACFAID yields one row per fund for each participant, so no
					// fund replaces another here.
					participantFunds.put(ivacFaid, fp);
				} else {

					// forming the VO
					participantInvestmentProfile = new ParticipantInvestmentProfile();
					participantInvestmentProfile
							.setParticipantId(prevParticipantId);

					// prtDOB still holds the previous participant's DOB. It is stored first, and
					// only then moved to the new participant's value. When both are equal, either
					// branch stores the same value.
					if (!prtDOB1.equals(prtDOB)) {
						participantInvestmentProfile.setParticipantDOB(prtDOB);
						prtDOB = prtDOB1;
					} else {
						participantInvestmentProfile.setParticipantDOB(prtDOB1);
					}

					// At this point totalNetBalance still holds only the previous participant's
					// rows. It is reset before the current row is added below, so this step must
					// stay ahead of that add.
					participantInvestmentProfile
							.setTotalNetBalance(totalNetBalance);
					totalNetBalance = BigDecimal.ZERO;

					participantInvestmentProfile
							.setParticipantFunds(participantFunds);

					participantInvestments.put(participantInvestmentProfile
							.getParticipantId(), participantInvestmentProfile);

					prevParticipantId = participantId;
					fp = new FundProfile();

					String ivacFaid = results.getString("IVACFAID");

					fp.setInvestmentId(ivacFaid);
					fp.setNetBalance(netBalance);

					// A fresh map is needed because the stored profile keeps a reference to the
					// old one. Clearing the old map instead would empty that profile's funds.
					participantFunds = new LinkedHashMap<String, FundProfile>();

					participantFunds.put(ivacFaid, fp);

				}

				// This runs for every row, including the first row of a new participant after the
				// reset above. For example, rows (101, 50), (101, 30), (102, 20) give participant
				// 101 a total of 80, and 102 starts at 20.
				totalNetBalance = totalNetBalance.add(netBalance);

				// This will handle the last result in the set, which otherwise
				// will
				// never be handled by the loop
				if (results.isLast()) {

					// forming the VO for last record
					participantInvestmentProfile = new ParticipantInvestmentProfile();
					participantInvestmentProfile
							.setParticipantId(participantId);
					participantInvestmentProfile.setParticipantDOB(prtDOB);

					participantInvestmentProfile
							.setTotalNetBalance(totalNetBalance);

					participantInvestmentProfile
							.setParticipantFunds(participantFunds);

					participantInvestments.put(participantInvestmentProfile
							.getParticipantId(), participantInvestmentProfile);
				}

			}

		} catch (SQLException exception) {
			logger
					.error(
							"PlanReviewInvestmentDAO.getParticipantInvestmentsData"
									+ " method Failed with sql: ." + sql,
							exception);
			throw new SystemException(
					exception,
					"Failed in PlanReviewInvestmentDAO.getParticipantInvestmentsData with sql: "
							+ sql);
		} finally {
			close(prepStmt, conn);
		}
		return participantInvestments;
	}

	/*
	 * Get InvesmentId, Fundname, Fund order, RiskCategory and other fund
	 * details from the fund month end table
	 */

	public static FundList getFundDetails(java.sql.Date monthEndDate)
			throws SystemException {
		
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;

		Fund fund = null;
		FundList fundList = new FundList();

		HashMap<String, Fund> fundMap = new LinkedHashMap<String, Fund>();
		try {

			con = getReadUncommittedConnection(PlanReviewInvestmentDAO.class
					.getName(), "jdbc/customerService");

			// The left outer joins keep funds that have no underlying or MACPAC month-end row. For
			// those funds, fund family, NML indicator and MACPAC code are null.
			StringBuilder sql = new StringBuilder()
					.append("SELECT ")
					.append("A.INVESTMENTID ,   \t         ")
					.append("A.FUNDNAME,                                              \t         ")
					.append("A.ORDER,                                                 \t         ")
					.append("A.RISK_CATEGORY_CD,                                      \t         ")
					.append("A.FUND_CD,                                               \t         ")
					.append("A.ASSETCLS,                                              \t         ")
					.append("B.FUND_FAMILY_CD,                                       \t         ")
					.append("B.NML_FUND_IND,                                          \t         ")
					.append("C.MACPAC_CD                                              FROM                                                               PSW100. \t         ")
					.append("FUND_MONTH_END A                                              LEFT OUTER JOIN                                               PSW100.")
					.append("\t        UNDERLYING_FUND_MONTH_END B                                    ON   (A.FUND_CD = B.FUND_CD and  A.MONTH_END_DATE =  B.MONTH_END_DATE)          LEFT OUTER JOIN                                               PSW100.            MACPAC_FUND_MONTH_END C                                      ON    (A.FUND_CD = C.FUND_CD and  A.MONTH_END_DATE =   C.MONTH_END_DATE)    WHERE                                                                         A.MONTH_END_DATE=?                                                  ORDER BY ORDER                                                      FOR READ ONLY ");

			prepStmt = con.prepareStatement(sql.toString());
			
			prepStmt.setDate(1, monthEndDate);
			rs = prepStmt.executeQuery();
		
			while (rs.next()) {
				fund = new Fund();
				fund.setInvestmentId(rs.getString("INVESTMENTID"));
				
				fund.setFundName(rs.getString("FUNDNAME"));				
				fund.setOrder(rs.getInt("ORDER"));
				fund.setRiskCategory(rs.getString("RISK_CATEGORY_CD"));
				fund.setFundCode(rs.getString("FUND_CD"));
				fund.setAssetClass(rs.getString("ASSETCLS"));
				fund.setFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
				fund.setNML_Indicator(rs.getString("NML_FUND_IND"));
				fund.setMacpacCode(rs.getString("MACPAC_CD"));				
				
				// The key is the trimmed investment id from column 1, so padded CHAR values still
				// match lookups. A null id becomes the key "". A duplicate id replaces the earlier
				// fund but keeps the position it was first inserted at.
				fundMap.put(StringUtils.trimToEmpty(rs.getString(1)), fund);
			}

		} catch (SQLException exception) {
			String msg = " PlanReviewInvestmentDao.getFundDetails Failed: for the reporting period : "
					+ monthEndDate;

			logger.error(msg, exception);
			throw new SystemException(exception, msg);
		}

		finally {
			close(prepStmt, con);
		}
		fundList.setFundMap(fundMap);
		return fundList;
	}

	
	/* **************Get Contract Status Code from DAO ************************************/
	public static String getContractStatus(int contractID)
			throws SystemException {
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		String contractStatus = "";
		
		try {
			con = getReadUncommittedConnection(PlanReviewInvestmentDAO.class
					.getName(), "jdbc/customerService");
			prepStmt = con
					.prepareStatement("select CONTRACT_STATUS_CODE from PSW100.CONTRACT_CS where CONTRACT_ID =?");
			prepStmt.setInt(1, contractID);

			rs = prepStmt.executeQuery();

			// The last row wins. If no row comes back the result is "", and a null column value
			// returns null.
			while (rs.next()) {
				contractStatus = rs.getString("CONTRACT_STATUS_CODE");
				
			}

		} catch (SQLException exception) {
			String msg = " PlanReviewInvestmentDao.getContractStatus Failed: for the Contract : "
					+ contractID;

			logger.error(msg, exception);
			throw new SystemException(exception, msg);
		}

		finally {
			close(prepStmt, con);
		}
		return contractStatus;

	}

	/* ***************Get Cover Page details from DAO **********************************/
	public static CoverPageVO getCoverPageDetails(int activityID,
			CoverPageVO coverPageVo)
			throws SystemException {
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		String presenterName = "";
		String companyName = "";
		String logoImageUploded = "";

		try {

			con = getReadUncommittedConnection(PlanReviewInvestmentDAO.class
					.getName(), "jdbc/customerService");

			
			prepStmt = con
					.prepareStatement("WITH COVER_ID      AS (SELECT ( CAST(CAST(DEFAULT_CMA_COVER_PAGE_IMAGE_ID AS CHAR(10)) AS                        VARCHAR"
							+ "(10))                 ) AS                 DEFAUT_COVER_SELECTED,                 "
							+ "( HIGH_RESOLUTION_COVER_PAGE_IMAGE_FILE_NAME )                    AS DEFAULT_COVER_NOT_SELECTED"
							+ "          FROM   PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE          WHERE  "
							+ "ACTIVITY_ID = ?) SELECT COVER_PAGE_FR_NAME,        USER_SELECTED_LOGO_IMAGE_IND,       "
							+ "INDUSTRY_NAME,FIRM_NAME,        CASE CMA_SELECTED_COVER_PAGE_IMAGE_IND          WHEN"
							+ " 'Y' THEN ( CD.DEFAUT_COVER_SELECTED )          WHEN 'N' THEN"
							+ " ( CD.DEFAULT_COVER_NOT_SELECTED )        END \"COVER_IMAGE_ID\","
							+ "        USER_LOGO_IMAGE_FILE_NAME FROM   PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE "
							+ ",        COVER_ID CD WHERE  ACTIVITY_ID = ?");

			// Both placeholders take the activity id. One filters the COVER_ID subquery and the
			// other filters the outer package row.
			prepStmt.setInt(1, activityID);
			prepStmt.setInt(2, activityID);

			rs = prepStmt.executeQuery();
			
			// The locals are declared outside the loop, so a blank column keeps the value from an
			// earlier row. If no row comes back, the caller's VO is returned unchanged.
			while (rs.next()) {

				if (StringUtils.isNotBlank(rs.getString("COVER_PAGE_FR_NAME")))
				presenterName = rs.getString("COVER_PAGE_FR_NAME").trim();

			if (StringUtils.isNotBlank(rs
						.getString("USER_SELECTED_LOGO_IMAGE_IND")))
					logoImageUploded = rs
							.getString("USER_SELECTED_LOGO_IMAGE_IND");

			if (StringUtils.isNotBlank(rs.getString("FIRM_NAME")))
				companyName = rs.getString("FIRM_NAME");

			coverPageVo.setPresentedByName(presenterName);
			coverPageVo.setCustomCompanyName(companyName);
			coverPageVo.setCoverImageId("");
			coverPageVo.setLogoImageId("");
			// The cover and logo ids are always blanked, and the message point cover is always NO,
			// whatever the row holds.
			coverPageVo.setUseMessagePointCover(PlanReviewXMLConstants.YesNo.NO);

				// "Y" means the user chose their own logo, so the message point logo is turned
				// off. Any other value, including blank, turns it on.
				if ("Y".equals(logoImageUploded.trim())) {
					coverPageVo
							.setUseMessagePointLogo(PlanReviewXMLConstants.YesNo.NO);
				} else

					coverPageVo
							.setUseMessagePointLogo(PlanReviewXMLConstants.YesNo.YES);

			}

		} catch (SQLException exception) {
			String msg = " PlanReviewInvestmentDao.getCoverPageDetails Failed: for the ActivityID : "
					+ activityID;

			logger.error(msg, exception);
			throw new SystemException(exception, msg);
		}
		 finally {
			close(prepStmt, con);
		}
		return coverPageVo;
	}

	/* ***************Get locationcode from DAO **********************************/
	
	public static String getlocationCode(int contractID)
	throws SystemException{
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		String contractLocation = "";
		
		try {		
		con = getReadUncommittedConnection(PlanReviewInvestmentDAO.class
				.getName(), "jdbc/customerService");				
		
		prepStmt = con.prepareStatement("select TELDELOR_COMPANY_ID from PSW100.CONTRACT_CS where CONTRACT_ID =?");
		
		prepStmt.setInt(1, contractID);
		
		 rs = prepStmt.executeQuery();

		// The last row wins. If no row comes back the result is "", and a null column value
		// returns null.
		while (rs.next()) {
			contractLocation = rs.getString("TELDELOR_COMPANY_ID");			
			
		}

	} catch (SQLException exception) {
		String msg = " PlanReviewInvestmentDao.getlocationCode Failed: for the Contract : "
				+ contractID;

		logger.error(msg, exception);
		throw new SystemException(exception, msg);
	}

	finally {
		close(prepStmt, con);
	}
	return contractLocation;

	}
	
	/*
	 * This method reads Participation Rate Data from month end ACR table and
	 * returns VO'
	 */

	public static ParticipationRateHistogramVO getYourParticipationRate(
			int contractId, Date monthEndDate) throws SystemException {

		ParticipationRateHistogramVO participationRateHistogram = new ParticipationRateHistogramVO();

		Connection connection = null;

		PreparedStatement statement = null;

		ResultSet resultSet = null;

		StringBuilder query = new StringBuilder()
				.append("SELECT PARTICIPATION_RATE  ")
				.append("FROM ACR.CONTRACT_SUMMARY_MONTH_END ")
				.append("WHERE CONTRACT_ID =?")
				.append(" AND MONTH_END_DATE =?");

		try {

			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			statement = connection.prepareStatement(query.toString());

			statement.setInt(1, contractId);

			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			resultSet = statement.executeQuery();

			if (resultSet != null) {

				while (resultSet.next()) {
					if (resultSet.getBigDecimal("PARTICIPATION_RATE") != null) {
						// DecimalFormat rounds to one decimal place with its default HALF_EVEN
						// mode, and the text is parsed back to a BigDecimal. For example, 45.67
						// becomes 45.7 and 12.25 becomes 12.2. A null rate leaves the VO field
						// unset.
						participationRateHistogram
								.setYourPlanParticipationRate(new BigDecimal(
										formatPercentage(resultSet
												.getBigDecimal("PARTICIPATION_RATE"))));
					}
				}
			}

		} catch (Exception exception) {
			logger
					.error(
							"PlanReviewInvestmentDAO.getYourParticipationRate"
									+ " method Failed with sql: ."
									+ query.toString(), exception);
			throw new SystemException(
					exception,
					"Failed in PlanReviewInvestmentDAO.getYourParticipationRate"
							+ " with sql: " + query.toString());
		} finally {
			close(statement, connection);
		}
		return participationRateHistogram;
	}

	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return ParticipantCountsVO
	 * @throws SystemException
	 * @throws ParseException
	 */	
	public static ParticipantCountsVO getPartticipantCounts(int contractId, Date monthEndDate) throws SystemException, ParseException {
		// COALESCE turns missing counts into 0, so getBigDecimal below never returns null for
		// these columns.
		String sql = "SELECT COALESCE(BALANCE_ACTIVE_PARTICIPANT_CNT,0) AS ACTIVE_BAL,"
				+ "              \t\t\t        COALESCE(NON_CONTRIBUTING_ACTIVE_PARTICIPANT_CNT,0) AS ACTIVE_NON_CONTRIBUTING,"
				+ "              \t\t\t        COALESCE(NO_BALANCE_ACTIVE_PARTICIPANT_CNT,0) AS ACTIVE_NO_BALANCE,"
				+ "              \t\t\t        COALESCE(ACTIVE_PARTICIPANT_CNT,0) AS TOTAL_ACTIVE_PRT,"
				+ "              \t\t\t        COALESCE(BALANCE_INACTIVE_PARTICIPANT_CNT,0) AS INACTIVE_WITH_BALANCE,"
				+ "              \t\t\t        COALESCE(NON_VESTED_INACTIVE_PARTICIPANT_CNT,0) AS INACTIVE_NON_VESTED,"
				+ "              \t\t\t        COALESCE(INACTIVE_PARTICIPANT_CNT,0) AS TOTAL_INACTIVE_PRT"
				+ "              \t FROM ACR."
				+ "             CONTRACT_SUMMARY_MONTH_END"
				+ "              \t\t\t  WHERE      CONTRACT_ID = ? AND"
				+ "              \t\t\t            MONTH_END_DATE = ? " ;

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ParticipantCountsVO participantCountsVO = new ParticipantCountsVO();
		ActiveParticipantsVO activeParticipantsVO = new ActiveParticipantsVO();
		InactiveParticipantsVO inactiveParticipantsVO = new InactiveParticipantsVO();
		
		try{
      
       conn = getReadUncommittedConnection(className, "jdbc/acrdm");
		
       ps = conn.prepareStatement(sql);
       ps.setInt(1, contractId);
       ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
       rs = ps.executeQuery();
       // If no row matches, the loop body never runs and the totals come from the VOs' own
       // defaults. If several rows match, the last one wins.
       if(rs != null){
    	   while(rs.next()){
    		   // toBigInteger drops any fractional part of the stored count.
    		   activeParticipantsVO.setWithBalanceAndContributing(rs.getBigDecimal("ACTIVE_BAL").toBigInteger());
    		   activeParticipantsVO.setWithBalanceAndNotContributing(rs.getBigDecimal("ACTIVE_NON_CONTRIBUTING").toBigInteger());
    		   activeParticipantsVO.setWithNoBalance(rs.getBigDecimal("ACTIVE_NO_BALANCE").toBigInteger());
    		   activeParticipantsVO.setTotal(rs.getBigDecimal("TOTAL_ACTIVE_PRT").toBigInteger());
    		   
    		   inactiveParticipantsVO.setWithBalance(rs.getBigDecimal("INACTIVE_WITH_BALANCE").toBigInteger());
    		   inactiveParticipantsVO.setWithNonVestedBalance(rs.getBigDecimal("INACTIVE_NON_VESTED").toBigInteger());
    		   inactiveParticipantsVO.setTotal(rs.getBigDecimal("TOTAL_INACTIVE_PRT").toBigInteger());
    	   }
    	   
    	   participantCountsVO.setActiveParticipants(activeParticipantsVO);
    	   participantCountsVO.setInactiveParticipants(inactiveParticipantsVO);
    	   // The grand total is active plus inactive, for example 40 + 12 = 52. The caller uses it
    	   // to decide whether this snapshot is shown.
    	   participantCountsVO.setGrandTotal(activeParticipantsVO.getTotal().add(inactiveParticipantsVO.getTotal()));
    	   // The period here is the four-digit year only. getParticipantCountsList replaces it
    	   // with the full date for young contracts.
    	   participantCountsVO.setParticipationPeriod(fastDateFormat_YYYY.format(monthEndDate));
       }
       
		} catch(Exception  se){
			logger.error("PlanReviewInvestmentDAO.getPartticipantCounts method Failed with sql: "+sql,se);
			throw new SystemException(se, "Failed in PlanReviewInvestmentDAO.getPartticipantCounts with sql: "+sql);
		}finally {	
			close(ps, conn);
		}

		return participantCountsVO;
	}

	

	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return ParticipantCountsVO list
	 * @throws ParseException
	 * @throws SystemException
	 */
	public static List<ParticipantCountsVO> getParticipantCountsList(
			int contractId, Date monthEndDate) throws ParseException, SystemException {
		ParticipantCountsVO currentParticipantCountsVO = null;
		ParticipantCountsVO priorMonthParticipantCountsVO = null;
		ParticipantCountsVO priorPriorMonthParticipantCountsVO = null;
		List<ParticipantCountsVO> participantCountsVOList = new ArrayList<ParticipantCountsVO>();

		// Index 0 is used as the prior month end and index 1 as the month end before that.
		List<Date> dates = getPriorMonthEndDate(monthEndDate);

		Date priorMonthEndDate = dates.get(0);
		Date priorPriorMonthEndDate = dates.get(1);
		Date precedingMonthThirdDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date priorPreceedingMonthThirdDate = getPreceedingThreeMonthsDate(precedingMonthThirdDate);

		Date effectiveDate = getContractEffectiveDate(contractId);
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		cal1.setTime(effectiveDate);
		cal2.setTime(monthEndDate);
		/** if above criteria satisfied take month wise data **/		
			if (daysBetween(cal1.getTime(), cal2.getTime()) >= 365) {
				currentParticipantCountsVO = getPartticipantCounts(contractId,
						monthEndDate);
				priorMonthParticipantCountsVO = getPartticipantCounts(
						contractId, priorMonthEndDate);
				priorPriorMonthParticipantCountsVO = getPartticipantCounts(
						contractId, priorPriorMonthEndDate);
			}/** if above criteria satisfied take three months wise data **/	
			else if (daysBetween(cal1.getTime(), cal2.getTime()) < 365) {
				currentParticipantCountsVO = getPartticipantCounts(contractId,
						monthEndDate);
				// The full yyyy-MM-dd date is used because points only months apart can fall in
				// the same year and would otherwise carry the same label.
				currentParticipantCountsVO.setParticipationPeriod(fastDateFormat.format(monthEndDate));

				priorMonthParticipantCountsVO = getPartticipantCounts(
						contractId, precedingMonthThirdDate);
				priorMonthParticipantCountsVO.setParticipationPeriod(fastDateFormat.format(precedingMonthThirdDate));

				priorPriorMonthParticipantCountsVO = getPartticipantCounts(
						contractId, priorPreceedingMonthThirdDate);
				
				priorPriorMonthParticipantCountsVO.setParticipationPeriod(fastDateFormat.format(priorPreceedingMonthThirdDate));
			}
			
			// Snapshots with a zero grand total are left out. The list runs oldest first and may
			// be empty.
			if(priorPriorMonthParticipantCountsVO.getGrandTotal().compareTo(BigInteger.ZERO) > 0) {
				participantCountsVOList.add(priorPriorMonthParticipantCountsVO);
			}
			
			if(priorMonthParticipantCountsVO.getGrandTotal().compareTo(BigInteger.ZERO) > 0) {
				participantCountsVOList.add(priorMonthParticipantCountsVO);
			}
			
			if(currentParticipantCountsVO.getGrandTotal().compareTo(BigInteger.ZERO) > 0) {
				participantCountsVOList.add(currentParticipantCountsVO);
			}

		return participantCountsVOList;
	}

	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return PercentAssetsByParticipantStatusVO
	 * @throws SystemException
	 */	
	public static PercentAssetsByParticipantStatusVO getPercentAssetsByParticipantStatus(int contractId, Date monthEndDate) throws SystemException {

		PercentAssetsByParticipantStatusVO percentAssetsByParticipantStatusVO = null; 
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		PieChartDataTypeVO activeWithBalanceContributing = new PieChartDataTypeVO();
		PieChartDataTypeVO activeWithBalanceNonContributing = new PieChartDataTypeVO();
		PieChartDataTypeVO  inactiveWithBalance= new PieChartDataTypeVO();
		PieChartDataTypeVO inactiveNonVestedBalance = new PieChartDataTypeVO(); 
		
		// Unlike the count query, these columns are not coalesced, so each one is checked for null
		// below.
		String selectSql = " SELECT BALANCE_ACTIVE_PARTICIPANT_ASSETS_PCT ACTIVE_WITH_BAL_PCT,"
				+ "        BALANCE_ACTIVE_PARTICIPANT_ASSETS_AMT AS ACTIVE_WITH_BAL_AMT,"
				+ "        NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_PCT AS ACTIVE_NONCONT_PCT,"
				+ "        NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_AMT AS ACTIVE_NONCONT_AMT,"
				+ "        BALANCE_INACTIVE_PARTICIPANT_ASSETS_PCT AS INACTIVE_WITH_BAL_PCT,"
				+ "        BALANCE_INACTIVE_PARTICIPANT_ASSETS_AMT INACTIVE_WITH_BAL_AMT,"
				+ "        NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_PCT AS INACTIVE_NONVESTED_PCT,"
				+ "        NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_AMT AS INACTIVE_NONVESTED_AMT "
				+ " FROM  ACR.CONTRACT_SUMMARY_MONTH_END "
				+ " WHERE CONTRACT_ID=? AND \t  \t  MONTH_END_DATE =?";
	
	try{
		// The VO is created before the query. The method either returns it or throws, so callers
		// never get null.
		percentAssetsByParticipantStatusVO = new PercentAssetsByParticipantStatusVO();
		conn = getReadUncommittedConnection(className, "jdbc/acrdm");
		ps = conn.prepareStatement(selectSql);
		ps.setInt(1,contractId);	
		ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
		rs = ps.executeQuery();
		if (rs != null) {
			while (rs.next()) {
				// A null column skips its setter, and that pie slice keeps its default value.
				if (rs.getBigDecimal("ACTIVE_WITH_BAL_PCT") != null) {
					// Percentages are rounded to one decimal place through the formatter. The
					// amounts below are stored as read.
					activeWithBalanceContributing.setPieChartPercentage(new BigDecimal(formatPercentage(rs.getBigDecimal("ACTIVE_WITH_BAL_PCT"))));
				}
				if (rs.getBigDecimal("ACTIVE_WITH_BAL_AMT") != null) {
					activeWithBalanceContributing.setPieChartAmount(rs.getBigDecimal("ACTIVE_WITH_BAL_AMT"));
				}
				if (rs.getBigDecimal("ACTIVE_NONCONT_PCT") != null) {
					activeWithBalanceNonContributing.setPieChartPercentage(new BigDecimal(formatPercentage(rs.getBigDecimal("ACTIVE_NONCONT_PCT"))));
				}
				if (rs.getBigDecimal("ACTIVE_NONCONT_AMT") != null) {
					activeWithBalanceNonContributing.setPieChartAmount(rs.getBigDecimal("ACTIVE_NONCONT_AMT"));
				}
				if (rs.getBigDecimal("INACTIVE_WITH_BAL_PCT") != null) {
					inactiveWithBalance.setPieChartPercentage(new BigDecimal(formatPercentage(rs.getBigDecimal("INACTIVE_WITH_BAL_PCT"))));
				}
				if (rs.getBigDecimal("INACTIVE_WITH_BAL_AMT") != null) {
					inactiveWithBalance.setPieChartAmount(rs.getBigDecimal("INACTIVE_WITH_BAL_AMT"));
				}
				if (rs.getBigDecimal("INACTIVE_NONVESTED_PCT") != null) {
					inactiveNonVestedBalance.setPieChartPercentage(new BigDecimal(formatPercentage(rs.getBigDecimal("INACTIVE_NONVESTED_PCT"))));
				}
				if (rs.getBigDecimal("INACTIVE_NONVESTED_AMT") != null) {
					inactiveNonVestedBalance.setPieChartAmount(rs.getBigDecimal("INACTIVE_NONVESTED_AMT"));
				}
			}
			percentAssetsByParticipantStatusVO.setActiveWithBalanceContributing(activeWithBalanceContributing);
			percentAssetsByParticipantStatusVO.setActiveWithBalanceNonContributing(activeWithBalanceNonContributing);
			percentAssetsByParticipantStatusVO.setInactiveNonVestedBalance(inactiveNonVestedBalance);
			percentAssetsByParticipantStatusVO.setInactiveWithBalance(inactiveWithBalance);
		}
	}catch(Exception e){
		logger.error("PlanReviewInvestmentDAO.getPercentAssetsByParticipantStatus method Failed with sql: ."+selectSql,e);
		throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getPercentAssetsByParticipantStatus with sql: "+selectSql);
	} finally{
		close(ps, conn);
	}	
	return percentAssetsByParticipantStatusVO;
	}

	
	/****
	 * Average participant balance for a contract summarized by median participant balance report logic queries------ START
	 * **/

	/** this method will compute the average balance</b> data
	 * @throws ParseException **/
	public static AverageBalancesTableVO getAverageBalancesTableData(
			int contractId, Date monthEndDate) throws ParseException, SystemException {
		AverageBalancesTableVO averageBalancesTableVO = new AverageBalancesTableVO();
		List<AverageBalanceLineVO> averageBalanceLineVOList = new ArrayList<AverageBalanceLineVO>();

		AverageBalanceLineVO averageBalanceLineVO1 = null;
		AverageBalanceLineVO averageBalanceLineVO2 = null;
		AverageBalanceLineVO averageBalanceLineVO3 = null;
		AverageBalanceLineVO averageBalanceLineVO4 = null;
		AverageBalanceLineVO averageBalanceLineVO5 = null;

		// Only the first four prior month-end dates are used; with the current month end they give
		// the five end dates of the five table lines.
		List<Date> priorMonthEndDateList = getPriorMonthEndDate(monthEndDate);
		Date prior1MonthEndDate = priorMonthEndDateList.get(0);
		Date prior2MonthEndDate = priorMonthEndDateList.get(1);
		Date prior3MonthEndDate = priorMonthEndDateList.get(2);
		Date prior4MonthEndDate = priorMonthEndDateList.get(3);

		// Each reporting-period date is built from the end date of the next newer line, so line k
		// runs from a date derived from line k-1's end to line k's own end.
		Date prior1ReportingPeriodDate = getReportingPeriodDate(monthEndDate);
		Date prior2ReportingPeriodDate = getReportingPeriodDate(prior1MonthEndDate);
		Date prior3ReportingPeriodDate = getReportingPeriodDate(prior2MonthEndDate);
		Date prior4ReportingPeriodDate = getReportingPeriodDate(prior3MonthEndDate);
		Date prior5ReportingPeriodDate = getReportingPeriodDate(prior4MonthEndDate);

		// these values are used when the contract is less than a year old
		Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date preceeding2ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding1ThreeMonthsDate);
		Date preceeding3ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding2ThreeMonthsDate);
		Date preceeding4ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding3ThreeMonthsDate);

		Date preceeding1ReportingPeriodDate = getPreceedingReportingPeriodDate(monthEndDate);
		Date preceeding2ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding1ThreeMonthsDate);
		Date preceeding3ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding2ThreeMonthsDate);
		Date preceeding4ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding3ThreeMonthsDate);
		Date preceeding5ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding4ThreeMonthsDate);

		// choose the date range by the age of the contract
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();
		calEffectiveDate.setTime(contractEffectiveDate);
		calMonthEndDate.setTime(monthEndDate);

		// Contracts with at least 365 days between effective date and month end use the prior
		// month-end windows and the as-of label; younger ones use the three-month windows and the
		// yyyy-MM-dd label.
		if(daysBetween(calEffectiveDate.getTime(),calMonthEndDate.getTime())>=365){
		averageBalanceLineVO1 = getAverageBalanceLineData(contractId,prior1ReportingPeriodDate, monthEndDate, false); 
		averageBalanceLineVO2 = getAverageBalanceLineData(contractId,prior2ReportingPeriodDate, prior1MonthEndDate, false);
		averageBalanceLineVO3 = getAverageBalanceLineData(contractId,prior3ReportingPeriodDate, prior2MonthEndDate, false);
		averageBalanceLineVO4 = getAverageBalanceLineData(contractId,prior4ReportingPeriodDate, prior3MonthEndDate, false);
		averageBalanceLineVO5 = getAverageBalanceLineData(contractId,prior5ReportingPeriodDate, prior4MonthEndDate, false);

		} else if(daysBetween(calEffectiveDate.getTime(),calMonthEndDate.getTime())<365){
			averageBalanceLineVO1 = getAverageBalanceLineData(contractId,preceeding1ReportingPeriodDate, monthEndDate, true);
			averageBalanceLineVO2 = getAverageBalanceLineData(contractId,preceeding2ReportingPeriodDate, preceeding1ThreeMonthsDate, true);
			averageBalanceLineVO3 = getAverageBalanceLineData(contractId,preceeding3ReportingPeriodDate, preceeding2ThreeMonthsDate,true);
			averageBalanceLineVO4 = getAverageBalanceLineData(contractId,preceeding4ReportingPeriodDate, preceeding3ThreeMonthsDate,true);
			averageBalanceLineVO5 = getAverageBalanceLineData(contractId,preceeding5ReportingPeriodDate, preceeding4ThreeMonthsDate,true);

		}

		// Lines are added oldest first (5 down to 1). A line with a blank reporting period had no
		// non-null value and is left out, so the list can hold fewer than five entries.
		if(StringUtils.isNotBlank(averageBalanceLineVO5.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO5);
		if(StringUtils.isNotBlank(averageBalanceLineVO4.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO4);
		if(StringUtils.isNotBlank(averageBalanceLineVO3.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO3);
		if(StringUtils.isNotBlank(averageBalanceLineVO2.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO2);
		if(StringUtils.isNotBlank(averageBalanceLineVO1.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO1);

		averageBalancesTableVO.setAverageBalanceLine(averageBalanceLineVOList);

		return averageBalancesTableVO;
	}

	/**
	 * Average Balance <b>table data for each line</b>
	 * 
	 * @throws SystemException
	 **/
	public static AverageBalanceLineVO getAverageBalanceLineData(int contractId,
			Date priorReportingPeriod, Date monthEndDate, boolean currentIndicator)
			throws SystemException {

		// Builds one table line from the mean and median rows. The reporting period is set only
		// when a non-null value is read, so a blank period marks a line with no data.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		AverageBalanceLineVO averageBalanceLineVO = null;

		String sql = "SELECT " 
				+ " CATEGORY_TYPE_CODE, "
				+ "        ALL_AGES_VALUE "
				+ " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END " + " WHERE "
				+ "    CONTRACT_ID=? AND "
				+ "    MONTH_END_DATE in (?,?) AND "
				+ "    CATEGORY_TYPE_CODE IN (?,?)";

		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");

			statement = connection.prepareStatement(sql);

			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(priorReportingPeriod));
			statement.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
			// Parameters 4 and 5 must stay in step with the two codes tested in the loop below.
			statement.setString(4, "AVG_PRT_BALANCE");
			statement.setString(5, "MEDIAN_PRT_BALANCE");

			resultSet = statement.executeQuery();
			if (resultSet != null) {
				averageBalanceLineVO = new AverageBalanceLineVO();
				
				while (resultSet.next()) {
					// The code is trimmed so trailing blanks cannot break the match.
					if ("AVG_PRT_BALANCE".equals(resultSet.getString(
							"CATEGORY_TYPE_CODE").trim())) {
							if(resultSet.getBigDecimal("ALL_AGES_VALUE") != null){
							averageBalanceLineVO.setMeanParticipantBalance(resultSet
									.getBigDecimal("ALL_AGES_VALUE"));
							if(currentIndicator){
								// The label always comes from monthEndDate, whichever of the two
								// matched dates the row holds.
								monthEndLabel = fastDateFormat.format(monthEndDate);
								averageBalanceLineVO.setReportingPeriod(monthEndLabel);
							} else {
								averageBalanceLineVO.setReportingPeriod(getAsOfDate(monthEndDate));
							}
							}
					} else {
						if(resultSet.getBigDecimal("ALL_AGES_VALUE") != null){
						averageBalanceLineVO.setMedianParticipantBalance(resultSet
								.getBigDecimal("ALL_AGES_VALUE"));
						if(currentIndicator){
						monthEndLabel = fastDateFormat.format(monthEndDate);
						averageBalanceLineVO.setReportingPeriod(monthEndLabel);
						} else {
							averageBalanceLineVO.setReportingPeriod(getAsOfDate(monthEndDate));
						}
						}
					}

				}
			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getAverageBalanceLineVO method Failed with sql: " + "."+sql, e);
			throw new SystemException(e,
					"Failed in PlanReviewInvestmentDAO.getAverageBalanceLineVO"
							+ " with sql: " + sql);
		} finally {
			close(statement, connection);
		}

		return averageBalanceLineVO;

	}
	

	/*********** Average participant balance for a contract summarized by median participant balance report logic queries------ END
	*****************/
	
	
	/************Average participant balances graph queries----------START *********************/

	/**
	 * Average Participant Balances Series
	 * 
	 * @return
	 * @throws SystemException
	 **/
	public static List<ParticipationRateDataVO> getAverageParticipantBalanceDistributions(
			int contractId, Date monthEndDate) throws SystemException {
		// Returns one entry per matching row, holding the per-age values and the all-ages value.
		// The list is empty when no row matches the contract and month end.
		List<ParticipationRateDataVO> participantBalancesList = new ArrayList<ParticipationRateDataVO>();
		ParticipationRateDataVO participationRateDataVO = null;

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		String sql = "SELECT" 
				+ "\tCATEGORY_TYPE_CODE, " 
				+ "\tAGE_UNDER_30_VALUE, " 
				+ "\tAGE_OF_30S_VALUE, "
				+ "\tAGE_OF_40S_VALUE, " 
				+ "\tAGE_OF_50S_VALUE, "
				+ "\tAGE_OF_60PLUS_VALUE, "
				+ "        ALL_AGES_VALUE "
				+ "FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "
				+ "WHERE " + "    CONTRACT_ID = ? AND "
				+ "    MONTH_END_DATE = ? AND "
				+ "    CATEGORY_TYPE_CODE IN (?,?) ";
		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");

			statement = connection.prepareStatement(sql);

			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setString(3, "AVG_PRT_BALANCE");
			statement.setString(4, "MEDIAN_PRT_BALANCE");

			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					participationRateDataVO = new ParticipationRateDataVO();
					participationRateDataVO.setCategoryTypeCode(resultSet.getString(
							"CATEGORY_TYPE_CODE").trim());
					participationRateDataVO.setAgeUnder30(resultSet
							.getBigDecimal("AGE_UNDER_30_VALUE"));
					participationRateDataVO.setAgeOf30Value(resultSet
							.getBigDecimal("AGE_OF_30S_VALUE"));
					participationRateDataVO.setAgeOf40Value(resultSet
							.getBigDecimal("AGE_OF_40S_VALUE"));
					participationRateDataVO.setAgeOf50Value(resultSet
							.getBigDecimal("AGE_OF_50S_VALUE"));
					participationRateDataVO.setAgeOf60Value(resultSet
							.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					participationRateDataVO
							.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
					participantBalancesList.add(participationRateDataVO);
				}
			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getAverageParticipantBalanceDistributions method Failed with sql: " + "."+sql, e);
			throw new SystemException(
					e,
					"Failed in PlanReviewInvestmentDAO.getAverageParticipantBalanceDistributions"
							+ " with sql: " + sql);
		} finally {
			close(statement, connection);
		}

		return participantBalancesList;
	}

	/**
	 * This method will return the contract's Plan Reporting year end Date.
	 * 
	 * @param contractsId
	 * @return Date
	 * @throws SystemException
	 */
	public static Date getContractsYearEndDate(int contractsId)
			throws SystemException {

		// Stays null when the contract has no row. If several rows match, the last one read wins.
		Date contractsYearEndDate = null;

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet results = null;

		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(SQL_GET_CONTRACTS_YEAR_END_DATES);
			statement.setInt(1, contractsId);
			results = statement.executeQuery();

			while (results.next()) {
				contractsYearEndDate = results.getDate("PLAN_REPORTING_YEAR_END_DATE");
			}
		} catch (SQLException e) {
			String msg = "ContractFeeDao.getContractYearEndDate "
					+ "Problem occurred during SQL_GET_CONTRACTS_YEAR_END_DATES"
					+ " sql query." + " for Contract Id's list : "
					+ contractsId;
			
			throw new SystemException(e, msg);
		} finally {
			close(statement, conn);
		}

		return contractsYearEndDate;
		

	}
	
	/**
	 * Contract effective date
	 * 
	 * @throws SystemException 
	 * @return contractEffectiveDate
	 **/
	private static Date getContractEffectiveDate(int contractId) throws SystemException {
		
		// Stays null when the contract number has no row. If several rows match, the last one read
		// wins.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		Date contractEffectiveDate = null;
		String sql = "SELECT CNEFDT "
				+ " FROM ACR.CONTRACT WHERE CNNO =?";

		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			statement = connection.prepareStatement(sql);
			statement.setInt(1, contractId);
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					contractEffectiveDate = resultSet
							.getDate("CNEFDT");
				}
			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getContractEffectiveDate method Failed with sql: " + "."+sql, e);
			throw new SystemException(e,
					"Failed in PlanReviewInvestmentDAO.getContractEffectiveDate"
							+ " with sql: " + sql);
		} finally {
			close(statement, connection);
		}
		return contractEffectiveDate;
	}
	
	/****
	 * Contribution History Report logic queries------ START
	 * **/
	/**
	 * This method will return the contract's EmployerDefinedBenefitContribution Data.
	 * 
	 * @param contractId, dbmonthedDate, monthedDate, prior1ReportingPeriodDate
	 * @return BigDecimal
	 * @throws SystemException
	 */
	private static BigDecimal getEmployerDefinedBenefitContribution(
			int contractId,
			Date dbmonthedDate,
			Date monthedDate,
			Date prior1ReportingPeriodDate)
			throws SystemException {

		// Sums the allocation amounts for confirmed employees of the contract at dbmonthedDate.
		// Only amounts with category ER, source REG and type ERDB are counted, and only those
		// processed after prior1ReportingPeriodDate up to and including monthedDate.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		BigDecimal employerdefinedBenifit = BigDecimal.ZERO;
		DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));

		String sql = "SELECT "
				+ " A.CONTRACT_ID "
				+ "\t, B.PARTICIPANT_ID "
				+ "\t, C.MONEY_TYPE_ID "
				+ "\t, C.MONEY_SOURCE_ID "
				+ "\t, C.MTCAT "
				+ "\t, C.ALOCAMT "
				+ " FROM ACR. "
				+ "\t\tEMPLOYEE_CONTRACT_MONTH_END A  "
				+ " LEFT OUTER JOIN ACR. "
				+ " \tPARTICIPANT_CONTRACT_MONTH_END B "
				+ " ON ( "
				+ " \t\tA.PROFILE_ID = B.PROFILE_ID "
				+ " \t\tAND A.CONTRACT_ID = B.CONTRACT_ID "
				+ " \t\tAND A.MONTH_END_DATE = B.MONTH_END_DATE) "
				+ " LEFT OUTER JOIN "
				+ " ACR. "
				+ "\t\tALLOCATIONS C  "
				+ " ON   "
				+ " \t\t(A.CONTRACT_ID = C.CNNO AND B.PARTICIPANT_ID = C.PRTID "
				+ "\t\tAND C.PROCMEDT > ? AND C.PROCMEDT  <= ? ) "
				+ " WHERE   A.CONTRACT_ID = ? "
				+ " AND A.CONFIRMED_IND = 'Y' "
				+ " AND A.MONTH_END_DATE = ? "
				+ " AND C.MONEY_SOURCE_ID IN ('REG' , 'XTFR2') FOR READ ONLY ";

		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");

			statement = connection.prepareStatement(sql);

			// Parameters follow the placeholder order in the SQL: first the allocation window,
			// then the contract, then the employee month-end date.
			statement.setDate(1, SqlSupport.convertToSqlDate(prior1ReportingPeriodDate));
			statement.setDate(2, SqlSupport.convertToSqlDate(monthedDate));
			statement.setInt(3, contractId);
			statement.setDate(4, SqlSupport.convertToSqlDate(dbmonthedDate));

			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					String mlimt = PlanReviewRequestUtil.getString(resultSet.getString("MONEY_TYPE_ID"));
					String mlims = PlanReviewRequestUtil.getString(resultSet.getString("MONEY_SOURCE_ID"));
					String mlimc = PlanReviewRequestUtil.getString(resultSet.getString("MTCAT"));
					BigDecimal allocationAmt = resultSet
							.getBigDecimal("ALOCAMT");

					// XTFR2 rows are returned by the query but are never added to the sum.
					if ("ER".equals(mlimc) && "REG".equals(mlims)
							&& "ERDB".equals(mlimt)) {

						employerdefinedBenifit=employerdefinedBenifit.add(allocationAmt);

					}
				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getEmployerDefinedBenefitContribution method Failed with sql: " + "."+sql, e);
			throw new SystemException(
					e,
					"Failed in PlanReviewInvestmentDAO.getEmployerDefinedBenefitContribution"
							+ " with sql: " + sql);

		} finally {
			close(statement, connection);
		}

		// DecimalFormat rounds half-even to two places. For example, a sum of 12.345 becomes 12.34
		// and 12.355 becomes 12.36. With no matching rows the result is 0.00.
		return new BigDecimal(formatter.format(employerdefinedBenifit));
	}
	/*** Contribution History Report logic queries------ END
	 * **/

	/**
	 * Returns five dates, one to five years before monthEndDate, in that order, so index 0 is one
	 * year back. All use the default time zone and calendar.
	 */
	private static List<Date> getPriorMonthEndDate(Date monthEndDate) throws ParseException{
		Calendar calMonthEndDate;
		Date priorMonthEndDate = null;
		List<Date> priorMonthEndDateList = new ArrayList<Date>();
		calMonthEndDate= Calendar.getInstance();
		calMonthEndDate.setTime(monthEndDate);

		for (int year = 1; year <= 5; year++) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(monthEndDate);

			cal.add(Calendar.YEAR, - year);
			//If The monthend date is the last date of the month
			if (calMonthEndDate.get(Calendar.DATE) == calMonthEndDate.getActualMaximum(Calendar.DATE)) {
				// This applies only when the input is itself a month end. The last day of February
				// in a non-leap year then maps to the 29th in a prior leap year, which adding
				// years alone would not give. A mid-month input keeps its day, clamped by Calendar
				// if the target month is shorter.
				cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
			}
			priorMonthEndDate = cal.getTime();
			priorMonthEndDateList.add(priorMonthEndDate);
		}
		return priorMonthEndDateList;
	}
	

	/**
	 * Returns the day after the month end one year earlier, the first day of the twelve-month
	 * period ending at monthEndDate. A 30 June input gives 1 July of the prior year.
	 */
	private static Date getReportingPeriodDate(Date monthEndDate) {
	    Date reportingPeriodDate = null;
	    Calendar calMonthEndDate;
	    calMonthEndDate= Calendar.getInstance();
	    calMonthEndDate.setTime(monthEndDate);
	    Calendar cal = Calendar.getInstance();
		cal.setTime(monthEndDate);
		cal.add(Calendar.YEAR, - 1);
		//If The monthend date is the last date of the month
		if (calMonthEndDate.get(Calendar.DATE) == calMonthEndDate.getActualMaximum(Calendar.DATE)) {
			cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		}
		// The month-end snap must come first. Without it, a February leap-year boundary would
		// start the period on 29 February instead of 1 March.
		cal.add(Calendar.DAY_OF_MONTH, 1);
		reportingPeriodDate = cal.getTime();
		return reportingPeriodDate;
	}
	
	/**
	 * Always returns the last day of the month three months back, whatever the input day. 30 June
	 * gives 31 March, and 31 May gives the last day of February.
	 */
	private static Date getPreceedingThreeMonthsDate(Date monthEndDate){
		Date threeMonthsPeriodDate = null;
	   	Calendar cal = Calendar.getInstance();
    	cal.setTime(monthEndDate);
    	cal.add(Calendar.MONTH, -3);
    	int maxDate =cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    	cal.set(Calendar.DAY_OF_MONTH,maxDate);
    	threeMonthsPeriodDate = cal.getTime();
    	return threeMonthsPeriodDate;

	}
	
	/**
	 * Takes the month end three months back and adds one day, giving the first day of the
	 * three-month period ending at monthEndDate. 30 June gives 1 April.
	 */
	private static Date getPreceedingReportingPeriodDate(Date monthEndDate){
		Date preceedingReportingPeriodDate = null;
	   	Calendar cal = Calendar.getInstance();
    	cal.setTime(monthEndDate);
    	cal.add(Calendar.MONTH, -3);
    	int maxDate =cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    	cal.set(Calendar.DAY_OF_MONTH,maxDate);
    	cal.add(Calendar.DAY_OF_MONTH, 1);
    	preceedingReportingPeriodDate = cal.getTime();
    	return preceedingReportingPeriodDate;

	}
	
	/**
	 * Keeps only the calendar year, as a decimal string.
	 */
	private static String getAsOfDate(Date date) {
	    Calendar cal = new GregorianCalendar();
	    cal.setTime(date);
	    Integer year = cal.get(Calendar.YEAR);
	    return year.toString();
	}
 
	/**
	 * @param monthEndDate
	 * @param contractId
	 * @return Date
	 * @throws SystemException
	 * @throws ParseException 
	 */
	public static Date getPrior1ReportingDate(Date monthEndDate, int contractId) throws SystemException, ParseException {
		// A contract effective at least 365 days before monthEndDate gets the same month end one
		// year back. A younger one gets the month end three months back. The test goes through
		// daysBetween, so its truncation and the time of day both apply.
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		Date prior1ReportingDate = new Date();
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();
		calEffectiveDate.setTime(contractEffectiveDate);
		calMonthEndDate.setTime(monthEndDate);
		if (daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) >= 365) {
			// Only the first of the five computed dates is used here.
			List<Date> priorMonthEndDateList = getPriorMonthEndDate(monthEndDate);
			prior1ReportingDate = priorMonthEndDateList.get(0);
		} else if (daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) < 365) {
			prior1ReportingDate = getPreceedingThreeMonthsDate(monthEndDate);
		}
		return prior1ReportingDate;
	}
	
	/**
	 * @param contractId
	 * @param monthEndDate
	 * @param contentControlVO
	 * @param activityID
	 * @throws SystemException
	 */
	public static void getContentControlData(int contractId, Date monthEndDate, ContentControlVO contentControlVO, Integer activityID) throws SystemException {
		// The industry lookup and the systematic-withdrawal check fill contentControlVO on their
		// own. They still take effect when the contract has no row for monthEndDate.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		/** Method to get industryCode and industryName for Plan Review**/
		getIndustryCodeAndName(contentControlVO, activityID);

		final String sqlQuery = ""
		+" SELECT CLNTNAM,ACTIVE_PARTICIPANT_CNT,CONTRACT_ID,MONTH_END_DATE,LOCATION_CODE," 
		+"                DEFINED_BENEFIT_CONTRACT_IND,LOAN_RECORDKEEPING_IND,FSW_GUARANTEED_ACCOUNT_MANDATORY_IND," 
		+"    FSW_IND,COFID_SERVICE_CODE,IPSM_IND,HARDSHIP_WITHDRAWAL_IND,TOTAL_ASSETS_AMT,GIFL_SELECTED_IND"
		+"                   FROM ACR. " + "CONTRACT_SUMMARY_MONTH_END" + "                                                              inner join ACR. CONTRACT " 
		+" on CNNO = CONTRACT_ID                                                     where CONTRACT_ID = ? " 
		+" and MONTH_END_DATE = ?\t\t\t\t\t\t\t\t\t\t";
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement(sqlQuery);
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			
			boolean hasSystematicWithdrawal =false;
			hasSystematicWithdrawal = isSystematicWithdrawalSectionIsEligible(contractId, SqlSupport.convertToSqlDate(monthEndDate));
			// Only ever sets YES. When not eligible, the flag keeps whatever value
			// contentControlVO already had.
			if (hasSystematicWithdrawal) {
				contentControlVO.setHasSystematicWithdrawalsSummaryData(PlanReviewXMLConstants.YesNo.fromValue("Y"));
			}
			
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				// At most one row is expected. With several, each later row overwrites the earlier
				// fields. With none, the VO keeps its prior values.
				while (resultSet.next()) {
					contentControlVO.setContractLongName(StringUtils.trimToEmpty(resultSet.getString("CLNTNAM")));
					// A null indicator column leaves the existing flag untouched rather than
					// setting NO.
					if(resultSet.getString("HARDSHIP_WITHDRAWAL_IND")!=null){
						contentControlVO.setHardshipWithdrawalsIndicator(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("HARDSHIP_WITHDRAWAL_IND"))));
					}
					if(resultSet.getString("DEFINED_BENEFIT_CONTRACT_IND")!=null){
					contentControlVO.setHasDefinedBenefitContract(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("DEFINED_BENEFIT_CONTRACT_IND"))));
					}
					if(resultSet.getString("FSW_IND")!=null){
					contentControlVO.setHasFSWIndicator(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("FSW_IND"))));
					}
					if(resultSet.getString("GIFL_SELECTED_IND")!=null){
					contentControlVO.setHasGuaranteedIncomeForLife(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("GIFL_SELECTED_IND"))));
					}
					if(resultSet.getString("IPSM_IND")!=null){
					contentControlVO.setHasIPSMIndicator(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("IPSM_IND"))));
					}
					if(resultSet.getString("LOAN_RECORDKEEPING_IND")!=null){
					contentControlVO.setHasLoanRecordKeepingIndicator(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("LOAN_RECORDKEEPING_IND"))));
					}
					 
					// Unlike the other flags, this one is written for every row. Any non-blank
					// service code means YES; null or blank means NO.
					contentControlVO.setHasCofiduciaryIndicator(StringUtils.isNotBlank(resultSet.getString("COFID_SERVICE_CODE")) ? PlanReviewXMLConstants.YesNo.YES : PlanReviewXMLConstants.YesNo.NO);
					if(resultSet.getString("LOCATION_CODE")!=null){
					contentControlVO.setLocation(PlanReviewXMLConstants.NYUSA.fromValue(StringUtils.trimToEmpty(resultSet.getString("LOCATION_CODE"))));
					}
					if(resultSet.getBigDecimal("ACTIVE_PARTICIPANT_CNT")!=null){
					// toBigInteger drops any fractional part of the count.
					contentControlVO.setTotalNumberOfParticipants((resultSet.getBigDecimal("ACTIVE_PARTICIPANT_CNT")).toBigInteger());
					}

				}
			}

		} catch (Exception exception) {
			// Failures of the systematic-withdrawal check are caught here too, so they are
			// reported with this query's SQL.
			logger.error("PlanReviewInvestmentDAO.getContentControlData method Failed with sql: ."+sqlQuery, exception);
			throw new SystemException(exception,"Failed in PlanReviewInvestmentDAO.getContentControlData with sql: "+sqlQuery);
		} finally {
			close(statement, connection);
		}
	}
	
	
	/**
	 * Method to fetch industry code and industry name for a contract using basic contract info.
	 * @param contentControlVO
	 * @param activityID
	 * @throws SystemException
	 */
	private static void getIndustryCodeAndName(ContentControlVO contentControlVO, Integer activityID) throws SystemException{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Looks up by activity id on a different data source than the month-end query. A null
			// activityID fails on unboxing and surfaces as SystemException.
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_GET_BASIC_CONTRCT_INFO);
			statement.setInt(1, activityID);
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					if(resultSet.getBigDecimal("INDUSTRY_CODE")!=null){
					contentControlVO.setIndustryCode((resultSet.getBigDecimal("INDUSTRY_CODE")).toBigInteger());
					}
					// A blank industry name is skipped, so an earlier value is kept rather than
					// cleared.
					if(StringUtils.isNotBlank(resultSet.getString("INDUSTRY_NAME"))){
					contentControlVO.setIndustryName(StringUtils.trimToEmpty(resultSet.getString("INDUSTRY_NAME")));
					}
				}
			}

		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getContentControlData method Failed with sql: . SELECT CLNTNAM,ACTIVE_PARTICIPANT_CNT,CONTRACT_ID,MONTH_END_DATE,LOCATION_CODE,                DEFINED_BENEFIT_CONTRACT_IND,LOAN_RECORDKEEPING_IND,FSW_GUARANTEED_ACCOUNT_MANDATORY_IND,    FSW_IND,COFID_SERVICE_CODE,IPSM_IND,HARDSHIP_WITHDRAWAL_IND,TOTAL_ASSETS_AMT,GIFL_SELECTED_IND                   FROM ACR. CONTRACT_SUMMARY_MONTH_END                                                              inner join ACR. CONTRACT  on CNNO = CONTRACT_ID                                                     where CONTRACT_ID = ?  and MONTH_END_DATE = ?\t\t\t\t\t\t\t\t\t\t", exception);
			throw new SystemException(exception,"Failed in PlanReviewInvestmentDAO.getContentControlData with sql:  SELECT CLNTNAM,ACTIVE_PARTICIPANT_CNT,CONTRACT_ID,MONTH_END_DATE,LOCATION_CODE,                DEFINED_BENEFIT_CONTRACT_IND,LOAN_RECORDKEEPING_IND,FSW_GUARANTEED_ACCOUNT_MANDATORY_IND,    FSW_IND,COFID_SERVICE_CODE,IPSM_IND,HARDSHIP_WITHDRAWAL_IND,TOTAL_ASSETS_AMT,GIFL_SELECTED_IND                   FROM ACR. CONTRACT_SUMMARY_MONTH_END                                                              inner join ACR. CONTRACT  on CNNO = CONTRACT_ID                                                     where CONTRACT_ID = ?  and MONTH_END_DATE = ?\t\t\t\t\t\t\t\t\t\t");
		} finally {
			close(statement, connection);
		}
	}
	
	/**
	 * Method to get the broker id and iReport selected indicator for an activity id.
	 * 
	 * @param activityId
	 */
	public static GenerationVO getContractIdAndMonthEndDateInfo(Integer activityId) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		// Runs the same query as getIndustryCodeAndName. With no row, the returned GenerationVO
		// keeps its defaults; with several, the last row wins.
		GenerationVO generationVO = new GenerationVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_GET_BASIC_CONTRCT_INFO);
			// A null activityId throws NullPointerException on unboxing. It is not wrapped,
			// because only SQLException is caught.
			statement.setInt(1, activityId);
			results = statement.executeQuery();
			
			if (results != null) {
				while (results.next()) {
					// getInt yields 0 for a SQL NULL, so a missing broker becomes "0", not null.
					generationVO.setBrokerId(String.valueOf(results.getInt("BROKER_SELLER_ID")));
					generationVO.setiReportSelectedInd(results.getString("SELECTED_IREPORT_IND"));
				}
			}
		} catch (SQLException e) {
			String msg = "PlanReviewInvestmentDAO.getContractYearEndDate Problem occurred during SQL_GET_CONTRACTS_YEAR_END_DATES sql query. " + "for Contract Id's list : "
					+ activityId;
			throw new SystemException(e, msg);
		} finally {
			close(statement, conn);
		}
		return generationVO;

	}
	
	
	/**
	 * Method to get the Plan Review Trend Date from Business parameter.
	 * 
	 * @return acrEffectiveDate
	 * @throws SystemException 
	 */
	public static String getPlanReviewTrendDate() throws SystemException{
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// Returns null when the parameter row is absent. The value is returned as stored, without
		// parsing, and the last row wins if the name is duplicated.
		String acrEffectiveDate = null;
		try{
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn
					.prepareStatement(" SELECT BUSINESS_PARAMETER_VALUE "
							+ " FROM PSW100. BUSINESS_PARM "
							+ " WHERE BUSINESS_PARAMETER_NAME = 'PLAN_REVIEW_TREND_DATE' FOR READ ONLY ");
			
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					acrEffectiveDate = result
							.getString("BUSINESS_PARAMETER_VALUE");
				}
			}
		}  catch (SQLException e) {
			String msg = "PlanReviewInvestmentDAO.getPlanReviewTrendDate Problem occurred during SELECT_PLAN_REVIEW_TREND_DATE sql query.";
			throw new SystemException(e, msg);
		}finally {
			close(statement, conn);
		}
		return acrEffectiveDate;
	}

	/**
	 * Returns the number of whole days from d1 to d2.
	 * @param d1
	 * @param d2
	 * @return days between the two dates
	 */
	public static int daysBetween(Date d1, Date d2) {

		// Integer division truncates toward zero, so 47 hours counts as 1 day, and a span
		// shortened by a daylight-saving hour can lose a day. The result is negative when d2
		// precedes d1.
		return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));

	}
	
	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return
	 * @throws SystemException
	 */
	public static String getLifeStyleNotSelectedInd(int contractId, Date monthEndDate) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Returns an empty string when no row matches or the column is blank. Otherwise it returns
		// the untrimmed stored value of the last non-blank row.
		String lifeStyleNotSelectedInd= StringUtils.EMPTY;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement(" select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					if(StringUtils.isNotBlank(resultSet.getString("LIFESTYLE_NOT_SELECTED_IND"))){
						lifeStyleNotSelectedInd = resultSet.getString("LIFESTYLE_NOT_SELECTED_IND");
					}
				}
			}

		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getLifeStyleNotSelectedInd method Failed with sql: . select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?", 
					exception);
			throw new SystemException(exception,"Failed in PlanReviewInvestmentDAO.getLifeStyleNotSelectedInd with sql:  select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
		} finally {
			close(statement, connection);
		}
		return lifeStyleNotSelectedInd;
	}

	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return
	 * @throws SystemException
	 */
	public static String getTargetDateNotSelectedInd(int contractId, Date monthEndDate) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Follows the same rules as getLifeStyleNotSelectedInd, for TARGET_DATE_NOT_SELECTED_IND.
		String targetDateNotSelectedInd = StringUtils.EMPTY;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement(" select TARGET_DATE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					if(StringUtils.isNotBlank(resultSet.getString("TARGET_DATE_NOT_SELECTED_IND"))){
					targetDateNotSelectedInd = resultSet.getString("TARGET_DATE_NOT_SELECTED_IND");
					}
				}
			}

		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getLifeStyleNotSelectedInd method Failed with sql: . select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?", 
					exception);
			throw new SystemException(exception,"Failed in PlanReviewInvestmentDAO.getLifeStyleNotSelectedInd with sql:  select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
		} finally {
			close(statement, connection);
		}
		return targetDateNotSelectedInd;
	}

        /**
    	 * To get the current plan activity data for Part II section in plain review xml.
    	 * @param contractId 
    	 * @param monthEndDate
    	 * @param planActivityDataVO
    	 * @param connection
    	 * 
    	 * @throws SystemException
    	 * @throws SQLException  
    	 */
    	private static void getCurrentPlanActivityDataForPartII(int contractId,Date monthEndDate,PlanActivityDataVO planActivityDataVO, Connection connection) throws SystemException, SQLException {

    		// The connection belongs to the caller and stays open here; only the statement is
    		// closed.
    		PreparedStatement stmt = null;
    		//Result set
    		ResultSet rs = null;
    		//TotalAssetsVO
    		TotalAssetsVO totalAssetsVO = new TotalAssetsVO();
    		//Fetching cash account balance
    		getCashAccountBalance(contractId,monthEndDate,totalAssetsVO);
    		// The cash balance is fetched outside the try, so its failures are not wrapped with
    		// this query's text.
    		try {
    			//Query to get Current contract Assets,Withdrawls and defaults count
    	 		stmt = connection
    					.prepareStatement(
    							" " +
    							"SELECT" +
    							" (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT," +
    							"        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT," +
    							"        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT," +
    							"        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT," +
    							"        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT " +
    							" FROM   ACR.CONTRACT_SUMMARY_MONTH_END " +
    							" WHERE  CONTRACT_ID = ? AND" +
    							"        MONTH_END_DATE = ? ");
    			stmt.setInt(1, contractId);
    			stmt.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

    			rs = stmt.executeQuery();
    			//Setting the TotalAssetsAmount, CurrentWithdrawn Count and Amount, Currentdefault counts
        		if( rs != null ) {
        			// When no row matches, planActivityDataVO is left untouched. When several rows
        			// match, the last one wins.
        			while(rs.next()) {
        				// Contract assets are set only when the month-end row has a total. The
        				// cash account balance is then added, so getCashAccountBalance must leave
        				// a non-null balance, since BigDecimal.add throws on null. The withdrawal
        				// amount below is copied even when it is null.
        				if(rs.getBigDecimal("TOT_ASST_AMT")!=null)
        					planActivityDataVO.setCurrentContractAssetsAmount(rs.getBigDecimal("TOT_ASST_AMT").add(totalAssetsVO.getCashAccountBalance()));
        				planActivityDataVO.setCurrentOverallWithDrawalsAmount(rs.getBigDecimal("TOT_WITHDRAWL_AMT"));
        				// getInt returns 0 for a SQL NULL, so missing counts show as zero rather
        				// than staying unset.
        				planActivityDataVO.setCurrentHardshipWithDrawalsCount(rs.getInt("TOT_HARDSHIP_CNT"));
        				planActivityDataVO.setCurrentLoanRequestsCount(rs.getInt("TOT_LOAN_REQ_PPT_CNT"));
        				planActivityDataVO.setCurrentLoanDefaultsCount(rs.getInt("TOT_LOAN_DEF_CNT"));
        			}
    			}
    		}catch (Exception e) {
    			logger.error("PlanReviewInvestmentDAO.getCurrentPlanActivityDataForMonthEnd method Failed with sql: ."+ " SELECT (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT,        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT,        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT,        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT,        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT  FROM   ACR.CONTRACT_SUMMARY_MONTH_END  WHERE  CONTRACT_ID = ? AND        MONTH_END_DATE = ? ", e);
    			throw new SystemException(e,
    					"Failed in PlanReviewInvestmentDAO.getCurrentPlanActivityDataForMonthEnd with sql: "
    							+ " SELECT (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT,        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT,        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT,        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT,        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT  FROM   ACR.CONTRACT_SUMMARY_MONTH_END  WHERE  CONTRACT_ID = ? AND        MONTH_END_DATE = ? "
    							);
    		}finally {
    			stmt.close();
    		}
     	}

    	/**
    	 * To get the previous plan activity data for Part II section in plain review xml.
    	 * @param contractId
    	 * @param monthEndDate
    	 * @param planActivityDataVO
    	 * @param connection
    	 * 
    	 * @throws SystemException
    	 * @throws SQLException  
    	 */
    	private static void getPreviousPlanActivityDataForPartII(int contractId,Date monthEndDate,PlanActivityDataVO planActivityDataVO, Connection connection) throws SystemException, SQLException {

    		// Same query and mapping as the current-period method. Only the date passed in decides
    		// which month is read, and the results go to the previous-period fields. The
    		// connection belongs to the caller and is not closed here.
    		PreparedStatement stmt = null;
    		//Result set
    		ResultSet rs = null;
    		//TotalAssetsVO
    		TotalAssetsVO totalAssetsVO = new TotalAssetsVO();
    		//Fetching cash account balance
    		getCashAccountBalance(contractId,monthEndDate,totalAssetsVO);
    		try {
    			//Query to get previous contract Assets,Withdrawls and defaults count,
    	 		stmt = connection
    					.prepareStatement(
    							" " +
    							"SELECT" +
    							" (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT," +
    							"        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT," +
    							"        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT," +
    							"        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT," +
    							"        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT " +
    							" FROM   ACR.CONTRACT_SUMMARY_MONTH_END " +
    							" WHERE  CONTRACT_ID = ? AND" +
    							"        MONTH_END_DATE = ? ");
    			stmt.setInt(1, contractId);
    			stmt.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
    			rs = stmt.executeQuery();
    			//Setting the PriorTotalAssetsAmount, priorWithdrawn Count and Amount, priordefault counts
          		if( rs != null ) {
        			// Same rules as the current period: no row leaves the previous fields unset,
        			// the last row wins, null counts read as 0, and assets need a non-null cash
        			// balance.
        			while(rs.next()) {
        				if(rs.getBigDecimal("TOT_ASST_AMT")!=null)
        					planActivityDataVO.setPreviousContractAssetsAmount(rs.getBigDecimal("TOT_ASST_AMT").add(totalAssetsVO.getCashAccountBalance()));
        				planActivityDataVO.setPreviousOverallWithDrawalsAmount((rs.getBigDecimal("TOT_WITHDRAWL_AMT")));
        				planActivityDataVO.setPreviousHardshipWithDrawalsCount(rs.getInt("TOT_HARDSHIP_CNT"));
        				planActivityDataVO.setPreviousLoanRequestsCount(rs.getInt("TOT_LOAN_REQ_PPT_CNT"));
        				planActivityDataVO.setPreviousLoanDefaultsCount(rs.getInt("TOT_LOAN_DEF_CNT"));
        			}
        		}
    		}catch (Exception e) {
    			logger.error("PlanReviewInvestmentDAO.getPreviousPlanActivityDataForMonthEnd method Failed with sql: ."+ " SELECT (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT,        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT,        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT,        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT,        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT  FROM   ACR.CONTRACT_SUMMARY_MONTH_END  WHERE  CONTRACT_ID = ? AND        MONTH_END_DATE = ? ", e);
    			throw new SystemException(e,
    					"Failed in PlanReviewInvestmentDAO.getPreviousPlanActivityDataForMonthEnd with sql: "
    							+ " SELECT (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT,        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT,        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT,        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT,        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT  FROM   ACR.CONTRACT_SUMMARY_MONTH_END  WHERE  CONTRACT_ID = ? AND        MONTH_END_DATE = ? "
    							);
    		}finally {
    			stmt.close();
    		}
    	}

    	/**
    	 * To get the Plan Cost Reductions data for Optional section in plain review xml,
    	 * based on the given fee codes.
    	 * @param contractId
    	 * @param monthEndDate
    	 * @param feeCodeList
    	 * @return
    	 * @throws SystemException
    	 * @throws ParseException 
    	 */
    	public static List<PlanCostReductionsVo> getPlanCostReductions(int contractId,Date monthEndDate,List<String> feeCodeList) throws SystemException, ParseException  {

    		// The fee code string and the prior date are built before the try, so a null
    		// feeCodeList, or an empty date list (Collections.max throws NoSuchElementException),
    		// escapes without the SystemException wrapping. feeCodeList needs at least one code,
    		// because an empty list leaves nothing inside IN(), which the database rejects and
    		// which comes back as a SystemException.
    		Connection conn  = null;
    	 	PreparedStatement stmt = null;
    	 	ResultSet rs = null;
    	 	//fetching Fee codes for plan cost reductions fetching
    	 	String feeCodes =  getFeeCodesForPalnReductionSQL(feeCodeList);
    	 	//Creating Plan cost reduction list
    	 	List<PlanCostReductionsVo> planCostReductionsVoList = new ArrayList<PlanCostReductionsVo>();
    	 	//list of prior month end dates
			List<Date> dateList = getPriorMonthEndDate(monthEndDate);
			//getting the prior from the month end date list
			Date newDate = Collections.max(dateList);
    	 	try {
    			//getting the connection
    	 		conn  = getReadUncommittedConnection(className, "jdbc/customerService");
    	 		//query for fetching the ,cost reductions list
        		stmt = conn.prepareStatement(
        						("SELECT A.ASST_BASED_REDUCTION_PCT, " +
        						"\t\t\t        A.PRT_FEE_REDUCTION_AMT, " +
        						"\t\t\t        A.PRT_FEE_WAVER_IND, " +
        						"\t\t\t        A.RECD_KEEP_FEE_WAVER_IND " +
        						"\t\t\t FROM   PLR100.CONTRACT_PRICE_REVIEW_SUMMARY A , PSW100.CONTRACT_CS B " +
        						"\t\t\t WHERE  A.PRICE_REVIEW_PROG_CD IN(#CHARGE#) " +
        						"\t\t\t        AND B.CONTRACT_ID = ? " +
        						"\t\t\t        AND A.PROPOSAL_NO = B.PROPOSAL_NO " +
        						"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT > ? " +
        						"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT <= ?").replace("#CHARGE#", feeCodes)
        				);

        		// Rows come from a half-open window: processed strictly after the latest date in
        		// the prior month-end list, up to and including monthEndDate. A review processed
        		// exactly on that prior date therefore falls in the earlier period.
        		stmt.setInt(1, contractId);
        		stmt.setDate(2, SqlSupport.convertToSqlDate(newDate));
        		stmt.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
        		rs = stmt.executeQuery();

        		//Setting the cost reduction values for plan cost reduction object(Asset based charge reduction percent, participant fee waived indicator, participant fee reduction amount, conditional recordkeeping waived indicator)
        		if( rs != null ) {
        			while(rs.next()) {
        				PlanCostReductionsVo planReductionVo = new PlanCostReductionsVo();
        				// Each nullable column is copied only when present, so absent values keep
        				// the VO defaults. Amounts and percents go through
        				// PlanReviewXMLUtil.getamountRounded.
        				if(rs.getBigDecimal("ASST_BASED_REDUCTION_PCT") != null)
        					planReductionVo.setAssetBasedChargeReductionPercent(PlanReviewXMLUtil.getamountRounded(rs.getBigDecimal("ASST_BASED_REDUCTION_PCT")));
        				// Null or blank indicators are skipped rather than copied as empty
        				// strings.
        				if (StringUtils.isNotBlank(  rs.getString("PRT_FEE_WAVER_IND") ))
        					planReductionVo.setParticipantFeeWaivedIndicator(rs.getString("PRT_FEE_WAVER_IND"));
        				if ( rs.getBigDecimal("PRT_FEE_REDUCTION_AMT") !=null )
        					planReductionVo.setParticipantFeeReductionAmount(PlanReviewXMLUtil.getamountRounded(rs.getBigDecimal("PRT_FEE_REDUCTION_AMT")));

        				if (StringUtils.isNotBlank(  rs.getString("RECD_KEEP_FEE_WAVER_IND") ))
        					planReductionVo.setConditionalRecordkeepingWaivedIndicator(rs.getString("RECD_KEEP_FEE_WAVER_IND"));
        				// One VO per matching row. No match returns an empty list, never null.
        				planCostReductionsVoList.add(planReductionVo);
        			}
        		}
    	 	}catch (Exception e) {
    			logger.error("PlanReviewInvestmentDAO.getPlanCostReductions method Failed with sql: ."+ 
    					"SELECT A.ASST_BASED_REDUCTION_PCT, " +
    					"\t\t\t        A.PRT_FEE_REDUCTION_AMT, " +
    					"\t\t\t        A.PRT_FEE_WAVER_IND, " +
    					"\t\t\t        A.RECD_KEEP_FEE_WAVER_IND " +
    					"\t\t\t FROM   PLR100.CONTRACT_PRICE_REVIEW_SUMMARY A , PSW100.CONTRACT_CS B " +
    					"\t\t\t WHERE  A.PRICE_REVIEW_PROG_CD IN(#CHARGE#) " +
    					"\t\t\t        AND B.CONTRACT_ID = ? " +
    					"\t\t\t        AND A.PROPOSAL_NO = B.PROPOSAL_NO " +
    					"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT > ? " +
    					"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT <= ?", e);
    			throw new SystemException(e,
    					"Failed in PlanReviewInvestmentDAO.getPlanCostReductions with sql: "
    							+"SELECT A.ASST_BASED_REDUCTION_PCT, " +
					    		"\t\t\t        A.PRT_FEE_REDUCTION_AMT, " +
					    		"\t\t\t        A.PRT_FEE_WAVER_IND, " +
					    		"\t\t\t        A.RECD_KEEP_FEE_WAVER_IND " +
					    		"\t\t\t FROM   PLR100.CONTRACT_PRICE_REVIEW_SUMMARY A , PSW100.CONTRACT_CS B " +
					    		"\t\t\t WHERE  A.PRICE_REVIEW_PROG_CD IN(#CHARGE#) " +
					    		"\t\t\t        AND B.CONTRACT_ID = ? " +
					    		"\t\t\t        AND A.PROPOSAL_NO = B.PROPOSAL_NO " +
					    		"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT > ? " +
					    		"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT <= ?"
    							);

    		}finally {
        		// This method opened its own connection, so both the statement and the connection
        		// are closed here, on success or failure.
        		close(stmt, conn);
        	}
    		return planCostReductionsVoList;
     	}

    /**
     * Builds the quoted, comma separated fee code list for the SQL IN clause.
     */
    private static String getFeeCodesForPalnReductionSQL(
			List<String> feeCodeList) {
    	StringBuffer sb = new StringBuffer();
    	// StringUtils.replace passes a null element through, and StringBuffer appends it as the
    	// text null, giving 'null' in the IN list.
    	for(String feeCode : feeCodeList){
    		sb.append("'");
    		// quotes in a fee code are doubled so it stays one SQL literal
    		sb.append(StringUtils.replace(feeCode, "'", "''"));
    		sb.append("', ");
    	}
    	// Drops the trailing ", " after the last code. Each code adds at least four characters, so
    	// the length only passes 2 when a code was appended, and an empty list returns "".
    	// Example: ["AB", "C'D"] gives 'AB', 'C''D'.
    	if(sb.length() > 2){
    		sb.delete((sb.length() - 2),sb.length());
    	}
		return sb.toString();
	}

	/**
    	 * To get the Fund Family Description data for Optional section in plain review xml.
    	 * @param fundFamilycode
    	 * @return
    	 * @throws SystemException
    	 */
    	public static String getFundFamilyDiscription(String fundFamilycode ) throws SystemException  {

    		PreparedStatement stmt = null;
	 		ResultSet rs = null;
	 		Connection conn  = null;
	 		//Fund family discription
	 		String fundFamilyDisc = StringUtils.EMPTY;
	 		try {
	 			//connection
	 			conn  = getReadUncommittedConnection(className,
						"jdbc/customerService");
	 			//query to fetching the Fund family discription
	    		stmt = conn.prepareStatement(
	    						"Select FUND_FAMILY_DESC from PSW100.FUND_FAMILY Where FUND_FAMILY_CODE = ?");
	    		stmt.setString(1,fundFamilycode);
	    		rs = stmt.executeQuery();
	    		//Setting the fund family discription in fundFamilyDisc if rs is not null
	    		if( rs != null ) {
	    			while(rs.next()) {
	    				// An empty string is returned when no family matches. With several rows
	    				// the last one wins, and a NULL description column returns null.
	    				fundFamilyDisc = rs.getString("FUND_FAMILY_DESC");
	    			}
	    		}
	    	}catch (Exception e) {
	    		logger.error("PlanReviewInvestmentDAO.getFundFamilyDiscription method Failed with sql: ."+ "Select FUND_FAMILY_DESC from PSW100.FUND_FAMILY Where FUND_FAMILY_CODE = ?", e);
	    		throw new SystemException(e,
						"Failed in PlanReviewInvestmentDAO.getFundFamilyDiscription with sql: " +
									"Select FUND_FAMILY_DESC from PSW100.FUND_FAMILY Where FUND_FAMILY_CODE = ?"
							);
	       	}finally {
	       		close(stmt, conn);
	       	}
	 		return fundFamilyDisc;

    	}

    	/**
    	 * Tells whether the systematic withdrawal section is eligible: the systematic withdrawal
    	 * feature is on, or any systematic withdrawal processed count is greater than zero.
    	 * @param contractId
    	 * @param monthEndDate
    	 * @return This method returns the boolean 
    	 * @throws SystemException
    	 */
    	public static boolean isSystematicWithdrawalSectionIsEligible(int contractId ,java.sql.Date monthEndDate) throws SystemException {
    		 // This method takes java.sql.Date, unlike the other methods here, which take
    		 // java.util.Date.
    		 boolean isSYWSectionIsEligible = false;
    		 try{
    		 boolean SystematicWithdrawalsCode = false;
    		// Whether the systematic withdrawal feature is on for the contract
 			SystematicWithdrawalsCode =ContractDAO.isSystematicWithdrawalFeatureON(contractId);
 			WithdrawalTableDataVO withdrawalTableDataVO = new WithdrawalTableDataVO();
 			withdrawalTableDataVO = getWithdrawalTableData(contractId,monthEndDate);
 		 
    		// A null processed count counts as no activity. Either the feature flag alone or any
    		// positive count among the four systematic types makes the section eligible.
    		if(SystematicWithdrawalsCode ||
    				( null !=withdrawalTableDataVO.getReSystematicProcessedCount() && withdrawalTableDataVO.getReSystematicProcessedCount().intValue() > 0 )||
    				( null !=withdrawalTableDataVO.getTeSystematicProcessedCount() && withdrawalTableDataVO.getTeSystematicProcessedCount().intValue() > 0 )||
    				( null !=withdrawalTableDataVO.getPdSystematicProcessedCount() && withdrawalTableDataVO.getPdSystematicProcessedCount().intValue() > 0 )||
    				( null !=withdrawalTableDataVO.getMdSystematicProcessedCount() && withdrawalTableDataVO.getMdSystematicProcessedCount().intValue() > 0 )){
    			isSYWSectionIsEligible = true;
    		}
    		return isSYWSectionIsEligible;
    		 }catch (Exception e) {
    				logger.error("PlanReviewInvestmentDAO.isSystematicWithdrawalSectionIsEligible method Failed with sql:"+ 
    						"SELECT WEB_WITHDRAWAL_PCT,        PAPER_WITHDRAWAL_PCT,        TOTAL_WITHDRAWAL_CNT,        TOTAL_WITHDRAWAL_AMT,        TERMINATION_WITHDRAWAL_CNT,        TERMINATION_WITHDRAWAL_AMT,        HARDSHIP_WITHDRAWAL_CNT,        HARDSHIP_WITHDRAWAL_AMT,        RETIREMENT_WITHDRAWAL_CNT,        RETIREMENT_WITHDRAWAL_AMT,        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,        OTHER_WITHDRAWAL_CNT,        OTHER_WITHDRAWAL_AMT,        SYW_TERMINATION_WITHDRAWAL_CNT,        SYW_TERMINATION_WITHDRAWAL_AMT,        SYW_RETIREMENT_WITHDRAWAL_CNT,        SYW_RETIREMENT_WITHDRAWAL_AMT,        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,        SYW_RMD_WITHDRAWAL_CNT,        SYW_RMD_WITHDRAWAL_AMT                              FROM ACR.CONTRACT_SUMMARY_MONTH_END                              WHERE CONTRACT_ID = ? AND                     MONTH_END_DATE = ?", e);
    				throw new SystemException(
    						e,
    						"Failed in PlanReviewInvestmentDAO.isSystematicWithdrawalSectionIsEligible with sql: "
    						+ "SELECT WEB_WITHDRAWAL_PCT,        PAPER_WITHDRAWAL_PCT,        TOTAL_WITHDRAWAL_CNT,        TOTAL_WITHDRAWAL_AMT,        TERMINATION_WITHDRAWAL_CNT,        TERMINATION_WITHDRAWAL_AMT,        HARDSHIP_WITHDRAWAL_CNT,        HARDSHIP_WITHDRAWAL_AMT,        RETIREMENT_WITHDRAWAL_CNT,        RETIREMENT_WITHDRAWAL_AMT,        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,        OTHER_WITHDRAWAL_CNT,        OTHER_WITHDRAWAL_AMT,        SYW_TERMINATION_WITHDRAWAL_CNT,        SYW_TERMINATION_WITHDRAWAL_AMT,        SYW_RETIREMENT_WITHDRAWAL_CNT,        SYW_RETIREMENT_WITHDRAWAL_AMT,        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,        SYW_RMD_WITHDRAWAL_CNT,        SYW_RMD_WITHDRAWAL_AMT                              FROM ACR.CONTRACT_SUMMARY_MONTH_END                              WHERE CONTRACT_ID = ? AND                     MONTH_END_DATE = ?");
    				}

    		}
	
	
	/**
	 * Copies the on-track percentage and the goal-setter total from the contract's month-end
	 * summary row into the VO. If no row matches, the VO is left unchanged; if several match, the
	 * last one wins. Any failure is logged and rethrown as SystemException.
	 */
	private static void getPreviousRetirementReadinessTrendsDataRPLaunch(
			int contractId, Date priorMonthEndDate,
			RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO) throws SystemException
					{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		String sqlQuery = 
				" SELECT PARTICIPATION_RATE AS PPTN_RATE," +
				"        AVERAGE_DEFERRAL_PCT AS AVG_DEF_PCT," +
				"        ONLINE_REGISTRATION_PARTICIPANT_PCT AS ONLINE_REG_PPT_PCT ," +
				"        ELECTRONIC_STATEMENT_PARTICIPANT_PCT AS ELECT_STMT_PPT_PCT," +
				"        PROFILE_17500_GOAL_PARTICIPANT_CNT +  " +
				 "\t  PROFILE_17500_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_32000_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_45000_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_62000_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_90000_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_120000_GOAL_PARTICIPANT_CNT AS TOTAL_PROFILE_GOAL_PARTICIPANT_CNT ," +
				"       ON_TRACK_PARTICIPANT_PCT AS ON_TRACK_PPT_PCT," +
				"        REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT AS REPORTED_PERIOD_ENROLL_PPT_CNT," +
				"        ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT AS ELECT_ENROLL_PPT_PCT " +
		" FROM  ACR.CONTRACT_SUMMARY_MONTH_END " +
		" WHERE  CONTRACT_ID = ? AND   MONTH_END_DATE = ? ";

		try {
			// Uses a read-uncommitted connection on the jdbc/acrdm data source.
			connection = getReadUncommittedConnection(className,"jdbc/acrdm");
			statement = connection.prepareStatement(sqlQuery);

			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(priorMonthEndDate));

			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					
					retirementReadinessTrendsDataVO
								.setPreviousPercentageOfGoalSettersOnTrackToAchieveGoal(resultSet
										.getBigDecimal("ON_TRACK_PPT_PCT"));
					retirementReadinessTrendsDataVO
								.setPreviousPercentageOfParticipantsWithGoals(resultSet
										.getBigDecimal("TOTAL_PROFILE_GOAL_PARTICIPANT_CNT"));
				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getPreviousRetirementReadinessTrendsDataRPLaunch method Failed with sql: . "+sqlQuery	, e);
			throw new SystemException(e,
					"Failed in PlanReviewInvestmentDAO.getPreviousRetirementReadinessTrendsDataRPLaunch with sql:  "+sqlQuery);
		} finally {
			close(statement, connection);
		}
	}
	
	

	private static Date getPreviousMonthEndDate(Date monthEndDate, int monthCount) {
		Date previousMonthEndDate = null;

		// On receiving the month end date, return the month end date specified
		// in the offset. For instance, if the month end date is 03/31/2011 and
		// an offset of -2 is specified, the method would return 01/31/2011.
		Calendar cal = Calendar.getInstance();
		cal.setTime(monthEndDate);
		cal.add(Calendar.MONTH, monthCount);
		// Resets the day to the last day of the target month so the result is always a month end.
		// For 02/28/2011 with +1, add() gives 03/28, and this moves it to 03/31/2011.
		int maxDate = cal.getActualMaximum(Calendar.DATE);
		cal.set(Calendar.DATE, maxDate);

		previousMonthEndDate = cal.getTime();
		return previousMonthEndDate;
	}
	
	

	/**
	 * Counts calendar months from date2 to date1 and ignores the day of month. For 01/31/2012 and
	 * 12/01/2011, the result is 1*12 + (0 - 11) = 1. The result is negative when date1 is the
	 * earlier date.
	 */
	private static int getMonthsDiff(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		int yearsInBetween = cal1.get(Calendar.YEAR)
				- cal2.get(Calendar.YEAR);
		int monthsDiff = cal1.get(Calendar.MONTH)
				- cal2.get(Calendar.MONTH);
		return yearsInBetween * 12 + monthsDiff;
	}

}
