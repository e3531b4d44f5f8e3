/*
 * Turns an Event into a JMS MapMessage and publishes it to a topic found through JNDI. When the
 * topic is marked unavailable, the event is dated in the future, or publishing fails with recovery
 * requested, it stores the event through EventRecoveryClientUtility instead.
 * prepareAndSendJMSMessage validates the event, opens a connection and session for each call,
 * builds the message by reflecting over the event's no-argument get and is methods, and reports an
 * EventDeliveryStatus. The batch methods loop over that single-event method. Subclasses supply
 * jndiProperties and applicationId through the protected fields, and the JNDI context is created
 * once from those properties and then reused.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.client.EventRecoveryClientUtility;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.log.LogUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

/**
 * This is restricted class, this must be used by Event Framework only. To access methods of this
 * class please extend EventBaseUtility.
 */
public class EventBaseUtility {

    /**
     * Defines a list of event status.
     *
     */
    public enum EventDeliveryStatus {
        /**
         * Declaration order is the order the TreeSet in the batch methods sorts by.
         */
        SUCCESSFULY_SENT, SUCCESSFULLY_RECOVERED, FAILED;
    }

    private static final String GET_METHOD_PREFIX = "get";

    private static final String IS_METHOD_PREFIX = "is";

    /**
     * Getter suffixes that are skipped rather than rejected when their return type can't go into
     * the message. Class is listed because getMethods also returns Object.getClass, which would
     * otherwise make every event fail with UnrecoverableEventException.
     */
    private static final List<String> EXCLUDED_METHODS = new ArrayList<String>();
    static {
        EXCLUDED_METHODS.add("Class");
    }

