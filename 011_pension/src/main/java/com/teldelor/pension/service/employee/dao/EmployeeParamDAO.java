/*
 * Reads and writes employee vesting parameters for one profile and contract pair. Reads go through
 * getEmployeeVestingParameterData, which picks per-type helpers by VestingType. Each helper
 * prepares a query with getVestingInfoStatementToSelectLatestParam, binds any date, and maps the
 * rows through addVestingInfo into one EmployeeVestingInfo. Writes in updateEmployeeVestingData
 * call stored procedures for VYOS and the fully vested indicator, and hand apply-LTPT-crediting to
 * Db2VestingDAO. Every connection comes from getConnection, which uses the static localDatasource
 * when one has been set through setLocalDatasource and a named default connection otherwise.
 */
package com.teldelor.pension.service.employee.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.util.EmployeeDataValidatorHelper;
import com.teldelor.pension.service.employee.valueobject.ApplyLTPTCreditingInfo;
import com.teldelor.pension.service.employee.valueobject.BaseEmployeeInfo;
import com.teldelor.pension.service.employee.valueobject.EmployeeFullyVestedIndicatorInfo;
import com.teldelor.pension.service.employee.valueobject.EmployeeHireDateInfo;
import com.teldelor.pension.service.employee.valueobject.EmployeePlanYTDHoursWorkedInfo;
import com.teldelor.pension.service.employee.valueobject.EmployeeStatusInfo;
import com.teldelor.pension.service.employee.valueobject.EmployeeVYOSInfo;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo;
import com.teldelor.pension.service.employee.valueobject.PlanYearEndInfo;
import com.teldelor.pension.service.vesting.EmployeeVestingParameter;
import com.teldelor.pension.service.vesting.dao.Db2VestingDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

public class EmployeeParamDAO extends BaseDatabaseDAO {

    private static final Logger logger = Logger.getLogger(EmployeeParamDAO.class);

    /**
     * Passed to getDefaultConnection so the default lookup knows which class asked for the
     * connection.
     */
    private static final String className =  EmployeeParamDAO.class.getName();

    /**
     * Prefers the data source set through setLocalDatasource and otherwise asks the base class for
     * the default connection named jdbc/customerService. Any exception, runtime ones included, is
     * wrapped in a DAOException. The caller owns the returned connection and must close it, as
     * getEmployeeVestingParameterData and updateEmployeeVestingData do in their finally blocks.
     */
    protected static Connection getConnection() throws DAOException {
        Connection connection = null;
        try {
            if (localDatasource != null) {
                connection = localDatasource.getConnection();
            }
            else {
                connection = getDefaultConnection(className, "jdbc/customerService");
            }
            return connection;
        } catch (Exception e) {
            throw new DAOException(
                    "getConnection:: Error in retrieving DB connection", e);
        }
    }

    /**
     * Eight placeholders match the eight inputs bound by insertUpdateParameter when no output
     * parameter is registered.
     */
    private static final String CALL_SQL_UPDATE_FULLY_VESTED_IND = "call EZK100.UPDATE_EMP_CONTRACT_FULLY_VESTED_IND (?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Nine placeholders: the eight inputs from insertUpdateParameter plus one output parameter,
     * registered as INTEGER for VYOS calls.
     */
    private static final String CALL_SQL_DELETE_N_UPDATE_VYOS = "call EZK100.DELETE_EMP_PARAM_N_UPDATE_EMP_CONTRACT_VYOS (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Same nine-placeholder shape as the delete variant, so insertUpdateParameter can bind either
     * one without changes.
     */
    private static final String CALL_SQL_UPDATE_VYOS = "call EZK100.UPDATE_EMPLOYEE_CONTRACT_VESTED_YEARS_OF_SERVICE (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Static, so a data source set once is shared by every instance and every later getConnection
     * call until it is replaced.
     */
    private static DataSource localDatasource = null;

    public static void setLocalDatasource(DataSource aDataSource) {
        localDatasource = aDataSource;
    }

    /**
     * The trailing space matters because the select prefix appends "WHERE" directly after this
     * name.
     */
    private static final String VESTING_PARAMETER_TABLE_NAME = "EZK100.EMPLOYEE_VESTING_PARAMETER ";

    /**
     * Reads the contract's confirmed indicator, which every stored procedure call receives as its
     * eighth input.
     */
    private static final String SQL_GET_EMPLOYEE_CONFIRMED_IND = "select confirmed_ind from " +
            "EZK100.employee_contract where profile_id = ? and contract_id = ?";

    /**
     * Parameters 1 to 3 (profile, contract, parameter name) are bound by
     * getVestingInfoStatementToSelectLatestParam. The eight selected columns are read by position
     * in the non-hire-date branch of addVestingInfo, so reordering them breaks that mapping.
     */
    private static final String SQL_SELECT_EMPLOYEE_PARAMETER_PREFIX =
            "SELECT effective_date, parameter_value, "+

            " source_channel_code, last_updated_user_id, last_updated_user_id_type, "+

            " created_ts, last_updated_ts, effective_date_mode FROM "
            + VESTING_PARAMETER_TABLE_NAME +
            "WHERE profile_id = ? "+

            "  AND contract_id = ? "+

            "  AND parameter_name = ? ";

    /**
     * Newest effective date first, so the FETCH FIRST 1 ROW variants return the latest matching
     * row.
     */
    private static final String VESTING_PARAMETER_DEFAULT_ORDER_BY =
            " ORDER BY EFFECTIVE_DATE DESC ";

    /**
     * Latest row whose effective date is on or before parameter 4, which is an as-of date or a
     * plan year end.
     */
    private static final String SQL_SELECT_EMPLOYEE_PARAMETER_FOR_LESS_THAN_EQUAL_TO_GIVEN_DATE =
            SQL_SELECT_EMPLOYEE_PARAMETER_PREFIX +
            "  AND effective_date <= ? " +
            VESTING_PARAMETER_DEFAULT_ORDER_BY +
            "FETCH FIRST 1 ROW ONLY" ;

    /**
     * Row whose effective date equals parameter 4. VYOS writes use it to compare against the
     * stored value, and VYOS reads use it for each of the three plan year ends.
     */
    private static final String SQL_SELECT_EMPLOYEE_PARAMETER_FOR_EXACT_GIVEN_DATE =
            SQL_SELECT_EMPLOYEE_PARAMETER_PREFIX +
            "  AND effective_date = ? " +
            VESTING_PARAMETER_DEFAULT_ORDER_BY +
            "FETCH FIRST 1 ROW ONLY" ;

