package com.teldelor.pension.service.ikit.util.rules;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.RESyntax;

import org.apache.commons.lang.exception.NestableRuntimeException;

/**
 * This ValidationRule checks the string against a regular
 * expression.
 */
public class RegularExpressionRule extends ValidationRule
{
	private RE re;

	/**
	 * Initializes the rule to match the expression provided
	 * @param expression a regular expression to evaluate
	 * @throws NestableRuntimeException if expression is not valid
	 */
	public RegularExpressionRule(String expression)
	{
		try
		{
			// Patterns use Perl5 syntax.
			RESyntax syntax = new RESyntax(RESyntax.RE_SYNTAX_PERL5);
			syntax.set(2);
			re = new RE(expression, 0, syntax);
		}
		catch (REException e)
		{
			// An invalid pattern fails when the rule is constructed. For the singleton rules this
			// happens during class initialization.
			throw new NestableRuntimeException(e);
		}
	}
	
	public boolean validate(String[] fieldIds, Object objectToValidate)
	{		
		// The result depends only on the match. fieldIds are not consulted.
		if (!re.isMatch(objectToValidate))
		{
			return false;	
		}
		return true;
	}
}
