/*
 * Checked security exception built from a message alone.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidPinException extends EZKSecurityException {
        public InvalidPinException(String message) {
                super(message);
        }
}
