/*
 * Builds the audit record for a business conversion. validate requires PLAN_SPONSOR_ROLE,
 * UPDATED_USER_INFO and a principal. prepareLogData writes those values with name and contract
 * parameters, then the principal's own names.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * @see EventLog
 */

public class BusinessConvertsionEventLog extends PsEventLog {

	/**
	 * Constructor
	 */
	public BusinessConvertsionEventLog() {
		super(BusinessConvertsionEventLog.class);
	}

	/**
	 * @see EventLog#prepareLogData()
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		data.append(",").append("PLAN_SPONSOR_ROLE").append(":").append(getParameter("PLAN_SPONSOR_ROLE"));
		data.append(",").append("UPDATED_USER_INFO").append(":").append(getParameter("UPDATED_USER_INFO"));
		data.append(",").append("FIRST_NAME").append(":").append(getParameter("FIRST_NAME"));
		data.append(",").append("LAST_NAME").append(":").append(getParameter("LAST_NAME"));
		data.append(",").append("CONTRACT_NUMBER").append(":").append(getParameter("CONTRACT_NUMBER"));
		// The FIRST_NAME/LAST_NAME parameters above and these principal names come from different
		// sources, so one record can carry two sets of names. "No Principal" is written only if no
		// principal was set.
		data.append(",").append("PRINCIPAL_FIRST_NAME").append(":").append((getPrincipal() != null) ? getPrincipal().getFirstName()
				: "No Principal");
		data.append(",").append("PRINCIPAL_LAST_NAME").append(":").append((getPrincipal() != null) ? getPrincipal().getLastName()
				: "No Principal");
		return data.toString();
	}

	/**
	 * @see EventLog#validate()
	 */
	@Override
	protected void validate() throws LogEventException {
		// FIRST_NAME, LAST_NAME and CONTRACT_NUMBER are not checked. When absent they are logged
		// as null rather than failing validation.
		if (!logInfoExists("PLAN_SPONSOR_ROLE")) {
			throw new LogEventException("Plansponsor User type(role) of the user has not been set.");
		}
		if (!logInfoExists("UPDATED_USER_INFO")) {
			throw new LogEventException("Updated user information has not been set.");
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
		return "Business conversion";
	}

}
