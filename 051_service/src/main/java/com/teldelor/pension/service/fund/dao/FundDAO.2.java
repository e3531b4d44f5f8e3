package com.teldelor.pension.service.fund.dao;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

// DAO for funds, fund families, competing funds, fund groups, contracts and
// annual notice process progress.
public class FundDAO extends BaseDatabaseDAO {

    // Active contracts of a broker's producer code that qualify for the ICC annual notice
    private static String SQL_SELECT_CONTRACTS_FOR_ICC_ANNUAL_NOTICE = "SELECT DISTINCT cs.contract_id contract_id,    cs.contract_status_code contract_status_code    FROM   bdw100.user_broker_contract_hist ubch,    prop100.contract_cs cs    INNER JOIN psw100.client cl    ON cs.client_id = cl.client_id    INNER JOIN psw100.PLAN p    ON cs.plan_id = p.plan_id    WHERE  ubch.producer_code = ?    AND ubch.user_role_code = 'BRKLV2'    AND cs.contract_id = ubch.contract_id    AND ubch.party_role_code = 'BRK'    AND ubch.user_party_status_code = 'AC'    AND ubch.contract_id IS NOT NULL    AND ubch.producer_agreement_valid_ind = 'Y'    AND cs.distribution_channel <> 'MTA'    AND cs.product_id NOT IN ( 'DB06', 'DBNY06', 'RA457' )    AND cs.contract_status_code IN    ( 'CA', 'AC', 'CF', 'IA', 'PS', 'PC', 'DC' )    AND cl.group_field_office_no NOT IN ( '25270', '25280' )    AND plan_type_code <> '457'    AND organization_type_code <> 'GT'    AND industry_type_code <> 'GO'    ORDER  BY cs.contract_id    FOR FETCH only ";
    /**
     * Uses the same product, status, office, plan, organization and industry exclusions as the ICC
     * query, but selects by third_party_admin_id instead of by broker. DISTINCT removes repeats
     * produced by the joins.
     */
    private static String SQL_SELECT_ELIGIBLE_CONTRACTS_BY_TPA_FIRM_ID_FOR_ANNUAL_EVENT = "select distinct cs.contract_id contract_id, cs.contract_status_code contract_status_code from prop100.contract_cs cs inner join PSW100.client cl on cs.client_id = cl.client_id inner join PSW100.plan p  on cs.plan_id = p.plan_id  where cs.distribution_channel <> 'MTA' and cs.third_party_admin_id = ? and cs.product_id not in ('DB06','DBNY06','RA457') and cs.contract_status_code in ('CA','AC','CF','IA','PS','PC','DC') and cl.group_field_office_no not in ('25270','25280') and plan_type_code <> '457' and organization_type_code <> 'GT' and industry_type_code <> 'GO' order by contract_id for read only ";
    
    /**
     * Returns at most one row: the latest IccAnnualNotice entry whose KEY_VALUE_2 starts with the
     * bound four-character year. The timestamp text begins with the year, so a descending sort
     * puts the newest run first. An empty result means no run was recorded for that year.
     */
    private static String SQL_SELECT_CONTRACTS_AVAILABLE_FOR_ANNUAL_EVENT =
            "select  KEY_VALUE_1, PROGRESS_DETAIL, STATUS_CODE from PSW100.PROCESS_PROGRESS_STATUS "
                    + " where PROCESS_ID= 'IccAnnualNotice' and SUBSTR(KEY_VALUE_2,1,4) = ? "
                    + " order by KEY_VALUE_2 desc fetch first 1 rows only for read only";
    /**
     * Latest TpaAnnualNotice entry for the bound year. At most one row is returned, and none if
     * that year has no entry.
     */
    private static String SQL_SELECT_CONTRACTS_AVAILABLE_FOR_TPA_ANNUAL_NOTICE =
            "select  KEY_VALUE_1, PROGRESS_DETAIL, STATUS_CODE from PSW100.PROCESS_PROGRESS_STATUS "
                    + " where PROCESS_ID= 'TpaAnnualNotice' and SUBSTR(KEY_VALUE_2,1,4) = ? "
                    + " order by KEY_VALUE_2 desc fetch first 1 rows only for read only";
    /**
     * Latest BdAnnualNotice entry for the bound year. At most one row is returned, and none if
     * that year has no entry.
     */
    private static String SQL_SELECT_CONTRACTS_AVAILABLE_FOR_BD_ANNUAL_NOTICE =
            "select  KEY_VALUE_1, PROGRESS_DETAIL, STATUS_CODE from PSW100.PROCESS_PROGRESS_STATUS "
                    + " where PROCESS_ID= 'BdAnnualNotice' and SUBSTR(KEY_VALUE_2,1,4) = ? "
                    + " order by KEY_VALUE_2 desc fetch first 1 rows only for read only";

