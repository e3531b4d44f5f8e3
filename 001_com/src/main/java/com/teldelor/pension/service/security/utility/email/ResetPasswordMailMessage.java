/*
 * Common base for reset-password mails: validate requires FIRST_NAME, LAST_NAME and PASSWORD, and
 * prepareMessageAndSubject passes those three values, in that order, to getCmaContent. Subclasses
 * must supply getMessageId, and they add checks by calling super.validate first.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public abstract class ResetPasswordMailMessage extends MailMessage {

    /**
     * Package-private, so subclasses must be in this package. Because the class is abstract, the
     * factory cannot instantiate it directly.
     */
    ResetPasswordMailMessage() {}

    @Override
	protected abstract int getMessageId();

    @Override
	protected void validate() throws MailMessageUtilityException {
        if (!mailInfoExists("FIRST_NAME")) {
            throw new MailMessageUtilityException("FIRST_NAME is not set.");
        }

        if (!mailInfoExists("LAST_NAME")) {
            throw new MailMessageUtilityException("LAST_NAME is not set.");
        }

        if (!mailInfoExists("PASSWORD")) {
            throw new MailMessageUtilityException("PASSWORD is not set.");
        }

    }

    @Override
	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
        String[] contentParameters =
            { getParameter("FIRST_NAME"), getParameter("LAST_NAME"), getParameter("PASSWORD") };

        getCmaContent(contentParameters);
    }
}
