/*
 * A permission kind that PermissionType.getPermission returns for the code "TUMN".
 */
package com.teldelor.pension.service.security.role.permission;

public class ManageTPAUsersPermission extends PermissionType {

	private static final long serialVersionUID = -1;

	protected String permissionName = "ManageTPAUsers";
	
}
