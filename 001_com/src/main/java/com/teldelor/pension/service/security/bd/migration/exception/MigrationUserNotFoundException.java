/*
 * A SecurityServiceException subtype with a single constructor forwarding class name, method name
 * and message to the parent unchanged; no fields.
 */
package com.teldelor.pension.service.security.bd.migration.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class MigrationUserNotFoundException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public MigrationUserNotFoundException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}
