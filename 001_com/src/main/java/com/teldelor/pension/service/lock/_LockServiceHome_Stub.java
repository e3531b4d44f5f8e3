/*
 * Client-side RMI-IIOP proxy for the lock service home, implementing the home interface so callers
 * can create LockService references, fetch EJB metadata and the home handle, and remove beans by
 * key or by handle. Every method runs the same loop: when the target lives in this process it
 * calls the servant directly between _servant_preinvoke and _servant_postinvoke, copying
 * arguments, results and exceptions through the ORB; otherwise it marshals a request with
 * _request, sends it with _invoke and unmarshals the reply. Application exceptions in a reply are
 * matched by repository id, RemarshalException restarts the loop, and CORBA system exceptions are
 * mapped to Java exceptions. Class objects needed for unmarshalling are loaded lazily into static
 * fields and reused.
 */
package com.teldelor.pension.service.lock;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _LockServiceHome_Stub extends javax.rmi.CORBA.Stub  implements com.teldelor.pension.service.lock.LockServiceHome
{

    /**
     * Repository ids of the interfaces this stub implements, most derived first; the ORB uses them
     * when narrowing and type-checking this reference.
     */
    private static final String[] typeIds = new String[] {
        "RMI:com.teldelor.pension.service.lock.LockServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns a clone so a caller changing the returned array cannot alter the static list shared
     * by every instance.
     */
    public String[] _ids()
    {
        return typeIds.clone();
    }

    // Class references, loaded on first use
    static Class removeExceptionClass;
    /**
     * Each of these fields starts null and is filled on first use by an inline "field != null ?
     * field : (field = classForName(...))" expression, so a class is loaded only when a call first
     * needs it.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class lockServiceClass;
    static Class createExceptionClass;
    static Class lockServiceHomeClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the inline
     * lookups in the stub methods need no try block; a missing class surfaces at the first call
     * that needs it.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }

        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The local branch returns an ORB copy of the servant's result, while the remote branch reads
     * an object reference from the reply. CreateException is the only application exception passed
     * through; any other id from the server becomes UnexpectedException.
     */
    public com.teldelor.pension.service.lock.LockService create() throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // The loop repeats only when no local servant is obtained or the ORB raises
        // RemarshalException; every other path returns or throws.
        while (true) {
            InputStream inputStream = null;

            // True when the target lives in this ORB, so the call can skip marshalling.
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                    "create",
                    lockServiceHomeClass != null ? lockServiceHomeClass : (lockServiceHomeClass = _LockServiceHome_Stub.classForName("com.teldelor.pension.service.lock.LockServiceHome")) );
                // A null servant means the local call cannot go ahead; the loop starts over and
                // checks isLocal again.
                if( servant == null )
                    continue;
                try {
                    com.teldelor.pension.service.lock.LockServiceHome servantDelegate = (com.teldelor.pension.service.lock.LockServiceHome)servant.servant;
                    // Copying the result through the ORB keeps remote pass-by-value semantics, so
                    // the caller never shares the servant's object.
                    return (com.teldelor.pension.service.lock.LockService)Util.copyObject(servantDelegate.create(), _orb());
                } catch( Throwable ex ) {
                    // The exception is copied too; a CreateException copy is rethrown as declared,
                    // and anything else goes through Util.wrapException, which turns it into the
                    // matching client-side exception.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if( exCopy instanceof javax.ejb.CreateException )
                        throw (javax.ejb.CreateException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // Runs on return and on throw alike, so the ORB can release what
                    // _servant_preinvoke set up.
                    _servant_postinvoke(servant);
                }
            }
            try
            {
                // The second argument asks for a reply, so _invoke waits for the server's answer.
                org.omg.CORBA.portable.OutputStream outputStream = _request("create", true);
                try
                {
                    inputStream = (InputStream)_invoke(outputStream);
                    return (com.teldelor.pension.service.lock.LockService) inputStream.read_Object(lockServiceClass != null ? lockServiceClass : (lockServiceClass = _LockServiceHome_Stub.classForName("com.teldelor.pension.service.lock.LockService")));
                }

                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    // On an application exception the reply stream starts with the repository id
                    // of the thrown exception; it is read first to decide how to decode the rest.
                    inputStream = (InputStream) ex.getInputStream();
                    String id = inputStream.read_string();
                    // For example, an id equal to the CreateException one reads the rest of the
                    // stream as a CreateException value and throws it; any other id ends in
                    // UnexpectedException carrying that id.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)inputStream.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = _LockServiceHome_Stub.classForName("javax.ejb.CreateException"))));
                    else throw new UnexpectedException(id);
                }

                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    // retry the request
                }

                finally
                {
                    // Runs after each attempt, whether it returned, threw or is about to retry
                    // after a RemarshalException.
                    _releaseReply(inputStream);
                }
            }
            catch (SystemException ex)
            {
                // ORB-level failures are turned into Java exceptions such as RemoteException;
                // unlike RemarshalException, a SystemException is not retried.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Fetches the bean's EJBMetaData through the IDL attribute accessor "_get_EJBMetaData"; no
     * application exceptions are declared, so every server-side exception id becomes
     * UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        while (true) {
            InputStream inputStream = null;

            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                    "_get_EJBMetaData",
                    ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _LockServiceHome_Stub.classForName("javax.ejb.EJBHome")) );
                if( servant == null )
                    continue;
                try {
                    // Local dispatch goes through EJBHome because the method is declared there,
                    // matching the EJBHome class passed to _servant_preinvoke.
                    javax.ejb.EJBHome servantDelegate = (javax.ejb.EJBHome)servant.servant;
                    return (javax.ejb.EJBMetaData)Util.copyObject(servantDelegate.getEJBMetaData(), _orb());
                } catch( Throwable ex ) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("_get_EJBMetaData", true);
                try
                {
                    inputStream = (InputStream)_invoke(outputStream);
                    // EJBMetaData travels as a value type, so it is read with read_value rather
                    // than as an object reference.
                    return (javax.ejb.EJBMetaData) inputStream.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = _LockServiceHome_Stub.classForName("javax.ejb.EJBMetaData")));
                }

                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    inputStream = (InputStream) ex.getInputStream();
                    String id = inputStream.read_string();
                    throw new UnexpectedException(id);
                }

                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    // retry the request
                }

                finally
                {
                    _releaseReply(inputStream);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns the home handle via the "_get_homeHandle" accessor, with the same local and remote
     * paths and exception handling as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        while (true) {
            InputStream inputStream = null;

            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                    "_get_homeHandle",
                    ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _LockServiceHome_Stub.classForName("javax.ejb.EJBHome")) );
                if( servant == null )
                    continue;
                try {
                    javax.ejb.EJBHome servantDelegate = (javax.ejb.EJBHome)servant.servant;
                    return (javax.ejb.HomeHandle)Util.copyObject(servantDelegate.getHomeHandle(), _orb());
                } catch( Throwable ex ) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("_get_homeHandle", true);
                try
                {
                    inputStream = (InputStream)_invoke(outputStream);
                    // HomeHandle is an abstract interface, which may arrive as either a reference
                    // or a value, so it is read with read_abstract_interface.
                    return (javax.ejb.HomeHandle) inputStream.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = _LockServiceHome_Stub.classForName("javax.ejb.HomeHandle")));
                }

                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    inputStream = (InputStream) ex.getInputStream();
                    String id = inputStream.read_string();
                    throw new UnexpectedException(id);
                }

                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    // retry the request
                }

                finally
                {
                    _releaseReply(inputStream);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Removes a bean by primary key. The two remove overloads are told apart on the wire by their
     * operation names, remove__java_lang_Object here and remove__javax_ejb_Handle for the handle
     * variant.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while (true) {
            InputStream inputStream = null;

            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                    "remove__java_lang_Object",
                    ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _LockServiceHome_Stub.classForName("javax.ejb.EJBHome")) );
                if( servant == null )
                    continue;
                try {
                    javax.ejb.EJBHome servantDelegate = (javax.ejb.EJBHome)servant.servant;
                    // The key is copied before the servant sees it, so a servant changing it
                    // cannot affect the caller's object.
                    Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                    servantDelegate.remove(primaryKeyCopy);
                    return;
                } catch( Throwable ex ) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if( exCopy instanceof javax.ejb.RemoveException )
                        throw (javax.ejb.RemoveException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("remove__java_lang_Object", true);
                try
                {
                    // The key is declared as Object, so it is written as a CORBA any that carries
                    // its own type information.
                    Util.writeAny(outputStream,primaryKey);
                    // The operation returns nothing, so the reply is not read and inputStream
                    // stays null unless an application exception arrives.
                    _invoke(outputStream);
                    return;
                }

                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    inputStream = (InputStream) ex.getInputStream();
                    String id = inputStream.read_string();
                    // RemoveException is the only declared application exception; its value is
                    // decoded from the stream, and other ids raise UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException)inputStream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _LockServiceHome_Stub.classForName("javax.ejb.RemoveException"))));
                    else throw new UnexpectedException(id);
                }

                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    // retry the request
                }

                finally
                {
                    _releaseReply(inputStream);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Removes the bean identified by an EJB handle, with the same local and remote paths and
     * exception handling as the key-based overload.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while (true) {
            InputStream inputStream = null;

            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                    "remove__javax_ejb_Handle",
                    ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _LockServiceHome_Stub.classForName("javax.ejb.EJBHome")) );
                if( servant == null )
                    continue;
                try {
                    javax.ejb.EJBHome servantDelegate = (javax.ejb.EJBHome)servant.servant;
                    javax.ejb.Handle handleCopy = (javax.ejb.Handle)Util.copyObject(handle, _orb());
                    servantDelegate.remove(handleCopy);
                    return;
                } catch( Throwable ex ) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if( exCopy instanceof javax.ejb.RemoveException )
                        throw (javax.ejb.RemoveException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("remove__javax_ejb_Handle", true);
                try
                {
                    // The handle is written as an abstract object, letting the ORB send it as a
                    // reference or a value depending on what the handle is.
                    Util.writeAbstractObject(outputStream,handle);
                    _invoke(outputStream);
                    return;
                }

                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    inputStream = (InputStream) ex.getInputStream();
                    String id = inputStream.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException)inputStream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _LockServiceHome_Stub.classForName("javax.ejb.RemoveException"))));
                    else throw new UnexpectedException(id);
                }

                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    // retry the request
                }

                finally
                {
                    _releaseReply(inputStream);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
    }
}
