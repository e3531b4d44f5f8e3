package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.message.InterAccountTransferUpdateRequestMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferUpdateResponseMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferValidationRequestMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferValidationResponseMessage;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceLookup;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.util.log.ServiceLogRecord;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Category;

/**
 * InterAccountTransfersDAO. This class represents the data access 
 * layer for performing inter-account transfers.
 */

public class InterAccountTransfersDAO { 
    
    private Category interactionLog = Category.getInstance(ServiceLogRecord.class);
    /**
     * Every back-end exchange is logged as a copy of this template record, so the template itself
     * is never changed (see logInteraction).
     */
    private ServiceLogRecord record = new ServiceLogRecord("InterAccountTransfersDAO");
    
    private Category generalLog = Category.getInstance(getClass());
    /**
     * Results of the last successful call are kept in these fields and read through the getters
     * afterwards. They are not cleared between calls, so a reused instance can still return values
     * from an earlier call.
     */
    private String transactionNumber;
    private Date effectiveDate; 
    private Date effectiveTransferCalculationDate;
    private BigDecimal marketValueAdjustedAmount;
    /**
     * Set to true only when the update return code is 7998. Only the setter resets it, so it stays
     * true on a reused instance.
     */
    private boolean thirdTradeSafeHorbourSuspension = false;
    /**
     * Written only by updateInterAccountTransfers; validate leaves it unchanged.
     */
    private int responseMsgReturnCode ; 
    
    public InterAccountTransfersDAO() {
        
    }
            
