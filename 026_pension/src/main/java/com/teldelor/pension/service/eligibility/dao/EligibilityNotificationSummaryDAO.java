/*
 * Reads and writes rows of the eligibility notification summary table, one row per notification
 * code, contract, plan entry date and money type, each holding eligible and no-longer-eligible
 * employee counts, a hash value and created and last-updated timestamps. Every public method is
 * static and keeps no state of its own: it opens its own connection to the jdbc/customerService
 * source, prepares one of the SQL constants below, binds arguments by position and closes
 * statement and connection in finally. Writes go through the single-row create and update methods,
 * and update falls back to create when no row matches; the list variants just loop over them.
 * Reads answer whether and when an initial notification was recorded, and which notification each
 * money type last touched.
 */
package com.teldelor.pension.service.eligibility.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityNotificationSummaryVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The unqualified calls getDefaultConnection, getSqlDate and close are inherited from
 * BaseDatabaseDAO, so connection lookup, date conversion and resource cleanup all follow its
 * rules.
 */
public class EligibilityNotificationSummaryDAO extends BaseDatabaseDAO {

    /**
     * Passed with the data source name to every getDefaultConnection call as the caller's
     * identity.
     */
    private static final String CLASS_NAME = EligibilityNotificationSummaryDAO.class.getName();
    private static final Logger logger = Logger.getLogger(EligibilityNotificationSummaryDAO.class);
    
    /**
     * The trailing space is load-bearing: each SQL string appends "where", "set" or a tab straight
     * after this name, so removing it would fuse the table name with the next keyword.
     */
    private static final String ELIGIBILITY_NOTIFICATION_SUMMARY_TABLE = "eligibility_notification_summary ";
    
    /**
     * Appended only to the SELECT statements, marking their cursors as read-only.
     */
    private static final String FOR_READ_ONLY = "for read only";

    /**
     * Each constant's two-letter value is what is stored in and matched against the
     * notification_code column.
     */
    public static enum NotificationCode {
        INITIAL_NOTIFICATION("IN"), CHANGE_NOTIFICATION("CH");

        private String value;

        NotificationCode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matches by exact, case-sensitive equality on the stored value, so "IN" gives
         * INITIAL_NOTIFICATION while "in", "IN " or null give null. Callers must handle the null
         * result.
         */
        public static final NotificationCode fromCode(String code) {
            for (NotificationCode notificationCodeEnum : NotificationCode.values()) {
                if (notificationCodeEnum.getValue().equals(code)) {
                    return notificationCodeEnum;
                }
            }
            return null;
        }
    }

    /**
     * Looks up one row by its full four-part key. Parameter order is notification code, contract
     * id, plan entry date, money type id, which getEligibilityNotificationSummary binds in that
     * order.
     */
    private static final String SQL_SELECT_ELIGIBILITY_NOTIFICATION_SUMMARY =
            "select  " + "\tnotification_code,  " + "\tcontract_id,  "
                    + "\tplan_entry_date,  " + "\tmoney_type_id,  "
                    + "\teligible_employee_count, "
                    + "\tno_longer_eligible_employee_count,  "
                    + "\thash_value,  " + "\tcreated_ts,  " + "\tlast_updated_ts from "
                    + "PSW100." + ELIGIBILITY_NOTIFICATION_SUMMARY_TABLE + "where  "
                    + "\tnotification_code = ? and  " + "\tcontract_id = ? and  "
                    + "\tplan_entry_date = ? and " + "   money_type_id = ? " + FOR_READ_ONLY;
    
    /**
     * The IN code is embedded as a literal and money type is not filtered, so one contract and
     * plan entry date can match several rows, one per money type that has an initial notification.
     */
    private static final String SQL_SELECT_INITIAL_NOTIFICATION = 
            "select  " + "\tnotification_code,  " + "\tcontract_id,  "
                    + "\tplan_entry_date,  " + "\tmoney_type_id,  "
                    + "\teligible_employee_count, "
                    + "\tno_longer_eligible_employee_count,  "
                    + "\thash_value,  " + "\tcreated_ts,  " + "\tlast_updated_ts from "
                    + "PSW100." + ELIGIBILITY_NOTIFICATION_SUMMARY_TABLE + "where  "
                    + "\tnotification_code = '" + NotificationCode.INITIAL_NOTIFICATION.getValue() + "' and  "
                    + "\tcontract_id = ? and  "
                    + "\tplan_entry_date = ? " 
                    + FOR_READ_ONLY;
    
