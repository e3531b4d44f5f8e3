/*
 * Writes one event recovery row for a StoredProcEvent and returns the id it used. getRecoveryId
 * first reads the next value of a database sequence on the given connection. createEventRecord
 * then binds that id, the event's XML and originator, fixed status codes and the current time into
 * a 17-column insert. Statements and result sets are closed in finally blocks, and any
 * SQLException passes to the caller.
 */
package com.teldelor.pension.event;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class EventStoredProcUtility {
    
    /**
     * Both schema prefixes end in a dot so they can be joined directly in front of a table or
     * sequence name.
     */
    private static final String PLAN_SPONSOR_SCHEMA_NAME = "PSW100."; // TODO - move it to properties file
    private static final String CUSTOMER_SCHEMA_NAME = "EZK100."; // TODO - move it to properties file

    /**
     * The seventeen placeholders follow the column list in order, so the parameter indexes used in
     * createEventRecord must match it one for one.
     */
    private static final String CREATE_EVENT_RECOVERY_RECORD_SQL = "INSERT INTO " + PLAN_SPONSOR_SCHEMA_NAME + "EVENT_RECOVERY " +
            "(RECOVERY_ID,EVENT_TYPE_ID,EVENT_OBJECT,SOURCE_APP_ID,SOURCE_CLASS_NAME,SOURCE_METHOD_NAME," +
            "JMS_ID,ORIGINAL_JMS_ID,CONSUMER_NAME,CLONE_NAME,FAILURE_TYPE_CODE,RECOVERY_STATUS_CODE," +
            "AUTO_RECOVERY_IND,RETRY_COUNT,CREATED_TS,LAST_UPDATED_TS, EFFECTIVE_TS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private static final String GET_RECOVERY_SEQUENTIAL_NUMBER_SQL = "VALUES NEXTVAL FOR " + CUSTOMER_SCHEMA_NAME + "RECOVERY_ID";
    
    /**
     * Takes the first column of the last row returned. It stays -1 if the query yields no rows.
     */
    private static int getRecoveryId(Connection conn) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        try {
            stmt = conn.prepareStatement(GET_RECOVERY_SEQUENTIAL_NUMBER_SQL);
            rs = stmt.executeQuery();
            
            int recoveryId = -1;
            while(rs.next()) {
                recoveryId = rs.getInt(1);
            }
            return recoveryId;
            
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }
    }

    /**
     * @param conn
     * @param event
     * @return Returns the generated recovery Id
     */
    public static int createEventRecord(Connection conn, StoredProcEvent event) throws SQLException {
        // These values are fixed for every record this method writes. Only the event supplies the
        // type id, XML and originator.
        String applicationId = "evt"; // TODO - this is an application that logs an error in event recovery mechanism. It will be 'evt' for events
        String failureType = "ST";
        String recovertStatus = "CR";
        String automaticallyRecoverable = "Y";
        PreparedStatement stmt = null;

        int recoveryId = -1;
        try {
            // The id is fetched before the insert so it can be bound into column 1 and also
            // returned to the caller.
            recoveryId = getRecoveryId(conn);
            stmt = conn.prepareStatement(CREATE_EVENT_RECOVERY_RECORD_SQL);
            stmt.setInt(1, recoveryId);
            stmt.setInt(2, event.getEventId());
            stmt.setString(3, event.getXML());
            stmt.setString(4, applicationId);
            stmt.setString(5, event.getOriginatorClass());
            stmt.setString(6, event.getOriginatorMethod());
            // The four columns from JMS_ID to CLONE_NAME are always written as null here.
            stmt.setNull(7, java.sql.Types.VARCHAR);
            stmt.setNull(8, java.sql.Types.VARCHAR);
            stmt.setNull(9, java.sql.Types.VARCHAR);
            stmt.setNull(10, java.sql.Types.VARCHAR);
            stmt.setString(11, failureType);
            stmt.setString(12, recovertStatus);
            stmt.setString(13, automaticallyRecoverable.toString());
            stmt.setInt(14, 0);
            // One timestamp serves as both CREATED_TS and LAST_UPDATED_TS, so the two columns hold
            // equal values.
            Timestamp ts = new Timestamp(new Date().getTime());
            stmt.setTimestamp(15, ts);
            stmt.setTimestamp(16, ts);
            
            // EFFECTIVE_TS is set only when the event carries a creation time later than now, and
            // -1 means none was given. For example, with now at 1000 and a created time of 6000
            // the column gets 6000. A created time of 900 or -1 leaves it null.
            if(event.getCreatedTimeInMills() != -1 && event.getCreatedTimeInMills() > ts.getTime()) {
                Timestamp effectiveTS = new Timestamp(event.getCreatedTimeInMills());
                stmt.setTimestamp(17, effectiveTS);
            } else {
                stmt.setNull(17, java.sql.Types.TIMESTAMP);
            }
            
            stmt.executeUpdate();
            
            return recoveryId;
            
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }
}
