/*
 * Accepts a message only when the event is a NewFundAddToContractEvent; no context or cache data
 * is consulted.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.NewFundAddToContractEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

public class NewFundAddedContextValidator implements ContextValidator {

	@Override
	public void setCache(CacheUtil cache) {
	}

	@Override
	public boolean validate(Event event, MessageTemplate messageTemplate)
			throws SystemException {

		// only the event type is checked here
		if(!(event instanceof NewFundAddToContractEvent)){
			return false;
		}
		return true;
	}

}
