// Stands in for the application server's EJB container (com.ibm.ejs.container), which is not part
// of this build: the base of the generated home beans (EJS...HomeBean_...).
package com.ibm.ejs.container;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The home of one deployed bean. The generated subclass holds the create and finder methods; it
 * asks this class for bean instances (createBeanO, the finder instances) and for the wrappers that
 * callers get back (createWrapper, postCreate, activateBean). The home keeps the pool of stateless
 * and entity instances, the stateful instances by session id, and the entity objects that callers
 * still hold, by primary key.
 */
public class EJSHome {

    static final int STATELESS = 0;
    static final int STATEFUL = 1;
    static final int ENTITY = 2;

    private static final AtomicLong SESSION_IDS = new AtomicLong();

    EJSContainer container;
    String name;
    int kind;
    private Class<?> beanClass;
    private Class<?> remoteWrapperClass;
    private Class<?> localWrapperClass;
    private EJSWrapper remoteHome;
    private EJSLocalWrapper localHome;

    private final Deque<BeanO> pool = new ArrayDeque<BeanO>();
    private final Map<Object, BeanO> sessions = new HashMap<Object, BeanO>();
    private final Map<Object, WeakReference<EJSWrapper>> active = new HashMap<Object, WeakReference<EJSWrapper>>();

    public EJSHome() throws RemoteException {
    }

    /** Called by the container when it deploys this home; the wrapper classes may be null. */
    void init(EJSContainer container, String name, int kind, Class<?> beanClass, Class<?> remoteHomeClass,
            Class<?> remoteWrapperClass, Class<?> localHomeClass, Class<?> localWrapperClass) throws RemoteException {
        this.container = container;
        this.name = name;
        this.kind = kind;
        this.beanClass = beanClass;
        this.remoteWrapperClass = remoteWrapperClass;
        this.localWrapperClass = localWrapperClass;
        if (remoteHomeClass != null) {
            remoteHome = (EJSWrapper) wrap(remoteHomeClass, null);
            remoteHome.isHomeWrapper = true;
        }
        if (localHomeClass != null) {
            localHome = (EJSLocalWrapper) wrap(localHomeClass, null);
            localHome.isHomeWrapper = true;
        }
    }

    /** The local home that callers look up; null when the bean has no local view. */
    public EJBLocalHome getEJBLocalHome() {
        if (localHome == null) {
            throw new IllegalStateException(name + " has no local home");
        }
        return (EJBLocalHome) localHome;
    }

    private EJSWrapperBase wrap(Class<?> wrapperClass, BeanO beanO) throws RemoteException {
        if (wrapperClass == null) {
            throw new IllegalStateException(name + " has no such view");
        }
        EJSWrapperBase wrapper;
        try {
            wrapper = (EJSWrapperBase) wrapperClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RemoteException("cannot create wrapper " + wrapperClass.getName(), ex);
        }
        wrapper.container = container;
        wrapper.home = this;
        wrapper.beanO = beanO;
        return wrapper;
    }

    /** A new instance of the bean class with its context set. */
    private BeanO newBeanO() throws RemoteException {
        Object bean;
        try {
            bean = beanClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RemoteException("cannot create bean " + beanClass.getName(), ex);
        }
        if (kind == ENTITY) {
            EntityBeanO beanO = new EntityBeanO(this, bean);
            ((EntityBean) bean).setEntityContext((javax.ejb.EntityContext) beanO.context);
            return beanO;
        }
        BeanO beanO = new BeanO(this, bean);
        ((SessionBean) bean).setSessionContext((SessionContext) beanO.context);
        return beanO;
    }

