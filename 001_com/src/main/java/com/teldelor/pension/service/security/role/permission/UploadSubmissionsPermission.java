/*
 * Permission type whose constructor stores the name UploadSubmission in a permissionName field
 * declared by this class.
 */
package com.teldelor.pension.service.security.role.permission;

/**
 * The UploadSubmissionsPermission.
 * 
 */
public class UploadSubmissionsPermission extends PermissionType {

	protected String permissionName;
	
	public UploadSubmissionsPermission() {
		this.permissionName = "UploadSubmission";
	}
}
