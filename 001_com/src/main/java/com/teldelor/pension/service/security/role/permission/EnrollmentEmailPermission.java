package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a EnrollmentEmail permission.
 * 
 *
 */
public class EnrollmentEmailPermission extends PermissionType {

	/**
	 * Not in PermissionType's code table, so getPermission never returns this type.
	 */
	protected String permissionName = "EnrollmentEmail";

}
