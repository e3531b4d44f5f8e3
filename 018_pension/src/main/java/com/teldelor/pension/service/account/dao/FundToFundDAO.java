/*
 * Sends fund-to-fund transfer requests to a back end through a messaging session bean. It then
 * turns the numeric return code in each reply into stored results or a specific DAO exception.
 * validate sends one distribution for checking and, on success, keeps the transaction number,
 * calculation date and market value adjustment on the instance. updateFundToFundTransfers sends an
 * array of distributions, logs the request and reply in numbered parts, and keeps the transaction
 * numbers and effective date. Callers read these results through the getters after a call returns,
 * and each successful call overwrites the fields it sets. Both methods look up the messaging home
 * through JNDI and turn messaging and parsing failures into DAOException.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.entity.FundToFundDistribution;
import com.teldelor.pension.service.account.message.FundToFundUpdateRequestMessage;
import com.teldelor.pension.service.account.message.FundToFundUpdateResponseMessage;
import com.teldelor.pension.service.account.message.FundToFundValidateRequestMessage;
import com.teldelor.pension.service.account.message.FundToFundValidateResponseMessage;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceHome;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.util.log.ServiceLogRecord;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Category;

public class FundToFundDAO {
    /**
     * Full request and reply text goes to this category, obtained for the ServiceLogRecord class;
     * generalLog, obtained for the runtime class, carries errors and failure details.
     */
    private Category interactionLog = Category.getInstance(ServiceLogRecord.class);
    /**
     * Template record that logInteraction clones for every entry, so the name given here stays the
     * same while each entry gets its own method name, data, date and principal.
     */
    private ServiceLogRecord record = new ServiceLogRecord("FundToFundDAO");
    private Category generalLog = Category.getInstance(this.getClass());
    /**
     * Result fields are written only on a success return. transactionNumber,
     * effectiveTransferCalculationDate and marketValueAdjustedAmount are set by validate;
     * multipleTransactionNumbers and effectiveDate are set by updateFundToFundTransfers. After a
     * failed call they still hold whatever an earlier call left, and they stay null if no call has
     * succeeded.
     */
    private String transactionNumber;
    private java.util.Date effectiveTransferCalculationDate;
    private BigDecimal marketValueAdjustedAmount;
    private String[] multipleTransactionNumbers;
    private java.util.Date effectiveDate;

    public FundToFundDAO() {
        super();
    }

    /**
     * Returns nothing. On success the results are left in multipleTransactionNumbers and
     * effectiveDate, and every other return code ends in a thrown exception. The
     * effectiveTransferCalculationDate parameter hides the field of the same name, so it only goes
     * into the request and the field keeps its value from validate.
     */
    public void updateFundToFundTransfers(String stockExchangeStatusCode,
            String contractNumber, String socialSecurityNumber,
            String participantId, String mediaCode,
            java.util.Date effectiveTransferCalculationDate,
            FundToFundDistribution[] fundDistributions, String profileId)
            throws DAOException {


        // The lookup sits outside the try, so an EJBException from a failed JNDI lookup reaches
        // the caller as it is instead of being turned into DAOException.
        MessagingServiceHome messagingServiceHome = getMessagingServiceHome();
        try {
       	
       	
            // The request's toString() text is used three ways: for its length, for each logged
            // chunk, and as the payload actually sent, so what is logged matches what goes out.
            FundToFundUpdateRequestMessage fundtoFundRequest = new FundToFundUpdateRequestMessage(
                     stockExchangeStatusCode, contractNumber,
                     socialSecurityNumber, participantId,
                     mediaCode, effectiveTransferCalculationDate,fundDistributions); 
                     
                     // Log the request in chunks of at most 4000 characters
                     int reqLength = fundtoFundRequest.toString().length();
                     // lprogLength is the start index and tprogLength the exclusive end index of
                     // the current chunk; the first end is capped at 4000.
                     int lprogLength = 0;
                     int tprogLength = reqLength;
                     if (tprogLength > 4000) {
                                 tprogLength = 4000;
                     }
                     int i = 1;

                     // With a 9500-character request the parts are 0–4000, 4000–8000 and
                     // 8000–9500, after which lprogLength becomes 12000 and the loop stops. With
                     // exactly 4000 characters one part is logged. With an empty request the start
                     // and end are both 0, so nothing is logged.
                     while ((tprogLength <= reqLength) && (lprogLength < tprogLength)) {
                                 logInteraction(profileId,"updateFundToFundTransfers - request - part: " + i,
                                          fundtoFundRequest.toString().substring(lprogLength, tprogLength));
                                 lprogLength += 4000;
                                 tprogLength += 4000;
                                 // Pulling the end back to the text length keeps the last, shorter
                                 // chunk inside the string, so substring does not go past its end.
                                 if (tprogLength > reqLength) {
                                          tprogLength = reqLength;
                                 }

                                 i++;
                     }
            // A new bean instance is created from the home on every call and is not kept between
            // calls.
            MessagingService messagingService = messagingServiceHome
                    .create();

            // Blocks until the reply text arrives; failures in the messaging layer come back as
            // RemoteException or MQException and are handled by the catch clauses below.
            String responseMessage = messagingService
                    .sendRequestAndWaitForReply(fundtoFundRequest.toString());
            
            // Log the reply in chunks of at most 4000 characters
            reqLength = responseMessage.length();
            // Same chunking as for the request, reusing the same index variables; the loop reads
            // responseMessage.length() directly, so the reassigned reqLength is not used by it.
            lprogLength = 0;
            tprogLength = responseMessage.length();
            if (tprogLength > 4000) {
                tprogLength = 4000;
            }
            i = 1;

            while ((tprogLength <= responseMessage.length())
                    && (lprogLength < tprogLength)) {
                logInteraction(profileId, "updateFundToFundTransfers - reply - part: " + i, 
                        responseMessage.substring(lprogLength, tprogLength));
                lprogLength += 4000;
                tprogLength += 4000;
                if (tprogLength > responseMessage.length()) {
                    tprogLength = responseMessage.length();
                }

                i++;
            }

            // Parsing the reply can throw InvalidMessageException, which is turned into
            // DAOException below.
            FundToFundUpdateResponseMessage message = new FundToFundUpdateResponseMessage(
                    responseMessage);

            int returnCode = message.getReturnCode();
            switch (returnCode) {
            // Only this case returns normally; it stores the array of transaction numbers and the
            // effective date from the reply for the getters.
            case FundToFundUpdateResponseMessage.RETURN_CODE_UPDATE_SUCCESSFUL:{
                
                    // Multiple transfers exist
                    multipleTransactionNumbers = message.getApolloTransactionNumbers();

                    effectiveDate = message.getEffectiveDate();

                    break;
                }

                // Each failure case logs the social security number, contract number, participant
                // id and return code, then throws its own exception type. Because every case ends
                // in a throw, none falls through to the next.
                case FundToFundUpdateResponseMessage.RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION:
                   
                       generalLog.error("Update multiple inter-account transfers attempted for same business day." 
                               + "  Parameters: social security number = " + socialSecurityNumber
                               + ", contract number = " + contractNumber
                               + ", participant id = " + participantId
                               + ". Return code = " + String.valueOf(returnCode));
                       throw new AnotherTransactionAlreadyPendingDAOException(
                               "Multiple inter-account transfers attempted for same business day."
                               + "  ");
                       
                // Return code 7996 is reported as a fund restriction and thrown as
                // FundRestrictionDAOException.
                case 7996:
                    generalLog.error(
                           "Unable to create fund to fund transfer due to fund restriction." 
                            + "  Parameters: social security number = "
                            + socialSecurityNumber
                            + ", contract number = " + contractNumber
                            + ", participant id = " + participantId
                            + ". Return code = "
                            + String.valueOf(returnCode));
                       throw new FundRestrictionDAOException(
                            "Invalid fund to fund transfers due to fund restriction."
                               + "  ");
                       
                // Return code 7999 is reported as a third trade not allowed and thrown as
                // ThirdTradeNotAllowedDAOException.
                case 7999:
                    generalLog.error(
                            "Third trade not allowed for fund to fund transfer."
                            + "  Parameters: social security number = "
                            + socialSecurityNumber
                            + ", contract number = " + contractNumber
                            + ", participant id = " + participantId
                            + ". Return code = "
                            + String.valueOf(returnCode));
                        throw new ThirdTradeNotAllowedDAOException(
                            "Third trade not allowed for fund to fund transfer."
                            + "  ");
                        
                // Any return code not listed above gets the generic failure exception.
                default:
                    generalLog.error(
                        "Unable to create fund to fund transfer."
                              + " Parameters: social security number = "
                              + socialSecurityNumber + ", contract number = "
                              + contractNumber + ", participant id = "
                              + participantId + ". Return code = "
                              + String.valueOf(returnCode));
                    throw new ApolloBackEndProblemDAOException(
                            "Unable to create fund to fund transfer");
            }
        } catch (CreateException ignoreException) {
            // Checked failures from creating the bean, the remote call, the messaging layer or
            // reply parsing are each logged and rethrown as a plain DAOException that carries only
            // the cause's toString() text.
            this.generalLog.error(ignoreException);
            throw new DAOException(ignoreException.toString());
        } catch (RemoteException ignoreException) {
            this.generalLog.error(ignoreException);
            throw new DAOException(ignoreException.toString());
        } catch (MQException ignoreException) {
            this.generalLog.error(ignoreException);
            throw new DAOException(ignoreException.toString());
        } catch (InvalidMessageException ignoreException) {
            this.generalLog.error(ignoreException);
            throw new DAOException(ignoreException.toString());
        }
    }

    /**
     * @param stockExchangeStatusCode
     * @param contractNumber
     * @param socialSecurityNumber
     * @param participantId
     * @param mediaCode
     * @param fundDistribution
     * @throws DAOException
     */
    public void validate(String stockExchangeStatusCode,
            String contractNumber, String socialSecurityNumber,
            String participantId, String mediaCode,
            FundToFundDistribution fundDistribution) throws DAOException {

        // Same flow as updateFundToFundTransfers but for a single distribution, and neither
        // request nor reply is written to the interaction log.
        MessagingServiceHome messagingServiceHome = getMessagingServiceHome();
        try {
            FundToFundValidateRequestMessage fundToFundValidateRequest = new FundToFundValidateRequestMessage(
                    stockExchangeStatusCode, contractNumber,
                    socialSecurityNumber, participantId,
                    mediaCode, fundDistribution);
            
            MessagingService messagingService = messagingServiceHome
                    .create();

            String responseMessage = messagingService
                    .sendRequestAndWaitForReply(fundToFundValidateRequest.toString());
            
            FundToFundValidateResponseMessage message = new FundToFundValidateResponseMessage(
                    responseMessage);
         
            int returnCode = message.getReturnCode();
            switch (returnCode) {
            // The adjustment is set to zero here so getMarketValueAdjustedAmount does not keep an
            // amount left by an earlier validate call.
            case FundToFundValidateResponseMessage.RETURN_CODE_OKAY: {

                setEffectiveTransferCalculationDate(message
                        .getEffectiveTransferCalculationDate());

                setMarketValueAdjustedAmount(new BigDecimal(0));

                setTransactionNumber(message.getApolloTransactionNumber());

                break;
            }
            // Same result fields as the success case, except that the adjustment amount comes from
            // the reply instead of being zero.
            case FundToFundValidateResponseMessage.RETURN_CODE_ESTIMATED_MARKET_VALUE_ADJUSTMENT:
            
                // Market value adjusted
                setEffectiveTransferCalculationDate(message
                                .getEffectiveTransferCalculationDate());

                setMarketValueAdjustedAmount(message.getMarketValueAdjustment());

                    setTransactionNumber(message.getApolloTransactionNumber());

                break;
            // A transfer from one guaranteed account to another is rejected with its own exception
            // type, after the same parameter logging as the other failure cases.
            case FundToFundValidateResponseMessage.RETURN_CODE_GUARANTEED_TO_GUARANTEED_TRANSFER:

                    generalLog
                            .error("Validate transfer for fund to fund was rejected "
                                    + "because the transaction involves transferring "
                                    + "money from one guaranteed account to another "
                                    + "Parameters: social security number = "
                                    + socialSecurityNumber
                                    + ", contract number = "
                                    + contractNumber
                                    + ", participant id = "
                                    + participantId
                                    + ". Return code = "
                                    + String.valueOf(returnCode));
                    throw new TransferGuaranteedToGuaranteedAccountDAOException(
                            "A transfer money from one guaranteed account to another.");

		    // The same duplicate return code handled by updateFundToFundTransfers is raised here
		    // as the same exception type, though with a different log text.
		    case FundToFundValidateResponseMessage.RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION:
					
		     generalLog.error("Validate multiple fund to fund transfers attempted for same business day." 
                        + "  Parameters: social security number = " + socialSecurityNumber
                        + ", contract number = " + contractNumber
                        + ", participant id = " + participantId
                        + ". Return code = " + String.valueOf(returnCode));
                throw new AnotherTransactionAlreadyPendingDAOException(
                        "Multiple inter-account transfers attempted for same business day."
                        + "  ");
	                
            // Any other return code fails validation with the generic exception; no result fields
            // are changed.
            default:
                generalLog.error(
                        "Unable to validate fund to fund transfer."
                                + " Parameters: social security number = "
                                + socialSecurityNumber + ", contract number = "
                                + contractNumber + ", participant id = "
                                + participantId + ". Return code = "
                                + String.valueOf(returnCode));
                throw new ApolloBackEndProblemDAOException(
                        "Unable to validate fund to fund transfer");
            }
        } catch (CreateException ignoreException) {
            this.generalLog.error(ignoreException);
            throw new DAOException(ignoreException.toString());
        } catch (RemoteException ignoreException) {
            this.generalLog.error(ignoreException);
            throw new DAOException(ignoreException.toString());
        } catch (MQException ignoreException) {
            this.generalLog.error(ignoreException);
            throw new DAOException(ignoreException.toString());
        } catch (InvalidMessageException ignoreException) {
            this.generalLog.error(ignoreException);
            throw new DAOException(ignoreException.toString());
        }
    }

    /**
     * Looks up the MessagingServiceHome through JNDI.
     */
    protected MessagingServiceHome getMessagingServiceHome() {
        // A new InitialContext is built on every call and nothing is cached. The home is bound
        // under its interface's fully qualified class name and is narrowed with
        // PortableRemoteObject, as RMI-IIOP remote references require before a cast.
        try {
            Context remoteContext = new InitialContext();
            return (MessagingServiceHome) PortableRemoteObject
                    .narrow(remoteContext.lookup(MessagingServiceHome.class
                            .getName()), MessagingServiceHome.class);
        } catch (ClassCastException ignoreException) {
            this.generalLog.error(ignoreException);
            throw new EJBException(ignoreException.toString());
        } catch (NamingException ignoreException) {
            this.generalLog.error(ignoreException);
            throw new EJBException(ignoreException.toString());
        }
    }

    /**
     * Invoked when logging is required.
     * 
     * @param principalName
     *            The name of the principal.
     * @param methodName
     * @param logData
     */
    private void logInteraction(String principalName, String methodName,
            String logData) {
        try {
            // Cloning leaves the shared template unchanged, so the fields set below belong to this
            // one entry.
            ServiceLogRecord record = (ServiceLogRecord) this.record.clone();
            record.setMethodName(methodName);
            record.setData(logData);
            record.setDate(new Date());
            record.setPrincipalName(principalName);

            interactionLog.error(record);
        } catch (CloneNotSupportedException ignoreException) {
            // A failed clone is logged and turned into the unchecked EJBException, which ends the
            // calling transfer method.
            this.generalLog.error(ignoreException);
            throw new EJBException(ignoreException.toString());
        }
    }
    
    /**
     * @return Returns the transactionNumber.
     */
    public String getTransactionNumber() {
        // Set only by a successful validate call.
        return transactionNumber;
    }

    /**
     * @param transactionNumber
     *            The transactionNumber to set.
     */
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
    /**
     * @return Returns the multipleTransactionNumbers.
     */
    public String[] getMultipleTransactionNumbers() {
        // Returns the array kept from the last successful updateFundToFundTransfers call, as the
        // getter returns the field itself.
        return multipleTransactionNumbers;
    }

    /**
     * @param multipleTransactionNumbers
     *            The multipleTransactionNumbers to set.
     */
    public void setMultipleTransactionNumbers(String[] multipleTransactionNumbers) {
        this.multipleTransactionNumbers = multipleTransactionNumbers;
    }
    
    /**
     * @return Returns the marketValueAdjustedAmount.
     */
    public BigDecimal getMarketValueAdjustedAmount() {
        // Zero after an okay validate result, or the reply's adjustment after an
        // estimated-adjustment result.
        return marketValueAdjustedAmount;
    }

    /**
     * @param marketValueAdjustedAmount
     *            The marketValueAdjustedAmount to set.
     */
    public void setMarketValueAdjustedAmount(BigDecimal marketValueAdjustedAmount) {
        this.marketValueAdjustedAmount = marketValueAdjustedAmount;
    }

    public java.util.Date getEffectiveDate() {
        // Set only by a successful updateFundToFundTransfers call.
        return effectiveDate;
    }

    public void setEffectiveDate(java.util.Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public java.util.Date getEffectiveTransferCalculationDate() {
        // Set only by validate; updateFundToFundTransfers takes its own date parameter and leaves
        // this field as it is.
        return effectiveTransferCalculationDate;
    }

    public void setEffectiveTransferCalculationDate(java.util.Date effectiveTransferCalculationDate) {
        this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
    }    

}
