/*
 * Finds the withdrawal service homes through JNDI under their COMP_NAME entries. Both no-argument
 * getters keep the first home found in a static field and return it on later calls, while the
 * environment overload looks up afresh each time. All three go through lookupHome, which opens a
 * context, looks up, narrows remote homes and closes the context.
 */
package com.teldelor.pension.service.withdrawal;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class WithdrawalServiceUtil {

	private static WithdrawalServiceHome cachedRemoteHome = null;
	private static WithdrawalServiceLocalHome cachedLocalHome = null;

	
	/**
	 * Returns an object instance for the given JNDI name and environment.
	 */
	private static Object lookupHome(Hashtable environment, String jndiHomeName, Class narrowTo) throws NamingException {
	    InitialContext initialContext = new InitialContext(environment);
	    try {
	        Object objref = initialContext.lookup(jndiHomeName);
	        // Only remote types need narrowing: WithdrawalServiceHome extends EJBHome and so
	        // Remote, while the local home does not and is returned as looked up.
	        if (Remote.class.isAssignableFrom(narrowTo)) {
	            return PortableRemoteObject.narrow(objref, narrowTo);
	        } else {
	            return objref;
	        }
	    } finally {
	        initialContext.close(); 
	    }
	}
	

	public static WithdrawalServiceHome getHome() throws NamingException {
		// A failed lookup throws before assignment, so the cache stays null and the next call
		// tries again.
		if (cachedRemoteHome == null) {
			cachedRemoteHome = (WithdrawalServiceHome) lookupHome(null,
					WithdrawalServiceHome.COMP_NAME, 
					WithdrawalServiceHome.class);
		}

		return cachedRemoteHome;
	}

	public static WithdrawalServiceHome getHome(Hashtable environment) throws NamingException {
		return (WithdrawalServiceHome) lookupHome(environment,
				WithdrawalServiceHome.COMP_NAME, 
				WithdrawalServiceHome.class);
	}

	public static WithdrawalServiceLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) {
			cachedLocalHome = (WithdrawalServiceLocalHome) lookupHome(null,
					WithdrawalServiceLocalHome.COMP_NAME, 
					WithdrawalServiceLocalHome.class);
		}
		return cachedLocalHome;
	}

}
