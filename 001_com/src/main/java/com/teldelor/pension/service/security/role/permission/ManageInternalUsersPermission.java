/*
 * A permission kind that PermissionType.getPermission returns for the code "INMN", shared as
 * MANAGE_INTERNAL_USERS.
 */
package com.teldelor.pension.service.security.role.permission;

public class ManageInternalUsersPermission extends PermissionType {
    private static final long serialVersionUID = -8085025786639088170L;
    
    protected String permissionName = "ManageInternalUsers";
}
