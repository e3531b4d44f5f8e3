package com.teldelor.pension.service.broker;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Methods and members to obtain a reference to the Broker service. 
 */
public class BrokerServiceUtil {
	
    /**
     * Cached once per loaded class. The check is not synchronized, so concurrent first calls may
     * each do a lookup, and one of the results is kept.
     */
    private static BrokerServiceLocalHome cachedLocalHome = null;
    
    /**
     * Method: lookupHome
     * 
     * Helper method used by the home lookup methods.  Looks up the specified
     * home in the JNDI context, and if necessary performs a PortableRemoteObject.narrow
     * on the object if a remote home is requested.
     * 
     * @param environment the JNDI environment properties
     * @param jndiName the JNDI name of the home object to retrieve
     * @param narrowTo the class to narrow the home object to
     * @return the requested home object
     * @throws NamingException for errors occurring during the lookup
     */
    private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo) throws NamingException {

        Object objRef;
        
        InitialContext initialContext;
        // Created outside the try, so a failure here leaves nothing to close.
        initialContext = new InitialContext(environment);

        try {
            objRef = initialContext.lookup(jndiName);

            // To properly narrow the home object, we only want to use narrow() on remote objects -- not
            // on local objects.  Thus, we use Class.isAssignableFrom() to see if the class to narrow
            // to is a Remote (remote is being requested) versus a local object (a local is being requested).
            if (!Remote.class.isAssignableFrom(narrowTo)) {
                // Do not do a narrow() for a local home.
                return objRef;
            }
            
            // Do a narrow(), for a remote home.
            return PortableRemoteObject.narrow(objRef, narrowTo);
            
        } finally {
            // Always clean up our context - even if the lookup itself failed
            initialContext.close();
        }
    }
        
    /**
     * Method: getLocalHome
     * 
     * Use this method to obtain a reference to the EJB home to obtain a reference to
     * the local EJB component.
     * 
     * @return Reference to the EJB local home interface.
     * @throws NamingException For errors occurring during the lookup
     */
    public static BrokerServiceLocalHome getLocalHome() throws NamingException {
        
    	// A null environment makes InitialContext use the default naming environment. The
    	// java:comp/env name resolves only within the calling component's own naming context.
    	if (cachedLocalHome == null) {
    		// Do the lookup and cache the BrokerServiceLocalHome.
	        cachedLocalHome = 
	        	(BrokerServiceLocalHome) 
	        		lookupHome(	null, 
	        					"java:comp/env/ejb/BrokerServiceLocal", 
	        					BrokerServiceLocalHome.class);
    	}
        
        return cachedLocalHome;
    }

}
