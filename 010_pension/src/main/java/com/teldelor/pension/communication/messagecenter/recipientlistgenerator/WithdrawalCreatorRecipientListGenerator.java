/*
 * Builds the recipient list for a withdrawal request's initiator together with bundled GA/CAR
 * recipients for its contract. It does not start from the parent's rule-based list. Instead, the
 * submission id in the context selects the withdrawal metadata, and the initiator is resolved
 * through getRecipient. generateBGARecipientsList then works on the same list with the contract
 * id.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.withdrawal.delegate.WithdrawalServiceDelegate;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 
 * Generates list of recipients made of the initiator of a
 * withdrawal request and the contract's bundled GA/CAR recipients.
 * 
 * 
 */
public class WithdrawalCreatorRecipientListGenerator 
extends RoleAndPermissionBasedRecipientListGenerator {
	
	private Logger logger = Logger.getLogger(WithdrawalCreatorRecipientListGenerator.class);

/**
 * @see com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator#generateRecipients (Map<Event.Context, Object>,
 *      MessageTemplate)
 */
@Override
public List<Recipient> generateRecipients(
		Map<Event.Context, Object> contextMap, MessageTemplate messageTemplate)
		throws SystemException {
	final String methodName = "generateRecipients";
	LogUtility.logEntry(this.logger, methodName);
	
	List<Recipient> recipients = new ArrayList<Recipient>(1);
	recipients.clear();
	
	// Requires a Long under SUBMISSION_ID; a missing entry throws NullPointerException when
	// intValue is called.
	Integer submissionId = ((Long) contextMap.get(Event.Context.SUBMISSION_ID)).intValue();
	
	WithdrawalRequestMetaData withdrawalRequestMetaData = 
			WithdrawalServiceDelegate.getInstance().getWithdrawalRequestMetaData(submissionId);
	
	Integer initiatorUserProfileId= withdrawalRequestMetaData.getInitiator();
	Integer contractId = withdrawalRequestMetaData.getContractId();
	
	if ( initiatorUserProfileId != null )
	{
		Recipient recipient = getRecipient (contextMap,messageTemplate, initiatorUserProfileId.longValue());
		
		// The initiator is added only when getRecipient resolves them; unlike the
		// denied-withdrawal generator, there is no BundledGaCAR profile fallback here.
		if ( recipient != null )
		{
			recipients.add(recipient);
		}
	}
	
	// Runs even when no initiator was added, so the result may hold only bundled GA/CAR entries.
	generateBGARecipientsList (recipients, contractId);
	
	if (logger.isDebugEnabled()) {
		logger.debug("Recipient List:\n" + recipients);
	}

	LogUtility.logExit(logger, methodName);
	
	return recipients;
}

}
