/*
 * Mail message with id 55240. validate requires TPA_FIRM_NAME, FIRST_NAME, LAST_NAME,
 * UPDATED_BY_FIRST_NAME and UPDATED_BY_LAST_NAME. prepareMessageAndSubject sends seven values to
 * getCmaContent, adding getDate and getTime between the user's name and the updating user's name.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public final class AddTPAUserTPAUMMailMessage extends MailMessage {
	 
	/**
	 * Package-private, so only this package can create it.
	 */
	AddTPAUserTPAUMMailMessage() {
		// prevent public instantiation
	}

	protected int getMessageId(){
		return 55240;
	}

	protected void validate() throws MailMessageUtilityException {
		// Validation stops at the first unset key and names it in MailMessageUtilityException.
		if (!mailInfoExists("TPA_FIRM_NAME"))
			throw new MailMessageUtilityException("TPA_FIRM_NAME is not set.");
		if (!mailInfoExists("FIRST_NAME"))
			throw new MailMessageUtilityException("FIRST_NAME is not set.");
		if (!mailInfoExists("LAST_NAME"))
			throw new MailMessageUtilityException("LAST_NAME is not set.");
		if (!mailInfoExists("UPDATED_BY_FIRST_NAME"))
			throw new MailMessageUtilityException("UPDATED_BY_FIRST_NAME is not set.");
		if (!mailInfoExists("UPDATED_BY_LAST_NAME"))
			throw new MailMessageUtilityException("UPDATED_BY_LAST_NAME is not set.");
	}

	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
		// getDate and getTime are supplied by the base class, so they are not validated. They fill
		// the fourth and fifth places in the array.
		String[] params = { getParameter("TPA_FIRM_NAME"),
							getParameter("FIRST_NAME"),
							getParameter("LAST_NAME"),
							getDate(),
							getTime(),
							getParameter("UPDATED_BY_FIRST_NAME"),
							getParameter("UPDATED_BY_LAST_NAME")};
		getCmaContent(params);
	}
}
