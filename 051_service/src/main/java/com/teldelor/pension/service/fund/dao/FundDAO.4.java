package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.valueobject.AssetCategory;
import com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics;
import com.teldelor.pension.service.fund.valueobject.ContractFund;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.IKitContractFund;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import org.apache.log4j.Logger;

/**
 * Static lookups over the customer-service data source, each on its own connection that is closed
 * in finally. SQLException and DAOException are rethrown as SystemException. Reads use uncommitted
 * isolation, so rows from transactions still in flight can appear in results.
 */
public class FundDAO extends BaseDatabaseDAO {
    public static Map<String, Date> fundMetricsAsOfDates = new HashMap<>();
    public static final String className = FundDAO.class.getName();
    public static final Logger logger = Logger.getLogger(FundDAO.class);
    /**
     * Bean property names for the getIKitContractFunds query columns, in select-column order.
     */
    private static final String[] iKitcontractFundProperties = { "fundId", "fundName", "fundClass", "assetClass",
            "riskCategoryCode" };

    public static HashMap<String, AssetClass> getAssetClasses() throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        HashMap<String, AssetClass> assetClasses = new HashMap<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUND_CATEGORIZATIONS()");
            statement.execute();

            // The procedure returns several result sets, and this method reads only set 1. Sets 2
            // and 3 feed the group and category loaders. If the procedure's result order changes,
            // all three methods must change with it. getMoreResults closes the current set, and rs
            // is null when the next result is not a result set.
            rs = statement.getResultSet(); // recordset 0
            statement.getMoreResults();
            rs = statement.getResultSet(); // recordset 1

