package com.teldelor.pension.service.email;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Bean implementation class for Enterprise Bean: EmailSenderService
 * 
 */
public class EmailSenderServiceBean extends BaseEnterpriseBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	private static final String MAIL_SERVER_PROPERTY = "mail.smtp.host";

	private static final String EMAIL_FROM_ADDRESS_PROPERTY = "iEnrollment.fromEmailAddress";
	/**
	 * The name of the mail server.
	 */
	private static String MAIL_SERVER = null;
	
	/** Fixed email from address for reference. 
	 */

	private static String EMAIL_FROM_ADDRESS = null;
	
	/** ContentId for Email Message Disaclaimer Reference. 
	 */
	private static int DISACLAMINER_CONTENTID = 54758;

	static {
		// Configuration is read once, when the class is loaded. Any failure is wrapped and thrown
		// from the static initializer, so the class fails to initialize and no bean instance can
		// be created.
		try {
			BaseEnvironment environment = new BaseEnvironment();

			MAIL_SERVER = environment.getNamingVariable(EmailSenderServiceBean.MAIL_SERVER_PROPERTY, null);

			EMAIL_FROM_ADDRESS = environment.getNamingVariable(EmailSenderServiceBean.EMAIL_FROM_ADDRESS_PROPERTY, null);			

		} catch (Exception e) {
			SystemException se = new SystemException(e, "com.teldelor.pension.ezk.service.email.EmailSenderServiceBean", "static", "Static block failed for EmailSenderServiceBean. Could not load the MAIL_SERVER and/or EMAIL_FROM_ADDRESS.");

			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * The reference to the DefaultSessionContext
	 */
	private SessionContext sessionContext;

	/**
	 * This method sets the SessionContext of the Bean
	 * 
	 * @param ctx
	 *            The session context
	 */
	public void setSessionContext(SessionContext ctx) {
		this.sessionContext = ctx;
	}

	/**
	 * Returns the sessionContext.
	 * 
	 * @return the SessionContext.
	 */
	public SessionContext getSessionContext() {
		return this.sessionContext;
	}

	/**
	 * This method is called by the EJBean container before removing this bean
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * This method is called by the EJBean container before passivating this
	 * bean
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * This method is called by the EJBean continer when the bean is first
	 * constructed
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * Sends email.
	 * 
	 * @param fromAddress
	 *            The email address of the sender.
	 * @param toAddresses
	 *            The email addresses of the receivers.
	 * @param replyToAddress
	 *            The reply-to email address.
	 * @param subject
	 *            The subject of the message.
	 * @param messageBody
	 *            The message body of the message.
	 * @param contentType
	 *            The content type.
	 * @throws EmailException
	 *             if this operation cannot get completed. ie: if the message
	 *             cannot be send.
	 */
	public void send(String fromAddress, String[] toAddresses, String replyToAddress, String subject, String messageBody, String contentType) throws EmailException {
		EmailMessage emessage = null;
		try {
			// A null content type defaults to text/html, so plain-text bodies must pass their type
			// explicitly.
			emessage = new EmailMessage(fromAddress, toAddresses, replyToAddress, subject, messageBody, contentType == null ? "text/html" : contentType);
			// A new sender is built for each call, with no user name or password.
			EmailSender emailSender = new EmailSender("smtp", MAIL_SERVER, null, null);
			emailSender.send(emessage);

		} catch (EmailMessageException e) {
			throw new EmailException(e);
		} catch (EmailSenderException e) {
			throw new EmailException(e);
		}
	}
	
	/**
	 * Prepares email subject and body using related Content IDs. 
	 * 
	 * @param fromAddress
	 *            The from address of email 
	 * @param toAddress
	 *            The to address(es) of the message
	 * @param bodyContentId
	 *            The message body content id of the message  
	 * @param contentParameters
	 *            The parameters that should be replaced in body content
	 * @param locationUSorNY
	 *            String which determines the USA or NY site location of the content:
	 *            NY - New York site
	 *            USA - USA (not NY) site 
	 * @param contentType
	 *            The content type of the message
	 * @return EmailConfirmation object which contains the subject of the message and timestamp
	 * @throws EmailException
	 *             if this operation cannot get completed. ie: if the message
	 *             cannot be send.
	 */	
	public EmailConfirmation sendAndReceiveConfirmation(String fromAddress, String[] toAddress, int bodyContentId, String[] contentParameters, String locationUSorNY, String contentType) throws EmailException {

		EmailMessage  emailMessage;
		try {
			EmailSender emailSender = new EmailSender("smtp", MAIL_SERVER, null, null);
			// A null from address falls back to the configured address loaded in the static block.
			if(fromAddress == null)	fromAddress = EMAIL_FROM_ADDRESS;
			// preparing email message content, obtaining the subject and body of the messages from content management 
			emailMessage = prepareMessageSubjectAndBody(fromAddress, toAddress, bodyContentId, contentParameters,  locationUSorNY, contentType);
			emailSender.send(emailMessage);
			// The timestamp comes from this server's clock at the moment the message has been
			// sent.
			return new EmailConfirmation(emailMessage.getSubject(), new java.sql.Timestamp(System.currentTimeMillis()));
		
		} catch (RemoteException e) {
			// Only the message text of the RemoteException is kept; the cause is not chained.
			throw new EmailException(e.getMessage());
		} catch (EmailSenderException e) {
			throw new EmailException(e);
		} 
	}
	
	/**
	 * prepare the message subject and body from content management.
	 * 
	 * @param fromAddress
	 *            The from address of email 
	 * @param toAddress
	 *            The to address(es) of the message
	 * @param bodyContentId
	 *            The message body content id of the message  
	 * @param contentParams
	 *            The parameters that should be replaced in body content
	 * @param siteLocation
	 *            String which determines the USA or NY site location of the content:
	 *            NY - New York site
	 *            USA - USA (not NY) site 
	 *         
	 * @param contentType
	 *            The content type of the message
	 *            
	 * @return Email Message object 
	 * @throws EmailException
	 *             if this operation cannot get completed. ie: if the message
	 *             cannot be send.
	 */
	protected EmailMessage prepareMessageSubjectAndBody(String fromAddress, String[] toAddress, int bodyContentId, String[] contentParams, String siteLocation, String contentType) throws RemoteException, EmailException {

		Content cntBean;
		String subject;
		String messageBody;
		EmailMessage emailMessage;
		
		try {
			// obtaining the Subject and Text body for message preparation
			cntBean = getContentById(bodyContentId, ContentTypeManager.instance().MISCELLANEOUS, siteLocation);
			// A missing body content item surfaces as an EmailException that names the content id.
			if(cntBean == null )
				throw new EmailException("Content does not exist. Content id:"+ bodyContentId);
			
			// The lookup asked for MISCELLANEOUS content, which is read here as Miscellaneous: the
			// title becomes the subject and the text becomes the body.
			Miscellaneous mscBean = (Miscellaneous) cntBean;
			subject = mscBean.getTitle(); // take subject 
			
			// take content text
			messageBody = StringUtility.substituteParams(mscBean.getText(), contentParams); // substitute message parameters
			
			//obtain the disclaimer text and attach it to the message( to the message body)
			cntBean = getContentById(DISACLAMINER_CONTENTID, ContentTypeManager.instance().MISCELLANEOUS, siteLocation);
			mscBean = (Miscellaneous) cntBean;
			// Seven line breaks separate the body from the disclaimer text. With the text/html
			// default they show as blank lines; with a plain-text content type they appear
			// literally.
			messageBody = messageBody.concat("<br><br><br><br><br><br><br>");
			messageBody = messageBody.concat(mscBean.getText());  // appending disclaimer text tp the message. Place it in the end of the message
				
			// fromAddress is also passed as the reply-to address, so replies go back to the sender
			// address, which may be the configured default.
			emailMessage = new EmailMessage(fromAddress, toAddress, fromAddress, subject, messageBody,
													contentType == null ? "text/html"
															: contentType);
			
			return emailMessage;
		} catch (RecoverableException e) {
			throw new EmailException(e.getMessage());
		} catch (EmailMessageException e) {
			throw new EmailException(e.getMessage());
		}

		
	}
	
	/**
	 * A new BrowseService is created for each lookup and removed once the content is returned, so
	 * preparing one message creates two sessions.
	 */
	public Content getContentById(int contentId, ContentType contentType, String siteLocation) throws RemoteException, EmailException, RecoverableException {
		Content content = null;
		BrowseService service = null;

		try {
			service = getBrowseService();
			content = service.findContent(contentId, contentType, getLocation( siteLocation));
			// A removal failure becomes an EmailException even though the content has already been
			// fetched.
			service.remove();
			return content;
		} catch (RemoveException e) {
			throw new EmailException(e.getMessage());
		} catch (AccountException e) {
			throw new EmailException(e.getMessage());
		}
	}
	/**
	 * Looks up an EJB home, using the cache when possible.
	 * 
	 * @param homeClass
	 * @param name
	 * @return the EJB home
	 */
	protected EJBHome getHome(Class homeClass, String name) {
		// The first successful JNDI lookup for a name is cached under the EJBHome class name, so
		// later calls skip the lookup.
		EJBHome home = (EJBHome) Cache.getFromCache(EJBHome.class.getName(), name);

		if (home == null) {
			try {
				Context context = new InitialContext();

				// narrow is used instead of a plain cast because a remote home reached over
				// RMI-IIOP may not be directly castable.
				home = (EJBHome) PortableRemoteObject.narrow(context.lookup(name), homeClass);

				Cache.cacheObject(EJBHome.class.getName(), name, home, -1);

			} catch (ClassCastException e) {
				// Lookup failures are logged and rethrown unchecked as EJBException, so callers do
				// not declare them.
				generalLog.error(e);
				throw new EJBException(e.toString());
			} catch (NamingException e) {
				generalLog.error(e);
				throw new EJBException(e.toString());
			}
		}

		return home;
	}

	/**
	 * Get the BrowseService service
	 * 
	 * @return the BrowseService object.
	 * @throws AccountException
	 *             If cannot get the object.
	 */
	public BrowseService getBrowseService() throws AccountException {
		try {
			// The JNDI name is "ezk/" followed by the fully qualified home class name, e.g.
			// "ezk/com.teldelor.pension.content.service.BrowseServiceHome".
			BrowseServiceHome home = (BrowseServiceHome) getHome(BrowseServiceHome.class, "ezk/" + BrowseServiceHome.class.getName());
			return home.create();
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (java.rmi.RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}
	}
	
	/**
	 * Fetch the Location based on the site location string to be passed to content service
	 * @param siteLocation
	 * @return NEW_YORK for "ny", USA otherwise
	 */	
	private static Location getLocation( String siteLocation ) {
		Location returnLocation = null;
		// The comparison ignores case, and a null siteLocation gives USA. For example "NY" and
		// "ny" map to NEW_YORK, while "USA", "" or any other value maps to USA.
		if ( "ny".equalsIgnoreCase(siteLocation) ) {
			returnLocation = Location.NEW_YORK;
		} else {
			returnLocation = Location.USA;
		}
		return returnLocation;		
	}	
}
