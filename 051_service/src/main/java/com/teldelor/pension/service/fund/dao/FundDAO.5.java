package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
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
import java.util.Set;
import java.util.Vector;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Read-only lookups of fund, asset class and asset house reference data. Every method opens its
 * own connection from jdbc/customerService and closes its statement and connection in a finally
 * block. Every SQLException is rethrown as a SystemException.
 */
public class FundDAO extends BaseDatabaseDAO {
    public static final String className = FundDAO.class.getName();
    public static final Logger logger = Logger.getLogger(FundDAO.class);

    /**
     * Returns the asset classes grouped by asset house MCC id. Each list is in asset house order
     * and then in ACG.ORDER. The Hashtable itself keeps no key order.
     */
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
                    // A null MCC id becomes "", so all such rows share the "" key and are never
                    // dropped.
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

    /**
     * Maps each fiduciary warrantee group number to its primary asset class, with both sides
     * trimmed. If a group number appears more than once, the last row read wins.
     */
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

    /**
     * Only the key set matters here, and every value is "". DISTINCT already removes repeats
     * before they reach the map.
     */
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
        Map<String, List<String>> competingFundsMapByInvestmentId = new HashMap<String, List<String>>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // A link row is kept only when START_DATE <= asOfDate < END_DATE, so on its END_DATE a
            // link no longer counts. The same date is bound to both placeholders. Rows must also
            // have a non-closed fund with category code "SVF".
            statement = conn
                    .prepareStatement(
                            "  select INVESTMENTID1                                \t,INVESTMENTID2                                  from PSW100.competing_investment  a left join PSW100.fund_base b on b.INVESTMENTID = a.INVESTMENTID1\t\t\t\t    where START_DATE <= ?                               and END_DATE > ?                                    and FUND_STATUS_CD2 != 'CLOS'                       and FUND_FAMILY_CATEGORY_CD2 = ?                   order by   SortNumber\t\t\t\t\t\t\t   FOR READ ONLY");
            statement.setDate(1, SqlSupport.convertToSqlDate(asOfDate));
            statement.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
            statement.setString(3, "SVF");

            rs = statement.executeQuery();
            if (rs != null) {
                // Rows arrive sorted by SortNumber, so each list of competing ids keeps that
                // order.
                while (rs.next()) {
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

    /**
     * Returns the trimmed investment ids of funds with asset class "LSF" that are not closed. All
     * columns are selected, but only INVESTMENTID is read.
     */
    public static List<String> getAllLifeStyleFundList() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> lifeStyleFundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("SELECT * FROM PSW100.FUND WHERE FUND_STATUS_CD != 'CLOS' AND ASSETCLS ='LSF'");
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL_SELECT_ALL_LIFESTYLE_FUNDS");
            }
            statement.execute();

            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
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
        // A category seen for the first time gets a new list. Later rows with the same category
        // append to it, so each family row is added exactly once.
        return lifeStyleFundList;
    }

    /**
     * Returns the trimmed investment ids of funds with asset class "LCF" that are not closed. All
     * columns are selected, but only INVESTMENTID is read.
     */
    public static List<String> getAllLifeCycleFundList() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> lifeCycleFundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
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

        // A LinkedHashMap keeps the categories in the order each first appears in the
        // DISPLAY_ORDER result, and each list keeps that same order.
        Map<String, ArrayList<FundFamilyVO>> assetAllocationMap = new LinkedHashMap<String, ArrayList<FundFamilyVO>>();
        FundFamilyVO familyVO = null;

        try {

            ArrayList<FundFamilyVO> fundFamilyList = null;

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            stmt = conn.prepareStatement("SELECT FUND_FAMILY_CODE,FUND_FAMILY_DESC, FUND_FAMILY_CATEGORY_CD FROM EZK100C.FUND_FAMILY ORDER BY DISPLAY_ORDER");

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: SELECT FUND_FAMILY_CODE,FUND_FAMILY_DESC, FUND_FAMILY_CATEGORY_CD FROM EZK100C.FUND_FAMILY ORDER BY DISPLAY_ORDER");
            }

