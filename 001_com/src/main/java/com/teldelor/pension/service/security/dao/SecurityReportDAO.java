/*
 * Reads and writes security report data through stored procedures on the jdbc/customerService data
 * source, using static methods only, since the constructor is private.
 * createSecurityRoleConversionEvent inserts one history row, and getBusinessTeamCodes returns the
 * list of team codes. Each of the two report methods binds ReportCriteria filters, a sort phrase
 * and a start/end page window. It then reads two result sets in a fixed order, a total count first
 * and then the page rows, and maps those rows into detail objects. Every method opens its own
 * connection and releases the statement and connection in a finally block.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.pilot.report.valueobject.PilotContractReportData;
import com.teldelor.pension.service.contract.pilot.report.valueobject.PilotContractReportDetails;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.report.valueobject.SecurityRoleConversionDetails;
import com.teldelor.pension.service.security.report.valueobject.SecurityRoleConversionReportData;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Data access class for security reports.
 *
 */
public class SecurityReportDAO extends ReportServiceBaseDAO {

    public static final String SECURITY_ROLE_CONVERSION_ACTION_CODE="BCL";
    public static final String PILOT_CONTRACT_ACTION_CODE="PLC";
    /**
     * Bound as the fourth argument of the conversion-event insert, so that event row carries this
     * empty item code.
     */
    public static final String EMPTY_ITEM_CODE = "";
    
    /**
     * Column names read from, or sorted by, in the procedure results. The S_ and P_ variants exist
     * because the conversion report returns the client contact count as CLIENT_CONTACT_COUNT while
     * the pilot report returns it as NUM_CLIENT_CONTACTS.
     */
    private static final String CONVERSION_INDICATOR = "CONVERSION_IND_CODE";
    private static final String S_NUMBER_OF_CLIENTS = "CLIENT_CONTACT_COUNT";
    private static final String P_NUMBER_OF_CLIENTS = "NUM_CLIENT_CONTACTS";
    private static final String WD_PILOT = "WD_PILOT";
    private static final String PV_PILOT = "PV_PILOT";

    /**
      * Class Name used for Logging
      */

    public static final String className = SecurityReportDAO.class.getName();

    public static final Logger logger = Logger.getLogger(SecurityReportDAO.class);

    private static final String TEAM_CODE = "TEAM_CODE";
    /**
     * These carry a table alias, so they only work as sort columns. Row mapping reads the bare
     * CONTRACT_ID and THIRD_PARTY_ADMIN_ID names instead.
     */
    private static final String S_CONTRACT_NUMBER = "SCE.CONTRACT_ID";
    private static final String P_CONTRACT_NUMBER = "CN.CONTRACT_ID";
    private static final String CHANGE_DATE = "CREATED_TS";
    private static final String TPA_ID = "TPA.THIRD_PARTY_ADMIN_ID";

    // EZK sproc names
    private static final String SELECT_BUSINESS_TEAM_CODE = "call EZK100.SELECT_BUSINESS_TEAM";
    /**
     * Seven placeholders: six inputs followed by one DECIMAL output parameter.
     */
    private static final String INSERT_SECURITY_ROLE_CONVERSION_EVENT = "call EZK100.INSERT_SECURITY_HISTORY_CONTRACT_CONVERT(?,?,?,?,?,?,?)";
    /**
     * Twelve inputs. The call yields a one-row count result set followed by the requested page of
     * rows.
     */
    private static final String SELECT_SECURITY_REPORT_EVENT = "call EZK100.SELECT_SECURITY_HISTORY(?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Five inputs, and the same count-then-rows result shape as the history call.
     */
    private static final String SELECT_PILOT_REPORT_PAGE = "call EZK100.GET_PILOT_CONTRACT_REPORT_PAGE(?,?,?,?,?)";

