/*
 * Builds an invitation email to a broker from a BrokerInvitationInfo instead of an EmailInfo and a
 * security request, which is why it extends the base factory directly. createEmail loads content
 * 66043 and wraps the broker's email address in an EmailInfo so the inherited address helpers can
 * be reused. It then adds an HTML body whose one value is the broker's display name. The private
 * constructor makes getInstance the way callers outside the class obtain the shared instance.
 */
package com.teldelor.pension.service.security.bd.handler.helper;

import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerInvitationInfo;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;

import java.util.ArrayList;

import javax.mail.internet.InternetAddress;

import org.apache.commons.lang.StringUtils;

public class BrokerInvitationEmailFactory extends AbstractBDEmailMessageFactory {
    
    private static final int contentId = 66043;
    private static BrokerInvitationEmailFactory instance = new BrokerInvitationEmailFactory();


    public static BrokerInvitationEmailFactory getInstance() {
        return instance;
    }
    
    private BrokerInvitationEmailFactory() {}
    
    
    public EmailMessageVO createEmail(BrokerInvitationInfo broker) throws EmailMessageException, SystemException {
        Miscellaneous content = getEmailContent(contentId);
        
        // Only the broker's email address is supplied among the four arguments, so the from and
        // reply-to helpers fall back to their defaults whenever the resulting from address is
        // null.
        EmailInfo emailInfo = new EmailInfo(null, broker.getEmailAddress(), null, null);        
        
        InternetAddress fromAddress = getFromAddress(emailInfo);
        InternetAddress[] toAddress = new InternetAddress[1];
        toAddress[0] = getToAddress(emailInfo);
        
        ArrayList<BodyPart> bodyParts = new ArrayList<BodyPart>(1);
        
        bodyParts.add(new BodyPart("body", true, "text/html", getBodyText(content, broker), null));
                     
        
        return new EmailMessageVO(
                System.currentTimeMillis(), 
                fromAddress, 
                getReplyToAddress(emailInfo), 
                toAddress, 
                null, 
                null, 
                content.getTitle(), 
                bodyParts);        
    }


    protected String getBodyText(Miscellaneous content, BrokerInvitationInfo broker) throws SystemException {
        String bodyText = null;
        
        String name = null;
        
        // Names are trimmed first, so blank first and last names count as absent. Examples: first
        // " Ann " and last null give "Ann " with a trailing space; both blank with organization
        // "Org" give "Org"; all three blank or null give an empty string.
        String firstName = StringUtils.trimToEmpty(broker.getFirstName());
        String lastName = StringUtils.trimToEmpty(broker.getLastName());
        
        if (StringUtils.isNotEmpty(firstName) || StringUtils.isNotEmpty(lastName)) {
            name = firstName + " " + lastName;
        } else {
            name = StringUtils.trimToEmpty(broker.getOrgName());
        }
        
        Object[] params = new Object[1];
        params[0] = name;
        
        
        bodyText = StringUtility.substituteParams(content.getText(), params);
        
        return bodyText;        
    }

}
