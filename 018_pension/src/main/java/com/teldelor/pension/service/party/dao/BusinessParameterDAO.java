/*
 * Reads configuration rows from the EZK100 schema over the "jdbc/customerService" source in two
 * shapes. selectBusinessParameter gives a fixed select list and a matching list of bean property
 * names to SelectBeanArrayQueryHandler and returns the first BusinessParameter built, failing if
 * none comes back. selectBusinessParm opens its own JDBC connection, turns every BUSINESS_PARM row
 * into a trimmed name-to-value map entry, and wraps SQL errors in SystemException. The two methods
 * share only the constants and inherited connection helpers and can be called in any order.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class BusinessParameterDAO extends BaseDatabaseDAO {

    private static final String className = BusinessParameterDAO.class.getName();
    /**
     * Used to qualify BUSINESS_PARAMETER only; the BUSINESS_PARM query spells the schema out in
     * its own string, so changing this constant leaves that query as it is.
     */
    private static final String SCHEMA_NAME = "EZK100";

    /**
     * Takes no parameters and has no WHERE clause, so every row of the table qualifies; each
     * numbered column pairs with the entry of businessParameterPropertyNames carrying the same
     * number.
     */
    private static final String SQL_BUSINESS_PARAMETER_QUERY = " SELECT "
            + " EN_HM_SUGG_ADD_CONTRIB_AMT, " // 1
            + " NEN_HM_SUGG_CONTRIB_AMT, " // 2
            + " WEB_LAUNCH_DATE_PT1_DATE, " // 3
            + " BUSINESS_CONVERTED_CUTOFF_DATE, " // 4
            + " IRS_PLAN_DEFER_LIMIT, " // 5
            + " DEFER_REQUEST_DECLINE_DAYS, " // 6
            + " SH_DEFAULT_PCT, " // 7
            + " SH_DEFER_MAX_LIMIT_PCT, " // 8
            + " SH_DEFER_MIN_LIMIT_PCT, " // 9
            + " DAYS_TOANNIV_WARN, " // 10
            + " DEFAULT_ANNUAL_INC_PCT, " // 11
            + " CSF_CONSENT_WEB_LAUNCH_DATE, " // 12
            + " LOANS_LAUNCH_DATE, " // 13
            + " EC_EEMT_HOS_LIMIT, " + // 14
            " EC_ERMT_HOS_LIMIT, " + // 15
            " EC_EEMT_POS_LIMIT_DAY, " + // 16
            " EC_ERMT_POS_LIMIT_DAY, " + // 17
            " EC_EEMT_POS_LIMIT_MTH, " + // 18
            " EC_ERMT_POS_LIMIT_MTH, " + // 19
            " EC_EEMT_MIN_AGE_LIMIT, " + // 20
            " EC_ERMT_MIN_AGE_LIMIT, " + // 21
            " EC_EEMT_MAX_AGE_LIMIT, " + // 22
            " EC_ERMT_MAX_AGE_LIMIT " + // 23
            " FROM " + SCHEMA_NAME + ". BUSINESS_PARAMETER ";

    /**
     * Kept in the same numbered order as the query's columns, so adding, removing or moving a
     * column means making the same change here.
     */
    private static final String[] businessParameterPropertyNames = {
        "enrolledHomePageSuggestedAddContribAmount", // 1
        "nonEnrolledHomePageSuggestedContribAmount", // 2
        "webLaunchDate", // 3
        "businessConvertedCutoffDate", // 4
        "irsPlanDeferLimit", // 5
        "deferRequestDeclineDays", // 6
        "defaultPct", // 7
        "deferMaxLimitPct", // 8
        "deferMinLimitPct", // 9
        "daysToAnnivWarning", // 10
        "defaultAnnualIncPct", // 11
        "csfContentWebLaunchDate", // 12
        "loansLaunchDate", // 13
        "ecEEMoneyTypeHoursOfServiceLimit", // 14
        "ecERMoneyTypeHoursOfServiceLimit", // 15
        "ecEEMoneyTypePeriodOfServiceDaysLimit", // 16
        "ecERMoneyTypePeriodOfServiceDaysLimit", // 17
        "ecEEMoneyTypePeriodOfServiceMonthsLimit", // 18
        "ecERMoneyTypePeriodOfServiceMonthsLimit", // 19
        "ecEEMinimumAgeLimit", // 20
        "ecERMinimumAgeLimit", // 21
        "ecEEMaximumAgeLimit", // 22
        "ecERMaximumAgeLimit", // 23
    };

    /**
     * 
     * This method retrieves 1 rows from the BUSINESS_PARAMETER db table.
     * 
     * @return 1 row as BusinessParameter object
     * @throws DAOException
     */
    public BusinessParameter selectBusinessParameter() throws DAOException {
        // The limit of one goes to the handler with the query; the query has no ORDER BY, so if
        // the table holds several rows, which one comes back depends on the database.
        int maxRows = 1;
        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
                "jdbc/customerService", SQL_BUSINESS_PARAMETER_QUERY, BusinessParameter.class,
                businessParameterPropertyNames);

        BusinessParameter[] businessParameter = (BusinessParameter[]) handler.select(new Object[0], maxRows);
        // A null array and an empty one both mean no row was found and are reported as
        // DAOIntegrityException, so this method never returns null.
        if (businessParameter == null || businessParameter.length == 0) {
            throw new DAOIntegrityException("Expected one result, but received null");
        }
        return businessParameter[0];
    }

    // //////////////////////////////////////////////////////////////////////////////
    // ########## Business Parm Table Data Load ##########
    // //////////////////////////////////////////////////////////////////////////////
    private static final String SQL_SELECT_BUSINESS_PARM = "SELECT BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE, BUSINESS_PARAMETER_FORMAT FROM EZK100.BUSINESS_PARM";

    /**
     * 
     * This method retrieves data from the BUSINESS_PARM db table into a HashMap. The Key is BUSINESS_PARAMETER_NAME
     * and the Value is BUSINESS_PARAMETER_VALUE. Using this Map the calling object will update its instance variable
     * with the values.
     * 
     * @return The Hash Map containing all the business parameter entries of the table
     * @throws SystemException
     */
    public Map<String, String> selectBusinessParm() throws SystemException {
        // Created before the try so that an empty table yields an empty map rather than null.
        Map<String, String> businessParmHashMap = new HashMap<String, String>();
        Connection connection = null;
        PreparedStatement st = null;
        ResultSet rs = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            st = connection.prepareStatement(SQL_SELECT_BUSINESS_PARM);
            rs = st.executeQuery();
            String businessParameterName = null;
            String businessParameterValue = null;

            // Each row adds one entry; a later row whose trimmed name equals an earlier one
            // replaces that value, because HashMap.put keeps only the last.
            while (rs != null && rs.next()) {
                businessParameterName = rs.getString("BUSINESS_PARAMETER_NAME");
                // trim() is called on both strings, so a null name or value throws
                // NullPointerException, which the SQLException handler does not catch, though the
                // finally block still runs.
                businessParameterValue = rs.getString("BUSINESS_PARAMETER_VALUE");
                // the leading and trailing spaces are trimmed before being
                // added to the map.
                businessParmHashMap.put(businessParameterName.trim(), businessParameterValue.trim());
            }

        } catch (SQLException e) {

            e.printStackTrace();
            // Any SQLException from connecting, preparing, executing or reading is rethrown as
            // SystemException, so callers never receive a partly filled map.
            throw new SystemException(e, "Exception in selectBusinessParm BusinessParameterDAO is >>>>.");

        } finally {
            // Runs on success and failure alike, handing the statement and connection to the
            // inherited close.
            close(st, connection);
        }
        return businessParmHashMap;

    }
}
