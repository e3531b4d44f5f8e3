/*
 * Client-side RMI-IIOP proxy for the EmployeeEntityHome interface: each home call becomes either a
 * CORBA request to a remote object or a direct call on a servant in the same ORB. Every method
 * runs the same loop. Util.isLocal picks the path. The remote path marshals the arguments,
 * invokes, and unmarshals the result or a declared exception. The local path gets the servant with
 * _servant_preinvoke, copies values through the ORB, and releases the servant with
 * _servant_postinvoke. A RemarshalException or a null servant sends control back round the loop,
 * and the static Class fields shared by all methods are filled lazily through loadClass on first
 * use.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate attached to this object carries each call.
 * create and findByPrimaryKey belong to the bean's own home, while the remaining methods come from
 * EJBHome.
 */
public class _EmployeeEntityHome_Stub extends Stub implements EmployeeEntityHome {
    /**
     * Repository ids this object claims to support, most derived first: the EmployeeEntityHome
     * interface, then its EJBHome supertype.
     */
    private static final String[] _type_ids = new String[] { "RMI:com.teldelor.pension.service.party.entity.EmployeeEntityHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000" };

    /**
     * Returns a copy, so callers cannot alter the shared static array that every instance reads.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Class objects used as marshalling hints and servant type checks. Each is null until first
     * needed and is then assigned inline by the ternary at its use site, so classes a caller never
     * touches are never loaded.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class employeeClass;
    static Class employeeEntityClass;
    static Class createExceptionClass;
    static Class employeeEntityHomeClass;
    static Class employeeEntityKeyClass;
    static Class finderExceptionClass;

    /**
     * Resolves a class by name with Class.forName. A missing class becomes NoClassDefFoundError,
     * an unchecked Error, so the stub methods need not declare ClassNotFoundException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an entity for the given employee and returns its remote reference. A CreateException
     * reaches the caller as itself on either path; other failures pass through
     * Util.mapSystemException or Util.wrapException.
     */
    public EmployeeEntity create(Employee employee) throws CreateException, RemoteException {
        // Loops only to retry: each branch that succeeds returns or throws, and the loop repeats
        // after a RemarshalException or when no local servant is available.
        while(true) {
            // Tested again on every pass, so a retry can take the other path.
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // Starts a request for operation "create"; true means a reply is expected, so
                    // _invoke waits for it.
                    OutputStream out = (OutputStream)this._request("create",true);
                    // Writes the employee as a value type, passing its Class to the stream; that
                    // Class is loaded here on the first call.
                    out.write_value(employee, employeeClass!=null?employeeClass:(employeeClass=loadClass("com.teldelor.pension.service.party.entity.Employee")));
                    in = (InputStream)_invoke(out);
                    // read_Object with the EmployeeEntity class yields a reference of that type,
                    // so the cast holds.
                    EmployeeEntity $result = (EmployeeEntity)in.read_Object(employeeEntityClass!=null?employeeEntityClass:(employeeEntityClass=loadClass("com.teldelor.pension.service.party.entity.EmployeeEntity")));
                    return $result;
                } catch(ApplicationException _ex) {
                    try {
                        in = (InputStream)_ex.getInputStream();
                        // A user exception reply begins with the exception's repository id, and
                        // that id decides how the rest of the stream is read.
                        String _id = in.read_string();
                        // Only the CreateException id is declared here. For example, a reply whose
                        // id names FinderException falls to the else branch and surfaces as an
                        // UnexpectedException carrying that id.
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                            throw (CreateException)in.read_value(createExceptionClass!=null?createExceptionClass:(createExceptionClass=loadClass("javax.ejb.CreateException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch(SystemException _ex1) {
                        // A CORBA failure while reading the exception itself is mapped to the
                        // matching RMI exception instead of escaping as a SystemException.
                        throw Util.mapSystemException(_ex1);
                    }
                } catch(RemarshalException _ex) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch(SystemException _ex) {
                    // Transport and ORB failures of the request are translated the same way, so
                    // callers see RMI exceptions rather than CORBA system exceptions.
                    throw Util.mapSystemException(_ex);
                } finally {
                    // Runs on every exit, including a retry through continue, so the reply from
                    // one attempt is released before the next request is sent.
                    _releaseReply (in);
                }
            } else {
                // Asks the ORB for a colocated servant that implements EmployeeEntityHome; a null
                // result means it cannot be called directly right now.
                ServantObject _so = _servant_preinvoke("create",employeeEntityHomeClass!=null?employeeEntityHomeClass:(employeeEntityHomeClass=loadClass("com.teldelor.pension.service.party.entity.EmployeeEntityHome")));
                // Null sends control back to the loop top, where isLocal is tested again and the
                // remote path may be taken instead.
                if(_so == null)
                    continue;
                try {
                    // Copies the argument through the ORB so the servant gets pass-by-value
                    // semantics, as it would over the wire, and cannot change the caller's object.
                    Employee employee1 = (Employee)Util.copyObject(employee, _orb());
                    EmployeeEntity result = ((EmployeeEntityHome)_so.servant).create(employee1);
                    // The result is copied too, so caller and servant never share the returned
                    // object.
                    return (EmployeeEntity)Util.copyObject(result, _orb());
                } catch(Throwable ex) {
                    // The thrown object is copied before it is classified, which keeps the
                    // by-value rule for exceptions as well.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // A CreateException is rethrown as declared. Anything else is turned by
                    // Util.wrapException into what a remote caller would see.
                    if(exCopy instanceof CreateException)
                        throw (CreateException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Pairs with the preinvoke above whether the call returns or throws, so the
                    // servant is always released.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Looks up an entity by its key and returns its reference. It follows create step for step,
     * with the key as the value argument and FinderException as the only exception rebuilt from a
     * reply.
     */
    public EmployeeEntity findByPrimaryKey(EmployeeEntityKey employeeEntityKey) throws FinderException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("findByPrimaryKey",true);
                    out.write_value(employeeEntityKey, employeeEntityKeyClass!=null?employeeEntityKeyClass:(employeeEntityKeyClass=loadClass("com.teldelor.pension.service.party.entity.EmployeeEntityKey")));
                    in = (InputStream)_invoke(out);
                    EmployeeEntity $result = (EmployeeEntity)in.read_Object(employeeEntityClass!=null?employeeEntityClass:(employeeEntityClass=loadClass("com.teldelor.pension.service.party.entity.EmployeeEntity")));
                    return $result;
                } catch(ApplicationException _ex) {
                    try {
                        in = (InputStream)_ex.getInputStream();
                        String _id = in.read_string();
                        // Any other id, including the CreateException one, ends as an
                        // UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)in.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch(SystemException _ex1) {
                        throw Util.mapSystemException(_ex1);
                    }
                } catch(RemarshalException _ex) {
                    // The whole request is rebuilt and sent again when the ORB signals that it
                    // must be remarshalled.
                    continue;
                } catch(SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    _releaseReply (in);
                }
            } else {
                // The servant type is EmployeeEntityHome here because findByPrimaryKey is declared
                // on that interface, not on EJBHome.
                ServantObject _so = _servant_preinvoke("findByPrimaryKey",employeeEntityHomeClass!=null?employeeEntityHomeClass:(employeeEntityHomeClass=loadClass("com.teldelor.pension.service.party.entity.EmployeeEntityHome")));
                if(_so == null)
                    continue;
                try {
                    // The key is copied for the same by-value reason as the employee in create.
                    EmployeeEntityKey employeeEntityKey1 = (EmployeeEntityKey)Util.copyObject(employeeEntityKey, _orb());
                    EmployeeEntity result = ((EmployeeEntityHome)_so.servant).findByPrimaryKey(employeeEntityKey1);
                    return (EmployeeEntity)Util.copyObject(result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the bean's metadata under the attribute getter name "_get_EJBMetaData". No
     * application exception is declared, so any user exception in the reply becomes
     * UnexpectedException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(_request("_get_EJBMetaData",true));
                    // Metadata arrives as a value type and is read by value, not as an object
                    // reference.
                    return (EJBMetaData)in.read_value(ejbMetaDataClass!=null?ejbMetaDataClass:(ejbMetaDataClass=loadClass("javax.ejb.EJBMetaData")));
                } catch(ApplicationException _ex) {
                    try {
                        in = (InputStream)_ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(SystemException _ex1) {
                        throw Util.mapSystemException(_ex1);
                    }
                } catch(RemarshalException _ex) {
                    continue;
                } catch(SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    _releaseReply (in);
                }
            } else {
                // Methods inherited from EJBHome ask for a servant of type EJBHome, so this method
                // and the ones that follow share the ejbHomeClass cache.
                ServantObject _so = _servant_preinvoke("_get_EJBMetaData",ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
                if(_so == null)
                    continue;
                try {
                    // There are no arguments to copy; only the returned metadata is copied before
                    // it is handed back.
                    EJBMetaData e = ((EJBHome)_so.servant).getEJBMetaData();
                    return (EJBMetaData)Util.copyObject(e, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the home handle. It has the same shape as getEJBMetaData, with no declared
     * application exception.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(_request("_get_homeHandle",true));
                    // HomeHandle is read as an abstract interface, so the reply may hold either an
                    // object reference or a value, and read_abstract_interface follows the form
                    // tagged in the stream.
                    return (HomeHandle)in.read_abstract_interface(homeHandleClass!=null?homeHandleClass:(homeHandleClass=loadClass("javax.ejb.HomeHandle")));
                } catch(ApplicationException _ex) {
                    try {
                        in = (InputStream)_ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(SystemException _ex1) {
                        throw Util.mapSystemException(_ex1);
                    }
                } catch(RemarshalException _ex) {
                    continue;
                } catch(SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    _releaseReply (in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_homeHandle",ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
                if(_so == null)
                    continue;
                try {
                    HomeHandle result = ((EJBHome)_so.servant).getHomeHandle();
                    return (HomeHandle)Util.copyObject(result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes the entity with the given primary key. The operation name carries the parameter type
     * so the server can tell this overload apart from remove(Handle).
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object",true);
                    // The key's static type is Object, so it is written as a CORBA any, which
                    // carries its own type code.
                    Util.writeAny(out, primaryKey);
                    // A void operation reads no result, but the reply is still awaited; in stays
                    // null unless a user exception arrives.
                    _invoke(out);
                    return;
                } catch(ApplicationException _ex) {
                    try {
                        in = (InputStream)_ex.getInputStream();
                        String _id = in.read_string();
                        // RemoveException is the only declared exception here, so a reply naming
                        // FinderException, for instance, still becomes UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)in.read_value(removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch(SystemException _ex1) {
                        throw Util.mapSystemException(_ex1);
                    }
                } catch(RemarshalException _ex) {
                    continue;
                } catch(SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    _releaseReply (in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("remove__java_lang_Object",ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
                if(_so == null)
                    continue;
                try {
                    // The key is copied so the servant cannot alter the caller's instance.
                    Object primaryKey1 = Util.copyObject(primaryKey, _orb());
                    ((EJBHome)_so.servant).remove(primaryKey1);
                    return;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof RemoveException)
                        throw (RemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes the entity identified by a Handle. It mirrors remove(Object) except for how the
     * argument is marshalled.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("remove__javax_ejb_Handle",true);
                    // Handle is written as an abstract object, so the stream records whether it is
                    // sent as a reference or as a value.
                    Util.writeAbstractObject(out, handle);
                    _invoke(out);
                    return;
                } catch(ApplicationException _ex) {
                    try {
                        in = (InputStream)_ex.getInputStream();
                        String _id = in.read_string();
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)in.read_value(removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch(SystemException _ex1) {
                        throw Util.mapSystemException(_ex1);
                    }
                } catch(RemarshalException _ex) {
                    continue;
                } catch(SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    _releaseReply (in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
                if(_so == null)
                    continue;
                try {
                    // The handle is copied before the servant sees it, matching the by-value
                    // behaviour of the remote path.
                    Handle handle1 = (Handle)Util.copyObject(handle, _orb());
                    ((EJBHome)_so.servant).remove(handle1);
                    return;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof RemoveException)
                        throw (RemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
