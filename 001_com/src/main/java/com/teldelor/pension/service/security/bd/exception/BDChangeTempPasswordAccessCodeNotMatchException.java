/*
 * Marker subtype of SecurityServiceException. Its constructor, wrapped across two lines, passes
 * the class name, method name and message to the parent as given.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDChangeTempPasswordAccessCodeNotMatchException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDChangeTempPasswordAccessCodeNotMatchException(String className, String methodName,
            String msg) {
        super(className, methodName, msg);
    }
}
