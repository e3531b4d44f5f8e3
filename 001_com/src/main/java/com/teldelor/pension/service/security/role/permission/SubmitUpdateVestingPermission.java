/*
 * A permission kind that PermissionType.getPermission returns for the code "SUVI".
 */
package com.teldelor.pension.service.security.role.permission;

public class SubmitUpdateVestingPermission extends PermissionType {
	
	private static final long serialVersionUID = -1;

	protected String permissionName = "SubmitUpdateVesting";
}
