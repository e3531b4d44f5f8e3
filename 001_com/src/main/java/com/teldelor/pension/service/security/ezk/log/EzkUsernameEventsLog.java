/*
 * Builds the log text for username-related events from whatever request parameters are present.
 * The Reason entry is always written first, even when null. Every later field, including user
 * name, profile id, contract number, SSN parts, last name, birth date, verification code, address,
 * location and email, is appended only when it is non-null and non-empty. validate is not
 * overridden, so the base class rule that the four principal fields are non-null still applies.
 */
package com.teldelor.pension.service.security.ezk.log;

import com.teldelor.pension.util.log.LogEventException;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * This class implements the EventLog for all usernameEvents in EZK
 * 
 */
public class EzkUsernameEventsLog extends EzkEventLog {

	
	public final static String EVENT_LOG = "com.teldelor.pension.service.security.ezk.log.EzkUsernameEventsLog";

	/**
	 * Constructor.
	 */
	public EzkUsernameEventsLog() {
		super(EzkUsernameEventsLog.class);
	}

	/**
	 * hook method
	 */
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(REASON).append(":").append(getParameter(REASON));
		// Each optional field below is appended with a leading comma, so the result never starts
		// with a comma.
		if(this.getUserName()!=null && StringUtils.isNotEmpty(this.getUserName()))
			data.append(",").append(USERNAME_PROVIDED).append(":").append(this.getUserName());
		if(getParameter("PROFILE_ID")!=null && StringUtils.isNotEmpty(String.valueOf(getParameter("PROFILE_ID"))))
			data.append(",").append(PPT_PROFILE_ID).append(":").append(getParameter("PROFILE_ID"));
		if(getParameter("CONTRACT_NUMBER")!=null && StringUtils.isNotEmpty(String.valueOf(getParameter("CONTRACT_NUMBER"))))
		data.append(",").append(CONTRACT_NO).append(":").append(getParameter("CONTRACT_NUMBER"));
		// String.valueOf allows a non-String SSN. The value is split 3-2-4, for example 123456789
		// gives SSN1:123, SSN2:45, SSN3:6789; anything shorter than nine characters throws
		// StringIndexOutOfBoundsException.
		String ssn=	getParameter("SSN") != null ? String.valueOf(getParameter("SSN")) : null;	
		if(ssn!=null && StringUtils.isNotEmpty(ssn))
		{
		data.append(",").append("SSN1").append(":")
			.append(ssn.substring(0, 3));
		data.append(",").append("SSN2").append(":")
			.append(ssn.substring(3, 5));
		data.append(",").append("SSN3").append(":")
			.append(ssn.substring(5, 9));
		}
		// LAST_NAME is the inherited Last Name key, used as both the lookup key and the printed
		// label.
		if(getParameter(LAST_NAME)!=null && StringUtils.isNotEmpty(String.valueOf(getParameter(LAST_NAME))))
		{
		data.append(",").append(LAST_NAME).append(":")
		.append(getParameter(LAST_NAME));
		}
		// DOB must be a java.util.Date or null; the month gets +1 because Calendar months start at
		// zero.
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
		if(getParameter(VERIFICATION_CODE)!=null && StringUtils.isNotEmpty(String.valueOf(getParameter(VERIFICATION_CODE))))
			data.append(",").append(VERIFICATION_CODE).append(":").append(getParameter(VERIFICATION_CODE));
			// Despite the deeper indentation, these ifs run one after another on their own, and
			// each guards only its own append.
			if(getParameter("REMOTE_ADDRESS")!=null && StringUtils.isNotEmpty(String.valueOf(getParameter("REMOTE_ADDRESS"))))
				data.append(",").append(REQUESTOR_IP_ADDRESS).append(":").append(getParameter("REMOTE_ADDRESS"));
			if(getParameter(LOCATION)!=null && StringUtils.isNotEmpty(String.valueOf(getParameter(LOCATION))))
				data.append(",").append(LOCATION).append(":").append(getParameter(LOCATION));
					if(getParameter("EMAIL_ADDRESS")!=null && StringUtils.isNotEmpty(String.valueOf(getParameter("EMAIL_ADDRESS"))))
						data.append(",").append("EMAIL_ADDRESS").append(":").append(getParameter("EMAIL_ADDRESS"));	
	return data.toString();
	}
	
	
	/**
	 * hook method
	 */
	protected String getEventName() {
		// This fixed name is what the event is logged under, whatever the reason parameter says.
		return "EzkUsernameEventsLog";
	}
	
	/**
	 * Requires non-empty class and method names, then runs the inherited validate, which requires
	 * the principal fields set through setData.
	 */
	protected void validateAll() throws LogEventException {
		if (getClassName().length() == 0)
			throw new LogEventException("className should not be empty");
		if (getMethodName().length() == 0)
			throw new LogEventException("methodName should not be empty");
		validate();

	}
	
}
