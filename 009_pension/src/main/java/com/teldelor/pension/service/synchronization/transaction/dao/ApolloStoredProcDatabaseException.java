package com.teldelor.pension.service.synchronization.transaction.dao;

/**
 * 
 * This exception indicates that the stored procedure execution failed with a database error.
 * 
 *
 */

public class ApolloStoredProcDatabaseException extends Exception {

	/**
	 * A fixed version id keeps serialized instances of this checked exception readable after
	 * recompiling.
	 */
	private static final long serialVersionUID = 1L;

	public ApolloStoredProcDatabaseException() {
		super();
	}

	/**
	 * Chaining the cause keeps the original database failure visible to whoever catches this.
	 */
	public ApolloStoredProcDatabaseException(String message, Throwable cause) {
		super(message, cause);
	}

	public ApolloStoredProcDatabaseException(String message) {
		super(message);
	}

	public ApolloStoredProcDatabaseException(Throwable cause) {
		super(cause);
	}
}
