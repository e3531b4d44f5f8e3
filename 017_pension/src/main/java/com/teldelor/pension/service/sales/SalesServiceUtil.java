package com.teldelor.pension.service.sales;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This object provides the utility to get a reference to an instance of the
 * {@link SalesServiceHome} and {@link SalesServiceLocalHome}.
 * 
 */
public class SalesServiceUtil {
    // Variable that holds the cached remote home reference.
    private static SalesServiceHome cachedRemoteHome = null;

    // Variable that holds the cached local home reference.
    private static SalesServiceLocalHome cachedLocalHome = null;

    /**
     * Convenience method to assist our static finder methods. It uses JNDI to
     * find the remote or local home object.
     * 
     * @param environment
     *            null for local lookups, the environment Hashtable for remote
     *            lookups
     * @param jndiName
     *            the JNDI name to look up.
     * @param narrowTo
     *            One of Home interface classes: Either SalesServiceHome or
     *            SalesServiceLocalHome.
     * @return The JNDI home referenced described above.
     * @throws NamingException
     *             if an error occurs.
     */
    private static Object lookupHome(Hashtable environment, String jndiName,
            Class narrowTo) throws NamingException {
        // A null environment gives the default naming context; getHome(Hashtable) passes its own
        // properties instead.
        InitialContext initialContext = new InitialContext(environment);
        // The context is closed in finally, also when the lookup throws NamingException or
        // narrowing throws ClassCastException.
        try {

            // lookup the home in the JNDI for local.
            Object objRef = initialContext.lookup(jndiName);

            // if not a remote home, then return immediately (means this is
            // local).
            if (!Remote.class.isAssignableFrom(narrowTo))
                return objRef;

            // Lookup the home in the JNDI and convert it to RMI/IIOP style.
            return PortableRemoteObject.narrow(objRef, narrowTo);
        } finally {
            // Close the JNDI connection to save resources.
            initialContext.close();
        } // end of finally
    }

    /* static lookup methods. Does not create them. */

    /**
     * Convenience method to create a &quot;java:comp&quot; logical JNDI
     * lookup. It attempts to get the remote
     * home interface from the cache; if it is not cached, it will call the
     * {@link #lookupHome(Hashtable, String, Class)}method and cache it.
     * 
     * @return SalesServiceHome.
     * @throws NamingException
     *             if an error occurs.
     */
    public static SalesServiceHome getHome() throws NamingException {

        // If the cached home is null, it has not yet been cached.
        if (cachedRemoteHome == null) {
            // Not synchronized, so concurrent first calls may each do a lookup and the last write
            // is kept. A failed lookup throws before assignment, so the next call tries again.
            cachedRemoteHome = (SalesServiceHome) lookupHome(null,
                    SalesServiceHome.COMP_NAME, SalesServiceHome.class);
        }
        return cachedRemoteHome;
    }

    /**
     * Convenience method to create a &quot;comp/env&quot; logical or JNDI
     * lookup. It uses the specified environment at
     * initialization.
     * 
     * @param environment
     *            Object that contains the InitialContext environment properties.
     * @return SalesServiceHome.
     * @throws NamingException
     *             if an error occurs.
     */
    public static SalesServiceHome getHome(Hashtable environment)
            throws NamingException {
        // Never cached: every call does a fresh lookup of COMP_NAME with the given environment.
        return (SalesServiceHome) lookupHome(environment,
                SalesServiceHome.COMP_NAME, SalesServiceHome.class);
    }

    /**
     * Convenience method to lookup a &quot;java:comp&quot; logical JNDI name.
     * It attempts to get the local home
     * interface from the this object's cache; if it is not cached, it will call
     * the {@link #lookupHome(Hashtable, String, Class)} method and cache it.
     * 
     * @return SalesServiceLocalHome.
     * @throws NamingException
     *             if an error occurs.
     */
    public static SalesServiceLocalHome getLocalHome() throws NamingException {
        // If the cached home is null, it has not yet been cached.
        if (cachedLocalHome == null) {
            // Cached the same way as the remote home, under the local home's COMP_NAME.
            cachedLocalHome = (SalesServiceLocalHome) lookupHome(null,
                    SalesServiceLocalHome.COMP_NAME,
                    SalesServiceLocalHome.class);
        }
        return cachedLocalHome;
    }
}
