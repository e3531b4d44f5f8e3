package com.teldelor.pension.validator;

import java.util.Collection;

/**
 * Base class for all specific validator classes.
 */
public abstract class ValidationRule implements Validateable {
	
	private int errorCode;

    /**
     * Constructor.
     * 
     * @param errorCode
     */
	public ValidationRule( int errorCode ) {
		this.errorCode = errorCode;
	}
	
	/**
	 * Getter.
	 * 
	 * @return int
	 */
	public int getErrorCode() {
		return errorCode;
	}
	
	/**
	 * @see com.teldelor.pension.validator.Validateable#validate(java.lang.String,
	 *      java.util.Collection, java.lang.Object)
	 */
	public boolean validate( String fieldId, Collection validationErrors, Object objectToValidate ) {
		// A single id is wrapped in a one-element array, so subclasses implement only the array
		// form.
		return this.validate( new String[] {fieldId}, validationErrors, objectToValidate );
	}
	
}
