package com.teldelor.pension.service.template;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Utility class for looking up the TemplateService homes and caching them.
 * 
 * TemplateServiceRemote templateService = (TemplateServiceRemote) TemplateServiceUtil.getHome().create();
 * 
 * 
 */
public class TemplateServiceUtil {

	/**
	 * The location of the EJBHome in the JNDI tree.
	 */
	private static final String JNDI_NAME_REMOTE = "java:comp/env/ejb/TemplateService";
	/**
	 * This name is used only by getLocalHome. The local home is never narrowed, because it is not
	 * a Remote type.
	 */
	private static final String JNDI_NAME_LOCAL = "java:comp/env/ejb/TemplateServiceLocal";

	/**
	 * A cached reference to the EJBHome.
	 */
	private static TemplateServiceHome cachedRemoteHome = null;
	/**
	 * Both caches are plain static fields with no locking. Concurrent first calls may each perform
	 * a lookup, and one of the results is kept.
	 */
	private static TemplateServiceLocalHome cachedLocalHome = null;

	/**
	 * Looks up an EJBHome from the default JNDI tree.
	 * 
	 * @param environment
	 *            The environment Hashtable to supply to the InitialContext
	 *            constructor, or null for the default environment.
	 * @param jndiName
	 *            The location of the EJBHome in the JNDI tree.
	 * @param narrowTo
	 *            The type to narrow the EJBHome to
	 * @return the EJBHome
	 */
	private static Object lookupHome(Hashtable environment, String jndiName,
			Class narrowTo) throws NamingException {
		// A null environment gives the default InitialContext.
		InitialContext context = new InitialContext(environment);

		try {
			Object homeObject = context.lookup(jndiName);

			// Only Remote types go through PortableRemoteObject.narrow, because an IIOP stub
			// cannot be cast directly. Local homes are returned exactly as looked up.
			if (Remote.class.isAssignableFrom(narrowTo)) {
				return PortableRemoteObject.narrow(homeObject, narrowTo);
			} else {
				return homeObject;
			}

		} finally {
			// The context is closed whether the lookup succeeds or throws.
			context.close();
		}
	}
	
	/**
	 * Retrieves the EJBHome of the TemplateServiceHome EJB.  The EJBHome will be cached
	 * after a successful lookup.  If you need to force a lookup, use getHome(Hashtable) instead.
	 * @return the remote home 
	 */
	public static TemplateServiceHome getHome() throws NamingException {
		// A failed lookup throws NamingException and leaves the cache null, so the next call tries
		// again.
		if (cachedRemoteHome == null) {
			cachedRemoteHome = (TemplateServiceHome) lookupHome(null,
					JNDI_NAME_REMOTE, TemplateServiceHome.class);
		}
		return cachedRemoteHome;
	}

	/**
	 * Retrieves the remote EJBHome of the TemplateServiceHome EJB.  The EJBHome will NOT be cached.
	 * @return the remote home 
	 */
	public static TemplateServiceHome getHome(Hashtable environment) throws NamingException {
		// This always does a fresh lookup and neither reads nor updates cachedRemoteHome.
		return (TemplateServiceHome) lookupHome(environment, JNDI_NAME_REMOTE, TemplateServiceHome.class);
	}

	/**
	 * Retrieves the local EJBHome of the TemplateServiceLocalHome EJB.  The EJBHome will be cached
	 * after a successful lookup.
	 * @return the local home 
	 */
	public static TemplateServiceLocalHome getLocalHome() throws NamingException {
		// A failure here leaves cachedLocalHome null, so a later call retries the lookup.
		if (cachedLocalHome == null) {
			cachedLocalHome = (TemplateServiceLocalHome) lookupHome(null,
					JNDI_NAME_LOCAL, TemplateServiceLocalHome.class);
		}
		return cachedLocalHome;
	}
}
