/*
 * Creates a BDInternalUser with the RIAUserManager role type and adds nothing else.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.BDUserRoleType;

public class RIAUserManager extends BDInternalUser {
	private static final long serialVersionUID = 1L;

	public RIAUserManager() {
		super(BDUserRoleType.RIAUserManager);
	}
}
