/*
 * Internal role fixed to the System role type; it adds nothing beyond what BDInternalUser
 * provides.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.BDUserRoleType;

/**
 * The system bd role.
 * 
 * @see BDUserRoleType
 */
public class BDSystemUserRole extends BDInternalUser {
    private static final long serialVersionUID = 1L;

    public BDSystemUserRole() {
        super(BDUserRoleType.System);
    }
}
