/*
 * Mail message with id 50883. validate requires FIRST_NAME, LAST_NAME and CONTRACT_NAME.
 * prepareMessageAndSubject passes the names, then getDate and getTime, then CONTRACT_NAME to
 * getCmaContent.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public final class ChangePasswordByForgotPasswordMailMessage extends MailMessage {
	
	/**
	 * Package-private, so only this package constructs it.
	 */
	ChangePasswordByForgotPasswordMailMessage() {
		// prevent public instantiation
	}

	protected int getMessageId(){
		return 50883;
	}

	protected void validate() throws MailMessageUtilityException {
		// The first missing key is the one reported.
		if (!mailInfoExists("FIRST_NAME"))
			throw new MailMessageUtilityException("FIRST_NAME is not set.");
		if (!mailInfoExists("LAST_NAME"))
			throw new MailMessageUtilityException("LAST_NAME is not set.");
		if (!mailInfoExists("CONTRACT_NAME"))
			throw new MailMessageUtilityException("CONTRACT_NAME is not set.");
	}

	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
		// CONTRACT_NAME comes last, after the date and time, even though validate checks it third.
		String[] params = { getParameter("FIRST_NAME"),
							getParameter("LAST_NAME"),
							getDate(),
							getTime(), 
							getParameter("CONTRACT_NAME")};
		getCmaContent(params);
	}
}
