package com.teldelor.pension.validator;

import java.util.Collection;

/**
 * Every Validator should implent this.
 */
public interface Validateable {
	
	/**
	 * Called by the framework.
	 * 
	 * @param fieldId
	 * @param validationErrors
	 * @param objectToValidate
	 */
	public boolean validate( String fieldId, Collection validationErrors, Object objectToValidate );
	
	/**
	 * Called by the framework.
	 * 
	 * @param fieldIds
	 * @param validationErrors
	 * @param objectToValidate
	 */
	public boolean validate( String[] fieldIds, Collection validationErrors, Object objectToValidate );

}
