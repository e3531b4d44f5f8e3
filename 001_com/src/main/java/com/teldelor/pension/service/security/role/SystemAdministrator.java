/*
 * Defines the role coded SAD, shown as "System Admin": it gets two inherent permissions in its
 * constructor and reports itself internal, neither plan sponsor nor TPA.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * Role: SAD. The SystemAdministrator manages the internal users.
 * 
 */
public class SystemAdministrator extends UserRole {

	public final static String ID = "SAD";

	private static final String DISPLAY_NAME = "System Admin";

	public SystemAdministrator() {
		super(DISPLAY_NAME);
		addInherentRolePermission(PermissionType.MANAGE_INTERNAL_USERS);
		addInherentRolePermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
	}

	/**
	 * getRoleId in UserRole returns this, so the role's code is SAD.
	 */
	public String toString() {
		return ID;
	}

	public boolean isInternalUser() {
		return true;
	}

	public boolean isPlanSponsor() {
		return false;
	}

	public boolean isTPA() {
		return false;
	}
}
