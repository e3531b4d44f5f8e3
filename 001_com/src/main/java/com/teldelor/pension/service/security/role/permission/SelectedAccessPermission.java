package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Selected Access permission.
 * 
 * 
 */
public class SelectedAccessPermission extends PermissionType {
    private static final long serialVersionUID = -1;
    
    /**
     * Registered as "SELA"; equality and the code lookup ignore this name.
     */
    protected String permissionName = "SelectedAccess";
}
