/*
 * Report service exception whose error code is always "1010"; every constructor just passes its
 * arguments to ReportServiceException.
 */
package com.teldelor.pension.service.report.exception;

public class OutOfServiceHoursException  extends ReportServiceException {

	public OutOfServiceHoursException(String message) {
        super(message);
    }
	
	public OutOfServiceHoursException(String className, String methodName, String details) {
        super(className, methodName, details);
    }

	public OutOfServiceHoursException(Throwable cause, String className, String methodName, String details) {
        super(cause, className, methodName, details);
    }
    
    public String getErrorCode() {	
		return "1010";
	}
}
