/*
 * Checked exception built from a message alone, with no cause or extra fields attached.
 */
package com.teldelor.pension.service.fee.util.exception;

public class NoStatementEndDatesException extends Exception {

    /**
     * Serial version uid for NoStatementEndDatesException
     */
    private static final long serialVersionUID = 1L;

    public NoStatementEndDatesException(String message) {
        super(message);
    }
}
