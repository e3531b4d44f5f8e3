/*
 * Creates rows in the STP100 submission tables for loan and withdrawal requests. newSubmission
 * gets an id from the GFT100L.GET_NEXT_SUBMISSION_ID procedure, writes the parent SUBMISSION row
 * and returns that id. The case, withdrawal and loan methods take the id as their key, so
 * newSubmission runs first. Every insert goes through the inherited insert against the stp data
 * source.
 */
package com.teldelor.pension.datahelper;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.Pair;

import java.util.Date;

public class LoanAndWithdrawalDataHelper extends DataHelper {
	private String stpDataSourceJndi;
	private String customerDataSourceJndi;

	public LoanAndWithdrawalDataHelper(String stpDataSourceJndi, String customerDataSourceJndi) {
		this.stpDataSourceJndi = stpDataSourceJndi;
		this.customerDataSourceJndi = customerDataSourceJndi;
	}

	/**
	 * Calls the stored procedure through a single-value query handler with an empty parameter
	 * array and casts its one result to Integer. The SUBMISSION row is then inserted under the
	 * session with fixed user ids and current timestamps.
	 */
	public Integer newSubmission(Session session) throws DAOException, SystemException {
		SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
				stpDataSourceJndi, "CALL GFT100L.GET_NEXT_SUBMISSION_ID()",
				Integer.class);
		Integer submissionId = (Integer) handler
				.select(new Object[] {});

		insert(session, stpDataSourceJndi,
				"STP100.SUBMISSION", new Pair[] {
						new Pair("SUBMISSION_ID", submissionId) }, new Pair[] {
						new Pair("FILE_NAME", "junit test file name"),
						new Pair("CREATED_USER_ID", "junit"),
						new Pair("CREATED_TS", new Date()),
						new Pair("LAST_UPDATED_USER_ID", "junit"),
						new Pair("LAST_UPDATED_TS", new Date())});

		return submissionId;
	}

	public void newSubmissionCase(Session session,
			Integer submissionId,
			Integer contractId,
			String submissionCaseTypeCode,
		    String processStatusCode,
		    String syntaxErrorInd) throws DAOException {

		// Keyed by submission, contract and case type, so one submission can hold several cases.
		// SUBMIT_COUNT starts at 1, and the process status and syntax-error flag come from the
		// caller.
		insert(session, stpDataSourceJndi,
				"STP100.SUBMISSION_CASE", new Pair[] {
						new Pair("SUBMISSION_ID", submissionId),
						new Pair("CONTRACT_ID", contractId),
					    new Pair("SUBMISSION_CASE_TYPE_CODE", submissionCaseTypeCode)
				}, new Pair[] {
					    new Pair("SYNTAX_ERROR_IND", syntaxErrorInd),
					    new Pair("PROCESSED_TS", new Date()),
					    new Pair("SUBMIT_COUNT", new Integer(1)),
					    new Pair("PROCESS_STATUS_CODE", processStatusCode),
					    new Pair("CREATED_USER_ID", "junit"),
					    new Pair("CREATED_TS", new Date()),
					    new Pair("LAST_UPDATED_USER_ID", "junit"),
					    new Pair("LAST_UPDATED_TS", new Date())});
	}

	/**
	 * Only SUBMISSION_ID is the key; contract, case type, profile and participant are plain column
	 * values. The request, expiration and created values are literal strings rather than Date
	 * objects, while LAST_UPDATED_TS is the current time. Returns the submission id it was given.
	 */
	public Integer newSubmissionWithdrawal(Session session,
			Integer submissionId,
		    Integer contractId,
		    String submissionCaseTypeCode,
		    Integer profileId,
		    Integer participantId) throws DAOException, SystemException {

		insert(session, stpDataSourceJndi,
				"STP100.SUBMISSION_WITHDRAWAL", new Pair[] {
						new Pair("SUBMISSION_ID", submissionId) }, new Pair[] {
						new Pair("CONTRACT_ID", contractId),
						new Pair("SUBMISSION_CASE_TYPE_CODE", submissionCaseTypeCode),
						new Pair("PROFILE_ID", profileId),
					    new Pair("PARTICIPANT_ID", participantId),
					    new Pair("RESIDENCE_STATE_CODE", "CA"),
					    new Pair("WITHDRAWAL_REASON_CODE", "RE"),
					    new Pair("PAYMENT_TO_CODE", "PA"),
					    new Pair("REQUEST_DATE", "2004-03-09"),
					    new Pair("EXPIRATION_DATE", "2005-03-09"),
					    new Pair("CREATED_USER_PROFILE_ID", new Integer(1)),
					    new Pair("CREATED_TS", "2008-03-09 04:14:11.913636"),
					    new Pair("LAST_UPDATED_USER_PROFILE_ID", new Integer(1)),
					    new Pair("LAST_UPDATED_TS", new Date())});

		return submissionId;
	}

	/**
	 * Like the withdrawal row, this row is keyed only by submission id, but here the identifiers
	 * sit in the defaults array next to the caller's data. Request and expiration dates are both
	 * set to the moment of the call.
	 */
	public Integer newSubmissionLoan(Session session,
			Integer submissionId,
		    Integer contractId,
		    String submissionCaseTypeCode,
		    Integer profileId,
		    Integer participantId,
		    Pair... data) throws DAOException {

		Pair[] defaults = {
				new Pair("PROFILE_ID", profileId),
				new Pair("CONTRACT_ID", contractId),
				new Pair("PARTICIPANT_ID", participantId),
				new Pair("CREATED_BY_ROLE_CODE", "PS"),
			    new Pair("SUBMISSION_CASE_TYPE_CODE", submissionCaseTypeCode),
			    new Pair("EXPIRATION_DATE", new Date()),
			    new Pair("REQUEST_DATE", new Date()),
			    new Pair("LOAN_TYPE_CODE", "GP"),
			    new Pair("CREATED_USER_PROFILE_ID", new Integer(1)),
			    new Pair("CREATED_TS", new Date()),
			    new Pair("LAST_UPDATED_USER_PROFILE_ID", new Integer(1)),
			    new Pair("LAST_UPDATED_TS", new Date())};

		insert(session, stpDataSourceJndi,
				"STP100.SUBMISSION_LOAN", new Pair[] {
						new Pair("SUBMISSION_ID", submissionId) }, data , defaults);

		return profileId;
	}

}
