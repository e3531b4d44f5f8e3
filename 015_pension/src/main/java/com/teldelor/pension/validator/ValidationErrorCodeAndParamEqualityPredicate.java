package com.teldelor.pension.validator;

import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * A predicate is used to identify an item within a collection based on whatever
 * criteria required.
 */
public class ValidationErrorCodeAndParamEqualityPredicate implements Predicate {

	private ValidationError error;

	/**
	 * Constructor. <b>Note:</b> not implementing the Singleton because we need
	 * to know which object this is for when evaluate is called.
	 */
	public ValidationErrorCodeAndParamEqualityPredicate(ValidationError error) {
		if (error == null)
			throw new IllegalArgumentException("ValidationError was null");

		this.error = error;
	}

	/**
	 * Matches on error code and params only, ignoring field ids, type and group. Array params are
	 * compared element by element by EqualsBuilder. A null or foreign target throws instead of
	 * returning false.
	 */
	public boolean evaluate(Object target) {
		if (target == null)
			throw new IllegalArgumentException("Target was null");

		if (target instanceof ValidationError) {
			ValidationError targetError = (ValidationError) target;
			return new EqualsBuilder().append(error.getErrorCode(), targetError.getErrorCode()).
					append(error.getParams(), targetError.getParams()).isEquals();
		} else {
			throw new IllegalArgumentException(new StringBuffer(
					"Target class type [").append(target.getClass().getName())
					.append("] is not supported.").toString());
		}
	}

	/**
	 * Getter.
	 * 
	 * @return ValidationError
	 */
	public ValidationError getValidationError() {
		return this.error;
	}
}
