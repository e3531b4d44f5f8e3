/*
 * Runs two paged user searches through stored procedures on the jdbc/customerService connection
 * and turns each page of rows into a BDExtUserReportData. Both methods follow the same path: bind
 * trimmed filters from the ReportCriteria, a sort phrase built through a field-to-column map, the
 * start index and page size; then execute, read an integer out parameter holding the total match
 * count, and map the returned rows into BDExtUserReportDetails. The static maps and call strings
 * are shared read-only state; each call opens and closes its own connection and statement.
 */
package com.teldelor.pension.service.security.bd.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.report.valueobject.BDExtUserReportData;
import com.teldelor.pension.service.security.bd.report.valueobject.BDExtUserReportDetails;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class implements data access to the database for the BD External user reports.
 * 
 */
public class BDExtUserReportsDao extends BaseDatabaseDAO {
    private static final String CLASS_NAME = BDExtUserReportsDao.class.getName();

    /**
     * Result set column names read by both searches when filling each BDExtUserReportDetails row.
     */
    private static final String ColUserProfileId = "USER_PROFILE_ID";
    private static final String ColFirstName = "FIRST_NAME";
    private static final String ColLastName = "LAST_NAME";
    private static final String ColUserRoleCode = "USER_ROLE_CODE";
    private static final String ColRegisteredDate = "USER_PROFILE_REGISTERED_TS";
    private static final String ColFirmName = "BROKER_DEALER_FIRM_NAME";

    /**
     * Contact columns read only by searchProspects; searchInforceUsers never asks for them.
     */
    private static final String ColPhoneNumber = "PHONE_NO";
    private static final String ColPhoneExtnNumber = "PHONE_EXT_NO";
    private static final String ColEmailAddress = "EMAIL_ADDRESS_TEXT";

    // Column names in SQL for filters or heading used for sort
    private static Map<String, String> FieldToColumnMap = new HashMap<String, String>();

    // Keys below are case exact
    static {
        // The name keys map to UPPER() expressions so sorting on them ignores letter case, while
        // the date and firm keys sort on the raw column.
        FieldToColumnMap.put("lastName", "UPPER(" + ColLastName + ")");
        FieldToColumnMap.put("firstName", "UPPER(" + ColFirstName + ")");
        FieldToColumnMap.put("registrationDate", ColRegisteredDate);
        FieldToColumnMap.put("firmName", ColFirmName);
    }

    /**
     * Holds the same four entries as FieldToColumnMap but is passed only by searchInforceUsers, so
     * editing one map leaves the other search's sorting unchanged.
     */
    private static Map<String, String> InforceFieldToColumnMap = new HashMap<String, String>();
    static {
        InforceFieldToColumnMap.put("lastName", "UPPER(" + ColLastName + ")");
        InforceFieldToColumnMap.put("firstName", "UPPER(" + ColFirstName + ")");
        InforceFieldToColumnMap.put("registrationDate", ColRegisteredDate);
        InforceFieldToColumnMap.put("firmName", ColFirmName);
    }

    /**
     * The marker count must match the indexes bound below: this call takes 9 parameters with the
     * last as the total-count out parameter, and the inforce call takes 11.
     */
    private static String SQL_SEARCH_PROSPECTS = "call BDW100.SEARCH_LEVEL1_USERS(?,?,?,?,?,?,?,?,?)";  // 9
                                                                                                        // args
    private static String SQL_SEARCH_INFORCE_USERS = "call BDW100.SEARCH_INFORCE_USERS(?,?,?,?,?,?,?,?,?,?,?)"; // 11
                                                                                                                 // args

    /**
     * The method is used to perform the search for the Prospect Users.
     * 
     * @param criteria
     * @return Prospect user search report data
     * @throws SystemException
     */
    public BDExtUserReportData searchProspects(ReportCriteria criteria) throws SystemException {
        BDExtUserReportData reportData = null;
        Connection conn = null;
        CallableStatement stmt = null;
        try {
            // Each call fetches its own connection by this resource name; the finally block
            // releases it even when binding or execution fails.
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(SQL_SEARCH_PROSPECTS);

            // trimToNull sends a blank name as null rather than an empty string, e.g. "  " becomes
            // null and " Ann " becomes "Ann".
            stmt.setString(1, StringUtils.trimToNull((String) criteria.getFilterValue("firstName")));
            stmt.setString(2, StringUtils.trimToNull((String) criteria.getFilterValue("lastName")));
            stmt.setDate(3, getSqlDate((Date) criteria.getFilterValue("registrationFromDate")));
            stmt.setDate(4, getSqlDate((Date) criteria.getFilterValue("registrationToDate")));
            // The state filter is passed exactly as given, without trimming.
            stmt.setString(5, (String) criteria.getFilterValue("state"));

            // Passing FieldToColumnMap lets the criteria translate its sort field names into the
            // column expressions above before they reach the procedure.
            stmt.setString(6, criteria.getSortPhrase(FieldToColumnMap));
            // Start index and page size restrict the returned rows to one page; the total in
            // parameter 9 is kept separate from this page's row count.
            stmt.setInt(7, criteria.getStartIndex());
            stmt.setInt(8, criteria.getPageSize());
            stmt.registerOutParameter(9, Types.INTEGER);
            stmt.execute();

            ResultSet rs = stmt.getResultSet();

            // Parameter 9 holds the total match count across all pages; it is stored as totalCount
            // while the list size gives the page length.
            int total = stmt.getInt(9); // Retrieve total row count
            List<BDExtUserReportDetails> users = new ArrayList<BDExtUserReportDetails>();

            if (rs != null) { // May be null when no rows match

                while (rs.next()) {
                    BDExtUserReportDetails reportDetails = new BDExtUserReportDetails();
                    reportDetails.setUserProfileId(rs.getLong(ColUserProfileId));
                    // trimToEmpty turns a null name into an empty string, so details never carry a
                    // null first or last name.
                    reportDetails.setFirstName(StringUtils.trimToEmpty(rs.getString(ColFirstName)));
                    reportDetails.setLastName(StringUtils.trimToEmpty(rs.getString(ColLastName)));
                    // Each role code is turned into a BDUserRoleType through getByRoleCode.
                    reportDetails.setRoleType(BDUserRoleType.getByRoleCode(rs.getString(ColUserRoleCode)));
                    reportDetails.setRegistrationDate(rs.getDate(ColRegisteredDate));
                    reportDetails.setFirmName(rs.getString(ColFirmName));
                    reportDetails.setPhoneNumber(rs.getString(ColPhoneNumber));
                    reportDetails.setPhoneExtnNumber(rs.getString(ColPhoneExtnNumber));
                    reportDetails.setEmailAddress(rs.getString(ColEmailAddress));

                    users.add(reportDetails);
                }
                // Only the result set is closed here; the statement and connection are closed in
                // finally, on the no-rows path as well.
                rs.close();
            }
            // With no rows the report still carries an empty list and the out-parameter total.
            reportData = new BDExtUserReportData(criteria, users.size());
            reportData.setTotalCount(total);
            reportData.setDetails(users);

        } catch (SQLException se) {
            // Any SQLException from binding, executing or reading is wrapped with the call text,
            // so callers see only SystemException.
            throw new SystemException(se, "Problem occurred during sql call =  " + SQL_SEARCH_PROSPECTS);
        } finally {
            close(stmt, conn);
        }
        return reportData;

    }

