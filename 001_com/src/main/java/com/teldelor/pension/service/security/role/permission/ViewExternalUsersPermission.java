/*
 * Permission type whose no-argument constructor stores the name ViewExternalUsers in a
 * permissionName field that this class declares itself.
 */
package com.teldelor.pension.service.security.role.permission;

/**
 * The ViewExternalUsers permission.
 * 
 */
public class ViewExternalUsersPermission extends PermissionType {

	private static final long serialVersionUID = -1L;

	protected String permissionName;

	/**
	 * Constructor.
	 */
	public ViewExternalUsersPermission() {
		permissionName = "ViewExternalUsers";
	}
}
