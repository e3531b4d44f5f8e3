/*
 * Checked security exception carrying only a message.
 */
package com.teldelor.pension.service.security.transaction;

public class MacSuspendedException extends EZKSecurityException {
        public MacSuspendedException(String message) {
                super(message);
        }
}
