/*
 * Defines an internal role with eleven constructor-assigned permissions; toString returns the ID
 * code and the flags report internal, non-sponsor, non-TPA. Its set is RelationshipManager's
 * without withdrawal, salary and loan viewing, plus MANAGE_INTERNAL_USERS.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class InternalUserManager extends UserRole implements InternalUser {

    public static final String ID = "PIM";

    private static final String DISPLAY_NAME = "Internal User Manager";

    public InternalUserManager() {
        super(DISPLAY_NAME);

        addInherentRolePermission(PermissionType.FULL_WEB_ACCESS);
        // No other role class here grants MANAGE_INTERNAL_USERS; the CAR roles carry external and
        // TPA user management instead.
        addInherentRolePermission(PermissionType.MANAGE_INTERNAL_USERS);
        addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
        addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
        addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
        addInherentRolePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
        addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);
        addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
        addInherentRolePermission(PermissionType.VIEW_EXTERNAL_USERS);
        addInherentRolePermission(PermissionType.CONTROL_REPORTS);
        addInherentRolePermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
    }

    @Override
    public String toString() {
        return ID;
    }

    @Override
    public boolean isInternalUser() {
        return true;
    }

    @Override
    public boolean isPlanSponsor() {
        return false;
    }

    @Override
    public boolean isTPA() {
        return false;
    }
}
