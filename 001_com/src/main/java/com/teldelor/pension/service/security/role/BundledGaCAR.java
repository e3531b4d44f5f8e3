/*
 * Internal role whose constructor grants a fixed set of inherent permissions and whose string form
 * is its logical ID "BGC". Its permissions cover all of those that BasicInternalUser and
 * BundledGaApprover grant, plus rights to manage users, edit data, upload submissions and update
 * vesting.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * This class represents a Bundled GA CAR role. This role defines all the
 * application permissions for the role.
 */
public class BundledGaCAR extends UserRole implements InternalUser {

	private static final long serialVersionUID = 1L;

	/**
	 * Logical ID for the role
	 */
	public static final String ID = "BGC";

	private static final String DISPLAY_NAME = "TotalCare CAR";

	/**
	 * Assigns permissions for the role
	 */
	public BundledGaCAR() {
		super(DISPLAY_NAME);
		// Adds 21 permission types: the 13 that BasicInternalUser also grants, plus
		// MANAGE_EXTERNAL_USERS, MANAGE_TPA_USERS, PARTICIPANT_ADDRESS_ACCESS, UPLOAD_SUBMISSIONS,
		// EDIT_SERVICE_FEATURES, UPDATE_CENSUS_DATA, EDIT_PLAN_DATA and SUBMIT_UPDATE_VESTING.
		addInherentRolePermission(PermissionType.FULL_WEB_ACCESS);
		addInherentRolePermission(PermissionType.MANAGE_EXTERNAL_USERS);
		addInherentRolePermission(PermissionType.MANAGE_TPA_USERS);
		addInherentRolePermission(PermissionType.PARTICIPANT_ADDRESS_ACCESS);
		addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
		addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
		addInherentRolePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
		addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);
		addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
		addInherentRolePermission(PermissionType.UPLOAD_SUBMISSIONS);
		addInherentRolePermission(PermissionType.EDIT_SERVICE_FEATURES);
		addInherentRolePermission(PermissionType.VIEW_EXTERNAL_USERS);
		addInherentRolePermission(PermissionType.VIEW_ALL_WITHDRAWALS);
		addInherentRolePermission(PermissionType.UPDATE_CENSUS_DATA);
		addInherentRolePermission(PermissionType.EDIT_PLAN_DATA);
		addInherentRolePermission(PermissionType.VIEW_SALARY);
		addInherentRolePermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
		addInherentRolePermission(PermissionType.CONTROL_REPORTS);
		addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);
		addInherentRolePermission(PermissionType.SUBMIT_UPDATE_VESTING);
	}

	/**
	 * Uses the logical ID as valid string representation of the object
	 */
	public String toString() {
		// Returns the role ID rather than the display name, so the string form and the logical ID
		// stay identical.
		return BundledGaCAR.ID;
	}

	/**
	 * The three flags mark the role as internal and as neither plan sponsor nor TPA, matching the
	 * InternalUser interface it implements.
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
