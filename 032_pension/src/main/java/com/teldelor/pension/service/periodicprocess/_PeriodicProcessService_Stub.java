/*
 * Client-side RMI-IIOP stub for the PeriodicProcessService remote interface and the EJBObject
 * operations it inherits. Every method runs the same retry loop. When Util.isLocal reports a
 * remote target, it marshals the arguments into a request named after the operation, invokes it
 * and unmarshals the reply; otherwise it fetches the co-located servant through _servant_preinvoke
 * and calls it directly. All methods share the static Class fields, resolved on first use, as
 * expected types for the streams and for preinvoke. On the local path, arguments, results and
 * exceptions are copied through the ORB, so caller and servant see the same by-value semantics as
 * over the wire.
 */
package com.teldelor.pension.service.periodicprocess;

import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply, _orb and the
 * servant pre/post-invoke hooks that every method below relies on.
 */
public class _PeriodicProcessService_Stub extends Stub implements PeriodicProcessService {
    /**
     * Returns a clone so that a caller changing the returned array cannot alter the ids shared by
     * every instance of this stub.
     */
    public String[] _ids() {
        return __ids.clone();
    }
    
    /**
     * Repository ids of the types this stub reports supporting: the service interface first, then
     * EJBObject, whose operations this stub also forwards.
     */
    private final static String[] __ids = {
        "RMI:com.teldelor.pension.service.periodicprocess.PeriodicProcessService:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
    };
    
