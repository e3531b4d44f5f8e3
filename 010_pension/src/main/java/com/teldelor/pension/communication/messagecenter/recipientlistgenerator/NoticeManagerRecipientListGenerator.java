/*
 * Reduces the inherited recipient list to the user in USER_PROFILE_ID, with one of two paths
 * chosen by the user's stored role. A third-party administrator is resolved directly through
 * getRecipient for that profile. For any other user, the permission on the context's contract
 * supplies a role. Only for five sponsor-side roles are superclass entries kept, and only those
 * whose role id and profile id both match.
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
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
* This class generates the recipient list for a notice manager message. It takes the recipients of the
* "parent" folder (this happens in the superclass, RoleAndPermissionBasedRecipientListGenerator) and keeps only
* the "initial" submitter, if that user still has the correct role.
*/
public class NoticeManagerRecipientListGenerator extends RoleAndPermissionBasedRecipientListGenerator {
	private Logger logger = Logger.getLogger(NoticeManagerRecipientListGenerator.class);
	public java.util.List<Recipient> generateRecipients(Map<Event.Context, Object> context, 
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateRecipients");
        }
		
		List<Recipient> recipients = new ArrayList<Recipient>();
		
		List<Recipient> allRecipients = super.generateRecipients(context, messageTemplate);
		
		// Left null when the context has no contract id; it is used only for the contract
		// permission lookup below.
		Integer contractId = (Integer) context.get(Event.Context.CONTRACT_ID);
    	long userProfileId = ((Long)context.get(Event.Context.USER_PROFILE_ID)).longValue();
    	
    	UserInfo user = SecurityServiceDelegate.getInstance().getDatabaseUserByProfileId(userProfileId);

		// The role tested here is the one on the user record, not the contract permission role
		// used in the other branch.
		if (user.getRole() instanceof ThirdPartyAdministrator) {
			// we need to find the initial submitter too
			Recipient recp = getRecipient(context, messageTemplate, userProfileId);
	        
	        // A null result means the administrator gets no message, and the list stays empty.
	        if (recp != null)
	        	recipients.add(recp);
		} else {
			// The permission is not null-checked, so the user must hold a permission for this
			// contract.
			ContractPermission cp = user.getContractPermission(contractId);

			UserRole alertSetUserRole = cp.getRole();
			
			if (cp.getRole() instanceof PlanSponsorUser || cp.getRole() instanceof Trustee 
	    			|| cp.getRole() instanceof AuthorizedSignor || cp.getRole() instanceof AdministrativeContact 
	    			|| cp.getRole() instanceof IntermediaryContact) {
				// we need to find the initial submitter too
	    		Iterator it = allRecipients.iterator();
	    		Recipient rc;
	    		while (it.hasNext()) {
	    			rc = (Recipient)it.next();

	    			// Both ids must match: if user 42 set the alert as a Trustee, an entry for 42
	    			// under another role is skipped.
	    			if (rc.getUserRole().getRoleId().equals(alertSetUserRole.getRoleId()) && rc.getUserProfileId().equals(userProfileId))  
	    				recipients.add(rc);
	    		}
	    	}
		}

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- generateRecipients");
        }
		return recipients;

	}
}
