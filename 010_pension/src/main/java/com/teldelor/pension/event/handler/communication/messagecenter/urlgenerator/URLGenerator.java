package com.teldelor.pension.event.handler.communication.messagecenter.urlgenerator;

import com.teldelor.pension.communication.messagecenter.Generator;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageUrl;

import java.util.List;

/**
 * This interface describe a new kind of processor here we must we use the
 * event and generate an URL that the user will use to take action.
 */
public interface URLGenerator extends Generator{
	/**
	 * This function generate a message content to be used as the message body (URL portion).
	 */
	public List<MessageUrl> getMessageUrls(Event theEvent, MessageTemplate theMessageTemplate) throws SystemException, UnrecoverableEventException;
}
