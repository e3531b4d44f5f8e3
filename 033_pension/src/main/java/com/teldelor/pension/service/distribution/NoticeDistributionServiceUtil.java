/*
 * Resolves the bean's remote and local homes from JNDI. getHome() and getLocalHome() look up once
 * with the default environment and keep the result in static fields. getHome(Hashtable) looks up
 * again on every call and never reads or fills the cache. All three go through lookupHome, which
 * narrows only remote home types.
 */
package com.teldelor.pension.service.distribution;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class NoticeDistributionServiceUtil {

    /**
     * Both fields stay null until a lookup succeeds; a lookup that throws leaves the field null,
     * so the next call tries again.
     */
    private static NoticeDistributionServiceHome cachedRemoteHome = null;
    private static NoticeDistributionServiceLocalHome cachedLocalHome = null;

    private static Object lookupHome(Hashtable environment, String jndiName,
            Class narrowTo) throws NamingException {
        InitialContext initialContext = new InitialContext(environment);
        try {
            Object objRef = initialContext.lookup(jndiName);

            //  only narrow if it's a remote home
            if (!Remote.class.isAssignableFrom(narrowTo))   {
               return objRef;
            }

            // NoticeDistributionServiceHome extends EJBHome and is therefore Remote, so it reaches
            // this line and gets a stub of the requested type.
            return PortableRemoteObject.narrow(objRef, narrowTo);
        } finally {
            // Closing in finally releases the context even when the lookup or the narrow throws.
            initialContext.close();
        }
    }

    public static NoticeDistributionServiceHome getHome() throws NamingException {
        if (cachedRemoteHome == null) {
            cachedRemoteHome = (NoticeDistributionServiceHome) lookupHome(
                    null,
                    NoticeDistributionServiceHome.COMP_NAME,
                    NoticeDistributionServiceHome.class);
        }
        return cachedRemoteHome;
    }

    /**
     * With a null environment this resolves the same home as getHome(), but it does not use the
     * cache.
     */
    public static NoticeDistributionServiceHome getHome(Hashtable environment)
            throws NamingException {
        return (NoticeDistributionServiceHome) lookupHome(environment,
                NoticeDistributionServiceHome.COMP_NAME, NoticeDistributionServiceHome.class);
    }

    public static NoticeDistributionServiceLocalHome getLocalHome()
            throws NamingException {
        if (cachedLocalHome == null) {
            cachedLocalHome = (NoticeDistributionServiceLocalHome) lookupHome(
                    null, NoticeDistributionServiceLocalHome.COMP_NAME,
                    NoticeDistributionServiceLocalHome.class);
        }
        return cachedLocalHome;
    }
}
