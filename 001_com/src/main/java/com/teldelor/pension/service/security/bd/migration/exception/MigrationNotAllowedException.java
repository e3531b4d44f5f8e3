/*
 * A SecurityServiceException subtype with two constructors, both forwarding class name, method
 * name and message to the parent; it keeps no own fields.
 */
package com.teldelor.pension.service.security.bd.migration.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class MigrationNotAllowedException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public MigrationNotAllowedException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

    /**
     * This form also hands an underlying Throwable to the parent as the cause, placed before the
     * other three arguments.
     */
    public MigrationNotAllowedException(Throwable cause, String className, String methodName, String msg) {
        super(cause, className, methodName, msg);
    }
}
