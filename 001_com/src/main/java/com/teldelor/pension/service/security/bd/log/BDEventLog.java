package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

/**
 * The super class for others log classes to add common functions.
 */
public abstract class BDEventLog extends EventLog {
	
	/**
	 * Base for BD security events. It adds principal fields and a uniform ",name:value" data
	 * format.
	 */
	private BDPrincipal principal;
	
	protected BDEventLog(Class clazz) {
		super(clazz);
	}
	
	
	public void setPricipal(BDPrincipal principal) {
		this.principal = principal;
		// principal and its BD user role must be non-null. The user name is stored both as the
		// principal user name and as the event user name.
		setPrincipalProfileId( Long.toString( principal.getProfileId() ) );
		setPrincipalRole( principal.getBDUserRole().getRoleType().toString() );
		setPrincipalFirstName( principal.getFirstName() );
		setPrincipalLastName( principal.getLastName() );
		setPrincipalUserName( principal.getUserName() );
		setUserName( principal.getUserName() );
	}
	
	protected BDPrincipal getPrincipal() {
		return principal;
	}
	
	protected String getApplicationId() throws LogEventException {
		return SecurityConstants.APPLICATION_ID;
	}
	
	/**
	 * A shortcut for StringBuffer.append to construct log data. 
	 * @param data The StringBuffer for data construction.
	 * @param name The name of the token
	 * @param value The value of the token.
	 */
	protected void append(StringBuffer data, String name, Object value) {
		// Each token is written as ",name:value". A null value gives ",name:" with an empty value,
		// never the text "null".
		data.append(",");
		data.append(name);
		data.append(":");
		data.append(value == null ? "" : value);
	}
	
	/**
	 * This method checks the parameters that are common for all events.
	 * @throws LogEventException
	 */
	protected void validateAll() throws LogEventException  {
		// className is checked before methodName, and subclass validation runs only after both
		// pass.
		if (getClassName().length() == 0)
			throw new LogEventException("className should not be empty");
		
		if (getMethodName().length() == 0)
			throw new LogEventException("methodName should not be empty");
		
		validate();
	}
	
	/**
	 * You may override this method to have the log event validates itself.
	 * The default implementation does nothing.
	 * @throws LogEventException
	 */
	protected void validate() throws LogEventException  {
		
	}
}
