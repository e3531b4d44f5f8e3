package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Full Web Access permission.
 *
 */
public class FullWebAccessPermission extends PermissionType {
	private static final long serialVersionUID = -1;

	/**
	 * Registered as "FULA"; equality and the code lookup ignore this name.
	 */
	protected String permissionName = "FullWebAccess";

}
