/*
 * A permission kind registered in PermissionType's lookup table under the code "UEAP".
 */
package com.teldelor.pension.service.security.role.permission;

public class ApproveEligibilityListPermission extends PermissionType {

	private static final long serialVersionUID = -1;

	protected String permissionName = "ApproveEligibilityList";
	
}
