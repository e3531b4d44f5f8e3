/*
 * Defines an internal role with fifteen permissions, flagged internal, non-sponsor and non-TPA,
 * with toString returning the ID code. The set equals RelationshipManager's thirteen plus
 * PARTICIPANT_ADDRESS_ACCESS and MANAGE_PILOT_LIST. Unlike CAR it has no external or TPA user
 * management, upload, census, service feature or vesting permission.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class PilotCAR extends UserRole implements InternalUser {

    private static final long serialVersionUID = 1L;

    public static final String ID = "PLC";

    private static final String DISPLAY_NAME = "Pilot CAR";

    public PilotCAR() {
        super(DISPLAY_NAME);

        addInherentRolePermission(PermissionType.FULL_WEB_ACCESS);
        addInherentRolePermission(PermissionType.PARTICIPANT_ADDRESS_ACCESS);
        addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
        addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
        addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
        addInherentRolePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
        addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);
        addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
        addInherentRolePermission(PermissionType.VIEW_EXTERNAL_USERS);
        // MANAGE_PILOT_LIST appears in no other role class here, so among them only this role
        // carries pilot list management.
        addInherentRolePermission(PermissionType.MANAGE_PILOT_LIST);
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
