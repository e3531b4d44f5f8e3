/*
 * Checked exception with an optional message; it extends Exception directly, not
 * EReportsApplicationException.
 */
package com.teldelor.pension.lp.bos.ereports.common;

public class ContractNumberNotFoundException extends Exception {
    public ContractNumberNotFoundException() {
        super();
    }

    public ContractNumberNotFoundException(String message) {
        super(message);
    }
}
