/*
 * Checked security exception built from a message alone.
 */
package com.teldelor.pension.service.security.transaction;

public class MacToBeGeneratedException extends EZKSecurityException {
        public MacToBeGeneratedException(String message) {
                super(message);
        }
}
