/*
 * Sends a plan review request to a JMS queue as a MapMessage and records activity events around
 * the send. prepareAndSendJMSMessage first records a queue-publish activity. It then takes the
 * JNDI context, opens a queue connection and a non-transacted session, looks up the queue, builds
 * the message and sends it. prepareJMSMessage uses reflection to copy each public no-argument
 * getter of the request into the map, keyed by the name after its prefix, and adds the consumer
 * and class names as string properties. Errors are logged under applicationId and turned into a
 * FAILED status, which records a failed activity event; only UnrecoverableEventException is
 * rethrown.
 */
package com.teldelor.pension.service.planReview.jms;

import com.teldelor.pension.delegate.PlanReviewServiceDelegate;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.util.PlanReviewConstants;
import com.teldelor.pension.util.log.LogUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * A convenience class to help send JMS message to MDB.
 * The purpose of this class is to abstract away the details of sending JMS message to MDB.
 */


public class PlanReviewRequestMDBBaseUtility {

	/**
	 * Names of the string properties set on outgoing messages; toString gives the property key, so
	 * CONSUMER_NAME gives consumerName.
	 */
	public static enum PRRequestProperty {
		REQUEST_ID("requestId"),
		CONSUMER_NAME("consumerName"),
		CLASS_NAME("className");

		private PRRequestProperty(String value) {
			this.value = value;
		}

		private String value;

		public String toString() {
			return value;
		}
	}

	public static enum PRRequestDeliveryStatus {
		//The request is successfully sent to JMS queue
		SUCCESSFULY_SENT,
		SUCCESSFULLY_RECOVERED,
		//If the request cannot be sent to JMS queue
		FAILED;
	}

	//Prefixes of the accessor methods copied into the message
	private static final String GET_METHOD_PREFIX = "get";
	/**
	 * Methods with this prefix are copied only when they take no arguments and return primitive
	 * boolean.
	 */
	private static final String IS_METHOD_PREFIX = "is";
	//Skip method names
	private static final List<String> EXCLUDED_METHODS = new ArrayList<String>();
	static {
		//return type: class java.lang.Class
		EXCLUDED_METHODS.add("Class");
	}

	//properties used to read JNDI settings
	protected Properties jndiProperties;
	//Indicates which application is sending the event
	protected String applicationId;
	protected boolean topicAvailable = true;
	//JNDI context, created lazily
	private javax.naming.Context initialContext;
	/**
	 * JNDI names resolved through the context from getInitialContext; the queue and its connection
	 * factory must both be bound under them.
	 */
	protected static final String QUEUE_NAME = "PlanReviewRequestQueueRef";
	protected static final String QUEUE_CONNECTION_FACTORY = "PlanReviewRequestQueueConnectionFactoryRef";





