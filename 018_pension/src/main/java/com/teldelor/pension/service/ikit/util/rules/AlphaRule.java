package com.teldelor.pension.service.ikit.util.rules;

/**
 * This validation rule accepts letters and commas.
 */
public class AlphaRule extends ValidationRuleSet
{
	private static final AlphaRule nameInstance = new AlphaRule();
	
	private AlphaRule()
	{
		// The star lets the empty string pass. The comma inside the class is a literal character.
		addRule(new RegularExpressionRule("[A-Z,a-z]*"));
	}

	public static AlphaRule getInstance()
	{
		return nameInstance;
	}
}
