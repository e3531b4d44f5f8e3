/*
 * Builds the recipient list for a withdrawal submission from its reviewer and the contract's BGA
 * recipients. The submission id from the event context selects the withdrawal metadata, which
 * supplies both the reviewer's profile id and the contract id. The reviewer is resolved through
 * the inherited getRecipient, and BGA users are appended by generateBGARecipientsList.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.withdrawal.delegate.WithdrawalServiceDelegate;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;
import com.teldelor.pension.util.log.LogUtility;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The WithdrawalReviewerRecipientListGenerator class generates the recipient list
 * for the reviewer of a withdrawal request, together with the BGA recipients of the contract.
 *
 */
public class WithdrawalReviewerRecipientListGenerator extends RoleAndPermissionBasedRecipientListGenerator
{
	private Logger logger = Logger.getLogger(WithdrawalReviewerRecipientListGenerator.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.communication.messagecenter.recipientlistgenerator
	 * .RecipientListGenerator
	 * #generateRecipients(java.util.Map,com.teldelor.pension
	 * .service.message.valueobject.MessageTemplate)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Recipient> generateRecipients(Map<Event.Context, Object> contextObjectMap, MessageTemplate messageTemplate)
			throws SystemException {
		final String methodName = "generateRecipients"; //$NON-NLS-1$

		LogUtility.logEntry(logger, methodName);
		List<Recipient> recipientList = super.generateRecipients(contextObjectMap, messageTemplate);

		// Only the parent's list object is reused; its role-based entries are cleared so they are
		// not part of the result.
		recipientList.clear();

		// A missing submission id in the context fails with a NullPointerException on intValue.
		int submissionId = ((Long) contextObjectMap.get(Event.Context.SUBMISSION_ID))
				.intValue();
		
		WithdrawalRequestMetaData withdrawalRequestMetaData = WithdrawalServiceDelegate.getInstance().getWithdrawalRequestMetaData(submissionId);

		Integer reviewerUserProfileId = withdrawalRequestMetaData.getReviewer();
		// With no reviewer assigned the reviewer step is skipped, but BGA recipients are still
		// added.
		if(reviewerUserProfileId != null)
		{
			Long userProfileId = reviewerUserProfileId.longValue();			
			Recipient recipient = getRecipient(contextObjectMap, messageTemplate,
					userProfileId);
			if (recipient != null) {
				recipientList.add(recipient);
			}
		}
				
		// Runs after the reviewer step, so a reviewer, if found, comes first in the list.
		generateBGARecipientsList(recipientList, withdrawalRequestMetaData.getContractId());

		if (logger.isDebugEnabled()) {
			logger.debug("Recipient List:\n" + recipientList);
		}

		LogUtility.logExit(logger, methodName);

		return recipientList;
	}
	
}
