package com.teldelor.pension.delegate.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.econsent.DeliveryPreference;
import com.teldelor.pension.service.econsent.DeliveryPreferenceLocalHome;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class ServiceLocator {
	// Map of locator services
	private Map<String, EJBLocalHome> ejbLocalHomes;

	private InitialContext ctx;

	private static Logger logger = Logger.getLogger(ServiceLocator.class);

	private static volatile ServiceLocator service = null;
	// Instantiate the locator
	static {
		// If the constructor throws, the exception is logged. The field then stays null, and
		// getInstance tries the creation again.
		try {
			service = new ServiceLocator();
		} catch (SystemException e) {
			logger.error("Could not create service locator", e);
		}
	}

	/**
	 * Create an <code>ServiceLocator</code> object.
	 * 
	 * @exception SystemException
	 *                thrown when an error occurs.
	 */
	private ServiceLocator() throws SystemException {
		super();

		try {
			// The single locator is shared by all callers. Each put and get is atomic, but two
			// first callers can both do the lookup, and the later put replaces the earlier one.
			ejbLocalHomes = Collections.synchronizedMap(new HashMap<String, EJBLocalHome>());
			ctx = new InitialContext();

			logger.debug("Creates service locator");
		} catch (NamingException ex) {
			throw new SystemException(ex.toString());
		}
	}

	/**
	 * Return an instance of the <code>ServiceLocator</code> object.
	 * 
	 * @return ServiceLocator
	 */
	public static ServiceLocator getInstance() {
		if (service == null) {
			synchronized (ServiceLocator.class) {
				if (service == null) {
					try {
						service = new ServiceLocator();
					} catch (SystemException e) {
						logger.error("Could not create service locator", e);
					}
				}
			}
		}
		return service;
	}

	public DeliveryPreference getDeliveryPreferenceService() throws SystemException {
		// Only the home is cached. create runs on every call and yields a new service object.
		// Naming and create failures keep only their message text in the SystemException.
		try {
			// Look up the home.
			DeliveryPreferenceLocalHome home = getDeliveryPreferenceHome();

			// Create the service object.
			return  home.create();
			 
		} catch (NamingException | CreateException ex) {
			logger.error(ex);
			throw new SystemException(ex.toString());
		}
	}
	/**
	 * Get the <code>DeliveryPreference</code> local home. The home is cached, so only the first call
	 * makes the naming lookup; if the <code>java:comp/env</code> name is not bound, the home class name is used instead.
	 * 
	 * @return <code>DeliveryPreferenceLocalHome</code> local home.
	 * @exception NamingException
	 *                thrown when an error occurs when looking up the local home object.
	 */
	private DeliveryPreferenceLocalHome getDeliveryPreferenceHome() throws NamingException {
		String homeID = "DeliveryPreferenceLocalHome";
		Object objref;
		DeliveryPreferenceLocalHome home = null;

		EJBLocalHome localHome = getFromLocalHomeMap(homeID);

		if (localHome != null) {
			return (DeliveryPreferenceLocalHome) localHome;
		}

		try{
			// If the fallback lookup also fails, its NamingException propagates and nothing is
			// cached.
			objref = ctx.lookup("java:comp/env/ejb/DeliveryPreferenceService");
		}
		catch(NamingException e)
		{
			logger.error(e);
			objref = ctx.lookup(DeliveryPreferenceLocalHome.class.getName());
		}
		


		// narrow throws ClassCastException if the bound object is not a
		// DeliveryPreferenceLocalHome.
		home = (DeliveryPreferenceLocalHome) PortableRemoteObject.narrow(objref, DeliveryPreferenceLocalHome.class);

		// Stored only after a successful lookup and narrow, so a failed lookup is retried on the
		// next call.
		setInLocalHomeMap(homeID, home);

		return home;
	}

	/**
	 * Set a Local Home reference identified by id into the <code>localHomes</code> map.
	 * 
	 * @param id
	 *            the identifier used to retrieve this object from the map.
	 * @param homeRef
	 *            the home reference object to be set on the map.
	 */
	private void setInLocalHomeMap(String id, EJBLocalHome homeRef) {
		ejbLocalHomes.put(id, homeRef);
	}

	/**
	 * Get a Local Home reference (cast to EJBLocalHome) identified by id from the <code>localHomes</code> map.
	 * 
	 * @param id
	 *            the identifier of the home reference in the map.
	 * @return the home reference, or null if none is stored for id.
	 */
	private EJBLocalHome getFromLocalHomeMap(String id) {
		// A null return tells the caller to perform the naming lookup.
		if (ejbLocalHomes.containsKey(id)) {
			return ejbLocalHomes.get(id);
		} else {
			return null;
		}
	}

}