    /**
     * Only KEY_VALUE_1 is bound. KEY_VALUE_2 is the insert timestamp, and its year prefix is what
     * the select and update statements match on. A new row starts IN_PROGRESS with a null detail.
     * The status value is spliced into the text once, when the class loads.
     */
    private static String INSERT_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE = 
            "insert into PSW100.PROCESS_PROGRESS_STATUS " +
            " (PROCESS_ID, " +
            " KEY_VALUE_1, " +
            " KEY_VALUE_2, " +
            " ENTITY_NAME, " + 
            " STATUS_CODE, " + 
            " PROGRESS_DETAIL, " + 
            " CREATED_TS, " + 
            " LAST_UPDATED_TS) " + 
            " values ('IccAnnualNotice', ?," + 
            "current timestamp,'Contract_Cs','"
            + EventPeriodicProcessDAO.ProcessStatus.IN_PROGRESS.getValue() +"', null," +
            "current timestamp,current timestamp)";
    
    /**
     * Same layout as the ICC insert, with entity Third_Party_Administrator and process
     * TpaAnnualNotice.
     */
    private static String INSERT_PROCESS_PROGRESS_STATUS_FOR_TPA_ANNUAL_NOTICE = 
            "insert into PSW100.PROCESS_PROGRESS_STATUS " +
            " (PROCESS_ID, " +
            " KEY_VALUE_1, " +
            " KEY_VALUE_2, " +
            " ENTITY_NAME, " + 
            " STATUS_CODE, " + 
            " PROGRESS_DETAIL, " + 
            " CREATED_TS, " + 
            " LAST_UPDATED_TS) " + 
            " values ('TpaAnnualNotice', ?," + 
            "current timestamp,'Third_Party_Administrator','"
            + EventPeriodicProcessDAO.ProcessStatus.IN_PROGRESS.getValue() +"', null," +
            "current timestamp,current timestamp)";
    /**
     * Same layout as the ICC insert, with entity Producer_Agreement and process BdAnnualNotice.
     */
    private static String INSERT_PROCESS_PROGRESS_STATUS_FOR_BD_ANNUAL_NOTICE = 
            "insert into PSW100.PROCESS_PROGRESS_STATUS " +
            " (PROCESS_ID, " +
            " KEY_VALUE_1, " +
            " KEY_VALUE_2, " +
            " ENTITY_NAME, " + 
            " STATUS_CODE, " + 
            " PROGRESS_DETAIL, " + 
            " CREATED_TS, " + 
            " LAST_UPDATED_TS) " + 
            " values ('BdAnnualNotice', ?," + 
            "current timestamp,'Producer_Agreement','"
            + EventPeriodicProcessDAO.ProcessStatus.IN_PROGRESS.getValue() +"', null," +
            "current timestamp,current timestamp)";

