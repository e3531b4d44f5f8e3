package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * 
 * This class represents an Administrative Contact role. This role defines all the application permissions for the role.
 * 
 */
public class AdministrativeContact extends UserRole implements ExternalUser {
	/**
	 * Default logical ID for the role
	 */
	public static final String stringID = "ADC";

	/**
	 * The role's display text. toString returns stringID instead.
	 */
	private static final String DISPLAY_NAME = "Administrative Contact";

	/**
	 * Assigns permissions for the role
	 */
	public AdministrativeContact() {

		super(DISPLAY_NAME);
		// Twelve permissions. AuthorizedSignor grants these and also census update, employer
		// statement and signing authority.
		addInherentRolePermission(PermissionType.CASH_ACCOUNT_ACCESS);
		addInherentRolePermission(PermissionType.MANAGE_EXTERNAL_USERS);
		addInherentRolePermission(PermissionType.INITIATE_LOANS);
		addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);
		addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);
		addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
		addInherentRolePermission(PermissionType.UPLOAD_SUBMISSIONS);
		addInherentRolePermission(PermissionType.EDIT_SERVICE_FEATURES);
		addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
		addInherentRolePermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
		addInherentRolePermission(PermissionType.VIEW_ALL_WITHDRAWALS);
		addInherentRolePermission(PermissionType.ACCESS_NOTICE_MANAGER);

	}

	/**
	 * Uses the logical ID as valid string representation of the object
	 */
	public String toString() {
		// Returns the short logical ID, not DISPLAY_NAME, so string output carries the role code.
		return AdministrativeContact.stringID;
	}

	/**
	 * This role counts as an external plan sponsor, not internal and not a TPA.
	 */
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
