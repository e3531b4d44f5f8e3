/*
 * Same shape as the other classes here: one constructor, split over two lines, that forwards the
 * class, method and message to SecurityServiceException without changes.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDParentBrokerNoActiveAssociatedPartyException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDParentBrokerNoActiveAssociatedPartyException(String className, String methodName,
            String msg) {
        super(className, methodName, msg);
    }

}
