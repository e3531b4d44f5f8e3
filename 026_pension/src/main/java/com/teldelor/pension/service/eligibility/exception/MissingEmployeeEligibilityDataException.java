/*
 * Application exception for employee data that an eligibility decision needs but cannot find; the
 * hire-date and plan YTD hours exceptions extend it. Its constructors pass the cause, class name,
 * method name and message up to ApplicationException. Only the (errorCode, message) form stores an
 * error code; after the others, getErrorCode returns null.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * Class that represents a Missing Employee Eligibility business event
 */
public class MissingEmployeeEligibilityDataException extends ApplicationException {
    private static final long serialVersionUID = 1L;

private String errorCode;
  
  public MissingEmployeeEligibilityDataException(String message) {
    super(null, null, message);
  }

  public MissingEmployeeEligibilityDataException(Throwable exception, String className, String methodName,
      String message) {
    super(exception, className, methodName, message);
  }

  public MissingEmployeeEligibilityDataException(String className, String methodName, String message) {
    super(className, methodName, message);
  }

  public MissingEmployeeEligibilityDataException(String errorCode, final String message) {
    super(null, null, message);
    this.errorCode = errorCode;
  }

	public String getErrorCode() {
		return this.errorCode;
	}


}
