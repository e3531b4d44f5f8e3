/*
 * Sends one combined investment-instruction and inter-account-transfer update as a request message
 * over the messaging service, waits for the reply, and turns the reply's return code into either
 * stored result fields or a specific exception. submitCombinationAccountUpdate builds the request,
 * logs both request and reply through logInteraction, then parses the reply. On the two success
 * codes it copies the effective dates, last change date and transaction number into fields that
 * the getters read afterwards. Each instance therefore carries state between calls: submit first,
 * then read the getters, which return null or false until a success code has been processed.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.message.CombinationAccountUpdateRequestMessage;
import com.teldelor.pension.service.account.message.CombinationAccountUpdateResponseMessage;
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

public class CombinationAccountUpdateDAO {

    /**
     * The result fields below are filled only by the success branches of
     * submitCombinationAccountUpdate and keep their previous values when a call throws.
     */
    private Date investmentInstructionsEffectiveDate;
    private String lastChangeDate;
    private String transactionNumber;
    private Date interAccountTransferEffectiveDate;
    /**
     * Set true only by return code 7998; the other success code leaves it unchanged, so on a
     * reused instance it can still reflect an earlier call unless reset through the setter.
     */
    private boolean thirdTradeSafeHorbourSuspension = false;

    /**
     * Interaction log under the ServiceLogRecord category rather than this class; every request
     * and reply is written to it at error level.
     */
    private Category interactionLog =
            Category.getInstance( ServiceLogRecord.class );
    /**
     * Template record named after this DAO; logInteraction clones it for each entry, so this
     * shared instance itself is never mutated.
     */
    private ServiceLogRecord record = new ServiceLogRecord(
            "CombinationAccountUpdateDAO" );
    /**
     * Diagnostic log for rejected return codes and wrapped exceptions, under this class's own
     * category.
     */
    private Category generalLog = Category.getInstance(this.getClass());

    /**
     * Submits combination account update.
     *
     * @param stockExchangeStatusCode
     *            Stock exchange status
     * @param contractNumber
     *            Participants Contract Number
     * @param socialSecurityNumber
     *            Participants SSN
     * @param participantId
     *            Participants Id
     * @param mediaCode
     *            Media directed
     * @param lastChangeDate
     *            Last date the funs were successfully updated
     * @param investmentInstructionsFundDistribution
     *            Investment instructions fund distribution
     * @param effectiveTransferCalculationDate
     *            Date of Inter Account Transfer
     * @param interAccountTransferFundDistribution
     *            Array of fund transfers
     * @param profileId
     *            User profile Id
     * @param accessChannel
     *            Access channel, may be blank
     * @throws DAOException
     *             Thrown if an error occurs
     */
    public void submitCombinationAccountUpdate ( String stockExchangeStatusCode,
            String contractNumber, String socialSecurityNumber,
            String participantId, String mediaCode, String lastChangeDate,
            FundDistribution[] investmentInstructionsFundDistribution,
            Date effectiveTransferCalculationDate,
            FundDistribution[] interAccountTransferFundDistribution,
            String profileId, String accessChannel ) throws DAOException
    {
        
        // Every checked failure caught below is logged and rethrown as a DAOException, so callers
        // deal with one declared exception type.
        try {

            int maxSize = 0;
            CombinationAccountUpdateRequestMessage requestMessage;

            // A null, empty or whitespace-only channel counts as blank per StringUtils.isBlank,
            // and the constructor without a channel is used instead of passing the blank value on.
            if ( StringUtils.isBlank( accessChannel ) )
                requestMessage = new CombinationAccountUpdateRequestMessage(
                        stockExchangeStatusCode, contractNumber,
                        socialSecurityNumber, participantId, mediaCode,
                        lastChangeDate, investmentInstructionsFundDistribution,
                        effectiveTransferCalculationDate,
                        interAccountTransferFundDistribution );
            else
                requestMessage = new CombinationAccountUpdateRequestMessage(
                        stockExchangeStatusCode, contractNumber,
                        socialSecurityNumber, participantId, mediaCode,
                        lastChangeDate, investmentInstructionsFundDistribution,
                        effectiveTransferCalculationDate,
                        interAccountTransferFundDistribution, accessChannel );

            // Only the logged copy is capped at 4000 characters: a 5200-character request logs its
            // first 4000, a 300-character one logs all 300, and the full text is still sent.
            maxSize = requestMessage.toString().length();
            if ( maxSize > 4000 ) {
                maxSize = 4000;
            }

            // trimToEmpty turns a null channel into an empty suffix, so the label then ends in
            // "request " with a trailing space.
            logInteraction(
                    profileId,
                    "submitCombinationAccountUpdate - request "
                            + StringUtils.trimToEmpty( accessChannel ),

                    requestMessage.toString().substring( 0, maxSize ) );

            // The messaging service is looked up on every call rather than being held in a field.
            MessagingService messagingService = 
                MessagingServiceLookup.getInstance().getMessagingService();

            // Blocks until the reply string arrives; the untruncated request text is what gets
            // sent.
            String reply = messagingService.sendRequestAndWaitForReply 
                ( requestMessage.toString() );

            // Same 4000-character cap for the reply as for the request log.
            maxSize = reply.length();
            if ( maxSize > 4000 ) {
                maxSize = 4000;
            }

            logInteraction( profileId,"submitCombinationAccountUpdate - reply "
                    + StringUtils.trimToEmpty( accessChannel ),
                    reply.substring( 0, maxSize ) );

            CombinationAccountUpdateResponseMessage responseMessage = 
                new CombinationAccountUpdateResponseMessage ( reply );

            // This code drives every outcome below: only the two success cases return normally,
            // and every other value throws.
            int returnCode = responseMessage.getReturnCode();
            switch ( returnCode ) {

            // Treated as a success: the same four values as the normal success case are copied
            // from the reply, and the suspension flag is raised as well.
            case 7998:  // Updated, with third-trade safe harbour suspension
                investmentInstructionsEffectiveDate = responseMessage
                        .getInvestmentInstructionsEffectiveDate();
                this.lastChangeDate = responseMessage.getLastInvestmentInstructionChangeDate();
                transactionNumber = responseMessage.getTransactionNumber();
                interAccountTransferEffectiveDate = responseMessage
                        .getInterAccountTransferEffectiveDate();
                thirdTradeSafeHorbourSuspension = true;
                break;
            // Normal success: the four result fields are copied from the reply, and the suspension
            // flag is left as it was.
            case CombinationAccountUpdateResponseMessage.RETURN_CODE_SUCCESSFUL_IAT_II_COMBO_UPDATE:
                investmentInstructionsEffectiveDate = responseMessage
                        .getInvestmentInstructionsEffectiveDate();
                this.lastChangeDate =  responseMessage.getLastInvestmentInstructionChangeDate();
                transactionNumber = responseMessage.getTransactionNumber();
                interAccountTransferEffectiveDate = responseMessage
                        .getInterAccountTransferEffectiveDate();
                break;
            // Rejected because of a third trade; the contract and participant are logged and a
            // dedicated exception type is thrown, so callers can tell this case apart from the
            // others.
            case 7999:
                generalLog.error("Combination account update failed due to third trade.  Parameters: " +
                        "contract number = " + contractNumber + ", participant id = " + participantId +
                        ". Return code = " + returnCode);
                throw new ThirdTradeNotAllowedDAOException(
                        "Combination account update failed due to third trade.  ");
            // Each rejection from here on follows the same pattern: an error log with contract
            // number, participant id and code, then an exception type specific to that code.
            case 7996:
                generalLog.error("Combination account update failed due to fund restriction.  Parameters: " +
                        " contract number = " + contractNumber + ", participant id = " + participantId +
                        ". Return code = " + returnCode);
                throw new FundRestrictionDAOException(
                        "Combination account update failed due to fund restriction.  ");
            case CombinationAccountUpdateResponseMessage.RETURN_CODE_FUND_NOT_AVAILABLE_TO_CONTRACT:
                generalLog.error("Combination account update attempted on a fund not available to the contract.  Parameters: " +
                        " contract number = " + contractNumber + ", participant id = " + participantId +
                        ". Return code = " + returnCode);
                throw new AccountUpdateAttemptedOnFundNotAvailableToContractDAOException(
                        "Combination account update attempted on a fund not available to the contract.  ");
            case CombinationAccountUpdateResponseMessage.RETURN_CODE_DUPLICATE_IAT_TRANSACTION:
                generalLog.error("Update multiple inter-account transfers attempted for same business day.  Parameters: " +
                        " contract number = " + contractNumber + ", participant id = " + participantId +
                        ". Return code = " + returnCode);
                throw new AnotherTransactionAlreadyPendingDAOException(
                        "Multiple inter-account transfers attempted for same business day.  ");

            case CombinationAccountUpdateResponseMessage.RETURN_CODE_DATABASE_UPDATED_BY_ANOTHER_USER:
                generalLog.error("Update of investment instructions attempted since another user has updated them.  Parameters: " +
                        " contract number = " + contractNumber + ", participant id = " + participantId +
                        ". Return code = " + returnCode);

                throw new AnotherUserUpdatedInvestmentInstructionsDAOException(
                        "Update investment of instructions attempted since another user has updated them.  ");

            case CombinationAccountUpdateResponseMessage.RETURN_CODE_NO_INVESTMENT_INSTRUCTIONS_ON_FILE:
                generalLog.error("Investment instructions in combination account update failed due to no insturctions on file. " +
                        "Parameters: contract number = " + contractNumber + ", participant id = " + participantId +
                        ". Return code = " + returnCode);

                throw new NoInvestmentInstructionsOnFileDAOException(
                        "Combination account update attempted with no investment instructions on file" );

            // Any return code not matched above ends up here and is reported as a generic back-end
            // failure.
            default:
                generalLog.error("Unable to create combination account update. Parameters: " +
                        "contract number = " + contractNumber + ", participant id = " + participantId +
                        ". Return code = " + returnCode);
                throw new ApolloBackEndProblemDAOException("Unable to create inter-account transfer");
            }

        } 
        catch ( CreateException e ) {
            generalLog.error( e );
            // Only the toString text is carried into the DAOException; the original exception is
            // not attached as a cause.
            throw new DAOException( e.toString() );
        } 
        catch ( RemoteException e ) {
            generalLog.error( e );
            throw new DAOException( e.toString() );
        } 
        catch ( MQException e ) {
            generalLog.error( e );
            throw new DAOException( e.toString() );
        }
        catch( DAOException e )
        {
            // A DAOException raised inside the try is rethrown untouched rather than logged again
            // or wrapped in a new one.
            throw e;
        }
        catch ( InvalidMessageException e ) {
            generalLog.error( e );
            throw new DAOException( e.toString() );
        }
    }

    /**
     * These getters return values from the last success code processed; before any success they
     * return null.
     */
    public String getTransactionNumber() {
		return transactionNumber;
	}
	public Date getInterAccountTransferEffectiveDate() {
		return interAccountTransferEffectiveDate;
	}
	public Date getInvestmentInstrucitonsEffectiveDate() {
		return investmentInstructionsEffectiveDate;
	}
	public String getLastChangeDate() {
		return lastChangeDate;
	}

	public boolean getThirdTradeSafeHorbourSuspension() {
		return thirdTradeSafeHorbourSuspension;
	}

	/**
	 * Lets a caller clear the flag before reusing an instance, since submit only ever sets it to
	 * true.
	 */
	public void setThirdTradeSafeHorbourSuspension(boolean thirdTradeSafeHorbourSuspension) {
		this.thirdTradeSafeHorbourSuspension = thirdTradeSafeHorbourSuspension;
	}

	/**
	 * The first parameter becomes the record's principal name; submit passes the profile id here.
	 * A clone failure is turned into an unchecked EJBException, so it escapes the DAOException
	 * handling in submit.
	 */
	private void logInteraction ( String participantId,
			String methodName, String data ) {

		try {
			// Cloning gives each entry its own record, leaving the template field the same across
			// calls.
			ServiceLogRecord record = ( ServiceLogRecord ) this.record.clone();

			record.setMethodName( methodName );
			record.setData( data );
			record.setDate( new Date() );
			record.setPrincipalName( participantId );

			// Written at error level whatever the outcome, so the interaction category has to be
			// enabled at least for error to capture normal traffic.
			interactionLog.error( record );
		} catch ( CloneNotSupportedException e ) {
			generalLog.error( e );
			throw new EJBException( e.toString() );
		}
	}

}
