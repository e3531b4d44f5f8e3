/*
 * Reports that no plan YTD hours are available for eligibility work; it is a
 * MissingEmployeeEligibilityDataException, so catching the parent type covers it.
 */
package com.teldelor.pension.service.eligibility.exception;

/**
 * Class that represents a No Plan YTD Hours business event
 */
public class NoPlanYTDHoursException extends MissingEmployeeEligibilityDataException {
    private static final long serialVersionUID = 1L;

/**
 * Shadows the parent's errorCode; getErrorCode is overridden to return this field, which only the
 * (errorCode, message) constructor fills.
 */
private String errorCode;
  
  public NoPlanYTDHoursException(String message) {
    super(null, null, message);
  }

  public NoPlanYTDHoursException(Throwable exception, String className, String methodName,
      String message) {
      super(exception, className, methodName, message);
  }

  public NoPlanYTDHoursException(String className, String methodName, String message) {
      super(className, methodName, message);
  }

  public NoPlanYTDHoursException(String errorCode, final String message) {
      super(null, null, message);
    this.errorCode = errorCode;
  }

	@Override
	public String getErrorCode() {
		return this.errorCode;
	}

}
