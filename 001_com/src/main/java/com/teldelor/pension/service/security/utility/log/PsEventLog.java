package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.log.EventLog;

/**
 * 
 * @see EventLog
 */
public abstract class PsEventLog extends EventLog {

	private Principal principal = null;
	/**
	 * Parameter key under which the assigned rmId is stored and read.
	 */
	public static final String RM_ASSIGNED_PARTY = "rmId";

	/**
	 * Constructor
	 */
	PsEventLog(java.lang.Class c) {
		// Package-private, so only classes in this package can extend it.
		super(c);
	}

	/**
	 * @see EventLog#getApplicationId()
	 */
	public String getApplicationId() {
		return SecurityConstants.APPLICATION_ID;
	}

	/**
	 * Getter for principal property
	 * 
	 * @return the principal
	 */
	public Principal getPrincipal() {
		return this.principal;
	}

	/**
	 * Setter for principal property; also copies the principal's details
	 * 
	 * @param defaultPrincipal the principal
	 */
	public void setPrincipal(Principal defaultPrincipal) {
		// The field is assigned before the copies are made. A null principal throws
		// NullPointerException on the next line but stays stored.
		this.principal = defaultPrincipal;
		this.setPrincipalFirstName(principal.getFirstName());
		this.setPrincipalLastName(principal.getLastName());
		this.setPrincipalProfileId(Long.toString(principal.getProfileId()));
		this.setPrincipalUserName(principal.getUserName());
		// Throws NullPointerException if the principal has no role, after the other four details
		// were already copied.
		this.setPrincipalRole(principal.getRole().getDisplayName());

	}

}
