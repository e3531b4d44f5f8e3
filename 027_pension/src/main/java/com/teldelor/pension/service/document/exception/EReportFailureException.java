package com.teldelor.pension.service.document.exception;

import com.teldelor.pension.exception.SystemException;

/**
 * Thrown by the notice document EReports delegate when a call to the EReports report service
 * fails: the cause is the EReportsSystemException, RemoteException or other exception of the
 * failed call, and the message names the call and its inputs.
 */
public class EReportFailureException extends SystemException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param exception the failure of the report service call
	 * @param message the call and its inputs
	 */
	public EReportFailureException(Throwable exception, String message) {
		super(exception, message);
	}
}
