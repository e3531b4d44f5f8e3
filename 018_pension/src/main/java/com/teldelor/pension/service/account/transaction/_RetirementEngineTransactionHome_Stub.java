/*
 * Client-side proxy for the remote home of the retirement engine transaction bean, routing each
 * home call either over IIOP or straight to a servant in the same virtual machine. Every method
 * runs the same loop: when Util.isLocal reports a remote object it marshals a named request,
 * invokes it and unmarshals the reply or a declared exception; otherwise it asks for the
 * in-process servant, copies arguments and results through Util.copyObject and calls the servant
 * directly. A RemarshalException or a null servant sends the loop round again. The static Class
 * fields are lazy caches shared by all instances, filled through loadClass the first time a type
 * is needed.
 */
package com.teldelor.pension.service.account.transaction;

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
 * Extends the CORBA Stub so that _request, _invoke, _releaseReply and the servant pre- and
 * post-invoke hooks used below all go through the ORB delegate attached to this object.
 */
public class _RetirementEngineTransactionHome_Stub
    extends Stub
    implements com.teldelor.pension.service.account.transaction.RetirementEngineTransactionHome
{

    /**
     * Repository ids this stub reports, the most-derived interface first and then EJBHome.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.RetirementEngineTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids()
    {
        // A clone is returned so that a caller cannot overwrite the shared static array.
        return _type_ids.clone();
    }

    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException _ex)
        {
            // ClassNotFoundException becomes the unchecked NoClassDefFoundError with the same
            // message, so the marshalling methods need not declare a checked exception for a
            // missing type.
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    /**
     * The stub has no delegate until the ORB connects it, and every call below depends on that
     * delegate.
     */
    public _RetirementEngineTransactionHome_Stub()
    {
    }

    /**
     * Returns a reference to a new bean object; a remote CreateException is rebuilt from the reply
     * and thrown as itself.
     */
    public RetirementEngineTransaction create()
        throws CreateException, RemoteException
    {
        do
        {
            // The remote branch always returns, throws or restarts the loop, so the servant code
            // after it runs only for a local object.
            if(!Util.isLocal(this))
                try
                {
                    // _in stays null until a reply or exception stream is obtained, and the
                    // finally clause releases whatever it holds.
                    InputStream _in = null;
                    try
                    {
                        // The true flag asks for a reply; the operation name must match the one
                        // the server dispatches on.
                        OutputStream _out = _request("create", true);
                        _in = (InputStream)_invoke(_out);
                        // The cached Class means forName runs once per type for the whole program,
                        // not once per call.
                        Class _cls1 = retirementEngineTransactionClass;
                        if(_cls1 == null)
                        {
                            _cls1 = loadClass("com.teldelor.pension.service.account.transaction.RetirementEngineTransaction");
                            retirementEngineTransactionClass = _cls1;
                        }
                        // read_Object with the interface class yields a reference narrowed to that
                        // type.
                        return (RetirementEngineTransaction)_in.read_Object(_cls1);
                    }
                    catch(ApplicationException _ex)
                    {
                        _in = (InputStream)_ex.getInputStream();
                        // A user exception reply begins with the repository id of the exception,
                        // which picks the branch.
                        String _id = _in.read_string();
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            Class _cls2 = createExceptionClass;
                            if(_cls2 == null)
                            {
                                _cls2 = loadClass("javax.ejb.CreateException");
                                createExceptionClass = _cls2;
                            }
                            // The exception body follows the id as a value type.
                            throw (CreateException)_in.read_value(_cls2);
                        } else
                        {
                            // Any other id is reported as UnexpectedException carrying that id as
                            // its message.
                            throw new UnexpectedException(_id);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    finally
                    {
                        // Runs on every exit from the remote try, including the continue after a
                        // remarshal; _in may still be null when _invoke failed before returning a
                        // stream.
                        _releaseReply(_in);
                    }
                }
                catch(SystemException _ex)
                {
                    // ORB system exceptions such as communication failures are mapped to
                    // RemoteException subclasses, the exception type this interface declares.
                    throw Util.mapSystemException(_ex);
                }
            // Asks the ORB for the colocated servant, checked against the interface that declares
            // create; the Class is cached inline as in the remote branch.
            ServantObject _so = _servant_preinvoke("create", retirementEngineTransactionHomeClass != null ? retirementEngineTransactionHomeClass : (retirementEngineTransactionHomeClass = loadClass("com.teldelor.pension.service.account.transaction.RetirementEngineTransactionHome")));
            // Null means no local servant is available now; the loop repeats from the isLocal
            // test, which may then choose the remote branch.
            if(_so == null)
                continue;
            try
            {
                RetirementEngineTransaction _result = ((RetirementEngineTransactionHome)_so.servant).create();
                // The result is copied through the ORB so the caller gets the same pass-by-value
                // behaviour as over the wire rather than a shared instance.
                return (RetirementEngineTransaction)Util.copyObject(_result, _orb());
            }
            catch(Throwable _ex)
            {
                // Exceptions are copied too; only CreateException keeps its own type, and anything
                // else is turned by Util.wrapException into the matching client-side exception.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof CreateException)
                    throw (CreateException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally
            {
                // Paired with the successful preinvoke, on both the return and the throw paths, so
                // the ORB can release the servant.
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Only RemoteException is declared, so every user exception reply becomes UnexpectedException.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
                try
                {
                    InputStream _in = null;
                    try
                    {
                        // Getters travel as IDL attribute accessors: getEJBMetaData keeps the
                        // capitals of EJBMetaData because its first two letters are uppercase,
                        // while getHomeHandle becomes _get_homeHandle.
                        OutputStream _out = _request("_get_EJBMetaData", true);
                        _in = (InputStream)_invoke(_out);
                        Class _cls3 = ejbMetaDataClass;
                        if(_cls3 == null)
                        {
                            _cls3 = loadClass("javax.ejb.EJBMetaData");
                            ejbMetaDataClass = _cls3;
                        }
                        // EJBMetaData arrives as a value type, hence read_value rather than
                        // read_Object.
                        return (EJBMetaData)_in.read_value(_cls3);
                    }
                    catch(ApplicationException _ex)
                    {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // Restarting from the top rebuilds the whole request, including the choice
                        // between remote and local.
                        continue;
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
            // The local path checks the servant against EJBHome, the interface that declares this
            // method.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(_so == null)
                continue;
            try
            {
                EJBMetaData _result = ((EJBHome)_so.servant).getEJBMetaData();
                return (EJBMetaData)Util.copyObject(_result, _orb());
            }
            catch(Throwable _ex)
            {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
                try
                {
                    InputStream _in = null;
                    try
                    {
                        OutputStream _out = _request("_get_homeHandle", true);
                        _in = (InputStream)_invoke(_out);
                        Class _cls4 = homeHandleClass;
                        if(_cls4 == null)
                        {
                            _cls4 = loadClass("javax.ejb.HomeHandle");
                            homeHandleClass = _cls4;
                        }
                        // HomeHandle is read as an abstract interface, which may arrive either as
                        // an object reference or as a value.
                        return (HomeHandle)_in.read_abstract_interface(_cls4);
                    }
                    catch(ApplicationException _ex)
                    {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
            ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(_so == null)
                continue;
            try
            {
                HomeHandle _result = ((EJBHome)_so.servant).getHomeHandle();
                return (HomeHandle)Util.copyObject(_result, _orb());
            }
            catch(Throwable _ex)
            {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Removes the bean identified by a primary key; overloads travel under names that carry the
     * parameter type, so this one and the Handle variant are distinct operations.
     */
    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        do
        {
            if(!Util.isLocal(this))
                try
                {
                    InputStream _in = null;
                    try
                    {
                        OutputStream _out = _request("remove__java_lang_Object", true);
                        // writeAny wraps the key in a CORBA any, so a key of any serializable type
                        // can travel.
                        Util.writeAny(_out, obj);
                        // No result is read, so on success _in stays null and nothing is left to
                        // release.
                        _invoke(_out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        {
                            Class _cls5 = removeExceptionClass;
                            if(_cls5 == null)
                            {
                                _cls5 = loadClass("javax.ejb.RemoveException");
                                removeExceptionClass = _cls5;
                            }
                            // A RemoveException id is answered by reading the exception value and
                            // throwing it as declared.
                            throw (RemoveException)_in.read_value(_cls5);
                        } else
                        {
                            throw new UnexpectedException(_id);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(_so == null)
                continue;
            try
            {
                // The key is copied first so that changes the servant makes do not reach the
                // caller's object.
                Object obj_copy = Util.copyObject(obj, _orb());
                ((EJBHome)_so.servant).remove(obj_copy);
            }
            catch(Throwable _ex)
            {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                // RemoveException keeps its own type; every other throwable is wrapped as in
                // create.
                if(_exCopy instanceof RemoveException)
                    throw (RemoveException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            // The void local path has no return, so this break is what ends the loop after a
            // successful call.
            break;
        } while(true);
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        do
        {
            if(!Util.isLocal(this))
                try
                {
                    InputStream _in = null;
                    try
                    {
                        OutputStream _out = _request("remove__javax_ejb_Handle", true);
                        // The handle is written as an abstract interface, mirroring how
                        // getHomeHandle reads one.
                        Util.writeAbstractObject(_out, handle);
                        _invoke(_out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // Same exception mapping as the primary-key overload: only the
                        // RemoveException id is rebuilt.
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        {
                            Class _cls6 = removeExceptionClass;
                            if(_cls6 == null)
                            {
                                _cls6 = loadClass("javax.ejb.RemoveException");
                                removeExceptionClass = _cls6;
                            }
                            throw (RemoveException)_in.read_value(_cls6);
                        } else
                        {
                            throw new UnexpectedException(_id);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
            // Shares the EJBHome cache with the other inherited home methods.
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(_so == null)
                continue;
            try
            {
                // The handle is copied for the same reason as the key in the other overload.
                Handle handle_copy = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome)_so.servant).remove(handle_copy);
            }
            catch(Throwable _ex)
            {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof RemoveException)
                    throw (RemoveException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally
            {
                // Runs before the break, so the servant is released on success as well as on
                // failure.
                _servant_postinvoke(_so);
            }
            break;
        } while(true);
    }

    // classes resolved lazily on first use for marshalling
    static Class removeExceptionClass;
    /**
     * Checked by the local paths of getEJBMetaData, getHomeHandle and both remove overloads, since
     * EJBHome declares them.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class retirementEngineTransactionClass;
    static Class createExceptionClass;
    /**
     * Used only by the local path of create, to check the servant against the most-derived home
     * interface.
     */
    static Class retirementEngineTransactionHomeClass;
}