    /**
     * Updates an inter account transfer for the specified effective 
     * transfer calculation and fund distribution.
     * 
     * @param stockExchangeStatusCode       Participant's current stock exchange personal information update status code.
     * @param contractNumber                The contract number.
     * @param socialSecurityNumber          The social security number.
     * @param participantId                 The participant id.
     * @param mediaCode                     The media code.
     * @param effectiveTransferCalculationDate The effective date to update the inter account transfer for.
     * @param fundDistribution              The fund for which the inter account transfer for the participant.
     * @param profileId                     The profile id used when logging the interaction.
     * @param accessChannel                 Access Channel
     *  
     * @throws DAOException                 if there are issues updating the inter account transfer.
     */    
    public void updateInterAccountTransfers(String stockExchangeStatusCode, 
                                            String contractNumber,  
                                            String socialSecurityNumber, 
                                            String participantId, 
                                            String mediaCode,       
                                            Date effectiveTransferCalculationDate,
                                            FundDistribution[] fundDistribution, 
                                            String profileId,
                                            String accessChannel)   throws DAOException{
           
        // On success this fills transactionNumber and effectiveDate. Every other outcome throws,
        // so callers read the getters only after a normal return.
        InterAccountTransferUpdateRequestMessage requestMessage = null;
        
        try {                
            
            // A blank channel (null, empty or whitespace) selects the constructor without one, so
            // no channel is sent.
            if(StringUtils.isBlank(accessChannel))
            {
            	requestMessage = new InterAccountTransferUpdateRequestMessage(stockExchangeStatusCode,
                                                               contractNumber,
                                                               socialSecurityNumber,
                                                               participantId,
                                                               mediaCode,
                                                               effectiveTransferCalculationDate,
                                                                                          fundDistribution
                                                               );
            }
            else
            {
            	requestMessage = new InterAccountTransferUpdateRequestMessage(stockExchangeStatusCode,
                        contractNumber,
                        socialSecurityNumber,
                        participantId,
                        mediaCode,
                        effectiveTransferCalculationDate,
                                                   fundDistribution, accessChannel
                        );
            }
 
            // Logged data is capped at 4000 characters, so a 5200-character request logs only its
            // first 4000. Using the smaller of length and 4000 keeps substring in range for
            // shorter messages.
            int maxSize = requestMessage.toString().length();
            if ( maxSize > 4000 ) {
                maxSize = 4000;
            }
            
            // trimToEmpty turns a null channel into an empty suffix, so the method name never ends
            // in "null".
            logInteraction(profileId, "updateInterAccountTransfers - request " 
                    + StringUtils.trimToEmpty(accessChannel), 
                    requestMessage.toString().substring(0,maxSize));
            
            // Send message to back-end.
            MessagingService messagingService = MessagingServiceLookup.getInstance().getMessagingService();
            // Blocks until the back end replies; the request text is rebuilt here through
            // toString.
            String reply = messagingService.sendRequestAndWaitForReply(requestMessage.toString());  
            
            // The reply gets the same 4000-character cap as the request.
            maxSize = reply.length();
            if ( maxSize > 4000 ) {
                maxSize = 4000;
            }
            
            logInteraction(profileId, "updateInterAccountTransfers - reply " 
                    + StringUtils.trimToEmpty(accessChannel), 
                    reply.substring(0,maxSize));                        

            // Parse the message we received from Apollo.
            InterAccountTransferUpdateResponseMessage responseMessage = new InterAccountTransferUpdateResponseMessage(reply);
            int returnCode = responseMessage.getReturnCode();
            // Recorded before the switch, so getReturnCode reports the code even when one of the
            // exceptions below follows.
            setReturnCode(returnCode);
            // Only 1428 and 7998 return normally. Every other code, including unknown ones through
            // default, logs the contract and participant and throws a distinct exception type.
            switch ( returnCode ){
                case InterAccountTransferUpdateResponseMessage.RETURN_CODE_UPDATE_SUCCESSFUL :
                    transactionNumber = responseMessage.getTransactionNumber();
                    effectiveDate = responseMessage.getEffectiveDate();
                    return;
                case InterAccountTransferUpdateResponseMessage.RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION :
                    generalLog.error("Update multiple inter-account transfers attempted for same business day.  "
                    		+ "Parameters: contract number = "+contractNumber+
                                          ", participant id = "+participantId+". "+
                                          "Return code = " + String.valueOf(returnCode));
                    throw new AnotherTransactionAlreadyPendingDAOException("Multiple inter-account transfers attempted for same business day.  ");
                case 7996 :
                    generalLog.error("Unable to create inter-account transfers due to fund restriction.  "
                    		+ "Parameters: contract number = "+contractNumber+
                                          ", participant id = "+participantId+". "+
                                          "Return code = " + String.valueOf(returnCode));
                    throw new FundRestrictionDAOException("Invalid inter-account transfers due to fund restriction.  ");
                case 7998 :
                	// Succeeds like 1428 but also raises the third-trade suspension flag for the
                	// caller to check.
                	transactionNumber = responseMessage.getTransactionNumber();
                    effectiveDate = responseMessage.getEffectiveDate();                         
                    thirdTradeSafeHorbourSuspension = true;
                    return;
                case 7999 :
                    generalLog.error("Third trade not allowed for inter-account transfers.  Parameters: contract number = "+contractNumber+
                                              ", participant id = "+participantId+". "+
                                              "Return code = " + String.valueOf(returnCode));
                    throw new ThirdTradeNotAllowedDAOException("Third trade not allowed for inter-account transfers.  ");                    
                default :
                    generalLog.error("Unable to create inter-account transfer. Parameters: contract number = "+contractNumber+
                                          ", participant id = "+participantId+". "+
                                          "Return code = " + String.valueOf(returnCode));
                    throw new ApolloBackEndProblemDAOException("Unable to create inter-account transfer");
            }
        } catch (CreateException e) {
            // Transport and parsing failures are logged here, then wrapped in a DAOException that
            // carries only the exception's text.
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
     * Validates an inter account transfer for the specified effective  
     * transfer calculation and fund distribution. This is to show to 
     * the user market value adjustment before the 
     * user confirms the inter account transfer.
     * 
     * @param stockExchangeStatusCode       Participant's current stock exchange personal information update status code.
     * @param contractNumber                The contract number.
     * @param socialSecurityNumber          The social security number.
     * @param participantId                 The participant id.
     * @param mediaCode                     The media code.
     * @param fundDistribution              The fund for which the inter account transfer for the participant would be validated.
     * @param accessChannel                 Access Channel
     * 
     * @throws DAOException                 if there are issues validating the inter account transfer.
     */   
    public void validate(String stockExchangeStatusCode,
                         String contractNumber,
                         String socialSecurityNumber, 
                         String participantId,
                         String mediaCode,
                         FundDistribution[] fundDistribution,
                         String accessChannel)  throws DAOException{        
        // Validation creates no transaction and does not record the return code. It only fills
        // effectiveTransferCalculationDate and marketValueAdjustedAmount for display before
        // confirmation.
        InterAccountTransferValidationRequestMessage requestMessage = null;                
        try {    
            //Format the message that will be sent to Apollo for validating the fund distribution.             
            if(StringUtils.isBlank(accessChannel))
            {
            	 requestMessage = new  InterAccountTransferValidationRequestMessage(stockExchangeStatusCode,
                        contractNumber,
                        socialSecurityNumber,
                        participantId,
                        mediaCode,
                        fundDistribution
                        );
            }
            else
            {
            	 requestMessage = new  InterAccountTransferValidationRequestMessage(stockExchangeStatusCode,
            			 														 contractNumber,
            			 														 socialSecurityNumber,
            			 														 participantId,
            			 														 mediaCode,
            			 														 fundDistribution, accessChannel
            			 														);
            }
            
            // Unlike the update path, request and reply are logged whole with no 4000-character
            // cap, and the participant id is used as the principal name.
            logInteraction(participantId, "InterAccountTransfer validate - request " 
                    + StringUtils.trimToEmpty(accessChannel), 
                    requestMessage.toString());

            // Send message to back-end.
            MessagingService messagingService = MessagingServiceLookup.getInstance().getMessagingService();
            String reply = messagingService.sendRequestAndWaitForReply(requestMessage.toString());

            logInteraction(participantId, "InterAccountTransfer validate - reply " 
                    + StringUtils.trimToEmpty(accessChannel), 
                    reply);
            
            // Parse the message we received from Apollo.
            InterAccountTransferValidationResponseMessage responseMessage = new InterAccountTransferValidationResponseMessage(reply);
            int returnCode = responseMessage.getReturnCode();            
            // Only 0 and 2334 return normally; every other code throws.
            switch ( returnCode ){
                case InterAccountTransferValidationResponseMessage.RETURN_CODE_OKAY :
                		// For code 0 the adjustment is set to zero rather than read from the
                		// reply.
                		effectiveTransferCalculationDate = responseMessage.getEffectiveTransferCalculationDate();
                		marketValueAdjustedAmount = new BigDecimal(0);
                        return;
                // Code 2334 also succeeds, but takes the market value adjustment from the reply.
                case InterAccountTransferValidationResponseMessage.RETURN_CODE_ESTIMATED_MARKET_VALUE_ADJUSTMENT :
                		effectiveTransferCalculationDate = responseMessage.getEffectiveTransferCalculationDate();
                		marketValueAdjustedAmount = responseMessage.getMarketValueAdjustment();                        
                        return;
                case InterAccountTransferValidationResponseMessage.RETURN_CODE_GUARANTEED_TO_GUARANTEED_TRANSFER :
                    generalLog.error("Validate transfer was rejected because the transaction involves transferring money from one guaranteed account to another " +
                    		              "Parameters: contract number = " + contractNumber +  ", participant id = " + participantId + ". " +
                    		          "Return code = " + String.valueOf(returnCode));
                    throw new TransferGuaranteedToGuaranteedAccountDAOException("A transfer money from one guaranteed account to another.");
                case InterAccountTransferValidationResponseMessage.RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION :
                    generalLog.error("Validate multiple inter-account transfers attempted for same business day.  "
                    		+ "Parameters: contract number = "+contractNumber+
                                      ", participant id = "+participantId+". "+
                                      "Return code = " + String.valueOf(returnCode));
                    throw new AnotherTransactionAlreadyPendingDAOException("Multiple inter-account transfers attempted for same business day.  ");                
                    
                default :
                    generalLog.error("Unable to validate inter-account transfer. Parameters: contract number = "+contractNumber+
                                          ", participant id = "+participantId+". "+
                                          "Return code = " + String.valueOf(returnCode));
                    throw new ApolloBackEndProblemDAOException("Unable to validate inter-account transfer");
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
     * Returns the transactionNumber of the newly created inter account transfers.
     * 
     * @return String  the transactionNumber of the newly created inter account transfers.
     */
    public String getTransactionNumber() {
        return transactionNumber;
    }

    /**
     * Returns the effective date of the newly created inter account transfers.
     * 
     * @return Date  the effective date of the newly created inter account transfers.
     */
    public Date getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Returns the effectiveTransferCalculationDate used to calculate the amounts to be transfered.
     * 
     * @return Date  the effectiveTransferCalculationDate used to calculate the amounts to be transfered.
     */    
    public Date getEffectiveTransferCalculationDate() {
        return effectiveTransferCalculationDate;
    }    
    
    /**
     * Sets the effectiveTransferCalculationDate used to calculate the amounts to be transfered.    
     * 
     * @param effectiveTransferCalculationDate  the effectiveTransferCalculationDate used to calculate the amounts to be transfered.
     */    
    public void setEffectiveTransferCalculationDate(Date effectiveTransferCalculationDate) {
        this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
    } 
    
    /**
     * Returns the marketValueAdjustedAmount to be adjusted to the contract.
     * 
     * @return BigDecimal  the marketValueAdjustedAmount to be adjusted to the contract.
     */
    public BigDecimal getMarketValueAdjustedAmount() {
        return marketValueAdjustedAmount;
    }
    
    /**
     * Sets the marketValueAdjustedAmount to be adjusted to the contract.
     * 
     * @param marketValueAdjustedAmount  the marketValueAdjustedAmount to be adjusted to the contract.
     */
    public void setMarketValueAdjustedAmount(BigDecimal marketValueAdjustedAmount) {
    	this.marketValueAdjustedAmount = marketValueAdjustedAmount;
    }    
    
    /**
     * Logs the interactions with the back-end systems.
     * @param participantId The principal name recorded with the interaction.
     * @param methodName The name of the service method being invoked.
     * @param data The data being exchanged.
     */
    private void logInteraction(String participantId, String methodName, String data){
        try {
            // Each entry is a fresh copy, so the fields set below never touch the shared template.
            ServiceLogRecord record= (ServiceLogRecord) this.record.clone();
            record.setMethodName(methodName);
            record.setData(data);
            record.setDate(new Date());
            record.setPrincipalName(participantId);
            // Interactions are written at error level even when the exchange succeeds.
            interactionLog.error(record);
        } catch (CloneNotSupportedException e) {
            generalLog.error(e);
            // Rethrown as an unchecked EJBException so callers need not declare it.
            throw new EJBException(e.toString());
        }        
    }
    
    public boolean getThirdTradeSafeHorbourSuspension() {
        return thirdTradeSafeHorbourSuspension;
    }    
    
    public void setThirdTradeSafeHorbourSuspension( boolean thirdTradeSafeHorbourSuspension) {
        this.thirdTradeSafeHorbourSuspension = thirdTradeSafeHorbourSuspension;
    }
    
    /**
     * @return Returns the responseMsgReturnCode.
     */
    public int getReturnCode() {
        return responseMsgReturnCode ;
    }
    
    /**
     * @param responseMsgReturnCode The responseMsgReturnCode to set.
     */
    public void setReturnCode(int responseMsgReturnCode) {
        this.responseMsgReturnCode  = responseMsgReturnCode;
    }
}
