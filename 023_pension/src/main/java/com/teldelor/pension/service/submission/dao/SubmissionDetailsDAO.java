/*
 * Reads submission data from the customer-service data source through two static query methods
 * that share the inherited connection handling. getSubmissionDetails joins one contract's
 * submission case row to its journal row and copies the result into a SubmissionDetails value
 * object. getSubmissionErrorStrings gathers error condition strings for one submission from the
 * census, vesting or LTPT detail table, picking the table by the case type code. Each call opens
 * its own connection, closes the statement and connection in finally, and wraps any SQLException
 * in a SystemException that names the inputs.
 */
package com.teldelor.pension.service.submission.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SubmissionDetailsDAO extends BaseDatabaseDAO {

    private static final String CLASS_NAME = SubmissionDetailsDAO.class.getName();

    private static final Logger logger = Logger.getLogger(CLASS_NAME);

    /**
     * Inner join between case and journal, so a case with no journal row yields no result and
     * getSubmissionDetails returns null. Parameters bind in order: contract id first, then
     * submission id.
     */
    private static final String SQL_GET_SUBMISSION_DETAILS = new StringBuilder() //
            .append("select sc.contract_id ") //
            .append("     , sc.submission_id ") //
            .append("     , sc.submission_case_type_code ") //
            .append("     , sc.process_status_code ") //
            .append("     , sc.created_ts ") //
            .append("     , sj.application_code ") //
            .append("     , sj.user_ssn ") //
            .append("     , sj.payroll_company_submission_ind ") // Used to detect whether this submission came from a payroll company
            .append("  from STP100.submission_case sc, GFT100L.submission_journal sj ")
            .append("   where sc.submission_id = sj.submission_id ")
            .append("   and sc.contract_id = ? ").append("   and sc.submission_id = ? ").toString();
    
    /**
     * For type E it returns '99' when the census row's status is '99', else that row's error
     * string. For V, an 'OK' vesting row is replaced by the first non-OK error string of a
     * vesting-percentage row with the same source record number, falling back to 'OK'. For Q it
     * returns '99' when either the LTPT row or the case has status '99'. Detail tables are
     * left-joined, so there is one row per detail row, and a matching case with no detail rows
     * still yields one null value.
     */
    private static final String SQL_GET_CENSUS_OR_VESTING_ERROR_STRINGS = new StringBuilder()
            .append(
                    "SELECT CASE          WHEN S.SUBMISSION_CASE_TYPE_CODE = 'E' THEN            CASE              WHEN E.PROCESS_STATUS_CODE = '99' THEN                '99'              ELSE E.ERROR_COND_STRING            END          WHEN S.SUBMISSION_CASE_TYPE_CODE = 'V' THEN            CASE              WHEN V.ERROR_COND_STRING = 'OK' THEN                           Coalesce((SELECT VP.ERROR_COND_STRING                          FROM   STP100.EMPLOYEE_VESTING_PERCENTAGE VP                          WHERE  VP.SUBMISSION_ID = S.SUBMISSION_ID                             AND V.SOURCE_RECORD_NO = VP.SOURCE_RECORD_NO                             AND S.SUBMISSION_CASE_TYPE_CODE = 'V'                             AND VP.ERROR_COND_STRING <> 'OK'                           FETCH FIRST 1 ROW ONLY),                         V.ERROR_COND_STRING)              ELSE V.ERROR_COND_STRING            END          WHEN S.SUBMISSION_CASE_TYPE_CODE = 'Q' THEN            CASE              WHEN (L.PROCESS_STATUS_CODE = '99' OR S.PROCESS_STATUS_CODE = '99') THEN                '99'              ELSE L.ERROR_COND_STRING            END        END AS ERROR_COND_STRING FROM   STP100.SUBMISSION_CASE S        LEFT OUTER JOIN STP100.EMPLOYEE_CENSUS E          ON E.SUBMISSION_ID = S.SUBMISSION_ID             AND S.SUBMISSION_CASE_TYPE_CODE = 'E'        LEFT OUTER JOIN STP100.EMPLOYEE_VESTING V          ON V.SUBMISSION_ID = S.SUBMISSION_ID             AND S.SUBMISSION_CASE_TYPE_CODE = 'V'        LEFT OUTER JOIN STP100.EMPLOYEE_LTPT_INFO L          ON L.SUBMISSION_ID = S.SUBMISSION_ID             AND S.SUBMISSION_CASE_TYPE_CODE = 'Q' WHERE  S.SUBMISSION_ID = ?        AND S.SUBMISSION_CASE_TYPE_CODE IN ('E','V','Q') ")
            .toString();

    /**
     * Returns a SubmissionDetails object for the provided contractId and submissionId.
     * 
     * @param contractId - The contractId input filter parameter in the SQL.
     * @param submissionId - The submissionId input filter parameter in the SQL.
     * @return A SubmissionDetails object or null if the contract/submission combination is not found.
     * @throws com.teldelor.pension.exception.SystemException
     */
    public static SubmissionDetails getSubmissionDetails(int contractId, long submissionId)
            throws SystemException {

        final String METHOD_NAME = "getSubmissionDetails";
        LogUtility.logEntry(logger, METHOD_NAME);

        Connection conn = null;
        PreparedStatement ps = null;
        SubmissionDetails submissionDetails = null;

        try { // Get a connection and Prepare the statement.
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            ps = conn.prepareStatement(SQL_GET_SUBMISSION_DETAILS);

            // Set parameters.
            ps.setInt(1, contractId);
            ps.setLong(2, submissionId);

            // Execute query and process the results.
            ResultSet rs = ps.executeQuery();
            // Only the first row is read. When nothing matches, submissionDetails stays null and
            // that null is the method's result.
            if (rs.next()) {
                submissionDetails = new SubmissionDetails();
                submissionDetails.setContractId(rs.getInt("contract_id"));
                submissionDetails.setSubmissionId(rs.getInt("submission_id"));
                submissionDetails.setSubmissionCaseTypeCode(rs.getString("submission_case_type_code"));
                submissionDetails.setProcessStatusCode(rs.getString("process_status_code"));
                submissionDetails.setCreatedTs(rs.getTimestamp("created_ts"));
                submissionDetails.setApplicationCode(rs.getString("application_code"));
                // trimToNull turns blank or whitespace-only columns into null, so callers test for
                // null rather than empty text. For the indicator, null makes
                // isSubmittedByAPayrollCompany return false.
                submissionDetails.setUserId(StringUtils.trimToNull(rs.getString("user_ssn")));
                submissionDetails.setPayrollCompanySubmissionInd(StringUtils.trimToNull(rs.getString("payroll_company_submission_ind")));
            }
            // The result set is closed only on the success path; the statement and connection are
            // closed in finally whatever happens.
            rs.close();
        }
        catch (SQLException se) {
            // Any SQL failure, from connecting to reading, is rethrown with the contract and
            // submission ids so the failing lookup can be identified.
            throw new SystemException(
                    se,
                    "Problem occurred during sql "
                            + "SQL_GET_SUBMISSION_DETAILS call. Input parameters "
                            + " are: contractId:" + contractId + " submissionId:" + submissionId);
        }
        finally {
            // Runs on success and on failure, so the connection is released before the exception
            // or the result leaves the method.
            close(ps, conn);
            LogUtility.logExit(logger, METHOD_NAME);
        }
        return submissionDetails;
    }
    
    /**
     * Returns one entry per row of SQL_GET_CENSUS_OR_VESTING_ERROR_STRINGS, in the order the
     * driver returns them, with duplicates kept. Entries may be null. The collection is empty when
     * the submission has no case of type E, V or Q.
     */
    public static Collection<String> getSubmissionErrorStrings(long submissionId) throws SystemException {

        final String methodName = "getSubmissionErrorStrings";

        LogUtility.logEntry(logger, methodName);

        final Collection<String> errorConditionStrings = new ArrayList<>();
        Connection connection = null;
        PreparedStatement preparedStatement = null;

        try {
            // Get a connection and Prepare the statement.
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            preparedStatement = connection.prepareStatement(SQL_GET_CENSUS_OR_VESTING_ERROR_STRINGS);

            // Set parameters.
            preparedStatement.setLong(1, submissionId);

            // Execute query and process the results.
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()) {
                // Null values are added as they are, so callers iterating the result must handle
                // null entries.
                errorConditionStrings.add(resultSet.getString("ERROR_COND_STRING"));
            }
            resultSet.close();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql " + "SQL_GET_CENSUS_OR_VESTING_ERROR_STRINGS call. Input parameters " + " are: submissionId:" + submissionId);
        } finally {
            close(preparedStatement, connection);
            LogUtility.logExit(logger, methodName);
        }

        // Never null; an empty list means no rows were found, while a query failure is thrown
        // instead.
        return errorConditionStrings;
    }
}
