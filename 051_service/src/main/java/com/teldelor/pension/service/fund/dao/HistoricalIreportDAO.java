/*
 * Reads one month-end snapshot of fund data for a period-ending date from the jdbc/customerService
 * data source and turns the rows into value objects: fund reference data, metrics and rates of
 * return with hypothetical flags, footnotes, market index returns, asset classes and categories,
 * fund classes, guaranteed interest rates and contract lookups. Most loaders first find, for each
 * history table, the latest effective date not after the period end. They bind those dates into
 * SQL, fill a map held on this instance keyed by investment id or by investment id followed by
 * rate or class type, and return that same map. Some loaders depend on others: the metrics pass
 * needs fundTable from getFundTable to pick pooled funds, and the performance pass loads its as-of
 * dates and class information before the steps that read them. The maps are filled in place and
 * never cleared, and the lazy getters load only while their cache is empty, so calls for different
 * period ends on one instance mix their data.
 */
package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegateFromService;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.MutableDocumentContent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.coretool.model.common.GlobalDataHistorical;
import com.teldelor.pension.service.fund.ireport.Contract;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.standardreports.valueobject.CurrentAsOfDate;
import com.teldelor.pension.service.fund.util.Constants;
import com.teldelor.pension.service.fund.valueobject.AssetCategory;
import com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.AssetClassVO;
import com.teldelor.pension.service.fund.valueobject.ContractFund;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.FundVO;
import com.teldelor.pension.service.fund.valueobject.GARates;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.HypotheticalInfo;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.service.fund.valueobject.SvgifFund;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.fund.HypotheticalReturn;
import com.teldelor.pension.util.fund.RorFixedPeriod;
import com.teldelor.pension.util.log.LogUtility;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Loads historical fund data for a given period-ending date.
 */
public class HistoricalIreportDAO extends BaseDatabaseDAO implements Serializable {
    /**
     * Static and shared by every instance; the static helpers log through it as well, always
     * guarded by isDebugEnabled for the entry and exit messages.
     */
    public static final Logger logger = Logger.getLogger(HistoricalIreportDAO.class);
    /**
     * Passed as the first argument to every connection helper call in this class, so all
     * connections are requested under this class's name.
     */
    private static final String className = HistoricalIreportDAO.class.getName();

    // asset classes
    private static final String ASSET_CLASS_ID_LIFESTYLE = "LSF";
    /**
     * These are the same codes that buildFundTableFromResultSet tests as literals,
     * case-insensitively, to decide which fund family code a fund keeps.
     */
    private static final String ASSET_CLASS_ID_LIFECYCLE = "LCF";

    // Rate of returns
    private static final String ROR_1YRQE = "ror1yrQe";
    /**
     * The four quarter-end keys are the same strings calculateQuarterlyReturnPeriodStartDates
     * uses, in reverse order, for the 1, 3, 5 and 10 year start dates.
     */
    private static final String ROR_3YRQE = "ror3yrQe";
    private static final String ROR_5YRQE = "ror5yrQe";
    private static final String ROR_10YRQE = "ror10yrQe";
    
    /**
     * LSF and LSG are the two asset classes whose funds do not replace a background colour already
     * stored for their risk category in loadFunds.
     */
    private static final String ASSET_CLASS_LIFESTYLE = "LSF";
    private static final String ASSET_CLASS_GIFL = "LSG";


    // Cached ClassInformation objects
    private transient Map<String, ClassInformation> classInformationMap = new HashMap<String, ClassInformation>();

    /**
     * Static, so shared by every instance; it is handed to LogUtility as the application id each
     * time a loader's failure is logged.
     */
    private static String applicationId = null;

    /**
     * Quarterly Start Dates
     */
    private Date[] quarterlyStartDates = null;

    /**
     * Map of Fund ID to underlying fund dates
     */
    private Map<String, Date> fundIdUnderlyingDateMap = new HashMap<String, Date>();

    /**
     * Map of Fund ID to underlying fund dates
     */
    private Map<String, Date> fundIdUnderlyingDateMapQuarterly = new HashMap<String, Date>();
    /**
     * Holds the METQE quarter-end date, the only key cacheQuarterlyCurrentAsOfDates writes before
     * the quarterly start dates are derived from it.
     */
    private Map<String, Date> currentQuarterlyAsOfDates = new HashMap<String, Date>();
    
    private HashMap riskCategoryBkgColor = new HashMap(); // Map RiskCategory to its
                                                  // background color
    private ArrayList riskCategories = new ArrayList(); // risk categories of funds
    private HashMap assetCategories = new HashMap(); // asset categories of funds
    private HashMap assetCategoryGroups = new HashMap(); // asset category groups of
                                                 // funds
    private LinkedHashMap fundClasses = new LinkedHashMap(); // fund classes
    /**
     * Lazy cache for getFundFootnote; once loaded it refers to the same map object as
     * fundFootnoteTable, because getFootnotes returns that field.
     */
    private HashMap footNoteTable = new HashMap();
    /**
     * FundVO objects keyed by id, filled by loadFunds on every run and never cleared, so a fund
     * missing from a later load keeps its earlier entry.
     */
    private HashMap funds = new HashMap();
    /**
     * Lazy cache for getFund; after its first load it refers to the same map as fundTable, since
     * getFundTable returns that field.
     */
    private HashMap fundTableValues = new HashMap();
    /**
     * Lazy cache for the three-argument getFundMetrics; after its first load it is the
     * fundMetricsTable map itself.
     */
    private HashMap fundMetricesTable = new HashMap();
    /**
     * Replaced by loadAssetClasses with a list of AssetClassVO objects and returned as is by
     * getAllAssetClasses.
     */
    private List assetClasses = new ArrayList();
    /**
     * Carries the as-of date map set in getFundMetricsAndROR to the hypothetical builders, which
     * read its ROR and METQE entries rather than local variables.
     */
    private GlobalDataHistorical globalDataHistorical = new GlobalDataHistorical();

    /**
     * Fund objects by trimmed investment id, filled by getFundTable; checkFundRORForHypothetical
     * reads it, so it must be loaded before metrics for any hypothetical flags to be set.
     */
    public HashMap<String, Fund> fundTable = new HashMap<String, Fund>();

    /**
     * Context to as-of date for the performance loaders, filled in place by
     * getStandardDeviationAsOfDates; its MSP entry supplies the date shown in the rating footnotes
     * and DEVQE the standard deviation hypothetical checks.
     */
    public Map<String, Date> standardDeviationAsOfDates = new HashMap<String, Date>();

    /**
     * The six effective dates last used by getFundMetrics, keyed ROR, MET, AIC, FER, METQE and
     * RORQE, with AIC and FER held as quarter ends.
     */
    public Map<String, Date> fundMetricsAsOfDates = new HashMap<String, Date>();

    /**
     * Contract funds by trimmed fund id. A Hashtable rejects null keys and values with
     * NullPointerException, which the builder avoids since it always trims the id and creates the
     * value.
     */
    public Hashtable<String, ContractFund> contractFundTable = new Hashtable<String, ContractFund>();
    /**
     * Mixed value types under two key forms: investment id alone for the category performance and
     * rating objects, and investment id plus class or rate type for standard deviation, unit value
     * and disclosure objects.
     */
    public HashMap<String, Object> fundPerformanceTable = new HashMap<String, Object>();
    public HashMap<String, FundFootnote> fundFootnoteTable = new HashMap<String, FundFootnote>();
    public HashMap<String, Object> marketIndexTable = new HashMap<String, Object>();
    /**
     * FundMetrics by investment id followed by rate type, the single map that every metrics pass
     * in getFundMetricsAndROR writes to.
     */
    public HashMap<String, FundMetrics> fundMetricsTable = new HashMap<String, FundMetrics>();
    /**
     * Investment groups keyed by their order number, the same number FUND_MONTH_END rows carry and
     * join on.
     */
    public HashMap<Integer, InvestmentGroup> investmentGroupTable = new HashMap<Integer, InvestmentGroup>();

    public HashMap<String, AssetClass> assetClassesvalues = new HashMap<String, AssetClass>();
    public HashMap<String, AssetCategoryGroup> assetCategoryGroupsValues = new HashMap<String, AssetCategoryGroup>();
    public HashMap<String, AssetCategory> assetCategoriesValues = new HashMap<String, AssetCategory>();
    /**
     * Keeps insertion order, which is CLASS_ORDER_NO order from getAllFundClasses; the 9 is only
     * an initial capacity, not a limit.
     */
    public LinkedHashMap<String, FundClassVO> fundClassesValues = new LinkedHashMap<String, FundClassVO>(9);
    
    /**
     * For each rate type, a map of fund id to guaranteed rates; getGARatesForAllRateTypes replaces
     * one rate type's map at a time on each call.
     */
    public HashMap<String,Map<String, GARates>> allGARatesTable = new HashMap<String, Map<String,GARates>>();
    
    /**
     * Stays true until the first call of getAllAssetClasses, which clears it before running its
     * loaders so they run at most once through that path.
     */
    private boolean loadAllAssetClasses = true;

    /**
     * Load all FundTable fields for a given period-ending date
     * 
     * @param periodendingDate
     * @throws SystemException
     */
    public HashMap<String, Fund> getFundTable(Date periodendingDate) throws SystemException {
        // Runs one statement that combines four branches with UNION ALL, pooled, index, PBA and
        // guaranteed funds, over the month-end tables, each row tagged by the literal FundType
        // column. Branches without a source column select nullif('',''), a typed NULL, so all four
        // select lists line up by position. Each branch drops closed funds; the pooled and
        // guaranteed branches also drop FUNDCATEGORY 'G'. The macpac subquery in every branch
        // yields 'B' only for category S funds with a macpac covering the date. Rows are ordered
        // by Order, then SortNumber, and handed to buildFundTableFromResultSet.
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        // One java.sql.Date built here is bound to all 24 markers below, so the whole union reads
        // a single period end.
        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        try {
            // The statement and connection are released by close in the finally block, which runs
            // whether the query succeeds or throws.
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
                    .prepareStatement(" Select "
                            + "	A.InvestmentID                       , D.MONTH_END_DATE "
                            + ",	A.FundName                           ,	A.FUND_FAMILY_CATEGORY_CD "
                            + " 			, "
                            + "	A.SUB_ACCOUNT_INCEPTION_DATE AS INCEPTION_DATE "
                            + ","
                            + "	C.InvManagerName                     ,	A.AssetCls "
                            + "                          ,	A.Order                              ,	A.SortNumber "
                            + "                         ,	B.GroupName                          ,	'POOLED' FundType "
                            + "                   ,	A.Stop_Date                          ,	A.fund_status_cd "
                            + "                    ,	A.fund_long_name "
                            + "                    ,	A.fund_cd                            ,	F.morningstar_security_id "
                            + "            ,	F.ticker                             ,	F.underlying_fund_name "
                            + "              ,	F.share_class_type                   ,	F.morningstar_rating "
                            + "                ,	F.market_index_id                    ,	F.morningstar_category_id "
                            + "            ,	F.asset_category_id                  , "
                            + "   F.nml_fund_ind                     ,	IOF.FUND_FAMILY_CD                   , "
                            + "  F.fiduciary_warrantee_group_no     ,	G.morningstar_category_name "
                            + "          ,	H.market_index_name                  ,	I.asset_category_name "
                            + "                ,	I.asset_category_order_no            ,	I.asset_category_group_id "
                            + "            ,	I.asset_category_group_name          ,	I.asset_category_group_order_no "
                            + "      ,	J.assetcls_desc                      ,	J.order as assetcls_order "
                            + "            ,	A.COMPANY_ID                       , "
                            + "	A.FUNDCATEGORY as fund_category , "
                            + "	(select MV.MACPAC_CATEGORY_CD "
                            + "From 							PSW100.gifl_macpac GM          , "
                            + "	PSW100.MACPAC_VERSION MV			, "
                            + "	PSW100.MACPAC_FUND_MONTH_END MF				where 										gm.macpac_cd = mv.macpac_cd        and gm.gifl_macpac_start_date <=  ? "
                            + "    and gm.gifl_macpac_end_date >  ?        and mv.macpac_version_end_date >  ?     and MV.MACPAC_CD = MF.MACPAC_CD		AND MF.FUND_CD = A.FUND_CD				 "
                            + "    and mv.macpac_version_no = mf.macpac_version_no             and a.fundcategory = 'S'"
                            + "and MF.MONTH_END_DATE=  ?  AND MV.MACPAC_CATEGORY_CD = 'B') AS MACPAC_CATEGORY_CD"
                            + " From                                     	PSW100.FUND_MONTH_END		A                "
                            + " left outer join PSW100.ASSETCLSGROUP_MONTH_END J            on J.assetcls = A.assetcls "
                            + "    and J.MONTH_END_DATE=  ? , "
                            + "	PSW100.INVESTMENTGROUP_MONTH_END		B    , "
                            + "	PSW100.INVESTMENTMANAGER_MONTH_END C       , "
                            + "	PSW100.POOLEDFUND_MONTH_END  D           ,   PSW100.UNDERLYING_FUND F "
                            + "              left outer join PSW100.MORNINGSTAR_CATEGORY_MONTH_END G "
                            + "          on G.morningstar_category_id = F.morningstar_category_id "
                            + " and G.MONTH_END_DATE=   ? "
                            + "    left outer join PSW100.MARKET_INDEX_IB_MONTH_END H "
                            + "           on H.market_index_id = F.market_index_id and H.MONTH_END_DATE=  ?     left outer join  "
                            + "           (select ac.asset_category_id, ac.asset_category_name, ac.asset_category_order_no "
                            + "                 , ac.asset_category_group_id, acg.asset_category_group_name, acg.asset_category_group_order_no "
                            + "            from PSW100.asset_category ac, PSW100.asset_category_group acg "
                            + "            where ac.asset_category_group_id = acg.asset_category_group_id) I "
                            + "         on I.asset_category_id = F.asset_category_id     left outer join "
                            + "                          (select fb.fund_cd ,IO.FUND_FAMILY_CODE as   FUND_FAMILY_CD "
                            + " 	 	    from psw100.investment_option_fund_family  IO, PSW100.FUND_MONTH_END fb	"
                            + "		     where IO.Fund_Cd     = fb.Fund_Cd 			 and fb.MONTH_END_DATE= ?"
                            + "	group by IO.fund_cd,fb.fund_cd,IO.FUND_FAMILY_CODE) IOF     		 on IOF.Fund_Cd     = F.Fund_Cd "
                            + " Where                                   "
                            + "	A.InvestmentID 		= D.Fund_InvestmentID and	A.Order			    = B.Order           "
                            + "    and	A.Fund_status_cd <> 'CLOS'  and  A.FUNDCATEGORY <> 'G' and	D.InvManagerID		= C.InvManagerID "
                            + "and F.Fund_Cd     = A.Fund_Cd            and A.MONTH_END_DATE =  ? "
                            + "and D.MONTH_END_DATE =  A.MONTH_END_DATE "
                            + "and B.MONTH_END_DATE =  A.MONTH_END_DATE "
                            + "and C.MONTH_END_DATE =  A.MONTH_END_DATE "
                            + " "
                            + "UNION ALL "
                            + "                             Select "
                            + "                                "
                            + "	A.InvestmentID                       , A.MONTH_END_DATE   						 "
                            + ",	A.FundName                           ,	A.FUND_FAMILY_CATEGORY_CD 			 "
                            + ",	D.Inception_date                     ,	C.InvManagerName                     "
                            + ",	A.AssetCls                           ,	A.Order                              "
                            + ",	A.SortNumber                         ,	B.GroupName                          "
                            + ",	'INDEX' FundType                     ,	A.Stop_Date                          "
                            + ",	A.fund_status_cd                     ,	A.fund_long_name                     "
                            + ",	A.fund_cd                            ,	nullif('','') morningstar_security_id "
                            + ",	nullif('','') ticker                 ,	nullif('','') underlying_fund_name   "
                            + ",	nullif('','') share_class_type       ,	nullif('','') morningstar_rating     "
                            + ",	nullif('','') market_index_id        ,	nullif('','') morningstar_category_id "
                            + ",	nullif('','') asset_category_id       "
                            + ",   nullif('','') nml_fund_ind           "
                            + ",	nullif('','') FUND_FAMILY_CD         "
                            + ",   nullif('','') fiduciary_warrantee_group_no           "
                            + ",	nullif('','') morningstar_category_name "
                            + ",	nullif('','') market_index_name      "
                            + ",	nullif('','') asset_category_name    "
                            + ",	CAST (nullif('','') AS SMALLINT) asset_category_order_no "
                            + ",	nullif('','') asset_category_group_id "
                            + ",	nullif('','') asset_category_group_name "
                            + ",	CAST (nullif('','') AS SMALLINT) asset_category_group_order_no "
                            + ",	nullif('','') assetcls_desc          "
                            + ",	CAST (nullif('','') AS SMALLINT) assetcls_order "
                            + ",	A.COMPANY_ID "
                            + ",	A.FUNDCATEGORY as fund_category , "
                            + "	(select MV.MACPAC_CATEGORY_CD 		From                                      PSW100.gifl_macpac GM             "
                            + ",  PSW100.MACPAC_VERSION MV          ,  PSW100.MACPAC_FUND_MONTH_END MF         where                                   "
                            + "gm.macpac_cd = mv.macpac_cd        and gm.gifl_macpac_start_date <=  ?    "
                            + "and gm.gifl_macpac_end_date >  ?       and mv.macpac_version_end_date >  ?    and MV.MACPAC_CD = MF.MACPAC_CD        AND MF.FUND_CD = A.FUND_CD              "
                            + "and mv.macpac_version_no = mf.macpac_version_no             and a.fundcategory = 'S' 	"
                            + "and MF.MONTH_END_DATE=  ? "
                            + "AND MV.MACPAC_CATEGORY_CD = 'B') AS MACPAC_CATEGORY_CD "
                            + "From                                     	PSW100.FUND_MONTH_END               A        ,	PSW100.INVESTMENTGROUP_MONTH_END    B        ,	PSW100.INVESTMENTMANAGER_MONTH_END  C        ,	PSW100.MARKETINDEX_MONTH_END        D        Where                                    "
                            + "	A.InvestmentID 	  = D.Fund_InvestmentID and	A.Order	          = B.Order           "
                            + "and	A.FUND_STATUS_CD <> 'CLOS'"
                            + " and	D.InvManagerID    = C.InvManagerID   and A.MONTH_END_DATE =  ? "
                            + "and D.MONTH_END_DATE =  A.MONTH_END_DATE  and B.MONTH_END_DATE =  A.MONTH_END_DATE "
                            + "and C.MONTH_END_DATE =  A.MONTH_END_DATE "
                            + ""
                            + "UNION ALL "
                            + "                             Select "
                            + "                                "
                            + "	A.InvestmentID                       , A.MONTH_END_DATE   						 "
                            + ",	A.FundName                           ,	A.FUND_FAMILY_CATEGORY_CD            "
                            + ",   CAST( nullif('','') AS DATE ) Inception_Date "
                            + ",	nullif('','') InvManagerName         ,	A.AssetCls                           "
                            + ",	A.Order                              ,	A.SortNumber                         "
                            + ",	B.GroupName                          ,	'PBA' FundType                       "
                            + ",	A.Stop_Date                          ,	A.fund_status_cd                     "
                            + ",	A.fund_long_name                     ,	A.fund_cd                            "
                            + ",	nullif('','') morningstar_security_id ,	nullif('','') ticker                 "
                            + ",	nullif('','') underlying_fund_name   ,	nullif('','') share_class_type       "
                            + ",	nullif('','') morningstar_rating     ,	nullif('','') market_index_id        "
                            + ",	nullif('','') morningstar_category_id ,	nullif('','') asset_category_id      "
                            + ",   nullif('','') nml_fund_ind           "
                            + ",	nullif('','') FUND_FAMILY_CD         ,   nullif('','') fiduciary_warrantee_group_no       "
                            + ",	nullif('','') morningstar_category_name "
                            + ",	nullif('','') market_index_name      ,	nullif('','') asset_category_name    "
                            + ",	CAST (nullif('','') AS SMALLINT) asset_category_order_no ,	nullif('','') asset_category_group_id "
                            + ",	nullif('','') asset_category_group_name "
                            + ",	CAST (nullif('','') AS SMALLINT) asset_category_group_order_no "
                            + ",	nullif('','') assetcls_desc          "
                            + ",	CAST (nullif('','') AS SMALLINT) assetcls_order "
                            + ",	A.COMPANY_ID "
                            + ",	A.FUNDCATEGORY  as fund_category ,"
                            + "	(select MV.MACPAC_CATEGORY_CD From                                      PSW100.gifl_macpac GM          ,   PSW100.MACPAC_VERSION MV          ,   PSW100.MACPAC_FUND_MONTH_END MF     where                                   "
                            + "gm.macpac_cd = mv.macpac_cd        and gm.gifl_macpac_start_date <=  ?   "
                            + "and gm.gifl_macpac_end_date > 	 ?  and mv.macpac_version_end_date >  ?   "
                            + "and MV.MACPAC_CD = MF.MACPAC_CD        AND MF.FUND_CD = A.FUND_CD              and mv.macpac_version_no = mf.macpac_version_no             and a.fundcategory = 'S'            "
                            + "and MF.MONTH_END_DATE=  ?"
                            + " AND MV.MACPAC_CATEGORY_CD = 'B') AS MACPAC_CATEGORY_CD "
                            + "From                                      "
                            + "PSW100.FUND_MONTH_END               A        ,	PSW100.INVESTMENTGROUP_MONTH_END    B        ,	PSW100.PBAFUND_MONTH_END           D        Where                                    "
                            + "	A.InvestmentID 	  = D.Fund_InvestmentID "
                            + "and	A.Order	          = B.Order          AND A.FUND_STATUS_CD <> 'CLOS' and A.MONTH_END_DATE  =  ? "
                            + "and B.MONTH_END_DATE  =  A.MONTH_END_DATE and D.MONTH_END_DATE  =  A.MONTH_END_DATE "
                            + ""
                            + "UNION ALL   "
                            + "                             Select "
                            + "                                "
                            + "	A.InvestmentID                       , B.MONTH_END_DATE "
                            + "				"
                            + ",	A.FundName                           ,	A.FUND_FAMILY_CATEGORY_CD 			 "
                            + ",   CAST( nullif('','') AS DATE ) Inception_Date "
                            + ",	nullif('','') InvManagerName         ,	A.AssetCls                           "
                            + ",	A.Order                              ,	A.SortNumber                         "
                            + ",	B.GroupName                          ,	'GUARANTEED' FundType                "
                            + ",	A.Stop_Date                          ,	A.fund_status_cd                     "
                            + ",	A.fund_long_name                     ,	A.fund_cd                            "
                            + ",	nullif('','') morningstar_security_id ,	nullif('','') ticker                 "
                            + ",	nullif('','') underlying_fund_name   ,	nullif('','') share_class_type       "
                            + ",	nullif('','') morningstar_rating     ,	nullif('','') market_index_id        "
                            + ",	nullif('','') morningstar_category_id ,	nullif('','') asset_category_id      "
                            + ",   nullif('','') nml_fund_ind           "
                            + ",	nullif('','') FUND_FAMILY_CD         ,   nullif('','') fiduciary_warrantee_group_no           "
                            + ",	nullif('','') morningstar_category_name "
                            + ",	nullif('','') market_index_name      ,	nullif('','') asset_category_name    "
                            + ",	CAST (nullif('','') AS SMALLINT) asset_category_order_no ,	nullif('','') asset_category_group_id "
                            + ",	nullif('','') asset_category_group_name "
                            + ",	CAST (nullif('','') AS SMALLINT) asset_category_group_order_no ,	nullif('','') assetcls_desc "
                            + ",	CAST (nullif('','') AS SMALLINT) assetcls_order ,	A.COMPANY_ID "
                            + ",	A.FUNDCATEGORY as fund_category ,	"
                            + "(select MV.MACPAC_CATEGORY_CD From                                      PSW100.gifl_macpac GM          ,   PSW100.MACPAC_VERSION MV          ,   PSW100.MACPAC_FUND_MONTH_END MF        "
                            + " where                                   gm.macpac_cd = mv.macpac_cd        and gm.gifl_macpac_start_date <=  ?    "
                            + " and gm.gifl_macpac_end_date >  ?      and mv.macpac_version_end_date >  ?      "
                            + "and MV.MACPAC_CD = MF.MACPAC_CD        AND MF.FUND_CD = A.FUND_CD              "
                            + "and mv.macpac_version_no = mf.macpac_version_no             and a.fundcategory = 'S'             and MF.MONTH_END_DATE=  ? "
                            + "AND MV.MACPAC_CATEGORY_CD = 'B') AS MACPAC_CATEGORY_CD From                                     	PSW100.FUND_MONTH_END          A        ,	PSW100.INVESTMENTGROUP_MONTH_END    B        ,	PSW100.GUARANTEEDFUND_MONTH_END     D        Where                                    	"
                            + "A.InvestmentID    = D.Fund_InvestmentID and	A.Order           = B.Order          "
                            + "AND A.FUND_STATUS_CD <> 'CLOS'  and  A.FUNDCATEGORY <> 'G' AND A.MONTH_END_DATE = ? and B.MONTH_END_DATE  =  A.MONTH_END_DATE  and D.MONTH_END_DATE  =  A.MONTH_END_DATE  "
                            + "order by Order, SortNumber               ");

            // The statement has 24 markers, and every one takes the same period-end date, so their
            // order does not matter, only their count. The pooled branch has 9 markers, and the
            // index, PBA and guaranteed branches have 5 each. Adding or removing a marker in the
            // SQL without changing these calls leaves a parameter unset or out of range, and the
            // query fails. Markers 1-4 are the pooled branch's macpac subquery: start date, end
            // date, version end date and month end.
            statement.setDate(1, periodendDate);
            statement.setDate(2, periodendDate);
            statement.setDate(3, periodendDate);
            statement.setDate(4, periodendDate);
            // Markers 5-9 are the pooled branch's J join date, G join date, H join date, IOF
            // subquery date and A.MONTH_END_DATE.
            statement.setDate(5, periodendDate);
            statement.setDate(6, periodendDate);
            statement.setDate(7, periodendDate);
            statement.setDate(8, periodendDate);
            statement.setDate(9, periodendDate);
            // Markers 10-13 are the index branch's macpac subquery and marker 14 is its
            // A.MONTH_END_DATE.
            statement.setDate(10, periodendDate);
            statement.setDate(11, periodendDate);
            statement.setDate(12, periodendDate);
            statement.setDate(13, periodendDate);
            statement.setDate(14, periodendDate);
            // Markers 15-18 are the PBA branch's macpac subquery and marker 19 is its
            // A.MONTH_END_DATE.
            statement.setDate(15, periodendDate);
            statement.setDate(16, periodendDate);
            statement.setDate(17, periodendDate);
            statement.setDate(18, periodendDate);
            statement.setDate(19, periodendDate);
            // Markers 20-23 are the guaranteed branch's macpac subquery and marker 24 is its
            // A.MONTH_END_DATE.
            statement.setDate(20, periodendDate);
            statement.setDate(21, periodendDate);
            statement.setDate(22, periodendDate);
            statement.setDate(23, periodendDate);
            statement.setDate(24, periodendDate);
            // The result set is read to the end by the builder before the finally block closes the
            // statement that owns it.
            rs = statement.executeQuery();
            // The builder adds into the existing fundTable map and returns that same map, so the
            // field keeps pointing at one object; entries from an earlier call on this instance
            // stay unless the same investment id is read again.
            fundTable = buildFundTableFromResultSet(rs);

        } catch (SQLException e) {
            // Any SQL failure while preparing, binding or reading rows surfaces as a
            // SystemException tagged Stage 1; an unchecked exception from the builder passes
            // through this catch unchanged.
            throw new SystemException(e, "HistoricalIreportDAO.getFundTable FundTable Initialization Failed (Stage 1).");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("calling SQL for fund class details");

        }

        return fundTable;
    }
	
