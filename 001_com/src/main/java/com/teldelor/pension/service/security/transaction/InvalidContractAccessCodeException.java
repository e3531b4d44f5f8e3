/*
 * Checked security exception built from a message alone.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidContractAccessCodeException extends EZKSecurityException {
        public InvalidContractAccessCodeException(String message) {
                super(message);
        }
}
