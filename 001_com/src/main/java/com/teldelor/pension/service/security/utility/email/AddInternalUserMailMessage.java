/*
 * Mail message with id 50970. validate requires FIRST_NAME, LAST_NAME and PASSWORD, and
 * prepareMessageAndSubject passes those three values in that order to getCmaContent.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public final class AddInternalUserMailMessage extends MailMessage {
	
	/**
	 * Package-private, so only this package constructs it.
	 */
	AddInternalUserMailMessage() {
		// prevent public instantiation
	}

	protected int getMessageId(){
		return 50970;
	}

	protected void validate() throws MailMessageUtilityException {
		// The keys are checked in order, and the first missing one is reported.
		if (!mailInfoExists("FIRST_NAME"))
			throw new MailMessageUtilityException("FIRST_NAME is not set.");
		if (!mailInfoExists("LAST_NAME"))
			throw new MailMessageUtilityException("LAST_NAME is not set.");
		if (!mailInfoExists("PASSWORD"))
			throw new MailMessageUtilityException("PASSWORD is not set.");
	}

	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
		// Unlike the external-user messages, there is no CONTRACT_NAME here, so the array holds
		// only three values.
		String[] params = { getParameter("FIRST_NAME"),
							getParameter("LAST_NAME"),
							getParameter("PASSWORD") };
		getCmaContent(params);
	}
   
}
