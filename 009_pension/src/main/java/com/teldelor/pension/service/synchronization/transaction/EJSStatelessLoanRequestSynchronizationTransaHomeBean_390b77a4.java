/*
 * A home bean that hands out LoanRequestSynchronizationTransaction wrappers. Its create method
 * gets a wrapper from the inherited createWrapper and, if that fails, calls createFailure before
 * the exception leaves.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4 extends EJSHome {
    /**
     * beanO stays null, so createWrapper and createFailure both receive null. The failed flag
     * makes the finally block call createFailure only on error paths. Throwables other than
     * CreateException or RemoteException are wrapped in CreateFailureException.
     */
    public LoanRequestSynchronizationTransaction create() throws RemoteException, CreateException {
        BeanO beanO = null;
        Object obj = null;
        boolean failed = false;
        try {
            return (LoanRequestSynchronizationTransaction) super.createWrapper(beanO);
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

    public EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4() throws RemoteException {
    }

    /**
     * A fixed serialization version identifier for this home class.
     */
    static final long serialVersionUID = 61L;
}
