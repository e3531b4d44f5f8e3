/*
 * Same validation and content layout as the external-user reset mail, differing only in the id
 * returned by getMessageId. The base checks on names and password run before the CONTRACT_NAME
 * check.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public class ResetPasswordExternalUserMailMessageForNewBusiness extends ResetPasswordMailMessage {

    @Override
    protected int getMessageId() {
        return 74076;
    }

    @Override
    protected void validate() throws MailMessageUtilityException {
        super.validate();

        if (!mailInfoExists("CONTRACT_NAME")) {
            throw new MailMessageUtilityException("CONTRACT_NAME is not set.");
        }
    }

    @Override
    protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
        // Four values in order: first name, last name, contract name, then password.
        String[] contentParameters =
            {
                    getParameter("FIRST_NAME"), getParameter("LAST_NAME"), getParameter("CONTRACT_NAME"),
                    getParameter("PASSWORD") };

        getCmaContent(contentParameters);
    }
}