    // sort field to column mappings
    static {
        // Fills the inherited fieldToColumnMap with sort field names for the conversion report.
        // Because the map is static, these entries exist as soon as the class is loaded.
        fieldToColumnMap.put("sortByTeamCode", TEAM_CODE);
        fieldToColumnMap.put("sortByContractNumber", S_CONTRACT_NUMBER);
        fieldToColumnMap.put("sortByConversionIndicator", CONVERSION_INDICATOR);
        fieldToColumnMap.put("sortByDateOfChange", CHANGE_DATE);
        fieldToColumnMap.put("sortByTpaFirmId", TPA_ID);
        fieldToColumnMap.put("sortByClientContactNumber", S_NUMBER_OF_CLIENTS);

        // Pilot keys reuse TEAM_CODE and TPA_ID but point at the pilot procedure's contract and
        // contact-count columns. WD and PV map to the pilot flag columns, and the same two strings
        // are the keys of each row's pilot map.
        fieldToColumnMap.put("sortByTeamCodePilot", TEAM_CODE);
        fieldToColumnMap.put("sortByContractNumberPilot", P_CONTRACT_NUMBER);
        fieldToColumnMap.put("sortByTpaFirmIdPilot", TPA_ID);
        fieldToColumnMap.put("sortByClientContactNumberPilot", P_NUMBER_OF_CLIENTS);
        fieldToColumnMap.put("WD", "WD_PILOT");
        fieldToColumnMap.put("PV", "PV_PILOT");
    }

    // strictly only static methods here, no need to instantiate this class
    private SecurityReportDAO() {
    }

