package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.LoanServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.util.LoanObjectFactory;
import com.teldelor.pension.service.loan.valueobject.LoanEventData;
import com.teldelor.pension.service.loan.valueobject.LoanSettings;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.security.role.BundledGaCAR;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * LoanRequestApprovalRecipientListGenerator is a implementation class for RecipientListGenerator
 * interface. This Class is specifically used to send messages when a
 * participant loan request is submitted for approval. This class will make
 * sure that the initiator of the loan will not get the message when the
 * initiator is not allowed to approve the loan.
 */
public class LoanRequestApprovalRecipientListGenerator extends
		RoleAndPermissionBasedRecipientListGenerator {

	@Override
	public List<Recipient> generateRecipients(
			Map<Event.Context, Object> context, MessageTemplate template)
			throws SystemException {

		List<Recipient> allRecipients = super
				.generateRecipients(context, template);

		// A copy, so that removing the initiator leaves the list from super untouched.
		List<Recipient> generatedRecipients = new ArrayList<Recipient>(allRecipients);
		List<Recipient> finalRecipientsList = new ArrayList<Recipient>();

		LoanSettings loanSettings = LoanServiceDelegate.getInstance()
				.getLoanSettings((Integer) context.get(Event.Context.CONTRACT_ID));
		// SUBMISSION_ID arrives as a Long and is narrowed to int.
		int submissionId = ((Long) context.get(Event.Context.SUBMISSION_ID)).intValue();

		LoanEventData eventData = LoanObjectFactory.getInstance()
				.getLoanDataHelper().getLoanDataForEventMessages(submissionId);

		// The Recipient who represents the Loan Requestor should not be added to the list of recipients.
		if (eventData.getInitiatorUserProfileId() != null
				&& !loanSettings.isInitiatorCanApproveLoan()) {

			for (Iterator allRecipient = generatedRecipients.iterator(); allRecipient
					.hasNext();) {

				Recipient recipient = (Recipient) allRecipient.next();

				// We've assumed that a single user doesn't have multiple roles at the same contract.
				// Therefore the following check should be sufficient to determine if the recipient
				// matches the loan requestor.
				if (recipient.getUserProfileId().equals(
						new Long(eventData.getInitiatorUserProfileId().intValue()))) {
					// Only the first match is removed. The break keeps the iterator from advancing
					// over the modified list, which would throw ConcurrentModificationException.
					generatedRecipients.remove(recipient);
					break;
				}

			}
		}
		
		// BundledGaCAR recipients are always excluded, whether or not the initiator was removed.
		for(Recipient rc:generatedRecipients){
			if(!(rc.getUserRole() instanceof BundledGaCAR)){
				finalRecipientsList.add(rc);
			}
		}

		return finalRecipientsList;
	}

}
