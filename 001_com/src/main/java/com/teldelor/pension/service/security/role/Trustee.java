package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * Role: TRT. The Trustee is an external plan sponsor user.
 * 
 */

public class Trustee extends UserRole implements ExternalUser {

	public final static String ID = "TRT";

	private static final String DISPLAY_NAME = "Trustee / Responsible Plan Fiduciary";

	/**
	 * These inherent permissions still pass hasPermission's other checks. SELECTED_ACCESS in
	 * rolePermissions denies VIEW_ALL_SUBMISSIONS, VIEW_ALL_LOANS, INITIATE_LOANS,
	 * SIGNING_AUTHORITY, UPDATE_CENSUS_DATA and ACCESS_NOTICE_MANAGER.
	 */
	public Trustee() {
		super(DISPLAY_NAME);

		// Sub Category: Contract
		addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);

		// Sub Category: Manage External Users and Contract Settings
		addInherentRolePermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);
		// These are in UserRole's TPA-firm dependent set. Firm permissions do not limit them here
		// because isTPA returns false.
		addInherentRolePermission(PermissionType.CASH_ACCOUNT_ACCESS);
		addInherentRolePermission(PermissionType.UPDATE_CENSUS_DATA);
		addInherentRolePermission(PermissionType.DIRECT_DEBIT_ACCOUNT);
	
		// Sub Category: Manage External Users
		addInherentRolePermission(PermissionType.MANAGE_EXTERNAL_USERS);

		// Sub Category: Manage Loans
		addInherentRolePermission(PermissionType.INITIATE_LOANS);
		addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);

		// Sub Category: View Contract Data
		addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);

		// Sub Category: Upload Submissions
		addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
		addInherentRolePermission(PermissionType.UPLOAD_SUBMISSIONS);
		addInherentRolePermission(PermissionType.EDIT_SERVICE_FEATURES);
		addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		addInherentRolePermission(PermissionType.VIEW_SALARY);
		addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);

		// Sub Category: Authorized Signers
		addInherentRolePermission(PermissionType.SIGNING_AUTHORITY);

		// Sub Category: Manage Withdrawals
		addInherentRolePermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
		addInherentRolePermission(PermissionType.VIEW_ALL_WITHDRAWALS);

		// Sub Category: Manage Notices
		addInherentRolePermission(PermissionType.ACCESS_NOTICE_MANAGER);
	}

	public String toString() {
		return ID;
	}

	public boolean isInternalUser() {
		return false;
	}

	public boolean isPlanSponsor() {
		return true;
	}

	public boolean isTPA() {
		return false;
	}
}
