/*
 * Builds test rows in the STP100 submission tables, all through the one data source named at
 * construction. newSubmission first fetches a new submission id from a stored procedure, inserts
 * the SUBMISSION row keyed by it and returns it. The other methods take a submission id and
 * usually a contract number as key columns for child rows such as cases, contributions, payments,
 * allocations, participants, loan repayments, census and loans. Each method hands the inherited
 * insert the session, data source, table name, key pairs and attribute pairs. Some also pass the
 * caller's varargs pairs followed by an array of defaults.
 */
package com.teldelor.pension.datahelper;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;

public class SubmissionDataHelper extends DataHelper {
	
	/**
	 * JNDI name used both for the submission id lookup and for every insert this class makes.
	 */
	private String stpDataSourceJndi;
	
	public SubmissionDataHelper(String stpDataSourceJndi) {
		this.stpDataSourceJndi = stpDataSourceJndi;
	}

	/*
	 * Some reasonable default values, with ability to override
	 */ 
	public Integer newSubmission(Session session, Pair... data)
			throws DAOException {
		// Get the submission id as the first step, as we'll need it for subsequent tables
		SelectSingleValueQueryHandler selectSusbmissionIdHandler =
			new SelectSingleValueQueryHandler(stpDataSourceJndi, "CALL GFT100L.GET_NEXT_SUBMISSION_ID()", Integer.class);

		// The id is fetched before any insert because it keys the SUBMISSION row and is also the
		// return value; select gets null since the procedure call takes no parameters, and its
		// result is cast to Integer to match the handler's declared type.
		Integer submissionId = (Integer) selectSusbmissionIdHandler.select(null);
		
		// Each timestamp is its own new Date taken at call time, so the three values can differ by
		// a few milliseconds.
		Pair[] defaultValues =
			new Pair[] {
				new Pair("SUBMISSION_TS", new java.util.Date()), new Pair("CREATED_USER_ID", "JUnit"),
				new Pair("CREATED_TS", new java.util.Date()),
				new Pair("LAST_UPDATED_USER_ID", "JUnit"),
				new Pair("LAST_UPDATED_TS", new java.util.Date()), new Pair("FILE_NAME", "junit test file name") };
		
		// Only SUBMISSION_ID is a key column; the caller's data pairs go in ahead of defaultValues
		// as a separate argument.
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION",
				new Pair[] { new Pair("SUBMISSION_ID", submissionId) },
				data, defaultValues);
		
