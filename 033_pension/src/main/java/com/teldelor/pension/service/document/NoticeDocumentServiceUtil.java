/*
 * Finds the notice document bean's remote and local homes through JNDI under their java:comp/env
 * names. The no-argument getters keep the first successful lookup in a static field and return it
 * on later calls. The Hashtable variant does a fresh lookup every call. Every path goes through
 * lookupHome, which narrows only Remote types.
 */
package com.teldelor.pension.service.document;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class NoticeDocumentServiceUtil {
    private static NoticeDocumentServiceHome cachedRemoteHome = null;

    private static NoticeDocumentServiceLocalHome cachedLocalHome = null;

    private static Object lookupHome(Hashtable environment, String jndiName,
            Class narrowTo) throws NamingException {
        InitialContext ic = new InitialContext(environment);
        try {
            Object objRef = ic.lookup(jndiName);
            // A remote home has to go through PortableRemoteObject.narrow to become the interface
            // type over IIOP; a local home does not implement Remote and is returned as looked up.
            if (Remote.class.isAssignableFrom(narrowTo)) {
                return PortableRemoteObject.narrow(objRef, narrowTo);
            } else {
                return objRef;
            }
        } finally {
            // Closing in finally releases the context even when lookup throws NamingException.
            ic.close();
        }
    }

    public static NoticeDocumentServiceHome getHome() throws NamingException {
        if (cachedRemoteHome == null) {
            cachedRemoteHome = (NoticeDocumentServiceHome) lookupHome(null,
                    NoticeDocumentServiceHome.COMP_NAME,
                    NoticeDocumentServiceHome.class);
        }
        return cachedRemoteHome;
    }

    /**
     * This result is not cached, so a caller-specific environment never replaces the shared cached
     * home.
     */
    public static NoticeDocumentServiceHome getHome(Hashtable environment)
            throws NamingException {
        return (NoticeDocumentServiceHome) lookupHome(environment,
                NoticeDocumentServiceHome.COMP_NAME,
                NoticeDocumentServiceHome.class);
    }

    public static NoticeDocumentServiceLocalHome getLocalHome()
            throws NamingException {
        if (cachedLocalHome == null) {
            cachedLocalHome = (NoticeDocumentServiceLocalHome) lookupHome(null,
                    NoticeDocumentServiceLocalHome.COMP_NAME,
                    NoticeDocumentServiceLocalHome.class);
        }
        return cachedLocalHome;
    }
}
