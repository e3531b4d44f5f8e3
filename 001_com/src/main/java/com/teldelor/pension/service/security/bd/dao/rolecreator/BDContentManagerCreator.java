/*
 * Creates the content manager role without reading the profile or honouring the integrity flag;
 * every call yields a fresh role object, so callers cannot affect one another through it.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDContentManager;
import com.teldelor.pension.service.security.role.BDUserRole;

public class BDContentManagerCreator implements BDUserRoleCreator {
	
	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck)
			throws SystemException, SecurityServiceException {

		return new BDContentManager();
	}
}
