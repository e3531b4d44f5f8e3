/*
 * A home bean that creates SynchronizationTransaction wrappers through the inherited
 * createWrapper, and passes any failure to createFailure before the exception is rethrown.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessSynchronizationTransactionHomeBean_38bf1354 extends EJSHome {
    /**
     * Every catch sets the flag, so the finally block calls createFailure only when creation
     * failed. CreateException and RemoteException pass through unchanged, and other throwables are
     * wrapped in CreateFailureException.
     */
    public SynchronizationTransaction create() throws RemoteException, CreateException {
        BeanO beanO = null;
        Object obj = null;
        boolean failed = false;
        try {
            return (SynchronizationTransaction) super.createWrapper(beanO);
        } catch (CreateException ex) {
            failed = true;
            throw ex;
        } catch (RemoteException ex) {
            failed = true;
            throw ex;
        } catch (Throwable throwable) {
            failed = true;
            throw new CreateFailureException(throwable);
        } finally {
            if (failed)
                super.createFailure(beanO);
        }
    }

    public EJSStatelessSynchronizationTransactionHomeBean_38bf1354() throws RemoteException {
    }

    /**
     * A fixed serialization version identifier for this home class.
     */
    static final long serialVersionUID = 61L;
}
