/*
 * Persists failed events as rows of the EVENT_RECOVERY table. createEventRecoveryRecord first
 * draws a recovery id from a database sequence via getRecoveryId, then opens a second connection
 * and inserts one row holding that id, the event's fields, status CREATED and a zero retry count.
 * Both connections come from getConnection, which falls back to a direct DB2 connection built from
 * the JNDI properties' databaseName, userName and password entries when the container data source
 * lookup throws.
 */
package com.teldelor.pension.event.client.dao;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.EventRecoveryBaseUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
* Title : This Class will be used to persist Events to Database.
*/

public class EventRecoveryClientDAO extends com.teldelor.pension.service.dao.BaseDatabaseDAO{

	private static final String CLASS_NAME = EventRecoveryClientDAO.class.getName();
	/**
	 * Upper bound on characters stored in EVENT_OBJECT; longer event XML is cut to this length
	 * before the insert.
	 */
	private static final int EVENT_OBJECT_COLUMN_SIZE = 1000000;
	
	/**
	 * Placeholders 1 to 17 follow this column order, so the setter indexes in
	 * createEventRecoveryRecord must keep the same numbering.
	 */
	private static final String CREATE_EVENT_RECOVERY_RECORD_SQL = 
			"INSERT INTO PSW100.EVENT_RECOVERY (RECOVERY_ID,EVENT_TYPE_ID,EVENT_OBJECT,SOURCE_APP_ID,SOURCE_CLASS_NAME,SOURCE_METHOD_NAME,JMS_ID,ORIGINAL_JMS_ID,CONSUMER_NAME,CLONE_NAME,FAILURE_TYPE_CODE,RECOVERY_STATUS_CODE,AUTO_RECOVERY_IND,RETRY_COUNT,CREATED_TS,LAST_UPDATED_TS, EFFECTIVE_TS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; 
	private static final String GET_RECOVERY_SEQUENTIAL_NUMBER_SQL = "VALUES NEXTVAL FOR EZK100.RECOVERY_ID";
	
	/**
	 * Generate a unique sequential number to be used as Recovery Id.
	 *  
	 * @return the next recovery id, or -1 if none was returned.
	 * @throws SystemException 
	 *
	 */
	private static int getRecoveryId(Properties jndiProperties) throws SystemException{
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {		
				conn = getConnection(jndiProperties,"jdbc/customerService");
				stmt = conn.prepareStatement(GET_RECOVERY_SEQUENTIAL_NUMBER_SQL);
				rs = stmt.executeQuery();
				// Stays -1 if the query returns no row; otherwise the loop keeps the value from
				// the last row read.
				int recoveryId = -1;
				while (rs.next()) {
					recoveryId = rs.getInt(1);
				}
				return recoveryId;
				
			} 
			catch (SQLException se) {
				throw new SystemException(se, "Problem occurred during GET_RECOVERY_SEQUENTIAL_NUMBER_SQL sql call.");
			}
			finally {
				close(stmt, conn);	
			}
	  }

