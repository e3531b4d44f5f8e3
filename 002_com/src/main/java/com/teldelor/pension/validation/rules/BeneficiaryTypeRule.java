package com.teldelor.pension.validation.rules;

import com.teldelor.pension.validation.ValidationRule;

import java.util.Collection;

/**
 * Verifies that a beneficiary type is valid.<br/>
 * <br/>
 * Accepted values: "1" for primary beneficiary<br/>
 *                  "2" for contingent beneficiary<br/>
 * <br/>
 * Supported parameters: none 
 */
public class BeneficiaryTypeRule extends ValidationRule {

    private static final BeneficiaryTypeRule instance = new BeneficiaryTypeRule();
    
    // TODO add a proper error code !!! 
    private static int errorCode;

    /**
     * Compared after trimming, so " 1 " is accepted. "01" and "1.0" are rejected.
     */
    public static final String PRIMARY_BENEFICIARY_TYPE_CODE = "1"; 
    public static final String CONTINGENT_BENEFICIARY_TYPE_CODE = "2"; 

    private BeneficiaryTypeRule() {
        
        super( errorCode );
    }
    
    /**
     * Validates the beneficiary type
     * 
     * @param params the parameters of the rule (not used in this implementation)
     * @param errors the output parameter which receives the errors
     * @param objectToValidate the object to validate, which must be a String that matches 
     *                         the values for beneficiary types
     * @return true if valid, false otherwise.
     */
    public boolean validate(String[] params, Collection errors, Object objectToValidate) {

        // input value to validate
        String stringToValidate;
        
        // Anything that is not a String, including null, is invalid. The params and errors
        // arguments are never read.
        boolean isValid = false;
        
        // get the string to validate
        if (objectToValidate != null && objectToValidate instanceof String) {
            // Trimming applies only to the comparison; the caller's value is not changed.
            stringToValidate = (String) objectToValidate;            

            // compare to both beneficiary types
            if ((PRIMARY_BENEFICIARY_TYPE_CODE.equals(stringToValidate.trim()))
            || (CONTINGENT_BENEFICIARY_TYPE_CODE.equals(stringToValidate.trim()))) {
                isValid = true;
            }
        }
        
        return isValid;
    }

    /**
     * Convenience overload for callers that have no error collection.
     */
    public boolean validate(String[] params, Object objectToValidate) {
        return validate(params, null, objectToValidate);
    }

    /**
     * Gets the singleton instance
     * @return the singleton instance
     */
    public final static BeneficiaryTypeRule getInstance() {
        return instance;
    }    
}
