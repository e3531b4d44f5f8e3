/*
 * Defines an internal role with thirteen constructor-assigned permissions, flagged internal,
 * non-sponsor and non-TPA, whose toString is the ID code. The list is the same, entry for entry
 * and in the same order, as RelationshipManager's, so in this code the two roles differ only in ID
 * and display name. A change to one set leaves the other as it was.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class PFSRelationshipManager extends UserRole implements InternalUser {

    public static final String ID = "PFS";

    private static final String DISPLAY_NAME = "PFS RM";

    public PFSRelationshipManager() {
        super(DISPLAY_NAME);

        // No user management permission is granted here: viewing external users is included,
        // managing them is not.
        addInherentRolePermission(PermissionType.FULL_WEB_ACCESS);
        addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
        addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
        addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
        addInherentRolePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
        addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);
        addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
        addInherentRolePermission(PermissionType.VIEW_EXTERNAL_USERS);
        addInherentRolePermission(PermissionType.VIEW_ALL_WITHDRAWALS);
        addInherentRolePermission(PermissionType.VIEW_SALARY);
        addInherentRolePermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
        addInherentRolePermission(PermissionType.CONTROL_REPORTS);
        addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);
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