	/**
	 * Records the queue publish activity and sends the request to the plan review
	 * queue as a map message. If sending fails, a failed activity is recorded.
	 *
	 * @param request
	 * @return eventDeliveryStatus
	 * @throws SystemException
	 */
	public PRRequestDeliveryStatus prepareAndSendJMSMessage(PlanReviewRequset request)
		throws SystemException {

        // Starts as FAILED and becomes SUCCESSFULY_SENT only after the send and all three closes
        // succeed.
        PRRequestDeliveryStatus eventDeliveryStatus = PRRequestDeliveryStatus.FAILED;
		QueueSession session = null;
		QueueSender sender = null;
		QueueConnection queueConnection = null;
		Message mapMessage = null;

		try {
			
			// This call sits inside the try, so a failure to record the event is handled by the
			// catch blocks below. The event is recorded as OK before sending; if the send then
			// fails, a separate FAILED MDB_START event follows.
			recordPlanReveiwActivityEvent(Integer.valueOf(request.getActivityID()) , new ActivityEventVo(PlanReviewConstants.EventSourceCode.RPS, PlanReviewConstants.ActivityEventCode.QUEUE_PUBLISH, PlanReviewConstants.ActivityEventStatus.OK, "Complete"));
			
			Context jndiContext = getInitialContext();
			queueConnection = getQueueConnection();
			session = getQueueSession(queueConnection);
			// The queue is looked up in the same cached context that supplied the connection
			// factory.
			Queue queue = (Queue) jndiContext.lookup(QUEUE_NAME);
			sender = session.createSender(queue);
			mapMessage = prepareJMSMessage(session, request);
			sender.send(mapMessage);
			sender.close();
			session.close();
			queueConnection.close();
			// Clearing the reference after a clean close keeps finally from closing the connection
			// a second time.
			queueConnection = null;
			eventDeliveryStatus = PRRequestDeliveryStatus.SUCCESSFULY_SENT;
		}
		catch (NamingException e) {
            // Each failure of this kind is logged as a SystemException naming the queue, and
            // mapped to FAILED instead of being thrown.
            SystemException se = new SystemException(e,
					"NamingException occured and will try to recover. "
                    + "Input Parameters are "
					+ "QueueName="
					+ QUEUE_NAME 
					+ ", Event=");
            LogUtility.logSystemException(applicationId, se);
            eventDeliveryStatus = PRRequestDeliveryStatus.FAILED;
		}
		catch (JMSException e) {
            SystemException se = new SystemException(e,
					"JMSException occured and will try to recover. "
                    + "Input Parameters are "
					+ "QueueName="
					+ QUEUE_NAME 
					+ ", Event=");
            LogUtility.logSystemException(applicationId, se);
            eventDeliveryStatus = PRRequestDeliveryStatus.FAILED;
		}
		catch (IllegalAccessException e) {
            SystemException se = new SystemException(e,
					"IllegalAccessException occured and will try to recover. "
                    + "Input Parameters are "
					+ "QueueName="
					+ QUEUE_NAME 
					+ ", Event=");
            LogUtility.logSystemException(applicationId, se);
            eventDeliveryStatus = PRRequestDeliveryStatus.FAILED;
		}
		catch (InvocationTargetException e) {
            SystemException se = new SystemException(e,
					"InvocationTargetException occured and will try to recover. "
                    + "Input Parameters are "
					+ "QueueName="
					+ QUEUE_NAME 
					+ ", Event=");
            LogUtility.logSystemException(applicationId, se);
            eventDeliveryStatus = PRRequestDeliveryStatus.FAILED;
		}
		catch (UnrecoverableEventException e) {
            LogUtility.logSystemException(applicationId, e);
            // prepareJMSMessage raises this for a getter it cannot copy; it is logged and rethrown
            // rather than turned into FAILED.
            throw e;
		}
		catch (Exception e) {
            SystemException se = new SystemException(e,
					"Exception occured and will try to recover. "
                    + "Input Parameters are "
					+ "QueueName="
					+ QUEUE_NAME 
					+ ", Event=");
            LogUtility.logSystemException(applicationId, se);
            eventDeliveryStatus = PRRequestDeliveryStatus.FAILED;
		}
		finally {
			// Closing the connection also closes its session and sender.
			if (queueConnection != null) {
				// The connection is still non-null here only when the try stopped before its own
				// close.
				try {
					queueConnection.close();
				}
				catch (JMSException e) {
					LogUtility.logSystemException(applicationId, new SystemException(e,
							"JMSException occured while closing the queue connection. "
							+ "QueueName="
							+ QUEUE_NAME));
				}
			}
		}

        if(PRRequestDeliveryStatus.FAILED.equals(eventDeliveryStatus)){
           // Runs outside the try, so a failure to record this event goes to the caller as
           // SystemException.
           recordPlanReveiwActivityEvent(Integer.valueOf(request.getActivityID()) , new ActivityEventVo(PlanReviewConstants.EventSourceCode.RPS, PlanReviewConstants.ActivityEventCode.MDB_START, PlanReviewConstants.ActivityEventStatus.FAILED, "Error"));
        }

		return eventDeliveryStatus;
	}




	private QueueSession getQueueSession(QueueConnection topicConnection)
	throws NamingException, JMSException {

		QueueSession pubSession = null;
		//Non-transacted session
	
		pubSession = topicConnection.createQueueSession(false,
				QueueSession.AUTO_ACKNOWLEDGE);

		return pubSession;
	}

	private QueueConnection getQueueConnection()
		throws NamingException, JMSException {

		// Opens a new queue connection on every call; the caller owns it and must close it.
		Context jndiContext =  getInitialContext();
		QueueConnectionFactory conFactory = (QueueConnectionFactory) jndiContext
				.lookup(QUEUE_CONNECTION_FACTORY);
		return conFactory
					.createQueueConnection();
	}

