package com.teldelor.pension.communication.messagecenter;

/**
 * Exception thrown when the event context information about the firm is
 * insufficient for the generation of the proper message.
 */
public class InsufficientFirmContextException extends
		InsufficientContextException {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 * 
	 * @param message
	 */
	public InsufficientFirmContextException(String message) {
		// Firm counterpart of the contract variant; both share InsufficientContextException as a
		// common catch point.
		super(message);
	}
}
