package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * This class represents an Authorized Signor role. This role defines all the application
 * permissions for the role.
 */
public class AuthorizedSignor extends UserRole implements ExternalUser {
	
	/**
	 * Default logical ID for the role
	 */
	public static final String ID = "AUS";
	
	/**
	 * The display text spells it "Signer", unlike the class name.
	 */
	private static final String DISPLAY_NAME = "Authorized Signer";
	/**
	 * Assigns permissions for the role
	 */
	public AuthorizedSignor() {
		super(DISPLAY_NAME);
		// Fifteen permissions: all of AdministrativeContact's plus UPDATE_CENSUS_DATA,
		// EMPLOYER_STATEMENT_ACCESS and SIGNING_AUTHORITY.
		addInherentRolePermission(PermissionType.CASH_ACCOUNT_ACCESS);
		addInherentRolePermission(PermissionType.UPDATE_CENSUS_DATA);
		addInherentRolePermission(PermissionType.MANAGE_EXTERNAL_USERS);
		addInherentRolePermission(PermissionType.INITIATE_LOANS);
		addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);
		addInherentRolePermission(PermissionType.REPORT_DOWNLOAD);
		addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);
		addInherentRolePermission(PermissionType.UPLOAD_SUBMISSIONS);
		addInherentRolePermission(PermissionType.EDIT_SERVICE_FEATURES);
		addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
		addInherentRolePermission(PermissionType.SIGNING_AUTHORITY);
		addInherentRolePermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
		addInherentRolePermission(PermissionType.VIEW_ALL_WITHDRAWALS);
		addInherentRolePermission(PermissionType.ACCESS_NOTICE_MANAGER);
	}
	
	/**
	 * Uses the logical ID as valid string representation of the object
	 */
   public String toString() {
       // Returns the logical ID rather than DISPLAY_NAME.
       return AuthorizedSignor.ID;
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
