/*
 * Checked exception holding just a message. Callers must catch or declare it where it is thrown.
 */
package com.teldelor.pension.service.fee.util.exception;

public class ParticipantNotFoundException extends Exception {

    /**
     * Serial version uid for ParticipantNotFoundException
     */
    private static final long serialVersionUID = 1L;

    public ParticipantNotFoundException(String message) {
        super(message);
    }
}
