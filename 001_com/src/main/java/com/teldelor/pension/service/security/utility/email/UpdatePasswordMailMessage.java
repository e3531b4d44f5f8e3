package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

/**
 * <code>UpdatePasswordMailMessage</code> Mail notification is
 * send when the end User Updates/Change his/her password.
 * 
 */
public final class UpdatePasswordMailMessage extends MailMessage {
	/**
	 * Constructor.
	 */
	UpdatePasswordMailMessage() {
		super();
	}

	/**
	 * @return the messageId
	 */
	protected int getMessageId() {
		return 50883;
	}

	/**
	 * Check whether the required email parameters were set and throw a {@link MailMessageUtilityException}
	 * if they are not set.
	 * 
	 * @throws MailMessageUtilityException
	 */

	protected void validate() throws MailMessageUtilityException {
		if (!this.mailInfoExists("FIRST_NAME")) {
			throw new MailMessageUtilityException("FIRST_NAME is not set.");
		}
		if (!this.mailInfoExists("LAST_NAME")) {
			throw new MailMessageUtilityException("LAST_NAME is not set.");
		}
		if (!this.mailInfoExists("CONTRACT_NAME")) {
			throw new MailMessageUtilityException("CONTRACT_NAME is not set.");
		}

	}

	protected void prepareMessageAndSubject()
			throws MailMessageUtilityException, SystemException {
		// Positions are fixed: first name, last name, date, time, contract name. Reordering
		// changes which value each position carries.
		String[] params = new String[] { getParameter("FIRST_NAME"),
				getParameter("LAST_NAME"), getDate(), getTime(),
				getParameter("CONTRACT_NAME") };

		getCmaContent(params);
	}

}
