package com.teldelor.pension.service.planReview;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The static caches are shared by all callers of this class and are filled lazily without locking.
 */
public class PlanReviewRequestMessageDrivenUtil {

	/**
	 * Cached Queue - no need to get the queue via a JNDI lookup every time
	 */
	private static Queue cachedQueue = null;

	/**
	 * Cached QueueConnectionFactory - no need to get the connection factory via
	 * a JNDI lookup every time
	 */
	private static QueueConnectionFactory cachedConnectionFactory = null;

	/**
	 * JNDI Name of the Destination
	 */
	private static final String DESTINATION_JNDI_NAME = "PlanReviewRequestQueueRef";

	/**
	 * JNDI Name of the Connection Factory
	 */
	private static final String CONNECTION_FACTORY_JNDI_NAME = "PlanReviewRequestQueueConnectionFactoryRef";

	/**
	 * Gets the Queue for the PlanReviewRequest Message-Driven Bean
	 * 
	 * @return the Queue for sending Messages
	 * @throws NamingException
	 *             if an JNDI look-up error occurred
	 */
	public static Queue getQueue() throws NamingException {
		// A failed lookup or cast leaves the cache null, so the next call retries the lookup.
		if (cachedQueue == null) {
			InitialContext initialContext = new InitialContext();
			try {
				Object objRef = initialContext.lookup(DESTINATION_JNDI_NAME);
				cachedQueue = (Queue) objRef;
			} finally {
				// The context is closed on every path, including a failed lookup.
				initialContext.close();
			}
		}
		return cachedQueue;
	}

	/**
	 * Gets the Queue for the PlanReviewRequest Message-Driven Bean
	 * 
	 * @param environment
	 *            JNDI Context environment to use to find the Queue
	 * @return the Queue for sending Messages
	 * @throws NamingException
	 *             if an JNDI look-up error occurred
	 */
	public static Queue getQueue(Hashtable environment) throws NamingException {

		// We don't cache because the environment properties are passed in - and
		// we
		// cannot guarantee that the properties are fixed
		InitialContext initialContext = new InitialContext(environment);
		// This neither reads nor fills cachedQueue, so a queue found here is not seen by
		// getQueue().
		try {
			Object objRef = initialContext.lookup(DESTINATION_JNDI_NAME);
			return (Queue) objRef;
		} finally {
			initialContext.close();
		}
	}

	/**
	 * Creates a QueueConnection to be used to send a message to the
	 * PlanReviewRequest Message-Driven Bean
	 * 
	 * @return the QueueConnection
	 * @throws NamingException
	 *             if an JNDI look-up error occurred
	 * @throws JMSException
	 *             if a JMS error occurred
	 */
	public static QueueConnection getQueueConnection() throws NamingException,
			JMSException {
		if (cachedConnectionFactory == null) {
			InitialContext initialContext = new InitialContext();
			try {
				Object objRef = initialContext
						.lookup(CONNECTION_FACTORY_JNDI_NAME);
				cachedConnectionFactory = (QueueConnectionFactory) objRef;
			} finally {
				initialContext.close();
			}
		}
		// Only the factory is cached; each call opens a new QueueConnection, which the caller must
		// close.
		return cachedConnectionFactory.createQueueConnection();
	}

	/**
	 * Creates a QueueConnection to be used to send a message to the
	 * PlanReviewRequest Message-Driven Bean
	 * 
	 * @param environment
	 *            JNDI Context environment to use to find the QueueConnection
	 * 
	 * @return the QueueConnection
	 * @throws NamingException
	 *             if an JNDI look-up error occurred
	 * @throws JMSException
	 *             if a JMS error occurred
	 */
	public static QueueConnection getQueueConnection(Hashtable environment)
			throws NamingException, JMSException {

		InitialContext initialContext = new InitialContext(environment);
		try {
			// We don't cache because the environment properties are passed in -
			// and we
			// cannot guarantee that the properties are fixed
			Object objRef = initialContext
					.lookup(CONNECTION_FACTORY_JNDI_NAME);
			// A new factory lookup and a new connection on every call; the context is closed
			// before the caller gets the connection.
			return ((QueueConnectionFactory) objRef).createQueueConnection();
		} finally {
			initialContext.close();
		}
	}
}
