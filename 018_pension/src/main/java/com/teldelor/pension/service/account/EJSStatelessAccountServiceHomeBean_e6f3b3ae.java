/*
 * Home bean that produces AccountService objects for the remote home wrapper's create call by
 * asking the EJSHome superclass for a wrapper. No bean instance is passed in, since beanO stays
 * null throughout.
 */
package com.teldelor.pension.service.account;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessAccountServiceHomeBean_e6f3b3ae extends EJSHome {
    static final long serialVersionUID = 61L;

    public AccountService create() throws CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        AccountService result = null;
        // Set on every failure path so the finally block calls createFailure while the exception
        // still propagates. Any throwable other than CreateException or RemoteException is wrapped
        // in CreateFailureException.
        boolean createFailure = false;
        try {
            result = (AccountService) super.createWrapper(beanO);
        } catch (CreateException ex) {
            createFailure = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailure = true;
            throw ex;
        } catch (Throwable ex) {
            createFailure = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailure)
                super.createFailure(beanO);
        }
        return result;
    }

    public EJSStatelessAccountServiceHomeBean_e6f3b3ae() throws RemoteException {
        super();
    }
}
