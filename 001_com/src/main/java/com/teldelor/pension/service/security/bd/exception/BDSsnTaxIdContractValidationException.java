/*
 * An explicit serialVersionUID fixes the serialized form. The constructor passes the class name,
 * method name and message to SecurityServiceException and keeps no validation state.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDSsnTaxIdContractValidationException extends SecurityServiceException {

    private static final long serialVersionUID = 1827099244415034830L;

    public BDSsnTaxIdContractValidationException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}