    /**
     * Moves every IccAnnualNotice row of the current year whose status equals the third parameter,
     * not one chosen row. Parameters bind as new status, new detail, then expected old status. The
     * status guard stops a row that is not in the expected state from being overwritten. Setting
     * KEY_VALUE_2 to the current timestamp keeps the row's year prefix current, so the year
     * lookups keep finding it.
     */
    private static String UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE = 
            "update PSW100.PROCESS_PROGRESS_STATUS " +
            " set KEY_VALUE_2 = current timestamp, " +
            " STATUS_CODE = ? , " +
            " PROGRESS_DETAIL = ? " +
            " WHERE " + 
            " PROCESS_ID = 'IccAnnualNotice' AND " + 
            " SUBSTR(KEY_VALUE_2,1,4)= year(current date) AND STATUS_CODE = ? ";
       
    /**
     * Same rules as the ICC update, applied to TpaAnnualNotice rows: new status, detail, then
     * expected old status.
     */
    private static String UPDATE_PROCESS_PROGRESS_STATUS_FOR_TPA_ANNUAL_NOTICE = 
        "update PSW100.PROCESS_PROGRESS_STATUS " +
        " set KEY_VALUE_2 = current timestamp, " +
        " STATUS_CODE = ? , " +
        " PROGRESS_DETAIL = ? " +
        " WHERE " + 
        " PROCESS_ID = 'TpaAnnualNotice' AND " + 
        " SUBSTR(KEY_VALUE_2,1,4)= year(current date) AND STATUS_CODE = ? ";
    /**
     * Same rules as the ICC update, applied to BdAnnualNotice rows: new status, detail, then
     * expected old status.
     */
    private static String UPDATE_PROCESS_PROGRESS_STATUS_FOR_BD_ANNUAL_NOTICE = 
            "update PSW100.PROCESS_PROGRESS_STATUS " +
            " set KEY_VALUE_2 = current timestamp, " +
            " STATUS_CODE = ? , " +
            " PROGRESS_DETAIL = ? " +
            " WHERE " + 
            " PROCESS_ID = 'BdAnnualNotice' AND " + 
            " SUBSTR(KEY_VALUE_2,1,4)= year(current date) AND STATUS_CODE = ? ";

   
    /**
     * The text ends inside "IN (?" and is not valid SQL on its own. Callers must append ", ?" for
     * each further id and then the closing parenthesis. Because one placeholder is already
     * present, at least one id is needed. The inner join drops funds with no assetclsgroup row.
     */
    private static final String SELECT_FUND_MAP_BY_ID = "SELECT fb.investmentid,        fb.order,        fb.fundcategory,        fb.fundname,        fb.FUND_FAMILY_CATEGORY_CD,        fb.fundtype,        fb.sortnumber,        fb.assetcls,        fb.company_id,        fb.fund_status_cd,        fb.investment_manager_id,        fb.stop_date,        fb.fund_cd,        fb.fund_long_name,        fb.risk_category_cd,        fb.base_investmentid,        fb.sub_account_inception_date,        asg.order assetclassorder,        asg.assetcls_desc " +
        "\tFROM PSW100.fund_base fb        INNER JOIN psw100.assetclsgroup asg          ON asg.assetcls = fb.assetcls WHERE  fb.investmentid IN (?";

    /**
     * Must stay declared above the constants that append it. Java rejects a forward reference by
     * simple name in a static initializer.
     */
    private static String ForReadOnly = " for read only ";

    private static String SQL_GET_CURRENT_AS_OF_DATE_FM = "select CYCLE_DATE from PSW100S.RF_RUNDATE_CS " +
        "where BUSINESS_UNIT = 'MET' and CYCLE_ID='RUNDATE'" + ForReadOnly;
    private static final String SELECT_FUND_FAMILIES =
            "SELECT FUND_FAMILY_CODE,"
            + "FUND_FAMILY_DESC, FUND_FAMILY_CATEGORY_CD"  
        	+ " FROM EZK100C.FUND_FAMILY"
            + " ORDER BY DISPLAY_ORDER";
	
