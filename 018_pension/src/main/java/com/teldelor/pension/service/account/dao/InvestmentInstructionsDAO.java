/*
 * Retrieves and updates a participant's investment instructions by sending text request messages
 * through the messaging service and parsing the replies. Inquiry replies are also cached in a
 * database table through stored procedure calls. getCurrentInvestmentInstructions looks for a
 * cached reply under a message type and a key built from four participant identifiers, and sends a
 * request only when nothing is found. It then copies dates, indicators and rebalance details from
 * the parsed reply into instance fields, which the getters expose. updateInvestmentInstructions
 * sends an update, records its return code and, on success, refreshes the last change date and
 * current start date. invalidateCache deletes the cached entry for the same key, so an instance
 * holds the outcome of its latest calls and its getters return defaults before any call fills
 * them.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.message.InvestmentInstructionsInquiryRequestMessage;
import com.teldelor.pension.service.account.message.InvestmentInstructionsInquiryResponseMessage;
import com.teldelor.pension.service.account.message.InvestmentInstructionsUpdateRequestMessage;
import com.teldelor.pension.service.account.message.InvestmentInstructionsUpdateResponseMessage;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceLookup;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.util.log.ServiceLogRecord;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Category;

public class InvestmentInstructionsDAO {
	/**
	 * Interaction records go to a logger named after ServiceLogRecord, which is separate from
	 * generalLog, the logger that reports failures.
	 */
	private Category interactionLog = Category
			.getInstance(ServiceLogRecord.class);

	/**
	 * Template carrying only the component name; logInteraction clones it for each message, so no
	 * call ever changes the template itself.
	 */
	private ServiceLogRecord record = new ServiceLogRecord(
			"InvestmentInstructionsDAO"

	);


	private Category generalLog = Category.getInstance(getClass());

	/**
	 * This field and the others down to ARTransactionPendingIndicator are overwritten by each
	 * inquiry reply that passes the return code check. A failing inquiry throws first, so the
	 * values from the previous inquiry stay in place.
	 */
	private boolean futureDated;

	private Date startDateOfFutureDatedInstructions;

	private Date startDateOfCurrentInstructions;

	/**
	 * Written both by an inquiry and by a successful update, so it reflects whichever of the two
	 * ran last.
	 */
	private String lastChangeDate;

	/**
	 * Only updateInvestmentInstructions sets this; inquiries never touch it, so it stays 0 until
	 * an update reply has been parsed.
	 */
	private int responseMsgReturnCode;

	private String autoRebalanceIndicator;
	private Date autoRebalanceStartDate;
	private Date autoRebalanceEndDate;
	private Date nextAutoRebalanceDate;
	private String autoRebalanceSource;
	private String autoRebalanceCurrentTimeStamp;
	private Date nextQuarterRebalanceDate;
	private Date nextAnnualRebalanceDate;
	private String ARTransactionPendingIndicator;

	/**
	 * Together with 1060 below, these are the only inquiry codes treated as usable. Both are
	 * cached and both let the method return normally.
	 */
	private static final long RETURN_CODE_OK = 0;

	private static final long RETURN_CODE_PARTICIPANT_HAS_NO_INVESTMENT_INSTRCUTIONS_ON_FILE = 1060;

	/**
	 * The select call's third parameter is the output carrying the cached reply text. Insert takes
	 * type, key, reply and timeout; delete takes only type and key.
	 */
	private static final String SQL_SELECT_FROM_CACHE = "call ezk100.select_mq_cache(?, ?, ?)";

	private static final String SQL_INSERT_TO_CACHE = "call ezk100.insert_mq_cache(?, ?, ?, ?)";

	private static final String SQL_DELETE_FROM_CACHE = "call ezk100.delete_mq_cache(?, ?)";

	/**
	 * Passed as the fourth argument of the insert call; the stored procedure decides how this
	 * value is applied.
	 */
	private static final Integer CACHE_TIMEOUT_PERIOD = new Integer(600);

	/**
	 * Joins the key parts: contract "C1", SSN "S1", participant "P1" and status "A" give the key
	 * "C1!S1!P1!A".
	 */
	private static final String CACHE_KEY_DELIMITER = "!";

	/**
	 * Returns the fund distributions from the cached or freshly requested inquiry reply, after
	 * checking its return code and storing the reply's other details in fields. Any code other
	 * than 0 or 1060 throws the back-end problem exception. Checked cache, messaging and parsing
	 * failures are rethrown as DAOException.
	 */
	public FundDistribution[] getCurrentInvestmentInstructions(
			String contractNumber, String socialSecurityNumber,
			String participantId, String stockExchangeStatusCode, String accessChannel)
			throws DAOException {
		try {
            // Both handlers are built on each call against the "jdbc/customerService" resource.
            // The query maps output parameter 3 to element 0 of the returned array.
            StoredProcedureHandler cacheQueryHandler = new StoredProcedureHandler(
                    "jdbc/customerService", SQL_SELECT_FROM_CACHE,
                    new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(3, String.class) });

            StoredProcedureHandler cacheInsertHandler = new StoredProcedureHandler(
                    "jdbc/customerService", SQL_INSERT_TO_CACHE,
                    new StoredProcedureHandler.OutputDefinition[0]);

            // Must stay identical to the type and key format in invalidateCache; otherwise
            // invalidation no longer removes the entry read here.
            String messageType = "05010002";
			String messageKey = contractNumber
								+ CACHE_KEY_DELIMITER
								+ socialSecurityNumber
								+ CACHE_KEY_DELIMITER
								+ participantId
								+ CACHE_KEY_DELIMITER
								+ stockExchangeStatusCode;

            Object[] result = cacheQueryHandler.execute(new Object[] { messageType, messageKey});
            String reply = (String) result[0];

            // A null output means no cached entry exists for this type and key, so the request
            // goes to the messaging service.
            if (reply == null) {
				InvestmentInstructionsInquiryRequestMessage requestMessage;

				// A null or whitespace-only channel selects the four-argument constructor; any
				// other value is sent inside the request.
				if (StringUtils.isBlank(accessChannel)){
			 		requestMessage = new InvestmentInstructionsInquiryRequestMessage(
									contractNumber,
									socialSecurityNumber,
									participantId,
									stockExchangeStatusCode);
			    } else {
			    	requestMessage = new InvestmentInstructionsInquiryRequestMessage(
							contractNumber,
							socialSecurityNumber,
							participantId,
							stockExchangeStatusCode,
							accessChannel);
			    }

				// Request and reply are logged in full under the participant id, with the trimmed
				// channel appended to the label.
				logInteraction(participantId,
						"getCurrentInvestmentInstructions - request " +  StringUtils.trimToEmpty(accessChannel),
						requestMessage.toString());

				MessagingService messagingService = MessagingServiceLookup
						.getInstance().getMessagingService();

				// This is the only step that contacts the back end. Failures from the lookup or
				// the send are caught at the end of the method.
				reply = messagingService.sendRequestAndWaitForReply(requestMessage
								.toString());

				logInteraction(participantId,
						"getCurrentInvestmentInstructions - reply " +  StringUtils.trimToEmpty(accessChannel),
						reply);

                // Only a reply whose return code is accepted below is cached, so a failing reply
                // is sent again on the next inquiry.
                long replyReturnCode = new InvestmentInstructionsInquiryResponseMessage(reply).getReturnCode();
                if (replyReturnCode == RETURN_CODE_OK
                        || replyReturnCode == RETURN_CODE_PARTICIPANT_HAS_NO_INVESTMENT_INSTRCUTIONS_ON_FILE) {
                    cacheInsertHandler.execute(new Object[] { messageType, messageKey, reply, CACHE_TIMEOUT_PERIOD });
                }

            }else {
                // A cache hit skips both the messaging service and the interaction log.
                generalLog.debug("RETRIEVED CACHED AI MQ REPLY: " + reply);
            }

			// Parsed here on both paths, so a cached reply goes through the same return code check
			// and field copying as a fresh one.
			InvestmentInstructionsInquiryResponseMessage responseMessage = new InvestmentInstructionsInquiryResponseMessage(
					reply);

			long returnCode = responseMessage.getReturnCode();

			// Throwing here happens before any field assignment, so a failed inquiry leaves every
			// stored detail from the previous inquiry unchanged.
			if (returnCode != RETURN_CODE_OK
					&& returnCode != RETURN_CODE_PARTICIPANT_HAS_NO_INVESTMENT_INSTRCUTIONS_ON_FILE) {

				generalLog
						.error("Unable to retrieve investment instructions. Parameters:  contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ". Return code = "
								+ String.valueOf(returnCode));
				throw new ApolloBackEndProblemDAOException(
						"Unable to retrieve investment instructions");
			}

			futureDated = responseMessage.isFutureDated();

			startDateOfFutureDatedInstructions = responseMessage
					.getStartDateOfFutureDatedInstructions();

			startDateOfCurrentInstructions = responseMessage
					.getStartDateOfCurrentInstructions();

			lastChangeDate = responseMessage.getLastChangeDate();


			autoRebalanceCurrentTimeStamp = responseMessage.getAutoRebalanceCurrentTimeStamp();
			autoRebalanceEndDate = responseMessage.getAutoRebalanceEndDate();
			autoRebalanceIndicator = responseMessage.getAutoRebalanceIndicator();
			autoRebalanceSource = responseMessage.getAutoRebalanceSource();
			autoRebalanceStartDate = responseMessage.getAutoRebalanceStartDate();
			nextAutoRebalanceDate = responseMessage.getNextAutoRebalanceDate();
			nextQuarterRebalanceDate = responseMessage.getNextQuarterRebalanceDate();
			nextAnnualRebalanceDate = responseMessage.getNextAnnualRebalanceDate();
			ARTransactionPendingIndicator = responseMessage.getARTransactionPendingIndicator();

			// For code 1060 the array is whatever the reply carries for a participant with no
			// instructions on file.
			return responseMessage
					.getInstructions();
		} catch (CreateException e) {
			// Each checked failure is logged and rethrown as DAOException built from its text
			// alone, so the original stack trace appears only in generalLog.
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
	 * Sends an update carrying the given fund distributions and last change date, and maps the
	 * reply's return code to normal completion or a specific exception. The inquiry cache is not
	 * touched here.
	 */
	public void updateInvestmentInstructions(
			String stockExchangeStatusCode, String contractNumber,
			String socialSecurityNumber, String participantId,
			String lastChangeDate, FundDistribution[] instructions, String profileId, String accessChannel)
			throws DAOException {
		try {
			InvestmentInstructionsUpdateRequestMessage requestMessage = null;

		    // As in the inquiry, a blank channel uses the constructor without it.
		    if(StringUtils.isBlank(accessChannel)){
		    	requestMessage = new InvestmentInstructionsUpdateRequestMessage(
						stockExchangeStatusCode, contractNumber,
						socialSecurityNumber, participantId, lastChangeDate,
						instructions);
		    } else {

		    	requestMessage = new InvestmentInstructionsUpdateRequestMessage(
						stockExchangeStatusCode, contractNumber,
						socialSecurityNumber, participantId, lastChangeDate,
						instructions, accessChannel);

		    }
			// log at most 4000 characters of the message
			int maxSize = requestMessage.toString().length();
			// Caps the logged text: a 5,000-character message logs its first 4,000 characters,
			// while a 300-character one is logged whole.
			if (maxSize > 4000) {
			   maxSize = 4000;
			}
			// Update interactions are logged under profileId, whereas inquiries use participantId.
			logInteraction(profileId,
					"updateInvestmentInstructions - request " +  StringUtils.trimToEmpty(accessChannel),
					requestMessage.toString().substring(0,maxSize));

			MessagingService messagingService = MessagingServiceLookup
					.getInstance().getMessagingService();

			String reply = messagingService
					.sendRequestAndWaitForReply(requestMessage
							.toString());
			// The same 4,000-character cap is applied to the reply before logging; parsing below
			// still uses the full reply.
			maxSize = reply.length();
			if (maxSize > 4000) {
			   maxSize = 4000;
			}
			logInteraction(profileId,
					"updateInvestmentInstructions - reply " +  StringUtils.trimToEmpty(accessChannel),
					reply.substring(0,maxSize));

			InvestmentInstructionsUpdateResponseMessage responseMessage = new InvestmentInstructionsUpdateResponseMessage(
					reply);

			int returnCode = responseMessage.getReturnCode();
			// Stored before the switch, so getReturnCode reports the code even when the switch
			// throws.
			setReturnCode( returnCode );

			// Only RETURN_CODE_UPDATE_SUCCESSFUL returns normally; every other code throws. 7996
			// maps to the fund restriction exception, 7999 to the third-trade exception, and any
			// unlisted code to the back-end problem exception.
			switch (returnCode) {
			case InvestmentInstructionsUpdateResponseMessage.RETURN_CODE_PARTICIPANT_HAS_NO_INVESTMENT_INSTRCUTIONS_ON_FILE:
				generalLog
						.error("Investment instructions update failed due to no insturctions on file. Parameters:  contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ". Return code = "
								+ String.valueOf(returnCode));
				throw new NoInvestmentInstructionsOnFileDAOException(
						"Investment instructions update attempted with no investment instructions on file");
			case InvestmentInstructionsUpdateResponseMessage.RETURN_CODE_DATABASE_UPDATED_BY_ANOTHER_USER:
				generalLog
						.error("Update of investment instructions attempted since another user has updated them.  Parameters:  contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ". Return code = "
								+ String.valueOf(returnCode));
				throw new AnotherUserUpdatedInvestmentInstructionsDAOException(
						"Update investment of instructions attempted since another user has updated them.  ");
			case InvestmentInstructionsUpdateResponseMessage.RETURN_CODE_UPDATE_SUCCESSFUL:
				// Needs "this." because the lastChangeDate parameter shadows the field; without it
				// only the local would change.
				this.lastChangeDate = responseMessage.getLastChangeDate();
				this.startDateOfCurrentInstructions = responseMessage.getStartDate();
				break;
			case 7996:
				generalLog
						.error("Investment instructions update failed due to fund restriction.  Parameters:  contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ". Return code = "
								+ String.valueOf(returnCode));
				throw new FundRestrictionDAOException(
						"Investment instructions update failed due to fund restriction.  ");

			case 7999:
				generalLog
						.error("Investment instructions update failed due to third trade.  Parameters:  contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ". Return code = "
								+ String.valueOf(returnCode));
				throw new ThirdTradeNotAllowedDAOException(
						"Investment instructions update failed due to third trade.  ");
			default:
				generalLog
						.error("Unable to update investment instructions. Parameters:  contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ". Return code = "
								+ String.valueOf(returnCode));
				throw new ApolloBackEndProblemDAOException(
						"Unable to update investment instructions");
			}
		} catch (CreateException e) {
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
     * Deletes the cached inquiry reply for these identifiers, so the next
     * getCurrentInvestmentInstructions call sends a fresh request. There is no catch here, so
     * whatever execute throws reaches the caller unchanged.
     */
    public void invalidateCache(String contractNumber, String socialSecurityNumber, String participantId,
            String stockExchangeStatusCode) throws DAOException {

        StoredProcedureHandler cacheDeleteHandler = new StoredProcedureHandler(
                "jdbc/customerService", SQL_DELETE_FROM_CACHE,
                new StoredProcedureHandler.OutputDefinition[0]);

        String messageType = "05010002";
        String messageKey = contractNumber
                            + CACHE_KEY_DELIMITER
                            + socialSecurityNumber
                            + CACHE_KEY_DELIMITER
                            + participantId
                            + CACHE_KEY_DELIMITER
                            + stockExchangeStatusCode;

        cacheDeleteHandler.execute(new Object[] { messageType, messageKey });

    }



	/**
	 * This getter and the ones below only return stored values; they never contact the cache or
	 * the messaging service.
	 */
	public boolean isFutureDated() {
		return futureDated;
	}

	public Date getStartDateOfFutureDatedInstructions() {
		return startDateOfFutureDatedInstructions;
	}

	public Date getStartDateOfCurrentInstructions() {
		return startDateOfCurrentInstructions;
	}

	public String getLastChangeDate() {
		return lastChangeDate;
	}

	/**
	 * Fills a clone of the template with label, data, current time and principal, and writes it at
	 * error level. A clone failure becomes an unchecked EJBException, so callers need not declare
	 * it.
	 */
	private void logInteraction(String participantId, String methodName,
			String data) {
		try {
			ServiceLogRecord record = (ServiceLogRecord) this.record.clone();
			record.setMethodName(methodName);
			record.setData(data);
			record.setDate(new Date());
			record.setPrincipalName(participantId);
			interactionLog.error(record);
		} catch (CloneNotSupportedException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	public String getAutoRebalanceIndicator() {
		return autoRebalanceIndicator;
	}

	public Date getAutoRebalanceStartDate() {
		return autoRebalanceStartDate;
	}

	public Date getAutoRebalanceEndDate() {
		return autoRebalanceEndDate;
	}

	public Date getNextAutoRebalanceDate() {
		return nextAutoRebalanceDate;
	}

	public String getAutoRebalanceSource() {
		return autoRebalanceSource;
	}


	public String getAutoRebalanceCurrentTimeStamp() {
		return autoRebalanceCurrentTimeStamp;
	}

	public Date getNextQuarterRebalanceDate() {
		return nextQuarterRebalanceDate;
	}

	public Date getNextAnnualRebalanceDate() {
		return nextAnnualRebalanceDate;
	}

	public String getARTransactionPendingIndicator() {
		return ARTransactionPendingIndicator;
	}

	/**
	 * Holds the update return code, including failing ones that were thrown as exceptions.
	 */
	public int getReturnCode(){
		return responseMsgReturnCode;
	}

	public void setReturnCode( int responseMsgReturnCode ){
		this.responseMsgReturnCode = responseMsgReturnCode;
	}

}
