/*
 * A permission kind that PermissionType.getPermission returns for the code "PDUP".
 */
package com.teldelor.pension.service.security.role.permission;

public class EditPlanDataPermission extends PermissionType {
	
	private static final long serialVersionUID = -1;

	protected String permissionName = "EditPlanData";
}
