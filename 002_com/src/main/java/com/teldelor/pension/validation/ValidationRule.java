package com.teldelor.pension.validation;

import java.util.Collection;

/**
 * Base class for validation rules. Each rule carries the error code
 * associated with its failure; single-field validation is delegated
 * to the multi-field variant.
 */
public abstract class ValidationRule implements Validateable {

    /**
     * Constructor.
     * @param errorCode the error code associated with the failure of this validation rule.
     */
    public ValidationRule( int errorCode ) {
        // Fixed at construction; there is no setter.
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Method to validate a single property of some object.
     * @param field a string representing the field to be validated from the object.
     * @param errors an output parameter to record the errors which occured during the
     *               validation process  (may be null).
     * @param context the context of the class to be validated (i.e. the object to be validated,
     *                or the form/action wrapping the object to be validated).
     * @return returns true if the validation succeeds (no errors are recorded in the
     *         collection errors) false otherwise.
     */
    public boolean validate( String field, Collection errors, Object context ) {

        // Wraps the single field in a one-element array, so subclasses only implement the array
        // variant. For example, "name" becomes {"name"}.
        return validate( new String[] { field }, errors, context );
    }

    private int errorCode;
}
