/*
 * Permission type whose no-argument constructor stores the name ViewAllLoans in a permissionName
 * field that this class declares itself.
 */
package com.teldelor.pension.service.security.role.permission;

/**
 * The ViewAllLoans permission.
 * 
 */
public class ViewAllLoansPermission extends PermissionType {

	private static final long serialVersionUID = -1L;

	protected String permissionName;

	/**
	 * Constructor.
	 */
	public ViewAllLoansPermission() {
		permissionName = "ViewAllLoans";
	}
}
