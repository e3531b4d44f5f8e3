/*
 * Looks up the ESignService home interfaces through JNDI under their java:comp/env names and
 * caches the results of the no-argument lookups in static fields. lookupHome opens an
 * InitialContext, narrows the result only for Remote types, and closes the context in every case.
 */
package com.teldelor.pension.service.envelope;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/** 
 * Utility class for Session Bean: ESignService
 */
public class ESignServiceUtil {

    private static ESignServiceHome cachedRemoteHome = null;
    private static ESignServiceLocalHome cachedLocalHome = null;


    /**
     * ESignServiceHome extends EJBHome, which is a Remote type, so it is narrowed with
     * PortableRemoteObject, while ESignServiceLocalHome is not Remote and is returned as found. A
     * null environment gives the default InitialContext.
     */
    private static Object lookupHome( Hashtable environment, String jndiName, Class narrowTo )
        throws NamingException
    {
        // obtain initial context
        InitialContext initialContext = new InitialContext( environment );
        try {
            Object objRef = initialContext.lookup(jndiName);

            // only narrow if necessary
            if (Remote.class.isAssignableFrom(narrowTo))
                return PortableRemoteObject.narrow(objRef, narrowTo );
            else
                return objRef;
        }
        finally {
            initialContext.close();
        }
    }

    public static ESignServiceHome getHome()
        throws NamingException
    {
        // Create the cached remote home only once per classloader
        if ( cachedRemoteHome == null )
        {
            // A NamingException leaves the field null, so the next call tries the lookup again.
            cachedRemoteHome = (ESignServiceHome) lookupHome( null, ESignServiceHome.COMP_NAME, ESignServiceHome.class);
        }

        return cachedRemoteHome;
    }

    public static ESignServiceHome getHome( Hashtable environment )
          throws NamingException
    {
        // This variant never reads or sets cachedRemoteHome, so every call does a fresh lookup
        // with the given environment.
        return (ESignServiceHome) lookupHome( environment, ESignServiceHome.COMP_NAME, ESignServiceHome.class );
    }


    public static ESignServiceLocalHome getLocalHome()
        throws NamingException
    {
        // Create the cached local home only once per classloader.
        if ( cachedLocalHome == null )
        {
            cachedLocalHome = (ESignServiceLocalHome) lookupHome( null, ESignServiceLocalHome.COMP_NAME, ESignServiceLocalHome.class );
        }

        return cachedLocalHome;
    }
}
