/*
 * Role type whose id comes from RoleType's auditor constant and whose parent is an
 * IntermediaryContact. Its getters return public static fields, so every Auditor instance shares
 * them, and reassigning one of those fields changes what all instances report.
 */
package com.teldelor.pension.service.security.role.type;

import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.UserRole;

/**
 * The Auditor intermediary role.
 * 
 * 
 */
public class Auditor extends RoleType {

	static public UserRole parentRole = new IntermediaryContact();

	static public String id = ID_AUDITOR;

	static public String displayName = "Auditor";

	public String getDisplayName() {
		return displayName;
	}

	public String getId() {
		return id;
	}
	
	public UserRole getParentRole() {
		return parentRole;
	}
}
