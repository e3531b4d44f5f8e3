/*
 * Security service exception thrown when the mail switch blocks email delivery; it carries the
 * class name, method name and message text.
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class MailServerInactiveException extends SecurityServiceException {

	private static final long serialVersionUID = 1L;
	
	public MailServerInactiveException(String className, String methd, String mssg) {
		super(className, methd, mssg);
	}	

}
