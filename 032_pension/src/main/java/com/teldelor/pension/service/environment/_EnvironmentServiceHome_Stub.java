/*
 * Client-side proxy that carries calls on the environment-service home interface to a CORBA
 * object, either across the ORB or directly into a servant in the same process. Every public
 * method runs the same endless loop: when Util.isLocal reports a remote target, it marshals
 * arguments into a request stream, invokes it and unmarshals the reply; otherwise it asks the ORB
 * for a local servant, calls it directly and copies arguments, results and exceptions through
 * Util.copyObject. A RemarshalException or a missing local servant sends control back to the top
 * of the loop, so each call ends only with a return or a thrown exception. Declared application
 * exceptions are rebuilt from their repository id, and any other id becomes UnexpectedException.
 */
package com.teldelor.pension.service.environment;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * The inherited Stub supplies _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb, which every method below relies on.
 */
public class _EnvironmentServiceHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.environment.EnvironmentServiceHome {
    
    /**
     * Repository ids this stub reports through _ids, most-derived interface first, then the
     * EJBHome base.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.environment.EnvironmentServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
    };

    public String[] _ids() {
        // Returns a copy, so a caller that overwrites an element such as index 0 cannot change the
        // shared static table seen by every stub instance.
        return _type_ids.clone();
    }

    /**
     * Returns a reference to the created bean; CreateException is the only application exception
     * passed through with its own type.
     */
    public com.teldelor.pension.service.environment.EnvironmentService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Each pass is a fresh attempt, which matters after a RemarshalException or a null
        // servant; the loop is left only by return or throw.
        while (true) {
            // Checked again on every pass, so a retry can switch between the remote and the
            // in-process path.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The operation name must match the dispatch name on the server side; true
                        // asks for a reply.
                        org.omg.CORBA.portable.OutputStream _out = _request("create", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Passing the interface class makes read_Object narrow the returned
                        // reference to EnvironmentService.
                        return (com.teldelor.pension.service.environment.EnvironmentService) _in.read_Object(EnvironmentService.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        // The reply stream is kept in _in so the finally block releases it; it is
                        // positioned at the exception's repository id.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                        String _id = _in.read_string();
                        // Only this id is unmarshalled as a value and rethrown as CreateException;
                        // any other id, for example "IDL:foo/Bar:1.0", falls through to
                        // UnexpectedException with that id as its message.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (javax.ejb.CreateException)_in.read_value(CreateException.class);
                        }                    
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // request has to be sent again
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // CORBA system exceptions are converted to the matching RemoteException, so
                    // callers see only the declared exception types.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    // Runs on success, exception and retry alike; _in can still be null here when
                    // no reply stream was read.
                    _releaseReply(_in);
                }
            } else {
                // A null result means the ORB offers no in-process servant for this call; the
                // class argument is the type the servant is cast to below.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", EnvironmentServiceHome.class);
                // Retrying re-evaluates isLocal, so the next pass may take the remote path
                // instead; no postinvoke is needed because no servant was obtained.
                if (_so == null) {
                    // no local servant available; try again
                    continue;
                }
                try {
                    com.teldelor.pension.service.environment.EnvironmentService _result = ((com.teldelor.pension.service.environment.EnvironmentServiceHome) _so.servant).create();
                    // Copying the result through the ORB gives the caller the same by-value
                    // behaviour as a remote call.
                    return (com.teldelor.pension.service.environment.EnvironmentService) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                    // The exception is copied as well; only a CreateException keeps its type, and
                    // any other throwable is turned into the client-side exception returned by
                    // Util.wrapException.
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof javax.ejb.CreateException)
                        throw (javax.ejb.CreateException) _exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Pairs with the successful _servant_preinvoke and runs even when the servant
                    // throws, so the ORB can release the servant.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same loop as create, but no application exception is declared, so every application
     * exception id ends as UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The attribute getter goes over the wire as "_get_" followed by the
                        // attribute name.
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Metadata is unmarshalled as a value type, unlike the object reference
                        // read by create.
                        return (javax.ejb.EJBMetaData) _in.read_value(EJBMetaData.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // request has to be sent again
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The servant is cast to EJBHome because the operation belongs to that base
                // interface, not to EnvironmentServiceHome.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", EJBHome.class);
                if (_so == null) {
                    // no local servant available; try again
                    continue;
                }
                try {
                    javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome) _so.servant).getEJBMetaData();
                    return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The handle is read as an abstract interface, which can arrive either as
                        // a value or as an object reference.
                        return (javax.ejb.HomeHandle) _in.read_abstract_interface(HomeHandle.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // request has to be sent again
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", EJBHome.class);
                if (_so == null) {
                    // no local servant available; try again
                    continue;
                }
                try {
                    javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome) _so.servant).getHomeHandle();
                    return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes the bean identified by primaryKey; the two remove overloads are told apart on the
     * wire by their suffixed operation names.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                        // writeAny sends the key as a CORBA any, because its static type is only
                        // Object.
                        javax.rmi.CORBA.Util.writeAny(_out, primaryKey);
                        // The returned reply stream is not kept, so on success _in stays null and
                        // _releaseReply receives null.
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException)_in.read_value(RemoveException.class);
                        }                    
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // request has to be sent again
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", EJBHome.class);
                if (_so == null) {
                    // no local servant available; try again
                    continue;
                }
                try {
                    // Only the argument is copied before the call, so the servant cannot alter the
                    // caller's key object; there is no result to copy back.
                    java.lang.Object _primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                    ((javax.ejb.EJBHome) _so.servant).remove(_primaryKeyCopy);
                    return;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) _exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same protocol as remove(Object), but the handle is marshalled as an abstract interface and
     * RemoveException is the declared application exception.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                        javax.rmi.CORBA.Util.writeAbstractObject(_out, handle);
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException)_in.read_value(RemoveException.class);
                        }                    
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // request has to be sent again
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", EJBHome.class);
                if (_so == null) {
                    // no local servant available; try again
                    continue;
                }
                try {
                    // Copies the handle before handing it to the servant, in the same way the
                    // other remove copies its key.
                    javax.ejb.Handle _handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
                    ((javax.ejb.EJBHome) _so.servant).remove(_handleCopy);
                    return;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) _exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

}
