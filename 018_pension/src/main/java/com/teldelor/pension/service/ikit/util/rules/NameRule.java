package com.teldelor.pension.service.ikit.util.rules;

/**
 * This validation rule accepts names of 1 to 30 characters made of letters,
 * digits, spaces, hyphens, periods and apostrophes. The name must also be
 * printable ASCII without a '?'.
 */
public class NameRule extends ValidationRuleSet {
	private static final NameRule nameInstance = new NameRule();

	private NameRule() {
		// Anchored, so the whole value must be 1 to 30 of the listed characters.
		addRule(new RegularExpressionRule(
				"^[[:alpha:][:digit:] \\-\\.']{1,30}$"));
		// Added as required. Both rules must pass for the name to be valid.
		addRule(new AsciiPrintableRule(), true);
	}

	public static NameRule getInstance() {
		return nameInstance;
	}
}
