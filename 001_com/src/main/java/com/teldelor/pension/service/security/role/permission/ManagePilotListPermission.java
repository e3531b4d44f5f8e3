/*
 * A permission kind that PermissionType.getPermission returns for the code "PLMN".
 */
package com.teldelor.pension.service.security.role.permission;

public class ManagePilotListPermission extends PermissionType {

	private static final long serialVersionUID = -1;

	protected String permissionName = "ManagePilotList";
	
}
