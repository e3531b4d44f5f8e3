package com.teldelor.pension.service.ikit.util.rules;

/**
 * This validation rule accepts a String date of the form 'MM/DD/YYYY' that names a real day
 * (02/30/2021 fails) with a four digit year. The check itself is the shared one of
 * com.teldelor.pension.validation.rules.DateFormatRule.
 */
public class DateFormatRule extends ValidationRule
{
	private static final DateFormatRule instance = new DateFormatRule();

	private DateFormatRule()
	{
		//Not to be instance of outside this class.
	}

	public boolean validate(String[] fieldIds, Object objectToValidate)
	{
		// Null and non-String values fail.
		return com.teldelor.pension.validation.rules.DateFormatRule.getInstance().validate(
				fieldIds, objectToValidate);
	}

	/**
	 * Get the singleton instance of this class.
	 * @return DateFormatRule
	 */
	public static final DateFormatRule getInstance()
	{
		return instance;
	}
}
