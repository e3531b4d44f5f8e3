/*
 * Defines an external role limited to three view-all permissions, for loans, submissions and
 * withdrawals. It implements ExternalUser yet reports itself as a plan sponsor through
 * isPlanSponsor, and toString returns the ID code.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

public class IntermediaryContact extends UserRole implements ExternalUser {
	
	public static final String ID = "INC";
	
	private static final String DISPLAY_NAME = "Intermediary Contact";
	
	public IntermediaryContact() {
		super(DISPLAY_NAME);
		
        addInherentRolePermission(PermissionType.VIEW_ALL_LOANS);
        addInherentRolePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
        addInherentRolePermission(PermissionType.VIEW_ALL_WITHDRAWALS);
	}

	@Override
	public String toString() {
		return ID;
	}

	@Override
	public boolean isInternalUser() {
		return false;
	}

	
	@Override
	public boolean isPlanSponsor() {
		return true;
	}

	@Override
	public boolean isTPA() {
		return false;
	}

}
