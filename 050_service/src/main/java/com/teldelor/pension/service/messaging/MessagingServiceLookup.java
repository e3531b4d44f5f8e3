package com.teldelor.pension.service.messaging;

import com.teldelor.pension.service.cache.Cache;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Category;

/**
 * Singleton that finds the messaging home and hands out service references.
 */
public class MessagingServiceLookup
{
// Non-constant Class Members
//////////////////////////////////////////////////////////////////////////////

	/** 
	 * Holds the category for this class, used for logging.
	 */
	private Category generalLog = Category.getInstance(getClass());
		
	private static MessagingServiceLookup instance = new MessagingServiceLookup();
	
	/**
	 * MessagingServiceLookup constructor.
	 */
	private MessagingServiceLookup() {
		
	}
	/**
	 * Returns the single instance of this class.
	 */
	public static MessagingServiceLookup getInstance() {
		return instance;
	}
	/**
	 * Returns reference to the deployed MessagingService.
	 * 
	 * @return reference to the deployed MessagingService.
	 * 
	 * @throws RemoteException
	 * @throws CreateException
	 */
	public MessagingService getMessagingService() throws CreateException, RemoteException, MessagingException {
		// Each call creates a new remote service reference from the home.
		return (getMessagingServiceHome()).create();
	}
	/**
	 * Returns reference to the deployed MessagingServiceHome.
	 * 
	 * @return reference to the deployed MessagingServiceHome.
	 */
	private MessagingServiceHome getMessagingServiceHome() throws EJBException 
	{
		// The home is cached under its interface name; a cache miss triggers a JNDI lookup.
		MessagingServiceHome home = (MessagingServiceHome)Cache.getFromCache(MessagingServiceHome.class.getName(), MessagingServiceHome.class);
		if (home == null)
		{
			try
			{
				InitialContext ctx = new InitialContext();
				Object    homeRef = ctx.lookup(MessagingServiceHome.class.getName());
				// narrow is used because a remote home may arrive as an RMI-IIOP stub rather than
				// a direct instance.
				home = (MessagingServiceHome)PortableRemoteObject.narrow(homeRef, MessagingServiceHome.class);
				Cache.cacheObject(MessagingServiceHome.class.getName(), MessagingServiceHome.class, home, -1);			
			}
			catch (ClassCastException ne)
			{
				// Lookup and narrowing failures are logged and rethrown as EJBException, which is
				// unchecked.
				generalLog.error(ne);
				throw new EJBException(ne.toString());
			}
			catch (NamingException ne)
			{
				generalLog.error(ne);
				throw new EJBException(ne.toString());
			}
		}
		return home;
	}
}
