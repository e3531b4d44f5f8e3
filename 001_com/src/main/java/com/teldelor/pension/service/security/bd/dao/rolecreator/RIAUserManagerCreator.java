/*
 * Creates the RIA user manager role without consulting the profile or the integrity flag, and
 * declares only SecurityServiceException, which an implementing method may do by narrowing the
 * interface's throws clause.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDUserRole;
import com.teldelor.pension.service.security.role.RIAUserManager;

public class RIAUserManagerCreator implements BDUserRoleCreator {

	
	@Override
	public BDUserRole createRole(BDUserProfileValueObject profileVO,
			boolean integrityCheck) throws SecurityServiceException {
		return new RIAUserManager();
	}
}