            if (rs != null) {

                while (rs.next()) {

                    AssetClass assetClass = new AssetClass();
                    assetClass.setAssetClass(rs.getString("ASSETCLS"));
                    // Concatenating with "" turns a null column into the text "null" rather than
                    // null.
                    assetClass.setAssetClassDescription((rs.getString("ASSETCLS_DESC") + "").trim());
                    assetClass.setOrder((rs.getString("ORDER") + "").trim());
                    assetClass.setBenchmarkDescription((rs.getString("BENCHMARK_NAME") + "").trim());
                    // Keyed by asset class code. A duplicate code keeps the last row read.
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

    public static HashMap<String, AssetCategory> getAllAssetCategories() throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        HashMap<String, AssetCategory> assetCategories = new HashMap<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUND_CATEGORIZATIONS()");
            statement.execute();

            // Asset categories are result set 3, so three advances are needed from set 0.
            rs = statement.getResultSet(); // recordset 0
            statement.getMoreResults(); // move to recordset 1
            statement.getMoreResults(); // move to recordset 2
            statement.getMoreResults(); // move to recordset 3
            rs = statement.getResultSet(); // recordset 3

            if (rs != null) {

                while (rs.next()) {

                    AssetCategory assetCategory = new AssetCategory();
                    assetCategory.setAssetCategoryId(rs.getString("ASSET_CATEGORY_ID"));
                    assetCategory.setAssetCategoryName(rs.getString("ASSET_CATEGORY_NAME") == null ? null
                            : rs.getString("ASSET_CATEGORY_NAME").trim());
                    // getInt returns 0 for a SQL NULL order number.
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

    public static HashMap<String, AssetCategoryGroup> getAllAssetCategoryGroups() throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        HashMap<String, AssetCategoryGroup> assetCategoryGroups = new HashMap<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUND_CATEGORIZATIONS()");
            statement.execute();

            // Asset category groups are result set 2.
            rs = statement.getResultSet(); // recordset 0
            statement.getMoreResults(); // move to recordset 1
            statement.getMoreResults(); // move to recordset 2
            rs = statement.getResultSet(); // recordset 2

            if (rs != null) {

                while (rs.next()) {

                    AssetCategoryGroup assetCategoryGroup = new AssetCategoryGroup();
                    assetCategoryGroup.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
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

    public static HashMap<String, FundMetrics> getFundMetrics() throws SystemException {

        HashMap<String, FundMetrics> fundMetricsTable = new HashMap<>();

        try {
            // Each call replaces the shared static as-of-date map with the callee's result.
            // fundMetricsTable is passed in empty and returned as the callee leaves it.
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
            // A single result set is expected, so executeQuery is used instead of stepping through
            // results.
            rs = statement.executeQuery();

            while (rs.next()) {

                BenchmarkMetrics benchmarkMetrics = new BenchmarkMetrics(
                        (rs.getString("ASSETCLS") + "").trim(),
                        rs.getInt("PERCENTILE"));

                // fractional values are scaled to percentages; ratios are kept as they are
                if (rs.getBigDecimal("FEES") != null) {

                    // Net effect is ×100, so a fraction of 0.0125 becomes 1.25. Dividing by 100
                    // always terminates, so divide() without a rounding mode cannot throw
                    // ArithmeticException here.
                    benchmarkMetrics.getValues()[9] = rs.getBigDecimal("FEES")
                            .multiply(new BigDecimal(10000)).divide(new BigDecimal(100));

                } else {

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

                    // Multiplying and dividing by 100 leaves the value unchanged, e.g. 0.45 stays
                    // 0.45.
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

                // The key is the asset class text followed by the percentile, e.g. "X" and 25 give
                // "X25". A later row with the same pair replaces an earlier one.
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

                // Several rows can share one fund id. Each symbol is added to the same
                // FundFootnote, so one entry per fund results. For example, rows (F1, a) and (F1,
                // b) give a single F1 footnote holding both symbols.
                String fundInvestementId = (rs.getString("FUND_INVESTMENTID") + "").trim();
                FundFootnote fundFootnote = fundFootnoteTable.get(fundInvestementId);

                if (fundFootnote == null) {
                    fundFootnote = new FundFootnote(fundInvestementId);
                }

                fundFootnote.putFootenoteId((rs.getString("FOOTNOTESYMBOL") + "").trim());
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
                    // The column is read by its upper-case name, which matches the unquoted
                    // lower-case select column.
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

    /**
     * Returns every fund row for the contract, selected or not, keyed by fund id. An unknown
     * contract gives an empty table.
     */
    public static Hashtable<String, ContractFund> getContractFunds(int contractId) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractFunds()");
        }

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement statement = null;

        Hashtable<String, ContractFund> contractFundTable = new Hashtable<>();

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Joins each contract fund to its FUND row. A fund without a FUND row is not returned.
            statement = conn.prepareStatement("select CF.contractnumber, CF.fund_investmentid as fundid, CF.packageflag, CF.selectedflag, CF.ratetype , F.FUND_FAMILY_CATEGORY_CD  from PSW100.contractfunds CF, PSW100.FUND F where CF.contractnumber=?  AND CF.FUND_INVESTMENTID = F.INVESTMENTID  for read only");
            statement.setInt(1, contractId);

            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL SQL_SELECT_CONTRACT_FUNDS");
            }

            statement.execute();

            rs = statement.getResultSet(); // recordset 0

            if (rs != null) {
                while (rs.next()) {
                    ContractFund contractFund = new ContractFund();

                    // FUNDID, SELECTEDFLAG and RATETYPE must be non-null. A null would throw
                    // NullPointerException, which is not wrapped as SystemException.
                    String fundId = rs.getString("FUNDID").trim();
                    String selectedFlag = rs.getString("SELECTEDFLAG").trim();
                    String rateType = rs.getString("RATETYPE").trim();

                    contractFund.setInvestmentId(fundId);
                    // Only an exact "Y" after trimming counts as selected. Lower-case "y" does
                    // not.
                    contractFund.setSelected(selectedFlag.equals("Y"));
                    contractFund.setRateType(rateType);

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

    /**
     * Returns only selected funds whose END_DATE is the open-ended 9999-12-31, in fund id order.
     */
    public static Collection<IKitContractFund> getIKitContractFunds(Integer contractId) throws SystemException {

        logger.debug("entry -> getIKitContractFunds, contractId = " + contractId);

        Collection<IKitContractFund> fundList = new ArrayList<>();

        try {

            // The CASE branches are tested in order, so FUND_PACKAGE_SERIES 'MC' wins over the
            // product test. In 'MC', GA funds take the contract's DEFAULT_CLASS_CD and UF funds
            // keep their own RATETYPE. Outside 'MC', both fund types get 'CL2' for products ARABD
            // or ARABDY and 'CL5' otherwise. Any other fund type keeps RATETYPE. The five select
            // columns line up in order with iKitcontractFundProperties, so change both together.
            SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler("jdbc/customerService",
                    "SELECT CF.FUND_INVESTMENTID, F.FUNDNAME, (CASE    WHEN F.FUNDTYPE = 'GA'        AND C.FUND_PACKAGE_SERIES = 'MC'        THEN C.DEFAULT_CLASS_CD    WHEN F.FUNDTYPE = 'GA'        AND C.PRODUCT_ID IN ('ARABD', 'ARABDY')        THEN 'CL2'    WHEN F.FUNDTYPE = 'GA'        AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY')        THEN 'CL5'    WHEN F.FUNDTYPE = 'UF'        AND C.FUND_PACKAGE_SERIES = 'MC'        THEN CF.RATETYPE    WHEN F.FUNDTYPE = 'UF'        AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY')        THEN 'CL5'    WHEN F.FUNDTYPE = 'UF'        AND C.PRODUCT_ID IN ('ARABD', 'ARABDY')        THEN 'CL2'    ELSE CF.RATETYPE END)    AS RATETYPE, F.ASSETCLS, F.RISK_CATEGORY_CD FROM PSW100.CONTRACTFUNDS AS CF, PSW100.FUND AS F, EZK100.CONTRACT_CS AS C WHERE CF.FUND_INVESTMENTID = F.INVESTMENTID   AND CF.CONTRACTNUMBER = ?   AND CF.SELECTEDFLAG = 'Y'   AND CF.END_DATE = '9999-12-31'   AND CF.CONTRACTNUMBER = C.CONTRACT_ID ORDER BY CF.FUND_INVESTMENTID ",
                    IKitContractFund.class, iKitcontractFundProperties);

            // The handler returns an untyped collection, and this cast assumes its elements are
            // IKitContractFund.
            fundList = (Collection<IKitContractFund>) handler.select(new Object[] { contractId });

            logger.debug("Executing SQL_GET_CONTRACT_FUNDS_FOR_IKIT Query: ");

        } catch (DAOException daoException) {

            throw new SystemException(daoException, "FundDAO.getIKitContractFunds(), contract Id: " + contractId);
        }

        logger.debug("exit <- getEmployeeListByBatchId()");

        return fundList;
    }

    /**
     * Groups asset class codes by asset house. A house with no asset class rows does not appear.
     */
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
                    // ASSET_HOUSE_ID, ASSET_HOUSE_NAME and ASSETCLS must be non-null, or trim()
                    // throws NullPointerException.
                    String assetHouseID = rs.getString("ASSET_HOUSE_ID").trim();
                    String assetHouseName = rs.getString("ASSET_HOUSE_NAME").trim();
                    // The key combines id and name, e.g. house "7" named "Equity" gives
                    // "7,Equity". The same id under two names makes two keys.
                    String key = assetHouseID + "," + assetHouseName;

                    List<String> assetClassList = assetHouseStruct.get(key);

                    if (assetClassList == null) {
                        assetClassList = new Vector<>();

                        assetHouseStruct.put(key, assetClassList);
                    }

                    assetHouseStruct.put(key, assetClassList);
                    // Rows arrive sorted by house order, then class order, so each list holds its
                    // classes in class order. The Hashtable itself keeps no house order.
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

}
