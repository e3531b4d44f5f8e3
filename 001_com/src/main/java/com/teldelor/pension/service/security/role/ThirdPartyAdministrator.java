package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * Role: TPA This class defines TPA role, which is a external user.
 * 
 */

public class ThirdPartyAdministrator extends UserRole implements ExternalUser {

	public final static String ID = "TPA";

	private static final String DISPLAY_NAME = "Third Party Administrator";

	/**
	 * TPAUserManager runs this constructor first and inherits these inherent permissions.
	 */
	public ThirdPartyAdministrator() {
		super(DISPLAY_NAME);

        // Sub Category: Contract
        addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
		addInherentRolePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
			
		// Sub Category: Upload Submissions
		addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
		addInherentRolePermission(PermissionType.SUBMISSION_ACCESS);

		// Sub Category: Submit Update Vesting
		addInherentRolePermission(PermissionType.SUBMIT_UPDATE_VESTING);

		// Sub Category: Manage Loans
		addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);	

		// Sub Category: Manage Withdrawals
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
		return false;
	}

	/**
	 * True makes hasPermission restrict firm-dependent permissions to those in
	 * tpafirmContractPermission, whenever that collection is set.
	 */
	public boolean isTPA() {
		return true;
	}
}
