package com.teldelor.pension.event.handler.communication.messagecenter.dategenerator;

import com.teldelor.pension.communication.messagecenter.Generator;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Date;

/**
 * This interface defines operations that generates date fields of a message based on the event and some predefined templates.
 *
 */
public interface DateGenerator extends Generator {
	/**
	 * Calculates the expiry date based on the current date and the template.
	 * @param event
	 * @param template
	 */
	public Date getExpiryDate(Event event, MessageTemplate template) throws SystemException;
	
	/**
	 * Calculates the effective date of a message based on the event.
	 * @param event
	 */
	public Date getEffectiveDate(Event event) throws SystemException;
	
	/**
	 * Returns the date on which a message escalates internally; in DateGeneratorImpl this is null
	 * unless the template gives a positive number of internal escalation days.
	 */
	public Date getInternalEscalationDate(Event event, MessageTemplate template) throws SystemException;
	
	/**
	 * Returns the date on which a message escalates externally; in DateGeneratorImpl this is null
	 * unless the template gives a positive number of external escalation days.
	 */
	public Date getExternalEscalationDate(Event event, MessageTemplate template) throws SystemException;
}
