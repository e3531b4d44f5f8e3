package com.teldelor.pension.event.client;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.EventBaseUtility;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;
import java.util.Set;

import javax.naming.Context;

import org.apache.commons.lang.StringUtils;

/**
 * Holds one process-wide instance. The first getInstance call that creates it fixes the
 * application id and JNDI properties. Later calls return that instance and ignore their arguments.
 */
public class EventClientUtility extends EventBaseUtility {

	private static EventClientUtility instance;
	
	private static String CORBALOC = "corbaloc";
	private static String COLON = ":";
	private static String COMMA = ",";
	
	private EventClientUtility (String applicationId) {
		this.applicationId = applicationId;
	}
	
	private EventClientUtility (Properties jndiProperties, String applicationId){
		this.jndiProperties = jndiProperties;
		this.applicationId = applicationId;
		// Without a provider URL the topic is marked unavailable.
		if (!jndiProperties.containsKey(Context.PROVIDER_URL)) {
			topicAvailable = false;
		}
	}

	/**
	 * The instance is created only if none exists yet. Otherwise the given application id is
	 * ignored.
	 */
	public static EventClientUtility getInstance (String applicationId) {
		if (instance == null){
			instance = new EventClientUtility(applicationId);
		}
		return instance;
	}
	
	public static EventClientUtility getInstance (Properties jndiProperties, String applicationId) {
		if (instance == null){
			instance = new EventClientUtility(jndiProperties, applicationId);
		}
		return instance;
	}
	
	public static EventClientUtility getInstance (String applicationId, String durableEventServer1, String durableEventServer1Port,
			String durableEventServer2, String durableEventServer2Port, String csdbDatabaseName, String csdbUserName, String csdbPassword) {
	// Builds the instance only when database name, user and password are all non-empty. Otherwise
	// this returns the current instance, which is null if none was created before.
	if (instance == null && StringUtils.isNotEmpty(csdbDatabaseName) && StringUtils.isNotEmpty(csdbUserName) 
			&& StringUtils.isNotEmpty(csdbPassword)) {
			StringBuffer buf = new StringBuffer();
			if (StringUtils.isNotEmpty(durableEventServer1) && StringUtils.isNotEmpty(durableEventServer1Port)) {
					// For example, server "h1" with port "2809" gives "corbaloc::h1:2809".
					buf.append(CORBALOC + COLON + COLON + durableEventServer1 + COLON + durableEventServer1Port);
			}
			if (StringUtils.isNotEmpty(durableEventServer2) && StringUtils.isNotEmpty(durableEventServer2Port)) {
					// Appended after the first address, or used alone when there is none. With "h2"
					// and "2810" as well, the URL becomes "corbaloc::h1:2809,:h2:2810".
					buf.append((buf.length() > 0 ? COMMA : CORBALOC + COLON) + COLON + durableEventServer2 + COLON + durableEventServer2Port);
			}
			Properties jndiProperties = new Properties();
			// Naming settings are added only when at least one server address was built. Otherwise
			// the constructor finds no provider URL.
			if (buf.length() > 0) {
					jndiProperties.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
					jndiProperties.put(Context.PROVIDER_URL, buf.toString());
			}
			// The DAO reads these keys for its direct DB2 connection when no data source is
			// available.
			jndiProperties.put("databaseName", csdbDatabaseName);
			jndiProperties.put("userName", csdbUserName);
			jndiProperties.put("password", csdbPassword);
			instance = new EventClientUtility(jndiProperties, applicationId);
			
	}
			return instance;
	}
	
	/**
	 * Prepares a Message with information from the Event, and then sends out the JMS message has Persistent for Durable Subscription.
	 * @return Status of Message Delivery
	 */
	public EventDeliveryStatus prepareAndSendJMSMessage(Event event) throws SystemException {
		return super.prepareAndSendJMSMessage("EventTopicRef", event, true);	
	}	

	/**
	 * Prepares a Message with information from the Event, and then sends out the JMS message has Persistent for Durable Subscription.
	 * @param topicName : The Topic on which Publish is required. e.g. "EventTopicRef"
	 * @return Status of Message Delivery
	 */
	public EventDeliveryStatus prepareAndSendJMSMessage(String topicName, Event event) throws SystemException {
		return super.prepareAndSendJMSMessage(topicName, event, true);	
	}	
	
	/**
	 * Prepares a Message with information from the Event, and then sends out the JMS message has Persistent for Durable Subscription.
	 * @return Status of Message Delivery
	 */
	public Set<EventDeliveryStatus> prepareAndSendJMSMessages(String topicName, Set<Event> events) throws SystemException {
		return super.prepareAndSendJMSMessages(topicName, events, true);	
	}	

	/**
	 * Prepares a Message with information from the Event, and then sends out the JMS message has Persistent for Durable Subscription.
	 * @return Status of Message Delivery
	 */
	public Set<EventDeliveryStatus> prepareAndSendJMSMessages(Set<Event> events) throws SystemException {
		return super.prepareAndSendJMSMessages("EventTopicRef", events, true);	
	}	
}