    /**
     * Records a security role conversion event for a contract.
     *
     * @throws SystemException
     */
    public static void createSecurityRoleConversionEvent(int contractId,
            String conversionInd, long changeByProfileId) throws SystemException {
        Connection connection = null;
        CallableStatement preparedStatment = null;
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            preparedStatment = connection.prepareCall(INSERT_SECURITY_ROLE_CONVERSION_EVENT);
            // The changing profile id is bound twice, at positions 1 and 6.
            preparedStatment.setLong(1, changeByProfileId);
            preparedStatment.setInt(2, contractId);
            preparedStatment.setString(3, SecurityChangeHistoryDAO.ActionCode.BUSINESS_CONVERSION_REPORT_ACTION_CODE.toString());
            preparedStatment.setString(4, EMPTY_ITEM_CODE);
            preparedStatment.setString(5, conversionInd);
            preparedStatment.setLong(6, changeByProfileId);
            // The seventh placeholder is an OUT parameter. It is registered before execute so that
            // all seven placeholders are bound when the call runs.
            preparedStatment.registerOutParameter(7, Types.DECIMAL);
            preparedStatment.execute();
        } catch (SQLException e) {
            // Only SQLException is wrapped. The finally block still releases the statement and
            // connection whether the insert succeeds or fails.
            throw new SystemException(e, className, "create security role conversion event track", "Problem occurred Query: "
                    + INSERT_SECURITY_ROLE_CONVERSION_EVENT);
        } finally {
            close(preparedStatment, connection);
        }
    }

    /**
     * Select team codes.
     * 
     * @throws SystemException
     * @return the business team codes
     */
    public static Collection<String> getBusinessTeamCodes() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getBusinessTeamCodes");
        }
        Connection conn = null;
        CallableStatement stmt = null;
        ResultSet resultSet = null;
        // Created before the try block, so an empty list rather than null comes back when the call
        // yields no result set or no rows.
        Collection<String> codes = new ArrayList<String>();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareCall(SELECT_BUSINESS_TEAM_CODE);
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: " + SELECT_BUSINESS_TEAM_CODE);
            }
            stmt.execute();
            resultSet = stmt.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    // Team codes are added exactly as read, without the trim applied to report
                    // rows.
                    codes.add(resultSet.getString(TEAM_CODE));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "security role conversion report date",
                    "Problem occurred during SELECT_SECURITY_ROLE_CONVERSION_EVENT stored proc call. ");
        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCensusSummary");
        }
        return codes;
    }

    /**
     * Data access method for ReportService. Processes a get request using the
     * ReportServive criteria.
     * 
     * @param criteria the report criteria.
     * @return the report data.
     * @throws SystemException if there is is a database error.
     * @throws ReportServiceException if there is is a database error.
     */

    public static ReportData getSecurityRoleConversionReportData(ReportCriteria criteria)
            throws ReportServiceException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getReportData");
            logger.debug("Report criteria -> " + criteria.toString());
        }

        Connection conn = null;
        CallableStatement stmt = null;
        ResultSet resultSet = null;
        SecurityRoleConversionReportData reportDataVO = null;

        try {

            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareCall(SELECT_SECURITY_REPORT_EVENT);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: " + SELECT_SECURITY_REPORT_EVENT);
            }
            //ACTION_CODE
            stmt.setString(1, SecurityChangeHistoryDAO.ActionCode.BUSINESS_CONVERSION_REPORT_ACTION_CODE.toString());
            //TEAM_CODE
            if (criteria.getFilters().get("teamCode") == null) {
                stmt.setNull(2, Types.VARCHAR);
            } else {
                String value = (String) criteria.getFilters().get("teamCode");
                if ("All".equals(value)) {
                    stmt.setNull(2, Types.VARCHAR);
                } else {
                    stmt.setString(2, value);
                }
            }
            //CONTRACT_ID
            if (criteria.getFilters().get("contractNumber") == null) {
                // Zero is passed when no contract is given. A non-numeric contractNumber makes
                // Integer.parseInt throw NumberFormatException, which is not caught here, so only
                // the finally cleanup runs before it propagates.
                stmt.setInt(3, 0);
            } else {
                String value = (String) criteria.getFilters().get("contractNumber");
                stmt.setInt(3, Integer.parseInt(value));
            }
            //FROM_DATE
            if (criteria.getFilters().get("fromDate") == null) {
                // Presence is tested on the filters map, while getFromDate reads the value through
                // getFilterValue under the same key.
                stmt.setNull(4, Types.DATE);
            } else {
                stmt.setDate(4, getFromDate(criteria));
            }
            //TO_DATE
            if (criteria.getFilters().get("toDate") == null) {
                stmt.setNull(5, Types.DATE);
            } else {
                stmt.setDate(5, getToDate(criteria));
            }
            //PRDCT
            stmt.setNull(6, Types.VARCHAR);
            //DIV
            stmt.setNull(7, Types.VARCHAR);
            //SUB
            stmt.setNull(8, Types.VARCHAR);
            //TPA_FIRM_ID
            stmt.setNull(9, Types.VARCHAR);
            //SORT
            String sortPhrase = createSortPhrase(criteria);
            if (logger.isDebugEnabled()) {
                logger.debug("Sort phrase: " + sortPhrase);
            }
            stmt.setString(10, sortPhrase);
            //PAGE START
            stmt.setBigDecimal(11, intToBigDecimal(criteria.getStartIndex()));
            //PAGE END
            stmt.setBigDecimal(12, intToBigDecimal(getEndIndex(criteria.getStartIndex(),
                    criteria.getPageSize())));

            stmt.execute();
            resultSet = stmt.getResultSet();
            // The first result set holds the total count. The loop keeps column 1 of the last row,
            // so totalCount stays 0 when that set is absent or empty.
            int totalCount = 0;
            if (resultSet != null) {
                while (resultSet.next()) {
                    totalCount = resultSet.getInt(1);
                }
            }

            // This must come after the count is read. Under JDBC, getMoreResults closes the
            // current ResultSet and advances to the next one, which holds the page rows.
            stmt.getMoreResults();
            resultSet = stmt.getResultSet();

            // The report object receives the overall total count, not the number of rows on this
            // page.
            reportDataVO = new SecurityRoleConversionReportData(criteria, totalCount);
            List<SecurityRoleConversionDetails> securityRoleDetails = new ArrayList<SecurityRoleConversionDetails>();

            if (resultSet != null) {
                while (resultSet.next()) {
                    SecurityRoleConversionDetails item = new SecurityRoleConversionDetails();
                    item.setTeamCode(trim(resultSet.getString(TEAM_CODE)));
                    item.setTeamName(trim(resultSet.getString("JH_REP_NAME")));
                    // The contract id is read as an int and turned into text, so a SQL NULL would
                    // show up as "0".
                    item.setContractNumber(Integer.toString(resultSet.getInt("CONTRACT_ID")));
                    item.setContractName(resultSet.getString("CONTRACT_NAME"));
                    item.setChangeDate(resultSet.getTimestamp(CHANGE_DATE));
                    // getInt returns 0 for SQL NULL, so both a missing TPA and an id of 0 become a
                    // null firm id. An id of 1234 becomes "1234".
                    int tpaId = resultSet.getInt("THIRD_PARTY_ADMIN_ID");
                    item.setTpaFirmId(tpaId == 0 ? null : Integer.toString(tpaId));
                    item.setTpaFirmName(trim(resultSet.getString("THIRD_PARTY_ADMIN_NAME")));
                    item.setConversionIndicator(resultSet.getString("CONVERSION_IND_CODE"));
                    // Read from CLIENT_CONTACT_COUNT, the conversion report's name for this
                    // column.
                    item.setClientContactNumber(resultSet.getInt(S_NUMBER_OF_CLIENTS));
                    securityRoleDetails.add(item);
                }
            }

            // The details are set even when no rows came back, so callers get an empty list rather
            // than null.
            reportDataVO.setDetails(securityRoleDetails);

        } catch (SQLException e) {
            // Only SQL failures are wrapped, and the message includes the criteria. Parse or cast
            // errors from the filters propagate unwrapped.
            throw new SystemException(e, className, "security role conversion report date",
                    "Problem occurred during SELECT_SECURITY_ROLE_CONVERSION_EVENT stored proc call. Report criteria:"
                            + criteria);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCensusSummary");
        }
        return reportDataVO;
    }

    /**
     * Data access method for ReportService. Processes a get request using the
     * ReportServive criteria.
     * 
     * @param criteria the report criteria.
     * @return the report data.
     * @throws SystemException if there is is a database error.
     * @throws ReportServiceException if there is is a database error.
     */

    public static ReportData getPilotContractReportData(ReportCriteria criteria)
            throws SystemException, ReportServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getReportData");
            logger.debug("Report criteria -> " + criteria.toString());
        }

        Connection conn = null;
        CallableStatement stmt = null;
        ResultSet resultSet = null;
        PilotContractReportData reportDataVO = null;

        try {

            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareCall(SELECT_PILOT_REPORT_PAGE);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: " + SELECT_PILOT_REPORT_PAGE);
            }
            //TEAM_CODE
            if (criteria.getFilters().get("teamCode") == null) {
                stmt.setNull(1, Types.VARCHAR);
            } else {
                String value = (String) criteria.getFilters().get("teamCode");
                if ("All".equals(value)) {
                    stmt.setNull(1, Types.VARCHAR);
                } else {
                    stmt.setString(1, value);
                }
            }
            //CONTRACT_ID
            if (criteria.getFilters().get("contractNumber") == null) {
                stmt.setInt(2, 0);
            } else {
                String value = (String) criteria.getFilters().get("contractNumber");
                stmt.setInt(2, Integer.parseInt(value));
            }
            //SORT
            String sortPhrase = createSortPhrase(criteria);
            if (logger.isDebugEnabled()) {
                logger.debug("Sort phrase: " + sortPhrase);
            }
            stmt.setString(3, sortPhrase);
            //PAGE START
            stmt.setBigDecimal(4, intToBigDecimal(criteria.getStartIndex()));
            //PAGE END
            stmt.setBigDecimal(5, intToBigDecimal(getEndIndex(criteria.getStartIndex(),
                    criteria.getPageSize())));

            // Same two-step read as the conversion report: the count first, then getMoreResults to
            // reach the page rows.
            stmt.execute();
            resultSet = stmt.getResultSet();
            int totalCount = 0;
            if (resultSet != null) {
                while (resultSet.next()) {
                    totalCount = resultSet.getInt(1);
                }
            }

            stmt.getMoreResults();
            resultSet = stmt.getResultSet();

            reportDataVO = new PilotContractReportData(criteria, totalCount);
            List<PilotContractReportDetails> pilotContractDetailsList = new ArrayList<PilotContractReportDetails>();

            if (resultSet != null) {
                while (resultSet.next()) {
                    PilotContractReportDetails item = new PilotContractReportDetails();
                    item.setTeamCode(trim(resultSet.getString(TEAM_CODE)));
                    // The team name comes from CLIENT_ACCOUNT_REP_NAME here, whereas the
                    // conversion report reads JH_REP_NAME.
                    item.setTeamName(trim(resultSet.getString("CLIENT_ACCOUNT_REP_NAME")));
                    item.setContractNumber(Integer.toString(resultSet.getInt("CONTRACT_ID")));
                    item.setContractName(resultSet.getString("CONTRACT_NAME"));
                    int tpaId = resultSet.getInt("THIRD_PARTY_ADMIN_ID");
                    item.setTpaFirmId(tpaId == 0 ? null : Integer.toString(tpaId));
                    item.setTpaFirmName(trim(resultSet.getString("THIRD_PARTY_ADMIN_NAME")));
                    // A new map is built for each row, keyed "WD" and "PV". Only the exact value
                    // "Y" yields TRUE, so "N", lowercase "y" and NULL all yield FALSE.
                    Map<String, Boolean> pilotMap = new HashMap<String, Boolean>();
                    pilotMap.put("WD", "Y".equals(resultSet.getString(WD_PILOT)) ? Boolean.TRUE
                            : Boolean.FALSE);
                    pilotMap.put("PV", "Y".equals(resultSet.getString(PV_PILOT)) ? Boolean.TRUE
                            : Boolean.FALSE);
                    item.setPilotEnabledMap(pilotMap);
                    // Read from NUM_CLIENT_CONTACTS, the pilot procedure's name for the client
                    // contact count.
                    item.setClientContactNumber(resultSet.getInt(P_NUMBER_OF_CLIENTS));
                    pilotContractDetailsList.add(item);
                }
            }

            // Set even when the page is empty, so the report never carries null details.
            reportDataVO.setDetails(pilotContractDetailsList);

        } catch (SQLException e) {
            throw new SystemException(e, className, "get pilot report data",
                    "Problem occurred during SELECT_PILOT_PAGE stored proc call. Report criteria:"
                            + criteria);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getReportData");
        }
        return reportDataVO;
    }

    /**
     * Converts the fromDate filter to java.sql.Date by copying its millisecond value unchanged. A
     * null filter yields null, and a filter value that is not a java.util.Date throws
     * ClassCastException.
     */
    private static Date getFromDate(ReportCriteria criteria) {
        java.util.Date fromDate = (java.util.Date) criteria.getFilterValue("fromDate");
        Date rv = null;
        if (fromDate != null) {
            rv = new Date(fromDate.getTime());
        }

        return rv;
    }

    /**
     * Same conversion as getFromDate, applied to the toDate filter.
     */
    private static Date getToDate(ReportCriteria criteria) {
        java.util.Date toDate = (java.util.Date) criteria.getFilterValue("toDate");
        Date rv = null;
        if (toDate != null) {
            rv = new Date(toDate.getTime());
        }

        return rv;
    }
}
