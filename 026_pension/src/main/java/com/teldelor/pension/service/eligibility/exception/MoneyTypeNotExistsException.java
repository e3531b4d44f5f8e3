/*
 * Application exception for a money type that does not exist. It extends ApplicationException
 * directly, so handlers of MissingEmployeeEligibilityDataException do not catch it.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * Class that represents a Money Type not exists event
 */
public class MoneyTypeNotExistsException extends ApplicationException {
    private static final long serialVersionUID = 1L;

private String errorCode;
  
  public MoneyTypeNotExistsException(String message) {
    super(null, null, message);
  }

  public MoneyTypeNotExistsException(Throwable exception, String className, String methodName,
      String message) {
      super(exception, className, methodName, message);
  }

  public MoneyTypeNotExistsException(String className, String methodName, String message) {
      super(className, methodName, message);
  }

  /**
   * Only this constructor records an error code; the other three leave it null, and getErrorCode
   * then returns null.
   */
  public MoneyTypeNotExistsException(String errorCode, final String message) {
      super(null, null, message);
    this.errorCode = errorCode;
  }

	public String getErrorCode() {
		return this.errorCode;
	}

}
