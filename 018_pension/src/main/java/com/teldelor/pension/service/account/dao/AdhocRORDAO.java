/*
 * Requests an ad hoc rate of return from a remote host over the messaging service and returns the
 * figure parsed from its reply. The dates and identifiers go into an AdhocRORRequestMessage, whose
 * text is sent through the service from MessagingServiceLookup; the reply string is then parsed by
 * AdhocRORResponseMessage. Send-side failures surface as DAOException, while a reply that fails to
 * parse surfaces as GeneralMQException, which carries the host's error code where the parse
 * supplied one.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.message.AdhocRORRequestMessage;
import com.teldelor.pension.service.account.message.AdhocRORResponseMessage;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceLookup;
import com.teldelor.pension.service.util.message.GeneralMQException;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQInvalidMessageException;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;

import org.apache.log4j.Category;

public class AdhocRORDAO {
    
    /**
     * Logger keyed by the runtime class, so a subclass logs under its own name.
     */
    private Category generalLog = Category.getInstance(getClass());
    

    /**
     * Sending and parsing sit in two separate try blocks, so delivery failures and bad replies
     * reach the caller as different exception types.
     */
    public BigDecimal requestAdhocROR( Date startDate, Date endDate,
                                       String contractNumber,
                                       String proposalNumber,
                                       String participantId,
                                       String planTypeCode,
                                       String productId,
                                       String clientId ) throws DAOException, MQException {
        String
            reply = null;
        BigDecimal
            rateOfReturn = null;
        AdhocRORResponseMessage
            responseMessage = null;
        MessagingService
            messagingService;

        try {
            // Send the request and wait for the reply
            AdhocRORRequestMessage
                requestMessage = new AdhocRORRequestMessage ( startDate, endDate, contractNumber,
                                                              proposalNumber, participantId, planTypeCode, 
                                                              productId, clientId );
            // The service is fetched on every call rather than held in a field; failures creating
            // it arrive as CreateException or RemoteException below.
            messagingService = MessagingServiceLookup.getInstance().getMessagingService();
            
            reply = messagingService.sendRequestAndWaitForReply( requestMessage.toString() );
        } catch( MQException mqe ) {
            generalLog.error( mqe );
            // Each send-side failure is logged, then rewrapped as a DAOException built from the
            // cause's toString text alone, so the original exception object is not chained.
            throw new DAOException( mqe.toString() );
        } catch(CreateException ce) {
            generalLog.error( ce );
            throw new DAOException( ce.toString() );
        } catch(RemoteException re) {
            generalLog.error( re );
            throw new DAOException( re.toString() );
        }
        
        // Parse the reply message, check for errors and return the data.
        try {
            // Reached only when the send returned without throwing, so reply holds whatever the
            // messaging service handed back.
            responseMessage = new AdhocRORResponseMessage( reply );
        } catch( InvalidMessageException ime ) {
            generalLog.error( ime );
            GeneralMQException 
                gmqe = new GeneralMQException( ime.toString() );
            // A reply whose header carries the host's error code is refused by the parse, and the
            // exception keeps that code.
            if( ime instanceof MQInvalidMessageException ) {
                gmqe.setCode( ( ( MQInvalidMessageException ) ime ).getCode() );
            }
            throw gmqe;
        }
        
        // Return the rate of return from the response message.
        rateOfReturn = responseMessage.getRateOfReturn();
        
        return rateOfReturn;
    }
}