	  /**
	   * Keeps only rows with END_DATE 9999-12-31, the selected flag, a positive default percent
	   * and a fund that is not closed. Results are ordered by asset class, then sort number.
	   */
	  private static final String SQL_SELECT_DIO_SUITE_AND_FUNDS =
	            "    SELECT  FFA.FUND_FAMILY_CODE SUITE "
	            + " , CFH.FUND_INVESTMENTID "
	            + " , FD.ASSETCLS ASSET_CLASS "
	            + " , CFH.DEFAULT_INVESTMENT_PCT "
	            + " FROM PSW100.CONTRACT_FUND_HISTORY CFH "
	            + " , PSW100.FUND FD "
	            + "  , PSW100.INVESTMENT_OPTION_FUND_FAMILY FFA "
	            + " WHERE CFH.CONTRACTNUMBER= ? "
	            + "  AND CFH.SELECTEDFLAG='Y' "
	            + "  AND CFH.DEFAULT_INVESTMENT_PCT > 0 "
	            + "  AND CFH.END_DATE = '9999-12-31' "
	            + "  AND FD.INVESTMENTID = CFH.FUND_INVESTMENTID "
	            + " AND FD.FUND_CD =  FFA.FUND_CD "
	            + "  AND FD.INVESTMENTID = FFA.INVESTMENTID "
	            + " AND NOT (FD.FUND_STATUS_CD = 'CLOS') "
	            + " ORDER BY ASSET_CLASS, FD.SORTNUMBER  ";  

    /**
     * The comma joins return a fund once per matching family row. Ordering is asset class, display
     * order, then sort number.
     */
    public static final String SQL_SELECT_CONTRACT_SELECTED_SUITES =
        " SELECT  FF.FUND_FAMILY_CODE SUITE "
        + " , FF.FUND_FAMILY_DESC SUITE_NAME "
        + " , CF.FUND_INVESTMENTID "
        + "  , FD.ASSETCLS ASSET_CLASS "
        + " , F.RETIREMENT_DATE_MIN START_DATE "
        + " , F.RETIREMENT_DATE_MAX END_DATE "
        + " , FF.DISPLAY_ORDER DISPLAY_ORDER"
        + " FROM PSW100.CONTRACTFUNDS CF "
        + " , PSW100.FUND FD "
        + " , PSW100.UNDERLYING_FUND F "
        + " , PSW100.FUND_FAMILY FF "
        + " , PSW100.INVESTMENT_OPTION_FUND_FAMILY FFA "
        + " WHERE CF.CONTRACTNUMBER= ? "  
        + " AND CF.SELECTEDFLAG='Y' "
        + "  AND FD.INVESTMENTID = CF.FUND_INVESTMENTID "
        + " AND FD.FUND_CD =  F.FUND_CD "
        + "  AND FFA.FUND_CD = F.FUND_CD "
        + " AND FFA.INVESTMENTID = FD.INVESTMENTID "
        + " AND FFA.ASSETCLS = FD.ASSETCLS "
        + " AND FFA.FUND_FAMILY_CODE = FF.FUND_FAMILY_CODE "
        + " AND FFA.ASSETCLS = FF.FUND_FAMILY_CATEGORY_CD "
        + " AND F.FUND_FAMILY_CD NOT IN ('N','' ) "
        + " AND NOT (FD.FUND_STATUS_CD = 'CLOS') "
        + " ORDER BY ASSET_CLASS,  FF.DISPLAY_ORDER, FD.SORTNUMBER ";

    /**
     * The company parameter also matches a single-space COMPANY_ID, so such funds count for every
     * company. Because of GROUP BY, a family with no matching funds yields no row rather than a
     * zero count.
     */
    public static final String SQL_TOTAL_SUITE_FUNDS =
        "SELECT COUNT(*) TOTAL_SUITE_FUNDS  FROM   psw100.fund FD,   psw100.INVESTMENT_OPTION_FUND_FAMILY F "
            + " WHERE  FD.fund_cd = F.fund_cd "
            + " AND F.investmentid = FD.investmentid "
            + " AND F.fund_family_code = ? " 
            + "  AND NOT ( FD.fund_status_cd = 'CLOS') "
            + " AND FD.company_id IN ( ? , ' ' ) "
            + " GROUP  BY F.fund_family_code  ";

