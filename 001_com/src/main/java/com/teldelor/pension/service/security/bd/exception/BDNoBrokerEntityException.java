/*
 * An explicit serialVersionUID fixes the serialized form. Otherwise it is a plain
 * SecurityServiceException subtype whose constructor relays the class name, method name and
 * message unchanged.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDNoBrokerEntityException extends SecurityServiceException {

    private static final long serialVersionUID = -1627551325958197365L;

    public BDNoBrokerEntityException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
    

}