    /**
     * The method is used to perform the search for the Inforce Users.
     * 
     * @param criteria
     * @return Inforce user search report data
     * @throws SystemException
     */
    public BDExtUserReportData searchInforceUsers(ReportCriteria criteria) throws SystemException {
        BDExtUserReportData reportData = null;
        Connection conn = null;
        CallableStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(SQL_SEARCH_INFORCE_USERS);

            stmt.setString(1, StringUtils.trimToNull((String) criteria.getFilterValue("firstName")));
            stmt.setString(2, StringUtils.trimToNull((String) criteria.getFilterValue("lastName")));
            // When both firm filters are set, riaFirm is applied last and wins: bdFirm 100 with
            // riaFirm 200 sends 200 as the party id.
            BigDecimal partyId = null;
            if (criteria.getFilterValue("bdFirm") != null) {
                // The filter value must be a Long; any other type throws ClassCastException before
                // the call runs.
                long pId = (Long) criteria.getFilterValue("bdFirm");
                partyId = BigDecimal.valueOf(pId);
            }

            if (criteria.getFilterValue("riaFirm") != null) {
                long riaPid = (Long) criteria.getFilterValue("riaFirm");
                partyId = BigDecimal.valueOf(riaPid);
            }

            // With neither firm filter set, partyId stays null when bound.
            stmt.setBigDecimal(3, partyId);
            stmt.setString(4, (String) criteria.getFilterValue("userRole"));

            stmt.setDate(5, getSqlDate((Date) criteria.getFilterValue("registrationFromDate")));
            stmt.setDate(6, getSqlDate((Date) criteria.getFilterValue("registrationToDate")));

            // A missing contract number is sent as 0, never null, so the procedure receives an int
            // in every case.
            int contractId = 0;
            if (criteria.getFilterValue("contractNum") != null) {
                // contractNum must be an Integer here, unlike the Long firm filters.
                contractId = (Integer) criteria.getFilterValue("contractNum");
            }
            stmt.setInt(7, contractId);

            // Sort keys resolve through InforceFieldToColumnMap instead of the prospect map.
            stmt.setString(8, criteria.getSortPhrase(InforceFieldToColumnMap));
            stmt.setInt(9, criteria.getStartIndex());
            stmt.setInt(10, criteria.getPageSize());
            stmt.registerOutParameter(11, Types.INTEGER);
            stmt.execute();

            ResultSet rs = stmt.getResultSet();

            // Parameter 11 carries the total match count for this search, stored as totalCount
            // below.
            int total = stmt.getInt(11); // Retrieve total row count
            List<BDExtUserReportDetails> users = new ArrayList<BDExtUserReportDetails>();

            if (rs != null) { // May be null when no rows match
                while (rs.next()) {
                    BDExtUserReportDetails reportDetails = new BDExtUserReportDetails();
                    reportDetails.setUserProfileId(rs.getLong(ColUserProfileId));
                    reportDetails.setFirstName(StringUtils.trimToEmpty(rs.getString(ColFirstName)));
                    reportDetails.setLastName(StringUtils.trimToEmpty(rs.getString(ColLastName)));
                    reportDetails.setRoleType(BDUserRoleType.getByRoleCode(rs.getString(ColUserRoleCode)));
                    reportDetails.setRegistrationDate(rs.getDate(ColRegisteredDate));
                    // Unlike the prospect search, no phone or email columns are read, so those
                    // detail fields are left unset.
                    reportDetails.setFirmName(rs.getString(ColFirmName));

                    users.add(reportDetails);
                }
                rs.close();
            }
            reportData = new BDExtUserReportData(criteria, users.size());
            reportData.setTotalCount(total);
            reportData.setDetails(users);

        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call =  " + SQL_SEARCH_INFORCE_USERS);
        } finally {
            // The close runs whether the call succeeds or throws, releasing statement and
            // connection together.
            close(stmt, conn);
        }
        return reportData;

    }
}
