/*
 * A permission kind that PermissionType.getPermission returns for the code "EXMN", shared as
 * MANAGE_EXTERNAL_USERS.
 */
package com.teldelor.pension.service.security.role.permission;

public class ManageExternalUsersPermission extends PermissionType {
    private static final long serialVersionUID = -8085025786639088170L;
    
    protected String permissionName = "ManageExternalUsers";
}
