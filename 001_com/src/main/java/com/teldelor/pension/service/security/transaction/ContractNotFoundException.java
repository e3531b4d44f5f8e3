package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when the contract is not found.
 */
public class ContractNotFoundException extends EZKSecurityException {
    /**
     * The message is passed unchanged to EZKSecurityException for callers to report.
     */
    public ContractNotFoundException(String message) {
        super(message);
    }

}
