package com.teldelor.pension.fundevaluation.engine;

/**
 * Checked exception of the Fund Evaluation Engine: a component could not filter, rank, select or
 * recommend funds, either for a reason given in the message or because of the cause it wraps
 * (mostly an SQLException of the fund metrics database).
 */
public class EngineException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message.
	 */
	public EngineException(String message) {
		super(message);
	}

	/**
	 * Wraps the cause; the message is the cause's.
	 */
	public EngineException(Throwable cause) {
		super(cause);
	}

	/**
	 * Creates the exception with the given message and cause.
	 */
	public EngineException(String message, Throwable cause) {
		super(message, cause);
	}
}
