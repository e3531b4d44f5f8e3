/*
 * Builds the list of people told that a withdrawal was denied: the initiator and, when different,
 * the reviewer, both read from the withdrawal metadata for the context's submission id. A
 * participant resolved by getRecipient is added directly. One who is not resolved but whose
 * profile has a BundledGaCAR role is replaced by the bundled GA/CAR recipients that
 * generateMatchedBGARecipientsList matches for that person on the contract.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.withdrawal.delegate.WithdrawalServiceDelegate;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;
import com.teldelor.pension.util.log.LogUtility;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;

/**
 *
 * Generates list of recipients in a contract with
 * Withdrawal Denied notification.
 *
 *
 */
public class WithdrawalDeniedRecipientListGenerator
		extends RoleAndPermissionBasedRecipientListGenerator {

	private Logger logger = Logger.getLogger(WithdrawalDeniedRecipientListGenerator.class);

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

		List<Recipient> recipients = super.generateRecipients(contextMap, messageTemplate);
		// Only the list object from the superclass call is kept; its entries are discarded so the
		// result holds just the participants added below.
		recipients.clear();

		// The submission id must be a Long in the context and is narrowed to int for the
		// withdrawal delegate.
		int submissionId = ((Long) contextMap.get(Event.Context.SUBMISSION_ID)).intValue();

		WithdrawalRequestMetaData withdrawalRequestMetaData =
				WithdrawalServiceDelegate.getInstance().getWithdrawalRequestMetaData(submissionId);

		Integer contractId = withdrawalRequestMetaData.getContractId();
		Integer initiatorUserProfileId= withdrawalRequestMetaData.getInitiator();
		Integer reviewerUserProfileId= withdrawalRequestMetaData.getReviewer();

		if ( initiatorUserProfileId != null )
		{
			Recipient initiatorRecipient = getRecipient (contextMap,messageTemplate, initiatorUserProfileId.longValue());

			if ( initiatorRecipient == null )
			{
				UserInfo userInfo = SecurityServiceDelegate.getInstance()
					.getUserProfileByProfileId(initiatorUserProfileId.longValue());

				if ( userInfo != null && userInfo.getRole() instanceof BundledGaCAR)
				{
					// The built recipient is not added itself; it only serves as the key for
					// matching bundled GA/CAR entries.
					initiatorRecipient =
							new RecipientImpl(Long.valueOf(userInfo.getProfileId()),
									userInfo.getFirstName(), userInfo.getLastName(),
									userInfo.getEmail(), userInfo.getRole());

					// Pick up the bundled GA/CAR recipients matching the initiator
					generateMatchedBGARecipientsList (recipients, initiatorRecipient ,contractId);
				}
			}
			else
			{
				recipients.add(initiatorRecipient);
			}
		}

		// ObjectUtils.equals treats two nulls as equal and a null against a value as unequal, so
		// with initiator 12 and reviewer 12 this step is skipped and no one is listed twice, while
		// with no initiator and reviewer 34 it runs.
		if ( reviewerUserProfileId != null
			 && !ObjectUtils.equals(initiatorUserProfileId, reviewerUserProfileId) )
		{
			Recipient reviewerRecipient = getRecipient (contextMap,messageTemplate, reviewerUserProfileId.longValue());

			if ( reviewerRecipient == null )
			{
				UserInfo userInfo = SecurityServiceDelegate.getInstance()
					.getUserProfileByProfileId(reviewerUserProfileId.longValue());

				if ( userInfo != null && userInfo.getRole() instanceof BundledGaCAR)
				{
					reviewerRecipient =
							new RecipientImpl(Long.valueOf(userInfo.getProfileId()),
									userInfo.getFirstName(), userInfo.getLastName(),
									userInfo.getEmail(), userInfo.getRole());

					// Pick up the bundled GA/CAR recipients matching the reviewer
					generateMatchedBGARecipientsList (recipients, reviewerRecipient ,contractId);
				}
			}
			else
			{
				// The reviewer must hold REVIEW_WITHDRAWALS on the contract only when an initiator
				// exists; with no initiator, a resolved reviewer is added without the check.
				boolean userHasPermission = true;

				// the review permission is checked only when there is an initiator
				if ( initiatorUserProfileId != null )
				{
					userHasPermission =
							checkUserPermission(contractId,  reviewerUserProfileId.longValue(),
									PermissionType.REVIEW_WITHDRAWALS);
				}

				if ( userHasPermission )
				{
					recipients.add(reviewerRecipient );
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Recipient List:\n" + recipients);
		}

		LogUtility.logExit(logger, methodName);

		return recipients;
	}

}
