package com.teldelor.pension.validation.rules;

import com.teldelor.pension.validation.ValidationRule;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Verifies that the input control represents a valid amount not greater than 100
 * and greater than 0 and has at most two decimal positions
 * 
 */
public class PercentageRangeRule extends ValidationRule {

    private static final PercentageRangeRule instance = new PercentageRangeRule();

    // TODO: add proper error code !!!
    private static int errorCode;

    /**
     * At most two digits after the decimal point. "12.5" and "12.50" pass, but "12.500" fails even
     * though it is the same value.
     */
    private static final int FRACTION_LENGTH = 2;

    // default range minimum value
    private static final BigDecimal ZERO_VALUE = new BigDecimal( "0.00" );

    // default range maximum value
    private static final BigDecimal ONE_HUNDRED = new BigDecimal( "100.00" );

    private PercentageRangeRule() {

        super(errorCode);
    }

    /**
     * Validates input string, must represent a valid amount within the range
     * (minimum exclusive, maximum inclusive) and have at most two decimal positions
     * 
     * @param params
     *            optional; the first element is the minimum and the second the
     *            maximum percentage (defaults 0 and 100). Missing or unparseable
     *            values make the validation fail.
     * @param errors
     *            an output parameter to record the errors which occured during
     *            the validation process (may be null).
     * @param objectToValidate
     *            the object to validate, which must be a String
     * @return true if the string is greater than the minimum percentage value,
     *         does not exceed the maximum percentage value and has at most
     *         two decimal places
     */
    public boolean validate(String[] params, Collection errors,
            Object objectToValidate) {

        boolean isValid = false;
        BigDecimal minPercentage;
        BigDecimal maxPercentage;

        // Defaults: minimum exclusive, maximum inclusive. "0" fails, "0.01" passes, "100" passes,
        // "100.01" fails.
        minPercentage = ZERO_VALUE;
        maxPercentage = ONE_HUNDRED;

        // extract parameters, if any
        if( params != null && params.length > 0 ) {
            
            try {
            
                minPercentage = new BigDecimal( params[0] );
                // Once params is non-empty, both bounds are required. A single-element array
                // throws ArrayIndexOutOfBoundsException, which is caught and returns false.
                maxPercentage = new BigDecimal( params[1] );
            
            }
            catch (Exception ex) {
                return false;
            }
        }

        String stringToValidate;

        if (objectToValidate != null && objectToValidate instanceof String) {

            stringToValidate = (String) objectToValidate;

            // check fraction length
            isValid = validateAmount(stringToValidate, FRACTION_LENGTH);

            // The fraction check is purely textual and runs before any parse. The range check
            // parses the string with BigDecimal. Text that is not a number, such as "abc", "" or "
            // 5", fails the range check.
            if( isValid ) {

                // check range
                isValid = validRange(stringToValidate, minPercentage,
                        maxPercentage);
            } 
        }

        return isValid;
    }

    public boolean validate(String[] fieldIds, Object objectToValidate) {

        return validate(fieldIds, null, objectToValidate);
    }

    /**
     * Gets the singleton instance
     * 
     * @return the singleton instance
     */
    public final static PercentageRangeRule getInstance() {

        return instance;
    }

    private boolean validateAmount(String value, int fractionLength) {
        
        // Only characters after the first '.' are counted. Input without a dot always passes this
        // check.
        int dotIndex = value.indexOf( "." );
        if( dotIndex >= 0 )
        {
            // check fraction part
            String fractionPart = value.substring( dotIndex + 1, value.length() ); 
            if( fractionPart.length() > fractionLength ) return false;
        }

        return true; 
    }

    private boolean validRange(String stringToValidate, 
                                BigDecimal minPercentage,
                                BigDecimal maxPercentage) {

        boolean isValid = false;

        // check range value
        // parse to a big decimal value
        BigDecimal decimalToValidate;
        try {
            decimalToValidate = new BigDecimal(stringToValidate);
        }
        catch (NumberFormatException ex) {
            return false;
        }

        // compareTo ignores scale, so "100" and "100.0" both equal the maximum 100.00.
        if ( (decimalToValidate.compareTo(maxPercentage) <= 0) &&
                        (decimalToValidate.compareTo(minPercentage) > 0)) {
                isValid = true;
        } 

        return isValid;
    }

}
