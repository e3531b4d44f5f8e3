/*
 * Permission type whose constructor stores the name ViewAllSubmission in a permissionName field
 * that this class declares.
 */
package com.teldelor.pension.service.security.role.permission;

/**
 * The ViewAllSubmissionsPermission.
 * 
 */
public class ViewAllSubmissionsPermission extends PermissionType {

	protected String permissionName;
	
	/**
	 * Constructor.
	 */
	public ViewAllSubmissionsPermission() {
		permissionName = "ViewAllSubmission";
	}

}
