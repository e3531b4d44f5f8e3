package com.teldelor.pension.event.handler.communication.messagecenter.contentgenerator;

import com.teldelor.pension.communication.messagecenter.Generator;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

/**
 * Builds a Message for an event from a template's content. The strings returned by getParameters
 * are filled into the message's long text, public long text and additional details.
 */
public interface ContentGenerator extends Generator {
	
	/**
	 * Creates Message based on the Event and MessageTemplate
	 * 
	 * @param event
	 *            - <code>Event</code> object
	 * @param messageTemplate
	 *            - MessageTemplate object
	 * @return <code>Message</code> object
	 * @throws SystemException
	 *             - if persistence error occurs.
	 */
	Message generateMessage(Event event, MessageTemplate messageTemplate)
			throws SystemException;
	
	/**
	 * Performs validation on the Event object and returns an array of parameters that
	 * are used to substitute the parameters inside the content.  These parameters come from 
	 * the Event object.
	 * @param event
	 * 				the event object
	 * @return	an Array of Strings.
	 * @throws SystemException
	 * 				throws exception if valid parameters can't be retrieved.
	 */
	String[] getParameters(Event event) throws SystemException;

}
