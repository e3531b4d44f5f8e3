/*
 * A client stub for the ProductIdTransaction remote interface over RMI-IIOP. Each method either
 * sends its arguments as a CORBA request and reads the reply, or, when the target lives in this
 * ORB's process, calls the servant directly after copying arguments and results. Every method has
 * the same two branches: a remote branch built on _request, _invoke and _releaseReply, and a local
 * branch wrapped in _servant_preinvoke and _servant_postinvoke. A RemarshalException, or a null
 * servant on the local branch, makes the method call itself again, so the choice between the two
 * branches is made afresh. Besides execute, the stub carries the standard EJBObject operations.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * The request, invoke and servant methods come from Stub's ObjectImpl base and work through a
 * delegate that the ORB attaches when the stub is connected or unmarshalled; the no-argument
 * constructor attaches none.
 */
public class _ProductIdTransaction_Stub extends Stub implements ProductIdTransaction
{
    /**
     * Repository ids this object reports, with the most derived interface first and EJBObject
     * after it.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.ProductIdTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public _ProductIdTransaction_Stub()
    {
    }

    public String[] _ids()
    {
        // Returns a copy so that callers cannot change the shared static array.
        return _type_ids.clone();
    }

    public String execute(CustomerServicePrincipal principal, String firstArg, String secondArg)
        throws AccountException, RemoteException
    {
        // isLocal is true when the reference points to a servant in this ORB's process; that
        // selects the direct call below instead of the wire path.
        if(!Util.isLocal(this))
        {
            // Declared outside the try so the finally block can release whichever reply stream was
            // obtained, including one taken from an ApplicationException.
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                try
                {
                    // The true flag asks for a response; the cast to the CORBA 2.3 stream is
                    // needed for write_value, which marshals the principal and both strings by
                    // value.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("execute", true);
                    _os.write_value(principal, CustomerServicePrincipal.class);
                    _os.write_value(firstArg, String.class);
                    _os.write_value(secondArg, String.class);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The result string is read as a value, so a null sent by the server comes
                    // back as null.
                    return (String)inputstream.read_value(String.class);
                }
                catch(ApplicationException _ax)
                {
                    // The server sends a declared exception as its repository id followed by the
                    // exception value. Only the AccountEx id is unmarshalled as AccountException;
                    // any other id becomes an UnexpectedException that carries the id.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = inputstream.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)inputstream.read_value(AccountException.class);
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
            }
            catch(SystemException _sx)
            {
                // Turns CORBA system exceptions into RemoteException subclasses; for example,
                // OBJECT_NOT_EXIST becomes NoSuchObjectException.
                throw Util.mapSystemException(_sx);
            }
            finally
            {
                // Runs after success, an application exception or a remarshal alike, so the reply
                // buffer goes back to the ORB on every path out of the try.
                _releaseReply(inputstream);
            }
            // the ORB asked for the request to be sent again
            return execute(principal, firstArg, secondArg);
        } else {
            // A null result means the local call cannot go ahead, and the method restarts from the
            // top, where isLocal is asked again.
            ServantObject _so = _servant_preinvoke("execute", ProductIdTransaction.class);
            if(_so == null)
                return execute(principal, firstArg, secondArg);
            try
            {
                // Copies all three arguments in one call, which keeps RMI pass-by-value semantics
                // and preserves sharing across them; if both strings are the same object, the
                // copies are too.
                Object _args[] = Util.copyObjects(new Object[] {
                    principal, firstArg, secondArg
                }, _orb());
                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)_args[0];
                String firstArgCopy = (String)_args[1];
                String secondArgCopy = (String)_args[2];
                // The servant is the implementing object that preinvoke found, so this is a plain
                // Java call with no marshalling.
                return ((ProductIdTransaction)_so.servant).execute(principalCopy, firstArgCopy, secondArgCopy);
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                // The exception is copied as well, so the caller never holds the servant's own
                // instance. AccountException is rethrown unchanged, and anything else goes through
                // wrapException to become the exception a remote caller would have seen.
                _exception = (Throwable)Util.copyObject(_exception, _orb());
                if(_exception instanceof AccountException)
                    throw (AccountException)_exception;
                throw Util.wrapException(_exception);
            }
            finally
            {
                // Always paired with the preinvoke above, so the servant is released even when it
                // threw.
                _servant_postinvoke(_so);
            }
        }
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream inputstream = null;
            try
            {
                try
                {
                    // The operation name reads the EJBHome attribute and takes no arguments;
                    // read_Object returns a reference typed for EJBHome.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome", true);
                    inputstream = _invoke(_os);
                    return (EJBHome)inputstream.read_Object(EJBHome.class);
                }
                catch(ApplicationException _ax)
                {
                    inputstream = _ax.getInputStream();
                    String _id = inputstream.read_string();
                    // No application exceptions are declared here, so every repository id ends as
                    // UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
            }
            catch(SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return getEJBHome();
        } else {
            ServantObject _so = _servant_preinvoke("_get_EJBHome", EJBObject.class);
            if(_so == null)
                return getEJBHome();
            try
            {
                EJBHome ejbhome = ((EJBObject)_so.servant).getEJBHome();
                // The home is passed through copyObject so the local caller gets the same kind of
                // reference a remote call would return.
                Object obj = Util.copyObject(ejbhome, _orb());
                return (EJBHome)obj;
            }
            catch(Throwable _ex)
            {
                Throwable throwable = _ex;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_handle", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // A Handle is an abstract interface that can arrive either as an object
                    // reference or as a value, and read_abstract_interface accepts both.
                    return (Handle)inputstream.read_abstract_interface(Handle.class);
                }
                catch(ApplicationException _ax)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = inputstream.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
            }
            catch(SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return getHandle();
        } else {
            ServantObject _so = _servant_preinvoke("_get_handle", EJBObject.class);
            if(_so == null)
                return getHandle();
            try
            {
                Handle handle = ((EJBObject)_so.servant).getHandle();
                handle = (Handle)Util.copyObject(handle, _orb());
                return handle;
            }
            catch(Throwable _ex)
            {
                Throwable throwable = _ex;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream inputstream = null;
            try
            {
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
                    inputstream = _invoke(_os);
                    // The primary key is typed only as Object, so it travels as a CORBA any that
                    // carries its own type code.
                    return Util.readAny(inputstream);
                }
                catch(ApplicationException _ax)
                {
                    inputstream = _ax.getInputStream();
                    String _id = inputstream.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
            }
            catch(SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return getPrimaryKey();
        } else {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", EJBObject.class);
            if(_so == null)
                return getPrimaryKey();
            try
            {
                Object obj = ((EJBObject)_so.servant).getPrimaryKey();
                // Copied so the caller cannot change the key object the servant holds.
                return Util.copyObject(obj, _orb());
            }
            catch(Throwable _ex)
            {
                Throwable throwable = _ex;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream inputstream = null;
            try
            {
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
                    // Writes the argument as an object reference, so the server compares
                    // references rather than copied state.
                    Util.writeRemoteObject(_os, ejbobject);
                    inputstream = _invoke(_os);
                    return inputstream.read_boolean();
                }
                catch(ApplicationException _ax)
                {
                    inputstream = _ax.getInputStream();
                    String _id = inputstream.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
            }
            catch(SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return isIdentical(ejbobject);
        }
        else
        {
            ServantObject _so = _servant_preinvoke("isIdentical", EJBObject.class);
            if(_so == null)
                return isIdentical(ejbobject);
            try
            {
                // The argument is passed through copyObject like every other argument before the
                // servant sees it.
                Object _arg0 = Util.copyObject(ejbobject, _orb());
                return ((EJBObject)_so.servant).isIdentical((EJBObject)_arg0);
            }
            catch(Throwable _ex)
            {
                Throwable throwable = _ex;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("remove", true);
                    // The call returns nothing, so only a normal completion of _invoke is needed.
                    _invoke(_os);
                    return;
                }
                catch(ApplicationException _ax)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = inputstream.read_string();
                    // Only the RemoveEx id maps to RemoveException; any other declared exception
                    // becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value(RemoveException.class);
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx) { }
            }
            catch(SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            // Reached only after a RemarshalException, which resends the whole request.
            remove();
        } else
        {
            ServantObject _so = _servant_preinvoke("remove", EJBObject.class);
            if(_so == null)
            {
                // The return keeps the method from continuing into the try with a null servant
                // after the retry has finished.
                remove();
                return;
            }
            try
            {
                ((EJBObject)_so.servant).remove();
            }
            catch(Throwable _ex)
            {
                Throwable throwable = _ex;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                // RemoveException passes through as declared, and anything else is wrapped into
                // the remote-style exception.
                if(throwable instanceof RemoveException)
                    throw (RemoveException)throwable;
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }
}
