/*
 * Base for internal broker-dealer roles: they have no governing firm, and two of them compare
 * equal by role type alone.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.BDUserRoleType;

/**
 * @see BDUserRoleType
 */
public abstract class BDInternalUser extends BDUserRole {
	private static final long serialVersionUID = 1L;

	protected BDInternalUser(BDUserRoleType roleType) {
		super(roleType);
	}

    /*
     * Two internal users are equal when they have the same role type.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof BDInternalUser) {
            BDInternalUser other = (BDInternalUser) o;
            // Role types are enum constants, so compareTo returns 0 only for the same constant;
            // subclass fields play no part here.
            return other.getRoleType().compareTo(this.getRoleType()) == 0;
        }
        else {
            return false;
        }
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.security.role.BDUserRole#getGoverningBDFirmPartyId()
     */
    @Override
    public Long getGoverningBDFirmPartyId() {
        // Internal roles belong to no firm, matching the null case in the BDUserRole contract.
        return null;
    }
}
