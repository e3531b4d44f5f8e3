package com.teldelor.pension.service.security.bd.updater;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.exception.BDRvpUserExistException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDRvp;
import com.teldelor.pension.service.security.role.BDUserRole;

public class RvpCreationRule implements UserCreationRule {

	private static final String CLASS_NAME = RvpCreationRule.class.getName();
	
	public RvpCreationRule() {
		super();
	}

	/**
	 * Validate if a role can be created; an RVP party may be used by only one user.
	 * 
	 * @param role BD user role
     * @throws SystemException
     * @throws SecurityServiceException 
	 * @see com.teldelor.pension.service.security.bd.updater.UserCreationRule#validate(com.teldelor.pension.service.security.role.BDUserRole)
	 */
	@Override
	public void validate(BDUserRole role) throws SecurityServiceException, SystemException {
		// Only RVP roles are checked; every other role type passes without a lookup.
		if (role.getRoleType().compareTo(BDUserRoleType.RVP) == 0) {
			// A role whose type is RVP is treated as a BDRvp. Any other class carrying that type
			// fails this cast.
			BDRvp rvp = (BDRvp) role;
			long id = rvp.getRvpEntity().getId();
			// An existing association between the party and any user profile rejects the role.
			if (BDUserPartyDao.getInstance().isPartyAssociatedWithUserProfile(id)) {
				throw new BDRvpUserExistException(CLASS_NAME, "validate", "RVP partyId = " + id + " is already used by user");
			}
		}
	}
}
