package com.teldelor.pension.service.fee;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This is a utility class used to retrieve the Fee service interfaces.
 * 
 */
public class FeeServiceUtil {
	/**
	 * Cached singleton EJBHome for Remote Session Bean Fee service
	 */
	private static FeeServiceHome cachedRemoteHome = null;

	/**
	 * Cached singleton EJBHome for Local Session Bean Fee service
	 */
	private static FeeServiceLocalHome cachedLocalHome  = null;

	/**
	 * This method looks up a home object, narrowing it when the requested type is remote.
	 * @param env Environment variables to be used during lookup
	 * @param jndiName The jndiName value to be used
	 * @param narrowTo Class type of the requested home.
	 * @return Object The home found under the given name.
	 * @exception NamingException Thrown if an error occurred creating the home or looking it up
	 */
	private static Object lookupHome(Hashtable env, String jndiName, Class narrowTo) throws NamingException {
		// A new naming context is created for each lookup and closed in the finally block, even
		// when the lookup or narrow throws.
		InitialContext initContext = new InitialContext(env);

		try {
			Object objRef = initContext.lookup(jndiName);
			// Only remote home types are narrowed. Local homes are returned as found, because
			// narrowing applies to stubs reached over RMI-IIOP.
			if (Remote.class.isAssignableFrom(narrowTo)) {
				objRef = PortableRemoteObject.narrow(objRef, narrowTo);
			}

			return objRef;
		}
		finally {
			initContext.close();
		}
	}

	/**
	 * Returns the remote home reference for the Fee service.
	 * @return FeeServiceHome Remote home reference of fee service
	 * @throws NamingException Thrown if an error occurred creating the remote home
	 */
	public static FeeServiceHome getHome() throws NamingException {
		// The check and the assignment are not synchronized. Two threads can both look up on first
		// use, and either result may be the one kept.
		if (cachedRemoteHome  == null) {
		  cachedRemoteHome = (FeeServiceHome)lookupHome(null, "java:comp/env/ejb/FeeService", FeeServiceHome.class);
		}
		return cachedRemoteHome;
	}

	/**
	 * Returns the remote home reference for the Fee service, using the specified environment.
	 * @param env Holds the environment info.
	 * @return FeeServiceHome Remote home reference of fee service, specific to an environment
	 * @throws NamingException Thrown if an error occurred creating the remote home
	 */
	public static FeeServiceHome getHome(Hashtable env) throws NamingException {
		// The result is never cached, so each call looks up afresh and leaves the default cached
		// home untouched.
		return (FeeServiceHome)lookupHome(env, "java:comp/env/ejb/FeeService", FeeServiceHome.class);
	}

	/**
	 * Returns the local home reference for the Fee service.
	 * @return FeeServiceLocalHome Local home reference of fee service
	 * @throws NamingException Thrown if an error occurred creating the local home
	 */
	public static FeeServiceLocalHome getLocalHome() throws NamingException {
		// This caches lazily in the same way as the remote home, with the same unsynchronized
		// check.
		if (cachedLocalHome  == null) {
		  cachedLocalHome = (FeeServiceLocalHome)lookupHome(null, "java:comp/env/ejb/FeeServiceLocal", FeeServiceLocalHome.class);
		}
		return cachedLocalHome;
	}

}
