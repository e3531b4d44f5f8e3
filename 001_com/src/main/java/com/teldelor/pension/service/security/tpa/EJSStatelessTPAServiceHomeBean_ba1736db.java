/*
 * Home bean that creates the remote TPAService wrapper by delegating to EJSHome.createWrapper with
 * a null key. It passes CreateException and RemoteException through, wraps any other Throwable in
 * CreateFailureException, and reports every failed attempt to createFailure from the finally
 * block.
 */
package com.teldelor.pension.service.security.tpa;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessTPAServiceHomeBean_ba1736db extends EJSHome {

    static final long serialVersionUID = 61L;

    public EJSStatelessTPAServiceHomeBean_ba1736db()
            throws RemoteException {
        super();
    }

    public com.teldelor.pension.service.security.tpa.TPAService create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        Object bean = null;
        // Each failure path sets this flag so that the finally block calls createFailure only when
        // creation did not succeed; a normal return leaves it false.
        boolean createFailed = false;

        try {
            return (com.teldelor.pension.service.security.tpa.TPAService) super.createWrapper(null);
        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailed) {
                super.createFailure(beanO);
            }
        }
    }
}
