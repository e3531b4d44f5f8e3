/*
 * Reads and updates submission cases in the STP100 schema on "jdbc/customerService"; each row is
 * identified by submission id, contract id and case type code. Reads pick a contribution query
 * that joins submission_contribution when the case type is "C", and a plain payment query for any
 * other type. A status update writes the submission_case row and then adds a submission_log_event
 * row, as two separate handler calls. Every method logs a DAOException to generalLog with the key
 * values and rethrows it unchanged.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectBeanQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.pelrofen.dao.jdbc.SingleRowUpdateHandler;
import com.teldelor.pension.service.account.entity.SubmissionCaseData;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.util.Date;

/**
 * Data Access Object for STP submission cases.
 *
 */
public class SubmissionCaseDAO extends BaseDatabaseDAO {
    
    /**
     * Prefixed to every table name in the SQL below; it already carries the trailing dot.
     */
    private static final String STP_SCHEMA = "STP100.";
    /**
     * Like the two codes below, this is written into the SQL text as a literal rather than bound
     * as a parameter.
     */
    private static final String APOLLO_NOTIFICATION_PROCESS_CODE = "AN";
    private static final String STATUS_CHANGE_EVENT_TYPE_CODE = "SC";
    /**
     * Written as both last_updated_user_id and created_user_id.
     */
    private static final String EZK_USER_ID = "EZK";
    /**
     * The case type code that selects the contribution query in getSubmissionCase.
     */
    private static final String SUBMISSION_CASE_TYPE_CONTRIBUTION = "C";
    
    /**
     * Pull the submission case from the DB
     * 
     * @param submissionId
     * @param contractId
     * @param caseType
     * @return
     * @throws DAOException
     */
    public SubmissionCaseData getSubmissionCase(int submissionId, int contractId, String caseType) throws DAOException {
        try {
        	
        	SelectBeanQueryHandler handler = null;
        	
        	// The constant is the receiver of equals, so a null caseType takes the payment branch
        	// instead of throwing; that query supplies no contributionApplicableDate column.
        	if(SUBMISSION_CASE_TYPE_CONTRIBUTION.equals(caseType)) {
        	    handler = new SelectBeanQueryHandler(
                    "jdbc/customerService",
                    SELECT_SUBMISSION_CASE_CONTRIBUTION_SQL,
                    SubmissionCaseData.class);
        	}
        	else {
        	    handler = new SelectBeanQueryHandler(
                    "jdbc/customerService",
                    SELECT_SUBMISSION_CASE_PAYMENT_SQL,
                    SubmissionCaseData.class);
        	}
            
            // Both queries bind submission id, contract id and case type in that order; the
            // contribution query's inner join finds no row for a case with no matching
            // submission_contribution row.
            return (SubmissionCaseData)handler.select( new Object[] {new Integer(submissionId), new Integer(contractId), caseType } );
        } catch (DAOException e) {
        	generalLog.error("Problem retrieving STP submission case data for ["+submissionId+", "+contractId+", "+caseType+"]", e);
            throw e;
        }
    }        