	/**
	 * Turns each row into a Fund and stores it in fundTable under its fund id. A later row with
	 * the same id replaces the earlier one, so a fund matched by two branches keeps the values of
	 * whichever row comes later in the Order, SortNumber sort. Most fields are copied straight
	 * from columns; the names are cleaned, the page link is built, and the fund family code is
	 * stored only for two asset classes.
	 */
	private HashMap<String, Fund> buildFundTableFromResultSet(ResultSet rs) throws SQLException {

		// Loop through the returned records.
		while (rs.next()) {
			// Exclude 3YS, 5YS, and 10YS short fund names
			String investmentId = rs.getString("INVESTMENTID");
			// The ids are compared untrimmed and exactly; a row whose id is 3YS, 5YS or 10YS is
			// skipped before any Fund is built, so it never reaches fundTable or the hypothetical
			// checks that read it.
			if ("3YS".equals(investmentId) || "5YS".equals(investmentId)
					|| "10YS".equals(investmentId)) {
				continue;
			}

			// Appending "" turns a null FUNDNAME into the text "null" instead of throwing, so the
			// trim and suffix checks that follow always have a string to work on.
			String fundName = (rs.getString("FUNDNAME") + "").trim();

			// remove a trailing parenthesized suffix, if any
			if (fundName.endsWith(")")) {
				// Example: "Growth Fund (Class A)" ends with ')' and lastIndexOf('(') is 12, so
				// the short name becomes "Growth Fund " and keeps the space before the bracket,
				// since no trim follows.
				int i = fundName.lastIndexOf('(');
				// A name ending in ')' with no '(' gets -1 here and is kept whole.
				if (i != -1) {
					fundName = fundName.substring(0, i);
				}
			}

			String fundLongName = (rs.getString("fund_long_name") + "").trim();

			// remove a trailing parenthesized suffix, if any
			if (fundLongName.endsWith(")")) {
				// Same suffix removal for the long name, but followed by a trim, so "Growth Fund
				// (Class A)" becomes "Growth Fund".
				int i = fundLongName.lastIndexOf('(');
				if (i != -1) {
					fundLongName = fundLongName.substring(0, i).trim();
				}
			}

			// INVESTMENTID is read again and trimmed for the key; a NULL id makes trim throw
			// NullPointerException, which is not an SQLException and so passes through
			// getFundTable's catch after the finally block runs.
			Fund aFund = new Fund(rs.getString("INVESTMENTID").trim(), fundName);
			aFund.setFundLongName(fundLongName);
			aFund.setInceptionDate(rs.getDate("INCEPTION_DATE"));
			aFund.setStopDate(rs.getDate("STOP_DATE"));
			aFund.setFundFamilyCategoryCode(rs.getString("FUND_FAMILY_CATEGORY_CD"));
			// The PBA and guaranteed branches select nullif('','') as InvManagerName, so those
			// funds get an empty manager name rather than null.
			if (rs.getString("INVMANAGERNAME") == null) {
				aFund.setFundManagerName("");
			} else {
				aFund.setFundManagerName(rs.getString("INVMANAGERNAME").trim());
			}
			// The "" append guards the stored id against a NULL column; the same column is read
			// again, unguarded, at the end of the loop to choose the fund family field.
			aFund.setAssetClassId((rs.getString("ASSETCLS") + "").trim());
			// getInt returns 0 for SQL NULL, so the order numbers that the index, PBA and
			// guaranteed branches cast from nullif('','') arrive as 0, not null; the same holds
			// for the category and group order numbers below.
			aFund.setAssetClassOrder(rs.getInt("ASSETCLS_ORDER"));
			aFund.setAssetClassDesc(rs.getString("assetcls_desc"));
			aFund.setOrder(rs.getInt("ORDER"));
			aFund.setSortNumber(rs.getInt("SORTNUMBER"));
			aFund.setInvestmentCategoryName((rs.getString("GROUPNAME") + "")
					.trim());
			aFund.setFundStatusCd(rs.getString("FUND_STATUS_CD"));
			aFund.setAssetclsDesc(rs.getString("ASSETCLS_DESC"));
			aFund.setAssetCategoryId(rs.getString("ASSET_CATEGORY_ID"));
			aFund.setAssetCategoryName(rs.getString("ASSET_CATEGORY_NAME"));
			aFund.setAssetCategoryOrderNo(rs.getInt("ASSET_CATEGORY_ORDER_NO"));
			aFund.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
			aFund.setAssetCategoryGroupName(rs.getString("ASSET_CATEGORY_GROUP_NAME"));
			aFund.setAssetCategoryGroupOrderNo(rs.getInt("ASSET_CATEGORY_GROUP_ORDER_NO"));
			// From here the underlying fund and category columns come only from the pooled branch;
			// the other three branches select NULL, so non-pooled funds carry null index ids,
			// category ids, names, ticker, share class and rating.
			aFund.setMarketIndexId(rs.getString("MARKET_INDEX_ID"));
			aFund.setMorningstarSecurityId(rs.getString("MORNINGSTAR_SECURITY_ID"));
			aFund.setMorningstarCategoryId(rs.getString("MORNINGSTAR_CATEGORY_ID"));
			// FundType is one of the literals POOLED, INDEX, PBA or GUARANTEED; the link below
			// compares it with "GUARANTEED" and checkFundRORForHypothetical with "POOLED", both
			// exactly and case-sensitively.
			aFund.setFundType((rs.getString("FUNDTYPE") + "").trim());
			aFund.setCompanyId(rs.getString("COMPANY_ID"));
			aFund.setFundCategory(rs.getString("fund_category"));
			// nml_fund_ind is NULL outside the pooled branch; equalsIgnoreCase on the "Y" literal
			// returns false for null, so those funds are flagged false rather than failing.
			aFund.setNml("Y".equalsIgnoreCase(rs.getString("nml_fund_ind")));
			aFund.setFswWarrantyGroupNo(rs.getString("FIDUCIARY_WARRANTEE_GROUP_NO"));
			aFund.setFundCategoryName(rs.getString("MORNINGSTAR_CATEGORY_NAME"));
			aFund.setUnderlyingFundName(rs.getString("UNDERLYING_FUND_NAME"));
			aFund.setShareClass(rs.getString("SHARE_CLASS_TYPE"));
			aFund.setTickerSymbol(rs.getString("TICKER"));
			aFund.setMarketIndexName(rs.getString("MARKET_INDEX_NAME"));
			aFund.setMorningstarRating(rs.getString("MORNINGSTAR_RATING"));

			// Build the fund's page link.
			StringBuffer hRef = new StringBuffer("");
			// Every guaranteed fund shares the page name fndguarcurrent.html; any other fund gets
			// its lower-cased id followed by "a", so an id of GRW gives grwa.html.
			if (aFund.getFundType().equals("GUARANTEED"))
				hRef.append("fndguarcurrent").append(".html");
			else {
				hRef.append(aFund.getFundId().toLowerCase()).append("a")
						.append(".html");
			}
			aFund.setHref(hRef.toString());

			aFund.setFundCode(rs.getString("FUND_CD"));
			// a fund is optional when MACPAC_CATEGORY_CD is 'B'
			aFund.setOptionalFund("B".equals(rs.getString("MACPAC_CATEGORY_CD")));
			// Add the fund to the fund table
			fundTable.put(aFund.getFundId(), aFund);

			// If this fund belongs to a Life Cycle or Life Style Fund Family, store the Fund
			// Family Code.
			if (rs.getString("ASSETCLS").trim().equalsIgnoreCase("LCF")) {
				aFund.setLifeCycleFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
			} else if (rs.getString("ASSETCLS").trim().equalsIgnoreCase("LSF")) {
				aFund.setLifeStyleFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
			}
		}
		// Returns the instance field itself, not a copy, so getFundTable, getFund and the
		// hypothetical checks all share this one map.
		return fundTable;
	}
	
	/**
	 * Loads fund metrics and rates of return for the given period ending date into the
	 * fund metrics table, keyed by fund id, and returns that table.
	 */
	public HashMap<String, FundMetrics> getFundMetrics(Date periodendingDate) throws SystemException {
		// Fills the fundMetricsTable field in place and keeps the as-of dates returned in
		// fundMetricsAsOfDates, which populateIRepCurrentAsOfDate later turns into CurrentAsOfDate
		// objects. getFundTable must already have run on this instance for any hypothetical flags
		// to be set, because those are only built for funds that fundTable lists as POOLED.
		try {
			fundMetricsAsOfDates = getFundMetricsAndROR(fundMetricsTable, periodendingDate);
		} catch (DAOException e) {
			// DAOExceptions from the queries are wrapped once more here; SystemExceptions raised
			// deeper were already converted to DAOExceptions that keep only their message text.
			throw new SystemException(e,
					"HistoricalIreportDAO.getFundMetrics FundMetricsTable Initialization Failed");
		}
		if (logger.isDebugEnabled())
			logger.debug("calling SQL for Fund metrics details");

		return fundMetricsTable;
	}

	/**
	 * Builds metrics per fund and rate type in the given table, in passes whose order matters:
	 * month-end values from the large query, quarter-end values merged onto the same entries,
	 * underlying fund inception dates, hypothetical flags that read all of these plus the class
	 * information map, and last the override of the fund with code '068'. It returns the six
	 * effective dates it used, keyed ROR, MET, AIC, FER, METQE and RORQE, and also stores that map
	 * in globalDataHistorical.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Date> getFundMetricsAndROR(
			HashMap<String, FundMetrics> fundMetricsTable, Date periodendingDate)
			throws DAOException {
	    
		if (logger.isDebugEnabled())
			logger.debug("entry -> getFundMetricsAndROR()");

		Date ROReffectiveDate = null;
		Date FEReffectiveDate = null;
		Date AICeffectiveDate = null;
		Date METeffectiveDate = null;
		Date nearestRORQuarterEnd = null;
		Date nearestMETQuarterEnd = null;

		try {
			// Each call replaces this instance's map for the given month end.
			classInformationMap = RateTypeClassDao.INSTANCE
					.getAllClassInformationMap(periodendingDate);
		} catch (SystemException e) {
			// Only the message of the SystemException is carried into the DAOException, so its
			// cause and stack trace are not chained.
			throw new DAOException(e.getMessage());
		}

		// asOfDateMap is the object that both globalDataHistorical and the caller end up holding;
		// the local fundMetricsAsOfDates declared next shadows the field of the same name, and
		// this local is what the method returns.
		HashMap<String, Date> asOfDateMap = new HashMap<String, Date>();
		Map<String, Date> fundMetricsAsOfDates = new HashMap<String, Date>();
		// The latest copies keep the AIC and FER dates as found, because the originals are
		// replaced by their quarter ends a few lines down and the '068' override needs the
		// unrounded dates.
		Date latestAICeffectiveDate = null;
		Date latestFEReffectiveDate = null;
		// Each helper returns the latest effective date in its own table on or before the period
		// end; SQL max yields NULL when no such row exists. With a null period end all four dates
		// stay null.
		if (periodendingDate != null) {
			AICeffectiveDate = aicEffecticeDate(periodendingDate);
			latestAICeffectiveDate = AICeffectiveDate;
			ROReffectiveDate = rorEffecticeDate(periodendingDate);
			METeffectiveDate = metEffecticeDate(periodendingDate);
			FEReffectiveDate = ferEffecticeDate(periodendingDate);
			latestFEReffectiveDate = FEReffectiveDate;
		}

		// The MET and ROR quarter ends go into new variables while AIC and FER are replaced by
		// theirs, so the large query reads AIC and FER rows at a quarter end but metrics and
		// performance rows at their own month-end dates. Example: an AIC date of 2023-05-31
		// becomes 2023-03-31.
		nearestMETQuarterEnd = calculateQuarterEnd(METeffectiveDate);
		nearestRORQuarterEnd = calculateQuarterEnd(ROReffectiveDate);
		AICeffectiveDate = calculateQuarterEnd(AICeffectiveDate);
		FEReffectiveDate = calculateQuarterEnd(FEReffectiveDate);
		// The processing date bounds the JHR fee window in the query: fee rows whose start is on
		// or before it and whose end is after it.
		Date currentProcessingDate = periodendingDate;

		// The first branch starts from pooled performance B at the ROR date, adds class data and,
		// when present, metrics A at the MET date, AIC expense ratios, FER rates and JHR fee
		// rates, then requires the fund row D. AMC is derived in SQL as EXPENSERATIO minus
		// FER_RATE plus SALES_SERVICE_FEE_PCT, and is NULL when any term is NULL. The second
		// branch adds one all-NULL row per guaranteed fund 3YC, 5YC and 10YC with rate type 'NA'.
		// The type array lists 45 columns by position, the positions the month-end builder reads.
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService",
				" SELECT AB.FUND_INVESTMENTID" + " ,AB.RATETYPE"
						+ " ,AB.FEES" + " ,AB.FEES_PERCENT" + " ,AB.R_SQUARED"
						+ " ,AB.R_SQUARED_PERCENT" + " ,AB.INFO_RATIO"
						+ " ,AB.INFO_RATIO_PERCENT" + " ,AB.STANDARD_DEVIATION"
						+ " ,AB.STANDARD_DEVIATION_PERCENT" + " ,AB.SHARPE_RATIO"
						+ " ,AB.SHARPE_RATIO_PERCENT" + " ,AB.ALPHA"
						+ " ,AB.ALPHA_PERCENT" + " ,AB.BETA" + " ,AB.BETA_PERCENT"
						+ " ,AB.TOTAL_RETURN_1YR"
						+ " ,AB.TOTAL_RETURN_PERCENT_1YR"
						+ " ,AB.TOTAL_RETURN_3YR"
						+ " ,AB.TOTAL_RETURN_PERCENT_3YR"
						+ " ,AB.TOTAL_RETURN_5YR"
						+ " ,AB.TOTAL_RETURN_PERCENT_5YR"
						+ " ,AB.TOTAL_RETURN_10YR "
						+ " ,AB.TOTAL_RETURN_PERCENT_10YR"
						+ " ,AB.UPSIDE_CAPTURE"
						+ " ,AB.UPSIDE_CAPTURE_PERCENT"
						+ " ,AB.DOWNSIDE_CAPTURE"
						+ " ,AB.DOWNSIDE_CAPTURE_PERCENT"
						+ " ,AB.ROR1MTH" + " ,AB.ROR3MTH" + " ,AB.RORYTD"
						+ " ,AB.ROR1YR" + " ,AB.ROR3YR" + " ,AB.ROR5YR"
						+ " ,AB.ROR10YR" + " ,AB.ROR_SINCE_INCEPTION"
						+ " ,C.EXPENSERATIO"
						+ " ,D.SUB_ACCOUNT_INCEPTION_DATE  AS INCEPTION_DATE"
						+ " ,AB.TRACKING_ERROR" + " ,AB.TRACKING_ERROR_PERCENT"
						+ " ,AB.CLASS_SHORT_NAME" + " ,FER.FER_RATE AS FER"
						+ " ,C.EXPENSERATIO-(FER.FER_RATE+AB.SALES_SERVICE_FEE_PCT) AMC"
						+ " ,AB.SALES_SERVICE_FEE_PCT" + " ,JHR.FUND_FEE_RATE AS JHR"
						+ " FROM"
						+ " (SELECT B.FUND_INVESTMENTID"
						+ " ,B.RATETYPE"
						+ " ,B.EFFECTIVEDATE"
						+ " ,A.FEES"
						+ " ,A.FEES_PERCENT"
						+ " ,A.R_SQUARED"
						+ " ,A.R_SQUARED_PERCENT"
						+ " ,A.INFO_RATIO"
						+ " ,A.INFO_RATIO_PERCENT"
						+ " ,A.STANDARD_DEVIATION"
						+ " ,A.STANDARD_DEVIATION_PERCENT"
						+ " ,A.SHARPE_RATIO"
						+ " ,A.SHARPE_RATIO_PERCENT"
						+ " ,A.ALPHA"
						+ " ,A.ALPHA_PERCENT"
						+ " ,A.BETA"
						+ " ,A.BETA_PERCENT"
						+ " , A.TOTAL_RETURN_1YR"
						+ " ,A.TOTAL_RETURN_PERCENT_1YR"
						+ " ,A.TOTAL_RETURN_3YR"
						+ " ,A.TOTAL_RETURN_PERCENT_3YR"
						+ " , A.TOTAL_RETURN_5YR"
						+ " ,A.TOTAL_RETURN_PERCENT_5YR"
						+ " , A.TOTAL_RETURN_10YR"
						+ " ,A.TOTAL_RETURN_PERCENT_10YR"
						+ " ,A.UPSIDE_CAPTURE"
						+ " ,A.UPSIDE_CAPTURE_PERCENT"
						+ " ,A.DOWNSIDE_CAPTURE"
						+ " ,A.DOWNSIDE_CAPTURE_PERCENT"
						+ " ,B.ROR1MTH"
						+ " ,B.ROR3MTH"
						+ " ,B.RORYTD"
						+ " ,B.ROR1YR"
						+ " ,B.ROR3YR"
						+ " ,B.ROR5YR"
						+ " ,B.ROR10YR"
						+ " ,B.ROR_SINCE_INCEPTION"
						+ " ,A.TRACKING_ERROR"
						+ " ,A.TRACKING_ERROR_PERCENT"
						+ " ,CT.CLASS_SHORT_NAME"
						+ " ,CT.SALES_SERVICE_FEE_PCT"
						+ " FROM  PSW100.POOLEDPERFORM B "
						+ "\t\tLEFT OUTER JOIN PSW100."
						+ "\t\t\tCLASS_TYPE CT "
						+ "\t\tON "
						+ "\t\t\tCT.CLASS_ID=B.RATETYPE "
						+ "\t\tLEFT OUTER JOIN PSW100."
						+ "\t\t\tFUND_METRICS A "
						+ "\t\tON "
						+ "\t\t\tA.FUND_INVESTMENTID = B.FUND_INVESTMENTID "
						+ "\t\t\tAND A.RATETYPE = B.RATETYPE "
						+ "\t\t\tAND A.EFFECTIVEDATE=? "
						+ "\tWHERE "
						+ "\tB.EFFECTIVEDATE = ? "
						+ ") AS AB (" + " FUND_INVESTMENTID" + " ,RATETYPE"
						+ " ,EFFECTIVEDATE" + " ,FEES" + " ,FEES_PERCENT"
						+ " ,R_SQUARED" + " ,R_SQUARED_PERCENT"
						+ " ,INFO_RATIO" + " ,INFO_RATIO_PERCENT"
						+ " ,STANDARD_DEVIATION" + " ,STANDARD_DEVIATION_PERCENT"
						+ " ,SHARPE_RATIO" + " ,SHARPE_RATIO_PERCENT"
						+ " ,ALPHA" + " ,ALPHA_PERCENT" + " ,BETA"
						+ " ,BETA_PERCENT" + " ,TOTAL_RETURN_1YR"
						+ " ,TOTAL_RETURN_PERCENT_1YR"
						+ " ,TOTAL_RETURN_3YR"
						+ " ,TOTAL_RETURN_PERCENT_3YR"
						+ " ,TOTAL_RETURN_5YR"
						+ " ,TOTAL_RETURN_PERCENT_5YR"
						+ " ,TOTAL_RETURN_10YR"
						+ " ,TOTAL_RETURN_PERCENT_10YR"
						+ " ,UPSIDE_CAPTURE"
						+ " ,UPSIDE_CAPTURE_PERCENT"
						+ " ,DOWNSIDE_CAPTURE"
						+ " ,DOWNSIDE_CAPTURE_PERCENT" + " "
						+ " ,ROR1MTH" + " ,ROR3MTH" + " ,RORYTD"
						+ " ,ROR1YR" + " ,ROR3YR" + " ,ROR5YR"+ " ,ROR10YR" + " ,ROR_SINCE_INCEPTION"
						+ " ,TRACKING_ERROR" + " ,TRACKING_ERROR_PERCENT"
						+ " ,CLASS_SHORT_NAME"
						+ " ,SALES_SERVICE_FEE_PCT"
						+ " ) "
						+ "\t\tLEFT OUTER JOIN  "
						+ "\t\t\t(SELECT FUND_INVESTMENTID, RATETYPE, EXPENSERATIO FROM PSW100."
						+ "\t\t\tAIC " + "\t\t\tWHERE "
						+ "\t\t\tEFFECTIVEDATE=?) C "
						+ "\t\tON ( "
						+ "\t\t\tAB.FUND_INVESTMENTID = C.FUND_INVESTMENTID "
						+ "\t\t\tAND AB.RATETYPE = C.RATETYPE "
						+ "\t\t\t) "
						+ "\t\tLEFT OUTER JOIN "
						+ "\t\t\t(SELECT INVESTMENTID, FER_RATE  "
						+ "\t\tFROM PSW100."
						+ "\t\t\tFUND_EXPENSE_RATIO FER, PSW100."
						+ "\t\t\tFUND F "
						+ "\t\t\tWHERE F.FUND_CD=FER.FUND_CD and EFFECTIVE_DATE=?) FER "
						+ "\t\tON "
						+ "\t\t\t (C .FUND_INVESTMENTID = FER.INVESTMENTID)     " 
						+ " LEFT OUTER JOIN (SELECT FFH.INVESTMENT_OPTION_ID, "
						+ "              FFH.FUND_FEE_RATE "
						+ "               FROM   CS.FUND_FEE_HIST FFH "
						+ "              WHERE FFH.FUND_FEE_CODE IN ('JHR') "
						+ "              AND FFH.FUND_FEE_START_DATE <= ? "
						+ "              AND FFH.FUND_FEE_END_DATE > ?) JHR "
						+ "    ON ( C.fund_investmentid = JHR.INVESTMENT_OPTION_ID ) "
						+ ",   PSW100.FUND D"
						+ " WHERE D.INVESTMENTID = AB.FUND_INVESTMENTID"
						+ " UNION ALL"
						+ " SELECT FUND_INVESTMENTID"
						+ " ,'NA' RATETYPE"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) FEES"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) FEES_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) R_SQUARED"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) R_SQUARED_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) INFO_RATIO"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) INFO_RATIO_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) STANDARD_DEVIATION"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) STANDARD_DEVIATION_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) SHARPE_RATIO"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) SHARPE_RATIO_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) ALPHA"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) ALPHA_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) BETA"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) BETA_PERCENT "
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_1YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_1YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_3YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_3YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_5YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_5YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_10YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_10YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) UPSIDE_CAPTURE"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) UPSIDE_CAPTURE_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) DOWNSIDE_CAPTURE"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) DOWNSIDE_CAPTURE_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR1MTH"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR3MTH"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) RORYTD"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR1YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR3YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR5YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR10YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR_SINCE_INCEPTION"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) EXPENSERATIO"
						+ " ,CAST( NULLIF('','') AS DATE ) INCEPTION_DATE"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TRACKING_ERROR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TRACKING_ERROR_PERCENT"
						+ " ,' ' CLASS_SHORT_NAME"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) FER"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) AMC"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) SALES_SERVICE_FEE_PCT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) JHR"
						+ " FROM PSW100.GUARANTEEDFUND"
						+ " WHERE FUND_INVESTMENTID IN ('3YC', '5YC', '10YC')"
						+ " FOR READ ONLY ",
				new Class[] { String.class, String.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, Date.class, BigDecimal.class,
						BigDecimal.class, String.class, BigDecimal.class,
						BigDecimal.class,String.class,BigDecimal.class

				});
		// The six values bind the markers in text order: MET date for the metrics join, ROR date
		// for the performance filter, AIC and FER quarter ends for their joins, and the processing
		// date twice for the JHR window. No row is filtered on the Java side.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {
				METeffectiveDate, ROReffectiveDate, AICeffectiveDate,
				FEReffectiveDate, currentProcessingDate, currentProcessingDate });

		// Month-end values go in first and create the entries that the quarter-end pass then
		// updates under the same id plus rate type key.
		buildFundMetricsForMonthEnd(fields, fundMetricsTable);

		// This pass must follow the month-end one, because that pass puts a fresh FundMetrics for
		// every row and would discard quarter-end values set earlier under the same key.
		getFundMetricsAndRORForQuaterEnd(fundMetricsTable,
				nearestMETQuarterEnd, nearestRORQuarterEnd);

		// AIC and FER are recorded as their quarter-end dates, the values the large query used,
		// not the latest dates kept for the '068' override.
		asOfDateMap.put("ROR", ROReffectiveDate);
		asOfDateMap.put("MET", METeffectiveDate);
		asOfDateMap.put("AIC", AICeffectiveDate);
		asOfDateMap.put("FER", FEReffectiveDate);
		asOfDateMap.put("METQE", nearestMETQuarterEnd);
		asOfDateMap.put("RORQE", nearestRORQuarterEnd);
		
		// globalDataHistorical carries this map to buildHypotheticalValues and
		// cacheQuarterlyCurrentAsOfDates, which read ROR and METQE from it.
		globalDataHistorical.setAsOfDateMap(asOfDateMap);
		fundMetricsAsOfDates = asOfDateMap;

		try {
			// Two inception date maps are built for 'UF' funds at the period end: one with pooled
			// performance at or before the ROR date, one at or before the MET quarter end.
			// buildHypotheticalValues reads the first for month-end flags and the second for
			// quarter-end flags, so both must be set before it runs.
			fundIdUnderlyingDateMap = getUnderlyingFundInceptionDate(globalDataHistorical.getAsOfDateMap().get("ROR"), periodendingDate);
			fundIdUnderlyingDateMapQuarterly = getUnderlyingFundInceptionDate(globalDataHistorical.getAsOfDateMap().get("METQE"), periodendingDate);
		} catch (SystemException e) {
			throw new DAOException(e.getMessage());
		}

		// Flags are derived from the same result rows as the month-end pass, so only fund and rate
		// type pairs returned by the large query can be flagged.
		buildHypotheticalValues(fields, fundMetricsTable);
		// Runs last so the expense figures it writes for the '068' fund replace those the
		// month-end pass set under the same keys.
		updateLatestExpenseRatioForMoneyMarketFund(periodendingDate,
				latestAICeffectiveDate, latestFEReffectiveDate,
				fundMetricsTable);
		if (logger.isDebugEnabled())
			logger.debug("exit -> getFundMetricsAndROR()");
		return fundMetricsAsOfDates;
	}

	/**
	 * Returns max(effectivedate) from the AIC table on or before the given date through a
	 * single-value handler built on each call; SQL max gives NULL when the table has no row that
	 * early.
	 */
	@SuppressWarnings("unchecked")
	private static Date aicEffecticeDate(Date periodendingDate)
			throws DAOException {
		if (logger.isDebugEnabled())
            logger.debug("entry -> aicEffecticeDate()");
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				"select max(effectivedate) from PSW100.aic where effectivedate <= ? for read only ",
				new int[] { Types.DATE }, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> aicEffecticeDate()");
		return (Date) handler.select(new Object[] { periodendingDate });
	}

	/**
	 * Same lookup over the pooled performance table; its result is the ROR date that picks the
	 * performance snapshot and the since-inception comparisons.
	 */
	@SuppressWarnings("unchecked")
	private static Date rorEffecticeDate(Date periodendingDate) throws DAOException {
		if (logger.isDebugEnabled())
            logger.debug("entry -> rorEffecticeDate()");
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				"select max(effectivedate) from PSW100.pooledperform where effectivedate <= ? for read only ",
				new int[] { Types.DATE }, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> rorEffecticeDate()");
		return (Date) handler.select(new Object[] { periodendingDate });
	}

	/**
	 * Same lookup over the fund metrics table; the result is the MET date used for the metrics
	 * join and, rounded, for the quarter-end pass.
	 */
	@SuppressWarnings("unchecked")
	private static Date metEffecticeDate(Date periodendingDate)
			throws DAOException {
		if (logger.isDebugEnabled())
            logger.debug("entry -> metEffecticeDate()");
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				"select max(effectivedate) from PSW100.fund_metrics where effectivedate <= ? for read only ",
				new int[] { Types.DATE }, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> metEffecticeDate()");
		return (Date) handler.select(new Object[] { periodendingDate });
	}

