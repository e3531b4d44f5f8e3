package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class extends the functionality of super class and at the same time 
 * it removes the user given in the event context from the recipient list 
 * 
 */
public class BouncedBackEmailForPlanSponsorUserManagerRecipientListGenerator extends
		SecurityRoleHierarchyBasedRecipientGenerator {

	private Logger logger = Logger
			.getLogger(BouncedBackEmailForPlanSponsorUserManagerRecipientListGenerator.class);

	/**
	 * This method is used to generate the recipient list without the user
	 * given in the event context
	 * 
	 * @param context
	 * @param template
	 * @return List<Recipient>
	 * @throws SystemException
	 */
	@Override
	public List<Recipient> generateRecipients(
			Map<Event.Context, Object> context, MessageTemplate template)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> generateRecipients");
		}
        List<Recipient> generatedRecipients = null;
        
		// Must be stored as a Long; equals never matches an Integer with the same value.
		Long userProfileId = (Long) context.get(Event.Context.USER_PROFILE_ID);

        // call parent class generate recipient method
        generatedRecipients = super.generateRecipients(context, template);

        // find the user of the event context,
        // if found, remove that user from the recipient list
        if (generatedRecipients != null) {
            // A null list from the parent is returned unchanged.
            for (Recipient recipient : generatedRecipients)
            {
            	if (recipient.getUserProfileId().equals(userProfileId)){
            		// Removes only the first match. The break is required, since continuing the
            		// for-each after remove would typically throw ConcurrentModificationException.
            		generatedRecipients.remove(recipient);
                    break;
                }
 		}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- generateRecipients");
		}
		return generatedRecipients;
	}
}
