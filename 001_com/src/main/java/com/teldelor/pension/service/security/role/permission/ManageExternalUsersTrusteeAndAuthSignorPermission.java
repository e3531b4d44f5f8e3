package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Manage External Users (Trustee and Authorized
 * Signor) permission.
 *
 */
public class ManageExternalUsersTrusteeAndAuthSignorPermission extends PermissionType {
	private static final long serialVersionUID = -1;
	
	/**
	 * Registered as "EXTA", separate from ManageExternalUsersPermission's "EXMN"; each class
	 * equals only itself.
	 */
	protected String permissionName = "ManageExternalUsersTrusteeAndAuthSignor";
}
