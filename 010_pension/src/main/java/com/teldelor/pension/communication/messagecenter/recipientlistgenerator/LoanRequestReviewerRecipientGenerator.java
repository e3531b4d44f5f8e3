/*
 * Builds the notification list for a loan request's reviewer. The event data is loaded by
 * submission id, and its reviewer is resolved through the inherited getRecipient. When that
 * returns null and the stored profile has a BundledGaCAR role, generateMatchedBGARecipientsList is
 * used instead. Only the reviewer is considered, so the list is empty when no reviewer id is
 * recorded.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.util.LoanObjectFactory;
import com.teldelor.pension.service.loan.valueobject.LoanEventData;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoanRequestReviewerRecipientGenerator extends RoleAndPermissionBasedRecipientListGenerator {

	public java.util.List<Recipient> generateRecipients(Map<Event.Context, Object> context, 
			MessageTemplate messageTemplate) throws SystemException {
		List<Recipient> recipientsList = new ArrayList<Recipient> ();
		// A missing or non-Long SUBMISSION_ID entry throws here, before any lookup is made.
		int submissionId = (Integer) ((Long) context.get(Event.Context.SUBMISSION_ID)).intValue();
	    LoanEventData eventData = LoanObjectFactory.getInstance().getLoanDataHelper().getLoanDataForEventMessages(submissionId);
	    // Defaults to 0 when absent, and is only used by the BGA matching below.
	    int contractId = 0;
		if(context.get(Event.Context.CONTRACT_ID) != null){
			contractId = (Integer)context.get(Event.Context.CONTRACT_ID);
		}

	    Recipient recp = null;
	    if (eventData.getReviewerUserProfileId() != null) {
	        recp = getRecipient(context, messageTemplate, eventData.getReviewerUserProfileId().longValue());
	        // no direct recipient: a BGA reviewer is resolved through the matched BGA list
	        if (recp == null) {
	            // Reached only when getRecipient returns null; a non-BGA role or a missing profile
	            // leaves the list empty.
	            UserInfo ui = SecurityServiceDelegate.getInstance().getUserProfileByProfileId(eventData.getReviewerUserProfileId().longValue());
	            if ((ui != null) &&  (ui.getRole() instanceof BundledGaCAR)) { 
	                recp = new RecipientImpl(new Long(ui.getProfileId()), ui.getFirstName(), ui.getLastName(), ui.getEmail(), ui.getRole());
	                generateMatchedBGARecipientsList(recipientsList, recp, contractId);
	             } 
	        } else {
	        	recipientsList.add(recp);
	        }
	    }  

		return recipientsList;

	}
}
