package com.teldelor.pension.service.awd;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class AwdServiceUtil {
	/**
	 * Filled by the first getHome() call. getHome(Hashtable) bypasses it.
	 */
	private static AwdServiceHome cachedRemoteHome = null;
	/**
	 * Filled by the first getLocalHome() call and reused after that.
	 */
	private static AwdServiceLocalHome cachedLocalHome = null;

	/**
	 * Looks up the home interface for contacting the AWD Service.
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
				// Remote homes need PortableRemoteObject.narrow instead of a plain cast.
				return PortableRemoteObject.narrow(objRef,narrowTo);
			} else {
			  // Local homes are not Remote and come back as looked up.
			  return objRef;
			}
		} finally {
			initialContext.close();
		}
	}
	/**
	 * Returns a cached remote home interface of the AWD Service.
	 */
	public static AwdServiceHome getHome() throws NamingException {
		if (cachedRemoteHome == null) {
			Object home = lookupHome(null, AwdServiceHome.COMP_NAME,
					AwdServiceHome.class);
			cachedRemoteHome = (AwdServiceHome) home;
		} //end if
		return cachedRemoteHome;
	}
	/**
	 * Returns a remote home interface of the AWD Service.
	 */
	public static AwdServiceHome getHome(Hashtable environment)
		throws NamingException {
		// No caching: each call does a fresh lookup with the given environment.
		Object home = lookupHome(environment, AwdServiceHome.COMP_NAME,
				AwdServiceHome.class);
		return (AwdServiceHome) home;
	}
	
	/**
	 * get the cached AWD Service Local Home
	 * @return the local home interface
	 * @throws NamingException
	 */
	
	 public static AwdServiceLocalHome getLocalHome() throws NamingException {
		 if (cachedLocalHome == null) {
	            // Uses the default environment, because null is passed.
	            Object home = lookupHome(null, AwdServiceLocalHome.COMP_NAME,
	                    AwdServiceLocalHome.class);
	            cachedLocalHome = (AwdServiceLocalHome) home;
	        } //end if
	        return cachedLocalHome;
	  }


}