    /**
     * Latest row for the parameter name regardless of date. Only parameters 1 to 3 are bound.
     */
    private static final String SQL_SELECT_EMPLOYEE_PARAMETER_IGNORING_DATE =
            SQL_SELECT_EMPLOYEE_PARAMETER_PREFIX +
            VESTING_PARAMETER_DEFAULT_ORDER_BY +
            "FETCH FIRST 1 ROW ONLY" ;

    /**
     * Every status row from the start of the window (parameter 5) onward, except the one on the
     * current status date (parameter 4). There is no FETCH limit, so the caller caps how many rows
     * it reads.
     */
    private static final String SQL_SELECT_EMPLOYEE_PARAMETER_ORDERED =
            SQL_SELECT_EMPLOYEE_PARAMETER_PREFIX +
            " AND effective_date <> ? "+
            " AND effective_date >= ? "+
            VESTING_PARAMETER_DEFAULT_ORDER_BY ;

    // Used when there is no current status date to exclude
    private static final String SQL_SELECT_EMPLOYEE_PARAMETER_ORDERED_EMPTY_CURR_DATE =
        SQL_SELECT_EMPLOYEE_PARAMETER_PREFIX +
        " AND effective_date >= ? "+
        VESTING_PARAMETER_DEFAULT_ORDER_BY ;

    /**
     * The single newest row strictly before parameter 4, which is the current status date.
     */
    private static final String SQL_SELECT_PREVIOUS_EMPLOYEE_PARAMETER =
        SQL_SELECT_EMPLOYEE_PARAMETER_PREFIX +
        " AND effective_date < ? "+
        VESTING_PARAMETER_DEFAULT_ORDER_BY +
        "FETCH FIRST 1 ROW ONLY" ;

    /**
     * Only the first column, the plan year end text, is read by addEmployeeVestingVYOS.
     */
    private static final String SQL_SELECT_PLAN_YEAR_END_VALUE =
            "SELECT p.plan_year_end, p.plan_effective_date "+
            " FROM EZK100.PLAN p, "+
                "EZK100.CONTRACT_CS c "+
            " WHERE c.plan_id = p.plan_id "+
            "   and c.contract_id = ? for fetch only" ;

    /**
     * Blank after-values are turned into SQL null before the DATE conversion. Non-blank ones are
     * converted with Date().
     */
    private static final String SQL_SELECT_FROM_HISTORY =
            "select  CASE  WHEN length(ltrim(rtrim(d.AFTER_VALUE))) = 0 THEN null "+
            "      ELSE Date(d.after_value) END AS param_value, "+

            "  e.SOURCE_CHANNEL_CODE, e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, "+
            "  d.CREATED_TS "+
            " from ezk100C.EMPLOYEE_CHANGE_HISTORY_DETAIL d, "+
            "     ezk100C.EMPLOYEE_CHANGE_HISTORY_EVENT e "+
            "where d.PROFILE_ID = ? "+
            "and d.CONTRACT_ID = ? "+
            "  and d.created_ts = e.created_ts "+
            "  and d.table_name = 'EMPLOYEE_CONTRACT' "+
            "and d.column_name = ? "+
            "  and d.PROFILE_ID = e.PROFILE_ID "+
            "and d.CONTRACT_ID = e.CONTRACT_ID";

    /**
     * Returns the same five-column shape as the history query: value, source channel, user id,
     * user id type, created timestamp.
     */
    private static final String SQL_SELECT_HIRE_DATE_FROM_EMP_CONTRACT =
            "select ec.hire_date param_value, "+
            "  ec.created_SOURCE_CHANNEL_CODE source_channel_code, "+
            "   ec.CREATED_USER_ID, ec.CREATED_USER_ID_TYPE, "+
            "  ec.CREATED_TS "+
            " from ezk100C.EMPLOYEE_CONTRACT ec where ec.PROFILE_ID = ? "+
            "and ec.CONTRACT_ID = ?" ;

    /**
     * Combines change-history values with the contract's own hire date and keeps the one with the
     * newest CREATED_TS. Parameters 1 to 3 feed the history half, and parameters 4 and 5 repeat
     * profile and contract for the contract half.
     */
    private static final String SQL_SELECT_HIRE_DATE_FROM_HISTORY_OR_EMP_CONTRACT =
            "select  CASE  WHEN length(ltrim(rtrim(d.AFTER_VALUE))) = 0 THEN null "+
            "      ELSE Date(d.after_value) END AS param_value, "+

            "  e.SOURCE_CHANNEL_CODE, e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, "+
            "  d.CREATED_TS "+
            " from ezk100C.EMPLOYEE_CHANGE_HISTORY_DETAIL d, "+
            "     ezk100C.EMPLOYEE_CHANGE_HISTORY_EVENT e "+
            "where d.PROFILE_ID = ? "+
            "and d.CONTRACT_ID = ? "+
            "  and d.created_ts = e.created_ts "+
            "  and d.table_name = 'EMPLOYEE_CONTRACT' "+
            "and d.column_name = ? "+
            "  and d.PROFILE_ID = e.PROFILE_ID "+
            "and d.CONTRACT_ID = e.CONTRACT_ID "+

            "UNION "+
            "select ec.hire_date param_value, "+
            "  ec.created_SOURCE_CHANNEL_CODE source_channel_code, "+
            "   ec.CREATED_USER_ID, ec.CREATED_USER_ID_TYPE, "+
            "  ec.CREATED_TS "+
            " from ezk100C.EMPLOYEE_CONTRACT ec where ec.PROFILE_ID = ? "+
            "and ec.CONTRACT_ID = ? "+
            "ORDER BY CREATED_TS desc "+
            " fetch first 1 row only " +
            " for fetch only " ;

    /**
     * The ten placeholders follow the column list order: contract, profile, effective date, name,
     * value, the two timestamps, source, user id, user id type.
     */
    private static final String SQL_INSERT_LTPT_CREDITING_INFO =
            "insert into " + VESTING_PARAMETER_TABLE_NAME +
            " (CONTRACT_ID,PROFILE_ID,EFFECTIVE_DATE,PARAMETER_NAME,PARAMETER_VALUE,CREATED_TS,LAST_UPDATED_TS,"+
            "SOURCE_CHANNEL_CODE,LAST_UPDATED_USER_ID,LAST_UPDATED_USER_ID_TYPE) "+
            "values (?,?,?,?,?,?,?,?,?,?)" ;

