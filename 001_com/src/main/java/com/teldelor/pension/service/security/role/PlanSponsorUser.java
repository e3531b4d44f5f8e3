/*
 * Defines an external role that reports itself as a plan sponsor and starts with one inherent
 * permission, ACCESS_NOTICE_MANAGER, which no other role class here grants. toString gives the ID
 * code and the internal and TPA flags are false.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class PlanSponsorUser extends UserRole implements ExternalUser {

    public static final String ID = "PSU";

    private static final String DISPLAY_NAME = "Plan Sponsor User";

    public PlanSponsorUser() {
        super(DISPLAY_NAME);

        addInherentRolePermission(PermissionType.ACCESS_NOTICE_MANAGER);
    }

    @Override
    public String toString() {
        return ID;
    }

    @Override
    public boolean isInternalUser() {
        return false;
    }

    @Override
    public boolean isPlanSponsor() {
        return true;
    }

    @Override
    public boolean isTPA() {
        return false;
    }
}
