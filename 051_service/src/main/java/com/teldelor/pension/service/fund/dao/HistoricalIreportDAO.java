package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.coretool.model.common.GlobalDataHistorical;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.AssetCategory;
import com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.ContractFund;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.GARates;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Loads historical fund data for a given period-ending date.
 */
public class HistoricalIreportDAO extends BaseDatabaseDAO implements Serializable {
    public static final Logger logger = Logger.getLogger(HistoricalIreportDAO.class);
    private static final String className = HistoricalIreportDAO.class.getName();

    // asset classes
    private static final String ASSET_CLASS_ID_LIFESTYLE = "LSF";
    private static final String ASSET_CLASS_ID_LIFECYCLE = "LCF";

    // Rate of returns
    private static final String ROR_1YRQE = "ror1yrQe";
    private static final String ROR_3YRQE = "ror3yrQe";
    private static final String ROR_5YRQE = "ror5yrQe";
    private static final String ROR_10YRQE = "ror10yrQe";
    
    /**
     * This holds the same code as ASSET_CLASS_ID_LIFESTYLE, so a comparison against either
     * constant matches the same asset class.
     */
    private static final String ASSET_CLASS_LIFESTYLE = "LSF";
    private static final String ASSET_CLASS_GIFL = "LSG";


    // Cached ClassInformation objects
    private static Map<String, ClassInformation> classInformationMap = new HashMap<String, ClassInformation>();

    /**
     * This is static and starts as null, so its value is shared across all instances of the DAO.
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
    private Map<String, Date> currentQuarterlyAsOfDates = new HashMap<String, Date>();
    
    private HashMap riskCategoryBkgColor = new HashMap(); // Map RiskCategory to its
                                                  // background color
    private ArrayList riskCategories = new ArrayList(); // risk categories of funds
    private HashMap assetCategories = new HashMap(); // asset categories of funds
    private HashMap assetCategoryGroups = new HashMap(); // asset category groups of
                                                 // funds
    private LinkedHashMap fundClasses = new LinkedHashMap(); // fund classes
    private HashMap footNoteTable = new HashMap();
    private HashMap funds = new HashMap();
    private HashMap fundTableValues = new HashMap();
    private HashMap fundMetricesTable = new HashMap();
    private List assetClasses = new ArrayList();
    /**
     * Each DAO instance gets its own GlobalDataHistorical at construction.
     */
    private GlobalDataHistorical globalDataHistorical = new GlobalDataHistorical();

    /**
     * This starts as an empty map and is replaced by getFundTable on every successful call.
     * Callers reading the field before that call see no funds.
     */
    public HashMap<String, Fund> fundTable = new HashMap<String, Fund>();

    public Map<String, Date> standardDeviationAsOfDates = new HashMap<String, Date>();

    public Map<String, Date> fundMetricsAsOfDates = new HashMap<String, Date>();

    public Hashtable<String, ContractFund> contractFundTable = new Hashtable<String, ContractFund>();
    public HashMap<String, Object> fundPerformanceTable = new HashMap<String, Object>();
    public HashMap<String, FundFootnote> fundFootnoteTable = new HashMap<String, FundFootnote>();
    public HashMap<String, Object> marketIndexTable = new HashMap<String, Object>();
    public HashMap<String, FundMetrics> fundMetricsTable = new HashMap<String, FundMetrics>();
    public HashMap<Integer, InvestmentGroup> investmentGroupTable = new HashMap<Integer, InvestmentGroup>();

    public HashMap<String, AssetClass> assetClassesvalues = new HashMap<String, AssetClass>();
    public HashMap<String, AssetCategoryGroup> assetCategoryGroupsValues = new HashMap<String, AssetCategoryGroup>();
    public HashMap<String, AssetCategory> assetCategoriesValues = new HashMap<String, AssetCategory>();
    /**
     * Insertion order is kept, so iteration follows the order entries were put in. The 9 is only
     * an initial sizing, and more entries simply make the map grow.
     */
    public LinkedHashMap<String, FundClassVO> fundClassesValues = new LinkedHashMap<String, FundClassVO>(9);
    
    public HashMap<String,Map<String, GARates>> allGARatesTable = new HashMap<String, Map<String,GARates>>();
    
    /**
     * This starts as true for every new instance.
     */
    private boolean loadAllAssetClasses = true;

    /**
     * Load all FundTable fields for a given period-ending date
     * 
     * @param periodendingDate
     * @throws SystemException
     */
    public HashMap<String, Fund> getFundTable(Date periodendingDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        // This one converted date feeds every marker in the query below.
        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        try {
            // A new connection is taken on each call and released in the finally block, so the DAO
            // holds no connection between calls.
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
                            + "           on H.market_index_id = F.market_index_id     left outer join  "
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
                            + "and H.MONTH_END_DATE =  A.MONTH_END_DATE "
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

            // The statement has 23 markers, and every one takes the same period-end date, so their
            // order does not matter, only their count. The pooled branch has 8 markers, and the
            // index, PBA and guaranteed branches have 5 each. Adding or removing a marker in the
            // SQL without changing these calls leaves a parameter unset or out of range, and the
            // query fails. Markers 1-4 are the pooled branch's macpac subquery: start date, end
            // date, version end date and month end.
            statement.setDate(1, periodendDate);
            statement.setDate(2, periodendDate);
            statement.setDate(3, periodendDate);
            statement.setDate(4, periodendDate);
            // Markers 5-8 are the pooled branch's J join date, G join date, IOF subquery date and
            // A.MONTH_END_DATE.
            statement.setDate(5, periodendDate);
            statement.setDate(6, periodendDate);
            statement.setDate(7, periodendDate);
            statement.setDate(8, periodendDate);
            // Markers 9-12 are the index branch's macpac subquery and marker 13 is its
            // A.MONTH_END_DATE.
            statement.setDate(9, periodendDate);
            statement.setDate(10, periodendDate);
            statement.setDate(11, periodendDate);
            statement.setDate(12, periodendDate);
            statement.setDate(13, periodendDate);
            // Markers 14-17 are the PBA branch's macpac subquery and marker 18 is its
            // A.MONTH_END_DATE.
            statement.setDate(14, periodendDate);
            statement.setDate(15, periodendDate);
            statement.setDate(16, periodendDate);
            statement.setDate(17, periodendDate);
            statement.setDate(18, periodendDate);
            // Markers 19-22 are the guaranteed branch's macpac subquery and marker 23 is its
            // A.MONTH_END_DATE.
            statement.setDate(19, periodendDate);
            statement.setDate(20, periodendDate);
            statement.setDate(21, periodendDate);
            statement.setDate(22, periodendDate);
            statement.setDate(23, periodendDate);
            rs = statement.executeQuery();
            // The public fundTable field is replaced only after the query and the build both
            // finish. If an SQLException is thrown, the field keeps whatever it held before the
            // call.
            fundTable = buildFundTableFromResultSet(rs);

        } catch (SQLException e) {
            // Only SQLException is wrapped here. Any other exception thrown while building the
            // table passes through unchanged, after the finally block has run.
            throw new SystemException(e, "HistoricalIreportDAO.getFundTable FundTable Initialization Failed (Stage 1).");
        } finally {
            // This runs on both success and failure, so the statement and connection are closed
            // even when the query throws.
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("calling SQL for fund class details");

        }

        // The map returned is the same object stored in the public fundTable field. Changes a
        // caller makes to it are visible through the field until the next call replaces it.
        return fundTable;
    }

}
