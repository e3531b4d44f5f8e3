package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when the contract internet status validation fails for a non-enrolled user.
 */
public class ContractInternetStatusValidationForNonEnrolledFailedException extends EZKSecurityException {
    /**
     * The no-argument form leaves the message to EZKSecurityException's default constructor.
     */
    public ContractInternetStatusValidationForNonEnrolledFailedException() {
    }

    public ContractInternetStatusValidationForNonEnrolledFailedException(String message) {
        super(message);
    }

}
