/*
 * Reset-password mail for TPA users that checks TPA_FIRM_NAME after the inherited name and
 * password checks.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public class ResetPasswordTPAUserMailMessage extends ResetPasswordMailMessage {

    @Override
	protected int getMessageId() {
        return 50860;
    }

    @Override
	protected void validate() throws MailMessageUtilityException {
        super.validate();

        if (!mailInfoExists("TPA_FIRM_NAME")) {
            throw new MailMessageUtilityException("TPA_FIRM_NAME is not set.");
        }
    }

    @Override
	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
        // The firm name goes at index 2 and the password at index 3, unlike the base layout, where
        // the password is at index 2.
        String[] contentParameters =
            { getParameter("FIRST_NAME"), getParameter("LAST_NAME"), getParameter("TPA_FIRM_NAME"), getParameter("PASSWORD") };

        getCmaContent(contentParameters);
    }
}
