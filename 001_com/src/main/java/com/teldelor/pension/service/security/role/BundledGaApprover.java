package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * This class represents an Bundled GA Approver role. This role defines all the
 * application permissions for the role.
 */
public class BundledGaApprover extends UserRole implements InternalUser {

	private static final long serialVersionUID = 1L;

	/**
	 * Logical ID for the role
	 */
	public static final String ID = "BGA";

	private static final String DISPLAY_NAME = "TotalCare Approver";

	/**
	 * Assigns permissions for the role
	 */
	public BundledGaApprover() {
		super(DISPLAY_NAME);
		// Seven permissions, all also held by BasicInternalUser. This role has no report download,
		// no submission listing and no plan data history.
		addInherentRolePermission(PermissionType.FULL_WEB_ACCESS);
		addInherentRolePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
		addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
		addInherentRolePermission(PermissionType.VIEW_EXTERNAL_USERS);
		addInherentRolePermission(PermissionType.VIEW_ALL_WITHDRAWALS);
		addInherentRolePermission(PermissionType.VIEW_SALARY);
		addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);
		
	}

	/**
	 * Uses the logical ID as valid string representation of the object
	 */
	public String toString() {
		// Returns the logical ID rather than DISPLAY_NAME.
		return BundledGaApprover.ID;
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
