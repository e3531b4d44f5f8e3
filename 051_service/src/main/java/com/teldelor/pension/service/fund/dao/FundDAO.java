package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.ArrayUtility;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.apache.log4j.Logger;

/**
 * Data access for fund data. Holds the shared as-of-date maps and the constants
 * for fund rates of return, SQL statements, stored procedure calls and schema names.
 */
@SuppressWarnings({ "PMD.AvoidUsingSql", "PMD.CyclomaticComplexity", "PMD.ExcessiveImports", "PMD.ExcessiveClassLength", "PMD.TooManyStaticImports", "PMD.ExcessivePublicCount", 
	"PMD.CallSuperInConstructor", "squid:S1602", "squid:S1199", "squid:MaximumInheritanceDepth", "squid:S1301", "squid:S3776", "squid:S00104" })
public class FundDAO extends BaseDatabaseDAO {
    // Static and mutable, so every FundDAO instance and every caller reads and changes this same
    // map.
    public static Map<String, Date> standardDeviationAsOfDates = new HashMap<String, Date>();
    public static Map<String, Date> fundMetricsAsOfDates = new HashMap<String, Date>();
    public static final String ROR_YTD = "rorytd";
	public static final String ROR_5YR = "ror5yr";
    public static final String ROR_3YR = "ror3yr";
    public static final String ROR_3MTH = "ror3mth";
    public static final String ROR_1YR = "ror1yr";
    public static final String ROR_1MTH = "ror1mth";
    public static final String ROR_10YR = "ror10yr";
    public static final String ROR_SINCEINCEPTION = "rorSinceInception";
    public static final String INCEPTION_DATE = "inceptionDate";
    public static final String ROR_1YRQE = "ror1yrQe";
    public static final String ROR_3YRQE = "ror3yrQe";
    public static final String ROR_5YRQE = "ror5yrQe";
    public static final String ROR_10YRQE = "ror10yrQe";
    // Compare with SQLException.getSQLState(). SQLSTATE 23505 is the standard code for an insert
    // or update that breaks a unique constraint, such as a duplicate key.
    public static final String UNIQUE_CONSTRAINT_VOILATION_SQLSTATE = "23505";
    /* Below PEOPLE_SOFT_DATA_SOURCE_NAME is used for accessing People Soft Database */
    private static final String PEOPLE_SOFT_DATA_SOURCE_NAME = "jdbc/peoplesoft";
    // This set is unmodifiable and its order is not kept, so add or remove status codes only here.
    private static final Set<String> PREACTIVE_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(
	    new String[] { "PS", "DC", "PC", "CA" }));
    public static final String className = FundDAO.class.getName();
    public static final Logger logger = Logger.getLogger(FundDAO.class);
    private static final String TPA_ANNUAL_NOTICE = "TpaAnnualNotice";
    private static final String BD_ANNUAL_NOTICE = "BdAnnualNotice";
    public static final String ASSET_CLASS_ID_LIFESTYLE = "LSF";
    public static final String ASSET_CLASS_ID_LIFECYCLE = "LCF";
    public static final String RUSSELL_FUND_FAMILY_CODE = "RS";
    public static final String LIFESTYLE_ACTIVE_STRATEGIES_FAMILY_CODE = "LS";
    // Schema prefixes end with the dot so they can be joined straight onto a table name, e.g.
    // "VF100." + "FUND" gives "VF100.FUND".
    public static final String VIEW_FUNDS_SCHEMA_NAME_VF100 = "VF100.";
	public static final String VIEW_FUNDS_SCHEMA_NAME_PSW100 = "PSW100.";
	private static final String CSDB_DB = "CSDB.";
	private static final String SALESFORCE_SCHEMA_NAME = "SF100.";
	// A row comes back only when the bound contract id exists in the view, so an empty result
	// means the contract is not there.
	private static final String SQL_GET_UG_CONTRACT_ID = "SELECT CONTRACT_ID  FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ? "
			+ " FOR READ ONLY";

    public static final String GET_FUND_LIST = "call VF100.SELECT_FUND_CATEGORY(?)";
    public static final String SQL_SELECT_ALL_ASSET_CLASSES = "SELECT ASSETCLS, ASSETCLS_DESC, ORDER FROM "
	    + "PSW100.ASSETCLSGROUP ORDER BY ORDER";
    public static final String SQL_SELECT_ALL_FUND_CATEGORIES = "SELECT * FROM PSW100.INVESTMENTGROUP ORDER BY ORDER";
    public static final String SQL_SELECT_AS_OF_DATE_BY_CONTEXT = "SELECT business_unit, cycle_date FROM PSW100.RF_RUNDATE_CS"
	    + " WHERE business_unit = ?";

    public static final String SQL_SELECT_ALL_AS_OF_DATE = "SELECT business_unit, cycle_date FROM PSW100.RF_RUNDATE_CS";
	// The UNION adds one row with business unit 'FUND_HISTORY' holding the latest fund_history
	// effective date. Column names come from the first SELECT, so that row is read as
	// BUSINESS_UNIT and CYCLE_DATE. UNION also drops duplicate rows.
	public static final String SQL_SELECT_ALL_AS_OF_DATE_ICC = "SELECT   BUSINESS_UNIT " 
			+ "  , CYCLE_DATE"
			+ " FROM   PSW100.RF_RUNDATE_CS" 
			+ " UNION" 
		    + " SELECT   'FUND_HISTORY'" 
		    + "   , max(fh.effective_date) effective_date" 
		    + "   from psw100.fund_history fh" 
		    + " FOR FETCH ONLY ";
    public static final String SQL_SELECT_CLASS_DETAILS = "call VF100.SELECT_CLASS_DETAILS_VF()";
    // SPECIAL_RT_IND is 'N' when a class is its own parent and 'Y' otherwise.
    private static final String CLASS_DETAILS_QUERY = "select CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, "
	    + "CLASS_ORDER_NO, BASE_CLASS_IND, SALES_SERVICE_FEE_PCT, CLASS_INCEPTION_DATE, CLASS_MEDIUM_NAME, "
	    + "CASE WHEN CLASS_ID=PARENT_CLASS_ID THEN 'N' ELSE 'Y'END  AS SPECIAL_RT_IND from psw100.CLASS_TYPE order by CLASS_ORDER_NO";

	public static final String VIEW_FUNDS_SCHEMA_NAME_USGP_EZK = "PSW100.";

    public static final String GET_FUNDS = "call VF100.GET_FUND()";
    public static final String SELECT_FUND_CATEGORIZATIONS = "call VF100.SELECT_FUND_CATEGORIZATIONS()";
    public static final String BENCHMARK_METRICS = "call VF100.BENCHMARK_METRICS()";
    public static final String GET_FOOTNOTES = "call VF100.GET_FOOTNOTE()";
    public static final String SELECT_FUND_SHORT_LIST = "call VF100.SELECT_FUND_SHORT_LIST_VF(?, ?, ?, ?, ?)";
	public static final String SELECT_FUNDS_FOR_FUNDQUERYTOOL =  "call VF100.SELECT_FUNDS_FOR_FUNDQUERYTOOL(?, ?, ?, ?, ?, ?)";
	public static final String SELECT_CONTRACT_FUNDS_FOR_FUNDQUERYTOOL = "call VF100.SELECT_FUNDS_FOR_FUNDQUERYTOOL_BY_CONTRACT(?, ?)";
	
	// Trimming turns an all-blank group number into '', which is then excluded. A NULL group
	// number also drops out, because NULL NOT IN ('') is never true.
	private static final String SELECT_FIDUCIARY_WARRANTEE_GROUP_NO_LIST = "SELECT distinct fiduciary_warrantee_group_no FROM "
	    + "PSW100.UNDERLYING_FUND where Ltrim(Rtrim(fiduciary_warrantee_group_no)) NOT IN ('')";
	private static final String SQL_SELECT_ASSETCLS_BY_ASSETHOUSEID_AND_NAME = "SELECT ACG.ASSETCLS, ACG.ASSET_HOUSE_ID, ACG.ASSET_HOUSE_MCC_ID, AH.ASSET_HOUSE_NAME,"
			+ "AH.ASSET_HOUSE_ORDER_NO,ACG.ORDER AS ASSET_CLASS_ORDER_NO FROM PSW100.ASSETCLSGROUP ACG,PSW100.ASSET_HOUSE AH WHERE"
			+ " ACG.ASSET_HOUSE_ID = AH.ASSET_HOUSE_ID ORDER BY AH.ASSET_HOUSE_ORDER_NO, ACG.ORDER ASC";
	private static final String SQL_SELECT_ASSETCLS_BY_FSWGROUPNO = "SELECT FIDUCIARY_WARRANTEE_GROUP_NO,FSW_PRIMARY_ASSETCLS"
			+ " FROM PSW100.FIDUCIARY_WARRANTEE_GROUP";
	private static final String SQL_SELECT_WARRANTY_ASSETCLASSES="SELECT DISTINCT FSW_PRIMARY_ASSETCLS FROM PSW100.FIDUCIARY_WARRANTEE_GROUP";
	private static final String SQL_SELECT_CONTRACT_FUNDS = "select CF.contractnumber,"
			+ " CF.fund_investmentid as fundid,"
			+ " CF.packageflag,"
			+ " CF.selectedflag,"
			+ " CF.ratetype ,"
			+ " F.FUND_FAMILY_CATEGORY_CD "
			+ " from PSW100.contractfunds CF,"  //NOPMD
			+ " PSW100.FUND F"
			+ " where CF.contractnumber=?  "
			+ "AND CF.FUND_INVESTMENTID = F.INVESTMENTID "
			+ " for read only";
	// The asset class id is spliced in when the class loads, so changing ASSET_CLASS_ID_LIFESTYLE
	// or ASSET_CLASS_ID_LIFECYCLE changes these queries too.
	private static final String SQL_SELECT_ALL_LIFESTYLE_FUNDS = "SELECT * FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS ="+"'"+ASSET_CLASS_ID_LIFESTYLE+"'"; //NOPMD
	private static final String SQL_SELECT_ALL_LIFECYCLE_FUNDS = "SELECT * FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS ="+"'"+ASSET_CLASS_ID_LIFECYCLE+"'";
	private static final String SQL_SELECT_HQS_FUNDS = "SELECT INVESTMENTID FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS = 'HQS'";
	// This lists funds whose group number trims to blank. Funds with a NULL group number are not
	// listed, because NULL IN ('') is not true.
	private static final String SQL_FSW_NON_COMPLIANT_FUNDS = "select a.investmentid,"
			+ " b.fiduciary_warrantee_group_no"
			+ " from PSW100.fund a, PSW100.UNDERLYING_FUND b"
			+ " where b.fund_cd = a.fund_cd " +
			"and a.FUND_STATUS_CD !='CLOS' " +
			"and Ltrim(Rtrim(b.fiduciary_warrantee_group_no)) IN ('') "
			+ " order by a.fund_status_cd, b.fiduciary_warrantee_group_no";
	// Unlike the lifestyle, lifecycle and HQS queries, this one does not filter out closed funds.
	private static final String SQL_GIFL_FUND_LIST = "SELECT INVESTMENTID FROM PSW100.FUND WHERE ASSETCLS = 'LSG'"; //NOPMD
	private static final String SQL_ORDERED_ASSET_HOUSE_ID_AND_NAME = "SELECT AH.ASSET_HOUSE_ID, AH.ASSET_HOUSE_NAME,"
			+ "AH.ASSET_HOUSE_ORDER_NO FROM PSW100.ASSET_HOUSE AH ORDER BY AH.ASSET_HOUSE_ORDER_NO";
	private static final String EVALUATE_FSW = "call VF100.EVALUATE_FSW(?,?)";

    /* The statement to start the GET_GUA_INT_RATES SP by contract id */
    private static final String GET_GUA_INT_RATES_USING_CONTRACTID = "call VF100.SELECT_INTEREST_RATES_VF(?)";

    /* The statement to start the GET_GUA_INT_RATES SP by rate type */
    private static final String GET_GUA_INT_RATES_USING_RATETYPE = "call VF100.SELECT_CLASS_INTEREST_RATES(?)";

    /* The statement to start the Fund Unit Value History SP */
    private static final String FUND_UNITVALUE_HISTORY_STOREDPROC_QUERY = "call VF100.GET_GENERIC_FUND_PERFORMANCE(?, ?, ?, ?)";

    /* The statement to start the SELECT_PERFORMANCES SP */
    private static final String GET_MARKET_INDEX = "call VF100.SELECT_PERFORMANCES(?, ?)";

    /*
     * Selects the funds currently selected for a contract. The rate type of guaranteed (GA)
     * and unit (UF) funds is derived from the contract's fund package series and product id.
     */
    public static final String SQL_GET_CONTRACT_FUNDS_FOR_IKIT = "SELECT CF.FUND_INVESTMENTID, "
	    + "F.FUNDNAME, "
	    + "(CASE "
	    + "   WHEN F.FUNDTYPE = 'GA' "
	    + "       AND C.FUND_PACKAGE_SERIES = 'MC' "
	    + "       THEN C.DEFAULT_CLASS_CD "
	    + "   WHEN F.FUNDTYPE = 'GA' "
	    + "       AND C.PRODUCT_ID IN ('ARABD', 'ARABDY') "
	    + "       THEN 'CL2' "
	    + "   WHEN F.FUNDTYPE = 'GA' "
	    + "       AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY') "
	    + "       THEN 'CL5' "
	    + "   WHEN F.FUNDTYPE = 'UF' "
	    + "       AND C.FUND_PACKAGE_SERIES = 'MC' "
	    + "       THEN CF.RATETYPE "
	    + "   WHEN F.FUNDTYPE = 'UF' "
	    + "       AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY') "
	    + "       THEN 'CL5' "
	    + "   WHEN F.FUNDTYPE = 'UF' "
	    + "       AND C.PRODUCT_ID IN ('ARABD', 'ARABDY') "
	    + "       THEN 'CL2' "
	    + "   ELSE CF.RATETYPE "
	    + "END) "
	    + "   AS RATETYPE, "
	    + "F.ASSETCLS, "
		+ "F.RISK_CATEGORY_CD "
	    + "FROM PSW100.CONTRACTFUNDS AS CF, " //NOPMD
	    + "PSW100.FUND AS F, "
	    + "EZK100.CONTRACT_CS AS C " 
	    + "WHERE CF.FUND_INVESTMENTID = F.INVESTMENTID  "
	    + " AND CF.CONTRACTNUMBER = ? "
	    + " AND CF.SELECTEDFLAG = 'Y' "
	    + " AND CF.END_DATE = '9999-12-31' "
	    + " AND CF.CONTRACTNUMBER = C.CONTRACT_ID"
	    + " ORDER BY CF.FUND_INVESTMENTID ";

	/* Property names matching the columns of SQL_GET_CONTRACT_FUNDS_FOR_IKIT, in order */
	private static final String[] iKitcontractFundProperties = { "fundId", "fundName", "fundClass", "assetClass",
			"riskCategoryCode" };

    // Bind in this order: contract number, asset class id, fund family code. Only selected funds
    // that are not closed are counted.
    private static final String SQL_CONTRACTS_FUND_COUNT = " SELECT COUNT(FD.INVESTMENTID) AS FUND_COUNT  FROM "
    	+ " PSW100.FUND FD, " // NOPMD
    	+ " PSW100.INVESTMENT_OPTION_FUND_FAMILY F, "
    	+ " PSW100.CONTRACTFUNDS CF "
    	+ " WHERE CF.CONTRACTNUMBER = ? "
    	+ " AND CF.SELECTEDFLAG = 'Y' "
    	+ " AND FD.INVESTMENTID = CF.FUND_INVESTMENTID "
    	+ " AND FD.ASSETCLS = ? "
    	+ " AND FD.FUND_STATUS_CD != 'CLOS' "
    	+ " AND F.FUND_CD = FD.FUND_CD "
    	+ " AND F.FUND_FAMILY_CODE = ? ";
    
    private static final String SQL_GET_STATE_APPROVING_PENDING_FUNDS = "select fund_investmentid as fund_investmentid "
	    + "from PSW100.fund_state_approval_pending  "
	    + "where state_cd = ? " + " for read only ";
    private static final String SQL_GET_FUNDS_EXCLUDED_FROM_DISTR_CHANNEL = "select investment_option_id as investment_option_id "
	    + "from PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL "
	    + " where distribution_channel_code = ? "
	    + " for read only ";

    // Year 8888 marks a date that recurs each year. SUBSTR from position 6 of the ISO text keeps
    // the month and day, e.g. '8888-03-15' gives '03-15'. Other years give NULL because the CASE
    // has no ELSE.
    private static String GET_IAT_DATES = "Select \t"
    	+"CASE   \t\t"
    	+"WHEN (YEAR(C.INTER_ACCT_TRANSFER_1_DATE) = 8888)  \t\t\t"
    	+"THEN (SUBSTR(CHAR(C.INTER_ACCT_TRANSFER_1_DATE), 6))\t\t\t"
    	+"END AS INTER_ACCT_TRANSFER_1_MMDD,\t"
    	+"CASE\t\t"
    	+"WHEN (YEAR(C.INTER_ACCT_TRANSFER_2_DATE) = 8888)\t\t\t"
    	+"THEN (SUBSTR(CHAR(C.INTER_ACCT_TRANSFER_2_DATE), 6))\t\t"
    	+"END AS INTER_ACCT_TRANSFER_2_MMDD,\t"
    	+"CASE \t   \t"
    	+"WHEN (YEAR(C.INTER_ACCT_TRANSFER_3_DATE) = 8888)\t\t   "
    	+"THEN (SUBSTR(CHAR(C.INTER_ACCT_TRANSFER_3_DATE), 6))\t   "
    	+"END AS INTER_ACCT_TRANSFER_3_MMDD,\t"
    	+"CASE\t\t"
    	+"WHEN (YEAR(C.INTER_ACCT_TRANSFER_4_DATE) = 8888)\t\t\t"
    	+"THEN (SUBSTR(CHAR(C.INTER_ACCT_TRANSFER_4_DATE), 6))\t\t"
    	+"END AS INTER_ACCT_TRANSFER_4_MMDD FROM PSW100.contract_cs c where c.contract_id = ?";

    // Bind in column order. The caller supplies both timestamps.
    private static final String INSERT_CONTRACT_DOCUMENT = "INSERT INTO PSW100.CONTRACT_DOCUMENT_FILE "
				+ "(CONTRACT_ID, DOCUMENT_TYPE_CODE, FILE_NAME, MD5_HASHVALUE, CREATED_TS, LAST_UPDATED_TS)"
				+ " VALUES(?, ?, ?, ?, ?, ?)";

    // Bind in this order: file name, hash, last-updated timestamp, contract id, document type
    // code. Together, contract id and document type code pick the row.
    private static final String UPDATE_CONTRACT_DOCUMENT = "UPDATE PSW100.CONTRACT_DOCUMENT_FILE SET FILE_NAME = ?, MD5_HASHVALUE = ? , LAST_UPDATED_TS = ?"
				+ "WHERE CONTRACT_ID = ? AND DOCUMENT_TYPE_CODE = ?";

    // Column aliases match the property names the result is mapped to.
    private static final String SELECT_CONTRACT_DOCUMENT = "SELECT CONTRACT_ID as contractId, DOCUMENT_TYPE_CODE as documentType, FILE_NAME as fileName, MD5_HASHVALUE as md5HashValue, LAST_UPDATED_TS as lastUpdatedTimestamp, CREATED_TS as createdTimeStamp "
				+ "FROM PSW100.CONTRACT_DOCUMENT_FILE WHERE CONTRACT_ID = ? AND DOCUMENT_TYPE_CODE = ?";

    // Although this is an outer join, a contract with no client row is dropped: its office number
    // is NULL, and NOT IN on NULL is not true. An empty result means the contract does not
    // qualify.
    private static final String SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT = "select distinct cs.contract_id contract_id "
	    + " from prop100.contract_cs cs "
	    + "left outer join PSW100.client cl on cs.client_id = cl.client_id "
	    + " where cs.distribution_channel <> 'MTA' "
	    + "and cs.contract_id = ? "
	    + " and cl.group_field_office_no not in ('25270','25280') "
	    + " order by contract_id " + " for read only ";

    // The inner join returns nothing for a fund whose asset class has no ASSETCLSGROUP row.
    private static final String SELECT_FUND_BY_ID = "SELECT fb.investmentid, "
    		+ "       fb.order, "
    		+ "       fb.fundcategory, "
    		+ "       fb.fundname, "
    		+ "       fb.FUND_FAMILY_CATEGORY_CD, "
    		+ "       fb.fundtype, "
    		+ "       fb.sortnumber, "
    		+ "       fb.assetcls, "
    		+ "       fb.company_id, "
    		+ "       fb.fund_status_cd, "
    		+ "       fb.investment_manager_id, "
    		+ "       fb.stop_date, "
    		+ "       fb.fund_cd, "
    		+ "       fb.fund_long_name, "
    		+ "       fb.risk_category_cd, "
    		+ "       fb.base_investmentid, "
    		+ "       fb.sub_account_inception_date, "
    		+ "       asg.order assetclassorder, "
    		+ "       asg.assetcls_desc "
    		+ "\tFROM PSW100.fund_base fb "
    		+ "       INNER JOIN psw100.assetclsgroup asg "
    		+ "         ON asg.assetcls = fb.assetcls"
    		+ " WHERE  fb.investmentid = ? ";
    
    // Only metrics dated on the current MET run date come back. If that date has no rows, the
    // result is empty.
    private static final String GET_FUND_METRICS= "SELECT "
			+ "       FUND_INVESTMENTID, "
			+ "       RATETYPE, "
			+ "       EFFECTIVEDATE, "
			+ "       FEES, "
			+ "       FEES_PERCENT, "
			+ "       R_SQUARED, "
			+ "       R_SQUARED_PERCENT, "
			+ "       INFO_RATIO, "
			+ "       INFO_RATIO_PERCENT, "
			+ "       STANDARD_DEVIATION, "
			+ "       STANDARD_DEVIATION_PERCENT, "
			+ "       SHARPE_RATIO, "
			+ "       SHARPE_RATIO_PERCENT, "
			+ "       ALPHA, "
			+ "       ALPHA_PERCENT, "
			+ "       TOTAL_RETURN_3YR, "
			+ "       TOTAL_RETURN_PERCENT_3YR, "
			+ "       TRACKING_ERROR, "
			+ "       TRACKING_ERROR_PERCENT, "
			+ "       UPSIDE_CAPTURE, "
			+ "       UPSIDE_CAPTURE_PERCENT, "
			+ "       TRACKING_ERROR, "
			+ "       DOWNSIDE_CAPTURE, "
			+ "       DOWNSIDE_CAPTURE_PERCENT, "
			+ "       BETA, "
			+ "       BETA_PERCENT, "
			+ "       TOTAL_RETURN_1YR, "
			+ "       TOTAL_RETURN_PERCENT_1YR, "
			+ "       TOTAL_RETURN_5YR, "
			+ "       TOTAL_RETURN_PERCENT_5YR, "
			+ "       TOTAL_RETURN_10YR, "
			+ "       TOTAL_RETURN_PERCENT_10YR "
			+ "\tFROM PSW100S.FUND_METRICS  "
			+ "\tWHERE "
			+ "\tEFFECTIVEDATE in(SELECT CYCLE_DATE "
			+ "FROM PSW100.RF_RUNDATE_CS "
			+ "WHERE CYCLE_ID='RUNDATE' "
			+ "and BUSINESS_UNIT = 'MET') ";
    
    private static final String GET_AS_OF_DATE = "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE "
			+ "FROM PSW100.RF_RUNDATE_CS  "
			+ "WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ?";
    private static final String GET_AS_OF_DATE_Web_PAGE = "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE "
			+ "FROM PSW100. RF_RUNDATE_CS  "
			+ "WHERE CYCLE_ID='CURPRCDT' and BUSINESS_UNIT = 'CS'";
    
    // GROUP BY removes duplicate pairs, but a fund with several symbols still appears once per
    // symbol. Single-space symbols are left out.
    private static final String GET_CSDB_FUND_FOOTNOTE_SYMBOL = 
    		"SELECT FUND_INVESTMENTID, FOOTNOTESYMBOL "
			+ "FROM PSW100.FUNDFOOTNOTE "
			+ "WHERE WEBPAGE = 'ROR' "
			+ "AND FOOTNOTESYMBOL != ' ' "
			+ "GROUP BY FUND_INVESTMENTID, FOOTNOTESYMBOL "
			+ "ORDER BY FUND_INVESTMENTID FOR READ ONLY";
      
    // Paging by key: {0} is filled with the page size before the statement is prepared, and ?
    // takes the last id of the previous page. With java.text.MessageFormat, pass the size as a
    // string, since a number such as 1000 would be formatted as "1,000".
    private static String SQL_SELECT_ELIGIBLE_TPA_FIRMS_FOR_ANNUAL_EVENT = "select  tpa.third_party_admin_id "
    	+ "from PSW100.THIRD_PARTY_ADMINISTRATOR tpa " 
    	+ "where tpa.third_party_admin_id > ? " 
    	+ "order by tpa.third_party_admin_id "
    		+ "fetch first {0} rows only for read only";

    // DISTINCT is needed because a fund can have several FWI footnote rows.
    private static final String GET_FUND_FEE_WAIVER_IND = "SELECT DISTINCT FUND_INVESTMENTID "
    			+ "FROM PSW100. FUNDFOOTNOTE "
    			+ "WHERE WEBPAGE = 'FWI'";
    
    // The subquery finds the latest effective date on or before the bound date across all web
    // pages, not only FWI. If no FWI rows exist for that date, the result is empty.
    public static final String GET_FUND_FEE_WAIVER_IND_HIST = "  SELECT a.FUND_INVESTMENTID "
					+ "FROM " 
					+ "\t\t\t\t\tPSW100. FUND_FOOTNOTE_HIST a "
					+ "WHERE a.WEBPAGE = 'FWI' " 
					+ "and a.FOOTNOTESYMBOL = '999' " 
					+ "and        EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) " 
					+ "FROM " 
					+ "                  PSW100. FUND_FOOTNOTE_HIST "
					+ " WHERE EFFECTIVE_DATE <= ? ) "
					+ "  FOR READ ONLY  ";    
    
    // Paged by producer code like the TPA query: ? takes the last code already read, and {0} takes
    // the page size.
    private static String SQL_SELECT_PRODUCER_CODES = "select distinct ubch.producer_code"+
	    " from bdw100.user_broker_contract_hist ubch"+
	 " where ubch.user_role_code = 'BRKLV2'"+
	   " and ubch.party_role_code = 'BRK'"+
	   " and ubch.producer_code > ?" +
	   " and ubch.user_party_status_code = 'AC'" +
	   " and ubch.contract_id is not null" +
	   " and ubch.producer_agreement_valid_ind = 'Y'" +
	   " order by ubch.producer_code"+
	   " fetch first {0} rows only for fetch only";
}
