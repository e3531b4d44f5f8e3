/*
 * Home bean behind both home wrappers. create builds a remote wrapper and create_Local builds a
 * local one, each through EJSHome with a null argument. Any failure sets a flag, so the finally
 * block calls createFailure before the exception leaves. CreateException and RemoteException pass
 * through unchanged, and any other Throwable is wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.request;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessNoticeRequestServiceHomeBean_3bc9b26c
		extends EJSHome
{
	public NoticeRequestServiceRemote create()
throws CreateException, RemoteException
    {
        // Never assigned, so createFailure always receives null from this method.
        BeanO beanO = null;
        Object primaryKey = null;
	boolean createFailure = false;
        try {

	    // A cast failure here is a Throwable and is turned into CreateFailureException.
	    return (NoticeRequestServiceRemote) super.createWrapper(null);
	    
  	} catch( CreateException ex ) {
	    createFailure = true;
  	    throw ex;

	} catch( RemoteException ex ) {
	    createFailure = true;
		throw ex;

	} catch( Throwable ex ) {
	    createFailure = true;
            // Wrapping keeps the method within its declared CreateException and RemoteException.
            throw new CreateFailureException( ex );

        } finally {
	    // Let the home clean up after a failed create.
	    if ( createFailure )
	    {
	    	// Runs only after a caught failure; a successful return leaves the flag false.
	    	super.createFailure(beanO);
	    }
	}
    }	
	
	
	
	public EJSStatelessNoticeRequestServiceHomeBean_3bc9b26c()
throws RemoteException
{
	super();
}
public NoticeRequestService create_Local()
throws CreateException, RemoteException
    {
        BeanO beanO = null;
        Object primaryKey = null;
	boolean createFailure = false;
        boolean poolCreation = false;

        try {

	    // Local counterpart of create; its result is cast to the local business interface.
	    return (NoticeRequestService) super.createWrapper_Local(null);
	    
  	} catch( CreateException ex ) {
	    createFailure = true;
  	    throw ex;

	} catch( RemoteException ex ) {
	    createFailure = true;
		throw ex;

	} catch( Throwable ex ) {
	    createFailure = true;
            throw new CreateFailureException( ex );

        } finally {
	    // Let the home clean up after a failed create.
	    if ( createFailure )
	    {
	    	super.createFailure( beanO);
	    }
	}
    }	
	
	/**
	 * Fixed serialization version for this home bean class.
	 */
	static final long serialVersionUID = 61L;
}
