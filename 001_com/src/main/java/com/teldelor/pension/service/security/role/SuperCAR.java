/*
 * Defines the internal role with the largest permission set among these classes, twenty-two
 * entries, tied with QACAR, whose list matches it exactly and in order. Flags report internal,
 * non-sponsor and non-TPA, and toString gives the ID code. It holds every permission CAR holds
 * plus STAFF_ACCOUNT and EDIT_PLAN_DATA.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class SuperCAR extends UserRole implements InternalUser {

    public static final String ID = "PSC";

    private static final String DISPLAY_NAME = "Super CAR";

    public SuperCAR() {
        super(DISPLAY_NAME);

        // Permissions found elsewhere but not granted here include MANAGE_INTERNAL_USERS,
        // MANAGE_PILOT_LIST, BUSINESS_CONVERSION, FEE_ACCESS_404A5, the trustee and signor user
        // management one, and the external roles' cash account, notice manager and selected
        // access, so this role does not cover every other role's set.
        addInherentRolePermission(PermissionType.FULL_WEB_ACCESS);
        addInherentRolePermission(PermissionType.MANAGE_EXTERNAL_USERS);
        addInherentRolePermission(PermissionType.MANAGE_TPA_USERS);
        addInherentRolePermission(PermissionType.PARTICIPANT_ADDRESS_ACCESS);
        addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
        addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
        addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
        addInherentRolePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
        addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);
        addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
        addInherentRolePermission(PermissionType.UPLOAD_SUBMISSIONS);
        addInherentRolePermission(PermissionType.STAFF_ACCOUNT);
        addInherentRolePermission(PermissionType.EDIT_SERVICE_FEATURES);
        addInherentRolePermission(PermissionType.VIEW_EXTERNAL_USERS);
        addInherentRolePermission(PermissionType.VIEW_ALL_WITHDRAWALS);
        addInherentRolePermission(PermissionType.UPDATE_CENSUS_DATA);
        addInherentRolePermission(PermissionType.EDIT_PLAN_DATA);
        addInherentRolePermission(PermissionType.VIEW_SALARY);
        addInherentRolePermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
        addInherentRolePermission(PermissionType.CONTROL_REPORTS);
        addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);
        addInherentRolePermission(PermissionType.SUBMIT_UPDATE_VESTING);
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