    /**
     * Same as the initial-notification query plus a third parameter: created_ts must be at or
     * after the bound day, which the caller passes as an SQL date.
     */
    private static final String SQL_SELECT_INITIAL_NOTIFICATION_SENT_TODAY = 
            "select  " + "\tnotification_code,  " + "\tcontract_id,  "
                    + "\tplan_entry_date,  " + "\tmoney_type_id,  "
                    + "\teligible_employee_count, "
                    + "\tno_longer_eligible_employee_count,  "
                    + "\thash_value,  " + "\tcreated_ts,  " + "\tlast_updated_ts from "
                    + "PSW100." + ELIGIBILITY_NOTIFICATION_SUMMARY_TABLE + "where  "
                    + "\tnotification_code = '" + NotificationCode.INITIAL_NOTIFICATION.getValue() + "' and  "
                    + "\tcontract_id = ? and  "
                    + "\tplan_entry_date = ? and " 
                    + "   created_ts >= ? " 
                    + FOR_READ_ONLY;
    
    /**
     * Parameters 1 to 3 are the new counts and hash and parameters 4 to 7 are the four key
     * columns. Only last_updated_ts is refreshed by the database, and created_ts is left as
     * inserted.
     */
    private static final String SQL_UPDATE_ELIGIBILITY_NOTIFICATION_SUMMARY = "update "
            + "PSW100." + ELIGIBILITY_NOTIFICATION_SUMMARY_TABLE
            + "set last_updated_ts = current timestamp, " 
            + "\teligible_employee_count = ? , "
            + "\tno_longer_eligible_employee_count = ? , " 
            + "\thash_value = ? " + "where "
            + "\tnotification_code = ? and " + "\tcontract_id = ? and "
            + "\tplan_entry_date = ? and " + " \tmoney_type_id = ? ";

    /**
     * The subquery is correlated only on contract and plan entry date and grouped by money type,
     * so its IN list holds the newest last_updated_ts of every money type. Any row whose timestamp
     * equals one of those values is returned, which may include more than one row for a single
     * money type.
     */
    private static final String SQL_SELECT_LATEST_NOTIFICATION_DATES = "select contract_id, plan_entry_date, money_type_id, notification_code , "
            + "last_updated_ts from "
            + "PSW100." + ELIGIBILITY_NOTIFICATION_SUMMARY_TABLE
            + " ens where ens.contract_id = ? and ens.plan_entry_date = ? "
            + "and ens.last_updated_ts in (select max(last_updated_ts) as last_notif_date from "
            + "PSW100." + ELIGIBILITY_NOTIFICATION_SUMMARY_TABLE
            + "where contract_id = ens.contract_id and plan_entry_date = ens.plan_entry_date "
            + "group by contract_id, money_type_id, plan_entry_date) "
            + FOR_READ_ONLY;

    /**
     * Seven bound values; created_TS and last_updated_TS both come from the database clock at
     * insert time, so a new row starts with equal timestamps.
     */
    private static final String SQL_INSERT_INTO_ELIGIBILITY_NOTIFICATION_SUMMARY =
            "insert into "
                    + "PSW100." + ELIGIBILITY_NOTIFICATION_SUMMARY_TABLE + "\t"
                    + "(notification_code, " + "\tcontract_id, " + "\tplan_entry_date, "
                    + "\tmoney_type_id,  " + "\teligible_employee_count, "
                    + "\tno_longer_eligible_employee_count, " + "\thash_value, "
                    + "\tcreated_TS, " + "\tlast_updated_TS) values (?,?,?,?,?,?,?,current timestamp,current timestamp)";

