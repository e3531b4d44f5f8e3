/*
 * Internal role fixed to the ContentManager role type; everything else is inherited from
 * BDInternalUser.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.BDUserRoleType;

/**
 * @see BDUserRoleType
 */
public class BDContentManager extends BDInternalUser {
	private static final long serialVersionUID = 1L;

	public BDContentManager() {
		super(BDUserRoleType.ContentManager);
	}
}
