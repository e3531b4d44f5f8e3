/*
 * Stand-in for the application server's SOAP over JMS transport (WebSphere's JAX-WS runtime sends a
 * SOAP request to a "jms:/" end point; the JAX-WS runtime of this build knows HTTP only). Registered
 * with the JAX-WS runtime (META-INF/services/com.sun.xml.ws.api.pipe.TransportTubeFactory): for an
 * address jms:/<queue>?transport.jms.ConnectionFactoryJNDIName=<name>&java.naming.factory.initial=
 * <class>&java.naming.provider.url=<url> (as SOAPJMSGateway builds it) it looks the queue connection
 * factory and the queue up by those names in that naming service, sends the SOAP message as a bytes
 * message with a temporary reply queue, and waits for the reply correlated to the request's message
 * id (the request context's com.sun.xml.ws.request.timeout, else 30 seconds).
 */
package soapjms;

import com.sun.xml.ws.api.EndpointAddress;
import com.sun.xml.ws.api.message.Packet;
import com.sun.xml.ws.api.pipe.ClientTubeAssemblerContext;
import com.sun.xml.ws.api.pipe.Codec;
import com.sun.xml.ws.api.pipe.ContentType;
import com.sun.xml.ws.api.pipe.NextAction;
import com.sun.xml.ws.api.pipe.Tube;
import com.sun.xml.ws.api.pipe.TubeCloner;
import com.sun.xml.ws.api.pipe.TransportTubeFactory;
import com.sun.xml.ws.api.pipe.helper.AbstractTubeImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.util.Hashtable;

import javax.jms.BytesMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.TemporaryQueue;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.ws.WebServiceException;

public class JmsTransportTubeFactory extends TransportTubeFactory {

	/** The message property that carries the SOAP message's content type (SOAP over JMS). */
	public static final String CONTENT_TYPE = "SOAPJMS_contentType";

	public Tube doCreate(ClientTubeAssemblerContext context) {
		String scheme = context.getAddress().getURI().getScheme();
		return "jms".equalsIgnoreCase(scheme) ? new JmsTransportTube(context.getCodec()) : null;
	}

	static class JmsTransportTube extends AbstractTubeImpl {

		private final Codec codec;

		JmsTransportTube(Codec codec) {
			this.codec = codec;
		}

		JmsTransportTube(JmsTransportTube that, TubeCloner cloner) {
			super(that, cloner);
			this.codec = that.codec.copy();
		}

		public NextAction processRequest(Packet request) {
			return doReturnWith(send(request));
		}

		public NextAction processResponse(Packet response) {
			throw new IllegalStateException("a transport tube has no next tube");
		}

		public NextAction processException(Throwable t) {
			throw new IllegalStateException("a transport tube has no next tube");
		}

		public void preDestroy() {
		}

		public AbstractTubeImpl copy(TubeCloner cloner) {
			return new JmsTransportTube(this, cloner);
		}

		private Packet send(Packet request) {
			EndpointAddress address = request.endpointAddress;
			String uri = address.toString();
			int query = uri.indexOf('?');
			String queueName = uri.substring("jms:/".length(), query < 0 ? uri.length() : query);
			Hashtable<String, String> parameters = new Hashtable<String, String>();
			if (query >= 0) {
				for (String pair : uri.substring(query + 1).split("&")) {
					int equals = pair.indexOf('=');
					if (equals > 0) {
						parameters.put(pair.substring(0, equals), decode(pair.substring(equals + 1)));
					}
				}
			}
			Object timeoutSetting = request.invocationProperties.get("com.sun.xml.ws.request.timeout");
			long timeout = timeoutSetting == null ? 30000 : Long.parseLong(timeoutSetting.toString());
			QueueConnection connection = null;
			try {
				Hashtable<String, String> environment = new Hashtable<String, String>();
				copy(parameters, Context.INITIAL_CONTEXT_FACTORY, environment);
				copy(parameters, Context.PROVIDER_URL, environment);
				Context naming = new InitialContext(environment);
				QueueConnectionFactory factory = (QueueConnectionFactory) naming
						.lookup(parameters.get("transport.jms.ConnectionFactoryJNDIName"));
				Queue queue = (Queue) naming.lookup(queueName);
				connection = parameters.containsKey("transport.jms.UserName")
						? factory.createQueueConnection(parameters.get("transport.jms.UserName"),
								parameters.get("transport.jms.Password"))
						: factory.createQueueConnection();
				QueueSession session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
				TemporaryQueue replies = session.createTemporaryQueue();
				connection.start();

				ByteArrayOutputStream body = new ByteArrayOutputStream();
				ContentType contentType = codec.encode(request, body);
				BytesMessage message = session.createBytesMessage();
				message.writeBytes(body.toByteArray());
				// Of the SOAP over JMS message properties, only the content type is set here. The
				// SOAP over JMS binding also defines others, such as SOAPJMS_bindingVersion and
				// SOAPJMS_soapAction, and this stub never sends them.
				message.setStringProperty(CONTENT_TYPE, contentType.getContentType());
				message.setJMSReplyTo(replies);
				session.createSender(queue).send(message);

				// Only a bytes message reply is accepted. The SOAP over JMS binding also allows a
				// text message reply, which this cast rejects; the ClassCastException surfaces as
				// the wrapping WebServiceException below.
				BytesMessage reply = (BytesMessage) session.createReceiver(replies,
						"JMSCorrelationID = '" + message.getJMSMessageID() + "'").receive(timeout);
				if (reply == null) {
					throw new WebServiceException("No reply on " + queueName + " within " + timeout + " ms");
				}
				byte[] replyBody = new byte[(int) reply.getBodyLength()];
				reply.readBytes(replyBody);
				Packet response = request.createClientResponse(null);
				codec.decode(new ByteArrayInputStream(replyBody), reply.getStringProperty(CONTENT_TYPE), response);
				return response;
			} catch (WebServiceException e) {
				throw e;
			} catch (Exception e) {
				throw new WebServiceException("SOAP over JMS to " + queueName + " failed: " + e, e);
			} finally {
				try {
					if (connection != null) {
						connection.close();
					}
				} catch (Exception e) {
					// closed
				}
			}
		}

		private static void copy(Hashtable<String, String> from, String key, Hashtable<String, String> to) {
			if (from.get(key) != null) {
				to.put(key, from.get(key));
			}
		}

		private static String decode(String value) {
			try {
				return URLDecoder.decode(value, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				return value;
			}
		}
	}
}