	/**
	 * Insert a new event record to persist an event into database.
	 * 
	 * @param event the event which needs to persist in database.
	 * @param jndiProperties
	 * @return the id of the newly inserted record.
	 * @throws SystemException
	 */
	public static int createEventRecoveryRecord(Event event, EventRecoveryBaseUtility.FailureType failureType, String eventXML, 
			String applicationId, String consumerName, String serverName, EventRecoveryBaseUtility.AutomaticallyRecoverable automaticallyRecoverable, 
			Properties jndiProperties) throws SystemException {
		
		Connection conn = null;
		PreparedStatement stmt = null;
		int recoveryId = -1;
		
		try {
			// The id is fetched on its own connection before the insert connection opens; a
			// failure there raises SystemException before any row is written.
			recoveryId = getRecoveryId(jndiProperties);
			conn = getConnection(jndiProperties,"jdbc/customerService");
			stmt = conn.prepareStatement(CREATE_EVENT_RECOVERY_RECORD_SQL); 
			stmt.setInt(1, recoveryId);
			stmt.setInt(2, event.getEventId());
			// Example: a 1,500,000-character XML keeps its first 1,000,000 characters, while a
			// shorter string passes unchanged.
			String eventXMLTrimmed = eventXML.substring(0,(eventXML.length() > EVENT_OBJECT_COLUMN_SIZE)?EVENT_OBJECT_COLUMN_SIZE : eventXML.length());
			stmt.setString(3, eventXMLTrimmed);
			stmt.setString(4, applicationId);
			stmt.setString(5, event.getOriginatorClass());
			stmt.setString(6, event.getOriginatorMethod());
			// For columns 7 to 10, a null or empty string is stored as SQL NULL rather than as an
			// empty string.
			if(StringUtils.isNotEmpty(event.getJmsMessageId())) {
				stmt.setString(7, event.getJmsMessageId());
			} else {
				stmt.setNull(7, Types.VARCHAR);
			}
			if(StringUtils.isNotEmpty(event.getOriginalEventJmsMessageId())) {
				stmt.setString(8, event.getOriginalEventJmsMessageId());
			} else {
				stmt.setNull(8, Types.VARCHAR);
			}
			if(StringUtils.isNotEmpty(consumerName)) {
				stmt.setString(9, consumerName);
			} else {
				stmt.setNull(9, Types.VARCHAR);
			}
			
			if(StringUtils.isNotEmpty(serverName)) {
				stmt.setString(10, serverName);
			} else {
				stmt.setNull(10, Types.VARCHAR);
			}
			stmt.setString(11, failureType.toString());
			stmt.setString(12, EventRecoveryBaseUtility.RecoveryStatus.CREATED.toString());
			stmt.setString(13, automaticallyRecoverable.toString());
			// New records start with zero retries, and the created and last-updated columns share
			// one instant.
			stmt.setInt(14,0);
			Timestamp ts = new Timestamp(new Date().getTime());
			stmt.setTimestamp(15, ts);
			stmt.setTimestamp(16, ts);
			// EFFECTIVE_TS is set only for events created later than now; an event stamped now
			// plus 60,000 ms gets an effective time one minute ahead, otherwise the column is
			// NULL.
			if(event.getCreatedTimeInMills() > ts.getTime()) {
				Timestamp effectiveTS = new Timestamp(event.getCreatedTimeInMills());
				stmt.setTimestamp(17, effectiveTS);
			} else {
				stmt.setNull(17, Types.TIMESTAMP);
			}
			stmt.executeUpdate();
			// The returned value is -1 when the sequence query produced no row.
			return recoveryId;
		} catch (SQLException se) {
			throw new SystemException(se, 
					"Problem occurred during CREATE_EVENT_RECOVERY_RECORD_SQL sql call. Input parameters " + 
					" are: Event:" + event  + ", FailureType:" + failureType + ", ServerName:" + serverName + ", ConsumerName:" + consumerName
					+", AutomaticallyRecoverable:" + automaticallyRecoverable +", ApplicationId:" + applicationId);
		}
		finally {
			close(stmt, conn);			
		}
	}
	
	private static Connection getConnection(Properties jndiProperties, String dataSourceName) throws SQLException, SystemException {
		Connection conn = null;
		try {
			// Any exception from the container lookup, not only SQLException, triggers the direct
			// driver fallback below.
			conn = BaseDatabaseDAO.getDefaultConnection(CLASS_NAME,dataSourceName);
		} catch (Exception e) {
			try {
				String databaseName = (String) jndiProperties.get("databaseName");
				String userName = (String) jndiProperties.get("userName");
				String password = (String) jndiProperties.get("password");
				// Loads the DB2 JCC driver so DriverManager can resolve the jdbc:db2: URL; a
				// missing class is reported as an unknown data source.
				Class.forName("com.ibm.db2.jcc.DB2Driver");
				conn = DriverManager.getConnection("jdbc:db2:"+databaseName, userName, password);
				// Auto-commit makes each insert permanent immediately, since this class never
				// commits explicitly.
				conn.setAutoCommit(true);
			} catch (ClassNotFoundException ex) {
				throw new SystemException(ex, "Cannot find data source name ["
						+ dataSourceName + "]");
			}
		}
		return conn;
	}
}
