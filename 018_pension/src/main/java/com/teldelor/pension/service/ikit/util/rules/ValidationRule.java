/*
 * Base for rules that check an array of field ids; it wraps a single fieldId in a one-element
 * array.
 */
package com.teldelor.pension.service.ikit.util.rules;

public abstract class ValidationRule implements Validateable{

	public boolean validate(String fieldId, Object objectToValidate) {
		return validate(new String[] { fieldId }, objectToValidate);
	}
}
