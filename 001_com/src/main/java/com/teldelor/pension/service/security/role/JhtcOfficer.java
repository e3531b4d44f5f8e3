/*
 * Defines an internal role with the smallest non-empty internal permission set here, six entries:
 * web access, contract documents, employer statements, TPA staff plans, external user viewing and
 * plan data history. Flags report internal, non-sponsor, non-TPA, and toString gives the ID code.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class JhtcOfficer extends UserRole implements InternalUser {

    /**
     * Fixes the serialization version, so serialized forms stay compatible only while this value
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;

    public static final String ID = "PTC";

    private static final String DISPLAY_NAME = "JHTC Officer";

    public JhtcOfficer() {
        super(DISPLAY_NAME);

        addInherentRolePermission(PermissionType.FULL_WEB_ACCESS);
        addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
        addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
        addInherentRolePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
        addInherentRolePermission(PermissionType.VIEW_EXTERNAL_USERS);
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
