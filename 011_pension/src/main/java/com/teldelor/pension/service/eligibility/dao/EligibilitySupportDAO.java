package com.teldelor.pension.service.eligibility.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Lookups from the customer service database that the eligibility calculation and the employee
 * validation rely on: the money types that have the eligibility calculation (EC) or auto
 * enrollment (AE) service feature, the plan and contract details, the plan entry dates of the
 * contract and the employee's data used by the calculation. Every method takes an optional data
 * source; with none, the jdbc/customerService data source is used.
 */
public class EligibilitySupportDAO extends BaseDatabaseDAO {

    private static final Logger logger = Logger.getLogger(EligibilitySupportDAO.class);

    private static final String className = EligibilitySupportDAO.class.getName();

    private static final String CUSTOMER_SERVICE_JNDI_NAME = "jdbc/customerService";

    /**
     * Service feature codes: eligibility calculation and auto enrollment.
     */
    private static final String ELIGIBILITY_CALCULATION_FEATURE = "EC";
    private static final String AUTO_ENROLLMENT_FEATURE = "AE";

    /**
     * A money type attribute of a service feature is on with this value.
     */
    private static final String FEATURE_ON = "Y";

    /**
     * Service credit method of the plan entry requirement: hours of service.
     */
    private static final String HOURS_OF_SERVICE_METHOD = "H";

    /**
     * The vesting parameter that holds the employee's plan year to date hours worked.
     */
    private static final String PLAN_YTD_HOURS_WORKED = "PLAN_YTD_HRS_WORKED";

    /**
     * The employee deferral money type.
     */
    private static final String EMPLOYEE_DEFERRAL_MONEY_TYPE = "EEDEF";

    /**
     * Binds contract id, service feature code and the value of an attribute that is on. The
     * attribute code of a money type attribute is the money type id.
     */
    private static final String SQL_SELECT_MONEY_TYPES_WITH_SERVICE_FEATURE =
            "SELECT RTRIM(SERVICE_FEATURE_ATTR_CODE) AS MONEY_TYPE_ID "
            + " FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR "
            + " WHERE CONTRACT_ID = ? AND SERVICE_FEATURE_CODE = ? AND SERVICE_FEATURE_ATTR_VALUE = ? "
            + " ORDER BY SERVICE_FEATURE_ATTR_CODE FOR FETCH ONLY";

    /**
     * Binds contract id, service feature code, attribute value and service credit method.
     */
    private static final String SQL_SELECT_MONEY_TYPES_WITH_SERVICE_FEATURE_AND_CREDIT_METHOD =
            "SELECT RTRIM(CSFA.SERVICE_FEATURE_ATTR_CODE) AS MONEY_TYPE_ID "
            + " FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR CSFA "
            + " INNER JOIN PSW100.CONTRACT_CS CCS ON CCS.CONTRACT_ID = CSFA.CONTRACT_ID "
            + " INNER JOIN PSW100.PLAN_ENTRY_REQUIREMENT PER ON PER.PLAN_ID = CCS.PLAN_ID "
            + " AND RTRIM(PER.MONEY_TYPE_ID) = RTRIM(CSFA.SERVICE_FEATURE_ATTR_CODE) "
            + " WHERE CSFA.CONTRACT_ID = ? AND CSFA.SERVICE_FEATURE_CODE = ? "
            + " AND CSFA.SERVICE_FEATURE_ATTR_VALUE = ? AND PER.SERVICE_CREDIT_METHOD_IND = ? "
            + " ORDER BY CSFA.SERVICE_FEATURE_ATTR_CODE FOR FETCH ONLY";

    /**
     * The first time the attribute was recorded as on. Binds contract id, service feature code,
     * attribute code and value.
     */
    private static final String SQL_SELECT_SERVICE_FEATURE_ATTR_CREATE_DATE =
            "SELECT MIN(LAST_UPDATED_TS) AS CREATE_TS "
            + " FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST "
            + " WHERE CONTRACT_ID = ? AND SERVICE_FEATURE_CODE = ? "
            + " AND RTRIM(SERVICE_FEATURE_ATTR_CODE) = ? AND SERVICE_FEATURE_ATTR_VALUE = ? FOR FETCH ONLY";