            resultSet = stmt.executeQuery();

            while (resultSet.next()) {

                familyVO = null;
                String assetClass = resultSet.getString("FUND_FAMILY_CATEGORY_CD");

                if (assetAllocationMap.size() >= 0 && assetAllocationMap.get(assetClass) == null) {
                    fundFamilyList = new ArrayList<FundFamilyVO>();
                    assetAllocationMap.put(assetClass, fundFamilyList);
                    familyVO = new FundFamilyVO();

                } else if (assetAllocationMap.size() > 0 && assetAllocationMap.get(assetClass) != null) {
                    fundFamilyList = assetAllocationMap.get(assetClass);
                    familyVO = new FundFamilyVO();
                }

                if (familyVO != null && fundFamilyList != null) {
                    familyVO.setFamilyDescription(resultSet.getString("FUND_FAMILY_DESC"));
                    String fundFamilyCode = resultSet.getString("FUND_FAMILY_CODE").trim();
                    familyVO.setFamilyCode(fundFamilyCode);

                    // A contract number of 0 skips the per-family count query entirely, and
                    // contractSelected is left at whatever FundFamilyVO starts with.
                    if (contractNumber != 0) {
                        // release the connection opened for the previous family before opening another
                        close(statement, connection);
                        // Each family gets its own connection and statement. These are opened
                        // while the outer family cursor on conn is still open, so two connections
                        // are held at once.
                        connection = getReadUncommittedConnection(className,
                                "jdbc/customerService");
                        statement = connection.prepareStatement(" SELECT COUNT(FD.INVESTMENTID) AS FUND_COUNT  FROM  PSW100.FUND FD,  PSW100.INVESTMENT_OPTION_FUND_FAMILY F,  PSW100.CONTRACTFUNDS CF  WHERE CF.CONTRACTNUMBER = ?  AND CF.SELECTEDFLAG = 'Y'  AND FD.INVESTMENTID = CF.FUND_INVESTMENTID  AND FD.ASSETCLS = ?  AND FD.FUND_STATUS_CD != 'CLOS'  AND F.FUND_CD = FD.FUND_CD  AND F.FUND_FAMILY_CODE = ? ");

                        statement.setInt(1, contractNumber);
                        statement.setString(2, assetClass);
                        statement.setString(3, fundFamilyCode);

                        if (logger.isDebugEnabled()) {
                            logger.debug("Executing " + "SQL_CONTRACTS_FUND_COUNT");
                        }

                        rs = statement.executeQuery();

                        // COUNT returns a single row, so only the first row is read. Any count
                        // above zero marks the family as selected for the contract.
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
            // Both statement and connection pairs are closed here. The inner pair holds only the
            // last family's statement, because earlier ones were closed inside the loop.
            close(stmt, conn);
            close(statement, connection);

        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAssetAllocationOptions");
        }
        return assetAllocationMap;
    }

    /**
     * Returns the trimmed investment ids of funds with asset class "HQS" that are not closed.
     */
    public static List<String> getHQSFundList() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> hqsFundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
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

    /**
     * Lists funds that are not closed and whose underlying fund has a group number that is blank
     * once trimmed. A fund is listed once for each matching underlying fund row, so ids can
     * repeat.
     */
    public static List<String> getFswNonCompliantFundList() throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> fswNonCompliantFundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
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

    /**
     * Returns the trimmed investment ids of funds with asset class "LSG". The flag only chooses
     * which of the two queries runs, and neither query filters on fund status.
     */
    public static List<String> getGIFLFundsList(boolean includeGIFLSelectFunds)
            throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        List<String> giflFundsList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(includeGIFLSelectFunds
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

    /**
     * Each entry is "id,name" in ASSET_HOUSE_ORDER_NO order, for example "12,Some House". A name
     * that itself holds a comma makes a plain split on "," give more than two parts.
     */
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
}
