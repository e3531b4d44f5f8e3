package com.teldelor.pension.service.security.role.type;

import com.teldelor.pension.service.security.role.UserRole;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The base class for RoleType
 * @see UserRole
 * 
 */

public abstract class RoleType implements Serializable {

	/**
	 * The ID constants must stay above the static block; subclasses copy them while that block is
	 * running.
	 */
	static protected String ID_AUDITOR = "AUD";

	static protected String ID_BROKER = "BRK";

	static protected String ID_REGISTERED_INVESTMENT_ADVISER = "RIA";

	static public Map<String, RoleType> roleTypeMap;

	static {
		roleTypeMap = new HashMap<String, RoleType>();

		roleTypeMap.put(ID_AUDITOR, new Auditor());
		roleTypeMap.put(ID_BROKER, new Broker());
		roleTypeMap.put(ID_REGISTERED_INVESTMENT_ADVISER, new RIA());
	}

	/**
	 * Returns null for a null or unregistered id; the only keys are "AUD", "BRK" and "RIA".
	 */
	static public RoleType getRoleTypeById(String id) {
		return roleTypeMap.get(id);
	}

	/**
	 * Default Constructor (Java Bean Style).
	 */
	public RoleType() {
		super();
	}

	/**
	 * The parent role object.
	 */
	public abstract UserRole getParentRole();

	/**
	 * The id of the role object.
	 */
	public abstract String getId();

	/**
	 * The display name of the role object.
	 */
	public abstract String getDisplayName();

}
