/*
 * Builds the audit record for adding an external user. validate checks that the required
 * parameters and a principal are present, then prepareLogData appends labelled values to the
 * common data as comma-separated KEY:value pairs. getEventName supplies the label for the record.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * @see EventLog
 */

public class AddExternalUserEventLog extends PsEventLog {

	/**
	 * Constructor
	 */
	public AddExternalUserEventLog() {
		super(AddExternalUserEventLog.class);
	}

	/**
	 * @see EventLog#prepareLogData()
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		// The record starts with getCommonLogData, and each later field adds ",KEY:value". A
		// parameter that was never set appends as the text null rather than being skipped.
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		// The principal supplies these names, not the FIRST_NAME/LAST_NAME parameters that
		// validate requires. When no principal is set, the fixed text "No Principal" is written in
		// its place.
		data.append(",").append("PRINCIPAL_FIRST_NAME").append(":").append((getPrincipal() != null) ? getPrincipal().getFirstName(): "No Principal");
		data.append(",").append("PRINCIPAL_LAST_NAME").append(":").append((getPrincipal() != null) ? getPrincipal().getLastName(): "No Principal");
		data.append(",").append("PROFILE_ID").append(":").append(getParameter("PROFILE_ID"));
		data.append(",").append("PLAN_SPONSOR_ROLE").append(":").append(getParameter("PLAN_SPONSOR_ROLE"));
		data.append(",").append("WEB_ACCESS").append(":").append(getParameter("WEB_ACCESS"));
		data.append(",").append("EXTENSION_NUMBER").append(":").append(getParameter("EXTENSION_NUMBER"));
		data.append(",").append("FAX_NUMBER").append(":").append(getParameter("FAX_NUMBER"));
		data.append(",").append("CONTACT_COMMENTS").append(":").append(getParameter("CONTACT_COMMENTS"));
		data.append(",").append("CONTRACTS").append(":").append(getParameter("CONTRACTS"));
		return data.toString();
	}

	/**
	 * @see EventLog#validate()
	 */
	@Override
	protected void validate() throws LogEventException {

		// The checks run in order, and the first missing key throws. The exception message
		// therefore names only that one key, even if several are absent.
		if (!logInfoExists("PLAN_SPONSOR_ROLE")) {
			throw new LogEventException("Plansponsor User type(role) of the user has not been set.");
		}
		if (!logInfoExists("PROFILE_ID")) {
			throw new LogEventException("Profile ID of the user has not been set.");
		}
		if (!logInfoExists("FIRST_NAME")) {
			throw new LogEventException("First Name of the user has not been set.");
		}
		if (!logInfoExists("LAST_NAME")) {
			throw new LogEventException("Last Name of the user has not been set.");
		}
		if (!logInfoExists("EMAIL_ADDRESS")) {
			throw new LogEventException("Email address of the user has not been set.");
		}
		if (!logInfoExists("EMAIL_ADDRESS")) {
			throw new LogEventException("Email address of the user has not been set.");
		}
		if (!logInfoExists("WEB_ACCESS")) {
			throw new LogEventException("Web access of the user has not been set.");
		}
		if (!logInfoExists("CONTRACTS")) {
			throw new LogEventException("Contracts information of the user is associated has not been set.");
		}
		// The principal test is the else of this SSN check, so it runs only once every parameter
		// check has passed. SSN is required here but is not written by prepareLogData.
		if (!logInfoExists("SSN")) {
			throw new LogEventException("SSN information of the user is associated has not been set.");
		}
		else if (getPrincipal() == null) {
			throw new LogEventException("principal should not be empty");
		}

	}

	/**
	 * @see EventLog#getEventName()
	 */
	@Override
	protected String getEventName() {
		return "Add External User";
	}

}
