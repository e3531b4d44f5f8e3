/*
 * Builds the log text for a registration event from request parameters: a reason or action,
 * profile id, contract number, census details when requested, and remote address. validate
 * requires the participant role and email address to be recorded. validateAll first requires
 * non-empty class and method names and then runs that validate.
 */
package com.teldelor.pension.service.security.ezk.log;

import com.teldelor.pension.util.log.LogEventException;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class EzkRegistrationEventLog extends EzkEventLog {
	
	public final static String EVENT_LOG = "com.teldelor.pension.service.security.ezk.log.EzkRegistrationEventLog";
	
	public EzkRegistrationEventLog() {
		super(EzkRegistrationEventLog.class);
	}

	

	/**
	 * hook method
	 */
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		// Cast requires CENSUS_DATA to be a String or null; any other type throws
		// ClassCastException.
		String censusData= (String) getParameter("CENSUS_DATA");
		// A blank REASON string makes the log fall back to the ACTION parameter instead.
		if(StringUtils.isNotBlank(String.valueOf(getParameter(REASON))))
			data.append(REASON).append(":").append(getParameter(REASON));
		else
			data.append("ACTION").append(":").append(getParameter("ACTION"));		
			
		if(StringUtils.isNotBlank(String.valueOf(getParameter("PROFILE_ID"))))						
			data.append(",").append(PPT_PROFILE_ID).append(":").append(getParameter("PROFILE_ID"));
		// Contract number is appended unconditionally, so a missing value is written as null.
		data.append(",").append("CONTRACT_NUMBER").append(":").append(getParameter("CONTRACT_NUMBER"));

		// Census fields are written only when CENSUS_DATA is exactly Y.
		if(StringUtils.isNotBlank(censusData) && StringUtils.equals("Y", censusData))
		{
			data.append(",").append(LAST_NAME).append(":")
				.append(getParameter("LAST_NAME"));
			// SSN is split 3-2-4, for example 123456789 gives SSN1:123, SSN2:45, SSN3:6789; a
			// non-blank value shorter than nine characters throws StringIndexOutOfBoundsException.
			String ssn=(String)getParameter("SSN");
			if(StringUtils.isNotBlank(ssn))
			{
				data.append(",").append("SSN1").append(":")
					.append(ssn.substring(0, 3));
				data.append(",").append("SSN2").append(":")
					.append(ssn.substring(3, 5));
				data.append(",").append("SSN3").append(":")
					.append(ssn.substring(5, 9));
			}
			// DOB must be a java.util.Date. Calendar months start at zero, hence the +1: a date of
			// 5 March 1970 gives DOB1:3, DOB2:5, DOB3:1970.
			Date dob = (Date) getParameter(DOB);
			Calendar dateofBirth = Calendar.getInstance();
			if (dob != null) {
				dateofBirth.setTime(dob);
				data.append(",").append("DOB1").append(":")
					.append((dateofBirth.get(Calendar.MONTH)) + 1);
				data.append(",").append("DOB2").append(":")
					.append(dateofBirth.get(Calendar.DATE));
				data.append(",").append("DOB3").append(":")
					.append(dateofBirth.get(Calendar.YEAR));
			}
		}
		if(StringUtils.isNotEmpty((String) getParameter("REMOTE_ADDRESS"))) {
			data.append(",").append("REMOTE_ADDRESS").append(":").append(getParameter("REMOTE_ADDRESS"));
		}
																						
				
	return data.toString();
	}
	
	
	/**
	 * hook method
	 */
	protected void validate() throws LogEventException {
		// Both checks go through logInfoExists, so the role and email must be recorded before
		// logging or a LogEventException is thrown.
		if (!logInfoExists(PARTICIPANT_ROLE))
			throw new LogEventException(
					"Participant User type(role) of the user has not been set.");
		if (!logInfoExists("EMAIL_ADDRESS"))
			throw new LogEventException(
					"Email address of the user has not been set.");
	}

	
	/**
	 * Checks that class and method names are set, then validates the event data.
	 */
	protected void validateAll() throws LogEventException {
		// Class and method names are checked before the field checks in validate.
		if (getClassName().length() == 0)
			throw new LogEventException("className should not be empty");
		if (getMethodName().length() == 0)
			throw new LogEventException("methodName should not be empty");
		validate();

	}
	
	/**
	 * hook method
	 */
	protected String getEventName() {
		return "Ezk Registration";
	}
	
}
