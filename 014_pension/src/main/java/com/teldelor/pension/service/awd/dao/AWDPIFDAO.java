/*
 * Updates a submission's rows in two tables over the connection that getDefaultConnection returns
 * for the "jdbc/customerService" name. One public method sets the workflow submission id on the
 * plan row and then the process status on the case row. The other sets only the status. Both open
 * their own connection and pass it to a private helper that runs the status update and closes only
 * its own statement. Rows are matched by submission id, contract id and case type code, and values
 * are bound by setParam in placeholder order.
 */
package com.teldelor.pension.service.awd.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * AWDPIFDAO is a DAO (Data Access Object) class that updates the workflow
 * submission id and the process status of a submission case.
 * 
 * @see com.teldelor.pension.service.dao.BaseDatabaseDAO
 *
 */
public class AWDPIFDAO extends BaseDatabaseDAO {
	/**
	 * Passed with the data source name on every getDefaultConnection call.
	 */
	private static final String className = AWDPIFDAO.class.getName();
	private static Logger logger = Logger.getLogger(AWDPIFDAO.class);
	// DB2 Access Statements
	private static final String UPDATE_SUBMISSION_PLAN_WORKFLOW_SUBMISSION_ID_SQL = 
		"UPDATE STP100.SUBMISSION_PLAN "		                     	    
           + "SET WORKFLOW_SUBMISSION_ID = ? , "
           + "LAST_UPDATED_TS = current timestamp "
           + "WHERE "
	                + "SUBMISSION_ID = ? "
	                + "AND CONTRACT_ID = ? "
	                + "AND SUBMISSION_CASE_TYPE_CODE = ? ";
	
	
	/**
	 * Shares the plan statement's WHERE order, so placeholders 2 to 4 are always submission id,
	 * contract id and case type code. The database, not the caller, sets LAST_UPDATED_TS.
	 */
	private static final String UPDATE_SUBMISSION_CASE_PROCESS_STATUS_CODE_SQL = 
		"UPDATE STP100.SUBMISSION_CASE "		                     	    
           + "SET PROCESS_STATUS_CODE = ? , "
           + "LAST_UPDATED_TS = current timestamp "
           + "WHERE "
	                + "SUBMISSION_ID = ? "
	                + "AND CONTRACT_ID = ? "
	                + "AND SUBMISSION_CASE_TYPE_CODE = ? ";
	/**
	 * Updates the workflow submission id and the process status of a submission case
	 *  
	 * @param processStatusCode
	 * @param workFlowSubmissionId
	 * @param profileId
	 * @param contractId
	 * @param submissionId
	 * @param submissionCaseTypeCode
	 * @throws DAOException, SystemException
	 */
	public static void updatePIFReportStatusAndSubmissionForProfile(String processStatusCode, String workFlowSubmissionId, String profileId, 
				Integer contractId, Integer submissionId, String submissionCaseTypeCode) throws DAOException, SystemException {
		
		Connection sdbConn = null;
		PreparedStatement updatePrepStatment = null;
		// Counts placeholders from 1 in SQL order. Reordering the setParam calls below would put a
		// value in the wrong column's slot, for example the contract id into the submission id
		// test.
		int index = 1;
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> AWDPIFDAO.updatePIFReportStatusAndSubmissionForProfile()");  
		}
		
		try {						
			sdbConn = getDefaultConnection(className, "jdbc/customerService");	
			// The workflow id binds to placeholder 1 (the SET value), ahead of the three key
			// columns.
			updatePrepStatment = sdbConn.prepareStatement(UPDATE_SUBMISSION_PLAN_WORKFLOW_SUBMISSION_ID_SQL);
			setParam(updatePrepStatment, index++, workFlowSubmissionId, String.class);
			setParam(updatePrepStatment, index++, submissionId, Integer.class);
			setParam(updatePrepStatment, index++, contractId, Integer.class);
			setParam(updatePrepStatment, index++, submissionCaseTypeCode, String.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing UPDATE_SUBMISSION_PLAN_WORKFLOW_SUBMISSION_ID_SQL " +
				" Select query >> " + UPDATE_SUBMISSION_PLAN_WORKFLOW_SUBMISSION_ID_SQL); 
			}
			// The updated row count is ignored, so a key that matches no plan row raises no error
			// and the status update below still runs.
			updatePrepStatment.executeUpdate();
						
