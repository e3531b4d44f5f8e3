/*
 * Defines an external role that reports itself as a plan sponsor and holds four permissions: cash
 * account access, submission access and upload, and SELECTED_ACCESS. It is the only role class
 * here granting CASH_ACCOUNT_ACCESS or SELECTED_ACCESS; toString gives the ID code.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class PayrollAdministrator extends UserRole implements ExternalUser {

    public static final String ID = "PPY";

    private static final String DISPLAY_NAME = "Payroll Administrator";

    public PayrollAdministrator() {
        super(DISPLAY_NAME);

        addInherentRolePermission(PermissionType.CASH_ACCOUNT_ACCESS);
        addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
        addInherentRolePermission(PermissionType.UPLOAD_SUBMISSIONS);
        addInherentRolePermission(PermissionType.SELECTED_ACCESS);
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