    /**
     * Sends mapMessage to configured topic
     *
     * @param topicName topic name
     * @param event Event object
     * @param isRecoverEvent if true recovery operation happens
     * @return EventDeliveryStatus object
     * @throws SystemException
     */
    protected EventDeliveryStatus
    prepareAndSendJMSMessage(final String topicName, final Event event,
            final boolean isRecoverEvent) throws SystemException {

        // Stays FAILED when a send fails and isRecoverEvent is false, because each recoverable
        // catch block changes it only inside that branch.
        EventDeliveryStatus eventDeliveryStatus = EventDeliveryStatus.FAILED;

        // A failed validation throws before any JMS or recovery work, so an invalid event is
        // neither sent nor stored.
        if (!event.validate()) {
            throw new SystemException("Event can't be validated " +
                                      "successfuly!  Input parameters are => " +
                                      "TopicName:" + topicName + ",Event:" +
                                      event + ",RecoverEvent:" +
                                      isRecoverEvent);
        }

        TopicSession pubSession = null;
        TopicPublisher publisher = null;
        TopicConnection topicConnection = null;
        Message mapMessage = null;

        try {
            Calendar cal = Calendar.getInstance();

            // If the topic is unavailable or the event is dated in the future,
            // recover the event without sending it to the topic.
            if (!topicAvailable ||
                    event.getCreatedTimeInMills() > cal.getTimeInMillis()) {
                // This path ignores isRecoverEvent and still reaches SUCCESSFULY_SENT. For
                // example, an event whose createdTimeInMills is 5000 ms ahead of the current clock
                // is stored for recovery and reported as sent.
                recoverEvent(event);
            }
            else {
                // The cached context is reused for the topic lookup; getTopicConnection asks for
                // it again and gets the same instance.
                Context jndiContext = getInitialContext();

                // Every send opens its own connection. The closes below run when publish
                // succeeds; on a failure the finally block closes the connection.
                topicConnection = getTopicConnection();

                pubSession = getTopicSession(topicConnection);

                // A NamingException here, such as one for an unknown topicName, is raised after
                // the connection is open, so the finally block still closes it.
                Topic topic = (Topic) jndiContext.lookup(topicName);

                publisher = pubSession.createPublisher(topic);

                // Built from the session so the message belongs to it. An
                // UnrecoverableEventException here skips publish and is rethrown below.
                mapMessage = prepareJMSMessage(pubSession, event);

                publisher.publish(mapMessage);

                publisher.close();
                pubSession.close();
                topicConnection.close();
                // Clearing the reference keeps the finally block from closing the connection a
                // second time.
                topicConnection = null;
            }

            // Reached both after a publish and after the recovery-only branch above.
            eventDeliveryStatus = EventDeliveryStatus.SUCCESSFULY_SENT;

        }
        catch (NamingException e) {

            // Each recoverable catch logs the failure with the topic and the event's toString,
            // then stores the event only when isRecoverEvent is set. A SystemException thrown by
            // recoverEvent itself leaves this method.
            SystemException se = new SystemException(e,
                    "NamingException occured and will try to " +
                    "recover. Input Parameters are TopicName=" + topicName + ", " +
                    "Event=" + event.toString());
            LogUtility.logSystemException(applicationId, se);

            if (isRecoverEvent) {
                recoverEvent(event);
                eventDeliveryStatus =
                    EventDeliveryStatus.SUCCESSFULLY_RECOVERED;
            }
        }
        catch (JMSException e) {

            SystemException se = new SystemException(e,
                    "JMSException occured and will try to " +
                    "recover. Input Parameters are TopicName=" + topicName + ", " +
                    "Event=" + event.toString());
            LogUtility.logSystemException(applicationId, se);

            if (isRecoverEvent) {
                recoverEvent(event);
                eventDeliveryStatus =
                    EventDeliveryStatus.SUCCESSFULLY_RECOVERED;
            }
        }
        catch (IllegalAccessException e) {

            // Reflection failures from invoking a getter in prepareJMSMessage land here or in the
            // next block.
            SystemException se = new SystemException(e,
                    "IllegalAccessException occured and will try to " +
                    "recover. Input Parameters are TopicName=" + topicName + ", " +
                    "Event=" + event.toString());
            LogUtility.logSystemException(applicationId, se);

            if (isRecoverEvent) {
                recoverEvent(event);
                eventDeliveryStatus =
                    EventDeliveryStatus.SUCCESSFULLY_RECOVERED;
            }
        }
        catch (InvocationTargetException e) {

            // Wraps an exception thrown inside one of the event's own getters.
            SystemException se = new SystemException(e,
                    "InvocationTargetException occured and will try to " +
                    "recover. Input Parameters are TopicName=" + topicName + ", " +
                    "Event=" + event.toString());
            LogUtility.logSystemException(applicationId, se);

            if (isRecoverEvent) {
                recoverEvent(event);
                eventDeliveryStatus =
                    EventDeliveryStatus.SUCCESSFULLY_RECOVERED;
            }
        }
        catch (UnrecoverableEventException e) {
            // Caught before the general Exception block, so a message that can't be built is
            // logged and rethrown unchanged, with no recovery attempt whatever isRecoverEvent
            // says.
            LogUtility.logSystemException(applicationId, e);

            throw e;
        }
        catch (Exception e) {

            // Catches everything else, including runtime exceptions such as a ClassCastException
            // when a JNDI name is bound to an object of another type.
            SystemException se = new SystemException(e,
                    "Exception occured and will try to recover. " +
                    "Input Parameters are TopicName=" + topicName + ", " +
                    "Event=" + event.toString());
            LogUtility.logSystemException(applicationId, se);

            if (isRecoverEvent) {
                recoverEvent(event);
                eventDeliveryStatus =
                    EventDeliveryStatus.SUCCESSFULLY_RECOVERED;
            }
        }
        finally {
            // Closing the connection also closes its session and publisher.
            if (topicConnection != null) {
                try {
                    // A failure while closing is only logged, so it never changes the returned
                    // status.
                    topicConnection.close();
                }
                catch (JMSException e) {
                    LogUtility.logSystemException(applicationId, new SystemException(e,
                            "JMSException occured while closing the topic connection. " +
                            "TopicName=" + topicName));
                }
            }
        }

        return eventDeliveryStatus;
    }

    /**
     * Returns Topic Session
     *
     * @param topicConnection
     * @return
     * @throws NamingException
     * @throws JMSException
     */
    private TopicSession
    getTopicSession(TopicConnection topicConnection) throws
            NamingException, JMSException {
        // Non-transacted with AUTO_ACKNOWLEDGE, so publish takes effect without a commit.
        TopicSession pubSession = null;
        pubSession =
                topicConnection.createTopicSession(false,
                Session.AUTO_ACKNOWLEDGE);

        return pubSession;
    }

    /**
     * Returns TopicConnection
     *
     * @return TopicConnection
     * @throws NamingException
     * @throws JMSException
     */
    private TopicConnection
    getTopicConnection() throws
            NamingException, JMSException {

        // Looks up the connection factory in the shared context. Every call creates a new
        // connection, which the caller owns and must close.
        Context jndiContext = getInitialContext();
        TopicConnectionFactory conFactory =
                (TopicConnectionFactory) jndiContext.lookup(
                TOPIC_CONNECTION_FACTORY);
        return conFactory.createTopicConnection();
    }

