/*
 * Role type whose id comes from RoleType's registered investment adviser constant and whose parent
 * is an IntermediaryContact. Its getters return public static fields, so every RIA instance shares
 * them, and reassigning a field affects all instances.
 */
package com.teldelor.pension.service.security.role.type;

import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.UserRole;

/**
 * The RIA intermediary role.
 * 
 * 
 */
public class RIA extends RoleType {

	static public UserRole parentRole = new IntermediaryContact();

	static public String id = ID_REGISTERED_INVESTMENT_ADVISER;

	static public String displayName = "RIA";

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