	/**
	 * Same lookup over the fund expense ratio table, whose date column is named effective_date
	 * rather than effectivedate.
	 */
	@SuppressWarnings("unchecked")
	private static Date ferEffecticeDate(Date periodendingDate)
			throws DAOException {
		if (logger.isDebugEnabled())
            logger.debug("entry -> ferEffecticeDate()");
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				"select max(effective_date) from PSW100.fund_expense_ratio where effective_date <= ? for read only ",
				new int[] { Types.DATE }, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> ferEffecticeDate()");
		return (Date) handler.select(new Object[] { periodendingDate });
	}

	/**
	 * Maps a date to the last day of a quarter-end month: the input's own month when it is March,
	 * June, September or December, otherwise the latest such month before it. qMe starts with
	 * December so index i-1 is always valid. Example: 2023-05-15 has month 4, passes March (2),
	 * stops at June (5) and yields 2023-03-31, while 2023-06-10 yields 2023-06-30.
	 */
	private static Date calculateQuarterEnd(Date inputDate) {

		FastDateFormat sdfMonth = FastDateFormat.getInstance("MM");
		FastDateFormat sdfYear = FastDateFormat.getInstance("yyyy");
		int i = 0;

		Calendar cal = Calendar.getInstance();
		// FastDateFormat gives a 1-based month, so one is subtracted to match the 0-based Calendar
		// month constants held in qMe.
		int currentMth = Integer.parseInt(sdfMonth.format(inputDate)) - 1;
		int currentYear = Integer.parseInt(sdfYear.format(inputDate));
		
		int[] qMe = new int[] { Calendar.DECEMBER, Calendar.MARCH,
				Calendar.JUNE, Calendar.SEPTEMBER, Calendar.DECEMBER };

		// Find where the month lies and assign the global quarter
		// end quarter on the curent year
		for (i = 1; i < qMe.length; i++) {
			// A month equal to a quarter-end month also continues, which is why a June date is
			// mapped to June itself rather than to March.
			if (currentMth >= qMe[i])
				continue;
			else {
				// Before March the last quarter end is December of the previous year
				if (qMe[i] == Calendar.MARCH) {
					currentYear -= 1;
				}
				break;
			}
		}
		
		// For January or February the first pass stops at March and lowers the year, so 2024-02-10
		// yields 2023-12-31; for December no entry is greater, the loop ends with i equal to 5 and
		// qMe[4] gives December of the same year.
		cal.clear();
		cal.set(Calendar.YEAR, currentYear);
		cal.set(Calendar.MONTH, qMe[i - 1]);
		// The maximum is read after clear and after the year and month are set, so it reflects
		// that month's length, 30 for June and 31 for March; the time of day stays at midnight.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(5));

		// Returns a plain java.util.Date with the Calendar's instant, not a java.sql.Date.
		return new Date(cal.getTime().getTime());
	}

