/*
 * Finds the order service's EJB homes through JNDI under component-environment names. It narrows a
 * home for RMI-IIOP when its type is Remote, and the no-argument getters keep the home they find
 * in static fields.
 */
package com.teldelor.pension.service.order;

public class OrderServiceUtil {

    private static OrderServiceHome cachedRemoteHome = null;

    private static OrderServiceLocalHome cachedLocalHome = null;

    /**
     * Opens a context from the given environment, where null means the defaults, and narrows only
     * when the target type extends java.rmi.Remote. Any other type is returned as looked up. The
     * context is closed in finally even when the lookup throws.
     */
    private static java.lang.Object lookupHome(java.util.Hashtable environment,
            java.lang.String jndiName, java.lang.Class narrowTo) throws javax.naming.NamingException {
        javax.naming.InitialContext ic = new javax.naming.InitialContext(environment);
        try {
            java.lang.Object objRef = ic.lookup(jndiName);
            if (java.rmi.Remote.class.isAssignableFrom(narrowTo)) {
                return javax.rmi.PortableRemoteObject.narrow(objRef, narrowTo);
            } else {
                return objRef;
            }
        } finally {
            ic.close();
        }
    }

    public static OrderServiceHome getHome() throws javax.naming.NamingException {
        // Looks up only while the cache is null; a failed lookup throws and leaves it null, so the
        // next call tries again.
        if (cachedRemoteHome == null) {
            cachedRemoteHome = (OrderServiceHome) lookupHome(null,
                    "java:comp/env/ejb/OrderService", OrderServiceHome.class);
        }
        return cachedRemoteHome;
    }

    public static OrderServiceHome getHome(java.util.Hashtable environment)
            throws javax.naming.NamingException {
        // Never reads or fills the cache, so each call makes a fresh lookup with the caller's
        // environment.
        return (OrderServiceHome) lookupHome(environment, "java:comp/env/ejb/OrderService",
                OrderServiceHome.class);
    }

    /**
     * Lookup the EJB local home
     * 
     * @return OrderServiceLocalHome
     * @exception NamingException
     */

    public static OrderServiceLocalHome getLocalHome() throws javax.naming.NamingException {
        if (cachedLocalHome == null) {
            cachedLocalHome = (OrderServiceLocalHome) lookupHome(null,
                    "java:comp/env/ejb/OrderServiceLocal", OrderServiceLocalHome.class);
        }
        return cachedLocalHome;
    }

}
