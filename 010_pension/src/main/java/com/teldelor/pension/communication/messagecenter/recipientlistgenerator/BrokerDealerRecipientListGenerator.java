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

/**
 * Broker dealer implementation that generates the users of the contract in the
 * event context, or all brokers and assistants when no contract is given
 * 
 */
public class BrokerDealerRecipientListGenerator extends RecipientListGeneratorImpl {
    /**
     * @exception SystemException
     *                if any error running the method
     * @see RecipientListGenerator#generateRecipients(java.util.Map,
     *      MessageTemplate)
     */
    @Override
    public List<Recipient> generateRecipients(Map<Event.Context, Object> context,
            MessageTemplate template) throws SystemException {
        // The context must hold the contract id as an Integer, otherwise the cast fails.
        Integer contractId = (Integer) context
                .get(Event.Context.CONTRACT_ID);
        List<BDBaseUserProfileValueObject> users = null;
        // Without a contract id, every broker and assistant becomes a recipient, not only those
        // tied to one contract.
        if(contractId != null){
            users = BDSystemSecurityServiceDelegate.getInstance().getUserByContract(contractId);
        }else{
            users = BDSystemSecurityServiceDelegate.getInstance().getBrokerAndAssitants();
        }
        return convertToRecipient(users);

    }
    /**
     * Convert a List of BDBaseUserProfileValueObject(s) to a List of Recipient(s)
     * 
     * @param users a List of BDBaseUserProfileValueObject(s)
     * @return a List of Recipient(s)
     */
	private List<Recipient> convertToRecipient(List<BDBaseUserProfileValueObject> users) {
		// Assumes the service returns a list, possibly empty, never null.
		List<Recipient> recipients = new ArrayList<Recipient>(users.size());
        for(BDBaseUserProfileValueObject u:users){
            // Recipients built here carry no user role, only profile id, names and email address.
            Recipient r = new RecipientImpl(Long.valueOf(u.getUserProfileId()),u.getFirstName(), u.getLastName(), u.getEmailAddress(), null);
            recipients.add(r);
        }
		return recipients;
	}

    /**
     * @exception SystemException
     *                if any error running the method
     * @see RecipientListGenerator#getPotentialRecipients(java.util.Map,
     *      MessageTemplate)
     */
    @Override
    public List<Recipient> getPotentialRecipients(Map<Event.Context, Object> context,
            MessageTemplate template) throws SystemException {
        // Returns null rather than an empty list, so callers must check for null before iterating.
        return null;
    }

    /**
     * @see RecipientListGenerator#isAccessible(MessageTemplate, String, List,
     *      boolean, List, Long, int)
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean isAccessible(MessageTemplate messageTemplate, 
						            String role, List<String> userRolePermissions, 
						            boolean isTPAStaffPlan, 
						            List<MessageSecurityRule> messageSecurityRules, 
						            Long userProfileId, 
						            int contractId) throws SystemException {
        // Denies access for every template, role, user and contract.
        return false;
    }

}
