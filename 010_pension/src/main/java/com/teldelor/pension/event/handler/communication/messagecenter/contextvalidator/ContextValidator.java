package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

/**
 * This interface is used to validate that a message template can be generated from an event. There are two ways a template cannot
 * generate a message from an event:
 * <li> The event's context is insufficient - e.g. they needs a valid contract_id context, but the event's context has none or a null one associated with
 * the specified key </li>
 * <li> The event's parameters are insufficient - e.g. the template expects a reason code parameter, but the event doesn't contain it </li>
 * 
 *
 */
public interface ContextValidator {

    /**
     * Returns whether messageTemplate applies to event. A false result means the template does not
     * apply, while insufficient context or parameters surface as exceptions carried through this
     * SystemException signature.
     */
    public boolean validate(Event event, MessageTemplate messageTemplate) throws SystemException;
    

    /**
     * Sets the cache object to be used. This method should be used
     * to register the appropriate CacheUtil impl for an event
     * 
     * @param cache
     */
    public void setCache(CacheUtil cache);
    
}