			if (logger.isDebugEnabled()) {
				logger.debug("UPDATE_SUBMISSION_PLAN_WORKFLOW_SUBMISSION_ID_SQL successful Exit <- AWDPIFDAO.updatePIFReportStatusAndSubmissionForProfile()");  
			}
			// Runs on this same connection after the plan update. If preparing or running it
			// fails, a SystemException comes back, which the SQLException catch below does not
			// intercept, so that message lacks the parameter list built there.
			updatePIFReportStatus(processStatusCode, profileId, contractId, submissionId, submissionCaseTypeCode, sdbConn);
		} catch (SQLException se) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Problem during call to AWDPIFDAO.updatePIFReportStatusAndSubmissionForProfile(). ");
			errorDetails.append("reportStatusCode=").append(processStatusCode);
			// This first submissionId entry holds the workflow submission id. The numeric
			// submission id follows as a second submissionId entry.
			errorDetails.append(",submissionId=").append(workFlowSubmissionId);
			errorDetails.append(",profileId=").append(profileId);
			errorDetails.append(",contractId=").append(contractId);
			errorDetails.append(",submissionId=").append(submissionId);
			errorDetails.append(",submissionCaseTypeCode=").append(submissionCaseTypeCode);
			throw new DAOException(errorDetails.toString(), se);
		} finally {			
			// Runs on both success and failure and releases the plan statement and the connection
			// opened above.
			close(updatePrepStatment, sdbConn);			
		}
	}
	
	/**
	 * Updates the process status of a submission case
	 *  
	 * @param processStatusCode
	 * @param profileId
	 * @param contractId
	 * @param submissionId
	 * @param submissionCaseTypeCode
	 * @throws DAOException
	 * @throws SystemException 
	 */
	public static void updatePIFReportStatusForProfile(String processStatusCode, String profileId, 
				Integer contractId, Integer submissionId, String submissionCaseTypeCode) throws DAOException, SystemException {
		// No statement is held here, because the helper creates and closes its own.
		Connection sdbConn = null;
		
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> AWDPIFDAO.updatePIFReportStatusForProfile()");  
		}
		
		try {						
			sdbConn = getDefaultConnection(className, "jdbc/customerService");
			updatePIFReportStatus(processStatusCode, profileId, contractId, submissionId, submissionCaseTypeCode, sdbConn);
			if (logger.isDebugEnabled()) {
				logger.debug("UPDATE_SUBMISSION_CASE_PROCESS_STATUS_CODE_SQL successful Exit <- AWDPIFDAO.updatePIFReportStatusForProfile()");  
			}
		} catch (SQLException se) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Problem occurred during call to AWDPIFDAO.updatePIFReportStatusForProfile(). ");
			errorDetails.append("reportStatusCode=").append(processStatusCode);
			errorDetails.append(",profileId=").append(profileId);
			errorDetails.append(",contractId=").append(contractId);
			errorDetails.append(",submissionId=").append(submissionId);
			errorDetails.append(",submissionCaseTypeCode=").append(submissionCaseTypeCode);
			throw new DAOException(errorDetails.toString(), se);
		} finally {			
			// The connection is null if getDefaultConnection failed, so nothing is closed then. A
			// failing close throws a DAOException from finally, which replaces any exception
			// already leaving the try.
			if ( sdbConn != null) {
				try {
					sdbConn.close();
				} catch (SQLException se) {
					String errorDetails = "Problem occurred while closing the connection in AWDPIFDAO.updatePIFReportStatusForProfile";
					throw new DAOException(errorDetails, se);
				}
			}
		}
	}
	
	/**
	 * Expects an open connection, which stays open for the caller to close. Binds the status code
	 * as placeholder 1 and the key columns as placeholders 2 to 4.
	 */
	private static void updatePIFReportStatus(String processStatusCode, String profileId, 
			Integer contractId, Integer submissionId, String submissionCaseTypeCode, Connection sdbConn) throws SystemException, SQLException {
		PreparedStatement updatePrepStatment = null;
		int index = 1;
		try{
		updatePrepStatment = sdbConn.prepareStatement(UPDATE_SUBMISSION_CASE_PROCESS_STATUS_CODE_SQL);
		setParam(updatePrepStatment, index++, processStatusCode, String.class);
		setParam(updatePrepStatment, index++, submissionId, Integer.class);
		setParam(updatePrepStatment, index++, contractId, Integer.class);
		setParam(updatePrepStatment, index++, submissionCaseTypeCode, String.class);
		
		if (logger.isDebugEnabled()) {
			logger.debug("Executing UPDATE_SUBMISSION_CASE_PROCESS_STATUS_CODE_SQL " +
			" Select query >> " + UPDATE_SUBMISSION_CASE_PROCESS_STATUS_CODE_SQL); 
		}
		updatePrepStatment.executeUpdate();
		}
		catch(SQLException e){
			// Only the message text of the SQLException goes into the new exception, together with
			// the method name.
			throw new SystemException ("Exception while updating the process status in updatePIFReportStatus() method: " + e.getMessage());
		}
		finally{
			// A failure while closing the statement leaves as a plain SQLException, which is not
			// converted like the update failure above.
			if(updatePrepStatment != null)
				updatePrepStatment.close();
		}
		// Reached only when the update and the statement close both succeeded.
		if (logger.isDebugEnabled()) {
			logger.debug("UPDATE_SUBMISSION_CASE_PROCESS_STATUS_CODE_SQL successful Exit <- AWDPIFDAO.updatePIFReportStatusAndSubmissionForProfile()");  
		}
		
	}
	/**
	 * Picks the binding by the clazz argument, not by the value's runtime type, so a value of
	 * another type throws ClassCastException. A null value binds as SQL NULL of the matching type.
	 * For example, setParam(stmt, 3, null, Integer.class) calls setNull(3, Types.INTEGER). A class
	 * outside the six handled leaves the placeholder unbound and raises nothing here.
	 */
	public static void setParam(PreparedStatement stmt, int index, Object value, Class clazz) throws SQLException  {
        if (clazz.equals(String.class)) {
            if (value == null) {
                stmt.setNull(index, Types.VARCHAR);
            }
            else {
                stmt.setString(index, (String)value);
            }
        } else if (clazz.equals(Date.class)) {
            if (value == null) {
                stmt.setNull(index, Types.DATE);
            }
            else {
                // Converts the value with BaseDatabaseDAO.getSqlDate before binding.
                stmt.setDate(index, BaseDatabaseDAO.getSqlDate(value));
            }
        } else if (clazz.equals(Integer.class)) {
            if (value == null) {
                stmt.setNull(index, Types.INTEGER);
            }
            else {
                // Unboxes to a primitive int, which is safe here because null was handled above.
                stmt.setInt(index, ((Integer)value).intValue());
            }       
        } else if (clazz.equals(BigDecimal.class)) {
            if (value == null) {
                stmt.setNull(index, Types.DECIMAL);
            }
            else {
                stmt.setBigDecimal(index, (BigDecimal)value);
            }    
        } else if (clazz.equals(Character.class)) {
            if (value == null) {
                stmt.setNull(index, Types.CHAR);
            }
            else {
                // A Character binds as a one-character string, with CHAR used only for the null
                // case.
                stmt.setString(index, ((Character)value).toString());
            }
        } else if (clazz.equals(Timestamp.class)) {
            if (value == null) {
                stmt.setNull(index, Types.TIMESTAMP);
            }
            else {
                stmt.setTimestamp(index, ((Timestamp)value));
            }
        }
    }
}
