/*
 * Fetches an ad hoc rate of return for one participant's contract over a date range. execute first
 * checks that the principal may act for the profile and that the online system is up. It then
 * reads the participant id from the participation entity, and the product, client, proposal and
 * plan type from the contract entity. requestAdhocROR packs these values into a request message,
 * sends it through the messaging service and waits for the reply text, which createOutput turns
 * into an AdhocROROutput. Lookup and transport failures surface as EJBException, while refusals
 * and coded reply errors surface as AdhocRORException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AdhocRORException;
import com.teldelor.pension.service.account.SystemUnavailableException;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ParticipantData;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.message.AdhocRORRequestMessage;
import com.teldelor.pension.service.account.message.AdhocRORResponseMessage;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.messaging.MessagingException;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceLookup;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQInvalidMessageException;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * This class contains the runtime behavior for accessing the RDC Adhoc RORTransaction.
 * 
 */
public class AdhocRORTransactionBean extends BaseTransactionBean   {
    
	/**
	 * Method execute. Requests the adhoc rate of return.
	 * @param principal
	 * @param startDate
	 * @param endDate
	 * @param profileId
	 * @param contractNumber
	 * @return AdhocROROutput
	 */
	 
	public AdhocROROutput execute(
		CustomerServicePrincipal principal,
		Date startDate,
		Date endDate,
		String profileId,
		String contractNumber)
		throws SystemUnavailableException, EJBException, AdhocRORException {

	    // Defaults for the request fields. Each one is overwritten by the lookups below before the
	    // request is built, because any lookup failure throws out of the method instead of falling
	    // through.
	    final String EMPTY_STRING = "";
	    // Used only for the two entity lookups and holds the same value as contractNumber. The
	    // original contractNumber is what getPlanTypeCode receives and what goes into the request
	    // message.
	    String contractNumberForDataRequestMessage = contractNumber;
		String productId = EMPTY_STRING;
		String participantId = EMPTY_STRING;
		String proposalNumber = EMPTY_STRING;
		String planTypeCode = EMPTY_STRING;
		String clientId = EMPTY_STRING;

		// Authorisation comes first, so a refused user gets an AdhocRORException that names the
		// principal, profile and contract before any availability check or entity lookup runs.
		if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
			String message = "User " + principal + " not allowed to execute adhoc rate of return transaction for profileId "
					+ profileId + " and contractNumber " + contractNumber;
			generalLog.info(message);
			throw new AdhocRORException(message);
		}

		// Check that the online system is available and throw an exception if not.
		checkSystemAvailability();

		// Given the profileId, obtain the participantId
		try {
			// The participation is found by profile and contract. A missing row (FinderException)
			// or a remote failure is logged and rethrown as an EJBException built from the
			// original exception's string form.
			ParticipationEntity participant =
				getParticipationEntityByProfileId(profileId, contractNumberForDataRequestMessage);
			ParticipantData participantData = participant.getParticipantData();
			participantId = participantData.getParticipantId();
		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}

		// Given the contract number, obtain the proposalNumber
		ContractEntity contract = getContractEntity(contractNumberForDataRequestMessage);
		// productId and planTypeCode come from the contract itself, while clientId and
		// proposalNumber come from its additional contract data. Any finder or remote failure here
		// ends the call as an EJBException before a request is sent.
		try {
			productId = contract.getProductId();
			AdditionalContractData contractData = contract.getAdditionalContractData();
			clientId = contractData.getClientId();
			proposalNumber =contractData.getProposalNumber();
			planTypeCode = contract.getPlanTypeCode( contractNumber);
		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}

		// Given the required parameters, request the Adhoc RORs

		return requestAdhocROR(startDate, endDate, contractNumber, proposalNumber, participantId, planTypeCode, productId, clientId );
	}

	/**
	 * Method requestAdhocROR.
	 * @param startDate
	 * @param endDate
	 * @param contractNumber
	 * @param proposalNumber
	 * @param participantId
	 * @param planTypeCode
	 * @param productId
	 * @param clientId
	 * @return AdhocROROutput
	 */
	protected AdhocROROutput requestAdhocROR(
		Date startDate,
		Date endDate,
		String contractNumber,
		String proposalNumber,
		String participantId,
		String planTypeCode,
		String productId,
		String clientId)
		throws EJBException, AdhocRORException {

	    String reply = null;
	    AdhocRORResponseMessage responseMessage = null;


		// Send the message and receive the reply via mq series.
		try {
		    // Building the message, looking up the messaging service and sending it share one try
		    // block. A failure in any of them (MQ, messaging, create or remote) is logged and
		    // becomes an EJBException.
		    AdhocRORRequestMessage requestMessage =
				new AdhocRORRequestMessage(
					startDate,
					endDate,
					contractNumber,
					proposalNumber,
					participantId,
					planTypeCode,
					productId,
					clientId
					);
			MessagingService messagingService =
				MessagingServiceLookup.getInstance().getMessagingService();
			// Blocks until a reply arrives. The request goes out as the message's string form, and
			// the raw reply text is parsed in the next step.
			reply = messagingService.sendRequestAndWaitForReply(requestMessage.toString());
		} catch (MQException mqe) {
			generalLog.error(mqe);
			throw new EJBException(mqe.toString());
		} catch (MessagingException me) {
			generalLog.error(me);
			throw new EJBException(me.toString());
		} catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce.toString());
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re.toString());
		}

		// Parse the reply
		try {
			// Parsing is kept separate from sending. An MQInvalidMessageException becomes an
			// AdhocRORException that carries its error code for the caller. Any other
			// InvalidMessageException is treated as a system error and wrapped in an EJBException.
			responseMessage =
				new AdhocRORResponseMessage(reply);
 		} catch (MQInvalidMessageException mqime) {
	 	    generalLog.error(mqime);
	 	   	int errorCode = mqime.getCode();
			throw new AdhocRORException(errorCode, mqime.toString());
		} catch (InvalidMessageException ime) {
		 	generalLog.error(ime);
		 	throw new EJBException(ime.toString());
		}
				
		// Convert the parsed reply to an AdhocROROutput object.
		return createOutput(responseMessage);
	}


	/**
	 * Method createOutput.
	 * @param responseMessage
	 * @return AdhocROROutput
	 */
	protected AdhocROROutput createOutput(final AdhocRORResponseMessage responseMessage ) {
		// The rate of return is always copied into the output. The error fields stay unset unless
		// the reply's message number is non-zero.
		AdhocROROutput arOutput = new AdhocROROutput();
		BigDecimal rateOfReturn = responseMessage.getRateOfReturn();
		arOutput.setRateOfReturn(rateOfReturn);
		String errorCodeStr = responseMessage.getMessageNumber();
		// The message number is parsed as a decimal int. For example, "0000" gives 0 and leaves
		// the error fields unset, while "0042" gives 42, so code 42 is stored along with the
		// message type and text. A null or non-numeric number makes parseInt throw
		// NumberFormatException.
		int errorCode = Integer.parseInt( errorCodeStr);
        if ( errorCode != 0)
        {
            arOutput.setErrorCode(errorCode);
    	    arOutput.setErrorType(responseMessage.getMessageType());
	        arOutput.setErrorMessage(responseMessage.getMessageText());
        }
		return arOutput;
	}

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
	}

}
