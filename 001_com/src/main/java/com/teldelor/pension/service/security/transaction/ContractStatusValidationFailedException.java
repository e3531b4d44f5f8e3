package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when the contract status validation fails.
 */
public class ContractStatusValidationFailedException extends EZKSecurityException {
    /**
     * The no-argument form leaves the message to EZKSecurityException's default constructor.
     */
    public ContractStatusValidationFailedException() {
    }

    public ContractStatusValidationFailedException(String message) {
        super(message);
    }
}
