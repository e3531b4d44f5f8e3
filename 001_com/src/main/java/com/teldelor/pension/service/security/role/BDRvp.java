/*
 * Internal role for the RVP type that adds a settable regional vice president entity and narrows
 * equality to take that entity into account.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;
import com.teldelor.pension.service.security.BDUserRoleType;

/**
 * @see BDUserRoleType
 */
public class BDRvp extends BDInternalBasic {
	private static final long serialVersionUID = 1L;

	public BDRvp() {
		super(BDUserRoleType.RVP);
	}
	
	/**
	 * The regional vice president entity of this role
	 */
	private RegionalVicePresident rvpEntity;

    /**
     * @return the rvpEntity
     */
    public RegionalVicePresident getRvpEntity() {
        return rvpEntity;
    }

    /**
     * @param rvpEntity the rvpEntity to set
     */
    public void setRvpEntity(RegionalVicePresident rvpEntity) {
        this.rvpEntity = rvpEntity;
    }

    public boolean equals (Object o) {
        // super.equals has already rejected null, non-internal objects and other role types, so
        // only matching RVP roles reach the cast.
        boolean r = super.equals(o);
        if (r) {
            BDRvp other = (BDRvp) o;
            RegionalVicePresident otherRvp = other.getRvpEntity();
            RegionalVicePresident thisRvp = this.getRvpEntity();
            // If both entities are set, the roles are equal only when the IDs match; if both are
            // unset, they are equal; if only one is set, they are not.
            if (otherRvp != null && thisRvp != null) {
                return otherRvp.getId() == thisRvp.getId();
            }
            else if (otherRvp == null && thisRvp == null) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

}
