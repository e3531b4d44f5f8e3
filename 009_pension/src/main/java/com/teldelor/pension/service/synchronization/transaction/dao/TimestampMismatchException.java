package com.teldelor.pension.service.synchronization.transaction.dao;

/**
 * 
 * This exception indicates that the timestamp in the existing data is different than what 
 * was passed in the synchronization event.
 * 
 *
 */
public class TimestampMismatchException extends Exception {

	/**
	 * A fixed version id keeps serialized instances readable; being checked, callers must catch or
	 * declare it.
	 */
	private static final long serialVersionUID = 1L;

	public TimestampMismatchException() {
		super();
	}

	/**
	 * Keep the cause so the original failure is not lost when this is rethrown.
	 */
	public TimestampMismatchException(String message, Throwable cause) {
		super(message, cause);
	}

	public TimestampMismatchException(String message) {
		super(message);
	}

	public TimestampMismatchException(Throwable cause) {
		super(cause);
	}

}