    private static final String SQL_UPDATE_ELIGIBILITY_LAST_INVOKED_TS =
            "UPDATE PSW100.EMPLOYEE_CONTRACT SET ELIGIBILITY_LAST_INVOKED_TS = CURRENT TIMESTAMP "
            + " WHERE PROFILE_ID = ? AND CONTRACT_ID = ?";

    private static final String SQL_SELECT_ELIGIBILITY_LAST_INVOKED_TS =
            "SELECT ELIGIBILITY_LAST_INVOKED_TS FROM PSW100.EMPLOYEE_CONTRACT "
            + " WHERE PROFILE_ID = ? AND CONTRACT_ID = ? FOR FETCH ONLY";

    private static final String SQL_SELECT_CONTRACT_STATUS =
            "SELECT CONTRACT_STATUS_CODE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ? FOR FETCH ONLY";

    private static final String SQL_SELECT_PLAN_DETAILS =
            "SELECT P.PLAN_EFFECTIVE_DATE, P.BASE_PLAN_ENTRY_DATE, P.PLAN_YEAR_END "
            + " FROM PSW100.PLAN P INNER JOIN PSW100.CONTRACT_CS CCS ON CCS.PLAN_ID = P.PLAN_ID "
            + " WHERE CCS.CONTRACT_ID = ? FOR FETCH ONLY";

    private static final String SQL_SELECT_EC_CONTRACTS =
            "SELECT DISTINCT CONTRACT_ID FROM PSW100.EC_CONTRACT_VIEW WHERE EC_IND = ? "
            + " ORDER BY CONTRACT_ID FOR FETCH ONLY";

    /**
     * Binds contract id, profile id and the parameter name.
     */
    private static final String SQL_SELECT_PLAN_YTD_HOURS =
            "SELECT EFFECTIVE_DATE, PARAMETER_VALUE FROM PSW100.EMPLOYEE_VESTING_PARAMETER "
            + " WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND PARAMETER_NAME = ? "
            + " ORDER BY EFFECTIVE_DATE FOR FETCH ONLY";

    private static final String SQL_SELECT_PARTICIPANT_STATUS =
            "SELECT PARTICIPANT_STATUS_CODE FROM PSW100.PARTICIPANT_CONTRACT "
            + " WHERE PROFILE_ID = ? AND CONTRACT_ID = ? FOR FETCH ONLY";

    /**
     * The plan entry dates for which an eligibility snapshot was taken, latest first.
     */
    private static final String SQL_SELECT_HISTORICAL_PLAN_ENTRY_DATES =
            "SELECT DISTINCT SNAPSHOT_DATE FROM PSW100.ELIGIBILITY_SNAPSHOT_CONTRACT "
            + " WHERE CONTRACT_ID = ? ORDER BY SNAPSHOT_DATE DESC FOR FETCH ONLY";

    private static final String SQL_SELECT_MONEY_TYPE_PAST_AND_FUTURE_PEDS =
            "SELECT CONTRACT_ID, MONEY_TYPE, PREV_PLAN_ENTRY_DATE, NEXT_PLAN_ENTRY_DATE_1, "
            + " NEXT_PLAN_ENTRY_DATE_2, INITIAL_ENROLLMENT_DATE, PLAN_ENTRY_FREQ_CODE, EC_IND "
            + " FROM PSW100.EC_CONTRACT_VIEW WHERE CONTRACT_ID = ? ORDER BY MONEY_TYPE FOR FETCH ONLY";

    /**
     * The money types found in the contract's eligibility snapshots, with the contract's short
     * name of each.
     */
    private static final String SQL_SELECT_MONEY_TYPES_FROM_ELIGIBILITY_SNAPSHOT =
            "SELECT DISTINCT RTRIM(ESC.MONEY_TYPE_ID) AS MONEY_TYPE_ID, "
            + " RTRIM(CMT.CONTRACT_MONEY_TYPE_SHORT_NAME) AS SHORT_NAME "
            + " FROM PSW100.ELIGIBILITY_SNAPSHOT_CONTRACT ESC "
            + " LEFT OUTER JOIN PSW100.CONTRACT_MONEY_TYPE CMT ON CMT.CONTRACT_ID = ESC.CONTRACT_ID "
            + " AND CMT.MONEY_TYPE_ID = ESC.MONEY_TYPE_ID "
            + " WHERE ESC.CONTRACT_ID = ? ORDER BY 1 FOR FETCH ONLY";

