/*
 * Mail message with id 50820. validate requires FIRST_NAME, LAST_NAME, TPA_FIRM_NAME and PASSWORD,
 * and prepareMessageAndSubject hands those four values in that order to getCmaContent.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public final class AddTPAUserMailMessage extends MailMessage {

	/**
	 * Package-private, so construction stays within this package.
	 */
	AddTPAUserMailMessage() {
		// prevent public instantiation
	}

	protected int getMessageId(){
		return 50820;
	}

	protected void validate() throws MailMessageUtilityException {
		// The first key missing from mail info ends validation with its name in the message.
		if (!mailInfoExists("FIRST_NAME"))
			throw new MailMessageUtilityException("FIRST_NAME is not set.");
		if (!mailInfoExists("LAST_NAME"))
			throw new MailMessageUtilityException("LAST_NAME is not set.");
		if (!mailInfoExists("TPA_FIRM_NAME"))
			throw new MailMessageUtilityException("TPA_FIRM_NAME is not set.");
		if (!mailInfoExists("PASSWORD"))
			throw new MailMessageUtilityException("PASSWORD is not set.");
	}

	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
		// TPA_FIRM_NAME takes third place, after the user's names and before PASSWORD.
		String[] params = { getParameter("FIRST_NAME"),
							getParameter("LAST_NAME"),
							getParameter("TPA_FIRM_NAME"),
							getParameter("PASSWORD") };
		getCmaContent(params);
	}
}
