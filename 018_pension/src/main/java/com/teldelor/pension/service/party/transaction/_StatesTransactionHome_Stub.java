/*
 * A client-side RMI-IIOP stub for the StatesTransactionHome remote home interface: each method
 * either sends a CORBA request to the remote object or, when Util.isLocal reports a colocated
 * object, calls the servant directly. Remote calls build the request with _request, send it with
 * _invoke, read the reply and release it in finally. Application exceptions are decoded by their
 * repository id string into CreateException or RemoveException, and any other id becomes
 * UnexpectedException. Local calls wrap the servant call in _servant_preinvoke and
 * _servant_postinvoke, and copy arguments, results and exceptions through Util.copyObject. The
 * static Class fields are filled lazily by class$ and shared by every method.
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _StatesTransactionHome_Stub extends Stub implements StatesTransactionHome
{

    /**
     * Repository ids this stub reports through _ids(): the specific home interface first, then its
     * EJBHome base.
     */
    private static final String _type_ids[] = {"RMI:com.teldelor.pension.service.party.transaction.StatesTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

    public _StatesTransactionHome_Stub()
    {
    }

    public String[] _ids()
    {
        // Returns a clone so that callers cannot alter the shared static array seen by every stub
        // instance.
        return _type_ids.clone();
    }

    /**
     * Resolves a class by name for the lazy caches at the end of the class; a missing class is
     * rethrown as NoClassDefFoundError carrying only the message, because callers declare no
     * checked exception for it.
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

    public StatesTransaction create()
        throws CreateException, RemoteException
    {
        // Retried on remarshal, or when no local servant is available
        while(true)
        {
            // The remote path is taken whenever the stub is not colocated with its servant; a
            // local object skips this block and goes to the servant call below.
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    // The true flag asks for a reply, so _invoke waits until a result or an
                    // exception arrives.
                    out = _request("create", true);
                    in = (InputStream)_invoke(out);
                    // The reply carries an object reference, which is read and narrowed to
                    // StatesTransaction; the Class cache is filled on first use and reused
                    // afterwards.
                    return (StatesTransaction)in.read_Object((statesTransactionClass != null ? statesTransactionClass : (statesTransactionClass = class$("com.teldelor.pension.service.party.transaction.StatesTransaction"))));
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    // The exception body starts with its repository id string, which decides how
                    // the rest of the stream is read.
                    String s = in.read_string();
                    // create declares only CreateException, so this is the one id decoded into a
                    // typed exception; any other id becomes an UnexpectedException holding just
                    // that id.
                    if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        throw (CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException")));
                    } else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshal)
                {
                    // RemarshalException means the ORB wants the request sent again, possibly to a
                    // new target, so the loop restarts and checks locality again.
                    continue;
                }
                catch(SystemException systemexception)
                {
                    // CORBA system exceptions are translated into RemoteException subclasses,
                    // which keeps to the interface's throws clause.
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    // Releases the reply stream on every exit, whether the stream came from
                    // _invoke or from the application exception.
                    _releaseReply(in);
                }
            }
            // The operation name and the expected interface let the delegate check the servant's
            // type before handing it out.
            ServantObject so = _servant_preinvoke("create", statesTransactionHomeClass != null ? statesTransactionHomeClass : (statesTransactionHomeClass = class$("com.teldelor.pension.service.party.transaction.StatesTransactionHome")));
            if(so == null)
                continue;
            try
            {
                // The returned reference is copied through the ORB, so the caller gets the same
                // by-value behaviour as with a remote call.
                return (StatesTransaction)Util.copyObject(((StatesTransactionHome)so.servant).create(), _orb());
            }
            catch(Throwable thrown)
            {
                // The thrown exception is copied as well, so the caller cannot reach state held by
                // the servant's exception object.
                Throwable throwable = (Throwable)Util.copyObject(thrown, _orb());
                // A declared CreateException passes through unchanged; anything else goes to
                // Util.wrapException, which gives back the client-side exception to throw.
                if(throwable instanceof CreateException)
                {
                    throw (CreateException)throwable;
                } else
                {
                    throw Util.wrapException(throwable);
                }
            }
            finally
            {
                // Pairs with the successful preinvoke, so the servant is released even when the
                // call throws.
                _servant_postinvoke(so);
            }
        }
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    // The getter travels under the IDL accessor name _get_EJBMetaData rather than
                    // under the Java method name.
                    out = _request("_get_EJBMetaData", true);
                    in = (InputStream)_invoke(out);
                    // EJBMetaData is read as a value type, unlike the object reference that create
                    // returns.
                    return (EJBMetaData)in.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData"))));
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    // getEJBMetaData declares no application exceptions, so any id that arrives
                    // here is reported as UnexpectedException.
                    String s = in.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshal)
                {
                    continue;
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            // Preinvoke names EJBHome, the interface that declares this method, rather than the
            // StatesTransactionHome subinterface.
            ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));
            if(so == null)
                continue;
            try
            {
                // The metadata is copied before it is returned, so that the caller and the servant
                // do not share the instance.
                return (EJBMetaData)Util.copyObject(((EJBHome)so.servant).getEJBMetaData(), _orb());
            }
            catch(Throwable thrown)
            {
                Throwable throwable = (Throwable)Util.copyObject(thrown, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    out = _request("_get_homeHandle", true);
                    in = (InputStream)_invoke(out);
                    // HomeHandle is an abstract interface, so the reply may hold either a
                    // reference or a value, and read_abstract_interface accepts both.
                    return (HomeHandle)in.read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = class$("javax.ejb.HomeHandle"))));
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    String s = in.read_string();
                    // No application exception is declared for this getter, so every id becomes
                    // UnexpectedException.
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshal)
                {
                    continue;
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            // As with the metadata getter, the servant is requested as an EJBHome.
            ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));
            if(so == null)
                continue;
            try
            {
                // The handle is copied before it is returned to the caller.
                return (HomeHandle)Util.copyObject(((EJBHome)so.servant).getHomeHandle(), _orb());
            }
            catch(Throwable thrown)
            {
                Throwable throwable = (Throwable)Util.copyObject(thrown, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    // The two remove overloads are told apart on the wire by the argument type
                    // folded into the operation name.
                    out = _request("remove__java_lang_Object", true);
                    // writeAny wraps the key in a CORBA any because its static type is Object,
                    // which leaves its runtime type to be encoded with it.
                    Util.writeAny(out, primaryKey);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    String s = in.read_string();
                    // remove declares RemoveException, so only that id is decoded into a typed
                    // exception.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
                    } else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshal)
                {
                    continue;
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            // The local remove is dispatched through EJBHome, which declares both remove
            // overloads.
            ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));
            if(so == null)
                continue;
            try
            {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's key object.
                Object keyCopy = Util.copyObject(primaryKey, _orb());
                ((EJBHome)so.servant).remove(keyCopy);
                return;
            }
            catch(Throwable thrown)
            {
                Throwable throwable = (Throwable)Util.copyObject(thrown, _orb());
                // A declared RemoveException is rethrown as is; every other throwable is wrapped.
                if(throwable instanceof RemoveException)
                {
                    throw (RemoveException)throwable;
                } else
                {
                    throw Util.wrapException(throwable);
                }
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    // This overload uses the Handle-specific operation name, which keeps it apart
                    // from the primary-key removal.
                    out = _request("remove__javax_ejb_Handle", true);
                    // The handle is written as an abstract object, which leaves the ORB to choose
                    // between reference and value encoding.
                    Util.writeAbstractObject(out, handle);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    String s = in.read_string();
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        // The RemoveException value follows its id in the same stream.
                        throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
                    } else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshal)
                {
                    continue;
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));
            if(so == null)
                continue;
            try
            {
                // The handle is copied before the servant call, for the same isolation as the
                // primary key above.
                Handle handle1 = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome)so.servant).remove(handle1);
                return;
            }
            catch(Throwable thrown)
            {
                Throwable throwable = (Throwable)Util.copyObject(thrown, _orb());
                // The exception handling matches the primary-key overload: RemoveException passes
                // through and anything else is wrapped.
                if(throwable instanceof RemoveException)
                {
                    throw (RemoveException)throwable;
                } else
                {
                    throw Util.wrapException(throwable);
                }
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Unsynchronized lazy caches shared by all instances; if two threads race on first use, each
     * calls Class.forName and both store the same class.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class statesTransactionClass;
    static Class createExceptionClass;
    static Class statesTransactionHomeClass;
}
