package com.teldelor.pension.service.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.InitialContext;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockQueue;
import org.mockejb.jms.QueueConnectionFactoryImpl;

/**
 * The messaging service, deployed in the simulated container and reached through
 * MessagingServiceLookup: a request goes to the request queue named in messagingservice.properties
 * and the reply that carries its message id as correlation id comes back from the reply queue.
 */
public class MessagingServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final MockQueue requestQueue = new MockQueue("jms/ApolloRequestQueue");
	private static final MockQueue replyQueue = new MockQueue("jms/ApolloReplyQueue");
	private static final QueueConnectionFactoryImpl factory = new QueueConnectionFactoryImpl();

	private QueueConnection host;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(MessagingServiceHome.class, MessagingService.class,
				MessagingServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("javax.jms.QueueConnectionFactory", selecting(QueueConnectionFactory.class, factory));
		context.rebind("jms/ApolloRequestQueue", requestQueue);
		context.rebind("jms/ApolloReplyQueue", replyQueue);
	}

	@After
	public void stopHost() throws Exception {
		if (host != null) {
			host.close();
		}
		requestQueue.clear();
		replyQueue.clear();
	}

	/**
	 * MockEJB's queues take no message selector: the bean's factory is MockEJB's with receivers
	 * that take the message of the JMSCorrelationID that the selector names.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T selecting(Class<T> type, final Object target) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getName().equals("createReceiver") && args.length == 2) {
					String id = ((String) args[1]).replaceAll("^JMSCorrelationID = '(.*)'$", "$1");
					return correlatedReceiver((MockQueue) args[0], id);
				}
				try {
					Object result = method.invoke(target, args);
					if (result instanceof QueueConnection) {
						return selecting(QueueConnection.class, result);
					}
					return result instanceof QueueSession ? selecting(QueueSession.class, result) : result;
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		});
	}

	private static QueueReceiver correlatedReceiver(final MockQueue queue, final String correlationId) {
		return (QueueReceiver) Proxy.newProxyInstance(QueueReceiver.class.getClassLoader(),
				new Class[] { QueueReceiver.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (!method.getName().startsWith("receive")) {
							return null;
						}
						for (Iterator<?> i = queue.getMessages().iterator(); i.hasNext();) {
							Message message = (Message) i.next();
							if (correlationId.equals(message.getJMSCorrelationID())) {
								i.remove();
								return message;
							}
						}
						return null;
					}
				});
	}

	/** Plays the host: answers each request on its reply-to queue, correlated to the request. */
	private void startHost(final String prefix) throws JMSException {
		host = factory.createQueueConnection();
		final QueueSession session = host.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
		session.createReceiver(requestQueue).setMessageListener(new MessageListener() {
			public void onMessage(Message message) {
				try {
					BytesMessage request = (BytesMessage) message;
					byte[] body = new byte[(int) request.getBodyLength()];
					request.readBytes(body);
					BytesMessage reply = session.createBytesMessage();
					reply.writeBytes((prefix + new String(body)).getBytes());
					reply.setJMSCorrelationID(request.getJMSMessageID());
					QueueSender sender = session.createSender((javax.jms.Queue) request.getJMSReplyTo());
					sender.send(reply);
				} catch (JMSException e) {
					throw new IllegalStateException(e);
				}
			}
		});
		host.start();
	}

	@Test
	public void aRequestGetsTheHostsReply() throws Exception {
		startHost("0000 reply to ");
		String reply = MessagingServiceLookup.getInstance().getMessagingService()
				.sendRequestAndWaitForReply("LP  inquiry 70300");
		assertEquals("0000 reply to LP  inquiry 70300", reply);
		assertEquals(1, requestQueue.size());
	}

	@Test
	public void noReplyWithinTheTimeoutIsAMessagingException() throws Exception {
		try {
			MessagingServiceLookup.getInstance().getMessagingService().sendRequestAndWaitForReply("LP  inquiry 1");
			fail("a reply came from no host");
		} catch (MessagingException e) {
			assertTrue(e.toString(), e.toString().contains("did not respond within the timeout period"));
		}
	}
}
