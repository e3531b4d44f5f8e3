/*
 * Defines an internal role with thirteen permissions set in the constructor, flagged internal,
 * non-sponsor and non-TPA, with toString giving the ID code. The same list, in the same order, is
 * in PFSRelationshipManager, and PilotCAR holds it plus two more, so a change here may need
 * matching edits there.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class RelationshipManager extends UserRole implements InternalUser {

    public static final String ID = "PRM";

    private static final String DISPLAY_NAME = "Relationship Manager";

    public RelationshipManager() {
        super(DISPLAY_NAME);

        // Compared with CAR this set has no user management, participant address, upload, service
        // feature, census or vesting permission.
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
