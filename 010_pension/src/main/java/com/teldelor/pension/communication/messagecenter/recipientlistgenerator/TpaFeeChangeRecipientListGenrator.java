/*
 * Sends the message only to the TPA user who last changed the fee on a loan submission. It reads
 * the loan for the context's contract and submission id as the plan sponsor system user. When the
 * loan records a fee-changing TPA profile id, that id goes to getRecipient, so the usual access
 * check decides. A missing id or a failed check yields an empty list.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.LoanService;
import com.teldelor.pension.service.loan.LoanServiceUtil;
import com.teldelor.pension.service.loan.valueobject.Loan;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.security.SystemUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TpaFeeChangeRecipientListGenrator extends RoleAndPermissionBasedRecipientListGenerator {

	@Override
	public List<Recipient> generateRecipients(final Map<Event.Context, Object> context, final MessageTemplate template) throws SystemException {
		LoanService loanService  = null;
		try {
			loanService = LoanServiceUtil.getLocalHome().create();
		} catch(Exception e) {
			// Any failure while creating the loan service is rethrown unchecked, not as
			// SystemException.
			throw new RuntimeException(e);
		}
		
		final Long submissionId = (Long)context.get(Event.Context.SUBMISSION_ID);
		final Integer contractId = (Integer)context.get(Event.Context.CONTRACT_ID);
		
		// The submission id must be in the context, because intValue() is called on it.
		final Loan loan = loanService.read(SystemUser.PLAN_SPONSOR.getProfileId(), contractId, submissionId.intValue());

		// The stored id is widened to Long for getRecipient, and a null id stays null.
		final Long lastFeeChangedByTpaProfileId = loan.getLastFeeChangedByTpaProfileId() == null
				? null : loan.getLastFeeChangedByTpaProfileId().longValue();
		
		final List<Recipient> recipients = new ArrayList<Recipient>();
		
		if (lastFeeChangedByTpaProfileId != null) {
			final Recipient recipient = getRecipient(context,template,lastFeeChangedByTpaProfileId);
			
			if (recipient != null) {
				recipients.add(recipient);
			}
		}

		return recipients;
	}
}
