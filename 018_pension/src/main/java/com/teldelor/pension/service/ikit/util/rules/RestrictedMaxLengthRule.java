package com.teldelor.pension.service.ikit.util.rules;

/**
 * This class really isn't a rule but an additional validation step that
 * checks a value against a maximum length.
 */
public class RestrictedMaxLengthRule {
	
	/**
	 * Stateless singleton. It does not implement Validateable, so it cannot be added to a
	 * ValidationRuleSet.
	 */
	private static final RestrictedMaxLengthRule instance = new RestrictedMaxLengthRule();
	/**
	 * Implement this method to check if the object is valid or not.
	 * @param fieldId
	 * @param objectToValidate
	 * @param maxLen
	 * @return true is the object is valid, false otherwise
	 */
	public boolean validate(String fieldId, String objectToValidate, int maxLen) {

		boolean isValid = true;
		
		// Null passes, and a length equal to maxLen passes.
		if(objectToValidate != null) {
			if(objectToValidate.length() > maxLen) {
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * Get the singleton instance of this class.
	 * @return RestrictedMaxLengthRule
	 */
	public static final RestrictedMaxLengthRule getInstance() {
		return instance;
	}
}
