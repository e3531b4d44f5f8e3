/*
 * Checked exception carrying only a message; callers must catch or declare it because it extends
 * Exception.
 */
package com.teldelor.pension.service.broker.exception;

public class BrokerHasNoActiveContractException extends Exception {
    
    private static final long serialVersionUID = 1L;

    public BrokerHasNoActiveContractException(String message) {
        super(message);
    }
}