    /**
     * Binds contract id, profile id and the employee deferral money type.
     */
    private static final String SQL_SELECT_EMPLOYEE_DEFERRAL_TOTAL =
            "SELECT SUM(PB.TOTAL_BALANCE_AMT) AS TOTAL_AMT "
            + " FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PB "
            + " INNER JOIN PSW100.PARTICIPANT_CONTRACT PC ON PC.PARTICIPANT_ID = PB.PARTICIPANT_ID "
            + " AND PC.CONTRACT_ID = PB.CONTRACT_ID "
            + " WHERE PC.CONTRACT_ID = ? AND PC.PROFILE_ID = ? AND RTRIM(PB.MONEY_TYPE_ID) = ? FOR FETCH ONLY";

    /**
     * @return a connection of the given data source, or of jdbc/customerService when it is null
     */
    private static Connection getConnection(DataSource csdbDataSource) throws SystemException, SQLException {
        if (csdbDataSource != null) {
            return csdbDataSource.getConnection();
        }
        return getDefaultConnection(className, CUSTOMER_SERVICE_JNDI_NAME);
    }

    /**
     * Returns the money types of the contract that have the eligibility calculation service.
     * 
     * @param contractId
     * @param csdbDataSource data source to use, or null
     * @return the money type ids, trimmed; empty when there are none
     */
    public static List<String> getMoneyTypesWithEligibilityService(int contractId, DataSource csdbDataSource)
            throws SystemException {
        return getMoneyTypes(SQL_SELECT_MONEY_TYPES_WITH_SERVICE_FEATURE,
                new Object[] { Integer.valueOf(contractId), ELIGIBILITY_CALCULATION_FEATURE, FEATURE_ON },
                csdbDataSource, "getMoneyTypesWithEligibilityService");
    }

    /**
     * Returns the money types of the contract that have the auto enrollment service.
     */
    public static List<String> getMoneyTypesWithAutoEnrollmentService(int contractId, DataSource csdbDataSource)
            throws SystemException {
        return getMoneyTypes(SQL_SELECT_MONEY_TYPES_WITH_SERVICE_FEATURE,
                new Object[] { Integer.valueOf(contractId), AUTO_ENROLLMENT_FEATURE, FEATURE_ON },
                csdbDataSource, "getMoneyTypesWithAutoEnrollmentService");
    }

    /**
     * Returns the money types of the contract that have the eligibility calculation service and
     * whose plan entry requirement credits service by hours of service.
     */
    public static List<String> getMoneyTypeWithECServiceAndHoursOfService(int contractId,
            DataSource csdbDataSource) throws SystemException {
        return getMoneyTypes(SQL_SELECT_MONEY_TYPES_WITH_SERVICE_FEATURE_AND_CREDIT_METHOD,
                new Object[] { Integer.valueOf(contractId), ELIGIBILITY_CALCULATION_FEATURE, FEATURE_ON,
                        HOURS_OF_SERVICE_METHOD },
                csdbDataSource, "getMoneyTypeWithECServiceAndHoursOfService");
    }

