/*
 * Decides whether a change to a plan sponsor user's permissions on a contract warrants a message.
 * Each overridden check runs the superclass check first and adds its own only when that passed.
 * Parameters must carry a positive initiator and the context must carry a user profile id. The
 * custom rules require an internal-user initiator plus at least one added or removed permission
 * that survives SecurityUtil filtering for the affected user's role on the contract, with both
 * users looked up by profile id through DataRetrievalUtil.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.communication.messagecenter.util.SecurityUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.PlanSponsorUserPermissionsChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * ContextValidator for PlanSponsorUserPermissionsChangedEvent. Validations that
 * have to be performed before generating a message for the event is implemented
 * here.
 */
public class PlanSponsorUserPermissionsChangedContextValidator extends
        DataDrivenContextValidator {

    private Logger logger = Logger
            .getLogger(PlanSponsorUserPermissionsChangedContextValidator.class);

    /**
     * checks if a notification has to sent for this event.
     */
    @Override
    public boolean validateCustomRules(Event event,
            MessageTemplate messageTemplate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateCustomRules");
        }
        // The event-specific rules, with their user and permission lookups, run only after the
        // superclass custom rules pass.
        boolean isValid = super.validateCustomRules(event, messageTemplate);
        if (isValid) {
            isValid = validateMessageGenerationRules(event);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateCustomRules");
        }
        return isValid;
    }

    /*
     * Requires the user profile id context in addition to the base checks.
     */
    @Override
    public boolean validateContext(Map<Event.Context, Object> context,
            MessageTemplate messageTemplate)
            throws InsufficientContextException,
            InsufficientContractContextException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateContext");
        }
        boolean isValid = super.validateContext(context, messageTemplate);
        // Checked only when the base context passed; a missing user profile id then throws instead
        // of returning false.
        if (isValid && context.get(Event.Context.USER_PROFILE_ID) == null) {
            throw new InsufficientContextException("user profile id context is missing");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateContext");
        }
        return isValid;
    }

    /**
     * Returns false, not an exception, when the initiator or target user is not found or the
     * initiator is not an InternalUser; it throws only for a wrong event type or a contract
     * permission without a role.
     */
    private boolean validateMessageGenerationRules(Event event)
            throws SystemException,
            UnrecoverableEventException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateMessageGenerationRules");
        }
        if (!(event instanceof PlanSponsorUserPermissionsChangedEvent)) {
            throw new UnrecoverableEventException(
                    "Event is not instance of PlanSponsorUserPermissionsChangedEvent:"
                            + event.toString());
        }
        boolean isValid = false;
        PlanSponsorUserPermissionsChangedEvent pEvent = (PlanSponsorUserPermissionsChangedEvent) event;
        Map<Event.Context, Object> context = pEvent.retrieveContext();
        UserInfo initiator = DataRetrievalUtil.getUserInfoByProfileId(pEvent
                .getInitiator());
        // Only changes made by an internal user lead to a message; a null lookup result is handled
        // the same as a non-internal role.
        if (initiator == null || !(initiator.getRole() instanceof InternalUser)) {
            return false;
        }
        // Contract id and user profile id are read as Integer and Long; validateContext is where
        // the profile id's presence is enforced.
        Integer contractId = (Integer) context
                .get(Event.Context.CONTRACT_ID);
        UserInfo user = DataRetrievalUtil
                .getUserInfoByProfileId((Long) context
                        .get(Event.Context.USER_PROFILE_ID));
        if (user == null) {
            return false;
        }
        // A user with no permission entry for this contract gets null here, and the method falls
        // through to false.
        ContractPermission cp = user.getContractPermission(contractId);
        if (cp != null) {
            // A permission entry without a role is thrown as unrecoverable, since the filtering
            // below depends on the role.
            if (cp.getRole() == null) {
                throw new UnrecoverableEventException(
                        "No role assigned to user "
                                + context.get(Event.Context.USER_PROFILE_ID)
                                + " for contract "
                                + contractId);
            }

            // Filtering uses the user's role on this contract; added permissions are tried first,
            // and removed ones only when none of the added survive. Example: added [X] filtered to
            // [] and removed [Y] filtered to [Y] gives true; both empty gives false.
            List<String> addedPerm = SecurityUtil
                    .getFilteredPermissions(pEvent, cp.getRole(), pEvent
                            .getAddedPermissions(), contractId);
            if (addedPerm.size() > 0) {
                isValid = true;
            } else {
                List<String> removedPerm = SecurityUtil
                        .getFilteredPermissions(pEvent, cp.getRole(),
                                pEvent.getRemovedPermissions(), contractId);
                if (removedPerm.size() > 0) {
                    isValid = true;
                }
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> validateMessageGenerationRules");
        }
        return isValid;
    }

    @Override
    public boolean validateParameters(Event event,
        MessageTemplate messageTemplate)
            throws InsufficientParametersException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateParameters");
        }
        boolean isValid = super.validateParameters(event, messageTemplate);
        if (isValid) {
            if (!(event instanceof PlanSponsorUserPermissionsChangedEvent)) {
                throw new UnrecoverableEventException(
                        "Event is not instance of PlanSponsorUserPermissionsChangedEvent:"
                                + event.toString());
            }
            PlanSponsorUserPermissionsChangedEvent evt = 
                (PlanSponsorUserPermissionsChangedEvent)event;
            // Zero or negative initiator ids count as missing; the initiator is later looked up by
            // profile id.
            if (evt.getInitiator() <= 0) {
                throw new InsufficientParametersException("initiator is missing");
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateParameters");
        }
        return isValid;
    }

}
