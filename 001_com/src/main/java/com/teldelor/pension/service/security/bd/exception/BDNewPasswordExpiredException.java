/*
 * Carries only what SecurityServiceException carries. The constructor forwards the originating
 * class, method and message and leaves any expiry check to its callers.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDNewPasswordExpiredException extends SecurityServiceException {
    
    private static final long serialVersionUID = 1L;

    public BDNewPasswordExpiredException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}
