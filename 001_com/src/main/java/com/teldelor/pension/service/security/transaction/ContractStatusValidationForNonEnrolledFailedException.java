package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when the contract status validation fails for a non-enrolled user.
 */
public class ContractStatusValidationForNonEnrolledFailedException extends EZKSecurityException {
    /**
     * The no-argument form leaves the message to EZKSecurityException's default constructor.
     */
    public ContractStatusValidationForNonEnrolledFailedException() {
    }

    public ContractStatusValidationForNonEnrolledFailedException(String message) {
        super(message);
    }

}
