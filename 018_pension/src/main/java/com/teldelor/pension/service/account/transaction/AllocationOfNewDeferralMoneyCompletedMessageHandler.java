/*
 * Records on CSDB that a participant's new deferral money has been allocated, by calling a stored
 * procedure with the contract id, the participant id from the message data and the processing
 * date. The caller supplies the data source once at construction and then calls
 * updateParticipantInfo once per message. Each call takes and releases its own connection.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.sql.DataSource;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/*
 * Handles the message that the allocation of new deferral money has completed,
 * by updating the participant on CSDB.
 */
public class AllocationOfNewDeferralMoneyCompletedMessageHandler {
	private static final Logger log = Logger
            .getLogger(AllocationOfNewDeferralMoneyCompletedMessageHandler.class);
	
    private DataSource csdbDataSource;
    
    private static String PROCESSING_DATE="processingDate";
    private static String PARTICIPANT_ID_FROM_MESSAGE="participantId";

    /**
     * Stored procedure call with three parameters, bound in order as contract id, participant id
     * and processing date.
     */
    private static String APOLLO_DEFERRAL_ALLOCATION_COMPLETE ="call  EZK100.UPDATE_CSDB_APOLLO_DEFERRAL_ALLOCATION_COMPLETED(?,?,?)";
   
    public AllocationOfNewDeferralMoneyCompletedMessageHandler(DataSource ds)
    {
        csdbDataSource =  ds;
    }
    
    /**
     * The participant id bound to the call is the one read from messageData under the
     * participantId key.
     */
    public void updateParticipantInfo(String contractId, String participantId, Hashtable<String, String> messageData)  throws SQLException
    {
    	  
          // The date is parsed before a connection is taken, so a malformed date throws
          // IllegalArgumentException without opening a connection. A missing date gives null,
          // which is passed to setDate as is.
          Date processingDate = getDate(messageData, PROCESSING_DATE);
          String participantIdFromMessage = messageData.get(PARTICIPANT_ID_FROM_MESSAGE);
    	  Connection conn = csdbDataSource.getConnection();
          PreparedStatement stmt = null;
          try {
        	  stmt = conn.prepareStatement(APOLLO_DEFERRAL_ALLOCATION_COMPLETE);
        	  stmt.setString(1, contractId);
              stmt.setString(2, participantIdFromMessage);
        	  stmt.setDate(3, processingDate);
              stmt.executeUpdate();
          }
          catch(SQLException ex)
          {
              log.error("Fail to update participant on CSDB", ex);
              // SQL errors from preparing or executing the call are logged and rethrown as
              // EJBException with the cause attached. A failure in getConnection still surfaces as
              // SQLException, because it happens outside this try block.
              throw new EJBException("Fail to update participant on CSDB", ex);
          }
          finally {
              // Closes the statement and connection on every exit. stmt is still null if
              // prepareStatement failed.
              BaseDatabaseDAO.close(stmt, conn);
          }
    }
    
    private Date getDate(Hashtable<String, String> dataTable, String key)
    {
       
        String s = dataTable.get(key);
        if(s == null)
            return null;
        try {
        	// Only the yyyy-MM-dd pattern is accepted: four-digit year, month and day separated by
        	// hyphens. Any other text is reported with the offending value in the message.
        	return BaseDatabaseDAO.getSqlDate(DateUtils.parseDate(s , new String[]{"yyyy-MM-dd"}));
        }
        catch(ParseException e){
            throw new IllegalArgumentException("Cannot parse date [" + s + "]", e);
        }
    }
     
}
