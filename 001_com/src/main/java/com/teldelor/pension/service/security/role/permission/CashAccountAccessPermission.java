package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a CashAccountAccess permission.
 * 
 * 
 */
public class CashAccountAccessPermission extends PermissionType {

    /**
     * Registered as "CAAC"; with no fixed UID, changing this class alters its computed one.
     */
    protected String permissionName = "CashAccount";
}
