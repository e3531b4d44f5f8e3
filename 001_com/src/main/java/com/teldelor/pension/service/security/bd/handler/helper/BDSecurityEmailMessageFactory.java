/*
 * Builds a complete single-recipient HTML email for security flows; each subclass supplies only
 * the content id and the body text. createEmail loads the content, resolves the addresses through
 * the inherited helpers, asks getBodyText for the body and wraps it all in an EmailMessageVO whose
 * subject is the content title. getUrl and getDate are helpers that subclasses call while building
 * the body, and getUrl links to the activation servlet with the request id and token as query
 * parameters.
 */
package com.teldelor.pension.service.security.bd.handler.helper;

import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.mail.internet.InternetAddress;

/**
 * Provides common implementation for security email , like activation email and
 * new password email etc.
 * 
 */
public abstract class BDSecurityEmailMessageFactory extends AbstractBDEmailMessageFactory {

    protected abstract int getContentId();

    protected abstract String getBodyText(Miscellaneous content, EmailInfo emailInfo, BDSecurityInteractionRequestEx request,
            Object extraInfo) throws SystemException;

    public EmailMessageVO createEmail(EmailInfo emailInfo, BDSecurityInteractionRequestEx request, Object extraInfo)
            throws EmailMessageException, SystemException {

        // Order matters: a bad to address throws from getToAddress before the body is built, and
        // the reply-to is resolved last, while the message object is constructed.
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

    protected String getUrl(BDSecurityInteractionRequestEx request) throws SystemException {

        StringBuffer url = new StringBuffer(SITE_PROTOCOL + "://" + HOST_URL + "/activation/activationServlet");
        url.append("?");
        url.append(generateRequestParameterStr(request));
        return url.toString();
    }

    private String generateRequestParameterStr(BDSecurityInteractionRequest request) throws SystemException {
        StringBuffer buf = new StringBuffer();
        try {
            buf.append("r");
            buf.append("=");
            buf.append(request.getId());
            buf.append("&");
            buf.append("t");
            buf.append("=");
            // Only the token is URL-encoded; the id is appended exactly as its string form.
            buf.append(URLEncoder.encode(request.getToken(), UTF8));
            return buf.toString();
        }
        catch (UnsupportedEncodingException e) {
            throw new SystemException("This should not happen, " + UTF8 + " should be supported");
        }
    }

    protected String getDate(EmailInfo emailInfo) {
        // Uses the shared FastDateFormat, so the date appears in MM/dd/yyyy hh:mm:ss form with
        // AM/PM and the ET suffix.
        return dateFormat.format(emailInfo.getDate());
    }
}
