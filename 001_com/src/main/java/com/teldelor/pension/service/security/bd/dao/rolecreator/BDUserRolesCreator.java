/*
 * Dispatches role creation by role code. A singleton built at class load maps each supported code
 * to its creator, and createRole looks up the profile's code and delegates to that creator,
 * passing the integrity flag through. The map is filled once in the private constructor and only
 * read afterwards. A profile whose code has no entry fails with a SystemException instead of
 * yielding a role.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDUserRole;

import java.util.HashMap;
import java.util.Map;

public class BDUserRolesCreator implements BDUserRoleCreator {	
		
	/**
	 * Keyed by role code; a second put with the same code would replace the earlier creator.
	 */
	private Map<String, BDUserRoleCreator> creators = new HashMap<String, BDUserRoleCreator>();
	
	private static BDUserRolesCreator instance = new BDUserRolesCreator();
	
	public static BDUserRolesCreator getInstance() {
		return instance;
	}
	
	/**
	 * Registers thirteen creators; a role type with no put here fails at lookup time.
	 */
	private BDUserRolesCreator() {
		creators.put(BDUserRoleType.BasicFinancialRep.getUserRoleCode(), new BasicFinancialRepCreator());
		creators.put(BDUserRoleType.FinancialRep.getUserRoleCode(), new FinancialRepCreator());
		creators.put(BDUserRoleType.FinancialRepAssistant.getUserRoleCode(), new FinancialRepAssistantCreator());
		creators.put(BDUserRoleType.FirmRep.getUserRoleCode(), new FirmRepCreator());
		creators.put(BDUserRoleType.RVP.getUserRoleCode(), new RVPCreator());
		creators.put(BDUserRoleType.CAR.getUserRoleCode(),new BDCARCreator());
		creators.put(BDUserRoleType.SuperCAR.getUserRoleCode(),new BDSuperCARCreator());
		creators.put(BDUserRoleType.InternalBasic.getUserRoleCode(), new InternalBasicCreator());
		creators.put(BDUserRoleType.Administrator.getUserRoleCode(), new BDAdministratorCreator());
		creators.put(BDUserRoleType.ContentManager.getUserRoleCode(), new BDContentManagerCreator());
		creators.put(BDUserRoleType.NationalAccounts.getUserRoleCode(), new BDNationalAccountsCreator());
		creators.put(BDUserRoleType.RIAUserManager.getUserRoleCode(), new RIAUserManagerCreator());
		creators.put(BDUserRoleType.RIAUser.getUserRoleCode(), new RIAUserCreator());
	}
	
	/**
	 * Convenience form that always runs with integrity checks on.
	 */
	public BDUserRole createRole(BDUserProfileValueObject profileVO)
			throws SystemException, SecurityServiceException {
		return createRole(profileVO, true);
	}

	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck)
			throws SystemException, SecurityServiceException {
		BDUserRoleCreator creator = creators.get(profileVO.getRoleCode());
		// Null means no creator is registered for the code, which includes a null role code, since
		// HashMap accepts a null key in get.
		if (creator == null) {
			throw new SystemException("User role type not supported: " + profileVO.getRoleCode());
		}
		return creator.createRole(profileVO, integrityCheck);
	}
}
