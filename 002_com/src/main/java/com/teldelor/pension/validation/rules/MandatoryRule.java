package com.teldelor.pension.validation.rules;

import com.teldelor.pension.validation.ValidationRule;

import java.util.Collection;

/**
 * Verifies that a mandatory input control has a value: not null and, for a
 * string, not empty or only spaces.
 * 
 */
public class MandatoryRule extends ValidationRule {

    private static final MandatoryRule instance = new MandatoryRule();

    // TODO: add proper error code !!!
    private static int errorCode;

    private MandatoryRule() {

        super(errorCode);
    }

    /**
     * Validates that objectToValidate holds a value.
     * 
     * @param params
     *            not used in this implementation
     * @param errors
     *            an output parameter to record the errors which occured during
     *            the validation process (may be null).
     * @param objectToValidate
     *            the object to validate
     * @return false for null and for a string that is empty or only spaces,
     *         true otherwise
     */
    public boolean validate(String[] params, Collection errors, Object objectToValidate) {

        if (objectToValidate == null) {
            return false;
        }
        if (objectToValidate instanceof String) {
            return ((String) objectToValidate).trim().length() > 0;
        }
        return true;
    }

    public boolean validate(String[] fieldIds, Object objectToValidate) {

        return validate(fieldIds, null, objectToValidate);
    }

    /**
     * Gets the singleton instance
     * 
     * @return the singleton instance
     */
    public final static MandatoryRule getInstance() {

        return instance;
    }
}
