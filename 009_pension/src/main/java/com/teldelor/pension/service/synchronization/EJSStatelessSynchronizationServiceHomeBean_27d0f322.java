/*
 * Home bean whose create hands out synchronization service references by asking the container base
 * class for a wrapper. If creation throws, the finally block reports the failure to the base class
 * and the exception reaches the caller. CreateException and RemoteException pass unchanged;
 * anything else is wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.synchronization;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessSynchronizationServiceHomeBean_27d0f322 extends EJSHome {
	static final long serialVersionUID = 61L;

    // Default constructor
    public EJSStatelessSynchronizationServiceHomeBean_27d0f322()
            throws java.rmi.RemoteException {
        super();
    }

    // Implementation for com.teldelor.pension.service.synchronization.SynchronizationServiceHome.create()
    public com.teldelor.pension.service.synchronization.SynchronizationService create()
            throws javax.ejb.CreateException,
            java.rmi.RemoteException {
        //-- Variables used to determine if an exception occurs, and
        //-- to allow us to properly cleanup any state.
        BeanO beanO = null;
        Object ctx = null;
       	// Set in every catch branch so the finally block can tell a failed create from a normal
       	// return.
       	boolean createHasThrownAnException = false;     

        //-- call the implementation create method
        try {
            // ctx is null here and is passed to createWrapper as is.
            return (com.teldelor.pension.service.synchronization.SynchronizationService) super.createWrapper(ctx);
        } catch (javax.ejb.CreateException ex) {
            createHasThrownAnException = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {	
            createHasThrownAnException = true;
            throw ex;
        } catch (Throwable ex) {
            createHasThrownAnException = true;
            throw new CreateFailureException(ex);
        } finally {
			if (createHasThrownAnException)
			{
				super.createFailure(beanO);	
			}
        }
    }
}