    /**
     * Binds date, date, then category. Start is inclusive and end exclusive. The left join keeps
     * competing funds that have no fund_base row, and these come back with a null SortNumber.
     */
    private static final String SELECT_COMPETING_FUNDS_BY_FUND_FAMILY_CATEGORY_AND_STATE =
    	"  select INVESTMENTID1                                "
    	+ "\t,INVESTMENTID2                                  "
    	+ "from PSW100.competing_investment  a left join PSW100.fund_base b on b.INVESTMENTID = a.INVESTMENTID1"
    	+ "\t\t\t\t"
        + "    where START_DATE <= ?                               "
        + "and END_DATE > ?                                    "
        + "and FUND_STATUS_CD2 != 'CLOS'                       "
        + "and FUND_FAMILY_CATEGORY_CD2 = ?                   "
        + "order by   SortNumber"
        + "\t\t\t\t\t\t\t"
        + "   FOR READ ONLY";

    /**
     * Date window uses the database current date, so only the investment id is bound.
     */
    private static String SQL_GET_ALL_SVF_COMPETING_FUNDS=
    	"select INVESTMENTID1 from PSW100.COMPETING_INVESTMENT "
        +" WHERE INVESTMENTID2=? "
    	+" AND FUND_FAMILY_CATEGORY_CD2='SVF' AND FUND_STATUS_CD2!= 'CLOS' AND START_DATE <= current date "
    	+"AND END_DATE > current date" +ForReadOnly;



    /**
     * Binds category first, then the two dates, unlike the query above. This query filters on
     * FUND_STATUS_CD1, not CD2. DISTINCT applies to the id and SortNumber pair.
     */
    private static final String SELECT_COMPETING_FUNDS_BY_FUND_FAMILY_CATEGORY =
    	"  select distinct INVESTMENTID1                      "
    	+ "\t\t\t               ,b.SortNumber                   "
    	+ "\t\t\t           from PSW100.competing_investment   a left join PSW100.fund_base b  "
    	+ "\t\t  on b.INVESTMENTID = a.INVESTMENTID1"
    	+ "\t\t\t\t  "
    	+ "\t\t\t   where FUND_FAMILY_CATEGORY_CD2 = ?              "
    	+ "\t\t\t   and START_DATE <= ?                           "
    	+ "\t\t\t\t   and END_DATE > ?                       "
    	+ "\t\t\t\t           and FUND_STATUS_CD1 != 'CLOS'    "
    	+ "\t\t\t                  order by b.SortNumber"
    	+ "\t\t\t\t      "
    	+ "\t\t\t\t      FOR READ ONLY";

    private static final String SELECT_FUNDS_BY_FAMILY_CATEGORY_TYPE =
        "  select INVESTMENTID                               " 
        + "\t,COMPANY_ID                                   "
        + "from PSW100.FUND         "
        + "where FUND_FAMILY_CATEGORY_CD= ?                "
        + "and FUND_STATUS_CD != 'CLOS'                      "
        + "order by SORTNUMBER"
        + "      \t\t\t\t"  
        + "\t\t"
        + " FOR READ ONLY";

 
     /**
      * Reads only the SEQNO 1 row for the contract and category.
      */
     private static final String SELECT_MOST_RECENT_CONTRACT_INVESTMENT_BY_FUND_FAMILY_CATEGORY =
         "  select FUND_INVESTMENTID                               "
         + "from PSW100.CONTRACT_FUND_FAMILY_CATEGORY  "
         + "where CONTRACTNUMBER = ?                "
         + "and  FUND_FAMILY_CATEGORY_CD=?                  "
         + "\t\t    and SEQNO = 1      "
         + "\t\t"
         + "\t\t\t   FOR READ ONLY";

 
       /**
     * select the Fund footnote
     * 
     * For getting the fundFootnote implementation
     */
    private static final String SELECT_FUNDFOOTNOTE = " select FOOTNOTESYMBOL from PSW100.FUNDFOOTNOTE"
                                                    + " where WEBPAGE = 'MKI' "
                                                    + " and FUND_INVESTMENTID = ?"
                                                    + " " + " FOR READ ONLY";

