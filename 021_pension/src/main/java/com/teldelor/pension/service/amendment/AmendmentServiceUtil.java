/*
 * Looks up the amendment service's remote and local EJB homes in JNDI through one shared helper.
 * The no-argument getters keep the first result in static fields and return it on later calls,
 * while the overload taking an environment looks it up again on every call.
 */
package com.teldelor.pension.service.amendment;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class AmendmentServiceUtil {

    /**
     * Stays null after a lookup that throws, so the next getHome() call tries the lookup again.
     */
    private static AmendmentServiceHome cachedRemoteHome = null;

    private static AmendmentServiceLocalHome cachedLocalHome = null;

    /**
     * A null environment gives the default initial context. The result is narrowed with
     * PortableRemoteObject only when narrowTo extends Remote, as RMI-IIOP stubs need; otherwise
     * the raw lookup result is returned. The context is closed in finally even when the lookup
     * throws.
     */
    private static Object lookupHome(Hashtable environment, String jndiName,
            Class narrowTo) throws NamingException {
        InitialContext initialContext = new InitialContext(environment);
        try {
            Object objRef = initialContext.lookup(jndiName);

            if (Remote.class.isAssignableFrom(narrowTo)) {
                return PortableRemoteObject.narrow(objRef, narrowTo);
            } else {
                return objRef;
            }
        } finally {
            initialContext.close();
        }
    }

    public static AmendmentServiceHome getHome() throws NamingException {
        if (cachedRemoteHome == null) {
            cachedRemoteHome = (AmendmentServiceHome) lookupHome(null,
                    "java:comp/env/ejb/AmendmentService",
                    AmendmentServiceHome.class);
        }
        return cachedRemoteHome;
    }

    /**
     * Uses the same JNDI name as getHome() but never reads or writes cachedRemoteHome, so each
     * caller-supplied environment gets its own lookup.
     */
    public static AmendmentServiceHome getHome(Hashtable environment)
            throws NamingException {
        return (AmendmentServiceHome) lookupHome(environment,
                "java:comp/env/ejb/AmendmentService",
                AmendmentServiceHome.class);
    }

    public static AmendmentServiceLocalHome getLocalHome()
            throws NamingException {
        if (cachedLocalHome == null) {
            cachedLocalHome = (AmendmentServiceLocalHome) lookupHome(null,
                    "java:comp/env/ejb/AmendmentServiceLocal",
                    AmendmentServiceLocalHome.class);
        }
        return cachedLocalHome;
    }
}
