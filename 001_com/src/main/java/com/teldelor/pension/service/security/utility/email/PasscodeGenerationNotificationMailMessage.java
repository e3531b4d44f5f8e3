/*
 * Builds a notification mail whose content holds the passcode channel and the time the security
 * code was sent. validate throws if either key is missing from mail info. prepareMessageAndSubject
 * passes both values, in that order, to getCmaContent.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public class PasscodeGenerationNotificationMailMessage extends MailMessage {

	PasscodeGenerationNotificationMailMessage() {
	}

	@Override
	protected int getMessageId() {
		return 97335;
	}

	@Override
	protected void validate() throws MailMessageUtilityException {

		if (!mailInfoExists("PASSCODE_CHANNEL")) {
			throw new MailMessageUtilityException("PASSCODE_CHANNEL is not set.");
		}
		// Reached only when PASSCODE_CHANNEL is set, so a message missing both keys reports
		// PASSCODE_CHANNEL.
		if (!mailInfoExists("SECURITY_CODE_SENT_TIME")) {
			throw new MailMessageUtilityException("SECURITY_CODE_SENT_TIME is not set.");
		}
	}

	@Override
	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
		String[] contentParameters = { getParameter("PASSCODE_CHANNEL"),
				getParameter("SECURITY_CODE_SENT_TIME") };
		getCmaContent(contentParameters);

	}

}