    // This SQL query can be used to lookup fund family code and description
    private static String SQL_SELECT_ALL_FUND_FAMILY = "SELECT FUND_FAMILY_CODE, FUND_FAMILY_DESC FROM PSW100.FUND_FAMILY "
            + "WHERE FUND_FAMILY_CODE <> 'RS' ORDER BY DISPLAY_ORDER FOR READ ONLY ";

    private static final String SELECT_BUSINESS_PARM_VALUE = " select BUSINESS_PARAMETER_VALUE  from "
    + "PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'SYS_WITHDRAWAL_RELEASE_DATE'";
	     
    /**
     * Binds start date, end date, company id, then short list code.
     */
    private static final String SQL_FUND_SHORT_LIST_WEIGHTINGS =
        "SELECT FSLW.FUND_SHORT_LIST,  FSLW.FUND_INVESTMENTID,  FSLW.ER_WEIGHTING_PERCENT,  FSLW.SELECT_ONE_GROUP_CODE  "
            + "FROM PSW100.FUND FD, PSW100.FUND_SHORT_LIST_WEIGHTINGS FSLW WHERE  FSLW.START_DATE <= ?        AND FSLW.END_DATE > ?        "
            + "AND FD.COMPANY_ID = ?        AND FSLW.FUND_SHORT_LIST = ?        AND FSLW.FUND_INVESTMENTID = FD.INVESTMENTID "
            + "ORDER  BY COMPANY_ID,           FUND_SHORT_LIST,           FUND_INVESTMENTID,           SELECT_ONE_GROUP_CODE FOR READ ONLY ";

    /**
     * Binds contract id, then the same date twice for the feature start and end window.
     */
    private static final String SQL_SELECT_FUND_SHORT_LIST_CODE =
        "SELECT CFH.COFIDUCIARY_MENU_ID FROM PSW100.CONTRACT_CS C, PSW100.COFIDUCIARY_FEATURE_HISTORY CFH WHERE  C.CONTRACT_ID = ?        AND "
            + "C.PROPOSAL_NO = CFH.PROPOSAL_NO        AND CFH.PRODUCT_FEATURE_TYPE_CODE = 'CFD'        AND CFH.PRODUCT_SUB_FEATURE_TYPE_CODE = '321'        AND CFH.PRODUCT_FEATURE_START_DATE <= ?        AND CFH.PRODUCT_FEATURE_END_DATE > ? FOR READ ONLY ";

   
    /**
     * For each service provider, takes the latest EFFECTIVE_DATE on or before the bound date, then
     * all fund codes at that date. Binds date, company id, then provider code. GROUP BY removes
     * repeated fund and investment pairs.
     */
    private static final String SELECT_SERVICE_PROVIDER_COVERED_FUNDS = "SELECT F.INVESTMENTID, SGRP.FUND_CD "
        + "FROM   PSW100.FUND F, (SELECT B.SERVICE_PROVIDER_CODE,"
        + "                               B.FUND_CD,"
        + "                               B.EFFECTIVE_DATE"
        + "                           FROM   (SELECT A.SERVICE_PROVIDER_CODE,"
        + "                                    MAX(A.EFFECTIVE_DATE) AS MAX_EFFECTIVE_DATE"
        + "                                   FROM   PSW100.COFIDUCIARY_FUND A                 "
        + "WHERE  A.EFFECTIVE_DATE <= ?                 "
        + "GROUP  BY A.SERVICE_PROVIDER_CODE) AS X                "
        + "INNER JOIN PSW100.COFIDUCIARY_FUND AS B                        "
        + "ON B.SERVICE_PROVIDER_CODE = X.SERVICE_PROVIDER_CODE                           "
        + "AND B.EFFECTIVE_DATE = X.MAX_EFFECTIVE_DATE) AS SGRP "
        + "WHERE F.FUND_CD = SGRP.FUND_CD AND F.COMPANY_ID = ? AND SGRP.SERVICE_PROVIDER_CODE = ? "
        + "GROUP  BY SGRP.FUND_CD, F.INVESTMENTID";
    /**
     * The channel code is fixed, so no parameter is bound.
     */
    public static final String SQL_SELECT_RESTRICTED_FUNDS = "SELECT INVESTMENT_OPTION_ID FROM PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL WHERE "
        + "DISTRIBUTION_CHANNEL_CODE = 'ML'"
        + "     FOR READ ONLY ";

