package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Deferral Email.
 *
 */
public class DeferralEmailPermission extends PermissionType {

    /**
     * Not in PermissionType's code table; isDeferralPermssion still returns false for it.
     */
    protected String permissionName = "DeferralEmail";

}
