package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * Role: TPA User Manager. A TPAUserManager is responsible for creating or
 * managing other TPA users.
 * 
 */

public class TPAUserManager extends ThirdPartyAdministrator {

	private static String stringID = "TUM";

	public String toString() {
		return stringID;
	}

	public TPAUserManager() {
		// Replaces the display name set by the ThirdPartyAdministrator constructor, which runs
		// first.
		displayName = "TPA User Manager";
		// These go into the editable rolePermissions, so removeAllPermissions drops them; the
		// inherited inherent set stays.
		rolePermissions.add(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		rolePermissions.add(PermissionType.PARTICIPANT_ADDRESS_ACCESS);
		
		addInherentRolePermission(PermissionType.CONTRACT_DOCUMENTS_ACCESS);
		addInherentRolePermission(PermissionType.MANAGE_TPA_USERS);
	}
}
