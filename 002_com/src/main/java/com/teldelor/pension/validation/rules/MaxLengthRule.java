package com.teldelor.pension.validation.rules;

import com.teldelor.pension.validation.ValidationRule;

import java.util.Collection;

/**
 * Verifies that the input control does not exceed the maximum length.
 * 
 */
public class MaxLengthRule extends ValidationRule {

    private static final MaxLengthRule instance = new MaxLengthRule();

    // TODO: add proper error code !!!
    private static int errorCode;

    /**
     * Used when params is null or empty. With the default, a 30-character string passes and a
     * 31-character one fails.
     */
    private static final int DEFAULT_MAX_SIZE = 30;

    private MaxLengthRule() {

        super(errorCode);
    }

    /**
     * Validates that the string value of objectToValidate does not exceed maxSize characters.
     * 
     * @param params
     *            optional; the first element is the maximum size
     *            (defaults to 30). An unparseable size makes the validation fail.
     * @param errors
     *            an output parameter to record the errors which occured during
     *            the validation process (may be null).
     * @param objectToValidate
     *            the object to validate, which must be a String
     * @return true if the string does not exceed the maximum length
     */
    public boolean validate(String[] params, Collection errors, Object objectToValidate) {

        boolean isValid = false;
        // maximum size of the string to validate
        int maxSize = DEFAULT_MAX_SIZE;

        // extract parameters, if any
        if( params != null && params.length > 0 ) {

            try {
                // Only the first element is read. A value of 0 accepts only "". A negative value
                // rejects every string.
                maxSize = Integer.valueOf( params[ 0 ] ).intValue();
            }
            catch( Exception ex ) {
                // Text like "abc", or a null first element, fails before the input is examined.
                return false;
            }
        }

        // input value to validate
        String stringToValidate;

        // get the string to validate
        if (objectToValidate != null && objectToValidate instanceof String) {
            stringToValidate = (String) objectToValidate;

            // Length is counted in UTF-16 chars; the limit is inclusive.
            if (stringToValidate.length() <= maxSize) {
                isValid = true;
            }
        }

        return isValid;
    }

    public boolean validate(String[] params, Object objectToValidate) {

        return validate(params, null, objectToValidate);
    }

    /**
     * Gets the singleton instance
     * 
     * @return the singleton instance
     */
    public final static MaxLengthRule getInstance() {

        return instance;
    }
}