	private Message prepareJMSMessage(QueueSession pubSession, PlanReviewRequset request)
		throws JMSException, IllegalAccessException, InvocationTargetException,UnrecoverableEventException {

		MapMessage mapMessage = pubSession.createMapMessage();
		// getMethods returns public methods including inherited ones. That includes getClass from
		// Object, whose field name Class is skipped through EXCLUDED_METHODS.
		Method methods[] = request.getClass().getMethods();
		for(Method method: methods) {
			String methodName = method.getName();
			if (methodName.startsWith(GET_METHOD_PREFIX)) {
				Class<?> returnType = method.getReturnType();
				// The key is the method name without its prefix, capital letter kept: a getter
				// named getStatus is stored under Status.
				String fieldName = methodName.substring(GET_METHOD_PREFIX.length());
				// Getters that take parameters are ignored.
				if (method.getParameterTypes().length == 0) {
					if (returnType.equals(double.class)) {
						// invoke returns the value boxed, so each primitive branch casts to the
						// wrapper type, which is then unboxed for the typed setter.
						mapMessage.setDouble(fieldName, (Double)method.invoke(request, (Object[]) null));
					}
					else if(returnType.equals(int.class)) {
						mapMessage.setInt(fieldName, (Integer)method.invoke(request, (Object[]) null));
					}
					else if(returnType.equals(boolean.class)) {
						mapMessage.setBoolean(fieldName, (Boolean)method.invoke(request, (Object[]) null));
					}
					else if(returnType.equals(float.class)) {
						mapMessage.setFloat(fieldName, (Float)method.invoke(request, (Object[]) null));
					}
					else if(returnType.equals(byte.class)) {
						mapMessage.setByte(fieldName, (Byte)method.invoke(request, (Object[]) null));
					}
					else if(returnType.equals(char.class)) {
						mapMessage.setChar(fieldName, (Character)method.invoke(request, (Object[]) null));
					}
					else if(returnType.equals(long.class)) {
						mapMessage.setLong(fieldName, (Long)method.invoke(request, (Object[]) null));
					}
					else if(returnType.equals(short.class)) {
						mapMessage.setShort(fieldName, (Short)method.invoke(request, (Object[]) null));
					}
					else if(returnType.equals(String.class)) {
						mapMessage.setString(fieldName, (String)method.invoke(request, (Object[]) null));
					}
					else if (!EXCLUDED_METHODS.contains(fieldName)) {
						UnrecoverableEventException exception = new UnrecoverableEventException(new Exception("The get" + fieldName + " does not return primitive type attribute. It returns [" + returnType + "]"), "Can't convert Event to JMS message.");
						throw exception;
					}
				}
			}
			else if (methodName.startsWith(IS_METHOD_PREFIX)) {
				Class<?> returnType = method.getReturnType();
				String fieldName = methodName.substring(IS_METHOD_PREFIX.length());
				if( (method.getParameterTypes().length == 0) &&
						returnType.equals(boolean.class)) {
						// Unlike get-methods, an is-method that takes arguments or returns
						// something other than primitive boolean is skipped without error.
						mapMessage.setBoolean(fieldName, (Boolean)method.invoke(request, (Object[]) null));
				}
			}
		}

		//Set PRRequestProperty
		mapMessage.setStringProperty(PRRequestProperty.CONSUMER_NAME.toString(), request.getConsumerName());
		// The concrete class name tells a receiver which request type to rebuild, for example with
		// convertJMSMessageToPlanReviewRequset.
		mapMessage.setStringProperty(PRRequestProperty.CLASS_NAME.toString(), request.getClass().getName());

		return mapMessage;
	}

	private Context getInitialContext() throws NamingException {
		// Created on first use from jndiProperties and reused afterwards; when the properties are
		// null, InitialContext uses the default JNDI environment.
		if (initialContext == null) {
			initialContext = new InitialContext(jndiProperties);
		}
		return initialContext;
	}
	
	

	private void recordPlanReveiwActivityEvent(Integer activityId,ActivityEventVo activityEventVo) throws SystemException{
		// A delegate is fetched on every call, and exceptions from recording pass straight to the
		// caller.
		PlanReviewServiceDelegate planReviewServiceDelegate = PlanReviewServiceDelegate
				.getInstance("BD");
		planReviewServiceDelegate.recordPlanReveiwActivityEvent(activityId , activityEventVo);
		
	}

}
