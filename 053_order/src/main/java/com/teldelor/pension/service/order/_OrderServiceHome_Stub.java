/*
 * Acts as the client-side proxy for the order service home, sending each home operation either as
 * an IIOP request through the ORB or, when the target lives in the same ORB, as a direct call on
 * the servant. Every method runs the same loop. When Util.isLocal is false, it marshals the
 * arguments, invokes the request, and unmarshals either the reply or a declared exception.
 * Otherwise it gets the servant with _servant_preinvoke, copies arguments, results and exceptions
 * through Util.copyObject so callers keep by-value semantics, and releases the servant in
 * _servant_postinvoke. A RemarshalException or a null servant restarts the loop, which checks
 * locality again before retrying.
 */
package com.teldelor.pension.service.order;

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
 * Every method goes through the delegate held by Stub (isLocal, _request, _servant_preinvoke), so
 * the stub must be connected to an ORB before use.
 */
public class _OrderServiceHome_Stub extends Stub implements OrderServiceHome
{
    /**
     * Repository ids reported for this reference, most-derived interface first and then the
     * EJBHome base, so the reference can be matched against either interface.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.order.OrderServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids()
    {
        // A copy is returned so a caller that changes the array cannot alter the shared static
        // ids.
        return _type_ids.clone();
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        // The loop ends only by return or throw; continue covers both a remarshal request and a
        // local servant that could not be obtained.
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    // The true flag asks for a reply; the name is the IDL attribute accessor form
                    // of getEJBMetaData, which the server dispatches on.
                    OutputStream out = _request("_get_EJBMetaData", true);
                    in = (InputStream)_invoke(out);
                    // The metadata travels as a serializable value, so it is read with read_value
                    // for that class.
                    return (EJBMetaData)in.read_value(EJBMetaData.class);
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    // The reply for a user exception starts with its repository id; this operation
                    // declares no exception besides RemoteException, so any id is reported as an
                    // UnexpectedException carrying that id.
                    String exceptionId = in.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request must be sent again
                    continue;
                }
                catch(SystemException systemexception)
                {
                    // The CORBA system exception is turned into a RemoteException subclass and
                    // thrown, so callers only deal with RemoteException.
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    // Releases the reply stream on every exit path, including the early return and
                    // each thrown exception.
                    _releaseReply(in);
                }
            }
            // A null result means the servant cannot be used in-process right now; the loop then
            // starts over, and the isLocal check may send the call remotely instead.
            ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", EJBHome.class);
            if(servantobject == null)
                continue;
            try
            {
                // The result is copied so the caller does not share the object with the servant,
                // just as it would not over the wire.
                return (EJBMetaData)Util.copyObject(((EJBHome)servantobject.servant).getEJBMetaData(), _orb());
            }
            catch(Throwable ex)
            {
                Throwable copy = (Throwable)Util.copyObject(ex, _orb());
                // Exceptions are copied first so the servant's instance is not exposed, then
                // mapped to the client-side form that the remote path would produce.
                throw Util.wrapException(copy);
            }
            finally
            {
                // Must run for every servant that preinvoke returned, including when the call
                // throws, which is why it sits in finally.
                _servant_postinvoke(servantobject);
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
                try
                {
                    OutputStream out = _request("_get_homeHandle", true);
                    in = (InputStream)_invoke(out);
                    // The home handle is an abstract interface, so it may arrive as either an
                    // object reference or a value; read_abstract_interface accepts both.
                    return (HomeHandle)in.read_abstract_interface(HomeHandle.class);
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    String exceptionId = in.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request must be sent again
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
            // The servant is looked up as EJBHome because getHomeHandle is declared there and not
            // on the order home.
            ServantObject servantobject = _servant_preinvoke("_get_homeHandle", EJBHome.class);
            if(servantobject == null)
                continue;
            try
            {
                return (HomeHandle)Util.copyObject(((EJBHome)servantobject.servant).getHomeHandle(), _orb());
            }
            catch(Throwable ex)
            {
                Throwable copy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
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
                try
                {
                    OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // The handle is written as an abstract object, the same form in which
                    // getHomeHandle reads handles back.
                    Util.writeAbstractObject(out, handle);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    String exceptionId = in.read_string();
                    // For example, a reply whose id is IDL:javax/ejb/RemoveEx:1.0, the IDL name
                    // for RemoveException, is unmarshalled and thrown as a RemoveException; any
                    // other id becomes UnexpectedException.
                    if(exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)in.read_value(RemoveException.class);
                    else
                        throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request must be sent again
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
            ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", EJBHome.class);
            if(servantobject == null)
                continue;
            try
            {
                // The handle is copied before the servant sees it, so any change the servant makes
                // does not reach the caller's object.
                Handle handleCopy = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome)servantobject.servant).remove(handleCopy);
                return;
            }
            catch(Throwable ex)
            {
                Throwable copy = (Throwable)Util.copyObject(ex, _orb());
                // RemoveException is a declared checked exception, so its copy is rethrown
                // unchanged; anything else goes through wrapException.
                if(copy instanceof RemoveException)
                    throw (RemoveException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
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
                try
                {
                    // The parameter type in the operation name keeps this overload apart from
                    // remove(Handle), which is sent as remove__javax_ejb_Handle.
                    OutputStream out = _request("remove__java_lang_Object", true);
                    // The key has no fixed type, so it is sent as a CORBA any, which carries its
                    // own type code for the server to decode.
                    Util.writeAny(out, primaryKey);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    String exceptionId = in.read_string();
                    if(exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)in.read_value(RemoveException.class);
                    else
                        throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request must be sent again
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
            ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", EJBHome.class);
            if(servantobject == null)
                continue;
            try
            {
                // The key is copied for the same reason as the handle in the other overload: the
                // servant must not see the caller's own instance.
                Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                ((EJBHome)servantobject.servant).remove(primaryKeyCopy);
                return;
            }
            catch(Throwable ex)
            {
                Throwable copy = (Throwable)Util.copyObject(ex, _orb());
                if(copy instanceof RemoveException)
                    throw (RemoveException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public OrderServiceRemote create()
        throws CreateException, RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    OutputStream out = _request("create", true);
                    in = (InputStream)_invoke(out);
                    // Passing the class lets the ORB return a stub that already implements
                    // OrderServiceRemote, so the cast needs no separate narrow.
                    return (OrderServiceRemote)in.read_Object(OrderServiceRemote.class);
                }
                catch(ApplicationException applicationexception)
                {
                    in = (InputStream)applicationexception.getInputStream();
                    String exceptionId = in.read_string();
                    // Only CreateException is declared here; its id is checked and the exception
                    // is read back, and any other id becomes UnexpectedException.
                    if(exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)in.read_value(CreateException.class);
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request must be sent again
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
            // Unlike the operations inherited from EJBHome, create is looked up against
            // OrderServiceHome, which declares it.
            ServantObject servantobject = _servant_preinvoke("create", OrderServiceHome.class);
            if(servantobject == null)
                continue;
            try
            {
                // The new bean reference is passed through copyObject like every other local
                // result, keeping the in-process call equivalent to the remote one.
                return (OrderServiceRemote)Util.copyObject(((OrderServiceHome)servantobject.servant).create(), _orb());
            }
            catch(Throwable ex)
            {
                Throwable copy = (Throwable)Util.copyObject(ex, _orb());
                // A CreateException from the servant reaches the caller unchanged; other failures,
                // including runtime exceptions, are wrapped by wrapException.
                if(copy instanceof CreateException)
                    throw (CreateException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }
}
