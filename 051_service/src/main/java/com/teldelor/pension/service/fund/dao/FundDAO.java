/*
 * Static JDBC data access for fund reference data: fund, class, asset-class and category tables,
 * performance and metric figures, guaranteed interest rates, competing and short-listed funds,
 * contract fund selections, contract document records and the progress rows of the annual notice
 * batch. Most methods follow one pattern: take a connection for the customerService data source,
 * run a literal SQL text or stored procedure call, copy rows into value objects, wrap any
 * SQLException in a SystemException and close statement and connection in finally. Several loaders
 * read different result sets of the same procedure, so each advances to its own set. The two
 * public static as-of-date maps are replaced whenever getFundPerformance or getFundMetrics runs.
 * The annual-notice methods go in order: find the start item, insert an in-progress row, then
 * update its status.
 */
package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.InvalidKeyException;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.pelrofen.dao.jdbc.SelectBeanQueryHandler;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.AssetCategory;
import com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.AssetClassVO;
import com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics;
import com.teldelor.pension.service.fund.valueobject.ContractFund;
import com.teldelor.pension.service.fund.valueobject.DMAPFundInfo;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.account.entity.FundOfferingUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.FundShortListWeightings;
import com.teldelor.pension.service.fund.valueobject.FundVO;
import com.teldelor.pension.service.fund.valueobject.GARates;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.IKitAssetClass;
import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.fund.valueobject.IKitDIOFundSuiteSelection;
import com.teldelor.pension.service.fund.valueobject.IKitSuite;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fund.valueobject.InvestmentPlatformUpdateVO;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.service.fund.valueobject.ParticipantEventProgress;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.service.fund.valueobject.SvgifFund;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.log.LogUtility;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access for fund data. Holds the shared as-of-date maps and the constants
 * for fund rates of return, SQL statements, stored procedure calls and schema names.
 */
@SuppressWarnings({ "PMD.AvoidUsingSql", "PMD.CyclomaticComplexity", "PMD.ExcessiveImports", "PMD.ExcessiveClassLength", "PMD.TooManyStaticImports", "PMD.ExcessivePublicCount", 
	"PMD.CallSuperInConstructor", "squid:S1602", "squid:S1199", "squid:MaximumInheritanceDepth", "squid:S1301", "squid:S3776", "squid:S00104" })
