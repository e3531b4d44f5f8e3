/*
 * Looks up the fund service's remote and local home interfaces through JNDI. Remote results are
 * narrowed for RMI-IIOP, and the default-environment homes are kept in static fields so repeated
 * calls skip the lookup.
 */
package com.teldelor.pension.service.fund;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class FundServiceUtil {
    
    /**
     * Filled by the first getHome() call and reused after that. Nothing in this class clears it.
     */
    private static FundServiceHome cachedRemoteHome = null;
    private static FundServiceLocalHome cachedLocalHome = null;

    private static Object lookupHome(Hashtable environment, String jndiHomeName,
            Class narrowTo) throws NamingException {

            Object objRef = null;
		// A null environment means the default InitialContext properties are used.
		InitialContext initialContext = new InitialContext(environment);
		try {

			objRef = initialContext.lookup(jndiHomeName);

			// only narrow if the class is a Remote interface.
			if (Remote.class.isAssignableFrom(narrowTo)) {
				return PortableRemoteObject.narrow(objRef, narrowTo);
			} else {
				return objRef;
			}
		} finally {
			// Closing the context in finally releases it whether the lookup succeeds or throws
			// NamingException.
			initialContext.close();
		}
    }
    
    public static FundServiceHome getHome() throws NamingException {
        if (cachedRemoteHome == null) {
            cachedRemoteHome = (FundServiceHome) lookupHome(null,
				"java:comp/env/ejb/FundService",
				com.teldelor.pension.service.fund.FundServiceHome.class);
		}
		return cachedRemoteHome; 
	}
    
    /**
     * Performs a new lookup on every call with the given environment, and never reads or writes
     * the cache.
     */
    public static FundServiceHome getHome(Hashtable environment) throws NamingException {   
		return (FundServiceHome) lookupHome(environment,
				"java:comp/env/ejb/FundService",
				com.teldelor.pension.service.fund.FundServiceHome.class);
    }
    
    public static FundServiceLocalHome getLocalHome() throws NamingException {
        if (cachedLocalHome == null) {
			cachedLocalHome = (FundServiceLocalHome) lookupHome(null,
			"java:comp/env/ejb/FundServiceLocal",
			com.teldelor.pension.service.fund.FundServiceLocalHome.class);
		}
		return cachedLocalHome;
    }

}
