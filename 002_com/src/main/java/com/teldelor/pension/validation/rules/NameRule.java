package com.teldelor.pension.validation.rules;

import com.teldelor.pension.validation.ValidationRule;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.RESyntax;

import java.util.Collection;

/**
 * Verifies that a name (first or last) field contains only letters, digits,
 * hyphens, periods, apostrophes or spaces.
 * 
 */
public class NameRule extends ValidationRule {

    /**
     * The pattern ends in '*', so an empty string is accepted. The hyphen and period are escaped
     * to stand for themselves inside the bracket.
     */
    private static final NameRule instance = new NameRule();
    
    // TODO add a proper error code !!! 
    private static int errorCode;

    // regular expression to validate the field entry for a user name element
    private static final String USER_NAME_RULE_REG_EXP = "^[[:alpha:][:digit:] \\-\\.']*";
    
    // constructor

    private NameRule() {
        
        super( errorCode );
    }
    
    /**
     * Validates that the string value of objectToValidate contains only allowed name characters.
     * 
     * @param params
     *            not used in this implementation
     * @param errors
     *            an output parameter to record the errors which occured during
     *            the validation process (may be null).
     * @param objectToValidate
     *            the object to validate, which must be a String
     * @return true if the string matches the allowed name characters
     */
    public boolean validate(String[] params, Collection errors, Object objectToValidate) {
        
        // input value to validate
        String stringToValidate;

        // Non-String input and null are invalid. params and errors are never read.
        boolean isValid = false;
        
        // get the string to validate
        if (objectToValidate != null && objectToValidate instanceof String) {
            stringToValidate = (String) objectToValidate;

            // construct the regexp security, allow only up and lower case characters,
            // digits, hyphens, periods, apostrophes and spaces
            RE re;

            try {
                RESyntax reSyntax = new RESyntax( RESyntax.RE_SYNTAX_PERL5 );
                // syntax flag 2 of gnu.regexp
                reSyntax.set( 2 );

                // The pattern is compiled on every call. A compile error makes the rule fail
                // rather than throw.
                re = new RE( USER_NAME_RULE_REG_EXP, 0, reSyntax );

                // isMatch tests the whole input, so one disallowed character such as '@' fails the
                // name.
                if( re.isMatch(stringToValidate) ) {

                    isValid = true;
                }
            }
            catch (REException e) {
                isValid = false;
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
    public final static NameRule getInstance() {

        return instance;
    }
}
