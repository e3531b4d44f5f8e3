/*
 * Creates the internal basic role without reading the profile, so it adds no party or firm data
 * and the integrity flag has no effect; each call returns a new role object.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDInternalBasic;
import com.teldelor.pension.service.security.role.BDUserRole;

public class InternalBasicCreator implements BDUserRoleCreator {

	@Override
	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck)
			throws SystemException, SecurityServiceException {
		return new BDInternalBasic();
	}

}
