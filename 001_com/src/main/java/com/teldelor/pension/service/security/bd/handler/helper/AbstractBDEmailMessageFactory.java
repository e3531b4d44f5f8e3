/*
 * Holds the settings and address helpers shared by the email factories in this package. A static
 * block reads the sender address, site host and site protocol from BaseEnvironment once, when the
 * class is first initialized, into static fields that every subclass reads and that subclasses may
 * reassign from their own static blocks. Subclasses call getEmailContent to load template content
 * by id, then getFromAddress, getReplyToAddress and getToAddress to build the message addresses.
 * The from and reply-to helpers log a malformed address and return null, while getToAddress logs
 * it and rethrows.
 */
package com.teldelor.pension.service.security.bd.handler.helper;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.util.BrowseServiceHelper;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * An abstract class providing some common functionality required by the email
 * factories. The Email Factories are responsible to create the email content
 * and the EmailMessageVO object.
 * 
 */
public abstract class AbstractBDEmailMessageFactory {

    protected static final String UTF8 = "UTF-8";

    /**
     * One shared formatter for all factories; FastDateFormat is thread-safe, so a single static
     * instance can serve concurrent calls. It prints a 12-hour time with an AM/PM marker followed
     * by the literal text ET.
     */
    protected static final FastDateFormat dateFormat = FastDateFormat.getInstance("MM/dd/yyyy hh:mm:ss a 'ET'");

    /**
     * Names of the naming variables read from the environment, and the
     * default reply-to address.
     * 
     */
    public static final String FROM_EMAIL_ADDRESS_NAME = "fromEmailAddress";
    public static final String REPLY_TO_ADDRESS = "do_not_reply@sender.example";
    public static final String HOST_URL_NAME = "siteDomain";
    public static final String SITE_PROTOCOL_NAME = "siteProtocol";

    /**
     * Values of the naming variables, loaded in the static block below.
     */
    protected static String FROM_EMAIL_ADDRESS = null;
    protected static String HOST_URL = null;
    protected static String SITE_PROTOCOL = null;

    static {
        try {
            final BaseEnvironment environment = new BaseEnvironment();
            FROM_EMAIL_ADDRESS = environment.getNamingVariable(FROM_EMAIL_ADDRESS_NAME, "bd");
            HOST_URL = environment.getNamingVariable(HOST_URL_NAME, "bd");
            // The protocol is looked up with a null second argument, where the sender and host
            // lookups pass "bd".
            SITE_PROTOCOL = environment.getNamingVariable(SITE_PROTOCOL_NAME, null);
        }
        catch (Exception e) {
            // Any lookup failure is wrapped and rethrown, so this class fails to initialize, and
            // with it every factory that extends it.
            SystemException se = new SystemException(e, "Static block failed for ");
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    /**
     * Helper method to get content through the BrowseServiceHelper.
     * 
     * @return The Miscellaneous object.
     * @throws SystemException
     */
    protected Miscellaneous getEmailContent(final int contentId) throws SystemException {
        BrowseServiceHelper bsh = BrowseServiceHelper.getInstance();

        ContentType miscellaneous = ContentTypeManager.instance().MISCELLANEOUS;
        // The content is requested as the MISCELLANEOUS type for Location.USA and cast to
        // Miscellaneous, so an id that resolves to another content class fails here with a
        // ClassCastException.
        return (Miscellaneous) bsh.getContentById(contentId, miscellaneous, Location.USA);
    }

    // Helper method - get the from email address.
    protected InternetAddress getFromAddress(EmailInfo emailInfo) throws SystemException {
        InternetAddress fromAddress = null;
        try {
            // A from address on the EmailInfo takes precedence; the configured default is used
            // only when it is null.
            if (emailInfo.getFromAddress() == null) {
                fromAddress = new InternetAddress(FROM_EMAIL_ADDRESS);
            }
            else {
                fromAddress = new InternetAddress(emailInfo.getFromAddress());
            }
        }
        catch (AddressException e) {
            // A malformed address is logged rather than thrown, so the method returns null in that
            // case.
            SystemException se = new SystemException(e, "Invalid email address: [" + FROM_EMAIL_ADDRESS + "]");
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        }
        return fromAddress;
    }

    // Helper method - get the reply-to email address.
    protected InternetAddress getReplyToAddress(EmailInfo emailInfo) throws SystemException {
        InternetAddress replyToAddress = null;
        try {
            // Reply-to follows the same rule as the sender: the EmailInfo's from address if set,
            // otherwise the fixed REPLY_TO_ADDRESS.
            if (emailInfo.getFromAddress() == null) {
                replyToAddress = new InternetAddress(REPLY_TO_ADDRESS);
            }
            else {
                replyToAddress = new InternetAddress(emailInfo.getFromAddress());
            }
        }
        catch (AddressException e) {
            SystemException se = new SystemException(e, "Invalid email address: [" + REPLY_TO_ADDRESS + " / " + emailInfo.getFromAddress()
                    + "]");
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        }
        return replyToAddress;
    }

    // Helper method - get the to email address.
    protected InternetAddress getToAddress(EmailInfo emailInfo) throws SystemException {
        try {
            return new InternetAddress(emailInfo.getToAddress());
        }
        catch (AddressException e) {
            // Unlike the from and reply-to helpers, a bad recipient is logged and then rethrown,
            // so no message is built without a parsable to address.
            SystemException se = new SystemException(e, "Invalid email address: [" + emailInfo.getToAddress() + "]");
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
            throw se;
        }

    }
}