    /**
     * @param submissionId
     * @param contractId
     * @param caseType
     * @return boolean true if the submission case exists in the DB else false.
     * @throws DAOException
     */
    public boolean checkSubmissionCaseExists(int submissionId, int contractId,
            String caseType) throws DAOException {
        int result = 0;
        try {
            SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
                    "jdbc/customerService",
                    SUBMISSION_CASE_EXISTS_SQL,
                    Integer.class);

            // The count(*) result is unboxed to int, and any count of one or more gives true, so
            // duplicate rows still read as existing.
            result = (Integer)handler.select( new Object[] {new Integer(submissionId), new Integer(contractId), caseType } );
        } catch (DAOException e) {
            generalLog.error("Problem retrieving STP submission case count for ["+submissionId+", "+contractId+", "+caseType+"]", e);
            throw e;
        }
        return (result > 0);
    }
    
    /**
     * Update the processed status code for the submission case and log the
     * status change event.
     * 
     * @param submissionId
     * @param contractId
     * @param caseType
     * @param status
     * @param submissionCount
     * @throws DAOException
     */
    public void updateContributionStatus(int submissionId, int contractId, String caseType, String status, int submissionCount) throws DAOException {
        try {
        	Integer submissionIdObject = new Integer(submissionId);
        	Integer contractIdObject = new Integer(contractId);
        	
        	SingleRowUpdateHandler updateHandler = new SingleRowUpdateHandler(
        	        "jdbc/customerService",
        	        UPDATE_STATUS_SQL);
        	
        	// Binds status first, then the three key values, matching the marker order in
        	// UPDATE_STATUS_SQL.
        	updateHandler.update(new Object[] {status, submissionIdObject, contractIdObject, caseType});
        	
        	// Now store the event in the log table
        	SQLInsertHandler insertHandler = new SQLInsertHandler(
                    "jdbc/customerService",
                    INSERT_SUBMISSION_LOG_EVENT_SQL);
        	
        	// The log row takes submission id, contract id, submissionCount as
        	// current_file_version_no, and status. If the update throws, this insert is skipped;
        	// if the insert throws, the status update has already been issued.
        	insertHandler.insert(new Object[] {submissionIdObject, contractIdObject,
        	        new Integer(submissionCount), status});
        } catch (DAOException e) {
        	generalLog.error("Problem updating the status "+status+" for the STP submission case: ["+submissionId+", "+contractId+", "+caseType+"]", e);
            throw e;
        }
    }    
    
    /**
     * Sets or clears the applicable date on the submission_contribution row for the case.
     */
    public void updateContributionApplicableDate(int submissionId, int contractId,
            String caseType, Date contributionApplicableDate) throws DAOException {
        try {
            SingleRowUpdateHandler handler = new SingleRowUpdateHandler(
                    "jdbc/customerService",
                    UPDATE_CONTRIBUTION_APPLICABLE_DATE_SQL);
            
            // The null check avoids calling getTime on a null date; a null argument is bound as
            // null for contribution_applicable_date instead.
            if(contributionApplicableDate != null){
                handler.update(new Object[] {new java.sql.Date(contributionApplicableDate.getTime()),
                        new Integer(submissionId), new Integer(contractId), caseType});
            }
            else {
                handler.update(new Object[] {null,
                        new Integer(submissionId), new Integer(contractId), caseType});
            }
        } catch (DAOException e) {
            generalLog.error("Problem updating the applicable date "+contributionApplicableDate+" for the STP submission case: ["+submissionId+", "+contractId+", "+caseType+"]", e);
            throw e;
        }
    }
    
    /**
     * Counts instead of fetching, so checkSubmissionCaseExists needs no bean mapping.
     */
    private static final String SUBMISSION_CASE_EXISTS_SQL =
        "select count(*) " +
        " from "+ STP_SCHEMA + "submission_case " +
        "where submission_id = ? " +
        "  and contract_id = ? " +
        "  and submission_case_type_code = ?";

    /**
     * The column aliases are camel-case names such as contributionApplicableDate for mapping into
     * SubmissionCaseData; the three join conditions tie the contribution row to its case by the
     * full key.
     */
    private static final String SELECT_SUBMISSION_CASE_CONTRIBUTION_SQL =
	    "select case.process_status_code status," +
	    "       cont.contribution_applicable_date contributionApplicableDate," +
	    "       case.submit_count submissionCount," +
	    "       case.submission_case_type_code submissionCaseTypeCode" +
	    "   from " + STP_SCHEMA + "submission_case case," +
	    STP_SCHEMA + "submission_contribution cont" +
	    " where case.submission_id = ? " +
	    "  and case.contract_id = ? " +
	    "  and case.submission_case_type_code = ? " +
	    "  and case.submission_id = cont.submission_id " +
	    "  and case.contract_id = cont.contract_id " +
	    "  and case.submission_case_type_code = cont.submission_case_type_code";
    
    /**
     * Same key filter without the join, so it returns a row even when no submission_contribution
     * row exists.
     */
    private static final String SELECT_SUBMISSION_CASE_PAYMENT_SQL =
	    "select case.process_status_code status," +
	    "       case.submit_count submissionCount," +
	    "       case.submission_case_type_code submissionCaseTypeCode" +
	    "  from " + STP_SCHEMA + "submission_case case" +
	    "  where case.submission_id = ? " +
	    "  and case.contract_id = ? " +
	    "  and case.submission_case_type_code = ?";

	/**
	 * processed_ts and last_updated_ts come from the database clock, not from the caller; only the
	 * status and the key are bound.
	 */
	private static final String UPDATE_STATUS_SQL =
		"update "+ STP_SCHEMA + "submission_case " +
		"  set process_status_code = ?, " +
		"      processed_ts = current timestamp, " +
		"      last_updated_ts = current timestamp, " +
		"      last_updated_user_id = '"+EZK_USER_ID+"' "+
		"where submission_id = ? " +
		"  and contract_id = ? " +
		"  and submission_case_type_code = ?";
	
	private static final String UPDATE_CONTRIBUTION_APPLICABLE_DATE_SQL =
			"update "+ STP_SCHEMA + "submission_contribution " +
			"  set contribution_applicable_date = ?, " +
			"      last_updated_ts = current timestamp, " +
			"      last_updated_user_id = '"+EZK_USER_ID+"' "+
			"where submission_id = ? " +
			"  and contract_id = ? " +
			"  and submission_case_type_code = ?";
	
	/**
	 * "AN" is followed by eight spaces, making that literal ten characters; the four markers take
	 * submission id, contract id, file version number and status in that order.
	 */
	private static final String INSERT_SUBMISSION_LOG_EVENT_SQL =
		"insert into "+ STP_SCHEMA + "submission_log_event" +
		"\t(event_process_code, event_type_code, submission_id, contract_id, " +
		"   current_file_version_no, process_status_code, created_user_id) " +
		"values('"+APOLLO_NOTIFICATION_PROCESS_CODE+"        ', '"+STATUS_CHANGE_EVENT_TYPE_CODE+"', ?, " +
		"   ?, ?, ?, '"+EZK_USER_ID+"')";		
}
