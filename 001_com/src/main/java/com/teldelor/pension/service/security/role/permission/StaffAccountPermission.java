package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Staff Account permission.
 *
 */
public class StaffAccountPermission extends PermissionType {

    private static final long serialVersionUID = -1;

    /**
     * The STAFF_ACCOUNT constant has no code, so getPermissionCode returns null for it.
     */
    protected String permissionName = "StaffAccount";

}
