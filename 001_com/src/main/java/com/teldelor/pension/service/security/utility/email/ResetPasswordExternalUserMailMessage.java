/*
 * Reset-password mail for external users. It adds a CONTRACT_NAME check to the base checks and
 * puts the contract name third in the content values, before the password.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public class ResetPasswordExternalUserMailMessage extends ResetPasswordMailMessage {

    @Override
	protected int getMessageId() {
        return 50857;
    }

    @Override
	protected void validate() throws MailMessageUtilityException {
        // The base checks run first, so a missing FIRST_NAME is reported before a missing
        // CONTRACT_NAME.
        super.validate();

        if (!mailInfoExists("CONTRACT_NAME")) {
            throw new MailMessageUtilityException("CONTRACT_NAME is not set.");
        }
    }

    @Override
	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
        // Replaces the base class's three-value array, which moves the password from index 2 to
        // index 3.
        String[] contentParameters =
            {
                    getParameter("FIRST_NAME"), getParameter("LAST_NAME"), getParameter("CONTRACT_NAME"),
                    getParameter("PASSWORD") };

        getCmaContent(contentParameters);
    }
}
