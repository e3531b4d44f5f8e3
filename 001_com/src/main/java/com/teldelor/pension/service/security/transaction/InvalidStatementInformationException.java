/*
 * Checked security exception that can be built with or without a message.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidStatementInformationException extends EZKSecurityException {
	public InvalidStatementInformationException() {
	    super();
	}
    public InvalidStatementInformationException(String message) {
        super(message);
    }
}
