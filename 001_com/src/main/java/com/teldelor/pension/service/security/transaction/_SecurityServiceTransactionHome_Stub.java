/*
 * A client-side proxy for a home interface that creates SecurityServiceTransaction objects and
 * offers the standard EJB home operations over RMI-IIOP. On each attempt a method asks
 * Util.isLocal whether the target lives in this process. If it does not, the method marshals a
 * CORBA request and decodes either the reply or the application exception that came back. If it
 * does, the method obtains the servant from the ORB and calls it directly, copying arguments,
 * results and thrown exceptions so the caller still sees pass-by-value behaviour. Class objects
 * needed for unmarshalling are loaded on first use into static fields shared by every instance.
 */
package com.teldelor.pension.service.security.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * As a javax.rmi.CORBA.Stub this is also an ObjectImpl, so the ObjectImpl casts below reach the
 * ORB delegate that carries out requests and servant lookups.
 */
public class _SecurityServiceTransactionHome_Stub extends Stub implements SecurityServiceTransactionHome
{
    /**
     * CORBA repository ids this proxy reports, most-derived interface first; assigned once in the
     * static block at the end of the class.
     */
    private static final String[] typeIds;
    /**
     * This and the Class fields below start null and are filled by the first method that needs
     * them, then never cleared; two threads racing only make loadClass run more than once for the
     * same name.
     */
    static Class classRemoveException;
    static Class classEJBHome;
    static Class classEJBMetaData;
    static Class classHomeHandle;
    static Class classSecurityServiceTransaction;
    static Class classCreateException;
    static Class classSecurityServiceTransactionHome;
    
