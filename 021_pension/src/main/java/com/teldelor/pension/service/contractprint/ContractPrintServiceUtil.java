package com.teldelor.pension.service.contractprint;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Utility class for clients to look up the home interfaces of the
 * ContractPrintService EJB.
 * <p>
 * The homes looked up without overriding environment properties are cached,
 * separately for the local and the remote home.
 * 
 * @see javax.naming.InitialContext
 * @see javax.rmi.PortableRemoteObject
 */
public class ContractPrintServiceUtil {
	/**
	 * Only getHome() and getLocalHome() fill these caches. A lookup with an explicit environment
	 * is never cached, since another environment can resolve to another home.
	 */
	private static ContractPrintServiceHome cachedRemoteHome = null;

	private static ContractPrintServiceLocalHome cachedLocalHome = null;

	/**
	 * Opens a new naming context for each lookup and always closes it, even when the lookup fails.
	 * Local homes are not java.rmi.Remote and are returned as looked up; remote homes must be
	 * narrowed for RMI-IIOP.
	 */
	private static Object lookupHome(Hashtable environment, String jndiName,
			Class narrowTo) throws NamingException {
		InitialContext initialContext = (environment == null) ? new InitialContext()
				: new InitialContext(environment);
		try {
			Object objRef = initialContext.lookup(jndiName);

			// only narrow if this interface was a remote interface
			if (!Remote.class.isAssignableFrom(narrowTo))
				return objRef;
			else
				return PortableRemoteObject.narrow(objRef, narrowTo);
		} finally {
			initialContext.close();
		}
	}

	public static ContractPrintServiceHome getHome() throws NamingException {
		if (cachedRemoteHome == null) {
			cachedRemoteHome = (ContractPrintServiceHome) lookupHome(null,
					"java:comp/env/ejb/ContractPrintService",
					ContractPrintServiceHome.class);
		}

		return cachedRemoteHome;
	}

	/**
	 * Looks the home up again on every call and leaves the cached remote home untouched.
	 */
	public static ContractPrintServiceHome getHome(Hashtable environment)
			throws NamingException {
		return (ContractPrintServiceHome) lookupHome(environment,
				"java:comp/env/ejb/ContractPrintService",
				ContractPrintServiceHome.class);
	}

	public static ContractPrintServiceLocalHome getLocalHome()
			throws NamingException {
		if (cachedLocalHome == null) {
			cachedLocalHome = (ContractPrintServiceLocalHome) lookupHome(null,
					"java:comp/env/ejb/ContractPrintServiceLocal",
					ContractPrintServiceLocalHome.class);
		}
		return cachedLocalHome;
	}
}
