/*
 * Acts as the client-side RMI-IIOP proxy for the ClientEntityTransactionHome remote home, carrying
 * out its create call and the four EJBHome operations it inherits. Each method first asks whether
 * the target object is in the same ORB process. If it is not, the method marshals a named request,
 * invokes it, and unmarshals either the reply or the application exception it carries. If it is,
 * the method calls the servant directly and copies arguments, results and exceptions through the
 * ORB, so callers still get pass-by-value behavior. Class objects needed for unmarshalling are
 * resolved lazily by name and cached in static fields that all methods share.
 */
package com.teldelor.pension.service.party.transaction;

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
 * Inherits from Stub the request, invoke, reply-release and servant pre/post-invoke helpers that
 * every method below relies on.
 */
public class _ClientEntityTransactionHome_Stub
   extends Stub
   implements ClientEntityTransactionHome
{

    /**
     * Repository ids that this reference supports, most-derived interface first; the ORB compares
     * against them when the reference is narrowed to a type.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.party.transaction.ClientEntityTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns a clone so that no caller can alter the shared static array that every instance
     * reports.
     */
    public String[] _ids()
    {
        return _type_ids.clone();
    }


    /**
     * Resolves a class by name to fill the static caches below; a missing class becomes a
     * NoClassDefFoundError with the same message, so callers need no checked-exception handling.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }


    /**
     * Creates a new transaction bean through the home; the remote path reads the reply as an
     * object reference, and the local path returns an ORB copy of what the servant produced.
     */
    public ClientEntityTransaction create()
        throws CreateException, RemoteException
    {
        // retried after a remarshal request or while no local servant is available
        while(true)
        {
            // Checked again on each pass of the loop, so a retried call can take the other path.
            if(!Util.isLocal(this))
            {
                // Declared outside the try so the finally block can release whichever reply stream
                // was read, including one taken from an ApplicationException; it stays null if
                // _invoke fails.
                InputStream _IS = null;
                try
                {
                    // The flag true asks for a reply, and the operation name must match the one
                    // the server dispatches on.
                    OutputStream _OS = _request("create", true);
                    _IS = (InputStream)_invoke(_OS);
                    // The ternary fills the static cache on first use; two threads arriving
                    // together may both resolve the class, which only repeats the same lookup.
                    ClientEntityTransaction transaction = (ClientEntityTransaction)_IS.read_Object(class$com$teldelor$pension$service$party$transaction$ClientEntityTransaction != null ? class$com$teldelor$pension$service$party$transaction$ClientEntityTransaction : (class$com$teldelor$pension$service$party$transaction$ClientEntityTransaction = class$("com.teldelor.pension.service.party.transaction.ClientEntityTransaction")));
                    return transaction;
                }
                catch(ApplicationException _ex)
                {
                    // A declared exception arrives as a repository id string followed by the
                    // exception value, so the id has to be read first to choose the type to
                    // unmarshal.
                    _IS = (InputStream)_ex.getInputStream();
                    String _id = _IS.read_string();
                    // CreateException is the only exception create declares; any other id becomes
                    // an UnexpectedException that names that id.
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        throw (CreateException)_IS.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
                catch(SystemException _ex)
                {
                    // Turns CORBA system exceptions into the matching RemoteException subclasses,
                    // for example a missing object into NoSuchObjectException.
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    // Runs on success, on failure and on remarshal alike, so each reply stream is
                    // handed back before the next attempt; null is passed when no reply was read.
                    _releaseReply(_IS);
                }
            } else
            {
                // Asks the ORB for the collocated servant, naming the operation and the interface
                // it must implement; a null result means no local servant can be used right now.
                ServantObject _so = _servant_preinvoke("create", class$com$teldelor$pension$service$party$transaction$ClientEntityTransactionHome != null ? class$com$teldelor$pension$service$party$transaction$ClientEntityTransactionHome : (class$com$teldelor$pension$service$party$transaction$ClientEntityTransactionHome = class$("com.teldelor.pension.service.party.transaction.ClientEntityTransactionHome")));
                if(_so == null)
                    continue;
                try
                {
                    // The cast depends on the servant implementing the interface named in the
                    // preinvoke call.
                    ClientEntityTransactionHome _localServant = (ClientEntityTransactionHome)_so.servant;
                    ClientEntityTransaction transaction = _localServant.create();
                    // Copying the result keeps remote semantics, so the caller does not share the
                    // object that the servant returned.
                    ClientEntityTransaction transactionCopy = (ClientEntityTransaction)Util.copyObject(transaction, _orb());
                    return transactionCopy;
                }
                catch(Throwable _ex)
                {
                    // The exception is copied as well; a declared CreateException is rethrown as
                    // is, and anything else becomes whatever client-side exception
                    // Util.wrapException chooses.
                    Throwable _ex1 = (Throwable)Util.copyObject(_ex, _orb());
                    if(_ex1 instanceof CreateException)
                    {
                        throw (CreateException)_ex1;
                    }
                    throw Util.wrapException(_ex1);
                }
                finally
                {
                    // Must follow every preinvoke that returned a servant, even when the servant
                    // throws, to end the local dispatch.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads the bean's metadata; the name _get_EJBMetaData marks this as a property read, and the
     * result is unmarshalled as a value type rather than a reference.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        // retried after a remarshal request or while no local servant is available
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _IS = null;
                try
                {
                    OutputStream _OS = _request("_get_EJBMetaData", true);
                    _IS = (InputStream)_invoke(_OS);
                    EJBMetaData metaData = (EJBMetaData)_IS.read_value(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
                    return metaData;
                }
                catch(ApplicationException _ex)
                {
                    _IS = (InputStream)_ex.getInputStream();
                    // No application exception is declared for this operation, so any reply that
                    // carries one is reported as an UnexpectedException with its id.
                    String _id = _IS.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_IS);
                }
            } else
            {
                // The local path names EJBHome, the interface that declares this operation,
                // instead of the bean's own home interface.
                ServantObject _so = _servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                if(_so == null)
                    continue;
                try
                {
                    EJBHome _localServant = (EJBHome)_so.servant;
                    EJBMetaData metaData = _localServant.getEJBMetaData();
                    EJBMetaData metaDataCopy = (EJBMetaData)Util.copyObject(metaData, _orb());
                    return metaDataCopy;
                }
                catch(Throwable _ex)
                {
                    Throwable _ex1 = (Throwable)Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_ex1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns a handle to the home; it is read as an abstract interface because a HomeHandle may
     * arrive either as a reference or as a value.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        // retried after a remarshal request or while no local servant is available
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _IS = null;
                try
                {
                    OutputStream _OS = _request("_get_homeHandle", true);
                    _IS = (InputStream)_invoke(_OS);
                    HomeHandle homeHandle = (HomeHandle)_IS.read_abstract_interface(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")));
                    return homeHandle;
                }
                catch(ApplicationException _ex)
                {
                    _IS = (InputStream)_ex.getInputStream();
                    String _id = _IS.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_IS);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                if(_so == null)
                    continue;
                try
                {
                    EJBHome _localServant = (EJBHome)_so.servant;
                    HomeHandle homeHandle = _localServant.getHomeHandle();
                    HomeHandle homeHandleCopy = (HomeHandle)Util.copyObject(homeHandle, _orb());
                    return homeHandleCopy;
                }
                catch(Throwable _ex)
                {
                    Throwable _ex1 = (Throwable)Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_ex1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes an entity by its primary key; the key is written with writeAny because its static
     * type is Object, and the operation name encodes the parameter type to tell it apart from the
     * Handle overload.
     */
    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        // retried after a remarshal request or while no local servant is available
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _IS = null;
                try
                {
                    OutputStream _OS = _request("remove__java_lang_Object", true);
                    Util.writeAny(_OS, obj);
                    // The reply has no body, so _IS remains null on success and the finally block
                    // passes null.
                    _invoke(_OS);
                    return;
                }
                catch(ApplicationException _ex)
                {
                    _IS = (InputStream)_ex.getInputStream();
                    String _id = _IS.read_string();
                    // As with create, only the declared RemoveException is unmarshalled; any other
                    // id becomes an UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (RemoveException)_IS.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_IS);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                if(_so == null)
                    continue;
                try
                {
                    EJBHome _localServant = (EJBHome)_so.servant;
                    // The key is copied before the local call so the servant works on its own
                    // copy, as it would across the wire.
                    Object objCopy = Util.copyObject(obj, _orb());
                    _localServant.remove(objCopy);
                    return;
                }
                catch(Throwable _ex)
                {
                    Throwable _ex1 = (Throwable)Util.copyObject(_ex, _orb());
                    if(_ex1 instanceof RemoveException)
                    {
                        throw (RemoveException)_ex1;
                    }
                    throw Util.wrapException(_ex1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes the entity a handle refers to; the handle is written as an abstract object, the same
     * form in which getHomeHandle reads handles.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        // retried after a remarshal request or while no local servant is available
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _IS = null;
                try
                {
                    OutputStream _OS = _request("remove__javax_ejb_Handle", true);
                    Util.writeAbstractObject(_OS, handle);
                    _invoke(_OS);
                    return;
                }
                catch(ApplicationException _ex)
                {
                    _IS = (InputStream)_ex.getInputStream();
                    String _id = _IS.read_string();
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (RemoveException)_IS.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_IS);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                if(_so == null)
                    continue;
                try
                {
                    EJBHome _localServant = (EJBHome)_so.servant;
                    // Copied for the same reason as the primary key in the other remove overload.
                    Handle handleCopy = (Handle)Util.copyObject(handle, _orb());
                    _localServant.remove(handleCopy);
                    return;
                }
                catch(Throwable _ex)
                {
                    Throwable _ex1 = (Throwable)Util.copyObject(_ex, _orb());
                    if(_ex1 instanceof RemoveException)
                    {
                        throw (RemoveException)_ex1;
                    }
                    throw Util.wrapException(_ex1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Lazily filled class caches shared by every stub instance; each stays null until the first
     * call that needs that class.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$com$teldelor$pension$service$party$transaction$ClientEntityTransaction;
    static Class class$javax$ejb$CreateException;
    static Class class$com$teldelor$pension$service$party$transaction$ClientEntityTransactionHome;

}
