package com.teldelor.pension.validation.rules;

import com.teldelor.pension.validation.ValidationRule;

import java.util.Collection;

/**
 * Verifies that the input control is written as a percentage: digits with
 * at most one decimal point ("25", "33.33", ".5"). Signs, exponents, spaces
 * and other characters fail. The range is checked by PercentageRangeRule.
 * 
 */
public class PercentageRule extends ValidationRule {

    private static final PercentageRule instance = new PercentageRule();

    // TODO: add proper error code !!!
    private static int errorCode;

    private PercentageRule() {

        super(errorCode);
    }

    /**
     * Validates that the string value of objectToValidate is a plain decimal number.
     * 
     * @param params
     *            not used in this implementation
     * @param errors
     *            an output parameter to record the errors which occured during
     *            the validation process (may be null).
     * @param objectToValidate
     *            the object to validate, which must be a String
     * @return true if the string holds at least one digit, only digits and at
     *         most one decimal point
     */
    public boolean validate(String[] params, Collection errors, Object objectToValidate) {

        if (objectToValidate == null || !(objectToValidate instanceof String)) {
            return false;
        }
        String stringToValidate = (String) objectToValidate;
        boolean digitFound = false;
        boolean dotFound = false;
        for (int i = 0; i < stringToValidate.length(); i++) {
            char c = stringToValidate.charAt(i);
            if (c >= '0' && c <= '9') {
                digitFound = true;
            } else if (c == '.' && !dotFound) {
                dotFound = true;
            } else {
                return false;
            }
        }
        return digitFound;
    }

    public boolean validate(String[] fieldIds, Object objectToValidate) {

        return validate(fieldIds, null, objectToValidate);
    }

    /**
     * Gets the singleton instance
     * 
     * @return the singleton instance
     */
    public final static PercentageRule getInstance() {

        return instance;
    }
}
