package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * 
 * This class represents a Basic Internal User role. This role defines all the application permissions for the role.
 * 
 */
public class BasicInternalUser extends UserRole implements InternalUser {

	private static final long serialVersionUID = 1L;

	/**
	 * Logical ID for the role
	 */
	public static final String ID = "BIU";

	private static final String DISPLAY_NAME = "Basic Internal User";

	/**
	 * Assigns permissions for the role
	 */
	public BasicInternalUser() {
		// Thirteen read-oriented permissions. BundledGaApprover's set is a subset of these, and
		// BundledGaCAR's set contains all of them.
		super(DISPLAY_NAME);
		addInherentRolePermission(PermissionType.FULL_WEB_ACCESS);
		addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
		addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
		addInherentRolePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
		addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);
		addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
		addInherentRolePermission(PermissionType.VIEW_EXTERNAL_USERS);
		addInherentRolePermission(PermissionType.VIEW_ALL_WITHDRAWALS);
		addInherentRolePermission(PermissionType.VIEW_SALARY);
		addInherentRolePermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
		addInherentRolePermission(PermissionType.CONTROL_REPORTS);
		addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);

		
	}

	/**
	 * Uses the logical ID as valid string representation of the object
	 */
	public String toString() {
		// Returns the logical ID rather than DISPLAY_NAME.
		return BasicInternalUser.ID;
	}
	
	/**
	 * Internal role: not a plan sponsor and not a TPA.
	 */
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
