/*
 * Stores and reads progress rows in the PSW100.PROCESS_PROGRESS_STATUS table, so periodic jobs can
 * keep a status code and a free-text detail for each process and entity key. A row is addressed by
 * a process identifier plus two or three key values. The ProcessType enum supplies the PROCESS_ID
 * strings and ProcessStatus the STATUS_CODE values; both are also built into several fixed SQL
 * strings when the class loads. The update methods try an UPDATE first and fall back to the
 * matching create method when no row matched, which gives insert-or-update behaviour. Every method
 * that touches the database fetches its own connection, closes it in finally, and wraps any
 * SQLException in a SystemException that carries the inputs. A separate pair of methods gathers
 * failed summary-email rows per user and later marks them completed.
 */
package com.teldelor.pension.event.periodicprocess.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.render.DateRender;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is the DAO class for PROCESS_PROGRESS_STATUS table.
 */
public class EventPeriodicProcessDAO extends BaseDatabaseDAO {

    /**
     * Passed with the datasource name on every getDefaultConnection call, so the base DAO knows
     * which class is asking for the connection.
     */
    private static final String CLASS_NAME = EventPeriodicProcessDAO.class.getName();

    private static final Logger logger = Logger.getLogger(EventPeriodicProcessDAO.class);

    /**
     * Full update that sets status and detail and refreshes LAST_UPDATED_TS from the database
     * clock; its parameters are status, detail, process id, key 1 and key 2, in that order.
     */
    private static final String UPDATE_PROCESS_PROGRESS_STATUS_SQL = "update PSW100.PROCESS_PROGRESS_STATUS set LAST_UPDATED_TS = current timestamp, STATUS_CODE = ? , PROGRESS_DETAIL = ? WHERE PROCESS_ID = ? AND KEY_VALUE_1 = ? AND KEY_VALUE_2 = ? ";

    /**
     * Status-only variant, chosen when the caller passes a null detail so the stored
     * PROGRESS_DETAIL is kept; having one parameter fewer shifts the process id from position 3 to
     * position 2.
     */
    private static final String UPDATE_PROCESS_PROGRESS_STATUS_STATUS_CODE_ONLY_SQL = "update PSW100.PROCESS_PROGRESS_STATUS set LAST_UPDATED_TS = current timestamp, STATUS_CODE = ?  WHERE PROCESS_ID = ? AND KEY_VALUE_1 = ? AND KEY_VALUE_2 = ? ";

    /**
     * Each constant's value is the PROCESS_ID text that is written to and matched in the table, so
     * renaming a constant is harmless but changing its string no longer finds rows stored under
     * the old one.
     */
    public enum ProcessType {

        NEXT_PLAN_ENTRY_NOTIFICATION("AutoEnrollmentNext45"),
        OPT_OUT_DATE_PASSED_NOTIFICATION("OptoutDatePassed"),
        OOD_PASSED_AND_PED_NOT_PASSED_NOTIFICATION("OODPassed&PED!Passed"),
        ANNUAL_NOTICE_REMINDER("AnnualNoticeReminder"),
        QDIA_ANNUAL_NOTICE_REMINDER("QDIAAnnualReminder"),
        ONLINE_PARTICIPANT_ADDRESS_CHANGE("OnlinePrtAddrChange"),
        FILE_SUBMISSION_ADDRESS_CHANGE("FileSubAddrChange"),
        ADHOC_PENDING_DEFERRAL_APPROVALS("AdhocDeferrals"),
        ACI_PENDING_DEFERRAL_APPROVALS("ACIDeferrals"),
        AUTO_ENROLLMENT_TAKEN_PLACE("AETakenPlace"),
        BD_ENROLLMENT_FORMS_RECEIVED("BDEnrollmentForms"),

        SUMMARY_URGENT_EMAIL_NOTIFICATION("SummaryUrgentEmail"), SUMMARY_DAILY_EMAIL_NOTIFICATION(
                "SummaryDailyEmail"), SUMMARY_WEEKLY_EMAIL_NOTIFICATION(
                "SummaryWeeklyEmail"), SUMMARY_WEEKLY_BD_EMAIL_NOTIFICATION(
                "SummaryWeeklyMailBD"), SUMMARY_BIWEEKLY_EMAIL_NOTIFICATION(
                "SummaryBiweeklyEmail"), SUMMARY_NO_MESSAGE_EMAIL_NOTIFICATION(
                "SummaryNoMsgEmail"),