		// Callers pass this id as submissionId to the other methods here so their rows belong to
		// this submission.
		return submissionId;
	}
	
	/**
	 * The key is the submission, contract and case type code, so one submission can hold one case
	 * per contract and type; other columns come from data and the defaults below.
	 */
	public void newSubmissionCase(Session session, Integer submissionId, Integer contractNumber,
			String submissionCaseType, Pair... data) throws DAOException {
		
		
		// SUBMIT_COUNT starts at 1 and PROCESS_STATUS_CODE is the fixed string "16"; audit users
		// are lower-case "junit", unlike the "JUnit" used in newSubmission.
		Pair[] defaultValues = new Pair[] {
			new Pair("SYNTAX_ERROR_IND", "N"),
			new Pair("PROCESSED_TS", new java.util.Date()),
			new Pair("SUBMIT_COUNT", new Integer(1)),
			new Pair("PROCESS_STATUS_CODE", "16"),
			new Pair("CREATED_USER_ID", "junit"),
			new Pair("CREATED_TS", new java.util.Date()),
			new Pair("LAST_UPDATED_USER_ID", "junit"),
			new Pair("LAST_UPDATED_TS", new java.util.Date())
		};
		
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION_CASE",
				new Pair[] { new Pair("SUBMISSION_ID", submissionId), new Pair("CONTRACT_ID", contractNumber), 
				new Pair("SUBMISSION_CASE_TYPE_CODE", submissionCaseType) } ,
				data, defaultValues);
		
	}
	
	/**
	 * Takes no varargs, so every non-key column is fixed here or comes from a parameter, and
	 * insert is called without a defaults array.
	 */
	public void newSubmissionContribution(Session session, Integer submissionId, Integer contractNumber,
			java.util.Date contributionDate, String moneySourceId, BigDecimal allocAmt,
			BigDecimal withdrawalAmt, BigDecimal loanRepaymentAmt) throws DAOException {
		
		
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION_CONTRIBUTION",
				new Pair[] { new Pair("SUBMISSION_ID", submissionId), new Pair("CONTRACT_ID", contractNumber)} ,
				new Pair[] { new Pair("CONTRIBUTION_APPLICABLE_DATE", JdbcHelper.getSqlDate(contributionDate)),
						new Pair("SUBMISSION_CASE_TYPE_CODE", "C"),
						new Pair("MONEY_SOURCE_ID", moneySourceId),
						new Pair("ERROR_COND_STRING", "OK"),
						new Pair("CREATED_USER_ID", "testUser"),
						new Pair("CREATED_TS", new java.util.Date()),
						new Pair("LAST_UPDATED_USER_ID", "testUser"),
						new Pair("LAST_UPDATED_TS", new java.util.Date()),
						new Pair("TOTAL_ALLOCATION_AMT", allocAmt),
						new Pair("TOTAL_WITHDRAWAL_AMT", withdrawalAmt),
						new Pair("TOTAL_LOAN_REPAYMENT_AMT", loanRepaymentAmt),
						new Pair("TOTAL_PARTICIPANT_COUNT", new Integer(0)),
						new Pair("TRANSACTION_CODE", new Integer(505)),
						new Pair("PRIORITY_NO", new Integer(0))
				});
		
	}

	/**
	 * Sets just the case type code and the two user ids; no timestamp columns are given here.
	 */
	public void newSubmissionPayment(Session session, Integer submissionId, Integer contractNumber,
			String paymentRequestTypeCode) throws DAOException {
		
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION_PAYMENT",
				new Pair[] { new Pair("SUBMISSION_ID", submissionId), new Pair("CONTRACT_ID", contractNumber)} ,
				new Pair[] { new Pair("SUBMISSION_CASE_TYPE_CODE", paymentRequestTypeCode),
							 new Pair("CREATED_USER_ID", "testUser"),
							 new Pair("LAST_UPDATED_USER_ID", "testUser")});
	}

	/**
	 * OCCURRENCE_NO, together with the employer designated id and money type, is part of the key,
	 * so several allocations for one employee and money type differ only by occurrence number.
	 */
	public void newSubmissionAllocation(Session session, Integer submissionId,
			Integer contractNumber, String employerDesignatedId,
			BigDecimal allocationAmount, String moneyTypeId,
			Integer occurrenceNumber, Integer sourceRecordNumber) throws DAOException {
		
		
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION_ALLOCATION",
				new Pair[] { 
					new Pair("SUBMISSION_ID", submissionId),
					new Pair("CONTRACT_ID", contractNumber),
					new Pair("EMPLOYER_DESIGNATED_ID", employerDesignatedId),
					new Pair("MONEY_TYPE_ID", moneyTypeId),
					new Pair("OCCURRENCE_NO", occurrenceNumber)
			} ,
				new Pair[] { 
						new Pair("ALLOCATION_AMT", allocationAmount),
						new Pair("LAST_UPDATED_TS", new java.util.Date()),
						new Pair("ERROR_COND_STRING", ""),
						new Pair("SOURCE_RECORD_NO", sourceRecordNumber),
						new Pair("CREATED_USER_ID", "junit"),
						new Pair("CREATED_TS", new java.util.Date()),
						new Pair("LAST_UPDATED_USER_ID", "junit")});
		
	}

	/**
	 * One participant row per submission, contract and employer designated id; sourceRecordNumber
	 * is stored as plain data, not as a key.
	 */
	public void newSubmissionParticipant(Session session, Integer submissionId,
			Integer contractNumber, String employerDesignatedId, String fullName,
			Integer sourceRecordNumber)
			throws DAOException {
		
		
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION_PARTICIPANT",
				new Pair[] { new Pair("SUBMISSION_ID", submissionId), new Pair("CONTRACT_ID", contractNumber), 
						new Pair("EMPLOYER_DESIGNATED_ID", employerDesignatedId) } ,
				new Pair[] { new Pair("FULL_NAME", fullName),
						new Pair("ERROR_COND_STRING", "OK"),
						new Pair("SOURCE_RECORD_NO", sourceRecordNumber),
						new Pair("CREATED_USER_ID", "junit"),
						new Pair("CREATED_TS", new java.util.Date()),
						new Pair("LAST_UPDATED_USER_ID", "junit"),
						new Pair("LAST_UPDATED_TS", new java.util.Date()) });
		
	}

	/**
	 * The repayment amount is always 10 whatever the caller passes, and errorCondition is stored
	 * as given.
	 */
	public void newSubmissionLoanRepayment(Session session, Integer submissionId, Integer contractNumber, 
			String empId, Integer loanId, Integer occurrence, Integer sourceRecordNumber,
			String errorCondition)
			throws DAOException {
		
		
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION_LOAN_REPAYMENT",
				new Pair[] { 
					new Pair("SUBMISSION_ID", submissionId),
					new Pair("CONTRACT_ID", contractNumber),
					new Pair("EMPLOYER_DESIGNATED_ID", empId),
					new Pair("LOAN_ID", loanId),
					new Pair("OCCURRENCE_NO", occurrence)} ,
				new Pair[] { new Pair("LOAN_REPAYMENT_AMT", new BigDecimal("10")),
						new Pair("LAST_UPDATED_TS", new java.util.Date()),
						new Pair("ERROR_COND_STRING", errorCondition),
						new Pair("SOURCE_RECORD_NO", sourceRecordNumber),
						new Pair("CREATED_USER_ID", "junit"),
						new Pair("CREATED_TS", new java.util.Date()),
						new Pair("LAST_UPDATED_USER_ID", "junit")});
		
	}


	/**
	 * Only key and audit columns are written; the row links a money type to a submission and
	 * contract.
	 */
	public void newSubmissionContributionMoneyType(Session session, Integer submissionId,
			Integer contractNumber, String moneyTypeId) throws DAOException {
		
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION_CONTRIBUTION_MONEY_TYPE",
				new Pair[] { new Pair("SUBMISSION_ID", submissionId), new Pair("CONTRACT_ID", contractNumber),
						new Pair("MONEY_TYPE_ID", moneyTypeId) },
				new Pair[] { new Pair("CREATED_USER_ID", "junit"),
						new Pair("CREATED_TS", new java.util.Date()),
						new Pair("LAST_UPDATED_USER_ID", "junit"),
						new Pair("LAST_UPDATED_TS", new java.util.Date()) });
		
	}

	/**
	 * sequenceNumber is part of the key, so repeated calls with new numbers add several census
	 * rows under one submission and contract.
	 */
	public void newSubmissionCensus(Session session, Integer submissionId,
			Integer contractNumber, Integer sequenceNumber,
			Pair... data) throws DAOException {
		
		// The case type "E", the source record number 1 and the "16" status code are defaults;
		// data goes in as a separate argument ahead of them.
		Pair[] defaultValues =
			new Pair[] { new Pair("CREATED_USER_ID", "JUnit"),
				new Pair("CREATED_TS", new java.util.Date()),
				new Pair("LAST_UPDATED_USER_ID", "JUnit"),
				new Pair("LAST_UPDATED_TS", new java.util.Date()),
				new Pair("SUBMISSION_CASE_TYPE_CODE", "E"),
				new Pair("PROCESSED_TS", new java.util.Date()),
				new Pair("ERROR_COND_STRING", "OK"), 
				new Pair("PROCESS_STATUS_CODE", "16"), 
				new Pair("SOURCE_RECORD_NO", new Integer(1)),
				new Pair("PROCESSOR_USER_ID", "JUnit")
			};
		
		insert(session, stpDataSourceJndi, "STP100.EMPLOYEE_CENSUS",
				new Pair[] {
					new Pair("SUBMISSION_ID", submissionId),
					new Pair("CONTRACT_ID", contractNumber),
					new Pair("SEQUENCE_NO", sequenceNumber)
				} , data, defaultValues);
		
	}
	
	/**
	 * paymentOccurrenceNumber is the only extra key column, so each payment instruction per
	 * submission and contract needs a distinct occurrence number.
	 */
	public void newSubmissionPaymentInstruction(Session session,
			Integer submissionId, Integer contractNumber,
			Integer paymentOccurrenceNumber, Integer sourceRecordNumber,
			String paymentMethod, String bankingInstructioNo,
			BigDecimal paymentAmt, String paymentPurpose)
			 throws DAOException {
		
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION_PAYMENT_INSTRUCTION",
				new Pair[] { 
					new Pair("SUBMISSION_ID", submissionId),
					new Pair("CONTRACT_ID", contractNumber),
					new Pair("PAYMENT_OCCURRENCE_NO", paymentOccurrenceNumber)
				} ,
				new Pair[] { 
					new Pair("PAYMENT_METHOD_CODE", paymentMethod),
					new Pair("BANKING_INSTRUCTION_NO", "1"),
					new Pair("BANK_TRANSIT_NO", "11111111"),
					new Pair("BANK_ACCOUNT_NO", bankingInstructioNo),
					new Pair("PAYMENT_AMT", paymentAmt),
					new Pair("ERROR_COND_STRING", "OK"),
					new Pair("SOURCE_RECORD_NO", sourceRecordNumber),
					new Pair("CREATED_USER_ID", "STP"),
					new Pair("CREATED_TS", new java.util.Date()),
					new Pair("LAST_UPDATED_USER_ID", "STP"),
					new Pair("LAST_UPDATED_TS", new java.util.Date()),
					new Pair("PURPOSE_CODE", paymentPurpose)
				});
		
	}
	
	/**
	 * profileId is written to three columns (creator, last updater and PROFILE_ID), and
	 * participantId to PARTICIPANT_ID; all of these sit in the defaults array, not among the keys.
	 */
	public void newSubmissionLoan(Session session, Integer submissionId, Integer contractNumber,
			Integer profileId, Integer participantId,
			Pair... data) throws DAOException {
		
		// The request date is taken once so that the expiration date is computed from the same
		// instant that REQUEST_DATE stores.
		java.util.Date defaultRequestDate = new java.util.Date();
		// DateUtils.addMonths adds one calendar month and clamps to the month's end: a request on
		// January 31 gives an expiration of February 28, or February 29 in a leap year.
		java.util.Date defaultExpirationDate = org.apache.commons.lang.time.DateUtils.addMonths(defaultRequestDate, 1);
		
		Pair[] defaultValues = new Pair[] {
				new Pair("CREATED_USER_PROFILE_ID", profileId),
				new Pair("CREATED_TS", new java.util.Date()),
				new Pair("LAST_UPDATED_USER_PROFILE_ID", profileId),
				new Pair("LAST_UPDATED_TS", new java.util.Date()),
				new Pair("SUBMISSION_CASE_TYPE_CODE", "L"),
				new Pair("PROFILE_ID", profileId),
				new Pair("PARTICIPANT_ID", participantId),
				new Pair("CREATED_BY_ROLE_CODE", "PA"),
				new Pair("LOAN_TYPE_CODE", "GP"),
				new Pair("REQUEST_DATE", defaultRequestDate),
				new Pair("EXPIRATION_DATE", defaultExpirationDate),
		};
		
		insert(session, stpDataSourceJndi, "STP100.SUBMISSION_LOAN",
				new Pair[] { new Pair("SUBMISSION_ID", submissionId), new Pair("CONTRACT_ID", contractNumber)} ,
				data, defaultValues);
		
	}
}
