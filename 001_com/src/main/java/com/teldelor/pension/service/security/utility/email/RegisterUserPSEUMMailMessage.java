/*
 * Defines a mail message that needs the contract name, the user's first and last names, and the
 * updater's first and last names in mail info. validate throws a MailMessageUtilityException for
 * the first absent key. prepareMessageAndSubject adds the current date and time, making the seven
 * values given to getCmaContent.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public final class RegisterUserPSEUMMailMessage extends MailMessage {

    RegisterUserPSEUMMailMessage() {}

    @Override
	protected int getMessageId() {
        return 50852;
    }

    @Override
	protected void validate() throws MailMessageUtilityException {

        // The order of the checks decides which key is reported: with LAST_NAME and
        // UPDATED_BY_LAST_NAME both absent, only LAST_NAME appears.
        if (!mailInfoExists("CONTRACT_NAME")) {
            throw new MailMessageUtilityException("CONTRACT_NAME is not set.");
        }

        if (!mailInfoExists("FIRST_NAME")) {
            throw new MailMessageUtilityException("FIRST_NAME is not set.");
        }

        if (!mailInfoExists("LAST_NAME")) {
            throw new MailMessageUtilityException("LAST_NAME is not set.");
        }

        if (!mailInfoExists("UPDATED_BY_FIRST_NAME")) {
            throw new MailMessageUtilityException("UPDATED_BY_FIRST_NAME is not set.");
        }

        if (!mailInfoExists("UPDATED_BY_LAST_NAME")) {
            throw new MailMessageUtilityException("UPDATED_BY_LAST_NAME is not set.");
        }
    }

    @Override
	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
        // getDate and getTime are not mail-info keys, so validate does not cover them; they sit at
        // indices 3 and 4.
        String[] contentParameters =
            {
                    getParameter("CONTRACT_NAME"), getParameter("FIRST_NAME"),
                    getParameter("LAST_NAME"), getDate(), getTime(),
                    getParameter("UPDATED_BY_FIRST_NAME"), getParameter("UPDATED_BY_LAST_NAME") };

        getCmaContent(contentParameters);
    }
}
