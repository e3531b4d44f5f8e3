/*
 * Builds the RIA user registration email from content 90503, assembled by the parent's
 * createEmail. The static block sets the shared FROM_EMAIL_ADDRESS from the fromEmailAddressForRia
 * naming variable after the base class has set it. The overridden helpers take the sender from the
 * EmailInfo or that default and always use REPLY_TO_ADDRESS for reply-to. The shared instance is
 * reached through getInstatnce.
 */
package com.teldelor.pension.service.security.bd.handler.helper;

import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.log.LogUtility;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public class RiaUserRegistrationEmailFactory extends BDSecurityEmailMessageFactory {
    private static int contentId = 90503;

    /**
     * Hides the base class constant, so the static block below looks up this name.
     */
    public static final String FROM_EMAIL_ADDRESS_NAME = "fromEmailAddressForRia";

    private static RiaUserRegistrationEmailFactory instance = new RiaUserRegistrationEmailFactory();

    public static RiaUserRegistrationEmailFactory getInstatnce() {
        return instance;
    }

    @Override
    protected String getBodyText(Miscellaneous content, EmailInfo emailInfo, BDSecurityInteractionRequestEx request, Object extraInfo)
            throws SystemException {
        String bodyText = null;

        // First name, registration-expiry days, activation link and date, in this order; no last
        // name is passed.
        Object[] params = new Object[4];
        params[0] = emailInfo.getUserFirstName();
        params[1] = BDSecurityConfigurations.getInstance().getActivationRegistrationExpiredDays();
        params[2] = getUrl(request);
        params[3] = getDate(emailInfo);

        bodyText = StringUtility.substituteParams(content.getText(), params);

        return bodyText;
    }

    @Override
    protected int getContentId() {
        return contentId;
    }

    @Override
    protected InternetAddress getFromAddress(EmailInfo emailInfo) throws SystemException {
        InternetAddress fromAddress = null;
        try {
            // Reads the single static field the base class declares; its value is whatever the
            // last static block to run assigned.
            if (emailInfo.getFromAddress() == null) {
                fromAddress = new InternetAddress(FROM_EMAIL_ADDRESS);
            }
            else {
                fromAddress = new InternetAddress(emailInfo.getFromAddress());
            }
        }
        catch (AddressException e) {
            SystemException se = new SystemException(e, "Invalid email address: [" + FROM_EMAIL_ADDRESS + "]");
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        }
        return fromAddress;
    }

    @Override
    protected InternetAddress getReplyToAddress(EmailInfo emailInfo) throws SystemException {
        InternetAddress replyToAddress = null;
        try {
            // The EmailInfo's from address is not consulted, so every message from this factory
            // gets the same reply-to.
            replyToAddress = new InternetAddress(REPLY_TO_ADDRESS);
        }
        catch (AddressException e) {
            SystemException se = new SystemException(e, "Invalid email address: [" + REPLY_TO_ADDRESS + " / " + emailInfo.getFromAddress()
                    + "]");
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        }
        return replyToAddress;
    }

    static {

        try {
            final BaseEnvironment environment = new BaseEnvironment();
            // Writes the static field shared with every factory, after the superclass block has
            // already filled it.
            FROM_EMAIL_ADDRESS = environment.getNamingVariable(FROM_EMAIL_ADDRESS_NAME, "bd");
        }
        catch (Exception e) {
            // A failed lookup stops this class from initializing, so getInstatnce becomes
            // unusable.
            SystemException se = new SystemException(e, "Static block failed for ");
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
}
