package com.teldelor.pension.service.contract.valueobject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This is a multivalued attribute contract service feature representing the ACI
 * Service offering. <br>
 * <br>
 * <strong>ATTRIBUTES</strong> <br>
 * The following fields define all valid attributes regardless of context and
 * therefore are composed of some values that are not applicable to certain
 * forms.
 * 
 * <blockquote>
 * <p>
 * ADT - Anniversary date - Enhancements to the Auto Increase feature<br>
 * AID - Default annual increase in dollars - Enhancements to the Auto Increase
 * feature<br>
 * AIP - Default annual increase in percent - Enhancements to the Auto Increase
 * feature<br>
 * APE - Determines if the service applies to new enrollees or all
 * participants - Enhancements to the Auto Increase feature<br>
 * DLD - Default deferral limit in dollars - Enhancements to the Auto
 * Increase feature<br>
 * DLP - Default deferral limit in percent - Enhancements to the Auto
 * Increase feature<br>
 * INF - Initial increase to take effect on first anniversary date or second
 * anniversary date after enrollment? - Enhancements to the Auto Increase
 * feature<br>
 * SDT - Effective date of additional ACI fields - Enhancements to the Auto
 * Increase feature<br>
 * SSM - Service sign-up method<br>
 * TMS - TPA managed ACI services</p>
 * </blockquote>
 * 
 * 
 */
public class ACIContractServiceFeature extends MultiValuedContractServiceFeatureValues {

    /**
     * Shared by every instance and filled once when the class initialises. ArrayList keeps
     * insertion order, so the keys are listed in the order added below.
     */
    private static final Collection attributeNames = new ArrayList();

    static {
        // The constants read here are declared further down. This works because they are
        // compile-time constant Strings, whose values are inlined rather than read from fields
        // that are not yet set.
        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.ANNIVERSARY_DATE);

        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.DEFAULT_ANNUAL_INCREASE_DOLLAR);

        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.DEFAULT_ANNUAL_INCREASE_PERCENT);

        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.APPLIES_TO_NEW_OR_ALL);

        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.DEFAULT_DEFERRAL_LIMIT_DOLLAR);

        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.DEFAULT_DEFERRAL_LIMIT_PERCENT);

        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.INC_NEW_ENROLLEES_NEXT_ANNIVERSARY_OR_FOLLOWING);

        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.EFFECTIVE_DATE);

        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.SERVICE_SIGN_UP_METHOD);
        
        // A new key constant is left out of the list passed to the superclass unless it is also
        // added in this block.
        ACIContractServiceFeature.attributeNames
                .add(ACIContractServiceFeature.TPA_MANAGED_ACI_SERVICES);

    }

    /**
     * Organization table key: ACI Enhancements anniversary Date
     */
    public static final String ANNIVERSARY_DATE = "ADT";

    /**
     * Organization table key: ACI Enhancements dollar
     */
    public static final String DEFAULT_ANNUAL_INCREASE_DOLLAR = "AID";

    /**
     * Organization table key: ACI Enhancements percent
     */
    public static final String DEFAULT_ANNUAL_INCREASE_PERCENT = "AIP";

    /**
     * Organization table key: ACI Enhancements additional fields applies to
     * New/All Enrollees
     */
    public static final String APPLIES_TO_NEW_OR_ALL = "APE";

    /**
     * Organization table key: ACI Enhancements DLD values
     */
    public static final String DEFAULT_DEFERRAL_LIMIT_DOLLAR = "DLD";

    /**
     * Organization table key: ACI Enhancements DLP values
     */
    public static final String DEFAULT_DEFERRAL_LIMIT_PERCENT = "DLP";

    /**
     * Organization table key: ACI increase New Enrollees Next Anniversary
     */
    public static final String INC_NEW_ENROLLEES_NEXT_ANNIVERSARY_OR_FOLLOWING = "INF";

    /**
     * Organization table key: ACI Enhancements additional fields effective date
     */
    public static final String EFFECTIVE_DATE = "SDT";

    /**
     * Format the separate sub-parts of the attribute value name for display
     */
    public static final String DESC_ANNIVERSARY_DATE = "Anniversary date";

    /**
     * Format the separate sub-parts of the attribute value name for display
     */
    public static final String DESC_DEFAULT_ANNUAL_INCREASE_DOLLAR = "Default annual increase";
    
    /**
     * Field: Service sign-up method
     */
    public static final String SERVICE_SIGN_UP_METHOD = "SSM";


    /**
     * 
     * Field: ACI Services
     */
    public static final String TPA_MANAGED_ACI_SERVICES = "TMS";

    /**
     * Format the separate sub-parts of the attribute value name for display
     */
    public static final String DESC_DEFAULT_ANNUAL_INCREASE_PERCENT = "Default annual increase";

    /**
     * Format the separate sub-parts of the attribute value name for display
     */
    public static final String DESC_APPLIES_TO_NEW_OR_ALL = "Applies to";

    /**
     * Format the separate sub-parts of the attribute value name for display
     */
    public static final String DESC_DEFAULT_DEFERRAL_LIMIT_DOLLAR = "$";

    /**
     * Format the separate sub-parts of the attribute value name for display
     */
    public static final String DESC_DEFAULT_DEFERRAL_LIMIT_PERCENT = "%";

    /**
     * Format the separate sub-parts of the attribute value name for display
     */
    public static final String DESC_INC_NEW_ENROLLEES_NEXT_ANNIVERSARY_OR_FOLLOWING = "Initial increase to take effect on first anniversary date or second anniversary date after enrollment?";

    /**
     * Format the separate sub-parts of the attribute value name for display
     */
    public static final String DESC_EFFECTIVE_DATE = "Effective";

    /**
     * Instantiate a ACIContractServiceFeature from a ContractServiceFeature
     * 
     * @param csf
     *            The ContractServiceFeature to seed the object from
     */
    public ACIContractServiceFeature(final ContractServiceFeature csf) {
        // Every instance is handed the same static collection, so adding to it after class
        // initialisation would change the attribute names seen by all instances.
        super(csf, ACIContractServiceFeature.attributeNames);
    }

}
