package com.teldelor.pension.service.planReview.xml.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

/**
 * Data access for plan review investment data. These SQL queries read contract summary,
 * participant, fund and retirement data.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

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
}
