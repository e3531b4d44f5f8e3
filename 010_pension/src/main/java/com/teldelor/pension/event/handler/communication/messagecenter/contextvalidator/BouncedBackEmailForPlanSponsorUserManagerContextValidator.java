package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.BouncedBackEmailForPlanSponsorUserEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.log4j.Logger;

/**
 * This class acts as validation for the 'Bounced Back Email' event of a
 * plan sponsor user, to be sent to the user's manager.
 * 
 *
 */
public class BouncedBackEmailForPlanSponsorUserManagerContextValidator extends BouncedBackEmailForPlanSponsorUserContextValidator {
    private Logger logger = Logger.getLogger(BouncedBackEmailForPlanSponsorUserManagerContextValidator.class);


    /**
     * This method acts as the wrapper for super class's validation routine and
     * validation is performed inside the event cycle. This method tests
     * specific to this event of <code>BouncedBackEmailForPlanSponsorUserEvent</code>.
     * 
     * <li>
     * The event is ignored if the user is a plan sponsor user who has the
     * permission to manage external users on the contract.</li>
     * 
     * @param event
     *            The event in-flight.
     * 
     * @param template
     *            The <code>MessageTemplate</code> for this message.
     * 
     * @throws UnrecoverableEventException
     *             If the event is not of type
     *             <code>BouncedBackEmailForPlanSponsorUserEvent</code>
     * @throws SystemException
     */
    public boolean validateCustomRules(Event event, MessageTemplate template)
            throws SystemException {
        LogUtility.logEntry(logger, "validateCustomRules");
        // The inherited checks, including the email validation, run first. This rule can only turn
        // a true result into false, never the reverse.
        boolean isValid = super.validateCustomRules(event, template);
        // check the data set for the specific to this message
        if (isValid) {
            // This binds to this class's private overload, not the one in the superclass.
            isValid = validateCustomRules(event);
        } 
        LogUtility.logExit(logger, "validateCustomRules");
        return isValid;
    }

    private boolean validateCustomRules(Event event) throws SystemException,
            UnrecoverableEventException {
        LogUtility.logEntry(logger, "validateCustomRules");    
        // check which event type is being processed
        if (!(event instanceof BouncedBackEmailForPlanSponsorUserEvent)) {
            throw new UnrecoverableEventException(
                    "Event is not instance of BouncedBackEmailForPlanSponsorUser" + "Event:" + event.toString());
        }
        // Defaults to true, so only the permission check below can reject the event.
        boolean isValid = true;
        
        BouncedBackEmailForPlanSponsorUserEvent bbForPlanSponsorUserEvent = ((BouncedBackEmailForPlanSponsorUserEvent) event);
        // The user is read by the profile id carried on the event.
        UserInfo user = SecurityServiceDelegate.getInstance().getDatabaseUserByProfileId(bbForPlanSponsorUserEvent.getUserProfileId());

        // The permission is the one held on the event's contract, not on any other contract of the
        // user.
        ContractPermission cp = user.getContractPermission(bbForPlanSponsorUserEvent.getContractId());
        // A plan sponsor user who can manage external users on this contract is skipped, so no
        // message goes out for them. Other roles, or users without the permission, pass.
        if (cp.getRole() instanceof PlanSponsorUser && cp.getRole().hasPermission(PermissionType.MANAGE_EXTERNAL_USERS)){
        	isValid = false;
        }

        LogUtility.logExit(logger, "validateCustomRules");
        return isValid;
    }
}
