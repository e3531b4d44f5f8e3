package com.teldelor.pension.service.awd;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class AwdCommunicationsServiceUtil {
	/**
	 * Filled by the first getHome() call and reused after that. getHome(Hashtable) neither reads
	 * nor fills it.
	 */
	private static AwdCommunicationsServiceHome cachedRemoteHome = null;

	/**
	 * Looks up the home interface for contacting the AWD Communications Service.
	 * @param environment the environment to use during the look up, if null
	 *        then the default environment will be used from
	 *        jndi.properties
	 * @param jndiName the name that can be used to look up the ejb
	 * @param narrowTo the class to narrow the result to
	 * @return the naming object looked up from the context
	 */
	private static Object lookupHome(Hashtable environment, String jndiName,
			Class narrowTo) throws NamingException {
		// obtain the initial JNDI context
		InitialContext initialContext = new InitialContext(environment);
		// The context is closed in finally, even when the lookup throws.
		try {
			// perform JNDI lookup to obtain reference
			Object objRef = initialContext.lookup(jndiName);
			// if the reference is for a remote result need to narrow the result
			if(Remote.class.isAssignableFrom(narrowTo)) {
				// A remote home is narrowed with PortableRemoteObject rather than cast, because
				// the lookup may return an RMI-IIOP stub.
				return PortableRemoteObject.narrow(objRef,narrowTo);
			} else {
			  // Types that are not Remote are returned as looked up.
			  return objRef;
			}
		} finally {
			initialContext.close();
		}
	}
	/**
	 * Returns a cached remote home interface of the AWD Communications Service.
	 */
	public static AwdCommunicationsServiceHome getHome() throws NamingException {
		if (cachedRemoteHome == null) {
			Object home = lookupHome(null, AwdCommunicationsServiceHome.COMP_NAME,
					AwdCommunicationsServiceHome.class);
			cachedRemoteHome = (AwdCommunicationsServiceHome) home;
		} //end if
		return cachedRemoteHome;
	}
	/**
	 * Returns a remote home interface of the AWD Communications Service.
	 */
	public static AwdCommunicationsServiceHome getHome(Hashtable environment)
		throws NamingException {
		// Looks the home up again on every call with the given environment.
		Object home = lookupHome(environment, AwdCommunicationsServiceHome.COMP_NAME,
				AwdCommunicationsServiceHome.class);
		return (AwdCommunicationsServiceHome) home;
	}
	
}
