/*
 * Builds a participant's loan list and attaches each loan's activity history, with replies cached
 * in a database table keyed by message type and a "!"-joined key. getLoanList gets the list reply
 * from the cache or the messaging service. For list codes other than the no-loans code, it then
 * gets the activity reply for every loan and stores the activity code, expense margin flag and
 * activities on each Loan. Only replies with codes the method accepts are cached. The inquiry date
 * and list return code stay in fields for the getters after the call.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.account.entity.Loan;
import com.teldelor.pension.service.account.message.LoanActivityHistoryRequestMessage;
import com.teldelor.pension.service.account.message.LoanActivityHistoryResponseMessage;
import com.teldelor.pension.service.account.message.ParticipantLoanListRequestMessage;
import com.teldelor.pension.service.account.message.ParticipantLoanListResponseMessage;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceLookup;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.CreateException;

import org.apache.log4j.Category;

public class LoanHoldingsDAO {
	/**
	 * Public so callers can interpret getReturnCode and each loan's activity code. 8702 also marks
	 * activity history that did not fit in one reply.
	 */
	public static final long RETURN_CODE_OK = 0;


	public static final long RETURN_CODE_BACKDATED_ACCOUNT_BALANCE_RETRIEVED = 3405;
	
	public static final long RETURN_CODE_LIST_OVERFLOW_WARNING = 8702;
	
	public static final long RETURN_CODE_NO_LOANS = 8703;
	
	public static final long RETURN_CODE_NO_LOAN_ACTIVITY = 8705;

    private static final String SQL_SELECT_FROM_CACHE = "call ezk100.select_mq_cache(?, ?, ?)";

    private static final String SQL_INSERT_TO_CACHE = "call ezk100.insert_mq_cache(?, ?, ?, ?)";

    /**
     * Fourth argument of the insert call; the stored procedure decides how it is applied.
     */
    private static final Integer CACHE_TIMEOUT_PERIOD = new Integer(600);

    private static final String CACHE_KEY_DELIMITER = "!";

	private Category generalLog = Category.getInstance(getClass());

	/**
	 * Stays null until a list reply passes the return code check.
	 */
	private Calendar inquiryDate = null;
	
	/**
	 * Assigned before validation, so a failed call still leaves its failing code here.
	 */
	private long returnCode;

	/**
	 * Returns the loans for a contract, SSN and inquiry period, each filled with its activity
	 * history when the list code allows it. A failing list or activity code throws the back-end
	 * problem exception. Checked cache, messaging and parsing failures become DAOException.
	 */
	public Loan[] getLoanList(String contractNumber,
			String socialSecurityNumber, String inquiryPeriod) throws DAOException  {
		try {
            StoredProcedureHandler cacheQueryHandler = new StoredProcedureHandler(
                    "jdbc/customerService", SQL_SELECT_FROM_CACHE,
                    new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(3, String.class) });

            StoredProcedureHandler cacheInsertHandler = new StoredProcedureHandler(
                    "jdbc/customerService", SQL_INSERT_TO_CACHE,
                    new StoredProcedureHandler.OutputDefinition[0]);


            // Looked up once and reused for the list request and every activity request, even when
            // every reply comes from the cache.
            MessagingService messagingService = MessagingServiceLookup
                    .getInstance().getMessagingService();

            String messageType = "05100001";
            // Contract "C1", SSN "S1" and period "Q" give the list key "C1!S1!Q".
            String messageKey = contractNumber
                    + CACHE_KEY_DELIMITER
                    + socialSecurityNumber
                    + CACHE_KEY_DELIMITER
                    + inquiryPeriod;
            Object[] result = cacheQueryHandler.execute(new Object[] { messageType, messageKey});
            String reply = (String) result[0];

            if (reply == null){
    		ParticipantLoanListRequestMessage requestMessage = 
    				new ParticipantLoanListRequestMessage(contractNumber, socialSecurityNumber, inquiryPeriod);

    		reply = messagingService.sendRequestAndWaitForReply(requestMessage.toString());
    		
            // Only a reply whose return code is accepted below is cached, so a failing reply is
            // sent again on the next inquiry.
            long replyReturnCode = new ParticipantLoanListResponseMessage(reply).getReturnCode();
            // List replies are cached for codes 0, 3405, 8702 and 8703, the same set the check
            // below accepts.
            if (replyReturnCode == RETURN_CODE_OK
                    || replyReturnCode == RETURN_CODE_BACKDATED_ACCOUNT_BALANCE_RETRIEVED
                    || replyReturnCode == RETURN_CODE_LIST_OVERFLOW_WARNING
                    || replyReturnCode == RETURN_CODE_NO_LOANS) {
                cacheInsertHandler.execute(new Object[] { messageType, messageKey, reply, CACHE_TIMEOUT_PERIOD });
            }
            
            }

			
			ParticipantLoanListResponseMessage responseMessage = 
					new ParticipantLoanListResponseMessage(reply);

			returnCode = responseMessage.getReturnCode();
			
			if (returnCode != RETURN_CODE_OK && 
				returnCode != RETURN_CODE_BACKDATED_ACCOUNT_BALANCE_RETRIEVED &&
				returnCode != RETURN_CODE_LIST_OVERFLOW_WARNING && 
				returnCode != RETURN_CODE_NO_LOANS ) {

				generalLog
						.error("Unable to retrieve loan list. Parameters: "
								+ "social security number = "
								+ socialSecurityNumber + ", contract number = "
								+ contractNumber + ". Return code = "
								+ String.valueOf(returnCode));
				throw new ApolloBackEndProblemDAOException(
						"Unable to retrieve loans");
			}

			// Read only after the check, so a failing reply never overwrites the previous date.
			inquiryDate = responseMessage.getInquiryDate();
			Loan[] loans = responseMessage.getLoanListRecords();
			
			// For 8703 the loans are returned without any activity lookups.
			if (returnCode == RETURN_CODE_OK || 
					returnCode == RETURN_CODE_BACKDATED_ACCOUNT_BALANCE_RETRIEVED || 
					returnCode == RETURN_CODE_LIST_OVERFLOW_WARNING) {
				for (int i = 0; i < loans.length; i++) {
					// retrieve loan activities for this loan
					Loan loan = loans[i];


		            // Reuses the list variables with the activity message type and a key ending in
		            // the loan number; loan 7 gives "C1!S1!7".
		            messageType = "05100002";

		            messageKey = contractNumber
		                    + CACHE_KEY_DELIMITER
		                    + socialSecurityNumber
		                    + CACHE_KEY_DELIMITER
		                    + loan.getNumber();

		            result = cacheQueryHandler.execute(new Object[] { messageType, messageKey});

		            reply = (String) result[0];

		            if (reply == null) {

					// construct request message
					LoanActivityHistoryRequestMessage requestMessage = 
							new LoanActivityHistoryRequestMessage(contractNumber, 
																  socialSecurityNumber, 
																  loan.getNumber());
					
					// process MQ request, wait for result
					reply = messagingService.sendRequestAndWaitForReply(requestMessage.toString());
					
		            // Activity replies are cached for 0, 8702 and 8705, a different set from the
		            // list codes.
		            long activityReplyReturnCode = new LoanActivityHistoryResponseMessage(reply).getReturnCode();
		            if (activityReplyReturnCode == RETURN_CODE_OK
		                    || activityReplyReturnCode == RETURN_CODE_LIST_OVERFLOW_WARNING
		                    || activityReplyReturnCode == RETURN_CODE_NO_LOAN_ACTIVITY) {
		                cacheInsertHandler.execute(new Object[] { messageType, messageKey, reply, CACHE_TIMEOUT_PERIOD });
		            }

                }

					LoanActivityHistoryResponseMessage responseMessage1 = 
							new LoanActivityHistoryResponseMessage(reply);
					long returnCode1 = responseMessage1.getReturnCode();

					// One failing loan aborts the whole call, and loans already filled are
					// discarded with it.
					if ((returnCode1 != RETURN_CODE_OK) &&
						(returnCode1 != RETURN_CODE_LIST_OVERFLOW_WARNING) &&
						(returnCode1 != RETURN_CODE_NO_LOAN_ACTIVITY ) ) {
						generalLog
								.error("Unable to retrieve loan activity. Parameters: social security number = "
										+ socialSecurityNumber
										+ ", contract = "
										+ contractNumber
										+ ", loan number = "
										+ String.valueOf(loan.getNumber())
										+ ". Return code = "
										+ String.valueOf(returnCode1));
						throw new ApolloBackEndProblemDAOException(
								"Unable to retrieve loan activity");
					} else if (
							(returnCode1 == RETURN_CODE_OK) &&
							(responseMessage1.getNumberOfActivitiesRemaining() > 0)){
						// Runs on cached replies too: code 0 with 5 activities remaining is stored
						// on the loan as 8702, while 0 with none remaining stays 0.
						returnCode1 = RETURN_CODE_LIST_OVERFLOW_WARNING;
					}
					
					loan.setActivityReturnCode(returnCode1);
					loan.setExpenseMargin(responseMessage1.hasExpenseMargin());
					loan.setActivities(responseMessage1
							.getLoanActivities());
				}
			}
			return loans;
		} catch (CreateException e) {
			// Each checked failure is logged and rethrown as DAOException built from its text
			// alone.
			generalLog.error(e);
			throw new DAOException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new DAOException(e.toString());
		} catch (MQException e) {
			generalLog.error(e);
			throw new DAOException(e.toString());
		} catch (InvalidMessageException e) {
			generalLog.error(e);
			throw new DAOException(e.toString());
		}
	}
	/**
	 * Both getters reflect only the most recent getLoanList call on this instance.
	 */
	public Calendar getInquiryDate() {
		return inquiryDate;
	}
	public long getReturnCode() {
		return returnCode;
	}
}