    /**
     * Sets five columns, keyed by contract, profile, effective date and parameter name in
     * placeholders 6 to 9.
     */
    private static final String SQL_UPDATE_LTPT_CREDITING_INFO =
            "update " + VESTING_PARAMETER_TABLE_NAME +
            " set PARAMETER_VALUE = ?,LAST_UPDATED_TS=?,SOURCE_CHANNEL_CODE=?,LAST_UPDATED_USER_ID=?,LAST_UPDATED_USER_ID_TYPE=? "+
            "where CONTRACT_ID = ? and PROFILE_ID = ? and EFFECTIVE_DATE = ? and PARAMETER_NAME = ?" ;

    /**
     * A null vestingInfo only logs. Otherwise the confirmed indicator is fetched once, then VYOS
     * entries, the fully vested indicator and apply-LTPT-crediting are written in that order. An
     * SQLException is wrapped in a DAOException that names the last stored procedure attempted.
     */
    public void updateEmployeeVestingData(EmployeeVestingInfo vestingInfo)
            throws DAOException {
        String methodName = "updateEmployeeVestingData";
        if (logger.isDebugEnabled())
            logger.debug("entry -> " + methodName + " (vestingInfo="
                            + vestingInfo +")");
        if (vestingInfo != null) {

            Connection conn = getConnection();
            PreparedStatement selectStatement = null;
            ResultSet rs = null;
            String callableSQL = null;
            try {
                    // Looked up once and passed to every stored procedure call below as its eighth
                    // input.
                    String confirmedIndicator = getConfirmedIndicator(conn,
                            vestingInfo.getProfileId(), vestingInfo.getContractId());

                    // insert or update VYOS data if present
                    if ((vestingInfo.getVyosList() != null && !vestingInfo.getVyosList().isEmpty())) {
                        for (EmployeeVYOSInfo vyosInfo : vestingInfo.getVyosList()) {
                            // Entries that have neither a value nor the delete flag are skipped,
                            // with no query or call.
                            if (vyosInfo.getVyos() != null || vyosInfo.shouldDeleteFromDB()) {
                                boolean updateDB = true;
                                if (vyosInfo.getVyos() != null) {
                                    // Prepared lazily on the first entry with a value. It is then
                                    // re-bound only at parameter 4 for each later entry.
                                    if (selectStatement == null) {
                                        selectStatement = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_EMPLOYEE_PARAMETER_FOR_EXACT_GIVEN_DATE, vestingInfo.getProfileId(), vestingInfo.getContractId(), EmployeeVestingInfo.VestingType.VYOS);
                                    }
                                    // The stored value is compared as text. A stored "5" with a
                                    // new VYOS of 5 gives equal strings, so updateDB is false and
                                    // no procedure runs. When no row exists, updateDB stays true.
                                    selectStatement.setDate(4, vyosInfo.getEffectiveDate());
                                    rs = selectStatement.executeQuery();
                                    if (rs.next()) {
                                        String currentValue = rs.getString(2);
                                        updateDB = !currentValue.equals(vyosInfo.getVyos().toString());
                                    }
                                }
                                if (updateDB) {
                                    // The delete procedure is chosen only when the value is null
                                    // and the delete flag is set. A non-null value always goes
                                    // through the update procedure, whatever the flag says.
                                    callableSQL = (vyosInfo.getVyos() == null && vyosInfo.shouldDeleteFromDB()) ? CALL_SQL_DELETE_N_UPDATE_VYOS : CALL_SQL_UPDATE_VYOS;
                                    // The raw value is bound as Integer, and the ninth placeholder
                                    // is registered as an INTEGER output.
                                    insertUpdateParameter(conn, vyosInfo, vestingInfo.getProfileId(), vestingInfo.getContractId(), Integer.class, callableSQL, confirmedIndicator, true, Types.INTEGER);
                                }
                            }
                        }
                    }
                    // save fullyVested indicator if present
                    if ((vestingInfo.getFullyVestedIndicator() != null) &&
                            vestingInfo.getFullyVestedIndicator().getRawValue() != null &&
                            vestingInfo.getFullyVestedIndicator().shouldUpdateDatabase()) {
                        // The indicator's raw value is bound as String, and no output parameter is
                        // registered, which matches the eight-placeholder call.
                        callableSQL = CALL_SQL_UPDATE_FULLY_VESTED_IND;
                        insertUpdateParameter(conn, vestingInfo.getFullyVestedIndicator(), vestingInfo.getProfileId(), vestingInfo.getContractId(), String.class, callableSQL, confirmedIndicator, false, 0);
                    }

                    // Only the apply-LTPT-crediting value, its effective date, user, user type and
                    // source are copied into a single named parameter for Db2VestingDAO. The
                    // current time is passed as the update timestamp.
                    if (vestingInfo.getApplyLTPTCreditingInfo() != null) {
                        List<EmployeeVestingParameter> parameters = new ArrayList<EmployeeVestingParameter>();
                        EmployeeVestingParameter evp = new EmployeeVestingParameter();
                        evp.setName("APPLY_LTPT_CREDITING");
                        evp.setValue(vestingInfo.getApplyLTPTCreditingInfo().getApplyLTPTCrediting());
                        evp.setEffectiveDate(vestingInfo.getApplyLTPTCreditingInfo().getEffectiveDate());
                        evp.setLastUpdatedUserId(vestingInfo.getApplyLTPTCreditingInfo().getLastUpdatedUserId());
                        evp.setLastUpdatedUserIdType(vestingInfo.getApplyLTPTCreditingInfo().getLastUpdatedUserIdType());
                        evp.setSourceChannelCode(vestingInfo.getApplyLTPTCreditingInfo().getSource());
                        parameters.add(evp);

                        // This DAO gets its own data source by name, so this write does not use
                        // the connection conn opened above.
                        Db2VestingDAO vestingDao = new Db2VestingDAO(getDataSource("jdbc/customerService"));
                        vestingDao.updateEmployeeVestingParameters(vestingInfo.getContractId(), vestingInfo.getProfileId(), parameters, new Timestamp(new Date().getTime()));
                    }

            } catch (SQLException e) {
                throw new DAOException(
                        methodName
                                + ":: Problem occurred during update of  EMPLOYEE_VESTING_PARAMETERS. "
                                + "Input parameters are: vestingInfo=" + vestingInfo +
                        "\n CallableSQL (for stored proc): " + callableSQL,
                                e);
            } finally {
                // Only the last ResultSet assigned in the VYOS loop is still referenced here.
                close(rs);
                close(selectStatement, conn);
            }

        }
        if (logger.isDebugEnabled())
            logger.debug("exit -> " + methodName + " (vestingInfo=" + vestingInfo
                    + ")");

    }

    /**
     * Binds inputs in a fixed order that must match the procedure signatures: profile id, contract
     * id, raw value of paramValueType, effective date, user id, user id type, source, confirmed
     * indicator. A ninth output placeholder is registered only when registerOutputParam is true,
     * and its value is not read. The statement is closed even when execution fails.
     */
    private static void insertUpdateParameter(Connection conn, BaseEmployeeInfo employeeInfo,
            Long profileId, Integer contractId, Class paramValueType, String callableSQL,
            String confirmedIndicator, boolean registerOutputParam, int outputSqlType) throws SQLException {

        CallableStatement stmt = null;
        try {
            stmt = conn.prepareCall(callableSQL);
            int index = 1;
            // Built from the Long's decimal text, so the id is exact. profileId must be non-null
            // because toString is called on it.
            stmt.setBigDecimal(index++, new BigDecimal(profileId.toString()));
            EmployeeDataValidatorHelper.setParam(stmt, index++, contractId, Integer.class);
            EmployeeDataValidatorHelper.setParam(stmt, index++, employeeInfo.getRawValue(), paramValueType);
            EmployeeDataValidatorHelper.setParam(stmt, index++, employeeInfo.getEffectiveDate(), java.sql.Date.class);
            EmployeeDataValidatorHelper.setParam(stmt, index++, employeeInfo.getLastUpdatedUserId(), String.class);
            EmployeeDataValidatorHelper.setParam(stmt, index++, employeeInfo.getLastUpdatedUserIdType(), String.class);
            EmployeeDataValidatorHelper.setParam(stmt, index++, employeeInfo.getSource(), String.class);
            stmt.setString(index++, confirmedIndicator);
            if (registerOutputParam) {
                stmt.registerOutParameter(index, outputSqlType);
            }
            stmt.executeUpdate();
        } finally {
            if (stmt != null)
                stmt.close();
        }
    }



    /**
     * Returns the first row's confirmed_ind for the profile and contract. A missing row, null,
     * empty or all-space value all become "N"; for example "  " becomes "N".
     */
    private String getConfirmedIndicator(Connection conn,
            Long profileId, Integer contractId) throws SQLException {

        String confirmedIndicator = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {

            stmt = conn.prepareStatement(SQL_GET_EMPLOYEE_CONFIRMED_IND);
            stmt.setLong(1, profileId);
            stmt.setInt(2, contractId);
            rs = stmt.executeQuery();
            if (rs.next()) {
                confirmedIndicator = rs.getString(1);
            }

        } finally {
            close(rs);
            close(stmt, null);
        }

        return (StringUtils.isBlank(confirmedIndicator)) ? "N"
                : confirmedIndicator;
    }

    /**
     * Runs the union query so the hire date with the newest created timestamp wins, whether it
     * comes from change history or from the contract row. Positions 4 and 5 are bound here because
     * the helper only fills 1 to 3.
     */
    private void addHireDate(
            EmployeeVestingInfo vestingInfo, Connection conn)
            throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_HIRE_DATE_FROM_HISTORY_OR_EMP_CONTRACT, vestingInfo.getProfileId(), vestingInfo.getContractId(), EmployeeVestingInfo.VestingType.HIRE_DATE);
            stmt.setBigDecimal(4, new BigDecimal(vestingInfo.getProfileId().toString()));
            stmt.setInt(5, vestingInfo.getContractId());
            rs = stmt.executeQuery();
            if (rs.next()) {
                addVestingInfo(vestingInfo, EmployeeVestingInfo.VestingType.HIRE_DATE, rs, true);
            }
        } finally {
            close(rs);
            close(stmt);
        }
    }

    /**
     * A non-null asOfDate selects the latest indicator on or before it, and a null one selects the
     * latest indicator overall. When no row exists and the flag is set, a FALSE indicator dated
     * asOfDate, or today if asOfDate is null, is stored instead, with no user, source or update
     * time.
     */
    private void addFullyVestedIndicator(EmployeeVestingInfo vestingInfo,
            Connection conn, java.sql.Date asOfDate,
            boolean returnEmptyFullyVestedIfNotFoundInDB) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            if (asOfDate != null) {
                stmt = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_EMPLOYEE_PARAMETER_FOR_LESS_THAN_EQUAL_TO_GIVEN_DATE, vestingInfo.getProfileId(), vestingInfo.getContractId(), EmployeeVestingInfo.VestingType.FULLY_VESTED_IND);
                stmt.setDate(4, asOfDate);
            } else {
                stmt = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_EMPLOYEE_PARAMETER_IGNORING_DATE, vestingInfo.getProfileId(), vestingInfo.getContractId(), EmployeeVestingInfo.VestingType.FULLY_VESTED_IND);
            }
            rs = stmt.executeQuery();
            if (rs.next()) {
                addVestingInfo(vestingInfo, EmployeeVestingInfo.VestingType.FULLY_VESTED_IND, rs, true);
            } else if (returnEmptyFullyVestedIfNotFoundInDB) {
                java.sql.Date effectiveDate = asOfDate;
                if (effectiveDate == null) {
                    effectiveDate = new java.sql.Date( System.currentTimeMillis() );
                }
                EmployeeFullyVestedIndicatorInfo emptyIndicator = new EmployeeFullyVestedIndicatorInfo(Boolean.FALSE, effectiveDate, null, null, true,
                		null, null);
                vestingInfo.setFullyVestedIndicator(emptyIndicator);
            }
        } finally {
            close(rs);
            close(stmt);
        }
    }

    /**
     * The current status is the latest row on or before asOfDate, with today used when asOfDate is
     * null. The replaced asOfDate is also what the history lookup measures its two-year window
     * from. With retrieveNonCurrent, the previous status and up to 4 more history rows are added
     * when a current status exists, or up to 5 when none does.
     */
    private void addEmploymentStatus(
            EmployeeVestingInfo vestingInfo, Connection conn, java.sql.Date asOfDate,
            boolean retrieveNonCurrent) throws SQLException, DAOException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_EMPLOYEE_PARAMETER_FOR_LESS_THAN_EQUAL_TO_GIVEN_DATE, vestingInfo.getProfileId(), vestingInfo.getContractId(), EmployeeVestingInfo.VestingType.EMPLOYMENT_STATUS );
            if (asOfDate == null) {
                asOfDate =  new java.sql.Date( System.currentTimeMillis() );
            }
            stmt.setDate(4, asOfDate );
            java.sql.Date dateToExcludeCurrentStatus = null;
            rs = stmt.executeQuery();
            if (rs.next()) {
                addVestingInfo(vestingInfo, EmployeeVestingInfo.VestingType.EMPLOYMENT_STATUS, rs, true);
                // Read back from the current status just added, so later queries can exclude this
                // date. It stays null when no row matched.
                dateToExcludeCurrentStatus = vestingInfo.getCurrentStatus().getEffectiveDate();
            }
            if (retrieveNonCurrent) {
                addPreviousEmployeeStatus(vestingInfo, vestingInfo.getProfileId(), vestingInfo.getContractId(), conn, dateToExcludeCurrentStatus);
                addNonCurrentEmployeeVestingStatus(vestingInfo, vestingInfo.getProfileId(), vestingInfo.getContractId(), conn, asOfDate, dateToExcludeCurrentStatus,  (vestingInfo.getCurrentStatus()!= null) ? 4 : 5);
            }
        } finally {
            close(rs);
            close(stmt);
        }
    }
    
    /**
     * Latest plan YTD hours row on or before asOfDate, with today used when asOfDate is null. No
     * row leaves the hours unset.
     */
    private void addPlanYTDHoursWorked(
            EmployeeVestingInfo vestingInfo, Connection conn, java.sql.Date asOfDate)
            throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_EMPLOYEE_PARAMETER_FOR_LESS_THAN_EQUAL_TO_GIVEN_DATE, vestingInfo.getProfileId(), vestingInfo.getContractId(), EmployeeVestingInfo.VestingType.PLAN_YTD_HRS_WORKED);
            if (asOfDate == null) {
                asOfDate =  new java.sql.Date( System.currentTimeMillis() );
            }
            stmt.setDate(4, asOfDate);
            rs = stmt.executeQuery();
            if (rs.next()) {
                addVestingInfo(vestingInfo, EmployeeVestingInfo.VestingType.PLAN_YTD_HRS_WORKED, rs, true);
            }
        } finally {
            close(rs);
            close(stmt);
        }
    }

    /**
     * Opens its own connection and closes it in finally, whether the inner call returns or throws.
     */
    public EmployeeVestingInfo getEmployeeVestingParameterData(Long profileId, Integer contractId,
            java.sql.Date asOfDate, EmployeeVestingInfo.VestingType vestingType,
            boolean retrieveNonCurrentStatuses, boolean retrieveCurrentVYOSOnly, boolean returnEmptyFullyVestedIfNotFoundInDB) throws DAOException {

        Connection conn = null;
        try {
            conn = getConnection();
            return  getEmployeeVestingParameterData(conn, profileId, contractId,
                    asOfDate, vestingType, retrieveNonCurrentStatuses, retrieveCurrentVYOSOnly, returnEmptyFullyVestedIfNotFoundInDB);
        } finally {
            close(null, conn);
        }
    }

    /**
     * Uses the caller's connection and never closes it. Types are matched by enum name. ALL runs
     * the six helpers in a fixed order: VYOS, hire date, fully vested, employment status, YTD
     * hours, apply-LTPT-crediting. A type that matches no branch returns an info holding only the
     * two ids.
     */
    public EmployeeVestingInfo  getEmployeeVestingParameterData(Connection conn,
            Long profileId, Integer contractId,
            java.sql.Date asOfDate, EmployeeVestingInfo.VestingType vestingType,
            boolean retrieveNonCurrentStatuses, boolean retrieveCurrentVYOSOnly, boolean returnEmptyFullyVestedIfNotFoundInDB) throws DAOException {
        EmployeeVestingInfo vestingInfo = new EmployeeVestingInfo(profileId,
                contractId);

        String methodName = "getEmployeeVestingParameterData";
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + methodName + " (profileId=" + profileId + ", contractId=" + contractId  + ", asOfDate=" + asOfDate + ", vestingType=" + vestingType + ", retrieveNonCurrentStatuses=" + retrieveNonCurrentStatuses + ", retrieveCurrentVYOSOnly=" + retrieveCurrentVYOSOnly + ", returnEmptyFullyVestedIfNotFoundInDB=" + returnEmptyFullyVestedIfNotFoundInDB + ")");
        }
         try {
             if (EmployeeVestingInfo.VestingType.VYOS.name().equals(vestingType.name())) {
                 addEmployeeVestingVYOS(vestingInfo, profileId, contractId, asOfDate, conn, retrieveCurrentVYOSOnly);
             } else if (EmployeeVestingInfo.VestingType.HIRE_DATE.name().equals(vestingType.name())) {
                 addHireDate(vestingInfo, conn);
             } else if (EmployeeVestingInfo.VestingType.FULLY_VESTED_IND.name().equals(vestingType.name())) {
                 addFullyVestedIndicator(vestingInfo, conn, asOfDate, returnEmptyFullyVestedIfNotFoundInDB);
             } else if (EmployeeVestingInfo.VestingType.EMPLOYMENT_STATUS.name().equals(vestingType.name())) {
                 addEmploymentStatus(vestingInfo, conn, asOfDate, retrieveNonCurrentStatuses);
             } else if (EmployeeVestingInfo.VestingType.PLAN_YTD_HRS_WORKED.name().equals(vestingType.name())) {
             	 addPlanYTDHoursWorked(vestingInfo, conn, asOfDate);
             }  else if (EmployeeVestingInfo.VestingType.ALL.name().equals(vestingType.name())) {
                 addEmployeeVestingVYOS(vestingInfo, profileId,contractId, asOfDate, conn, retrieveCurrentVYOSOnly);
                 addHireDate(vestingInfo, conn);
                 addFullyVestedIndicator(vestingInfo, conn, asOfDate, returnEmptyFullyVestedIfNotFoundInDB);
                 addEmploymentStatus(vestingInfo, conn, asOfDate, retrieveNonCurrentStatuses);
                 addPlanYTDHoursWorked(vestingInfo, conn, asOfDate);
                 addApplyLTPTCrediting(vestingInfo, conn);
             }  else if (EmployeeVestingInfo.VestingType.APPLY_LTPT_CREDITING.name().equals(vestingType.name())) {
               addApplyLTPTCrediting(vestingInfo, conn);
             }
         } catch (SQLException e) {
            throw new DAOException(methodName
                    + ":: Problem occurred during retrieve of the EMPLOYEE_VESTING_PARAMETERS. "
                    + "Input parameters are: profileId=" + profileId + ", contractId=" + contractId + ", asOfDate=" + asOfDate + ", vestingType=" + vestingType + ", retrieveNonCurrentStatuses=" + retrieveNonCurrentStatuses + ", retrieveCurrentVYOSOnly=" + retrieveCurrentVYOSOnly + ", returnEmptyFullyVestedIfNotFoundInDB=" + returnEmptyFullyVestedIfNotFoundInDB + ")",
                    e);
         }
        if (logger.isDebugEnabled())
            logger.debug("exit -> " + methodName + " (profileId=" + profileId
            +", contractId=" + contractId + ", asOfDate=" + asOfDate + ", vestingType=" + vestingType + ", retrieveNonCurrentStatuses=" + retrieveNonCurrentStatuses + ", retrieveCurrentVYOSOnly=" + retrieveCurrentVYOSOnly + ", returnEmptyFullyVestedIfNotFoundInDB=" + returnEmptyFullyVestedIfNotFoundInDB + ")");
        return vestingInfo;
    }

    /**
     * The window starts two years before asOfDate, truncated to the day. asOfDate must be
     * non-null, which addEmploymentStatus ensures. Matching rows are added as non-current, newest
     * first, stopping after maxRecordsToAdd rows or when rows run out. SQL errors are wrapped
     * here, so the caller receives a DAOException.
     */
    private void addNonCurrentEmployeeVestingStatus(EmployeeVestingInfo vestingInfo, Long profileId,
            Integer contractId, Connection conn, java.sql.Date asOfDate,
            java.sql.Date currentStatusEffectiveDate, int maxRecordsToAdd) throws DAOException {
        String methodName = "addNonCurrentEmployeeVestingStatus";
        if (logger.isDebugEnabled())
            logger.debug("entry -> " + methodName + " (vestingInfo=" + vestingInfo +", profileId=" + profileId + ", contractId=" + contractId  + ", asOfDate=" + asOfDate + ", maxRecordsToAdd=" + maxRecordsToAdd + ")");
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            Calendar asOfDate2YearsAgoCal = new GregorianCalendar();
            asOfDate2YearsAgoCal.setTime(asOfDate);
            // Truncating to DAY_OF_MONTH clears the time fields, so the window starts at midnight
            // and includes rows effective on the boundary day.
            asOfDate2YearsAgoCal = DateUtils.truncate(asOfDate2YearsAgoCal,  Calendar.DAY_OF_MONTH);
            // Calendar arithmetic keeps the day valid, for example 29 February minus two years
            // becomes 28 February.
            asOfDate2YearsAgoCal.add(Calendar.YEAR, -2);
            java.sql.Date asOfDate2YearsAgo = new java.sql.Date(asOfDate2YearsAgoCal.getTime().getTime());
            // a current status that took effect more than 2 years ago is not part of the history
            if (vestingInfo.getCurrentStatus() != null && vestingInfo.getCurrentStatus().getEffectiveDate() != null
                    && vestingInfo.getCurrentStatus().getEffectiveDate().before(asOfDate2YearsAgo)) {
                vestingInfo.getCurrentStatus().setPartOfHistory(false);
            }

            // With a current status, its date is excluded so it is not added twice. Without one,
            // every row from the window start onward qualifies.
            if (currentStatusEffectiveDate != null) {
                stmt = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_EMPLOYEE_PARAMETER_ORDERED, profileId, contractId, EmployeeVestingInfo.VestingType.EMPLOYMENT_STATUS);
                stmt.setDate(4, currentStatusEffectiveDate);
                stmt.setDate(5, asOfDate2YearsAgo);
            } else {
                stmt = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_EMPLOYEE_PARAMETER_ORDERED_EMPTY_CURR_DATE, profileId, contractId, EmployeeVestingInfo.VestingType.EMPLOYMENT_STATUS);
                stmt.setDate(4, asOfDate2YearsAgo);
            }
            rs = stmt.executeQuery();
            for (int i = 0; i < maxRecordsToAdd && rs.next(); i++) {
                addVestingInfo(vestingInfo, EmployeeVestingInfo.VestingType.EMPLOYMENT_STATUS, rs, false);
            }
        } catch (SQLException e) {
            throw new DAOException(methodName
                    + ":: Problem occurred during retrieve of the nonCurrent EMPLOYMENT_STATUS."
                    + " Input parameters are: vestingInfo=" + vestingInfo + ", profileId=" + profileId + ", contractId=" + contractId  + ", asOfDate=" + asOfDate + ", currentStatusEffectiveDate=" + currentStatusEffectiveDate + ", maxRecordsToAdd=" + maxRecordsToAdd + ")",
                    e);
        } finally {
            close(rs);
            close(stmt);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit -> " +methodName+"(vestingInfo=" + vestingInfo +", profileId=" + profileId + ", contractId=" + contractId  + ", asOfDate=" + asOfDate + ", maxRecordsToAdd=" + maxRecordsToAdd + ")");
    }

    /**
     * Does nothing when there is no current status date. Otherwise the newest status strictly
     * before that date is added as non-current and flagged as previous.
     */
    private void addPreviousEmployeeStatus(EmployeeVestingInfo vestingInfo,
            Long profileId, Integer contractId, Connection conn,
            java.sql.Date currentStatusEffectiveDate) throws DAOException {
        String methodName = "addPreviousEmployeeStatus";
        if (logger.isDebugEnabled())
            logger.debug("entry -> " + methodName + " (vestingInfo=" + vestingInfo +", profileId=" + profileId + ", contractId=" + contractId  + ")");
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            if (currentStatusEffectiveDate != null) {
                stmt = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_PREVIOUS_EMPLOYEE_PARAMETER, profileId, contractId, EmployeeVestingInfo.VestingType.EMPLOYMENT_STATUS);
                stmt.setDate(4, currentStatusEffectiveDate);
                rs = stmt.executeQuery();
                if (rs.next()) {
                    addVestingInfo(vestingInfo, EmployeeVestingInfo.VestingType.EMPLOYMENT_STATUS, rs, false, true);
                }
            }
        } catch (SQLException e) {
            throw new DAOException(methodName
                    + ":: Problem occurred during retrieve of the nonCurrent EMPLOYMENT_STATUS."
                    + " Input parameters are: vestingInfo=" + vestingInfo + ", profileId=" + profileId + ", contractId=" + contractId  + ", currentStatusEffectiveDate=" + currentStatusEffectiveDate + ")",
                    e);
        } finally {
            close(rs);
            close(stmt);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit -> " +methodName+"(vestingInfo=" + vestingInfo +", profileId=" + profileId + ", contractId=" + contractId + ")");
    }

    /**
     * Shorthand for the common case in which the row is not the previous status.
     */
    private void addVestingInfo(EmployeeVestingInfo vestingInfo,
            EmployeeVestingInfo.VestingType vestingType,
            ResultSet rs, boolean isCurrent) throws SQLException {
        addVestingInfo(vestingInfo, vestingType, rs, isCurrent, false);
    }

    /**
     * Reads the row at its current cursor position, by column index. HIRE_DATE expects the
     * five-column hire-date shape, and every other type expects the eight-column parameter shape.
     * The built object is stored into vestingInfo by type. When a created date was read, it is
     * copied onto that object.
     */
    private void addVestingInfo(EmployeeVestingInfo vestingInfo,
            EmployeeVestingInfo.VestingType vestingType,
            ResultSet rs, boolean isCurrent, boolean isPrevious) throws SQLException {

        int idx = 1;
        BaseEmployeeInfo baseEmployeeInfo = null;
        java.sql.Date createdDate = null;

        if (EmployeeVestingInfo.VestingType.HIRE_DATE.equals(vestingType)) {

            // Column 1 is the hire date itself, which can be null when the history after-value was
            // blank.
            java.sql.Date hireDate = rs.getDate(idx++);
            String source = rs.getString(idx++); // SOURCE_CHANNEL_CODE
            String lastUpdatedUserId = rs.getString(idx++); // CREATED_USER_ID
            String lastUpdatedUserIdType = rs.getString(idx++); // CREATED_USER_ID_TYPE
            createdDate = rs.getDate(idx++);
            EmployeeHireDateInfo hireDateInfo = new EmployeeHireDateInfo(
                    hireDate, lastUpdatedUserId, source, true, createdDate, lastUpdatedUserIdType);
            vestingInfo.setHireDate(hireDateInfo);
            baseEmployeeInfo = hireDateInfo;

        } else {
            java.sql.Date effectiveDate = rs.getDate(idx++);
            // Blank or whitespace-only values become null, so the type branches below only check
            // for null.
            String paramValue = StringUtils.trimToNull(rs.getString(idx++));
            String source = rs.getString(idx++);
            String lastUpdatedUserId = rs.getString(idx++);
            String lastUpdatedUserIdType = rs.getString(idx++);
            createdDate = rs.getDate(idx++);
            java.util.Date lastUpdatedTime = rs.getTimestamp(idx++);

            String effectiveDateMode = StringUtils.trimToNull(rs.getString(idx++));

            if (EmployeeVestingInfo.VestingType.EMPLOYMENT_STATUS.equals(vestingType)) {

	            // Added to the status list rather than set, so one info can hold the current,
	            // previous and history statuses together.
	            EmployeeStatusInfo statusInfo = new EmployeeStatusInfo(paramValue, effectiveDate,  lastUpdatedUserId,  source, isCurrent, isPrevious,lastUpdatedTime, lastUpdatedUserIdType);
	            vestingInfo.addEmploymentStatus(statusInfo);
	            baseEmployeeInfo = statusInfo;
        	} else if (EmployeeVestingInfo.VestingType.VYOS.equals(vestingType)) {
                // A null or non-numeric value yields a null VYOS instead of a parse failure.
                Integer vyos = NumberUtils.isNumber(paramValue) ? Integer.valueOf(paramValue) : null;
                EmployeeVYOSInfo vyosInfo = new EmployeeVYOSInfo(vyos, effectiveDate, lastUpdatedUserId, source, isCurrent, lastUpdatedTime,  lastUpdatedUserIdType);
                vestingInfo.addVYOS(vyosInfo);
                baseEmployeeInfo = vyosInfo;
            } else if (EmployeeVestingInfo.VestingType.FULLY_VESTED_IND.equals(vestingType)) {
                // Only an exact "Y" gives TRUE. "y", "N", other text and null all give FALSE.
                Boolean fullyVestedIndicator = Boolean.FALSE;
                if ((paramValue != null) && ("Y".equals(paramValue))) {
                    fullyVestedIndicator = Boolean.TRUE;
                }
                EmployeeFullyVestedIndicatorInfo indicator = new EmployeeFullyVestedIndicatorInfo(fullyVestedIndicator,  effectiveDate, 
                        lastUpdatedUserId, source,
                        isCurrent, lastUpdatedTime, lastUpdatedUserIdType);
                vestingInfo.setFullyVestedIndicator(indicator);
                baseEmployeeInfo = indicator;
            } else if (EmployeeVestingInfo.VestingType.HIRE_DATE.equals(vestingType)) {
            	 java.sql.Date hireDate = rs.getDate(2);
                 EmployeeHireDateInfo hireDateInfo = new EmployeeHireDateInfo(
                         hireDate, lastUpdatedUserId, source, true, lastUpdatedTime, lastUpdatedUserIdType);
                 vestingInfo.setHireDate(hireDateInfo);
                 baseEmployeeInfo = hireDateInfo;
            } else if (EmployeeVestingInfo.VestingType.PLAN_YTD_HRS_WORKED.equals(vestingType)) {
                // Parsed the same way as VYOS: a null or non-numeric text leaves the hours null.
                Integer planYTDHoursWorked = NumberUtils.isNumber(paramValue) ? Integer.valueOf(paramValue) : null;
                EmployeePlanYTDHoursWorkedInfo planYTDHoursWorkedInfo = new EmployeePlanYTDHoursWorkedInfo(planYTDHoursWorked, effectiveDate, lastUpdatedUserId , source, isCurrent, lastUpdatedTime, lastUpdatedUserIdType );
                vestingInfo.setPlanYTDHoursWorked(planYTDHoursWorkedInfo);
                baseEmployeeInfo = planYTDHoursWorkedInfo;
            } else if (EmployeeVestingInfo.VestingType.APPLY_LTPT_CREDITING.equals(vestingType)) {
                // "Y" is kept as it is, and any other value, null included, is stored as "N".
                String applyLTPTCreditingValue = "N";
                if ((paramValue != null) && ("Y".equals(paramValue)) ) {
                    applyLTPTCreditingValue = paramValue;
                }
                ApplyLTPTCreditingInfo applyLTPTCreditingInfo = new ApplyLTPTCreditingInfo(applyLTPTCreditingValue, effectiveDate, lastUpdatedUserId, source, isCurrent, lastUpdatedTime, lastUpdatedUserIdType);
                vestingInfo.setApplyLTPTCreditingInfo(applyLTPTCreditingInfo);
              }
        }

        // The created date comes from the created timestamp column of either row shape.
        if ((baseEmployeeInfo != null) && (createdDate != null)) {
            baseEmployeeInfo.setCreatedDate(createdDate);
        }

    }

    /**
     * Prepares sql and binds the shared first three parameters: profile id as an exact BigDecimal,
     * contract id, and the type's column name as the parameter name. The caller binds any later
     * positions, runs the statement and must close it.
     */
    private PreparedStatement getVestingInfoStatementToSelectLatestParam(
            Connection conn, String sql, Long profileId, Integer contractId,
            EmployeeVestingInfo.VestingType vestingType) throws SQLException {
        PreparedStatement stmt = conn.prepareStatement(sql);
        if (logger.isDebugEnabled())
            logger.debug("Prepared statement for retrieving latest param: " + sql);
        stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
        stmt.setInt(2, contractId);
        stmt.setString(3, vestingType.getColumnName());
        return stmt;
    }

    /**
     * Reads the plan year end text for the contract and builds PlanYearEndInfo from it and
     * asOfDate. In current-only mode, the latest VYOS on or before the current plan year end is
     * added as current. Otherwise the previous, current and future plan year ends are each queried
     * by exact date, with index 1 marked current. Missing rows become empty VYOS entries dated at
     * that year end.
     */
    private void addEmployeeVestingVYOS(EmployeeVestingInfo vestingInfo,Long profileId,
            Integer contractId,
            java.sql.Date asOfDate, Connection conn, boolean retrieveCurrentOnly) throws SQLException {

        String methodName = "addEmployeeVestingVYOS";
        if (logger.isDebugEnabled())
            logger.debug("entry -> " + methodName + " (vestingInfo=" + vestingInfo +", profileId=" + profileId + ", contractId=" + contractId  + ", asOfDate=" + asOfDate + ", retrieveCurrentOnly=" + retrieveCurrentOnly + ")");
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = conn.prepareStatement(SQL_SELECT_PLAN_YEAR_END_VALUE);
            if (logger.isDebugEnabled())
                logger.debug("Prepared statement for retrieving YearEnd: " + SQL_SELECT_PLAN_YEAR_END_VALUE);
            String pyeMMDD = null;
            stmt.setInt(1, contractId);
            rs = stmt.executeQuery();
            if (rs.next()) {
                // If the contract has no plan row, pyeMMDD stays null and PlanYearEndInfo receives
                // null.
                pyeMMDD = rs.getString(1);
                if (logger.isDebugEnabled())
                    logger.debug("PlanYearEnd returned from DB is [" + pyeMMDD+ "]");
            }
            // Closed early because stmt and rs are reused for the VYOS query, and finally only
            // closes the last objects assigned.
            close(rs);
            close(stmt);
            PlanYearEndInfo planYearEndInfo = new PlanYearEndInfo(pyeMMDD, asOfDate);

            Calendar[] pyeCals = (retrieveCurrentOnly) ? new Calendar[] { planYearEndInfo.getCurrentPlanYearEndCalendar() } :  new Calendar[] {planYearEndInfo.getPreviousPlanYearEndCalendar(), planYearEndInfo.getCurrentPlanYearEndCalendar(), planYearEndInfo.getFuturePlanYearEndCalendar()};
            int currentVYOSIndex = (retrieveCurrentOnly) ? 0 : 1;
            String vyosSelectSQL = (retrieveCurrentOnly) ? SQL_SELECT_EMPLOYEE_PARAMETER_FOR_LESS_THAN_EQUAL_TO_GIVEN_DATE : SQL_SELECT_EMPLOYEE_PARAMETER_FOR_EXACT_GIVEN_DATE;
            stmt = getVestingInfoStatementToSelectLatestParam(conn, vyosSelectSQL, profileId, contractId, EmployeeVestingInfo.VestingType.VYOS);
            for (int i=0; i<pyeCals.length; i++) {
                // Null plan year end calendars are skipped, so no entry, empty or not, is added
                // for them.
                if (pyeCals[i] != null) {
                    if (logger.isDebugEnabled())
                        logger.debug("Running the query for VYOS using date = " + pyeCals[i].getTime());
                    stmt.setDate(4, new java.sql.Date(pyeCals[i].getTimeInMillis()));
                    rs = stmt.executeQuery();
                    if (rs.next()) {
                        // A VYOS row is marked current only when it came from the current plan
                        // year end's slot.
                        addVestingInfo(vestingInfo, EmployeeVestingInfo.VestingType.VYOS, rs, (i == currentVYOSIndex));
                    } else if (!retrieveCurrentOnly) {
                        // Only in three-year mode: each plan year end with no stored row still
                        // gets an entry with a null value, dated at that year end.
                        EmployeeVYOSInfo emptyVyosInfo = new EmployeeVYOSInfo(null, new java.sql.Date(pyeCals[i].getTimeInMillis()), null, null, (i == currentVYOSIndex),
                                null, null);
                        vestingInfo.addVYOS(emptyVyosInfo);
                    }
                }
            }
            if (logger.isDebugEnabled())
                logger.debug("exit -> " + methodName + "(vestingInfo=" + vestingInfo +", profileId=" + profileId + ", contractId=" + contractId + ", asOfDate=" + asOfDate + ", retrieveCurrentOnly=" + retrieveCurrentOnly + ")");
        } finally {
            close(rs);
            close(stmt);
        }
    }

    /**
     * The latest apply-LTPT-crediting row regardless of date, added as current. No row leaves the
     * info unset.
     */
    private void addApplyLTPTCrediting(EmployeeVestingInfo vestingInfo, Connection conn) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = getVestingInfoStatementToSelectLatestParam(conn, SQL_SELECT_EMPLOYEE_PARAMETER_IGNORING_DATE, vestingInfo.getProfileId(), vestingInfo.getContractId(), EmployeeVestingInfo.VestingType.APPLY_LTPT_CREDITING);
            rs = stmt.executeQuery();
            if (rs.next()) {
                addVestingInfo(vestingInfo, EmployeeVestingInfo.VestingType.APPLY_LTPT_CREDITING, rs, true);
            }
        } finally {
            close(rs);
            close(stmt);
        }
    }

    /**
     * Null-tolerant. A close failure is not rethrown, so a finally block cannot replace an
     * exception already in flight.
     */
    protected static void close(Statement stmt) {
        try {
            if (stmt != null)
                stmt.close();
        } catch (SQLException e) {
            // we cannot do anything about the close and we choose not to throw.
        }
    }

    /**
     * Same rule as the Statement overload: a null is ignored and close errors are swallowed.
     */
    protected static void close(ResultSet rs) {
        try {
            if (rs != null)
                rs.close();
        } catch (SQLException e) {
            // we cannot do anything about the close and we choose not to throw.
        }
    }

}