    /**
     * Method to create the Eligibility Notification Summary Status of the whole list of the Eligibility Notification Summary.
     * 
     * @param notificationSummaryList
     * @throws SystemException
     */
    public static void createEligibilityNotificationSummary(List<EligibilityNotificationSummaryVO> notificationSummaryList) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createEligibilityNotificationSummary");
        }
        // Each element is inserted on its own connection. An exception stops the loop, leaving
        // later elements unprocessed, and nothing here undoes the earlier ones. An empty list does
        // no database work.
        for (EligibilityNotificationSummaryVO notificationSummary : notificationSummaryList) {
            createEligibilityNotificationSummary( notificationSummary);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- createEligibilityNotificationSummary");
        }
    }

    /**
     * Method to create the Eligibility Notification Summary Status of the Eligibility Notification Summary.
     * 
     * @param notificationSummary
     * @throws SystemException
     */
    public static void createEligibilityNotificationSummary(
            EligibilityNotificationSummaryVO notificationSummary) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createEligibilityNotificationSummary");
        }
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
        		conn = getDefaultConnection(CLASS_NAME,
        			"jdbc/customerService");
        		stmt = conn.prepareCall(SQL_INSERT_INTO_ELIGIBILITY_NOTIFICATION_SUMMARY);
	            
	            // A summary without a notification code throws NullPointerException here, which is
	            // not wrapped in SystemException, though the finally block still closes what was
	            // opened.
	            stmt.setString(1, notificationSummary.getNotificationCode().getValue());
	            stmt.setInt(2, notificationSummary.getContractId());
	            stmt.setDate(3, getSqlDate(notificationSummary.getPlanEntrydate()));
	            stmt.setString(4, notificationSummary.getMoneyTypeId());
	            stmt.setInt(5, notificationSummary.getEligibleEmployeeCount());
	            stmt.setInt(6, notificationSummary.getNoLongerEligibleEmployeeCount());
	            // A null hash is stored as an empty string, the same normalisation the update
	            // applies, so the column never receives null from this class.
	            stmt.setString(7, StringUtils.defaultString(notificationSummary.getHashValue(), ""));
	            
	            int rowCount = stmt.executeUpdate();
	            // A zero row count is treated as a failure. This SystemException is not a
	            // SQLException, so it passes through the catch below unwrapped.
	            if (rowCount == 0) {
	                throw new SystemException("Eligibility Notification Summary Record can't be created for; " + notificationSummary.toString());
	            }
        } catch (SQLException se) {
            // Wraps every driver error with the summary's toString so the failing row's values
            // appear in the message.
            throw new SystemException(se,
                    "Problem occurred during createEligibilityNotificationSummary method call. "
                            + "Input parameters  are: " +notificationSummary.toString());
        } finally {
            // Runs on success and failure alike, so a connection is never kept past this call.
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- createEligibilityNotificationSummary");
        }
    }

    /**
     * Method to update the Eligibility Notification Summary Status of the whole list of the Eligibility Notification Summary.
     *  
     * @param notificationSummaryList
     * @throws SystemException
     */
    public static void updateEligibilityNotificationSummary(List<EligibilityNotificationSummaryVO> notificationSummaryList) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createEligibilityNotificationSummary");
        }
        // Same per-element behaviour as the create loop: each element is an update-or-insert on
        // its own connection, and the first exception ends the loop.
        for (EligibilityNotificationSummaryVO notificationSummary : notificationSummaryList) {
            updateEligibilityNotificationSummary(notificationSummary);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- createEligibilityNotificationSummary");
        }
    }

    /**
     * Method to update the Eligibility Notification Summary, creating it when no record exists.
     * 
     * @param notificationSummary
     * @throws SystemException
     */
    public static void updateEligibilityNotificationSummary(
            EligibilityNotificationSummaryVO notificationSummary)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateEligibilityNotificationSummary");
        }
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn.prepareCall(SQL_UPDATE_ELIGIBILITY_NOTIFICATION_SUMMARY);
            // The binding order must match the SQL: values first, then the key, with notification
            // code at position 4, unlike the insert where it is first.
            stmt.setInt(1, notificationSummary.getEligibleEmployeeCount());
            stmt.setInt(2, notificationSummary.getNoLongerEligibleEmployeeCount());
            stmt.setString(3, StringUtils.defaultString(notificationSummary.getHashValue(), ""));
            stmt.setString(4, notificationSummary.getNotificationCode().getValue());
            stmt.setInt(5, notificationSummary.getContractId());
            stmt.setDate(6, getSqlDate(notificationSummary.getPlanEntrydate()));
            stmt.setString(7, notificationSummary.getMoneyTypeId());
            // The count is the number of rows sharing the full key. Zero means the key is absent
            // and sends control to the insert branch.
            int rowCount = stmt.executeUpdate();
            if (rowCount == 0) { // Record not found, just create
                // The insert opens a second connection through the create method while this
                // method's statement and connection are still open; they are closed only in
                // finally afterwards. A SystemException from the insert propagates unwrapped.
                createEligibilityNotificationSummary( notificationSummary);
            }
        } catch (SQLException se) {
            throw new SystemException(se,
                    "Problem occurred during updateEligibilityNotificationSummary method call. "
                            + "Input parameters  are: " +notificationSummary.toString());
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateEligibilityNotificationSummary");
        }
    }
    
    /**
     * Check initial notification create date for the given contractId &  planEntryDate
     * 
     * @param contractId
     * @param planEntryDate
     * @return
     * @throws SystemException
     */
    public static java.util.Date getInitialNotificationCreateDate(Integer contractId, Date planEntryDate)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getInitialNotificationCreateDate");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        Date createDate = null;
        
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(SQL_SELECT_INITIAL_NOTIFICATION);
            // contractId is unboxed for setInt, so a null id throws NullPointerException rather
            // than SystemException.
            stmt.setInt(1, contractId);
            stmt.setDate(2, getSqlDate(planEntryDate));
            ResultSet rs = stmt.executeQuery();
            // Only the first row is read, and the query has no ORDER BY. When several money types
            // have an initial notification, the returned date is the created_ts of whichever row
            // the database yields first, and null means no such row exists.
            if (rs != null && rs.next()) {
                createDate = rs.getTimestamp("created_ts");
            }
        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during getInitialNotificationCreateDate method call. "
                            + "Input parameters  are: contractId:" + contractId + ", planEntryDate:"
                            + planEntryDate);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getInitialNotificationCreateDate");
        }
        return createDate;
    }
    
    /**
     * Check Initial Notification record exists for the notification code 'IN', given contractId & planEntryDate
     * 
     * @param contractId
     * @param planEntryDate
     * @return
     * @throws SystemException
     */
    public static boolean hasInitialNotificationBeenSent(Integer contractId, Date planEntryDate)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> hasInitialNotificationBeenSent");
        }
        boolean initialNotificationSent = false;
        // Delegates to the create-date lookup, so it returns true exactly when an IN row exists
        // for the contract and plan entry date with a non-null created_ts. Its cost is one query
        // on a fresh connection.
        if (getInitialNotificationCreateDate(contractId, planEntryDate) != null) {
            initialNotificationSent = true;
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- hasInitialNotificationBeenSent");
        }
        
        return initialNotificationSent;
    }
    
    /**
     * Check Initial Notification record exists for the notification code 'IN', given contractId & planEntryDate
     * check if the record is created on or after the given day
     * 
     * @param contractId
     * @param planEntryDate
     * @param today
     * @return
     * @throws SystemException
     */
    public static boolean hasInitialNotificationBeenSentToday(Integer contractId, Date planEntryDate, Date today)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> hasInitialNotificationBeenSentToday");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        boolean initialNotificationSent = false;
        
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(SQL_SELECT_INITIAL_NOTIFICATION_SENT_TODAY);
            stmt.setInt(1, contractId);
            stmt.setDate(2, getSqlDate(planEntryDate));
            // The cutoff is the caller's day converted with getSqlDate; a row created earlier that
            // day and a row created later both pass, while one created the previous evening does
            // not.
            stmt.setDate(3, getSqlDate(today));
            ResultSet rs = stmt.executeQuery();
            // Only existence matters, so the row's columns are never read; any matching money type
            // makes the answer true.
            if (rs != null && rs.next()) {
                initialNotificationSent = true;
            }
        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during hasInitialNotificationBeenSentToday method call. "
                            + "Input parameters  are: contractId:" + contractId + ", planEntryDate:"
                            + planEntryDate);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isInitialNotificationExisted");
        }
        return initialNotificationSent;
    }

    /**
     * Method to retrieve the Eligibility Notification Summary for the given contract, plan entry date,
     * notification code and money type.
     * 
     * @param contractId
     * @param planEntryDate
     * @param notificationCode
     * @param moneyTypeId
     * @return
     * @throws SystemException
     */
    public static EligibilityNotificationSummaryVO getEligibilityNotificationSummary(Integer contractId, Date planEntryDate,
            NotificationCode notificationCode, String moneyTypeId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEligibilityNotificationSummary");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        EligibilityNotificationSummaryVO progressStatusDetail = null;

        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn
                    .prepareCall(SQL_SELECT_ELIGIBILITY_NOTIFICATION_SUMMARY);
            // Binds in the same key order as the SELECT. A null notificationCode throws
            // NullPointerException here, and because the catch message also dereferences it, the
            // code must be non-null.
            stmt.setString(1, notificationCode.getValue());
            stmt.setInt(2, contractId);
            stmt.setDate(3, getSqlDate(planEntryDate));
            stmt.setString(4, moneyTypeId);
            ResultSet rs = stmt.executeQuery();
            if (rs != null  && rs.next()) {
                String hashValue = rs.getString("hash_value");
                int eligibleEmployeeCount = rs.getInt("eligible_employee_count");
                int noLongerEligibleEmployeeCount = rs.getInt("no_longer_eligible_employee_count");
                Timestamp createdTs = rs.getTimestamp("created_ts");
                Timestamp lastUpdatedTs = rs.getTimestamp("last_updated_ts");
                
                // The key fields come from the caller's arguments rather than the columns read, so
                // the returned object echoes exactly what was asked for. Only the first matching
                // row is used.
                progressStatusDetail = new EligibilityNotificationSummaryVO(
                        notificationCode, contractId, planEntryDate, moneyTypeId, eligibleEmployeeCount, noLongerEligibleEmployeeCount, hashValue, createdTs, lastUpdatedTs);
            }
        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during getEligibilityNotificationSummary method call. "
                            + "Input parameters  are: contractId:" + contractId
                            + ", planEntryDate:" + planEntryDate
                            + ", moneyTypeId:" + moneyTypeId
                            + ", processType:" + notificationCode.getValue());
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEligibilityNotificationSummary");
        }

        // Null when no row has the four-part key; callers such as an update-or-skip check must
        // test for it.
        return progressStatusDetail;
    }
    
    /**
     * Returns the latest notification of each money type for the given contract and plan entry date,
     * keyed by money type id.
     */
    public static Map<String, EligibilityNotificationSummaryVO> getLatestEligiblityNotificationDates(
            Integer contractId, Date planEntryDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getLatestEligiblityNotificationDates");
        }
        
        Connection conn = null;
        PreparedStatement stmt = null;
        EligibilityNotificationSummaryVO notificationSummaryVO = null;
        // Created before the query, so a contract with no rows yields an empty map rather than
        // null.
        Map<String, EligibilityNotificationSummaryVO> latestNotificationDates = new HashMap<String, EligibilityNotificationSummaryVO>();
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareCall(SQL_SELECT_LATEST_NOTIFICATION_DATES);
            stmt.setInt(1, contractId);
            stmt.setDate(2, getSqlDate(planEntryDate));
            ResultSet rs = stmt.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    notificationSummaryVO = new EligibilityNotificationSummaryVO();
                    // Trimmed so that padded column values become clean map keys, such as a stored
                    // value with trailing blanks keying on its bare text.
                    String moneyTypeId = rs.getString("money_type_id").trim();
                    // Only the last-updated timestamp, money type and notification code are filled
                    // in; counts, hash, contract, plan date and created time keep whatever the
                    // no-argument constructor gives them.
                    notificationSummaryVO.setLastUpdatedTS(rs.getTimestamp("last_updated_ts"));
                    notificationSummaryVO.setMoneyTypeId(moneyTypeId);
                    // A stored code that does not exactly match IN or CH, including one with
                    // trailing blanks, becomes a null notification code.
                    notificationSummaryVO.setNotificationCode(NotificationCode.fromCode(rs.getString("notification_code")));
                    
                    // When the query returns more than one row for a money type, the row read last
                    // replaces the earlier ones, so each money type appears once in the result.
                    latestNotificationDates.put(moneyTypeId, notificationSummaryVO);
                }
            }
        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during getLatestEligiblityNotificationDates method call. "
                            + "Input parameters  are: contractId:" + contractId
                            + ", planEntryDate:" + planEntryDate);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getLatestEligiblityNotificationDates");
        }
        
        return latestNotificationDates;
    }
}
