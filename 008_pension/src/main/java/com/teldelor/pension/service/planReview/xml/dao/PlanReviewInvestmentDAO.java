package com.teldelor.pension.service.planReview.xml.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.text.DecimalFormat;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Holds the SQL used to read plan review investment and participant figures, mostly keyed by
 * contract id and month-end date.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {
	
    private static Logger logger = Logger.getLogger (PlanReviewInvestmentDAO.class);
    
    public static final String className = PlanReviewInvestmentDAO.class.getName ();
    
    /**
     * The trailing dot lets a table name be appended directly.
     */
    public static final String PSW_SCHEMA_NAME = "PSW100.";
    
    /**
     * FastDateFormat instances are immutable and can be shared across threads.
     */
    private static FastDateFormat fastDateFormat_YYYY= FastDateFormat.getInstance("yyyy");
    
    private static  FastDateFormat fastDateFormat= FastDateFormat.getInstance("yyyy-MM-dd");
    private static String monthEndLabel = "";
    /**
     * One decimal place, e.g. 12.36 formats as "12.4".
     */
    private static DecimalFormat formatter = new DecimalFormat("0.0");
    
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

}
