/*
 * Builds recipients from broker-dealer user profiles rather than from contract roles. It reads the
 * producer code from the event context, fetches the broker and assistants for it through the BD
 * security delegate, and copies each profile into a RecipientImpl. getPotentialRecipients returns
 * null, and isAccessible answers false for every template and user, so generateRecipients is the
 * only method here that yields users.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.bd.valueobject.BDBaseUserProfileValueObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FundCheckBrokerDealerRecipientListGenerator extends RecipientListGeneratorImpl{

	@Override
	public List<Recipient> getPotentialRecipients(
			Map<Event.Context, Object> context, MessageTemplate template)
			throws SystemException {
		return null;
	}

	@Override
	public List<Recipient> generateRecipients(Map<Event.Context, Object> context,
			MessageTemplate template) throws SystemException {
		
		// The producer code must be stored in the context as an Integer, or the cast throws
		// ClassCastException.
		Integer producerCode = (Integer) context.get(Event.Context.PRODUCER_CODE);		
		List<BDBaseUserProfileValueObject> users = null;
		
		users = BDSystemSecurityServiceDelegate.getInstance().
					getBrokerAndAssitantsByProducerCode(producerCode);
		
		return convertToRecipient(users);
	}

	@Override
	public boolean isAccessible(MessageTemplate messageTemplate,
			String role, List<String> userRolePermissions,
			boolean isTPAStaffPlan,
			List<MessageSecurityRule> messageSecurityRules,
			Long userProfileId, int contractId) throws SystemException {
		return false;
	}
	
	private List<Recipient> convertToRecipient(List<BDBaseUserProfileValueObject> users) {
		// Expects a non-null list from the delegate; an empty list gives an empty result, and the
		// capacity matches the input so no resizing occurs.
		List<Recipient> recipients = new ArrayList<Recipient>(users.size());
		for (BDBaseUserProfileValueObject u : users) {
			// BD user recipients carry no UserRole
			Recipient r = new RecipientImpl(Long.valueOf(u.getUserProfileId()), u.getFirstName(),
					u.getLastName(), u.getEmailAddress(), null);
			recipients.add(r);
		}
		return recipients;
	}
}
