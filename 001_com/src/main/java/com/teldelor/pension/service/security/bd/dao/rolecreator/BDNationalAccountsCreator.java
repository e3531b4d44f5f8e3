/*
 * Creates the national accounts role without using the profile or the integrity flag; its
 * signature declares only SecurityServiceException, narrowing the interface's throws clause, which
 * Java permits.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDNationalAccounts;
import com.teldelor.pension.service.security.role.BDUserRole;

public class BDNationalAccountsCreator implements BDUserRoleCreator{
	
	public BDUserRole createRole(BDUserProfileValueObject profileVO,boolean integrityCheck)
			throws SecurityServiceException {
		return new BDNationalAccounts();
	}
}
