/*
 * A SystemException subtype that adds no state or behaviour of its own: its two constructors pass
 * either a message, or a cause with a description, straight to the parent.
 */
package com.teldelor.pension.service.employee.eligibility.exception;

import com.teldelor.pension.exception.SystemException;

public class InvalidInputDataException extends SystemException {

    private static final long serialVersionUID = 1L;

    public InvalidInputDataException(String message) {
        super(message);
    }

    public InvalidInputDataException(Throwable exception, String description) {
        super(exception, description);
    }
}
