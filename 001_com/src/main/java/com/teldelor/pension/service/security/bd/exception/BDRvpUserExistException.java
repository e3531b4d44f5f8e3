/*
 * Forwards its three strings to SecurityServiceException and, unlike the other classes here,
 * replaces the inherited error code.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDRvpUserExistException extends SecurityServiceException {
    private static final long serialVersionUID = 6006567838725082258L;

    public BDRvpUserExistException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

    /**
     * Every instance reports this same fixed code, whatever message or origin it was built with.
     */
    @Override
    public String getErrorCode() {
        return "9164";
    }

}
