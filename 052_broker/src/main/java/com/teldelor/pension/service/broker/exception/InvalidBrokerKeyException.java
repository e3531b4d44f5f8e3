/*
 * Checked exception that keeps the BrokerKey passed to its constructor, exposed through getKey, so
 * a handler can see which key was involved.
 */
package com.teldelor.pension.service.broker.exception;

import com.teldelor.pension.service.broker.valueobject.BrokerKey;

public class InvalidBrokerKeyException extends Exception {

    private static final long serialVersionUID = 6081474963791468185L;
    private BrokerKey key;
    
    public InvalidBrokerKeyException(String message, BrokerKey key) {
        super(message);
        this.key = key;
    }

    public BrokerKey getKey() {
        return key;
    }
}