        SUMMARY_NO_MESSAGE_EMAIL_RECOVERY("SummaryEmailRecovery"),

        SUMMARY_NO_MESSAGE_PROCESSES_RECOVERY("SummaryProcsRecovery"),

        ELIGIBILITY_REQUEST_RECOVERY("EligibilityRequest"), ELIGIBILITY_ASSESSMENT_REQUEST(
                "AssessmentRequest"),

        PED_RECALCULATION_FOR_AE_CONTRACTS("PEDRecalcProcessAE"), PED_RECALCULATION_FOR_EC_CONTRACTS(
                "PEDRecalcProcessEC"), ELIGIBILITY_PED_UPDATE_TO_EMPLOYEE_PLAN_ENTRY_PERIODIC_PROCESS(
                "PEDCalcProcess"), FEE_DISCLOSURE_60_DAY_TRIGGER(
                "Fee60DayTrigger"), FEE_DISCLOSURE_ANNUAL_TRIGGER(
                "FeeAnnualTrigger"), AIMS_INFORCE_TRIGGER(
                "AIMSInforceTrigger"), AIMS_60_DAY_TRIGGER("AIMSSixtyDayTrigger"), CLASSICS_60_DAY_TRIGGER("ClassicsTrigger"),  
        PARTICIPANT_ANNUAL_NOTIFICATION("IccAnnualNotice"), CRNE_NOTIFICATION("CoFidNoExeNotify"), EMPLOYEE_INFORMATION_CHANGED_INFO("EmployeeInfoChanges"), COFID_RJ_EXE_NOTIFY("CoFidRJExeNotify");

        private String value;

        ProcessType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Maps each state to its STATUS_CODE; the codes must stay distinct, because the reverse lookup
     * map is keyed by them and a repeated code would let the later constant replace the earlier
     * one.
     */
    public enum ProcessStatus {
        ACTIVE("AC"), FAILED("FL"), IN_PROGRESS("IP"), COMPLETED("CP");

        private String code;

        private ProcessStatus(String code) {
            this.code = code;
        }

        public String getValue() {
            return this.code;
        }

        /**
         * Filled once by the static block below; an enum's static initializer runs after all
         * constants are built, so getValue already returns each code there.
         */
        private static final Map<String, ProcessStatus> lookup = new HashMap<String, ProcessStatus>();

        static {
            for (ProcessStatus s : EnumSet.allOf(ProcessStatus.class)) {
                lookup.put(s.getValue(), s);
            }
        }

        /**
         * Turns a STATUS_CODE read from the table back into a constant, returning null for any
         * code outside the four defined, for example a blank column value.
         */
        public static ProcessStatus get(String key) {
            return lookup.get(key);
        }

    }

    /**
     * Marks FAILED rows as COMPLETED for all six summary types (urgent, daily, weekly, biweekly,
     * no-message and weekly BD) in a single statement; only the new detail, key 1 and key 2 are
     * bound at run time, since the codes and type values are fixed here.
     */
    private static final String UPDATE_FAILED_SUMMARY_AND_NO_MESSAGE_EMAIL_RECORDS_TO_COMPLETE_SQL = "update PSW100.PROCESS_PROGRESS_STATUS set LAST_UPDATED_TS = current timestamp, STATUS_CODE = '"
            + ProcessStatus.COMPLETED.getValue()
            + "' , PROGRESS_DETAIL = ? WHERE PROCESS_ID IN('"
            + ProcessType.SUMMARY_URGENT_EMAIL_NOTIFICATION.getValue()
            + "', '"
            + ProcessType.SUMMARY_DAILY_EMAIL_NOTIFICATION.getValue()
            + "', '"
            + ProcessType.SUMMARY_WEEKLY_EMAIL_NOTIFICATION.getValue()
            + "', '"
            + ProcessType.SUMMARY_BIWEEKLY_EMAIL_NOTIFICATION.getValue()
            + "', '"
            + ProcessType.SUMMARY_NO_MESSAGE_EMAIL_NOTIFICATION.getValue()
            +"', '"
            + ProcessType.SUMMARY_WEEKLY_BD_EMAIL_NOTIFICATION.getValue()
            + "') AND KEY_VALUE_1 = ? AND KEY_VALUE_2 = ? AND STATUS_CODE = '" + ProcessStatus.FAILED.getValue() + "'";

