package com.teldelor.pension.stp.errorhandler.action;

/**
 * The ErrorCodeVo is used to expose the error code that would be 
 * used in the error messaging.
 */
public interface ErrorCodeVo {

	/**
	 * Implementations supply the code placed in error messages; this interface sets no format or
	 * null rule.
	 */
	public String getErrorCode();
}
