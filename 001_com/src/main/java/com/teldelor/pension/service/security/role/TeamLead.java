/*
 * Defines the internal role coded PTL, shown as "Team Leader". Its constructor fills the inherent
 * permission set in UserRole, which hasPermission checks after the role's assigned permissions, so
 * these grants hold even when rolePermissions is empty. The flags mark it internal, so
 * isExternalUser returns false, and not a TPA, so hasPermission never applies the TPA firm
 * contract filtering to it.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * Role: PTL This class defines PTL role, which is a internal user.
 * 
 */

public class TeamLead extends UserRole implements InternalUser {
	/**
	 * Returned by toString and so by getRoleId; UserRoleFactory registers this class under this
	 * key.
	 */
	public final static String ID = "PTL";

	private static final String DISPLAY_NAME = "Team Leader";

	/**
	 * A contract service feature map set later through setContractServiceFeatureMap can still deny
	 * some of these grants in hasPermission, as can a SELECTED_ACCESS entry in the assigned
	 * permissions.
	 */
	public TeamLead() {
		super(DISPLAY_NAME);

		// Internal role: PTL (Team Lead) Permissions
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
