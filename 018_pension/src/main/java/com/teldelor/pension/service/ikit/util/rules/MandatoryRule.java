package com.teldelor.pension.service.ikit.util.rules;

/**
 * A mandatory rule implementation.
 */
public class MandatoryRule extends ValidationRule
{
	/**
	 * Stateless singleton, shared by all callers.
	 */
	private static final MandatoryRule instance = new MandatoryRule();
	
	private MandatoryRule()
	{
		//Not to be instance of outside this class.
	}

	public boolean validate(String[] fieldIds, Object objectToValidate) {

		boolean isValid = true;
		
		// Null fails. A String fails when trim leaves nothing, so whitespace-only input fails. Any
		// other non-null object passes.
		if (objectToValidate == null)
		{
			isValid = false;
		}
		else if (objectToValidate instanceof String) {

			String stringToValidate = (String) objectToValidate;
			
			/* make sure its not just all spaces */
			if (stringToValidate.trim().length() == 0) {
				isValid = false;
			}
		} else if (objectToValidate == null) {
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Get the singleton instance of this class.
	 * @return MandatoryRule
	 */
	public static final MandatoryRule getInstance() {
		return instance;
	}		
}
