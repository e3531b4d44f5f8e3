// Stands in for the application server's EJB container (com.ibm.ejs.container), which is not part
// of this build: the container's record of one bean instance.
package com.ibm.ejs.container;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.security.Principal;
import java.util.concurrent.locks.ReentrantLock;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.EnterpriseBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * One bean instance as the container keeps it: the instance, its home, the wrappers that stand
 * for it, its key (session id of a stateful bean, primary key of an entity) and the context the
 * bean was given. The context is built here: it answers the EJBContext calls from this record.
 */
public class BeanO {

    private static final Principal UNAUTHENTICATED = () -> "UNAUTHENTICATED";

    final EJSHome home;
    final Object bean;
    final EJBContext context;

    /** Held by the call running on a stateful or entity instance, so calls take turns. */
    final ReentrantLock lock = new ReentrantLock();

    Object key;
    EJSWrapper wrapper;
    EJSLocalWrapper localWrapper;
    boolean rollbackOnly;
    boolean removed;

    BeanO(EJSHome home, Object bean, Class<? extends EJBContext> contextType) {
        this.home = home;
        this.bean = bean;
        this.context = (EJBContext) Proxy.newProxyInstance(contextType.getClassLoader(),
                new Class<?>[] {contextType}, (proxy, method, args) -> {
                    try {
                        return contextCall(proxy, method, args);
                    } catch (RemoteException | CreateException ex) {
                        // The context's methods declare no checked exception.
                        throw new EJBException(ex);
                    }
                });
    }

    BeanO(EJSHome home, Object bean) {
        this(home, bean, SessionContext.class);
    }

    public EnterpriseBean getEnterpriseBean() {
        return (EnterpriseBean) bean;
    }

    Object getKey() {
        return key;
    }

    /** Answers a call on the bean's context (SessionContext or EntityContext). */
    private Object contextCall(Object proxy, Method method, Object[] args) throws RemoteException, CreateException {
        switch (method.getName()) {
        case "getEJBHome":
            return home.getHomeHandle().getEJBHome();
        case "getEJBLocalHome":
            return home.getEJBLocalHome();
        case "getEJBObject":
            if (home.kind == EJSHome.STATELESS) {
                return home.createWrapper(null);
            }
            if (wrapper == null) {
                throw new IllegalStateException("the EJB object does not exist yet");
            }
            return wrapper;
        case "getEJBLocalObject":
            if (home.kind == EJSHome.STATELESS) {
                return home.createWrapper_Local(null);
            }
            if (localWrapper == null) {
                throw new IllegalStateException("the bean has no local EJB object");
            }
            return localWrapper;
        case "getPrimaryKey":
            if (key == null) {
                throw new IllegalStateException("the bean has no primary key yet");
            }
            return key;
        case "getCallerPrincipal":
            // No security service runs here, so every caller is unauthenticated and in no role.
            return UNAUTHENTICATED;
        case "isCallerInRole":
            return Boolean.FALSE;
        case "setRollbackOnly":
            rollbackOnly = true;
            return null;
        case "getRollbackOnly":
            return rollbackOnly;
        case "getUserTransaction":
            return lookup("java:comp/UserTransaction");
        case "lookup":
            return lookup("java:comp/env/" + args[0]);
        case "equals":
            return proxy == args[0];
        case "hashCode":
            return System.identityHashCode(proxy);
        case "toString":
            return "context of " + bean.getClass().getName();
        default:
            throw new IllegalStateException(method.getName() + " is not available to an EJB 2.x bean");
        }
    }

    private static Object lookup(String name) {
        try {
            return new InitialContext().lookup(name);
        } catch (NamingException ex) {
            throw new IllegalArgumentException(name + " is not bound", ex);
        }
    }
}
