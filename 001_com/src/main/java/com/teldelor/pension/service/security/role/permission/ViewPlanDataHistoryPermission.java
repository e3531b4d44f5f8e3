/*
 * Permission type whose no-argument constructor stores the name ViewPlanDataHistory in a
 * permissionName field that this class declares itself.
 */
package com.teldelor.pension.service.security.role.permission;

/**
 * The viewPlanDataHistory permission.
 * 
 */
public class ViewPlanDataHistoryPermission extends PermissionType {

	private static final long serialVersionUID = -1L;

	protected String permissionName;

	/**
	 * Constructor.
	 */
	public ViewPlanDataHistoryPermission() {
		permissionName = "ViewPlanDataHistory";
	}
}
