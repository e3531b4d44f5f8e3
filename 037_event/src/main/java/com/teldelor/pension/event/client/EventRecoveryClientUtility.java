/*
 * Records a failed event for later recovery. The application name and automatic-recovery flag are
 * read from the additional-info map, and consumer and server names are added only for
 * consumer-side failures. These values and the event's XML from the inherited toXML go to
 * EventRecoveryClientDAO, and its recovery id is returned.
 */
package com.teldelor.pension.event.client;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.EventRecoveryBaseUtility;
import com.teldelor.pension.event.client.dao.EventRecoveryClientDAO;
import com.teldelor.pension.exception.SystemException;

import java.util.Map;
import java.util.Properties;

public class EventRecoveryClientUtility extends EventRecoveryBaseUtility {

	public static int createEventInDB(Event event, FailureType failureType, Map<AdditionalInfo, ?> additionalInfo,
			Properties jndiProperties) throws SystemException {
		String applicationName	= (String)additionalInfo.get(AdditionalInfo.APPLICATION_NAME);
		String consumerName = null;
		String serverName = null;
		AutomaticallyRecoverable automaticallyRecoverable = (AutomaticallyRecoverable)additionalInfo.get(AdditionalInfo.AUTOMATICALLY_RECOVERABLE);

		// For any other failure type consumerName and serverName stay null, which the DAO stores
		// as SQL NULL.
		if (FailureType.FAILED_AT_CONSUMER.equals(failureType)) {
			consumerName = (String)additionalInfo.get(AdditionalInfo.CONSUMER_NAME);
			serverName	= (String)additionalInfo.get(AdditionalInfo.SERVER_NAME);
		}
		return EventRecoveryClientDAO.createEventRecoveryRecord(event, failureType, toXML(event), applicationName, 
				consumerName, serverName, automaticallyRecoverable, jndiProperties);
	}
}
