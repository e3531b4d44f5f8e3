/*
 * Builds the RIA invitation email from content 90688 with an RIA-specific sender. Its static block
 * replaces the shared FROM_EMAIL_ADDRESS with the value of the fromEmailAddressForRia naming
 * variable; because the superclass initializes first, this assignment comes after the base
 * block's. The overridden helpers take the sender from the EmailInfo or that default, and always
 * use the fixed REPLY_TO_ADDRESS for reply-to. The shared instance is reached through
 * getInstatnce.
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
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public class RiaInvitationEmailFactory extends BDSecurityEmailMessageFactory {
    private static int contentId = 90688;

    /**
     * Hides the base class constant of the same name, so the unqualified name in this class's
     * static block resolves to this value.
     */
    public static final String FROM_EMAIL_ADDRESS_NAME = "fromEmailAddressForRia";

    private static RiaInvitationEmailFactory instance = new RiaInvitationEmailFactory();

    public static RiaInvitationEmailFactory getInstatnce() {
        return instance;
    }

    @Override
    protected int getContentId() {
        return contentId;
    }

    @Override
    public EmailMessageVO createEmail(EmailInfo emailInfo, BDSecurityInteractionRequestEx request, Object extraInfo)
            throws EmailMessageException, SystemException {

        // Same sequence as the parent: content, sender, recipient (which throws on a bad address),
        // body, then reply-to while the message is built.
        Miscellaneous content = getEmailContent(getContentId());
        InternetAddress fromAddress = getFromAddress(emailInfo);
        InternetAddress[] toAddress = new InternetAddress[1];
        toAddress[0] = getToAddress(emailInfo);

        ArrayList<BodyPart> bodyParts = new ArrayList<BodyPart>(1);

        bodyParts.add(new BodyPart("body", true, "text/html", getBodyText(content,
                emailInfo, request, extraInfo), null));

        return new EmailMessageVO(System.currentTimeMillis(), fromAddress, getReplyToAddress(emailInfo), toAddress, null,
                null, content.getTitle(), bodyParts);

    }

    static {

        try {
            final BaseEnvironment environment = new BaseEnvironment();
            // FROM_EMAIL_ADDRESS is the static field declared in AbstractBDEmailMessageFactory and
            // is shared by every factory, so this sets the default sender that any of them reads
            // once this class has loaded.
            FROM_EMAIL_ADDRESS = environment.getNamingVariable(FROM_EMAIL_ADDRESS_NAME, "bd");
        }
        catch (Exception e) {
            // As in the base class, a failed lookup stops this class from initializing.
            SystemException se = new SystemException(e, "Static block failed for ");
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    @Override
    protected String getBodyText(Miscellaneous content, EmailInfo emailInfo, BDSecurityInteractionRequestEx request, Object extraInfo)
            throws SystemException {
        String bodyText = null;

        // The values are first name, registration-expiry days, activation link, then date, an
        // order different from the broker factories, and no last name is passed.
        Object[] params = new Object[4];
        params[0] = emailInfo.getUserFirstName();
        params[1] = BDSecurityConfigurations.getInstance().getActivationRegistrationExpiredDays();
        params[2] = getUrl(request);
        params[3] = getDate(emailInfo);

        bodyText = StringUtility.substituteParams(content.getText(), params);

        return bodyText;
    }

    @Override
    protected InternetAddress getFromAddress(EmailInfo emailInfo) throws SystemException {
        InternetAddress fromAddress = null;
        try {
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
            // The EmailInfo's from address is not consulted; reply-to is always the fixed
            // REPLY_TO_ADDRESS, and a parse failure is logged with null returned.
            replyToAddress = new InternetAddress(REPLY_TO_ADDRESS);
        }
        catch (AddressException e) {
            SystemException se = new SystemException(e, "Invalid email address: [" + REPLY_TO_ADDRESS + " / " + emailInfo.getFromAddress()
                    + "]");
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        }
        return replyToAddress;
    }
}
