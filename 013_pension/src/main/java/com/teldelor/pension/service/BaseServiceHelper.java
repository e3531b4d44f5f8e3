package com.teldelor.pension.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * Parent of the service helpers: classes that wrap the calls to one session
 * bean. It finds the bean's home in the naming service, under the home
 * interface's class name unless another name is given, and keeps each home
 * once found.
 */
public abstract class BaseServiceHelper {
	private static final Logger logger = Logger.getLogger(BaseServiceHelper.class);

	/**
	 * Homes found so far, by JNDI name; shared by all helpers.
	 */
	private static final Map<String, EJBHome> homes = new ConcurrentHashMap<String, EJBHome>();

	protected BaseServiceHelper() {
	}

	/**
	 * Looks up the home bound under the home interface's class name.
	 * 
	 * @param homeClass
	 *            the home interface, e.g. FundServiceHome.class.
	 * @return the home, narrowed to the home interface.
	 * @throws EJBException
	 *             when the lookup fails or finds something else.
	 */
	protected EJBHome getHome(Class homeClass) {
		return getHome(homeClass, homeClass.getName());
	}

	/**
	 * Looks up the home bound under the given JNDI name, using the homes
	 * already found when possible.
	 * 
	 * @param homeClass
	 *            the home interface.
	 * @param name
	 *            the JNDI name, e.g. "ezk/" followed by the home class name.
	 * @return the home, narrowed to the home interface.
	 * @throws EJBException
	 *             when the lookup fails or finds something else.
	 */
	protected EJBHome getHome(Class homeClass, String name) {
		EJBHome home = homes.get(name);
		if (home == null) {
			try {
				InitialContext context = new InitialContext();
				// narrow is used instead of a plain cast because a remote home
				// reached over RMI-IIOP may not be directly castable.
				home = (EJBHome) PortableRemoteObject.narrow(context.lookup(name), homeClass);
				homes.put(name, home);
			} catch (NamingException e) {
				logger.error("Lookup failed for " + name, e);
				throw new EJBException(e);
			} catch (ClassCastException e) {
				logger.error("No " + homeClass.getName() + " under " + name, e);
				throw new EJBException(e.toString());
			}
		}
		return home;
	}
}
