package com.teldelor.pension.service.messaging;

import com.pelrofen.util.properties.InitializeFromPropertiesException;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.heartbeat.monitor.MQMonitor;

import java.io.ByteArrayOutputStream;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.BytesMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.log4j.Category;

/**
 * <code>This class implements a data access service for sending Java Messages
 * to a vendor extension the WAS Messaging Service </code>
 *
 */
public class MessagingServiceBean implements SessionBean
{
// Non-constant Class Members
//////////////////////////////////////////////////////////////////////////////

	private Category log = Category.getInstance( this.getClass() );
	
	/** Queue to which request messages are sent. */
	private Queue requestQueue = null;
	/** Queue from which reply messages are received. */
	private Queue replyQueue = null;
	/** Instance of the Queue connection for connecting to the Messaging 
	 *  Service 
	 */
	private QueueConnection connection = null;
	/** Instance of the Sender for sending message. */
	private QueueSender sender = null;
	/** Instance of the Queue Session for dispatching message to a destination. */
	private QueueSession session = null;
	/** How long to wait (in milliseconds) for a reply to a request message */
	private Long timeoutInMilliseconds = new Long(60000L);
	
	/** Name of the queue to which request messages (calls) should be sent.  This property is set at deployment 
	 *  time through an entry in the messagingservice.properties file.
	 */
	private String requestQueueName = null;
	/** Name of the queue to receive reply messages (responses).  This property is set at deployment 
	 *  time through an entry in the messagingservice.properties file.
	 */
	private String replyQueueName = null;
	/** 
	 * Naming context under which the JMS objects are looked up, if any.  This property is set at deployment
	 * time through an entry in the messagingservice.properties file.
	 */
	private String rootContextNameForJMS = null;
	
	/**
	 * Sends a request synchronous message encoded as a String, and returns the
	 * reply.  The request message is a BytesMessage which is sent to the request
	 * queue with the reply queue specified. The reply is selected by a 
	 * JMSCorrelationID equal to the request's JMS message ID; the method reads 
	 * the reply into a StringBuffer and returns it as a String.
	 */
	public String sendRequestAndWaitForReply( String requestMessageAsString ) throws MessagingException, EJBException {
		
		try {
			// Monitor start is best effort. Any failure here, including a null request queue, is
			// ignored and the send still goes ahead.
			MQMonitor.getMQMonitor().startMessage(Thread.currentThread().getName(), requestQueue.getQueueName());
		} catch ( Exception e ) {
			// if monitor fails, we can't help it, just continue.
		}
		
		// Both the configured names and the JMS objects must be set, which ejbCreate ensures;
		// otherwise the call is refused.
		if ( isInitialized() && isJMSInitialized() ) {
			try {
				// send the message
				BytesMessage request = session.createBytesMessage();
				// The request is encoded with the platform default charset, and the reply is
				// decoded the same way below, so both ends must agree on it.
				request.writeBytes( requestMessageAsString.getBytes() );
				request.setJMSReplyTo(replyQueue);
				sender.send( request );
				// The message ID is assigned by send, so it can only be read afterwards. It
				// becomes the correlation ID the reply must carry.
				String correlationId = request.getJMSMessageID();
				if ( log.isDebugEnabled() ) {
					log.debug( "waiting for response to (JMSCorrelationID=\"" + correlationId + "\") : " + requestMessageAsString  );
					log.debug( "request.MessageID      = "+request.getJMSMessageID() );
					log.debug( "request.CorrelationID  = "+request.getJMSCorrelationID() ); 
				}
				// The selector stops this receiver from taking replies meant for other requests on
				// the same reply queue. For example, ID "ID:abc" gives JMSCorrelationID =
				// 'ID:abc'.
				String selector = "JMSCorrelationID = '" + correlationId + "'" ;
				
				QueueReceiver receiver = session.createReceiver(replyQueue, selector);
				try {
				// Waits up to the timeout, 60000 ms unless configured; null means no reply arrived
				// in time.
				Object o = receiver.receive( timeoutInMilliseconds ) ;
				if ( o == null ) {
					throw new MessagingException( "The messaging system did not respond within the timeout period" );
				}
				
				// A reply of any other message type fails here with ClassCastException rather than
				// MessagingException.
				BytesMessage response = (BytesMessage) o;
				
				if ( log.isDebugEnabled() ) {
					log.debug( "response.MessageID     = "+response.getJMSMessageID() );
					log.debug( "response.CorrelationID = "+response.getJMSCorrelationID() ); 
				}
				
				StringBuffer responseMessage = new StringBuffer();			
				// The body is read in 10000-byte chunks, so a 25000-byte reply takes reads of
				// 10000, 10000 and 5000.
				byte[] responseAsBytes = new byte[10000];
				ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
				int size = response.readBytes( responseAsBytes );
				// readBytes returns -1 at the end of the body, which ends the loop.
				while ( size > 0 ) {
					responseBytes.write( responseAsBytes, 0, size );
					size = response.readBytes( responseAsBytes );
				}
				responseMessage.append( new String( responseBytes.toByteArray() ) );
				// An empty body is reported as a RuntimeException, not a MessagingException.
				if ( responseMessage.length() > 0 ) {
					return responseMessage.toString();
				} else {
					throw new RuntimeException( "An empty message was returned" );
				}
				} finally {
					receiver.close();
				}
				
			} catch ( javax.jms.JMSException e ) {
				// The provider's linked exception, if any, is appended in brackets.
				String exceptionMessage = e.toString()+ (( e.getLinkedException() != null )?(" ["+e.getLinkedException().toString()+"]"):"");
				log.error( "connection attempt failed (" + QueueConnectionFactory.class.getName() + "): " + exceptionMessage );
				throw new MessagingException( exceptionMessage );
			} finally {
				// Runs on every path out of the try and pairs with startMessage above.
				MQMonitor.getMQMonitor().finishMessage(Thread.currentThread().getName());
			}
		} else {
			throw new EJBException( "The EJB container contract has been violated!" );
		}
	}
	/**
	 * setSessionContext method.
	 */
	public void setSessionContext(SessionContext arg0) throws RemoteException {
	}
	
