package com.teldelor.pension.util.content;

/**
 * Placeholder rule validator; every rule is reported as not satisfied.
 */
public class RulesValidatorHelper {

	public static boolean validate(String rule)	{
		
		// Always false, for any rule including null.
		return false;
	}
	
}
