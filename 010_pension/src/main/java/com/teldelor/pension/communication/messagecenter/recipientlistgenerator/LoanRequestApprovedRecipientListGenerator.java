/*
 * Builds the notification list for a loan request that was approved, declined or cancelled, using
 * event data loaded from the context's submission id. Two people are considered in turn: the
 * initiator, only when the participant did not start the request, and then the reviewer, unless
 * the reviewer has the initiator's profile id. Each is resolved through the inherited
 * getRecipient. When that returns null and the stored profile has a BundledGaCAR role, a recipient
 * built from the profile is passed to generateMatchedBGARecipientsList, which appends into the
 * same list.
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

/**
 *	This class generates recipient list for Loan Request Approved or Declined or Cancelled. 
 */
public class LoanRequestApprovedRecipientListGenerator extends RoleAndPermissionBasedRecipientListGenerator {

	public java.util.List<Recipient> generateRecipients(Map<Event.Context, Object> context, 
			MessageTemplate messageTemplate) throws SystemException {
		List<Recipient> recipientsList = new ArrayList<Recipient>();
		// SUBMISSION_ID must hold a Long: a missing entry fails on unboxing, and intValue keeps
		// only the low 32 bits, so 5000000000 becomes 705032704.
		int submissionId = (Integer) ((Long) context.get(Event.Context.SUBMISSION_ID)).intValue();
		int contractId = 0;
		if(context.get(Event.Context.CONTRACT_ID) != null){
			// Stays 0 when the context has no contract id; a value that is present must be an
			// Integer.
			contractId = (Integer)context.get(Event.Context.CONTRACT_ID);
		}
	    LoanEventData eventData = LoanObjectFactory.getInstance().getLoanDataHelper().getLoanDataForEventMessages(submissionId);
	    Recipient recp = null;

	    // for user-initiated loan request, the BO approving, denying and canceling the request
	    // should get the notification as well.
	    if (eventData.isNotParticipantInitiatedIndicator() && eventData.getInitiatorUserProfileId() != null) {
	        recp = getRecipient(context, messageTemplate, eventData.getInitiatorUserProfileId().longValue());
	        // Sometimes BO submits loan request for BGA initiator
	        if (recp == null) {
	            // This fallback runs only when getRecipient returns null; a missing profile, or a
	            // role other than BundledGaCAR, adds nothing for the initiator.
	            UserInfo ui = SecurityServiceDelegate.getInstance().getUserProfileByProfileId(eventData.getInitiatorUserProfileId().longValue());
	            if ((ui != null) && (ui.getRole() instanceof BundledGaCAR)) { 
	                recp = new RecipientImpl(new Long(ui.getProfileId()), ui.getFirstName(), ui.getLastName(), ui.getEmail(), ui.getRole());
	                generateMatchedBGARecipientsList(recipientsList,
							recp, contractId);
	             }
	        } else {
	        	recipientsList.add(recp);
	        }
	    }
	    
	    // A null initiator id never equals the reviewer id, so the reviewer is still processed in
	    // that case; when the two ids are equal, this whole block is skipped.
	    if ((eventData.getReviewerUserProfileId() != null) &&
	        !(eventData.getReviewerUserProfileId().equals(eventData.getInitiatorUserProfileId()))) {
	        recp = getRecipient(context, messageTemplate, eventData.getReviewerUserProfileId().longValue());
	        // Sometimes BO reviews loan request for BGA initiator
	        if (recp == null) {
	            UserInfo ui = SecurityServiceDelegate.getInstance().getUserProfileByProfileId(eventData.getReviewerUserProfileId().longValue());
	            if ((ui != null) && (ui.getRole() instanceof BundledGaCAR)) { 
	                recp = new RecipientImpl(new Long(ui.getProfileId()), ui.getFirstName(), ui.getLastName(), ui.getEmail(), ui.getRole());
	                generateMatchedBGARecipientsList(recipientsList, recp, contractId);
	             } 
	        } else {
	        	recipientsList.add(recp);
	        }
	    }
		// The list may be empty when neither person resolves to a recipient.
		return recipientsList;

	}
}
