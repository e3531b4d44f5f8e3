package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when the contract does not belong to this location.
 */
public class ContractDoesNotBelongToThisLocationException extends EZKSecurityException {
    /**
     * The message is passed unchanged to EZKSecurityException for callers to report.
     */
    public ContractDoesNotBelongToThisLocationException(String message) {
        super(message);
    }
}
