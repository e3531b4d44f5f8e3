/*
 * Decides whether a contract service feature attribute change event should lead to a message. The
 * public validateCustomRules first checks the event type and the parent rules. It then requires
 * the feature code to be one of those of interest, and either the feature itself changed or one of
 * the attributes listed for that code changed. Last, it drops "AE" events whose value is "Y".
 * validateParameters adds a non-null feature name requirement after the parent check. Attribute
 * lists are fixed constants, except for "EC", whose list is read per contract from
 * ContractServiceDelegate.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This will validate event ContractServiceFeatureAttributeChangedEvent for
 * custom rules
 * 
 */
public class ContractServiceFeatureAttributeChangedContextValidator extends
        DataDrivenContextValidator {

    private Logger logger = Logger.getLogger(ContractServiceFeatureAttributeChangedContextValidator.class);

    /**
     * Feature codes that can produce a message. The lookup in the private validateCustomRules is a
     * case-sensitive contains, so only these exact codes get through. Codes here that have no
     * branch in validateContractServiceFeatureAttributes, such as "DM", "PFR", "PIL", "AP" or
     * "OBD", pass only when the feature itself changed.
     */
    public static final List<String> CONTRACT_SERVICE_FEATURE_CODES_INTERESTED = 
        Arrays.asList(new String[] { "MD", "AE", "ACI", "PAM", "DM" , "VP", "SPH", "PFR", "WDW", "UOL", "PIL", "AP", "EC", "OBD", "NG","EDY" });

    /**
     * Attributes checked for feature "MD" when the feature itself did not change but some of its
     * attributes did.
     */
    public static final List<String> PLAN_LIMIT_SERVICE_FEATURE_ATTR_INTERESTED = Arrays.asList(new String[] { "DFT", "CDO", "EEO", "OIB", "OOD", "AIP", "AID", "DLP", "DLD" });

    public static final List<String> AE_SERVICE_FEATURE_ATTR_INTERESTED = Arrays.asList(new String[] { "IED" });

    public static final List<String> ACI_SERVICE_FEATURE_ATTR_INTERESTED = Arrays.asList(new String[] { "SSM", "ADT", "CAD", "INF" });

    public static final List<String> SPH_SERVICE_FEATURE_ATTR_INTERESTED = Arrays.asList(new String[] { "PHR" });

    public static final List<String> PAM_SERVICE_FEATURE_ATTR_INTERESTED = Arrays.asList(new String[] { "ACT", "TRM", "RTD", "DSB"});

    public static final List<String> VESTING_PERCENTAGE_FEATURE_ATTR_INTERESTED = Arrays.asList(new String[] { "VPS" });

    public static final String IWITHDRAWALS_WHO_WILL_REVIEW_WITHDRAWALS = "RPA-WDW";

    public static final List<String> IWITHDRAWALS_FEATURE_ATTR_INTERESTED = Arrays.asList(new String[] { "WPI", "RPA", "WCA", "WST" });

    public static final String ALLOW_LOANS_WHO_WILL_REVIEW_LOANS = "RPA-UOL";

    public static final List<String> ALLOW_LOANS_FEATURE_ATTR_INTERESTED = Arrays.asList(new String[] { "RPA", "LCA", "LPG" });
    
    /**
     * Attribute list used for feature "NG".
     */
    public static final List<String> SEND_SERVICE_ATTRIBUTE = Arrays.asList(new String[] { "OPTCD" });
    
    /**
     * Attribute list used for feature "EDY".
     */
    public static final List<String> EDELIVERY_PLAN_NOTICES_STATEMENTS_ATTR_INTERESTED = Arrays.asList(new String[] { "NIA","WAW" });
    
    @Override
    public boolean validateCustomRules(Event event,
            MessageTemplate messageTemplate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateCustomRules");
        }

        // The type check comes before the super call, so a wrong event type throws
        // UnrecoverableEventException instead of returning false.
        if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
            throw new UnrecoverableEventException(
                    "Event is not instance of ContractServiceFeatureAttributeChangedEvent:"
                            + event.toString());
        }

        // Each step runs only if the one before passed. The parent check in
        // DataDrivenContextValidator always returns true, so the result rests on the private rules
        // and the "AE" veto below.
        boolean isValid = super.validateCustomRules(event, messageTemplate);
        if (isValid) {
            isValid = validateCustomRules(event);
        }
        if (isValid) {
            ContractServiceFeatureAttributeChangedEvent csfEvent = (ContractServiceFeatureAttributeChangedEvent) event;
            // Final veto: an "AE" event with value "Y" never passes, even when IED changed. For
            // example, "AE" with value "N" and IED changed returns true, while the same event with
            // value "Y" returns false.
            if ("AE".equals(csfEvent.getContractServiceFeatureName())
                    && "Y".equals(csfEvent.getContractServiceFeatureValue())) {
                isValid = false;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateCustomRules");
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

            // The type check sits inside the isValid branch, so a wrong event type is only
            // reported when the parent accepted the parameters.
            if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
                throw new UnrecoverableEventException(
                        "Event is not instance of ContractServiceFeatureAttributeChangedEvent:"
                                + event.toString());
            }

            ContractServiceFeatureAttributeChangedEvent evt = (ContractServiceFeatureAttributeChangedEvent) event;

            // The feature name drives the later code lookup. A null name throws
            // InsufficientParametersException rather than returning false.
            if (evt.getContractServiceFeatureName() == null) {
                throw new InsufficientParametersException(
                        "contract service feature name is missing");
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateParameters");
        }
        return isValid;
    }

    /**
     * Private overload, called only from the public validateCustomRules after its instanceof
     * check; the unchecked cast below relies on that order.
     */
    private boolean validateCustomRules(Event event)
            throws SystemException, UnrecoverableEventException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateCustomRules");
        }
        boolean isValid = false;
        ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;
        if (CONTRACT_SERVICE_FEATURE_CODES_INTERESTED.contains(csfAttributeChangedEvent
                .getContractServiceFeatureName())) {
            // A change to the feature itself is enough on its own; otherwise the result depends on
            // which of its attributes changed.
            if (csfAttributeChangedEvent.isContractServiceFeatureChanged()) {
                isValid = true;
            } else {
                String csfFeature = csfAttributeChangedEvent
                        .getContractServiceFeatureName();

                isValid = validateContractServiceFeatureAttributes(
                        csfAttributeChangedEvent, csfFeature);

            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateCustomRules");
        }

        return isValid;
    }

    /**
     * Chooses the attribute list for the feature code and returns whether any attribute in it
     * changed. A code with no matching branch leaves the result false.
     */
    private boolean validateContractServiceFeatureAttributes(
            ContractServiceFeatureAttributeChangedEvent csfEvent,
            String csfFeature) throws SystemException,
            UnrecoverableEventException {
        boolean isValid = false;
        if (StringUtils.equalsIgnoreCase("ACI", csfFeature)) {
            isValid = validateIfAnyAttributeChanged(csfEvent,
                    ACI_SERVICE_FEATURE_ATTR_INTERESTED);
        } else if (StringUtils.equalsIgnoreCase("AE", csfFeature)) {
            isValid = validateIfAnyAttributeChanged(csfEvent,
                    AE_SERVICE_FEATURE_ATTR_INTERESTED);
        } else if (StringUtils.equalsIgnoreCase("PAM", csfFeature)) {
            isValid = validateIfAnyAttributeChanged(csfEvent,
                    PAM_SERVICE_FEATURE_ATTR_INTERESTED);
        } else if (StringUtils.equalsIgnoreCase("SPH", csfFeature)) {
            isValid = validateIfAnyAttributeChanged(csfEvent,
                    SPH_SERVICE_FEATURE_ATTR_INTERESTED);
        } else if (StringUtils.equalsIgnoreCase("VP", csfFeature)) {
            isValid = validateIfAnyAttributeChanged(csfEvent,
                    VESTING_PERCENTAGE_FEATURE_ATTR_INTERESTED);
        } else if (StringUtils.equalsIgnoreCase("WDW", csfFeature)) {
            isValid = validateIfAnyAttributeChanged(csfEvent,
                    IWITHDRAWALS_FEATURE_ATTR_INTERESTED);
        } else if (StringUtils.equalsIgnoreCase("UOL", csfFeature)) {
            isValid = validateIfAnyAttributeChanged(csfEvent,
                    ALLOW_LOANS_FEATURE_ATTR_INTERESTED);
        } else if (StringUtils.equalsIgnoreCase("MD", csfFeature)) {
            isValid = validateIfAnyAttributeChanged(csfEvent,
                    PLAN_LIMIT_SERVICE_FEATURE_ATTR_INTERESTED);
        }else if (StringUtils.equalsIgnoreCase("NG", csfFeature)) {
            isValid = validateIfAnyAttributeChanged(csfEvent,
                    SEND_SERVICE_ATTRIBUTE);
        }else if (StringUtils.equalsIgnoreCase("EC", csfFeature)) {
            // If any of Empoyer money types is checked/unchecked, send notification
            ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
            Map csfMap = null;
            try {
                // For "EC" the list is not fixed: it is taken from the contract's current "EC"
                // feature at call time. An ApplicationException from the delegate is wrapped in a
                // SystemException.
                csfMap = delegate.getContractServiceFeatures(csfEvent.getContractId());
            } catch (ApplicationException e) {
                throw new SystemException(e,"Problem occured while retriving csf data");
            }
            ContractServiceFeature eligibilityCalculationCSF = (ContractServiceFeature)csfMap.get("EC");
            // The feature's attribute names are copied into a new list so they can be passed to
            // validateIfAnyAttributeChanged.
            List<String> eligibleServiceMoneyTypesList = new ArrayList<String>(eligibilityCalculationCSF.getAttributeNames());
            isValid = validateIfAnyAttributeChanged(csfEvent,eligibleServiceMoneyTypesList);
        }else if (StringUtils.equalsIgnoreCase("EDY", csfFeature)) {
        	isValid = validateIfAnyAttributeChanged(csfEvent,
                    EDELIVERY_PLAN_NOTICES_STATEMENTS_ATTR_INTERESTED);
        }

        return isValid;
    }

    /**
     * Stops at the first changed attribute, and an empty list gives false. For example, for "ACI"
     * with only "CAD" changed, SSM and ADT return false and CAD returns true, so INF is never
     * checked.
     */
    private boolean validateIfAnyAttributeChanged(
            ContractServiceFeatureAttributeChangedEvent csfEvent,
            List<String> attributes) {

        boolean isValid = false;
        for (String attribute : attributes) {
            if (csfEvent.isAttributeChanged(attribute)) {
                isValid = true;
                break;
            }
        }
        return isValid;
    }
}