    /**
     * Prepare and send list of messages one at a time.
     * Any event in list can fail, rest of them are delivered as is.
     *
     *
     * @param topicName
     *            Name of topic the list of events is delivered to
     * @param events
     *            List of events to send
     * @param isRecoverEvent
     * @return
     * @throws SystemException
     */
    protected  Set<EventDeliveryStatus> prepareAndSendJMSMessages(String topicName, Set<Event>
      events, boolean isRecoverEvent)
      throws SystemException {

      // A TreeSet of enum values keeps one entry per distinct status, sorted by declaration order.
      // Three successes and one failure yield {SUCCESSFULY_SENT, FAILED}, with no counts. An empty
      // events set gives an empty result.
      Set<EventDeliveryStatus> eventDeliveryStatuses = new TreeSet<EventDeliveryStatus>();

      for (Event event : events) {
        // A SystemException from validation or an UnrecoverableEventException ends the loop, so
        // earlier events are already sent and later ones are never tried.
        eventDeliveryStatuses.add(prepareAndSendJMSMessage(topicName, event, isRecoverEvent));
      }

      return eventDeliveryStatuses;

    }

    /**
     * Prepare and send list of messages one at a time.
     * Any event in list can fail, rest of them are delivered as is.
     *
     * @param events
     *            List of events to send
     * @param isRecoverEvent
     * @return
     * @throws SystemException
     */
    protected  Set<EventDeliveryStatus> prepareAndSendJMSMessages(Set<Event> events, boolean
      isRecoverEvent)
      throws SystemException {

      Set<EventDeliveryStatus> eventDeliveryStatuses = new TreeSet<EventDeliveryStatus>();

      for (Event event : events) {
        // Same loop as the overload above, but always publishes to TOPIC_NAME.
        eventDeliveryStatuses.add(prepareAndSendJMSMessage(TOPIC_NAME, event, isRecoverEvent));
      }

      return eventDeliveryStatuses;

    }

