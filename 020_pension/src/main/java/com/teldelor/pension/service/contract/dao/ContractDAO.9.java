package com.teldelor.pension.service.contract.dao;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractAssetGrowthAndContributionsWithdrawalsVO;
import com.teldelor.pension.service.contract.valueobject.ContractAssetsByRiskAndParticipantStatusVO;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.fund.cache.FundInfoCache;
import com.teldelor.pension.service.fund.valueobject.FundVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.JdbcHelper;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Data Access Object for the contracts.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

    public static final Logger logger = Logger.getLogger(ContractDAO.class);
    /**
     * Passed as the caller name when connections are obtained and when SystemExceptions are built.
     */
    public static final String className = ContractDAO.class.getName();

    /**
     * Adds the payroll feedback service description to the given collection when
     * the service is enabled for the contract. Wrapper for
     * ContractServiceFeatureDAO.getContractServiceFeatures
     * 
     * @param contractNumber the contract number
     * @exception SystemException there was an error retrieving the service features
     * @param tempCollection Collection to populate
     */
    private static void getPayrollFeedbackService(int contractNumber, Collection tempCollection) throws SystemException {

        try {
            Map csFeaturesMap = ContractServiceFeatureDAO.getContractServiceFeatures(contractNumber, null);
            ContractServiceFeature payrollFeedbackService = (ContractServiceFeature) csFeaturesMap.get("PSS");

            // Nothing is added unless the PSS feature exists with value "Y". At most one
            // description is added per call.
            if ((payrollFeedbackService != null) && ("Y".equals(payrollFeedbackService.getValue()))) {
                // When the PTS attribute is "Y", its description is used in place of the feature's
                // own description.
                if ("Y".equals(payrollFeedbackService.getAttributeMap().get("PTS"))) {
                    tempCollection.add(payrollFeedbackService.getAttributeDescription("PTS"));
                } else {
                    tempCollection.add(payrollFeedbackService.getDescription());
                }
            }

        } catch (ApplicationException ae) {
            // Only the display message of the ApplicationException is carried into the
            // SystemException.
            throw new SystemException(
                    "An exception occured at ContractServiceFeatureDAO.getContractServiceFeatures()" + ae.getDisplayMessage());
        }
    }

    /**
     * Fills the summary with the ids of the contract's funds whose selected flag is "Y". With no
     * funds, an empty list is set.
     */
    public static void getFundsSelected(int contractNumber, ContractSummaryVO vo) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFundsSelected(int contractNumber, ContractSummaryVO vo)");
        }

        List fundsSelected = new ArrayList();
        Map fundsSelectedMap = getFundsSelected(contractNumber);

        Iterator its = fundsSelectedMap.entrySet().iterator();
        while (its.hasNext()) {
            Map.Entry it = (Map.Entry) its.next();
            String fundSelectedFlag = (String) it.getValue();
            // Only an exact "Y" counts as selected, and a null flag throws NullPointerException.
            // The list follows HashMap iteration order, not the procedure's row order.
            if (fundSelectedFlag.equals("Y")) {
                fundsSelected.add(it.getKey());
            }
        }

        vo.setSelectedFunds(fundsSelected);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFundsSelected(int contractNumber, ContractSummaryVO vo)");
        }

    }

    /**
     * Sets the numbers of selected and available funds of the contract profile.
     * 
     * @param contractNumber
     * @param vo the contract profile being assembled
     */
    public static void getFundsSelected(int contractNumber, ContractProfileVO vo) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFundsSelected(int contractNumber, ContractProfileVO vo)");
        }

        int selected = 0;

        Map fundsSelectedMap = getFundsSelected(contractNumber);
        Collection selectedValues = fundsSelectedMap.values();

        Iterator i = selectedValues.iterator();
        while (i.hasNext()) {
            // Counts values equal to "Y". For example, {A=Y, B=N, C=Y} gives 2 selected and 3
            // available, since every returned fund counts as available.
            if (i.next().toString().equals("Y")) {
                selected++;
            }
        }
        vo.getFeaturesAndServices().setSelectedFundsNumber(selected);
        vo.getFeaturesAndServices().setAvailableFundsNumber(fundsSelectedMap.size());

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFundsSelected(int contractNumber, ContractProfileVO vo)");
        }
    }

    /**
     * Returns the Map containing key being fund identifier String and value being
     * rate type code String
     * 
     * @param contractNumber
     * @return Map
     */
    public static Map getContractRateTypes(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractRatetypes(int contractNumber)");
        }
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        Map fundsRateTypesMap = new HashMap();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // This is the same procedure getFundsSelected calls. Here only the FUNDID and RATETYPE
            // columns are kept.
            statement = conn.prepareCall("call VF100.SELECT_CONTRACT_FUNDS(?)");

            statement.setBigDecimal(1, intToBigDecimal(contractNumber));

            statement.execute();
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: SELECT_CONTRACTS_FUNDS");
            }

            rs = statement.getResultSet();
            if (rs != null) {
                int i = 0;
                while (rs.next()) {
                    // Both columns are trimmed, so keys match fund ids without padding. A null
                    // column value throws NullPointerException. A repeated FUNDID keeps the value
                    // of the last row.
                    fundsRateTypesMap.put(rs.getString("FUNDID").trim(), rs.getString("RATETYPE").trim());
                    ++i;
                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractRatetypes",
                    "Problem occurred during SELECT_CONTRACT_FUNDS stored proc call. " + "Input parameter is contractNumber:"
                            + contractNumber);
        } finally {
            // The finally block releases the statement and connection whether the call succeeded
            // or threw.
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractRatetypes(int contractNumber)");
        }

        return fundsRateTypesMap;
    }

    public static void getDefaultInvestments(int contractNumber, ContractProfileVO profile) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(
                    new StringBuffer("ContractDAO.getDefaultInvestments> Entry with contract number [").append(contractNumber)
                            .append("].").toString());
        }

        Collection defaultInvestmentFunds = getContractDefaultInvestments(contractNumber);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getDefaultInvestments(int contractNumber)");
        }

        profile.setDefaultInvestments(defaultInvestmentFunds);
    }

    /**
     * Returns the Map containing key being fund identifier String and value being
     * String (selectedFlag 'Y' or 'N')
     * 
     * @param contractNumber
     * @return Map
     */
    public static Map getFundsSelected(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFundsSelected(int contractNumber)");
        }

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        Map fundsSelectedMap = new HashMap();
        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareCall("call VF100.SELECT_CONTRACT_FUNDS(?)");

            statement.setBigDecimal(1, intToBigDecimal(contractNumber));

            statement.execute();

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: SELECT_CONTRACTS_FUNDS");
            }

            rs = statement.getResultSet();
            if (rs != null) {
                int i = 0;
                while (rs.next()) {
                    // Same rows as getContractRateTypes, but keyed to SELECTEDFLAG. A repeated
                    // FUNDID keeps the last row's flag, and a null value throws
                    // NullPointerException on trim.
                    fundsSelectedMap.put(rs.getString("FUNDID").trim(), rs.getString("SELECTEDFLAG").trim());
                    ++i;

                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "getFundsSelected",
                    "Problem occurred during SELECT_CONTRACT_FUNDS stored proc call. " + "Input parameter is contractNumber:"
                            + contractNumber);
        } finally {

            close(statement, conn);

        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFundsSelected(int contractNumber)");
        }

        return fundsSelectedMap;
    }

    /*
     * ---------------------- Financial Activity ----------------------------
     */
    /**
     * Retrieves the asset growth and the contributions and withdrawals of a
     * contract.
     * 
     * @param contractNumber
     * @return the asset growth and contributions/withdrawals data
     * @throws SystemException
     */
    public static ContractAssetGrowthAndContributionsWithdrawalsVO getContractAssetGrowthAndContributionsWithdrawals(int contractNumber)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractAssetGrowthAndContributionsWithdrawals");
        }

        ContractAssetGrowthAndContributionsWithdrawalsVO vo = new ContractAssetGrowthAndContributionsWithdrawalsVO();
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Returns two result sets that are read in order below.
            statement = conn.prepareCall("call EZK100.GET_CONTRACT_SNAPSHOT(?,?)");

            statement.setBigDecimal(1, intToBigDecimal(contractNumber));
            statement.registerOutParameter(2, java.sql.Types.DECIMAL);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: GET_CONTRACT_SNAPSHOT_BARCHARTS");
            }

            statement.execute();

            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    int quarter = rs.getInt("STMT_QTR");
                    int year = rs.getInt("STMT_YEAR");
                    double employeeBalance = rs.getDouble("EMPLOYEE_BALANCE_MTH_SUM");
                    double employerBalance = rs.getDouble("EMPLOYER_BALANCE_MTH_SUM");
                    // A null CONTRACT_MONTH_END_DATE makes getTime throw NullPointerException. The
                    // SQL date is rewrapped as a plain java.util.Date.
                    Date monthEndDate = new Date(rs.getDate("CONTRACT_MONTH_END_DATE").getTime());

                    vo.addAsetGrowth(quarter, year, employeeBalance, employerBalance, monthEndDate);
                }
            }

            // Moves to the second result set, which holds monthly contributions and withdrawals.
            // The first set holds quarterly balances and is closed by this call.
            statement.getMoreResults();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    Date contractMonthEndDate = new Date(rs.getDate("CONTRACT_DATE").getTime());
                    int month = rs.getInt("CONTRACT_MONTH");
                    int year = rs.getInt("CONTRACT_YEAR");
                    double employeeContribution = rs.getDouble("EMPLOYEE_CONTRIBUTION_AMT");
                    double employerContribution = rs.getDouble("EMPLOYER_CONTRIBUTION_AMT");
                    double withdrawal = rs.getDouble("WITHDRAWAL_AMT");
                    vo.addContributionsWithdrawals(month, year, employeeContribution, employerContribution, withdrawal,
                            contractMonthEndDate);
                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractAssetGrowthAndContributionsWithdrawals",
                    "Problem occurred during GET_CONTRACT_SNAPSHOT_BARCHARTS stored proc call. " + "Input parameter is contractNumber:"
                            + contractNumber);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getContractAssetGrowthAndContributionsWithdrawals");
        }
        return vo;
    }

    /**
     * Retrieves the contract assets by risk category and age group, and the
     * participant status counts.
     * 
     * @param contractNumber
     * @param asOfDate the as-of date, or null
     * @return the assets and participant status data
     * @throws SystemException
     */
    public static ContractAssetsByRiskAndParticipantStatusVO getContractAssetsByRiskAndParticipantStatus(int contractNumber,
            Date asOfDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractAssetsByRiskAndParticipantStatus");
        }

        ContractAssetsByRiskAndParticipantStatusVO vo = new ContractAssetsByRiskAndParticipantStatusVO();
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        int employeeMoneyTypes;

        int numActive;
        int numActiveWithNoBalance;
        int numActiveAndContributing;
        int numActiveButNotContributing;
        int numInactiveWithBalance;
        int numInactiveWithUMOnly;
        int numInactive;
        int numActiveOptedOut;
        int numOptedOutNotVested;
        int numOptedoutNoBalance;

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareCall("call EZK100.GET_CONTRACT_SNAPSHOT_AST_ALOC(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

            statement.setBigDecimal(1, intToBigDecimal(contractNumber));

            // Parameter 2 must be bound even without a date, so a null asOfDate is sent as SQL
            // NULL.
            if (asOfDate != null) {
                statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            } else {
                statement.setNull(2, java.sql.Types.DATE);
            }

            statement.registerOutParameter(3, java.sql.Types.DECIMAL);

            // Money type and participant status count output parameters
            statement.registerOutParameter(4, java.sql.Types.INTEGER);
            statement.registerOutParameter(5, java.sql.Types.INTEGER);
            statement.registerOutParameter(6, java.sql.Types.INTEGER);
            statement.registerOutParameter(7, java.sql.Types.INTEGER);
            statement.registerOutParameter(8, java.sql.Types.INTEGER);
            statement.registerOutParameter(9, java.sql.Types.INTEGER);
            statement.registerOutParameter(10, java.sql.Types.INTEGER);
            statement.registerOutParameter(11, java.sql.Types.INTEGER);
            statement.registerOutParameter(12, java.sql.Types.INTEGER);
            statement.registerOutParameter(13, java.sql.Types.INTEGER);
            statement.registerOutParameter(14, java.sql.Types.INTEGER);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: GET_CONTRACT_SNAPSHOT_PIE_CHARTS");
            }

            statement.execute();

            // 1. Money type and participant status counts
            employeeMoneyTypes = statement.getInt(4);

            numActive = statement.getInt(5);
            numActiveWithNoBalance = statement.getInt(6);
            numActiveAndContributing = statement.getInt(7);
            numActiveButNotContributing = statement.getInt(8);

            numInactiveWithBalance = statement.getInt(9);
            numInactiveWithUMOnly = statement.getInt(10);
            numInactive = statement.getInt(11);

            numActiveOptedOut = statement.getInt(12);
            numOptedOutNotVested = statement.getInt(13);
            numOptedoutNoBalance = statement.getInt(14);

            vo.setHasEmployeeMoneyType((employeeMoneyTypes == 0));

            vo.setParticipantStatus("AC", numActive);
            vo.setParticipantStatus("ACNB", numActiveWithNoBalance);
            vo.setParticipantStatus("ACC", numActiveAndContributing);
            vo.setParticipantStatus("ACNC", numActiveButNotContributing);
            vo.setParticipantStatus("IAWB", numInactiveWithBalance);
            vo.setParticipantStatus("IAWOUM", numInactiveWithUMOnly);
            vo.setParticipantStatus("IATV", numInactive);
            vo.setParticipantStatus("ACOO", numActiveOptedOut);
            vo.setParticipantStatus("OONV", numOptedOutNotVested);
            vo.setParticipantStatus("OOZB", numOptedoutNoBalance);

            // 2. Retrieve Asset by Risk table result set
            rs = statement.getResultSet();
            // The same code array drives the risk totals, the per-age risk totals and both output
            // loops, so they always cover the same categories.
            String[] riskCategoryCodes = FundVO.getRiskCategoryCodes();
            int riskLen = riskCategoryCodes.length;

            // sum up balances for each risk category
            HashMap riskCategoryTotals = new HashMap(riskLen);
            for (int i = 0; i < riskLen; ++i) {
                riskCategoryTotals.put(riskCategoryCodes[i], new TempTotal());
            }

            if (rs != null) {
                while (rs.next()) {
                    double totalBalance = rs.getDouble("TOTAL_BALANCE_AMT_SUM");
                    String fundId = rs.getString("INVESTMENT_OPTION_ID");

                    // Exclude funds whose id starts with LSA from totals
                    if (!fundId.startsWith("LSA")) {
                        // Interpret risk category
                        String riskCategoryCode = FundInfoCache.getRiskCategoryCode(fundId);

                        // Add to total for the risk category
                        TempTotal riskTotal = (TempTotal) riskCategoryTotals.get(riskCategoryCode);
                        // Every code that FundInfoCache returns must be one of
                        // FundVO.getRiskCategoryCodes(). A code outside that list has no
                        // TempTotal, so get returns null and this call throws
                        // NullPointerException.
                        riskTotal.add(totalBalance);
                    }
                }
            }

            // Populate the return value with the balance sums
            for (int i = 0; i < riskLen; ++i) {
                TempTotal riskTotal = (TempTotal) riskCategoryTotals.get(riskCategoryCodes[i]);
                vo.setAssetTotal(riskCategoryCodes[i], riskTotal.total);
            }

            // 3. Retrieve Asset by Age Group table result set
            statement.getMoreResults();
            rs = statement.getResultSet();

            String[] ageGroups = ContractAssetsByRiskAndParticipantStatusVO.getAgeGroups();
            int ageGroupLen = ageGroups.length;

            // Only the map is cleared. riskCategoryCodes and riskLen are reused below to shape the
            // age-group totals.
            riskCategoryTotals.clear();
            HashMap ageGroupTotals = new HashMap(ageGroupLen);

            // Each age group starts with an empty total for every risk category. Groups and
            // categories with no rows still report 0 in the final loop.
            for (int i = 0; i < ageGroupLen; ++i) {
                TempAgeTotal tempAgeTotal = new TempAgeTotal();
                for (int j = 0; j < riskLen; ++j) {
                    tempAgeTotal.addRisk(riskCategoryCodes[j]);
                }
                ageGroupTotals.put(ageGroups[i], tempAgeTotal);
            }

            // Populate assets by age group
            if (rs != null) {
                while (rs.next()) {
                    double totalBalance = rs.getDouble("TOTAL_BALANCE_AMT_SUM");
                    String fundId = rs.getString("ASSET_ALLOCATION");
                    String ageGroup = rs.getString("AGE_GROUP");

                    // Rows with a null AGE_GROUP are skipped and add to no group.
                    if (ageGroup != null) {
                        // Interpret risk category
                        String riskCategoryCode = FundInfoCache.getRiskCategoryCode(fundId);
                        // Add to total for the age group and risk category
                        TempAgeTotal tempAgeTotal = (TempAgeTotal) ageGroupTotals.get(ageGroup.trim());
                        // AGE_GROUP is trimmed before lookup, so padded values still match. The
                        // trimmed value must still be one of getAgeGroups(), or get returns null
                        // and this call throws NullPointerException. Unlike the risk table, this
                        // section does not filter out LSA funds.
                        tempAgeTotal.addToRiskTotal(riskCategoryCode, totalBalance);
                    }
                }
            }

            // 4. Retrieve Number of Participants in age group from third result
            // set
            statement.getMoreResults();
            rs = statement.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    String ageGroup = rs.getString("AGE_GROUP");
                    int numberOfParticipants = rs.getInt("NUMBER_OF_PARTICIPANTS");
                    int numberOfParticipantsWithDefaultBirthDate = rs.getInt("DEFAULT_NUMBER_OF_PARTICIPANTS");

                    if (ageGroup != null) {
                        ageGroup = ageGroup.trim();
                        TempAgeTotal tempAgeTotal = (TempAgeTotal) ageGroupTotals.get(ageGroup);
                        tempAgeTotal.addParticipant(numberOfParticipants);

                        // Any row with a positive default-birth-date count sets "DEFAULT1980". A
                        // later such row replaces the earlier value instead of adding to it.
                        if (numberOfParticipantsWithDefaultBirthDate > 0) {
                            vo.setAgeGroup("DEFAULT1980", numberOfParticipantsWithDefaultBirthDate);
                        }
                    }
                }
            }

            // Populate the return value with the age & risk group totals
            for (int i = 0; i < ageGroupLen; ++i) {
                TempAgeTotal tempAgeTotal = (TempAgeTotal) ageGroupTotals.get(ageGroups[i]);
                ContractAssetsByRiskAndParticipantStatusVO.AssetsByAgeGroup assetAgeGrp = vo.setAgeGroup(ageGroups[i],
                        tempAgeTotal.totalParticipants);

                for (int j = 0; j < riskLen; ++j) {
                    assetAgeGrp.setAssetTotal(riskCategoryCodes[j], tempAgeTotal.getRiskTotal(riskCategoryCodes[j]));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractAssetsByRiskAndParticipantStatus",
                    "Problem occurred during GET_CONTRACT_SNAPSHOT_PIE_CHARTS stored proc call. "
                            + "Input parameters are contractNumber:" + contractNumber + ", asOfDate:" + asOfDate);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> ContractAssetGrowthAndContributionsWithdrawalsVO");
        }

        return vo;
    }

    /**
     * Determine if contract allows loans in accordance to feature effective date.
     * 
     * Note: the method directly relies on contract_product_feature_hist table to
     * determine loan eligibility.
     * 
     * @param contractId
     * @param asOfDate
     * @return true if exactly one matching feature row exists
     * @throws SystemException
     */
    public static boolean isLoansAllowedByPlan(int contractId, Date asOfDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractStatementType, for asOfDate");
        }

        Object[] result;
        try {
            // A PAL feature row counts only while asOfDate is on or after its start date and
            // strictly before its end date. On the end date itself the row no longer matches.
            SelectMultiValueQueryHandler handler = new SelectMultiValueQueryHandler(
                    JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    "select 'Y' from   psw100.contract_product_feature_hist cpfh where   cpfh.contract_id = ?   and cpfh.product_feature_type_code = 'PAL'   and cpfh.product_feature_start_date <= ?   and cpfh.product_feature_end_date > ? for fetch only ",
                    new int[] { java.sql.Types.INTEGER, java.sql.Types.DATE, java.sql.Types.DATE, }, String.class);

            // asOfDate is bound twice, once for the start-date bound and once for the end-date
            // bound.
            result = (Object[]) handler.select(new Object[] { new Integer(contractId), asOfDate, asOfDate });
        } catch (Exception e) {
            // Any failure while building or running the query, checked or not, is rethrown as
            // SystemException.
            throw new SystemException(e, e.getMessage());
        }

        // Zero rows means loans are not allowed and one row means they are. More than one matching
        // row throws IllegalStateException, which is unchecked and not wrapped in SystemException.
        if (result.length > 1) {
            throw new IllegalStateException("Expecting only one field for contract " + contractId);
        }

        return (result.length == 1);

    }

}
