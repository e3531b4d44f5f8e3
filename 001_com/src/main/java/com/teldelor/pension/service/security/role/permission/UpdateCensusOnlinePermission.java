/*
 * Permission type whose no-argument constructor stores the name UpdateCensusOnline in a
 * permissionName field that this class declares itself.
 */
package com.teldelor.pension.service.security.role.permission;

/**
 * The UpdateCensusOnline permission.
 * 
 */
public class UpdateCensusOnlinePermission extends PermissionType {

	private static final long serialVersionUID = -1L;

	protected String permissionName;

	/**
	 * Constructor.
	 */
	public UpdateCensusOnlinePermission() {
		permissionName = "UpdateCensusOnline";
	}
}