    /**
     * Returns MapMessage for the particular Event object.
     *
     * @param pubSession
     * @param event
     * @return
     * @throws JMSException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws UnrecoverableEventException
     */
    private Message prepareJMSMessage(TopicSession pubSession,
            Event event) throws JMSException, IllegalAccessException,
            InvocationTargetException, UnrecoverableEventException {

        // The getters fill the MapMessage body, while the routing fields further down are set as
        // message properties.
        MapMessage mapMessage = pubSession.createMapMessage();

        // getMethods lists public methods, inherited ones included, in no guaranteed order. The
        // key is the method name without its prefix, so getProducerCode becomes ProducerCode.
        Method[] methods = event.getClass().getMethods();
        for (Method method : methods) {

            if (method.getName().startsWith(GET_METHOD_PREFIX)) {
                @SuppressWarnings("rawtypes")
                Class returnType = method.getReturnType();
                String key =
                    method.getName().substring(GET_METHOD_PREFIX.length());

                // Getters that take parameters are skipped entirely.
                if (method.getParameterTypes().length == 0) {
                    // Only setting parameters values which have
                    // primitive data type.
                    if (returnType.equals(Double.TYPE)) {
                        // invoke returns a boxed value, and the cast unboxes it for the typed
                        // setter.
                        mapMessage.setDouble(key, (Double) method.invoke(event,
                                (Object[]) null));
                    }
                    else if (returnType.equals(Integer.TYPE)) {
                        mapMessage.setInt(key,
                                ((Integer) method.invoke(event, (Object[]) null)).intValue());
                    }
                    else if (returnType.equals(Boolean.TYPE)) {
                        mapMessage.setBoolean(key, (Boolean) method.invoke(event,
                                (Object[]) null));
                    }
                    else if (returnType.equals(Float.TYPE)) {
                        mapMessage.setFloat(key, (Float) method.invoke(event,
                                (Object[]) null));
                    }
                    else if (returnType.equals(Byte.TYPE)) {
                        mapMessage.setByte(key, (Byte) method.invoke(event,
                                (Object[]) null));
                    }
                    else if (returnType.equals(Character.TYPE)) {
                        mapMessage.setChar(key, (Character) method.invoke(event,
                                (Object[]) null));
                    }
                    else if (returnType.equals(Long.TYPE)) {
                        mapMessage.setLong(key, (Long) method.invoke(event,
                                (Object[]) null));
                    }
                    else if (returnType.equals(Short.TYPE)) {
                        mapMessage.setShort(key, (Short) method.invoke(event,
                                (Object[]) null));
                    }
                    else if (returnType.equals(String.class)) {
                        // String getters include ones such as getContent, so the event's text form
                        // goes into the body as well.
                        mapMessage.setString(key, (String) method.invoke(event,
                                (Object[]) null));
                    }
                    else {
                        // Any other return type, such as a Long wrapper, a Date or a Map, aborts
                        // the whole message unless the key is excluded.
                        if (!EXCLUDED_METHODS.contains(key)) {
                            Exception ex =
                                new Exception("The " +
                                              GET_METHOD_PREFIX +
                                              key +
                                              " does not return primitive type attribute. It returns [" +
                                              returnType + "]");
                            throw new UnrecoverableEventException(ex,
                                    "Can't convert Event to JMS message.");
                        }
                    }
                }
            }
            else if (method.getName().startsWith(IS_METHOD_PREFIX)) {
                // An is method is mapped only when it returns primitive boolean. Any other is
                // method is ignored without error, unlike in the get branch.
                Class<?> returnType = method.getReturnType();
                String key =
                    method.getName().substring(IS_METHOD_PREFIX.length());
                if (method.getParameterTypes().length == 0) {
                    // Only setting parameters values which have
                    // primitive data type.
                    if (returnType.equals(Boolean.TYPE)) {
                        mapMessage.setBoolean(key, (Boolean) method.invoke(event,
                                (Object[]) null));
                    }
                }
            }
        }

        // Only one of consumer name or event id is set as a property, and a non-empty consumer
        // name takes precedence.
        if (StringUtils.isNotEmpty(event.getConsumerName())) {
            mapMessage.setStringProperty(Event.EventProperty.CONSUMER_NAME.toString(),
                    event.getConsumerName());
        }
        else {
            mapMessage.setIntProperty(Event.EventProperty.EVENT_ID.toString(), event.getEventId());
        }

        // Class name and version are set on every message.
        mapMessage.setStringProperty(Event.EventProperty.CLASS_NAME.toString(),
                event.getClass().getName());
        mapMessage.setStringProperty(Event.EventProperty.VERSION.toString(),
                event.getVersion());

        return mapMessage;
    }

    /**
     * Returns the initial Context
     *
     * @return
     * @throws NamingException
     */
    private Context getInitialContext() throws
            NamingException {
        // Created on first use and kept. jndiProperties must therefore be set before the first
        // send, and later changes to it have no effect on lookups.
        if (null == initialContext) {
            initialContext = new InitialContext(jndiProperties);
        }

        return initialContext;
    }

    /**
     * Used for the InitialContext and also passed to the recovery store.
     */
    protected Properties jndiProperties;
    /**
     * Written to every log entry and stored as APPLICATION_NAME on recovered events.
     */
    protected String applicationId;
    /**
     * When false, every send goes straight to recovery without touching JMS.
     */
    protected boolean topicAvailable = true;
    private Context initialContext;

    /**
     * JNDI names of the default topic and its connection factory.
     */
    protected static final String TOPIC_NAME;
    protected static final String TOPIC_CONNECTION_FACTORY;

    static {
        TOPIC_NAME = "EventTopicRef";
        TOPIC_CONNECTION_FACTORY = "EventTopicConnectionFactoryRef";
    }

    /**
     * Recover event in the particular database
     *
     * @param event
     * @throws SystemException
     */
    private void recoverEvent(Event event) throws SystemException {
        // Recovered events are marked as failed at the client and as automatically recoverable,
        // and are tagged with this application's id.
        Map<EventRecoveryBaseUtility.AdditionalInfo, Object> additionalInfo =
            new HashMap<EventRecoveryBaseUtility.AdditionalInfo, Object>();
        additionalInfo.put(EventRecoveryBaseUtility.AdditionalInfo.APPLICATION_NAME, applicationId);
        additionalInfo.put(EventRecoveryBaseUtility.AdditionalInfo.AUTOMATICALLY_RECOVERABLE,
                            EventRecoveryBaseUtility.AutomaticallyRecoverable.YES);

        EventRecoveryClientUtility.createEventInDB(event,
                                                   EventRecoveryBaseUtility.FailureType.FAILED_AT_CLIENT,
                                                   additionalInfo,
                                                   jndiProperties);
    }
}
