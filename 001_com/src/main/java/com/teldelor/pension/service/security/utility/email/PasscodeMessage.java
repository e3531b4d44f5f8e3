/*
 * Sends a passcode email whose subject and bodies come from content-managed Miscellaneous entries,
 * looked up by id for the company's location. The constructor fixes the sender, the two content
 * ids and the SMTP timeouts. It also wires in a single-call SMTP delivery and a body with separate
 * HTML and plain-text parts. sendMessage sets subject, bodies, sender and recipient on this
 * instance and then sends. The five-argument overload tries sendEmail first and falls back to the
 * three-argument path on SystemException. The inherited validate and prepare hooks do nothing,
 * because content is set directly.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.util.BrowseServiceHelper;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;

public class PasscodeMessage extends MailMessage {

    /**
     * Fixed at construction. The two keys are content ids, one for the HTML entry and one for the
     * plain-text entry.
     */
    private final String fromEmailAddress;
    private final int cmaKeyPlain;
    private final int cmaKeyHtml;

    public PasscodeMessage(String fromEmailAddress, int cmaKeyPlain, int cmaKeyHtml, int smtpConnectiontimeout, int smtpReadtimeout) {
        super(new DeliveryWithoutRetry(smtpConnectiontimeout, smtpReadtimeout), new MultipartTextBody());
        this.fromEmailAddress = fromEmailAddress;
        this.cmaKeyPlain = cmaKeyPlain;
        this.cmaKeyHtml = cmaKeyHtml;
    }

    @Override
	protected void prepareMessageAndSubject() throws MailMessageUtilityException, SystemException {
        // Nothing to do
    }

    @Override
	protected void validate() throws MailMessageUtilityException {
        // Nothing to do
    }

    @Override
    protected int getMessageId() {
        // This class sets its content directly rather than through a message id, so any call here
        // throws.
        throw new UnsupportedOperationException();
    }

    public void sendMessage(String recipient, Company company, String[] contentParams) throws SystemException,
            MailMessageUtilityException {
        // Set first; the same company location is also used below to look up the content entries.
        setSiteLocation(company.cmaLocation);
        Miscellaneous misc = getMiscellaneousBean(cmaKeyHtml, company);
        // The subject comes from the HTML entry's title; the plain entry contributes only its
        // text.
        setSubjectFrom(misc);
        // The cast holds because the constructor gave the superclass a MultipartTextBody.
        MultipartTextBody body = (MultipartTextBody)getMailMessageBody();
        body.setMessageBodyHtml(createCmaContentFrom(misc, contentParams));
        misc = getMiscellaneousBean(cmaKeyPlain, company);
        body.setMessageBodyPlain(createCmaContentFrom(misc, contentParams));
        setFrom(fromEmailAddress);
        setTo(recipient);
        sendMessage();
    }


    public void sendMessage(String recipient, Company company, String[] contentParams, String userProfileId, String appName) throws SystemException,
    MailMessageUtilityException {
        setSiteLocation(company.cmaLocation);
        Miscellaneous misc = getMiscellaneousBean(cmaKeyHtml, company);
        setSubjectFrom(misc);
        MultipartTextBody body = (MultipartTextBody)getMailMessageBody();
        body.setMessageBodyHtml(createCmaContentFrom(misc, contentParams));
        setFrom(fromEmailAddress);
        setTo(recipient);
        try {
            // On this path only the HTML body is set before sending.
            this.sendEmail(userProfileId, appName);
        } catch (SystemException se){
            // log and fall back to direct mail message send
            LogUtility.logSystemException(appName, se);
            // The fallback repeats both content lookups and also fills the plain body. A
            // MailMessageUtilityException from either path is not caught here.
            sendMessage(recipient, company, contentParams);
        }
    }

    static private Miscellaneous getMiscellaneousBean(int cmaKey, Company company) throws MailMessageUtilityException,
            SystemException {
        // If cmaLocation is null, toUpperCase throws a NullPointerException here.
        Location location = Location.valueOfForAbbreviation(company.cmaLocation.toUpperCase());
        BrowseServiceHelper bsh = BrowseServiceHelper.getInstance();
        Content content = bsh.getContentById(cmaKey, ContentTypeManager.instance().MISCELLANEOUS, location);
        // A missing entry becomes a MailMessageUtilityException naming the id, instead of a null
        // reaching the caller.
        if (content == null) {
            throw new MailMessageUtilityException("Content does not exist. Content id:" + cmaKey);
        }
        return (Miscellaneous) content;
    }

    private void setSubjectFrom(Miscellaneous mscBean) {
        setSubject(mscBean.getTitle());
    }

    private static String createCmaContentFrom(Miscellaneous mscBean, String[] contentParams) {
        // The cast makes the array itself the varargs argument, so each element is a separate
        // substitution value.
        return StringUtility.substituteParams(mscBean.getText(), (Object[]) contentParams);
    }

    private static class DeliveryWithoutRetry implements EmailDelivery {

        final int smtpConnectiontimeout;

        final int smtpReadtimeout;

        public DeliveryWithoutRetry(int smtpConnectiontimeout, int smtpReadtimeout) {
            this.smtpConnectiontimeout = smtpConnectiontimeout;
            this.smtpReadtimeout = smtpReadtimeout;
        }

        @Override
        public void send(EmailMessageVO message) throws SystemException {
            try {
                // A new EmailSender is built for every send, reading the SMTP host from the naming
                // variable at that moment; there is one send call and no loop.
                new EmailSender("smtp", new BaseEnvironment().getNamingVariable("mail.smtp.host", null), null, null, smtpConnectiontimeout, smtpReadtimeout).sendMultipartMessage(message);
            } catch (EmailSenderException ese) {
                // The sender's failure is wrapped so callers see only SystemException, which the
                // five-argument sendMessage catches in order to fall back.
                throw new SystemException(ese, ese.getMessage());
            }
        }
    }

    private static class MultipartTextBody implements MailMessageBody {

        /**
         * Both fields keep the last value set and persist between sends on the same
         * PasscodeMessage.
         */
        private String messageBodyHtml;
        private String messageBodyPlain;

        @Override
        public ArrayList<BodyPart> createBodyParts() {
            ArrayList<BodyPart> bodyParts = new ArrayList<BodyPart>();
            // Read on every call, so a configuration change applies to the next email; a null
            // value does not equal "legacy", so the plain part is included.
            String emailContentType = new BaseEnvironment().getNamingVariable("passcode.emailContentType", null);
            // the plain text part is left out only for the "legacy" content type
            if (!"legacy".equalsIgnoreCase(emailContentType)) {
                // The plain part is added before the HTML part.
                bodyParts.add(new BodyPart("bodyPlain", true, "text/plain", messageBodyPlain, null));
            }
            bodyParts.add(new BodyPart("bodyHtml", true, "text/html", messageBodyHtml, null));
            return bodyParts;
        }

        private void setMessageBodyHtml(String html) {
            messageBodyHtml = html;
        }

        private void setMessageBodyPlain(String plain) {
            messageBodyPlain = plain;
        }
    }

}
