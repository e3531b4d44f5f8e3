package com.teldelor.pension.communication.messagecenter;

/**
 * Exception thrown when the event context information about the contract is
 * insufficient for the generation of the proper message.
 */
public class InsufficientContractContextException extends InsufficientContextException {

    /**
     * Serial version id
     */
    private static final long serialVersionUID = 1L;


	/**
	 * Constructor.
	 * @param message
	 */
	public InsufficientContractContextException(String message) {
		// Can be caught as InsufficientContextException, or more narrowly as this
		// contract-specific type.
		super(message);
	}
}
