package com.teldelor.pension.service.util;

import com.teldelor.pension.service.cache.Cache;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Category;

/**
 * Superclass for session beans.
 */
public class BaseEnterpriseBean implements Serializable {
    /**
     * Used to perform log operations.
     */
    protected transient Category generalLog;

    /**
     * The logger is transient, so it comes back null after deserialization or passivation until
     * ejbActivate recreates it. It is keyed to the runtime subclass, so log lines name the
     * concrete bean.
     */
    public BaseEnterpriseBean() {
        super();

        generalLog = Category.getInstance(getClass());
    }

    /**
     * Return an EJBHome of the specified type
     *
     * @param homeClass a <code>Class</code> object representing the home
     * to be returned
     *
     * @return an <code>EJBHome</code> object of the type specified.
     * @throws EJBException if the home was not found.
     */

    @SuppressWarnings("unchecked")
	protected EJBHome getHome ( Class homeClass ) {
        // Homes are cached in the EJBHome region under the home interface's class name, with -1 as
        // the expiry argument. The same name is the JNDI lookup key, so each home must be bound
        // under its fully qualified interface name.
        EJBHome returnMe = ( EJBHome ) Cache.getFromCache(
                EJBHome.class.getName(), homeClass.getName());

        if (returnMe == null) {
            // The home was not found in the cache, so we will look it up.

            try {
                Context context = new InitialContext();

                // narrow is required for RMI-IIOP stubs, where a plain cast can fail. A
                // ClassCastException here means the bound object is not of homeClass.
                returnMe = (EJBHome) PortableRemoteObject.narrow(context.lookup( homeClass.getName() ), 
                                homeClass);

                Cache.cacheObject( EJBHome.class.getName(), 
                            homeClass.getName(), returnMe, -1);
            }
            catch ( ClassCastException cce ) {
                // Both failures are logged and rethrown as an EJBException that carries only the
                // message text, so the full stack trace is kept only in the log.
                generalLog.error( cce );
                throw new EJBException( cce.toString( ) );
            }
            catch ( NamingException ne ) {
                generalLog.error( ne );
                throw new EJBException( ne.toString( ) );
            }
        }

        return returnMe;
	}

    /**
     * Look up a single EJB object using a specified key.
     * 
     * @param home the home on which to invoke the method.
     * @param key the key value to be used to find the finder 
     * @return the found object
     * @throws EJBException if the operation fails
     * @throws FinderException if the find fails
     */
    protected EJBObject findByPrimaryKey(
            EJBHome    home,
            Object     key)
    throws FinderException {
        EJBObject returnMe = null;

        // The finder is chosen by reflection on the home's runtime class. The first public
        // findByPrimaryKey with one parameter that accepts the key is used. getMethods has no
        // defined order, so with several matching overloads the one chosen is not fixed.
        Method[] availableMethods =  home.getClass( ).getMethods( );
        int availableCount = 
            (availableMethods == null ? 0 : availableMethods.length);

        /* Look for the right finder method; we stop as soon as we find one
         * that has an appropriate signature. */

        for ( int i = 0; returnMe == null && i < availableCount; i++ ) {
            // A null key never matches, since isInstance(null) is false. A finder that returns
            // null lets the loop try the next matching method.
            if ( "findByPrimaryKey".equals( availableMethods[ i ].getName( ) ) &&
                    availableMethods[ i ].getParameterTypes().length == 1 &&
                    availableMethods[ i ].getParameterTypes()[0].isInstance(key)) {
                try {
                    returnMe = ( EJBObject ) availableMethods[i].invoke( home,
                            new Object[] { key });
                }
                catch ( IllegalAccessException iae ) {
                    /* This should never happen, because the method 
                     * signature is
                     *  public and we are specifying at least that high a
                     * level of
                     *  public access. */

                    generalLog.error( iae );
                    throw new EJBException( iae.toString( ) );
                }
                catch ( InvocationTargetException ite ) {
                    /* This will happen if a "real" FinderException happens,
                     * or any other
                     * problem. */

                    generalLog.error( ite );

                    // The finder's own FinderException is rethrown unchanged so callers can tell a
                    // missing entity apart from other failures, which become EJBException.
                    Throwable targetException = ite.getTargetException( );

                    if ( targetException instanceof FinderException ) {
                        throw (FinderException) targetException;
                    }
                    else {
                        throw new EJBException( targetException.toString( ) );
                    }
                }
            }
        } // loop exits once returnMe is non-null
          // or we run out of available methods.

        if ( returnMe == null ) {
            // Reached when no public single-argument findByPrimaryKey accepts the key's class, or
            // when every matching finder returned null.
            throw new EJBException( "home \"" + home.getClass( ).getName( ) + 
                "\" does not appear to support findByPrimaryKey for key class " + 
                "\"" + key.getClass( ).getName( ) + "\"" );
        }

        return returnMe;
    }

    public void ejbActivate( ) {
        /* because loggers are transient, they must be recreated upon
         * activation */

        generalLog = Category.getInstance( getClass( ) );
    }
}
