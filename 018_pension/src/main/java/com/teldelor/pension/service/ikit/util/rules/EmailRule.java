package com.teldelor.pension.service.ikit.util.rules;

/**
 * This validation rule accepts an e-mail address of the form name@domain.tld, where the name holds
 * letters, digits, hyphens, periods, underscores and apostrophes. The empty string passes, since
 * the e-mail addresses of an enrollment are optional; presence is MandatoryRule's business.
 */
public class EmailRule extends ValidationRuleSet
{
	private static final EmailRule emailInstance = new EmailRule();

	private EmailRule()
	{
		// Anchored, so the whole value must match. Each domain part ends with a period, and the
		// last part has none.
		addRule(new RegularExpressionRule(
				"^$|^[A-Za-z0-9\\-\\._']+@([A-Za-z0-9\\-]+\\.)+[A-Za-z0-9]+$"));
	}

	public static EmailRule getInstance()
	{
		return emailInstance;
	}
}
