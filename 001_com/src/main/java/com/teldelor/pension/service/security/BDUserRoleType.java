/*
 * Enumerates user roles, each carrying a short role code, an LDAP role code, a role id and a flag
 * marking internal users. A role can be resolved from any of the three strings. Three static maps,
 * filled once when the class initializes, give constant-time lookup by each key; an unknown key
 * yields null.
 */
package com.teldelor.pension.service.security;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BDUserRoleType {
	/**
	 * NoAccess carries null for all three keys; HashMap accepts a null key, so each getBy method
	 * called with null returns NoAccess.
	 */
	NoAccess(null, null, null, false),
	/**
	 * The fourth argument is the internal flag: false here and for FinancialRep, FirmRep,
	 * FinancialRepAssistant and RIAUser, and true for CAR through ContentManager, System and
	 * RIAUserManager.
	 */
	BasicFinancialRep("BRKLV1", "USGP BD Baisc Financial Rep", "BasicFinRep", false), // User Group Permission BD Basic Financial Rep
	FinancialRep("BRKLV2", "USGP BD Financial Rep", "FinRep", false), // User Group
																		// Permission
																		// BD
																		// Financial
																		// Rep
	FirmRep("FRMREP", "USGP BD Broker Dealer Firm Rep", "FirmRep", false), // User
																			// Group
																			// Permission
																			// BD
																			// Broker
																			// Dealer
																			// Firm
																			// Rep
	FinancialRepAssistant("BRKAST", "USGP BD Financial Rep Assistant", "FinRepAsst", false), // User
																							// Group
																							// Permission
																							// BD
																							// Financial
																							// Rep
																							// Assistant
	CAR("BDWCAR", "USGP BD CAR", "CAR", true), // User Group Permission BD CAR
	SuperCAR("BDWSCR", "USGP BD Super CAR", "SuperCAR", true), // User Group
																// Permission BD
																// Super CAR

	InternalBasic("FIELD", "USGP BD Internal Basic", "InternalBasic", true), // User
																				// Group
																				// Permission
																				// BD
																				// Internal
																				// Basic
	Administrator("FLDADM", "USGP BD Administrator", "Admin", true), // User
																		// Group
																		// Permission
																		// BD
																		// Administrator
	RVP("RVP", "USGP BD RVP", "RVP", true), 
	NationalAccounts("NACCT", "USGP BD National Accounts", "NationalAccounts", true), 
	ContentManager("CMAMGR", "USGP BD Content Manager", "ContentManager", true), 
	System("", "", "System", true),
	RIAUser("RIA", "RPS RIA Basic User", "RIAUser", false),
	RIAUserManager("RUM", "RPS RIA User Manager", "RIAUserManager", true);

	private String userRoleCode;

	private String ldapRoleCode; // get the role code from LDAP

	private String roleId;

	private boolean internal;


	/**
	 * Initial capacity 17 exceeds the 15 constants; HashMap rounds it to a 32-slot table with a
	 * resize threshold of 24, so filling the maps never resizes them.
	 */
	private static final Map<String, BDUserRoleType> lookupByRoleCode = new HashMap<String, BDUserRoleType>(17);

	private static final Map<String, BDUserRoleType> lookupByLdapRoleCode = new HashMap<String, BDUserRoleType>(17);

	private static final Map<String, BDUserRoleType> lookupByRoleId = new HashMap<String, BDUserRoleType>(17);
	
	static {
		// Static initializers run in textual order after the constants, so the three maps already
		// exist when this loop runs. Each map's keys are distinct across constants, so no constant
		// overwrites another.
		for (BDUserRoleType t : EnumSet.allOf(BDUserRoleType.class)) {
			lookupByRoleCode.put(t.getUserRoleCode(), t);
			lookupByLdapRoleCode.put(t.getLdapRoleCode(), t);
			lookupByRoleId.put(t.getRoleId(), t);
		}
	}

	private BDUserRoleType(String userRoleCode, String ldapRoleCode, String roleId, boolean internal) {
		this.userRoleCode = userRoleCode;
		this.ldapRoleCode = ldapRoleCode;
		this.roleId = roleId;
		this.internal = internal;
	}

	public String getUserRoleCode() {
		return userRoleCode;
	}

	public String getRoleId() {
		return roleId;
	}
	public String getLdapRoleCode() {
		return ldapRoleCode;
	}

	public boolean isInternal() {
		return internal;
	}

	/**
	 * Returns null for a code that matches no constant, so callers must handle a missing role.
	 */
	public static BDUserRoleType getByRoleCode(String value) {
		return lookupByRoleCode.get(value);
	}

	public static BDUserRoleType getByLdapRoleCode(String value) {
		return lookupByLdapRoleCode.get(value);
	}

	public static BDUserRoleType getByRoleId(String value) {
		return lookupByRoleId.get(value);
	}
}
