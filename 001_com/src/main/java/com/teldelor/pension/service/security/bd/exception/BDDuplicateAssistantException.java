/*
 * SecurityServiceException subtype with a single constructor that passes the class, method and
 * message through untouched. Catching it by type separates this case from other security errors.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDDuplicateAssistantException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDDuplicateAssistantException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}