	public void setReplyQueueName(String replyQueueName) {
		this.replyQueueName = replyQueueName;
	}
	
	/**
	 * This method is called to indicate if this bean has been properly initialized
	 *  
	 * @return true if the bean has been properly initialized
	 */
	protected boolean isInitialized() {
		// Only the two queue names are required; the root context name and the timeout are
		// optional.
		return ( requestQueueName != null && replyQueueName != null );
	}

	/**
	 * This method is called to indicate if the JMS objects of this bean have been set up
	 *  
	 * @return true if the JMS objects have been set up
	 */
	protected boolean isJMSInitialized() {
		// The connection itself is not checked; session and sender can only be set after it was
		// opened.
		return ( requestQueue != null && replyQueue != null && session != null && sender != null );
	}
	public void ejbActivate() throws RemoteException {
	}
	/**
	 * Gets the properties from the messagingservice.properties file and initializes
	 * those properties to this bean
	 *  
	 */
	protected void initialize() throws CreateException, EJBException {
		
		Properties properties = null;
		// Properties are read from /messagingservice.properties, found relative to this class.
		properties = PropertiesManager.getInstance().getProperties(
				this.getClass(), "/messagingservice.properties");
		try {
			PropertiesManager.getInstance().initializeBeanFrom( this, properties );
		} catch ( InitializeFromPropertiesException e ) {
			// Property errors surface as CreateException, so the create call fails.
			throw new CreateException( e.toString() );
		}
	}
	/**
	 * Initializes the bean and its JMS environment if needed, and throws a
	 * CreateException if either could not be initialized.
	 */
	public void ejbCreate() throws javax.ejb.CreateException, MessagingException {
		// If bean has not been initialized, initialize it now
		
		if (isInitialized() == false) {
			// Names come first because initializeJMS looks up the queues by these names.
			initialize();
		}
		// Checked again because initialize can leave a name unset without throwing.
		if (isInitialized() == false) {
			throw new CreateException(
					"Could not properly initialize the bean.  Check the messagingservice.properties file.");
		}
		if ( isJMSInitialized() == false ) {
			initializeJMS();
		}
		// Checked again as a guard; initializeJMS reports lookup and JMS errors by throwing.
		if ( isJMSInitialized() == false ) {
			throw new CreateException(
				"Could not properly initialize the JMS Environment.");
		}
	}
	/**
	 * @return java.lang.Long
	 */
	public java.lang.Long getTimeoutInMilliseconds() {
		return timeoutInMilliseconds;
	}
	public void ejbRemove() throws RemoteException {
		if ( connection != null ) {
			try {
				connection.close();
			} catch ( javax.jms.JMSException e ) {
				log.error( e );
			}
		}
	}
	/**
	 * @param requestQueueName
	 */
	public void setRequestQueueName( String requestQueueName ) {
		this.requestQueueName = requestQueueName;
	}
	/**
	 * Looks up the connection factory and queues, and opens the session and sender.
	 */
	protected void initializeJMS() throws MessagingException {
		try {
			Context context = new InitialContext();
			Context child = context;
			// When this is set, every JMS lookup is relative to this subcontext; otherwise it is
			// relative to the initial context.
			if ( rootContextNameForJMS != null ) {
				if ( log.isInfoEnabled() ) {
					log.info( "looking for JMS objects in naming context " + rootContextNameForJMS );
				}
				child = (Context) child.lookup( rootContextNameForJMS );
			}
			// The factory is bound under the fully qualified name of its interface.
			QueueConnectionFactory factory = (QueueConnectionFactory) child.lookup(QueueConnectionFactory.class.getName());
			connection = factory.createQueueConnection();
			// The session is non-transacted with auto acknowledge, so a received reply is
			// acknowledged as receive returns.
			session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);

			requestQueue = (Queue) child.lookup(requestQueueName);
			replyQueue = (Queue) child.lookup(replyQueueName);
			
			sender = session.createSender(requestQueue);
			// The connection is started last; nothing is delivered to receivers until it starts.
			connection.start();
		} catch ( javax.jms.JMSException e ) {
			String exceptionMessage = e.toString()+ (( e.getLinkedException() != null )?(" ["+e.getLinkedException().toString()+"]"):"");
			log.error( "connection attempt failed (" + QueueConnectionFactory.class.getName() + "): " + exceptionMessage );
			throw new MessagingException( exceptionMessage );
		} catch ( javax.naming.NamingException e ) {
			log.error( e );
			// Naming failures become EJBException, not MessagingException.
			throw new EJBException(e.toString());
		} 
	}
	/**
	 * @param timeoutInMilliseconds
	 */
	public void setTimeoutInMilliseconds( Long timeoutInMilliseconds ) {
		this.timeoutInMilliseconds = timeoutInMilliseconds;
	}
/**
 * @return java.lang.String
 */
public java.lang.String getRequestQueueName() {
	return requestQueueName;
}
public void ejbPassivate() throws RemoteException {
}
public String getReplyQueueName() {
	return replyQueueName;
}
public String getRootContextNameForJMS() {
	return rootContextNameForJMS;
}

/**
 * @param string
 */
public void setRootContextNameForJMS(String string) {
	rootContextNameForJMS = string;
}

}
