package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a DirectDebitAccountAccess permission.
 *
 */
public class DirectDebitAccountPermission extends PermissionType {

    /**
     * Registered as "DRDB"; getPermission("DRDB") returns the shared DIRECT_DEBIT_ACCOUNT
     * instance.
     */
    protected String permissionName = "DirectDebit";

}