    /**
     * Both timestamps take the database's current time; KEY_VALUE_3 is not in the column list, so
     * rows from this insert receive whatever the column default is.
     */
    private static final String INSERT_INTO_PROCESS_PROGRESS_STATUS_SQL = "insert into PSW100.PROCESS_PROGRESS_STATUS (PROCESS_ID, KEY_VALUE_1, KEY_VALUE_2, ENTITY_NAME, STATUS_CODE, PROGRESS_DETAIL, CREATED_TS, LAST_UPDATED_TS) values (?,?,?,?,?,?,current timestamp,current timestamp)";

    /**
     * Matches on process id and two keys only; because KEY_VALUE_3 is not in the WHERE clause,
     * rows with any third key match, and callers read just the first row returned.
     */
    private static final String SELECT_FROM_PROCESS_PROGRESS_STATUS_SQL = "select "
            + " PROCESS_ID, "
            + " KEY_VALUE_1, "
            + " KEY_VALUE_2, "
            + " ENTITY_NAME, "
            + " STATUS_CODE, "
            + " PROGRESS_DETAIL, "
            + " CREATED_TS, "
            + " LAST_UPDATED_TS"
            + " FROM PSW100.PROCESS_PROGRESS_STATUS"
            + " WHERE "
            + " PROCESS_ID = ? AND "
            + " KEY_VALUE_1 = ? AND "
            + " KEY_VALUE_2 = ? ";

    /**
     * Returns one row per KEY_VALUE_1 among FAILED rows of five summary types, together with the
     * latest PROGRESS_DETAIL converted by Date(). The detail of those rows must therefore be text
     * the database can read as a date, and keys that are empty or only spaces are dropped by the
     * LTRIM test.
     */
    private static final String SELECT_FAILED_SUMMARY_AND_NO_MESSAGE_EMAIL_USERS_PROCESS_PROGRESS_STATUS_SQL = "select "
            + " KEY_VALUE_1, "
            + " MAX(Date(PROGRESS_DETAIL)) as LAST_NOTIFICATION_DATE"
            + "\tFROM PSW100.PROCESS_PROGRESS_STATUS"
            + " WHERE PROCESS_ID IN('"
            + ProcessType.SUMMARY_URGENT_EMAIL_NOTIFICATION.getValue()
            + "', '"
            + ProcessType.SUMMARY_DAILY_EMAIL_NOTIFICATION.getValue()
            + "', '"
            + ProcessType.SUMMARY_WEEKLY_EMAIL_NOTIFICATION.getValue()
            + "', '"
            + ProcessType.SUMMARY_BIWEEKLY_EMAIL_NOTIFICATION.getValue()
            + "', '"
            + ProcessType.SUMMARY_NO_MESSAGE_EMAIL_NOTIFICATION.getValue()
            + "')"
            + " AND LTRIM(KEY_VALUE_1) <> '' AND STATUS_CODE = '"
            + ProcessStatus.FAILED.getValue() + "' GROUP BY KEY_VALUE_1";

    /**
     * Three-key form of the full update: status, detail, process id, key 1, key 2 and key 3 are
     * bound in that order.
     */
    private static final String UPDATE_PROCESS_PROGRESS_STATUS_WITH_KEY_VALUE3 = "update PSW100.PROCESS_PROGRESS_STATUS set LAST_UPDATED_TS = current timestamp, STATUS_CODE = ? , PROGRESS_DETAIL = ? WHERE PROCESS_ID = ? AND KEY_VALUE_1 = ? AND KEY_VALUE_2 = ? AND KEY_VALUE_3 = ? ";

    /**
     * Three-key status-only update, used when the detail is null so the stored detail is left
     * unchanged.
     */
    private static final String UPDATE_PROCESS_PROGRESS_STATUS_STATUS_CODE_ONLY_WITH_KEY_VALUE_3 = "update PSW100.PROCESS_PROGRESS_STATUS set LAST_UPDATED_TS = current timestamp, STATUS_CODE = ?  WHERE PROCESS_ID = ? AND KEY_VALUE_1 = ? AND KEY_VALUE_2 = ? AND KEY_VALUE_3 = ? ";

