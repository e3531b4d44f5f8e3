package com.teldelor.pension.service.loan;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class isolates all access to LoanDocumentService Home specific information such as
 * its component name and its EJB JNDI name in one place.
 */
public class LoanDocumentServiceUtil
{
	// Cached home interfaces.

	private static LoanDocumentServiceHome cachedRemoteHome = null;
	/**
	 * Each home is looked up once and then reused by later calls to the no-argument getters.
	 */
	private static LoanDocumentServiceLocalHome cachedLocalHome = null;

	/**
	 * This utility method focuses all of our look up needs into a single spot.
	 *
	 * @param environment the environment for the InitialContext, may be null
	 * @param componentName the name of the component such as "java:comp/env/ejb/LoanDocumentService"
	 * @param narrowTo the home interface we want to get
	 * @return the home interface
	 * @throws NamingException
	 */
	private static Object lookupHome(Hashtable environment, String componentName, Class narrowTo)
			throws NamingException
	{
		Object objref = null;
		// A null environment gives an InitialContext built from the default settings.
		InitialContext context = new InitialContext(environment);

		try
		{
			objref = context.lookup(componentName);
			// Only remote homes are narrowed. Local homes are returned exactly as looked up.
			if (Remote.class.isAssignableFrom(narrowTo))
			{
				// Remote homes have to be narrowed.
				objref = PortableRemoteObject.narrow(objref, narrowTo);
			}
		}
		finally
		{
			// The context is closed even when lookup or narrowing throws.
			context.close();
		}

		return objref;
	}

	public static LoanDocumentServiceHome getHome() throws NamingException
	{
		// Lookup happens on the first call. If it throws, the cache stays null and the next call
		// tries again.
		if (cachedRemoteHome == null)
		{
			cachedRemoteHome = (LoanDocumentServiceHome) lookupHome(null,
                        LoanDocumentServiceHome.COMP_NAME,
                       LoanDocumentServiceHome.class);
		}

		return cachedRemoteHome;
	}

	/**
	 * Uses the given environment, and bypasses and leaves unchanged the cached remote home.
	 */
	public static LoanDocumentServiceHome getHome(Hashtable environment) throws NamingException
	{
		// Looked up on every call; the result is not cached.
		return (LoanDocumentServiceHome) lookupHome(environment,
				LoanDocumentServiceHome.COMP_NAME, LoanDocumentServiceHome.class);
	}

	public static LoanDocumentServiceLocalHome getLocalHome() throws NamingException {
	     // Same first-use caching as getHome, but with the local home name and no narrowing.
	     if (cachedLocalHome == null) {
	    	 cachedLocalHome =  (LoanDocumentServiceLocalHome) lookupHome(
	    		   null, LoanDocumentServiceLocalHome.COMP_NAME, LoanDocumentServiceLocalHome.class);
	     }
	     
	     return cachedLocalHome;
	  }
}
