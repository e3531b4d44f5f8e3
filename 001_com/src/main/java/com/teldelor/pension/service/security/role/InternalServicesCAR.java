/*
 * Defines an internal role with seventeen permissions passed to addInherentRolePermission in its
 * constructor; toString gives the ID code and the flags report internal, non-sponsor, non-TPA.
 * Next to CAR it drops the participant address, upload, census, salary, withdrawal, loan and
 * vesting permissions. It adds plan data editing, business conversion, the trustee and signor user
 * management permission and FEE_ACCESS_404A5.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class InternalServicesCAR extends UserRole implements InternalUser {

    public static final String ID = "ICC";

    private static final String DISPLAY_NAME = "Internal Services CAR";

    public InternalServicesCAR() {
        super(DISPLAY_NAME);

        addInherentRolePermission(PermissionType.FULL_WEB_ACCESS);
        addInherentRolePermission(PermissionType.MANAGE_EXTERNAL_USERS);
        addInherentRolePermission(PermissionType.MANAGE_TPA_USERS);
        addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
        addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
        addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
        addInherentRolePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
        addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);
        addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
        addInherentRolePermission(PermissionType.EDIT_SERVICE_FEATURES);
        // Among these role classes only this one grants
        // MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR, BUSINESS_CONVERSION and FEE_ACCESS_404A5.
        addInherentRolePermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);
        
        addInherentRolePermission(PermissionType.VIEW_EXTERNAL_USERS);
        addInherentRolePermission(PermissionType.BUSINESS_CONVERSION);        
        addInherentRolePermission(PermissionType.EDIT_PLAN_DATA);
        addInherentRolePermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
        addInherentRolePermission(PermissionType.CONTROL_REPORTS);
        addInherentRolePermission(PermissionType.FEE_ACCESS_404A5);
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