    /**
     * Three-key insert; KEY_VALUE_3 comes fourth, ahead of the entity name, and both timestamps
     * take the database time.
     */
    private static final String INSERT_INTO_PROCESS_PROGRESS_STATUS_SQL_WITH_KEY_VALUE3 = "insert into PSW100.PROCESS_PROGRESS_STATUS (PROCESS_ID, KEY_VALUE_1, KEY_VALUE_2, KEY_VALUE_3, ENTITY_NAME, STATUS_CODE, PROGRESS_DETAIL, CREATED_TS, LAST_UPDATED_TS) values (?,?,?,?,?,?,?,current timestamp,current timestamp)";

    /**
     * Same columns as the two-key select (KEY_VALUE_3 is filtered on but not returned), with the
     * third key added to the match.
     */
    private static final String SELECT_FROM_PROCESS_PROGRESS_STATUS_USING_KEY_VALUE3 = "select "
            + " PROCESS_ID, "
            + " KEY_VALUE_1, "
            + " KEY_VALUE_2, "
            + " ENTITY_NAME, "
            + " STATUS_CODE, "
            + " PROGRESS_DETAIL, "
            + " CREATED_TS, "
            + " LAST_UPDATED_TS"
            + " FROM PSW100.PROCESS_PROGRESS_STATUS"
            + " WHERE "
            + " PROCESS_ID = ? AND "
            + " KEY_VALUE_1 = ? AND "
            + " KEY_VALUE_2 = ? AND "
            + " KEY_VALUE_3 = ? ";

    /**
     * Picks every row of one process in one status, whatever its key values.
     */
    private static final String SELECT_FROM_PROCESS_PROGRESS_STATUS_CRNE = "select "
            + " PROCESS_ID, "
            + " KEY_VALUE_1, "
            + " KEY_VALUE_2, "
            + " ENTITY_NAME, "
            + " STATUS_CODE, "
            + " PROGRESS_DETAIL, "
            + " CREATED_TS, "
            + " LAST_UPDATED_TS"
            + " FROM PSW100.PROCESS_PROGRESS_STATUS"
            + " WHERE "
            + " PROCESS_ID = ? AND "
            + " STATUS_CODE = ? ";

    /**
     * Insert-or-update for a two-key row: it updates status (and detail when one is given), and
     * inserts a new row with an empty entity name if nothing matched. A null progressDetail keeps
     * the existing detail on update but is stored as an empty string on insert.
     */
    public static void updateProcessProgressStatus(ProcessType processType, String keyValue1,
            String keyValue2, ProcessStatus processStatus, String progressDetail)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateProcessProgressStatus");
        }

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // The SQL text decides how many placeholders follow, so this choice must stay in step
            // with the conditional bind of the detail below.
            if (progressDetail == null) {
                stmt = conn.prepareCall(UPDATE_PROCESS_PROGRESS_STATUS_STATUS_CODE_ONLY_SQL);
            } else {
                stmt = conn.prepareCall(UPDATE_PROCESS_PROGRESS_STATUS_SQL);
            }

            // A running index keeps the binds aligned with whichever statement was prepared: with
            // a detail the process id goes into parameter 3, without one into parameter 2.
            int i = 1;
            stmt.setString(i++, processStatus.getValue());
            if (progressDetail != null) {
                stmt.setString(i++, StringUtils.defaultString(progressDetail, ""));
            }
            stmt.setString(i++, processType.getValue());
            // keyValue1 is bound as given, while keyValue2 is turned into an empty string when
            // null, the same form createProcessProgressStatus stores.
            stmt.setString(i++, keyValue1);
            stmt.setString(i++, StringUtils.defaultString(keyValue2, ""));

            int rowCount = stmt.executeUpdate();

