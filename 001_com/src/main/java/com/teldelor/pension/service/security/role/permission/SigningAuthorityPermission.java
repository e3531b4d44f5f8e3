package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a SigningAuthority permission.
 * 
 * 
 */
public class SigningAuthorityPermission extends PermissionType {

    private static final long serialVersionUID = -1;

    /**
     * Stored under the withdrawals code "WDAP", yet isWithdawalsPermssion is false for it.
     */
    protected String permissionName = "SigningAuthority";
}
