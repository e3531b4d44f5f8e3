// Stands in for the application server's EJB container (com.ibm.ejs.container), which is not part
// of this build: the per-call record that the generated wrappers pass from preInvoke to postInvoke.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * State of one call through a wrapper: which wrapper and method, the bean instance that serves
 * it, and the exception the bean raised. An application (checked) exception goes back to the
 * caller as it is; an unchecked one is recorded and thrown as the view's system exception
 * (RemoteException for a remote caller, EJBException for a local one).
 */
public class EJSDeployedSupport {

    EJSWrapperBase wrapper;
    int methodId;
    BeanO beanO;
    Exception checkedException;
    Throwable uncheckedException;

    EJSDeployedSupport(EJSWrapperBase wrapper) {
        this.wrapper = wrapper;
    }

    public void setCheckedException(Exception ex) {
        checkedException = ex;
    }

    public void setUncheckedException(Throwable ex) throws RemoteException {
        uncheckedException = ex;
        if (ex instanceof RemoteException) {
            throw (RemoteException) ex;
        }
        throw new RemoteException("bean method raised unchecked exception", ex);
    }

    public void setUncheckedLocalException(Throwable ex) throws EJBException {
        uncheckedException = ex;
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        }
        throw ex instanceof Exception ? new EJBException((Exception) ex) : new EJBException(ex.toString());
    }
}