public class FundDAO extends BaseDatabaseDAO {
    // A plain HashMap held in a public static field; getFundPerformance replaces the whole
    // reference with the dates FundPerformanceDAO returns, so code that kept the earlier map keeps
    // seeing the earlier dates.
    public static Map<String, Date> standardDeviationAsOfDates = new HashMap<String, Date>();
    // Starts empty and is replaced wholesale by getFundMetrics with the as-of dates returned from
    // FundMetricsNbdwDAO; until that call runs, lookups in it find nothing.
    public static Map<String, Date> fundMetricsAsOfDates = new HashMap<String, Date>();
    // String identifiers for the rate-of-return periods of a fund: year to date, one and three
    // months, one, three, five and ten years, and since inception.
    public static final String ROR_YTD = "rorytd";
	public static final String ROR_5YR = "ror5yr";
    public static final String ROR_3YR = "ror3yr";
    public static final String ROR_3MTH = "ror3mth";
    public static final String ROR_1YR = "ror1yr";
    public static final String ROR_1MTH = "ror1mth";
    public static final String ROR_10YR = "ror10yr";
    public static final String ROR_SINCEINCEPTION = "rorSinceInception";
    public static final String INCEPTION_DATE = "inceptionDate";
    // Quarter-end counterparts of the one, three, five and ten year identifiers, for figures
    // measured at the last quarter end rather than the current date.
    public static final String ROR_1YRQE = "ror1yrQe";
    public static final String ROR_3YRQE = "ror3yrQe";
    public static final String ROR_5YRQE = "ror5yrQe";
    public static final String ROR_10YRQE = "ror10yrQe";
    // SQLState that signals a unique-constraint violation; insertContractDocumentVO compares the
    // caught exception's state against this same literal and turns a duplicate insert into a zero
    // row count instead of an error.
    public static final String UNIQUE_CONSTRAINT_VOILATION_SQLSTATE = "23505";
    /* Below PEOPLE_SOFT_DATA_SOURCE_NAME is used for accessing People Soft Database */
    private static final String PEOPLE_SOFT_DATA_SOURCE_NAME = "jdbc/peoplesoft";
    // Contract status codes PS, DC, PC and CA. A contract in one of these statuses counts toward
    // the annual notice only when isFundSelectionAvailableForContract finds it; a contract in any
    // other status counts at once. The set is unmodifiable, so no caller can add to it.
    private static final Set<String> PREACTIVE_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(
	    new String[] { "PS", "DC", "PC", "CA" }));
    // Passed as the first argument of every getReadUncommittedConnection and getDefaultConnection
    // call in this class.
    public static final String className = FundDAO.class.getName();
    public static final Logger logger = Logger.getLogger(FundDAO.class);
    // Process ids that the annual-notice methods compare processId with; TpaAnnualNotice and
    // BdAnnualNotice pick their own statements and any other id, such as IccAnnualNotice, falls
    // through to the ICC statements.
    private static final String TPA_ANNUAL_NOTICE = "TpaAnnualNotice";
    private static final String BD_ANNUAL_NOTICE = "BdAnnualNotice";
    // Asset class codes for lifestyle and lifecycle funds; they are spliced into
    // SQL_SELECT_ALL_LIFESTYLE_FUNDS and SQL_SELECT_ALL_LIFECYCLE_FUNDS, and
    // buildFundTableFromResultSet tests the same two codes when it decides which family code
    // setter to call.
    public static final String ASSET_CLASS_ID_LIFESTYLE = "LSF";
    public static final String ASSET_CLASS_ID_LIFECYCLE = "LCF";
    // Fund family code RS; getAllFundFamilyNamesWithCode's query leaves out the family with this
    // same code.
    public static final String RUSSELL_FUND_FAMILY_CODE = "RS";
    // Family code LS; populateDMAPFundDetails tests the same two letters in the last two
    // characters of each fund entry to mark the fund as lifestyle.
    public static final String LIFESTYLE_ACTIVE_STRATEGIES_FAMILY_CODE = "LS";
    // Schema prefixes keep their trailing dot so a table name can be appended directly, for
    // example "PSW100." plus "FUND" gives "PSW100.FUND".
    public static final String VIEW_FUNDS_SCHEMA_NAME_VF100 = "VF100.";
	public static final String VIEW_FUNDS_SCHEMA_NAME_PSW100 = "PSW100.";
	private static final String CSDB_DB = "CSDB.";
	private static final String SALESFORCE_SCHEMA_NAME = "SF100.";
	// Selects the contract id from the contract eKits view; a row found means the contract is
	// present there, which isFundSelectionAvailableForContract treats as fund selection being
	// available.
	private static final String SQL_GET_UG_CONTRACT_ID = "SELECT CONTRACT_ID  FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ? "
			+ " FOR READ ONLY";

    // Stored procedure call with one parameter; getAllFunds registers that parameter as an output
    // of JDBC type 3, which is Types.DECIMAL, before executing.
    public static final String GET_FUND_LIST = "call VF100.SELECT_FUND_CATEGORY(?)";
    // Asset class code, description and display order from the asset class group table, sorted by
    // that order so callers can keep it.
    public static final String SQL_SELECT_ALL_ASSET_CLASSES = "SELECT ASSETCLS, ASSETCLS_DESC, ORDER FROM "
	    + "PSW100.ASSETCLSGROUP ORDER BY ORDER";
    // Risk category rows with colours and order; addRiskCategory reads GROUPNAME, COLORCODE,
    // FONTCOLOR and ORDER from this result.
    public static final String SQL_SELECT_ALL_FUND_CATEGORIES = "SELECT * FROM PSW100.INVESTMENTGROUP ORDER BY ORDER";
    // Run date of one business unit; the single parameter is the business unit code, as
    // getCurrentAsOfDateByContext binds it.
    public static final String SQL_SELECT_AS_OF_DATE_BY_CONTEXT = "SELECT business_unit, cycle_date FROM PSW100.RF_RUNDATE_CS"
	    + " WHERE business_unit = ?";

    // Run dates of every business unit, one row each, as getAllCurrentAsOfDate loads them into a
    // map keyed by the trimmed unit.
    public static final String SQL_SELECT_ALL_AS_OF_DATE = "SELECT business_unit, cycle_date FROM PSW100.RF_RUNDATE_CS";
	// The UNION adds one synthetic row whose business unit is the literal FUND_HISTORY and whose
	// date is the latest fund history effective date. Column names come from the first branch, so
	// callers read BUSINESS_UNIT and CYCLE_DATE for that row too; UNION also drops exact duplicate
	// rows.
	public static final String SQL_SELECT_ALL_AS_OF_DATE_ICC = "SELECT   BUSINESS_UNIT " 
			+ "  , CYCLE_DATE"
			+ " FROM   PSW100.RF_RUNDATE_CS" 
			+ " UNION" 
		    + " SELECT   'FUND_HISTORY'" 
		    + "   , max(fh.effective_date) effective_date" 
		    + "   from psw100.fund_history fh" 
		    + " FOR FETCH ONLY ";
    // Procedure call for class details with no parameters.
    public static final String SQL_SELECT_CLASS_DETAILS = "call VF100.SELECT_CLASS_DETAILS_VF()";
    // SPECIAL_RT_IND is Y when a class has a parent class other than itself and N when the class
    // is its own parent, so a class whose CLASS_ID equals PARENT_CLASS_ID reads N.
    private static final String CLASS_DETAILS_QUERY = "select CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, "
	    + "CLASS_ORDER_NO, BASE_CLASS_IND, SALES_SERVICE_FEE_PCT, CLASS_INCEPTION_DATE, CLASS_MEDIUM_NAME, "
	    + "CASE WHEN CLASS_ID=PARENT_CLASS_ID THEN 'N' ELSE 'Y'END  AS SPECIAL_RT_IND from psw100.CLASS_TYPE order by CLASS_ORDER_NO";

	// Same schema prefix as VIEW_FUNDS_SCHEMA_NAME_PSW100, held under a separate name.
	public static final String VIEW_FUNDS_SCHEMA_NAME_USGP_EZK = "PSW100.";

    // Parameterless procedure calls: the fund table, the categorization sets (risk groups, asset
    // classes, category groups and categories in successive result sets), benchmark metrics and
    // footnotes.
    public static final String GET_FUNDS = "call VF100.GET_FUND()";
    public static final String SELECT_FUND_CATEGORIZATIONS = "call VF100.SELECT_FUND_CATEGORIZATIONS()";
    public static final String BENCHMARK_METRICS = "call VF100.BENCHMARK_METRICS()";
    public static final String GET_FOOTNOTES = "call VF100.GET_FOOTNOTE()";
    // Fund short list procedure with five inputs: company, fund menu, short list type,
    // conservative fund option and asset allocation group, bound in that order by
    // retrieveFundShortlist.
    public static final String SELECT_FUND_SHORT_LIST = "call VF100.SELECT_FUND_SHORT_LIST_VF(?, ?, ?, ?, ?)";
	// Fund query tool procedures; the general one takes six inputs ending with a custom where
	// clause text, the contract one takes a contract number and that clause.
	public static final String SELECT_FUNDS_FOR_FUNDQUERYTOOL =  "call VF100.SELECT_FUNDS_FOR_FUNDQUERYTOOL(?, ?, ?, ?, ?, ?)";
	public static final String SELECT_CONTRACT_FUNDS_FOR_FUNDQUERYTOOL = "call VF100.SELECT_FUNDS_FOR_FUNDQUERYTOOL_BY_CONTRACT(?, ?)";
	
	// Distinct warrantee group numbers of underlying funds; trimming both sides and excluding the
	// empty string drops blank or space-only group numbers.
	private static final String SELECT_FIDUCIARY_WARRANTEE_GROUP_NO_LIST = "SELECT distinct fiduciary_warrantee_group_no FROM "
	    + "PSW100.UNDERLYING_FUND where Ltrim(Rtrim(fiduciary_warrantee_group_no)) NOT IN ('')";
	// Joins each asset class group to its asset house and orders rows by house order and then
	// class order, so grouping by house keeps classes in display order.
	private static final String SQL_SELECT_ASSETCLS_BY_ASSETHOUSEID_AND_NAME = "SELECT ACG.ASSETCLS, ACG.ASSET_HOUSE_ID, ACG.ASSET_HOUSE_MCC_ID, AH.ASSET_HOUSE_NAME,"
			+ "AH.ASSET_HOUSE_ORDER_NO,ACG.ORDER AS ASSET_CLASS_ORDER_NO FROM PSW100.ASSETCLSGROUP ACG,PSW100.ASSET_HOUSE AH WHERE"
			+ " ACG.ASSET_HOUSE_ID = AH.ASSET_HOUSE_ID ORDER BY AH.ASSET_HOUSE_ORDER_NO, ACG.ORDER ASC";
	// Primary asset class of each fiduciary warrantee group, one row per group number.
	private static final String SQL_SELECT_ASSETCLS_BY_FSWGROUPNO = "SELECT FIDUCIARY_WARRANTEE_GROUP_NO,FSW_PRIMARY_ASSETCLS"
			+ " FROM PSW100.FIDUCIARY_WARRANTEE_GROUP";
	// Distinct primary asset classes across all warrantee groups; getWarrantyAssetClasses uses the
	// result as a set.
	private static final String SQL_SELECT_WARRANTY_ASSETCLASSES="SELECT DISTINCT FSW_PRIMARY_ASSETCLS FROM PSW100.FIDUCIARY_WARRANTEE_GROUP";
	// Every fund row of one contract, selected or not, with its package and selected flags, rate
	// type and the fund's family category code.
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
	// Open lifestyle funds; the asset class value is concatenated from ASSET_CLASS_ID_LIFESTYLE in
	// quotes, giving ASSETCLS ='LSF'.
	private static final String SQL_SELECT_ALL_LIFESTYLE_FUNDS = "SELECT * FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS ="+"'"+ASSET_CLASS_ID_LIFESTYLE+"'"; //NOPMD
	// Open lifecycle funds, built the same way from ASSET_CLASS_ID_LIFECYCLE, giving ASSETCLS
	// ='LCF'.
	private static final String SQL_SELECT_ALL_LIFECYCLE_FUNDS = "SELECT * FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS ="+"'"+ASSET_CLASS_ID_LIFECYCLE+"'";
	// Investment ids of open funds in asset class HQS.
	private static final String SQL_SELECT_HQS_FUNDS = "SELECT INVESTMENTID FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS = 'HQS'";
	// Open funds whose underlying fund has a blank warrantee group number after trimming, ordered
	// by status and group number.
	private static final String SQL_FSW_NON_COMPLIANT_FUNDS = "select a.investmentid,"
			+ " b.fiduciary_warrantee_group_no"
			+ " from PSW100.fund a, PSW100.UNDERLYING_FUND b"
			+ " where b.fund_cd = a.fund_cd " +
			"and a.FUND_STATUS_CD !='CLOS' " +
			"and Ltrim(Rtrim(b.fiduciary_warrantee_group_no)) IN ('') "
			+ " order by a.fund_status_cd, b.fiduciary_warrantee_group_no";
	// Investment ids of every fund in asset class LSG, whatever its status.
	private static final String SQL_GIFL_FUND_LIST = "SELECT INVESTMENTID FROM PSW100.FUND WHERE ASSETCLS = 'LSG'"; //NOPMD
	// Asset house id, name and order, sorted by house order.
	private static final String SQL_ORDERED_ASSET_HOUSE_ID_AND_NAME = "SELECT AH.ASSET_HOUSE_ID, AH.ASSET_HOUSE_NAME,"
			+ "AH.ASSET_HOUSE_ORDER_NO FROM PSW100.ASSET_HOUSE AH ORDER BY AH.ASSET_HOUSE_ORDER_NO";
	// Two-parameter procedure that evaluates fiduciary standards; evaluateFSW reads its results
	// through FiduciaryStandardsWarrantyDao and names this call in its error log.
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

    // Counts open, selected funds of one contract that belong to a given asset class and fund
    // family; getAssetAllocationOptions marks a family as chosen by the contract when the count is
    // above zero.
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
    
    // Investment ids of funds waiting for approval in one state, bound by state code.
    private static final String SQL_GET_STATE_APPROVING_PENDING_FUNDS = "select fund_investmentid as fund_investmentid "
	    + "from PSW100.fund_state_approval_pending  "
	    + "where state_cd = ? " + " for read only ";
    // Investment option ids excluded from one distribution channel, bound by channel code.
    private static final String SQL_GET_FUNDS_EXCLUDED_FROM_DISTR_CHANNEL = "select investment_option_id as investment_option_id "
	    + "from PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL "
	    + " where distribution_channel_code = ? "
	    + " for read only ";

    // Each transfer date column yields month and day text only when its year is 8888; any other
    // year leaves the CASE without a match, which gives null. With the ISO character form
    // yyyy-mm-dd, SUBSTR from position 6 keeps "mm-dd", so 8888-03-15 gives "03-15".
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

    // Inserts one document record per contract and document type, with file name, MD5 hash and
    // both timestamps bound as parameters.
    private static final String INSERT_CONTRACT_DOCUMENT = "INSERT INTO PSW100.CONTRACT_DOCUMENT_FILE "
				+ "(CONTRACT_ID, DOCUMENT_TYPE_CODE, FILE_NAME, MD5_HASHVALUE, CREATED_TS, LAST_UPDATED_TS)"
				+ " VALUES(?, ?, ?, ?, ?, ?)";

    // Updates file name, hash and last-updated time of the record for one contract and document
    // type.
    private static final String UPDATE_CONTRACT_DOCUMENT = "UPDATE PSW100.CONTRACT_DOCUMENT_FILE SET FILE_NAME = ?, MD5_HASHVALUE = ? , LAST_UPDATED_TS = ?"
				+ "WHERE CONTRACT_ID = ? AND DOCUMENT_TYPE_CODE = ?";

    // Column aliases give each column the name of a ContractDocumentVO property.
    private static final String SELECT_CONTRACT_DOCUMENT = "SELECT CONTRACT_ID as contractId, DOCUMENT_TYPE_CODE as documentType, FILE_NAME as fileName, MD5_HASHVALUE as md5HashValue, LAST_UPDATED_TS as lastUpdatedTimestamp, CREATED_TS as createdTimeStamp "
				+ "FROM PSW100.CONTRACT_DOCUMENT_FILE WHERE CONTRACT_ID = ? AND DOCUMENT_TYPE_CODE = ?";

    // Returns the contract when it is not in the MTA channel and its client's field office is not
    // 25270 or 25280; the left join keeps a contract that has no client row.
    private static final String SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT = "select distinct cs.contract_id contract_id "
	    + " from prop100.contract_cs cs "
	    + "left outer join PSW100.client cl on cs.client_id = cl.client_id "
	    + " where cs.distribution_channel <> 'MTA' "
	    + "and cs.contract_id = ? "
	    + " and cl.group_field_office_no not in ('25270','25280') "
	    + " order by contract_id " + " for read only ";

    // Fund base row of one investment id joined to its asset class group; the inner join drops a
    // fund whose asset class has no group row.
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
    
    // Fund metric values and percentile rankings restricted to the effective date equal to the
    // RUNDATE cycle date of business unit MET, so only the current metrics cycle is read.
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
    
    // Run date of the RUNDATE cycle for a bound business unit.
    private static final String GET_AS_OF_DATE = "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE "
			+ "FROM PSW100.RF_RUNDATE_CS  "
			+ "WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ?";
    // Run date of the CURPRCDT cycle for business unit CS; getAsOfDateForWebPage runs the same
    // text.
    private static final String GET_AS_OF_DATE_Web_PAGE = "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE "
			+ "FROM PSW100. RF_RUNDATE_CS  "
			+ "WHERE CYCLE_ID='CURPRCDT' and BUSINESS_UNIT = 'CS'";
    
    // Footnote symbols of each fund for web page ROR, excluding a single-space symbol; GROUP BY
    // removes duplicate fund and symbol pairs, and the order keeps one fund's symbols together.
    private static final String GET_CSDB_FUND_FOOTNOTE_SYMBOL = 
    		"SELECT FUND_INVESTMENTID, FOOTNOTESYMBOL "
			+ "FROM PSW100.FUNDFOOTNOTE "
			+ "WHERE WEBPAGE = 'ROR' "
			+ "AND FOOTNOTESYMBOL != ' ' "
			+ "GROUP BY FUND_INVESTMENTID, FOOTNOTESYMBOL "
			+ "ORDER BY FUND_INVESTMENTID FOR READ ONLY";
      
    // Paged list of firm ids above the bound id in ascending order; the {0} placeholder is
    // replaced with the page size before the statement is prepared.
    private static String SQL_SELECT_ELIGIBLE_TPA_FIRMS_FOR_ANNUAL_EVENT = "select  tpa.third_party_admin_id "
    	+ "from PSW100.THIRD_PARTY_ADMINISTRATOR tpa " 
    	+ "where tpa.third_party_admin_id > ? " 
    	+ "order by tpa.third_party_admin_id "
    		+ "fetch first {0} rows only for read only";

    // Distinct funds flagged with a fee-waiver footnote on web page FWI.
    private static final String GET_FUND_FEE_WAIVER_IND = "SELECT DISTINCT FUND_INVESTMENTID "
    			+ "FROM PSW100. FUNDFOOTNOTE "
    			+ "WHERE WEBPAGE = 'FWI'";
    
    // Funds with footnote 999 on page FWI at the single latest effective date not after the bound
    // date; the subquery takes that maximum across the whole history table, not per fund.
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
    
    // Paged, ascending list of producer codes above the bound code that have an active, valid
    // broker agreement with a contract; {0} is replaced with the page size.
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

    // Active contracts of a broker's producer code that qualify for the ICC annual notice
    private static String SQL_SELECT_CONTRACTS_FOR_ICC_ANNUAL_NOTICE = "SELECT DISTINCT cs.contract_id contract_id,    cs.contract_status_code contract_status_code    FROM   bdw100.user_broker_contract_hist ubch,    prop100.contract_cs cs    INNER JOIN psw100.client cl    ON cs.client_id = cl.client_id    INNER JOIN psw100.PLAN p    ON cs.plan_id = p.plan_id    WHERE  ubch.producer_code = ?    AND ubch.user_role_code = 'BRKLV2'    AND cs.contract_id = ubch.contract_id    AND ubch.party_role_code = 'BRK'    AND ubch.user_party_status_code = 'AC'    AND ubch.contract_id IS NOT NULL    AND ubch.producer_agreement_valid_ind = 'Y'    AND cs.distribution_channel <> 'MTA'    AND cs.product_id NOT IN ( 'DB06', 'DBNY06', 'RA457' )    AND cs.contract_status_code IN    ( 'CA', 'AC', 'CF', 'IA', 'PS', 'PC', 'DC' )    AND cl.group_field_office_no NOT IN ( '25270', '25280' )    AND plan_type_code <> '457'    AND organization_type_code <> 'GT'    AND industry_type_code <> 'GO'    ORDER  BY cs.contract_id    FOR FETCH only ";
    // Contracts of one TPA firm that pass the same product, status, field office, plan type,
    // organization and industry filters as the producer query, with their status codes.
    private static String SQL_SELECT_ELIGIBLE_CONTRACTS_BY_TPA_FIRM_ID_FOR_ANNUAL_EVENT = "select distinct cs.contract_id contract_id, cs.contract_status_code contract_status_code from prop100.contract_cs cs inner join PSW100.client cl on cs.client_id = cl.client_id inner join PSW100.plan p  on cs.plan_id = p.plan_id  where cs.distribution_channel <> 'MTA' and cs.third_party_admin_id = ? and cs.product_id not in ('DB06','DBNY06','RA457') and cs.contract_status_code in ('CA','AC','CF','IA','PS','PC','DC') and cl.group_field_office_no not in ('25270','25280') and plan_type_code <> '457' and organization_type_code <> 'GT' and industry_type_code <> 'GO' order by contract_id for read only ";
    
    // Newest ICC annual notice progress row whose KEY_VALUE_2 starts with the bound four-digit
    // year; descending order plus fetch first 1 row picks the latest entry of that year.
    private static String SQL_SELECT_CONTRACTS_AVAILABLE_FOR_ANNUAL_EVENT =
            "select  KEY_VALUE_1, PROGRESS_DETAIL, STATUS_CODE from PSW100.PROCESS_PROGRESS_STATUS "
                    + " where PROCESS_ID= 'IccAnnualNotice' and SUBSTR(KEY_VALUE_2,1,4) = ? "
                    + " order by KEY_VALUE_2 desc fetch first 1 rows only for read only";
    // Same lookup for process TpaAnnualNotice.
    private static String SQL_SELECT_CONTRACTS_AVAILABLE_FOR_TPA_ANNUAL_NOTICE =
            "select  KEY_VALUE_1, PROGRESS_DETAIL, STATUS_CODE from PSW100.PROCESS_PROGRESS_STATUS "
                    + " where PROCESS_ID= 'TpaAnnualNotice' and SUBSTR(KEY_VALUE_2,1,4) = ? "
                    + " order by KEY_VALUE_2 desc fetch first 1 rows only for read only";
    // Same lookup for process BdAnnualNotice.
    private static String SQL_SELECT_CONTRACTS_AVAILABLE_FOR_BD_ANNUAL_NOTICE =
            "select  KEY_VALUE_1, PROGRESS_DETAIL, STATUS_CODE from PSW100.PROCESS_PROGRESS_STATUS "
                    + " where PROCESS_ID= 'BdAnnualNotice' and SUBSTR(KEY_VALUE_2,1,4) = ? "
                    + " order by KEY_VALUE_2 desc fetch first 1 rows only for read only";

    // Inserts an ICC progress row: the bound item number goes into KEY_VALUE_1 and the current
    // timestamp into KEY_VALUE_2, whose first four characters the year filters later read. The
    // IN_PROGRESS status text is concatenated in when the class loads.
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
    
    // Same insert for TpaAnnualNotice with entity name Third_Party_Administrator.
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
    // Same insert for BdAnnualNotice with entity name Producer_Agreement.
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

    // Moves the ICC rows of the current year, by the database clock, from the bound current status
    // to a new status and progress detail, and stamps KEY_VALUE_2 with the current timestamp.
    private static String UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE = 
            "update PSW100.PROCESS_PROGRESS_STATUS " +
            " set KEY_VALUE_2 = current timestamp, " +
            " STATUS_CODE = ? , " +
            " PROGRESS_DETAIL = ? " +
            " WHERE " + 
            " PROCESS_ID = 'IccAnnualNotice' AND " + 
            " SUBSTR(KEY_VALUE_2,1,4)= year(current date) AND STATUS_CODE = ? ";
       
    // Same update for TpaAnnualNotice rows.
    private static String UPDATE_PROCESS_PROGRESS_STATUS_FOR_TPA_ANNUAL_NOTICE = 
        "update PSW100.PROCESS_PROGRESS_STATUS " +
        " set KEY_VALUE_2 = current timestamp, " +
        " STATUS_CODE = ? , " +
        " PROGRESS_DETAIL = ? " +
        " WHERE " + 
        " PROCESS_ID = 'TpaAnnualNotice' AND " + 
        " SUBSTR(KEY_VALUE_2,1,4)= year(current date) AND STATUS_CODE = ? ";
    // Same update for BdAnnualNotice rows.
    private static String UPDATE_PROCESS_PROGRESS_STATUS_FOR_BD_ANNUAL_NOTICE = 
            "update PSW100.PROCESS_PROGRESS_STATUS " +
            " set KEY_VALUE_2 = current timestamp, " +
            " STATUS_CODE = ? , " +
            " PROGRESS_DETAIL = ? " +
            " WHERE " + 
            " PROCESS_ID = 'BdAnnualNotice' AND " + 
            " SUBSTR(KEY_VALUE_2,1,4)= year(current date) AND STATUS_CODE = ? ";

   
    // Ends with an open IN list holding one placeholder; getFundMapById builds the same text and
    // appends the remaining placeholders and the closing parenthesis.
    private static final String SELECT_FUND_MAP_BY_ID = "SELECT fb.investmentid,        fb.order,        fb.fundcategory,        fb.fundname,        fb.FUND_FAMILY_CATEGORY_CD,        fb.fundtype,        fb.sortnumber,        fb.assetcls,        fb.company_id,        fb.fund_status_cd,        fb.investment_manager_id,        fb.stop_date,        fb.fund_cd,        fb.fund_long_name,        fb.risk_category_cd,        fb.base_investmentid,        fb.sub_account_inception_date,        asg.order assetclassorder,        asg.assetcls_desc " +
        "\tFROM PSW100.fund_base fb        INNER JOIN psw100.assetclsgroup asg          ON asg.assetcls = fb.assetcls WHERE  fb.investmentid IN (?";

    // Suffix appended to some queries to declare them read only.
    private static String ForReadOnly = " for read only ";

    // Current RUNDATE cycle date of business unit MET from the PSW100S schema, which
    // GET_FUND_METRICS also uses for its metrics table.
    private static String SQL_GET_CURRENT_AS_OF_DATE_FM = "select CYCLE_DATE from PSW100S.RF_RUNDATE_CS " +
        "where BUSINESS_UNIT = 'MET' and CYCLE_ID='RUNDATE'" + ForReadOnly;
    // Fund family code, description and category, in display order.
    private static final String SELECT_FUND_FAMILIES =
            "SELECT FUND_FAMILY_CODE,"
            + "FUND_FAMILY_DESC, FUND_FAMILY_CATEGORY_CD"  
        	+ " FROM EZK100C.FUND_FAMILY"
            + " ORDER BY DISPLAY_ORDER";
	
	  // Selected contract funds with a default investment percentage above zero on the open-ended
	  // history row, their family code and asset class, ordered by asset class and sort number.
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

    // Selected, open contract funds that belong to a fund family whose category equals the fund's
    // asset class, with family name, retirement date range and display order; funds whose family
    // code is N or empty are left out.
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

    // Counts open funds of one family whose company id is the bound company or a single space;
    // GROUP BY returns no row at all for a family with no such funds.
    public static final String SQL_TOTAL_SUITE_FUNDS =
        "SELECT COUNT(*) TOTAL_SUITE_FUNDS  FROM   psw100.fund FD,   psw100.INVESTMENT_OPTION_FUND_FAMILY F "
            + " WHERE  FD.fund_cd = F.fund_cd "
            + " AND F.investmentid = FD.investmentid "
            + " AND F.fund_family_code = ? " 
            + "  AND NOT ( FD.fund_status_cd = 'CLOS') "
            + " AND FD.company_id IN ( ? , ' ' ) "
            + " GROUP  BY F.fund_family_code  ";

    // Pairs of competing investment ids active on the bound date for one family category, ordered
    // by the sort number of the first fund.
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

    // First investment ids competing against a bound stable value fund on the current date, for
    // category SVF and open second funds.
    private static String SQL_GET_ALL_SVF_COMPETING_FUNDS=
    	"select INVESTMENTID1 from PSW100.COMPETING_INVESTMENT "
        +" WHERE INVESTMENTID2=? "
    	+" AND FUND_FAMILY_CATEGORY_CD2='SVF' AND FUND_STATUS_CD2!= 'CLOS' AND START_DATE <= current date "
    	+"AND END_DATE > current date" +ForReadOnly;



    // Distinct first investment ids competing in one family category on the bound date, with open
    // first funds, ordered by sort number.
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

    // Open funds of one family category with company ids, in sort order.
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

 
     // Fund with sequence number 1 for one contract and family category.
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

    // Value of business parameter SYS_WITHDRAWAL_RELEASE_DATE.
    private static final String SELECT_BUSINESS_PARM_VALUE = " select BUSINESS_PARAMETER_VALUE  from "
    + "PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'SYS_WITHDRAWAL_RELEASE_DATE'";
	     
    // Short list weightings active on the bound date for funds of one company and short list.
    private static final String SQL_FUND_SHORT_LIST_WEIGHTINGS =
        "SELECT FSLW.FUND_SHORT_LIST,  FSLW.FUND_INVESTMENTID,  FSLW.ER_WEIGHTING_PERCENT,  FSLW.SELECT_ONE_GROUP_CODE  "
            + "FROM PSW100.FUND FD, PSW100.FUND_SHORT_LIST_WEIGHTINGS FSLW WHERE  FSLW.START_DATE <= ?        AND FSLW.END_DATE > ?        "
            + "AND FD.COMPANY_ID = ?        AND FSLW.FUND_SHORT_LIST = ?        AND FSLW.FUND_INVESTMENTID = FD.INVESTMENTID "
            + "ORDER  BY COMPANY_ID,           FUND_SHORT_LIST,           FUND_INVESTMENTID,           SELECT_ONE_GROUP_CODE FOR READ ONLY ";

    // Cofiduciary menu id of a contract's CFD feature with sub-feature 321 active on the bound
    // date; the contract's proposal number links the two tables.
    private static final String SQL_SELECT_FUND_SHORT_LIST_CODE =
        "SELECT CFH.COFIDUCIARY_MENU_ID FROM PSW100.CONTRACT_CS C, PSW100.COFIDUCIARY_FEATURE_HISTORY CFH WHERE  C.CONTRACT_ID = ?        AND "
            + "C.PROPOSAL_NO = CFH.PROPOSAL_NO        AND CFH.PRODUCT_FEATURE_TYPE_CODE = 'CFD'        AND CFH.PRODUCT_SUB_FEATURE_TYPE_CODE = '321'        AND CFH.PRODUCT_FEATURE_START_DATE <= ?        AND CFH.PRODUCT_FEATURE_END_DATE > ? FOR READ ONLY ";

   
    // Takes each service provider's latest cofiduciary effective date on or before the bound date,
    // then the provider's funds at that date, and returns the investment ids of one company's
    // funds for the bound provider.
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
    // Investment option ids excluded from distribution channel ML.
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
     
    // Counts a contract's product features of the bound type active on the bound dates; the end
    // date check is inclusive.
    public static final String SQL_SELECT_SVP_INDICATOR_FLG =
        "SELECT COUNT(1) SVP_CONTRACT_FLG_COUNT " + "FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh "
            + "WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  "
            + "AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? "
            + "FOR FETCH ONLY ";


    // SV2 group funds whose crediting rate row is not generic, with group membership and rate row
    // both active on the bound dates.
    public static final String SQL_SELECT_SVGIF_FUNDS =
        "SELECT FB.INVESTMENTID " + "FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM " + ",PSW100.Fund_svgif_crediting_rate SVG "
            + "WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? "
            + "and SVG.GENERIC_FUND_INDICATOR='N' AND FGM.FUND_CODE = SVG.FUND_CD  "
            + "AND FGM.START_DATE <= ? AND FGM.END_DATE > ? "
            + "AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ";

    // SV2 group funds with their crediting rates, membership and rate both active on the bound
    // dates.
    public static final String SQL_SELECT_DEFAULT_SVGIF_FUNDS =
        "SELECT FB.INVESTMENTID, SVG.CREDITING_RATE " + "FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM "
            + ",PSW100.Fund_svgif_crediting_rate SVG "
            + "WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? AND FGM.FUND_CODE = SVG.FUND_CD "
            + "AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ";

    // Every fund in the bound group whose membership is active on the bound date.
    public static final String SQL_SELECT_ALL_SVGI_FUNDS =
        "SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM  "
            + "WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? "
            + "AND FGM.FUND_CODE = FB.FUND_CD AND FGM.START_DATE <= ? AND FGM.END_DATE > ? FOR READ ONLY";

    // SV2 group funds whose crediting rate row has DEFAULT_FUND_INDICATOR Y, with both rows active
    // on the bound dates.
    public static final String SQL_SELECT_DEFAULT_SVGI_FUND = "SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM ,PSW100.FUND_SVGIF_CREDITING_RATE SVG WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? and SVG.DEFAULT_FUND_INDICATOR='Y' AND FGM.FUND_CODE = SVG.FUND_CD  AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ";

    // Lookup code and description of lookup type FUND_FAMILY_HIDE_CLOSED_TO_NB.
    public static final String FUND_FAMILY_HIDE_TO_CLOSE_NB = "SELECT LOOKUP_CODE,LOOKUP_DESC FROM EZK100C.LOOKUP CTYPE WHERE CTYPE.LOOKUP_TYPE_NAME = 'FUND_FAMILY_HIDE_CLOSED_TO_NB'";

    // Counts the contract's rows in one fixed distribution channel; above zero means the contract
    // is in it.
    public static final String SQL_SELECT_DISTRIBUTION_CHANNEL = "SELECT COUNT(1) FROM PSW100. CONTRACT_CS WHERE CONTRACT_ID = ? AND DISTRIBUTION_CHANNEL='UBS'";

    // Next value of the request log sequence, read as a one-row result.
    public static final String SQL_GET_NEXT_REQUEST_ID = " VALUES NEXTVAL FOR EZK100.function_request_log_id";

    // Inserts one request log row; the sixteen placeholders follow the column order listed.
    public static final String INSERT_FUNCTION_REQUEST_DETAILS = "INSERT INTO PSW100.FUNCTION_REQUEST_LOG (log_id,id_type_code,contract_id,proposal_no,application_id,function_code,reference_text,created_ts,created_user_id,created_user_id_type,user_role_code,first_name,last_name,email_address_text,catalog_order_id,producer_code) VALUES      (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )";

	/**
	 * Retrieve an array of all the funds in the fund table
	 * 
	 * @return Collection
	 * @throws SystemException
	 */
	public static Collection<FundVO> getAllFunds() throws SystemException
    {
		// Runs the category procedure, reads its first result set and keeps only funds with a risk
		// category; failures become a SystemException naming GET_FUND_LIST.
		if(logger.isDebugEnabled())
            logger.debug("entry -> getAllFunds()");
		
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet rs = null;
		Collection<FundVO> fundList = new ArrayList<FundVO>();
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            // The procedure's one parameter is registered only as an output, so no input value is
            // bound before executing.
            statement = conn.prepareCall("call VF100.SELECT_FUND_CATEGORY(?)");
            // JDBC type 3 is Types.DECIMAL.
            statement.registerOutParameter( 1, 3 );
        	if (logger.isDebugEnabled())
            {
                logger.debug("Calling Stored Procedure: GET_FUND_LIST");
            }
        	
        	statement.execute();
        	
        	// The first result set holds the fund rows; an output parameter value is not read.
        	rs = statement.getResultSet() ; 
            
        	// addFund returns an empty collection when the procedure gives no result set.
        	fundList.addAll(addFund(rs));
            
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getAllFunds Problem occurred during GET_FUND_LIST stored proc call.");
            
        } finally 
        {
            // The result set is closed with its statement; only statement and connection are
            // passed.
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getAllFunds");
        }
        return fundList;
    }

	/**
	 * Method Name: addFund Builds a collection of funds from the result set,
	 * skipping rows without a risk category code
	 * 
	 * @param rs
	 *            ResultSet
	 * @return Collection
	 */
	@SuppressWarnings("unchecked")
    public static Collection<FundVO> addFund(ResultSet rs) throws SQLException 
    {
        // Raw ArrayList, hence the unchecked suppression on the method.
        Collection<FundVO> funds = new ArrayList();

        if (rs != null) 
        {
        	while (rs.next())
        	{
	            // Reads columns by name, so the procedure's result must carry ID, NAME,
	            // RISKCATEGORYCODE, TYPE, FONTCOLOR, BACKGROUNDCOLOR, RISKCATEGORYCODE_INC_LS,
	            // SORTNUMBER, ASSETCLASS and TICKER.
	            String id = rs.getString("ID");
	            String name = rs.getString("NAME");
	            String riskCategoryCode = rs.getString("RISKCATEGORYCODE");
		        String type = rs.getString("TYPE");
		        String fontColor = rs.getString("FONTCOLOR");
		        String bgColor = rs.getString("BACKGROUNDCOLOR");
		        String riskCatWithLS = rs.getString("RISKCATEGORYCODE_INC_LS");
		        // getInt returns 0 for a null sort number.
		        int sortNumber = rs.getInt("SORTNUMBER");
		        String assetClass = rs.getString("ASSETCLASS");
		        String tickerSymbol = rs.getString("TICKER");

		        // A row with no risk category is read but not added, so the returned count can be
		        // smaller than the row count.
		        if (riskCategoryCode != null) 
		        {
			        // The ticker is not a constructor argument, so it is set separately after
			        // construction.
			        FundVO fund = new FundVO (id, name, riskCategoryCode, type, fontColor, bgColor, riskCatWithLS, sortNumber, assetClass);
			        fund.setTickerSymbol(tickerSymbol);
		        	funds.add(fund);
		        }
	        }
        }
        return funds;
    }

	/**
	 * Retrieve an array of all the risk categories in the table
	 * 
	 * @return ArrayList
	 * @throws SystemException
	 */
	public static ArrayList<RiskCategoryVO> getAllRiskCategories() throws SystemException
    {
		if(logger.isDebugEnabled())
            logger.debug("entry -> getAllRiskCategories()");
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		// Filled from addRiskCategory, which skips rows without a group name.
		ArrayList<RiskCategoryVO> riskCategories = new ArrayList<RiskCategoryVO>();
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            // Same text as SQL_SELECT_ALL_FUND_CATEGORIES; the rows come back in ORDER sequence.
            statement = conn.prepareStatement("SELECT * FROM PSW100.INVESTMENTGROUP ORDER BY ORDER");
        	
        	if (logger.isDebugEnabled())
                logger.debug("calling SQL for risk categories");
                
        	statement.execute();
        	
        	rs = statement.getResultSet();
            // addRiskCategory handles a null result set by returning an empty collection.
            riskCategories.addAll(addRiskCategory(rs));
            
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getAllRiskCategories" +
                    "Problem occurred during call.");
            
        } finally 
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getAllRiskCategories");
        }
        return riskCategories;
    }
	
	/**
	 * Retrieve an array of all the asset classes in the ASSETCLSGROUP table
	 * 
	 * @return List
	 * @throws SystemException
	 */
	public static List<AssetClassVO> getAllAssetClasses() throws SystemException
    {        
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
       
        // Holds only classes whose code is not blank after trimming.
        List<AssetClassVO> assetClasses = new ArrayList<AssetClassVO>();
       
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            
            // Same text as SQL_SELECT_ALL_ASSET_CLASSES, so the list keeps display order.
            statement = conn.prepareStatement("SELECT ASSETCLS, ASSETCLS_DESC, ORDER FROM PSW100.ASSETCLSGROUP ORDER BY ORDER");
            
            if (logger.isDebugEnabled())
                logger.debug("calling SQL for all asset classes");
                
           
            statement.execute();
  
            rs = statement.getResultSet();

            while  (rs.next()) {
            	// Both ASSETCLS and ASSETCLS_DESC are trimmed directly, so a null in either ends
            	// the method with a NullPointerException rather than a SystemException.
            	String assetClass = rs.getString("ASSETCLS").trim();
            	String assetClassDesc = rs.getString("ASSETCLS_DESC").trim();
            	int order = rs.getInt("ORDER");

            	AssetClassVO vo = new AssetClassVO(assetClass, order, assetClassDesc);
            	// A code of only spaces trims to the empty string and is left out, while every
            	// other row is kept even if its description is empty.
            	if (assetClass.length() > 0){
            		assetClasses.add(vo);
            	}
            }
           
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getAllAssetClasses" +
                    " Problem occurred during call.");
            
        } finally 
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getAllAssetClasses");
        }
        return assetClasses;
    }
	
	

	/**
	 * Method Name: addRiskCategory Builds a collection of risk categories from
	 * the result set, skipping rows without a group name
	 * 
	 * @param rs
	 *            ResultSet
	 * @return Collection
	 */
	@SuppressWarnings("unchecked")
    public static Collection<RiskCategoryVO> addRiskCategory(ResultSet rs) throws SQLException 
    {
        // Raw ArrayList, hence the unchecked suppression on the method.
        Collection<RiskCategoryVO> categories = new ArrayList();

        if (rs != null) 
        {
	        while (rs.next())
	        {
	        	String riskCategoryName = rs.getString("GROUPNAME");
		        String backgroundColor = rs.getString("COLORCODE");
		        String fontColor = rs.getString("FONTCOLOR");
		        // The order is kept as text, not converted to a number.
		        String order = rs.getString("ORDER");
		
		        // Rows with a null group name are skipped.
		        if (riskCategoryName != null) 
		        {
		            RiskCategoryVO category = new RiskCategoryVO(riskCategoryName, order, fontColor, backgroundColor);
		        	categories.add(category);
		        }
		    }
        }
        return categories;
    }

	/**
	 * Retrieve the fund categorization description for each fund class
	 * 
	 * @return LinkedHashMap<String, FundClassVO>
	 * @throws SystemException
	 */
	public static LinkedHashMap<String, FundClassVO> getAllFundClasses() throws SystemException
    {        
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        
		// Insertion-ordered map, so iteration follows CLASS_ORDER_NO; the capacity of 9 is only a
		// starting size.
		LinkedHashMap<String, FundClassVO> fundClasses = new LinkedHashMap<String, FundClassVO>(9);
       
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Same select as CLASS_DETAILS_QUERY, with SPECIAL_RT_IND computed from CLASS_ID and
            // PARENT_CLASS_ID.
            statement = 
            	conn.prepareStatement(
            			"select CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, " +                        
            			"CLASS_ORDER_NO, BASE_CLASS_IND, SALES_SERVICE_FEE_PCT, CLASS_INCEPTION_DATE, " +
            			"CLASS_MEDIUM_NAME, CASE WHEN CLASS_ID=PARENT_CLASS_ID THEN 'N' ELSE 'Y'END  AS SPECIAL_RT_IND from psw100.CLASS_TYPE order by CLASS_ORDER_NO");

            if (logger.isDebugEnabled())
                logger.debug("calling SQL for fund class details");
                
            statement.execute();
  
            rs = statement.getResultSet();
            
            if (rs != null)
            {
	            while  (rs.next()) 
	            {
	            	// Each trimmed column must be non-null; a null ends the method with a
	            	// NullPointerException, which the SQLException handler does not catch.
	            	String classId = rs.getString("CLASS_ID").trim();
	            	String className = rs.getString("CLASS_NAME").trim();
	            	String classShortName = rs.getString("CLASS_SHORT_NAME").trim();
	            	String classLongName = rs.getString("CLASS_LONG_NAME").trim();
	            	String baseClassInd = rs.getString("BASE_CLASS_IND").trim();
	            	int sortOrder = rs.getInt("CLASS_ORDER_NO");
	            	// The class order is read twice, once as a primitive sort order and once as an
	            	// Integer, and both go into the value object.
	            	Integer classOrderNumber = rs.getInt("CLASS_ORDER_NO");
	            	// getDouble returns 0.0 for a null fee percentage.
	            	Double salesServiceFeePct = rs.getDouble("SALES_SERVICE_FEE_PCT");
	            	String classMediumName = rs.getString("CLASS_MEDIUM_NAME").trim();
	            	
	            	FundClassVO vo = new FundClassVO(classId, className, classShortName, classLongName, baseClassInd, sortOrder, 
	            			classOrderNumber, salesServiceFeePct, classMediumName);
	            	// Only Y marks a special rate type; an N row leaves the flag as the value
	            	// object sets it by default.
	            	if(rs.getString("SPECIAL_RT_IND").equals("Y"))
	            	{
	    	            vo.setIsSpecialRateType(Boolean.TRUE);
	            	}
	            	
	            	// A repeated class id replaces the earlier value but keeps the position of its
	            	// first insertion.
	            	fundClasses.put(classId, vo);
	            }
            }
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getClassDetails Problem occurred during call.");
            
        } finally 
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getClassDetails");
        }
        return fundClasses;
    }

	/**
	 * Retrieve the fund categorization description for each fund class in CSDB
	 * 
	 * @return LinkedHashMap<String, FundClassVO>
	 * @throws SystemException
	 */
	public static LinkedHashMap<String, FundClassVO> getAllCSDBFundClasses() throws SystemException
    {        
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        
		// Insertion-ordered by CLASS_ORDER_NO like getAllFundClasses.
		LinkedHashMap<String, FundClassVO> fundClasses = new LinkedHashMap<String, FundClassVO>(9);
       
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = 
            	conn.prepareStatement(
            			"select CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, " +                        
            			"CLASS_ORDER_NO, BASE_CLASS_IND, SALES_SERVICE_FEE_PCT, CLASS_INCEPTION_DATE, " +
            			"CLASS_MEDIUM_NAME, CASE WHEN CLASS_ID=PARENT_CLASS_ID THEN 'N' ELSE 'Y'END  AS SPECIAL_RT_IND from psw100.CLASS_TYPE order by CLASS_ORDER_NO");

            if (logger.isDebugEnabled())
                logger.debug("calling SQL for fund class details");
                
            statement.execute();
  
            rs = statement.getResultSet();
            
            if (rs != null)
            {
	            while  (rs.next()) 
	            {
	            	String classId = rs.getString("CLASS_ID").trim();
	            	String className = rs.getString("CLASS_NAME").trim();
	            	String classShortName = rs.getString("CLASS_SHORT_NAME").trim();
	            	String classLongName = rs.getString("CLASS_LONG_NAME").trim();
	            	String baseClassInd = rs.getString("BASE_CLASS_IND").trim();
	            	int sortOrder = rs.getInt("CLASS_ORDER_NO");
	            	Integer classOrderNumber = rs.getInt("CLASS_ORDER_NO");
	            	Double salesServiceFeePct = rs.getDouble("SALES_SERVICE_FEE_PCT");
	            	// Unlike getAllFundClasses, this variant keeps the class inception date and
	            	// does not read SPECIAL_RT_IND.
	            	java.util.Date classInceptionDate = rs.getDate("CLASS_INCEPTION_DATE");
	            	String classMediumName = rs.getString("CLASS_MEDIUM_NAME").trim();
	            	
	            	FundClassVO vo = new FundClassVO(classId, className, classShortName, classLongName, baseClassInd, sortOrder, 
	            			classOrderNumber, salesServiceFeePct, classMediumName);
	            	vo.setClassInceptionDate(classInceptionDate);
	            	
	            	// Keyed by trimmed class id; a repeated id replaces the earlier value.
	            	fundClasses.put(classId, vo);
	            }
            }
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getClassDetails Problem occurred during call.");
            
        } finally 
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getClassDetails");
        }
        return fundClasses;
    }

	/**
	 * Retrieve the fund table details and put them in a HashMap keyed by
	 * investment id
	 * 
	 * @return HashMap
	 * @throws SystemException
	 */
	public static HashMap<String, Fund> getFundTable() throws SystemException {
	    Connection conn = null;
	    PreparedStatement statement = null;
	    ResultSet rs = null;
	
	    // Stays null only if the try block fails, in which case the method throws instead of
	    // returning it.
	    HashMap<String, Fund> fundTable = null;
	
	        try {
	            // get connection from the Connection Factory
	        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
	            // The GET_FUND procedure call is run through executeQuery on a prepared statement.
	            statement = conn.prepareStatement("call VF100.GET_FUND()");
	
	            if (logger.isDebugEnabled()) {
	                logger.debug("calling stored proc GET_FUND for fund table details");
	            }
	
	            // The result set stays open while the web-page as-of date is fetched on a separate
	            // connection.
	            rs = statement.executeQuery();

	            // Every fund built from this result gets this same CURPRCDT date.
	            Date apolloCurrentDate = getAsOfDateForWebPage();
	            // Builds the map before the finally block closes the statement and its result set.
	            fundTable = buildFundTableFromResultSet(rs, apolloCurrentDate);
	        } catch (SQLException e) {
	            throw new SystemException(e, "FundDAO.getFundTable FundTable Initialization Failed"
	                    + " (Stage 1).");
	        } finally {
	            close(statement, conn);
	        }
	
	        if (logger.isDebugEnabled()) {
	            logger.debug("calling SQL for fund class details");
	        }
	
	        return fundTable;
	}
	
	// Reads the GET_FUND rows into Fund objects keyed by trimmed investment id, skipping the three
	// ids 3YS, 5YS and 10YS.
	private static HashMap<String, Fund> buildFundTableFromResultSet(ResultSet rs, Date apolloCurrentDate) throws SQLException, SystemException {

		HashMap<String, Fund> fundTable = new HashMap<String, Fund>();
		// for each fund,
        while (rs.next())
        {
        	// do not add 3YS, 5YS, 10YS funds.
        	String investmentId = rs.getString("INVESTMENTID");
        	
        	// These three ids are never added to the table.
        	if ("3YS".equals(investmentId) || "5YS".equals(investmentId) || "10YS".equals(investmentId))
        		continue;
        	
        	// display the fund name without the short form of the fund name in brackets
        	
        	String fundName = rs.getString("FUNDNAME") + "";
        	// Adding an empty string turns a null name into the text "null" before trimming.
        	fundName = fundName.trim();
        	// A name ending in a closing bracket is cut at the last opening bracket; a name with a
        	// closing bracket but no opening one is kept whole.
        	if(fundName.endsWith(")")){
        		int i = fundName.lastIndexOf('(');
        		if(i != -1)	{
        			fundName = fundName.substring(0, i);
        		}
        	}
        	
        	// Example: "Global Income Fund (GIF)" is cut at the last opening bracket and trimmed,
        	// giving "Global Income Fund"; "Fund A (x) (y)" gives "Fund A (x)".
        	String fundLongName = rs.getString("fund_long_name") + "";
        	fundLongName = fundLongName.trim();
        	if(fundLongName.endsWith(")"))	{
        		int i = fundLongName.lastIndexOf('(');
        		if(i != -1)	{
        			fundLongName = fundLongName.substring(0, i).trim();
        		}
        	}

        	// INVESTMENTID must be non-null here, since it is trimmed without the null guard used
        	// for the names.
        	Fund aFund = new Fund(rs.getString("INVESTMENTID").trim(), fundName);
        	aFund.setFundLongName(fundLongName);
        	aFund.setInceptionDate(rs.getDate("INCEPTION_DATE"));
        	aFund.setFundFamilyCategoryCode(rs.getString("FUND_FAMILY_CATEGORY_CD"));
        	aFund.setStopDate(rs.getDate("STOP_DATE"));
        	// if no fund manager, set to empty string (not "null")
        	if (rs.getString("INVMANAGERNAME") == null) {
        		// An absent manager name becomes the empty string rather than null.
        		aFund.setFundManagerName("");
        	}else{
        		aFund.setFundManagerName(rs.getString("INVMANAGERNAME").trim());
        	}
        	// Adding an empty string turns a null asset class into the text "null" before
        	// trimming.
        	aFund.setAssetClassId((rs.getString("ASSETCLS") + "").trim());
        	aFund.setAssetClassOrder(rs.getInt("ASSETCLS_ORDER"));
        	aFund.setAssetClassDesc(rs.getString("assetcls_desc"));
	        //This is the category order and sort number
        	aFund.setOrder(rs.getInt("ORDER"));
        	// Category order and sort number are both plain ints; a null reads as 0.
        	aFund.setSortNumber(rs.getInt("SORTNUMBER"));
        	// A null group name becomes the text "null".
        	aFund.setInvestmentCategoryName((rs.getString("GROUPNAME") + "").trim());
        	aFund.setFundStatusCd(rs.getString("FUND_STATUS_CD"));
        	aFund.setAssetclsDesc(rs.getString("ASSETCLS_DESC"));
        	aFund.setAssetCategoryId(rs.getString("ASSET_CATEGORY_ID"));
        	aFund.setAssetCategoryName(rs.getString("ASSET_CATEGORY_NAME"));
        	aFund.setAssetCategoryOrderNo(rs.getInt("ASSET_CATEGORY_ORDER_NO"));
        	aFund.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
        	aFund.setAssetCategoryGroupName(rs.getString("ASSET_CATEGORY_GROUP_NAME"));
        	aFund.setAssetCategoryGroupOrderNo(rs.getInt("ASSET_CATEGORY_GROUP_ORDER_NO"));
        	aFund.setMarketIndexId(rs.getString("MARKET_INDEX_ID"));
        	aFund.setMorningstarSecurityId(rs.getString("MORNINGSTAR_SECURITY_ID"));
        	aFund.setMorningstarCategoryId(rs.getString("MORNINGSTAR_CATEGORY_ID"));
        	// A null fund type becomes the text "null", so it never matches GUARANTEED in the link
        	// choice below.
        	aFund.setFundType((rs.getString("FUNDTYPE") + "").trim());
        	
        	aFund.setCompanyId(rs.getString("COMPANY_ID"));
            aFund.setFundCategory(rs.getString("fund_category"));
			// Set only when the indicator is Y, ignoring case; null and any other value give
			// false.
			aFund.setNml("Y".equalsIgnoreCase(rs.getString("nml_fund_ind")));
			// trimToEmpty turns a null provider list into the empty string, so the
			// case-insensitive containment test returns false rather than failing.
			aFund.setMerrillLynch(StringUtils.containsIgnoreCase(StringUtils.trimToEmpty(rs.getString("SERVICE_PROVIDERS")), "MERRILL"));
        	aFund.setFswWarrantyGroupNo(rs.getString("FIDUCIARY_WARRANTEE_GROUP_NO"));
        	
        	aFund.setFundCategoryName(rs.getString("MORNINGSTAR_CATEGORY_NAME"));
        	aFund.setUnderlyingFundName(rs.getString("UNDERLYING_FUND_NAME"));
        	aFund.setShareClass(rs.getString("SHARE_CLASS_TYPE"));
        	aFund.setTickerSymbol(rs.getString("TICKER"));
        	aFund.setMarketIndexName(rs.getString("MARKET_INDEX_NAME"));
        	aFund.setMorningstarRating(rs.getString("MORNINGSTAR_RATING"));
            
        	// Close to new business
        	aFund.setCloseToNewBusinessHiddenFund(rs.getString("FUND_HIDE_CLOSED_TO_NB") );
        	
        	// Same date reference for every fund of this build.
        	aFund.setApolloCurrentDate( apolloCurrentDate );
        	
	        // Builds the fund's page link from its type and id.
	        StringBuffer hRef = new StringBuffer("");
	        
	        // guaranteed funds link to fndguarcurrent.html; other funds link to their own page
	        if (aFund.getFundType().equals("GUARANTEED")){
    			// Guaranteed funds all share the page fndguarcurrent.html.
    			hRef.append("fndguarcurrent").append(".html");
    		}
	        else
	        {
	        	// Other funds link to their lower-cased id plus the letter a, for example id ABC
	        	// gives abca.html.
	        	hRef.append(aFund.getFundId().toLowerCase()).append("a").append(".html");
	        }
    		aFund.setHref(hRef.toString());
	        
    		// The optional flag below is true only for MACPAC category B.
    		aFund.setFundCode(rs.getString("FUND_CD"));
    		
    		// optional fund when the MACPAC category code is "B"
    		aFund.setOptionalFund("B".equals(rs.getString("MACPAC_CATEGORY_CD")));
    		
        	// A repeated investment id replaces the earlier fund; the family codes below are set
        	// on the stored object after it is put.
        	fundTable.put(aFund.getFundId(), aFund);
        	
        	// populate fund families
        	if (rs.getString("ASSETCLS").trim().equalsIgnoreCase("LCF")) {
        		// Here ASSETCLS is trimmed without a null guard; lifecycle funds take
        		// FUND_FAMILY_CD as their lifecycle family code and lifestyle funds as their
        		// lifestyle family code.
        		aFund.setLifeCycleFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
        	}
        	else if (rs.getString("ASSETCLS").trim().equalsIgnoreCase("LSF")) {
        		aFund.setLifeStyleFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
        	}
	    

		}
        return fundTable;
	}
	// Reads the first result set of the categorization procedure into investment groups keyed by
	// their order number.
	public static HashMap<Integer, InvestmentGroup> getInvestmentGroupTable() throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		HashMap<Integer, InvestmentGroup> investmentGroupTable = new HashMap<Integer, InvestmentGroup>();
		
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// The first result set of this procedure holds the investment groups; later sets are
			// read by the asset class and category loaders.
			statement = conn.prepareStatement("call VF100.SELECT_FUND_CATEGORIZATIONS()");
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				while (rs.next()) {
					InvestmentGroup investmentGroup = new InvestmentGroup();
					investmentGroup.setOrder(rs.getInt("order"));
					investmentGroup.setFontcolor(rs.getString("fontcolor"));
					investmentGroup.setColorcode(rs.getString("colorcode"));
					investmentGroup.setGroupname(rs.getString("groupname"));
					// Groups that share an order number overwrite one another, the last row
					// winning.
					investmentGroupTable.put(investmentGroup.getOrder(),
							investmentGroup);
				}
			}

		} catch (SQLException exception) {
			throw new SystemException(exception,
					"FundDAO.getInvestmentGroupTableInvestment Group Table Initialization Failed");
		} finally {
			close(statement, conn);
		}

		return investmentGroupTable;
	}

    // Reads the second result set of the categorization procedure into asset classes keyed by
    // asset class code.
    public static HashMap<String, AssetClass> getAssetClasses() throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        HashMap<String, AssetClass> assetClasses = new HashMap<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUND_CATEGORIZATIONS()");
            statement.execute();

            // The first getResultSet call only reads set 0 before the statement advances; the set
            // 1 reference replaces it.
            rs = statement.getResultSet(); // recordset 0
            // The boolean result of getMoreResults is not checked, so a missing second set leaves
            // rs null and the map empty.
            statement.getMoreResults();
            rs = statement.getResultSet(); // recordset 1

            if (rs != null) {

                while (rs.next()) {

                    AssetClass assetClass = new AssetClass();
                    assetClass.setAssetClass(rs.getString("ASSETCLS"));
                    assetClass.setAssetClassDescription((rs.getString("ASSETCLS_DESC") + "").trim());
                    // Adding an empty string turns a null order or benchmark name into the text
                    // "null" before trimming.
                    assetClass.setOrder((rs.getString("ORDER") + "").trim());
                    assetClass.setBenchmarkDescription((rs.getString("BENCHMARK_NAME") + "").trim());
                    // Keyed by the untrimmed ASSETCLS value as read.
                    assetClasses.put(assetClass.getAssetClass(), assetClass);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getAssetClasses AssetClassesTable Initialization Failed");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("calling SQL for asset class details");
        }

        return assetClasses;
    }

    // Reads the fourth result set of the categorization procedure into asset categories keyed by
    // category id.
    public static HashMap<String, AssetCategory> getAllAssetCategories() throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        HashMap<String, AssetCategory> assetCategories = new HashMap<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUND_CATEGORIZATIONS()");
            statement.execute();

            // Three advances are needed to reach set 3; each getMoreResults closes the previous
            // set.
            rs = statement.getResultSet(); // recordset 0
            statement.getMoreResults(); // move to recordset 1
            statement.getMoreResults(); // move to recordset 2
            statement.getMoreResults(); // move to recordset 3
            rs = statement.getResultSet(); // recordset 3

            if (rs != null) {

                while (rs.next()) {

                    AssetCategory assetCategory = new AssetCategory();
                    assetCategory.setAssetCategoryId(rs.getString("ASSET_CATEGORY_ID"));
                    // Null-safe trim: a null name stays null instead of becoming text.
                    assetCategory.setAssetCategoryName(rs.getString("ASSET_CATEGORY_NAME") == null ? null
                            : rs.getString("ASSET_CATEGORY_NAME").trim());
                    assetCategory.setAssetCategoryOrderNo(rs.getInt("ASSET_CATEGORY_ORDER_NO"));
                    assetCategory.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
                    assetCategory.setMarketIndexId(rs.getString("MARKET_INDEX_ID"));
                    assetCategories.put(assetCategory.getAssetCategoryId(), assetCategory);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getAllAssetCategories Retrieving Asset Categories Failed");
        } finally {
            close(statement, conn);
        }

        return assetCategories;
    }

    // Reads the third result set of the categorization procedure into asset category groups keyed
    // by group id.
    public static HashMap<String, AssetCategoryGroup> getAllAssetCategoryGroups() throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        HashMap<String, AssetCategoryGroup> assetCategoryGroups = new HashMap<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUND_CATEGORIZATIONS()");
            statement.execute();

            // Two advances move from set 0 to set 2.
            rs = statement.getResultSet(); // recordset 0
            statement.getMoreResults(); // move to recordset 1
            statement.getMoreResults(); // move to recordset 2
            rs = statement.getResultSet(); // recordset 2

            if (rs != null) {

                while (rs.next()) {

                    AssetCategoryGroup assetCategoryGroup = new AssetCategoryGroup();
                    assetCategoryGroup.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
                    // Null-safe trim: a null name stays null.
                    assetCategoryGroup.setAssetCategoryGroupName(
                            rs.getString("ASSET_CATEGORY_GROUP_NAME") == null ? null
                                    : rs.getString("ASSET_CATEGORY_GROUP_NAME").trim());
                    assetCategoryGroup.setAssetCategoryGroupOrderNo(rs.getInt("ASSET_CATEGORY_GROUP_ORDER_NO"));

                    assetCategoryGroups.put(assetCategoryGroup.getAssetCategoryGroupId(), assetCategoryGroup);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getAllAssetCategoryGroups Retrieving Asset Categorie Groups Failed");
        } finally {
            close(statement, conn);
        }

        return assetCategoryGroups;
    }

    // Delegates to FundMetricsNbdwDAO, passing this new table, and returns the same table object.
    public static HashMap<String, FundMetrics> getFundMetrics() throws SystemException {

        HashMap<String, FundMetrics> fundMetricsTable = new HashMap<>();

        try {
            // The returned as-of dates replace the shared static fundMetricsAsOfDates map.
            fundMetricsAsOfDates = FundMetricsNbdwDAO.getFundMetricsAndROR(null, fundMetricsTable);
        } catch (DAOException e) {
            throw new SystemException(e, "FundDAO.getFundMetrics FundMetricsTable Initialization Failed");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("calling SQL for Fund metrics details");
        }

        return fundMetricsTable;
    }

    public static HashMap<String, BenchmarkMetrics> getBenchMarkMetrics() throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        HashMap<String, BenchmarkMetrics> benchMarkMetricsTable = new HashMap<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.BENCHMARK_METRICS()");
            // Each row carries an asset class, a percentile and the benchmark figures.
            rs = statement.executeQuery();

            while (rs.next()) {

                // Adding an empty string turns a null asset class into the text "null" before
                // trimming.
                BenchmarkMetrics benchmarkMetrics = new BenchmarkMetrics(
                        (rs.getString("ASSETCLS") + "").trim(),
                        rs.getInt("PERCENTILE"));

                // fractional values are scaled to percentages; ratios are kept as they are
                if (rs.getBigDecimal("FEES") != null) {

                    // Fractional values are multiplied by 10000 and divided by 100, a net scaling
                    // by 100: fees of 0.0075 become 0.75. Dividing by 100 always has an exact
                    // decimal result, so BigDecimal.divide without a rounding mode cannot throw
                    // here.
                    benchmarkMetrics.getValues()[9] = rs.getBigDecimal("FEES")
                            .multiply(new BigDecimal(10000)).divide(new BigDecimal(100));

                } else {

                    // A null column leaves a null slot rather than zero.
                    benchmarkMetrics.getValues()[9] = null;
                }

                if (rs.getBigDecimal("R_SQUARED") != null) {

                    benchmarkMetrics.getValues()[4] = rs
                            .getBigDecimal("R_SQUARED").multiply(new BigDecimal(10000))
                            .divide(new BigDecimal(100));

                } else {
                    benchmarkMetrics.getValues()[4] = null;
                }

                if (rs.getBigDecimal("INFO_RATIO") != null) {

                    // Ratios are multiplied and divided by 100, so 0.85 stays 0.85; only the scale
                    // of the BigDecimal can change.
                    benchmarkMetrics.getValues()[3] = rs
                            .getBigDecimal("INFO_RATIO").multiply(new BigDecimal(100))
                            .divide(new BigDecimal(100));

                } else {
                    benchmarkMetrics.getValues()[3] = null;
                }

                if (rs.getBigDecimal("STANDARD_DEVIATION") != null) {

                    benchmarkMetrics.getValues()[7] = rs
                            .getBigDecimal("STANDARD_DEVIATION").multiply(new BigDecimal(10000))
                            .divide(new BigDecimal(100));

                } else {
                    benchmarkMetrics.getValues()[7] = null;
                }

                if (rs.getBigDecimal("SHARPE_RATIO") != null) {

                    // Same unchanged handling as the information ratio.
                    benchmarkMetrics.getValues()[2] = rs
                            .getBigDecimal("SHARPE_RATIO").multiply(new BigDecimal(100))
                            .divide(new BigDecimal(100));

                } else {
                    benchmarkMetrics.getValues()[2] = null;
                }

                if (rs.getBigDecimal("ALPHA") != null) {

                    benchmarkMetrics.getValues()[1] = rs
                            .getBigDecimal("ALPHA").multiply(new BigDecimal(10000))
                            .divide(new BigDecimal(100));

                } else {
                    benchmarkMetrics.getValues()[1] = null;
                }

                if (rs.getBigDecimal("AVG_ANNUAL_3YR_ROR") != null) {

                    // The three, five and ten year averages go into slots 0, 12 and 13, each
                    // scaled by 100 like fees.
                    benchmarkMetrics.getValues()[0] = rs
                            .getBigDecimal("AVG_ANNUAL_3YR_ROR").multiply(new BigDecimal(10000))
                            .divide(new BigDecimal(100));

                } else {
                    benchmarkMetrics.getValues()[0] = null;
                }

                if (rs.getBigDecimal("AVG_ANNUAL_5YR_ROR") != null) {

                    benchmarkMetrics.getValues()[12] = rs
                            .getBigDecimal("AVG_ANNUAL_5YR_ROR").multiply(new BigDecimal(10000))
                            .divide(new BigDecimal(100));

                } else {
                    benchmarkMetrics.getValues()[12] = null;
                }

                if (rs.getBigDecimal("AVG_ANNUAL_10YR_ROR") != null) {

                    benchmarkMetrics.getValues()[13] = rs
                            .getBigDecimal("AVG_ANNUAL_10YR_ROR").multiply(new BigDecimal(10000))
                            .divide(new BigDecimal(100));

                } else {
                    benchmarkMetrics.getValues()[13] = null;
                }

                // Keyed by asset class id joined directly with the percentile ranking, so asset
                // class LCF at percentile 25 gives the key LCF25.
                benchMarkMetricsTable
                        .put(benchmarkMetrics.getAssetClassId() + benchmarkMetrics.getPercentileRanking(),
                                benchmarkMetrics);
            }

        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getFundMetrics FundMetricsTable Initialization Failed");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("calling SQL for Benchmark metrics details");
        }

        return benchMarkMetricsTable;
    }

    public static HashMap<String, FundFootnote> getFootnotes() throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        HashMap<String, FundFootnote> fundFootnoteTable = new HashMap<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.GET_FOOTNOTE()");
            rs = statement.executeQuery();

            while (rs.next()) {

                // Adding an empty string turns a null fund id into the text "null" before
                // trimming.
                String fundInvestementId = (rs.getString("FUND_INVESTMENTID") + "").trim();
                // One FundFootnote per fund collects all its symbols across rows.
                FundFootnote fundFootnote = fundFootnoteTable.get(fundInvestementId);

                if (fundFootnote == null) {
                    fundFootnote = new FundFootnote(fundInvestementId);
                }

                // A null symbol becomes the text "null" before it is added.
                fundFootnote.putFootenoteId((rs.getString("FOOTNOTESYMBOL") + "").trim());
                // Putting the same object back under the same key is harmless for an existing
                // entry and needed for a new one.
                fundFootnoteTable.put(fundInvestementId, fundFootnote);
            }

        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getFootnotes FundnoteTable Initialization Failed");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("calling SQL for Footnotes details");
        }

        return fundFootnoteTable;
    }

    /**
     * Returns a list of FSWGroupNos in the underlying_fund table
     *
     * @return A list of Strings representing the FSWGroupNos
     */
    public static List<String> getFSWGroupNoList() throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        final List<String> fswGroupNoList = new ArrayList<>();

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            // Retrieve the distinct non-blank fiduciary warrantee group numbers
            statement = conn.prepareStatement(
                    "SELECT distinct fiduciary_warrantee_group_no FROM PSW100.UNDERLYING_FUND "
                    + "where Ltrim(Rtrim(fiduciary_warrantee_group_no)) NOT IN ('')");

            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL for all asset classes");
            }

            statement.execute();
            rs = statement.getResultSet();

            if (rs != null) {

                while (rs.next()) {
                    // The query already excludes blank group numbers, so each trimmed value is
                    // non-empty.
                    String fswGroupNo = rs.getString("FIDUCIARY_WARRANTEE_GROUP_NO").trim();

                    fswGroupNoList.add(fswGroupNo);
                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getFSWGroupNoList " + "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFSWGroupNoList");
        }

        return fswGroupNoList;
    }

    public static Hashtable<String, ContractFund> getContractFunds(int contractId) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractFunds()");
        }

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement statement = null;

        // Keyed by trimmed fund id; Hashtable rejects null keys and values, so FUNDID must be
        // non-null.
        Hashtable<String, ContractFund> contractFundTable = new Hashtable<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("select CF.contractnumber, CF.fund_investmentid as fundid, CF.packageflag, CF.selectedflag, CF.ratetype , F.FUND_FAMILY_CATEGORY_CD  from PSW100.contractfunds CF, PSW100.FUND F where CF.contractnumber=?  AND CF.FUND_INVESTMENTID = F.INVESTMENTID  for read only");
            // The contract id is bound as an int.
            statement.setInt(1, contractId);

            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL SQL_SELECT_CONTRACT_FUNDS");
            }

            statement.execute();

            rs = statement.getResultSet(); // recordset 0

            if (rs != null) {
                while (rs.next()) {
                    ContractFund contractFund = new ContractFund();

                    // FUNDID, SELECTEDFLAG and RATETYPE are trimmed directly, so each must be
                    // non-null.
                    String fundId = rs.getString("FUNDID").trim();
                    String selectedFlag = rs.getString("SELECTEDFLAG").trim();
                    String rateType = rs.getString("RATETYPE").trim();

                    contractFund.setInvestmentId(fundId);
                    // Only the exact value Y after trimming counts as selected.
                    contractFund.setSelected(selectedFlag.equals("Y"));
                    contractFund.setRateType(rateType);

                    // The family category code is kept as read, untrimmed.
                    contractFund.setFundFamilyCategoryCode(rs.getString("FUND_FAMILY_CATEGORY_CD"));

                    // Insert the contact fund into the table
                    contractFundTable.put(fundId, contractFund);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.SELECT_CONTRACT_FUNDS Problem occurred during SELECT_CONTRACT_FUNDS stored proc call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- SELECT_CONTRACT_FUNDS");
        }

        return contractFundTable;
    }

    public static Collection<IKitContractFund> getIKitContractFunds(Integer contractId) throws SystemException {

        logger.debug("entry -> getIKitContractFunds, contractId = " + contractId);

        Collection<IKitContractFund> fundList = new ArrayList<>();

        try {

            // The bean handler maps the selected columns to the names in
            // iKitcontractFundProperties by position, so the select list and that array must stay
            // in the same order.
            SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler("jdbc/customerService",
                    "SELECT CF.FUND_INVESTMENTID, F.FUNDNAME, (CASE    WHEN F.FUNDTYPE = 'GA'        AND C.FUND_PACKAGE_SERIES = 'MC'        THEN C.DEFAULT_CLASS_CD    WHEN F.FUNDTYPE = 'GA'        AND C.PRODUCT_ID IN ('ARABD', 'ARABDY')        THEN 'CL2'    WHEN F.FUNDTYPE = 'GA'        AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY')        THEN 'CL5'    WHEN F.FUNDTYPE = 'UF'        AND C.FUND_PACKAGE_SERIES = 'MC'        THEN CF.RATETYPE    WHEN F.FUNDTYPE = 'UF'        AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY')        THEN 'CL5'    WHEN F.FUNDTYPE = 'UF'        AND C.PRODUCT_ID IN ('ARABD', 'ARABDY')        THEN 'CL2'    ELSE CF.RATETYPE END)    AS RATETYPE, F.ASSETCLS, F.RISK_CATEGORY_CD FROM PSW100.CONTRACTFUNDS AS CF, PSW100.FUND AS F, EZK100.CONTRACT_CS AS C WHERE CF.FUND_INVESTMENTID = F.INVESTMENTID   AND CF.CONTRACTNUMBER = ?   AND CF.SELECTEDFLAG = 'Y'   AND CF.END_DATE = '9999-12-31'   AND CF.CONTRACTNUMBER = C.CONTRACT_ID ORDER BY CF.FUND_INVESTMENTID ",
                    IKitContractFund.class, iKitcontractFundProperties);

            // The contract id is the only bound value.
            fundList = (Collection<IKitContractFund>) handler.select(new Object[] { contractId });

            logger.debug("Executing SQL_GET_CONTRACT_FUNDS_FOR_IKIT Query: ");

        } catch (DAOException daoException) {

            // DAO failures are wrapped with the contract id in the message.
            throw new SystemException(daoException, "FundDAO.getIKitContractFunds(), contract Id: " + contractId);
        }

        logger.debug("exit <- getEmployeeListByBatchId()");

        return fundList;
    }

    // Groups asset class codes by asset house, with keys made of house id and name joined by a
    // comma.
    public static Hashtable<String, List<String>> getAssetClassesByAssetHouseID() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        Hashtable<String, List<String>> assetHouseStruct = new Hashtable<>();

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("SELECT ACG.ASSETCLS, ACG.ASSET_HOUSE_ID, ACG.ASSET_HOUSE_MCC_ID, AH.ASSET_HOUSE_NAME,AH.ASSET_HOUSE_ORDER_NO,ACG.ORDER AS ASSET_CLASS_ORDER_NO FROM PSW100.ASSETCLSGROUP ACG,PSW100.ASSET_HOUSE AH WHERE ACG.ASSET_HOUSE_ID = AH.ASSET_HOUSE_ID ORDER BY AH.ASSET_HOUSE_ORDER_NO, ACG.ORDER ASC");

            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_SELECT_ASSETCLS_BY_ASSETHOUSEID_AND_NAME");
            }

            statement.execute();
            rs = statement.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    String assetHouseID = rs.getString("ASSET_HOUSE_ID").trim();
                    String assetHouseName = rs.getString("ASSET_HOUSE_NAME").trim();
                    // Example key: house id H1 and name Equity gives H1,Equity.
                    String key = assetHouseID + "," + assetHouseName;

                    // Vector lists are created on first sight of a key; the query's ordering keeps
                    // each list in class order.
                    List<String> assetClassList = assetHouseStruct.get(key);

                    if (assetClassList == null) {
                        assetClassList = new Vector<>();

                        assetHouseStruct.put(key, assetClassList);
                    }

                    // Putting the same list back under its key changes nothing in the map.
                    assetHouseStruct.put(key, assetClassList);
                    // ASSETCLS is trimmed directly and must be non-null.
                    assetClassList.add(rs.getString("ASSETCLS").trim());
                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getAssetClassesByAssetHouseID " + "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAssetClassesByAssetHouseID");
        }

        return assetHouseStruct;
    }

    public static Hashtable<String, List<String>> getAssetClassesByAssetHouseMCCID() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        Hashtable<String, List<String>> assetHouseStruct = new Hashtable<String, List<String>>();

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("SELECT ACG.ASSETCLS, ACG.ASSET_HOUSE_ID, ACG.ASSET_HOUSE_MCC_ID, AH.ASSET_HOUSE_NAME,AH.ASSET_HOUSE_ORDER_NO,ACG.ORDER AS ASSET_CLASS_ORDER_NO FROM PSW100.ASSETCLSGROUP ACG,PSW100.ASSET_HOUSE AH WHERE ACG.ASSET_HOUSE_ID = AH.ASSET_HOUSE_ID ORDER BY AH.ASSET_HOUSE_ORDER_NO, ACG.ORDER ASC");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_SELECT_ASSETCLS_BY_ASSET_HOUSE_MCC_ID_AND_NAME");
            }
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    // trimToEmpty makes a missing MCC id the empty-string key, so all such classes
                    // share one list.
                    String assetHouseMCCID = StringUtils.trimToEmpty(rs.getString("ASSET_HOUSE_MCC_ID"));

                    String key = assetHouseMCCID;
                    List<String> assetClassList = assetHouseStruct.get(key);
                    if (assetClassList == null) {
                        assetClassList = new Vector<String>();
                        assetHouseStruct.put(key, assetClassList);
                    }
                    assetHouseStruct.put(key, assetClassList);
                    assetClassList.add(rs.getString("ASSETCLS").trim());
                }
            }

        } catch (SQLException e) {
                throw new SystemException(e,
                        "getAssetClassesByAssetHouseMCCID Problem occurred during call.");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAssetClassesByAssetHouseMCCID");
        }
        return assetHouseStruct;
    }

    public static HashMap<String, String> getAssetClassesByFswGrpNoMap() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        HashMap<String, String> assetClassesByFswGrpNoMap = new HashMap<String, String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("SELECT FIDUCIARY_WARRANTEE_GROUP_NO,FSW_PRIMARY_ASSETCLS FROM PSW100.FIDUCIARY_WARRANTEE_GROUP");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_SELECT_ASSETCLS_BY_FSWGROUPNO");
            }
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    String fswGroupNo = rs.getString("FIDUCIARY_WARRANTEE_GROUP_NO").trim();
                    String assetClassId = rs.getString("FSW_PRIMARY_ASSETCLS").trim();
                    // A repeated group number keeps the last row's asset class.
                    assetClassesByFswGrpNoMap.put(fswGroupNo, assetClassId);

                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getAssetClassesByFswGrpNoMap Problem occurred during call.");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAssetClassesByFswGrpNoMap");
        }
        return assetClassesByFswGrpNoMap;
    }

    public static HashMap<String, String> getWarrantyAssetClasses() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        HashMap<String, String> warrantyAssetClassesMap = new HashMap<String, String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("SELECT DISTINCT FSW_PRIMARY_ASSETCLS FROM PSW100.FIDUCIARY_WARRANTEE_GROUP");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_SELECT_WARRANTY_ASSETCLASSES");
            }
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    String warrantyAssetClass = rs.getString("FSW_PRIMARY_ASSETCLS").trim();
                    // Values are empty strings; callers only need the keys, which are the distinct
                    // primary asset classes.
                    warrantyAssetClassesMap.put(warrantyAssetClass, "");
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getWarrantyAssetClasses Problem occurred during call.");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getWarrantyAssetClasses");
        }
        return warrantyAssetClassesMap;
    }

    /**
     * This method gets the Competing Funds as of a given date.
     * @param asOfDate
     * @return Map<String,List<String>>
     * @throws SystemException Map Structure is such <INVESTMENTID1, Collection of <INVESTMENTID2>>
     */
    public static Map<String, List<String>> getCompetingFunds(Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getCompetingFunds()");
        }

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        // Maps each first investment id to the list of ids it competes with.
        Map<String, List<String>> competingFundsMapByInvestmentId = new HashMap<String, List<String>>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
                    .prepareStatement(
                            "  select INVESTMENTID1                                \t,INVESTMENTID2                                  from PSW100.competing_investment  a left join PSW100.fund_base b on b.INVESTMENTID = a.INVESTMENTID1\t\t\t\t    where START_DATE <= ?                               and END_DATE > ?                                    and FUND_STATUS_CD2 != 'CLOS'                       and FUND_FAMILY_CATEGORY_CD2 = ?                   order by   SortNumber\t\t\t\t\t\t\t   FOR READ ONLY");
            // The as-of date bounds both START_DATE and END_DATE, so only pairs active on that
            // date are read.
            statement.setDate(1, SqlSupport.convertToSqlDate(asOfDate));
            statement.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
            // Family category is fixed to SVF.
            statement.setString(3, "SVF");

            rs = statement.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    // A non-blank id reuses its list when already present; otherwise a new list is
                    // stored under it.
                    Set<String> existingInvestmentIds = competingFundsMapByInvestmentId.keySet();
                    String investId = rs.getString("INVESTMENTID1").trim();
                    List<String> competingFundIds;
                    if (StringUtils.isNotBlank(investId)) {
                        if ((existingInvestmentIds != null)
                                && existingInvestmentIds.contains(investId)) {
                            competingFundIds = competingFundsMapByInvestmentId.get(investId);
                        } else {
                            competingFundIds = new ArrayList<String>();
                            competingFundsMapByInvestmentId.put(investId, competingFundIds);
                        }
                    } else {
                        competingFundIds = new ArrayList<String>();
                        competingFundsMapByInvestmentId.put(investId, competingFundIds);
                    }

                    // INVESTMENTID2 is trimmed directly and must be non-null.
                    competingFundIds.add(rs.getString("INVESTMENTID2").trim());
                }
            }
        } catch (SystemException e) {
            throw new SystemException(e,
                    "Problem occurred While fetching Competing funds as of date " + asOfDate);
        } catch (SQLException e) {
            throw new SystemException(e,
                    "Problem occurred While fetching Competing funds as of date " + asOfDate);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getCompetingFunds()");
        }
        return competingFundsMapByInvestmentId;
    }

    public static List<String> getAllLifeStyleFundList() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> lifeStyleFundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Same text as SQL_SELECT_ALL_LIFESTYLE_FUNDS; only the INVESTMENTID column is read.
            statement = conn.prepareStatement("SELECT * FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS ='LSF'");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_SELECT_ALL_LIFESTYLE_FUNDS");
            }
            statement.execute();

            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    // INVESTMENTID is trimmed directly and must be non-null.
                    String fundId = rs.getString("INVESTMENTID").trim();
                    lifeStyleFundList.add(fundId);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getAllLifeStyleFundList Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllLifeStyleFundList");
        }
        return lifeStyleFundList;
    }

    public static List<String> getAllLifeCycleFundList() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> lifeCycleFundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Same text as SQL_SELECT_ALL_LIFECYCLE_FUNDS.
            statement = conn.prepareStatement("SELECT * FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS ='LCF'");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_SELECT_ALL_LIFECYCLE_FUNDS");
            }
            statement.execute();

            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    String fundId = rs.getString("INVESTMENTID").trim();
                    lifeCycleFundList.add(fundId);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getAllLifeCycleFundList Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllLifeCycleFundList");
        }
        return lifeCycleFundList;
    }

    /**
     * Gets the Asset allocation options
     * 
     * @param contractNumber
     * @return map, with the fund family category code as the key
     * @throws SystemException
     */
    public static Map<String, ArrayList<FundFamilyVO>> getAssetAllocationOptions(
            int contractNumber) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAssetAllocationOptions");
        }
        Connection conn = null;
        Connection connection = null;
        PreparedStatement stmt = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        ResultSet resultSet = null;

        // Insertion-ordered, so categories appear in the order their first family shows up in
        // display order.
        Map<String, ArrayList<FundFamilyVO>> assetAllocationMap = new LinkedHashMap<String, ArrayList<FundFamilyVO>>();
        FundFamilyVO familyVO = null;

        try {

            ArrayList<FundFamilyVO> fundFamilyList = null;

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Same text as SELECT_FUND_FAMILIES; families come in display order.
            stmt = conn.prepareStatement("SELECT FUND_FAMILY_CODE,FUND_FAMILY_DESC, FUND_FAMILY_CATEGORY_CD FROM EZK100C.FUND_FAMILY ORDER BY DISPLAY_ORDER");

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: SELECT FUND_FAMILY_CODE,FUND_FAMILY_DESC, FUND_FAMILY_CATEGORY_CD FROM EZK100C.FUND_FAMILY ORDER BY DISPLAY_ORDER");
            }

            resultSet = stmt.executeQuery();

            while (resultSet.next()) {

                familyVO = null;
                // The family category code becomes the map key, unchanged.
                String assetClass = resultSet.getString("FUND_FAMILY_CATEGORY_CD");

                // Because a map size is never negative, the first test holds for any category not
                // yet present: it gets a new list. A category already present reuses its list.
                if (assetAllocationMap.size() >= 0 && assetAllocationMap.get(assetClass) == null) {
                    fundFamilyList = new ArrayList<FundFamilyVO>();
                    assetAllocationMap.put(assetClass, fundFamilyList);
                    familyVO = new FundFamilyVO();

                } else if (assetAllocationMap.size() > 0 && assetAllocationMap.get(assetClass) != null) {
                    fundFamilyList = assetAllocationMap.get(assetClass);
                    familyVO = new FundFamilyVO();
                }

                // Both branches set familyVO and fundFamilyList, so every family row is added.
                if (familyVO != null && fundFamilyList != null) {
                    familyVO.setFamilyDescription(resultSet.getString("FUND_FAMILY_DESC"));
                    String fundFamilyCode = resultSet.getString("FUND_FAMILY_CODE").trim();
                    familyVO.setFamilyCode(fundFamilyCode);

                    // With contract number 0 no count query runs and the family's selected flag is
                    // left as the value object has it.
                    if (contractNumber != 0) {
                        // release the connection opened for the previous family before opening another
                        close(statement, connection);
                        // The previous family's statement and connection are closed before a new
                        // pair is opened, so only one pair is held at a time; the finally block
                        // closes the last pair.
                        connection = getReadUncommittedConnection(className,
                                "jdbc/customerService");
                        // Same text as SQL_CONTRACTS_FUND_COUNT.
                        statement = connection.prepareStatement(" SELECT COUNT(FD.INVESTMENTID) AS FUND_COUNT  FROM  PSW100.FUND FD,  PSW100.INVESTMENT_OPTION_FUND_FAMILY F,  PSW100.CONTRACTFUNDS CF  WHERE CF.CONTRACTNUMBER = ?  AND CF.SELECTEDFLAG = 'Y'  AND FD.INVESTMENTID = CF.FUND_INVESTMENTID  AND FD.ASSETCLS = ?  AND FD.FUND_STATUS_CD != 'CLOS'  AND F.FUND_CD = FD.FUND_CD  AND F.FUND_FAMILY_CODE = ? ");

                        // Binds contract, asset class and family code; example: contract 12345,
                        // class LCF and family code X count the open selected funds of that class
                        // in family X.
                        statement.setInt(1, contractNumber);
                        statement.setString(2, assetClass);
                        statement.setString(3, fundFamilyCode);

                        if (logger.isDebugEnabled()) {
                            logger.debug("Executing " + "SQL_CONTRACTS_FUND_COUNT");
                        }

                        rs = statement.executeQuery();

                        // COUNT always gives one row, so a family with no matching funds reads 0
                        // and is marked not selected.
                        if (rs != null && rs.next()) {
                            familyVO.setContractSelected(rs.getInt("FUND_COUNT") > 0);
                        }
                    }

                    fundFamilyList.add(familyVO);
                }
            }

        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getAssetAllocationOptions Problem occurred during call.");
        } finally {
            close(stmt, conn);
            close(statement, connection);

        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAssetAllocationOptions");
        }
        return assetAllocationMap;
    }

    public static List<String> getHQSFundList() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> hqsFundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Same text as SQL_SELECT_HQS_FUNDS.
            statement = conn.prepareStatement("SELECT INVESTMENTID FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS = 'HQS'");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_SELECT_HQS_FUNDS");
            }
            statement.execute();

            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    String fundId = rs.getString("INVESTMENTID").trim();
                    hqsFundList.add(fundId);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getHQSFundList Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getHQSFundList");
        }
        return hqsFundList;
    }

    public static List<String> getFswNonCompliantFundList() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> fswNonCompliantFundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Same text as SQL_FSW_NON_COMPLIANT_FUNDS; a fund appears once for each matching
            // underlying fund row.
            statement = conn.prepareStatement("select a.investmentid, b.fiduciary_warrantee_group_no from PSW100.fund a, PSW100.UNDERLYING_FUND b where b.fund_cd = a.fund_cd and a.FUND_STATUS_CD !='CLOS' and Ltrim(Rtrim(b.fiduciary_warrantee_group_no)) IN ('')  order by a.fund_status_cd, b.fiduciary_warrantee_group_no");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_FSW_NON_COMPLIANT_FUNDS");
            }
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    String fundId = rs.getString("INVESTMENTID").trim();
                    fswNonCompliantFundList.add(fundId);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getFswNonCompliantFundList Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFswNonCompliantFundList");
        }
        return fswNonCompliantFundList;
    }

    public static List<String> getGIFLFundsList(boolean includeGIFLSelectFunds)
            throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> giflFundsList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // With includeGIFLSelectFunds false, funds of category S are left out; with true,
            // every LSG fund is returned.
            statement = conn.prepareStatement(!includeGIFLSelectFunds
                    ? "SELECT INVESTMENTID FROM PSW100.FUND WHERE ASSETCLS = 'LSG' and FUNDCATEGORY != 'S'"
                    : "SELECT INVESTMENTID FROM PSW100.FUND WHERE ASSETCLS = 'LSG'");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_GIFL_FUND_LIST");
            }
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    String fundId = rs.getString("INVESTMENTID").trim();
                    giflFundsList.add(fundId);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getGIFLFundsList Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getGIFLFundsList");
        }
        return giflFundsList;
    }

    public static List<String> getAssetHouseIdNameOrderedList() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        List<String> assetHouseIdNameOrderedList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("SELECT AH.ASSET_HOUSE_ID, AH.ASSET_HOUSE_NAME,AH.ASSET_HOUSE_ORDER_NO FROM PSW100.ASSET_HOUSE AH ORDER BY AH.ASSET_HOUSE_ORDER_NO");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_ORDERED_ASSET_HOUSE_ID_AND_NAME");
            }
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    String assetHouseId = rs.getString("ASSET_HOUSE_ID").trim();
                    String assetHouseName = rs.getString("ASSET_HOUSE_NAME").trim();
                    // Each entry joins house id and name with a comma, in the same form as the
                    // keys of getAssetClassesByAssetHouseID.
                    assetHouseIdNameOrderedList.add(assetHouseId + "," + assetHouseName);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getAssetHouseIdNameOrderedList Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAssetHouseIdNameOrderedList");
        }
        return assetHouseIdNameOrderedList;
    }
	
    /**
     * @param contractId
     * @throws SystemException
     */
    public static GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(String contractId) throws SystemException {
        Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        // Fields for fund ids not returned by the procedure keep whatever defaults the value
        // object has.
        GuaranteedFundInterestRates guaranteedFundInterestRates = new GuaranteedFundInterestRates();
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	statement = conn.prepareStatement("call VF100.SELECT_INTEREST_RATES_VF(?)");
        	
        	if (logger.isDebugEnabled())
        		logger.debug("calling GET_GUA_INT_RATES_USING_CONTRACTID");
            
        	// The contract id text is parsed to an int; non-numeric text throws
        	// NumberFormatException, which is not wrapped.
        	statement.setInt(1, Integer.parseInt(contractId));
        	statement.execute();
        	rs = statement.getResultSet();
            if(rs != null){
                while (rs.next()) {
                	String fundId = rs.getString("FUNDID").trim();
                	contractId = rs.getString("CONTRACTNUMBER").trim();
                    // Only the 3YC row supplies the effective dates; the 5YC and 10YC rows supply
                    // rates only.
                    if(StringUtils.equals(fundId, "3YC")) {
                    	guaranteedFundInterestRates.setCurrentEffectiveDate(rs.getDate("CURRENTEFFECTIVEDATE"));
                    	guaranteedFundInterestRates.setPreviousEffectiveDate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
                    	guaranteedFundInterestRates.setCurrent3YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious3YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                    // Rows for any other fund id are ignored.
                    if(StringUtils.equals(fundId, "5YC")) {
                    	guaranteedFundInterestRates.setCurrent5YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious5YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                    if(StringUtils.equals(fundId, "10YC")) {
                    	guaranteedFundInterestRates.setCurrent10YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious10YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                }
            }
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getGuaranteedFundInterestRatesUsingContract Problem occurred during call."); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled())
        	logger.debug("exit <- getGuaranteedFundInterestRatesUsingContract");
        
        return guaranteedFundInterestRates;
    }
	
    /**
     * @param rateType
     * @throws SystemException
     */
    public static GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingRateType(String rateType) throws SystemException {
        Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        GuaranteedFundInterestRates guaranteedFundInterestRates = new GuaranteedFundInterestRates();
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	statement = conn.prepareStatement("call VF100.SELECT_CLASS_INTEREST_RATES(?)");
        	
        	if (logger.isDebugEnabled())
        		logger.debug("calling GET_GUA_INT_RATES_USING_RATETYPE");
            
        	// The rate type is bound as text.
        	statement.setString(1, rateType);
        	statement.execute();
        	rs = statement.getResultSet();
            if(rs != null) {
                while (rs.next()) {
                	String fundId = rs.getString("FUNDID").trim();
                    // As with the contract variant, only 3YC supplies the effective dates.
                    if(StringUtils.equals(fundId, "3YC")) {
                    	guaranteedFundInterestRates.setCurrentEffectiveDate(rs.getDate("CURRENTEFFECTIVEDATE"));
                    	guaranteedFundInterestRates.setPreviousEffectiveDate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
                    	guaranteedFundInterestRates.setCurrent3YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious3YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                    if(StringUtils.equals(fundId, "5YC")) {
                    	guaranteedFundInterestRates.setCurrent5YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious5YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                    if(StringUtils.equals(fundId, "10YC")) {
                    	guaranteedFundInterestRates.setCurrent10YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious10YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                }
            }
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getGuaranteedFundInterestRatesUsingRateType Problem occurred during call."); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled())
        	logger.debug("exit <- getGuaranteedFundInterestRatesUsingRateType");
        
        return guaranteedFundInterestRates;
    }
	    
    
    /**
     * Retrieves the objects identified with the capability of meeting
     * fiduciary standards.
     *  
     * @param selectedFunds
     * @return WarrantyValidationVO
     * @throws SystemException
     */
    public static WarrantyValidationVO evaluateFSW(String selectedFunds) 
    						throws SystemException {    
        if (logger.isDebugEnabled()) {
            logger.debug("Entry <- FundDAO.evaluateFSW()");
        }
        
        FiduciaryStandardsWarrantyDao fswDao = null;
        WarrantyValidationVO warrantyValidationVO = new WarrantyValidationVO();
        // Sum of selected funds per primary asset class across all warrantee group rows.
        Map<String, Integer> selectedFundsByAssetClass = new HashMap<String, Integer>();
        List<String> failedAssetClasses = new ArrayList<String>();
        String assetClass;
        Integer selectedCount, requiredCount;
        String fiduciaryWarranteeGroupNo;
       
        try {
            // The DAO runs the evaluation for the selected fund list and hands back the result
            // set; it is closed in finally.
            fswDao = new FiduciaryStandardsWarrantyDao(selectedFunds);
            ResultSet rs = fswDao.getResultSet();            
            // asset classes whose group number is alphabetic are collected here; they only fail
            // when none of them meets its required count
            Set<String> tempSet = new HashSet<String>();
            // Stays true until a row with an alphabetic group number meets its required count.
            boolean isFailedAssetClassExist = true;
            while(rs.next()) {
            	assetClass = rs.getString("FSW_PRIMARY_ASSETCLS");
            	selectedCount = rs.getInt("SELECTED_COUNT");
            	requiredCount = rs.getInt("REQUIRED_COUNT");
            	fiduciaryWarranteeGroupNo = rs.getString("FIDUCIARY_WARRANTEE_GROUP_NO");
            	
            	// Rows for the same asset class are added together: counts 1 and 2 give 3.
            	if (selectedFundsByAssetClass.containsKey(assetClass)) {
            		Integer value = selectedFundsByAssetClass.get(assetClass);
            		value = value + selectedCount;
            		selectedFundsByAssetClass.put(assetClass, value);
            	} else {
            		selectedFundsByAssetClass.put(assetClass, selectedCount);
            	}
            	
            	// isAlphaSpace is false for null and for any value containing a digit or symbol,
            	// so those groups fail on their own whenever selected is below required. It is
            	// true for the empty string.
            	if ( ! StringUtils.isAlphaSpace(fiduciaryWarranteeGroupNo)) {
	            	if ( selectedCount < requiredCount) {
	        			failedAssetClasses.add(assetClass);
	        		}
            	} else if ((selectedCount < requiredCount)) {
            		// Alphabetic groups that fall short are held back until all rows are read.
            		tempSet.add(assetClass);
            	} else {
            		// One alphabetic group meeting its count clears the held-back classes.
            		// Example: class A selects 0 of 1 and class B selects 2 of 1, both alphabetic;
            		// B sets this flag, so neither class fails.
            		isFailedAssetClassExist = false;
            		
            	}
            }
            // at least one grouped asset class met its requirement, so the grouped ones do not fail
            if (!isFailedAssetClassExist) {
            	// The held-back classes are discarded because one alphabetic group passed.
            	tempSet.clear();
            } else {
            	 // No alphabetic group passed, so each held-back class is reported; with no
            	 // alphabetic rows at all this adds nothing.
            	 failedAssetClasses.addAll(tempSet);
            }
            // setup the map with fund classes and number of funds selected per fund class
            warrantyValidationVO.setSelectedFundsByAssetClass(selectedFundsByAssetClass);
            
            // setup the list with fund classes that fail the minimum requirements of 
            // fiduciary standards warranty
            warrantyValidationVO.setFailedAssetClasses(failedAssetClasses);            
            
        } catch (SQLException e) { 
        	logger.error("Exception occured while executing the call VF100.EVALUATE_FSW(?,?)");
            throw new SystemException(e, "FundDAO.evaluateFSW" + "Problem occurred during call."); 
        } finally {
        	// The DAO is closed only if its constructor returned.
        	if (fswDao != null)
        		fswDao.close();
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- evaluateFSW");
        }
        return warrantyValidationVO;
    }
    
    /**
     * Retrieve the fund short list for the given search criteria.
     *  
     * @param filterCriteria
     * @return List<String>
     * @throws SystemException
     */
    public static List<String> retrieveFundShortlist(FandpFilterCriteria filterCriteria) 
    						throws SystemException {    
        if (logger.isDebugEnabled()) {
            logger.debug("Entry <- FundDAO.retrieveFundShortlist()");
        }

        List<String> fundIds = new ArrayList<String>();                   
        Connection conn = null;        
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        try {
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUND_SHORT_LIST_VF(?, ?, ?, ?, ?)");
                       
            // The five inputs come from the filter criteria in the procedure's order: company,
            // then the options named fundMenu, shortListType, conservativeFund and
            // assetAllocationGroup.
            statement.setString(1, filterCriteria.getCompanyName());
            statement.setString(2, filterCriteria.getShortListOption("fundMenu"));
            statement.setString(3, filterCriteria.getShortListOption("shortListType"));
            statement.setString(4, filterCriteria.getShortListOption("conservativeFund"));
            statement.setString(5, filterCriteria.getShortListOption("assetAllocationGroup"));
            
            statement.execute();
            rs = statement.getResultSet();
            
            if (rs != null) {
            	while (rs.next()) {
            		// Ids are added as read, untrimmed.
            		fundIds.add(rs.getString("FUND_INVESTMENTID"));
            	}
            }
            
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.retrieveFundShortlist()" + "Problem occurred during call."); 
        } finally { 
            /* Close the statement and the connection */
            close(statement, conn); 
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.retrieveFundShortlist()");
        }

        return fundIds;
    }	    
	/** 
	 * Gets data from the FundPerformance table and stores the standard
	 * deviation 'as of' dates.
	 * 
	 * @return a HashMap filled with the fund performance data
	 */ 
	public static HashMap<String, Object> getFundPerformance() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getFundPerformance()");
		}
		
		HashMap<String, Object> fundPerformanceTable = new java.util.HashMap<String, Object>();
		
		try {
			// FundPerformanceDAO fills the table passed in; the dates it returns replace the
			// shared static standardDeviationAsOfDates.
			standardDeviationAsOfDates = FundPerformanceDAO.getFundPerformance(fundPerformanceTable);			
		} catch (DAOException e) {
			throw new SystemException(e, "FundDAO.getFundPerformance() - fundPerformanceTable Initialization Failed");
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- FundDAO.getFundPerformance()");
		}
		
		return fundPerformanceTable;
	}

	/**
	 * Returns fund Ids for the given filter criteria, using custom
	 * where clause for a given contract.
	 * 
	 * @param filterCriteria FandpFilterCriteria
	 * @return List<String>
	 * @throws SystemException
	 * 
	 */
	public static List<String> executeCustomQueryByContract(FandpFilterCriteria filterCriteria) throws SystemException{	    
        if (logger.isDebugEnabled()) {
            logger.debug("Entry <- FundDAO.executeCustomQueryByContract()");
        }

        List<String> fundIds = new ArrayList<String>();                   
        Connection conn = null;        
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        try {
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUNDS_FOR_FUNDQUERYTOOL_BY_CONTRACT(?, ?)");

            // The contract number and the custom where clause text are passed to the procedure as
            // they come from the criteria.
            statement.setInt(1, filterCriteria.getContractNumber());
            statement.setString(2, filterCriteria.getCustomWhereClause());
                        
            statement.execute();
            rs = statement.getResultSet();
            
            if (rs != null) {
            	while (rs.next()) {
            		fundIds.add(rs.getString("investmentid"));
            	}
            }
            
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.executeCustomQueryByContract()" + "Problem occurred during call."); 
        } finally { 
            /* Close the statement and the connection */
            close(statement, conn); 
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.executeCustomQueryByContract()");
        }

        return fundIds;
	}    
	/**
	 * Returns fund Ids for the given filter criteria, using custom
	 * where clause.
	 * 
	 * @param filterCriteria FandpFilterCriteria
	 * @return List<String>
	 * @throws SystemException
	 * 
	 */
	public static List<String> executeCustomQuery(FandpFilterCriteria filterCriteria) throws SystemException{	    
        if (logger.isDebugEnabled()) {
            logger.debug("Entry <- FundDAO.executeCustomQuery()");
        }

        List<String> fundIds = new ArrayList<String>();                   
        Connection conn = null;        
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        try {
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUNDS_FOR_FUNDQUERYTOOL(?, ?, ?, ?, ?, ?)");

            // The first input is always null.
            statement.setString(1, null);
            statement.setString(2, filterCriteria.getFundClass());
            statement.setString(3, filterCriteria.getCompanyName());
            statement.setString(4, filterCriteria.getFundCategories());
            // Sends N when NML funds are to be included and Y when they are not.
            statement.setString(5, filterCriteria.isIncludeNMLFunds() ? "N":"Y");
            statement.setString(6, filterCriteria.getCustomWhereClause());
                        
            statement.execute();
            rs = statement.getResultSet();
            
            if (rs != null) {
            	while (rs.next()) {
            		fundIds.add(rs.getString("investmentid"));
            	}
            }
            
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.executeCustomQuery()" + "Problem occurred during call."); 
        } finally { 
            /* Close the statement and the connection */
            close(statement, conn); 
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.executeCustomQuery()");
        }

        return fundIds;
	}    

	/** 
	 * Gets data from the FundPerformance table for the given dates. 
	 * 
	 * @param rateType
	 * @param fundIds
	 * @param startDate
	 * @param endDate
	 * 
	 * @return array of FundOfferingUnitValueHistory objects
	 */ 
	public static FundOfferingUnitValueHistory[] getFundUnitValueHistories(
			String rateType,
			String [] fundIds,
			Date startDate,
			Date endDate) throws SystemException {
        Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        FundOfferingUnitValueHistory history = null;
        FundOfferingUnitValueHistory[] historyArray = null;
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.GET_GENERIC_FUND_PERFORMANCE(?, ?, ?, ?)");

			if (logger.isDebugEnabled()) logger.debug("calling SQL for risk categories");
            
			// A null start or end date is passed to the procedure as SQL null.
			java.sql.Date startSQLDate = null;
			java.sql.Date endSQLDate = null;
			
			if (startDate != null) {
				// Converts through the millisecond value, keeping the same instant.
				startSQLDate = new java.sql.Date(startDate.getTime());
			}
			
			if (endDate != null) {
				endSQLDate = new java.sql.Date(endDate.getTime());	
			}
			
			statement.setDate(1, startSQLDate);	
			statement.setDate(2, endSQLDate);
			// Fund ids are sent as one quoted, comma-separated string, for example ABC and XYZ
			// become 'ABC','XYZ'; a null array becomes the empty string.
			statement.setString(3, convertArrayToDelimitedString(fundIds, ","));
			statement.setString(4, rateType);
			
			statement.execute();
        	rs = statement.getResultSet();
        	
            ArrayList<FundOfferingUnitValueHistory> list = new ArrayList<FundOfferingUnitValueHistory>();

            if(rs != null){
                while (rs.next()) {
                	history = new FundOfferingUnitValueHistory();
                	history.setId(rs.getString("FUND_INVESTMENTID"));
                	history.setRateType(rs.getString("RATETYPE"));
                	history.setUnitValue(rs.getBigDecimal("UNITVALUE"));
                	history.setEffectiveDate(rs.getDate("EFFECTIVEDATE"));
                	
                	list.add(history);
                }
            }
            
            // Always returns an array, empty when the procedure returns no rows.
            historyArray = new FundOfferingUnitValueHistory[list.size()];
            historyArray = list.toArray(historyArray);
        } catch (SQLException e) { 
            e.printStackTrace();
            throw new SystemException(e, "FundDAO.getFundUnitValueHistories" + "Problem occurred during call."); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- getFundUnitValueHistories");
        }
        
        return historyArray;
	}
    
	/** 
	 * Gets the guaranteed interest rates for every fund class rate type. 
	 * 
	 * @return hashmap keyed by rate type, holding maps of GARates keyed by fund id
	 */ 
	public static HashMap<String, Map<String, GARates>> getGARatesForAllRateTypes() throws SystemException {
		if (logger.isDebugEnabled()) logger.debug("calling FundDAO.getGARatesForAllRateTypes");
        
		Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        HashMap<String, Map<String, GARates>> allGARatesTable = new java.util.HashMap<String, Map<String, GARates>>();
        
        try  { 
        	// One connection is used for every rate type.
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	        	
        	//get the ratetypes from the fund classes
        	Set<String> rateTypes = FundDAO.getAllFundClasses().keySet();
            // The rate types are the class ids from getAllFundClasses, which runs on its own
            // connection before this loop.
            Iterator<String> rateTypesIterator = rateTypes.iterator();
        	 
            //for each ratetype get the guaranteed rates 
            while (rateTypesIterator.hasNext()) {
            	String rateType = rateTypesIterator.next();
            	Map<String, GARates> guaranteedRatesMap = new java.util.HashMap<String, GARates>();
            	// A statement is prepared for each rate type and bound with that class id.
            	statement = conn.prepareStatement("call VF100.SELECT_CLASS_INTEREST_RATES(?)");
	        	statement.setString(1, rateType);
	        	statement.execute();
	        	rs = statement.getResultSet();
	        	
	        	if(rs != null){
	                while (rs.next()) {
	                	GARates guaranteedRates = new GARates();
	                	guaranteedRates.setFundid(rs.getString("FUNDID").trim());
	                	guaranteedRates.setCurrenteffectivedate(rs.getDate("CURRENTEFFECTIVEDATE"));
	                	guaranteedRates.setCurrentinterestrate(rs.getBigDecimal("CURRENTINTERESTRATE"));
	                	guaranteedRates.setPreviouseffectivedate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
	                	guaranteedRates.setPreviousinterestrate(rs.getBigDecimal("PREVIOUSINTERESTRATE"));
	                	// Within one rate type a repeated fund id keeps the last row.
	                	guaranteedRatesMap.put(guaranteedRates.getFundid(), guaranteedRates);
	                }
	        	}
	        	
	        	// A rate type with no rows still gets an empty map.
	        	allGARatesTable.put(rateType, guaranteedRatesMap);
            }
            
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getGARatesForAllRateTypes Problem occurred during call."); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) logger.debug("exit <- getGARatesForAllRateTypes");
        
        return allGARatesTable;
	}
    
	/** 
	 * Gets the guaranteed interest rates for the given contract. 
	 * 
	 * @param contractNumber
	 * 
	 * @return hashmap of GARates objects with hashmap keys being the fundids
	 */ 
	public static Map<String, GARates> getGARatesForContract(String contractNumber) throws SystemException {
		if (logger.isDebugEnabled()) logger.debug("calling FundDAO.getGARatesForContract");
        
		Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        Map<String, GARates> contractGARates = new java.util.HashMap<String, GARates>();
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_INTEREST_RATES_VF(?)");
                        
			// The contract number is bound as text here, whereas
			// getGuaranteedFundInterestRatesUsingContract parses it to an int for the same
			// procedure.
			statement.setString(1, contractNumber);		
			statement.execute();
        	rs = statement.getResultSet();

        	if(rs != null){
                while (rs.next()) {
                	GARates guaranteedRates = new GARates();
                	guaranteedRates.setFundid(rs.getString("FUNDID").trim());
                	guaranteedRates.setCurrenteffectivedate(rs.getDate("CURRENTEFFECTIVEDATE"));
                	guaranteedRates.setCurrentinterestrate(rs.getBigDecimal("CURRENTINTERESTRATE"));
                	guaranteedRates.setPreviouseffectivedate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
                	guaranteedRates.setPreviousinterestrate(rs.getBigDecimal("PREVIOUSINTERESTRATE"));
                	// Keyed by trimmed fund id; a repeated id keeps the last row.
                	contractGARates.put(guaranteedRates.getFundid(), guaranteedRates);
                }
            }
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getGARatesForContract Problem occurred during call."); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) logger.debug("exit <- getGARatesForContract");
        
        return contractGARates;
	}
    
	/**
	 * Gets the default 'as of' date from table PSW100.RF_RUNDATE_CS using business_unit = "UV"
	 * 
	 * @return 'as of' date
	 */
	public static Date getReportAsOfDate() throws SystemException {
		// Business unit UV supplies the report date.
		return getCurrentAsOfDateByContext("UV");
	}
	
	/**
	 * Gets the default/current 'as of' date from table PSW100.RF_RUNDATE_CS based on input business_unit parameter.
	 * 
	 * @return asOfDate by contract's context
	 */
	public static Date getCurrentAsOfDateByContext(String business_unit) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("calling FundDAO.getCurrentAsOfDateByContext");
        
		Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        Date asOfDate = null;
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("SELECT business_unit, cycle_date FROM PSW100.RF_RUNDATE_CS WHERE business_unit = ?");            
			statement.setString(1, business_unit);		
			statement.execute();
            rs = statement.getResultSet();
            
        	// Only the first row is read; with no row for the unit the method returns null.
        	if (rs != null && rs.next()) {
        		asOfDate = rs.getDate("CYCLE_DATE");
        	}
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getCurrentAsOfDateByContext Problem occurred during call, for the business_unit = " + business_unit); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled())
			logger.debug("exit <- getCurrentAsOfDateByContext");
        
        return asOfDate;
	}


    public static Map<String, Date> getAllCurrentAsOfDate() throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("calling FundDAO.getAllCurrentAsOfDate");
        String SQL_GET_RUNDATE_CS = "SELECT business_unit, cycle_date FROM PSW100.RF_RUNDATE_CS";
        // The capacity of 13 is only a starting size.
        Map<String, Date> currentAsOfDates = new HashMap<String, Date>(13);
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_RUNDATE_CS);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {

                    // Keyed by trimmed business unit; if a unit has several rows, the last one
                    // read wins.
                    currentAsOfDates.put(rs.getString("BUSINESS_UNIT").trim(), rs.getDate("CYCLE_DATE"));

                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getAllCurrentAsOfDate Problem occurred while executing the " + "SQL " + SQL_GET_RUNDATE_CS);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- getAllCurrentAsOfDate");
        return currentAsOfDates;
    }

    /**
     * Same as getAllCurrentAsOfDate, plus the latest fund history effective date
     * under the key FUND_HISTORY.
     *
     * @throws SystemException
     */
    public static Map<String, Date> getAllCurrentAsOfDateForICC() throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("calling FundDAO.getAllCurrentAsOfDateForICC");
        String SQL_GET_RUNDATE_CS_FOR_ICC = "SELECT   BUSINESS_UNIT   , CYCLE_DATE FROM   PSW100.RF_RUNDATE_CS UNION SELECT   'FUND_HISTORY'   , max(fh.effective_date) effective_date   from psw100.fund_history fh FOR FETCH ONLY ";
        // The capacity of 20 is only a starting size.
        Map<String, Date> currentAsOfDates = new HashMap<String, Date>(20);
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_RUNDATE_CS_FOR_ICC);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {

                    // The synthetic FUND_HISTORY row lands here under that key with the latest
                    // fund history date.
                    currentAsOfDates.put(rs.getString("BUSINESS_UNIT").trim(), rs.getDate("CYCLE_DATE"));

                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getAllCurrentAsOfDateForICC Problem occurred while executing the " + "SQL " + SQL_GET_RUNDATE_CS_FOR_ICC);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- getAllCurrentAsOfDateForICC");
        return currentAsOfDates;
    }

    /**
     * Loads the market index performances, with current and quarter-end values.
     *
     * @throws SystemException
     */
    public static HashMap<String, Object> getMarketIndex() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getMarketIndex()");
        }

        HashMap<String, Object> marketIndexTable = new HashMap<String, Object>();
        // The four comparison dates come from the run-date table; ROR and MKP must both be
        // present, since their quarter ends are computed from them.
        Map<String, Date> asOfDateMap = getDatesForComparison();
        Date rorEffectiveDate = asOfDateMap.get("ROR");
        Date rorQeEffectiveDate = asOfDateMap.get("RORQE");
        Date marketIndexEffectiveDate = asOfDateMap.get("MKP");
        Date marketIndexQeEffectiveDate = asOfDateMap.get("MKPQE");

        // The casts hold because these values come from ResultSet.getDate, which returns
        // java.sql.Date.
        getMarketIndexAsOfRORContext((java.sql.Date) rorEffectiveDate, marketIndexTable, false);
        // Quarter-end dates come from calculateQuarterEnd as java.util.Date, so they are wrapped
        // instead of cast. The current passes must run first because quarter-end passes only
        // update entries already in the table.
        getMarketIndexAsOfRORContext(new java.sql.Date(rorQeEffectiveDate.getTime()), marketIndexTable, true);
        // Market index entries share the table with fund entries, keyed by market index id.
        getMarketIndexIBPerformance((java.sql.Date) marketIndexEffectiveDate, marketIndexTable, false);
        getMarketIndexIBPerformance(new java.sql.Date(marketIndexQeEffectiveDate.getTime()), marketIndexTable, true);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.getMarketIndex()");
        }
        return marketIndexTable;
    }

    public static void getMarketIndexAsOfRORContext(java.sql.Date marketIndexAsOfDate,
            HashMap<String, Object> marketIndexTable, boolean quarterEndValues) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getMarketIndexAsOfRORContext()");
        }

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        MarketIndexPerformance marketIndexPerformance;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            // The as-of date is bound to both parameters of the performance procedure.
            statement = conn.prepareStatement("call VF100.SELECT_PERFORMANCES(?, ?)");
            statement.setDate(1, marketIndexAsOfDate);
            statement.setDate(2, marketIndexAsOfDate);
            statement.execute();
            // One advance moves to the second result set, which holds the fund performances.
            statement.getMoreResults();
            try {
                rs = statement.getResultSet();
                if (rs != null) {
                    while (rs.next()) {
                        // The quarter-end pass casts the stored entry to MarketIndexPerformance,
                        // so the key must have been stored by the current-values pass of this
                        // method.
                        if (quarterEndValues) {
                            marketIndexPerformance = (MarketIndexPerformance) marketIndexTable.get(rs.getString(
                                    "FUND_INVESTMENTID").trim());
                            // Funds absent from the current pass are skipped, so quarter-end
                            // figures never create new entries.
                            if (marketIndexPerformance == null) {
                                continue;
                            }
                            marketIndexPerformance.setRor1yrQuarterEnd(rs.getBigDecimal("ROR1YR"));
                            marketIndexPerformance.setRor3yrQuarterEnd(rs.getBigDecimal("ROR3YR"));
                            marketIndexPerformance.setRor5yrQuarterEnd(rs.getBigDecimal("ROR5YR"));
                            marketIndexPerformance.setRor10yrQuarterEnd(rs.getBigDecimal("ROR10YR"));
                        } else {
                            // FUND_INVESTMENTID is trimmed directly and must be non-null.
                            marketIndexPerformance = new MarketIndexPerformance(rs
                                    .getString("FUND_INVESTMENTID").trim());

                            marketIndexPerformance.setRatetype(rs.getString("RATETYPE"));
                            marketIndexPerformance.setEffectivedate(rs.getDate("EFFECTIVEDATE"));
                            marketIndexPerformance.setRor1mth(rs.getBigDecimal("ROR1MTH"));
                            marketIndexPerformance.setRor3mth(rs.getBigDecimal("ROR3MTH"));
                            marketIndexPerformance.setRorytd(rs.getBigDecimal("RORYTD"));
                            marketIndexPerformance.setRor1yr(rs.getBigDecimal("ROR1YR"));
                            marketIndexPerformance.setRor3yr(rs.getBigDecimal("ROR3YR"));
                            marketIndexPerformance.setRor5yr(rs.getBigDecimal("ROR5YR"));
                            marketIndexPerformance.setRor10yr(rs.getBigDecimal("ROR10YR"));
                            
                            // A repeated fund id replaces the earlier entry.
                            marketIndexTable.put(marketIndexPerformance.getFundInvestmentid(),
                                    marketIndexPerformance);
                        }
                    }
                }

            } catch (SQLException e) {
                throw new SystemException(e,
                        "FundDAO.getMarketIndexAsOfRORContext()marketIndexTable Initialization Failed from GET_MARKET_INDEX - Result set 2");
            }

        } catch (SQLException e) {

            throw new SystemException(e,
                    "FundDAO.getMarketIndexAsOfRORContext() - MarketIndexTable Initialization Failed");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.getMarketIndexAsOfRORContext()");
        }
    }

    public static void getMarketIndexIBPerformance(java.sql.Date marketIndexAsOfDate,
            HashMap<String, Object> marketIndexTable, boolean quarterEndValues) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getMarketIndexIBPerformance()");
        }

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        MarketIndexIbPerformance marketIndexIbPerformance;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareStatement("call VF100.SELECT_PERFORMANCES(?, ?)");
            statement.setDate(1, marketIndexAsOfDate);
            statement.setDate(2, marketIndexAsOfDate);
            statement.execute();
            // Two advances move to the third result set, which holds the market index figures.
            statement.getMoreResults();
            statement.getMoreResults();
            try {
                rs = statement.getResultSet();
                if (rs != null) {
                    while (rs.next()) {
                        // MARKET_INDEX_ID is trimmed directly and must be non-null.
                        String marketIndexId = rs.getString("MARKET_INDEX_ID").trim();
                        if (quarterEndValues) {
                            marketIndexIbPerformance = (MarketIndexIbPerformance) marketIndexTable.get(marketIndexId);
                            // The quarter-end pass only fills indexes stored by the current pass;
                            // others are skipped.
                            if (marketIndexIbPerformance == null) {
                                continue;
                            }
                            marketIndexIbPerformance.setRor_1YearQe(rs.getBigDecimal("ROR_1_YEAR"));
                            marketIndexIbPerformance.setRor_3YearQe(rs.getBigDecimal("ROR_3_YEAR"));
                            marketIndexIbPerformance.setRor_5YearQe(rs.getBigDecimal("ROR_5_YEAR"));
                            marketIndexIbPerformance.setRor_10YearQe(rs.getBigDecimal("ROR_10_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_3YearQe(rs
                                    .getBigDecimal("STANDARD_DEVIATION_3_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_5YearQe(rs
                                    .getBigDecimal("STANDARD_DEVIATION_5_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_10YearQe(rs
                                    .getBigDecimal("STANDARD_DEVIATION_10_YEAR"));
                        } else {
                            // A repeated market index id replaces the earlier entry.
                            marketIndexIbPerformance = new MarketIndexIbPerformance(marketIndexId);
                            marketIndexIbPerformance.setMarketIndexName(rs.getString("MARKET_INDEX_NAME"));
                            marketIndexIbPerformance.setEffectiveDate(rs.getDate("EFFECTIVE_DATE"));
                            marketIndexIbPerformance.setRor_1Month(rs.getBigDecimal("ROR_1_MONTH"));
                            marketIndexIbPerformance.setRor_3Month(rs.getBigDecimal("ROR_3_MONTH"));
                            marketIndexIbPerformance.setRorYtd(rs.getBigDecimal("ROR_YTD"));
                            marketIndexIbPerformance.setRor_1Year(rs.getBigDecimal("ROR_1_YEAR"));
                            marketIndexIbPerformance.setRor_3Year(rs.getBigDecimal("ROR_3_YEAR"));
                            marketIndexIbPerformance.setRor_5Year(rs.getBigDecimal("ROR_5_YEAR"));
                            marketIndexIbPerformance.setRor_10Year(rs.getBigDecimal("ROR_10_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_3Year(rs.getBigDecimal("STANDARD_DEVIATION_3_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_5Year(rs.getBigDecimal("STANDARD_DEVIATION_5_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_10Year(rs.getBigDecimal("STANDARD_DEVIATION_10_YEAR"));
                            marketIndexTable.put(marketIndexIbPerformance.getMarketIndexId(),
                                    marketIndexIbPerformance);
                        }
                    }
                }

            } catch (SQLException e) {
                throw new SystemException(e,
                        "FundDAO.getMarketIndexIBPerformance()marketIndexTable Initialization Failed from GET_MARKET_INDEX - Result set 3");
            }

        } catch (SQLException e) {

            throw new SystemException(e,
                    "FundDAO.getMarketIndexIBPerformance() - MarketIndexTable Initialization Failed");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.getMarketIndexIBPerformance()");
        }
    }

    /**
     * This method does market index date processing.
     *
     * @throws SystemException
     */
    public static Map<String, Date> getDatesForComparison() throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getDatesForComparison()");
        }

        // Runs its own query for every business unit's date.
        Map<String, Date> asOfDateMap = getAllCurrentAsOfDate();

        Map<String, Date> datesForcomparison = new HashMap<String, Date>();
        // Units missing from the run-date table give null entries.
        datesForcomparison.put("ROR", asOfDateMap.get("ROR"));

        datesForcomparison.put("MKP", asOfDateMap.get("MKP"));
        datesForcomparison.put("MSP", asOfDateMap.get("MSP"));
        datesForcomparison.put("FER", asOfDateMap.get("FER"));

        datesForcomparison.put("MIP", asOfDateMap.get("MIP"));

        // Quarter ends are computed for ROR, MKP, DEV and MSP; a missing unit passes null to
        // calculateQuarterEnd, which fails when formatting it.
        datesForcomparison.put("RORQE", calculateQuarterEnd(asOfDateMap.get("ROR")));

        datesForcomparison.put("MKPQE", calculateQuarterEnd(asOfDateMap.get("MKP")));

        datesForcomparison.put("DEVQE", calculateQuarterEnd(asOfDateMap.get("DEV")));

        datesForcomparison.put("MSPQE", calculateQuarterEnd(asOfDateMap.get("MSP")));

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.getDatesForComparison()");
        }

        return datesForcomparison;
    }

    // Wraps each element's toString in single quotes and joins them with the delimiter; a null
    // array gives the empty string, a null element a NullPointerException.
    protected static String convertArrayToDelimitedString(Object[] array, String delimiter) {
        StringBuffer buf = new StringBuffer();
        int length = array == null ? 0 : array.length;

        for (int i = 0; i < length; ++i) {
            if (i > 0) {
                buf.append(delimiter);
            }
            // Example: ABC and XYZ with a comma give 'ABC','XYZ'.
            buf.append("'").append(array[i].toString()).append("'");
        }

        return buf.toString();
    }

    public static Date calculateQuarterEnd(Date inputDate) {
        // Both formats and the Calendar use the JVM default time zone and locale.
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");

        Calendar cal = Calendar.getInstance();

        // The month is made zero-based to match the Calendar month constants.
        int i = 0, currentMth = Integer.parseInt(sdfMonth.format(inputDate)) - 1, currentYear = Integer.parseInt(sdfYear
                .format(inputDate));

        // Quarter-end months in Calendar form; DECEMBER at position 0 stands for the previous
        // year's end, and at position 4 it catches December itself.
        int[] qMe = { Calendar.DECEMBER, Calendar.MARCH, Calendar.JUNE, Calendar.SEPTEMBER, Calendar.DECEMBER };
        // Stops at the first quarter-end month later than the current month and takes the one
        // before it. May (4): 4 is not below MARCH (2) but is below JUNE (5), giving March 31 of
        // the same year. March itself gives March 31 even before that day.
        for (i = 1; i < qMe.length; i++) {
            if (currentMth < qMe[i]) {
                // Before March the last quarter end is in the previous year
                if (qMe[i] == Calendar.MARCH)
                    currentYear--;
                break;
            }
        }
        // December never breaks; the loop ends at position 5 and December 31 of the same year is
        // used.
        cal.clear();
        // Clearing first leaves the day at 1, so getActualMaximum returns that month's length, for
        // example 30 for June.
        cal.set(Calendar.YEAR, currentYear);
        cal.set(Calendar.MONTH, qMe[i - 1]);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

        // Returns midnight at the start of the last day of the quarter, in the default time zone.
        return new Date(cal.getTime().getTime());
    }

    /**
     * Method to return the funds pending state approval for a given state.
     *
     * @param stateCode
     * @throws SystemException
     */
    public static ArrayList<String> getStateApprovalPendingFunds(String stateCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getStateApprovalPendingFunds()");
        }

        // Same text as SQL_GET_STATE_APPROVING_PENDING_FUNDS, held locally.
        String SQL_GET_STATE_APPROVING_PENDING_FUNDS = "select fund_investmentid as fund_investmentid from PSW100.fund_state_approval_pending "
                + " where state_cd = ? " + " for read only ";
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        ArrayList<String> fundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_STATE_APPROVING_PENDING_FUNDS);
            statement.setString(1, stateCode);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    // Ids are added as read, untrimmed.
                    fundList.add(rs.getString("fund_investmentid"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "getStateApprovalPendingFunds "
                    + "Problem occurred executing SQL_GET_STATE_APPROVING_PENDING_FUNDS sql for state: " + stateCode);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getStateApprovalPendingFunds");
        }

        return fundList;
    }

    /**
     * Method to return the funds excluded for the distribution channel passed
     * to the method.
     *
     * @param distChannelCode
     * @throws SystemException
     */
    public static ArrayList<String> getExcludedFundsForDistChannel(String distChannelCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getExcludedFundsForDistChannel()");
        }
        // Same text as SQL_GET_FUNDS_EXCLUDED_FROM_DISTR_CHANNEL.
        String SQL_GET_EXCLUDED_FUNDS_FOR_DIST_CHANNEL = "select investment_option_id as investment_option_id from PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL "
                + " where distribution_channel_code = ? " + " for read only ";
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        ArrayList<String> fundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_EXCLUDED_FUNDS_FOR_DIST_CHANNEL);
            statement.setString(1, distChannelCode);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    fundList.add(rs.getString("investment_option_id"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "getExcludedFundsForDistChannel "
                    + "Problem occurred executing getExcludedFundsForDistChannel sql for distribution channel: "
                    + distChannelCode);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getExcludedFundsForDistChannel");
        }

        return fundList;
    }

    /**
     * Method to return the Inter Account Transfer dates of a contract.
     *
     * @throws SystemException
     */

    public static Collection getIATDates(int contractId) throws SystemException, ParseException {
        if (logger.isDebugEnabled()) {
            logger.info("Executing getIATDates");
        }
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultset = null;
        Collection guaranteedAccountTransferDates = new ArrayList();
        String interAccountTransferDate = null;
        // The initial pattern is replaced by MM-dd before any parsing.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            connection = getReadUncommittedConnection(className, "jdbc/customerService");
            preparedStatement = connection.prepareStatement(GET_IAT_DATES);
            preparedStatement.setInt(1, contractId);
            resultset = preparedStatement.executeQuery();

            // Only the first row is read; a contract with no row gives an empty collection.
            if (resultset.next()) {
                // With only month and day, SimpleDateFormat fills in 1970, so "03-15" becomes
                // March 15, 1970 in the default time zone.
                dateFormat.applyPattern("MM-dd");

                interAccountTransferDate = resultset.getString("INTER_ACCT_TRANSFER_1_MMDD");
                // Null means that transfer date's year was not 8888, so it is left out; up to four
                // dates are added in column order.
                if (interAccountTransferDate != null) {
                    // Text that does not parse throws ParseException, which the method declares
                    // and does not wrap.
                    guaranteedAccountTransferDates.add(dateFormat.parse(interAccountTransferDate.trim()));
                }

                interAccountTransferDate = resultset.getString("INTER_ACCT_TRANSFER_2_MMDD");
                if (interAccountTransferDate != null) {
                    guaranteedAccountTransferDates.add(dateFormat.parse(interAccountTransferDate.trim()));
                }

                interAccountTransferDate = resultset.getString("INTER_ACCT_TRANSFER_3_MMDD");
                if (interAccountTransferDate != null) {
                    guaranteedAccountTransferDates.add(dateFormat.parse(interAccountTransferDate.trim()));
                }
                interAccountTransferDate = resultset.getString("INTER_ACCT_TRANSFER_4_MMDD");
                if (interAccountTransferDate != null) {
                    guaranteedAccountTransferDates.add(dateFormat.parse(interAccountTransferDate.trim()));
                }

            }

        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getIATDates Contract_cs table execution query failed");
        } finally {
            close(preparedStatement, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.info("Exiting getIATDates");
        }

        return guaranteedAccountTransferDates;
    }

    public static int insertContractDocumentVO(ContractDocumentVO contractDocumentVO) throws SystemException {
        final String methodName = "insertContractDocumentVO";
        LogUtility.logEntry(logger, "insertContractDocumentVO");
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        try {
            // Writes use a default connection rather than the read-uncommitted one.
            connection = getDefaultConnection(className, "jdbc/customerService");

            preparedStatement = connection.prepareStatement("INSERT INTO PSW100.CONTRACT_DOCUMENT_FILE (CONTRACT_ID, DOCUMENT_TYPE_CODE, FILE_NAME, MD5_HASHVALUE, CREATED_TS, LAST_UPDATED_TS) VALUES(?, ?, ?, ?, ?, ?)");

            preparedStatement.setInt(1, contractDocumentVO.getContractId());
            preparedStatement.setString(2, contractDocumentVO.getDocumentType());
            preparedStatement.setString(3, contractDocumentVO.getFileName());
            preparedStatement.setString(4, contractDocumentVO.getMd5HashValue());
            // The created and last-updated columns both receive the value object's last-updated
            // timestamp.
            preparedStatement.setTimestamp(5, contractDocumentVO.getlastUpdatedTimestamp());
            preparedStatement.setTimestamp(6, contractDocumentVO.getlastUpdatedTimestamp());

            // Returns the inserted row count, 1 on success.
            return preparedStatement.executeUpdate();

        } catch (SQLException sqlException) {            
            // duplicate key: the record already exists
            if("23505".equals(sqlException.getSQLState())){
    			return 0;
    		}else{
			throw new SystemException(sqlException,
					"Problem occured while inserting the record in CONTRACT_DOCUMENT_FILE [ Contract Id : "
							+ contractDocumentVO.getContractId() + "]" + sqlException.getMessage());
    		}
        } finally {
            close(preparedStatement, connection);
            LogUtility.logExit(logger, "insertContractDocumentVO");
        }
    }
    
    // Updates file name, hash and last-updated time of one contract and document type record,
    // bound in that order.
    private static final String SQL_UPDATE_CONTRACT_DOCUMENT_VO = "UPDATE PSW100.CONTRACT_DOCUMENT_FILE "
		+ "SET " + "FILE_NAME = ?, " + "MD5_HASHVALUE = ? , " + "LAST_UPDATED_TS = ?" + "WHERE "
		+ "CONTRACT_ID = ? AND " + "DOCUMENT_TYPE_CODE = ?";
    
    // Aliases give each column the name of a ContractDocumentVO property.
    private static final String SQL_GET_CONTRACT_DOCUMENT_VO = "SELECT CONTRACT_ID as contractId, "
		+ "DOCUMENT_TYPE_CODE as documentType, " + "FILE_NAME as fileName, "
		+ "MD5_HASHVALUE as md5HashValue, " + "LAST_UPDATED_TS as lastUpdatedTimestamp, "
		+ "CREATED_TS as createdTimeStamp FROM PSW100.CONTRACT_DOCUMENT_FILE WHERE CONTRACT_ID = ? AND DOCUMENT_TYPE_CODE = ?";
    
    // Fund base row of one investment id joined to its asset class group, as getFundById runs it.
    private static final String SQL_SELECT_FUND_BY_ID = "SELECT fb.investmentid, "
    		+"       fb.order, "
			+"       fb.fundcategory, "
			+"       fb.fundname, "
			+"       fb.FUND_FAMILY_CATEGORY_CD, "
			+"       fb.fundtype, "
			+"       fb.sortnumber, "
			+"       fb.assetcls, "
			+"       fb.company_id, "
			+"       fb.fund_status_cd, "
			+"       fb.investment_manager_id, "
			+"       fb.stop_date, "
			+"       fb.fund_cd, "
			+"       fb.fund_long_name, "
			+"       fb.risk_category_cd, "
			+"       fb.base_investmentid, "
			+"       fb.sub_account_inception_date, "
			+"       asg.order assetclassorder, "
			+"       asg.assetcls_desc "
			+"\tFROM PSW100.fund_base fb "
			+"       INNER JOIN psw100.assetclsgroup asg "
			+"         ON asg.assetcls = fb.assetcls "
			+"WHERE "
			+" fb.investmentid = ? ";  

    
    public static int updateContractDocumentVO (ContractDocumentVO contractDocumentVO, Date reportAsOfDate, Timestamp previousDate) throws SystemException {
		final String methodName = "updateContractDocumentVO";
		LogUtility.logEntry(logger, methodName);
		Connection conn = null;
		PreparedStatement stm = null;
		int noOfRows = 0;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stm = conn.prepareStatement(SQL_UPDATE_CONTRACT_DOCUMENT_VO);
			stm.setString(1, contractDocumentVO.getFileName());
			stm.setString(2, contractDocumentVO.getMd5HashValue());
			// The last-updated time is taken from reportAsOfDate, not from the value object; a
			// null date throws NullPointerException.
			stm.setTimestamp(3, new Timestamp(reportAsOfDate.getTime()));
			stm.setInt(4, contractDocumentVO.getContractId());
			stm.setString(5, contractDocumentVO.getDocumentType());
			// Returns 0 when no record matches the contract and document type.
			noOfRows = stm.executeUpdate();
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"Problem occured while updating the record in CONTRACT_DOCUMENT_FILE"
						+ "[ Contract Id : " + contractDocumentVO.getContractId() + " Document Type : " 
						+ contractDocumentVO.getDocumentType() + "]" + exception.getMessage());
		} finally {
			close(stm, conn);
			LogUtility.logExit(logger, "updateContractDocumentVO");
		}
		return noOfRows;
	}
    
    public static ContractDocumentVO getContractDocumentVO(int contractId, String documentType)
			throws SystemException {
			
    	final String methodName = "getContractDocumentVO";
    	LogUtility.logEntry(logger, methodName);

		// SQL types of the two parameters, in order: contract id as INTEGER, document type as
		// VARCHAR.
		int[] types = {Types.INTEGER, Types.VARCHAR};
		ContractDocumentVO contractDocumentVO = null;
		try {
			SelectBeanQueryHandler contractDocumentVOQueryHandler = new SelectBeanQueryHandler(
					"jdbc/customerService", SQL_GET_CONTRACT_DOCUMENT_VO, types, ContractDocumentVO.class);
			Object object = contractDocumentVOQueryHandler
					.select(new Object[] { contractId, documentType });
			// A null result leaves the return value null.
			if (null != object) {
				contractDocumentVO = (ContractDocumentVO) object;
			}
		} catch (DAOException exception) {
			// InvalidKeyException is treated as no record and returns null; other DAO failures are
			// wrapped.
			if (exception instanceof InvalidKeyException) {
				return null;
			} else {
				throw new SystemException(exception,
						"Problem occured while getting the records from CONTRACT_DOCUMENT_FILE"
							+ "[ Contract Id : " + contractId + "]" + exception.getMessage());
			}
		}
		LogUtility.logExit(logger, methodName);
		return contractDocumentVO;
	}

	public static boolean checkClientGFOCodeAndMTAValue(String contractNumber) throws SystemException {
		boolean iccContact= false;
		logger.debug("entry -> getContractsForICCDisclosureReviewReport");
		Connection connection = null;
		ResultSet resultset = null;
		PreparedStatement stmt = null;

		try {
			
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT Query: "+SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT);
			stmt = connection.prepareStatement(SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT);
			// Integer.valueOf throws NumberFormatException for non-numeric text, which is not
			// wrapped.
			stmt.setInt(1, Integer.valueOf(contractNumber));
			resultset = stmt.executeQuery();
			if (resultset.next()) {
				// BooleanUtils.toBoolean of an int is true for any non-zero value, so a found
				// contract with a non-zero id returns true.
				iccContact = BooleanUtils.toBoolean(resultset.getInt("contract_id"));
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred in prepared call: "
					+SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT+" with contractNumber: "+contractNumber);
		} finally {
			close(stmt, connection);
		}
		logger.debug("exit <- getContractsForICCDisclosureReviewReport()");

		return iccContact;
	}

	public static Fund getFundById(String investmentId) throws SystemException {

		final String methodName = "getFundById";
		LogUtility.logEntry(logger, methodName);

		Connection connection = null;
		ResultSet resultset = null;
		PreparedStatement preparedStatement = null;
		Fund fund = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SELECT_FUND_BY_ID Query: " + SQL_SELECT_FUND_BY_ID);
			preparedStatement = connection.prepareStatement(SQL_SELECT_FUND_BY_ID);
			preparedStatement.setString(1, investmentId);
			resultset = preparedStatement.executeQuery();
			// With several rows the last one wins; with none the method returns null.
			while (resultset.next()) {
				final String fundName = resultset.getString("FUNDNAME");
				// The fund keeps the id passed in, not the id read from the row.
				fund = new Fund(investmentId, fundName);

				fund.setAssetClassDesc(resultset.getString("ASSETCLS_DESC"));
				fund.setFundFamilyCategoryCode(resultset.getString("FUND_FAMILY_CATEGORY_CD"));
				fund.setAssetClassId((resultset.getString("ASSETCLS")));
				fund.setAssetClassOrder((resultset.getInt("assetclassorder")));
				fund.setFundCode(resultset.getString("FUND_CD"));
				fund.setFundLongName(resultset.getString("FUND_LONG_NAME"));
				fund.setFundManagerId(resultset.getString("INVESTMENT_MANAGER_ID"));
				fund.setFundType(resultset.getString("FUNDTYPE"));
				fund.setSortNumber(resultset.getInt("SORTNUMBER"));
				fund.setFundCategory(resultset.getString("FUNDCATEGORY"));
				fund.setStopDate(resultset.getDate("STOP_DATE"));
				fund.setFundStatusCd(resultset.getString("FUND_STATUS_CD"));
				fund.setCompanyId(resultset.getString("company_id"));
			}
		} catch (SQLException ex) {
			throw new SystemException(ex, "Problem occurred: " + SQL_SELECT_FUND_BY_ID+" with Investment id: "+investmentId);
		} finally {
			close(preparedStatement, connection);
		}
		LogUtility.logExit(logger, methodName);

		return fund;
	}

    public static HashMap<String, FundMetrics> getFundMetricsInfo( ) throws SystemException {

        final String methodName = "getFundMetricsInfo";
        LogUtility.logEntry(logger, methodName);

		HashMap<String, FundMetrics> fundMetricsTable = new HashMap<>();

        Connection connection = null;
        ResultSet resultset = null;
        PreparedStatement preparedStatement = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing GET_FUND_METRICS Query: " +  GET_FUND_METRICS);
            preparedStatement = connection.prepareStatement(GET_FUND_METRICS);

            resultset = preparedStatement.executeQuery();
        	while (resultset.next()) {
        		// Adding an empty string turns a null fund id into the text "null"; RATETYPE is
        		// trimmed directly and must be non-null.
        		com.teldelor.pension.service.fund.valueobject.FundMetrics fundMetrics = new com.teldelor.pension.service.fund.valueobject.FundMetrics(
        				(StringUtils.trim(resultset.getString("FUND_INVESTMENTID") + "")),
        				StringUtils.trim(resultset.getString("RATETYPE").trim()));
				
				if (resultset.getBigDecimal("TOTAL_RETURN_1YR") != null) {
					// Returns are scaled by 100, for example 0.0625 becomes 6.25; the divide by
					// 100 is always exact.
					fundMetrics.getValues()[11] = resultset.getBigDecimal("TOTAL_RETURN_1YR")
							.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
				} else {
					fundMetrics.getValues()[11] = null;
				}
				if (resultset.getBigDecimal("TOTAL_RETURN_PERCENT_1YR") != null) {
					// Percentile rankings are stored as read, without scaling; the one, three,
					// five and ten year figures use slots 11, 0, 12 and 13.
					fundMetrics.getPercentileRankings()[11] = resultset.getBigDecimal("TOTAL_RETURN_PERCENT_1YR");
				} else {
					fundMetrics.getPercentileRankings()[11] = null;
				}

				if (resultset.getBigDecimal("TOTAL_RETURN_3YR") != null) {
					fundMetrics.getValues()[0] = resultset.getBigDecimal("TOTAL_RETURN_3YR")
							.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
				} else {
					fundMetrics.getValues()[0] = null;
				}
				if (resultset.getBigDecimal("TOTAL_RETURN_PERCENT_3YR") != null) {
					fundMetrics.getPercentileRankings()[0] = resultset.getBigDecimal("TOTAL_RETURN_PERCENT_3YR");
				} else {
					fundMetrics.getPercentileRankings()[0] = null;
				}

				if (resultset.getBigDecimal("TOTAL_RETURN_5YR") != null) {
					fundMetrics.getValues()[12] = resultset.getBigDecimal("TOTAL_RETURN_5YR")
							.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
				} else {
					fundMetrics.getValues()[12] = null;
				}
				if (resultset.getBigDecimal("TOTAL_RETURN_PERCENT_5YR") != null) {
					fundMetrics.getPercentileRankings()[12] = resultset.getBigDecimal("TOTAL_RETURN_PERCENT_5YR");
				} else {
					fundMetrics.getPercentileRankings()[12] = null;
				}

				if (resultset.getBigDecimal("TOTAL_RETURN_10YR") != null) {
					fundMetrics.getValues()[13] = resultset.getBigDecimal("TOTAL_RETURN_10YR")
							.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
				} else {
					fundMetrics.getValues()[13] = null;
				}
				if (resultset.getBigDecimal("TOTAL_RETURN_PERCENT_10YR") != null) {
					fundMetrics.getPercentileRankings()[13] = resultset.getBigDecimal("TOTAL_RETURN_PERCENT_10YR");
				} else {
					fundMetrics.getPercentileRankings()[13] = null;
				}
        		// Keyed by fund id joined directly with rate type, for example ABC and CL5 give
        		// ABCCL5; a repeated pair keeps the last row.
        		fundMetricsTable.put(fundMetrics.getFundId()+fundMetrics.getRateType(),fundMetrics);
        	}

        } catch (SQLException ex) {
            throw new SystemException(ex, "Problem occurred: " + GET_FUND_METRICS );
        } finally {
            close(preparedStatement, connection);
        }

		LogUtility.logExit(logger, methodName);
        return fundMetricsTable;
    }

    public static Date getAsOfDate(String context ) throws SystemException {

        final String methodName = "getAsOfDate";
        LogUtility.logEntry(logger, methodName);

        Connection connection = null;
        ResultSet resultset = null;
        PreparedStatement preparedStatement = null;
        Date asOfDate = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing GET_AS_OF_DATE Query: " + GET_AS_OF_DATE  );
            preparedStatement = connection.prepareStatement(GET_AS_OF_DATE);
            preparedStatement.setString(1, context);
            resultset = preparedStatement.executeQuery();

        	// If several rows match, the last one read wins; none leaves null.
        	while (resultset.next()) {
        		asOfDate = resultset.getDate("CYCLE_DATE");
        	}

        } catch (SQLException ex) {
            throw new SystemException(ex, "Problem occurred: " + GET_AS_OF_DATE+" with business_unit: "+context);
        } finally {
            close(preparedStatement, connection);
        }

		LogUtility.logExit(logger, methodName);
        return asOfDate;
    }

    /**
     * @return a map with Fund Footnote in it
     * @throws SystemException
     */
    public static HashMap<String, FundFootnote> getFundFootNoteSymbol()
													throws SystemException {

		final String methodName = "getCSDBFundFootNoteSymbol";
		LogUtility.logEntry(logger, methodName);
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		HashMap<String, FundFootnote> csdbFundFootnoteTable = new HashMap<String,FundFootnote>();
		
		// Same text as GET_CSDB_FUND_FOOTNOTE_SYMBOL, held locally.
		final String GET_CSDB_FUND_FOOTNOTE_SYMBOL 
							= "SELECT FUND_INVESTMENTID, FOOTNOTESYMBOL "
									+ "FROM PSW100.FUNDFOOTNOTE WHERE WEBPAGE = 'ROR' "
									+ "AND FOOTNOTESYMBOL != ' ' "
									+ "GROUP BY FUND_INVESTMENTID, FOOTNOTESYMBOL "
									+ "ORDER BY FUND_INVESTMENTID "
									+ "FOR READ ONLY";

		try {
		    con = getDefaultConnection(className, "jdbc/customerService");
			ps = con.prepareStatement(GET_CSDB_FUND_FOOTNOTE_SYMBOL);
			rs = ps.executeQuery();
			logger.debug("Executing GET_CSDB_FUND_FOOTNOTE_SYMBOL Query: " + GET_CSDB_FUND_FOOTNOTE_SYMBOL);

			while (rs.next()) 
			{
				String fundInvestementId = (rs.getString("FUND_INVESTMENTID")+"").trim();
				// A fund's first row creates its FundFootnote; later rows add their symbols to it.
				FundFootnote fundFootnote = csdbFundFootnoteTable.get(fundInvestementId);
				if(fundFootnote == null)
				{
					fundFootnote = new FundFootnote(fundInvestementId);
					fundFootnote.putFootenoteId((rs.getString("FOOTNOTESYMBOL")+"").trim());
					csdbFundFootnoteTable.put(fundInvestementId,fundFootnote);
				}
				else 
				{
					fundFootnote.putFootenoteId((rs.getString("FOOTNOTESYMBOL")+"").trim());
					csdbFundFootnoteTable.put(fundInvestementId,fundFootnote);
				}
			} // end while
		}
		catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred: " + GET_CSDB_FUND_FOOTNOTE_SYMBOL
							);
		}
		finally {
			close(ps, con);
		}
		
		LogUtility.logExit(logger, methodName);

		return csdbFundFootnoteTable;
	}
    

    /**
     * This method identify the next starting set of producer code which needs to be processed.
     *
     * @param startItemId
     * @param noOfItems
     * @return List<Integer>
     *        producerCodes
     * @throws SystemException
     */
    public static List<Integer> getProducerCodes(final int startItemId, final int noOfItems)
            throws SystemException {

        final String methodName = "getProducerCodes";

		LogUtility.logEntry(logger, methodName);

        List<Integer> producerCodes = new ArrayList<Integer>();
        Connection con = null;
        ResultSet resultset;
        PreparedStatement stmt = null;

        // The {0} placeholder becomes the page size; since noOfItems is an int, only digits go
        // into the text. Example: start 0 and size 100 return the first 100 producer codes above 0
        // in ascending order.
        String producerQuery = StringUtils.replace(SQL_SELECT_PRODUCER_CODES, "{0}", String.valueOf(noOfItems));
        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_PRODUCER_CODES Query: " + producerQuery);
            stmt = con.prepareStatement(producerQuery);
            stmt.setInt(1, startItemId);

            // Execute query
            resultset = stmt.executeQuery();
            while (resultset.next()) {
                // Codes are read by position as ints.
                producerCodes.add(resultset.getInt(1));

            }

        }
        catch (SQLException sqlException) {
            throw new SystemException(sqlException, "Problem occurred in prepared call: " + producerQuery);
        }

        finally {
            close(stmt, con);
        }

        LogUtility.logExit(logger, methodName);
        return producerCodes;
    }

    /**
     * @param startItemId, the starting TPA firm id from which data is to be fetched
     * @param noOfItems The number of record to be selected
     * @return List<Integer>, list of eligible firm id 
     * @throws SystemException
     */
    public static List<Integer> getEligibleTpaFirmIdsForIccAnnualNotice(final int startItemId, final int noOfItems)
            throws SystemException {

        final String methodName = "getEligibleTpaFirmIdsForIccAnnualNotice";

		LogUtility.logEntry(logger, methodName);

        List<Integer> tpaFirmIds = new ArrayList<Integer>();
        Connection con = null;
        ResultSet resultset;
        PreparedStatement stmt = null;
        // Same paging as getProducerCodes: firms with ids above startItemId, at most noOfItems of
        // them.
        String tpaFirmQuery = StringUtils.replace(
				SQL_SELECT_ELIGIBLE_TPA_FIRMS_FOR_ANNUAL_EVENT, "{0}",
				String.valueOf(noOfItems));
        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_ELIGIBLE_TPA_FIRMS_FOR_ANNUAL_EVENT Query: " + tpaFirmQuery);
            stmt = con.prepareStatement(tpaFirmQuery);
            stmt.setInt(1, startItemId);

            // Execute query
            resultset = stmt.executeQuery();
            while (resultset.next()) {
                Integer tpaFirmId = resultset.getInt(1);
                // Each firm in the page is checked with its own query and connection, and only
                // eligible firms are returned, so the list can be shorter than the page.
                if (isTpaFirmEligibleForIccAnnualEvent(tpaFirmId)) {
                    tpaFirmIds.add(tpaFirmId);
                }
            }

        }
        catch (SQLException sqlException) {
            throw new SystemException(sqlException, "Problem occurred in prepared call: " + tpaFirmQuery);
        }

        finally {
            close(stmt, con);
        }

        LogUtility.logExit(logger, methodName);
        return tpaFirmIds;
    }

    /**
     * Check if at least one of the contracts for the producer qualifies: a contract in a pre-active
     * status qualifies only if fund selection is available for it, any other contract qualifies.
     *
     * @param itemId the ICC producer id
     * @return isQualified
     * @throws SystemException
     *
     */
    public static boolean isProducerQualifiedForIccAnnualEvent(final int itemId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isProducerQualifiedForIccAnnualEvent");
        }

        boolean isQualified = false;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_SELECT_CONTRACTS_FOR_ICC_ANNUAL_NOTICE);
            statement.setInt(1, itemId);
            resultSet = statement.executeQuery();

            // The loop stops at the first qualifying contract.
            while (resultSet.next() && !isQualified) {

                // A pre-active contract qualifies only if the eKits view holds it; a contract in
                // any other returned status qualifies at once.
                if (PREACTIVE_STATUS.contains(resultSet.getString("contract_status_code"))) {
                    if (isFundSelectionAvailableForContract(resultSet.getInt("contract_id"))) {
                        isQualified = true;
                    }
                }
                else {
                    isQualified = true;
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred in prepared call: " + SQL_SELECT_CONTRACTS_FOR_ICC_ANNUAL_NOTICE);
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isProducerQualifiedForIccAnnualEvent");
        }

        return isQualified;

    }
    
    /**
     * Check if at least one of the contracts for the TPA firm is eligible: a contract in a pre-active
     * status is eligible only if fund selection is available for it, any other contract is eligible.
     *
     * @param firmId, the TPA Firm ID
     * @return isEligible, if the tpa firm is eligible or not
     * @throws SystemException
     *
     */
    public static boolean isTpaFirmEligibleForIccAnnualEvent(final int firmId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isFirmEligibleForIccAnnualEvent");
        }

        boolean isEligible = false;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultset = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_SELECT_ELIGIBLE_CONTRACTS_BY_TPA_FIRM_ID_FOR_ANNUAL_EVENT);
            statement.setInt(1, firmId);
            resultset = statement.executeQuery();

            // Same rule as the producer check: stops at the first eligible contract, and
            // pre-active contracts must be in the eKits view.
            while (resultset.next() && !isEligible) {

                if (PREACTIVE_STATUS.contains(resultset.getString("contract_status_code"))) {
                    if (isFundSelectionAvailableForContract(resultset.getInt("contract_id"))) {
                        isEligible = true;
                    }
                }
                else {
                    isEligible = true;
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred in prepared call: " + SQL_SELECT_ELIGIBLE_CONTRACTS_BY_TPA_FIRM_ID_FOR_ANNUAL_EVENT);
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractsByFirmId");
        }

        return isEligible;

    }
    
    /**
   	 * Find the item from which processing is to start, based on the last progress record
   	 * of the process in the run date's year
   	 *
   	 * @param runDate
   	 * @param processId
   	 * @return ItemToStart
   	 * @throws SystemException
   	 */
       public static int getLastProcessedItemForIccAnnualNotice(final Date runDate, final String processId) throws SystemException {
           final String methodName = "checkItemsAvailableForAnnualEvent";
           LogUtility.logEntry(logger, methodName);
           String ItemToStart = null;
           String lastProcessedItem = null;
           String statusCode = null;
           Connection con = null;
           ResultSet resultset;
           PreparedStatement stmt = null;
           SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy");
           // The four-digit year of the run date selects progress rows whose KEY_VALUE_2 starts
           // with that year.
           String currentYear = simpleDateformat.format(runDate);
           try {
               con = getDefaultConnection(className, "jdbc/customerService");

               // TpaAnnualNotice and BdAnnualNotice pick their own queries; any other process id
               // reads the ICC rows.
               if(processId.equals("TpaAnnualNotice"))
               {
            	   stmt = con.prepareStatement(SQL_SELECT_CONTRACTS_AVAILABLE_FOR_TPA_ANNUAL_NOTICE);
               }
               else if(processId.equals("BdAnnualNotice"))
               {
            	   stmt = con.prepareStatement(SQL_SELECT_CONTRACTS_AVAILABLE_FOR_BD_ANNUAL_NOTICE);
               }
               else
               {
            	   stmt = con.prepareStatement(SQL_SELECT_CONTRACTS_AVAILABLE_FOR_ANNUAL_EVENT);
               }
               
               stmt.setString(1, currentYear);
               // Execute query
               resultset = stmt.executeQuery();

               // Only the newest progress row of the year is read.
               if (resultset != null && resultset.next()) {
                   ItemToStart = resultset.getString("KEY_VALUE_1");
                   lastProcessedItem = resultset.getString("PROGRESS_DETAIL");
                   statusCode = resultset.getString("STATUS_CODE");

                   // A newest row whose status is anything other than COMPLETED stops the run with
                   // an exception, so a run can start only after the last one completed.
                   if (!statusCode.equals(EventPeriodicProcessDAO.ProcessStatus.COMPLETED.getValue())) {
                       throw new SystemException("The last run has failed while processing the contracts.");
                   }
               }
               else {
                   // No row in that year means the run starts from item 0.
                   ItemToStart = "0";
               }

               // ParticipantEventProgress decides the start item from the last processed detail,
               // the stored item and the status.
               ItemToStart = ParticipantEventProgress.getContractToStart(lastProcessedItem, ItemToStart, statusCode);
           }
           catch (SQLException sqlException) {
               throw new SystemException(sqlException, "Problem occurred in prepared call: " + SQL_SELECT_CONTRACTS_AVAILABLE_FOR_ANNUAL_EVENT);
           }
           finally {
               close(stmt, con);
           }

           LogUtility.logExit(logger, methodName);

           // The chosen item must be numeric text; parseInt throws otherwise.
           return Integer.parseInt(ItemToStart);
   	}
       
       
       /**
        * Make an entry of performed action on item number into the process status table
        *
        * @param ItemNumber
        * @param processId
        * @throws SystemException
        */
       public static void insertProcessProgessStatusForIccAnnualNotice(final String ItemNumber, final String processId) throws SystemException {

           final String methodName = "insertAnnualEventProcessStatus";
           LogUtility.logEntry(logger, methodName);

           Connection con = null;
           PreparedStatement stmt = null;

           
           try {
               con = getDefaultConnection(className, "jdbc/customerService");
               logger.debug("Executing INSERT_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE Query: " + INSERT_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);

               // The insert statement is chosen by process id the same way as in
               // getLastProcessedItemForIccAnnualNotice.
               if(processId.equals("TpaAnnualNotice"))
               {
            	   stmt = con.prepareStatement(INSERT_PROCESS_PROGRESS_STATUS_FOR_TPA_ANNUAL_NOTICE);
               }
               else if(processId.equals("BdAnnualNotice"))
               {
            	   stmt = con.prepareStatement(INSERT_PROCESS_PROGRESS_STATUS_FOR_BD_ANNUAL_NOTICE);
               }
               else
               {
            	   stmt = con.prepareStatement(INSERT_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);
               }
               // The item number goes into KEY_VALUE_1; KEY_VALUE_2 takes the current timestamp in
               // the SQL itself.
               stmt.setString(1, ItemNumber);

               // Execute query
               final int rowCount = stmt.executeUpdate();

               // An insert that reports zero rows is treated as a failure.
               if (rowCount == 0) {
                   throw new SystemException("Progress Status Record can't be created for; ItemNumber:" + ItemNumber);
               }

           }
           catch (SQLException sqlException) {
               throw new SystemException(sqlException, "Problem occurred in prepared call: " + INSERT_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);
           }
           finally {
               close(stmt, con);
           }
           LogUtility.logExit(logger, methodName);

       }
       
       
       /**
        * Update the status and progress of the process in the process status table
        *
        * @param participantEventProgress
        * @param processId
        * @throws SystemException
        *
        */
       public static void updateProcessProgessStatusForIccAnnualNotice(final ParticipantEventProgress participantEventProgress, final String processId) throws SystemException {

           final String methodName = "updateAnnualEventProcessStatus";
           LogUtility.logEntry(logger, methodName);

           Connection con = null;
           PreparedStatement stmt = null;
           int index = 1;

           try {
               con = getDefaultConnection(className, "jdbc/customerService");
               logger.debug("Executing UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE Query: " + UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);

               if(processId.equals("TpaAnnualNotice"))
               {
            	   stmt = con.prepareStatement(UPDATE_PROCESS_PROGRESS_STATUS_FOR_TPA_ANNUAL_NOTICE);
               }
               else if(processId.equals("BdAnnualNotice"))
               {
            	   stmt = con.prepareStatement(UPDATE_PROCESS_PROGRESS_STATUS_FOR_BD_ANNUAL_NOTICE);
               }
               else
               {
            	   stmt = con.prepareStatement(UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);
               }
               // Binds, in order, the new status, the last processed contract as progress detail,
               // and the status the row must currently have.
               stmt.setString(index++, participantEventProgress.getUpdatedStatus());
               stmt.setString(index++, participantEventProgress.getLastProcessedContract());
               stmt.setString(index++, participantEventProgress.getCurrentStatus());

               // Execute query
               stmt.executeUpdate();

           }
           catch (SQLException sqlException) {
               throw new SystemException(sqlException, "Problem occurred in prepared call: " + UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);
           }
           finally {
               close(stmt, con);
           }
           LogUtility.logExit(logger, methodName);

       }
       
       /**
        * Get the Map of Fund list with fund ids.
        *
        * @param fundIdArray an array of investment id.
        * @return Map <String, Fund> (Key, Value ) with Fund objects
        * @throws SystemException
        */
       public static Map<String, Fund> getFundMapById(final String[] fundIdArray) throws SystemException {

    	   final String methodName = "getFundMapById";
    	   LogUtility.logEntry(logger, methodName);

    	   final String SELECT_FUND_BY_ID = "SELECT fb.investmentid,        fb.order,        fb.fundcategory,        fb.fundname,        fb.FUND_FAMILY_CATEGORY_CD,        fb.fundtype,        fb.sortnumber,        fb.assetcls,        fb.company_id,        fb.fund_status_cd,        fb.investment_manager_id,        fb.stop_date,        fb.fund_cd,        fb.fund_long_name,        fb.risk_category_cd,        fb.base_investmentid,        fb.sub_account_inception_date,        asg.order assetclassorder,        asg.assetcls_desc \tFROM PSW100.fund_base fb        INNER JOIN psw100.assetclsgroup asg          ON asg.assetcls = fb.assetcls WHERE  fb.investmentid IN (?";

    	   Connection con = null;
           ResultSet resultset = null;
           PreparedStatement preparedStatement = null;
           Map<String, Fund> fundMap = new HashMap<String, Fund>();
           Fund fund = null;
           
           // A null array returns an empty map without a query; the array should hold at least one
           // id, since the base query always contains one placeholder.
           if (fundIdArray != null) {
               try {
	    	   con = getDefaultConnection(className, "jdbc/customerService");
	    	   logger.debug("Executing SELECT_FUND_BY_ID Query: " + SELECT_FUND_BY_ID);
	    	   // one placeholder per fund id after the first, which the base query already holds
	    	   StringBuilder query = new StringBuilder();
	    	   // Appends one more placeholder for each id after the first, then closes the list;
	    	   // three ids give (?,?,?).
	    	   for(int i=1;i<fundIdArray.length;i++) {
	    		   query.append(",?");
	    	   }
	    	   query.append(")");
	    	   String sql = SELECT_FUND_BY_ID+query.toString();
	    	   preparedStatement = con.prepareStatement(sql);
	           int i=1;
	    	   // Ids are bound in array order starting at index 1.
	    	   for(String fundId : fundIdArray)
	    	   {
	    		   preparedStatement.setString(i, fundId);
	    		   i++;
	    	   }

	    	   // Execute query
	    	   resultset = preparedStatement.executeQuery();

	    	   while (resultset.next()) {

	    		   String fundName = resultset.getString("FUNDNAME");
	    		   // A null investment id becomes the empty-string key.
	    		   String fundId = resultset.getString("INVESTMENTID")!=null?resultset.getString("INVESTMENTID").trim():"";

	    		   fund = new Fund(fundId, fundName);

	    		   fund.setAssetClassDesc(resultset.getString("ASSETCLS_DESC"));
	    		   fund.setAssetClassId(resultset.getString("ASSETCLS"));
	    		   fund.setFundFamilyCategoryCode(resultset.getString("FUND_FAMILY_CATEGORY_CD"));
	    		   
	    		   fund.setAssetClassOrder(resultset.getInt("assetclassorder"));
	    		   
	    		   fund.setFundCode( resultset.getString( "FUND_CD" ) );
	    		   fund.setFundLongName( resultset.getString( "FUND_LONG_NAME" ) );
	    		   fund.setFundManagerId( resultset.getString( "INVESTMENT_MANAGER_ID" ) );
	    		   fund.setFundType( resultset.getString( "FUNDTYPE" ) );
	    		   fund.setSortNumber(resultset.getInt("sortnumber"));
	   			   fund.setFundCategory(resultset.getString("FUNDCATEGORY"));
	    		   fund.setStopDate(resultset.getDate("STOP_DATE"));
	    		   fund.setFundStatusCd(resultset.getString("FUND_STATUS_CD"));
	    		   
	    		   // Keyed by trimmed investment id; each id appears once because the query
	    		   // returns one row per fund base row.
	    		   fundMap.put(fundId, fund);
	    	   }
               }
               catch (SQLException sqlException) {
            	   throw new SystemException(sqlException, "Problem occurred: " + SELECT_FUND_BY_ID+" with Investment id: "+Arrays.toString(fundIdArray));
               }
               finally {
            	   close(preparedStatement, con);
               }
    	   }
    	   LogUtility.logExit(logger, methodName);
    	   return fundMap;
           }

	/**
	 * This method is used to find Fund Id and Enrolled Company Id of the fund
	 * family category code passed as input parameter.
	 *
	 * @param fundFamilyCategoryCode
	 *            fund family category code
	 *
	 * @pre fundFamilyCategoryCode
	 *      must be non-null
	 *
	 * @post returns Map of company id with list of fund id
	 *
	 * @exception SystemException
	 * @return Map of company id with list of fund id
	 *
	 */
   public static Map<String,List<String>> getFundsByFundFamilyCategoryCode(String fundFamilyCategoryCode) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getFundsByFundFamilyCategoryCode()");
        }
		// Same text as SELECT_FUNDS_BY_FAMILY_CATEGORY_TYPE, held locally.
		final String SQL_GET_FUND_IDS_BY_FUNDFAMILY_CATEGORYCODE = "  select INVESTMENTID                               \t,COMPANY_ID                                   from PSW100.FUND         where FUND_FAMILY_CATEGORY_CD= ?                and FUND_STATUS_CD != 'CLOS'                      order by SORTNUMBER      \t\t\t\t\t\t FOR READ ONLY";
		// The returned list is not used here
		getSvgifFunds();
		Map<String, List<String>> funds = new HashMap<String, List<String>>();
		List<String> fundInvestmentIds = null;
         Connection conn = null;
         PreparedStatement statement = null;
         ResultSet rs = null;
         try {
             //Get the JDBC connection
             conn = getReadUncommittedConnection(className,
                     "jdbc/customerService");
             //Begin preparing the SQL statement to execute
             statement = conn.prepareStatement(
            		 SQL_GET_FUND_IDS_BY_FUNDFAMILY_CATEGORYCODE);
             //Set the query parameters
             statement.setString(1, fundFamilyCategoryCode);
             //Execute the statement
             rs = statement.executeQuery();
             //Loop through the result set
             if(rs!=null){
                 while(rs.next()){
                     String currentStateCode =rs.getString("COMPANY_ID");
                     
                     Set<String> existingCompanyCodes  = funds.keySet();
                     // Rows with a non-blank company id collect their investment ids in one list
                     // per company, in sort order.
                     if(StringUtils.isNotBlank(currentStateCode) && 
                    		 existingCompanyCodes != null && existingCompanyCodes.contains(currentStateCode)){
                    	 fundInvestmentIds = funds.get(currentStateCode);
                     }else{
                    	 fundInvestmentIds = new ArrayList<String>();
                    	 funds.put(currentStateCode, fundInvestmentIds);
                     }
                     
                     // INVESTMENTID is trimmed directly and must be non-null.
                     String investmentId = rs.getString("INVESTMENTID").trim();
                     fundInvestmentIds.add(investmentId);
                 }
             }
         } catch (SystemException se) {
             throw new SystemException(se,
                     "Problem occurred while fetching funds for FundFamilyCategoryCode="+fundFamilyCategoryCode);
         } catch (SQLException sqle) {
             throw new SystemException(sqle,
                     "Problem occurred While fetching funds for FundFamilyCategoryCode="+fundFamilyCategoryCode);
         } finally {
             close(statement, conn);
         }
         if (logger.isDebugEnabled()) {
             logger.debug("entry <- FundDAO.getFundsByFundFamilyCategoryCode()");
         }
         //Return the result
         return funds;
     }
	
	/**
	 * This Method parses the fund string, gets the fund details for each
	 * fundID present in the fund string and sets the fund details for all the
	 * funds to DMAPFundInfo object
	 * 
	 * @param fundListString fund string made of 8 character fund entries
	 * @throws SystemException if any error occurred
	 */
	private static void populateDMAPFundDetails(DMAPFundInfo dmapFundInfo,
			String fundListString) throws SystemException {
		List<String> fundList = new ArrayList<String>();
		// Splits the text into 8-character entries; a trailing part shorter than 8 is dropped, so
		// 20 characters give 2 entries.
		int noOfIteration = fundListString.length() / 8;
		int startIndex = 0;
		int endIndex = 8;
		String subString;
		// Each entry holds a fund id in characters 0 to 5 and an indicator in characters 6 and 7;
		// "ABC   LS" gives fund ABC and indicator LS.
		for (int i = 0; i < noOfIteration; i++) {
			subString = fundListString.substring(startIndex, endIndex);
			fundList.add(subString);
			startIndex = startIndex + 8;
			endIndex = endIndex + 8;
		}
		Fund fund;
		List<Fund> returnList = new ArrayList<Fund>();
		
		//Fund id starts at position 0 and ends at 5
		//Life Style indicator starts at position 6 and ends at 7

		String fundId;
		String lifeStyleInd;
		for (String fundInfo : fundList) {

			//fundInfo for RC or RL starts with 'RC' and 'RL' respectively.
			fundId = StringUtils.trim(fundInfo.substring(0, 6));
			// Trimming turns a space-filled indicator into the empty string.
			lifeStyleInd = StringUtils.trim(fundInfo.substring(6, 8));
			
			// Blank fund ids are skipped.
			if(StringUtils.isNotBlank(fundId)){
				
				// RC and RL are suite markers rather than funds: they set the eligibility flags
				// and add nothing to the fund list.
				if(StringUtils.equals("RC", fundId)){
					dmapFundInfo.setRetirementChoicesSuiteEligible(true);
				}else if(StringUtils.equals("RL", fundId)){
					dmapFundInfo.setRetirementLivingSuiteEligible(true);
				}else{
					// Each other id is looked up with its own query and connection.
					fund = getFundById(fundId);
					// LS marks the fund as lifestyle; any other indicator clears the flag.
					if(StringUtils.equals("LS", lifeStyleInd)){
						fund.setLifeStyle(true);
					}else{
						fund.setLifeStyle(false);
					}
					returnList.add(fund);
				}
			}

		}
		// Replaces the DIO fund list with the funds read, in text order.
		dmapFundInfo.setDioFundList(returnList);

	}
	/**
	 * This method formats the control block.
	 * 
	 * @param controlBlock
	 *            the control block to be formatted.
	 * @return the formatted control block.
	 */
	private static String getControlBlockMessage(String controlBlock) {

		StringBuilder controlBlockMessage = new StringBuilder(controlBlock);

		// Only a block of at least 95 characters is decoded, which makes the longest substring,
		// ending at 95, valid. It appends the return code from characters 2 to 6, the module from
		// 7 to 14 and the message text from 15 to 94 after the original block; a shorter block
		// comes back unchanged.
		if (controlBlock.length() > 94) {
			controlBlockMessage.append(" Error return code : ").append(
					controlBlock.substring(2, 7));
			controlBlockMessage.append(" Error module : ").append(
					controlBlock.substring(7, 15));
			controlBlockMessage.append(" Error message text : ").append(
					controlBlock.substring(15, 95));
		}

		return controlBlockMessage.toString();
	}
	
	   /**
     * This method is used to get the fund metrics current as of date
     * 
     * @exception SystemException
     * @return Date Fund Update Date
     * 
     */
    public static Date getFundMetricsCurrentAsOfDate() throws SystemException {
    	Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Date asOfDate=null;
		try {
			connection = getDefaultConnection(className,
					"jdbc/customerService");
			stmt = connection.prepareStatement(SQL_GET_CURRENT_AS_OF_DATE_FM);
			rs = stmt.executeQuery();
			// Only the first row is read.
			if (rs.next())
				asOfDate = rs.getDate(1);
			rs.close();
			// A missing date is reported as an error instead of returning null.
			if (asOfDate == null) {
				throw new SystemException("No Current as of date for fund metrics "+SQL_GET_CURRENT_AS_OF_DATE_FM);
			}
		} catch (SQLException sqle) {

			throw new SystemException(sqle, "Problem occurred: "
					+ SQL_GET_CURRENT_AS_OF_DATE_FM);
		} finally {

			close(stmt, connection);
		}
        // Return the result
        return asOfDate;
    }
    /**
	 * This method is used to find out whether the contract is present in the
	 * contract ekits view
	 * @param contractId - contract id
	 *
	 * @return true if the contract is found, false otherwise
	 */
 
	private static boolean isFundSelectionAvailableForContract(int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> isFundSelectionAvailableForContract");
        }
		final String SQL_GET_UG_CONTRACT_ID = 
    		"SELECT CONTRACT_ID  FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ?  FOR READ ONLY";
		Integer id = null;
        Connection conn = null;
        PreparedStatement statement = null;
        try {

            //Get the JDBC connection
            conn = getDefaultConnection(className, "jdbc/customerService");
            //Begin preparing the SQL statement to execute
            statement = conn.prepareCall(
            		SQL_GET_UG_CONTRACT_ID);
            // The SELECT is run through a callable statement, which accepts the same parameter
            // binding as a prepared one.
            statement.setInt(1, contractId);
            ResultSet rs = statement.executeQuery();
            logger.debug("Calling SQL: "+SQL_GET_UG_CONTRACT_ID);
            // Any row means the contract is present in the eKits view.
            if(rs.next()) 
            	id=rs.getInt("CONTRACT_ID");
            
        } catch (SQLException sqle) {
            throw new SystemException(sqle,
                    "Problem occurred during SQL_GET_UG_CONTRACT_ID sql call.");
        } finally {
            close(statement, conn);
        }
  
		 if (logger.isDebugEnabled()) {
	            logger.debug("exit <- isFundSelectionAvailableForContract");
	            
	        }

		 // True exactly when a row was found.
		 return id!=null;
	}
    
    /**
	 * This method returns Collection of IKitDIOFundSuiteSelection, each object contains information
	 * regarding fund or suite (mean information about available fund for customer to change the Selection method to 'Choose Suite and fund')
	 *
	 * @pre contractId must be greater than zero<br>
	 *      
	 * @post collection of fund suites, and independent funds is returned
	 *
	 * @param contractId Contract Id
	 * @param companyId Customer/Company Id
	 *
	 * @exception SystemException
	 *
	 * @return Collection of IKitDIOFundSuiteSelection
	 */
	public static Collection<IKitDIOFundSuiteSelection> getIKitDIOFundSuiteSelection(int contractId, String companyId) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> getIKitDIOFundSuiteSelection()");
        }
		
		// Same text as SQL_SELECT_DIO_SUITE_AND_FUNDS.
		final String SQL_SELECT_DIO_SUITE_AND_FUNDS = "    SELECT  FFA.FUND_FAMILY_CODE SUITE  , CFH.FUND_INVESTMENTID  , FD.ASSETCLS ASSET_CLASS  , CFH.DEFAULT_INVESTMENT_PCT  FROM PSW100.CONTRACT_FUND_HISTORY CFH  , PSW100.FUND FD   , PSW100.INVESTMENT_OPTION_FUND_FAMILY FFA  WHERE CFH.CONTRACTNUMBER= ?   AND CFH.SELECTEDFLAG='Y'   AND CFH.DEFAULT_INVESTMENT_PCT > 0   AND CFH.END_DATE = '9999-12-31'   AND FD.INVESTMENTID = CFH.FUND_INVESTMENTID  AND FD.FUND_CD =  FFA.FUND_CD   AND FD.INVESTMENTID = FFA.INVESTMENTID  AND NOT (FD.FUND_STATUS_CD = 'CLOS')  ORDER BY ASSET_CLASS, FD.SORTNUMBER  ";
		Connection conn = null;
        ResultSet rs = null;
        PreparedStatement statement = null;
        // Holds one entry for every fund row, plus one suite entry placed before the first fund of
        // each suite.
        List<IKitDIOFundSuiteSelection> selectionsList = new ArrayList<IKitDIOFundSuiteSelection>();
        
        try {

            //Get the JDBC connection
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            //Begin preparing the SQL statement to execute
            statement = conn.prepareStatement(SQL_SELECT_DIO_SUITE_AND_FUNDS);
            statement.setInt(1, contractId);
            
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL " + "SQL_SELECT_DIO_SUITE_AND_FUNDS");
            }
            
            statement.execute();
            
            rs = statement.getResultSet(); 
            if(rs!=null){
            	while (rs.next()) {
            		IKitDIOFundSuiteSelection selection = new IKitDIOFundSuiteSelection();
            		
            		String fundId = rs.getString("FUND_INVESTMENTID");
            		// Rows without a fund id are skipped.
            		if(fundId == null || fundId.isEmpty()){
            			continue;
            		}
            		
            		IKitContractFund fund = new IKitContractFund();
            		fund.setFundId(fundId);
            		
            		//GET PERCENTAGE ALLOCATION TO SET UNDER FUND AND IF NECESSARY UNDER SUITE
            		Integer percentageAllocation = new Integer(rs.getInt("DEFAULT_INVESTMENT_PCT")); 
            		// getInt gives 0 for a null percentage, though the query already requires it
            		// to be above zero.
            		fund.setPercentageAllocation(percentageAllocation);
            		
            		//GET ASSET CLASS
            		String assetClass = rs.getString("ASSET_CLASS");
            		fund.setAssetClass(assetClass);
            		
            		// Only lifecycle funds with a suite id are grouped into suites; other funds
            		// appear only as their own entries.
            		if(assetClass != null && "LCF".equalsIgnoreCase(assetClass)){
            			
            			String suiteId = rs.getString("SUITE");
            			
            			if(suiteId != null && !suiteId.isEmpty()){
            			
            				IKitSuite suite = null;
            				
            				// Searches the entries built so far for a suite with the same id,
            				// ignoring case; the search relies on entries holding a suite
            				// reporting type SUITE.
            				for (IKitDIOFundSuiteSelection entry : selectionsList) {
            					if (IKitDIOFundSuiteSelection.SelectionType.SUITE.equals(entry.getType()) 
            							&& entry.getSuite() != null
            							&& suiteId.equalsIgnoreCase(entry.getSuite().getId())) {
            						suite = entry.getSuite();
            						break;
            					}
            				}
            			
            				// A new suite takes the percentage of its first fund and a total fund
            				// count from getTotalSuiteFund, which runs its own query.
            				if (suite == null) {
            				
            					//CREATE A NEW SUITE WHEN IT DOES NOT EXIST YET
            					suite = new IKitSuite();
            					suite.setId(suiteId);
            					suite.setPercentageAllocation(percentageAllocation);
            				
            					// retrieve suite funds
            					Integer totalSuiteFundCount = getTotalSuiteFund(suiteId, companyId);
            					suite.setTotalSuiteFundCount(totalSuiteFundCount);
            				
            					//CREATE CONTAINER FOR THIS SUITE
            					IKitDIOFundSuiteSelection suiteSelection = new IKitDIOFundSuiteSelection();
            					suiteSelection.setSuite(suite);
            					// The suite entry is added before the fund entry of the same row.
            					selectionsList.add(suiteSelection);
            				}
            			
            				// The fund is added both to its suite and, below, as its own entry.
            				suite.addFund(fund);
            			}
            		
            		}
            		
            		selection.setFund(fund);
            		selectionsList.add(selection);
            	}
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle,
                    "FundDAO.getIKitDIOFundSuiteSelection Problem occurred during getIKitDIOFundSuiteSelection call.");
        } finally {
            close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getIKitDIOFundSuiteSelection");
        }
		
		// Return the final list
		return selectionsList;
	}
	
	public static int getTotalSuiteFund(String suiteID, String companyID) throws SystemException {
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> getTotalSuiteFund");
	    }
	    
	    // Same text as SQL_TOTAL_SUITE_FUNDS; funds whose company id is a single space count for
	    // every company.
	    final String SQL_TOTAL_SUITE_FUNDS = "SELECT COUNT(*) TOTAL_SUITE_FUNDS  FROM   psw100.fund FD,   psw100.INVESTMENT_OPTION_FUND_FAMILY F  WHERE  FD.fund_cd = F.fund_cd  AND F.investmentid = FD.investmentid  AND F.fund_family_code = ?   AND NOT ( FD.fund_status_cd = 'CLOS')  AND FD.company_id IN ( ? , ' ' )  GROUP  BY F.fund_family_code  ";
	    int total = 0;
	    Connection conn = null;
        PreparedStatement statement = null;
        
        try {

            //Get the JDBC connection
            conn = getDefaultConnection(className, "jdbc/customerService");
            //Begin preparing the SQL statement to execute
            statement = conn.prepareCall(
            		SQL_TOTAL_SUITE_FUNDS);
            
            if (logger.isDebugEnabled()) {
	            logger.debug("Calling SQL: "+SQL_TOTAL_SUITE_FUNDS);
            }
            
            statement.setString(1, suiteID);
            // Suite id and company id are bound in that order.
            statement.setString(2, companyID);
            
            ResultSet rs = statement.executeQuery();
            
            // A family with no matching funds gives no row at all because of GROUP BY, so the
            // total stays 0.
            if(rs.next()) {
            	total=rs.getInt("TOTAL_SUITE_FUNDS");
            }
            
        } catch (SQLException sqle) {
            throw new SystemException(sqle,"Problem occurred during SQL_TOTAL_SUITE_FUNDS sql call.");
        } finally {
            close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) {
	    	logger.debug("exit <- getTotalSuiteFund");
	    }
        
        return total;
    }
    
    
    /**
     * This method is used to get the Asset Allocation Fund and Suite List corresponding to contractNumber.
     *
     * @exception SystemException is thrown if any error occured during the process.
     *
     * @return Map of asset class id to asset class.
     *
     */

    public static Map<String, IKitAssetClass> getAssetAllocationFundsAndSuites(int contractId, String companyId) throws SystemException {
        
        // Same text as SQL_SELECT_CONTRACT_SELECTED_SUITES.
        final String SQL_GET_EKIT_ASSET_FUNDS_WITH_LIFE_CYCLE_DTL_AND_SUITE = " SELECT  FF.FUND_FAMILY_CODE SUITE  , FF.FUND_FAMILY_DESC SUITE_NAME  , CF.FUND_INVESTMENTID   , FD.ASSETCLS ASSET_CLASS  , F.RETIREMENT_DATE_MIN START_DATE  , F.RETIREMENT_DATE_MAX END_DATE  , FF.DISPLAY_ORDER DISPLAY_ORDER FROM PSW100.CONTRACTFUNDS CF  , PSW100.FUND FD  , PSW100.UNDERLYING_FUND F  , PSW100.FUND_FAMILY FF  , PSW100.INVESTMENT_OPTION_FUND_FAMILY FFA  WHERE CF.CONTRACTNUMBER= ?  AND CF.SELECTEDFLAG='Y'   AND FD.INVESTMENTID = CF.FUND_INVESTMENTID  AND FD.FUND_CD =  F.FUND_CD   AND FFA.FUND_CD = F.FUND_CD  AND FFA.INVESTMENTID = FD.INVESTMENTID  AND FFA.ASSETCLS = FD.ASSETCLS  AND FFA.FUND_FAMILY_CODE = FF.FUND_FAMILY_CODE  AND FFA.ASSETCLS = FF.FUND_FAMILY_CATEGORY_CD  AND F.FUND_FAMILY_CD NOT IN ('N','' )  AND NOT (FD.FUND_STATUS_CD = 'CLOS')  ORDER BY ASSET_CLASS,  FF.DISPLAY_ORDER, FD.SORTNUMBER ";
        Map<String, IKitAssetClass> assetClasses = null;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            assetClasses = new HashMap<String, IKitAssetClass>();
            //Get the JDBC Connection
            conn = getDefaultConnection(className, "jdbc/customerService");

            //create a statement object
            statement = conn.prepareStatement(SQL_GET_EKIT_ASSET_FUNDS_WITH_LIFE_CYCLE_DTL_AND_SUITE);
            statement.setInt(1, contractId);
            resultSet = statement.executeQuery();
            
            IKitAssetClass assetClass;
            
            if (resultSet != null) {
                while (resultSet.next()) {
                	assetClass = null;
                	String assetClassStr = resultSet.getString("ASSET_CLASS");
                	
                	// Rows without an asset class are skipped.
                	if(assetClassStr == null || assetClassStr.isEmpty()){
                		continue;
                	}
                	
                	assetClass = assetClasses.get(assetClassStr);
                
                	// An asset class is created on its first row and kept even when none of its
                	// rows has a suite.
                	if(assetClass == null){
                		assetClass = new IKitAssetClass();
                		assetClass.setId(assetClassStr);
                		assetClasses.put(assetClassStr, assetClass);
                	}
                	
                	if (assetClass != null) {
                		String suiteID = resultSet.getString("SUITE");
                		
                		// Rows without a suite are skipped after the asset class is recorded.
                		if(suiteID == null || suiteID.isEmpty()){
                			continue;
                		}
                		
    					// Suite name and display order are set from every row of the suite, so the
    					// last row's values remain.
    					IKitSuite suite = assetClass.addSuite(suiteID);
    					suite.setName(resultSet.getString("SUITE_NAME"));
    					suite.setDisplayOrder(new Integer(resultSet.getInt("DISPLAY_ORDER")));
    					
    					// retrieve suite funds
    					if(suite.getTotalSuiteFundCount() == null || suite.getTotalSuiteFundCount().intValue()== 0){
    						// A suite's total is fetched again on each row while it stays null or
    						// 0, so a suite whose total is 0 is queried once per row.
    						int totalSuiteFunds = getTotalSuiteFund(suiteID,companyId);
    						suite.setTotalSuiteFundCount(new Integer(totalSuiteFunds));
    					} 
    					
    					IKitContractFund fund = new IKitContractFund();
    					fund.setFundId(resultSet.getString("FUND_INVESTMENTID"));
    					
    					// Only lifecycle funds carry retirement start and end dates.
    					if (assetClass != null && "LCF".equalsIgnoreCase(assetClassStr)) {
    							fund.setStartDate(resultSet.getString("START_DATE"));
    							fund.setEndDate(resultSet.getString("END_DATE"));
    					}
    					
    					suite.addFund(fund);
    				}
    			}
    		}
    		
    		resultSet.close();
    		
       } catch (SQLException sqle) {
           throw new SystemException(sqle, "Problem occurred during call.");
       } finally {
           close(statement, conn);
       }

       return assetClasses;
    }
    
    /**
	 * This method is used to get Fund Fee Waivers Information
	 * 
	 * @return list of fund investment ids with a fee waiver
	 * @throws SystemException
	 */
	public static List<String> getFundFeeWaiverIndicator() throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getFundFeeWaiverIndicator()");
        }
		// Same text as GET_FUND_FEE_WAIVER_IND.
		final String SQL_GET_UG_CONTRACTFUND_FEEWAIVER = "SELECT DISTINCT FUND_INVESTMENTID FROM PSW100. FUNDFOOTNOTE WHERE WEBPAGE = 'FWI'";
		List<String> list = new ArrayList<String>();
       Connection conn = null;
       PreparedStatement statement = null;
       ResultSet rs = null;
       try {
           //Get the JDBC connection
           conn = getReadUncommittedConnection(className,
                   "jdbc/customerService");
           statement = conn.prepareStatement(SQL_GET_UG_CONTRACTFUND_FEEWAIVER);
           rs = statement.executeQuery();
           if(rs!=null){
               while(rs.next()){
                   // Ids are read by position and added untrimmed.
                   list.add( rs.getString(1));
               }
           }
       } catch (SystemException se) {
           throw new SystemException(se, "Problem occurred during call getFundFeeWaiverIndicator.");
       } catch (SQLException sqle) {
           throw new SystemException(sqle,
                   "Problem occurred during call getFundFeeWaiverIndicator.");
       } finally {
           close(statement, conn);
       }
       if (logger.isDebugEnabled()) {
           logger.debug("entry <- FundDAO.getFundFeeWaiverIndicator()");
       }
      //Return the result
       return list;
   
   }
	
	/**
	 * This method is used to get Fund Fee Waivers Information as of the given period ending date
	 * 
	 * @param periodendingDate - period end date used to get the effective date
	 * @return list of fund investment ids with a fee waiver
	 * @throws SystemException
	 */
	public static List<String> getFundFeeWaiverIndicator(Date periodendingDate) throws SystemException {
		// Same text as GET_FUND_FEE_WAIVER_IND_HIST.
		final String SQL_GET_UG_CONTRACTFUND_PEPFEEWAIVER = "  SELECT a.FUND_INVESTMENTID FROM \t\t\t\t\tPSW100. FUND_FOOTNOTE_HIST a WHERE a.WEBPAGE = 'FWI' and a.FOOTNOTESYMBOL = '999' and        EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) FROM                   PSW100. FUND_FOOTNOTE_HIST  WHERE EFFECTIVE_DATE <= ? )   FOR READ ONLY  ";
		List<String> list = new ArrayList<String>();
		   Connection  conn = null;
		   PreparedStatement statement = null;
		   ResultSet rs = null;
		   if (logger.isDebugEnabled()) {
			   logger.debug("Entry -> getFundFeeWaiverIndicator");
		   }
		   try {
			   conn = getReadUncommittedConnection(className,"jdbc/customerService");
			   // The period end date bounds the single latest effective date used for all funds.
			   java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
			   statement = conn.prepareStatement(SQL_GET_UG_CONTRACTFUND_PEPFEEWAIVER);
			   statement.setDate(1, periodendDate);
			   rs = statement.executeQuery();
			   if(rs!=null){
				   while(rs.next()){
					   list.add(rs.getString(1));
				   }
			   }   
		   } catch (SQLException sqle) {
			   throw new SystemException(sqle, "FundDAO.getFundFeeWaiverIndicator  Failed");
		   }finally{
		   		close(statement, conn);
		   }
		   if (logger.isDebugEnabled()) {
			   logger.debug("Exit <- getFundFeeWaiverIndicator");
		   }
		   //Return the result
		   return list;
	   }
    
	  /**
     * This method is used to get the As of Date for web pages.
     * 
     * @return: As Of Date
     */
     
     public static Date getAsOfDateForWebPage() throws SystemException {
         
         // Same text as GET_AS_OF_DATE_Web_PAGE.
         final String GET_AS_OF_DATE = 
             "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE "
                     + "FROM PSW100. " + "RF_RUNDATE_CS "
                     + " WHERE CYCLE_ID='CURPRCDT' and BUSINESS_UNIT = 'CS'";
         final String methodName = "getAsOfDateForWebPage";
         LogUtility.logEntry(logger, methodName);
         Connection connection = null;
         ResultSet resultset = null;
         PreparedStatement preparedStatement = null;
         Date asOfDate = null;
         try {
             
             connection = getDefaultConnection(className,
                     "jdbc/customerService");
             logger.debug("Executing " + "GET_AS_OF_DATE Query: " + GET_AS_OF_DATE);
             preparedStatement = connection.prepareStatement(GET_AS_OF_DATE);

             resultset = preparedStatement.executeQuery();        
            
             // If several rows match, the last one read wins; none leaves null.
             while (resultset.next()) {
                 asOfDate = resultset.getDate("CYCLE_DATE");  
                 
             }
         } catch (SQLException sqle) {

             throw new SystemException(sqle, "Problem occurred: "
                     + "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100."
                     + "RF_RUNDATE_CS "
                     + " WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ?"
                     + " with business_unit: " + "CS");
         } finally {
             
             close(preparedStatement, connection);
         }

         LogUtility.logExit(logger, methodName);
         return asOfDate;
     }

	
	/**
	 * This method returns a list of Stable Value Funds that are competing
	 * against the input svf.
	 */
	public static List<String> getListOfSVFCompetingFunds(String svfInvestmentId)
			throws SystemException {

		List<String> listOfSVFCompetingFunds = new ArrayList<String>();

		Connection connection = null;
		ResultSet resultset = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");

			// get the svf competing funds
			preparedStatement = connection
					.prepareStatement(SQL_GET_ALL_SVF_COMPETING_FUNDS);
			// The competing date check in SQL_GET_ALL_SVF_COMPETING_FUNDS uses the database's
			// current date.
			preparedStatement.setString(1, svfInvestmentId);
			resultset = preparedStatement.executeQuery();
			while (resultset.next()) {
				listOfSVFCompetingFunds.add(resultset.getString(
						"INVESTMENTID1").trim());
			}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, "Problem occurred: "
					+ SQL_GET_ALL_SVF_COMPETING_FUNDS + " with context: " + svfInvestmentId);
		} finally {
			close(preparedStatement, connection);
		}

		return listOfSVFCompetingFunds;
	}
	
	public static List<String> getCompetingFundsByFundFamilyCatCode(String fundFamilyCatCode,
			Date asOfDate) throws SystemException {	
		
		if (logger.isDebugEnabled()) {
			logger
			.debug("entry <- FundDAO.getCompetingFundsByFundFamilyCatCode()");
		}
		List<String> competingFunds = new ArrayList<String>();
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className,
			"jdbc/customerService");
			
			statement = conn
			.prepareStatement("  select distinct INVESTMENTID1                      " +
					                          "\t\t\t               ,b.SortNumber                   " +
					               "\t\t\t           from PSW100.competing_investment   a left join PSW100.fund_base b  " +
							         "\t\t  on b.INVESTMENTID = a.INVESTMENTID1" +
							         "\t\t\t\t  \t\t\t   where FUND_FAMILY_CATEGORY_CD2 = ?              " +
					                 "\t\t\t   and START_DATE <= ?                           " +
					                 "\t\t\t\t   and END_DATE > ?                       " +
					                 "\t\t\t\t           and FUND_STATUS_CD1 != 'CLOS'    " +
					                 "\t\t\t                  order by b.SortNumber" +
							         "\t\t\t\t      \t\t\t\t      FOR READ ONLY");

			// The family category code and the as-of date, used for both date bounds, are bound in
			// that order.
			statement.setString(1, fundFamilyCatCode);
			statement.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
			statement.setDate(3, SqlSupport.convertToSqlDate(asOfDate));

			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// INVESTMENTID1 is trimmed directly and must be non-null.
					competingFunds.add(rs.getString("INVESTMENTID1").trim());
				
				}
			}
		} catch (SystemException e) {
			throw new SystemException(e,
				"Problem occurred While fetching Competing funds by fundFamilyCatCode " + fundFamilyCatCode);	
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred While fetching Competing funds by fundFamilyCatCode "
							+ fundFamilyCatCode);	
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("entry <- FundDAO.getCompetingFundsByFundFamilyCatCode()");
		}
		return competingFunds;


	}
	
	public static String getMostRecentStableValueFund(int contractNumber,
			String  fundFamilyCategoryCode) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getMostRecentSVFFund()");
		}

		String fundInvestmentId = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className,
					"jdbc/customerService");

			statement = conn
					.prepareStatement("  select FUND_INVESTMENTID " +
							"                              from PSW100.CONTRACT_FUND_FAMILY_CATEGORY " +
							" where CONTRACTNUMBER = ?                " +
							"and  FUND_FAMILY_CATEGORY_CD=?                  " +
							"\t\t    and SEQNO = 1      " +
							"\t\t\t\t\t   FOR READ ONLY");

			statement.setInt(1, contractNumber);
			statement.setString(2, fundFamilyCategoryCode);
			

			rs = statement.executeQuery();
			if (rs != null) {
				// With several rows the last one wins; none returns null.
				while (rs.next()) {
					fundInvestmentId = rs.getString("FUND_INVESTMENTID").trim();
				}
			}
		} catch (SystemException e) {
			
			throw new SystemException(e,
				"Problem occurred while fetching Most Recent  Fund for SVF FundFamilyCategoryCode="
						+ fundFamilyCategoryCode);			
		} 

		catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred While fetching Most Recent  Fund for SVF FundFamilyCategoryCode="
							+ fundFamilyCategoryCode);
		} finally {

			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getMostRecentSVFFund()");
		}

		return fundInvestmentId;

	}

	

	public static List<String> getMarketIndexFootnoteForFund(String investmentId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("entry <- FundDAO.getMarketIndexFootnoteForFund()");
		}
		List<String> fundFootnoteSymbol = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className, 
					"jdbc/customerService");

			statement = conn.
				prepareStatement(" select FOOTNOTESYMBOL from PSW100.FUNDFOOTNOTE where WEBPAGE = 'MKI' "
									+ " and FUND_INVESTMENTID = ? "
									+ " FOR READ ONLY");
			
			// Footnote symbols for web page MKI only.
			statement.setString(1,investmentId);

			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					fundFootnoteSymbol.add(rs.getString("FOOTNOTESYMBOL"));
				}
			}
		} catch (SystemException e) {
			
			throw new SystemException(e,
					 "Problem occurred while fetching market index Fundfootnote Symbols ="
								+investmentId);

		}

		catch (SQLException e) {
			throw new SystemException(e,
				 "Problem occurred while fetching market index Fundfootnote Symbols="
							+investmentId);
		} finally {

			close(statement, conn);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getMarketIndexFootnoteForFund()");
		}

		return fundFootnoteSymbol;

	}
	
	/** this method return all the established fund family names with code 
	 *   sorted by display order
	 */
	public static LinkedHashMap<String, String> getAllFundFamilyNamesWithCode() throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getAllFundFamilyNamesWithCode()");
		}
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// SQL_SELECT_ALL_FUND_FAMILY leaves out family code RS and orders by display order.
			statement = conn.prepareStatement(SQL_SELECT_ALL_FUND_FAMILY);
			statement.executeQuery();
			rs = statement.getResultSet();

			if (rs != null) {
				while (rs.next()) {

					// Insertion-ordered map, so families stay in display order; both columns are
					// trimmed directly and must be non-null.
					result.put(rs.getString("FUND_FAMILY_CODE").trim(), rs
							.getString("FUND_FAMILY_DESC").trim());
				}
			}
		}

		catch (Exception e) {
			logger
					.error("Problem occurred in getAllFundFamilyNamesWithCode() while executing SQL - "
							+ SQL_SELECT_ALL_FUND_FAMILY);
			throw new SystemException(
					"Problem occurred during getAllFundFamilyNamesWithCode while executing SQL - "
							+ SQL_SELECT_ALL_FUND_FAMILY);
		}

		finally {

			close(statement, conn);

		}

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getAllFundFamilyNamesWithCode()");
		}
		return result;
	}

	public static String getSystematicWithdrawalImplDate() throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSystematicWithdrawalImplDate");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String sysWithdrawalEffectiveDate = null;
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className,
					"jdbc/customerService");

			statement = conn.
				prepareStatement(" select BUSINESS_PARAMETER_VALUE " + 
							" from PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'SYS_WITHDRAWAL_RELEASE_DATE'");
			
			result = statement.executeQuery();
			if (result != null) {
				// The parameter value is returned as trimmed text and is not parsed as a date;
				// with several rows the last wins.
				while (result.next()) {
					sysWithdrawalEffectiveDate = StringUtils.trim(result
							.getString("BUSINESS_PARAMETER_VALUE"));
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"MessageDAO.getCoFiduciaryImplDate method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCoFiduciaryImplDate");
		}

		return sysWithdrawalEffectiveDate;
	}

	public static String getContractFundShortList(int contractNumber,
			Date asOfDate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractFundShortList()");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		String fundShortListCode = null;

		try {

			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareStatement("SELECT CFH.COFIDUCIARY_MENU_ID FROM PSW100.CONTRACT_CS C"
							+ ", PSW100.COFIDUCIARY_FEATURE_HISTORY CFH WHERE "
							+ " C.CONTRACT_ID = ?        AND C.PROPOSAL_NO = CFH.PROPOSAL_NO "
							+ "       AND CFH.PRODUCT_FEATURE_TYPE_CODE = 'CFD'"
							+ "        AND CFH.PRODUCT_SUB_FEATURE_TYPE_CODE = '321' "
							+ "       AND CFH.PRODUCT_FEATURE_START_DATE <= ?"
							+ "        AND CFH.PRODUCT_FEATURE_END_DATE > ? "
							+ "FOR READ ONLY ");

			statement.setInt(1, contractNumber);
			// The as-of date bounds both the feature start and end dates.
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));

			statement.execute();

			rs = statement.getResultSet();
			if (rs != null) {
				// With several active features the last row's menu id wins; none returns null.
				while (rs.next()) {
					fundShortListCode = StringUtils.trim(rs.getString("COFIDUCIARY_MENU_ID"));
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"FundDAO.getContractFundShortList method Failed "
							+ "for input params contractNumber : "
							+ contractNumber
							+ " asOfDate : " + asOfDate);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractFundShortList");
		}
		return fundShortListCode;
	}

	public static HashMap<String, HashMap<String, FundShortListWeightings>> getFundShortListWeightings(
			String location, String fundShortListCode, Date asOfDate)
			throws SystemException {

		HashMap<String, HashMap<String, FundShortListWeightings>> fundShortListWeightings = new HashMap<String, HashMap<String, FundShortListWeightings>>();

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundShortListWeightings");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		try {

			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareStatement("SELECT FSLW.FUND_SHORT_LIST, " 
							+ " FSLW.FUND_INVESTMENTID, " 
							+ " FSLW.ER_WEIGHTING_PERCENT, " 
							+ " FSLW.SELECT_ONE_GROUP_CODE "
							+ " FROM PSW100.FUND FD, PSW100.FUND_SHORT_LIST_WEIGHTINGS FSLW"
							+ " WHERE  FSLW.START_DATE <= ?       " 
							+ " AND FSLW.END_DATE > ?       "
							+ " AND FD.COMPANY_ID = ?       "
							+ " AND FSLW.FUND_SHORT_LIST = ?      "
							+ "  AND FSLW.FUND_INVESTMENTID = FD.INVESTMENTID ORDER  BY COMPANY_ID,"
							+ "           FUND_SHORT_LIST," 
							+ "           FUND_INVESTMENTID,"
							+ "           SELECT_ONE_GROUP_CODE FOR READ ONLY ");

			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.setString(3, location);
			statement.setString(4, fundShortListCode);

			result = statement.executeQuery();

			if (result != null) {

				while (result.next()) {
					// Both keys are trimmed; a null short list or fund id stays null.
					String fundShortList = StringUtils.trim(result.getString("FUND_SHORT_LIST"));
					String fundInvestmentId = StringUtils.trim(result.getString("FUND_INVESTMENTID"));
					HashMap<String, FundShortListWeightings> fundWeightingMap;
					// Builds a nested map: short list code, then fund id, then weighting.
					if (fundShortListWeightings.containsKey(fundShortList)) {
						fundWeightingMap = fundShortListWeightings.get(fundShortList);
					} else {
						fundWeightingMap = new HashMap<String, FundShortListWeightings>();
					}
					FundShortListWeightings vo = new FundShortListWeightings();
					vo.setFundShortlist(fundShortList);
					vo.setFundInvestmentId(fundInvestmentId);
					vo.setErWeightingPercent(result.getBigDecimal("ER_WEIGHTING_PERCENT"));
					vo.setSelectOneGroupCode(StringUtils.trim(result.getString("SELECT_ONE_GROUP_CODE")));
					// Rows for the same fund with different group codes overwrite one another;
					// since rows are ordered by group code, the highest code wins.
					fundWeightingMap.put(fundInvestmentId, vo);	
					fundShortListWeightings.put(fundShortList, fundWeightingMap);
					
				}
			}

		} catch (SQLException exception) {

			throw new SystemException(exception,
					"FundDAO.getFundShortListWeightings method Failed "
							+ "for input params  location : "
							+ location
							+ " fundShortListCode : "
							+ fundShortListCode
							+ " asOfDate : " + asOfDate);
		}

		finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundShortListWeightings");
		}

		return fundShortListWeightings;
	}
	
	public static List<String> getServiceProviderCoveredFunds(Date proposalPrintDate, String location, String serviceProviderCode)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("entry <- FundDAO.getServiceProviderCoveredFunds()");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		List<String> serviceProviderCoveredFunds = new ArrayList<String>();
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareStatement("SELECT F.INVESTMENTID, SGRP.FUND_CD FROM "
							+ "  PSW100.FUND F, "
							+ "(SELECT B.SERVICE_PROVIDER_CODE, "
							+ "                              B.FUND_CD, "
							+ "                              B.EFFECTIVE_DATE "
							+ "                          FROM   (SELECT A.SERVICE_PROVIDER_CODE, "
							+ "                                   MAX(A.EFFECTIVE_DATE) AS MAX_EFFECTIVE_DATE "
							+ "                                  FROM   PSW100.COFIDUCIARY_FUND A "
							+ "                WHERE  A.EFFECTIVE_DATE <= ? "
							+ "                GROUP  BY A.SERVICE_PROVIDER_CODE) AS X "
							+ "               INNER JOIN PSW100.COFIDUCIARY_FUND AS B "
							+ "                       ON B.SERVICE_PROVIDER_CODE = X.SERVICE_PROVIDER_CODE "
							+ "                          AND B.EFFECTIVE_DATE = X.MAX_EFFECTIVE_DATE) AS SGRP"
							+ " WHERE F.FUND_CD = SGRP.FUND_CD AND F.COMPANY_ID = ? AND SGRP.SERVICE_PROVIDER_CODE = ? "
							+ "GROUP  BY SGRP.FUND_CD, F.INVESTMENTID");

			// The proposal print date picks each provider's latest cofiduciary effective date on
			// or before it.
			statement.setDate(1, new java.sql.Date(proposalPrintDate.getTime()));
			statement.setString(2,location);
			statement.setString(3, serviceProviderCode);

			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					serviceProviderCoveredFunds.add(StringUtils.trimToEmpty(rs.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"FundDAO.getServiceProviderCoveredFunds method Failed "
							+ "for input params  proposalPrintDate : "
							+ proposalPrintDate
							+ " location : "
							+ location
							+ " serviceProviderCode : " + serviceProviderCode);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger
					.debug("entry <- FundDAO.getServiceProviderCoveredFunds()");
		}

		return serviceProviderCoveredFunds;
	}
	
	/**
	 * Executes the SQL_SELECT_RESTRICTED_FUNDS SQL for retrieving the list of
	 * restricted ML funds.
	 * 
	 * @throws SystemException
	 */
	public static List<String> getMLRestrictedFunds() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMLRestrictedFunds");
		}
		final String SQL_SELECT_RESTRICTED_FUNDS = "SELECT INVESTMENT_OPTION_ID FROM PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL "
				+ "WHERE DISTRIBUTION_CHANNEL_CODE = 'ML' "
				+ "    FOR READ ONLY ";
		List<String> mlRestrictedFundIds = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(SQL_SELECT_RESTRICTED_FUNDS);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					String fundId = resultSet.getString("INVESTMENT_OPTION_ID");
					// A null id becomes the empty string instead of being skipped.
					mlRestrictedFundIds.add(fundId!=null?fundId.trim():"");
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_RESTRICTED_FUNDS sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMLRestrictedFunds");
		}
		return mlRestrictedFundIds;

	}
	
	/**
	 * Executes the SQL_SELECT_JHI_CLASS_ID SQL, which determines the class associated
	 * with a given rate type
	 * 
	 * @throws SystemException
	 */
	public static String getJHIClassID(String rateType) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getJHIClassID");
		}
		final String SQL_SELECT_JHI_CLASS_ID = "SELECT CLASS_ID FROM PSW100.RATE_TYPE_CLASS " 
				+ "WHERE RATE_TYPE=?";
		String classID = null;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(SQL_SELECT_JHI_CLASS_ID);
			preparedStatement.setString(1, rateType);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				// With several rows the last class id wins; CLASS_ID is trimmed directly and must
				// be non-null.
				while (resultSet.next()) {
					classID = resultSet.getString("CLASS_ID").trim();
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_JHI_CLASS_ID sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getJHIClassID");
		}
		return classID;

	}
	
	/**
	 * Executes the SQL_SELECT_JHI_FUNDS SQL for retrieving the list of
	 * funds in the JHI fund group as of the web page date.
	 * 
	 * @throws SystemException
	 */
	public static List<String> getJHIFunds() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getJHIFunds");
		}
		final String SQL_SELECT_JHI_FUNDS = "SELECT FB.INVESTMENTID "
				+ " FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM"
				+ " WHERE FB.FUND_CD = FGM.FUND_CODE "
				+ " AND FGM.FUND_GROUP= ? AND FGM.START_DATE <= ? AND FGM.END_DATE > ?"
				+ " FOR READ ONLY ";
		List<String> jhiFundsList = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		
		try {
			// The web-page as-of date is fetched first on its own connection.
			Date apolloDate = getAsOfDateForWebPage();
			conn = getDefaultConnection(className, "jdbc/customerService");
			
			preparedStatement = conn
					.prepareStatement(SQL_SELECT_JHI_FUNDS);
			// Group JHI with the as-of date bound for both membership date checks.
			preparedStatement.setString(1, "JHI");
			preparedStatement.setDate(2,SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3,SqlSupport.convertToSqlDate(apolloDate));
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					jhiFundsList.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_JHI_FUNDS sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getJHIFunds");
		}
		return jhiFundsList;

	}

	/**
	 * Returns the contract JHI flag by making a database call.
	 * 
	 * @param contractNumber
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean getJhiIndicatorFlg(String contractNumber, String productFeatureTypeCd) throws SystemException
	{
		logger.debug("entry ->  getJhiIndicatorFlg");

		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean jhiIndicatorFlg = false;
		try {
			// The feature must be active on the web-page as-of date.
			Date apolloDate = getAsOfDateForWebPage();
			connection = getDefaultConnection(className, "jdbc/customerService");
			stmt = connection.prepareStatement("SELECT COUNT(1) JHI_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY ");
			stmt.setString(1, contractNumber);
			stmt.setString(2, productFeatureTypeCd);
			// The end date check is inclusive, so a feature ending on the as-of date still counts.
			stmt.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			rs = stmt.executeQuery();

			if (rs != null) {
				while (rs.next()) {
					// COUNT always gives one row, so the flag is true only when the count is above
					// zero.
					if (rs.getInt("JHI_CONTRACT_FLG_COUNT") > 0) {
						jhiIndicatorFlg = true;
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during sql call for the parameters contractNumber:" + contractNumber
							+ "productFeatureTypeCd:" + productFeatureTypeCd
							+ "SELECT COUNT(1) JHI_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY "
							+ e);
		} finally {
			close(stmt, connection);
		}

		logger.debug("exit <- getJhiIndicatorFlg");

		return jhiIndicatorFlg;
	}
	
	/**
	 * Returns the contract SVP flag by making a database call.
	 * 
	 * @param contractNumber
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean getSvpIndicatorFlg(String contractNumber, String productFeatureTypeCd) throws SystemException
	{
		logger.debug("entry ->  getSvpIndicatorFlg");

		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean svpIndicatorFlg = false;
		try {
			// Same query and date rule as getJhiIndicatorFlg, with its own count column.
			Date apolloDate = getAsOfDateForWebPage();
			connection = getDefaultConnection(className, "jdbc/customerService");
			stmt = connection.prepareStatement("SELECT COUNT(1) SVP_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY ");
			stmt.setString(1, contractNumber);
			stmt.setString(2, productFeatureTypeCd);
			stmt.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			rs = stmt.executeQuery();

			if (rs != null) {
				while (rs.next()) {
					if (rs.getInt("SVP_CONTRACT_FLG_COUNT") > 0) {
						svpIndicatorFlg = true;
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during sql call for the parameters contractNumber:" + contractNumber
							+ "productFeatureTypeCd:" + productFeatureTypeCd
							+ "SELECT COUNT(1) SVP_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY "
							+ e);
		} finally {
			close(stmt, connection);
		}

		logger.debug("exit <- getSvpIndicatorFlg");

		return svpIndicatorFlg;
	}

    /**
     * Returns a list of funds associated to SVGI funds by making a database
     * call.
     * 
     * @return List<String>
     * @throws SystemException
     */
    public static List<String> getSvgifFunds() throws SystemException {

        logger.debug("entry ->  getSvgifFunds");

        List<String> svgFundsList = new ArrayList<String>();
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // The as-of date is fetched before the try block, so a failure there propagates as its own
        // SystemException.
        final Date apolloDate = getAsOfDateForWebPage();

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            stmt = connection.prepareStatement("SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM ,PSW100.Fund_svgif_crediting_rate SVG WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? and SVG.GENERIC_FUND_INDICATOR='N' AND FGM.FUND_CODE = SVG.FUND_CD  AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ");
			// Group SV2, with the same as-of date bound to all four date checks.
			stmt.setString(1, "SV2");
			stmt.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(5, SqlSupport.convertToSqlDate(apolloDate));
            rs = stmt.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    svgFundsList.add(StringUtils.trim(rs.getString("INVESTMENTID")));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during SQL_SELECT_SVGIF_FUNDS sql call.");
        } finally {
            close(stmt, connection);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getSvgifFunds");

        return svgFundsList;
    }
    
    public static List<SvgifFund> getSVGIFDefaultFunds() throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("entry -> getSVGIFDefaultFunds");

        List<SvgifFund> svgifFundsList = new ArrayList<SvgifFund>();
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        final Date apolloDate = getAsOfDateForWebPage();
        SvgifFund svgifFund = null;
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = conn.prepareStatement("SELECT FB.INVESTMENTID, SVG.CREDITING_RATE FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM ,PSW100.Fund_svgif_crediting_rate SVG WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? AND FGM.FUND_CODE = SVG.FUND_CD AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ");
			preparedStatement.setString(1, "SV2");
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(5, SqlSupport.convertToSqlDate(apolloDate));
            resultSet = preparedStatement.executeQuery();
            if (resultSet != null) {
                while (resultSet.next()) {
                    // Each fund carries its crediting rate as text.
                    svgifFund = new SvgifFund();
                    svgifFund.setFundId(StringUtils.trim(resultSet.getString("INVESTMENTID")));
                    svgifFund.setFundCreditingRate(resultSet.getString("CREDITING_RATE"));
                    svgifFundsList.add(svgifFund);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during SQL_SELECT_DEFAULT_SVGIF_FUNDS sql call.");
        } finally {
            close(preparedStatement, conn);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getSVGIFDefaultFunds");

        return svgifFundsList;
    }
    
    public static List<String> getAllSVGIFunds() throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("entry -> getAllSVGIFunds");

        List<String> svgiFundsList = new ArrayList<String>();
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        final Date apolloDate = getAsOfDateForWebPage();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = conn.prepareStatement("SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM  WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? AND FGM.FUND_CODE = FB.FUND_CD AND FGM.START_DATE <= ? AND FGM.END_DATE > ? FOR READ ONLY");
			// Group SV2 with the as-of date for both membership checks.
			preparedStatement.setString(1, "SV2");
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
            resultSet = preparedStatement.executeQuery();
            if (resultSet != null) {
                while (resultSet.next()) {
                    svgiFundsList.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during SQL_SELECT_ALL_SVGI_FUNDS sql call.");
        } finally {
            close(preparedStatement, conn);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getAllSVGIFunds");

        return svgiFundsList;
    }
	
	public static List<String> getDefaultSvgiFund() throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getDefaultSvgiFund");

		List<String> defaultSvgiFunds = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		final Date apolloDate = getAsOfDateForWebPage();
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement("SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM ,PSW100.FUND_SVGIF_CREDITING_RATE SVG WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? and SVG.DEFAULT_FUND_INDICATOR='Y' AND FGM.FUND_CODE = SVG.FUND_CD  AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ");
			// Group SV2, keeping only rate rows marked as default.
			preparedStatement.setString(1, "SV2");
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(5, SqlSupport.convertToSqlDate(apolloDate));
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					defaultSvgiFunds.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during SQL_SELECT_ALL_SVGI_FUNDS sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getDefaultSvgiFund");

		return defaultSvgiFunds;
	}
	
	/**fetch the 'FUND_FAMILY_HIDE_CLOSED_TO_NB' code which is set to close to new business(CloseToNB) 
	 * @param None
	 * @return fundFamilyHideClosedToNB This Object will have the lookup code and description for FUND_FAMILY_HIDE_TO_CLOSE_NB get from DB.
	 * @exception  - SystemException
	 */
	public static LookupDescription familyFundHideToCloseNB()throws SystemException{
    	Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		LookupDescription fundFamilyHideClosedToNB = null;
		if(logger.isDebugEnabled()){
			logger.debug("entry -> familyFundHideToCloseNB");
		}
		try
		{
			    connection = getReadUncommittedConnection(className, "jdbc/customerService");
				stmt = connection.prepareStatement("SELECT LOOKUP_CODE,LOOKUP_DESC FROM EZK100C.LOOKUP CTYPE WHERE CTYPE.LOOKUP_TYPE_NAME = 'FUND_FAMILY_HIDE_CLOSED_TO_NB'");
				rs = stmt.executeQuery(); 
				if (rs != null)
				{
					// With several lookup rows the last one wins; none returns null.
					while (rs.next())
					{
						fundFamilyHideClosedToNB = new LookupDescription();
						fundFamilyHideClosedToNB.setLookupCode(rs.getString("LOOKUP_CODE"));
						fundFamilyHideClosedToNB.setLookupDesc(rs.getString("LOOKUP_DESC"));
					}
				}
		
		}catch (SQLException e){		
			logger.error("Exception occured while executing the "+"SELECT LOOKUP_CODE,LOOKUP_DESC FROM EZK100C.LOOKUP CTYPE WHERE CTYPE.LOOKUP_TYPE_NAME = 'FUND_FAMILY_HIDE_CLOSED_TO_NB'");
			throw new SystemException(e, "FundDAO.FUND_FAMILY_HIDE_TO_CLOSE_NB"	+ "Problem occurred during call.");
			
	    }finally{   
		
			close(stmt, connection);
			
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- familyFundHideToCloseNB");
		}
		return fundFamilyHideClosedToNB;
    }

    /**
	 * Returns the contract contains UBS distribution channel or not as a flag.
	 * 
	 * @param contractNumber
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean isUBSContract(int contractNumber) throws SystemException
	{
		logger.debug("entry ->  isUBSContract");

		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int countValue = 0;
		try {

			connection = getDefaultConnection(className, "jdbc/customerService");
			stmt = connection.prepareStatement("SELECT COUNT(1) FROM PSW100. CONTRACT_CS WHERE CONTRACT_ID = ? AND DISTRIBUTION_CHANNEL='UBS'");
			stmt.setInt(1, contractNumber);
			rs = stmt.executeQuery();

			if (rs != null) {
				while (rs.next()) {
					countValue = rs.getInt(1);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during sql call for the parameters contractNumber:" + contractNumber
							+ "SELECT COUNT(1) FROM PSW100. CONTRACT_CS WHERE CONTRACT_ID = ? AND DISTRIBUTION_CHANNEL='UBS'"
							+ e);
		} finally {
			close(stmt, connection);
		}

		logger.debug("exit <- isUBSContract");

		// True when the count of matching rows is above zero.
		return countValue > 0 ? true : false;
	}

	/**
	 * To get the all SVP funds.
	 * 
	 * @return svpFundsList List<String>
	 * @throws SystemException
	 */
	public static List<String> getSVPFunds() throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getSVPFunds");

		List<String> svpFundsList = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			final Date apolloDate = getAsOfDateForWebPage();
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement("SELECT FB.INVESTMENTID  FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM WHERE FB.FUND_CD = FGM.FUND_CODE  AND FGM.FUND_GROUP= ? AND FGM.START_DATE <= ? AND FGM.END_DATE > ? FOR READ ONLY ");
			// Group SVP with the web-page as-of date for both membership checks.
			preparedStatement.setString(1, "SVP");
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					svpFundsList.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during SQL_SELECT_JHI_FUNDS sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getSVPFunds");

		return svpFundsList;
    }

	public static void logFunctionRequestDetails(InvestmentPlatformUpdateVO requestDetails) throws SystemException {
		Connection connection = null;
		PreparedStatement stmt = null;
		Integer requestId = 0;
		LogUtility.logEntry(logger, "logFunctionRequestDetails");
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			
			try {
				// The log id comes from the sequence first; if no row comes back it stays 0.
				stmt = connection.prepareStatement(" VALUES NEXTVAL FOR EZK100.function_request_log_id");
				ResultSet rs = stmt.executeQuery();
				if (rs != null && rs.next()) {
					requestId =  rs.getInt(1);
				}
			} catch (SQLException e) {
				close(stmt, connection);
				throw new SystemException(e, "Problem occurred during sql call. VALUES NEXTVAL FOR EZK100.function_request_log_id");

			}
			// The same connection and statement variable are reused for the insert.
			stmt = connection.prepareStatement("INSERT INTO PSW100.FUNCTION_REQUEST_LOG (log_id,id_type_code,contract_id,proposal_no,application_id,function_code,reference_text,created_ts,created_user_id,created_user_id_type,user_role_code,first_name,last_name,email_address_text,catalog_order_id,producer_code) VALUES      (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )");
			stmt.setInt(1, requestId);
			stmt.setString(2, requestDetails.getLogIdType());
			stmt.setInt(3, requestDetails.getContractId());
			stmt.setInt(4, requestDetails.getProposalNo());
			stmt.setString(5, requestDetails.getApplicationId());
			stmt.setString(6, requestDetails.getFunctionCode());
			stmt.setString(7, requestDetails.getReferenceText());
			// The requested time is a millisecond value turned into a Timestamp.
			stmt.setTimestamp(8, new Timestamp(requestDetails.getRequestedTime()));
			stmt.setString(9, requestDetails.getUserId());
			stmt.setString(10, requestDetails.getUserIdType());
			stmt.setString(11, requestDetails.getUserRoleCode());
			stmt.setString(12, requestDetails.getUserFirstName());
			stmt.setString(13, requestDetails.getUserLastName());
			stmt.setString(14, requestDetails.getEmail());
			// The order number and producer code are bound as ints.
			stmt.setInt(15, requestDetails.getOosOrderNumber());
			stmt.setInt(16, requestDetails.getProducerCode());
			stmt.executeUpdate();
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					new StringBuilder("Problem occurred during logFunctionRequestDetails  call : ")
							.append("Class Name: " + className)
							.append(" : Log ID: " + requestId + " : ")
							.append("INSERT INTO PSW100.FUNCTION_REQUEST_LOG (log_id,id_type_code,contract_id,proposal_no,application_id,function_code,reference_text,created_ts,created_user_id,created_user_id_type,user_role_code,first_name,last_name,email_address_text,catalog_order_id,producer_code) VALUES      (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )").toString());
		} finally {
			close(stmt, connection);
		}
		LogUtility.logExit(logger, "logFunctionRequestDetails");
	}
}
