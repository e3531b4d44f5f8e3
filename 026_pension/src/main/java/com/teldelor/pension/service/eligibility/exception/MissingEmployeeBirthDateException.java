/*
 * Specialises MissingEmployeeEligibilityDataException with its own error code field, passing
 * messages, causes and caller details up to the parent.
 */
package com.teldelor.pension.service.eligibility.exception;

/**
 * MissingEmployeeBirthDateException Exception.
 * 
 * 
 */

public class MissingEmployeeBirthDateException extends
		MissingEmployeeEligibilityDataException {
	private static final long serialVersionUID = 1L;
	/**
	 * This class's own field, set only by the two-string constructor. It is separate from anything
	 * the parent holds.
	 */
	private String errorCode;

	public MissingEmployeeBirthDateException(String message) {
		super(null, null, message);
	}

	public MissingEmployeeBirthDateException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	public MissingEmployeeBirthDateException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public MissingEmployeeBirthDateException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	/**
	 * Overrides the parent's getErrorCode to return this class's field, so any error code stored
	 * by the parent is not consulted.
	 */
	@Override
	public String getErrorCode() {
		return this.errorCode;
	}
}
