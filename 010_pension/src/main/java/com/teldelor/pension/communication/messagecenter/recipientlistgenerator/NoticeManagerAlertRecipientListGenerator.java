/*
 * Narrows the inherited recipient list down to the profile in USER_PROFILE_ID. The superclass list
 * is computed first and the user is then loaded from the database. Entries are kept only when that
 * user's role is one of the six sponsor, trustee, signor, administrative, intermediary or
 * third-party administrator roles, and the entry's profile id matches.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 *	Generates the recipient list for a notice manager alert: only the user who set the alert,
 *	if that user is among the recipients found by the superclass.
 */
public class NoticeManagerAlertRecipientListGenerator extends RoleAndPermissionBasedRecipientListGenerator {
	/**
	 * One logger per generator instance, used only for entry and exit traces at debug level.
	 */
	private Logger logger = Logger.getLogger(NoticeManagerAlertRecipientListGenerator.class);
	public java.util.List<Recipient> generateRecipients(Map<Event.Context, Object> context, 
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateRecipients");
        }
		
		List<Recipient> recipients = new ArrayList<Recipient>();
		
		List<Recipient> allRecipients = super.generateRecipients(context, messageTemplate);
		
    	// USER_PROFILE_ID must be a Long; a missing entry fails on unboxing.
    	long userProfileId = ((Long)context.get(Event.Context.USER_PROFILE_ID)).longValue();
    	
    	UserInfo user = SecurityServiceDelegate.getInstance().getDatabaseUserByProfileId(userProfileId);

    	// Any other role returns an empty list, even if the user is among allRecipients.
    	if (user.getRole() instanceof PlanSponsorUser || user.getRole() instanceof Trustee 
    			|| user.getRole() instanceof AuthorizedSignor || user.getRole() instanceof AdministrativeContact 
    			|| user.getRole() instanceof IntermediaryContact|| user.getRole() instanceof ThirdPartyAdministrator) {
			// we need to find the initial submitter too
    		Iterator it = allRecipients.iterator();
    		Recipient rc;
    		while (it.hasNext()) {
    			rc = (Recipient)it.next();

    			// Every matching entry is kept, so a profile listed twice by the superclass
    			// appears twice in the result.
    			if (rc.getUserProfileId().equals(userProfileId))  
    				recipients.add(rc);
    		}
    	}

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- generateRecipients");
        }
		return recipients;

	}
}
