/*
 * Client-side RMI-IIOP proxy for a remote employee-categorization entity bean: each method sends
 * the call through the CORBA delegate, or calls the servant directly when the target lives in the
 * same ORB. On the remote path a method opens a request, writes any argument, invokes, reads the
 * typed result and always releases the reply. On the local path it obtains the servant with
 * _servant_preinvoke, copies arguments, results and exceptions through the ORB, and pairs every
 * preinvoke with _servant_postinvoke. Both paths retry themselves when the ORB cannot complete the
 * call as set up. Class objects for marshalling are loaded once and kept in shared static fields.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extending Stub gives each method the delegate operations _request, _invoke, _releaseReply,
 * _servant_preinvoke and _orb, and makes isLocal, copying and equality depend on that delegate.
 */
public class _EmployeeCategorizationEntity_Stub extends Stub implements EmployeeCategorizationEntity
{
    /**
     * Repository IDs the stub reports for its type, with the entity interface first and its
     * EJBObject parent second, so an ORB can match either one when narrowing or checking the
     * reference.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _ids ()
    {
        // A copy is returned because callers of _ids get a mutable array, and changing the shared
        // static one would alter the IDs every instance of this stub reports.
        return _type_ids.clone ();
    }

    /**
     * 
     * Method that gets the home interface of this Bean.
     * 
     */
    public javax.ejb.EJBHome getEJBHome() 	throws java.rmi.RemoteException
    {
        // Util.isLocal asks the delegate whether the target servant shares this ORB; false sends a
        // real request, true tries a direct in-process call.
        if (! Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Attribute-style getters go on the wire under the name prefixed with _get_,
                    // and the true flag means a reply is expected and read.
                    OutputStream out = _request("_get_EJBHome", true);
                    in = _invoke(out);
                    // The ternary loads the class on first use and caches it in the static field,
                    // so later calls skip Class.forName; read_Object then unmarshals a reference
                    // narrowed to that type.
                    return (javax.ejb.EJBHome)in.read_Object(
                                                    (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                } catch (ApplicationException ex) {
                    in = ex.getInputStream ();
                    // An ApplicationException means the server raised a user exception; its stream
                    // starts with that exception's repository ID, and since getEJBHome declares
                    // none, any ID ends up as UnexpectedException.
                    String _id = in.read_string ();
                    throw new UnexpectedException (_id);
                } catch (RemarshalException ex) {
                    // RemarshalException tells the stub to send the call again, for example after
                    // a location forward; the method simply calls itself, with no retry limit
                    // here.
                    return getEJBHome();
                } finally {
                    // Runs on success and on every exception; in is still null if _invoke failed
                    // before returning a stream.
                    _releaseReply (in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions, raised by _request, _invoke or the reads, become the
                // matching java.rmi exceptions so callers see only RemoteException types.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The class passed is the interface that declares the operation; a null result means
            // local dispatch is not possible now, and the else branch starts the whole call over.
            org.omg.CORBA.portable.ServantObject so = 
                _servant_preinvoke("_get_EJBHome",
                                          (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

            if (so != null) {
                try {
                    javax.ejb.EJBObject servant = 
                        (javax.ejb.EJBObject) so.servant;
                    // The result is copied through the ORB so a local caller gets the same
                    // pass-by-value semantics as a remote one and shares no mutable state with the
                    // servant.
                    return (javax.ejb.EJBHome)Util.copyObject(
                                                                     servant.getEJBHome(), _orb());
                } 
                catch (Throwable ex) {
                    // Whatever the servant throws is copied the same way, then turned by
                    // wrapException into the form a remote caller would see.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Always paired with the preinvoke above so the ORB can release any per-call
                    // state, even when the servant throws.
                    _servant_postinvoke(so);
                }
            }
            else
                // reinvoke
                return getEJBHome();
        }
    }

    /**
     * 
     * Method that gets the employee categorization instance.
     * 
     */
    public com.teldelor.pension.service.party.entity.EmployeeCategorization getEmployeeCategorization() 	throws java.rmi.RemoteException
    {
        if (! Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    OutputStream out = _request("_get_employeeCategorization", 
                                                true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The entity is marshalled as a value type, which is why the CORBA 2.3 stream
                    // is used here: read_value with a class exists only on that stream.
                    return (EmployeeCategorization)in.read_value(
                                                                     (employeeCategorizationClass != null) ? employeeCategorizationClass : (employeeCategorizationClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeCategorization")));
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                    String _id = in.read_string ();
                    throw new UnexpectedException (_id);
                } catch (RemarshalException ex) {
                    return getEmployeeCategorization();
                } finally {
                    _releaseReply (in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = 
                _servant_preinvoke("_get_employeeCategorization",
                                          (employeeCategorizationEntityClass != null) ? employeeCategorizationEntityClass : (employeeCategorizationEntityClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity")));

            if (so != null) {
                try {
                    com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity servant = 
                        (com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity) so.servant;
                    return (com.teldelor.pension.service.party.entity.EmployeeCategorization)Util.copyObject(
                                                                                                                    servant.getEmployeeCategorization(), _orb());
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            else
                // reinvoke
                return getEmployeeCategorization();
        }
    }

    /**
     * 
     * Method that gets the EJBObject's handle.
     * 
     */
    public javax.ejb.Handle getHandle() 	throws java.rmi.RemoteException
    {
        if (! Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    OutputStream out = _request("_get_handle", 
                                                true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // Handle is read as an abstract interface because on the wire it may come
                    // either as an object reference or as a value.
                    return (javax.ejb.Handle)in.read_abstract_interface(
                                                                            (handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                    String _id = in.read_string ();
                    throw new UnexpectedException (_id);
                } catch (RemarshalException ex) {
                    return getHandle();
                } finally {
                    _releaseReply (in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = 
                _servant_preinvoke("_get_handle",
                                          (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

            if (so != null) {
                try {
                    javax.ejb.EJBObject servant = 
                        (javax.ejb.EJBObject) so.servant;
                    return (javax.ejb.Handle)Util.copyObject(
                                                                    servant.getHandle(), _orb());
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            else
                // reinvoke
                return getHandle();
        }
    }

    /**
     * 
     * Method that gets the EJBObject's primary key.
     * 
     */
    public java.lang.Object getPrimaryKey() 	throws java.rmi.RemoteException
    {
        if (! Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request("_get_primaryKey", true);
                    in = _invoke(out);
                    // Primary keys have no fixed type in the interface, so the reply is read as a
                    // CORBA any and unwrapped to a Java object by Util.readAny.
                    return Util.readAny(in);
                } catch (ApplicationException ex) {
                    in = ex.getInputStream ();
                    String _id = in.read_string ();
                    throw new UnexpectedException (_id);
                } catch (RemarshalException ex) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply (in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = 
                _servant_preinvoke("_get_primaryKey",
                                          (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

            if (so != null) {
                try {
                    javax.ejb.EJBObject servant = 
                        (javax.ejb.EJBObject) so.servant;
                    return Util.copyObject(
                                                                    servant.getPrimaryKey(), _orb());
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            else
                // reinvoke
                return getPrimaryKey();
        }
    }

    /**
     * 
     * Checks whether the specified object is identical to this object.
     * 
     */
    public boolean isIdentical(javax.ejb.EJBObject object) 	throws java.rmi.RemoteException
    {
        if (! Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request("isIdentical", true);
                    // The argument is written as a remote object reference into the request before
                    // _invoke sends it, so the server compares against a reference, not a
                    // serialized copy.
                    Util.writeRemoteObject(out, object);
                    in = _invoke(out);
                    // The server's comparison result is the sole reply content.
                    return in.read_boolean();
                } catch (ApplicationException ex) {
                    in = ex.getInputStream ();
                    String _id = in.read_string ();
                    throw new UnexpectedException (_id);
                } catch (RemarshalException ex) {
                    return isIdentical(object);
                } finally {
                    _releaseReply (in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = 
                _servant_preinvoke("isIdentical",
                                          (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

            if (so != null) {
                try {
                    javax.ejb.EJBObject servant = 
                        (javax.ejb.EJBObject) so.servant;

                    // The argument is copied through the ORB before the servant sees it, keeping
                    // local and remote calls alike.
                    Object objectCopy = Util.copyObject(object, _orb());
                    return servant.isIdentical(
                                               (javax.ejb.EJBObject)objectCopy);
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            else
                // reinvoke
                return isIdentical(object);
        }
    }

    /**
     * 
     * Removes the EJBObject.
     * 
     */
    public void remove() 	throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (! Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    OutputStream out = _request("remove", 
                                                true);
                    // remove returns nothing, so the reply is not read; in stays null here and is
                    // only set when the server raises a user exception.
                    _invoke(out);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                    String _id = in.read_string ();
                    // remove is the only method here with a declared application exception: a
                    // matching repository ID has the RemoveException unmarshalled as a value and
                    // thrown, while any other ID becomes UnexpectedException.
                    if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)in.read_value(
                                                                              (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException (_id);
                } catch (RemarshalException ex) {
                    // Retried like the other methods; because the method is void, control just
                    // falls through after the repeated call.
                    remove();
                } finally {
                    _releaseReply (in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = 
                _servant_preinvoke("remove",
                                          (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

            if (so != null) {
                try {
                    javax.ejb.EJBObject servant = 
                        (javax.ejb.EJBObject) so.servant;
                    // The return is needed so the reinvoke in the else branch is not reached after
                    // a successful local call.
                    servant.remove();
                    return;
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // A RemoveException from the servant is rethrown as the declared checked type
                    // before anything else is wrapped, matching what the remote path would
                    // surface.
                    if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            else
                // reinvoke
                remove();
        }
    }

    /**
     * 
     * Method that sets the employee categorization instance.
     * 
     */
    public void setEmployeeCategorization(com.teldelor.pension.service.party.entity.EmployeeCategorization categorization) 	throws java.rmi.RemoteException
    {
        if (! Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = 
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_employeeCategorization", 
                                                                          true);
                    // The argument is marshalled as a value of the entity class, which requires
                    // the CORBA 2.3 output stream cast above.
                    out.write_value(categorization,
                                    (employeeCategorizationClass != null) ? employeeCategorizationClass : (employeeCategorizationClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeCategorization")));
                    _invoke(out);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                    String _id = in.read_string ();
                    throw new UnexpectedException (_id);
                } catch (RemarshalException ex) {
                    setEmployeeCategorization(categorization);
                } finally {
                    _releaseReply (in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = 
                _servant_preinvoke("_set_employeeCategorization",
                                          (employeeCategorizationEntityClass != null) ? employeeCategorizationEntityClass : (employeeCategorizationEntityClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity")));

            if (so != null) {
                try {
                    com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity servant = 
                        (com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity) so.servant;

                    // The caller's object is copied before the servant stores it, so later changes
                    // by the caller do not reach the servant's state.
                    Object categorizationCopy = Util.copyObject(categorization, _orb());
                    servant.setEmployeeCategorization(
                                                             (com.teldelor.pension.service.party.entity.EmployeeCategorization)categorizationCopy);
                    return;
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            else
                // reinvoke
                setEmployeeCategorization(categorization);
        }
    }

    /**
     * Lazily filled caches shared by every instance of this stub; each stays null until the first
     * call that needs it, and the check-then-assign in each method may load a class more than once
     * but always stores an equivalent Class.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class employeeCategorizationClass;
    static java.lang.Class employeeCategorizationEntityClass;

    /**
     * Class.forName resolves the name with this class's loader; a missing class becomes
     * NoClassDefFoundError, an unchecked error, so stub methods need not declare
     * ClassNotFoundException.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