    /*
     * Queries related to share class logic
     */
    // get the class id of a rate type from the PSW100.RATE_TYPE_CLASS view
    public static final String SQL_SELECT_JHI_CLASS_ID = "SELECT CLASS_ID FROM PSW100.RATE_TYPE_CLASS WHERE RATE_TYPE=?";
    // get funds associated with the class id
    public static final String SQL_SELECT_JHI_FUNDS = "SELECT FB.INVESTMENTID  FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM "
        + "WHERE FB.FUND_CD = FGM.FUND_CODE  AND FGM.FUND_GROUP= ? AND FGM.START_DATE <= ? AND FGM.END_DATE > ? FOR READ ONLY ";
    // counts the contract's product features of the given type that are active on the given dates
    public static final String SQL_SELECT_JHI_INDICATOR_FLG =
        "SELECT COUNT(1) JHI_CONTRACT_FLG_COUNT " + "FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh "
            + "WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  "
            + "AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? "
            + "FOR FETCH ONLY ";
     
    /**
     * Same as the JHI count except for the column alias. The feature end date test is inclusive
     * (>=). COUNT always returns one row, with 0 when nothing matches.
     */
    public static final String SQL_SELECT_SVP_INDICATOR_FLG =
        "SELECT COUNT(1) SVP_CONTRACT_FLG_COUNT " + "FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh "
            + "WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  "
            + "AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? "
            + "FOR FETCH ONLY ";


    /**
     * Binds fund group, then four dates: member start and end, then crediting rate start and end.
     * Only rows with GENERIC_FUND_INDICATOR 'N' are returned.
     */
    public static final String SQL_SELECT_SVGIF_FUNDS =
        "SELECT FB.INVESTMENTID " + "FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM " + ",PSW100.Fund_svgif_crediting_rate SVG "
            + "WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? "
            + "and SVG.GENERIC_FUND_INDICATOR='N' AND FGM.FUND_CODE = SVG.FUND_CD  "
            + "AND FGM.START_DATE <= ? AND FGM.END_DATE > ? "
            + "AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ";

    /**
     * Same joins and parameter order as the SVGIF query, without the generic indicator filter, and
     * it also returns the crediting rate.
     */
    public static final String SQL_SELECT_DEFAULT_SVGIF_FUNDS =
        "SELECT FB.INVESTMENTID, SVG.CREDITING_RATE " + "FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM "
            + ",PSW100.Fund_svgif_crediting_rate SVG "
            + "WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? AND FGM.FUND_CODE = SVG.FUND_CD "
            + "AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ";

    /**
     * Binds fund group, then start and end dates. Start is inclusive, end exclusive.
     */
    public static final String SQL_SELECT_ALL_SVGI_FUNDS =
        "SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM  "
            + "WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? "
            + "AND FGM.FUND_CODE = FB.FUND_CD AND FGM.START_DATE <= ? AND FGM.END_DATE > ? FOR READ ONLY";



}
