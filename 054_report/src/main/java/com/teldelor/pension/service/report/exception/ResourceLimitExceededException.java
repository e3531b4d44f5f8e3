package com.teldelor.pension.service.report.exception;

/**
 * Thrown by ReportServiceBaseDAO.handleSqlException when a DB2 error message contains SQL0905N.
 * All other SQL errors become SystemException.
 */
public class ResourceLimitExceededException  extends ReportServiceException {

	/**
	 * DAO exception helper for ResourceLimitExceededException
	 * @param message
	 */
	public ResourceLimitExceededException(String message) {
        super(message);
    }
	
	/**
	 * DAO exception helper for ResourceLimitExceededException
	 * @param className
	 * @param methodName
	 * @param details
	 */
	public ResourceLimitExceededException(String className, String methodName, String details) {
        super(className, methodName, details);
    }

	/**
	 * DAO exception helper for ResourceLimitExceededException
	 * @param cause
	 * @param className
	 * @param methodName
	 * @param details
	 */
	public ResourceLimitExceededException(Throwable cause, String className, String methodName, String details) {
        super(cause, className, methodName, details);
    }
    
    /**
     * Returns error code
     * @return String
     */
    public String getErrorCode() {	
		// This fixed code is returned by every instance, regardless of message or cause.
		return "2165";
	}
}
