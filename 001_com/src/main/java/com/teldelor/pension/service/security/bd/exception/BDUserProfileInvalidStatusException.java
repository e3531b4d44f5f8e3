/*
 * Holds no status value. Its constructor relays the originating class, method and message to
 * SecurityServiceException so that callers can catch this case by type.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDUserProfileInvalidStatusException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDUserProfileInvalidStatusException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}
