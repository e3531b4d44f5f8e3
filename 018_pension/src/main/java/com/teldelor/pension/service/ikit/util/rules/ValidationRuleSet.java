package com.teldelor.pension.service.ikit.util.rules;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class combines several ValidationRules. The value is valid only if all
 * rules pass; a failing required rule stops the checking of further rules.
 */
public class ValidationRuleSet implements Validateable 
{
	/**
	 * Rules are checked in the order they were added.
	 */
	private List<Rule> rules = new ArrayList<Rule>();

	/**
	 * @see Validateable#validate(java.lang.String, java.lang.Object)
	 */
	public boolean validate(String fieldId, Object objectToValidate) {
		return validate(new String[] {fieldId}, objectToValidate);
	}

	/**
	 * @see Validateable#validate(java.lang.String[], java.lang.Object)
	 */
	public boolean validate(String[] fieldIds, Object objectToValidate) {
		// An empty set is valid.
		boolean isValid = true;
		for (Iterator it = rules.iterator(); it.hasNext();) {
			Rule rule = (Rule) it.next();
			Validateable validateable = rule.getRule();
			// A failing non-required rule marks the value invalid, but later rules still run.
			if (!validateable.validate(getFieldIds(validateable, fieldIds),
					getObjectToValidate(validateable, objectToValidate))) {
				isValid = false;
				// A required failure stops evaluation. isValid is already false, so skipping the
				// rest cannot turn the result valid.
				if (rule.isRequired()) {
					break;
				}
			}
		}
		return isValid;
	}
	
	/**
	 * Hook for subclasses to give each rule its own value. The default passes the same object to
	 * every rule.
	 */
	protected Object getObjectToValidate(Validateable validateable,
			Object objectToValidate) {
		return objectToValidate;
	}
	
	/**
	 * Hook for subclasses to give each rule its own field ids. The default passes them through.
	 */
	protected String[] getFieldIds(Validateable validateable, String[] fieldIds) {
		return fieldIds;
	}

	/**
	 * Adds a rule.
	 * 
	 * @param validatable
	 */
	public void addRule(Validateable validatable) {
		this.rules.add(new Rule(validatable, false));
	}

	/**
	 * Adds a rule.
	 * 
	 * @param validatable
	 * @param required
	 */
	public void addRule(Validateable validatable, boolean required) {
		this.rules.add(new Rule(validatable, required));
	}

	/**
	 * Pairs a validator with the flag that stops evaluation when it fails.
	 */
	private class Rule {
		private Validateable rule;

		private boolean required;

		/**
		 * @param rule
		 * @param required
		 */
		public Rule(Validateable rule, boolean required) {
			this.rule = rule;
			this.required = required;
		}

		/**
		 * @return
		 */
		public boolean isRequired() {
			return this.required;
		}

		/**
		 * @return
		 */
		public Validateable getRule() {
			return this.rule;
		}
	}
}
