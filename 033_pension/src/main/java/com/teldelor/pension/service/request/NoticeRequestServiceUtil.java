/*
 * Finds the home interfaces of NoticeRequestService through JNDI under their COMP_NAME and keeps
 * the homes found with the default environment in static fields. lookupHome does the lookup,
 * narrows the result only for remote homes, and closes the context. The cached getters look up
 * once and then reuse the home; getHome with an environment looks up on every call.
 */
package com.teldelor.pension.service.request;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class NoticeRequestServiceUtil {

    private static NoticeRequestServiceHome cachedRemoteHome = null;
    private static NoticeRequestServiceLocalHome cachedLocalHome = null;

    private static Object lookupHome(Hashtable environment, String jndiName,
            Class narrowTo) throws NamingException {
        // A null environment makes InitialContext use the default JNDI settings, as both cached
        // getters do.
        InitialContext initialContext = new InitialContext(environment);
        try {
            Object objRef = initialContext.lookup(jndiName);

            //  only narrow if it's a remote home
            if (!Remote.class.isAssignableFrom(narrowTo))   {
               return objRef;
            }

            return PortableRemoteObject.narrow(objRef, narrowTo);
        } finally {
            // Closing in finally releases the context whether the lookup succeeds or throws
            // NamingException.
            initialContext.close();
        }
    }

    public static NoticeRequestServiceHome getHome() throws NamingException {
        // If the lookup throws, nothing is assigned, so the field stays null and the next call
        // tries again.
        if (cachedRemoteHome == null) {
            cachedRemoteHome = (NoticeRequestServiceHome) lookupHome(
                    null,
                    NoticeRequestServiceHome.COMP_NAME,
                    NoticeRequestServiceHome.class);
        }
        return cachedRemoteHome;
    }

    public static NoticeRequestServiceHome getHome(Hashtable environment)
            throws NamingException {
        // Never reads or fills the cache, since the homes differ from one environment to another.
        return (NoticeRequestServiceHome) lookupHome(environment,
                NoticeRequestServiceHome.COMP_NAME, NoticeRequestServiceHome.class);
    }

    public static NoticeRequestServiceLocalHome getLocalHome()
            throws NamingException {
        if (cachedLocalHome == null) {
            cachedLocalHome = (NoticeRequestServiceLocalHome) lookupHome(
                    null, NoticeRequestServiceLocalHome.COMP_NAME,
                    NoticeRequestServiceLocalHome.class);
        }
        return cachedLocalHome;
    }
}