    private static List<String> getMoneyTypes(String sql, Object[] params, DataSource csdbDataSource,
            String methodName) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + methodName);
        }
        List<String> moneyTypes = new ArrayList<String>();
        Connection connection = null;
        PreparedStatement stmt = null;
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                stmt.setObject(i + 1, params[i]);
            }
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                String moneyTypeId = StringUtils.trimToNull(rs.getString("MONEY_TYPE_ID"));
                if (moneyTypeId != null && !moneyTypes.contains(moneyTypeId)) {
                    moneyTypes.add(moneyTypeId);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName,
                    "Problem occurred in prepared call: " + sql + " Input parameter contractId: " + params[0]);
        } finally {
            close(stmt, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- " + methodName);
        }
        return moneyTypes;
    }

    /**
     * Returns when the money type attribute of the contract's service feature was first turned on,
     * on the customer service data source.
     * 
     * @param contractId
     * @param serviceFeatureCode e.g. "EC"
     * @param serviceFeatureAttributeCode the money type id
     * @return the date, or null when the attribute was never on
     */
    public static Date getMoneyTypeServiceFeatureCreateDate(int contractId, String serviceFeatureCode,
            String serviceFeatureAttributeCode) throws SystemException {
        return getMoneyTypeServiceFeatureCreateDate(contractId, serviceFeatureCode, serviceFeatureAttributeCode,
                null);
    }

    /**
     * As above, on the given data source (or jdbc/customerService when it is null).
     */
    public static Date getMoneyTypeServiceFeatureCreateDate(int contractId, String serviceFeatureCode,
            String serviceFeatureAttributeCode, DataSource csdbDataSource) throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        Date createDate = null;
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_SELECT_SERVICE_FEATURE_ATTR_CREATE_DATE);
            stmt.setInt(1, contractId);
            stmt.setString(2, serviceFeatureCode);
            stmt.setString(3, StringUtils.trimToEmpty(serviceFeatureAttributeCode));
            stmt.setString(4, FEATURE_ON);
            ResultSet rs = stmt.executeQuery();
            if (rs.next() && rs.getTimestamp("CREATE_TS") != null) {
                createDate = new Date(rs.getTimestamp("CREATE_TS").getTime());
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getMoneyTypeServiceFeatureCreateDate",
                    "Problem occurred in prepared call: " + SQL_SELECT_SERVICE_FEATURE_ATTR_CREATE_DATE
                    + " Input parameters are contractId: " + contractId + ", serviceFeatureCode: "
                    + serviceFeatureCode + ", serviceFeatureAttributeCode: " + serviceFeatureAttributeCode);
        } finally {
            close(stmt, connection);
        }
        return createDate;
    }

    /**
     * Records the current time as the time the eligibility calculation was last invoked for the
     * employee in the contract.
     */
    public static void updateEligibilityLastInvokedTime(DataSource csdbDataSource, int contractId, int profileId)
            throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_UPDATE_ELIGIBILITY_LAST_INVOKED_TS);
            stmt.setInt(1, profileId);
            stmt.setInt(2, contractId);
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw new SystemException(e, className, "updateEligibilityLastInvokedTime",
                    "Problem occurred in prepared call: " + SQL_UPDATE_ELIGIBILITY_LAST_INVOKED_TS
                    + " Input parameters are contractId: " + contractId + ", profileId: " + profileId);
        } finally {
            close(stmt, connection);
        }
    }

    /**
     * @return when the eligibility calculation was last invoked for the employee in the contract,
     *         or null when it never was
     */
    public static Date getEligibilityLastInvokedTimeStamp(int contractId, int profileId, DataSource csdbDataSource)
            throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        Date lastInvokedTS = null;
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_SELECT_ELIGIBILITY_LAST_INVOKED_TS);
            stmt.setInt(1, profileId);
            stmt.setInt(2, contractId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                lastInvokedTS = rs.getTimestamp("ELIGIBILITY_LAST_INVOKED_TS");
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getEligibilityLastInvokedTimeStamp",
                    "Problem occurred in prepared call: " + SQL_SELECT_ELIGIBILITY_LAST_INVOKED_TS
                    + " Input parameters are contractId: " + contractId + ", profileId: " + profileId);
        } finally {
            close(stmt, connection);
        }
        return lastInvokedTS;
    }

    /**
     * @return the contract's status code, trimmed, or null for an unknown contract
     */
    public static String getContractStatus(DataSource csdbDataSource, int contractId) throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        String contractStatus = null;
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_SELECT_CONTRACT_STATUS);
            stmt.setInt(1, contractId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                contractStatus = StringUtils.trimToNull(rs.getString("CONTRACT_STATUS_CODE"));
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractStatus",
                    "Problem occurred in prepared call: " + SQL_SELECT_CONTRACT_STATUS
                    + " Input parameter contractId: " + contractId);
        } finally {
            close(stmt, connection);
        }
        return contractStatus;
    }

    /**
     * @return the effective date, base plan entry date and plan year end of the contract's plan,
     *         or null for a contract without a plan
     */
    public static PlanDetailsVO getPlanDetails(int contractId, DataSource csdbDataSource) throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        PlanDetailsVO planDetailsVO = null;
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_SELECT_PLAN_DETAILS);
            stmt.setInt(1, contractId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                planDetailsVO = new PlanDetailsVO();
                planDetailsVO.setPlanEffectiveDate(rs.getDate("PLAN_EFFECTIVE_DATE"));
                planDetailsVO.setBasePlanEntryDate(rs.getDate("BASE_PLAN_ENTRY_DATE"));
                planDetailsVO.setPlanYearEnd(StringUtils.trimToNull(rs.getString("PLAN_YEAR_END")));
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getPlanDetails",
                    "Problem occurred in prepared call: " + SQL_SELECT_PLAN_DETAILS
                    + " Input parameter contractId: " + contractId);
        } finally {
            close(stmt, connection);
        }
        return planDetailsVO;
    }

    /**
     * @return the contracts that have the eligibility calculation service, in ascending order
     */
    public static ArrayList<Integer> getContractsFromECContractView(DataSource csdbDataSource) throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        ArrayList<Integer> contractIds = new ArrayList<Integer>();
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_SELECT_EC_CONTRACTS);
            stmt.setString(1, FEATURE_ON);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                contractIds.add(Integer.valueOf(rs.getInt("CONTRACT_ID")));
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractsFromECContractView",
                    "Problem occurred in prepared call: " + SQL_SELECT_EC_CONTRACTS);
        } finally {
            close(stmt, connection);
        }
        return contractIds;
    }

    /**
     * Returns the employee's plan year to date hours worked by the date they take effect, in date
     * order. Blank or non-numeric values are left out; decimals are truncated.
     */
    public static Map<Date, Integer> getPlanYTDHours(int contractId, BigDecimal profileId,
            DataSource csdbDataSource) throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        Map<Date, Integer> planYTDHours = new LinkedHashMap<Date, Integer>();
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_SELECT_PLAN_YTD_HOURS);
            stmt.setInt(1, contractId);
            stmt.setBigDecimal(2, profileId);
            stmt.setString(3, PLAN_YTD_HOURS_WORKED);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                Date effectiveDate = rs.getDate("EFFECTIVE_DATE");
                String value = StringUtils.trimToNull(rs.getString("PARAMETER_VALUE"));
                if (effectiveDate == null || value == null) {
                    continue;
                }
                try {
                    planYTDHours.put(effectiveDate, Integer.valueOf(new BigDecimal(value).intValue()));
                } catch (NumberFormatException e) {
                    logger.warn("Plan YTD hours [" + value + "] of profile " + profileId + " in contract "
                            + contractId + " is not a number; skipped");
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getPlanYTDHours",
                    "Problem occurred in prepared call: " + SQL_SELECT_PLAN_YTD_HOURS
                    + " Input parameters are contractId: " + contractId + ", profileId: " + profileId);
        } finally {
            close(stmt, connection);
        }
        return planYTDHours;
    }

    /**
     * @return the participant status code of the employee in the contract, trimmed, or null when
     *         the employee is not a participant
     */
    public static String getParticipantStatus(int contractId, int profileId, DataSource csdbDataSource)
            throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        String participantStatus = null;
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_SELECT_PARTICIPANT_STATUS);
            stmt.setInt(1, profileId);
            stmt.setInt(2, contractId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                participantStatus = StringUtils.trimToNull(rs.getString("PARTICIPANT_STATUS_CODE"));
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getParticipantStatus",
                    "Problem occurred in prepared call: " + SQL_SELECT_PARTICIPANT_STATUS
                    + " Input parameters are contractId: " + contractId + ", profileId: " + profileId);
        } finally {
            close(stmt, connection);
        }
        return participantStatus;
    }

    /**
     * Returns the past plan entry dates of the contract, latest first: the label is the date as
     * MM/dd/yyyy, the value the date as yyyy-MM-dd.
     */
    public static List<LabelValueBean> getHistoricalPlanEntryDates(int contractId) throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        List<LabelValueBean> dates = new ArrayList<LabelValueBean>();
        SimpleDateFormat labelFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat valueFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            connection = getConnection(null);
            stmt = connection.prepareStatement(SQL_SELECT_HISTORICAL_PLAN_ENTRY_DATES);
            stmt.setInt(1, contractId);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                Date snapshotDate = rs.getDate("SNAPSHOT_DATE");
                if (snapshotDate != null) {
                    dates.add(new LabelValueBean(labelFormat.format(snapshotDate), valueFormat.format(snapshotDate)));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getHistoricalPlanEntryDates",
                    "Problem occurred in prepared call: " + SQL_SELECT_HISTORICAL_PLAN_ENTRY_DATES
                    + " Input parameter contractId: " + contractId);
        } finally {
            close(stmt, connection);
        }
        return dates;
    }

    /**
     * Returns, per money type of the contract, the previous and the next two plan entry dates,
     * the initial enrollment date, the plan entry frequency and whether the money type has the
     * eligibility calculation service.
     */
    public static List<ContractMoneyTypeEligibilityVO> getmoneyTypePastAndFuturePEDs(int contractId)
            throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        List<ContractMoneyTypeEligibilityVO> moneyTypePEDs = new ArrayList<ContractMoneyTypeEligibilityVO>();
        try {
            connection = getConnection(null);
            stmt = connection.prepareStatement(SQL_SELECT_MONEY_TYPE_PAST_AND_FUTURE_PEDS);
            stmt.setInt(1, contractId);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                ContractMoneyTypeEligibilityVO vo = new ContractMoneyTypeEligibilityVO();
                vo.setContractId(rs.getBigDecimal("CONTRACT_ID"));
                vo.setMoneyType(StringUtils.trimToNull(rs.getString("MONEY_TYPE")));
                vo.setPreviousPlanEntryDate(rs.getDate("PREV_PLAN_ENTRY_DATE"));
                vo.setNextPlanEntryDate(rs.getDate("NEXT_PLAN_ENTRY_DATE_1"));
                vo.setNextPlanEntryDate2(rs.getDate("NEXT_PLAN_ENTRY_DATE_2"));
                vo.setInitialEnrollmentDate(rs.getDate("INITIAL_ENROLLMENT_DATE"));
                vo.setPlanFrequencyCode(StringUtils.trimToNull(rs.getString("PLAN_ENTRY_FREQ_CODE")));
                vo.setEcIndicator(StringUtils.trimToNull(rs.getString("EC_IND")));
                moneyTypePEDs.add(vo);
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getmoneyTypePastAndFuturePEDs",
                    "Problem occurred in prepared call: " + SQL_SELECT_MONEY_TYPE_PAST_AND_FUTURE_PEDS
                    + " Input parameter contractId: " + contractId);
        } finally {
            close(stmt, connection);
        }
        return moneyTypePEDs;
    }

    /**
     * Returns the money types found in the contract's eligibility snapshots: the label is the
     * contract's short name of the money type (its id when there is none), the value the id.
     */
    public static List<LabelValueBean> getMoneyTypesFromEligibilitySnapshot(int contractId,
            DataSource csdbDataSource) throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        List<LabelValueBean> moneyTypes = new ArrayList<LabelValueBean>();
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_SELECT_MONEY_TYPES_FROM_ELIGIBILITY_SNAPSHOT);
            stmt.setInt(1, contractId);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                String moneyTypeId = StringUtils.trimToNull(rs.getString("MONEY_TYPE_ID"));
                if (moneyTypeId != null) {
                    String shortName = StringUtils.trimToNull(rs.getString("SHORT_NAME"));
                    moneyTypes.add(new LabelValueBean(shortName != null ? shortName : moneyTypeId, moneyTypeId));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getMoneyTypesFromEligibilitySnapshot",
                    "Problem occurred in prepared call: " + SQL_SELECT_MONEY_TYPES_FROM_ELIGIBILITY_SNAPSHOT
                    + " Input parameter contractId: " + contractId);
        } finally {
            close(stmt, connection);
        }
        return moneyTypes;
    }

    /**
     * @return the employee's total employee deferral (EEDEF) amount in the contract, or null when
     *         the employee has none
     */
    public static BigDecimal getEmployeeDefContributionTotalAmt(int contractId, int profileId,
            DataSource csdbDataSource) throws SystemException {
        Connection connection = null;
        PreparedStatement stmt = null;
        BigDecimal total = null;
        try {
            connection = getConnection(csdbDataSource);
            stmt = connection.prepareStatement(SQL_SELECT_EMPLOYEE_DEFERRAL_TOTAL);
            stmt.setInt(1, contractId);
            stmt.setInt(2, profileId);
            stmt.setString(3, EMPLOYEE_DEFERRAL_MONEY_TYPE);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                total = rs.getBigDecimal("TOTAL_AMT");
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getEmployeeDefContributionTotalAmt",
                    "Problem occurred in prepared call: " + SQL_SELECT_EMPLOYEE_DEFERRAL_TOTAL
                    + " Input parameters are contractId: " + contractId + ", profileId: " + profileId);
        } finally {
            close(stmt, connection);
        }
        return total;
    }
}
