/*
 * Narrows the bounced-back-email check for TPA users so that it passes only for users who lack the
 * manage-TPA-users permission in the firm named by the event. The public validateCustomRules first
 * runs the inherited rules. Only if they pass does it run a private one-argument overload, which
 * loads the user's firms through SecurityServiceDelegate and scans them. A false from either step
 * means the message template is not used for the event.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.BouncedBackEmailForTpaUserEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.log4j.Logger;

/**
 * This class can validate contexts that represent a BouncedBackEmailForTpaUser event.
 *
 */
public class BouncedBackEmailForTpaUserManagerContextValidator extends BouncedBackEmailForTpaUserContextValidator{

    private Logger logger = Logger.getLogger(BouncedBackEmailForTpaUserManagerContextValidator.class);

    /**
    * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidatorImpl#validateCustomRules(com.teldelor.pension.event.Event, com.teldelor.pension.service.message.valueobject.MessageTemplate)
    */
    public boolean validateCustomRules(Event event, MessageTemplate messageTemplate)
        throws SystemException {

    	LogUtility.logEntry(logger, "validateCustomRules");
        boolean isValid = super.validateCustomRules(event, messageTemplate);
        if (isValid) {
            // Resolves by arity to the private single-argument overload below, not to this method
            // again, so there is no recursion.
            isValid = validateCustomRules(event);
        }
    	LogUtility.logExit(logger, "validateCustomRules");
        return isValid;
    }

    /**
     * Returns false when the user has the manage TPA users permission in the event's TPA firm.
     */
    private boolean validateCustomRules(Event event)
            throws SystemException, UnrecoverableEventException {

        LogUtility.logEntry(logger, "validateCustomRules");
        if (!(event instanceof BouncedBackEmailForTpaUserEvent)) {
            throw new UnrecoverableEventException("Event is not instance of BouncedBackEmailForPlanSponsorUserEvent:" + event.toString());
        }

        boolean isValid = true;
        
    	BouncedBackEmailForTpaUserEvent bbEmailForTpaUserEvent = (BouncedBackEmailForTpaUserEvent) event;
        int tpaFirmId = bbEmailForTpaUserEvent.getTpaFirmId();

       	// The user is looked up by the profile id carried on the event, and only the firms on the
       	// returned UserInfo take part in the decision.
       	UserInfo userInfo = SecurityServiceDelegate.getInstance()
				.getDatabaseUserByProfileId(bbEmailForTpaUserEvent.getUserProfileId());
       	TPAFirmInfo[] tpaFirms = userInfo.getTpaFirms();
        // Every firm is scanned, and a match can only turn isValid to false. An empty firm list
        // therefore yields true. For firms with ids 7 and 12 and an event firm id of 12, the
        // result is false only if firm 12's role has MANAGE_TPA_USERS.
        for (int i = 0, len = tpaFirms.length; i < len; i++) {
            // The && short-circuit means the contract permission and role are read only for the
            // firm whose id matches the event's.
            if ((tpaFirms[i].getId() == tpaFirmId) && 
        		(tpaFirms[i].getContractPermission().getRole().hasPermission(
            								PermissionType.MANAGE_TPA_USERS)) ) {
            	isValid = false;
            }
        }

        
        LogUtility.logExit(logger, "validateCustomRules");
        
        return isValid;
    }

}
