// Stands in for the application server's EJB container (com.ibm.ejs.container), which is not part
// of this build: the container's record of one entity bean instance.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * An entity bean instance: pooled without identity (it then serves finders), or active under a
 * primary key. The bean's state is read at the start of each call and written at its end, each
 * call through the wrapper being a transaction of its own.
 */
public class EntityBeanO extends BeanO {

    EntityBeanO(EJSHome home, Object bean) {
        super(home, bean, EntityContext.class);
    }

    private EntityBean entity() {
        return (EntityBean) bean;
    }

    /** Gives the pooled instance the identity of the key and makes it ready. */
    void activate(Object primaryKey) throws RemoteException {
        key = primaryKey;
        removed = false;
        entity().ejbActivate();
    }

    void load() throws RemoteException {
        rollbackOnly = false;
        entity().ejbLoad();
    }

    void store() throws RemoteException {
        entity().ejbStore();
    }

    void remove() throws RemoteException, RemoveException {
        entity().ejbRemove();
        removed = true;
    }

    /** Ends the instance's life: the container drops it. */
    void discard() throws RemoteException {
        removed = true;
        entity().unsetEntityContext();
    }
}
