// Stands in for the application server's EJB container (com.ibm.ejs.container), which is not part
// of this build: the base of the generated local wrappers (EJSLocal...).
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * Local view of a home or of an EJB object. The generated subclass implements the business
 * methods and passes each through container.preInvoke/postInvoke; the EJBLocalObject methods are
 * here.
 */
public class EJSLocalWrapper extends EJSWrapperBase {

    public EJBLocalHome getEJBLocalHome() throws EJBException {
        return home.getEJBLocalHome();
    }

    public Object getPrimaryKey() throws EJBException {
        if (home.kind != EJSHome.ENTITY) {
            throw new EJBException("a session object has no primary key");
        }
        return beanO.getKey();
    }

    public boolean isIdentical(EJBLocalObject other) throws EJBException {
        return other instanceof EJSWrapperBase && identical((EJSWrapperBase) other);
    }

    public void remove() throws RemoveException, EJBException {
        try {
            home.removeBean(beanO);
        } catch (RemoteException ex) {
            throw new EJBException(ex);
        }
    }
}
