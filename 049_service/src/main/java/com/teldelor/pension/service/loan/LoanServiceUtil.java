/*
 * Finds the loan service EJB homes through JNDI names in the component environment. The
 * no-argument getters look up once and keep the home in a static field for later calls, while
 * getHome(Hashtable) looks up anew with the caller's environment and leaves the cache alone.
 */
package com.teldelor.pension.service.loan;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class LoanServiceUtil
{
    private static LoanServiceHome cachedRemoteHome = null;
    private static LoanServiceLocalHome cachedLocalHome = null;
    
    private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo)
            throws NamingException {
        InitialContext initialContext = new InitialContext(environment);
        try {
            Object objRef = initialContext.lookup(jndiName);

            // only narrow if necessary
            if (Remote.class.isAssignableFrom(narrowTo)) {
                // Only remote homes pass through PortableRemoteObject.narrow, since an IIOP
                // reference cannot simply be cast; local homes are returned as found.
                return PortableRemoteObject.narrow(objRef, narrowTo);
            } else {
                return objRef;
            }
        } finally {
            // Closed in finally, so the context is released even when lookup or narrow throws.
            initialContext.close();
        }
    }  
    
    public static LoanServiceHome getHome() throws NamingException {
        if (cachedRemoteHome == null) {
            cachedRemoteHome = (LoanServiceHome)lookupHome(null, LoanServiceHome.COMP_NAME,
                    LoanServiceHome.class);
        }
        return cachedRemoteHome;
    }
    
    public static LoanServiceHome getHome(Hashtable environment) throws NamingException {
        return (LoanServiceHome)lookupHome(environment, LoanServiceHome.COMP_NAME,
                LoanServiceHome.class);
    }
    
    public static LoanServiceLocalHome getLocalHome() throws NamingException {
        if (cachedLocalHome == null) {
            cachedLocalHome = (LoanServiceLocalHome)lookupHome(null, LoanServiceLocalHome.COMP_NAME,
                    LoanServiceLocalHome.class);
        }
        return cachedLocalHome;
    }

}