    /** A pooled instance, or a new one: a stateless bean then gets its ejbCreate. */
    BeanO takePooled() throws RemoteException {
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return pool.pop();
            }
        }
        BeanO beanO = newBeanO();
        if (kind == STATELESS) {
            try {
                beanClass.getMethod("ejbCreate").invoke(beanO.bean);
            } catch (NoSuchMethodException ex) {
                // The bean declares no ejbCreate: there is nothing to call.
                return beanO;
            } catch (ReflectiveOperationException ex) {
                throw new RemoteException("ejbCreate of " + beanClass.getName() + " failed", ex.getCause());
            }
        }
        return beanO;
    }

    void returnToPool(BeanO beanO) {
        beanO.rollbackOnly = false;
        synchronized (pool) {
            pool.push(beanO);
        }
    }

    // ---- sessions

    /**
     * The remote object of a bean instance (a BeanO), of the entity with a primary key, or, given
     * null, of a stateless session.
     */
    public EJBObject createWrapper(Object beanOrKey) throws CreateException, RemoteException {
        if (beanOrKey != null && !(beanOrKey instanceof BeanO)) {
            return activateBean(beanOrKey);
        }
        BeanO beanO = (BeanO) beanOrKey;
        EJSWrapper wrapper = (EJSWrapper) wrap(remoteWrapperClass, beanO);
        if (beanO != null) {
            beanO.wrapper = wrapper;
        }
        return (EJBObject) wrapper;
    }

    /** The local object of a bean instance (a BeanO) or, given null, of a stateless session. */
    public EJBLocalObject createWrapper_Local(Object beanOrKey) throws CreateException, RemoteException {
        if (beanOrKey != null && !(beanOrKey instanceof BeanO)) {
            throw new CreateException(name + " offers no local view of its entities");
        }
        BeanO beanO = (BeanO) beanOrKey;
        EJSLocalWrapper wrapper = (EJSLocalWrapper) wrap(localWrapperClass, beanO);
        if (beanO != null) {
            beanO.localWrapper = wrapper;
        }
        return (EJBLocalObject) wrapper;
    }

    /** A new bean instance for a create method; its ejbCreate is the create method's to call. */
    @SuppressWarnings("unchecked")
    public <T extends BeanO> T createBeanO() throws RemoteException {
        return (T) (kind == ENTITY ? takePooled() : newBeanO());
    }

    /** Marks the instance as being created; true means afterPostCreateCompletion is owed. */
    public boolean preEjbCreate(BeanO beanO) throws CreateException {
        beanO.removed = false;
        beanO.rollbackOnly = false;
        return true;
    }

    /** A created stateful instance: gives it a session id and its remote object. */
    public EJBObject postCreate(BeanO beanO) throws CreateException, RemoteException {
        beanO.key = SESSION_IDS.incrementAndGet();
        synchronized (sessions) {
            sessions.put(beanO.key, beanO);
        }
        return createWrapper(beanO);
    }

    /**
     * A created entity instance: gives it the key that ejbCreate returned and its remote object,
     * and, when register is true, makes it known under that key now rather than in afterPostCreate.
     */
    public EJBObject postCreate(BeanO beanO, Object primaryKey, boolean register)
            throws CreateException, RemoteException {
        if (primaryKey == null) {
            throw new CreateException("ejbCreate of " + beanClass.getName() + " returned no primary key");
        }
        if (getBean(primaryKey) != null) {
            throw new DuplicateKeyException(name + " already holds " + primaryKey);
        }
        beanO.key = primaryKey;
        EJBObject wrapper = createWrapper(beanO);
        if (register) {
            register(beanO);
        }
        return wrapper;
    }

    /** ejbPostCreate has run: the new entity is known under its key. */
    public void afterPostCreate(BeanO beanO, Object primaryKey) throws CreateException, RemoteException {
        beanO.key = primaryKey;
        register(beanO);
    }

    /** The create has ended well: what ejbPostCreate changed in an entity is written. */
    public void afterPostCreateCompletion(BeanO beanO) throws RemoteException {
        if (kind == ENTITY && !beanO.rollbackOnly) {
            ((EntityBeanO) beanO).store();
        }
    }

    /** A create failed: the instance (null when none was made yet) is dropped. */
    public void createFailure(BeanO beanO) {
        if (beanO == null) {
            return;
        }
        beanO.removed = true;
        if (beanO.key != null) {
            forget(beanO);
        }
    }

    private void register(BeanO beanO) {
        synchronized (active) {
            active.put(beanO.key, new WeakReference<EJSWrapper>(beanO.wrapper));
        }
    }

    private void forget(BeanO beanO) {
        if (kind == ENTITY) {
            synchronized (active) {
                active.remove(beanO.key);
            }
        } else {
            synchronized (sessions) {
                sessions.remove(beanO.key);
            }
        }
    }

    // ---- entities

    /** The remote object of the entity with this key if a caller still holds it, else null. */
    public EJBObject getBean(Object primaryKey) {
        synchronized (active) {
            WeakReference<EJSWrapper> ref = active.get(primaryKey);
            EJSWrapper wrapper = ref == null ? null : ref.get();
            if (wrapper == null || wrapper.beanO.removed) {
                active.remove(primaryKey);
                return null;
            }
            return (EJBObject) wrapper;
        }
    }

    /** The remote object of the entity with this key, activating an instance for it if needed. */
    public EJBObject activateBean(Object primaryKey) throws RemoteException {
        if (primaryKey == null) {
            throw new NoSuchObjectException("the finder of " + name + " returned no primary key");
        }
        EJBObject known = getBean(primaryKey);
        if (known != null) {
            return known;
        }
        EntityBeanO beanO = (EntityBeanO) takePooled();
        beanO.activate(primaryKey);
        EJSWrapper wrapper = (EJSWrapper) wrap(remoteWrapperClass, beanO);
        beanO.wrapper = wrapper;
        register(beanO);
        return (EJBObject) wrapper;
    }

    /** The remote objects for the primary keys that a multi-row finder returned. */
    public Collection getCMP20Collection(Collection primaryKeys) throws FinderException, RemoteException {
        if (primaryKeys == null) {
            throw new FinderException("the finder of " + name + " returned no collection");
        }
        Collection<EJBObject> result = new ArrayList<EJBObject>();
        for (Object primaryKey : primaryKeys) {
            result.add(activateBean(primaryKey));
        }
        return result;
    }

    public EntityBeanO getFinderEntityBeanO() throws RemoteException {
        return (EntityBeanO) takePooled();
    }

    public EntityBeanO getFindByPrimaryKeyEntityBeanO() throws RemoteException {
        return getFinderEntityBeanO();
    }

    public void releaseFinderEntityBeanO(EntityBeanO beanO) {
        if (beanO != null) {
            returnToPool(beanO);
        }
    }

    public void discardFinderEntityBeanO(EntityBeanO beanO) throws RemoteException {
        beanO.discard();
    }

    // ---- removal and handles

    /** Ends an EJB object: ejbRemove on a stateful or entity instance; a stateless one has none. */
    void removeBean(BeanO beanO) throws RemoteException, RemoveException {
        if (beanO == null) {
            // A stateless object has no instance of its own to remove.
            return;
        }
        if (beanO.removed) {
            throw new NoSuchObjectException("the object has already been removed");
        }
        beanO.lock.lock();
        try {
            if (kind == ENTITY) {
                EntityBeanO entity = (EntityBeanO) beanO;
                entity.load();
                entity.remove();
            } else {
                ((SessionBean) beanO.bean).ejbRemove();
                beanO.removed = true;
            }
            forget(beanO);
        } finally {
            beanO.lock.unlock();
        }
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        if (kind != ENTITY) {
            throw new RemoveException("a session object has no primary key");
        }
        removeBean(((EJSWrapper) activateBean(primaryKey)).beanO);
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    /** The object that a handle names: the stateful session or entity with this key. */
    EJSWrapperBase wrapperFor(Object identity) throws RemoteException {
        if (kind == STATELESS) {
            return (EJSWrapperBase) createWrapperOrFail();
        }
        if (kind == ENTITY) {
            return (EJSWrapperBase) activateBean(identity);
        }
        BeanO beanO;
        synchronized (sessions) {
            beanO = sessions.get(identity);
        }
        if (beanO == null) {
            throw new NoSuchObjectException("session " + identity + " of " + name + " no longer exists");
        }
        return beanO.wrapper;
    }

    private EJBObject createWrapperOrFail() throws RemoteException {
        try {
            return createWrapper(null);
        } catch (CreateException ex) {
            throw new RemoteException("cannot create an object of " + name, ex);
        }
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        if (remoteHome == null) {
            throw new RemoteException(name + " has no remote home");
        }
        return new NamedHomeHandle(name, (EJBHome) remoteHome);
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        Class<?> primaryKeyClass = null;
        if (kind == ENTITY) {
            for (java.lang.reflect.Method finder : getClass().getMethods()) {
                if (finder.getName().equals("findByPrimaryKey") && finder.getParameterTypes().length == 1) {
                    primaryKeyClass = finder.getParameterTypes()[0];
                }
            }
        }
        return new MetaData(getHomeHandle(), viewInterface(remoteHome.getClass(), EJBHome.class),
                viewInterface(remoteWrapperClass, EJBObject.class), primaryKeyClass, kind);
    }

    /** The interface of a wrapper class that extends the given EJB view type. */
    private static Class<?> viewInterface(Class<?> wrapperClass, Class<?> viewType) {
        for (Class<?> type : wrapperClass.getInterfaces()) {
            if (viewType.isAssignableFrom(type)) {
                return type;
            }
        }
        return viewType;
    }

    /** Home handle: keeps the home's name, by which the container finds it in this process. */
    static final class NamedHomeHandle implements HomeHandle, Serializable {
        private static final long serialVersionUID = 1L;

        private final String homeName;
        private transient EJBHome home;

        NamedHomeHandle(String homeName, EJBHome home) {
            this.homeName = homeName;
            this.home = home;
        }

        public EJBHome getEJBHome() throws RemoteException {
            if (home == null) {
                home = (EJBHome) EJSContainer.getDefaultContainer().getHome(homeName).remoteHome;
            }
            return home;
        }
    }

    /** What a client may learn of the bean: its interfaces, key class and kind. */
    static final class MetaData implements EJBMetaData, Serializable {
        private static final long serialVersionUID = 1L;

        private final HomeHandle homeHandle;
        private final Class<?> homeInterface;
        private final Class<?> remoteInterface;
        private final Class<?> primaryKeyClass;
        private final int kind;

        MetaData(HomeHandle homeHandle, Class<?> homeInterface, Class<?> remoteInterface, Class<?> primaryKeyClass,
                int kind) {
            this.homeHandle = homeHandle;
            this.homeInterface = homeInterface;
            this.remoteInterface = remoteInterface;
            this.primaryKeyClass = primaryKeyClass;
            this.kind = kind;
        }

        public EJBHome getEJBHome() {
            try {
                return homeHandle.getEJBHome();
            } catch (RemoteException ex) {
                throw new EJBException(ex);
            }
        }

        public Class getHomeInterfaceClass() {
            return homeInterface;
        }

        public Class getRemoteInterfaceClass() {
            return remoteInterface;
        }

        public Class getPrimaryKeyClass() {
            if (kind != ENTITY) {
                throw new EJBException("a session bean has no primary key class");
            }
            return primaryKeyClass;
        }

        public boolean isSession() {
            return kind != ENTITY;
        }

        public boolean isStatelessSession() {
            return kind == STATELESS;
        }
    }
}
