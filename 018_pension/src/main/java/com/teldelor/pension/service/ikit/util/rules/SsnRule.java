package com.teldelor.pension.service.ikit.util.rules;

import org.apache.commons.lang.StringUtils;

/**
 * This validation rule accepts an Ssn of exactly nine digits that is not a placeholder number: a
 * digit repeated nine times, or 111223333.
 */
public class SsnRule extends ValidationRule
{
	private static final SsnRule instance = new SsnRule();

	private static final int SSN_LENGTH = 9;

	private static final String SEQUENCE_PLACEHOLDER = "111223333";

	private SsnRule()
	{
		//Not to be instance of outside this class.
	}

	public boolean validate(String[] fieldIds, Object objectToValidate)
	{
		// Null and values other than an Ssn fail.
		if (!(objectToValidate instanceof Ssn))
		{
			return false;
		}
		String number = ((Ssn) objectToValidate).getNumber();
		if (number == null || number.length() != SSN_LENGTH || !StringUtils.isNumeric(number))
		{
			return false;
		}
		// "000000000" through "999999999" and the sequence are placeholders, not numbers.
		if (StringUtils.repeat(number.substring(0, 1), SSN_LENGTH).equals(number)
				|| SEQUENCE_PLACEHOLDER.equals(number))
		{
			return false;
		}
		return true;
	}

	/**
	 * Get the singleton instance of this class.
	 * @return SsnRule
	 */
	public static final SsnRule getInstance()
	{
		return instance;
	}
}
