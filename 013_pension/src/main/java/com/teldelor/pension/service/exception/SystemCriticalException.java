package com.teldelor.pension.service.exception;

/**
* This class generates the System Critical Exception. This exception
* is executed when the System fails to function correctly. This is 
* the top level exception.
* 
* 
*/
public class SystemCriticalException extends BaseException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param eCode
	 * @param args
	 */
	public SystemCriticalException(String eCode, String[] args) {
		// This is the checked exception that IAccessGateway methods declare, so gateway callers
		// must handle it.
		super(eCode, args);
	}
	/**
	 * @param eCode
	 * @param args
	 * @param nestedException
	 */
	public SystemCriticalException(String eCode, String[] args, Throwable nestedException) {
		super(eCode, args, nestedException);
	}
	/**
	 * @param eCode
	 * @param args
	 * @param nestedException
	 * @param iveMessage
	 */
	public SystemCriticalException(String eCode, String[] args, Throwable nestedException, String iveMessage) {
		// Stores iveMessage in nestedMessage only; it does not appear in getMessage or toString.
		super(eCode, args, nestedException, iveMessage);
	}
}
