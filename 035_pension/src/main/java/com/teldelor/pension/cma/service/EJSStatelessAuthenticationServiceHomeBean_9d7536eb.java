/*
 * Hands out AuthenticationService references by asking the EJSHome superclass for a wrapper and
 * casting it to that interface. On any failure, create first reports to the superclass through
 * createFailure and then lets the exception leave.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home for the stateless AuthenticationService bean.
 */
public class EJSStatelessAuthenticationServiceHomeBean_9d7536eb extends EJSHome {
    static final long serialVersionUID = 61L;

    public EJSStatelessAuthenticationServiceHomeBean_9d7536eb() throws RemoteException {
    }

    public AuthenticationService create() throws CreateException, RemoteException {
        BeanO beanO = null;
        Object object = null;
        boolean createFailed = false;

        AuthenticationService result;
        try {
            // The cast sits inside the try, so a wrapper of the wrong type fails with
            // ClassCastException and is caught by the Throwable branch.
            result = (AuthenticationService)super.createWrapper(null);
        } catch (CreateException e) {
            createFailed = true;
            throw e;
        } catch (RemoteException e) {
            createFailed = true;
            throw e;
        } catch (Throwable e) {
            // Any other throwable, runtime errors included, leaves wrapped in
            // CreateFailureException.
            createFailed = true;
            throw new CreateFailureException(e);
        } finally {
            // Only a failed createWrapper sets the flag, so a successful create skips
            // createFailure; it runs before the exception propagates.
            if (createFailed) {
                super.createFailure(beanO);
            }

        }

        return result;
    }
}
