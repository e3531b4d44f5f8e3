/*
 * Application exception for a plan eligible indicator that is off, extending ApplicationException
 * directly. As in the sibling exceptions, the cause, class and method names and message go to the
 * superclass. An error code is kept only when the (errorCode, message) constructor is used;
 * otherwise getErrorCode returns null.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * Class that represents a PlanEligibleIndicatorOffException event
 */
public class PlanEligibleIndicatorOffException extends ApplicationException {
    private static final long serialVersionUID = 1L;

private String errorCode;
  
  public PlanEligibleIndicatorOffException(String message) {
    super(null, null, message);
  }

  public PlanEligibleIndicatorOffException(Throwable exception, String className, String methodName,
      String message) {
      super(exception, className, methodName, message);
  }

  public PlanEligibleIndicatorOffException(String className, String methodName, String message) {
      super(className, methodName, message);
  }

  public PlanEligibleIndicatorOffException(String errorCode, final String message) {
      super(null, null, message);
    this.errorCode = errorCode;
  }

	public String getErrorCode() {
		return this.errorCode;
	}

}
