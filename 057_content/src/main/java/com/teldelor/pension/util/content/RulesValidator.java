package com.teldelor.pension.util.content;

/**
 * This interface is used by the RulesEvaluatorHelper
 */
public interface RulesValidator {
	
	/**
	 * Validate a rule. Return true if the rule is true; return 
	 * false otherwise.
	 * @param rule the rule to validate
	 * @return true if the rule holds, false otherwise
	 */
	public boolean validate(String rule);
    /**
     * Receiver of rule method calls; it must be an instance of the class named by getClassName.
     */
    public Object getObject();
    public String getClassName();
    public String getMethod();
}
