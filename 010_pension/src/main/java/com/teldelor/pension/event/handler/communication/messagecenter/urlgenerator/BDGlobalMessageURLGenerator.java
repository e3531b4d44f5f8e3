/*
 * Supplies a URL generator that adds no action or information links to a message. getMessageUrls
 * ignores both the event and the template and returns an empty list, and setCache keeps nothing,
 * so this generator needs no cache and holds no state.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.urlgenerator;

import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * URL generator for BDGlobalMessage; it produces no action/info URL's.
 */
public class BDGlobalMessageURLGenerator implements URLGenerator {

	/**
	 * Constructor for BDGlobalMessageURLGenerator
	 */
	public BDGlobalMessageURLGenerator() {
		super();
	}

	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.urlgenerator.URLGenerator#getMessageUrls(Event, MessageTemplate)
	 */
	public List<MessageUrl> getMessageUrls(Event theEvent, MessageTemplate theMessageTemplate) throws SystemException, UnrecoverableEventException {
		
		// A new list is built on each call with capacity zero, so a caller that appends to it
		// affects no other call.
		return new ArrayList<MessageUrl>(0);
	}

    /**
     * @see com.teldelor.pension.communication.messagecenter.Generator#setCache(CacheUtil)
     */
    public void setCache(CacheUtil theCache){
    	
    }

}
