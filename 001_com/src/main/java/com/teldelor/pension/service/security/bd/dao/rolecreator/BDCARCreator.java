/*
 * Creates the CAR role with no lookups: the profile and integrity flag are unused, and each call
 * returns a new, unpopulated role object, so nothing is shared between users.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDCar;
import com.teldelor.pension.service.security.role.BDUserRole;

public class BDCARCreator implements BDUserRoleCreator{
		
	public BDUserRole createRole(BDUserProfileValueObject profileVO,boolean integrityCheck)
				throws SystemException, SecurityServiceException{
			return new BDCar();
	}

}
