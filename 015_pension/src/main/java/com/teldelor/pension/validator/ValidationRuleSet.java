package com.teldelor.pension.validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Contains a group of validators.
 */
public class ValidationRuleSet implements Validateable {
	
	private List rules;
	
	/**
	 * Constructor.
	 */
	public ValidationRuleSet() {
		rules = new ArrayList();
	}
	
	/**
	 * Throwydown all the rules.
	 * 
	 * @see com.teldelor.pension.validator.Validateable#validate(java.lang.String,
	 *      java.util.Collection, java.lang.Object)
	 */
	public boolean validate( String fieldId, Collection validationErrors, Object objectToValidate ) {
		return this.validate( new String[] {fieldId}, validationErrors, objectToValidate );
	}
	
	/**
	 * Throwydown all the rules.
	 * 
	 * @see com.teldelor.pension.validator.Validateable#validate(java.lang.String[],
	 *      java.util.Collection, java.lang.Object)
	 */
	public boolean validate( String[] fieldIds, Collection validationErrors, Object objectToValidate ) {
		Rule rule;
		boolean broken;
		Validateable validateable;
		boolean isValid = true;

		// Rules run in the order they were added, and all write into the same errors collection.
		// After a failure the loop continues unless the failing rule is required, which skips the
		// remaining rules. Any failure makes the result false.
		for( Iterator it = rules.iterator() ; it.hasNext() ; ) {
			
			rule = (Rule)it.next();
			validateable = rule.getRule();
			
			if( !validateable.validate( getFieldIds( validateable, fieldIds ), validationErrors, getObjectToValidate( validateable, objectToValidate ) ) ) {
				isValid = false;
				broken = rule.isRequired();
				if( broken )
					break;
			}
			
		}
		
		return isValid;
	}

	/**
	 * Get object to validate.
	 * 
	 * @param validateable
	 * @param obj
	 */
	protected Object getObjectToValidate( Validateable validateable, Object obj ) {
		// Hook for subclasses to hand a rule a different object. By default every rule gets the
		// same object.
		return obj;
	}
	
	/**
	 * Get field IDs.
	 * 
	 * @param validateable
	 * 
	 * @param fieldIds
	 */
	protected String[] getFieldIds( Validateable validateable, String[] fieldIds ) {
		// Hook for subclasses to narrow the ids per rule. By default every rule gets all of them.
		return fieldIds;
	}
	
	/**
	 * Add an validateable.
	 * 
	 * @param validatable
	 */
	public void addRule( Validateable validatable ) {
		// Rules added here are not required, so their failure never stops later rules.
		rules.add( new Rule( validatable, false ) );
	}
	
	/**
	 * Add an validateable.
	 * 
	 * @param validatable
	 * @param required
	 */
	public void addRule( Validateable validatable, boolean required ) {
		rules.add( new Rule( validatable, required ) );
	}
	
	/**
	 * Rule.
	 */
	private class Rule {
		
		private Validateable rule;
		private boolean required;
		
		/**
		 * Constructor.
		 * 
		 * @param rule
         * @param required
		 */
		public Rule( Validateable rule, boolean required ) {
			this.rule = rule;
			this.required = required;
		}
		
		public boolean isRequired() {
			return required;
		}
		
		public Validateable getRule() {
			return rule;
		}
		
	}
	
}
