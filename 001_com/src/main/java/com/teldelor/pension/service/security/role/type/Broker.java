/*
 * Role type whose id comes from RoleType's broker constant. Its parent IntermediaryContact is
 * created in a static block rather than a field initializer, with the same effect. The getters
 * return public static fields shared by all Broker instances.
 */
package com.teldelor.pension.service.security.role.type;

import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.UserRole;

/**
 * The Broker intermediary role.
 * 
 * 
 */
public class Broker extends RoleType {

	static public UserRole parentRole;

	static public String id = ID_BROKER;

	static public String displayName = "Broker";

	static {
		parentRole = new IntermediaryContact();
	}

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
