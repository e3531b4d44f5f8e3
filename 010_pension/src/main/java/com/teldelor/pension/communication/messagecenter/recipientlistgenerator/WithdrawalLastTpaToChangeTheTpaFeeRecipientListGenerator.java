/*
 * Builds the recipient list for a withdrawal submission, holding at most one user: the TPA user
 * recorded on the withdrawal request as the last to change the fee. The submission id is taken
 * from the event context, and the request is read under the submission system principal. The
 * stored user id is then turned into a profile id that the inherited getRecipient resolves.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.PrincipalFactory;
import com.teldelor.pension.service.security.SystemUser;
import com.teldelor.pension.service.withdrawal.delegate.WithdrawalServiceDelegate;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The WithdrawalLastTpaToChangeTheTpaFeeRecipientListGenerator class generates the recipient
 * list for the last TPA user who changed the TPA fee on a withdrawal request.
 *
 */
public class WithdrawalLastTpaToChangeTheTpaFeeRecipientListGenerator extends RoleAndPermissionBasedRecipientListGenerator
{
	private Logger logger = Logger.getLogger(WithdrawalLastTpaToChangeTheTpaFeeRecipientListGenerator.class);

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

		// The list from the parent generator is kept only as a container; clearing it drops its
		// role-based entries so the fee changer alone can be added.
		recipientList.clear();

		// The context must hold the submission id as a Long; a missing entry fails with a
		// NullPointerException on intValue.
		int submissionId = ((Long) contextObjectMap.get(Event.Context.SUBMISSION_ID)).intValue();
		Principal principal = PrincipalFactory.instance().getSystemPrincipal(SystemUser.SUBMISSION);
		WithdrawalRequest withdrawalRequest = WithdrawalServiceDelegate.getInstance().readWithdrawalRequestForView(submissionId, principal);
		
		// The last TPA user to change the fee, if any, is added to the list of recipients.
		BigDecimal lastFeeChangeByTPAUserId = withdrawalRequest.getLastFeeChangeByTPAUserID();
		// A null id means no TPA user changed the fee, and an empty list is returned.
		if (lastFeeChangeByTPAUserId != null) 
		{
			// longValue drops any fractional part of the stored id, so 1234 becomes 1234L.
			Long userProfileId = lastFeeChangeByTPAUserId.longValue();			
			Recipient recipient = getRecipient(contextObjectMap, messageTemplate,
					userProfileId);

			// getRecipient can yield null, in which case nothing is added and the list stays
			// empty.
			if (recipient != null) {
				recipientList.add(recipient);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Recipient List:\n" + recipientList);
		}

		LogUtility.logExit(logger, methodName);

		return recipientList;
	}
}
