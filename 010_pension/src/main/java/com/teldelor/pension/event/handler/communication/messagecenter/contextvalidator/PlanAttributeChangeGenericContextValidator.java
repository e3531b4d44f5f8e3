/*
 * Decides whether a plan-attribute change should produce a message: validateContext insists on a
 * contract id context, validateParameters accepts everything, and validateCustomRules does the
 * filtering. The custom rule splits the event's "::"-joined attribute names and loads the
 * contract's service features for that contract id. It returns true as soon as one changed
 * attribute counts toward the message. The three eligibility attributes count only when the "EC"
 * feature is not "Y", names in MSG_154_NOT_ALLOWED_LIST never count, and any other name always
 * counts.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.PlanAttributeChangedEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanAttributeChangeGenericContextValidator extends ContextValidatorImpl {
    
    private Logger logger = Logger.getLogger(PlanAttributeChangeGenericContextValidator.class);

    /**
     * Whole-string delimiter between attribute names; "A::B" splits into "A" and "B", never at a
     * single colon.
     */
    private static final String SEPERATOR = "::";
    /**
     * Token text for an absent attribute name; such tokens are skipped rather than treated as a
     * changed attribute.
     */
    private static final String NULL_STRING = "null";

    /**
     * Attribute names that never make validateCustomRules return true; a change set holding only
     * these yields false.
     */
    private static final List<String> MSG_154_NOT_ALLOWED_LIST = Arrays.asList(
        "ACI provision", 
        "AE provision",
        "Mandatory Distributions Allowed", 
        "Hardship based on FC or SH rules");

    /*
     * Under no condition, a message should be sent out unless the contract id
     * context exists
     */
    @Override
    public boolean validateContext(
            Map<com.teldelor.pension.event.Event.Context, Object> contextMap,
            MessageTemplate template) throws InsufficientContextException,
            InsufficientContractContextException, SystemException {
        // A missing contract id is thrown rather than returned as false, so the caller sees
        // insufficient context instead of a silent skip.
        if (contextMap.get(Event.Context.CONTRACT_ID) == null) {
            throw new InsufficientContractContextException(
                    "contract id context is missing");
        }
        return true;
    }

    @Override
    public boolean validateParameters(Event event, MessageTemplate template){
        return true;
    }
    

    @Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
    	String methodName = "validateCustomRules";
        LogUtility.logEntry(logger, methodName);
        boolean planDataAttributeChanged = false;
        // Only PlanAttributeChangedEvent is accepted; any other Event type ends in a
        // ClassCastException at this cast.
        PlanAttributeChangedEvent planAttributeChangedEvent = (PlanAttributeChangedEvent) event;

        String attributeNames = planAttributeChangedEvent.getAttributeNames();
        // Null or empty names are thrown as missing input, never read as "nothing changed".
        if (StringUtils.isEmpty(attributeNames)) {
            throw new InsufficientParametersException(
                    "Insufficient Paramteres in PlanAttributeChangedEvent");
        }

        Object contractObj = planAttributeChangedEvent.retrieveContext().get(
                Event.Context.CONTRACT_ID);
        // Expects the contract id context to hold an Integer; validateContext is where its
        // presence is enforced.
        int contractId = ((Integer) contractObj).intValue();
        // The feature map has no default values, so "EC" can be absent; a null value is handled
        // below like any value other than "Y".
        Map<String, String> csfMap = ContractServiceDelegate.getInstance().getContractServiceFeaturesNoDefaultValues(contractId);
        // value of the EC contract service feature
        String ecCsfValue = csfMap.get("EC");
        String[] tempAttributeNames = StringUtils.splitByWholeSeparator(
                attributeNames, SEPERATOR);

        for (String attributeName : tempAttributeNames) {
            if (StringUtils.equals(attributeName, NULL_STRING)) {
                continue;
            }
            if (StringUtils.equals(attributeName, "Plan Effective Date")
                    || StringUtils.equals(attributeName,
                            "First plan entry date")
                    || StringUtils.equals(attributeName,
                            "Eligibility Money Type Requirement")) {
                // When "EC" is "Y" these names are passed over and the loop goes on. Example:
                // "Plan Effective Date::AE provision" gives false with "EC"="Y" and true with "EC"
                // missing.
                if (!"Y".equals(ecCsfValue)) {
                    planDataAttributeChanged = true;
                    break;
                }
            } else if (!MSG_154_NOT_ALLOWED_LIST.contains(attributeName)) {
                // attribute is not excluded from this message
                planDataAttributeChanged = true;
                break;
            }
        }

        LogUtility.logExit(logger, methodName);
        return planDataAttributeChanged;

    }


}
