/*
 * Builds and sends the step-up passcode email. validate requires the passcode and its timestamp to
 * be set. prepareMessageAndSubject loads a Miscellaneous content item by id through a
 * BrowseService EJB, whose home is found in JNDI and then cached. It fills the item's title and
 * text with those values to make the subject and body. The delivery given to the superclass sends
 * the result over SMTP.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.email.EmailException;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.email.EmailSender;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;

public class StepupPasscodeMailMessage extends MailMessage {
	public static final String PASSCODE_TIMESTAMP = "PASSCODE_TIMESTAMP";
	public static final String PASSCODE = "PASSCODE";

	public StepupPasscodeMailMessage() {
		// The delivery reads the mail.smtp.host naming variable on every send and passes null for
		// the last two EmailSender arguments.
		super(new EmailDelivery() {
			public void send(EmailMessageVO message) throws SystemException {
				try {
					BaseEnvironment environment = new BaseEnvironment();
					String mailServer = environment.getNamingVariable(
							"mail.smtp.host", null);
					EmailSender emailSender = new EmailSender("smtp", mailServer,
							null, null);
					emailSender.sendMultipartMessage(message);
				} catch (Exception e) {
					String msg = "Error in sending stepup passcode email. Could not send passcode to "
							+ StringUtils.join(message.getToAddress())
							+ " error: " + e.getMessage();
					throw new SystemException(e, msg);
				}
			}
		});
	}

	/**
	 * @return the messageId
	 */
	protected int getMessageId() {
		// This value is passed as the content id when prepareMessageAndSubject loads the subject
		// and body.
		return 61273;
	}

	protected void validate() throws MailMessageUtilityException {
		// The timestamp is checked first, so when both values are missing only the timestamp error
		// is reported.
		if (!this.mailInfoExists(PASSCODE_TIMESTAMP)) {
			throw new MailMessageUtilityException(
					"PASSCODE_TIMESTAMP is not set.");
		}

		if (!this.mailInfoExists(PASSCODE)) {
			throw new MailMessageUtilityException(
					"PASSCODE is not set.");
		}
	}

	protected void prepareMessageAndSubject()
			throws MailMessageUtilityException, SystemException {		
		// The body placeholders get the passcode first and the timestamp second, while the subject
		// gets only the timestamp as its first placeholder.
		Object[] params = { getParameter(PASSCODE),	getParameter(PASSCODE_TIMESTAMP) };
		
		int contentId = getMessageId();

		Content content = null;

		try {
			content = this.getContentById (
					contentId, ContentTypeManager.instance().MISCELLANEOUS, getSiteLocation());

			if (content == null) {
                // This EmailException is thrown inside the try and caught below, so a missing
                // content item reaches callers as a SystemException.
                throw new EmailException("Content does not exist. Content id:" + contentId);
            }
			
			Miscellaneous mscBean = (Miscellaneous) content;

			String title = mscBean.getTitle().replace('1','0');
			setSubject(StringUtility.substituteParams(title,
					new Object[] { getParameter(PASSCODE_TIMESTAMP) }));
			setMessageBody(StringUtility.substituteParams(mscBean.getText(),params));
		} catch (RemoteException e) {
			throw new SystemException(
					"Error in getting stepup passcode email's CMA content: "  + e.getMessage());
		} catch (EmailException e) {
			throw new SystemException(
					"Error in preparing stepup passcode email's message subject and body: "  + e.getMessage());
		} catch (RecoverableException e) {
			throw new SystemException(
					"Error in getting stepup passcode email's CMA content." + e.getMessage());
		}
	}

	/**
	 * Gets the BrowseService instance
	 */
	public BrowseService getBrowseService() throws AccountException {
		// Each call creates a new bean from the home; getContentById removes it after a single
		// lookup.
		try {
			BrowseServiceHome home = (BrowseServiceHome) getHome(
					BrowseServiceHome.class, "ezk/"
							+ BrowseServiceHome.class.getName());
			return home.create();
		} catch (CreateException e) {
			// Create and remote failures are rethrown as the unchecked EJBException rather than
			// the declared AccountException.
			throw new EJBException(e);
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
	}

	private static Location getLocation(String siteLocation) {

		Location returnLocation = null;

		// The match ignores case, so "NY" or "ny" gives NEW_YORK; any other value, including null,
		// gives USA.
		if ("ny".equalsIgnoreCase(siteLocation)) {
			returnLocation = Location.NEW_YORK;
		} else {
			returnLocation = Location.USA;
		}
		return returnLocation;
	}

	/**
	 * Get a remote EJB Home to use.
	 * 
	 * Returns the home from the cache if it is already there; otherwise it
	 * does the JNDI lookup and puts the resulting home in the cache.
	 * 
	 * @param homeClass
	 *            Class of the home to find
	 * @param name
	 *            Name of the home in JNDI
	 * 
	 * @return Found home
	 */
	protected EJBHome getHome(Class homeClass, String name) {
		EJBHome home = null;

		// Cached homes are keyed by the EJBHome class name plus the JNDI name, so a repeated name
		// skips the lookup.
		home = (EJBHome) Cache.getFromCache(EJBHome.class.getName(), name);

		if (home == null) {
			try {
				Context context = new InitialContext();
				// The lookup result must be narrowed to the requested home class; a mismatch
				// throws ClassCastException, which is wrapped below.
				home = (EJBHome) PortableRemoteObject.narrow(context
						.lookup(name), homeClass);
				// Only homes that were looked up and narrowed successfully reach the cache.
				Cache.cacheObject(EJBHome.class.getName(), name, home, -1);
			} catch (ClassCastException e) {
				throw new EJBException(e.toString());
			} catch (NamingException e) {
				throw new EJBException(e.toString());
			}
		}

		return home;
	}
	
	public Content getContentById(int contentId,
            ContentType contentType, 
			String siteLocation)
            throws RemoteException,  EmailException, RecoverableException {
		Content content = null;
		try {
			BrowseService service = getBrowseService();
			// The site location string is mapped to a Location by getLocation before the search; a
			// null result is returned as is for the caller to check.
			content = service.findContent(contentId, contentType,getLocation(siteLocation));
			// release the bean instance
			service.remove();
		} catch (RemoveException e) {
			// Failures in removing or obtaining the bean are turned into EmailException, which
			// keeps only the message text.
			throw new EmailException(e.getMessage());
		} catch (AccountException e) {
			throw new EmailException(e.getMessage());

		}
		return content;
	}

}
