/*
 * Mail message with id 97334. validate requires only FIRST_NAME and LAST_NAME, and
 * prepareMessageAndSubject passes those names followed by getDate and getTime to getCmaContent.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public final class ChangePasswordByNTimesLockedMailMessage extends MailMessage {

	/**
	 * Package-private, so only this package can create it.
	 */
	ChangePasswordByNTimesLockedMailMessage() {
		// prevent public instantiation
	}

	protected int getMessageId(){
		return 97334;
	}

	protected void validate() throws MailMessageUtilityException {
		if (!mailInfoExists("FIRST_NAME"))
			throw new MailMessageUtilityException("FIRST_NAME is not set.");
		if (!mailInfoExists("LAST_NAME"))
			throw new MailMessageUtilityException("LAST_NAME is not set.");
	}

	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
		// Only the two names come from mail info, and the date and time come from the base class.
		String[] params = { getParameter("FIRST_NAME"),
							getParameter("LAST_NAME"),
							getDate(),
							getTime()};
		getCmaContent(params);
	}
}
