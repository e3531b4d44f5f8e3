/*
 * Reset-password mail that keeps the base class's validation and three-value content and changes
 * only the message id.
 */
package com.teldelor.pension.service.security.utility.email;

public class ResetPasswordInternalUserMailMessage extends ResetPasswordMailMessage {

    @Override
	protected int getMessageId() {
        return 50858;
    }
}
