/*
 * Lets an EnvironmentServiceBean serve directly as an EnvironmentService object without a
 * container: the class is not abstract, so every business method is inherited from the bean, and
 * each of the five EJBObject methods throws Error.
 */
package com.teldelor.pension.service.environment;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * A fake bean class; the EJBObject methods are not supported.
 * 
 */
public class EnvironmentServiceBeanLocal extends EnvironmentServiceBean
    implements EnvironmentService, EJBObject {
    
    private static final long serialVersionUID = 7325488378089291276L;

    /**
     * Error rather than RemoteException is thrown, so callers catching RemoteException or
     * Exception do not swallow it.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        throw new Error("Not a real EJB Object");
    }

    @Override
    public Handle getHandle() throws RemoteException {
        throw new Error("Not a real EJB Object");
    }

    @Override
    public Object getPrimaryKey() throws RemoteException {
        throw new Error("Not a real EJB Object");
    }

    @Override
    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        throw new Error("Not a real EJB Object");
    }

    @Override
    public void remove() throws RemoteException, RemoveException {
        throw new Error("Not a real EJB Object");
    }
}