            // Zero rows means no row exists for this process and key pair. The insert runs through
            // createProcessProgressStatus on a connection of its own while this statement is still
            // open, and passes an empty entity name.
            if (rowCount == 0) {
                // try to insert
                createProcessProgressStatus(processType, keyValue1, keyValue2, "",
                        processStatus, progressDetail);
            }

        } catch (SQLException se) {

            // Covers SQL failures of the update; SQL failures during the fallback insert are
            // already wrapped inside createProcessProgressStatus.
            throw new SystemException(
                    se,
                    "Problem occurred during createProcessProgressStatus method call. " +
                    "Input parameters  are: PeriodicProcessType:" +
                    processType.value + ", " +
                    "Key1:" + keyValue1 + ", " +
                    "Key2:" + keyValue2 + ", " +
                    "ProcessStatus:" + processStatus.getValue() + ", " +
                    "Progress Detail:" + progressDetail);
        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateProcessProgressStatus");
        }
    }

    /**
     * Status-only overload: passing a null detail makes the main method keep the stored detail, or
     * store an empty one if it has to insert.
     */
    public static void updateProcessProgressStatus(ProcessType processType, String keyValue1,
            String keyValue2, ProcessStatus processStatus) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateProcessProgressStatus");
        }

        updateProcessProgressStatus(processType, keyValue1, keyValue2, processStatus, null);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateProcessProgressStatus");
        }
    }

    /**
     * Inserts one two-key row. A null keyValue2, entityName or progressDetail is stored as an
     * empty string, while keyValue1 is stored as given. It raises SystemException if the database
     * reports that no row was written.
     */
    public static void createProcessProgressStatus(ProcessType processType, String keyValue1,
            String keyValue2, String entityName, ProcessStatus processStatus,
            String progressDetail) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createProcessProgressStatus");
        }

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(INSERT_INTO_PROCESS_PROGRESS_STATUS_SQL);
            stmt.setString(1, processType.getValue());
            stmt.setString(2, keyValue1);
            stmt.setString(3, StringUtils.defaultString(keyValue2, ""));
            stmt.setString(4, StringUtils.defaultString(entityName, ""));
            stmt.setString(5, processStatus.getValue());
            stmt.setString(6, StringUtils.defaultString(progressDetail, ""));

            int rowCount = stmt.executeUpdate();

            // A single-row insert that reports zero rows has not written the record, so the call
            // is treated as failed instead of returning silently.
            if (rowCount == 0) {
                throw new SystemException(
                        "Progress Status Record can't be created for; " +
                        "ProcessType:" + processType.getValue() + ", " +
                        "KeyValue1:" + keyValue1 + ", " +
                        "KeyValue2:" + keyValue2 + ", " +
                        "EntityName:" + entityName + ", " +
                        "ProcessStatus:" + processStatus.getValue() + ", " +
                        "ProgressDetail:" + progressDetail);
            }

        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during createProcessProgressStatus method call. " +
                    "Input parameters  are: " +
                    "ProcessType:" + processType.getValue() + ", " +
                    "KeyValue1:" + keyValue1 + ", " +
                    "KeyValue2:" + keyValue2 + ", " +
                    "EntityName:" + entityName + ", " +
                    "ProcessStatus:" + processStatus.getValue() + ", " +
                    "ProgressDetail:" + progressDetail);
        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- createProcessProgressStatus");
        }
    }

    /**
     * Returns PROGRESS_DETAIL from the first matching row, or null when no row matches. Null keys
     * are looked up as empty strings, so they find rows whose keys were stored from null values.
     */
    public static String getProcessProgressDetail(ProcessType processType, String keyValue1,
            String keyValue2) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getProcessProgressDetail");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        String progressProcessDetails = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(SELECT_FROM_PROCESS_PROGRESS_STATUS_SQL);
            stmt.setString(1, processType.getValue());
            stmt.setString(2, StringUtils.defaultString(keyValue1, ""));
            stmt.setString(3, StringUtils.defaultString(keyValue2, ""));

            ResultSet rs = stmt.executeQuery();

            // Only the first row is read; if several rows share the process and two keys (for
            // example, differing only in KEY_VALUE_3), the rest are ignored.
            if (rs != null) {
                if (rs.next()) {
                    progressProcessDetails = rs.getString("PROGRESS_DETAIL");
                }
            }
        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during getProcessProgressDetail method call. " +
                    "Input parameters  are: " +
                    "ProcessType:" + processType.getValue() + ", " +
                    "KeyValue1:" + keyValue1 + ", " +
                    "KeyValue2:" + keyValue2);
        } finally {

            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getProcessProgressDetail");
        }

        return progressProcessDetails;
    }

    /**
     * Builds a ProcessProgressStatus from the first matching row, or returns null when none
     * matches. The type and key values in the result are the caller's arguments rather than column
     * values, and the status is null when STATUS_CODE is not a known code.
     */
    public static ProcessProgressStatus getProcessProgressStatus(ProcessType processType,
            String keyValue1, String keyValue2) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getProcessProgressStatus");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        ProcessProgressStatus processProgressStatus = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(SELECT_FROM_PROCESS_PROGRESS_STATUS_SQL);
            stmt.setString(1, processType.getValue());
            stmt.setString(2, StringUtils.defaultString(keyValue1, ""));
            stmt.setString(3, StringUtils.defaultString(keyValue2, ""));

            ResultSet rs = stmt.executeQuery();

            if (rs != null) {
                if (rs.next()) {
                    String progressDetail = rs.getString("PROGRESS_DETAIL");
                    String entityName = rs.getString("ENTITY_NAME");
                    // ProcessStatus.get maps the stored code back to the enum, so a code outside
                    // AC, FL, IP and CP leaves processStatus null.
                    ProcessStatus processStatus = ProcessStatus.get(rs.getString("STATUS_CODE"));
                    Timestamp createdTS = rs.getTimestamp("CREATED_TS");
                    Timestamp lastUpdatedTS = rs.getTimestamp("LAST_UPDATED_TS");

                    processProgressStatus = new ProcessProgressStatus(processType, keyValue1,
                            keyValue2, entityName, processStatus, progressDetail, createdTS,
                            lastUpdatedTS);

                }
            }
        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during getProcessProgressStatus method call. "
                            + "Input parameters  are: " + "ProcessType:" + processType.getValue()
                            + ", " + "KeyValue1:" + keyValue1 + ", " + "KeyValue2:" + keyValue2);
        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getProcessProgressStatus");
        }

        return processProgressStatus;
    }

    /**
     * Collects, for each user key among failed summary-email rows, the date of the most recent
     * notification. The SQL groups by KEY_VALUE_1, so each key arrives once and no map entry is
     * overwritten. Each value carries only key 1, an empty key 2 and entity name, and the
     * formatted date as its detail; type, status and timestamps are null.
     */
    public static Map<String, ProcessProgressStatus> getFailedSummaryAndNoMessageEmailUsersFromProcessProgressStatus()
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFailedSummaryAndNoMessageEmailUsersFromProcessProgressStatus");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        Map<String, ProcessProgressStatus> failedUsers = new HashMap<String, ProcessProgressStatus>();

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn
                    .prepareCall(SELECT_FAILED_SUMMARY_AND_NO_MESSAGE_EMAIL_USERS_PROCESS_PROGRESS_STATUS_SQL);

            ResultSet rs = stmt.executeQuery();

            while (rs.next()) {
                Date lastNotificationDate = rs.getDate("LAST_NOTIFICATION_DATE");
                String keyValue1 = rs.getString("KEY_VALUE_1");
                // The date is rendered as two-digit month, two-digit day and four-digit year
                // separated by slashes, and that text becomes the entry's detail.
                String progressDetail = DateRender.format(lastNotificationDate, "MM/dd/yyyy");

                ProcessProgressStatus processProgressStatus = new ProcessProgressStatus(null,
                        keyValue1, "", "", null, progressDetail, null, null);

                failedUsers.put(keyValue1, processProgressStatus);
            }
        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during getFailedSummaryAndNoMessageEmailUsersFromProcessProgressStatus method call.");
        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFailedSummaryAndNoMessageEmailUsersFromProcessProgressStatus");
        }

        return failedUsers;
    }

    /**
     * Tests existence by asking for the detail and checking it against null. Rows inserted by this
     * class always store at least an empty detail, so they count as present, but a row whose
     * PROGRESS_DETAIL is NULL would report false.
     */
    public static boolean isProcessProgressStatusExists(ProcessType processType, String keyValue1,
            String keyValue2) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isProcessProgressStatusExists");
        }

        // Delegates to the two-key lookup, so the same empty-string defaults for null keys apply
        // here.
        boolean returnValue = (getProcessProgressDetail(processType, keyValue1, keyValue2) != null);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isProcessProgressStatusExists");
        }

        return returnValue;
    }

    /**
     * Sets every FAILED summary-email row of one user to COMPLETED with the given detail, in a
     * single statement. It raises SystemException when no row changed, so a second call for the
     * same user throws, because its rows are no longer FAILED after the first call.
     */
    public static void setFailedSummaryAndNoMessageEmailToComplete(String userProfileId,
            String processDetails) throws SystemException {
        LogUtility.logEntry(logger, "setFailedSummaryAndNoMessageEmailToComplete");

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            stmt = conn.prepareCall(UPDATE_FAILED_SUMMARY_AND_NO_MESSAGE_EMAIL_RECORDS_TO_COMPLETE_SQL);

            int i = 1;
            stmt.setString(i++, StringUtils.defaultString(processDetails, ""));
            stmt.setString(i++, userProfileId);
            // Key 2 is matched as an empty string, the value stored when a two-key row is created
            // with a null keyValue2.
            stmt.setString(i++, "");

            int rowCount = stmt.executeUpdate();

            // Zero updated rows means the user had no FAILED row under any of the six summary
            // types.
            if (rowCount == 0) {
                throw new SystemException("There should be at least one row failed.");
            }
        } catch (SQLException se) {

            throw new SystemException(
                    se,
                    "Problem occurred during setFailedSummaryAndNoMessageEmailToComplete method call. "
                            + "Input parameters  are: " + ", "
                            + "UserPofileId:" + userProfileId + ", "
                            + "Process Details:" + processDetails);
        } finally {
            close(stmt, conn);
        }

        LogUtility.logExit(logger, "setFailedSummaryAndNoMessageEmailToComplete");
    }
    
    /**
     * Three-key status-only overload; the null detail keeps the stored detail on update, or stores
     * an empty one if the row has to be inserted.
     */
    public static void updateProcessProgressStatus(ProcessType processType, String keyValue1,
    		String keyValue2, String keyValue3, ProcessStatus processStatus) throws SystemException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> updateProcessProgressStatus");
    	}

    	updateProcessProgressStatus(processType, keyValue1, keyValue2, keyValue3, processStatus, null);

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- updateProcessProgressStatus");
    	}
    }

    /**
     * Three-key insert-or-update that follows the two-key version step by step; keyValue3 takes
     * part in the match and is stored as an empty string when null.
     */
    public static void updateProcessProgressStatus(ProcessType processType, String keyValue1,
            String keyValue2, String keyValue3, ProcessStatus processStatus,
            String progressDetail) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateProcessProgressStatus");
        }

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            if (progressDetail == null) {
                stmt = conn.prepareCall(UPDATE_PROCESS_PROGRESS_STATUS_STATUS_CODE_ONLY_WITH_KEY_VALUE_3);
            } else {
                stmt = conn.prepareCall(UPDATE_PROCESS_PROGRESS_STATUS_WITH_KEY_VALUE3);
            }

            // With a detail the parameters run status, detail, type, key 1, key 2, key 3; without
            // one the detail is skipped and every later index moves down by one.
            int i = 1;
            stmt.setString(i++, processStatus.getValue());
            if (progressDetail != null) {
                stmt.setString(i++, StringUtils.defaultString(progressDetail, ""));
            }
            stmt.setString(i++, processType.getValue());
            stmt.setString(i++, keyValue1);
            stmt.setString(i++, StringUtils.defaultString(keyValue2, ""));
            stmt.setString(i++, StringUtils.defaultString(keyValue3, ""));

            int rowCount = stmt.executeUpdate();

            // Falls back to the three-key create, passing keyValue3 ahead of the empty entity name
            // to match that method's parameter order.
            if (rowCount == 0) {
                // try to insert
                createProcessProgressStatus(processType, keyValue1, keyValue2, keyValue3, "",
                        processStatus, progressDetail);
            }

        } catch (SQLException se) {

            throw new SystemException(
                    se,
                    "Problem occurred during createProcessProgressStatus method call. " +
                    "Input parameters  are: PeriodicProcessType:" +
                    processType.value + ", " +
                    "Key1:" + keyValue1 + ", " +
                    "Key2:" + keyValue2 + ", " +
                    "ProcessStatus:" + processStatus.getValue() + ", " +
                    "Progress Detail:" + progressDetail);
        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateProcessProgressStatus");
        }
    }

    /**
     * Three-key insert; null keyValue2, keyValue3, entityName and progressDetail are stored as
     * empty strings, and a zero row count raises SystemException.
     */
    public static void createProcessProgressStatus(ProcessType processType, String keyValue1,
            String keyValue2, String keyValue3, String entityName, ProcessStatus processStatus,
            String progressDetail) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createProcessProgressStatus");
        }

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(INSERT_INTO_PROCESS_PROGRESS_STATUS_SQL_WITH_KEY_VALUE3);
            stmt.setString(1, processType.getValue());
            stmt.setString(2, keyValue1);
            stmt.setString(3, StringUtils.defaultString(keyValue2, ""));
            stmt.setString(4, StringUtils.defaultString(keyValue3, ""));
            stmt.setString(5, StringUtils.defaultString(entityName, ""));
            stmt.setString(6, processStatus.getValue());
            stmt.setString(7, StringUtils.defaultString(progressDetail, ""));

            int rowCount = stmt.executeUpdate();

            if (rowCount == 0) {
                throw new SystemException(
                        "Progress Status Record can't be created for; " +
                        "ProcessType:" + processType.getValue() + ", " +
                        "KeyValue1:" + keyValue1 + ", " +
                        "KeyValue2:" + keyValue2 + ", " +
                        "EntityName:" + entityName + ", " +
                        "ProcessStatus:" + processStatus.getValue() + ", " +
                        "ProgressDetail:" + progressDetail);
            }

        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during createProcessProgressStatus method call. " +
                    "Input parameters  are: " +
                    "ProcessType:" + processType.getValue() + ", " +
                    "KeyValue1:" + keyValue1 + ", " +
                    "KeyValue2:" + keyValue2 + ", " +
                    "EntityName:" + entityName + ", " +
                    "ProcessStatus:" + processStatus.getValue() + ", " +
                    "ProgressDetail:" + progressDetail);
        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- createProcessProgressStatus");
        }
    }

    /**
     * Returns the detail of the first row that matches the process and all three keys, or null
     * when none does; null keys are looked up as empty strings.
     */
    public static String getProcessProgressDetail(ProcessType processType, String keyValue1,
            String keyValue2, String keyValue3) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getProcessProgressStatus");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        String progressProcessDetails = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(SELECT_FROM_PROCESS_PROGRESS_STATUS_USING_KEY_VALUE3);
            stmt.setString(1, processType.getValue());
            stmt.setString(2, StringUtils.defaultString(keyValue1, ""));
            stmt.setString(3, StringUtils.defaultString(keyValue2, ""));
            stmt.setString(4, StringUtils.defaultString(keyValue3, ""));

            ResultSet rs = stmt.executeQuery();

            if (rs != null) {
                if (rs.next()) {
                    progressProcessDetails = rs.getString("PROGRESS_DETAIL");
                }
            }
        } catch (SQLException se) {

            throw new SystemException(
                    se,
                    "Problem occurred during getProcessProgressStatus method call. Input parameters  are: ProcessType:"
                            + processType.getValue() + ", " +
                            "KeyValue1:" + keyValue1 + ", " +
                            "KeyValue2:" + keyValue2);

        } finally {

            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getProcessProgressStatus");
        }

        return progressProcessDetails;
    }

    /**
     * Runs the process-and-status query through SELECT_FROM_PROCESS_PROGRESS_STATUS_CRNE, binding
     * only the type and status codes, and returns the contractIds list created in this method.
     */
    public static List<Integer> getAllOptOutCoFidContractsToNotify(ProcessType processType, ProcessStatus processStatus) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getProcessProgressStatus");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        List<Integer> contractIds = new ArrayList<Integer>();

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(SELECT_FROM_PROCESS_PROGRESS_STATUS_CRNE);
            stmt.setString(1, processType.getValue());
            stmt.setString(2, processStatus.getValue());

            ResultSet rs = stmt.executeQuery();

            if (rs != null && rs.next()) {

            }
        } catch (SQLException se) {

            throw new SystemException(
                    se,
                    "Problem occurred during getProcessProgressStatus method call. Input parameters  are: ProcessType:" + processType.getValue());

        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getProcessProgressStatus");
        }
        return contractIds;
    }
}
