// Stands in for the application server's EJB container (com.ibm.ejs.container), which is not part
// of this build: the base of the generated remote wrappers (EJSRemote...).
package com.ibm.ejs.container;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Remote view of a home or of an EJB object. The generated subclass implements the business
 * methods and passes each through container.preInvoke/postInvoke; the EJBObject methods are here.
 */
public class EJSWrapper extends EJSWrapperBase {

    public EJBHome getEJBHome() throws RemoteException {
        return home.getHomeHandle().getEJBHome();
    }

    public Handle getHandle() throws RemoteException {
        return new WrapperHandle(home.name, identity());
    }

    public Object getPrimaryKey() throws RemoteException {
        if (home.kind != EJSHome.ENTITY) {
            throw new RemoteException("a session object has no primary key");
        }
        return beanO.getKey();
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return other instanceof EJSWrapperBase && identical((EJSWrapperBase) other);
    }

    public void remove() throws RemoteException, RemoveException {
        home.removeBean(beanO);
    }

    /**
     * Handle of a remote EJB object: the home's name and the object's session id or primary key,
     * from which the container finds the object again in this process.
     */
    static final class WrapperHandle implements Handle, Serializable {
        private static final long serialVersionUID = 1L;

        private final String homeName;
        private final Object identity;

        WrapperHandle(String homeName, Object identity) {
            this.homeName = homeName;
            this.identity = identity;
        }

        public EJBObject getEJBObject() throws RemoteException {
            return (EJBObject) EJSContainer.getDefaultContainer().getHome(homeName).wrapperFor(identity);
        }
    }
}
