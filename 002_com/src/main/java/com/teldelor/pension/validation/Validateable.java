package com.teldelor.pension.validation;

import java.util.Collection;

/**
 *  An interface implemented by any class containing a validate() method for validation rules.
 */
public interface Validateable {

    /**
     * Method to validate the properties of some object.
     * @param fields a list containing the fields to be validated from the object.
     * @param errors an output parameter to record the errors which occured during the
     *               validation process  (may be null).
     * @param context the context of the class to be validated (i.e. the object to be validated,
     *                or the form/action wrapping the object to be validated).
     * @return returns true if the validation succeeds (no errors are recorded in the
     *         collection errors) false otherwise.
     */
    public boolean validate( String[] fields, Collection errors, Object context );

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
    public boolean validate( String field, Collection errors, Object context );
}
