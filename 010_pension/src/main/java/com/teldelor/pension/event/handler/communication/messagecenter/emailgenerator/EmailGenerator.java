package com.teldelor.pension.event.handler.communication.messagecenter.emailgenerator;

import com.teldelor.pension.communication.messagecenter.Generator;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

/**
 * This interface defines operations that prepare the contents of an email for a message to a user.
 * 
 * 
 */
public interface EmailGenerator extends Generator{

	/**
	 * Generates the subject line of this email
	 * 
	 * @param event
	 * @param template
	 * @param user
	 * @param message
	 * @return
	 */
	public String getSubject(Event event, MessageTemplate template, MessageRecipient user, Message message)
	throws SystemException;
	/**
	 * Generates the body of the email in plain text
	 * @param event
	 * @param template
	 * @param message
	 * @return
	 * @throws SystemException
	 */
	public String getBodyPlain(Event event, MessageTemplate template, Message message)
	throws SystemException;
	
	/**
	 * Generates the body of the email in html format.
	 * @param event
	 * @param template
	 * @param message
	 * @return
	 * @throws SystemException
	 */
	public String getBodyHtml(Event event, MessageTemplate template, Message message)
	throws SystemException;


}
