package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

/**
 * <code>UpdateUserPSEUMMailMessage</code> Mail notification is send when the
 * end User Updates/Change his/her profile on Profile User Maintenance (PSEUM)
 * page.
 * 
 */
public final class UpdateUserPSEUMMailMessage extends MailMessage {
	/**
	 * Constructor.
	 */
	UpdateUserPSEUMMailMessage() {
		super();
	}

	/**
	 * @return the messageId
	 */
	protected int getMessageId() {
		return 50853;
	}

	/**
	 * Check whether the required email parameters were set and throw a {@link MailMessageUtilityException}
	 * if they are not set.
	 * 
	 * @throws MailMessageUtilityException
	 */
	protected void validate() throws MailMessageUtilityException {
		if (!this.mailInfoExists("CONTRACT_NAME")) {
			throw new MailMessageUtilityException("CONTRACT_NAME is not set.");
		}
		if (!this.mailInfoExists("FIRST_NAME")) {
			throw new MailMessageUtilityException("FIRST_NAME is not set.");
		}
		if (!this.mailInfoExists("LAST_NAME")) {
			throw new MailMessageUtilityException("LAST_NAME is not set.");
		}
		if (!this.mailInfoExists("UPDATED_BY_FIRST_NAME")) {
			throw new MailMessageUtilityException(
					"UPDATED_BY_FIRST_NAME is not set.");
		}
		if (!this.mailInfoExists("UPDATED_BY_LAST_NAME")) {
			throw new MailMessageUtilityException(
					"UPDATED_BY_LAST_NAME is not set.");
		}

	}

	protected void prepareMessageAndSubject()
			throws MailMessageUtilityException, SystemException {
		// Positions are fixed: contract name, user first and last name, date, time, then the
		// updater's first and last name.
		String[] params = new String[] { getParameter("CONTRACT_NAME"),
				getParameter("FIRST_NAME"), getParameter("LAST_NAME"),
				getDate(), getTime(), getParameter("UPDATED_BY_FIRST_NAME"),
				getParameter("UPDATED_BY_LAST_NAME") };

		getCmaContent(params);
	}
}