    /**
     * Returns a copy so that callers cannot overwrite the shared static array.
     */
    public String[] _ids() {
        return _SecurityServiceTransactionHome_Stub.typeIds.clone();
    }
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
     * lookups can sit inside expressions without a try block.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Asks the home for a new SecurityServiceTransaction; only CreateException and RemoteException
     * types can reach the caller.
     */
    public SecurityServiceTransaction create() throws CreateException, RemoteException {
        // Remote calls are retried on remarshal; co-located calls retry until a servant is obtained.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    // Passing true marks the request as expecting a reply, and _invoke blocks
                    // until that reply or an exception arrives.
                    inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("create", true));
                    // read_Object with the expected class narrows the returned object reference to
                    // that interface's proxy type.
                    final Object object = inputStream.read_Object((_SecurityServiceTransactionHome_Stub.classSecurityServiceTransaction == null) ? (_SecurityServiceTransactionHome_Stub.classSecurityServiceTransaction = loadClass("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : _SecurityServiceTransactionHome_Stub.classSecurityServiceTransaction);
                    return (SecurityServiceTransaction)object;
                }
                catch (ApplicationException ex) {
                    // An application exception's stream begins with the repository id of the
                    // thrown Java exception, and that id is read first to choose how to decode the
                    // rest.
                    inputStream = (InputStream)ex.getInputStream();
                    final String id = inputStream.read_string();
                    // CreateException is the only checked exception create declares besides
                    // RemoteException, so it is the only id turned back into its own type.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException)inputStream.read_value((_SecurityServiceTransactionHome_Stub.classCreateException == null) ? (_SecurityServiceTransactionHome_Stub.classCreateException = loadClass("javax.ejb.CreateException")) : _SecurityServiceTransactionHome_Stub.classCreateException);
                    }
                    // Any other id is reported as an UnexpectedException whose message is that id.
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    // A remarshal tells the stub to build and send the request again, so the loop
                    // starts a fresh attempt.
                    continue;
                }
                catch (SystemException ex3) {
                    // Converts the CORBA system exception into a RemoteException subclass so
                    // callers deal only with RMI exception types.
                    throw Util.mapSystemException(ex3);
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(inputStream);
                }
            }
            // Asks for the local servant, giving the most-derived home type, because create is
            // declared on that interface and not on EJBHome.
            final ServantObject object = ((ObjectImpl)this)._servant_preinvoke("create", (_SecurityServiceTransactionHome_Stub.classSecurityServiceTransactionHome == null) ? (_SecurityServiceTransactionHome_Stub.classSecurityServiceTransactionHome = loadClass("com.teldelor.pension.service.security.transaction.SecurityServiceTransactionHome")) : _SecurityServiceTransactionHome_Stub.classSecurityServiceTransactionHome);
            // A null ServantObject means no servant can be used here now; the loop then runs again
            // and re-evaluates Util.isLocal.
            if (object != null) {
                try {
                    // The returned reference is copied through the ORB so the caller gets what a
                    // remote call would have produced.
                    return (SecurityServiceTransaction)Util.copyObject(((SecurityServiceTransactionHome)object.servant).create(), ((ObjectImpl)this)._orb());
                }
                catch (Throwable t) {
                    // The exception is copied too, so the caller cannot reach objects owned by the
                    // servant.
                    final Throwable t2 = (Throwable)Util.copyObject((Object)t, ((ObjectImpl)this)._orb());
                    if (t2 instanceof CreateException) {
                        throw (CreateException)t2;
                    }
                    // Anything other than CreateException becomes the matching client-side
                    // exception, usually a RemoteException.
                    throw Util.wrapException(t2);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(object);
                }
            }
        }
    }
    
    /**
     * Fetches the bean's metadata from the home, following the same remote-or-local retry loop as
     * create.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    // Java-to-IDL maps a getter to an attribute accessor, so the operation name
                    // carries the _get_ prefix.
                    inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_EJBMetaData", true));
                    // EJBMetaData travels as a serialized value, so it is read with read_value
                    // rather than as an object reference.
                    final Object object = inputStream.read_value((_SecurityServiceTransactionHome_Stub.classEJBMetaData == null) ? (_SecurityServiceTransactionHome_Stub.classEJBMetaData = loadClass("javax.ejb.EJBMetaData")) : _SecurityServiceTransactionHome_Stub.classEJBMetaData);
                    return (EJBMetaData)object;
                }
                catch (ApplicationException ex) {
                    inputStream = (InputStream)ex.getInputStream();
                    final String id = inputStream.read_string();
                    // The method declares no checked exception besides RemoteException, so every
                    // application exception id is unexpected here.
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    continue;
                }
                catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(inputStream);
                }
            }
            // getEJBMetaData is inherited from EJBHome, so the servant is requested as that type.
            final ServantObject object2 = ((ObjectImpl)this)._servant_preinvoke("_get_EJBMetaData", (_SecurityServiceTransactionHome_Stub.classEJBHome == null) ? (_SecurityServiceTransactionHome_Stub.classEJBHome = loadClass("javax.ejb.EJBHome")) : _SecurityServiceTransactionHome_Stub.classEJBHome);
            if (object2 != null) {
                try {
                    final Object object3 = ((EJBHome)object2.servant).getEJBMetaData();
                    return (EJBMetaData)Util.copyObject(object3, ((ObjectImpl)this)._orb());
                }
                catch (Throwable t) {
                    final Throwable t2 = (Throwable)Util.copyObject((Object)t, ((ObjectImpl)this)._orb());
                    throw Util.wrapException(t2);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(object2);
                }
            }
        }
    }
    
    /**
     * Returns a handle that can later be used to find this home again.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_homeHandle", true));
                    // HomeHandle is read as an abstract interface, so the reply may carry either
                    // an object reference or a value and this call accepts both.
                    final Object object = inputStream.read_abstract_interface((_SecurityServiceTransactionHome_Stub.classHomeHandle == null) ? (_SecurityServiceTransactionHome_Stub.classHomeHandle = loadClass("javax.ejb.HomeHandle")) : _SecurityServiceTransactionHome_Stub.classHomeHandle);
                    return (HomeHandle)object;
                }
                catch (ApplicationException ex) {
                    inputStream = (InputStream)ex.getInputStream();
                    final String id = inputStream.read_string();
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    continue;
                }
                catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(inputStream);
                }
            }
            final ServantObject object2 = ((ObjectImpl)this)._servant_preinvoke("_get_homeHandle", (_SecurityServiceTransactionHome_Stub.classEJBHome == null) ? (_SecurityServiceTransactionHome_Stub.classEJBHome = loadClass("javax.ejb.EJBHome")) : _SecurityServiceTransactionHome_Stub.classEJBHome);
            if (object2 != null) {
                try {
                    final Object object3 = ((EJBHome)object2.servant).getHomeHandle();
                    return (HomeHandle)Util.copyObject(object3, ((ObjectImpl)this)._orb());
                }
                catch (Throwable t) {
                    final Throwable t2 = (Throwable)Util.copyObject((Object)t, ((ObjectImpl)this)._orb());
                    throw Util.wrapException(t2);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(object2);
                }
            }
        }
    }
    
    /**
     * Removes a bean by its primary key; the overloaded name is mangled with the parameter type so
     * the server can tell it apart from the Handle variant.
     */
    public void remove(final Object o) throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    final OutputStream request = ((ObjectImpl)this)._request("remove__java_lang_Object", true);
                    // The key's static type is Object, so it is written as a CORBA any that
                    // carries its own type information.
                    Util.writeAny(request, o);
                    ((ObjectImpl)this)._invoke(request);
                    // The operation returns void, so nothing is read from the reply on success.
                    return;
                }
                catch (ApplicationException ex) {
                    inputStream = (InputStream)ex.getInputStream();
                    final String id = inputStream.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)inputStream.read_value((_SecurityServiceTransactionHome_Stub.classRemoveException == null) ? (_SecurityServiceTransactionHome_Stub.classRemoveException = loadClass("javax.ejb.RemoveException")) : _SecurityServiceTransactionHome_Stub.classRemoveException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    continue;
                }
                catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("remove__java_lang_Object", (_SecurityServiceTransactionHome_Stub.classEJBHome == null) ? (_SecurityServiceTransactionHome_Stub.classEJBHome = loadClass("javax.ejb.EJBHome")) : _SecurityServiceTransactionHome_Stub.classEJBHome);
            if (servantObject != null) {
                try {
                    // The key is copied before the servant sees it, so the servant cannot change
                    // the caller's object.
                    final Object copyObject = Util.copyObject(o, ((ObjectImpl)this)._orb());
                    ((EJBHome)servantObject.servant).remove(copyObject);
                    return;
                }
                catch (Throwable t) {
                    final Throwable t2 = (Throwable)Util.copyObject((Object)t, ((ObjectImpl)this)._orb());
                    if (t2 instanceof RemoveException) {
                        throw (RemoveException)t2;
                    }
                    throw Util.wrapException(t2);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Removes a bean by its handle, with the same flow and exception mapping as remove(Object).
     */
    public void remove(final Handle handle) throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    final OutputStream request = ((ObjectImpl)this)._request("remove__javax_ejb_Handle", true);
                    // Handle is marshalled as an abstract interface, the counterpart of how
                    // getHomeHandle reads a HomeHandle.
                    Util.writeAbstractObject(request, (Object)handle);
                    ((ObjectImpl)this)._invoke(request);
                    return;
                }
                catch (ApplicationException ex) {
                    inputStream = (InputStream)ex.getInputStream();
                    final String id = inputStream.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)inputStream.read_value((_SecurityServiceTransactionHome_Stub.classRemoveException == null) ? (_SecurityServiceTransactionHome_Stub.classRemoveException = loadClass("javax.ejb.RemoveException")) : _SecurityServiceTransactionHome_Stub.classRemoveException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    continue;
                }
                catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("remove__javax_ejb_Handle", (_SecurityServiceTransactionHome_Stub.classEJBHome == null) ? (_SecurityServiceTransactionHome_Stub.classEJBHome = loadClass("javax.ejb.EJBHome")) : _SecurityServiceTransactionHome_Stub.classEJBHome);
            if (servantObject != null) {
                try {
                    // The handle is copied so that the local servant receives its own instance, as
                    // it would from a remote call.
                    final Handle copyObject = (Handle)Util.copyObject((Object)handle, ((ObjectImpl)this)._orb());
                    ((EJBHome)servantObject.servant).remove(copyObject);
                    return;
                }
                catch (Throwable t) {
                    final Throwable t2 = (Throwable)Util.copyObject((Object)t, ((ObjectImpl)this)._orb());
                    if (t2 instanceof RemoveException) {
                        throw (RemoveException)t2;
                    }
                    throw Util.wrapException(t2);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    static {
        // The SecurityServiceTransactionHome id comes before the inherited EJBHome id, since the
        // list runs from most-derived interface to base.
        typeIds = new String[] { "RMI:com.teldelor.pension.service.security.transaction.SecurityServiceTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
    }
}
