/*
 * Home for StatesTransaction that obtains each client wrapper from EJSHome.createWrapper using a
 * null key and casts it to that interface. Every catch sets a flag that the finally block reads,
 * so createFailure is invoked only on a failed creation and not after the successful return.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessStatesTransactionHomeBean_d69f51d5 extends EJSHome {
    static final long serialVersionUID = 61L;


    public EJSStatelessStatesTransactionHomeBean_d69f51d5() throws RemoteException {
    }

    public StatesTransaction create() throws
            CreateException, RemoteException {
             	BeanO beanO = null;
          		Object key = null;
          		boolean createFailed = false;
	try
	{

          		return (StatesTransaction) super.createWrapper(key);
	}
	catch ( CreateException ex )
	{
	    createFailed = true;
	    throw ex;
	}
	catch ( RemoteException ex )
	{
	    createFailed = true;
	    throw ex;
	}
	catch ( Throwable ex )
	{
	    // Exceptions outside the two declared types, unchecked ones included, are wrapped in
	    // CreateFailureException.
	    createFailed = true;
	    throw new CreateFailureException(ex);
	}
	finally
	{
	    if ( createFailed )
	    {
	        super.createFailure(beanO);
	    }
	}
    }
}
