/*
 * Adapts EmailSender to the PasscodeDelivery interface. The recipient's email address is both the
 * send target and the reported destination, and the channel is always EMAIL.
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.utility.email.Company;

class EmailDelivery implements PasscodeDelivery {

    private EmailSender emailSender;

    EmailDelivery(EmailSender emailSender) {
        this.emailSender = emailSender;
    }

    @Override
    public void send(String userProfileId, PasscodeRecipient recipient, Company company, String passcode, long expirationTime, long timestamp)
            throws SystemException {
        // Arguments are reordered for EmailSender, which takes the address first and the profile
        // ID last.
        emailSender.send(recipient.getEmail(), company, passcode, expirationTime, timestamp, userProfileId);
    }

    @Override
    public PasscodeChannel getChannel() {
        return PasscodeChannel.EMAIL;
    }

    /**
     * Ignored because getChannel returns a constant, so a call here changes nothing.
     */
    @Override
    public void setChannel(PasscodeChannel channel) {
        // fixed channel. nothing needed
    }

    @Override
    public String getFromEmailAddress(Company company) {
        return this.emailSender.getFromEmailAddress(company);
    }

    @Override
    public String getDestination(PasscodeRecipient recipient) {
        return recipient.getEmail();
    }
}
