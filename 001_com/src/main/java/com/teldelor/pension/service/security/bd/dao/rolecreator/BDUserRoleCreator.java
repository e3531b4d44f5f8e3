package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDUserRole;

/**
 * BDUserRolesCreator registers implementations by role code and passes each profile to the one
 * matching its role code.
 */
public interface BDUserRoleCreator {
	/**
	 * Create a bd user role; if the integrityCheck is true, a creator may reject
	 * a profile whose associated data is invalid by throwing an exception.
	 */
	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck) throws SystemException, SecurityServiceException;
}
