/*
 * Creates the administrator role without consulting the profile or the integrity flag; each call
 * returns a new role object, so no role state is shared between users.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDAdministrator;
import com.teldelor.pension.service.security.role.BDUserRole;

public class BDAdministratorCreator implements BDUserRoleCreator{
	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck)
			throws SystemException, SecurityServiceException {
		return new BDAdministrator();
	}
	

}
