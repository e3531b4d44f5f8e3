package com.teldelor.pension.service.ikit.util.rules;

/**
 * Single-id and multi-id forms of the same check. ValidationRule and ValidationRuleSet route the
 * single-id form to the array form.
 */
public interface Validateable {

	/**
	 * Implement this method to check if the object is valid or not.
	 * @param fieldId
	 * @param objectToValidate
	 * @return true is the object is valid, false otherwise
	 */
	public boolean validate(String fieldId, Object objectToValidate);
	
	/**
	 * Implement this method to check if the object is valid or not.
	 * @param fieldId
	 * @param objectToValidate
	 * @return true is the object is valid, false otherwise
	 */
	public boolean validate(String[] fieldId, Object objectToValidate);	
}