	/**
	 * Static lookup of the run cycle date stored for one business unit and cycle id at a month
	 * end; it reads no instance state.
	 */
	@SuppressWarnings("unchecked")
	public static Date getCurrentApolloRunDate(String businessUnit,
			String cycle_id, Date date) throws DAOException{
		if (logger.isDebugEnabled())
            logger.debug("entry -> getCurrentApolloRunDate");
		// The month end goes into the query as yyyy-MM-dd text, e.g. 2023-06-30, rather than as a
		// bound SQL date.
		FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
		String monthEndDate = dateFormat.format(date);
		String sql = "SELECT CYCLE_DATE "
				+ "FROM PSW100.RF_RUNDATE_CS_MONTH_END "
				+ "WHERE BUSINESS_UNIT = ? "
				+ " AND CYCLE_ID = ? "
				+ " AND MONTH_END_DATE = ?" + " for read only";

		SelectSingleOrNoValueQueryHandler handler =  new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", sql, new int[]{Types.VARCHAR, Types.VARCHAR}, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> getCurrentApolloRunDate()");
		return (Date)handler.select(new Object[]{businessUnit,cycle_id,monthEndDate});
	}

	/**
	 * Collects the ROR-page footnote symbols in force at the period end into fundFootnoteTable,
	 * one FundFootnote per investment id holding all of its symbols. Only the single latest
	 * EFFECTIVE_DATE not after the period end is read, across all funds at once; blank symbols are
	 * filtered in SQL and GROUP BY drops repeated id and symbol pairs.
	 */
	public HashMap<String, FundFootnote> getFootnotes(Date periodendingDate)
			throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService"); // get
																			// the
																			// database
																			// connection

			java.sql.Date periodendDate = SqlSupport
					.convertToSqlDate(periodendingDate);

			statement = conn
					.prepareStatement("  SELECT a.FUND_INVESTMENTID,a.FOOTNOTESYMBOL FROM " +
									"\t\t\t\t\tPSW100. FUND_FOOTNOTE_HIST a WHERE a.WEBPAGE = 'ROR' and a.FOOTNOTESYMBOL != ' ' and "+
									"       EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) FROM " +
									"                  PSW100. FUND_FOOTNOTE_HIST  WHERE EFFECTIVE_DATE <= ? ) "+
									"    GROUP BY a.FUND_INVESTMENTID, a.FOOTNOTESYMBOL                       " +
									"ORDER BY a.FUND_INVESTMENTID FOR READ ONLY                         ");

			statement.setDate(1, periodendDate);

			rs = statement.executeQuery();

			while (rs.next()) {
				// The "" append turns a NULL id into the text "null" rather than failing.
				String fundInvestementId = rs
						.getString("FUND_INVESTMENTID") + "";

				fundInvestementId = fundInvestementId.trim();

				// The lookup lets a fund with several symbols collect them all on one
				// FundFootnote; it also reuses entries left by an earlier call on this instance,
				// adding the new symbols to them.
				FundFootnote fundFootnote = (fundFootnoteTable
						.get(fundInvestementId));

				if (fundFootnote == null) {
					fundFootnote = new FundFootnote(fundInvestementId);
				}

				fundFootnote.putFootenoteId((rs.getString("FOOTNOTESYMBOL") + "")
						.trim());

				fundFootnoteTable.put(fundInvestementId, fundFootnote);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"HistoricalIreportDAO.getFootnotes FundnoteTable Initialization Failed");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("calling SQL for Footnotes details");
		}

		// Returns the field itself; getFundFootnote keeps it as footNoteTable and answers later
		// lookups from it.
		return fundFootnoteTable;
	}

	/**
	 * This method builds fund metrics object for month end
	 * 
	 * @param fields
	 * @param fundMetricsTable
	 */
	private static void buildFundMetricsForMonthEnd(final Object[][] fields, HashMap<String, FundMetrics> fundMetricsTable) {

		// Creates a fresh FundMetrics for every row and stores it under investment id followed by
		// rate type, for example GRW and CL1 give GRWCL1, replacing any entry already under that
		// key. Column positions follow the large query's select list; each value lands in a
		// getValues() slot and its percentile in the same slot of getPercentileRankings(), in a
		// slot order that differs from column order, and the returns go into getRorMonthEnds().
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> buildFundMetricsForMonthEnd()");
		}

		for (Object[] field : fields) {

			int j = 0;
			// Build an instance of fund metric
			FundMetrics fundMetrics = new FundMetrics(
					((String) field[j]).trim(),
					((String) field[j + 1]).trim());

			// FEES goes to slot 9, multiplied by 10000 then divided by 100, a net factor of 100:
			// 0.0075 becomes 0.75. Dividing by 100 always has an exact result, so the divide
			// without a rounding mode cannot throw. A null stays null.
			if (((BigDecimal) field[j + 2] != null))

				fundMetrics
						.getValues()[9] = ((BigDecimal) field[j + 2])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[9] = null;

			// Percentile ranks are copied unscaled into the slot matching their value.
			if (((BigDecimal) field[j + 3] != null))

				fundMetrics
						.getPercentileRankings()[9] = (BigDecimal) field[j + 3];
			else
				fundMetrics
						.getPercentileRankings()[9] = null;

			// R_SQUARED fills slot 4 with the same net factor of 100.
			if (((BigDecimal) field[j + 4] != null))

				fundMetrics
						.getValues()[4] = ((BigDecimal) field[j + 4])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[4] = null;

			if (((BigDecimal) field[j + 5] != null))

				fundMetrics
						.getPercentileRankings()[4] = (BigDecimal) field[j + 5];
			else
				fundMetrics
						.getPercentileRankings()[4] = null;

			// INFO_RATIO fills slot 3; multiplying and then dividing by 100 leaves it numerically
			// unchanged.
			if (((BigDecimal) field[j + 6] != null))

				fundMetrics
						.getValues()[3] = ((BigDecimal) field[j + 6])
						.multiply(new BigDecimal(100)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[3] = null;

			if (((BigDecimal) field[j + 7] != null))

				fundMetrics
						.getPercentileRankings()[3] = (BigDecimal) field[j + 7];
			else
				fundMetrics
						.getPercentileRankings()[3] = null;

			// STANDARD_DEVIATION fills slot 7, scaled by a net 100.
			if (((BigDecimal) field[j + 8] != null))

				fundMetrics
						.getValues()[7] = ((BigDecimal) field[j + 8])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[7] = null;

			if (((BigDecimal) field[j + 9] != null))

				fundMetrics
						.getPercentileRankings()[7] = (BigDecimal) field[j + 9];
			else
				fundMetrics
						.getPercentileRankings()[7] = null;

			// SHARPE_RATIO fills slot 2 and, like INFO_RATIO, comes out numerically unchanged.
			if (((BigDecimal) field[j + 10] != null))

				fundMetrics
						.getValues()[2] = ((BigDecimal) field[j + 10])
						.multiply(new BigDecimal(100)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[2] = null;

			if (((BigDecimal) field[j + 11] != null))

				fundMetrics
						.getPercentileRankings()[2] = (BigDecimal) field[j + 11];
			else
				fundMetrics
						.getPercentileRankings()[2] = null;

			// ALPHA fills slot 1, scaled by a net 100.
			if (((BigDecimal) field[j + 12] != null))

				fundMetrics
						.getValues()[1] = ((BigDecimal) field[j + 12])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[1] = null;

			if (((BigDecimal) field[j + 13] != null))

				fundMetrics
						.getPercentileRankings()[1] = (BigDecimal) field[j + 13];
			else
				fundMetrics
						.getPercentileRankings()[1] = null;

			// BETA fills slot 8, numerically unchanged.
			if (((BigDecimal) field[j + 14] != null))

				fundMetrics
						.getValues()[8] = ((BigDecimal) field[j + 14])
						.multiply(new BigDecimal(100)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[8] = null;

			if (((BigDecimal) field[j + 15] != null))

				fundMetrics
						.getPercentileRankings()[8] = (BigDecimal) field[j + 15];
			else
				fundMetrics
						.getPercentileRankings()[8] = null;

			// TOTAL_RETURN_1YR goes into slot 11 as read, with no scaling, as do the 5 and 10 year
			// totals in slots 12 and 13.
			if (((BigDecimal) field[j + 16] != null))

				fundMetrics
						.getValues()[11] = (BigDecimal) field[j + 16];
			else
				fundMetrics
						.getValues()[11] = null;

			if (((BigDecimal) field[j + 17] != null))

				fundMetrics
						.getPercentileRankings()[11] = (BigDecimal) field[j + 17];
			else
				fundMetrics
						.getPercentileRankings()[11] = null;

			// TOTAL_RETURN_3YR fills slot 0 and, unlike the other three total returns, is scaled
			// by a net 100.
			if (((BigDecimal) field[j + 18] != null))

				fundMetrics
						.getValues()[0] = ((BigDecimal) field[j + 18])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[0] = null;

			if (((BigDecimal) field[j + 19] != null))

				fundMetrics
						.getPercentileRankings()[0] = (BigDecimal) field[j + 19];
			else
				fundMetrics
						.getPercentileRankings()[0] = null;

			// TOTAL_RETURN_5YR fills slot 12 unscaled.
			if (((BigDecimal) field[j + 20] != null))

				fundMetrics
						.getValues()[12] = (BigDecimal) field[j + 20];
			else
				fundMetrics
						.getValues()[12] = null;

			if (((BigDecimal) field[j + 21] != null))

				fundMetrics
						.getPercentileRankings()[12] = (BigDecimal) field[j + 21];
			else
				fundMetrics
						.getPercentileRankings()[12] = null;

			// TOTAL_RETURN_10YR fills slot 13 unscaled.
			if (((BigDecimal) field[j + 22] != null))

				fundMetrics
						.getValues()[13] = (BigDecimal) field[j + 22];
			else
				fundMetrics
						.getValues()[13] = null;

			if (((BigDecimal) field[j + 23] != null))

				fundMetrics
						.getPercentileRankings()[13] = (BigDecimal) field[j + 23];
			else
				fundMetrics
						.getPercentileRankings()[13] = null;

			// UPSIDE_CAPTURE fills slot 5, scaled by a net 100.
			if (((BigDecimal) field[j + 24] != null))

				fundMetrics
						.getValues()[5] = ((BigDecimal) field[j + 24])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[5] = null;

			if (((BigDecimal) field[j + 25] != null))

				fundMetrics
						.getPercentileRankings()[5] = (BigDecimal) field[j + 25];
			else
				fundMetrics
						.getPercentileRankings()[5] = null;

			// DOWNSIDE_CAPTURE fills slot 6, scaled by a net 100.
			if (((BigDecimal) field[j + 26] != null))

				fundMetrics
						.getValues()[6] = ((BigDecimal) field[j + 26])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[6] = null;

			if (((BigDecimal) field[j + 27] != null))

				fundMetrics
						.getPercentileRankings()[6] = (BigDecimal) field[j + 27];
			else
				fundMetrics
						.getPercentileRankings()[6] = null;

			// Positions 28 to 35 are copied without null checks or scaling: 1 month, 3 month and
			// YTD into slots 5, 6 and 7, then 1, 3, 5 and 10 year and since inception into slots 0
			// to 4.
			fundMetrics.getRorMonthEnds()[5] = (BigDecimal) field[j + 28];
			fundMetrics.getRorMonthEnds()[6] = (BigDecimal) field[j + 29];
			fundMetrics.getRorMonthEnds()[7] = (BigDecimal) field[j + 30];
			fundMetrics.getRorMonthEnds()[0] = (BigDecimal) field[j + 31];
			fundMetrics.getRorMonthEnds()[1] = (BigDecimal) field[j + 32];
			fundMetrics.getRorMonthEnds()[2] = (BigDecimal) field[j + 33];
			fundMetrics.getRorMonthEnds()[3] = (BigDecimal) field[j + 34];
			fundMetrics.getRorMonthEnds()[4] = (BigDecimal) field[j + 35];

			// a zero expense ratio falls back to the AIC expense ratio
			if (((BigDecimal) field[j + 2] != null)
					&& fundMetrics.getValues()[9]
							.compareTo(new BigDecimal(0)) == 0) {
				// The test reads the already scaled slot 9; compareTo ignores scale, so 0.00
				// counts as zero and is replaced by the unscaled EXPENSERATIO, while a null FEES
				// keeps slot 9 null.
				fundMetrics
						.getValues()[9] = (BigDecimal) field[j + 36];
			}

			// The AIC ratio comes from the C join and the inception date from the fund row D; the
			// guaranteed branch rows carry NULL for both.
			fundMetrics.setAicExpenseRatio((BigDecimal) field[j + 36]);
			fundMetrics.setHistoricalInceptionDate((Date) field[j + 37]);
			// TRACKING_ERROR fills slot 10 with a net factor of 100, and its percentile slot 10 of
			// the rankings.
			if (((BigDecimal) field[j + 38] != null))

				fundMetrics
						.getValues()[10] = ((BigDecimal) field[j + 38])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[10] = null;

			if (((BigDecimal) field[j + 39] != null))

				fundMetrics
						.getPercentileRankings()[10] = (BigDecimal) field[j + 39];
			else
				fundMetrics
						.getPercentileRankings()[10] = null;

			// The class short name is trimmed when present; the guaranteed branch supplies a
			// single space, which trims to an empty string.
			fundMetrics.setFundClassShortName(((String) field[j + 40] != null) ? ((String) field[j + 40])
					.trim()
					: (String) field[j + 40]);
			// FER and AMC are stored as the query returned them; AMC is NULL whenever the expense
			// ratio, FER rate or sales fee is NULL.
			fundMetrics.setFundExpRatio((BigDecimal) field[j + 41]);
			fundMetrics.setAmc((BigDecimal) field[j + 42]);
			// Position 43 is declared String in the type array, so it is handled as text and
			// trimmed when present.
			fundMetrics
					.setSalesAndServiceFee(((String) field[j + 43] != null) ? ((String) field[j + 43])
							.trim()
							: (String) field[j + 43]);
			// The JHR rate comes from the fee history row whose window contains the processing
			// date, or NULL when none matches.
			fundMetrics.setJhRevenue((BigDecimal) field[j + 44]);
			// The key joins id and rate type with no separator, the form every later pass and the
			// lazy getFundMetrics lookup use to find this entry.
			fundMetricsTable.put(fundMetrics.getFundId()
					+ fundMetrics.getRateType(), fundMetrics);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> buildFundMetricsForMonthEnd()");
		}
	}

	/**
	 * This method loads fund metrics and ROR for quarter end
	 * 
	 * @param fundMetricsTable
	 * @param nearestMETQuarterEnd
	 * @param nearestRORQuarterEnd
	 * @throws DAOException
	 */
	private static void getFundMetricsAndRORForQuaterEnd(
			HashMap<String, FundMetrics> fundMetricsTable,
			Date nearestMETQuarterEnd, Date nearestRORQuarterEnd) throws DAOException {

		// Reads quarter-end pooled performance at the ROR quarter end for every fund in the FUND
		// table, with metrics percentiles at the MET quarter end where present, ordered by id and
		// rate type. The twelve types in the array map to positions 0 to 11 that
		// buildFundMetricsForQuaterEnd reads. The first bound value goes to FM.EFFECTIVEDATE and
		// the second to PP.EFFECTIVEDATE, matching their order in the SQL text.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundMetricsAndRORForQuaterEnd()");
		}

		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService",
				" SELECT  PP.FUND_INVESTMENTID, " +
				" PP.RATETYPE, " +
				" PP.ROR1YR, " +
				" PP.ROR3YR, " +
				" PP.ROR5YR, " +
				" PP.ROR10YR, " +
				" PP.ROR_SINCE_INCEPTION, " +
				" FM.TOTAL_RETURN_3YR, " +
				" FM.TOTAL_RETURN_PERCENT_3YR, " +
				" FM.FEES, " +
				" FM.FEES_PERCENT, " +
				" FM.STANDARD_DEVIATION_PERCENT " +
				" FROM " +

				" PSW100. POOLEDPERFORM PP " +
				" \tINNER JOIN PSW100.\t\t\tFUND F " +
				"\t\tON " +
				"\t\t\tPP.FUND_INVESTMENTID=F.INVESTMENTID " +
				" \tLEFT OUTER JOIN PSW100.\t\t\tFUND_METRICS FM " +
				"\t\tON " +
				"\t\t\tPP.FUND_INVESTMENTID=FM.FUND_INVESTMENTID " +
				"\t\t\tAND PP.RATETYPE=FM.RATETYPE " +
				" \t\t\tAND FM.EFFECTIVEDATE=? " +

				" WHERE PP.EFFECTIVEDATE=? " +
				" ORDER BY PP.FUND_INVESTMENTID,PP.RATETYPE " +
				" FOR READ ONLY ",

				new Class[] {
						//fund investment Id
						String.class,
						//rate type
						String.class,
						//ROR1YR
						BigDecimal.class,
						//ROR3YR
						BigDecimal.class,
						//ROR5YR
						BigDecimal.class,
						//ROR10YR
						BigDecimal.class,
						//Ror Since Inception
						BigDecimal.class,
						//TOTAL_RETURN_3YR
						BigDecimal.class,
						//TOTAL_RETURN_PERCENT_3YR Total returns percentile ranking
						BigDecimal.class,
						//FEES
						BigDecimal.class,
						//FEES_PERCENT fees percentile ranking
						BigDecimal.class,
						//standard deviation percentile ranking
						BigDecimal.class
						});

		// Both dates are exact quarter ends from calculateQuarterEnd, so rows are found only when
		// data was stored under exactly that effective date.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {
				nearestMETQuarterEnd, nearestRORQuarterEnd });

		buildFundMetricsForQuaterEnd(fields, fundMetricsTable);

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getFundMetricsAndRORForQuaterEnd()");
		}
	}

	/***
	 * This method builds fund metrics and ROR object for quarter end
	 * 
	 * @param fields
	 * @param fundMetricsTable
	 */
	private static void buildFundMetricsForQuaterEnd(final Object[][] fields,
			HashMap<String, FundMetrics> fundMetricsTable) {

		// Updates the entry for each id plus rate type and creates one when the month-end pass had
		// none, so funds with quarter-end rows only still appear in the table. It copies five
		// quarter-end returns and three percentile ranks.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> buildFundMetricsForQuaterEnd()");
		}

		for (Object[] field : fields) {
			int j = 0;
			// Both key parts are trimmed so the key matches the one the month-end pass built from
			// trimmed values.
			FundMetrics fundMetrics = fundMetricsTable.get(((String) field[j]).trim() + ((String) field[j+1]).trim());

			// Build an instance of fund metric
			if (fundMetrics == null) {
				fundMetrics = new FundMetrics(((String) field[j]).trim(),
						((String) field[j + 1]).trim());
			}

			// Slots 0 to 4 of getRorQuarterEnds() take the 1, 3, 5 and 10 year and since inception
			// returns, in select order.
			fundMetrics.getRorQuarterEnds()[0] = (BigDecimal) field[j + 2];
			fundMetrics.getRorQuarterEnds()[1] = (BigDecimal) field[j + 3];
			fundMetrics.getRorQuarterEnds()[2] = (BigDecimal) field[j + 4];
			fundMetrics.getRorQuarterEnds()[3] = (BigDecimal) field[j + 5];
			fundMetrics.getRorQuarterEnds()[4] = (BigDecimal) field[j + 6];
			// Position 8 is the 3 year total return percentile, 10 the fees percentile and 11 the
			// standard deviation percentile.
			fundMetrics.setRor3yrPercentileQe((BigDecimal) field[j + 8]);
			fundMetrics.setFundExpRatioPercentileRankingQe((BigDecimal) field[j + 10]);
			fundMetrics.setSd3yrPercentileRankingQe((BigDecimal) field[j + 11]);

			// Putting an entry that is already in the map leaves it unchanged; the put matters for
			// entries created just above.
			fundMetricsTable.put(fundMetrics.getFundId()
					+ fundMetrics.getRateType(), fundMetrics);

		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> buildFundMetricsForQuaterEnd()");
		}
	}

	/***
	 * This method gets the underlying fund inception dates of the 'UF' funds
	 * for the given as of date and period ending date
	 * 
	 * @param asOfDate
	 * @param periodendingDate
	 * @return map of fund investment id to underlying fund inception date
	 * @throws SystemException 
	 */
	public static Map<String, Date> getUnderlyingFundInceptionDate(
			Date asOfDate, Date periodendingDate)
			throws SystemException {

		// Returns investment id to original underlying fund inception date for every 'UF' fund in
		// the month-end fund table at the period end. The underlying fund join is a left outer
		// join, so a UF fund without a matching month-end underlying row maps to null, which
		// callers treat like a missing key. DISTINCT collapses the repeated rows the pooledperform
		// join can produce for a fund with several rate types.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUnderlyingFundInceptionDate()");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		Map<String, Date> fundIdUnderlyingFundDateMap = new HashMap<String, Date>();
		try {

			// This loader takes its connection from getDefaultConnection, unlike the others, which
			// ask for a read-uncommitted one.
			connection = getDefaultConnection(className, "jdbc/customerService");

			statement = connection
					.prepareStatement(
							"select distinct " +
							"    f.investmentid " +
							"  , uf.fund_cd " +
							"  , uf.orig_underlying_fund_inception_date " +
							" from PSW100.FUND_MONTH_END f " +
							"  left outer join PSW100.pooledperform pp on " +
							"    pp.fund_investmentid = f.investmentid " +
							"    and pp.effectivedate = (select max(pp.effectivedate) from PSW100.pooledperform pp where pp.effectivedate<= ? ) " +
							"  left outer join PSW100.UNDERLYING_FUND_MONTH_END uf on " +
							"    uf.fund_cd = f.fund_cd " +
							" and uf.MONTH_END_DATE= ? "+
							"where " +
							"  f.fundtype = 'UF' " +
							" and f.MONTH_END_DATE = ? "+
							" order by " +
							"  f.investmentid " +
							"for fetch only ");

			// asOfDate binds the pooledperform max date subquery and the period end binds both
			// month-end filters. A null for either makes getTime throw NullPointerException, which
			// escapes the SQLException catch after the finally block runs.
			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(2, new java.sql.Date(periodendingDate.getTime()));
			statement.setDate(3, new java.sql.Date(periodendingDate.getTime()));


			rs = statement.executeQuery();

			while (rs.next()) {
				// A fund id read with more than one fund code or date keeps the last row, because
				// put replaces the earlier value.
				fundIdUnderlyingFundDateMap.put(rs.getString("investmentid").trim(), rs.getDate("orig_underlying_fund_inception_date"));
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"HistoricalIreportDAO.getUnderlyingFundInceptionDate Problem occurred during execution of query.");
		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getUnderlyingFundInceptionDate()");
		}

		return fundIdUnderlyingFundDateMap;

	}

	/**
	 * This method build Hypothetical Values and insert them in FundMetrics Map
	 * for respective Subaccount Fund Ids
	 * 
	 * @param fields
	 * @param fundMetricsTable
	 */
	private void buildHypotheticalValues(final Object[][] fields,
			HashMap<String, FundMetrics> fundMetricsTable) {

		//cache the list of the current as of dates

		cacheQuarterlyCurrentAsOfDates(globalDataHistorical.getAsOfDateMap());

		// For each month-end row of a pooled fund whose metrics entry exists, flags which returns
		// are hypothetical: once against the ROR date with the month-end underlying inception
		// date, once against the quarterly start dates with the quarterly one. Those start dates
		// were just computed from METQE by cacheQuarterlyCurrentAsOfDates, so that call must stay
		// ahead of this loop. The period list runs from YTD through ten years.
		List<RorFixedPeriod> rorFixedPeriodList = Arrays.asList(RorFixedPeriod.YTD,
				RorFixedPeriod.ONE_MONTH, RorFixedPeriod.THREE_MONTH, RorFixedPeriod.ONE_YEAR,
				RorFixedPeriod.THREE_YEAR, RorFixedPeriod.FIVE_YEAR,
				RorFixedPeriod.TEN_YEAR);

		for (Object[] field : fields) {
			int j = 0;
			String fundId = ((String) field[j]).trim(); //getting the fundId from the result row
			
			// The lookup uses the same trimmed id plus rate type key the month-end pass built;
			// rows whose entry is missing are skipped entirely.
			FundMetrics fundMetrics = fundMetricsTable.get(((String) field[j]).trim() + ((String) field[j + 1]).trim());

			// Only funds that getFundTable loaded as POOLED qualify, so with fundTable empty no
			// flags are set at all.
			if (checkFundRORForHypothetical(fundId)) {
				fundId = ((String) field[j]).trim();
				String rateType = ((String) field[j + 1]).trim();

				if (fundMetrics != null) {

					Date inceptionDateForSubAccount = fundMetrics
							.getHistoricalInceptionDate();

					// A new HypotheticalReturn is built for each row from the ROR as-of date and
					// the period list.
					HypotheticalReturn hypotheticalReturn = new HypotheticalReturn(
							globalDataHistorical
									.getAsOfDateMap().get("ROR"),
							rorFixedPeriodList);

					Date classInceptionDate = null;

					if (rateType != null) {

						// The map belongs to this instance and is keyed by rate type. An unknown
						// rate type leaves the class inception date null.
						ClassInformation classInformation = classInformationMap
								.get(rateType);

						if (classInformation != null) {
							classInceptionDate = classInformation
									.getInceptionDate();
						}
					}

					// One HypotheticalInfo collects both the month-end and the quarter-end flags,
					// so the second block adds to what the first set rather than replacing it.
					HypotheticalInfo hypotheticalInfo = new HypotheticalInfo();					
					Date rorUnderlyingFundDate = fundIdUnderlyingDateMap
											.get(fundId);
					
					Date quarterlyRorUnderlyingFundDate = fundIdUnderlyingDateMapQuarterly
					.get(fundId);
					
					// With no underlying inception date for this fund the month-end flags are left
					// unset; the quarterly block below is governed by its own map in the same way.
					if ( rorUnderlyingFundDate!= null ) {
						buildRORHypotheticals(hypotheticalReturn, hypotheticalInfo,
								classInceptionDate, inceptionDateForSubAccount,
								fundId, rorUnderlyingFundDate);
						// Each block attaches the info and puts the entry, so either block alone
						// still leaves the flags on the stored metrics.
						fundMetrics.setHypotheticalInfo(hypotheticalInfo);
						fundMetricsTable.put(fundMetrics.getFundId()
								+ fundMetrics.getRateType(), fundMetrics);
					}

					if ( quarterlyRorUnderlyingFundDate!= null ) {
						buildQuarterlyRORHypotheticals(hypotheticalReturn, hypotheticalInfo,
								classInceptionDate, inceptionDateForSubAccount,
								fundId, quarterlyRorUnderlyingFundDate);
						fundMetrics.setHypotheticalInfo(hypotheticalInfo);
						fundMetricsTable.put(fundMetrics.getFundId()
								+ fundMetrics.getRateType(), fundMetrics);
					}					
				}
			}
		}
	}

	/**
	 * To check fund type is pooled or not for Hypothetical Values
	 * 
	 * @param fundId
	 * @return
	 */
	private boolean checkFundRORForHypothetical(String fundId) {

		// The answer depends on getFundTable having run on this instance; ids it skipped, such as
		// 3YS, and funds of type INDEX, PBA or GUARANTEED return false.
		Fund fund = fundTable.get(fundId);

		if (fund != null) {
			if (fund.getFundType().equals("POOLED")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Records the METQE date and derives quarterlyStartDates from it;
	 * buildQuarterlyRORHypotheticals reads that array later for every pooled fund, so this runs
	 * once per metrics load, before the loop.
	 */
	private void cacheQuarterlyCurrentAsOfDates(HashMap<String, Date> asOfDatesColl) {
		String periodKey = "METQE";

		// Cache the quarterly end date into the current as of dates collection
		Date asofDate = asOfDatesColl.get(periodKey);
		currentQuarterlyAsOfDates.put(periodKey,asofDate);
		
		// Calculate return period start dates related to the quarterly end date
		calculateQuarterlyReturnPeriodStartDates(asofDate);
	}

	/**
	 * Computes start dates for 10, 5, 3 and 1 year in that index order, each the first day of the
	 * month after the month that many months before the as-of date. Example: an as-of date of
	 * 2023-03-31 gives 2013-04-01, 2018-04-01, 2020-04-01 and 2022-04-01. The array is replaced,
	 * not updated.
	 */
	private void calculateQuarterlyReturnPeriodStartDates(Date asOfDate) {
		Calendar asOfCalendar = Calendar.getInstance();
		asOfCalendar.setTime(asOfDate);

		String keys[] = new String[]{
			"ror10yrQe","ror5yrQe","ror3yrQe","ror1yrQe"
		};
		quarterlyStartDates = new Date[4];
		// monthsBack lines up with keys by index, so index 0 is always the ten year start and
		// index 3 the one year start.
		int[] monthsBack = {120,60,36,12};
		for (int i=0;i<keys.length;i++){
			// The calendar is reset to the as-of date on each pass because add and set below
			// change it; without the reset the offsets would accumulate.
			asOfCalendar.setTime(asOfDate);
			asOfCalendar.add(Calendar.MONTH,-1*monthsBack[i]);
			// Moving to the month's last day before adding one day avoids month length effects:
			// 2022-02-28 and 2022-02-15 both become 2022-03-01.
			asOfCalendar.set(Calendar.DAY_OF_MONTH,asOfCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			asOfCalendar.add(Calendar.DAY_OF_MONTH,1);
			quarterlyStartDates[i] =asOfCalendar.getTime();
		}
	}
	
	/**
	 * Flags which rate of return periods are hypothetical.
	 * 
	 * @param hypotheticalReturn
	 * @param hypotheticalInfo
	 * @param classInceptionDate
	 * @param inceptionDateForSubAccount
	 * @param fundId
	 * @param rorUnderlyingFundDate
	 * @return the updated hypotheticalInfo
	 */
	private static HypotheticalInfo buildRORHypotheticals(HypotheticalReturn hypotheticalReturn,
            HypotheticalInfo hypotheticalInfo, Date classInceptionDate, Date inceptionDateForSubAccount, String fundId,
            Date rorUnderlyingFundDate) {

      
      // Asks HypotheticalReturn for the first hypothetical period and a YTD flag, then marks that
      // period and every longer one. Example: ONE_YEAR sets the 1, 3, 5 and 10 year flags but
      // leaves 1 and 3 month unset. A null period sets no period flags and the YTD flag is not
      // read. The since-inception flag is set from comparing the class, sub-account and underlying
      // inception dates even when no period is hypothetical.
      Pair<RorFixedPeriod, Boolean> pair = hypotheticalReturn.findFirstHypotheticalReturn(classInceptionDate,
            inceptionDateForSubAccount);
      // The Boolean is unboxed further down only when a period was found, so the pair must carry a
      // non-null Boolean in that case.
      Boolean isYtdHypothetical = pair.getSecond();
      RorFixedPeriod rorFixedPerod = pair.getFirst();
      if (rorFixedPerod != null) {
         switch (rorFixedPerod) { //switch statement intentionally designed to sequence through the case results
            case ONE_MONTH:
               hypotheticalInfo.setRor1mthHypothetical(true); //Determined 1mth is Hypothetical
            case THREE_MONTH:
               hypotheticalInfo.setRor3mthHypothetical(true); //Determined not 1mth but is 3mth Hypothetical
            case ONE_YEAR:
               hypotheticalInfo.setRor1yrHypothetical(true); //Determined not 3mth but is 1yr Hypothetical
            case THREE_YEAR:
               hypotheticalInfo.setRor3yrHypothetical(true); //Determined not 1yr but is 3yr Hypothetical
            case FIVE_YEAR:
               hypotheticalInfo.setRor5yrHypothetical(true); //Determined not 3yr but is 5yr Hypothetical
            case TEN_YEAR:
               hypotheticalInfo.setRor10yrHypothetical(true); //Determined not 5yr but is 10yr Hypothetical
               break;
            // YTD, or any value outside the six listed cases, reaches default and throws
            // AssertionError, so the first period returned here is never YTD.
            default:
               throw new AssertionError("RorFixedPerod is an invalid type" + rorFixedPerod);
         }
         // YTD is flagged apart from the chain of periods, and only when some period was found.
         if (isYtdHypothetical.booleanValue() == true) {
            hypotheticalInfo.setRorYtdHypothetical(true);
         }
      }

      //Now determine if inception type returns are hypothetical
      hypotheticalInfo.setRorSinceInceptionHypothetical(hypotheticalReturn.compareJHandUnderlyingInceptionDates(
            classInceptionDate, inceptionDateForSubAccount, rorUnderlyingFundDate));

      // Returns the same HypotheticalInfo it was given, now updated; the caller ignores the return
      // value and keeps using its own reference.
      return hypotheticalInfo;
		
	}
	
	/**
	 * Flags which quarter end rate of return periods are hypothetical.
	 * 
	 * @param hypotheticalReturn
	 * @param hypotheticalInfo
	 * @param classInceptionDate
	 * @param inceptionDateForSubAccount
	 * @param fundId
	 * @param quarterlyRorUnderlyingFundDate
	 * @return the updated hypotheticalInfo
	 */
	private HypotheticalInfo buildQuarterlyRORHypotheticals(HypotheticalReturn hypotheticalReturn,
            HypotheticalInfo hypotheticalInfo, Date classInceptionDate, Date inceptionDateForSubAccount, String fundId,
            Date quarterlyRorUnderlyingFundDate) {

		// Same pattern over the year periods only, with the quarterly start dates compared against
		// the class and sub-account inception dates. Example: THREE_YEAR sets the 3, 5 and 10 year
		// quarter-end flags and leaves 1 year unset. Month periods and YTD reach default and throw
		// AssertionError.
		RorFixedPeriod rorQuarterlyFixedPerod = hypotheticalReturn.findFirstQuarterlyHypotheticalReturn(
				quarterlyStartDates, classInceptionDate, inceptionDateForSubAccount);
      // When no quarterly period is hypothetical none of the year flags is set, but the
      // since-inception quarter-end flag below is still computed from the quarterly underlying
      // date.
      if (rorQuarterlyFixedPerod != null) {
         switch (rorQuarterlyFixedPerod) {                                        //sequence through the outcomes
            case ONE_YEAR:
               hypotheticalInfo.setRor1yrQeHypothetical(true);    
            case THREE_YEAR:
               hypotheticalInfo.setRor3yrQeHypothetical(true);
            case FIVE_YEAR:
               hypotheticalInfo.setRor5yrQeHypothetical(true);
            case TEN_YEAR:
               hypotheticalInfo.setRor10yrQeHypothetical(true);
               break;
            default:
               throw new AssertionError("RorFixedPerod is an invalid type" + rorQuarterlyFixedPerod);
         }         
      }

      //Now determine if any Quarterly Return Periods are hypothetical
      hypotheticalInfo.setRorSinceInceptionQeHypothetical(hypotheticalReturn.compareJHandUnderlyingInceptionDates(
            classInceptionDate, inceptionDateForSubAccount, quarterlyRorUnderlyingFundDate));

      // Returns the same object it received; the caller ignores the value.
      return hypotheticalInfo;
		
	}

   /**
    * @param fundMetricsTable
    * @throws DAOException 
    */
	private static void updateLatestExpenseRatioForMoneyMarketFund(Date periodendingDate, Date latestAICeffectiveDate, Date latestFEReffectiveDate,
                                                        HashMap<String, FundMetrics> fundMetricsTable)
            throws DAOException {
		
		    // Overrides the expense figures of the fund with FUND_CD '068' at the period end using
		    // the latest AIC and FER dates, not the quarter ends the large query used. Inner joins
		    // mean nothing changes unless that fund, an AIC row and an FER row all exist; a
		    // missing class row only zeroes the sales fee through COALESCE. Example: expense ratio
		    // 0.50, FER 0.30 and fee 0.10 give AMC 0.10.
		    final String methodName = "updateLatestExpenseRatioForMoneyMarketFund";
		   
		   if (logger.isDebugEnabled()) {
		         logger.debug("entry -> " + methodName + "()");
		      }
	    
	       SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
	                "jdbc/customerService"," WITH " + 
	                		 "MONEY_MARKET_FUND  (INVESTMENTID, FUND_CD, MONTH_END_DATE) AS ( "+
	                		 " SELECT f.INVESTMENTID, f.FUND_CD, f.MONTH_END_DATE FROM PSW100.FUND_MONTH_END f WHERE f.FUND_CD = '068' and f.MONTH_END_DATE= ? ) "+ 
	                		 " SELECT            "+ 
	                		 "C.FUND_INVESTMENTID \t\t\t"+ 
	                		 ",C.RATETYPE  \t\t\t"+
	                		 ",C.EXPENSERATIO \t\t\t"+
	                		 ",FER.FER_RATE AS FER \t\t\t"+
	                		 ",C.EXPENSERATIO-(FER.FER_RATE + COALESCE(CT.SALES_SERVICE_FEE_PCT,0)) AMC \t\t\t"+
	                		 ",COALESCE(CT.SALES_SERVICE_FEE_PCT,0) SSF  "+
	                		 "FROM MONEY_MARKET_FUND MMF "+
	                		 "INNER JOIN  (SELECT FUND_INVESTMENTID, RATETYPE, EXPENSERATIO FROM PSW100. AIC         "+        
	                		 "WHERE  EFFECTIVEDATE = (select max(aic.EFFECTIVEDATE) from PSW100.AIC aic where aic.EFFECTIVEDATE<=  ? ) ) C   "+ 
	                		 "ON (  MMF.INVESTMENTID = C.FUND_INVESTMENTID  and   MMF.MONTH_END_DATE = ? )  "+
	                		 "INNER  JOIN (SELECT FUND_CD, FER_RATE FROM PSW100.FUND_EXPENSE_RATIO FER        "+ 
	                		 "WHERE EFFECTIVE_DATE = (select max(FER.EFFECTIVE_DATE) from PSW100.FUND_EXPENSE_RATIO FER  where FER.EFFECTIVE_DATE<= ? )) FER  "+ 
	                		 "ON ( MMF.FUND_CD = FER.FUND_CD  and   MMF.MONTH_END_DATE = ? )  "+
	                		 "LEFT OUTER JOIN PSW100.CLASS_TYPE_MONTH_END CT ON CT.CLASS_ID = C.RATETYPE  and ct.MONTH_END_DATE= ? "+
	                		 " FOR READ ONLY " ,
	                new Class<?>[] {String.class, String.class,BigDecimal.class,BigDecimal.class,BigDecimal.class,String.class });

	        // Bind order follows the markers: period end for the fund CTE, latest AIC date, period
	        // end for the AIC join, latest FER date, period end for the FER join and period end
	        // for the class table.
	        Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] { periodendingDate,latestAICeffectiveDate,periodendingDate,latestFEReffectiveDate,periodendingDate,periodendingDate});
	        // Entries are updated in place by id plus rate type; a rate type the month-end pass
	        // lacked gets a new entry holding only these four fields.
	        buildFundMetricsForMoneyMarketFund( fields, fundMetricsTable);
	        if (logger.isDebugEnabled()) {
	            logger.debug("exit -> " + methodName + "()");
	         }
			}
    
            /**
             * @param fields
             * @param fundMetricsTable
             */
            private static void buildFundMetricsForMoneyMarketFund(Object[][] fields,
                                                     HashMap<String, FundMetrics> fundMetricsTable) {
                // Copies the AIC expense ratio, FER rate, AMC and sales fee into the entry for
                // each row, creating it when absent. Position 5 is declared String in the type
                // array and COALESCE keeps it non-null, so trim does not meet a null.
                final String methodName = "buildFundMetricsForMoneyMarketFund";
                        
                if (logger.isDebugEnabled()) {
                    logger.debug("entry -> " + methodName + "()");
                 }
                int j=0;
                for (Object[] field: fields) {
                	
                	FundMetrics fundMetrics  = fundMetricsTable.get(((String)field[j]).trim()+((String)field[j+1]).trim());
                	if (fundMetrics==null) {
                	fundMetrics=new FundMetrics(((String)field[j]).trim(),((String)field[j+1]).trim());
                	}
                	fundMetrics.setAicExpenseRatio((BigDecimal) field[j+2]);
                	fundMetrics.setFundExpRatio((BigDecimal) field[j+3]);
                	fundMetrics.setAmc((BigDecimal) field[j+4]);
                	fundMetrics.setSalesAndServiceFee(((String)field[j+5]).trim());
                	fundMetricsTable.put(fundMetrics.getFundId()+fundMetrics.getRateType(), fundMetrics);                    
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("exit -> " + methodName + "()");
                 }
            }
    
   /**
    * Builds the market index table in four passes that must run in this order: market performance
    * at the ROR date, its quarter-end returns, IB index performance at the MKP date, then its
    * quarter-end values. The quarter-end passes only update entries the earlier passes created.
    * Both kinds share marketIndexTable, the first keyed by fund investment id and the second by
    * market index id.
    */
   public HashMap<String, Object> getMarketIndex(Date periodendingDate) throws SystemException 
   { 
      if (logger.isDebugEnabled()) {logger.debug("entry <- HistoricalIreportDAO.getMarketIndex()");}
      // Dates come from the month-end context table through getDatesForComparison; RORQE and MKPQE
      // are quarter ends computed there from ROR and MKP.
      Map<String,Date> asOfDateMap = getDatesForComparison(periodendingDate); 
      // ROR and MKP are cast to java.sql.Date below, which holds because getAllCurrentAsOfDate
      // fills the map from ResultSet.getDate; the quarter-end dates are plain java.util.Date and
      // are wrapped instead.
      Date rorEffectiveDate = asOfDateMap.get("ROR");
      Date rorQeEffectiveDate = asOfDateMap.get("RORQE");
      Date marketIndexEffectiveDate = asOfDateMap.get("MKP");
      Date marketIndexQeEffectiveDate = asOfDateMap.get("MKPQE");
      // Populating Market Index Performance data
      getMarketIndexAsOfRORContext((java.sql.Date)rorEffectiveDate, marketIndexTable, false);
      // Appending Quarter End Data to Market Index Performance
      getMarketIndexAsOfRORContext(new java.sql.Date(rorQeEffectiveDate.getTime()), marketIndexTable, true);
      // Populating Market Index IB Performance data 
      getMarketIndexIBPerformance((java.sql.Date)marketIndexEffectiveDate, marketIndexTable, false, periodendingDate);
      // Appending Quarter End Data to Market Index IB Performance data
      getMarketIndexIBPerformance(new java.sql.Date(marketIndexQeEffectiveDate.getTime()), marketIndexTable, true, periodendingDate); 
      if (logger.isDebugEnabled()) {logger.debug("exit <- HistoricalIreportDAO.getMarketIndex()");}
      return marketIndexTable;      
    }

    /**
     * Reads market performance rows at the latest effective date not after the given date. With
     * quarterEndValues false it creates one MarketIndexPerformance per trimmed fund investment id
     * with all month-end returns; with true it only fills the 1, 3, 5 and 10 year quarter-end
     * returns of objects already in the table and passes over ids it has not seen.
     */
    public static void getMarketIndexAsOfRORContext(java.sql.Date marketIndexAsOfDate, HashMap<String, Object> marketIndexTable,
                                              boolean quarterEndValues) throws SystemException 
    {
      if (logger.isDebugEnabled()) {logger.debug("entry <- HistoricalIreportDAO.getMarketIndexAsOfRORContext()");}
      Connection conn = null;
      PreparedStatement statement = null;
      ResultSet rs = null;
      try
      {        
         conn = getReadUncommittedConnection(className, "jdbc/customerService");
         // No rate type filter is applied, so for an id with several rate types the last row read
         // is the one kept in the map.
         statement = conn.prepareStatement(" select      mp.fund_investmentid    , mp.ratetype    , mp.effectivedate    , mp.ror1mth    , mp.ror3mth    , mp.rorytd    , mp.ror1yr    , mp.ror3yr    , mp.ror5yr    , mp.ror10yr  from      PSW100.marketperform mp  where  mp.effectivedate =(select max(mp.effectivedate) from PSW100.marketperform mp where mp.effectivedate<= ? )");
         statement.setDate(1, marketIndexAsOfDate);
         rs = statement.executeQuery();
         try
         { 
            // The inner catch labels failures while reading rows, the outer one failures while
            // preparing or executing; both rethrow as SystemException and the finally block closes
            // in either case.
            if (rs != null)
            {
               while (rs.next())
               {     
                  MarketIndexPerformance marketIndexPerformance;                   
                  if (quarterEndValues)
                  {
                     marketIndexPerformance = (MarketIndexPerformance) marketIndexTable.get(rs.getString("FUND_INVESTMENTID").trim());
                     if (marketIndexPerformance != null)
                     {
                        marketIndexPerformance.setRor1yrQuarterEnd(rs.getBigDecimal("ROR1YR"));
                        marketIndexPerformance.setRor3yrQuarterEnd(rs.getBigDecimal("ROR3YR"));
                        marketIndexPerformance.setRor5yrQuarterEnd(rs.getBigDecimal("ROR5YR"));
                        marketIndexPerformance.setRor10yrQuarterEnd(rs.getBigDecimal("ROR10YR"));                        
                     }
                  }
                  else
                  {
                     marketIndexPerformance = new MarketIndexPerformance(rs.getString("FUND_INVESTMENTID").trim());                    
                     marketIndexPerformance.setRatetype(rs.getString("RATETYPE"));
                     marketIndexPerformance.setEffectivedate(rs.getDate("EFFECTIVEDATE"));
                     marketIndexPerformance.setRor1mth(rs.getBigDecimal("ROR1MTH"));
                     marketIndexPerformance.setRor3mth(rs.getBigDecimal("ROR3MTH"));
                     marketIndexPerformance.setRorytd(rs.getBigDecimal("RORYTD"));
                     marketIndexPerformance.setRor1yr(rs.getBigDecimal("ROR1YR"));
                     marketIndexPerformance.setRor3yr(rs.getBigDecimal("ROR3YR"));
                     marketIndexPerformance.setRor5yr(rs.getBigDecimal("ROR5YR"));
                     marketIndexPerformance.setRor10yr(rs.getBigDecimal("ROR10YR"));
                     marketIndexTable.put(marketIndexPerformance.getFundInvestmentid(),marketIndexPerformance);   
                  }                                      
               }
            }
         }
         catch (SQLException e)
         {
            throw new SystemException(e, "HistoricalIreportDAO.getMarketIndexAsOfRORContext()" + "marketIndexTable Initialization Failed from GET_MARKET_INDEX - Result set 2");
         }
      }
      catch (SQLException e)
      {
         throw new SystemException(e, "HistoricalIreportDAO.getMarketIndexAsOfRORContext()" + " - MarketIndexTable Initialization Failed");
      }
      finally
      { 
         close(statement, conn);
      }
      if (logger.isDebugEnabled()) {logger.debug("exit <- HistoricalIreportDAO.getMarketIndexAsOfRORContext()");}
    }
     
    /**
     * Works like the market performance reader but over market_index_perform joined to the
     * month-end index list, keyed by trimmed market index id. The month-end pass fills returns,
     * YTD and 3, 5 and 10 year standard deviations; the quarter-end pass fills only the year
     * returns and deviations of ids already stored. The first marker picks the latest effective
     * date not after the given date, the second restricts to indices listed for the period end.
     */
    public static void getMarketIndexIBPerformance(java.sql.Date marketIndexAsOfDate, HashMap<String, Object> marketIndexTable,
                                                 boolean quarterEndValues, Date periodendingDate) throws SystemException 
    { 
      if (logger.isDebugEnabled()) {logger.debug("entry <- HistoricalIreportDAO.getMarketIndexIBPerformance()");}
      Connection conn = null;
      PreparedStatement statement = null;
      ResultSet rs = null;
      java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
      try
      {        
         conn = getReadUncommittedConnection(className, "jdbc/customerService");
         statement = conn.prepareStatement(" select      mii.market_index_id    , mii.market_index_name    , mip.effective_date    , mip.ror_1_month    , mip.ror_3_month    , mip.ror_ytd    , mip.ror_1_year    , mip.ror_3_year    , mip.ror_5_year    , mip.ror_10_year    , mip.standard_deviation_3_year    , mip.standard_deviation_5_year    , mip.standard_deviation_10_year  from PSW100. MARKET_INDEX_IB_MONTH_END mii ,PSW100. market_index_perform mip  where      mip.effective_date = (select max(mip.effective_date) from PSW100. market_index_perform mip where mip.effective_date <= ?) and mip.market_index_id = mii.market_index_id  and mii.MONTH_END_DATE= ? ");
         statement.setDate(1, marketIndexAsOfDate);
         statement.setDate(2, periodendDate);
         rs = statement.executeQuery();
         try
         {
            if (rs != null)
            {
               while (rs.next())
               {
                  MarketIndexIbPerformance marketIndexIbPerformance;
                  String marketIndexId = rs.getString("MARKET_INDEX_ID").trim();
                  if (quarterEndValues)
                  {
                     // The cast expects the entry under this id to be the MarketIndexIbPerformance
                     // the month-end IB pass stored.
                     marketIndexIbPerformance = (MarketIndexIbPerformance) marketIndexTable.get(marketIndexId);
                     if (marketIndexIbPerformance != null)
                     {
                        marketIndexIbPerformance.setRor_1YearQe(rs.getBigDecimal("ROR_1_YEAR"));
                        marketIndexIbPerformance.setRor_3YearQe(rs.getBigDecimal("ROR_3_YEAR"));
                        marketIndexIbPerformance.setRor_5YearQe(rs.getBigDecimal("ROR_5_YEAR"));
                        marketIndexIbPerformance.setRor_10YearQe(rs.getBigDecimal("ROR_10_YEAR"));
                        marketIndexIbPerformance.setStandardDeviation_3YearQe(rs.getBigDecimal("STANDARD_DEVIATION_3_YEAR"));
                        marketIndexIbPerformance.setStandardDeviation_5YearQe(rs.getBigDecimal("STANDARD_DEVIATION_5_YEAR"));
                        marketIndexIbPerformance.setStandardDeviation_10YearQe(rs.getBigDecimal("STANDARD_DEVIATION_10_YEAR"));                       
                     }
                  }
                  else
                  {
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
                     marketIndexTable.put(marketIndexIbPerformance.getMarketIndexId(),marketIndexIbPerformance);                                                       
                  }
               }
            }
         }
         catch (SQLException e)
         {
            throw new SystemException(e, "HistoricalIreportDAO.getMarketIndexIBPerformance()" + "marketIndexTable Initialization Failed from GET_MARKET_INDEX - Result set 3");
         }
      }
      catch (SQLException e)
      {
         throw new SystemException(e, "HistoricalIreportDAO.getMarketIndexIBPerformance()" + " - MarketIndexTable Initialization Failed");
      }
      finally
      { 
         close(statement, conn);
      }
      if (logger.isDebugEnabled()) {logger.debug("exit <- HistoricalIreportDAO.getMarketIndexIBPerformance()");}
    }
    
    
    
    /**
     * Getting dates to fetch data needed for comparisons.
     * 
     * @param periodendingDate
     * @throws SystemException
     */
    public static Map<String, Date> getDatesForComparison(Date periodendingDate) throws SystemException
    {
      // Reads every context date for the period end and returns ROR, MKP, MSP, FER and MIP as
      // stored, plus the quarter ends of ROR, MKP, DEV and MSP under keys ending in QE; DEV itself
      // is not returned. Example: ROR 2023-05-31 gives RORQE 2023-03-31.
      if (logger.isDebugEnabled()) {logger.debug("entry <- HistoricalIreportDAO.getDatesForComparison()");} 
      Map<String,Date> asOfDateMap = getAllCurrentAsOfDate(periodendingDate);
      Map<String,Date> datesForcomparison = new HashMap<String,Date>();
      datesForcomparison.put("ROR", asOfDateMap.get("ROR")); 
      datesForcomparison.put("MKP", asOfDateMap.get("MKP")); 
      datesForcomparison.put("MSP", asOfDateMap.get("MSP")); 
      datesForcomparison.put("FER", asOfDateMap.get("FER")); 
      datesForcomparison.put("MIP", asOfDateMap.get("MIP")); 
      datesForcomparison.put("RORQE", calculateQuarterEndDate(asOfDateMap.get("ROR"))); 
      datesForcomparison.put("MKPQE", calculateQuarterEndDate(asOfDateMap.get("MKP")));   
      datesForcomparison.put("DEVQE", calculateQuarterEndDate(asOfDateMap.get("DEV"))); 
      datesForcomparison.put("MSPQE", calculateQuarterEndDate(asOfDateMap.get("MSP"))); 
     
      if (logger.isDebugEnabled()) {logger.debug("exit <- HistoricalIreportDAO.getDatesForComparison()");}
      return datesForcomparison;
    }

    /**
     * Loads every CONTEXT to ASOFDATE pair stored for the period end, trimming the context so keys
     * such as ROR match exactly. The map starts with room for 13 entries and grows if more rows
     * come back; its values are java.sql.Date from getDate.
     */
    public static Map<String, Date> getAllCurrentAsOfDate(Date periodendingDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("calling HistoricalIreportDAO.getAllCurrentAsOfDate");
        }
        Map<String, Date> currentAsOfDates = new HashMap<String, Date>(13);
        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
                    .prepareStatement("SELECT CONTEXT, ASOFDATE FROM PSW100.CURRENTASOFDATE_MONTH_END where MONTH_END_DATE= ? ");
            statement.setDate(1, periodendDate);
            // execute followed by getResultSet gives the same single result set executeQuery would
            // for this query.
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    currentAsOfDates.put(rs.getString("CONTEXT").trim(), rs.getDate("ASOFDATE"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getAllCurrentAsOfDate Problem occurred while executing the SQL SELECT CONTEXT, ASOFDATE FROM PSW100.CURRENTASOFDATE_MONTH_END where MONTH_END_DATE= ? ");

        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllCurrentAsOfDate");
        }
        return currentAsOfDates;

    }

    /**
     * Adds every class row for the period end to fundClassesValues in CLASS_ORDER_NO order; as a
     * LinkedHashMap it keeps that order, and a class id read again keeps its first position but
     * takes the new value. getGARatesForAllRateTypes uses these class ids as its rate types.
     */
    public LinkedHashMap<String, FundClassVO> getAllFundClasses(Date periodendingDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn
                    .prepareStatement("select ct.CLASS_ID, ct.CLASS_NAME, ct.CLASS_SHORT_NAME, ct.CLASS_LONG_NAME, ct.CLASS_ORDER_NO, ct. BASE_CLASS_IND, ct.CLASS_MEDIUM_NAME ,ct.SALES_SERVICE_FEE_PCT from PSW100.CLASS_TYPE_MONTH_END ct where ct.MONTH_END_DATE= ?"
                            + "order by ct.CLASS_ORDER_NO");
            statement.setDate(1, periodendDate);

            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL for fund class details");
            }
            statement.execute();
            rs = statement.getResultSet();

            if (rs != null) {

                while (rs.next()) {
                    // Each text column is trimmed without a null check, so a NULL in any of them
                    // throws NullPointerException, which escapes the SQLException catch.
                    String classId = rs.getString("CLASS_ID").trim();
                    // This local className shadows the static field of the same name inside the
                    // loop; the field was already used for the connection above.
                    String className = rs.getString("CLASS_NAME").trim();
                    String classShortName = rs.getString("CLASS_SHORT_NAME").trim();
                    String classLongName = rs.getString("CLASS_LONG_NAME").trim();
                    String baseClassInd = rs.getString("BASE_CLASS_IND").trim();
                    // CLASS_ORDER_NO is read twice, so the sort order and the order number passed
                    // to FundClassVO are equal; getInt and getDouble return 0 for SQL NULL.
                    int sortOrder = rs.getInt("CLASS_ORDER_NO");
                    Integer classOrderNumber = rs.getInt("CLASS_ORDER_NO");
                    Double salesServiceFeePct = rs.getDouble("SALES_SERVICE_FEE_PCT");
                    String classMediumName = rs.getString("CLASS_MEDIUM_NAME").trim();
                    FundClassVO vo = new FundClassVO(classId, className, classShortName, classLongName, baseClassInd,
                            sortOrder, classOrderNumber, salesServiceFeePct, classMediumName);

                    fundClassesValues.put(classId, vo);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "HistoricalIreportDAO.getClassDetails Problem occurred during sql query.");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getClassDetails");
        }
        return fundClassesValues;
    }

    /**
     * Fills investmentGroupTable keyed by group order number, the value FUND_MONTH_END rows join
     * on in getFundTable; colours and name are stored untrimmed.
     */
    public HashMap<Integer, InvestmentGroup> getInvestmentGroupTable(Date periodendingDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
            statement = conn
                    .prepareStatement(" select i.order , i.fontcolor  , i.colorcode  , i.groupname  "
                            + "from PSW100. INVESTMENTGROUP_MONTH_END i where i.MONTH_END_DATE= ?  order by i.order");

            statement.setDate(1, periodendDate);

            rs = statement.executeQuery();

            if (rs != null) {
                while (rs.next()) {
                    InvestmentGroup investmentGroup = new InvestmentGroup();
                    // getInt turns a NULL order into 0, so such groups share key 0 and the last
                    // one read replaces the others.
                    investmentGroup.setOrder(rs.getInt("order"));
                    investmentGroup.setFontcolor(rs.getString("fontcolor"));
                    investmentGroup.setColorcode(rs.getString("colorcode"));
                    investmentGroup.setGroupname(rs.getString("groupname"));
                    investmentGroupTable.put(investmentGroup.getOrder(), investmentGroup);
                }
            }
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "HistoricalIreportDAO.getInvestmentGroupTableInvestment Group Table Initialization Failed");
        } finally {
            close(statement, conn);
        }
        return investmentGroupTable;
    }

    /**
     * Loads the month-end asset classes into assetClassesvalues keyed by the untrimmed ASSETCLS
     * value, then adds four fixed classes, LQS, LQL, MQS and MQL, with order "99" and an empty
     * benchmark. Those are put after the loop, so they replace any table row with the same id.
     */
    public HashMap<String, AssetClass> getAssetClasses(Date periodendingDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

            statement = conn.prepareStatement(" select a.assetcls , a.order  , a.assetcls_desc  , a.benchmark_name  "
                    + "from PSW100.ASSETCLSGROUP_MONTH_END a where a.MONTH_END_DATE= ?  order by a.order ");
            statement.setDate(1, periodendDate);
            rs = statement.executeQuery();

            if (rs != null) {
                while (rs.next()) {
                    AssetClass assetClass = new AssetClass();
                    assetClass.setAssetClass(rs.getString("ASSETCLS"));
                    // The "" append turns a NULL into the text "null" rather than failing; the
                    // order is kept as trimmed text, not as a number.
                    assetClass.setAssetClassDescription((rs.getString("ASSETCLS_DESC") + "").trim());
                    assetClass.setOrder((rs.getString("ORDER") + "").trim());
                    assetClass.setBenchmarkDescription((rs.getString("BENCHMARK_NAME") + "").trim());
                    assetClassesvalues.put(assetClass.getAssetClass(), assetClass);
                }
            }
            AssetClass assetClassBean = new AssetClass();
            assetClassBean.setAssetClass("LQS");
            assetClassBean.setAssetClassDescription("Low Quality Short Term");
            assetClassBean.setOrder("99");
            assetClassBean.setBenchmarkDescription("");
            assetClassesvalues.put(assetClassBean.getAssetClass(), assetClassBean);

            assetClassBean = new AssetClass();
            assetClassBean.setAssetClass("LQL");
            assetClassBean.setAssetClassDescription("Low Quality Long Term");
            assetClassBean.setOrder("99");
            assetClassBean.setBenchmarkDescription("");
            assetClassesvalues.put(assetClassBean.getAssetClass(), assetClassBean);

            assetClassBean = new AssetClass();
            assetClassBean.setAssetClass("MQS");
            assetClassBean.setAssetClassDescription("Medium Quality Short Term");
            assetClassBean.setOrder("99");
            assetClassBean.setBenchmarkDescription("");
            assetClassesvalues.put(assetClassBean.getAssetClass(), assetClassBean);

            assetClassBean = new AssetClass();
            assetClassBean.setAssetClass("MQL");
            assetClassBean.setAssetClassDescription("Medium Quality Long Term");
            assetClassBean.setOrder("99");
            assetClassBean.setBenchmarkDescription("");
            assetClassesvalues.put(assetClassBean.getAssetClass(), assetClassBean);

        } catch (SQLException e) {
            throw new SystemException(e, "HistoricalIreportDAO.getAssetClasses AssetClassesTable Initialization Failed");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("calling SQL for asset class details");
        }
        return assetClassesvalues;
    }

    /**
     * Fills assetCategoryGroupsValues keyed by the untrimmed group id, with the name trimmed when
     * present; getAllAssetCategoryGroupsMap calls it only while that map is empty.
     */
    public HashMap<String, AssetCategoryGroup> getAllAssetCategoryGroups(Date periodendingDate)
            throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
            statement = conn
                    .prepareStatement("select acg.asset_category_group_id , acg.asset_category_group_name , acg.asset_category_group_order_no  "
                            + "from PSW100.ASSET_CATEGORY_GROUP_MONTH_END acg where acg.MONTH_END_DATE= ?  order by acg.asset_category_group_order_no ");
            statement.setDate(1, periodendDate);
            rs = statement.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    AssetCategoryGroup assetCategoryGroup = new AssetCategoryGroup();
                    assetCategoryGroup.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
                    assetCategoryGroup.setAssetCategoryGroupName(rs.getString("ASSET_CATEGORY_GROUP_NAME") == null ? null
                            : (rs.getString("ASSET_CATEGORY_GROUP_NAME")).trim());
                    assetCategoryGroup.setAssetCategoryGroupOrderNo(rs.getInt("ASSET_CATEGORY_GROUP_ORDER_NO"));
                    assetCategoryGroupsValues.put(assetCategoryGroup.getAssetCategoryGroupId(), assetCategoryGroup);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getAllAssetCategoryGroups Retrieving Asset Categorie Groups Failed");
        } finally {
            close(statement, conn);
        }
        return assetCategoryGroupsValues;
    }

    /**
     * Fills assetCategoriesValues keyed by the untrimmed category id, keeping the group id and
     * market index id that tie each category to its group and to an index.
     */
    public HashMap<String, AssetCategory> getAllAssetCategories(Date periodendingDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
            statement = conn
                    .prepareStatement(" select ac.asset_category_id, ac.asset_category_name , ac.asset_category_order_no , ac.asset_category_group_id  , ac.market_index_id from PSW100.ASSET_CATEGORY_MONTH_END ac "
                            + "where ac.MONTH_END_DATE= ?  order by ac.asset_category_order_no ");
            statement.setDate(1, periodendDate);
            rs = statement.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    AssetCategory assetCategory = new AssetCategory();
                    assetCategory.setAssetCategoryId(rs.getString("ASSET_CATEGORY_ID"));
                    assetCategory.setAssetCategoryName(rs.getString("ASSET_CATEGORY_NAME") == null ? null
                            : (rs.getString("ASSET_CATEGORY_NAME")).trim());
                    assetCategory.setAssetCategoryOrderNo(rs.getInt("ASSET_CATEGORY_ORDER_NO"));
                    assetCategory.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
                    assetCategory.setMarketIndexId(rs.getString("MARKET_INDEX_ID"));
                    assetCategoriesValues.put(assetCategory.getAssetCategoryId(), assetCategory);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "HistoricalIreportDAO.getAllAssetCategories Retrieving Asset Categories Failed");
        } finally {
            close(statement, conn);
        }
        return assetCategoriesValues;
    }

    /**
     * Turns the two as-of date maps held by this instance into CurrentAsOfDate objects keyed by
     * context. As filled in this class they use different keys, DEVQE, UV, 7DY, FCR, FCK, MKP and
     * MSP against ROR, MET, AIC, FER, METQE and RORQE, so neither replaces the other. Before
     * getFundPerformance and getFundMetrics have run, both maps are empty and so is the result.
     */
    public Map<String, CurrentAsOfDate> populateIRepCurrentAsOfDate(Date periodendingDate) throws SystemException {
    	Map<String, CurrentAsOfDate> contextToCurrentAsOfDateMap = new HashMap<String, CurrentAsOfDate>();
        CurrentAsOfDate currentAsOfDate;
    	if (this.standardDeviationAsOfDates != null && !this.standardDeviationAsOfDates.isEmpty()) {
    		for (String context : this.standardDeviationAsOfDates.keySet()) {
    			currentAsOfDate = new CurrentAsOfDate();
                currentAsOfDate.setContext(context);
                currentAsOfDate.setAsofdate(this.standardDeviationAsOfDates.get(context));
                contextToCurrentAsOfDateMap.put(context, currentAsOfDate);
    		}
    	}
    	if (this.fundMetricsAsOfDates != null && !this.fundMetricsAsOfDates.isEmpty()) {
    		for (String context : this.fundMetricsAsOfDates.keySet()) {
    			currentAsOfDate = new CurrentAsOfDate();
                currentAsOfDate.setContext(context);
                currentAsOfDate.setAsofdate(this.fundMetricsAsOfDates.get(context));
                contextToCurrentAsOfDateMap.put(context, currentAsOfDate);                   
    		}
    	}    
    	
    	return contextToCurrentAsOfDateMap;
    }

    /**
     * Fills fundPerformanceTable through the two-argument overload and stores the returned as-of
     * dates in standardDeviationAsOfDates; that overload already filled the same map object, so
     * the assignment keeps a single map.
     */
    public HashMap<String, Object> getFundPerformance(Date periodendingDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry <- HistoricalIreportDAO.getFundPerformance()");
        }
        try {
            this.standardDeviationAsOfDates = getFundPerformance(this.fundPerformanceTable, periodendingDate);
        } catch (DAOException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getFundPerformance() - fundPerformanceTable Initialization Failed");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- HistoricalIreportDAO.getFundPerformance()");
        }
        return this.fundPerformanceTable;
    }

    public Map<String, Date> getFundPerformance(HashMap<String, Object> fundPerformanceTable, Date periodendingDate)
            throws DAOException {
        // Runs the loaders in a fixed order: as-of dates and class information first, since the
        // standard deviation hypotheticals and the rating footnotes read them; then category
        // performance with ratings, standard deviations, unit values, fund check ratings,
        // disclosures, the SVGIF disclosure and last the quarter-end category returns. Later steps
        // update objects earlier ones stored under the same key.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFundPerformance()");
        }

        // The dates always go into the instance field, not into a map supplied by the caller, and
        // this method returns that field.
        getStandardDeviationAsOfDates(this.standardDeviationAsOfDates, periodendingDate);
        getMorningstarPerformanceAndFundRating(fundPerformanceTable, periodendingDate);
        getStandardDeviation(fundPerformanceTable, periodendingDate);
        getUnitValue(fundPerformanceTable, periodendingDate);
        getFundRating(fundPerformanceTable, periodendingDate);
        getFundDisclosure(fundPerformanceTable, periodendingDate);

        // A failure in the SVGIF step is only logged, without the exception, and the last step
        // still runs; a DAOException from any other step stops the method.
        try {
            getSvgifFundDisclosure(fundPerformanceTable);
        } catch (SystemException e) {
            logger.error("Problem occurred while fetching SVGIF disclosure");

        }
        getMorningstarQuaterEndROR(fundPerformanceTable, periodendingDate);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFundPerformance()");
        }

        return this.standardDeviationAsOfDates;
    }

    
    /**
     * Adds the as-of dates the performance loaders need into the given map: DEVQE, the quarter end
     * of the DEV date, and the stored UV, 7DY, FCR, FCK and MKP dates for the period end, then
     * MSP. It also reloads classInformationMap for the period end, which
     * buildHypoForStandardDeviation reads.
     */
    private void getStandardDeviationAsOfDates(Map<String, Date> standardDeviationAsOfDates, Date periodendingDate) throws DAOException {
    	if (logger.isDebugEnabled()) {
            logger.debug("entry <- getStandardDeviationAsOfDates()");
        }
    	// DEV is read for the period end and rounded to its quarter end, so 2023-08-31 gives
    	// 2023-06-30; it is then bound as yyyy-MM-dd text.
    	Date devQeDate = calculateQuarterEndDate(getDevQeDate(periodendingDate));		
		FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");		
		try {
			// Replaces this instance's map. A failure is rethrown as a DAOException that carries
			// only the message.
			classInformationMap = RateTypeClassDao.INSTANCE.getAllClassInformationMap(periodendingDate);
		} catch (SystemException e) {
			throw new DAOException (e.getMessage());
		}
		
		String devQEDate = dateFormat.format(devQeDate);
    	
    	// The first marker sets process_monthEndDate in the temp CTE that every later branch
    	// filters on; the second is the DEVQE text, returned as a constant row with context DEVQE.
    	// A context missing from the table adds no row.
    	SelectMultiFieldMultiRowQueryHandler multiValueHandler = new  SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",
				" with  temp as (select ?  process_monthEndDate  from sysibm.sysdummy1) " + 				
				" SELECT ? ASOFDATE,'DEVQE' CONTEXT FROM SYSIBM.SYSDUMMY1 " + 
				" union all " + 
				" SELECT ASOFDATE,CONTEXT FROM  PSW100. CURRENTASOFDATE_MONTH_END "
				+ " WHERE CONTEXT='UV' and MONTH_END_DATE=(select process_monthEndDate from temp ) "+
				" union all " +
				" SELECT ASOFDATE,CONTEXT FROM  PSW100. CURRENTASOFDATE_MONTH_END "
    			+ " WHERE CONTEXT='7DY' and MONTH_END_DATE=(select process_monthEndDate from temp ) "+
				" union all " +
				" SELECT ASOFDATE,CONTEXT FROM PSW100. CURRENTASOFDATE_MONTH_END "
				+ " WHERE CONTEXT='FCR' and MONTH_END_DATE=(select process_monthEndDate from temp ) "+
				" union all " +
				" SELECT ASOFDATE,CONTEXT FROM  PSW100. CURRENTASOFDATE_MONTH_END "
				+ " WHERE CONTEXT='FCK'and MONTH_END_DATE=(select process_monthEndDate from temp ) "+
				" union all " +
				" SELECT ASOFDATE,CONTEXT FROM  PSW100. CURRENTASOFDATE_MONTH_END "
				+ " WHERE CONTEXT='MKP'and MONTH_END_DATE=(select process_monthEndDate from temp ) ",
				new Class[] { java.util.Date.class, String.class });

		Object[][] fields = (Object[][]) multiValueHandler.select(new  Object[] { periodendingDate, devQEDate });
		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			int j = 0;			
			// Position 1 is the context, trimmed for the key, and position 0 the date; a context
			// returned twice keeps the later date.
			standardDeviationAsOfDates.put(((String) fields[i][j + 1]).trim(), (Date) fields[i][j]);
		}	
		
		// MSP is added through its own query and stored even when that query finds no row.
		if (standardDeviationAsOfDates != null) {
			Date mspDate = getMspAsOfDate(periodendingDate);
			standardDeviationAsOfDates.put("MSP", mspDate);
		} 								
		
		if (logger.isDebugEnabled()) {
            logger.debug("exit <- getStandardDeviationAsOfDates()");
        }
	}
    
    /**
     * Public counterpart of calculateQuarterEnd with literal month numbers: a date in March, June,
     * September or December maps to that month's last day, any other date to the last day of the
     * previous quarter-end month. Example: 2024-01-15 stops at qMe[1], lowers the year and returns
     * 2023-12-31; 2023-11-30 passes 2, 5 and 8, stops at 11 and returns 2023-09-30.
     */
    public static Date calculateQuarterEndDate(Date inputDate) {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> calculateQuarterEnd()");
        }
		FastDateFormat sdfMonth = FastDateFormat.getInstance("MM");
		FastDateFormat sdfYear = FastDateFormat.getInstance("yyyy");		
		Calendar cal = Calendar.getInstance();
		int i = 0;

		int currentMth = Integer.parseInt(sdfMonth.format(inputDate)) - 1;
		int currentYear = Integer.parseInt(sdfYear.format(inputDate));

		// quarter-end months (zero-based); the leading December covers dates in January and February
		int[] qMe = { 11, 2, 5, 8, 11 };
		for (i = 1; i < qMe.length; i++) {
			// For December, month 11 is never less than any entry, the loop ends with i at 5, and
			// qMe[4] gives December of the same year.
			if (currentMth < qMe[i]) {
				if (qMe[i] == 2) {
					currentYear--;
				}
				break;
			}				
		}
		
		cal.clear();
		cal.set(Calendar.YEAR, currentYear);
		cal.set(Calendar.MONTH, qMe[i - 1]);
		// The maximum is read after the year and month are set on the cleared calendar, so it
		// gives 30 for June and 31 for September or December, at midnight.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		if (logger.isDebugEnabled()) {
            logger.debug("exit -> calculateQuarterEnd()");
        }
		return new Date(cal.getTime().getTime());
	}
    
    
    /**
     * Returns the DEV context date stored for the period end; both callers round it to a quarter
     * end before use.
     */
    private static Date getDevQeDate(Date periodendingDate) throws DAOException{    	  	    
    	SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                "jdbc/customerService", "SELECT ASOFDATE FROM PSW100. CURRENTASOFDATE_MONTH_END WHERE CONTEXT='DEV'and  MONTH_END_DATE= ? FOR READ ONLY ", null,
                java.util.Date.class);

    	return ((Date) handler.select(new Object[] { periodendingDate }));     	    	             	  
    }  
    
    /**
     * Returns the MSP context date stored for the period end; the as-of loader, the month-end
     * category loader and the quarter-end category loader each issue this query themselves.
     */
    private static Date getMspAsOfDate(Date periodendingDate) throws DAOException{    	  	    
    	SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                "jdbc/customerService", "SELECT ASOFDATE FROM PSW100. CURRENTASOFDATE_MONTH_END WHERE CONTEXT='MSP' and  MONTH_END_DATE = ? FOR READ ONLY ", null,
                java.util.Date.class);

    	return ((Date) handler.select(new Object[] { periodendingDate }));     	    	             	  
    }
	/**
	 * Builds one category performance object per investment id for every month-end fund whose
	 * underlying fund has a category: the category's returns, deviations and expense ratio at the
	 * latest performance date not after the MSP date, the fund's ratings and the category fund
	 * counts from getNoofFundsInCategory. Each is put under the investment id, replacing any
	 * earlier entry.
	 */
	private void getMorningstarPerformanceAndFundRating(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMorningstarPerformanceAndFundRating()");
		}
		// The MSP date picks the category performance snapshot, while the period end picks the
		// month-end category names and fund rows.
		Date mspAsOfDate = getMspAsOfDate(periodendingDate);
		try{
			// Fund counts are computed first for the whole period end so that each row below can
			// take its counts from the same map.
			Map<String,MorningstarPerformanceAndFundRating> fundsInCat = getNoofFundsInCategory(periodendingDate);
			SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",
					" SELECT                                      F.INVESTMENTID,                                                                FM.FUND_CD,                                                                    MCP.MORNINGSTAR_CATEGORY_ID,                                                   MC.MORNINGSTAR_CATEGORY_NAME,                                                  MCP.ROR_1_MONTH,                                                               MCP.ROR_3_MONTH,                                                               MCP.ROR_YTD,                                                                   MCP.ROR_1_YEAR,                                                                MCP.ROR_3_YEAR,                                                                MCP.ROR_5_YEAR,                                                                MCP.ROR_10_YEAR,                                                               MCP.STANDARD_DEVIATION_3_YEAR,                                                 MCP.STANDARD_DEVIATION_5_YEAR,                                                 MCP.STANDARD_DEVIATION_10_YEAR,                                                MCP.EXPENSE_RATIO,                                                             FM.MORNINGSTAR_RATING_3YR,                                                     FM.MORNINGSTAR_CAT_NUM_FUND_3YR,                                               FM.MORNINGSTAR_CAT_NUM_FUND_1YR,                                               FM.MORNINGSTAR_RATING_5YR,                                                     FM.MORNINGSTAR_CAT_NUM_FUND_5YR,                                               FM.MORNINGSTAR_RATING_10YR,                                                    FM.MORNINGSTAR_CAT_NUM_FUND_10YR,                                              F.FUNDNAME                                                                     FROM                                                                           \tPSW100.MORNINGSTAR_CATEGORY_PERFORM MCP                                     INNER JOIN                                                                    PSW100.MORNINGSTAR_CATEGORY_MONTH_END MC                                     \t\tON                                                                     \tMCP.MORNINGSTAR_CATEGORY_ID=MC.MORNINGSTAR_CATEGORY_ID                     \tand MC.MONTH_END_DATE= ?                                                      \tINNER JOIN                                                                   \t\t\tPSW100.UNDERLYING_FUND FM ON                                        \t\t\tFM.MORNINGSTAR_CATEGORY_ID=MCP.MORNINGSTAR_CATEGORY_ID                \tINNER JOIN                                                                   \t\t\tPSW100.FUND_MONTH_END F                                             \t\t\t                                                                     \t\tON                                                                       \t\t\tF.FUND_CD=FM.FUND_CD   and F.MONTH_END_DATE= ?                        WHERE EFFECTIVE_DATE =(select max(mcp.EFFECTIVE_DATE)                           from PSW100.MORNINGSTAR_CATEGORY_PERFORM mcp where  mcp.EFFECTIVE_DATE <= ?)    FOR READ ONLY \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
					new Class<?>[] {String.class, String.class, String.class, String.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class, String.class, Integer.class, Integer.class, String.class,
							Integer.class, String.class, Integer.class, String.class });

			// Bind order: period end for the category month-end join, period end for the fund
			// month-end join, then the MSP date for the max effective date subquery.
			Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {periodendingDate, periodendingDate, mspAsOfDate });
			MorningstarPerformanceAndFundRating morningstar = null;
			int rowCount = fields.length;
			for (int i = 0; i < rowCount; i++) {
				int j = 0; 
				// The id is used as read; the count map's keys also come straight from
				// FUND_MONTH_END.investmentid, so the lookup below compares the same form.
				morningstar = new MorningstarPerformanceAndFundRating((String) fields[i][j]);
				morningstar.setFundCode(((String) fields[i][j + 1]).trim());
				morningstar.setCategoryId(((String) fields[i][j + 2]).trim());
				morningstar.setCategoryName(((String) fields[i][j + 3]).trim());
				morningstar.getMorningstarROR()[5] = (BigDecimal) fields[i][j + 4]; // 1month
				morningstar.getMorningstarROR()[6] = (BigDecimal) fields[i][j + 5]; // 3month
				morningstar.getMorningstarROR()[7] = (BigDecimal) fields[i][j + 6]; // ytd
				morningstar.getMorningstarROR()[0] = (BigDecimal) fields[i][j + 7]; // 1 year
				// j + + 8 parses as j + (+8), a unary plus, so these lines read positions 8 to 14
				// just like a plain j + 8.
				morningstar.getMorningstarROR()[1] = (BigDecimal) fields[i][j + + 8]; // 3 year
				morningstar.getMorningstarROR()[2] = (BigDecimal) fields[i][j + + 9]; // 5 year
				morningstar.getMorningstarROR()[3] = (BigDecimal) fields[i][j + + 10]; // 10 year
				morningstar.getMorningstarROR()[8] = (BigDecimal) fields[i][j + + 11]; // standard deviation 3 year
				morningstar.getMorningstarROR()[9] = (BigDecimal) fields[i][j + + 12]; // standard deviation 5 year
				morningstar.getMorningstarROR()[10] = (BigDecimal) fields[i][j + + 13]; // standard deviation 10 year
				morningstar.getMorningstarROR()[4] = (BigDecimal) fields[i][j + + 14]; // expense ratio


				// vo is used without a null check, so every fund read here must also be in the
				// count map; both are built from month-end rows for the same period end.
				MorningstarPerformanceAndFundRating vo = fundsInCat.get(morningstar.getFundId());
				// Ratings pass through trimToEmpty, which also turns "0" into an empty string, so
				// a zero rating counts as absent when the footnote is chosen.
				morningstar.setThreeYearFundRating(trimToEmpty((String) fields[i][j + 15]));
				morningstar.setThreeYearNumberofFundsInCategory(vo.getThreeYearNumberofFundsInCategory());
				morningstar.setOneYearNumberofFundsInCategory(vo.getOneYearNumberofFundsInCategory());
				morningstar.setFiveYearFundRating(trimToEmpty((String) fields[i][j + 18]));
				morningstar.setFiveYearNumberofFundsInCategory(vo.getFiveYearNumberofFundsInCategory());
				morningstar.setTenYearFundRating(trimToEmpty((String) fields[i][j + 20]));
				morningstar.setTenYearNumberofFundsInCategory(vo.getTenYearNumberofFundsInCategory());
				morningstar.setFundName(((String) fields[i][j + 22]).trim());
				// Must follow the rating setters, since the footnote is chosen from the ratings
				// just set; it also reads the MSP date from standardDeviationAsOfDates.
				buildMorningstarFootNoteContentId(morningstar);
				fundPerformanceTable.put(morningstar.getFundId(), morningstar);

			}
			
		}
		catch(SystemException e){
			throw new DAOException(e);
		}
		if (logger.isDebugEnabled()) {

			logger.debug("exit <- getMorningstarPerformanceAndFundRating()");

		}
	}
	
	/**
	 * Trims to an empty string for null or blank input and also maps exactly "0" to empty.
	 * Example: " 4 " gives "4", " 0 " gives "" and null gives "".
	 */
	private static String trimToEmpty(String value){
		String returnValue = StringUtils.trimToEmpty(value);
		returnValue = StringUtils.equals(returnValue, "0")  ?  "" : returnValue;
		return returnValue;
	}
	
	/**
	 * This builds ContentIDs and data for Foot note to display Morningstar Rating Section.
	 * @param morningstar
	 */

	private MorningstarPerformanceAndFundRating buildMorningstarFootNoteContentId(MorningstarPerformanceAndFundRating morningstar) {

		// Picks the footnote content id by which ratings are non-blank, checked in the order 3, 5
		// and 10 year, then 3 and 5 year, then 3 year only, and fills the parameters in the same
		// order: fund name, MSP date as MM/dd/yy, then rating and fund count per period. With no 3
		// year rating the id stays 0 and the list empty. Example: ratings 4, 3 and blank give the
		// 3 and 5 year id and six parameters.
		int morningstarFootNoteCMAId = 0;
		List<String> morningstarFootNoteParamsList = new ArrayList<String>();
		Map<String, List<String>> morningstarFootNoteMap = new LinkedHashMap<String, List<String>>();

		FastDateFormat dateFormat = FastDateFormat.getInstance("MM/dd/yy");
		// The MSP date comes from standardDeviationAsOfDates, so getStandardDeviationAsOfDates
		// must have run on this instance first.
		String asOfDate = dateFormat.format(standardDeviationAsOfDates.get("MSP"));

		if (StringUtils.isNotBlank(morningstar.getThreeYearFundRating()) && StringUtils.isNotBlank(morningstar.getFiveYearFundRating())
				&& StringUtils.isNotBlank(morningstar.getTenYearFundRating())) {

			morningstarFootNoteCMAId = Constants.MORNINGSTAR_3_5_10_YR_FOOTNOTE_CMAID;
			morningstarFootNoteParamsList.add(morningstar.getFundName());
			morningstarFootNoteParamsList.add(asOfDate);
			morningstarFootNoteParamsList.add(morningstar.getThreeYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getThreeYearNumberofFundsInCategory().toString());
			morningstarFootNoteParamsList.add(morningstar.getFiveYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getFiveYearNumberofFundsInCategory().toString());
			morningstarFootNoteParamsList.add(morningstar.getTenYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getTenYearNumberofFundsInCategory().toString());

		}else if(StringUtils.isNotBlank(morningstar.getThreeYearFundRating()) && StringUtils.isNotBlank(morningstar.getFiveYearFundRating())){
						
			morningstarFootNoteCMAId = Constants.MORNINGSTAR_3_5_YR_FOOTNOTE_CMAID;
			morningstarFootNoteParamsList.add(morningstar.getFundName());
			morningstarFootNoteParamsList.add(asOfDate);
			morningstarFootNoteParamsList.add(morningstar.getThreeYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getThreeYearNumberofFundsInCategory().toString());
			morningstarFootNoteParamsList.add(morningstar.getFiveYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getFiveYearNumberofFundsInCategory().toString());
			
		}else if(StringUtils.isNotBlank(morningstar.getThreeYearFundRating())){

			morningstarFootNoteCMAId = Constants.MORNINGSTAR_3_YR_FOOTNOTE_CMAID;
			morningstarFootNoteParamsList.add(morningstar.getFundName());
			morningstarFootNoteParamsList.add(asOfDate);
			morningstarFootNoteParamsList.add(morningstar.getThreeYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getThreeYearNumberofFundsInCategory().toString());

		}
		
		morningstar.setMorningstarFootNoteParamsList(morningstarFootNoteParamsList);
		
		// The map is new on each call and holds only this fund's entry, keyed by fund id.
		morningstarFootNoteMap.put(morningstar.getFundId(), morningstarFootNoteParamsList);
		morningstar.setMorningstarFootNoteMap(morningstarFootNoteMap);
		morningstar.setMorningstarFootNoteCMAId(morningstarFootNoteCMAId);

		return morningstar;
	}


	
	/**
	 * This method gets the Standard Deviation.
	 * @param fundPerformanceTable
	 * @param periodendingDate
	 * @throws DAOException 
	 */
	private void getStandardDeviation(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException {
		// Creates one standard deviation object per fund code and rate type at the latest
		// effective date not after the DEV quarter end, for funds present at the period end, keyed
		// by investment id plus rate type. Each carries the 3, 5 and 10 year deviations and
		// hypothetical flags from buildHypoForStandardDeviation, tested against the DEVQE date
		// stored earlier.
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getStandardDeviation()");
		}
		
		// DEVQE was stored by getStandardDeviationAsOfDates from the same DEV query repeated
		// below, so for one period end both dates agree.
		Date sdAsOfQEDate = standardDeviationAsOfDates.get("DEVQE");
		Date devQeDate = calculateQuarterEndDate(getDevQeDate(periodendingDate));
		FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
		String devQEDate =  dateFormat.format(devQeDate);
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",
				"SELECT  F.INVESTMENTID,  F.SUB_ACCOUNT_INCEPTION_DATE AS INCEPTION_DATE,  FSD.FUND_CD,  FSD.RATE_TYPE,  FSD.STANDARD_DEVIATION_3_YEAR,  FSD.STANDARD_DEVIATION_5_YEAR,  FSD.STANDARD_DEVIATION_10_YEAR  FROM PSW100.FUND_STANDARD_DEVIATION FSD "
						+ "\tINNER JOIN PSW100.FUND_MONTH_END F "
						+ "\t\tON "
						+ "\t\t\tF.FUND_CD=FSD.FUND_CD and F.MONTH_END_DATE= ?  WHERE EFFECTIVE_DATE= (select max(FSD.EFFECTIVE_DATE) from PSW100.FUND_STANDARD_DEVIATION FSD where FSD.EFFECTIVE_DATE <= ?)  ORDER BY FUND_CD,RATE_TYPE FOR READ ONLY ",
						new Class<?>[] { String.class, Date.class, String.class, String.class, BigDecimal.class, BigDecimal.class,
								BigDecimal.class });

		// The first value binds the fund month-end date, the second the DEVQE text used in the max
		// effective date subquery.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] { periodendingDate, devQEDate });

		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			int j = 0;

			String investmentId = ((String) fields[i][j]).trim();
			String rateType = ((String) fields[i][j + 3]).trim();
			FundStandardDeviationAndUnitValues standardDeviation = new FundStandardDeviationAndUnitValues(investmentId, rateType);
			standardDeviation.setFundCode(((String) fields[i][j + 2]).trim());
			standardDeviation.getStandardDeviationQuarterEnds()[0] = (BigDecimal) fields[i][j + 4]; // 3 year SD
			standardDeviation.getStandardDeviationQuarterEnds()[1] = (BigDecimal) fields[i][j + 5]; // 5 year SD
			standardDeviation.getStandardDeviationQuarterEnds()[2] = (BigDecimal) fields[i][j + 6]; // 10 year SD
			// The fund's sub-account inception date is what the deviation start dates are compared
			// with.
			Date inceptionDate = (Date) fields[i][j + 1];
			standardDeviation.setHypotheticalInfo(buildHypoForStandardDeviation(sdAsOfQEDate, inceptionDate, rateType));
			// A new object is put, replacing anything under the same key; unit values and
			// disclosures loaded afterwards update this object through that key.
			fundPerformanceTable.put(standardDeviation.getFundId() + standardDeviation.getRateTypeId(), standardDeviation);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getStandardDeviation()");
		}
	}
	
	/**
	 * This method builds HypoInfo for Standard Deviation.
	 * @param sdQuarterEndAsOfDate
	 * @param fundInceptionDate
	 * @param rateType
	 */
	
	private HypotheticalInfo buildHypoForStandardDeviation(Date sdQuarterEndAsOfDate, Date fundInceptionDate,
			String rateType) {

		// Computes start dates for 10, 5 and 3 years back in that index order, each the first day
		// of the month after the month that many months before the quarter-end date. Example:
		// 2023-06-30 gives 2013-07-01, 2018-07-01 and 2020-07-01. HypotheticalReturn then names
		// the first hypothetical deviation period.
		Date[] startDates = new Date[3];
		final Calendar asOfCalendar = Calendar.getInstance();
		asOfCalendar.setTime(sdQuarterEndAsOfDate);
		List<RorFixedPeriod>  rorFixedPeriodList = Arrays.asList(RorFixedPeriod.YTD, RorFixedPeriod.ONE_MONTH, RorFixedPeriod.THREE_MONTH, RorFixedPeriod.ONE_YEAR, RorFixedPeriod.THREE_YEAR, RorFixedPeriod.FIVE_YEAR, RorFixedPeriod.TEN_YEAR);
		String[] keys = { "sd10Yr", "sd5Yr", "sd3Yr" };
		int[] monthsBack = { 120, 60, 36 };
		// The calendar is reset on every pass so the month offsets do not pile up.
		for (int i = 0; i < keys.length; i++) {
			asOfCalendar.setTime(sdQuarterEndAsOfDate);
			asOfCalendar.add(Calendar.MONTH, -1 * monthsBack[i]);
			asOfCalendar.set(Calendar.DAY_OF_MONTH, asOfCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			asOfCalendar.add(Calendar.DAY_OF_MONTH, 1);
			startDates[i] = asOfCalendar.getTime();
		}

		Date classInceptionDate = null;
		if(rateType != null){
			// Rate types with no entry in this instance's map leave classInceptionDate null for
			// the hypothetical check.
			ClassInformation classInformation = classInformationMap.get(rateType);
			if(classInformation != null){
				classInceptionDate = classInformation.getInceptionDate();
			}
		}
		
		HypotheticalReturn hypotheticalReturn = new HypotheticalReturn(sdQuarterEndAsOfDate, rorFixedPeriodList);
		HypotheticalInfo sdHypotheticalInfo = new HypotheticalInfo();
		RorFixedPeriod rorFixedPeriod = hypotheticalReturn.findFirstStandardDeviationHypotheticalReturn(startDates, classInceptionDate,
				fundInceptionDate);
		// Example: THREE_YEAR sets the 3, 5 and 10 year flags and FIVE_YEAR the 5 and 10 year
		// ones; null sets none, and any other period reaches default and throws AssertionError.
		if (rorFixedPeriod != null) {
			switch (rorFixedPeriod) {
			case THREE_YEAR:
				sdHypotheticalInfo.setThreeYearSDAsOfQuaterEnd(true);
			case FIVE_YEAR:
				sdHypotheticalInfo.setFiveYearSDAsOfQuaterEnd(true);
			case TEN_YEAR:
				sdHypotheticalInfo.setTenYearSDAsOfQuaterEnd(true);
				break;
			default:
				throw new AssertionError("RorFixedPerod is an invalid type" + rorFixedPeriod);
			}
		}

		return sdHypotheticalInfo;
	}

	/**
	 * This method gets the Unit Value.
	 * @param fundPerformanceTable
	 * @param periodendingDate
	 * @throws DAOException 
	 */
	private static void getUnitValue(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException {
		// Adds unit value, daily dollar change and daily percent change to the entry for each fund
		// and rate type at the UV context date, creating the entry when the standard deviation
		// pass made none. The cast expects any object under an id plus rate type key to be the
		// type the standard deviation pass stores there.
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getUnitValue()");

		}

		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",
				" SELECT A.FUND_INVESTMENTID,  A.RATETYPE,  A.UNITVALUE, A.UV_DAILY_VARIANCE,  A.DAILY_ROR  FROM  PSW100.UNITVALUE A  WHERE EFFECTIVEDATE="
						+ "(SELECT ASOFDATE FROM PSW100.CURRENTASOFDATE_MONTH_END WHERE CONTEXT='UV' and MONTH_END_DATE = ? ) FOR READ ONLY ",
				new Class<?>[] { String.class, String.class, BigDecimal.class, BigDecimal.class, BigDecimal.class });
		
		// The UV date is resolved inside the SQL from the month-end context table, the same row
		// getStandardDeviationAsOfDates reads for UV.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {periodendingDate });

		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			int j = 0;
			FundStandardDeviationAndUnitValues unitValues = (FundStandardDeviationAndUnitValues) fundPerformanceTable.get(((String) fields[i][j]).trim()
					+ ((String) fields[i][j + 1]).trim());
			if (unitValues == null) {
				unitValues = new FundStandardDeviationAndUnitValues(((String) fields[i][j]).trim(), ((String) fields[i][j + 1]).trim());
			}
			unitValues.setUnitValue((BigDecimal) fields[i][j + 2]);
			unitValues.setDollarValueChange((BigDecimal) fields[i][j + 3]);
			unitValues.setPercentValueChange((BigDecimal) fields[i][j + 4]);

			fundPerformanceTable.put(unitValues.getFundId() + unitValues.getRateTypeId(), unitValues);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUnitValue()");

		}

	}
	
	/**
	 * This method gets the Fund Rating.
	 * @param fundPerformanceTable
	 * @param periodendingDate
	 * @throws DAOException 
	 */
	private static void getFundRating(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException {
		// Sets the fund check rating code, description, commentary and rationale on the category
		// object of every non-closed month-end fund, creating one when the fund had none. The fund
		// check join is a left outer join at the latest effective date not after the FCK date, so
		// funds without a rating get nulls, which are stored untrimmed.
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getFundRating()");

		}
		Date fckAsOfDate = getFckAsOfDate(periodendingDate);
		

		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService",
				"SELECT  F.FUND_CD,  F.INVESTMENTID,  FC.FUND_CHECK_RATING_CD,  LU.LOOKUP_DESC FUND_CHECK_RATING_DESC,  FC.COMMENTARY_TEXT,  FC.RATIONALE_TEXT  FROM PSW100.FUND_MONTH_END F  \tLEFT OUTER JOIN PSW100.FUND_CHECK FC "
						+ "\t\tON "
						+ "\t\tFC.FUND_CD=F.FUND_CD AND EFFECTIVE_DATE=(select max(FC.EFFECTIVE_DATE) from PSW100.FUND_CHECK FC where FC.EFFECTIVE_DATE<= ? )  \tLEFT OUTER JOIN PSW100.LOOKUP LU  \tON  "
						+ "\t\tFC.FUND_CHECK_RATING_CD=LU.LOOKUP_CODE          AND LOOKUP_TYPE_NAME='FUND_CHECK_RATING_CD'  WHERE F.FUND_STATUS_CD <> 'CLOS'  and F.MONTH_END_DATE= ?  FOR READ ONLY ",
				new Class<?>[] { String.class, String.class, String.class, String.class, String.class, String.class });
		// Bind order: the FCK date for the fund check subquery, then the period end for the fund
		// filter.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {fckAsOfDate, periodendingDate });

		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			int j = 0;
			// The lookup uses the trimmed investment id at position 1; the cast expects any entry
			// under a bare id to be a category and rating object.
			MorningstarPerformanceAndFundRating fundRating = (MorningstarPerformanceAndFundRating) fundPerformanceTable.get(((String) fields[i][j + 1]).trim());
			if (fundRating == null) {
				fundRating = new MorningstarPerformanceAndFundRating(((String) fields[i][j + 1]).trim());
			}
			fundRating
					.setFundCheckRatingCode((String) fields[i][j + 2] != null ? ((String) fields[i][j + 2]).trim() : (String) fields[i][j + 2]);
			fundRating
					.setFundCheckRatingDesc((String) fields[i][j + 3] != null ? ((String) fields[i][j + 3]).trim() : (String) fields[i][j + 3]);
			fundRating.setCommentaryText((String) fields[i][j + 4] != null ? ((String) fields[i][j + 4]).trim() : (String) fields[i][j + 4]);
			fundRating.setRationaleText((String) fields[i][j + 5] != null ? ((String) fields[i][j + 5]).trim() : (String) fields[i][j + 5]);
			fundPerformanceTable.put(fundRating.getFundId(), fundRating);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundRating()");
		}
	}

    /**
     * Returns the FCK context date stored for the period end, which picks the fund check snapshot
     * in getFundRating.
     */
    private static Date getFckAsOfDate(Date periodendingDate) throws DAOException
    {
        String sql = "SELECT ASOFDATE,CONTEXT FROM PSW100.CURRENTASOFDATE_MONTH_END WHERE CONTEXT='FCK'" + " and  MONTH_END_DATE= ?"
                + " FOR READ ONLY ";
        SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler("jdbc/customerService", sql, null, java.util.Date.class);

        return (Date) handler.select(new Object[] { periodendingDate });
    }

    /**
     * Loads FCR and 7DY disclosures for month-end funds, each at the effective date equal to the
     * cycle_date stored for that business unit in the run date table, which is not tied to the
     * period end; 7DY rows are limited to the REG context. A fund and class with rows for both
     * codes keeps the code and text of whichever row is read last.
     */
    private static void getFundDisclosure(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException
    {
        if (logger.isDebugEnabled())
            logger.debug("entry <- getFundDisclosure()");

        String sql = " SELECT FUND_DISCLOSURE_CD,  F.INVESTMENTID,  FD.CLASS_ID,  FD.FUND_DISCLOSURE_TEXT  FROM PSW100. FUND_DISCLOSURE FD  "
                + "\tINNER JOIN PSW100.FUND_MONTH_END F  \tON  \t\tFD.FUND_CD=F.FUND_CD and F.MONTH_END_DATE= ?  WHERE   (FUND_DISCLOSURE_CD='FCR'  AND EFFECTIVE_DATE=(SELECT cycle_date FROM PSW100.RF_RUNDATE_CS  WHERE BUSINESS_UNIT='FCR')) "
                + " OR  (FUND_DISCLOSURE_CD='7DY'  AND fund_disclosure_context_code = 'REG' "
                + " AND EFFECTIVE_DATE=(SELECT cycle_date FROM PSW100.RF_RUNDATE_CS WHERE business_unit='7DY')) ORDER BY F.INVESTMENTID, FD.CLASS_ID FOR READ ONLY ";

        Class[] fields = new Class[] { String.class, String.class, String.class, String.class };
        FundStandardDeviationAndUnitValues fundDisclosure = null;

        SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService", sql, fields);
        // Only the period end is bound; the disclosure dates come from the run date subqueries
        // inside the SQL.
        Object[][] fields1 = (Object[][]) multiValueHandler.select(new Object[] { periodendingDate });
        int rowCount = fields1.length;
        int i = 0;
        int j;

        for (i = 0; i < rowCount; i++)
        {
            j = 0;

            // rows are keyed by fund id + class id
            fundDisclosure = (FundStandardDeviationAndUnitValues) fundPerformanceTable.get(((String) fields1[i][j + 1]).trim()
                    + ((String) fields1[i][j + 2]).trim());

            if (fundDisclosure != null)
            {
                fundDisclosure
                        .setFundDisclosureCode((String) fields1[i][j] != null ? ((String) fields1[i][j]).trim() : (String) fields1[i][j]);
                fundDisclosure.setFundDisclosureText((String) fields1[i][j + 3] != null ? ((String) fields1[i][j + 3]).trim()
                        : (String) fields1[i][j + 3]);
                fundPerformanceTable.put(fundDisclosure.getFundId() + fundDisclosure.getRateTypeId(), fundDisclosure);

            }
            else
            {
                // The code is trimmed without a null check here; the WHERE clause admits only
                // 'FCR' and '7DY', so it is never null.
                fundDisclosure = new FundStandardDeviationAndUnitValues(((String) fields1[i][j + 1]).trim(), ((String) fields1[i][j + 2]).trim());
                fundDisclosure.setFundDisclosureCode(((String) fields1[i][j]).trim());
                fundDisclosure.setFundDisclosureText((String) fields1[i][j + 3] != null ? ((String) fields1[i][j + 3]).trim()
                        : (String) fields1[i][j + 3]);
                fundPerformanceTable.put(fundDisclosure.getFundId() + fundDisclosure.getRateTypeId(), fundDisclosure);

            }

        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- getFundDisclosure()");
    }

    /**
     * Runs the same category query as the month-end loader but with the MSP date rounded to its
     * quarter end, storing the values in the quarter-end return array of the object for each
     * investment id and creating one when absent. Ratings, counts, fund name and footnote are
     * refreshed only when the count map has the fund.
     */
    private void getMorningstarQuaterEndROR(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException
    {

        if (logger.isDebugEnabled())
            logger.debug("entry <- getMorningstarROR()");
        // The flag turns true once any row creates a new object and is never reset, so every later
        // row is put back too; putting an object already stored changes nothing.
        boolean morningStarInd = false;
        try
        {
            Map<String, MorningstarPerformanceAndFundRating> fundsInCat = getNoofFundsInCategory(periodendingDate);
            // Example: an MSP date of 2023-05-31 becomes 2023-03-31, so category performance is
            // read at the latest date not after that quarter end.
            Date mspQeDate = calculateQuarterEndDate(getMspAsOfDate(periodendingDate));
            String sql = " SELECT                                      F.INVESTMENTID,                                                                FM.FUND_CD,                                                                    MCP.MORNINGSTAR_CATEGORY_ID,                                                   MC.MORNINGSTAR_CATEGORY_NAME,                                                  MCP.ROR_1_MONTH,                                                               MCP.ROR_3_MONTH,                                                               MCP.ROR_YTD,                                                                   MCP.ROR_1_YEAR,                                                                MCP.ROR_3_YEAR,                                                                MCP.ROR_5_YEAR,                                                                MCP.ROR_10_YEAR,                                                               MCP.STANDARD_DEVIATION_3_YEAR,                                                 MCP.STANDARD_DEVIATION_5_YEAR,                                                 MCP.STANDARD_DEVIATION_10_YEAR,                                                MCP.EXPENSE_RATIO,                                                             FM.MORNINGSTAR_RATING_3YR,                                                     FM.MORNINGSTAR_CAT_NUM_FUND_3YR,                                               FM.MORNINGSTAR_CAT_NUM_FUND_1YR,                                               FM.MORNINGSTAR_RATING_5YR,                                                     FM.MORNINGSTAR_CAT_NUM_FUND_5YR,                                               FM.MORNINGSTAR_RATING_10YR,                                                    FM.MORNINGSTAR_CAT_NUM_FUND_10YR,                                              F.FUNDNAME                                                                     FROM                                                                           \tPSW100.MORNINGSTAR_CATEGORY_PERFORM MCP                                     INNER JOIN                                                                    PSW100.MORNINGSTAR_CATEGORY_MONTH_END MC                                     \t\tON                                                                     \tMCP.MORNINGSTAR_CATEGORY_ID=MC.MORNINGSTAR_CATEGORY_ID                     \tand MC.MONTH_END_DATE= ?                                                      \tINNER JOIN                                                                   \t\t\tPSW100.UNDERLYING_FUND FM ON                                        \t\t\tFM.MORNINGSTAR_CATEGORY_ID=MCP.MORNINGSTAR_CATEGORY_ID                \tINNER JOIN                                                                   \t\t\tPSW100.FUND_MONTH_END F                                             \t\t\t                                                                     \t\tON                                                                       \t\t\tF.FUND_CD=FM.FUND_CD   and F.MONTH_END_DATE= ?                        WHERE EFFECTIVE_DATE =(select max(mcp.EFFECTIVE_DATE)                           from PSW100.MORNINGSTAR_CATEGORY_PERFORM mcp where  mcp.EFFECTIVE_DATE <= ?)    FOR READ ONLY \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t";

            Class[] fields = new Class[] { String.class, String.class, String.class, String.class, BigDecimal.class, BigDecimal.class,
                    BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class,
                    BigDecimal.class, BigDecimal.class, String.class, Integer.class, Integer.class, String.class, Integer.class, String.class,
                    Integer.class, String.class };

            MorningstarPerformanceAndFundRating morningstar = null;

            SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService", sql,
                    fields);

            Object[][] fields1 = (Object[][]) multiValueHandler.select(new Object[] { periodendingDate, periodendingDate, mspQeDate });

            int rowCount = fields1.length;
            int i = 0;
            int j;
            MorningstarPerformanceAndFundRating vo;

            for (i = 0; i < rowCount; i++)
            {
                j = 0;

                // Here the id is trimmed before the lookup, while the month-end loader stored its
                // objects under the id as read.
                morningstar = (MorningstarPerformanceAndFundRating) fundPerformanceTable.get(((String) fields1[i][j]).trim());
                if (morningstar == null)
                {
                    morningstar = new MorningstarPerformanceAndFundRating(((String) fields1[i][j]).trim());
                    morningStarInd = true;
                }
                morningstar.setFundCode(((String) fields1[i][j + 1]).trim());
                morningstar.setCategoryId(((String) fields1[i][j + 2]).trim());
                morningstar.setCategoryName((String) fields1[i][j + 3] != null ? ((String) fields1[i][j + 3]).trim()
                        : (String) fields1[i][j + 3]);
                // quarter-end returns, standard deviations and expense ratio are stored by slot, not by column order
                morningstar.getMorningstarRORQe()[5] = (BigDecimal) fields1[i][j + 4];
                morningstar.getMorningstarRORQe()[6] = (BigDecimal) fields1[i][j + 5];
                morningstar.getMorningstarRORQe()[7] = (BigDecimal) fields1[i][j + 6];
                morningstar.getMorningstarRORQe()[0] = (BigDecimal) fields1[i][j + 7];
                morningstar.getMorningstarRORQe()[1] = (BigDecimal) fields1[i][j + 8];
                morningstar.getMorningstarRORQe()[2] = (BigDecimal) fields1[i][j + 9];
                morningstar.getMorningstarRORQe()[3] = (BigDecimal) fields1[i][j + 10];
                morningstar.getMorningstarRORQe()[8] = (BigDecimal) fields1[i][j + 11];
                morningstar.getMorningstarRORQe()[9] = (BigDecimal) fields1[i][j + 12];
                morningstar.getMorningstarRORQe()[10] = (BigDecimal) fields1[i][j + 13];
                morningstar.getMorningstarRORQe()[4] = (BigDecimal) fields1[i][j + 14];

                if (fundsInCat.get(morningstar.getFundId()) != null)
                {
                    vo = fundsInCat.get(morningstar.getFundId());

                    morningstar.setThreeYearFundRating(trimToEmpty((String) fields1[i][j + 15]));
                    morningstar.setThreeYearNumberofFundsInCategory(vo.getThreeYearNumberofFundsInCategory());
                    morningstar.setOneYearNumberofFundsInCategory(vo.getOneYearNumberofFundsInCategory());
                    morningstar.setFiveYearFundRating(trimToEmpty((String) fields1[i][j + 18]));
                    morningstar.setFiveYearNumberofFundsInCategory(vo.getFiveYearNumberofFundsInCategory());
                    morningstar.setTenYearFundRating(trimToEmpty((String) fields1[i][j + 20]));
                    morningstar.setTenYearNumberofFundsInCategory(vo.getTenYearNumberofFundsInCategory());
                    morningstar.setFundName(((String) fields1[i][j + 22]).trim());
                    buildMorningstarFootNoteContentId(morningstar);

                }
                if (morningStarInd == true)
                    fundPerformanceTable.put(morningstar.getFundId(), morningstar);

            }

        }
        catch (SystemException e)
        {
            throw new DAOException(e);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- getMorningstarROR()");
    }

    /**
     * Turns the asset class, category and fund lists from getMSNoOfFundsInCat into one count
     * object per fund id. For grouped or blank classes a null count becomes 0. Otherwise, within
     * each category, the first non-zero count from an open fund is taken and the category totals
     * are added. Example: categories X with open funds counting 100 and 120 and Y with one open
     * fund counting 50 give every fund of the class a 3 year count of 150.
     */
    public static Map<String, MorningstarPerformanceAndFundRating> getNoofFundsInCategory(Date periodendingDate) throws SystemException
    {
        Map<String, Map<String, List<MorningstarPerformanceAndFundRating>>> assetClassMap = getMSNoOfFundsInCat(periodendingDate);
        Map<String, MorningstarPerformanceAndFundRating> resultFundMap = new HashMap<String, MorningstarPerformanceAndFundRating>();
        MorningstarPerformanceAndFundRating morningStar = null;
        Map<String, List<MorningstarPerformanceAndFundRating>> morningStarMap = null;
        String[] assetClassGroup = { "BAL", "LCF", "LSF", "GA3", "GA5", "G10" };
        for (String assetClass : assetClassMap.keySet())
        {

            morningStarMap = assetClassMap.get(assetClass);
            List<String> morningStarList = new ArrayList<String>();
            List<String> list = Arrays.asList(assetClassGroup);
            // contains compares with the trimmed class, so 'LCF ' matches LCF, and a null class
            // trims to empty and takes the same branch as a blank one.
            ArrayList listAssetClass = new ArrayList(list);
            // grouped or blank asset classes keep each fund's own counts
            if (listAssetClass.contains(StringUtils.trimToEmpty(assetClass)) || StringUtils.isEmpty(StringUtils.trimToEmpty(assetClass)))
            {
                for (String morningStarCatID : morningStarMap.keySet())
                {
                    morningStarList.add(morningStarCatID);
                }
                for (String morningStarCatID : morningStarList)
                {
                    List<MorningstarPerformanceAndFundRating> fundList = morningStarMap.get(morningStarCatID);
                    for (MorningstarPerformanceAndFundRating vo : fundList)
                    {
                        morningStar = new MorningstarPerformanceAndFundRating(vo.getFundId());
                        morningStar.setCategoryId(morningStarCatID);
                        morningStar.setOneYearNumberofFundsInCategory(vo.getOneYearNumberofFundsInCategory() != null ? vo
                                .getOneYearNumberofFundsInCategory().intValue() : 0);
                        morningStar.setThreeYearNumberofFundsInCategory(vo.getThreeYearNumberofFundsInCategory() != null ? vo
                                .getThreeYearNumberofFundsInCategory().intValue() : 0);
                        morningStar.setFiveYearNumberofFundsInCategory(vo.getFiveYearNumberofFundsInCategory() != null ? vo
                                .getFiveYearNumberofFundsInCategory().intValue() : 0);
                        morningStar.setTenYearNumberofFundsInCategory(vo.getTenYearNumberofFundsInCategory() != null ? vo
                                .getTenYearNumberofFundsInCategory().intValue() : 0);
                        // A fund listed under several classes or categories keeps the entry from
                        // the last one iterated, and HashMap iteration order is not defined.
                        resultFundMap.put(vo.getFundId(), morningStar);
                    }
                }
            }
            else
            {
                // other asset classes sum the first open fund's counts of each category
                int oneYearNoOfFundsInCat = 0;
                int threeYearNoOfFundsInCat = 0;
                int fiveYearNoOfFundsInCat = 0;
                int tenYearNoOfFundsInCat = 0;
                for (String morningStarCatID : morningStarMap.keySet())
                {
                    // Map keys are already distinct, so this list ends up holding the same
                    // category ids as the key set.
                    if (!morningStarList.contains(morningStarCatID))
                    {
                        morningStarList.add(morningStarCatID);
                    }
                }
                for (String morningStarCatID : morningStarList)
                {
                    int availableOneYearNoOfFundsInCat = 0;
                    int availableThreeYearNoOfFundsInCat = 0;
                    int availableFiveYearNoOfFundsInCat = 0;
                    int availableTenYearNoOfFundsInCat = 0;
                    List<MorningstarPerformanceAndFundRating> fundList = morningStarMap.get(morningStarCatID);
                    for (MorningstarPerformanceAndFundRating vo : fundList)
                    {

                        // Closed funds, those whose status was exactly 'CLOS', never contribute a
                        // count; once a category's count is non-zero, later funds in it are
                        // ignored.
                        if (availableOneYearNoOfFundsInCat == 0 && vo.isClosedFund() == false
                                && vo.getOneYearNumberofFundsInCategory() != null)
                        {
                            availableOneYearNoOfFundsInCat = vo.getOneYearNumberofFundsInCategory();
                        }
                        if (availableThreeYearNoOfFundsInCat == 0 && vo.isClosedFund() == false
                                && vo.getThreeYearNumberofFundsInCategory() != null)
                        {
                            availableThreeYearNoOfFundsInCat = vo.getThreeYearNumberofFundsInCategory();
                        }
                        if (availableFiveYearNoOfFundsInCat == 0 && vo.isClosedFund() == false
                                && vo.getFiveYearNumberofFundsInCategory() != null)
                        {
                            availableFiveYearNoOfFundsInCat = vo.getFiveYearNumberofFundsInCategory();
                        }
                        if (availableTenYearNoOfFundsInCat == 0 && vo.isClosedFund() == false
                                && vo.getTenYearNumberofFundsInCategory() != null)
                        {
                            availableTenYearNoOfFundsInCat = vo.getTenYearNumberofFundsInCategory();
                        }
                    }
                    oneYearNoOfFundsInCat = oneYearNoOfFundsInCat + availableOneYearNoOfFundsInCat;
                    threeYearNoOfFundsInCat = threeYearNoOfFundsInCat + availableThreeYearNoOfFundsInCat;
                    fiveYearNoOfFundsInCat = fiveYearNoOfFundsInCat + availableFiveYearNoOfFundsInCat;
                    tenYearNoOfFundsInCat = tenYearNoOfFundsInCat + availableTenYearNoOfFundsInCat;
                }
                for (String morningStarCatID : morningStarList)
                {
                    List<MorningstarPerformanceAndFundRating> fundList = morningStarMap.get(morningStarCatID);
                    for (MorningstarPerformanceAndFundRating vo : fundList)
                    {
                        morningStar = new MorningstarPerformanceAndFundRating(vo.getFundId());
                        morningStar.setCategoryId(morningStarCatID);
                        morningStar.setOneYearNumberofFundsInCategory(oneYearNoOfFundsInCat);
                        morningStar.setThreeYearNumberofFundsInCategory(threeYearNoOfFundsInCat);
                        morningStar.setFiveYearNumberofFundsInCategory(fiveYearNoOfFundsInCat);
                        morningStar.setTenYearNumberofFundsInCategory(tenYearNoOfFundsInCat);
                        resultFundMap.put(vo.getFundId(), morningStar);
                    }
                }
            }

        }
        return resultFundMap;
    }

    /**
     * Groups every month-end fund by its raw asset class and then by its raw category id into
     * lists of count objects with a closed flag. The underlying fund join is a left outer join, so
     * a fund without one lands under a null category with counts 0, since getInt maps NULL to 0.
     * Keys are not trimmed.
     */
    public static Map<String, Map<String, List<MorningstarPerformanceAndFundRating>>> getMSNoOfFundsInCat(Date periodendingDate)
            throws SystemException
    {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        Map<String, Map<String, List<MorningstarPerformanceAndFundRating>>> assetClassHashMap = new HashMap<String, Map<String, List<MorningstarPerformanceAndFundRating>>>();
        MorningstarPerformanceAndFundRating morningStar = null;
        Map<String, List<MorningstarPerformanceAndFundRating>> morningStarHashMap = null;
        List<MorningstarPerformanceAndFundRating> morningStarList = null;
        // The month-end date appears in the join condition and again in the WHERE clause, which is
        // why the same date is bound to both markers.
        String sql = "SELECT f.investmentid,        f.assetcls,        fm.morningstar_category_id,        fm.morningstar_cat_num_fund_5yr,        fm.morningstar_cat_num_fund_10yr,        fm.morningstar_cat_num_fund_3yr,        fm.morningstar_cat_num_fund_1yr, \t\t  f.FUND_STATUS_CD FROM   PSW100.FUND_MONTH_END f        LEFT OUTER JOIN PSW100.UNDERLYING_FUND fm          ON f.fund_cd = fm.fund_cd  and  f.MONTH_END_DATE= ?         where f.MONTH_END_DATE= ?     GROUP  BY f.assetcls,           f.investmentid,           fm.morningstar_category_id,           f.fund_cd,           fm.morningstar_cat_num_fund_5yr,           fm.morningstar_cat_num_fund_10yr,           fm.morningstar_cat_num_fund_3yr,           fm.morningstar_cat_num_fund_1yr, \t\t\t f.FUND_STATUS_CD  FOR READ ONLY ";
        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        String morningStarCatId = "";
        try
        {
            conn = BaseDatabaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(sql);
            statement.setDate(1, periodendDate);
            statement.setDate(2, periodendDate);
            rs = statement.executeQuery();
            if (rs != null)
            {
                while (rs.next())
                {
                    morningStarCatId = rs.getString("morningstar_category_id");
                    String assetClass = rs.getString("assetcls");
                    String fundStatus = rs.getString("FUND_STATUS_CD");
                    if (assetClassHashMap.get(assetClass) != null)
                    {
                        morningStarHashMap = assetClassHashMap.get(assetClass);
                    }
                    else
                    {
                        morningStarHashMap = new HashMap<String, List<MorningstarPerformanceAndFundRating>>();
                        assetClassHashMap.put(assetClass, morningStarHashMap);
                    }
                    if (morningStarHashMap.get(morningStarCatId) != null)
                    {
                        morningStarList = morningStarHashMap.get(morningStarCatId);
                    }
                    else
                    {
                        morningStarList = new ArrayList<MorningstarPerformanceAndFundRating>();
                        morningStarHashMap.put(morningStarCatId, morningStarList);
                    }
                    morningStar = new MorningstarPerformanceAndFundRating(rs.getString("investmentid"));
                    morningStar.setCategoryId(rs.getString("morningstar_category_id"));
                    morningStar.setOneYearNumberofFundsInCategory(rs.getInt("morningstar_cat_num_fund_1yr"));
                    morningStar.setThreeYearNumberofFundsInCategory(rs.getInt("morningstar_cat_num_fund_3yr"));
                    morningStar.setFiveYearNumberofFundsInCategory(rs.getInt("morningstar_cat_num_fund_5yr"));
                    morningStar.setTenYearNumberofFundsInCategory(rs.getInt("morningstar_cat_num_fund_10yr"));
                    // Only the exact status 'CLOS' marks a fund closed; any other value, null
                    // included, leaves it open.
                    if ("CLOS".equals(fundStatus))
                    {
                        morningStar.setClosedFund(true);
                    }
                    else
                    {
                        morningStar.setClosedFund(false);
                    }
                    morningStarList.add(morningStar);
                }
            }
        }
        catch (SQLException e)
        {
            throw new SystemException(e, "getMSNoOfFundsInCat "
                    + "Problem occurred during getMSNoOfFundsInCat() method call.");
        }
        finally
        {
            close(statement, conn);
        }
        return assetClassHashMap;
    }

	/**
	 * Loads the guaranteed rates of every rate type into a map per rate type and
	 * returns all of these maps keyed by the rate type.
	 */
	public HashMap<String, Map<String, GARates>> getGARatesForAllRateTypes(Date periodendingDate) throws SystemException {
		// Finds the latest class interest rate effective date not after the period end among rows
		// with product key AIP and rate type MO, then for each class id from getAllFundClassMap
		// runs selectInterestRates with that id as the class key. The 3, 5 and 10 year rates are
		// stored in a map by fund id, and each rate type's map replaces the previous one in
		// allGARatesTable.
		if (logger.isDebugEnabled())
			logger.debug("calling HistoricalIreportDAO.getGARatesForAllRateTypes");

		Connection con = null;
		ResultSet rs = null;
		ResultSet dateRS = null;

		PreparedStatement stmt = null;

		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		Date effectiveDate = null;

		try {

			con = getReadUncommittedConnection(className,"jdbc/customerService");

			stmt = con.prepareStatement("select effective_date as effectiveDate from PSW100.class_interest_rate where " +
					" class_product_key = 'AIP' " +
					" and ratetype = 'MO' " +
					" and effective_date =" +
					"(" +
						"select max(cr.effective_date) from PSW100.class_interest_rate cr where cr.effective_date<= ? " +
					") " +
					"fetch first row only");
			stmt.setDate(1, periodendDate);

			dateRS= stmt.executeQuery();

			// An empty result raises a plain Exception, which the catch below wraps as a
			// SystemException just like the SQL failures.
			if (dateRS.next()) {
				effectiveDate= dateRS.getDate("effectiveDate");
			} else {
				throw new Exception("SelectInterestRates.selectInterestRates() - no interest rates found for class: ");
			}

			// Class data is loaded from the database only while fundClassesValues is empty;
			// otherwise the classes already held are reused, whatever period end they came from.
			Set<String> rateTypes = this.getAllFundClassMap(periodendingDate).keySet();

			Iterator<String> rateTypesIterator = rateTypes.iterator();

			while (rateTypesIterator.hasNext()) {
				String rateType = rateTypesIterator.next();
				Map<String, GARates> guaranteedRatesMap = new HashMap<String, GARates>();

				// effectiveDate holds the java.sql.Date returned by getDate, which
				// selectInterestRates casts back; the result set returned is read fully before the
				// next rate type's query.
				rs = selectInterestRates(rateType, effectiveDate, con);

				if (rs != null) {
					while (rs.next()) {
						GARates guaranteedRates = new GARates();
						guaranteedRates.setFundid(rs.getString("FUNDID").trim());
						guaranteedRates.setCurrenteffectivedate(rs.getDate("CURRENTEFFECTIVEDATE"));
						guaranteedRates.setCurrentinterestrate(rs.getBigDecimal("CURRENTINTERESTRATE"));
						guaranteedRates.setPreviouseffectivedate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
						guaranteedRates.setPreviousinterestrate(rs.getBigDecimal("PREVIOUSINTERESTRATE"));
						guaranteedRatesMap.put(guaranteedRates.getFundid(), guaranteedRates);
					}
				}

				// Put the rates into the respective set keyed by rate type
				allGARatesTable.put(rateType, guaranteedRatesMap);
			}

		} catch (Exception e) {
			throw new SystemException(
					e,
					"HistoricalIreportDAO.getGuaranteedFundInterestRatesUsingRateType Problem occurred executing the Query");
		}
		finally {
			// The finally block closes the connection and then the date result set, and a failure
			// there is rethrown as a SystemException.
			if (con != null) {
				try {
					con.close();
					if (dateRS !=null){
						dateRS.close();
					}
				}
				catch(SQLException e) {
					throw new SystemException(e, "HistoricalIreportDAO.getGuaranteedFundInterestRatesUsingRateType Problem occurred executing the Query");
				}
			}
		}


		if (logger.isDebugEnabled())
			logger.debug("exit <- getGARatesForAllRateTypes");

		return allGARatesTable;
	}

	/**
	 * Selects the current and previous interest rates of the 3, 5 and 10 year
	 * guaranteed funds for a class key.
	 */
	public static ResultSet selectInterestRates(String classKey, java.util.Date effectiveDate, Connection con) throws SQLException, Exception {

		// Unions three blocks for 3YC, 5YC and 10YC. Each pairs the current rate at the table's
		// latest effective date not after the given date with the previous rate at the latest date
		// strictly before it, for the given class key and rate type MO. Each block cross joins two
		// one-row subqueries, so it returns no row when either side finds none. The result set
		// returned stays open for the caller to read.
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {

			stmt = con.prepareStatement("select current3.fundId,      current3.currenteffectivedate,      current3.currentInterestRate,      previous3.previousEffectiveDate,      previous3.previousInterestRate  from (select fund_investmentid as fundId,      effective_date as currenteffectivedate,      interest_rate as currentInterestRate      from PSW100.CLASS_INTEREST_RATE a      where a.fund_investmentid = '3YC'          and a.class_product_key = ?          and a.ratetype = 'MO' \t\t\tand a.effective_date = (select max(a.effective_date) from PSW100.class_interest_rate a where a.effective_date<= ?) ) as current3 , (select c.effective_date as previouseffectivedate,      c.interest_rate as previousInterestRate      from PSW100.CLASS_INTEREST_RATE c      where c.fund_investmentid = '3YC'          and c.class_product_key = ?          and c.ratetype = 'MO' \t\t\tand c.effective_date = \t\t\t(select max(b.effective_date) from PSW100.class_interest_rate b      \twhere b.class_product_key = ? and b.ratetype = 'MO' and b.effective_date < ? ) ) as previous3 union select current5.fundId,      current5.currenteffectivedate,      current5.currentInterestRate,      previous5.previousEffectiveDate,      previous5.previousInterestRate  from (select fund_investmentid as fundId,      effective_date as currenteffectivedate,      interest_rate as currentInterestRate      from PSW100.CLASS_INTEREST_RATE a      where a.fund_investmentid = '5YC'          and a.class_product_key = ?          and a.ratetype = 'MO' \t\t\tand a.effective_date = (select max(a.effective_date) from PSW100.class_interest_rate a where a.effective_date<= ? ) ) as current5 , (select c.effective_date as previouseffectivedate,      c.interest_rate as previousInterestRate      from PSW100.CLASS_INTEREST_RATE c      where c.fund_investmentid = '5YC'          and c.class_product_key = ?          and c.ratetype = 'MO' \t\t\tand c.effective_date = \t\t\t(select max(b.effective_date) from PSW100.class_interest_rate b      \twhere b.class_product_key = ? and b.ratetype = 'MO' and b.effective_date < ? ) ) as previous5 union select current10.fundId,      current10.currenteffectivedate,      current10.currentInterestRate,      previous10.previousEffectiveDate,      previous10.previousInterestRate  from (select fund_investmentid as fundId,      effective_date as currenteffectivedate,      interest_rate as currentInterestRate      from PSW100.CLASS_INTEREST_RATE a      where a.fund_investmentid = '10YC'          and a.class_product_key = ?          and a.ratetype = 'MO' \t\t\tand a.effective_date = (select max(a.effective_date) from PSW100.class_interest_rate a where a.effective_date<= ? ) ) as current10 , (select c.effective_date as previouseffectivedate,      c.interest_rate as previousInterestRate      from PSW100.CLASS_INTEREST_RATE c      where c.fund_investmentid = '10YC'          and c.class_product_key = ?          and c.ratetype = 'MO' \t\t\tand c.effective_date = \t\t\t(select max(b.effective_date) from PSW100.class_interest_rate b      \twhere b.class_product_key = ? and b.ratetype = 'MO' and b.effective_date < ? ) ) as previous10 ");

			// All of the 15 question marks here are separate arguments for this
			// complicated query.
			stmt.setString(1, classKey);
			// The markers repeat a five-step pattern per block, key, date, key, key, date, so
			// markers 1, 3 and 4 take the key and 2 and 5 the date for 3YC, and so on for 5YC and
			// 10YC.
			stmt.setDate(2, (java.sql.Date)effectiveDate);
			stmt.setString(3, classKey);
			stmt.setString(4, classKey);
			stmt.setDate(5, (java.sql.Date)effectiveDate);
			stmt.setString(6, classKey);
			stmt.setDate(7, (java.sql.Date)effectiveDate);
			stmt.setString(8, classKey);
			stmt.setString(9, classKey);
			stmt.setDate(10, (java.sql.Date)effectiveDate);
			stmt.setString(11, classKey);
			stmt.setDate(12, (java.sql.Date)effectiveDate);
			stmt.setString(13, classKey);
			stmt.setString(14, classKey);
			stmt.setDate(15, (java.sql.Date)effectiveDate);

			rs = stmt.executeQuery();

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"HistoricalIreportDAO.getFootnotes SQL_SELECT_CLASS_INTEREST_RATES Initialization Failed");
		}

		return rs;
	}


	/**
	 * This method fetches the MarketIndex FootNote Symbols effective at the
	 * period ending date
	 *
	 * @param periodendingDate
	 * @return Map<String, String>
	 */
	public static Map<String, String> getAllMarketIndexFootnote(
			Date periodendingDate) throws SystemException {
		// Returns market index id to footnote symbol at the latest footnote effective date not
		// after the period end, both trimmed; an index with several symbols keeps the last one
		// read.
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Map<String, String> marketIndexFootnote = new HashMap<String, String>(0);
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		try {

			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			statement = conn
					.prepareStatement(
					" select MARKET_INDEX_ID, FOOTNOTE_SYMBOL from PSW100. MARKET_INDEX_FOOTNOTE_HIST     "+
							"where EFFECTIVE_DATE = (select max(effective_date)  "+
							"from PSW100. MARKET_INDEX_FOOTNOTE_HIST      " +
							"where EFFECTIVE_DATE <= ? ) " +
					"        ");

			statement.setDate(1, periodendDate);

			rs = statement.executeQuery();
			while (rs.next()) {
				marketIndexFootnote.put(rs.getString("MARKET_INDEX_ID").trim(), rs.getString("FOOTNOTE_SYMBOL").trim());
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"HistoricalIreportDAO.getFootnotes FundnoteTable Initialization Failed");
		} finally {
			close(statement, conn);
		}


		return marketIndexFootnote;
	}

	/**
	 * This method fetches the funds belonging to a particular GA Contract from
	 * the CONTRACT_FUND_HISTORY table
	 *
	 * @param contractId
	 * @return Hashtable<String, ContractFund>
	 */
	public Hashtable<String, ContractFund> getContractFunds(
			int contractId, Date periodendingDate) throws SystemException {
		// Adds the contract's fund rows whose START_DATE to END_DATE range contains the period
		// end, inclusive at both ends through BETWEEN, to contractFundTable keyed by trimmed fund
		// id, with selected true only for "Y". Entries from other contracts loaded earlier on this
		// instance stay in the table.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractFunds()");
		}

		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement statement = null;
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		try {

			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			statement = conn
					.prepareStatement(
					" SELECT contractnumber, fund_investmentid as fundid, packageflag, selectedflag, ratetype " +
					" FROM  PSW100.CONTRACT_FUND_HISTORY where contractnumber= ? " +
					"and ? between START_DATE and END_DATE ");

			statement.setInt(1, contractId);
			statement.setDate(2, periodendDate);
			if (logger.isDebugEnabled())
			{
				logger.debug("calling SQL SQL_SELECT_CONTRACT_FUNDS");
			}
			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					ContractFund contractFund = new ContractFund();
					String fundId = rs.getString("FUNDID").trim();
					// SELECTEDFLAG and RATETYPE are trimmed without a null check, so a NULL in
					// either throws NullPointerException, which escapes the SQLException catch.
					String selected = rs.getString("SELECTEDFLAG").trim();
					String rateType = rs.getString("RATETYPE").trim();

					contractFund.setInvestmentId(fundId);
					contractFund.setSelected(selected.equals("Y"));
					contractFund.setRateType(rateType);	
					contractFundTable.put(fundId, contractFund);
				}
			}


		} catch (SQLException e) {
			throw new SystemException(
					e,
					"HistoricalIreportDAO.SELECT_CONTRACT_FUNDS Problem occurred during SELECT_CONTRACT_FUNDS SQL QUERY.");
		} finally {
			close(statement, conn);

		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- SELECT_CONTRACT_FUNDS");
		}

		return contractFundTable;
	}

	/**
	 * This method fetches the fund from Fund table
	 *
	 * @param fundId
	 * @return Fund
	 */
	public Fund getFund(String fundId, Date periodendingDate) throws SystemException {
		// Loads the whole fund table on first use and then answers from it; once the table is
		// non-empty the period end of later calls is not used. A period end with no funds leaves
		// it empty, so the next call queries again.
		if (fundTableValues.isEmpty())
			fundTableValues = getFundTable(periodendingDate);

		return (Fund) fundTableValues.get(fundId);
	}

	/**
	 * This method fetches the FundMetrics from Fundmetrics table
	 *
	 * @param investmentId
	 * @return FundMetrics
	 */
	public FundMetrics getFundMetrics(String investmentId, String rateType, Date periodendingDate)
			throws SystemException {
		// Same lazy pattern over fundMetricesTable, which after the first load is the
		// fundMetricsTable map; the key parts are joined without trimming, so callers must pass
		// trimmed id and rate type.
		if (fundMetricesTable.isEmpty())
			fundMetricesTable = getFundMetrics(periodendingDate);

		// metrics are keyed by investment id followed by rate type
		return (FundMetrics) fundMetricesTable.get(investmentId+rateType);
	}

	/**
	 * This method fetches the Guaranteed Rates from the
	 * CONTRACTINTRATES_MONTH_END table
	 *
	 * @param contractNumber
	 * @return Map<String, GARates>
	 */
	public static Map<String, GARates> getGARatesForContract(
			String contractNumber, Date periodendingDate) throws SystemException {

		// Reads the stored current and previous rates and effective dates per fund for one
		// contract and period end, keyed by trimmed fund id; unlike getGARatesForAllRateTypes it
		// computes no dates, binds the contract number as a string and touches no instance state.
		if (logger.isDebugEnabled())
			logger.debug("calling HistoricalIreportDAO.getGARatesForContract");

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Map<String, GARates> contractGARates = new HashMap<String, GARates>();
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		try{

			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			statement = conn
					.prepareStatement(
					" SELECT  CONTRACTNUMBER, FUND_INVESTMENTID AS FUNDID, CURINTEFFDATE AS CURRENTEFFECTIVEDATE, " +
					"CURINTRATE AS CURRENTINTERESTRATE, PREVINTEFFDATE AS PREVIOUSEFFECTIVEDATE, " +
					"PREVINTRATE AS PREVIOUSINTERESTRATE  FROM PSW100.CONTRACTINTRATES_MONTH_END WHERE CONTRACTNUMBER= ? " +
					" AND MONTH_END_DATE = ? " +
					" FOR READ ONLY ");

			statement.setString(1, contractNumber);
			statement.setDate(2, periodendDate);
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				while (rs.next()) {

					GARates guaranteedRates = new GARates();
					guaranteedRates.setFundid(rs.getString("FUNDID").trim());
					guaranteedRates.setCurrenteffectivedate(rs.getDate("CURRENTEFFECTIVEDATE"));
					guaranteedRates.setCurrentinterestrate(rs.getBigDecimal("CURRENTINTERESTRATE"));
					guaranteedRates.setPreviouseffectivedate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
					guaranteedRates.setPreviousinterestrate(rs.getBigDecimal("PREVIOUSINTERESTRATE"));
					contractGARates.put(guaranteedRates.getFundid(), guaranteedRates);

				}
			}

		} catch (SQLException e) {

			throw new SystemException(
					e,
					"HistoricalIreportDAO.getGARatesForContract Problem occurred during call.");
		}
		finally {
			close(statement, conn);

		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getGARatesForContract");

		return contractGARates;
	}

	/**
	 * Loads the cached data on the first call and returns the list of asset
	 * classes
	 */
	public List getAllAssetClasses(Date periodendingDate) {
		// The flag is cleared before loading, so the loaders run at most once through this method
		// even if they fail; each loader logs its own failure and leaves its field unchanged. The
		// returned list is the one loadAssetClasses set, empty if that load failed.
		if (loadAllAssetClasses) {
			loadAllAssetClasses = false;
			loadFunds(periodendingDate);
			loadRiskCategories(periodendingDate);
			loadAssetClasses(periodendingDate);
			loadAssetCategories(periodendingDate);
			loadAssetCategoryGroups(periodendingDate);
			loadFundClasses(periodendingDate);
		}
		return assetClasses;
	}

	/**
	 * This method fetches the fund footnote from Fundnote table
	 *
	 * @param fundId
	 * @return FundFootnote
	 */
	public FundFootnote getFundFootnote(String fundId, Date periodendingDate, boolean executedFirstTime)
			throws SystemException {
		// Loads the footnotes once, while footNoteTable is empty, then answers by fund id; a fund
		// with no ROR footnote gets null.
		if (footNoteTable.isEmpty())
			footNoteTable = getFootnotes(periodendingDate);
		return (FundFootnote) footNoteTable.get(fundId);
	}

	/**
	 * Load all funds from the database and store them in memory
	 */
	private void loadFunds(Date periodendingDate) {
		// Load Fund List
		if (logger.isDebugEnabled())
			logger.debug("entry -> loadFunds");
		// Puts each FundVO into funds by id and records a background colour per risk category
		// code. An empty fund list is raised as an Exception so it is logged like a query failure;
		// every failure is logged through LogUtility and not rethrown, leaving whatever was loaded
		// so far.
		try {
			Collection allFunds = getAllFunds(periodendingDate);

			if (allFunds.isEmpty())
				throw new Exception("Fund List should not be empty.");
			Iterator fundList = allFunds.iterator();

			FundVO vo = null;
			while (fundList.hasNext()) {
				vo = (FundVO) fundList.next();
                this.funds.put(vo.getId(), vo);
                
                // Funds other than LSF and LSG always set the background colour of their risk category;
                // LSF and LSG only set it when no colour is stored for that category yet.
                if ((!vo.getAssetClass().equals("LSF") && !vo.getAssetClass().equals("LSG")) || (riskCategoryBkgColor.get(vo.getRiskCategoryCode()) == null)){
                    // Example: if an LSF fund of category GR is read first its colour is stored; a
                    // later fund of another class in GR replaces it, while a later LSG fund in GR
                    // does not.
                    riskCategoryBkgColor.put(vo.getRiskCategoryCode(), vo.getBgColor());    
                }
			}

		} catch (Exception e) {
			SystemException se = new SystemException(e,
            		"com.teldelor.pension.ps.cache.FundInfoCache",
                    "loadFunds",
                    "loadFunds failed.");
    		LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- loadFunds");
	}

	/**
	 * Load all Risk Categories from the database and store them in memory
	 */
	private void loadRiskCategories(Date periodendingDate) {
		// load Risk Categories
		if (logger.isDebugEnabled())
			logger.debug("entry -> loadRiskCategories");
		// Replaces riskCategories with the groups for the period end; on failure the previous list
		// stays and the error is only logged.
		try {
			riskCategories =  getAllRiskCategories(periodendingDate);

		} catch (Exception e) {
			SystemException se = new SystemException(e,
            		"com.teldelor.pension.ps.cache.FundInfoCache",
                    "loadRiskCategories",
                    "loadRiskCategories failed.");
    		LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- loadRiskCategories");
	}

	/**
	 * Return all Risk Category objects for the period ending date.
	 */
	public ArrayList<RiskCategoryVO> getAllRiskCategories(Date periodendingDate) throws SystemException {
		// Reads every column of the month-end investment group table for the period end in ORDER
		// order and keeps, through addRiskCategory, the groups that have a name.
		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllRiskCategories()");

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		ArrayList<RiskCategoryVO> riskCategories =  new ArrayList<RiskCategoryVO>();
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		try {
			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			statement = conn.prepareStatement("SELECT * FROM PSW100. INVESTMENTGROUP_MONTH_END where MONTH_END_DATE = ? ORDER BY ORDER");
			statement.setDate(1, periodendDate);
			if (logger.isDebugEnabled()) {
				logger.debug("calling SQL for risk categories");
			}
			statement.execute();
			rs = statement.getResultSet();

			riskCategories.addAll(addRiskCategory(rs));
		} catch (SQLException e) {
			throw new SystemException(e,"HistoricalIreportDAO.getAllRiskCategories" + "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getAllRiskCategories");

		return riskCategories;
	}

	/**
	 * A helper method to create the Collection containing all the Risk
	 * Categories
	 */
	public static Collection<RiskCategoryVO> addRiskCategory(final ResultSet rs)
			throws SQLException {
		// Builds a RiskCategoryVO from GROUPNAME, ORDER, FONTCOLOR and COLORCODE for each row,
		// skipping rows with a null name; ORDER is read as text. The result set is read to the end
		// but not closed here.
		Collection<RiskCategoryVO> categories = new ArrayList<RiskCategoryVO>();
		if (rs != null) {
			while (rs.next()) {
				String riskCategoryName = rs.getString("GROUPNAME");
				String backgroundColor = rs.getString("COLORCODE");
				String fontColor = rs.getString("FONTCOLOR");
				String order=rs.getString("ORDER");

				if (riskCategoryName != null) {
					RiskCategoryVO category = new RiskCategoryVO(
							riskCategoryName,order, fontColor, backgroundColor);
					categories.add(category);
				}
			}
		}
		return categories;
	}

	/**
	 * Load all Asset Classes from the database and store them in memory
	 */
	private void loadAssetClasses(Date periodendingDate) {
		// Replaces assetClasses with the list from getAllAssetClasses1; a failure is logged and
		// the previous list kept.
		if (logger.isDebugEnabled())
			logger.debug("entry -> loadAssetClasses");
		// get all asset classes and store the list
		try {
			assetClasses = getAllAssetClasses1(periodendingDate);
		} catch (Exception e) {
			SystemException se = new SystemException(e, "com.teldelor.pension.ps.cache.FundInfoCache",
					"loadAssetClasses", "loadAssetClasses failed.");
			LogUtility.logSystemException(applicationId, se);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- loadAssetClasses");
	}

	/**
	 * Query the database to return a list of all Asset Classes.
	 */
	private static List<AssetClassVO> getAllAssetClasses1(Date periodendingDate) throws SystemException {
		// Reads asset class id, description and order for the period end in ORDER order. Id and
		// description are trimmed without null checks, so a NULL in either throws
		// NullPointerException, which escapes the SQLException catch.
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
		List<AssetClassVO> assetClasses = new ArrayList<AssetClassVO>();
		try {
			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			statement = conn
					.prepareStatement("SELECT ASSETCLS, "+
							"ASSETCLS_DESC, "+
					"ORDER FROM PSW100. ASSETCLSGROUP_MONTH_END where MONTH_END_DATE= ? ORDER BY ORDER");
			statement.setDate(1, periodendDate);

			if (logger.isDebugEnabled()) {
				logger.debug("calling SQL for all asset classes");
			}
			statement.execute();
			rs = statement.getResultSet();

			while (rs.next()) {
				String assetClass = rs.getString("ASSETCLS").trim();
				String assetClassDesc = rs.getString("ASSETCLS_DESC").trim();
				int order = rs.getInt("ORDER");
				AssetClassVO vo = new AssetClassVO(assetClass, order, assetClassDesc);

				// Example: an id of three spaces trims to an empty string and is left out of the
				// list.
				if (assetClass.length() > 0) {
					assetClasses.add(vo);
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"HistoricalIreportDAO.getAllAssetClasses "
					+ "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getAllAssetClasses");
		}

		return assetClasses;
	}

    /**
     * A failure is logged through LogUtility and not rethrown, so assetCategories keeps its
     * previous value.
     */
    private void loadAssetCategories(Date periodendingDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadAssetCategories");
		}
		try {
			assetCategories = getAllAssetCategoryGroupsMap(periodendingDate);
		} catch (Exception e) {
			SystemException se = new SystemException(
					e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadAssetCategories",
					"loadAssetCategories failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadAssetCategories");
		}
	}

	/**
	 * Takes the group map already held when getAllAssetCategoryGroups has filled it, otherwise
	 * loads it for this period end; failures are logged, not thrown.
	 */
	private void loadAssetCategoryGroups(Date periodendingDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadAssetCategoryGroups");
		}
		try {
			assetCategoryGroups = getAllAssetCategoryGroupsMap(periodendingDate);
		} catch (Exception e) {
			SystemException se = new SystemException(
					e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadAssetCategoryGroups",
					"loadAssetCategoryGroups failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadAssetCategoryGroups");
		}
	}
	
	/**
	 * Sets fundClasses to the class map, which is loaded only while fundClassesValues is still
	 * empty and so may come from an earlier period end; failures are logged.
	 */
	private void loadFundClasses(Date periodendingDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadFundClasses");
		}
		try {
			fundClasses = getAllFundClassMap(periodendingDate);
		} catch (Exception e) {
			SystemException se = new SystemException(
					e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadFundClasses",
					"loadFundClasses failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadFundClasses");
		}
	}
    /**
     * Gets all funds with a risk category for the given month-end date.
     */
    public Collection<FundVO> getAllFunds(Date periodendingDate) throws SystemException {
        // Runs a plain SELECT through prepareCall, joining month-end funds to their investment
        // group for the same date and keeping funds with ORDER up to 13. A CASE maps ORDER values
        // 0 to 7 and 13 to two-letter codes returned as RISKCATEGORYCODE_INC_LS; orders 8 to 12
        // give NULL there. addFund keeps only rows with a risk category code.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllFunds()");
        }
        
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        Collection<FundVO> fundList = new ArrayList<FundVO>();
        
        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        
        try {
            conn = getReadUncommittedConnection(className,  "jdbc/customerService");
            String sql = null;
            sql = "\t\tSELECT                \t      RTRIM(F.INVESTMENTID) AS ID,                            " +
            		"\t      F.FUNDNAME AS NAME,                                     " +
            		"\t      F.FUNDCATEGORY AS CATEGORY,                             "	+
            		"\t      F.FUNDTYPE AS TYPE,                                     "	+ 
            		"\t      F.SORTNUMBER AS SORTNUMBER,                             "	+ 
            		"\t      F.ORDER AS RISKCATEGORY,                                "	+ 
            		"\t      F.RISK_CATEGORY_CD AS RISKCATEGORYCODE,                 "	+ 
            		"\t      F.ASSETCLS AS ASSETCLASS,                               "	+ 
            		"\t      F.ORDER AS ORDER,                                       "	+ 
            		"\t      IG.FONTCOLOR AS FONTCOLOR,                              "	+ 
            		"\t      IG.COLORCODE AS BACKGROUNDCOLOR,                        "	+ 
            		"\t      ( CASE F.ORDER                                          "	+ 
            		"\t          WHEN 0 THEN 'LC'                                    "	+ 
            		"\t          WHEN 1 THEN 'LS'                                    "	+ 
            		"\t          WHEN 2 THEN 'GW'                                    "	+ 
            		"\t          WHEN 3 THEN 'AG'                                    "	+ 
            		"\t          WHEN 4 THEN 'GR'                                    "	+ 
            		"\t          WHEN 5 THEN 'GI'                                    "	+ 
            		"\t          WHEN 6 THEN 'IN'                                    "	+ 
            		"\t          WHEN 7 THEN 'CN'                                    "	+ 
            		"\t          WHEN 13 THEN 'PB'                                   "	+ 
            		"\t        END ) AS RISKCATEGORYCODE_INC_LS                      "	+ 
            		"\t FROM                                                         "	+ 
            		"\t      PSW100.FUND_MONTH_END F,                                "	+ 
            		"\t      PSW100.INVESTMENTGROUP_MONTH_END IG                     "	+ 
            		"\t WHERE                                                        "	+ 
            		"\t      F.ORDER = IG.ORDER AND F.MONTH_END_DATE = ?   " +
            		"\t\t  and IG.MONTH_END_DATE= ? and F.ORDER <= 13    ";
            
            statement = conn.prepareCall(sql);
            // The same period end binds the fund filter and the group filter, so each fund joins
            // only the group row of its own month.
            statement.setDate(1, periodendDate);
            statement.setDate(2, periodendDate);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: GET_FUND_LIST");
            }
            statement.execute();
            rs = statement.getResultSet();
            
            fundList.addAll(addFund(rs));
            
        } catch (SQLException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getAllFunds "
                            + "Problem occurred during GET_FUND_LIST stored proc call.");
        } finally {
            close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllFunds");
        }
        return fundList;
    }
    
    /**
     * Creates a collection of Funds.
     * 
     * @param rs
     * @return
     * @throws SQLException
     */
    public static Collection<FundVO> addFund(ResultSet rs) throws SQLException {
        
        // Creates a FundVO for each row whose RISKCATEGORYCODE is not null, using the id already
        // right-trimmed in SQL; getInt turns a NULL sort number into 0.
        Collection<FundVO> funds = new ArrayList<FundVO>();
        
        String id;
        String name;
        String riskCategoryCode;
        String type;
        String fontColor;
        String bgColor;
        String riskCatWithLS;
        int sortNumber;
        String assetClass;
        
        if (rs != null) {
            while (rs.next()) {
                id = rs.getString("ID");
                name = rs.getString("NAME");
                riskCategoryCode = rs.getString("RISKCATEGORYCODE");
                type = rs.getString("TYPE");
                fontColor = rs.getString("FONTCOLOR");
                bgColor = rs.getString("BACKGROUNDCOLOR");
                riskCatWithLS = rs.getString("RISKCATEGORYCODE_INC_LS");
                sortNumber = rs
                        .getInt("SORTNUMBER");
                assetClass = rs.getString("ASSETCLASS");

                if (riskCategoryCode != null) {
                    FundVO fund = new FundVO(id, name, riskCategoryCode, type, fontColor, bgColor, riskCatWithLS, sortNumber, assetClass);
                    funds.add(fund);
                }
            }
        }
        return funds;
    }

    /**
     * The method retrieves a Contract object by Contract Number.
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    public static Contract retrieveContractByContractNumber(String contractNumber, Date date) 
            throws SystemException {

        // Rejects a null or empty contract number up front, converts it to an Integer for the
        // query and maps the row onto a Contract bean through the four listed property names. When
        // a contract is found, its packaged funds for the given date are attached; otherwise null
        // is returned.
        logger.info("Start of retrieveContractByContractNumber().");

        Contract result = null;

        if (StringUtils.isEmpty(contractNumber)) {
            throw new IllegalArgumentException("Empty contract number");
        }
        
        String SQL_SELECT_CONTRACT_BY_CONTRACT_NUMBER = " SELECT  " +
        " C.CONTRACTNUMBER AS CONTRACT_NUMBER          " +
        ", RTRIM(C.PRODUCT_PRODUCTID) AS PRODUCT_ID    " +
        ", C.SUBSIDIARYCODE AS SUBSIDIARY_CODE         " +
        ", C.FUND_PACKAGE_SERIES                        " +
        "FROM                                          " +
        "PSW100.CONTRACT C                           " +
        "WHERE" +
        "\tC.CONTRACTNUMBER = ?        ";

        StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", 
                SQL_SELECT_CONTRACT_BY_CONTRACT_NUMBER,
                new StoredProcedureHandler.OutputDefinition[] { 
                        new StoredProcedureHandler.BeanOutputDefinition(Contract.class, 
                                new String[] { "contractNumber", "productId", "subsidiaryCode", "fundPackageSeries" }, 
                                StoredProcedureHandler.ONE) });

        Object[] objects = null;
        
        
        try 
        {
            // A number that is not a valid integer becomes a DAOException in
            // convertContractStringToInteger and then a SystemException here, with no cause
            // attached.
            objects = handler.execute(new Object[] { getContractNumber(contractNumber) });
            result = (Contract) objects[0];
        } 
        catch (DAOException e) 
        {
            throw new SystemException("HistoricalIreportDAO exception occured while executing SQL_SELECT_CONTRACT_BY_CONTRACT_NUMBER");
        }

        if (result != null) 
        {
            Collection<com.teldelor.pension.service.fund.standardreports.valueobject.Fund> packagedFunds = retrieveFundsByContractNumber(contractNumber, date);
            result.setFunds(packagedFunds);
        }

        return result;
    }

    /**
     * This method retrieves a Collection of packaged funds by Contract number
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    private static Collection<com.teldelor.pension.service.fund.standardreports.valueobject.Fund> retrieveFundsByContractNumber(String contractNumber, Date date) throws SystemException {
    	// Lists the contract's funds whose history range holds the date, START_DATE on or before
    	// it and END_DATE after it, with asset class, rate type and the underlying fund's
    	// indicator and family code at that month end; the inner join drops funds without an
    	// underlying month-end row. The array from the handler is wrapped with Arrays.asList, so
    	// the returned list has a fixed size.
    	Collection<com.teldelor.pension.service.fund.standardreports.valueobject.Fund> funds = new ArrayList<com.teldelor.pension.service.fund.standardreports.valueobject.Fund>();
        logger.info("Start of retrieveFundsByContractNumber().");

        String SQL_SELECT_CONTRACT_FUNDS_FOR_IREPORT = 
        " select         " +
        "RTRIM(f.investmentid) as investmentid             " +
        ", RTRIM(f.assetcls) as asset_class                  " +
        ", cf.ratetype                                       " +
        ", fm.nml_fund_ind                                   " +
        ", fm.fund_family_cd                                         " +
        "from                                                  " +
        "PSW100.fund_base f                                " +
        ", PSW100.CONTRACT_FUND_HISTORY cf                   " +
        ", PSW100.UNDERLYING_FUND_MONTH_END fm                   " +
        "where        " +
        "cf.contractnumber = ?                     " +
        "and f.investmentid = cf.fund_investmentid               " +
        "and  cf.START_DATE<= ?                        " +
        "and cf.END_DATE > ?                        " +
        "and    f.fund_cd = fm.fund_cd                         " +
        "and fm.MONTH_END_DATE = ?                        ";

        StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", 
                SQL_SELECT_CONTRACT_FUNDS_FOR_IREPORT,
                new StoredProcedureHandler.OutputDefinition[] { 
                        new StoredProcedureHandler.BeanOutputDefinition(com.teldelor.pension.service.fund.standardreports.valueobject.Fund.class, 
                                new String[] { 
                                        "investmentid", 
                                        "assetcls",
                                        "ratetype", 
                                        "nmlFundInd", 
                                        "fundFamilyCd" }, 
                                StoredProcedureHandler.MANY) });

        Object[] objects = null;

        try 
        {
            // The date binds three markers: the start bound, the end bound and the underlying fund
            // month-end filter.
            objects = handler.execute(new Object[] { getContractNumber(contractNumber), date, date, date });
            
            funds = Arrays.asList((com.teldelor.pension.service.fund.standardreports.valueobject.Fund[])objects[0]);
            return funds;
        } 
        catch (DAOException e) 
        {
            throw new SystemException("HistoricalIreportDAO exception occured while executing SQL_SELECT_CONTRACT_FUNDS_FOR_IREPORT");
        }

    }

    private static Integer getContractNumber(String contractNumber) throws DAOException {
        return convertContractStringToInteger(contractNumber, "Contract Number");
    }

    /**
     * Example: "12345" gives 12345, while "12A45" or null fails and is reported with the label, as
     * in "Couldn't convert Contract Number: 12A45 to an integer."
     */
    protected static Integer convertContractStringToInteger(String string, String stringName) throws DAOException {
        try {
            return new Integer(string);
        } catch (NumberFormatException e) {
            throw new DAOException("Couldn't convert " + stringName + ": " + string + " to an integer.");
        }
    }

    /**
	 * Loads the fund data for the given month-end date and returns the risk
	 * categories.
	 */
	public RiskCategoryVO[] getAllRiskCategoriesWithMonthEndDate(
			Date monthEndDate) {
		// Unlike getAllAssetClasses this runs all six loaders on every call, regardless of the
		// flag, then returns the risk categories as an array; failures are only logged, so the
		// array can be empty or hold an earlier load.
		loadFunds(monthEndDate);
		loadRiskCategories(monthEndDate);
		loadAssetClasses(monthEndDate);
		loadAssetCategories(monthEndDate);
		loadAssetCategoryGroups(monthEndDate);
		loadFundClasses(monthEndDate);

		return (RiskCategoryVO[]) riskCategories
				.toArray(new RiskCategoryVO[0]);
	}
	
	/**
	 * To get footnote table data
	 * 
	 * @return Map
	 * @throws SystemException
	 */
	public Map<String, String> getFootNotesSymbolsForFundID(Date date) throws SystemException {
        // Same query as getFootnotes but returns a new map of fund id to a single symbol, keeping
        // the last row read when a fund has several; nothing is cached on the instance.
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        Map<String, String> marketIndexFootnote = new HashMap<String, String>(0);

        java.sql.Date monthEndDate = SqlSupport.convertToSqlDate(date);

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
                    .prepareStatement("  SELECT a.FUND_INVESTMENTID,a.FOOTNOTESYMBOL FROM "
                    		+ "\t\t\t\t\t"
                            + "PSW100. FUND_FOOTNOTE_HIST a WHERE a.WEBPAGE = 'ROR' and a.FOOTNOTESYMBOL != ' ' and        "+
                               "EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) FROM                   "+
                               "PSW100. FUND_FOOTNOTE_HIST  WHERE EFFECTIVE_DATE <= ? "+
                               ")     GROUP BY a.FUND_INVESTMENTID, a.FOOTNOTESYMBOL                       ORDER BY a.FUND_INVESTMENTID FOR READ ONLY"
                            + "                         ");
            statement.setDate(1, monthEndDate);
            rs = statement.executeQuery();
            while (rs.next()){
         		   marketIndexFootnote.put(rs.getString("FUND_INVESTMENTID").trim(),rs.getString("FOOTNOTESYMBOL").trim());
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getFootnotes " + "FundnoteTable Initialization Failed");
        } finally {
            close(statement, conn);
        }
        return marketIndexFootnote;
    }
	
	/**
	 * Obtain the Contract Status for given Contract 
	 * 
	 * @return String
	 * @throws SystemException
	 */
	
	public String getContractStatusForGivenContract(String contractNumber, Date processEndDate) throws SystemException {
        // Returns the company id column from the first contract row with status AC, DI, CF or IA
        // and effective date on or before the period end, or null when none matches; with several
        // qualifying rows and no ORDER BY, which row comes first is up to the database.
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        String companyCode =null;
        java.sql.Date monthEndDate = SqlSupport.convertToSqlDate(processEndDate);
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(
          		  "SELECT TELDELOR_COMPANY_ID " +
          		  " FROM                    " + 
          		  "PSW100. CONTRACT_CS where                               "+                          
                          "CONTRACT_STATUS_CODE in ('AC','DI','CF','IA')                    "+
                           "and CONTRACT_ID = ? and EFFECTIVE_DATE <= ? ");
            statement.setString(1, contractNumber);
            statement.setDate(2, monthEndDate);
            rs = statement.executeQuery();
            if(rs != null && rs.next()) {
            	companyCode = rs.getString("TELDELOR_COMPANY_ID".trim());
            }
		} catch (SQLException e) {
			throw new SystemException(e, " Contract status is Not avaliable "
					+ contractNumber);
		} finally {
			close(statement, conn);
		}
		return companyCode;
	}
	
	/**
	 * To get Guaranteed Fund(s) interest rates table data
	 *     
	 * @param Date
	 * @param String - contractId
	 * @return GuaranteedFundInterestRates
	 * @throws SystemException
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(
			String contractId, Date periodendingDate) throws SystemException {
		// Fills one GuaranteedFundInterestRates from the contract's stored rates at the period
		// end: current and previous rates from the 3YC, 5YC and 10YC rows, with the effective
		// dates taken from the 3YC row only. getDouble turns a NULL rate into 0.0, and a fund
		// missing for the contract leaves its fields at their defaults.
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		GuaranteedFundInterestRates guaranteedFundInterestRates = new GuaranteedFundInterestRates();

		java.sql.Date periodendDate = SqlSupport
				.convertToSqlDate(periodendingDate);

		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			String sql = null;
			sql = " SELECT "
					+ " CONTRACTNUMBER, "
					+ "FUND_INVESTMENTID AS FUNDID, "
					+ "CURINTEFFDATE AS CURRENTEFFECTIVEDATE, "
					+ "CURINTRATE AS CURRENTINTERESTRATE, "
					+ "PREVINTEFFDATE AS PREVIOUSEFFECTIVEDATE, "
					+ "PREVINTRATE AS PREVIOUSINTERESTRATE "
					+ " FROM PSW100.CONTRACTINTRATES_MONTH_END "
					+ "WHERE CONTRACTNUMBER= ? "					
					+ " AND MONTH_END_DATE = ? "
					+ " FOR READ ONLY ";
			statement = conn.prepareStatement(sql);

			if (logger.isDebugEnabled()) {
				logger.debug("calling GET_GUA_INT_RATES_USING_CONTRACTID");
			}
			// parseInt throws NumberFormatException, not SQLException, for a non-numeric id, so it
			// escapes the catch below after the finally block closes the statement and connection.
			statement.setInt(1, Integer.parseInt(contractId));
			statement.setDate(2, periodendDate);
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				while (rs.next()) {
					String fundId = rs.getString("FUNDID").trim();
					contractId = rs.getString("CONTRACTNUMBER").trim();
					if (StringUtils.equals(fundId, "3YC")) {
						guaranteedFundInterestRates.setCurrentEffectiveDate(rs
								.getDate("CURRENTEFFECTIVEDATE"));
						guaranteedFundInterestRates
								.setPreviousEffectiveDate(rs
										.getDate("PREVIOUSEFFECTIVEDATE"));
						guaranteedFundInterestRates
								.setCurrent3YrInterestRate(rs
										.getDouble("CURRENTINTERESTRATE"));
						guaranteedFundInterestRates
								.setPrevious3YrInterestRate(rs
										.getDouble("PREVIOUSINTERESTRATE"));
					}
					if (StringUtils.equals(fundId, "5YC")) {
						guaranteedFundInterestRates
								.setCurrent5YrInterestRate(rs
										.getDouble("CURRENTINTERESTRATE"));
						guaranteedFundInterestRates
								.setPrevious5YrInterestRate(rs
										.getDouble("PREVIOUSINTERESTRATE"));
					}
					if (StringUtils.equals(fundId, "10YC")) {
						guaranteedFundInterestRates
								.setCurrent10YrInterestRate(rs
										.getDouble("CURRENTINTERESTRATE"));
						guaranteedFundInterestRates
								.setPrevious10YrInterestRate(rs
										.getDouble("PREVIOUSINTERESTRATE"));
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"HistoricalIreportDAO.getGuaranteedFundInterestRatesUsingContract "
							+ "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getGuaranteedFundInterestRatesUsingContract");
		}
		return guaranteedFundInterestRates;
	}
	
	public HashMap<String, AssetCategoryGroup> getAllAssetCategoryGroupsMap(
			Date periodendingDate) throws SystemException {

		// Returns the group map already held if it has entries, otherwise loads it; once loaded,
		// the period end passed in is not used.
		if (assetCategoryGroupsValues.isEmpty()) {
			return getAllAssetCategoryGroups(periodendingDate);
		} else {
			return assetCategoryGroupsValues;
		}
	}
	
	private LinkedHashMap<String, FundClassVO> getAllFundClassMap(
			Date periodendingDate) throws SystemException {
		// Same cache-or-load rule for the fund classes; because the returned map is
		// fundClassesValues itself, callers share and see later additions to it.
		if (fundClassesValues.isEmpty()) {
			return getAllFundClasses(periodendingDate);
		} else {
			return fundClassesValues;
		}
	}

		/**
	 * @param fundPerformanceTable
	 * @throws SystemException
	 */
	public static void getSvgifFundDisclosure(
			HashMap<String, Object> fundPerformanceTable)
			throws SystemException {

		// For each default SVGIF fund, fetches the shared disclosure document, puts the fund's
		// crediting rate followed by % in place of {0}, and stores the text on that fund's CL0
		// entry, creating the entry when absent. Example: "Rate {0}" with a rate of 3.25 becomes
		// "Rate 3.25%". The same content is looked up once per fund.
		String disclosure = null;
		String fundId = null;
		String creditRating = null;
		String classId = "CL0";
		MutableDocumentContent content = null;

		List<SvgifFund> defaultSvgifFund = FundDAO.getSVGIFDefaultFunds();

		if (defaultSvgifFund != null) {
			for (SvgifFund svgFund : defaultSvgifFund) {
				fundId = svgFund.getFundId();
				creditRating = svgFund.getFundCreditingRate();

				content = (MutableDocumentContent) BrowseServiceDelegateFromService.INSTANCE
						.findContent(Constants.SVGIF_FUND_DISCLOSURE,
								ContentTypeManager.instance().DOCUMENT_CONTENT,
								Location.US, true);

				if (content != null) {
					disclosure = content.getText();
					// String.replace swaps every occurrence, so a text holding {0} twice shows the
					// rate twice.
					if (disclosure.contains("{0}"))
						disclosure = disclosure.replace("{0}", creditRating
								+ "%");

				}

				// The class id is fixed, so the key is the fund id followed by CL0, the same id
				// plus class form that getFundDisclosure uses for its entries.
				FundStandardDeviationAndUnitValues fundDisclosure = (FundStandardDeviationAndUnitValues) fundPerformanceTable
						.get(fundId + classId);
				if (fundDisclosure != null) {
					fundDisclosure.setFundDisclosureText(disclosure);
					fundPerformanceTable.put(fundId + classId, fundDisclosure);
				} else {
					fundDisclosure = new FundStandardDeviationAndUnitValues(
							fundId, classId);
					fundDisclosure.setFundDisclosureText(disclosure);
					fundPerformanceTable.put(fundId + classId, fundDisclosure);
				}
			}

		}
	}

}
