/*
 * Signals that an RM party is already linked to a user, reporting the fixed error code "9311".
 */
package com.teldelor.pension.service.security.ium.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class RmUserExistException  extends SecurityServiceException  {

	private static final long serialVersionUID = 6006567838725082258L;

	public RmUserExistException(String className, String methodName, String msg) { 
		super(className, methodName, msg); 
	}
	
	@Override
    public String getErrorCode() {
        return "9311";
    }
	
}
