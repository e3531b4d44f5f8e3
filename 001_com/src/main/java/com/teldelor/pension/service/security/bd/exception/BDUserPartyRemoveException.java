/*
 * The constructor forwards the class name, method name and message to SecurityServiceException.
 * The class defines no other members and performs no removal logic.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDUserPartyRemoveException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDUserPartyRemoveException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}
