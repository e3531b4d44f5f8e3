package com.teldelor.pension.service.synchronization.transaction.dao;

/**
 * 
 * This exception indicates that the stored procedure execution failed with an application error.
 * 
 *
 */

public class ApolloStoredProcApplicationException extends Exception {

	/**
	 * Exception is Serializable, so a fixed version id keeps serialized instances readable after
	 * recompiling the class.
	 */
	private static final long serialVersionUID = 1L;

	public ApolloStoredProcApplicationException() {
		super();
	}

	/**
	 * Pass the cause on so the underlying failure stays in the stack trace.
	 */
	public ApolloStoredProcApplicationException(String message, Throwable cause) {
		super(message, cause);
	}

	public ApolloStoredProcApplicationException(String message) {
		super(message);
	}

	public ApolloStoredProcApplicationException(Throwable cause) {
		super(cause);
	}

}
