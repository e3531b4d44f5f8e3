// Stands in for the application server's EJB container (com.ibm.ejs.container), which is not part
// of this build: the container that keeps the deployed homes and runs each call of a wrapper.
package com.ibm.ejs.container;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The EJB container of this process. deploy installs a bean from its generated home bean class;
 * the generated wrappers then bracket each call with getEJSDeployedSupport, preInvoke (which gives
 * them the instance to call: the home bean, a pooled stateless instance, or the stateful or entity
 * instance the wrapper stands for), postInvoke and putEJSDeployedSupport.
 */
public class EJSContainer {

    /** EJS{Stateless|Stateful|BMP}{name}HomeBean_{hash}: the generated home bean's class name. */
    private static final Pattern HOME_BEAN = Pattern.compile("(.*\\.)?EJS(Stateless|Stateful|BMP)(.+)HomeBean_(\\w+)");

    private static final EJSContainer DEFAULT = new EJSContainer();

    private final Map<String, EJSHome> homes = new ConcurrentHashMap<String, EJSHome>();

    private EJSContainer() {
    }

    public static EJSContainer getDefaultContainer() {
        return DEFAULT;
    }

    /**
     * Deploys a bean: creates its home from the generated home bean class and finds, by the
     * names the generator gives them beside it, the remote and local wrapper classes of the home
     * and of the bean (a view whose classes are absent is not offered). The home is known by the
     * home bean's class name; its remote home is home.getHomeHandle().getEJBHome() and its local
     * home home.getEJBLocalHome().
     */
    public EJSHome deploy(String homeBeanClassName, String beanClassName) throws RemoteException {
        Matcher m = HOME_BEAN.matcher(homeBeanClassName);
        if (!m.matches()) {
            throw new IllegalArgumentException(homeBeanClassName + " is not a generated home bean");
        }
        String pkg = m.group(1) == null ? "" : m.group(1);
        String kind = m.group(2);
        String bean = kind + m.group(3);
        String hash = m.group(4);
        EJSHome home;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            home = (EJSHome) Class.forName(homeBeanClassName, true, loader).getDeclaredConstructor().newInstance();
            home.init(this, homeBeanClassName,
                    kind.equals("Stateless") ? EJSHome.STATELESS : kind.equals("Stateful") ? EJSHome.STATEFUL : EJSHome.ENTITY,
                    Class.forName(beanClassName, true, loader),
                    optionalClass(loader, pkg + "EJSRemote" + bean + "Home_" + hash),
                    optionalClass(loader, pkg + "EJSRemote" + bean + "_" + hash),
                    optionalClass(loader, pkg + "EJSLocal" + bean + "Home_" + hash),
                    optionalClass(loader, pkg + "EJSLocal" + bean + "_" + hash));
        } catch (ReflectiveOperationException ex) {
            throw new RemoteException("cannot deploy " + homeBeanClassName, ex);
        }
        homes.put(homeBeanClassName, home);
        return home;
    }

    private static Class<?> optionalClass(ClassLoader loader, String name) {
        try {
            return Class.forName(name, true, loader);
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }

    EJSHome getHome(String name) throws RemoteException {
        EJSHome home = homes.get(name);
        if (home == null) {
            throw new NoSuchObjectException(name + " is not deployed");
        }
        return home;
    }

    public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper) {
        return new EJSDeployedSupport(wrapper);
    }

    /** No JACC authorization provider runs in this container, so none needs the arguments. */
    public boolean doesJaccNeedsEJBArguments(EJSWrapperBase wrapper) {
        return false;
    }

    /** Starts a call: returns the instance that serves it and notes it in the support record. */
    public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s, Object[] args)
            throws RemoteException {
        s.wrapper = wrapper;
        s.methodId = methodId;
        EJSHome home = wrapper.home;
        if (wrapper.isHomeWrapper) {
            return home;
        }
        BeanO beanO = wrapper.beanO;
        if (beanO == null) {
            s.beanO = home.takePooled();
            return s.beanO.bean;
        }
        beanO.lock.lock();
        s.beanO = beanO;
        if (beanO.removed) {
            throw new NoSuchObjectException("the object has been removed");
        }
        if (home.kind == EJSHome.ENTITY) {
            ((EntityBeanO) beanO).load();
        } else {
            beanO.rollbackOnly = false;
        }
        return beanO.bean;
    }

    /**
     * Ends a call. A stateless instance goes back to the pool; an entity's state is written
     * unless the call failed or was marked for rollback (the next call reads it afresh). A
     * stateless or stateful instance whose call raised an unchecked exception is dropped, as the
     * EJB contract asks.
     */
    public void postInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
        BeanO beanO = s.beanO;
        if (beanO == null) {
            return;
        }
        s.beanO = null;
        EJSHome home = wrapper.home;
        boolean failed = s.uncheckedException != null;
        if (wrapper.beanO == null) {
            if (!failed) {
                home.returnToPool(beanO);
            }
            return;
        }
        try {
            if (home.kind == EJSHome.STATEFUL && failed) {
                home.createFailure(beanO);
            } else if (home.kind == EJSHome.ENTITY && !failed && !beanO.rollbackOnly) {
                ((EntityBeanO) beanO).store();
            }
        } finally {
            beanO.lock.unlock();
        }
    }

    /** Takes back the support record of an ended call; it must not be used again. */
    public void putEJSDeployedSupport(EJSDeployedSupport s) {
        s.wrapper = null;
        s.beanO = null;
    }
}