    /**
     * Each of these Class fields starts null and is filled by the conditional assignment at its
     * first use, then reused; there is no synchronization, so a concurrent first use can simply
     * run the lookup twice.
     */
    static Class ejbHomeClass = null;
    static Class ejbObjectClass = null;
    static Class removeExceptionClass = null;
    static Class handleClass = null;
    static Class integerClass = null;
    static Class periodicProcessVOClass = null;
    static Class periodicProcessServiceClass = null;
    static Class stringClass = null;
    static Class listClass = null;
    static Class runLogVOClass = null;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
     * lookups inside method bodies need no try block or throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Returns the home of this EJB object; the remote path sends "_get_EJBHome" with no arguments
     * and reads the reply as a CORBA object reference of type EJBHome.
     */
    public EJBHome getEJBHome() throws RemoteException {
        // The loop only repeats on RemarshalException or when no local servant is available; every
        // other outcome returns or throws.
        while (true) {
            // Locality is checked again on each pass, so a retry can switch between the remote and
            // the local path.
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        // The second argument true asks for a reply, so the call waits and server
                        // exceptions come back to the caller.
                        _out = this._request(
                                "_get_EJBHome", 
                                true);
                        _in = this._invoke(
                                _out);
                        // read_Object with a class argument reads an object reference and yields a
                        // stub for the given type.
                        return (EJBHome) (_in.read_Object(ejbHomeClass != null ? ejbHomeClass
                                : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
                    } catch (ApplicationException e) {
                        // An ApplicationException means the reply holds a user exception whose
                        // first field is its repository id; this operation declares nothing beyond
                        // RemoteException, so any id becomes UnexpectedException.
                        _in = e.getInputStream();
                        {
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        // RemarshalException is the ORB's request to send the call again, for
                        // example after a location forward; continue restarts from the locality
                        // check.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Maps the CORBA system exception to the RemoteException subtype the throws
                    // clause allows.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, including the continue for a retry, handing the reply
                    // stream back to the ORB; _in is still null if no reply was obtained.
                    this._releaseReply(_in);
                }
            } else {
                // Preinvoke takes the operation name and the type the servant must implement; for
                // the inherited EJBObject operations that type is EJBObject.
                ServantObject _so = this._servant_preinvoke("_get_EJBHome", ejbObjectClass
                        != null ? ejbObjectClass
                        : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    EJBHome _result = ((EJBObject) _so.servant)
                            .getEJBHome();
                    // The result is copied through the ORB, so the caller gets what a remote call
                    // would give instead of the servant's own object.
                    return (EJBHome) Util.copyObject(_result, this._orb());
                } catch (Throwable ex) {
                    // The throwable is copied as well, then wrapException turns the copy into the
                    // exception a remote caller would receive.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Postinvoke pairs with the preinvoke that returned a servant; a null servant
                    // leaves through continue before this try, so postinvoke never runs for it.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Returns the handle of this EJB object; Handle maps to an abstract interface, so the reply
     * may hold a reference or a value and needs read_abstract_interface, which only the CORBA_2_3
     * stream offers, hence the casts.
     */
    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        _out = this._request(
                                "_get_handle", 
                                true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(
                                _out);
                        return (Handle) (_in.read_abstract_interface(handleClass != null ? handleClass
                                : (handleClass = classForName("javax.ejb.Handle"))));
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        {
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("_get_handle", ejbObjectClass
                        != null ? ejbObjectClass
                        : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    Handle _result = ((EJBObject) _so.servant)
                            .getHandle();
                    return (Handle) Util.copyObject(_result, this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Looks up one periodic process by id; the remote path sends the Integer as a value type and
     * reads a PeriodicProcessVO value from the reply.
     */
    public com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO getPeriodicProcess(
            java.lang.Integer processId) throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        OutputStream _out = null;
                        // The cast to the CORBA_2_3 OutputStream is needed because write_value
                        // with a class argument exists only on that type.
                        _out = 
                        (OutputStream) this._request(
                                "getPeriodicProcess", 
                                true);
                        _out.write_value(
                                processId, 
                                integerClass != null ? integerClass
                                        : (integerClass = classForName("java.lang.Integer")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(
                                _out);
                        // read_value uses the expected class to unmarshal the PeriodicProcessVO;
                        // the reply may carry a null value.
                        return (PeriodicProcessVO) (_in.read_value(periodicProcessVOClass != null ? periodicProcessVOClass
                                : (periodicProcessVOClass = classForName("com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO"))));
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        {
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                // For the service's own operations the servant must implement
                // PeriodicProcessService, so that interface is the expected type.
                ServantObject _so = this._servant_preinvoke("getPeriodicProcess", periodicProcessServiceClass
                        != null ? periodicProcessServiceClass
                        : (periodicProcessServiceClass = classForName("com.teldelor.pension.service.periodicprocess.PeriodicProcessService")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    // processId is copied before the call, so the servant receives a distinct
                    // argument as it would after unmarshalling.
                    java.lang.Integer processIdCopy = (java.lang.Integer) Util.copyObject(
                            processId, 
                            this._orb());
                    PeriodicProcessVO _result = ((PeriodicProcessService) _so.servant)
                            .getPeriodicProcess(processIdCopy);
                    return (PeriodicProcessVO) Util.copyObject(_result, this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Looks up a periodic process by a class name; it follows the same flow as getPeriodicProcess,
     * with the String written as a value type.
     */
    public com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO getPeriodicProcessByClassName(
            java.lang.String className) throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        OutputStream _out = null;
                        _out = 
                        (OutputStream) this._request(
                                "getPeriodicProcessByClassName", 
                                true);
                        _out.write_value(
                                className, 
                                stringClass != null ? stringClass
                                        : (stringClass = classForName("java.lang.String")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(
                                _out);
                        return (PeriodicProcessVO) (_in.read_value(periodicProcessVOClass != null ? periodicProcessVOClass
                                : (periodicProcessVOClass = classForName("com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO"))));
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        {
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("getPeriodicProcessByClassName", periodicProcessServiceClass
                        != null ? periodicProcessServiceClass
                        : (periodicProcessServiceClass = classForName("com.teldelor.pension.service.periodicprocess.PeriodicProcessService")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    // className is passed without a copy; String is immutable, so the servant
                    // cannot change the caller's object through it.
                    PeriodicProcessVO _result = ((PeriodicProcessService) _so.servant)
                            .getPeriodicProcessByClassName(className);
                    return (PeriodicProcessVO) Util.copyObject(_result, this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Returns all periodic processes; as a no-argument getter the operation is sent as the
     * attribute read "_get_periodicProcesses", and the whole List comes back as one value.
     */
    public List getPeriodicProcesses() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        _out = this._request(
                                "_get_periodicProcesses", 
                                true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(
                                _out);
                        return (List) (_in.read_value(listClass != null ? listClass
                                : (listClass = classForName("java.util.List"))));
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        {
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("_get_periodicProcesses", periodicProcessServiceClass
                        != null ? periodicProcessServiceClass
                        : (periodicProcessServiceClass = classForName("com.teldelor.pension.service.periodicprocess.PeriodicProcessService")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    List _result = ((PeriodicProcessService) _so.servant)
                            .getPeriodicProcesses();
                    // The list and its elements are copied as one graph, so the caller cannot
                    // change the servant's collection through the result.
                    return (List) Util.copyObject(_result, this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Returns the primary key; the declared type is Object, so the reply is read as a CORBA any by
     * Util.readAny, which yields whatever value or reference it holds.
     */
    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        _out = this._request(
                                "_get_primaryKey", 
                                true);
                        _in = this._invoke(
                                _out);
                        // No expected class is needed here, since the any carries its own type
                        // information.
                        return Util.readAny(_in);
                    } catch (ApplicationException e) {
                        _in = e.getInputStream();
                        {
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("_get_primaryKey", ejbObjectClass
                        != null ? ejbObjectClass
                        : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    Object _result = ((EJBObject) _so.servant)
                            .getPrimaryKey();
                    return Util.copyObject(_result, this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Asks whether the given EJB object is the same bean as this one; the argument is written as a
     * remote object reference and the reply is a bare boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        _out = this._request(
                                "isIdentical", 
                                true);
                        // writeRemoteObject writes the argument as an object reference rather than
                        // as a serialized value.
                        Util.writeRemoteObject(
                                _out, 
                                object);
                        _in = this._invoke(
                                _out);
                        return _in.read_boolean();
                    } catch (ApplicationException e) {
                        _in = e.getInputStream();
                        {
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("isIdentical", ejbObjectClass
                        != null ? ejbObjectClass
                        : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    // The argument is copied before the servant sees it; the boolean result is a
                    // primitive and is returned without a copy.
                    javax.ejb.EJBObject objectCopy = (javax.ejb.EJBObject) Util.copyObject(
                            object, 
                            this._orb());
                    boolean _result = ((EJBObject) _so.servant)
                            .isIdentical(objectCopy);
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Records the start of a run by sending a PeriodicProcessRunLogVO value; nothing is returned,
     * but a reply is still requested so the call waits and failures reach the caller.
     */
    public void logBeginPeriodicProcess(
            com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO runLog) throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = null;
                        _out = 
                        (OutputStream) this._request(
                                "logBeginPeriodicProcess", 
                                true);
                        _out.write_value(
                                runLog, 
                                runLogVOClass != null ? runLogVOClass
                                        : (runLogVOClass = classForName("com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO")));
                        // The reply stream from _invoke is not read or kept; _in stays unassigned
                        // on success, and the finally runs with that value.
                        this._invoke(
                                _out);
                        return;
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        {
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("logBeginPeriodicProcess", periodicProcessServiceClass
                        != null ? periodicProcessServiceClass
                        : (periodicProcessServiceClass = classForName("com.teldelor.pension.service.periodicprocess.PeriodicProcessService")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    // The run log is copied, so the servant works on its own object, as it would
                    // after unmarshalling, and the caller's object stays untouched.
                    PeriodicProcessRunLogVO runLogCopy = (PeriodicProcessRunLogVO) Util.copyObject(
                            runLog, 
                            this._orb());
                    ((PeriodicProcessService) _so.servant)
                            .logBeginPeriodicProcess(runLogCopy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Records the end of a run; the flow matches logBeginPeriodicProcess apart from the operation
     * name, and the stub does not enforce any order between the two calls.
     */
    public void logEndPeriodicProcess(
            com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO runLog) throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = null;
                        _out = 
                        (OutputStream) this._request(
                                "logEndPeriodicProcess", 
                                true);
                        _out.write_value(
                                runLog, 
                                runLogVOClass != null ? runLogVOClass
                                        : (runLogVOClass = classForName("com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO")));
                        this._invoke(
                                _out);
                        return;
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        {
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("logEndPeriodicProcess", periodicProcessServiceClass
                        != null ? periodicProcessServiceClass
                        : (periodicProcessServiceClass = classForName("com.teldelor.pension.service.periodicprocess.PeriodicProcessService")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    PeriodicProcessRunLogVO runLogCopy = (PeriodicProcessRunLogVO) Util.copyObject(
                            runLog, 
                            this._orb());
                    ((PeriodicProcessService) _so.servant)
                            .logEndPeriodicProcess(runLogCopy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Removes the EJB object; it is the only operation here with a declared application exception,
     * so the remote and local paths both map RemoveException separately.
     */
    public void remove() throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        _out = this._request(
                                "remove", 
                                true);
                        this._invoke(
                                _out);
                        return;
                    } catch (ApplicationException e) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        {
                            String _id = _in.read_string();
                            // If the repository id in the reply matches the one RemoveException
                            // maps to, the exception value follows in the stream and is read and
                            // thrown as RemoveException; any other id becomes UnexpectedException.
                            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (RemoveException) (_in.read_value(removeExceptionClass != null ? removeExceptionClass
                                        : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
                            else throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("remove", ejbObjectClass
                        != null ? ejbObjectClass
                        : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                // no local servant available; check locality again
                if (_so == null) continue;
                try {
                    ((EJBObject) _so.servant)
                            .remove();
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    // On the local path a copied RemoveException is rethrown unchanged because
                    // remove declares it; any other throwable goes through wrapException.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
}
