/*
 * Singleton rule that accepts only digits, X and x, and needs at least one digit; "555x12" passes,
 * while "xx" fails.
 */
package com.teldelor.pension.service.ikit.util.rules;

public class PhoneNumberRule extends ValidationRuleSet
{
	private static final PhoneNumberRule phoneNumberRuleInstance = new PhoneNumberRule(); 
	
	private PhoneNumberRule()
	{
		addRule(new RegularExpressionRule("^(?=.*[0-9])[Xx0-9]+$"));
	}
	
	public static PhoneNumberRule getInstance()
	{
		return phoneNumberRuleInstance;
	}
}
