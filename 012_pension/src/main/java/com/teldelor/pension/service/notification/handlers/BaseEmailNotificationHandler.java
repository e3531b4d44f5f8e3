/*
 * Sends notification emails over SMTP and gives subclasses helpers for building them. A static
 * block reads the mail host from the naming variable "mail.smtp.host" once, when the class loads,
 * and every subclass shares that host. Each sendEmail call builds an EmailMessage and a new
 * EmailSender aimed at that host. A failed host lookup makes class initialization fail through
 * ExceptionHandlerUtility.wrap. Message and send failures become a SystemException that carries
 * every call parameter.
 */
package com.teldelor.pension.service.notification.handlers;

import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

import org.apache.log4j.Logger;

public abstract class BaseEmailNotificationHandler {
	private static Logger logger=Logger.getLogger(BaseEmailNotificationHandler.class);
	
	private static final String USA_NUMBERIC_LOCATION ="019";
	
	/**
	 * Written only by the static block below and read by every sendEmail call.
	 */
	private static String MAIL_SERVER = null;
	private static final String MAIL_SERVER_NAME = "mail.smtp.host";
	
	
	static {
		try{
		BaseEnvironment environment =new BaseEnvironment();
		// The second argument is the null default passed to the lookup.
		MAIL_SERVER =environment.getNamingVariable(MAIL_SERVER_NAME, null);
		}catch (Exception e) {
			SystemException se = new SystemException(
					e,BaseEmailNotificationHandler.class.getName(),"static","Static block failed for BaseEmailNotificationHandler");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	public void sendEmail(String sender, 
			String[] recipients, 
			String replyTo, 
			String subject, 
			String body,
			String contentType)	throws SystemException
	{
		try {		
			if (logger.isDebugEnabled()) {
				logger.debug("entry -> sendEmail");
			}
		
			EmailMessage emailMessage = new EmailMessage(sender, recipients, replyTo, subject, body, contentType);
			
			// The protocol is fixed to smtp, and a new sender is built for each message.
			EmailSender emailSender = new EmailSender("smtp", MAIL_SERVER,null,null);
			emailSender.send(emailMessage);
			
			if (logger.isDebugEnabled()) {
				logger.debug("exit <- sendEmail");
			}
		} catch (EmailMessageException e) {
			// The message includes the full body and recipient list, so large bodies end up whole
			// in the exception text.
			SystemException se = new SystemException(
						e, this.getClass().getName(),
						"sendEmail","EmailMessageException occured. Parameters are:" +
						"sender:"+sender+", recipents:"+Arrays.toString(recipients)+",subject:"+subject+
						", body:"+body+",contentType"+contentType);
			throw se;
		} catch (EmailSenderException e) {
			SystemException se = new SystemException(
						e, this.getClass().getName(),
						"sendEmail","EmailSenderException occured. Parameters are:" +
						"sender:"+sender+", recipents:"+Arrays.toString(recipients)+",subject:"+subject+
						", body:"+body+",contentType"+contentType);
			throw se;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- sendEmail");
		}
	}
	
	/**
	 * Only "019" maps to the USA abbreviation. Any other value, including null, falls through to
	 * the NEW_YORK abbreviation, because the constant's equals is false for null.
	 */
	protected String translateLocation(String locationNumberic)
	{
		if (USA_NUMBERIC_LOCATION.equals(locationNumberic))
		{
			return Location.USA.getAbbreviation();
		}else
		{
			return Location.NEW_YORK.getAbbreviation();
		}
	}
    /**
     * Get the name of the server for inclusion in the email being sent out.
     * 
     * @return String
     */
    public String getServerName() {
        // If the local host lookup fails, processName stays null and the exception is swallowed.
        InetAddress inet = null;
        String processName = null;
        try {
            inet = InetAddress.getLocalHost();
            processName = inet.getHostName();
        } catch (UnknownHostException ignore) {
            // this should hopefully never be hit.
        }
        // When the property is set, its value is appended after a slash, e.g. "host1" and "cloneA"
        // give "host1/cloneA". If the host lookup failed, string concatenation gives
        // "null/cloneA".
        String s = System.getProperty("com.teldelor.pension.cloneName");
        if (s != null) {
            processName += '/' + s;
        }
        return processName;
    }
}
