/*
 * Accepts a blank string, or one made only of printable ASCII (codes 32 to 126) that contains no
 * '?'; any other object fails.
 */
package com.teldelor.pension.service.ikit.util.rules;

import org.apache.commons.lang.StringUtils;

public class AsciiPrintableRule extends ValidationRule
{
	@Override
	public boolean validate(String[] fieldIds, Object objectToValidate)
	{
		// null is not an instanceof String, so null fails here.
		if (!(objectToValidate instanceof String))
		{
			return false;
		}
		
		String stringToValidate = (String) objectToValidate;
		if (StringUtils.isBlank(stringToValidate))
		{
			return true;
		}

		return StringUtils.isAsciiPrintable(stringToValidate) && !StringUtils.contains(stringToValidate, "?");
	}
}
