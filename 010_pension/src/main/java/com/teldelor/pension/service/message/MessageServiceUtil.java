package com.teldelor.pension.service.message;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class MessageServiceUtil  {

    /**
     * Reference to the <code>MessageServiceLocalHome</code>
     */
    private static MessageServiceLocalHome cachedLocalHome = null;

    /**
     * Looks up the <code>EJBHome</code> based on the specified JNDI name.
     * 
     * @param env the <code>Hashtable</code> containing the JNDI environment
     * @param jndiName the String containing JNDI name
     * @param homeClass the <code>Class</code> of the <code>EJBLocalHome</code> to narrow
     * to and return; if the <code>EJBHome</code> is not a remote interface (i.e. it
     * is a local interface) then it will <b>NOT</b> be narrowed.
     */
    private static Object lookupHome(Hashtable env, String jndiName,
	    Class homeClass) throws NamingException {
	InitialContext initCtx = new InitialContext(env);
	try {
	    Object objref = initCtx.lookup(jndiName);

	    // Only remote home interfaces are narrowed; a local home is returned exactly as looked up.
	    if (Remote.class.isAssignableFrom(homeClass)) {
		return PortableRemoteObject.narrow(objref, homeClass);
	    } else {
		return objref;
	    }
	} finally {
	    // The context is closed even when the lookup or narrowing throws.
	    initCtx.close();
	}
    }

    /**
     * Return the <code>MessageServiceLocalHome</code> reference.
     * 
     * @return the <code>MessageServiceLocalHome</code> reference
     */
    public static MessageServiceLocalHome getLocalHome() throws NamingException {
	// The first successful lookup is kept for the life of the class. A failed lookup stores
	// nothing and is retried next call, and concurrent first calls may each do a lookup.
	if (cachedLocalHome == null) {
	    // A null environment gives the default InitialContext settings.
	    cachedLocalHome = (MessageServiceLocalHome) lookupHome(null, "java:comp/env/ejb/MessageServiceLocal",
		    MessageServiceLocalHome.class);
	}
	return cachedLocalHome;
    }

}
