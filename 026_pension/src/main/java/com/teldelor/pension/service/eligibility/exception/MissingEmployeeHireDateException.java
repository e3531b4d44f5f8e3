/*
 * Reports a missing employee hire date, as a subtype of MissingEmployeeEligibilityDataException,
 * so code that catches that type also catches this one.
 */
package com.teldelor.pension.service.eligibility.exception;

/**
 * Class that represents a Missing Employee Eligibility business event
 */
public class MissingEmployeeHireDateException extends MissingEmployeeEligibilityDataException {
    private static final long serialVersionUID = 1L;

/**
 * Hides the parent's errorCode field. The (errorCode, message) constructor goes through the
 * parent's three-argument constructor, so only this field is set, and the overriding getErrorCode
 * reads it.
 */
private String errorCode;
  
  public MissingEmployeeHireDateException(String message) {
    super(null, null, message);
  }

  public MissingEmployeeHireDateException(Throwable exception, String className, String methodName,
      String message) {
    super(exception, className, methodName, message);
  }

  public MissingEmployeeHireDateException(String className, String methodName, String message) {
    super(className, methodName, message);
  }

  public MissingEmployeeHireDateException(String errorCode, final String message) {
    super(null, null, message);
    this.errorCode = errorCode;
  }

	@Override
	public String getErrorCode() {
		return this.errorCode;
	}


}
