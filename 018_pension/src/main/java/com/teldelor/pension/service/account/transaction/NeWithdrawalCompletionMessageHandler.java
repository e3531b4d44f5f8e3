/*
 * Turns a withdrawal completion message into a call to a CSDB stored procedure that records the
 * participant's new status. updateParticipantInfo reads the SSN and status date from the message
 * table and converts the date through getDate. It then runs the procedure on a connection from the
 * injected data source, and hands the statement and connection to BaseDatabaseDAO.close in a
 * finally block.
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

/**
 * This class handles the NE withdrawal completion message and uses it to
 * update the participant status in CSDB.
 * 
 */
public class NeWithdrawalCompletionMessageHandler {
	private final static Logger log = Logger
			.getLogger(NeWithdrawalCompletionMessageHandler.class);
	private DataSource csdbDataSource;

	private static String SOCIAL_SECURITY_NO = "Ssn";
	private static String CONTRACT_ID = "ContractId";
	private static String STATUS_EFFECTIVE_DATE = "TransactionStatusDate";

	/**
	 * The three positional parameters are bound in order as contract id, SSN and status effective
	 * date.
	 */
	private static String UPDATE_AE_NE_WITHDRAWAL_COMPLETE = " call EZK100.UPDATE_CSDB_APOLLO_AE_NE_WITHDRAWAL_COMPLETED(?,?,?)";

	public NeWithdrawalCompletionMessageHandler(DataSource ds) {
		this.csdbDataSource = ds;
	}

	/**
	 * Updates the participant status in Csdb for the ssn and status
	 * effective date given in the message data.
	 * 
	 * @param contractId
	 * @param participantId
	 * @param messageData
	 * @throws SQLException
	 */
	public void updateParticipantInfo(String contractId, String participantId, Hashtable<String, String> messageData) throws SQLException {
		String ssn = messageData.get(SOCIAL_SECURITY_NO);
		// The date is parsed before a connection is taken, so a malformed date throws
		// IllegalArgumentException without opening one.
		Date statusEffectiveDate = getDate(messageData,STATUS_EFFECTIVE_DATE);
		Connection conn = csdbDataSource.getConnection();
		PreparedStatement stmt = null;
		try {

			stmt = conn.prepareStatement(UPDATE_AE_NE_WITHDRAWAL_COMPLETE);
			stmt.setString(1, contractId);
			stmt.setString(2, ssn);
			stmt.setDate(3, statusEffectiveDate);
			stmt.executeUpdate();
		} catch (SQLException ex) {
			log.error("Fail to update participant status", ex);
			throw new EJBException("Cannot update participant status",ex);
		} finally {
			BaseDatabaseDAO.close(stmt, conn);
		}
	}
	
    /**
     * Returns null when the key is absent, and that null is then passed to setDate.
     */
    private Date getDate (Hashtable<String, String> dataTable, String key) {
        String s = dataTable.get(key);
        if (s == null) {
            return null;
        }

        try {
            // Only the dashed year-month-day pattern is accepted; any other text raises
            // ParseException, which is rethrown unchecked with the offending value.
            return BaseDatabaseDAO.getSqlDate(DateUtils.parseDate(s, new String[] {"yyyy-MM-dd"}));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Cannot parse date [" + s + "]", e);
        }
    }

}
