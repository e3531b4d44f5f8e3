package com.teldelor.pension.service.security.bd.updater;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDUserRole;

/** 
 * Validates if a given role can be created for a user.
 */
public interface UserCreationRule {
	
	/**
	 * Validate if a role can be created.
	 * 
	 * @param role
	 * 			BD user role
     * @throws SystemException
     * @throws SecurityServiceException 
	 */
	public void validate(BDUserRole role) throws SecurityServiceException, SystemException ;
}
